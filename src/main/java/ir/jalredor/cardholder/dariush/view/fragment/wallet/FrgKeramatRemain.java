/*
 * Fetches and shows the remaining wallet balance for the first stored card, with a button to open
 * the charge screen. onViewCreated runs initView to load the card list and root view, then calls
 * sendRequestKeramatRemain. That method shows a spinner, registers result callbacks with the
 * presenter, builds and signs the request, and hands the Retrofit call to the presenter. The call
 * field is shared by the callbacks and the lifecycle methods. onPause and onDestroy cancel it, a
 * fail callback that follows a cancel leaves it set, and onResume resends when it finds it
 * canceled.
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatRemainBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestKeramatRemain;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatDefault;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatRemain;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterKeramatRemain;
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

public class FrgKeramatRemain extends Fragment implements IDialogShowAllMessage {

    private FrgKeramatRemainBinding mDataBinding;
    private NavController navController;
    /**
     * Loaded in initView. Index 0 supplies the name, token and expiry, so the list must hold at
     * least one card.
     */
    private List<CardList> cardLists;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    private View mView;
    Animation animation, animationBlink;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * The pending request. It is cleared on success, on error and on a fail that was not a cancel;
     * a canceled call is kept for onResume.
     */
    private Call<ResponseKeramatDefault> call;

    /**
     * Updates the shared main-icon state for the wallet screen, then adds a callback under the
     * view lifecycle owner that navigates from mView to the wallet screen.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet,getString(R.string.balanceEmpty) ,getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_keramat_remain, container, false);
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
     return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because it sets mView and cardLists, which the request reads.
        initView(view);
        sendRequestKeramatRemain(mView);
        handleBackPress(getActivity());
    }

    /**
     * Looks up the overlay views inside the given view and starts both animations with infinite
     * repeats. hideProgressBar relies on the fields set here.
     */
    private void initProgressBar(View view){

        progressBar=view.findViewById(R.id.progress);
        txtProgress=view.findViewById(R.id.txtProgress);
        progressBarHolder=view.findViewById(R.id.progressBarHolder);
        animation =  AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    private void hideProgressBar(){
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();

    }

    private void sendRequestKeramatRemain(View view){

        initProgressBar(view);
        // Callbacks are registered before the call is handed over, so a quick response still finds
        // them.
        PresenterKeramatRemain.getInstance().initKeramatRemain(new IFKeramatRemain.ViewKeramatRemain() {
            @Override
            public void successKeramatRemain(ResponseKeramatDefault obj) {

                call = null;
                hideProgressBar();
                // Response code 0 is a refusal, and its info text is shown in a notice dialog. Any
                // other code treats the info text as the balance.
                if (obj.getResponseCode() == 0){// unsuccessful

                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),obj.getResponseInfo(),getResources().getString(R.string.notice),R.drawable.back_top_dialogs_notice, FrgKeramatRemain.this);

                }else {// success

                    mDataBinding.remainKeramat.setText(obj.getResponseInfo());
                    // The charge prompt stays visible only when the balance text is exactly "0".
                    if (!obj.getResponseInfo().equals("0")){
                        mDataBinding.pleaseCharge.setVisibility(View.GONE);
                    }


                }


            }

            @Override
            public void errorKeramatRemain(ErrorModel errorModel) {

                call = null;
                hideProgressBar();

                // A 401 code goes to the login flow instead of showing a dialog.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);

                } else {// other errors
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgKeramatRemain.this);

                }

            }

            @Override
            public void failKeramatRemain() {

                // The spinner is hidden before the cancel check, so a paused request leaves no
                // overlay. A canceled call keeps call set, so onResume can resend it.
                hideProgressBar();
                if (call != null && call.isCanceled()) {
                    return;
                }
                call = null;
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgKeramatRemain.this);

            }
        });

        RequestKeramatRemain keramatRemain = new RequestKeramatRemain();
        // The national code comes from shared storage under the key "nc".
        keramatRemain.setNationalCode(Share.getInstance().retrieveString(getActivity(), "nc"));
        keramatRemain.setTokenExpire(cardLists.get(0).getExpire());

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        Gson gson = new Gson();
        String jsonString = gson.toJson(keramatRemain);
        // Sign the whitespace-free, lower-cased, byte-sorted request body
        byte[] keraList = new byte[0];
        try {
            keraList = jsonString.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(keraList);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }



        // If signing throws, signature stays null and the request is still built with it.
        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("SIGN_KEY_PLACEHOLDER", keraList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // call is stored before the presenter sends it, so onPause and onDestroy can cancel it.
        call = apiInterface.keramatRemain(cardLists.get(0).getToken(),signature,keramatRemain);
        PresenterKeramatRemain.getInstance().sendRequestKeramatRemain(call);



    }

    private void initView(View view) {

        // Reads the stored cards; the greeting below uses the first card's first and last name.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        mView = view;
        mDataBinding.dearUser.setText(getString(R.string.dearUser)+cardLists.get(0).getFirstName()+" "+cardLists.get(0).getLastName());
        // The charge button opens the charge screen through the controller found in onCreateView,
        // using the shared animation options.
        mDataBinding.chargeKeramat.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                        navController.navigate(R.id.frgKeramatCharge, null, navOptions);
                    }
                }
        );

    }

    /**
     * Shared by every dialog this screen shows; it dismisses whichever one was shown last.
     */
    @Override
    public void dialogOnClickListener() {

            if (dialogShowAllMessage != null) {
                dialogShowAllMessage.dismiss();
            }
    }

    /**
     * Cancels any request still pending when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Resends only after a pause canceled an unfinished request; finished requests have already
     * cleared call.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (call != null && call.isCanceled()) {
            sendRequestKeramatRemain(mView);
        }
    }

    /**
     * Cancels the pending request. The fail callback that follows keeps call set, so onResume can
     * resend it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            call.cancel();
        }
    }


}
