/*
 * Drives the second step of phone sign-in: it shows the number passed in the intent, fills a
 * six-character code from an incoming SMS or from typing, and sends it for OTP validation. A valid
 * code triggers a public registration request, whose token and expiry are stored before
 * MainActivity opens. Both requests are built the same way, with a header value derived from the
 * request's JSON bytes through GenerateKeyHelper. A two-minute timer, or tapping either edit
 * control, sends the user back to phone entry. A layout listener reshapes the screen whenever the
 * soft keyboard opens or closes.
 */
package ir.jalredor.cardholder.dariush.view.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.App;
import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.ActivityVerificationCodeBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.otp.RequestOTPValidation;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.otp.ResponseOTPValidation;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister.RequestPublicRegister;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister.ResponsePublicRegister;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFOTPValidation;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPublicRegister;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterOTPValidation;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterPublicRegister;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.HideTitleBarHelper;
import ir.jalredor.cardholder.dariush.util.device.DeviceUtils;
import ir.jalredor.cardholder.dariush.util.otp.Common;
import ir.jalredor.cardholder.dariush.util.otp.SMSListener;
import ir.jalredor.cardholder.dariush.util.popUp.CustomPopUpGenerator;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * Acts as the view for the public-register presenter and as the listener for message dialogs, so
 * results and dialog taps from both come back here.
 */
public class ActivityVerificationCode extends AppCompatActivity implements View.OnClickListener, IFPublicRegister.ViewPublicRegister, IDialogShowAllMessage {

    private ActivityVerificationCodeBinding mDataBinding;
    private CountDownTimer countDownTimer;
    private String phoneNumberReceived;
    /**
     * Holds the most recently shown message dialog, so dialogOnClickListener can dismiss it.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * The three progress views and both animations are looked up and loaded only in
     * initProgressBar, so they stay null until the first request starts.
     */
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    Animation animation, animationBlink;

