/*
 * Shows one row per top-up transaction with its service label, date and time, reference number,
 * amount and NewDBAmount, plus a button that sends a reversal request for that row once the user
 * confirms a dialog. The confirm callback sets the shared type field from the row's service type.
 * Then sendRequestDailyDeCharge builds a RequestDailyDeCharge from the row, stored preferences and
 * the first entry of cardLists, signs it and hands the call to the PresenterDailyDeCharge
 * singleton. Results come back through an IFDailyDeCharge.ViewDailyDeCharge callback that hides
 * the fragment's progress bar. On response code 1 it also opens the receipt screen and stores a
 * local Transaction record.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestDailyDeCharge;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyDeCharge;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDailyDeCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDailyDeCharge;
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
import ir.jalredor.cardholder.dariush.view.fragment.daily.FrgDailyMoneyBack;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;

public class AdapterDailyDeChargeList extends RecyclerView.Adapter<AdapterDailyDeChargeList.ViewHolder> {

    private List<ResponseTaraDeChargeList.Transaction> transactionList;
    private Activity context;
    private DialogShowAllMessage dialogShowAllMessage;
    private FrgDailyMoneyBack frgDailyMoneyBack;
    /**
     * Only the first entry is read: its expiry goes into the request and its token is sent with
     * the call, so the list must not be empty when a reversal is sent.
     */
    List<CardList> cardLists;
    /**
     * Set in the confirm callback ("3" for DebitCard, "1" for CreditPurchase) and read later as
     * the request's transaction type and, in the success callback, to pick the stored service
     * label; one field serves all rows, so it holds the value from the most recent confirm.
     */
    String type = "";
    /**
     * Holds the most recent reversal call built in sendRequestDailyDeCharge.
     */
    private Call<ResponseDailyDeCharge> call;

    public AdapterDailyDeChargeList(Activity context, List<ResponseTaraDeChargeList.Transaction> transactionList, FrgDailyMoneyBack frgDailyMoneyBack, List<CardList> cardLists) {
        this.context = context;
        this.transactionList = transactionList;
        this.frgDailyMoneyBack = frgDailyMoneyBack;
        this.cardLists = cardLists;
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tara_decharge, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResponseTaraDeChargeList.Transaction transaction = transactionList.get(position);
        // Only DebitCard and CreditPurchase get a label; any other service type leaves buyType as
        // it was.
        if ("DebitCard".equals(transaction.getServiceType())) {
            holder.buyType.setText("شارژ میهن - بن ریالی");
        } else if ("CreditPurchase".equals(transaction.getServiceType())) {
            holder.buyType.setText("شارژ میهن - اعتباری");
        }
        // Date and time are both derived from the same getDateTime value and joined as "date -
        // time".
        holder.date.setText(String.valueOf(TimeConverterHelper.getInstance().generateDate(transaction.getDateTime()) + " - " + TimeConverterHelper.getInstance().generateTime(transaction.getDateTime())));
        holder.refNo.setText(String.valueOf(transaction.getRefNo()));
        holder.price.setText(String.valueOf(transaction.getAmount()));
        // The same NewDBAmount is passed on as the receipt's wage amount after a successful
        // reversal.
        holder.wage_price.setText(String.valueOf(transaction.getNewDBAmount()));
        // Nothing is sent until the user confirms; the confirm dialog is attached to the
        // fragment's activity rather than to the adapter's context.
        holder.moneyBack.setOnClickListener((view) -> {
            DialogGeneratorHelper.getInstance().shareDialogDeChargeConfirm(frgDailyMoneyBack.requireActivity(), new IDialogShowAllMessage() {
                @Override
                public void dialogOnClickListener() {
                    // type is chosen at confirm time because sendRequestDailyDeCharge and its
                    // success callback read the field instead of taking it as an argument.
                    if ("DebitCard".equals(transaction.getServiceType())) {
                        type = "3";
                    } else if ("CreditPurchase".equals(transaction.getServiceType())) {
                        type = "1";
                    }
                    // The fragment's root view is passed so the progress bar is shown over that
                    // screen.
                    sendRequestDailyDeCharge(frgDailyMoneyBack.getView(), transaction);
                }
            });
        });
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CustomTextViewBold buyType, date, refNo;
        private CustomPriceTextView price, wage_price;
        private LinearLayout moneyBack, ly_wage_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            buyType = itemView.findViewById(R.id.buyType);
            date = itemView.findViewById(R.id.date);
            price = itemView.findViewById(R.id.price);
            refNo = itemView.findViewById(R.id.refNo);
            moneyBack = itemView.findViewById(R.id.moneyBack);
            wage_price = itemView.findViewById(R.id.wage_price);
            ly_wage_price = itemView.findViewById(R.id.ly_wage_price);
        }
    }

    /**
     * Shows the progress bar, registers a result callback with the presenter, builds and signs the
     * request, then hands the call to the presenter; each of the three callback paths hides the
     * progress bar again.
     */
    private void sendRequestDailyDeCharge(View view, ResponseTaraDeChargeList.Transaction tra) {
        frgDailyMoneyBack.initProgressBar(view);
        IFDailyDeCharge.ViewDailyDeCharge viewDailyDeCharge = new IFDailyDeCharge.ViewDailyDeCharge() {
            @Override
            public void successDailyDeCharge(ResponseDailyDeCharge response) {
                frgDailyMoneyBack.hideProgressBar();
                // Code 0 is shown as a notice dialog with the server's text, code 1 is treated as
                // success, and any other code shows the server's text as a toast.
                if (response.getResponseCode() == 0) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(context, response.getResponseInfo(), context.getResources().getString(R.string.notice), R.drawable.back_top_dialogs_danger, frgDailyMoneyBack);
                } else if (response.getResponseCode() == 1) {
                    NavController navController = Navigation.findNavController(Objects.requireNonNull(context), R.id.nav_host_fragment);
                    NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                    Bundle args = new Bundle();
                    // The receipt gets the original amount, NewDBAmount as the wage, the server's
                    // RRN as reference, and the current local hour and minute after a fixed prefix
                    // instead of a full date.
                    args.putLong("tara_amount", tra.getAmount());
                    args.putString("tara_wage_amount", tra.getNewDBAmount());
                    args.putString("tara_refno", String.valueOf(response.getRrn()));
                    args.putString("tara_time", "امروز" + " - " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
                    if ("DebitCard".equals(tra.getServiceType())) {
                        args.putString("tara_service_type", "لغو شارژ میهن - بن ریالی");
                    } else if ("CreditPurchase".equals(tra.getServiceType())) {
                        args.putString("tara_service_type", "لغو شارژ میهن - اعتباری");
                    }
                    navController.navigate(R.id.frgTaraDeChargeReceipt2, args, navOptions);
                    PersianDate pdate = new PersianDate();
                    // The pattern puts the date before the hyphen and hour and minute after it, so
                    // split[0] is the date part and split[1] the time part of the stored record.
                    PersianDateFormat pdformater2 = new PersianDateFormat("Y/m/d-H:i");
                    String dateString = pdformater2.format(pdate);
                    Log.e("3771", dateString + "");
                    String[] split = dateString.split("-");
                    // The local history record carries response code "1", one installment, the
                    // card PAN, the original amount and the server's RRN, and is then saved
                    // through StoreTransaction.
                    Transaction t = new Transaction();
                    t.setTime((split[1]));
                    t.setDate(split[0]);
                    t.setResponseCode("1");
                    t.setResponseMessage("موفق");
                    t.setCardNumber(tra.getPan());
                    t.setSelectedInstallmentCount("1");
                    t.setAmount(String.valueOf(tra.getAmount()));
                    t.setRefNo(String.valueOf(response.getRrn()));
                    // The stored label follows type: "1" (set for CreditPurchase) gets the credit
                    // label, any other value the debit label.
                    if (type.equals("1")) {
                        t.setServiceId("استرداد وجه میهن - اعتباری");
                    } else {
                        t.setServiceId("استرداد وجه میهن - بن ریالی");
                    }
                    StoreTransaction.getInstance().storeValueToList(t, context);
                } else {
                    CustomToast.getInstance().show(context, Objects.requireNonNull(frgDailyMoneyBack.getView()), frgDailyMoneyBack.getLayoutInflater(), response.getResponseInfo());
                }
            }

            @Override
            public void errorDailyDeCharge(ErrorModel errorModel) {
                frgDailyMoneyBack.hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(context, context.getResources().getString(R.string.connectionToServerIsBroken), context.getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, frgDailyMoneyBack);
            }

            @Override
            public void failDailyDeCharge() {
                frgDailyMoneyBack.hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(context, context.getResources().getString(R.string.failInOperation), context.getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, frgDailyMoneyBack);
            }
        };
        // The callback is registered here, before the call is handed to the presenter at the end
        // of this method.
        PresenterDailyDeCharge.getInstance().initDailyDeCharge(viewDailyDeCharge);
        RequestDailyDeCharge requestDailyDeCharge = new RequestDailyDeCharge();
        requestDailyDeCharge.setTokenExpire(cardLists.get(0).getExpire());
        // Phone number fills both code and mobile; national code, phone number and daily token all
        // come from stored preferences under the keys shown.
        requestDailyDeCharge.setNationalCode(Share.getInstance().retrieveString(context, "nc"));
        requestDailyDeCharge.setSrcRefNo(tra.getRefNo());
        requestDailyDeCharge.setAmount(tra.getAmount());
        requestDailyDeCharge.setPan(tra.getPan());
        requestDailyDeCharge.setCode(Share.getInstance().retrieveString(context, "phoneNumber"));
        requestDailyDeCharge.setDailyToken(Share.getInstance().retrieveString(context, "DAILY_GENERAL_TOKEN"));
        requestDailyDeCharge.setTransactionType(type);
        requestDailyDeCharge.setMobile(Share.getInstance().retrieveString(context, "phoneNumber"));
        final APIInterface restClient = RestClientSSL.getInstance().getRestClient(context);
        // The signature covers the request JSON with all whitespace removed (including inside
        // string values), lowercased, encoded as UTF-8 and then byte-sorted ascending, which makes
        // it independent of field order; for example the bytes of "ba", 98 and 97, become 97 and
        // 98.
        Gson gson = new Gson();
        String j = gson.toJson(requestDailyDeCharge);
        // Starts empty so byteList is defined even if the UTF-8 encoding throws.
        byte[] byteList = new byte[0];
        try {
            j = j.replaceAll("\\s", "").toLowerCase();
            byteList = j.getBytes("UTF-8");
            Arrays.sort(byteList);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // If encodeByte throws, the exception is printed and sign stays null.
        String sign = null;
        try {
            sign = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", byteList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call carries the first card's token, the signature and the request body.
        call = restClient.dailyDeCharge(cardLists.get(0).getToken(), sign, requestDailyDeCharge);
        PresenterDailyDeCharge.getInstance().sendRequestDailyDeCharge(call);
    }
}
