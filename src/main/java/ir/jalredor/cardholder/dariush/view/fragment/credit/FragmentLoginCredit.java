/*
 * Shows a four-digit PIN screen that logs in to a service and, on success, navigates to a
 * destination chosen by the "selectFragment" argument. onViewCreated reads the "nc" and
 * "selectFragment" arguments, which drive both the title and the destination. It also wires the
 * PIN watcher, the buttons, the keyboard listener and back handling. Typing the fourth digit or
 * pressing confirm calls sendRequestLoginCredit, which shows a progress overlay, registers result
 * callbacks with the PresenterLoginCredit singleton, builds the request and hands the Retrofit
 * call to the presenter. The callbacks share the call field with onPause and onDestroy, which
 * cancel it, so a cancelled request skips its UI work but still hides the overlay.
 */
package ir.jalredor.cardholder.dariush.view.fragment.credit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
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
import android.view.inputmethod.InputMethodManager;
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

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgLoginCreditBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.RequestLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.ResponseLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterLoginCredit;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.ClearCacheHelper;
import ir.jalredor.cardholder.dariush.util.user.StoreCardList;
import ir.jalredor.cardholder.dariush.view.activity.ActivityRegisterByPhoneNumber;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Objects;

import retrofit2.Call;

/**
 * Acts as the click listener for the confirm and forget-password views, and as the dialog listener
 * passed to most message dialogs, so dialog button presses arrive in dialogOnClickListener.
 */
public class FragmentLoginCredit extends Fragment implements View.OnClickListener, IDialogShowAllMessage {

    private FrgLoginCreditBinding mDataBinding;
    private NavController navController;
    /**
     * Taken from the "nc" argument (default ""), sent as the request's national code, stored in
     * Share on success and forwarded to the forget-password screen.
     */
    private String nc;
    /**
     * Holds the last non-success response code as text; dialogOnClickListener compares it with 12.
     * It stays null until a non-success response arrives.
     */
    private String selectedResponseCode;
    /**
     * Expected values are 0, 2, 3 and 6; any other value falls to the default title and the frgC
     * destination.
     */
    private int selectedFragment;
    /**
     * The progress views and both animations are assigned only in initProgressBar, so
     * hideProgressBar must not run before a request has started.
     */
    private FrameLayout progressBarHolder;
    private ImageView progressBar;
    private TextView txtProgress;
    Animation animationBlink;
    Animation animation;
    /**
     * Assigned only on devices below API 23.
     */
    private String MessageActionFingerPrint;
    private View mView;
    /**
     * Always reset to "" and written into the PIN field to clear it after a failed attempt.
     */
    private String selectedText = "";
    /**
     * The most recent message dialog. It is dismissed on success and when a dialog button reaches
     * dialogOnClickListener.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * The in-flight login request. It is assigned before the presenter sends it, and onPause and
     * onDestroy cancel it.
     */
    private Call<ResponseLoginCredit> call;

    /**
     * Remembers the last detected keyboard state, so onKeyboardVisibilityChanged runs only on a
     * change and not on every layout pass.
     */
    boolean isKeyboardShowing = false;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    /**
     * With the keyboard open, this hides the image and moves the two guidelines to 2% and 25% of
     * the height, so the form sits near the top. With it closed, it restores 33% and 53% and
     * centres the form.
     */
    void onKeyboardVisibilityChanged(boolean opened) {
        if (opened) {
            // keyboard is opened
            mDataBinding.imageLayout.setVisibility(View.GONE);

            mDataBinding.guide1Horizontal.setGuidelinePercent(0.02f);
            mDataBinding.guide2Horizontal.setGuidelinePercent(0.25f);

            mDataBinding.linearLayout2.setGravity(Gravity.TOP);


        } else {
            // keyboard is closed

            mDataBinding.imageLayout.setVisibility(View.VISIBLE);

            mDataBinding.guide1Horizontal.setGuidelinePercent(0.33f);
            mDataBinding.guide2Horizontal.setGuidelinePercent(0.53f);

            mDataBinding.linearLayout2.setGravity(Gravity.CENTER);

        }
    }

