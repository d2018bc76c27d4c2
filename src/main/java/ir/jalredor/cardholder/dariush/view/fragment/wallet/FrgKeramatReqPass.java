/*
 * Requests a value from the server as soon as the view is created and puts the returned text into
 * the edtReqPass field. onViewCreated loads the stored card list, shows a progress overlay,
 * registers three result callbacks with the shared presenter, then builds a signed request and
 * hands the Retrofit call to the presenter. Whichever callback runs hides the overlay and either
 * fills the field, opens a message dialog or routes to login. The call is kept in a field so
 * onPause and onDestroy can cancel it, and the back button always returns to the wallet screen.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatReqPassBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestKeramatReqPass;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatReqPass;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatReqPass;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterKeramatReqPass;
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
import java.util.Objects;

import retrofit2.Call;

/**
 * Also acts as the dismiss listener for the dialogs it opens, through dialogOnClickListener.
 */
public class FrgKeramatReqPass extends Fragment implements IDialogShowAllMessage {

    private FrgKeramatReqPassBinding mDataBinding;
    private View mView;
    private NavController navController;
    private List<CardList> cardLists;
    Animation animation, animationBlink;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    /**
     * Stays null until sendRequestKeramatReqPass builds the request; the fail callback and both
     * lifecycle methods read it.
     */
    private Call<ResponseKeramatReqPass> call;

    /**
     * Holds the most recently shown dialog so dialogOnClickListener can dismiss it; a later dialog
     * overwrites the reference.
     */
    private DialogShowAllMessage dialogShowAllMessage;


    /**
     * Sets the toolbar state for this screen through MainIconHandlerHelper, then registers a back
     * handler tied to the view lifecycle, so it is removed together with the view.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet, getString(R.string.req_pass), getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController controller = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(controller);
                // Back navigates forward to the wallet destination rather than popping the stack,
                // using the animation options from ManageBackAnimation.
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, options);
            }
        };

        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_keramat_req_pass, container, false);
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first because it sets mView and cardLists, which the request reads;
        // without it a null view would reach the progress setup.
        initView(view);
        sendRequestKeramatReqPass(mView);
        handleBackPress(getActivity());
    }

    /**
     * Shows the overlay and starts an endlessly repeating spin and blink. hideProgressBar undoes
     * this and relies on these fields, so it must not run before this method has.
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

    /**
     * Callbacks are registered with the presenter first; only then is the call built and passed to
     * it for sending.
     */
    private void sendRequestKeramatReqPass(View view) {

        initProgressBar(view);

        PresenterKeramatReqPass.getInstance().initKeramatReqPass(new IFKeramatReqPass.ViewKeramatReqPass() {
            @Override
            public void successKeramatReqPass(ResponseKeramatReqPass responseKeramatReqPass) {
                hideProgressBar();
                // A response code of 0 opens a dialog with the server's message under the
                // keramat_pass_err title; any other code puts the server's text into edtReqPass.
                if (responseKeramatReqPass.getResponseCode() == 0)
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            responseKeramatReqPass.getResponseInfo(), getResources().getString(R.string.keramat_pass_err),
                            R.drawable.back_top_dialogs_danger, FrgKeramatReqPass.this);
                else
                    mDataBinding.edtReqPass.setText(responseKeramatReqPass.getResponseInfo());
            }

            @Override
            public void errorKeramatReqPass(ErrorModel errorModel) {
                hideProgressBar();
                // The error code is compared as a string: "401" hands control to
                // UnAuthorizeHandler for login, and every other code shows a generic connection
                // error dialog.
                if ("401".equals(errorModel.getResponseCode()))
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                else
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger, FrgKeramatReqPass.this);
            }

            @Override
            public void failKeramatReqPass() {
                // A cancelled call, as from onPause or onDestroy, returns here before the overlay
                // is hidden and before any dialog is opened.
                if (call.isCanceled()) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                        getResources().getString(R.string.failInOperation), getResources().getString(R.string.error),
                        R.drawable.back_top_dialogs_danger, FrgKeramatReqPass.this);
            }
        });

        RequestKeramatReqPass requestKeramatReqPass = new RequestKeramatReqPass();
        // The value saved under the "nc" key becomes the request's national code.
        requestKeramatReqPass.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());

        Gson g = new Gson();
        String j = g.toJson(requestKeramatReqPass);
        // Starts empty so the signer still receives a non-null array if encoding throws.
        byte[] bytes = new byte[0];
        try {
            // Normalises the JSON before signing: whitespace removed, text lowercased, UTF-8 bytes
            // sorted ascending. For example {"k": "A"} becomes {"k":"a"}, whose bytes sort to the
            // quote marks (34) first, then the colon (58), the letters, and the braces (123, 125)
            // last, so the order of fields and characters does not change the signed input.
            j = j.replaceAll("\\s", "");
            j = j.toLowerCase();
            bytes = j.getBytes("UTF-8");
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // If encodeByte throws, the exception is only logged and the request goes out with a null
        // signature.
        String sign = null;
        try {
            sign = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", bytes);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Uses the token of the first stored card, so at least one card must be stored. The call
        // is saved in the field before the presenter sends it, so the lifecycle methods can cancel
        // it.
        call = apiInterface.KeramatReqPass(cardLists.get(0).getToken(), sign, requestKeramatReqPass);
        PresenterKeramatReqPass.getInstance().sendRequestKeramatReqPass(call);
    }

    private void initView(View view) {

        mView = view;
        // requireNonNull fails fast if the fragment is no longer attached to a context.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
    }

    @Override
    public void dialogOnClickListener() {
        // Null when no dialog has been opened yet.
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (call != null)
            call.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The request is cancelled on every pause and is not sent again when the fragment resumes.
        if (call != null)
            call.cancel();
    }

}
