/*
 * Confirms a four-digit password that the user chose on the previous screen and registers it with
 * the server. The first password arrives as the FIRST_ATTEMPT_CODE argument, with nc and
 * selectFragment, and the entry is checked either when the fourth digit is typed or when the
 * verify button is tapped. On a match, the fragment either opens a fingerprint-setting dialog or
 * sends the request through PresenterPrivateRegisterCredit. The presenter's callbacks read the
 * shared call field to ignore results after it has been cancelled, and they route by response
 * code. The callback must be registered before the call is built, and onPause and onDestroy cancel
 * any pending call.
 */
package ir.jalredor.cardholder.dariush.view.fragment.credit;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.fingerprint.FingerprintManager;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgPrivasteRegisterCreditConfirmCodeBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.privateRegister.RequestPrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.privateRegister.ResponsePrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterPrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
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
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.Cipher;

import retrofit2.Call;

public class FragmentPrivateRegisterCreditConfirmCode extends Fragment implements View.OnClickListener, IDialogShowAllMessage {
    /**
     * Rotation and blink animations for the progress overlay; they are loaded in initProgressBar
     * and cancelled in hideProgressBar, so they are null until the first request.
     */
    Animation animation;

    Animation animationBlink;

    private FrameLayout progressBarHolder;

    private ImageView progressBar;
    private TextView txtProgress;
    private View mView;

    private NavController navController;

    private NavOptions navOptions;
    /**
     * Response code of the last failed request, kept so that dialogOnClickListener can decide what
     * dismissing the dialog should do.
     */
    private String selectedResponseCode;
    /**
     * Value of the "nc" argument; it is sent as the national code, stored on success and passed
     * back when returning to the first password screen.
     */
    private String nc;
    /**
     * Password entered on the previous screen; the confirmation entry must equal it exactly.
     */
    public String FIRST_ATTEMPT_CODE;

    private boolean isConfirmPass = false;
    /**
     * Value of the "selectFragment" argument (0 when absent); it picks both the title and the
     * destination after a successful registration.
     */
    private int selectedFragment;
    private FrgPrivasteRegisterCreditConfirmCodeBinding mDataBinding;
    private DialogShowAllMessage dialogShowAllMessage;

    private KeyStore keyStore;

    private static final String KEY_NAME = "androidHive";
    private Cipher cipher;
    /**
     * Last keyboard state that was seen, so the layout changes only when the state actually flips.
     */
    boolean isKeyboardShowing = false;

