/*
 * The send button checks the typed number locally, then registers an anonymous listener on the
 * shared PresenterPhoneNumber and hands that presenter the Retrofit call. A loading overlay starts
 * with the request and is hidden in each of the listener's three outcomes. Only a response code of
 * 1 moves on: the number is saved in Share under "phoneNumber", passed in the intent too, and this
 * screen finishes. Every other outcome shows a message dialog whose button listener is empty here.
 */
package ir.jalredor.cardholder.dariush.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister.ResponsePhoneNumber;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPhoneNumber;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterPhoneNumber;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import retrofit2.Call;

/**
 * Takes the user's mobile number, asks the server to text the verification code to it and opens
 * ActivityVerificationCode with the number.
 */
public class ActivityRegisterByPhoneNumber extends AppCompatActivity implements View.OnClickListener, IDialogShowAllMessage {

    /**
     * Looked up once in onCreate; the progress views below are looked up only when a request
     * starts.
     */
    private EditText edtPhoneNumber;
    private ImageView progressBar;
    private CustomTextViewBold txtProgress;
    private FrameLayout progressBarHolder;
    private Animation animation, animationBlink;
    /**
     * Holds the newest message dialog; each validation or server message replaces it.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    private Call<ResponsePhoneNumber> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_by_phone_number);
        edtPhoneNumber = findViewById(R.id.edtPhoneNumber);
        findViewById(R.id.btnSendPhoneNumber).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSendPhoneNumber) {
            String phoneNumber = edtPhoneNumber.getText().toString().trim();
            // Accepts exactly 11 digits starting with 09: 09123456789 passes, while the ten-digit
            // 0912345678 and +989123456789 fail. Spaces around the number are trimmed away, but a
            // space inside it fails the digit check.
            if (phoneNumber.length() != 11 || !phoneNumber.startsWith("09") || !phoneNumber.matches("[0-9]+")) {
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(this, getResources().getString(R.string.phoneNumberIsWrong), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, this);
            } else {
                // Only a number that passed all three checks reaches the server.
                sendRequestPhoneNumber(phoneNumber);
            }
        }
    }

    private void sendRequestPhoneNumber(final String phoneNumber) {
        // The overlay is shown before the presenter gets the call, so it is already visible
        // whichever callback comes back.
        initProgressBar();
        // The listener is set on the shared presenter before the call is handed to it, the same
        // order DialogFinanceBalance uses with its presenter.
        PresenterPhoneNumber.getInstance().initPhoneNumber(new IFPhoneNumber.ViewPhoneNumber() {
            @Override
            public void successPhoneNumber(ResponsePhoneNumber response) {
                hideProgressBar();
                // An HTTP success can still be a refusal: any code other than 1 shows the server's
                // responseInfo as a notice and keeps the user here.
                if (response.getResponseCode() == 1) {
                    // Saved under the same key that the intent extra uses, so later screens can
                    // read the number even without the intent.
                    Share.getInstance().storeString(ActivityRegisterByPhoneNumber.this, "phoneNumber", phoneNumber);
                    Intent intent = new Intent(ActivityRegisterByPhoneNumber.this, ActivityVerificationCode.class);
                    intent.putExtra("phoneNumber", phoneNumber);
                    startActivity(intent);
                    // Removes this screen from the back stack, so back from the verification
                    // screen does not return to it.
                    finish();
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(ActivityRegisterByPhoneNumber.this, response.getResponseInfo(), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, ActivityRegisterByPhoneNumber.this);
                }
            }

            @Override
            public void errorPhoneNumber(ErrorModel error) {
                hideProgressBar();
                // Uses the server's message text with the danger header, unlike the notice header
                // of a refused code.
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(ActivityRegisterByPhoneNumber.this, error.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, ActivityRegisterByPhoneNumber.this);
            }

            @Override
            public void failPhoneNumber() {
                hideProgressBar();
                // A failure with no usable error body gets the generic failure text.
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(ActivityRegisterByPhoneNumber.this, getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, ActivityRegisterByPhoneNumber.this);
            }
        });
        call = RestClientSSL.getInstance().getRestClient(this).registerByPhoneNumber(null, "YOUR_CLIENT_KEY", phoneNumber);
        PresenterPhoneNumber.getInstance().sendRequestPhoneNumber(call);
    }

    /**
     * Looks the overlay views up and loads fresh animations on each request; both repeat forever
     * until hideProgressBar cancels them.
     */
    private void initProgressBar() {
        progressBar = findViewById(R.id.progress);
        txtProgress = findViewById(R.id.txtProgress);
        progressBarHolder = findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    /**
     * Relies on initProgressBar having run. Each callback comes only after sendRequestPhoneNumber
     * has called it, so the fields are set by then.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Empty: the message dialogs on this screen need nothing done here when their button is
     * pressed.
     */
    @Override
    public void dialogOnClickListener() {
    }
}
