/*
 * Lists Tara wallet charge transactions and lets the user reverse one of them. Binding a row shows
 * its type, date, reference number, amount and wage, and attaches a click handler that asks for
 * confirmation. Once confirmed, the adapter runs two requests in order: it first fetches a trace
 * number, and only on success sends the de-charge request that carries that number. Both requests
 * share the `type` field, which is set in the click handler before the chain starts, and both use
 * the token of the first card in `cardLists`. A de-charge with response code 1 opens the receipt
 * screen and also saves a local transaction record.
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
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTaraDeChargeSubmit;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseDeChargeTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraDeCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTaraDeCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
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
import ir.jalredor.cardholder.dariush.view.fragment.wallet.FrgTaraMoneyBack;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;

public class AdapterTaraDeChargeList extends RecyclerView.Adapter<AdapterTaraDeChargeList.ViewHolder> {

    /**
     * Activity used by the de-charge step for navigation, dialogs, resources and stored values;
     * the trace-number step uses the fragment instead.
     */
    private Activity context;
    private FrgTaraMoneyBack frgTaraMoneyBack;
    /**
     * Backing list read by position in onBindViewHolder; its size is the item count.
     */
    private List<ResponseTaraDeChargeList.Transaction> transactionList;
    /**
     * Only element 0 is read, for its token and expiry, so both requests need a non-empty list or
     * get(0) throws IndexOutOfBoundsException.
     */
    List<CardList> cardLists;
    /**
     * Holds the last de-charge call built by sendRequestTaraDeCharge.
     */
    private Call<ResponseDeChargeTara> call;
    /**
     * Overwritten with each dialog shown by a callback, so it refers only to the most recent one.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Transaction type code shared by both requests: "3" for DebitCard, "1" for CreditPurchase,
     * and left unchanged for any other service type, so an earlier row's value can carry over.
     */
    String type = "";


    public AdapterTaraDeChargeList(Activity context, List<ResponseTaraDeChargeList.Transaction> transactionList, FrgTaraMoneyBack frgTaraMoneyBack, List<CardList> cardLists) {
        this.context = context;
        this.transactionList = transactionList;
        this.frgTaraMoneyBack = frgTaraMoneyBack;
        this.cardLists = cardLists;
    }


    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_tara_decharge, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final ResponseTaraDeChargeList.Transaction transaction = transactionList.get(position);
        // Only the DebitCard branch hides the wage row, and an unknown service type leaves the
        // title unset. Because getItemViewType gives each position its own type, a holder whose
        // wage row was hidden is not reused for another position.
        if ("DebitCard".equals(transaction.getServiceType())) {
            holder.buyType.setText("شارژ کیف پول تارا - بن ریالی");
            holder.ly_wage_price.setVisibility(View.GONE);

        } else if ("CreditPurchase".equals(transaction.getServiceType())) {
            holder.buyType.setText("شارژ کیف پول تارا - اعتباری");

        }
        // The date and time come from two separate conversions of the same getDateTime value and
        // are joined with " - ".
        holder.date.setText(String.valueOf(TimeConverterHelper.getInstance().generateDate(transaction.getDateTime()) + " - " + TimeConverterHelper.getInstance().generateTime(transaction.getDateTime())));
        holder.refNo.setText(String.valueOf(transaction.getRefNo()));
        holder.price.setText(String.valueOf(transaction.getAmount()));
        // The wage column shows getNewDBAmount, the same value later passed to the receipt as the
        // wage amount.
        holder.wage_price.setText(String.valueOf(transaction.getNewDBAmount()));


        holder.moneyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until the user confirms the dialog. The type code is chosen
                // inside the confirm callback, so the value the requests read matches the row that
                // was clicked.
                DialogGeneratorHelper.getInstance().shareDialogDeChargeConfirm(frgTaraMoneyBack.requireActivity(), new IDialogShowAllMessage() {
                    @Override
                    public void dialogOnClickListener() {

                        if ("DebitCard".equals(transaction.getServiceType())) {
                            type = "3";
                        } else if ("CreditPurchase".equals(transaction.getServiceType())) {
                            type = "1";
                        }

                        // The fragment's root view is passed on so each step can attach its
                        // progress bar to it.
                        sendRequestTraceNumberGenerator(frgTaraMoneyBack.getView(), transaction);
                    }
                });
            }
        });
    }

    /**
     * Fetches a trace number. The de-charge request is sent only when the response reports
     * success. A success response with getSuccess() false hides the progress bar and shows
     * the failure message.
     */
    private void sendRequestTraceNumberGenerator(View view, ResponseTaraDeChargeList.Transaction tra) {
        frgTaraMoneyBack.initProgressBar(view);
        // The callback is handed to the singleton presenter before the call is sent at the end of
        // this method. Every branch hides the progress bar first. A 401 error code sends the user
        // to login with mode 2, and any other error code shows a connection-broken message.
        PresenterTraceNumberGeneratorTara.getInstance().initTraceNumberGenerator(new IFTraceNumberGeneratorTara.ViewTraceNumberGenerator() {
            @Override
            public void successTraceNumberGenerator(ResponseTraceNumberGeneratorTara r) {
                frgTaraMoneyBack.hideProgressBar();
                if (r.getSuccess()) {
                    String trace = r.getTraceNumber();
                    sendRequestTaraDeCharge(view,tra,trace);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(frgTaraMoneyBack.getContext(), frgTaraMoneyBack.getResources().getString(R.string.failInOperation), frgTaraMoneyBack.getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, frgTaraMoneyBack);
                }
            }

            @Override
            public void errorTraceNumberGenerator(ErrorModel errorModel) {
                frgTaraMoneyBack.hideProgressBar();
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(frgTaraMoneyBack.getActivity(), 2);
                }
                else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(frgTaraMoneyBack.getContext(), frgTaraMoneyBack.getResources().getString(R.string.connectionToServerIsBroken), frgTaraMoneyBack.getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, frgTaraMoneyBack);

                }
            }

            @Override
            public void failTraceNumberGenerator() {
                frgTaraMoneyBack.hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(frgTaraMoneyBack.getContext(), frgTaraMoneyBack.getResources().getString(R.string.failInOperation), frgTaraMoneyBack.getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, frgTaraMoneyBack);

            }
        });

        RequestTraceNumberGeneratorTara request = new RequestTraceNumberGeneratorTara();
        // National code, mobile number and the general token are read from stored values under the
        // keys "nc", "phoneNumber" and "TARA_GENERAL_TOKEN".
        request.setNationalCode(Share.getInstance().retrieveString(frgTaraMoneyBack.requireActivity(),"nc"));
        request.setMobile(Share.getInstance().retrieveString(frgTaraMoneyBack.requireActivity(),"phoneNumber"));
        request.setType("decharge");
        request.setAmount(String.valueOf(tra.getAmount()));
        request.setTaraGeneralToken(Share.getInstance().retrieveString(frgTaraMoneyBack.requireActivity(), "TARA_GENERAL_TOKEN"));
        // `type` was set in the confirm callback before this method ran, so it is already "1" or
        // "3" for known service types.
        request.setTransactionType(type);

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(frgTaraMoneyBack.getContext());
        // The signed value is built from the request JSON. Whitespace is removed, letters are
        // lowercased, and the UTF-8 bytes are sorted. For example `{"a":"B"}` becomes `{"a":"b"}`,
        // whose bytes sort to four quotes (34), ':' (58), 'a' (97), 'b' (98), '{' (123) and '}'
        // (125). After sorting, the input depends only on which characters appear, not their
        // order.
        String data = new Gson().toJson(request);
        byte[] baseByte = new byte[0];

        try {
            // Arrays.sort orders Java's signed bytes, so the UTF-8 bytes of non-ASCII characters
            // (0x80 and above) are negative and sort before all ASCII bytes.
            baseByte = data.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(baseByte);
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        // If encodeByte throws, this stays null and the request is still built and sent.
        String hashSHA256 = null;
        try {
            hashSHA256 = GenerateKeyHelper.getInstance().encodeByte("SHA256_KEY_PLACEHOLDER", baseByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first card's token and the computed value are passed along with the request body;
        // the parameter order follows the APIInterface method.
        Call<ResponseTraceNumberGeneratorTara> callTraceNumber = apiInterface.sendRequestTraceNumberGeneratorTara(cardLists.get(0).getToken(), hashSHA256, request);
        PresenterTraceNumberGeneratorTara.getInstance().sendRequestTraceNumberGenerator(callTraceNumber);
    }

    /**
     * Second step of the reversal, run only after a trace number was received. It hides the
     * progress bar, then branches on getResponseCode: 0 shows the server's message in a notice
     * dialog; 1 opens the receipt and saves a local transaction record; any other code shows the
     * server's message in a toast over the fragment's view.
     */
    private void sendRequestTaraDeCharge(View view, ResponseTaraDeChargeList.Transaction tra, String trace) {
        frgTaraMoneyBack.initProgressBar(view);
        PresenterTaraDeCharge.getInstance().initTaraDeCharge(new IFTaraDeCharge.ViewTaraDeCharge() {
            @Override
            public void successTaraDeCharge(ResponseDeChargeTara r) {
                frgTaraMoneyBack.hideProgressBar();

                if (r.getResponseCode() == 0) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(context, r.getResponseInfo(), context.getResources().getString(R.string.notice), R.drawable.back_top_dialogs_danger, frgTaraMoneyBack);

                } else if (r.getResponseCode() == 1) {
                    // Navigation looks up the nav host in the activity, so `context` must host
                    // R.id.nav_host_fragment.
                    NavController nav = Navigation.findNavController(Objects.requireNonNull(context), R.id.nav_host_fragment);
                    NavOptions navOptions;
                    // The options come from receiveNavInstanceWithOutClear, so the back stack is
                    // kept.
                    navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(nav);
                    Bundle bundle = new Bundle();
                    // The receipt gets the original amount and wage, the server's RRN as its
                    // reference number, and the current device time in HH:mm after a Persian
                    // "today" prefix.
                    bundle.putLong("tara_amount", tra.getAmount());
                    bundle.putString("tara_wage_amount", tra.getNewDBAmount());
                    bundle.putString("tara_refno", String.valueOf(r.getRrn()));
                    bundle.putString("tara_time", "امروز - "+ new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));

                    // The receipt title is a reversal label chosen from the row's service type; no
                    // title is put for other types.
                    if ("DebitCard".equals(tra.getServiceType())) {
                        bundle.putString("tara_service_type", "لغو شارژ کیف پول تارا - بن ریالی");
                    } else if ("CreditPurchase".equals(tra.getServiceType())) {
                        bundle.putString("tara_service_type", "لغو شارژ کیف پول تارا - اعتباری");
                    }

                    nav.navigate(R.id.frgTaraDeChargeReceipt2, bundle, navOptions);

                    PersianDate persianDate = new PersianDate();
                    // The pattern joins date and time with '-'. Splitting on it gives the date at
                    // index 0 and the time at index 1, which is why dateTemp is read at both
                    // indices.
                    String persianTime = new PersianDateFormat("Y/m/d-H:i").format(persianDate);
                    Log.e("3771", persianTime + "");
                    String[] dateTemp = persianTime.split("-");

                    Transaction items = new Transaction();
                    items.setTime(dateTemp[1]);
                    items.setDate(dateTemp[0]);
                    // The saved record is marked with code "1", a Persian success message and an
                    // instalment count of 1.
                    items.setResponseCode("1");
                    items.setResponseMessage("موفق");
                    items.setCardNumber(tra.getPan());
                    items.setSelectedInstallmentCount("1");
                    items.setAmount(String.valueOf(tra.getAmount()));
                    items.setRefNo(String.valueOf(r.getRrn()));
                    // Only `type` "1" gets the credit reversal label; every other value, including
                    // "3", gets the debit reversal label.
                    if(type.equals("1"))
                        items.setServiceId("استرداد وجه تارا - اعتباری");
                    else
                        items.setServiceId("استرداد وجه تارا - بن ریالی");

                    // The record is saved after navigate has been called, using the activity as
                    // context.
                    StoreTransaction.getInstance().storeValueToList(items,context);
                } else {
                    LayoutInflater inflater = frgTaraMoneyBack.getLayoutInflater();
                    CustomToast.getInstance().show(context, Objects.requireNonNull(frgTaraMoneyBack.getView()),inflater, r.getResponseInfo());
                }
            }

            @Override
            public void errorTaraDeCharge(ErrorModel errorModel) {
                frgTaraMoneyBack.hideProgressBar();
                // Unlike the trace-number step, an error here has no 401 branch; every error shows
                // the connection-broken message.
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(context, context.getResources().getString(R.string.connectionToServerIsBroken), context.getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, frgTaraMoneyBack);
            }

            @Override
            public void failTaraDeCharge() {
                frgTaraMoneyBack.hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(context, context.getResources().getString(R.string.failInOperation), context.getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, frgTaraMoneyBack);
            }
        });

        // The request carries the first card's expiry, the reference number, amount and card
        // number of the row, the trace number from the previous step, and the shared type code.
        RequestTaraDeChargeSubmit request = new RequestTaraDeChargeSubmit();
        request.setTokenExpire(cardLists.get(0).getExpire());
        request.setNationalCode(Share.getInstance().retrieveString(context, "nc"));
        request.setSrcRefNo(tra.getRefNo());
        request.setAmount(tra.getAmount());
        request.setPan(tra.getPan());
        request.setTraceNumber(trace);
        request.setTransactionType(type);
        request.setMobile(Share.getInstance().retrieveString(context, "phoneNumber"));
        request.setTaraGeneralToken(Share.getInstance().retrieveString(context, "TARA_GENERAL_TOKEN"));

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(context);
        // The signed value is built the same way as in the trace-number step, here from this
        // request's JSON.
        String data = new Gson().toJson(request);
        byte[] baseByte = new byte[0];

        try {
            baseByte = data.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(baseByte);
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        String hashSHA256 = null;
        try {
            hashSHA256 = GenerateKeyHelper.getInstance().encodeByte("SHA256_KEY_PLACEHOLDER", baseByte);
        } catch (Exception e) {
            e.printStackTrace();
        }


        //sendRequestDeCharge
        call = apiInterface.deChargeTaraWallet(cardLists.get(0).getToken(), hashSHA256, request);
        // The call is sent after the callback was passed in at the top of this method.
        PresenterTaraDeCharge.getInstance().sendRequestTaraDeCharge(call);
    }

    /**
     * The id equals the position, so it follows the row's place in the list rather than a
     * transaction.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the
        // position it was made for.
        return position;
    }

    /**
     * Looks up each row view once at construction so that onBindViewHolder only sets values and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CustomTextViewBold buyType, date, refNo;
        private CustomPriceTextView price, wage_price;
        private LinearLayout moneyBack,ly_wage_price;

        public ViewHolder(View view) {
            super(view);
            buyType = view.findViewById(R.id.buyType);
            date = view.findViewById(R.id.date);
            price = view.findViewById(R.id.price);
            refNo = view.findViewById(R.id.refNo);
            moneyBack = view.findViewById(R.id.moneyBack);
            wage_price = view.findViewById(R.id.wage_price);
            ly_wage_price = view.findViewById(R.id.ly_wage_price);

        }
    }
}
