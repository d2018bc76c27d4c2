/*
 * Collects a ten-digit national code, checks it with NationalCodeChecker, and asks the server
 * whether that code is registered. The check can start from the verify button or as soon as the
 * input holds exactly ten characters, and both routes run sendRequestISRegister. That method shows
 * the progress overlay, registers a result callback with PresenterISRegister, builds the request
 * and hands the Retrofit call to the presenter. The callback hides the overlay and then either
 * navigates on with the code and section in a bundle or shows a dialog, whose confirm button
 * clears the input. A layout listener rearranges the screen while the soft keyboard is open, and
 * back presses open an exit-app dialog.
 */
package ir.jalredor.cardholder.dariush.view.fragment.credit;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import ir.jalredor.cardholder.dariush.databinding.FrgNcCreditBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.isRegister.ResponseIsRegister;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.RequestIsRegister;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFISRegister;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterISRegister;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.NationalCodeChecker;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import retrofit2.Call;

/**
 * Acts as its own dialog listener, so every message dialog it opens reports its confirm click to
 * dialogOnClickListener.
 */
public class FragmentNcCredit extends Fragment implements View.OnClickListener , IDialogShowAllMessage {

    private FrgNcCreditBinding mDataBinding;
    private NavOptions navOptions;
    private NavController navController;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    /**
     * Both are created by initProgressBar; hideProgressBar cancels them, so it must not run before
     * a request has started.
     */
    Animation animation, animationBlink;
    /**
     * Holds only the most recently shown dialog, and each new message replaces the reference, so
     * dialogOnClickListener can dismiss only that one.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Only ever empty here; writing it back into the input is how the field gets cleared.
     */
    private String selectedNC = "";
    /**
     * Section code read from the arguments; it picks the title on this screen and is forwarded to
     * the next one.
     */
    private int selectedFragment;
    private View mView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_nc_credit, container, false);
        return mDataBinding.getRoot();
    }
    /**
     * Switches off the main icon helper's back handling, then adds a callback; a back press shows
     * the exit dialog, and confirming it calls finishAffinity, closing this activity together with
     * those below it that share its affinity.
     */
    public void handleBackPress(FragmentActivity activity) {

        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
           DialogGeneratorHelper.getInstance().shareDialogExitApp(getActivity(), new IDialogShowAllMessage() {
               @Override
               public void dialogOnClickListener() {
                   getActivity().finishAffinity();
               }
           });

            }
        };
        // The callback is bound to the view lifecycle, so it is removed with the view, and this
        // must run after the view exists, as onViewCreated ensures.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView=view;

        navOptions = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setEnterAnim(R.anim.push_left_in)
                .setPopEnterAnim(R.anim.push_left_in)
                .setPopExitAnim(R.anim.push_left_out)
                .setExitAnim(R.anim.push_left_out)
                .build();
        ManageBackAnimation.getInstance().handleBackPress(getActivity(), getViewLifecycleOwner());
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // A missing key yields 0, the credit-card title; getArguments() itself must be non-null
        // here.
        selectedFragment=getArguments().getInt("selectFragment",0);
        // Codes 0, 2, 3 and 6 each get their own title; every other value falls through to the
        // wallet-services title.
        if(selectedFragment==0){
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.creditCardServices));
        }else if(selectedFragment==2){
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.wallet));
        }else if(selectedFragment==3){
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.refund_list));
        }
        else if(selectedFragment==6){
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.couponService));
        }
        else{
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.walletServices));

        }

        mDataBinding.verifyNC.setOnClickListener(this);
        keyboardVisibility();
        if (mDataBinding.txtPinEntryNc != null) {
            mDataBinding.txtPinEntryNc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged (CharSequence s,int start, int count, int after){
                }

                @Override
                public void onTextChanged (CharSequence s,int start, int before, int count){
                    // Runs on every edit, but a request goes out only at exactly ten characters,
                    // for example when the tenth digit is typed; a cleared field of length 0 sends
                    // nothing.
                    if (s.length() == 10) {
                        String value = NationalCodeChecker.getInstance().validateMelliCode(mDataBinding.txtPinEntryNc.getText().toString(), getContext());
                        // An empty result from the checker means the code passed; any other string
                        // is the message shown in the notice dialog.
                        if ("".equals(value)) {

                            sendRequestISRegister(mDataBinding.txtPinEntryNc.getText().toString());

                        } else {
                            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), value, getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentNcCredit.this);
                        }
                    }
                }

                @Override
                public void afterTextChanged (Editable s){

                }
            });
        }
        // Registered after the ManageBackAnimation call; if that helper also adds a callback, the
        // dispatcher runs this later one first.
        handleBackPress(getActivity());
    }

    /**
     * Assumes initProgressBar has already run, because the animation and view fields are only
     * assigned there.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();

    }

    /**
     * Besides finding the views, this also shows the overlay and starts both animations; it
     * reloads fresh animations each time it is called.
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

    private void sendRequestISRegister(final String nationalCode) {
// The overlay is shown before the callback is registered and the call is sent, so every callback
// path can hide it again.
initProgressBar(mView);
        PresenterISRegister.getInstance().initISRegister(new IFISRegister.ViewISRegister() {
            @Override
            public void successISRegister(ResponseIsRegister responseIsRegister) {
                // A result can arrive after the fragment is detached; with no context it returns
                // without touching views or resources, which also leaves the overlay state
                // untouched.
                if (getContext() == null) return;

              Bundle bundle = new Bundle();
                bundle.putString("nc",nationalCode);
                bundle.putInt("selectFragment",selectedFragment);

                // The code is stored under "nc" before either branch, so it is saved even when
                // only a dialog follows.
                Share.getInstance().storeString(getContext(), "nc", nationalCode);
                    // Registered users go to the login screen; others are routed by the response
                    // code.
                    if (responseIsRegister.getIsRegistered()) {
                        NavOptions navOptions= ManageBackAnimation.getInstance().receiveNavInstance(navController);
                        navController.navigate(R.id.fragmentLoginCredit,bundle,navOptions);
                    } else {
                        // An unregistered user with response code 9 goes to private registration;
                        // for example "9" navigates there, while "12" shows responseInfo in a
                        // notice dialog.
                        if(Integer.parseInt(responseIsRegister.getResponseCode())==9){
                            NavOptions navOptions= ManageBackAnimation.getInstance().receiveNavInstance(navController);
                            navController.navigate(R.id.fragmentPrivateRegisterCredit,bundle,navOptions);
                        }else {
                            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), responseIsRegister.getResponseInfo() + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentNcCredit.this);
                        }
                    }
                    hideProgressBar();

            }

            @Override
            public void errorISRegister(ErrorModel errorModel) {
                if (getContext() == null) return;
                // Only the exact string "500" counts as a lost server connection; any other code
                // shows the server's own message under the error title.
                if ("500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken) + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentNcCredit.this);
                    hideProgressBar();

                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentNcCredit.this);
                        hideProgressBar();

                }
            }

            @Override
            public void failISRegister() {
                if (getContext() == null) return;
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentNcCredit.this);
                hideProgressBar();

            }
        });
        // The same request object is serialised for the byte encoding below and then passed to the
        // Retrofit call.
        RequestIsRegister requestIsRegister = new RequestIsRegister();
        requestIsRegister.setUserValue(nationalCode);
        requestIsRegister.setSearchType("NationalCode");
        Gson gson = new Gson();
        String stringJson = gson.toJson(requestIsRegister);
        // Stays empty if the UTF-8 conversion throws.
        byte[] binaryData = new byte[0];
        try {
            // Whitespace is removed and the JSON lowercased before encoding, and the bytes are
            // then sorted, so the array reflects which bytes occur and not their order.
            binaryData = stringJson.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(binaryData);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Any exception from the encoder is only printed, and the request is still sent.
            GenerateKeyHelper.getInstance().encodeByte("YOUR_CLIENT_KEY", binaryData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // requireActivity throws if the fragment has been detached by this point.
        String publicToken = Share.getInstance().retrieveString(requireActivity(), "publicToken");
        Call<ResponseIsRegister> responseIsRegisterCall = RestClientSSL.getInstance().getRestClient(getContext()).isRegister(publicToken, "YOUR_CLIENT_KEY", requestIsRegister);
        PresenterISRegister.getInstance().sendRequestISRegister(responseIsRegisterCall);
    }

    @Override
    public void onClick(View view) {
        // Same check-and-send path as the ten-character auto-send, but from the button, so it also
        // runs when the text has a different length and lets the checker report why.
        if (view.getId() == R.id.verifyNC) {
            String value = NationalCodeChecker.getInstance().validateMelliCode(mDataBinding.txtPinEntryNc.getText().toString(), getContext());
            if ("".equals(value)) {

                sendRequestISRegister(mDataBinding.txtPinEntryNc.getText().toString());

            } else {
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), value, getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, this);
            }
        }
    }


    private void keyboardVisibility() {
        // Runs on every layout pass; isKeyboardShowing makes the layout change happen only when
        // the state flips.
        mDataBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                mDataBinding.root.getWindowVisibleDisplayFrame(r);

                // For example, a root view 2000 px tall with a visible frame ending at 1200 gives
                // 800, above the 300 px threshold, so the keyboard counts as open.
                int heightDiff = mDataBinding.root.getRootView().getHeight() - r.bottom;
                int screenHeight = mDataBinding.root.getRootView().getHeight();

                //if more than 15% of the screen, its probably a keyboard...
                if (heightDiff > screenHeight * 0.15) {
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true;
                        onKeyboardVisibilityChanged(true);
                    }
                } else {
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false;
                        onKeyboardVisibilityChanged(false);
                    }
                }
            }
        });
    }

    /**
     * With the keyboard open the image is hidden and the guidelines move up from 38% and 55% to
     * 10% and 22%, pinning the entry row to the top.
     */
    void onKeyboardVisibilityChanged(boolean opened) {
        if (opened) {
            mDataBinding.imageLayout.setVisibility(View.GONE);
            mDataBinding.guide1Horizontal.setGuidelinePercent(0.1F);
            mDataBinding.guide2Horizontal.setGuidelinePercent(0.22F);
            mDataBinding.linearLayout2.setGravity(Gravity.TOP);
        } else {
            mDataBinding.imageLayout.setVisibility(View.VISIBLE);
            mDataBinding.guide1Horizontal.setGuidelinePercent(0.38F);
            mDataBinding.guide2Horizontal.setGuidelinePercent(0.55F);
            mDataBinding.linearLayout2.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Shared between the layout listener and this fragment; it starts false, so the first layout
     * with the keyboard closed changes nothing.
     */
    boolean isKeyboardShowing = false;

    @Override
    public void dialogOnClickListener() {
        // Acts only once a dialog has been shown; clearing the text fires onTextChanged with
        // length 0, which sends no request.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
            selectedNC = "";
            mDataBinding.txtPinEntryNc.setText(selectedNC);
        }
    }

}