    /**
     * MainIconHandlerHelper is called first, then a callback tied to the view lifecycle is added,
     * so it is removed with the view. The dispatcher calls the most recently added enabled
     * callback first, so this exit dialog takes precedence over the one ManageBackAnimation
     * registered earlier. Confirming calls finishAffinity, which closes this activity and those
     * below it with the same affinity.
     */
    public void handleBackPress(FragmentActivity fragmentActivity) {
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

        fragmentActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_login_credit, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());
        mView = view;
        // The controller is looked up through the activity's nav host, so it does not depend on
        // this view being attached.
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
        // requireNonNull throws if the fragment was opened without an arguments bundle.
        nc = Objects.requireNonNull(getArguments()).getString("nc", "");
        selectedFragment = Objects.requireNonNull(getArguments()).getInt("selectFragment", 0);
        // Title mapping: 0 gives credit card services, 2 gives wallet service, 3 gives refund list
        // and 6 gives coupon service. Anything else, for example 1, gives wallet services.
        if (selectedFragment == 0)
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.creditCardServices));
        else if (selectedFragment == 2)
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.walletService));
        else if (selectedFragment == 3)
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.refund_list));
        else if (selectedFragment == 6)
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.couponService));
        else
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.walletServices));
        // The fingerprint dialog appears only on API 23 or higher when the stored flag equals
        // exactly 1. Its button lands in dialogOnClickListener, where the null response code
        // counts as 0 and only dismisses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Share.getInstance().retrieveInteger(getActivity(), "IS_FINGER_PRINT_ACTIVE") == 1) {
                DialogGeneratorHelper.getInstance().shareDialogUseFingerPrint(getActivity(), this);
            }
        } else {
            MessageActionFingerPrint = getResources().getString(R.string.yourDeviceDoseNotHaveFingerPrint);
        }
        mDataBinding.txtPinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // This fires when the text reaches exactly four characters: the tick appears, the
                // keyboard closes and the PIN is submitted. A fifth character gives length 5 and
                // does not resubmit. Deleting back to three hides the tick.
                if (s.length() == 4) {
                    mDataBinding.imgOkVerificationCode.setVisibility(View.VISIBLE);
                    // The keyboard is hidden through the focused view's window token; if nothing
                    // has focus, it stays open.
                    View view = Objects.requireNonNull(getActivity()).getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    if (mDataBinding.txtPinEntry.getText().toString().length() == 4) {
                        sendRequestLoginCredit(mDataBinding.txtPinEntry.getText().toString());
                    } else {
                        LayoutInflater inflater = getLayoutInflater();
                        // The toast is anchored to the confirm view.
                        CustomToast.getInstance().show(requireActivity(), mDataBinding.confirm, inflater, "طول رمزعبور باید 4 رقم باشد");
                    }
                } else {
                    mDataBinding.imgOkVerificationCode.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard listener must be attached after binding exists, because it reads
        // mDataBinding.root on every layout pass.
        keyboardVisibility();
        mDataBinding.confirm.setOnClickListener(this);
        mDataBinding.forgetPass.setOnClickListener(this);
        handleBackPress(getActivity());
    }

    /**
     * Every callback path ends here, so the overlay is removed whether the response succeeded,
     * failed or was cancelled.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * The views are looked up again on each request. Both animations repeat indefinitely until
     * hideProgressBar cancels them.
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

    /**
     * The order is: show the overlay, register the callbacks with the presenter, build and hash
     * the request, create the call, then send it. The callbacks read the call field, which is set
     * just before the presenter receives it.
     */
    public void sendRequestLoginCredit(CharSequence s) {
        initProgressBar(mView);
        PresenterLoginCredit.getInstance().initLoginCredit(new IFLoginCredit.ViewLoginCredit() {
            @Override
            public void successLoginCredit(ResponseLoginCredit response) {
                // A cancelled call means the fragment paused or was destroyed, so navigation,
                // storage and dialogs are skipped and only the overlay is hidden.
                if (!call.isCanceled()) {
                    // Response code 1 is success. The destination follows the same mapping as the
                    // title: 0 goes to fragmentCredit, 2 to fragmentWallet, 3 to fragmentRefund, 6
                    // to fragmentCoupon, and anything else to frgC. Each uses the WithOutClear
                    // navigation options.
                    if (response.getResponseCode() == 1) {
                        if (selectedFragment == 0) {
                            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                            Navigation.findNavController(mView).navigate(R.id.fragmentCredit, null, navOptions);
                        } else if (selectedFragment == 2) {
                            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                            Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
                        } else if (selectedFragment == 3) {
                            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                            Navigation.findNavController(mView).navigate(R.id.fragmentRefund, null, navOptions);
                        } else if (selectedFragment == 6) {
                            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                            Navigation.findNavController(mView).navigate(R.id.fragmentCoupon, null, navOptions);
                        } else {
                            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                            Navigation.findNavController(mView).navigate(R.id.frgC, null, navOptions);
                        }
                        // After navigating, this records needPassword as 1 and the nc value. The
                        // submitted PIN is written under "ps" only when that key is absent, so
                        // later logins keep the first stored value.
                        Share.getInstance().storeInteger(Objects.requireNonNull(getContext()), "needPassword", 1);
                        Share.getInstance().storeString(Objects.requireNonNull(getContext()), "nc", nc);
                        if (Share.getInstance().retrieveString(getContext(), "ps") == null) {
                            Share.getInstance().storeString(getContext(), "ps", String.valueOf(s));
                        }


                        // The card list from the response is handed to StoreCardList with this
                        // context.
                        StoreCardList.getInstance().storeValueToList(response.getCardLists(), getContext());
                        if (dialogShowAllMessage != null) {
                            dialogShowAllMessage.dismiss();
                        }
                    } else {
                        // For code 13, the dialog's button calls clearAndGoToPhoneNumber. Other
                        // codes use this fragment as the listener. Both branches clear the PIN
                        // field and record the code so dialogOnClickListener can test for 12.
                        if (response.getResponseCode() == 13) {
                            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), response.getResponseInfo(), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, new IDialogShowAllMessage() {
                                @Override
                                public void dialogOnClickListener() {
                                    clearAndGoToPhoneNumber();
                                }
                            });
                            selectedText = "";
                            mDataBinding.txtPinEntry.setText(selectedText);
                            selectedResponseCode = String.valueOf(response.getResponseCode());
                        } else {
                            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), response.getResponseInfo(), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentLoginCredit.this);
                            selectedText = "";
                            mDataBinding.txtPinEntry.setText(selectedText);
                            selectedResponseCode = String.valueOf(response.getResponseCode());
                        }
                    }

                }
                hideProgressBar();
            }

            @Override
            public void errorLoginCredit(ErrorModel errorModel) {
                // The code is compared as the string "500". That branch shows the
                // connection-broken dialog even if the call was cancelled, while other errors show
                // the server message only for live calls.
                if ("500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken) + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentLoginCredit.this);
                    hideProgressBar();
                } else {
                    if (!call.isCanceled()) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage() + "", getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentLoginCredit.this);
                        selectedText = "";
                        mDataBinding.txtPinEntry.setText(selectedText);
                    }
                    hideProgressBar();
                }
            }

            @Override
            public void failLoginCredit() {
                // Called when the request fails without a server response; it shows a generic
                // failure dialog and clears the PIN if the call was not cancelled.
                if (!call.isCanceled()) {
                    selectedText = "";
                    mDataBinding.txtPinEntry.setText(selectedText);
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation) + "", getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentLoginCredit.this);
                }
                hideProgressBar();
            }
        });
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        RequestLoginCredit loginCredit = new RequestLoginCredit();
        // The mobile number comes from Share under "phoneNumber". requireNonNull throws if the
        // fragment is detached.
        loginCredit.setMobileNumber(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "phoneNumber"));
        loginCredit.setNationalCode(nc);
        loginCredit.setPassword(String.valueOf(s));
        Gson gson = new Gson();
        String jsonObject = gson.toJson(loginCredit);
        // hash input: whitespace-free lower-case JSON with its bytes sorted
        byte[] dataToHashByte = new byte[0];
        try {
            // The input to the hash is whitespace-stripped, lower-cased UTF-8 with its bytes
            // sorted ascending. For example, {"x":"Ab"} becomes {"x":"ab"}, then four quote bytes
            // (34), a colon (58), a (97), b (98), x (120), { (123) and } (125). Java bytes are
            // signed, so multi-byte UTF-8 characters sort before ASCII.
            dataToHashByte = jsonObject.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(dataToHashByte);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Any exception here is only printed, and the request is still sent.
            GenerateKeyHelper.getInstance().encodeByte("YOUR_HASH_KEY", dataToHashByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call is kept in the field so the lifecycle methods can cancel it and the callbacks
        // can check it.
        call = apiInterface.loginCredit(null, "YOUR_HASH_KEY", loginCredit);
        PresenterLoginCredit.getInstance().sendRequestLoginCredit(call);
    }

    /**
     * This opens phone-number registration, finishes this activity, clears the cache and every
     * Share value, and sets the slide transition. That transition must follow startActivity and
     * finish to apply to this switch.
     */
    private void clearAndGoToPhoneNumber() {
        startActivity(new Intent(getActivity(), ActivityRegisterByPhoneNumber.class));
        Objects.requireNonNull(getActivity()).finish();
        ClearCacheHelper.getInstance().deleteCache(getActivity());
        Share.getInstance().clearAllShare(getActivity());
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Confirm repeats the auto-submit path for a manual press, with the same four-character check
     * and toast. Forget-password forwards nc and selectFragment using receiveNavInstance options
     * rather than the WithOutClear variant used on success.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                View view2 = Objects.requireNonNull(getActivity()).getCurrentFocus();
                if (view2 != null) {
                    InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                if (mDataBinding.txtPinEntry.getText().toString().length() == 4) {
                    sendRequestLoginCredit(mDataBinding.txtPinEntry.getText().toString());
                } else {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(requireActivity(), mDataBinding.confirm, inflater, "طول رمزعبور باید 4 رقم باشد");
                }
                break;
            case R.id.forgetPass:
                Bundle bundle = new Bundle();
                bundle.putString("nc", nc);
                bundle.putInt("selectFragment", selectedFragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentForgetPasswordCredit, bundle, navOptions);
                break;
        }
    }

    /**
     * This dismisses the current dialog, then restarts MainActivity only when the recorded code is
     * 12. For example, "12" parses to 12 and navigates, while null counts as 0 and does nothing
     * more. Integer.valueOf throws if the stored text is not numeric, but it always comes from
     * String.valueOf of an int.
     */
    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
        if ((selectedResponseCode != null ? Integer.valueOf(selectedResponseCode) : 0) == 12) {
            handleBackPress();
        }
    }

    /**
     * This overload differs from the one taking an activity: it replaces this activity with
     * MainActivity using the slide transition instead of registering a back callback.
     */
    public void handleBackPress() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        Objects.requireNonNull(getActivity()).finish();
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private void keyboardVisibility() {
        //region keyboard
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mDataBinding.root.getWindowVisibleDisplayFrame(r);
                int screenHeight = mDataBinding.root.getRootView().getHeight();
                // The keyboard height is the root view height minus the bottom of the visible
                // frame. With a 2000 px screen, a bottom of 1200 gives 800, above the 300 px
                // threshold, so the keyboard counts as open. A bottom of 1900 gives 100, so it
                // counts as closed.
                double keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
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
        };
        mDataBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        //endregion
    }

    /**
     * The listener is removed before super while the binding is still usable. Nulling it makes a
     * second call do nothing.
     */
    @Override
    public void onDestroyView() {
        if (keyboardLayoutListener != null) {
            mDataBinding.root.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        super.onDestroyView();
    }

    /**
     * Cancelling here makes any late callback see isCanceled and skip UI work.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null)
            call.cancel();
    }

    /**
     * Cancelling on pause means leaving the screen mid-request drops the attempt, so the user must
     * submit the PIN again on return.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (call != null)
            call.cancel();
    }
}