    /**
     * Gives the form more room while the soft keyboard is open by hiding the image and moving both
     * guidelines up (0.33 and 0.58 down to 0.02 and 0.25) with the form pinned to the top; closing
     * the keyboard restores these values.
     */
    void onKeyboardVisibilityChanged(boolean opened) {
        if (opened) {
            mDataBinding.imageLayout.setVisibility(View.GONE);
                mDataBinding.guide1Horizontal.setGuidelinePercent(0.02f);
                mDataBinding.guide2Horizontal.setGuidelinePercent(0.25f);

                mDataBinding.linearLayout2.setGravity(Gravity.TOP);
        } else {

                mDataBinding.imageLayout.setVisibility(View.VISIBLE);

                mDataBinding.guide1Horizontal.setGuidelinePercent(0.33f);
                mDataBinding.guide2Horizontal.setGuidelinePercent(0.58f);
                mDataBinding.linearLayout2.setGravity(Gravity.CENTER);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Data binding inflates the layout; mDataBinding must exist before onViewCreated, which
        // reads its views.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_privaste_register_credit_confirm_code, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;

        // Single-top navigation options with push-left animations for every transition.
        navOptions = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setEnterAnim(R.anim.push_left_in)
                .setPopEnterAnim(R.anim.push_left_in)
                .setPopExitAnim(R.anim.push_left_out)
                .setExitAnim(R.anim.push_left_out)

                .build();

        // requireNonNull makes the fragment fail fast if it is opened without arguments; a missing
        // "nc" becomes an empty string.
        nc = Objects.requireNonNull(getArguments()).getString("nc", "");
        mView = view;
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());
        // Title mapping: 0 gives credit card services, 2 wallet, 3 refund list and 6 coupon
        // service, and any other value gives wallet services. Success navigation uses the same
        // mapping.
        selectedFragment = Objects.requireNonNull(getArguments()).getInt("selectFragment", 0);
        if (selectedFragment == 0) {
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.creditCardServices));
        } else if (selectedFragment == 2) {
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.wallet));
        } else if (selectedFragment == 3) {
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.refund_list));
        } else if (selectedFragment == 6) {
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.couponService));
        } else {
            mDataBinding.customTextViewBold.setText(getResources().getText(R.string.walletServices));
        }
        // Read with no default, so a missing key leaves this null.
        FIRST_ATTEMPT_CODE = Objects.requireNonNull(getArguments()).getString("FIRST_ATTEMPT_CODE");
        // Installs the layout listener that drives onKeyboardVisibilityChanged.
        keyboardVisibility();
        mDataBinding.txtPinEntryPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validates as soon as the fourth character is typed, so the user does not have to
                // tap the button; dropping back to three characters hides the tick again.
                if (s.length() == 4) {
                    mDataBinding.imgOkVerificationCode.setVisibility(View.VISIBLE);
                    if (mDataBinding.txtPinEntryPassword.getText().toString().length() == 4) {
                        // Same decision as onClick: a match goes on to fingerprint or request, and
                        // a mismatch goes back to the first password screen.
                        if (FIRST_ATTEMPT_CODE.equals(mDataBinding.txtPinEntryPassword.getText().toString())) {
                            // Hides the keyboard before a dialog or the progress overlay appears,
                            // but only when some view holds focus.
                            View viewFocus = Objects.requireNonNull(getActivity()).getCurrentFocus();
                            if (viewFocus != null) {
                                InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
                            }

                            // With usable fingerprint hardware, the request is not sent here; the
                            // settings dialog is shown with this fragment as its listener, and the
                            // capability is stored as 1 under "IS_FINGER_PRINT_HAVE".
                            if (haveFingerPrint()) {
                                Share.getInstance().storeInteger(getActivity(), "IS_FINGER_PRINT_HAVE", 1);
                                DialogGeneratorHelper.getInstance().shareDialogFingerPrintSetting(getActivity(), FragmentPrivateRegisterCreditConfirmCode.this);

                            } else {
                                sendRequestPrivateRegisterCredit(FIRST_ATTEMPT_CODE);
                            }
                        } else {
                            // On a mismatch, a toast is shown and the user is sent back to the
                            // first entry screen with the same nc and selectFragment, so the flow
                            // restarts with its context intact.
                            LayoutInflater inflater = getLayoutInflater();
                            CustomToast.getInstance().show(getContext(), mDataBinding.root, inflater, getString(R.string.confirm_pass_is_wrong));

                            NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                            Bundle bundle = new Bundle();
                            bundle.putString("nc", nc);
                            bundle.putInt("selectFragment", selectedFragment);
                            Navigation.findNavController(mView).navigate(R.id.fragmentPrivateRegisterCredit, bundle, options);

                        }

                    } else {
                        LayoutInflater inflater = getLayoutInflater();
                        CustomToast.getInstance().show(getContext(), mDataBinding.root, inflater, getString(R.string.password_is_4_chars));
                    }
                } else {
                    mDataBinding.imgOkVerificationCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mDataBinding.verifyPass.setOnClickListener(this);
    }


    /**
     * Returns true only on API 23 or later when the fingerprint service exists, hardware is
     * detected, USE_FINGERPRINT is granted, at least one fingerprint is enrolled and the keyguard
     * is secure. Every other path returns false, and two of them also show a short toast.
     */
    private boolean haveFingerPrint() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            FragmentActivity act = Objects.requireNonNull(getActivity());

            KeyguardManager keyguardManager = (KeyguardManager) act.getSystemService(Context.KEYGUARD_SERVICE);
            FingerprintManager fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

            // A null manager fails both of the first two conditions, so the method falls through
            // to false.
            if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getContext(), "dosent have", Toast.LENGTH_SHORT).show();
            } else if (fingerprintManager != null && ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    Toast.makeText(getContext(), "you have not ", Toast.LENGTH_SHORT).show();
                } else if (keyguardManager.isKeyguardSecure()) {

                    return true;

                }
            }
            return false;
        }

        return false;
    }


    /**
     * Sends the registration with pass used as both password and confirmation; mobile number, nc
     * and selectedFragment supply the rest of the request and the routing.
     */
    public void sendRequestPrivateRegisterCredit(CharSequence pass) {
        // The overlay must be set up first, because every callback ends in hideProgressBar, which
        // uses the views and animations created there.
        initProgressBar(mView);
        // The view callback is registered with the presenter before the call exists. The callbacks
        // read the call field only when the presenter invokes them after
        // sendRequestPrivateRegisterCredit, by which time call has been assigned.
        PresenterPrivateRegisterCredit.getInstance().initPrivateRegisterCredit(
                new IFPrivateRegisterCredit.ViewPrivateRegisterCredit() {
                    @Override
                    public void successPrivateRegisterCredit(ResponsePrivateRegisterCredit serverResponse) {
                        // After onPause or onDestroy has cancelled the call, the result is dropped
                        // without navigation or dialogs, but the overlay is still hidden.
                        if (!call.isCanceled()) {
                            // The response code is parsed as an integer, so it must be numeric
                            // text. 1 means success, 13 forces a full reset and anything else
                            // shows the server's message.
                            if (Integer.parseInt(serverResponse.getResponseCode()) == 1) {
                                if (selectedFragment == 0) {
                                    NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                                    Navigation.findNavController(mView).navigate(R.id.fragmentCredit, null, options);
                                } else if (selectedFragment == 2) {
                                    NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                                    Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, options);
                                } else if (selectedFragment == 3) {
                                    NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                                    Navigation.findNavController(mView).navigate(R.id.fragmentRefund, null, options);
                                } else if (selectedFragment == 6) {
                                    NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                                    Navigation.findNavController(mView).navigate(R.id.fragmentCoupon, null, options);
                                } else {
                                    NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                                    Navigation.findNavController(mView).navigate(R.id.frgC, null, options);

                                }

                                // After navigation starts, the flags and values used by later
                                // screens are stored: "needPassword" is set to 1, and the national
                                // code, the confirmed password and the returned card list are
                                // saved.
                                Share.getInstance().storeInteger(Objects.requireNonNull(getContext()), "needPassword", 1);
                                Share.getInstance().storeString(Objects.requireNonNull(getContext()), "nc", nc);
                                Share.getInstance().storeString(getContext(), "ps", String.valueOf(pass));

                                StoreCardList.getInstance().storeValueToList(serverResponse.getCardLists(), getContext());
                            } else if (Integer.parseInt(serverResponse.getResponseCode()) == 13) {
                                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), serverResponse.getResponseInfo(), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, new IDialogShowAllMessage() {
                                    @Override
                                    public void dialogOnClickListener() {
                                        FragmentPrivateRegisterCreditConfirmCode.this.clearAndGoToPhoneNumber();
                                    }
                                });
                                isConfirmPass = false;

                                selectedResponseCode = serverResponse.getResponseCode();
                            } else {

                                // For other codes, this fragment is the dialog listener, and the
                                // stored code decides in dialogOnClickListener whether to leave
                                // for MainActivity (code 12) or just close the dialog.
                                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), serverResponse.getResponseInfo(), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentPrivateRegisterCreditConfirmCode.this);
                                isConfirmPass = false;

                                selectedResponseCode = serverResponse.getResponseCode();
                            }
                        }
                        hideProgressBar();
                    }

                    @Override
                    public void errorPrivateRegisterCredit(ErrorModel error) {
                        if (!call.isCanceled()) {
                            // A "500" error shows a connection message and returns early, so
                            // selectedResponseCode keeps its previous value.
                            if ("500".equals(error.getResponseCode())) {
                                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken) + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentPrivateRegisterCreditConfirmCode.this);

                                hideProgressBar();
                                return;
                            }

                            // For other errors, the server's message is shown and the code is
                            // stored for dialogOnClickListener.
                            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), error.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentPrivateRegisterCreditConfirmCode.this);

                            isConfirmPass = false;
                            selectedResponseCode = error.getResponseCode();
                        }
                        hideProgressBar();
                    }

                    @Override
                    public void failPrivateRegisterCredit() {

                        // A transport failure has no code, so selectedResponseCode is left
                        // untouched and dismissing the dialog only closes it.
                        if (!call.isCanceled()) {
                            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentPrivateRegisterCreditConfirmCode.this);
                            isConfirmPass = false;
                        }
                        hideProgressBar();

                    }
                });
        // Builds the request body from the stored phone number, nc and the password used twice.
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        RequestPrivateRegisterCredit request = new RequestPrivateRegisterCredit();
        request.setMobileNumber(Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "phoneNumber"));
        request.setNationalCode(nc);
        request.setPassword(String.valueOf(pass));
        request.setConfirmPassword(String.valueOf(pass));
        Gson gson = new Gson();
        String json = gson.toJson(request);
        // Input for encodeByte: the request JSON with all whitespace removed, lowercased, encoded
        // as UTF-8, and then with its bytes sorted in ascending order. For example, the bytes of
        // "ba" become those of "ab". The input stays empty if the encoding is unsupported.
        byte[] input = {};
        try {
            json = json.replaceAll("\\s", "");
            json = json.toLowerCase();
            input = json.getBytes("UTF-8");
            Arrays.sort(input);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String signingKey = "YOUR_SIGNATURE_KEY";
        try {
            GenerateKeyHelper.getInstance().encodeByte(signingKey, input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stored Call is the one the callbacks check and that onPause and onDestroy cancel;
        // handing it to the presenter starts the exchange.
        call =
                apiInterface.privateRegisterCredit(null, signingKey, request);
        PresenterPrivateRegisterCredit.getInstance().sendRequestPrivateRegisterCredit(call);
    }

    /**
     * Shared between sendRequestPrivateRegisterCredit, the presenter callbacks and the lifecycle
     * methods; it is null until the first request.
     */
    private Call<ResponsePrivateRegisterCredit> call;

    /**
     * Resets the session after response code 13. It opens phone-number registration, finishes the
     * host activity, then deletes the cache and clears all shared values. finish() takes effect
     * asynchronously, so getActivity() still returns the activity for the later calls.
     */
    private void clearAndGoToPhoneNumber() {
        Intent mainIntent = new Intent(getActivity(), ActivityRegisterByPhoneNumber.class);
        startActivity(mainIntent);
        Objects.requireNonNull(getActivity()).finish();
        ClearCacheHelper.getInstance().deleteCache(getActivity());
        Share.getInstance().clearAllShare(getActivity());
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * The keyboard is inferred from how much of the root view's height the visible window frame
     * leaves uncovered.
     */
    private void keyboardVisibility() {
        mDataBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                mDataBinding.root.getWindowVisibleDisplayFrame(r);
                // Example: with a root height of 2000 and a visible frame bottom of 1200,
                // keypadHeight is 800, which is above 300 (15%), so the keyboard counts as open. A
                // bottom of 1950 gives 50, which counts as closed.
                int screenHeight = mDataBinding.root.getRootView().getHeight();

                int keypadHeight = screenHeight - r.bottom;


                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // onGlobalLayout runs on every layout pass, so the flag makes sure each open
                    // or close reaches onKeyboardVisibilityChanged once.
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
     * Undoes initProgressBar; it must not run before initProgressBar, or the views and animations
     * are still null.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Views are looked up again and animations are reloaded on every request, so repeated requests
     * replace the previous instances.
     */
    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // Infinite repeats keep both animations running until hideProgressBar cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    /**
     * Button path for the same check as the text watcher: exactly four characters, then a match
     * against FIRST_ATTEMPT_CODE, then fingerprint or request, with a toast for a wrong length.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.verifyPass) {
            if (mDataBinding.txtPinEntryPassword.getText().toString().length() == 4) {
                if (FIRST_ATTEMPT_CODE.equals(mDataBinding.txtPinEntryPassword.getText().toString())) {
                    View viewFocus = Objects.requireNonNull(getActivity()).getCurrentFocus();
                    if (viewFocus != null) {
                        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
                    }

                    if (haveFingerPrint()) {
                        Share.getInstance().storeInteger(getActivity(), "IS_FINGER_PRINT_HAVE", 1);
                        DialogGeneratorHelper.getInstance().shareDialogFingerPrintSetting(getActivity(), FragmentPrivateRegisterCreditConfirmCode.this);

                    } else {
                        sendRequestPrivateRegisterCredit(FIRST_ATTEMPT_CODE);
                    }
                } else {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), mDataBinding.root, inflater, getString(R.string.confirm_pass_is_wrong));

                    NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                    Bundle bundle = new Bundle();
                    bundle.putString("nc", nc);
                    bundle.putInt("selectFragment", selectedFragment);
                    Navigation.findNavController(mView).navigate(R.id.fragmentPrivateRegisterCredit, bundle, options);

                }

            } else {
                LayoutInflater inflater = getLayoutInflater();
                CustomToast.getInstance().show(getContext(), mDataBinding.root, inflater, getString(R.string.password_is_4_chars));
            }
        }

    }

    /**
     * Listener for dialogs that name this fragment. It dismisses the last dialog shown, and if the
     * stored code is 12, it leaves for MainActivity.
     */
    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
        // The null check covers dialogs shown before any coded failure, such as transport failures
        // or the fingerprint dialog; the stored code is parsed as an integer, so it must be
        // numeric.
        if (selectedResponseCode != null && Integer.valueOf(selectedResponseCode) == 12) {
            handleBackPress();
        }
    }


    /**
     * Replaces the host activity with MainActivity using the push-left transition.
     */
    public void handleBackPress() {
        Intent mainIntent = new Intent(getActivity(), MainActivity.class);
        startActivity(mainIntent);
        Objects.requireNonNull(getActivity()).finish();
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Cancelling here makes any late callback skip its dialogs and navigation through the
     * isCanceled checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null)
            call.cancel();
    }

    /**
     * The call is also cancelled when the fragment is paused, so leaving the screen mid-request
     * drops the result, and the request is not resent on resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (call != null)
            call.cancel();
    }
}
