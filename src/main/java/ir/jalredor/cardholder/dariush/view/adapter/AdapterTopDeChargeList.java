/*
 * Lists top-wallet charge transactions in a RecyclerView and lets the user ask for a refund
 * (de-charge) of any row. Binding fills each row from a ResponseTaraDeChargeList.Transaction.
 * Tapping a row's refund area opens a confirm dialog, which sets the shared type field and then
 * calls sendRequestTopDeCharge. That method registers a callback with the PresenterDeChargeTop
 * singleton, builds and signs a RequestDeChargeTop, and hands the Retrofit call to the same
 * presenter. The hosting FrgTopMoneyBack supplies the progress bar, root view and layout inflater;
 * on success the code navigates to a receipt screen and stores a local Transaction record.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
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
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.model.top.RequestDeChargeTop;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseDeChargeTop;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDeChargeTop;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDeChargeTop;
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
import ir.jalredor.cardholder.dariush.view.fragment.top.FrgTopMoneyBack;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;

public class AdapterTopDeChargeList extends RecyclerView.Adapter<AdapterTopDeChargeList.ViewHolder> {


    private Activity context;
    private List<ResponseTaraDeChargeList.Transaction> transactionList;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Holds only the latest Retrofit call; each refund request overwrites it.
     */
    private Call<ResponseDeChargeTop> call;
    private FrgTopMoneyBack frgTopMoneyBack;
    /**
     * Only the first element is read, for the token expiry and the token header, so the list must
     * not be empty when a refund is sent.
     */
    List<CardList> cardLists;
    /**
     * Shared by all rows: set in the confirm callback just before a request, then read when
     * building the request and again when labelling the stored record; "1" marks a credit
     * purchase, "3" a debit card.
     */
    String type = "";

    public AdapterTopDeChargeList(Activity context, List<ResponseTaraDeChargeList.Transaction> transactionList, FrgTopMoneyBack frgTopMoneyBack, List<CardList> cardLists) {
        this.context = context;
        this.transactionList = transactionList;
        this.frgTopMoneyBack = frgTopMoneyBack;
        this.cardLists = cardLists;
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position as a stable id, so ids change if items are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position and each new position inflates its own row.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_tara_decharge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponseTaraDeChargeList.Transaction transaction = transactionList.get(position);
        // A service type that is neither value leaves buyType with whatever text the layout
        // already holds.
        if ("DebitCard".equals(transaction.getServiceType())) {
            holder.buyType.setText("شارژ کیف پول تاپ - بن ریالی");
        } else if ("CreditPurchase".equals(transaction.getServiceType())){
            holder.buyType.setText("شارژ کیف پول تاپ - اعتباری");
        }


        // Date and time come from two helper calls on the same DateTime string and are joined with
        // " - ".
        String date = TimeConverterHelper.getInstance()
                .generateDate(transaction.getDateTime())
                + " - " + TimeConverterHelper.getInstance()
                .generateTime(transaction.getDateTime());
        holder.date.setText(String.valueOf(date));
        holder.refNo.setText(String.valueOf(transaction.getRefNo()));
        holder.price.setText(String.valueOf(transaction.getAmount()));

        // The wage column shows getNewDBAmount as received, while the amount above is a number.
        holder.wage_price.setText(String.valueOf(transaction.getNewDBAmount()));

        holder.moneyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogGeneratorHelper.getInstance().shareDialogDeChargeConfirm(frgTopMoneyBack.requireActivity(), new IDialogShowAllMessage() {
                    @Override
                    public void dialogOnClickListener() {
                        // Type is chosen here, at confirmation time, so it always matches the row
                        // whose dialog was confirmed.
                        if ("DebitCard".equals(transaction.getServiceType())) {
                            type = "3";
                        } else if ("CreditPurchase".equals(transaction.getServiceType())) {
                            type = "1";
                        }
                        sendRequestTopDeCharge(frgTopMoneyBack.getView(), transaction);
                    }
                });

            }
        });
    }


    private void sendRequestTopDeCharge(View view, ResponseTaraDeChargeList.Transaction tra) {


        // The progress bar is shown before the request, and each of the three callbacks hides it
        // first.
        frgTopMoneyBack.initProgressBar(view);
        // The listener is registered before the call is created and sent at the end of this
        // method, so the presenter has it when the response arrives.
        PresenterDeChargeTop.getInstance().initDeChargeTop(new IFDeChargeTop.ViewDeChargeTop() {
            @Override
            public void successDeChargeTop(ResponseDeChargeTop response) {

                frgTopMoneyBack.hideProgressBar();
                // Code 0 shows the server's message in a dialog, code 1 is the success path, and
                // any other code shows the message as a toast.
                if (response.getResponseCode() == 0) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance()
                            .showPublicMessage(context, response.getResponseInfo(), context.getResources()
                                    .getString(R.string.notice), R.drawable.back_top_dialogs_danger, frgTopMoneyBack);
                } else if (response.getResponseCode() == 1) {

                    NavController navController = Navigation.findNavController(Objects.requireNonNull(context),R.id.nav_host_fragment);
                    NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                    Bundle bundle = new Bundle();
                    // The receipt screen reads these keys; the amount goes in as a long, the wage
                    // as a string and the reference number from the refund response rather than
                    // the original charge.
                    bundle.putLong("tara_amount", tra.getAmount());
                    bundle.putString("tara_wage_amount", tra.getNewDBAmount());
                    bundle.putString("tara_refno", String.valueOf(response.getRrn()));
                    // The receipt time is the device's current local time in HH:mm after a fixed
                    // label, not a server time.
                    bundle.putString("tara_time", "امروز - " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
                    if ("DebitCard".equals(tra.getServiceType())) {
                        bundle.putString("tara_service_type", "لغو شارژ کیف پول تاپ - بن ریالی");
                    } else if ("CreditPurchase".equals(tra.getServiceType())){
                        bundle.putString("tara_service_type", "لغو شارژ کیف پول تاپ - اعتباری");
                    }
                    navController.navigate(R.id.frgTaraDeChargeReceipt2, bundle, navOptions);

                    PersianDate pdate = new PersianDate();
                    // The pattern contains a single dash, so splitting on "-" yields the date part
                    // in arr[0] and the time part in arr[1].
                    String date = new PersianDateFormat("Y/m/d-H:i").format(pdate);
                    Log.e("3771", date + "");
                    String arr[] = date.split("-");


                    Transaction transaction = new Transaction();
                    transaction.setTime(arr[1]);
                    transaction.setDate(arr[0]);
                    transaction.setResponseCode("1");
                    transaction.setResponseMessage("موفق");
                    transaction.setCardNumber(tra.getPan());
                    transaction.setSelectedInstallmentCount("1");
                    transaction.setAmount(String.valueOf(tra.getAmount()));
                    transaction.setRefNo(String.valueOf(response.getRrn()));

                    // Only type "1" gets the credit label; "3" and any other value fall into the
                    // debit-card label.
                    if (type.equals("1")){
                        transaction.setServiceId("استرداد وجه تاپ - اعتباری");
                    } else {
                        transaction.setServiceId("استرداد وجه تاپ - بن ریالی");
                    }


                    // The refund is saved to the local transaction store after navigation has been
                    // started.
                    StoreTransaction.getInstance().storeValueToList(transaction, context);

                } else {
                    // The toast needs the fragment's view, and requireNonNull throws if that view
                    // is already gone.
                    LayoutInflater layoutInflater = frgTopMoneyBack.getLayoutInflater();
                    CustomToast.getInstance().show(context, Objects.requireNonNull(frgTopMoneyBack.getView()), layoutInflater, response.getResponseInfo());
                }
            }

            @Override
            public void errorDeChargeTop(ErrorModel errorModel) {

                frgTopMoneyBack.hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance()
                        .showPublicMessage(context, context.getResources()
                                        .getString(R.string.connectionToServerIsBroken),
                        context.getResources()
                                .getString(R.string.error), R.drawable.back_top_dialogs_danger, frgTopMoneyBack);
            }

            @Override
            public void failDeChargeTop() {

                frgTopMoneyBack.hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance()
                        .showPublicMessage(context, context.getResources()
                                        .getString(R.string.failInOperation),
                        context.getResources()
                                .getString(R.string.error), R.drawable.back_top_dialogs_danger, frgTopMoneyBack);
            }
        });


        RequestDeChargeTop req = new RequestDeChargeTop();
        // Expiry comes from the first card in cardLists, whatever card the transaction used.
        req.setTokenExpire(cardLists.get(0).getExpire());
        req.setNationalCode(Share.getInstance().retrieveString(context, "nc"));

        req.setSrcRefNo(tra.getRefNo());
        req.setAmount(tra.getAmount());
        req.setPan(tra.getPan());
        req.setTransactionType(type);
        // Long.valueOf throws NumberFormatException if the stored phone number is missing or not
        // numeric.
        req.setMobileNo(Long.valueOf(Share.getInstance().retrieveString(context, "phoneNumber")));


        APIInterface restClient = RestClientSSL.getInstance().getRestClient(context);

        // The request signature is computed over the sorted bytes of the lowercased, whitespace-free JSON
        String jsonRequest = new Gson().toJson(req);
        byte[] bytes = new byte[0];
        try {
            // For example, a body of {"amount": 5} becomes {"amount":5}, is lowercased, and its
            // UTF-8 bytes are sorted; Java sorts bytes as signed values, so multibyte UTF-8 bytes,
            // which are negative, come before ASCII.
            bytes = jsonRequest.replaceAll("\\s", "")
                    .toLowerCase()
                    .getBytes("UTF-8");

            Arrays.sort(bytes);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // If signing throws, resultEncrypted stays null and the request is still sent with that
        // header value.
        String resultEncrypted = null;
        try {
            resultEncrypted = GenerateKeyHelper.getInstance()
                    .encodeByte("YOUR_SIGNING_KEY", bytes);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The card token, the signature and the general token from Share are passed as separate
        // arguments beside the request body.
        call = restClient.sendRequestDeChargeTop(cardLists.get(0).getToken()
                , resultEncrypted, Share.getInstance().retrieveString(context, "TOP_GENERAL_TOKEN"), req);
        // The presenter runs the call and reports back through the listener registered above.
        PresenterDeChargeTop.getInstance().sendRequestDeChargeTop(call);


    }

    /**
     * Looks up each row's views once when the holder is created, so binding only sets text and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CustomTextViewBold buyType, date, refNo;
        private CustomPriceTextView price, wage_price;
        private LinearLayout moneyBack, ly_wage_price;

        public ViewHolder(View itemView) {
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
}