    /**
     * Records the last keyboard state seen, so the layout change below runs only when that state
     * flips.
     */
    boolean isKeyboardShowing = false;
    /**
     * With the keyboard open, the picture is hidden and both guidelines move toward the top (0.02
     * and 0.2 of the height), keeping the code field above the keyboard; on close they return to
     * 0.35 and 0.51.
     */
    void onKeyboardVisibilityChanged(boolean opened) {

        if (opened){
            mDataBinding.imageLayout.setVisibility(View.GONE);
            mDataBinding.guide1Horizontal.setGuidelinePercent(0.02f);
            mDataBinding.guide2Horizontal.setGuidelinePercent(0.2f);
            mDataBinding.linearLayout2.setGravity(Gravity.TOP);
        }else{
            mDataBinding.imageLayout.setVisibility(View.VISIBLE);
            mDataBinding.guide1Horizontal.setGuidelinePercent(0.35f);
            mDataBinding.guide2Horizontal.setGuidelinePercent(0.51f);
            mDataBinding.linearLayout2.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HideTitleBarHelper.getInstance().hideTitleBar(this);

        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_verification_code);

        // Must run after setContentView, because it looks up the root layout by id.
        keyboardVisibility();

        SMSListener.bindListener(new Common.OTPListener() {
            @Override
            public void onOTPReceived(String msg) {
                // the code follows the marker text in the SMS
                int i = msg.lastIndexOf("\u0633\u0646\u062c\u06cc:");
                // The marker is five characters long, so start i+6 skips it plus one more
                // character and takes the next six, matching the six-character length that makes
                // the text watcher send the code.
                CharSequence text = msg.subSequence(i +6, i+12);
                // Setting the text fires the TextWatcher, so a code taken from an SMS is submitted
                // without a tap.
                mDataBinding.edtVerificationCode.setText(text.toString());
            }
        });

        // Used only for display here and for the extra passed to MainActivity; both requests read
        // the number from Share instead.
        phoneNumberReceived = getIntent().getStringExtra("phoneNumber");
        if (phoneNumberReceived != null) {
            mDataBinding.txtPhone.setText(phoneNumberReceived);
        } else {
            showCustomPopUp(getResources().getString(R.string.phoneNumberNotDeliver));
        }

        // Runs 120 seconds with one-second ticks; when it finishes, the user is sent back to enter
        // the phone number again.
        countDownTimer = new CountDownTimer(120000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are the total seconds minus whole minutes: at 95000 ms, minutes is 1 and
                // seconds is 95 - 60 = 35, shown as "01:35 ".
                String text = "ارسال مجدد کد " + String.format("%02d:%02d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );
                mDataBinding.txtTime.setText(text);
            }

            @Override
            public void onFinish() {
                cancel();
                gotoPhoneRegister();
            }
        }.start();

        mDataBinding.verifyPurchase.setOnClickListener(this);
        mDataBinding.imgEditPhoneNumber.setOnClickListener(this);
        mDataBinding.txtEditPhoneNumber.setOnClickListener(this);

        if (mDataBinding.edtVerificationCode != null) {
            mDataBinding.edtVerificationCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only a length of exactly six triggers a request, so each edit that brings
                    // the text to six characters sends one.
                    if (s.length() == 6) {
                        mDataBinding.imgOkVerificationCode.setVisibility(View.VISIBLE);
                        // At six characters the four-character minimum in
                        // checkValidationVerificationCode always passes, so its pop-up never
                        // appears from this path.
                        if (checkValidationVerificationCode()) {
                            sendRequestVerificationCode();
                        }
                    } else {
                        mDataBinding.imgOkVerificationCode.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

    }

    private void keyboardVisibility(){
        final ConstraintLayout root = findViewById(R.id.root);

        // Global layout callbacks fire on every layout pass, not only on keyboard changes, hence
        // the state flag inside.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = root.getRootView().getHeight();

                // The distance from the visible frame's bottom to the root view's full height is
                // taken as the keyboard height: with a 2000 px root and r.bottom at 1200, that is
                // 800, above the 300 px threshold, so the keyboard counts as open.
                double keypadHeight = screenHeight - r.bottom;



                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.


                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true;
                        onKeyboardVisibilityChanged(true);
                    }




                } else {
                    // Keyboard is hidden if height was less then %15

                    if (isKeyboardShowing) {
                        isKeyboardShowing = false;
                        onKeyboardVisibilityChanged(false);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the two edit-phone controls have cases; clicks on any other view registered here
        // fall through and do nothing.
        switch (view.getId()) {
            case R.id.imgEditPhoneNumber:
                gotoPhoneRegister();
                break;
            case R.id.txtEditPhoneNumber:
                gotoPhoneRegister();
                break;
        }
    }

    //send to phone number register activity
    private void gotoPhoneRegister() {
        // The timer is cancelled first so its onFinish cannot start the phone-entry screen a
        // second time.
        countDownTimer.cancel();
        startActivity(new Intent(this, ActivityRegisterByPhoneNumber.class));
        // finishAffinity closes this activity and the ones below it in the task, so Back does not
        // return to this screen.
        finishAffinity();
    }

    private void sendRequestVerificationCode() {

        initProgressBar();

        // Callbacks for the OTP result; response code 1 means the code was accepted and moves on
        // to public registration, any other code shows the server's text as a toast next to the
        // code field.
        IFOTPValidation.ViewOTPValidation view = new IFOTPValidation.ViewOTPValidation() {
            @Override
            public void success(ResponseOTPValidation value) {


                if (value.getResponseCode() == 1) {

                    sendRequestPublicRegister();

                } else {

                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(ActivityVerificationCode.this, mDataBinding.edtVerificationCode, inflater, value.getResponseInfo());

                }

                hideProgressBar();

            }

            @Override
            public void error(ErrorModel value) {
                Toast.makeText(ActivityVerificationCode.this, "" + value.getResponseMessage(), Toast.LENGTH_SHORT).show();
                LayoutInflater inflater = getLayoutInflater();
                CustomToast.getInstance().show(ActivityVerificationCode.this, mDataBinding.edtVerificationCode, inflater, value.getResponseMessage());
                hideProgressBar();
            }

            @Override
            public void failOTPValidation() {
                Toast.makeText(ActivityVerificationCode.this, "fail", Toast.LENGTH_SHORT).show();
                hideProgressBar();
            }

        };

        // The callback object must be given to the presenter before the call is sent, so the
        // result has somewhere to go.
        PresenterOTPValidation.getInstance().initOTPValidation(view);

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(this);

        RequestOTPValidation requestOTPValidation = new RequestOTPValidation();

        requestOTPValidation.setPhoneNumber(Share.getInstance().retrieveString(this, "phoneNumber"));
        requestOTPValidation.setAndroidVersion(DeviceUtils.getInstance().getAndroidVersion());
        requestOTPValidation.setApplicationType(App.MobileCardHoldersAndroidType);
        requestOTPValidation.setDisplaySize(DeviceUtils.getInstance().getDisplaySize(this));
        requestOTPValidation.setMobileBrand(DeviceUtils.getInstance().getDeviceBrand());
        requestOTPValidation.setMobileSerial(DeviceUtils.getInstance().MobileSerial(this));
        requestOTPValidation.setMobileModel(DeviceUtils.getInstance().getDeviceModel());
        requestOTPValidation.setNetworkType(DeviceUtils.getInstance().getNetworkType(this));
        // The code is read from the field at send time, so it is the six characters that triggered
        // the watcher.
        requestOTPValidation.setOTPCode(mDataBinding.edtVerificationCode.getText().toString());
        requestOTPValidation.setSimOperator(DeviceUtils.getInstance().getOperatorName(this));
        requestOTPValidation.setVersionCode(String.valueOf(DeviceUtils.getInstance().getAndroidVersionCode()));
        requestOTPValidation.setVersionName(DeviceUtils.getInstance().getAppVersionName(this));

        byte[] jsonAsByte = new byte[0];
        Gson gson = new Gson();
        String json = gson.toJson(requestOTPValidation);
        try {
            // All whitespace is removed and the JSON lowercased before encoding, and the UTF-8
            // bytes are then sorted ascending, so the bytes passed on depend only on which bytes
            // occur, not on their order.
            json = json.replaceAll("\\s", "").toLowerCase();
            String val = json;
            byte[] bytes = val.getBytes("UTF-8");
            jsonAsByte = bytes;
            Arrays.sort(jsonAsByte);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If encoding throws, the stack trace is printed and the call still goes out with a null
        // header value.
        String HashKey = null;
        try {
            HashKey = GenerateKeyHelper.getInstance().encodeByte("YOUR_HASH_KEY_HERE", jsonAsByte);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The header value travels next to the same request object that was serialised above.
        Call<ResponseOTPValidation> call = apiInterface.OTPValidation(HashKey, requestOTPValidation);

        PresenterOTPValidation.getInstance().sendRequestOTPValidation(call);
    }

    /**
     * Sent only after OTP validation returns code 1; its result arrives in successPublicRegister,
     * errorPublicRegister or failPublicRegister, because this activity is registered as the
     * presenter's view.
     */
    private void sendRequestPublicRegister() {

        initProgressBar();

        PresenterPublicRegister.getInstance().initPublicRegister(this);

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(this);

        RequestPublicRegister requestPublicRegister = new RequestPublicRegister();
        // The stored phone number fills the number, password and confirmation fields alike.
        String phoneNumber = Share.getInstance().retrieveString(this, "phoneNumber");

        requestPublicRegister.setPhoneNumber(phoneNumber);
        requestPublicRegister.setPassword(phoneNumber);
        requestPublicRegister.setConfirmPassword(phoneNumber);

        // Same whitespace-removal, lowercasing, UTF-8 and sort steps as the OTP request, so both
        // header values are derived identically.
        byte[] jsonAsByte = new byte[0];
        Gson gson = new Gson();
        String json = gson.toJson(requestPublicRegister);
        try {
            json = json.replaceAll("\\s", "").toLowerCase();
            String val = json;
            byte[] bytes = val.getBytes("UTF-8");
            jsonAsByte = bytes;
            Arrays.sort(jsonAsByte);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String HashKey = null;
        try {
            HashKey = GenerateKeyHelper.getInstance().encodeByte("YOUR_HASH_KEY_HERE", jsonAsByte);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<ResponsePublicRegister> call = apiInterface.publicRegister(HashKey, requestPublicRegister);

        PresenterPublicRegister.getInstance().sendRequestPublicRegister(call);
    }

    private void gotoMain() {

        Intent intent = new Intent(this, MainActivity.class);
        // Forwards the number received from the intent, which may be null if none was delivered.
        intent.putExtra("phoneNumber", phoneNumberReceived);
        startActivity(intent);
        // Plain finish here, unlike finishAffinity when going back to phone entry.
        finish();

    }

    private void showCustomPopUp(String text) {

        CustomPopUpGenerator
                .getInstance()
                .showPopUp(this, text, mDataBinding.edtVerificationCode);
    }

    /**
     * Returns true for four or more characters; shorter input shows a pop-up and returns false.
     */
    private boolean checkValidationVerificationCode() {
        boolean res = false;
        if (mDataBinding.edtVerificationCode.getText().length() < 4) {
            showCustomPopUp(getResources().getString(R.string.verificationCodeLength));
        } else {
            res = true;
        }
        return res;
    }

    /**
     * Depends on fields set in initProgressBar; calling it before any request has started would
     * dereference null views.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Runs at the start of every request and reloads the views and animations each time, so
     * hideProgressBar always cancels the most recently started pair.
     */
    private void initProgressBar() {
        progressBar = findViewById(R.id.progress);
        txtProgress = findViewById(R.id.txtProgress);
        progressBarHolder = findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
        // Both animations repeat without end until hideProgressBar cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);

        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);

        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and unbinding the SMS listener stops their callbacks from touching
        // this activity's views after it is destroyed.
        countDownTimer.cancel();
        SMSListener.unbindListener();
    }

    @Override
    public void successPublicRegister(ResponsePublicRegister value) {

        // The response code arrives as a string and is parsed, so a non-numeric value throws
        // NumberFormatException; codes 1 and 8 are both treated as success.
        if (Integer.parseInt(value.getResponseCode()) == 1 || Integer.parseInt(value.getResponseCode()) == 8) {

            // The token and its expiry time are stored under fixed keys before MainActivity
            // starts, so they are in Share when it opens.
            Share.getInstance().storeString(this,"publicToken",value.getTOKEN());
            Share.getInstance().storeString(this,"dateAndTimePublic",value.getEXPIRETIME());

            gotoMain();

        } else {

            // Any other code shows the server's message in a notice dialog, with this activity
            // handling its button.
            dialogShowAllMessage = DialogGeneratorHelper.getInstance()
                    .showPublicMessage(this, value.getResponseInfo(), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, this);


        }

        hideProgressBar();
    }

    @Override
    public void errorPublicRegister(ErrorModel value) {


        // Compares the code as a string, so only the exact text "500" gets the connection-broken
        // message; every other error shows the server's own message.
        if ("500".equals(value.getResponseCode())) {

            dialogShowAllMessage = DialogGeneratorHelper.getInstance()
                    .showPublicMessage(this, "" + getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, this);
            hideProgressBar();

        } else {

            dialogShowAllMessage = DialogGeneratorHelper.getInstance()
                    .showPublicMessage(this, value.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, this);
            hideProgressBar();

        }

    }

    @Override
    public void failPublicRegister() {
        // Used when the call fails with no server response, showing a generic failure message.
        dialogShowAllMessage = DialogGeneratorHelper.getInstance()
                .showPublicMessage(this, getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, this);
        hideProgressBar();

    }

    @Override
    public void dialogOnClickListener() {

        // Null only if no dialog has been shown yet; otherwise this dismisses the last one shown.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

}
