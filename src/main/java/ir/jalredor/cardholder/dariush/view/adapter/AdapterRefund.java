/*
 * Renders refundable transactions as rows and lets the user request a refund for a row.
 * onBindViewHolder maps each transaction's service id and status to labels, and chooses between a
 * refund button (status -1) and a status panel. Tapping the button opens a confirm dialog whose
 * callback calls sendRequestCreateRefund. That method shows the fragment's progress bar, registers
 * result callbacks with the PresenterCreateRefund singleton, builds and signs the request body,
 * then hands the Retrofit call to the same presenter. On success the fragment reloads the list, so
 * a row changes only after the server answers.
 */
package ir.jalredor.cardholder.dariush.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.refound.RequestCreateRefund;
import ir.jalredor.cardholder.dariush.mvp.model.refound.ResponseCreateRefund;
import ir.jalredor.cardholder.dariush.mvp.model.refound.ResponseGetRefundableTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCreateRefund;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterCreateRefund;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.TimeConverterHelper;
import ir.jalredor.cardholder.dariush.util.customView.CustomPriceTextView;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.fragment.refund.FragmentRefund;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class AdapterRefund extends RecyclerView.Adapter<AdapterRefund.ViewHolder> {
    /**
     * Backing list, read by position; this adapter neither copies nor changes it.
     */
    private List<ResponseGetRefundableTransaction.RefundRequest> transactionList;
    private Call<ResponseCreateRefund> call;
    /**
     * Hosting fragment; supplies the progress bar, the list reload and the anchor view for toasts.
     */
    private FragmentRefund fragmentRefund;
    /**
     * Only the first card is used: its expiry goes into the request body and its token into the
     * call, so this list must hold at least one entry before a refund is sent.
     */
    List<CardList> cardLists;
    private Activity context;
    String type = "";

    /**
     * Holds the last error dialog so that dialog's own button callback can dismiss it; replaced
     * each time an error or failure is shown.
     */
    private DialogShowAllMessage dialogShowAllMessage;


    public AdapterRefund(Activity context, List<ResponseGetRefundableTransaction.RefundRequest> transactionList, FragmentRefund fragmentRefund, List<CardList> cardLists) {
        this.context = context;
        this.transactionList = transactionList;
        this.fragmentRefund = fragmentRefund;
        this.cardLists = cardLists;
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @Override
    public AdapterRefund.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_refund, parent, false);
        return new AdapterRefund.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ResponseGetRefundableTransaction.RefundRequest transaction = transactionList.get(position);
        // Service ids 1, 2 and 3 each get a fixed label; any other id leaves the text as it was.
        if (3 == transaction.getServiceId()) {
            viewHolder.buyType.setText("بن ریالی");
        } else if (2 == transaction.getServiceId()) {
            viewHolder.buyType.setText("اقساطی");
        } else if (1 == transaction.getServiceId()) {
            viewHolder.buyType.setText("اعتباری");
        }
        viewHolder.date.setText(String.valueOf(TimeConverterHelper.getInstance().generateDateT(transaction.getTransDate()) + " - " + TimeConverterHelper.getInstance().generateTimeT(transaction.getTransDate())));
        viewHolder.refNo.setText(String.valueOf(transaction.getRefNo()));
        viewHolder.price.setText(String.valueOf(transaction.getDbAmount()));
        viewHolder.storeName.setText(String.valueOf(transaction.getMerchantName()));
        // Status -1 means no refund request exists yet, so the refund button is shown; every other
        // status hides the button and shows the status panel instead.
        if (transaction.getStatus() == -1) {
            viewHolder.refund.setVisibility(View.VISIBLE);
            viewHolder.refundStatus.setVisibility(View.GONE);
        } else {
            viewHolder.refund.setVisibility(View.GONE);
            viewHolder.refundStatus.setVisibility(View.VISIBLE);
        }
        // Statuses 1 to 4 pick the panel text; -1 and unknown values leave it untouched, which
        // does not show for -1 because the panel is hidden then.
        if (transaction.getStatus() == 1) {
            viewHolder.refundStatusText.setText("ثبت اولیه");
        } else if (transaction.getStatus() == 2) {
            viewHolder.refundStatusText.setText("مشاهده درخواست");
        } else if (transaction.getStatus() == 3) {
            viewHolder.refundStatusText.setText("تایید شده");
        } else if (transaction.getStatus() == 4) {
            viewHolder.refundStatusText.setText("عدم تایید");
        }
        viewHolder.refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent until the user confirms in the dialog; relatedTransId is a
                // string parsed on confirm, so a non-numeric id throws NumberFormatException at
                // that point.
                DialogGeneratorHelper.getInstance().shareDialogRefundConfirm(fragmentRefund.requireActivity(), new IDialogShowAllMessage() {
                    @Override
                    public void dialogOnClickListener() {
                        sendRequestCreateRefund(Integer.parseInt(transaction.getRelatedTransId()));
                    }
                });
            }
        });
    }

    private void sendRequestCreateRefund(int TransId) {
        // The progress bar shows before the call is made, and each of the three callbacks hides it
        // again.
        fragmentRefund.initProgressBar();
        // Callbacks are registered on the shared presenter before the call is sent, so the
        // presenter can deliver the result to this anonymous view.
        PresenterCreateRefund.getInstance().initCreateRefund(new IFCreateRefund.ViewCreateRefund() {
            @Override
            public void successCreateRefund(ResponseCreateRefund responseCreateRefund) {
                fragmentRefund.hideProgressBar();
                // Reloads the refundable list from the server so the row moves from status -1 to
                // its new state.
                fragmentRefund.sendRequestGetRefundableTransaction();
                LayoutInflater layoutInflater = fragmentRefund.getLayoutInflater();
                CustomToast.getInstance().show(fragmentRefund.getContext(), Objects.requireNonNull(fragmentRefund.getView()), layoutInflater, responseCreateRefund.getResponseInfo());
            }

            @Override
            public void errorCreateRefund(ErrorModel errorModel) {
                fragmentRefund.hideProgressBar();
                // Server-side errors and transport failures show the same kind of danger dialog,
                // differing only in the message string.
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(context, context.getResources().getString(R.string.connectionToServerIsBroken), context.getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, () -> {
                    if (dialogShowAllMessage != null) {
                        dialogShowAllMessage.dismiss();
                    }
                });
            }

            @Override
            public void failCreateRefund() {
                fragmentRefund.hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(context,
                        context.getResources().getString(R.string.failInOperation), context.getResources().getString(R.string.error),
                        R.drawable.back_top_dialogs_danger, () -> {
                            if (dialogShowAllMessage != null) {
                                dialogShowAllMessage.dismiss();
                            }
                        });
            }
        });

        RequestCreateRefund requestCreateRefund = new RequestCreateRefund();
        // New requests are always created with request status 1.
        requestCreateRefund.setRequestStatus(1);
        requestCreateRefund.setTokenExpire(cardLists.get(0).getExpire());
        requestCreateRefund.setRelatedTransId(TransId);
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(context);
        // The signature is computed over the same object that is sent as the body, serialized with
        // Gson.
        String json = new Gson().toJson(requestCreateRefund);
        byte[] signatureData = new byte[0];
        try {
            // The signed bytes are the JSON with all whitespace removed, lower-cased, encoded as
            // UTF-8 and sorted ascending, so only which bytes occur matters, not their order; e.g.
            // the text {"a":1} yields bytes 34, 34, 49, 58, 97, 123, 125.
            signatureData = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(signatureData);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String stringSignatureByte = null;
        try {
            // encodeByte turns the sorted bytes and a fixed key string into the signature sent
            // with the request; if it throws, the signature stays null and the call is still
            // built.
            stringSignatureByte = GenerateKeyHelper.getInstance().encodeByte("YOUR_API_SIGNING_KEY", signatureData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call is kept in a field; the presenter executes it and routes the outcome to the
        // callbacks registered above.
        call = apiInterface.createRefundableRequest(cardLists.get(0).getToken(), stringSignatureByte, requestCreateRefund);
        PresenterCreateRefund.getInstance().sendRequestCreateRefund(call);
    }

    /**
     * Item ids are just positions, so they stay stable only while the list does not change.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so a holder is only reused for the same position, and
     * labels left unset by the branches in onBindViewHolder keep whatever that row's holder last
     * showed.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches the row's views once per inflated item so binding only reads fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CustomTextViewBold buyType, refundStatusText, date, refNo, storeName;
        private CustomPriceTextView price;
        private LinearLayout refund, refundStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            buyType = itemView.findViewById(R.id.buyType);
            refundStatusText = itemView.findViewById(R.id.refundStatusText);
            date = itemView.findViewById(R.id.date);
            price = itemView.findViewById(R.id.price);
            refNo = itemView.findViewById(R.id.refNo);
            refund = itemView.findViewById(R.id.refund);
            storeName = itemView.findViewById(R.id.storeName);
            refundStatus = itemView.findViewById(R.id.refundStatus);
        }
    }
}
