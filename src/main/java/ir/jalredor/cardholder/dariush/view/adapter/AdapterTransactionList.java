/*
 * Feeds a RecyclerView of transaction receipts from a list supplied by the caller, binding each
 * row's time, date, status text and color, card number, reference number, amounts, installments
 * and terminal ID. Each row has two share controls. One sends a plain-text receipt through a
 * chooser. The other, once write-storage permission is granted, opens a full-screen receipt dialog
 * that is captured as an image and shared. The dialog builder and the row binder apply the same
 * display rules to the same Transaction fields, so a change to one set of rules usually needs the
 * same change in the other.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.util.FileUtils;
import ir.jalredor.cardholder.dariush.util.ScreenShot;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.user.SpaceGeneratorCardNumber;

import java.util.List;
import java.util.Objects;

public class AdapterTransactionList extends RecyclerView.Adapter<AdapterTransactionList.ViewHolder> {

    /**
     * Activity used for resources, card-number formatting, permission requests, file writing and
     * starting the share choosers; row clicks also hand it to showShareTransactionDialog as the
     * dialog's activity.
     */
    private Activity context;
    /**
     * Backing rows, held by reference; getItemCount and every bind read it directly, so the caller
     * must notify the adapter after changing it.
     */
    private List<Transaction> transactionList;
    /**
     * Most recently built receipt dialog; each showShareTransactionDialog call replaces it, while
     * that call's delayed tasks keep their own reference.
     */
    Dialog dialog ;
    /**
     * Request code sent with the storage permission request made from the image-share button.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 100;


    public AdapterTransactionList(Activity c, List<Transaction> transactionList) {

        this.transactionList = transactionList;
        this.context = c;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return transactionList.size();
    }

    @Override
    public AdapterTransactionList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout without attaching it, since RecyclerView attaches the returned
        // view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_transaction_list, parent, false);
        return new AdapterTransactionList.ViewHolder(v);
    }


    @Override
    public long getItemId(int id) {
        // The id is the position itself, so an item's id changes when rows shift.
        return id;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView only hands a recycled holder back
        // to a row at the same position.
        return position;
    }

    /**
     * Builds a full-screen receipt dialog for one transaction, captures it as an image after 1000
     * ms, offers the image through a share chooser, then dismisses the dialog at 1500 ms. Both
     * delayed tasks act on the dialog built by this call, and skip their work once the activity
     * is finishing or destroyed.
     */
    public void showShareTransactionDialog(final Activity activity , Transaction transaction) {
        // A new dialog per call; the field refers to it until the next call.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // This receipt layout uses the same view ids as the row layout read by ViewHolder, so both
        // are filled by the same rules.
        dialog.setContentView(R.layout.dialog_share_recipe);

        CustomTextViewBold time = dialog.findViewById(R.id.timeReceipt);
        CustomTextViewBold date = dialog.findViewById(R.id.dateReceipt);
        CustomTextViewBold transaction_status = dialog.findViewById(R.id.transactionStatus);
        CustomTextViewBold card_number = dialog.findViewById(R.id.cardNumberReceipt);
        CustomTextViewBold refNo = dialog.findViewById(R.id.refNoReceipt);
        CustomPriceTextView price = dialog.findViewById(R.id.priceReceipt);
        CustomPriceTextView payed_price = dialog.findViewById(R.id.pricePayedReceipt);
        ConstraintLayout consPayedPrice = dialog.findViewById(R.id.ConsPayedPrice);
        CustomTextViewBold merchantName = dialog.findViewById(R.id.merchantNameReceipt);
        CustomTextViewBold InstallmentCount = dialog.findViewById(R.id.buyConstInstallment);
        ConstraintLayout Installment = dialog.findViewById(R.id.ConstInstallment);
        ConstraintLayout ConsMerchantName = dialog.findViewById(R.id.ConsMerchantName);
        CustomTextViewBold terminalID = dialog.findViewById(R.id.terminal_id);
        ConstraintLayout getTerminal = dialog.findViewById(R.id.ConsTerminalID);
        CustomTextViewBold refNoReceiptText = dialog.findViewById(R.id.refNoReceiptText);


        time.setText(" - " + transaction.getTime());
        date.setText(transaction.getDate());
        // Only services whose name contains this substring relabel the reference field; the label
        // is set here and never reset, so other services keep the layout's text.
        if (transaction.getServiceId().contains("یارانه")) {
            refNoReceiptText.setText("کد خرید");
        }

        // For services whose name contains one of these four substrings, the status line is the
        // service name and response message; all others get a purchase prefix before the service
        // name.
        if (transaction.getServiceId().contains("کرامت") ||
                transaction.getServiceId().contains("تارا") ||
                transaction.getServiceId().contains("تاپ") ||
                transaction.getServiceId().contains("میهن")) {
            transaction_status.setText(transaction.getServiceId() + " - " + transaction.getResponseMessage());
        } else {
            transaction_status.setText("خرید " + transaction.getServiceId() + " - " + transaction.getResponseMessage());
        }
        // If the card number cannot be formatted, card_number keeps its layout text. A null or
        // non-numeric response code shows a dash. Only a response code of 1 shows the reference
        // number.
        try {
            final String cardNumber = SpaceGeneratorCardNumber.getInstance().generateCardByDash(transaction.getCardNumber(), context);
            card_number.setText(cardNumber);
        } catch (Exception ignored) {
        }
        try {
            // Example: "01" parses to 1 and shows the reference number, while "0" or "2" shows the
            // padded dash.
            if (Integer.parseInt(transaction.getResponseCode()) == 1) {
                refNo.setText(transaction.getRefNo());
            } else {
                refNo.setText("    -");
            }
        } catch (NumberFormatException e) {
            refNo.setText("    -");
        }
        merchantName.setText(transaction.getTerminalName());

        // Status color takes the first match in this order: unknown, unsuccessful, successful; a
        // message matching none is shown in light red, the same as a failure.
        if (transaction.getResponseMessage().contains(context.getResources().getString(R.string.unKnown))) {
            transaction_status.setTextColor(context.getResources().getColor(R.color.transaction_list_unknown_color));
        } else if (transaction.getResponseMessage().contains(context.getResources().getString(R.string.unSuccess))) {
            transaction_status.setTextColor(context.getResources().getColor(R.color.lightRed));
        } else if (transaction.getResponseMessage().contains(context.getResources().getString(R.string.success))) {
            transaction_status.setTextColor(context.getResources().getColor(R.color.lightGreen));
        } else {
            transaction_status.setTextColor(context.getResources().getColor(R.color.lightRed));
        }

        // Example: a count of "1" hides the installment block; "3" shows it with the count
        // followed by an installment suffix. The comparison is exact, so "01" would show the
        // block.
        if (transaction.getSelectedInstallmentCount().equals("1")) {
            Installment.setVisibility(View.GONE);
        } else {
            Installment.setVisibility(View.VISIBLE);
            InstallmentCount.setText(transaction.getSelectedInstallmentCount() + " قسط");
        }

        // The four status-label names plus the relabel name hide the merchant, terminal and
        // paid-amount blocks; the other branch only makes the merchant block visible, leaving
        // terminal and paid-amount blocks as the layout has them.
        if (transaction.getServiceId().contains("کرامت") ||
                transaction.getServiceId().contains("تارا") ||
                transaction.getServiceId().contains("تاپ") ||
                transaction.getServiceId().contains("میهن") ||
                transaction.getServiceId().contains("یارانه")) {
            ConsMerchantName.setVisibility(View.GONE);
            getTerminal.setVisibility(View.GONE);
            consPayedPrice.setVisibility(View.GONE);

        } else {
            ConsMerchantName.setVisibility(View.VISIBLE);
        }

        // Amount and paid amount go to the price views unchanged.
        price.setText(transaction.getAmount());
        payed_price.setText(transaction.getPayedAmount());


        // A null terminal ID shows a dash; otherwise String.valueOf renders whatever the getter
        // returns.
        if(transaction.getTerminalID() == null){
            terminalID.setText("-");
        }else {
            terminalID.setText(String.valueOf(transaction.getTerminalID()));
        }


        // Final local copy, so both delayed tasks act on this call's dialog even if a later call
        // replaces the field before they run.
        final Dialog shareDialog = dialog;
        // The no-argument Handler posts to the looper of the calling thread, which is the UI
        // thread when this is reached from a row click.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    // Draws the dialog's whole decor view into a bitmap, so it depends on the
                    // dialog having been shown below before this runs at 1000 ms.
                    Bitmap bit = ScreenShot.takeScreenShotFromRootView(shareDialog.getWindow().getDecorView());
                    // A null Uri from the write means no toast and no chooser; the second task
                    // still dismisses the dialog.
                    Uri imageBitmapUri =   FileUtils.writeBitmap(context,bit);
                    if(imageBitmapUri!=null){
                        Toast.makeText(context, "تصویر با موفقیت ذخیره شد", Toast.LENGTH_SHORT).show();
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_STREAM, imageBitmapUri);
                        // The wildcard image type lets any app that accepts images appear in the
                        // chooser.
                        share.setType("image/*");
                        context.startActivity(Intent.createChooser(share, "به اشتراک گذاری رسید تراکنش شما:"));
                    }
                }
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            public void run() {
              if (activity.isFinishing() || activity.isDestroyed()) {
                  return;
              }
              shareDialog.dismiss();
            }
        }, 1500);


        // The MATCH_PARENT constants pass through float and back to int unchanged, so the window
        // fills the screen in both directions.
        float dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        float dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the dialog's current window attributes so that only width and height differ when
        // they are applied.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) dialogWidth;
        lp.height = (int) dialogHeight;

        // The dialog is on screen well before the capture task runs at 1000 ms.
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    /**
     * Shares a receipt as plain text through a chooser. Both texts are built up front. The shorter
     * one, without store name and terminal ID, is chosen when the service name contains any of the
     * four substrings used for the status label. The relabel substring that hides merchant blocks
     * is not tested here, so those transactions get the full text.
     */
    private void shareTransactionText(Transaction transaction) {
        String transactionText = "رسید تراکنش در" + context.getResources().getString(R.string.splashMessage) +
                "\nنوع تراکنش : " + transaction.getServiceId() +
                "\nاز فروشگاه : " + transaction.getTerminalName() +
                "\nبه مبلغ :  " + transaction.getAmount() + " ریال " +
                "\nبه تاریخ:  " + transaction.getDate() + " - " + "ساعت : " + transaction.getTime() +
                "\nبا کد ارجاع:  " + transaction.getRefNo() +
                "\nو شماره ترمینال:  " + transaction.getTerminalID() +
                "\n";

        String topBalanceText = "رسید تراکنش در" + context.getResources().getString(R.string.splashMessage) +
                "\nنوع تراکنش : " + transaction.getServiceId() +
                "\nبه مبلغ :  " + transaction.getAmount() + " ریال " +
                "\nبه تاریخ:  " + transaction.getDate() + " - " + "ساعت : " + transaction.getTime() +
                "\nبا کد ارجاع:  " + transaction.getRefNo() +
                "\n";


        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "عنوان");
        if (transaction.getServiceId().contains("کرامت") ||
                transaction.getServiceId().contains("تارا") ||
                transaction.getServiceId().contains("تاپ") ||
                transaction.getServiceId().contains("میهن")) {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, topBalanceText);
        } else {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, transactionText);
        }
        context.startActivity(Intent.createChooser(sharingIntent, "رسید تراکنش"));
    }

    @Override
    public void onBindViewHolder(final AdapterTransactionList.ViewHolder holder, final int pos) {

        // Listeners capture pos at bind time and read the list at that index when tapped, so they
        // act on whatever transaction sits there at tap time.
        holder.txtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTransactionText(transactionList.get(pos));
            }
        });

        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without write-storage permission this tap only requests it and opens nothing;
                // the receipt dialog opens only on a tap made while permission is already granted.
                if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(context), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //لیست دسترسی های موردنظر
                    ActivityCompat.requestPermissions(context, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
                }else {
                    // context serves both as the dialog's activity and as the resource source
                    // inside the dialog builder.
                    showShareTransactionDialog(context , transactionList.get(pos));
                }

            }
        });

        holder.timeReceipt.setText(" - " + transactionList.get(pos).getTime());
        holder.dateReceipt.setText(transactionList.get(pos).getDate());
        // Same relabel rule as the dialog: the label is only set, never reset.
        if (transactionList.get(pos).getServiceId().contains("یارانه")) {
            holder.refNoReceiptText.setText("کد خرید");
        }
        if (transactionList.get(pos).getServiceId().contains("کرامت") ||
                transactionList.get(pos).getServiceId().contains("تارا") ||
                transactionList.get(pos).getServiceId().contains("تاپ") ||
                transactionList.get(pos).getServiceId().contains("میهن")) {
            holder.transactionStatus.setText(transactionList.get(pos).getServiceId() + " - " + transactionList.get(pos).getResponseMessage());
        } else {
            holder.transactionStatus.setText("خرید " + transactionList.get(pos).getServiceId() + " - " + transactionList.get(pos).getResponseMessage());
        }
        // Unlike the dialog, a formatting failure here shows a dash instead of leaving the
        // layout's text.
        try {
            final String cardNumber = SpaceGeneratorCardNumber.getInstance().generateCardByDash(transactionList.get(pos).getCardNumber(), context);
            holder.cardNumberReceipt.setText(cardNumber);
        } catch (Exception e) {
            holder.cardNumberReceipt.setText("-");
        }
        // Same response-code rule as the dialog: only a value parsing to 1 shows the reference
        // number, and anything else or unparsable shows a dash.
        try {
            if (Integer.parseInt(transactionList.get(pos).getResponseCode()) == 1) {
                holder.refNoReceipt.setText(transactionList.get(pos).getRefNo());
            } else {
                holder.refNoReceipt.setText("    -");
            }
        } catch (NumberFormatException e) {
            holder.refNoReceipt.setText("    -");
        }
        holder.merchantNameReceipt.setText(transactionList.get(pos).getTerminalName());

        // Same first-match color order as the dialog.
        if (transactionList.get(pos).getResponseMessage().contains(context.getResources().getString(R.string.unKnown))) {
            holder.transactionStatus.setTextColor(context.getResources().getColor(R.color.transaction_list_unknown_color));
        } else if (transactionList.get(pos).getResponseMessage().contains(context.getResources().getString(R.string.unSuccess))) {
            holder.transactionStatus.setTextColor(context.getResources().getColor(R.color.lightRed));
        } else if (transactionList.get(pos).getResponseMessage().contains(context.getResources().getString(R.string.success))) {
            holder.transactionStatus.setTextColor(context.getResources().getColor(R.color.lightGreen));
        } else {
            holder.transactionStatus.setTextColor(context.getResources().getColor(R.color.lightRed));
        }

        if (transactionList.get(pos).getSelectedInstallmentCount().equals("1")) {
            holder.ConstInstallment.setVisibility(View.GONE);
        } else {
            holder.ConstInstallment.setVisibility(View.VISIBLE);
            holder.buyConstInstallment.setText(transactionList.get(pos).getSelectedInstallmentCount() + " قسط");
        }

        // Same hiding rule as the dialog; the else branch only restores the merchant block.
        if (transactionList.get(pos).getServiceId().contains("کرامت") ||
                transactionList.get(pos).getServiceId().contains("تارا") ||
                transactionList.get(pos).getServiceId().contains("تاپ") ||
                transactionList.get(pos).getServiceId().contains("میهن") ||
                transactionList.get(pos).getServiceId().contains("یارانه")) {
            holder.ConsMerchantName.setVisibility(View.GONE);
            holder.ConsTerminalID.setVisibility(View.GONE);
            holder.ConsPayedPrice.setVisibility(View.GONE);

        } else {
            holder.ConsMerchantName.setVisibility(View.VISIBLE);
        }

        holder.priceReceipt.setText(transactionList.get(pos).getAmount());
        holder.pricePayedReceipt.setText(transactionList.get(pos).getPayedAmount());


        if(transactionList.get(pos).getTerminalID() == null){
            holder.terminalID.setText("-");
        }else {
            holder.terminalID.setText(String.valueOf(transactionList.get(pos).getTerminalID()));
        }


    }

    /**
     * Holds one row's views, looked up once when onCreateViewHolder builds the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CustomTextViewBold timeReceipt;
        private CustomTextViewBold dateReceipt;
        private CustomTextViewBold transactionStatus;
        private CustomTextViewBold cardNumberReceipt;
        private CustomTextViewBold refNoReceipt;
        private CustomPriceTextView priceReceipt;
        private CustomPriceTextView pricePayedReceipt;
        private ConstraintLayout ConsPayedPrice;
        private CustomTextViewBold merchantNameReceipt;
        private CustomTextViewBold buyConstInstallment;
        private ConstraintLayout ConstInstallment;
        private ConstraintLayout ConsMerchantName;
        private CustomTextViewBold terminalID;
        private ConstraintLayout ConsTerminalID;
        /**
         * Both share controls are ImageViews: imgShare opens the image receipt, and txtShare sends
         * the text receipt.
         */
        private ImageView imgShare;
        private ImageView txtShare;
        private CustomTextViewBold refNoReceiptText;


        public ViewHolder(View itemView) {
            super(itemView);
            timeReceipt = itemView.findViewById(R.id.timeReceipt);
            dateReceipt = itemView.findViewById(R.id.dateReceipt);
            transactionStatus = itemView.findViewById(R.id.transactionStatus);
            cardNumberReceipt = itemView.findViewById(R.id.cardNumberReceipt);
            refNoReceipt = itemView.findViewById(R.id.refNoReceipt);
            priceReceipt = itemView.findViewById(R.id.priceReceipt);
            pricePayedReceipt = itemView.findViewById(R.id.pricePayedReceipt);
            ConsPayedPrice = itemView.findViewById(R.id.ConsPayedPrice);
            merchantNameReceipt = itemView.findViewById(R.id.merchantNameReceipt);
            buyConstInstallment = itemView.findViewById(R.id.buyConstInstallment);
            ConstInstallment = itemView.findViewById(R.id.ConstInstallment);
            ConsMerchantName = itemView.findViewById(R.id.ConsMerchantName);
            terminalID = itemView.findViewById(R.id.terminal_id);
            ConsTerminalID = itemView.findViewById(R.id.ConsTerminalID);
            imgShare = itemView.findViewById(R.id.imgShare);
            txtShare = itemView.findViewById(R.id.txtShare);
            refNoReceiptText = itemView.findViewById(R.id.refNoReceiptText);


        }
    }

}
