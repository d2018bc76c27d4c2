/*
 * Requests a one-time password for the first stored card and writes it into the edtReqPass field.
 * initView stores the root view and card list. sendRequestDailyReqPass then shows the progress
 * overlay, registers callbacks with the presenter singleton, builds and hashes the body, and
 * passes the Retrofit call on. onPause and onResume share resendOnResume: a request still in
 * flight when the fragment pauses is cancelled, its failure dialog is suppressed, and the request
 * is sent again on resume. A 401 goes to login; any other error shows the server's message.
 */
package ir.jalredor.cardholder.dariush.view.fragment.daily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatReqPassBinding;
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestDailyReqPass;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyReqPass;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.DailyReqPass;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDailyReqPass;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/**
 * Implements IDialogShowAllMessage so that the error dialogs it opens are dismissed through
 * dialogOnClickListener.
 */
public class FrgDailyReqPass extends Fragment implements IDialogShowAllMessage {

    // navigation and root view
    private NavController navController;
    private View mView;

    // define data binding
    private FrgKeramatReqPassBinding mDataBinding;
    private DialogShowAllMessage dialogShowAllMessage;
    // declare all list of data
    private List<CardList> cardLists;
    private Call<ResponseDailyReqPass> call;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    Animation animation;
    Animation animationBlink;
    /**
     * True only between an onPause that cancelled an in-flight request and the following onResume.
     * While set, it silences the failure dialog.
     */
    private boolean resendOnResume;

    public void handleBackPress(final FragmentActivity context) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet,
                getString(R.string.req_pass),getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = Navigation.findNavController(
                        getActivity(), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().
                        receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet
                        ,null,navOptions);
            }
        };
        // Tied to the view lifecycle, so the handler goes away with the view; it needs a created
        // view before it can be called.
        context.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates frg_keramat_req_pass through its generated binding; edtReqPass and the progress
        // views come from that layout.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_keramat_req_pass, container, false);
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        // mView was just set by initView and is the same view passed in. initView has to run first
        // because the request reads cardLists.
        sendRequestDailyReqPass(mView);

        handleBackPress(getActivity());

    }

    /**
     * Runs on each send, including resends from onResume, and starts both animations repeating
     * without end. hideProgressBar uses these fields, so it is only safe once this has run.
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

    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);

        animation.cancel();
        animationBlink.cancel();
    }

    private void sendRequestDailyReqPass(View view) {

        // Showing the overlay here also arms the resend check, because onPause treats a visible
        // overlay as a request in progress.
        initProgressBar(view);

        PresenterDailyReqPass.getInstance().initDailyReqPass(new DailyReqPass.ViewDailyReqPass() {
            @Override
            public void successDailyReqPass(ResponseDailyReqPass response) {

                hideProgressBar();

                try {
                    // Any exception while filling the field is swallowed, and the field keeps its
                    // previous text.
                    mDataBinding.edtReqPass.setText(response.getOtp());
                } catch (Exception ignore) {
                }
            }

            @Override
            public void errorDailyReqPass(ErrorModel errorModel) {

                hideProgressBar();

                // A 401 leads to login. Any other code shows the server's own response message
                // rather than a fixed string.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(),2);
                } else {
                    // show error dialog
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().
                            showPublicMessage(getContext(),
                                    errorModel.getResponseMessage(),
                                    getResources().getString(R.string.error),
                                    R.drawable.back_top_dialogs_danger, FrgDailyReqPass.this);
                }
            }

            @Override
            public void failDailyReqPass() {

                hideProgressBar();

                // A failure caused by the pause-time cancel only hides the overlay, because
                // onResume will send the request again.
                if (resendOnResume) {
                    return;
                }

                // show error dialog
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().
                        showPublicMessage(getContext(), getResources().
                                        getString(R.string.failInOperation),
                                getResources().getString(R.string.error),
                                R.drawable.back_top_dialogs_danger, FrgDailyReqPass.this);
            }
        });

        RequestDailyReqPass requestDailyReqPass = new RequestDailyReqPass();

        requestDailyReqPass.setDailyToken(Share.getInstance().retrieveString(
                requireActivity(), "DAILY_GENERAL_TOKEN"));
        // Element 0 of cardLists supplies the pan, expiry and later the token, so the list must
        // not be empty.
        requestDailyReqPass.setPan(cardLists.get(0).getPan());
        requestDailyReqPass.setTokenExpire(cardLists.get(0).getExpire());
        requestDailyReqPass.setCode(Share.getInstance()
                .retrieveString(requireContext(), "phoneNumber"));

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());

        // sign the whitespace-free, lower-cased, byte-sorted request body
        String json = new Gson().toJson(requestDailyReqPass);
        byte[] byteArray = new byte[0];
        try {
            byteArray = json.replaceAll("\\s", "")
                    .toLowerCase().getBytes("UTF-8");
            // The same canonical form as the balance request: whitespace removed, lower-cased,
            // then bytes sorted as signed values. As a result, field order in the JSON does not
            // affect the derived key.
            Arrays.sort(byteArray);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Remains null if encodeByte throws, and the call is still built and sent with that value.
        String secureKeyBody = null;
        try {
            secureKeyBody = GenerateKeyHelper.getInstance()
                    .encodeByte("SECRET_KEY_PLACEHOLDER"
                            , byteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored in a field so that onPause and onDestroy can cancel it, and so onPause can see
        // that a request was started at all.
        call = apiInterface.
                offlineOtp(cardLists.get(0).getToken(), secureKeyBody, requestDailyReqPass);

        PresenterDailyReqPass.getInstance().sendRequestDailyReqPass(call);

    }
    /**
     * Only stores state; sendRequestDailyReqPass depends on both fields being set first.
     */
    private void initView(View view) {

        mView = view;

        cardLists = Share.getInstance().getDataFromSharedPreferences(getContext());

    }

    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before resending, so a second resume without a pause in between
        // sends nothing.
        if (resendOnResume) {
            resendOnResume = false;
            sendRequestDailyReqPass(mView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending when the fragment is destroyed, so no callback fires
        // after that.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The overlay is read before cancelling, so the check reflects the request state before
        // any failure callback from the cancel hides it. With no call sent yet, or a finished one,
        // the flag stays false.
        resendOnResume = call != null && progressBarHolder != null
                && progressBarHolder.getVisibility() == View.VISIBLE;
        if (call != null) {
            call.cancel();
        }
    }
}
