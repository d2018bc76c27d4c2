/*
 * Shows a rating dialog that turns the chosen star value into a text label and posts it to the
 * server as an opinion-type suggestion, with a spinner shown while the request runs. onClick picks
 * the label, keeps it in tempMessage and calls sendRequestOpinion. That method registers callbacks
 * with the PresenterSendOpinion singleton, builds a RequestSuggest from values stored in Share,
 * and hands the Retrofit call to the presenter. The callbacks report the outcome with a toast,
 * close the dialog on success, and pass a 401 to UnAuthorizeHandler. manageUnAuthorize can log in
 * again and resend tempMessage; if that fails it opens a DialogShowAllMessage whose OK button
 * calls back dialogOnClickListener.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogSendOpinionBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.suggest.RequestSuggest;
import ir.jalredor.cardholder.dariush.mvp.model.suggest.ResponseSuggest;
import ir.jalredor.cardholder.dariush.mvp.model.user.tenTransaction.ResponseTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFSendOpinion;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFUnAuthorize;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterSendOpinion;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterTenTransaction;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Objects;

import retrofit2.Call;

public class DialogSendOpinion extends DialogFragment implements View.OnClickListener, IDialogShowAllMessage {

    private RecyclerView recyclerTransaction;
    private DialogSendOpinionBinding mDataBinding;
    private AdapterTenTransaction adapterTransaction;
    private Call<ResponseTenTransaction> call;
    /**
     * The suggestion request in flight. onDestroy cancels it, and failSendOpinion checks it so a
     * cancelled request raises no error toast.
     */
    private Call<ResponseSuggest> callSuggest;
    private View mView;

    /**
     * Error dialog opened by manageUnAuthorize; dialogOnClickListener closes it through this
     * reference.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Last rating label sent, kept so a resend after logging in again uses the same text; null
     * until the first send.
     */
    private String tempMessage = null;

    /**
     * Resizes the dialog window to 95% of the screen width on every resume, before calling super.
     * The current attributes are copied first so only the width changes; e.g. a 1080-pixel-wide
     * display gives (int)(1080 * 0.95f) = 1026.
     */
    @Override
    public void onResume() {

        // retrieve display dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int deviceWidth = displayMetrics.widthPixels;
        int deviceHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getDialog().getWindow().getAttributes());

        // set width to 95% of deviceWidth
        layoutParams.width = (int) (deviceWidth * 0.95f);

        getDialog().getWindow().setAttributes(layoutParams);
        super.onResume();
    }

    private FrameLayout progressBarHolder;
    private ImageView progressBar;
    private TextView txtProgress;
    private String selectedCardToken;
    private String selectedCardExToken;

    Animation animation;
    Animation animationBlink;

    /** Used when the system recreates the dialog. */
    public DialogSendOpinion() {
    }

    /**
     * The context argument is not kept.
     */
    public DialogSendOpinion(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Data binding exposes the rating bar and buttons as fields of mDataBinding, which
        // initOnClicks and onClick rely on.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_send_opinion, container, false);
        // getDialog can be null when the fragment is not shown as a dialog, so the window is only
        // touched when present.
        if (getDialog() != null && getDialog().getWindow() != null) {

            // A transparent window lets the layout's own background shape show. The title feature
            // is removed here because requestFeature must run before the dialog's content is set.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView only stores the root in mView, which toasts and the progress views need later,
        // so it must run before any click is handled.
        initView(view);
        initOnClicks();
    }

    private void manageUnAuthorize() {

        // Asks UnAuthorizeHandler to log in again. Each callback first returns if the fragment has
        // lost its context, since getResources and the dialogs need one.
        UnAuthorizeHandler.getInstance().sendRequestLoginCredit(getContext(), new IFUnAuthorize() {
            @Override
            public void successUnAuthorize() {
                if (getContext() == null) return;

                sendRequestOpinion(tempMessage);
            }

            @Override
            public void errorUnAuthorize(String msg) {
                if (getContext() == null) return;

                // Shows the shared failure message with this fragment as listener, then stops the
                // spinner.
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogSendOpinion.this);
                hideProgressBar();
            }

            @Override
            public void failUnAuthorize() {
                if (getContext() == null) return;

                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogSendOpinion.this);
                hideProgressBar();
            }
        });
    }

    private void initOnClicks() {
        mDataBinding.rating.setOnClickListener(this);
        mDataBinding.dialogSendOpinion.setOnClickListener(this);
        mDataBinding.discardDialogSendOpinion.setOnClickListener(this);
    }

    /**
     * Hides the three progress views and stops both looping animations. The fields are only set by
     * initProgressBar, so that must have run first.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Looks up the progress views inside the given root, loads rotate and blink animations set to
     * repeat forever, then shows the views and starts the animations.
     */
    private void initProgressBar(View view) {

        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);

        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);

        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);

        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    private void initView(View view) {

        mView = view;

    }

    @Override
    public void onClick(View v) {


        // Stays empty unless a send is made.
        String rate = "";

        switch (v.getId()) {
            case R.id.dialogSendOpinion:

                // A zero rating means no stars were picked, so a toast asks for an opinion instead
                // of sending. Otherwise the value falls into one of five half-point bands: 4.5 and
                // up, 3.5, 2.5, 1.5, and below. For example, 3.0 is at least 2.5 but under 3.5, so
                // it gets the third label.
                double rating = mDataBinding.rating.getRating();
                if (rating != 0) {

                    if (rating >= 4.5) {
                        rate = "عالی";
                    } else if (rating >= 3.5) {
                        rate = "خوب";
                    } else if (rating >= 2.5) {
                        rate = "متوسط";
                    } else if (rating >= 1.5) {
                        rate = "ضعیف";
                    } else {
                        rate = "خیلی ضعیف";
                    }

                    sendRequestOpinion(rate);
                    // Kept for a resend by manageUnAuthorize after logging in again.
                    tempMessage = rate;
                    getLayoutInflater();
                } else {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), mView, inflater, "لطفا نظر خود را عنوان فرمایید");
                }
                break;
            case R.id.discardDialogSendOpinion:

                dismiss();

                break;
        }
    }

    /**
     * Registers this fragment's callbacks with the presenter, then builds the request and gives
     * the call to the same presenter. The inflater is captured once so every callback reuses it
     * for toasts.
     */
    private void sendRequestOpinion(String rate) {

        final LayoutInflater inflater = getLayoutInflater();
        initProgressBar(mView);

        PresenterSendOpinion.getInstance().initSendOpinion(new IFSendOpinion.ViewSendOpinion() {
            @Override
            public void successSendOpinion(ResponseSuggest responseSuggest) {
                // On success, shows the server's responseInfo text and closes the dialog.
                CustomToast.getInstance().show(getContext(), mView, inflater, responseSuggest.getResponseInfo());
                dismiss();
                hideProgressBar();
            }

            @Override
            public void errorSendOpinion(ErrorModel error) {
                // Response codes are compared as strings. "500" shows the broken-connection text,
                // "401" closes the dialog and hands off to the login handler, and any other code
                // shows the server's message.
                if ("500".equals(error.getResponseCode())) {
                    CustomToast.getInstance().show(getContext(), mView, inflater, getResources().getString(R.string.connectionToServerIsBroken));
                    hideProgressBar();
                    return;
                }
                if ("401".equals(error.getResponseCode())) {
                    dismiss();
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);
                    hideProgressBar();
                    return;
                }
                CustomToast.getInstance().show(getContext(), mView, inflater, error.getResponseMessage());
                hideProgressBar();
            }

            @Override
            public void failSendOpinion() {
                // Returns quietly when the call was cancelled, as onDestroy does, so no toast
                // follows a closed dialog.
                if (callSuggest != null && callSuggest.isCanceled()) return;
                CustomToast.getInstance().show(getContext(), mView, inflater, getResources().getString(R.string.failInOperation));
                hideProgressBar();
            }
        });

        APIInterface restClient = RestClientSSL.getInstance().getRestClient(getContext());
        initProgressBar(mView);

        // The request carries the label, type "OPINION", and the stored token, token expiry,
        // mobile number, national code, merchant id and terminal group id, each read from Share by
        // key.
        RequestSuggest requestAddCard = new RequestSuggest();
        requestAddCard.setSuggestMessage(rate);
        requestAddCard.setSuggestType("OPINION");

        // requireNonNull throws if the fragment has already lost its context.
        String token = Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "publicToken");
        requestAddCard.setToken(token);
        requestAddCard.setTokenExpire(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "dateAndTimePublic"));

        String phoneNumber = Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "phoneNumber");
        requestAddCard.setMobile(phoneNumber);

        String nationalCode = Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "nc");
        requestAddCard.setNationalCode(nationalCode);

        int merchID = Share.getInstance().retrieveInteger(Objects.requireNonNull(getContext()), "SharedMerchID");
        requestAddCard.setMerchId(merchID);

        int terminalGroupId = Share.getInstance().retrieveInteger(Objects.requireNonNull(getContext()), "SharedTerminalGrpId");
        requestAddCard.setTerminalGrpId(terminalGroupId);

        // The JSON form of the request has all whitespace removed and is lowercased. Its UTF-8
        // bytes are then sorted ascending, so "ba" becomes the bytes of "ab". If the encoding is
        // unsupported, sortByte stays empty.
        Gson g = new Gson();
        String object = g.toJson(requestAddCard);

        byte[] sortByte = new byte[0];
        try {
            object = object.replaceAll("\\s", "");
            object = object.toLowerCase();
            sortByte = object.getBytes("UTF-8");
            Arrays.sort(sortByte);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {

            String encodeKey = GenerateKeyHelper.getInstance().encodeByte("YOUR_API_KEY", sortByte);
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Stored in callSuggest before being handed over, so onDestroy can cancel it.
        callSuggest = restClient.suggest(token, "YOUR_API_KEY", requestAddCard);

        PresenterSendOpinion.getInstance().sendRequestSendOpinion(callSuggest);
    }

    /**
     * Closes the error dialog only if one was opened.
     */
    @Override
    public void dialogOnClickListener() {

        if (dialogShowAllMessage != null) {

            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null)
            call.cancel();
        if (callSuggest != null)
            callSuggest.cancel();
    }

    /**
     * Only call is cancelled here, so an opinion request keeps running while the dialog is paused.
     */
    @Override
    public void onPause() {

        super.onPause();
        if (call != null)
            call.cancel();
    }
}
