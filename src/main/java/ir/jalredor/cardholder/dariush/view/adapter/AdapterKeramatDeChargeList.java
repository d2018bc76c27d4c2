/*
 * Lists Keramat wallet charge transactions and lets the user reverse one of them. Each row's
 * moneyBack control opens a confirmation dialog, and confirming sets the shared type field from
 * the row's service type and then calls sendRequestKeramatDeCharge. That method registers a result
 * callback with the presenter singleton and builds and signs the request from the transaction, the
 * first entry of cardLists and the stored national code. It then hands the Retrofit call to the
 * same presenter. On response code 1 the callback opens the receipt screen and appends a local
 * transaction record; other codes show the server's message, and errors or failures show generic
 * dialogs.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestSubmitDeChargeKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseDeChargeKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatCharge;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatDeCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterKeramatDeCharge;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.TimeConverterHelper;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDate;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDateFormat;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.StoreTransaction;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.FrgKeramatMoneyBack;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;

public class AdapterKeramatDeChargeList extends RecyclerView.Adapter<AdapterKeramatDeChargeList.ViewHolder> {
    /**
     * The rows shown, held by reference; its size is the row count.
     */
    private List<ResponseDeChargeKeramat.Transaction> transactionList;
    /**
     * Used for dialogs, toasts, resource strings, navigation lookup and the stored national code.
     */
    private Activity context;
    /**
     * Host fragment that supplies the progress bar, the view passed to requests, and the parent
     * for dialogs and toasts.
     */
    private FrgKeramatMoneyBack frgKeramatMoneyBack;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Only the first card is read, for the token expiry in the body and the token passed with the
     * call. It must therefore hold at least one entry before a reversal is sent.
     */
    List<CardList> cardLists;
    /**
     * The most recently built call, overwritten on each request.
     */
    private Call<ResponseKeramatCharge> call;
    /**
     * Transaction type shared by all rows. On confirm it is set to 3 for DebitCard or 1 for
     * CreditPurchase, and any other service type leaves it unchanged, so it keeps the previous
     * confirmation's value. It is read both when building the request and when labelling the
     * stored record.
     */
    String type = "";


    public AdapterKeramatDeChargeList(Activity context,
                                      List<ResponseDeChargeKeramat.Transaction> transactionList,
                                      FrgKeramatMoneyBack frgKeramatMoneyBack, List<CardList> cardLists
    ) {
        this.context = context;
        this.transactionList = transactionList;
        this.frgKeramatMoneyBack = frgKeramatMoneyBack;
        this.cardLists = cardLists;
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_keramat_decharge, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ResponseDeChargeKeramat.Transaction transaction = transactionList.get(position);
        // Any other service type leaves buyType's text unset by this method.
        if ("DebitCard".equals(transaction.getServiceType())) {
            holder.buyType.setText("شارژ کیف پول کرامت - بن ریالی");
        } else if ("CreditPurchase".equals(transaction.getServiceType())) {
            holder.buyType.setText("شارژ کیف پول کرامت - اعتباری");
        }

        // Date and time both come from the same getDateTime value through the TimeConverterHelper
        // singleton and are joined as "date - time".
        holder.date.setText(String.valueOf(TimeConverterHelper.getInstance().generateDate(transaction.getDateTime()) +
                " - " + TimeConverterHelper.getInstance().generateTime(transaction.getDateTime())));
        holder.refNo.setText(String.valueOf(transaction.getRefNo()));
        holder.price.setText(String.valueOf(transaction.getAmount()));

        // A new listener is attached on every bind and captures this row's transaction, so a click
        // reverses the transaction bound last to this holder.
        holder.moneyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogGeneratorHelper.getInstance().shareDialogDeChargeConfirm(frgKeramatMoneyBack.requireActivity(), new IDialogShowAllMessage() {
                    @Override
                    public void dialogOnClickListener() {

                        // type must be set here, before sendRequestKeramatDeCharge, because that
                        // method copies it into the request body.
                        if ("DebitCard".equals(transaction.getServiceType())) {
                            type = "3";
                        } else if ("CreditPurchase".equals(transaction.getServiceType())) {
                            type = "1";
                        }

                        // The fragment's root view is passed so the progress indicator is shown
                        // over it.
                        sendRequestKeramatDeCharge(frgKeramatMoneyBack.getView(), transaction);

                    }
                });
            }
        });

    }

    /**
     * The callback is registered with initKeramatDeCharge before the call is handed to
     * sendRequestKeramatDeCharge, so it is in place for the outcome. The progress bar shown first
     * is hidden in each of the three callbacks.
     */
    private void sendRequestKeramatDeCharge(View view, ResponseDeChargeKeramat.Transaction transaction) {
        frgKeramatMoneyBack.initProgressBar(view);
        PresenterKeramatDeCharge.getInstance().initKeramatDeCharge(new IFKeramatDeCharge.ViewKeramatDeCharge() {
            @Override
            public void successKeramatDeCharge(ResponseKeramatCharge object) {
                frgKeramatMoneyBack.hideProgressBar();

                // Response code 0 shows responseInfo in a danger-styled notice dialog and 1 is
                // success. Any other code shows responseInfo as a custom toast over the fragment
                // view.
                if (object.getResponseCode().intValue() == 0) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(context, object.getResponseInfo(),
                            context.getResources().getString(R.string.notice), R.drawable.back_top_dialogs_danger, frgKeramatMoneyBack);

                }  else if (object.getResponseCode() ==1) {
                    // Requires the activity that hosts nav_host_fragment; the options come from
                    // ManageBackAnimation's variant that does not clear the back stack.
                    NavController navController = Navigation.findNavController(Objects.requireNonNull(context), R.id.nav_host_fragment);

                    NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);

                    Bundle bundle = new Bundle();
                    // These keys are the arguments for frgKeramatDeChargeReceipt. The amount and
                    // reference come from the original transaction, not from the response.
                    bundle.putLong("keramat_amount", transaction.getAmount());
                    bundle.putString("keramat_refno", transaction.getRefNo());
                    // Receipt time is the device clock formatted HH:mm, prefixed with the Persian
                    // word for today.
                    String dateTime = "امروز - " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
                    bundle.putString("keramat_time", dateTime);

                    // For any other service type the keramat_service_type key is not put.
                    if ("DebitCard".equals(transaction.getServiceType())) {
                        bundle.putString("keramat_service_type", "لغو شارژ کیف پول کرامت - بن ریالی");
                    } else if ("CreditPurchase".equals(transaction.getServiceType())) {
                        bundle.putString("keramat_service_type", "لغو شارژ کیف پول کرامت - اعتباری");
                    }
                    navController.navigate(R.id.frgKeramatDeChargeReceipt, bundle, options);

                    PersianDate persianDate = new PersianDate();
                    // The pattern "Y/m/d-H:i" puts a single dash between date and time, so
                    // splitting on "-" yields the date part at index 0 and the H:i part at index
                    // 1.
                    PersianDateFormat persianDateFormat = new PersianDateFormat("Y/m/d-H:i");
                    String dateTme = persianDateFormat.format(persianDate);

                    String[] arrOfStr = dateTme.split("-");
                    Transaction transactions = new Transaction();
                    transactions.setTime(arrOfStr[1]);
                    transactions.setDate(arrOfStr[0]);
                    transactions.setResponseCode("1");
                    transactions.setResponseMessage("موفق");
                    transactions.setCardNumber(transaction.getPan());
                    transactions.setSelectedInstallmentCount("1");
                    transactions.setAmount(String.valueOf(transaction.getAmount()));
                    // The stored record uses the response's RRN as its reference, unlike the
                    // receipt, which shows the original transaction's refNo.
                    transactions.setRefNo(object.getRrn());

                    // type "1" labels the record as a credit refund; "3", empty or any other value
                    // labels it as a bon refund.
                    if (type.equals("1")) {
                        transactions.setServiceId("استرداد وجه کرامت - اعتباری");
                    } else {
                        transactions.setServiceId("استرداد وجه کرامت - بن ریالی");
                    }
                    // Appends the record to the locally stored transaction history through the
                    // StoreTransaction singleton.
                    StoreTransaction.getInstance().storeValueToList(transactions, context);


                }
                else {
                    CustomToast.getInstance().show(context, Objects.requireNonNull(frgKeramatMoneyBack.getView()), frgKeramatMoneyBack.getLayoutInflater(), object.getResponseInfo());
                }
            }

            @Override
            public void errorKeramatDeCharge(ErrorModel errorModel) {
                frgKeramatMoneyBack.hideProgressBar();

                // Shows a generic connection-broken message; the ErrorModel details are not
                // displayed.
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(context,
                        context.getResources().getString(R.string.connectionToServerIsBroken),
                        context.getResources().getString(R.string.error),
                        R.drawable.back_top_dialogs_danger,
                        frgKeramatMoneyBack);

            }

            @Override
            public void failKeramatDeCharge() {
                frgKeramatMoneyBack.hideProgressBar();
                // Shows a generic operation-failed message with the same danger styling.
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(context,
                        context.getResources().getString(R.string.failInOperation),
                        context.getResources().getString(R.string.error),
                        R.drawable.back_top_dialogs_danger,
                        frgKeramatMoneyBack);
            }
        });


        RequestSubmitDeChargeKeramat setDeCharge = new RequestSubmitDeChargeKeramat();
        // The serialized fields of this body determine the signed bytes below, so adding, renaming
        // or reordering request fields changes the signature.
        setDeCharge.setTokenExpire(cardLists.get(0).getExpire());
        setDeCharge.setNationalCode(Share.getInstance().retrieveString(context, "nc"));
        setDeCharge.setSrcRefNo(transaction.getRefNo());
        setDeCharge.setAmount(transaction.getAmount());
        setDeCharge.setPan(transaction.getPan());
        setDeCharge.setTransactionType(type);

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(context);
        String katLine = new Gson().toJson(setDeCharge);

        // The signature is computed over the sorted bytes of the lowercased, whitespace-free JSON body
        byte[] byteOfArray = new byte[0];
        try {
            // Gson emits no whitespace between tokens, so stripping mainly removes spaces inside
            // values; for example {"Pan":"A B"} becomes {"pan":"ab"}. Java bytes are signed, so
            // after sorting, the negative bytes of multi-byte UTF-8 characters come before ASCII
            // ones.
            byteOfArray = katLine.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            java.util.Arrays.sort(byteOfArray);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String signature = null;
        // If encodeByte throws, the exception is printed and signature stays null, and the call is
        // still built and sent.
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", byteOfArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first card's token and the signature are passed as call arguments next to the body.
        call = apiInterface.deChargeKeramatWallet(cardLists.get(0).getToken(), signature, setDeCharge);

        // The call is handed to the same presenter singleton that holds the callback registered
        // above.
        PresenterKeramatDeCharge.getInstance().sendRequestKeramatDeCharge(call);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are never recycled
        // across positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CustomTextViewBold buyType, date, refNo;
        private LinearLayout moneyBack;
        private CustomPriceTextView price;


        public ViewHolder(View view) {
            super(view);
            buyType = view.findViewById(R.id.buyType);
            date = view.findViewById(R.id.date);
            price = view.findViewById(R.id.price);
            refNo = view.findViewById(R.id.refNo);
            moneyBack = view.findViewById(R.id.moneyBack);
        }
    }
}
