/*
 * Robolectric tests walk the app's screens through phone-number registration and the card holder's
 * national-code check, registration, password login, fingerprint login and forgotten password,
 * with a backend started before and stopped after each test by JUnit. The helpers build on each
 * other. askCodeFor launches the app and follows it to the code screen, and ncScreen registers a
 * customer and opens the credit card tab. toLogin types that customer's national code to reach the
 * login fragment, type writes into the top fragment and settles, and follow takes the next started
 * intent and builds that activity. The tests then assert on fragments, shown texts, toasts, Share
 * values and the Harness customer objects.
 */
package ir.jalredor.cardholder.dariush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.time.Duration;

import ir.jalredor.cardholder.dariush.util.Constants;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.activity.ActivityRegisterByPhoneNumber;
import ir.jalredor.cardholder.dariush.view.activity.ActivityVerificationCode;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.fragment.FragmentHost;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentCredit;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentForgetPasswordCredit;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentLoginCredit;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentNcCredit;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentPrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentPrivateRegisterCreditConfirmCode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** Registration by phone number and the card holder's registration, login and forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Mobile number of the user who registers from scratch; it is typed on the register screen and
     * used to look up the SMS sent to it.
     */
    private static final String NEW_MOBILE = "09190001122";

    @Before
    public void setUp() throws Exception {
        Harness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        Harness.stopBackend();
    }

    @Test
    public void newNumberGetsItsCodeByTextAndLandsOnTheHome() {
        // The number has already been typed and sent at this point.
        ActivityVerificationCode verify = askCodeFor(NEW_MOBILE);
        assertTrue(Harness.shows(verify, NEW_MOBILE));
        // The code is never typed here: handing the last SMS to the device is enough, since follow
        // next waits for MainActivity to be started.
        Harness.deliverSms(Harness.lastSms(NEW_MOBILE));
        MainActivity home = follow(verify, MainActivity.class);
        assertTrue(Harness.current(home) instanceof FragmentHost);
        assertEquals(NEW_MOBILE, Share.getInstance().retrieveString(home, "phoneNumber"));
        // Registration leaves both the number and a public token with the public-token- prefix in
        // Share.
        assertTrue(Share.getInstance().retrieveString(home, "publicToken").startsWith("public-token-"));
    }

    @Test
    public void wrongCodeIsRefusedAndTheCountdownGoesBackToTheNumber() {
        ActivityVerificationCode verify = askCodeFor(NEW_MOBILE);
        String sent = Harness.lastSms(NEW_MOBILE);
        // The code is taken as the SMS's last six characters, e.g. a text ending in 482913 gives
        // 482913.
        String code = sent.substring(sent.length() - 6);
        // Adding one to the first digit modulo 10 and keeping the rest makes a six-digit code that
        // always differs, e.g. 482913 gives 582913 and 982913 gives 082913.
        String wrong = (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1);
        ((EditText) verify.findViewById(R.id.edtVerificationCode)).setText(wrong);
        assertTrue(Harness.waitFor(() -> ShadowToast.showedToast("کد تایید وارد شده صحیح نیست")));
        // A refused code must start no activity.
        assertNull(shadowOf(verify).peekNextStartedActivity());
        // The main looper's clock moves 121 seconds on, and only then must
        // ActivityRegisterByPhoneNumber be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        follow(verify, ActivityRegisterByPhoneNumber.class);
    }

    @Test
    public void nationalCodeLeadsAKnownHolderToLoginAndANewOneToRegistration() {
        MainActivity activity = ncScreen(Harness.customer(1));
        type(activity, R.id.txtPinEntryNc, "0012345678");
        // This refusal is asserted without waitFor, so it must already be on screen after typing
        // settles, unlike the next code's refusal, which is awaited.
        assertTrue(Harness.shows(activity, "کد ملی شما معتبر نیست"));
        // Each message is acknowledged before the next code is typed.
        Harness.ok(activity);
        type(activity, R.id.txtPinEntryNc, "0034567895");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "کارتی با این کد ملی صادر نشده است")));
        Harness.ok(activity);
        type(activity, R.id.txtPinEntryNc, "0023456787");
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentPrivateRegisterCredit));

        // Share is cleared before customer 0 is set up on a new activity.
        Share.getInstance().clearAllShare(activity);
        MainActivity other = ncScreen(Harness.customer(0));
        type(other, R.id.txtPinEntryNc, "0012345679");
        assertTrue(Harness.waitFor(() -> Harness.current(other) instanceof FragmentLoginCredit));

        Harness.click(other.findViewById(R.id.wallet));
        assertTrue(Harness.current(other) instanceof FragmentNcCredit);
        // The national code is typed again, but the screen is left before the v2/is-register
        // answer arrives; no assertion follows, so the test only fails if that throws.
        Harness.leaveBeforeTheAnswer(other, "v2/is-register", () -> type(other, R.id.txtPinEntryNc, "0012345679"));
    }

    @Test
    public void registrationSetsThePasswordWithFingerprintLoginAndShowsTheCards() {
        // The sensor is prepared before the activity launches, so the registration flow finds an
        // enrolled finger.
        FingerprintManager sensor = enrolledFingerprint();
        MainActivity activity = ncScreen(Harness.customer(1));
        type(activity, R.id.txtPinEntryNc, "0023456787");
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentPrivateRegisterCredit));
        type(activity, R.id.txtPinEntryPassword, "2468");
        assertTrue(Harness.current(activity) instanceof FragmentPrivateRegisterCreditConfirmCode);
        // A confirmation that differs from the first entry gives the toast and goes back to the
        // first password fragment, so both entries are typed again below.
        type(activity, R.id.txtPinEntryPassword, "1357");
        assertEquals(activity.getString(R.string.confirm_pass_is_wrong), Harness.toast());
        assertTrue(Harness.current(activity) instanceof FragmentPrivateRegisterCredit);
        type(activity, R.id.txtPinEntryPassword, "2468");
        type(activity, R.id.txtPinEntryPassword, "2468");
        // Only a matching pair of entries opens the fingerprint settings dialog.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("DialogFingerPrintSetting") instanceof DialogGeneratorHelper.DialogFingerPrintSetting);
        // Succeeding on the shadow sensor completes registration without any more typing.
        fingerprint(sensor).authenticationSucceeds();
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentCredit));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "شماره مشتری: 1002")));
        // The backend's customer now holds the new password, and Share marks fingerprint login as
        // active.
        assertEquals("2468", Harness.customer(1).get("password").getAsString());
        assertEquals(1, Share.getInstance().retrieveInteger(activity, Constants.IS_FINGER_PRINT_ACTIVE));
    }

    @Test
    public void loginWithTheRightPasswordShowsTheCardsAndAWrongOneTheError() {
        MainActivity activity = toLogin(Harness.customer(0));
        // Two digits are not submitted on their own, so confirm is clicked, and the length toast
        // comes without waiting for the backend.
        type(activity, R.id.txt_pin_entry, "12");
        Harness.click(activity.findViewById(R.id.confirm));
        assertEquals("طول رمزعبور باید 4 رقم باشد", Harness.toast());
        // Four digits submit without a click, here and below.
        type(activity, R.id.txt_pin_entry, "9999");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "رمز عبور اشتباه است")));
        Harness.ok(activity);
        type(activity, R.id.txt_pin_entry, "1234");
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentCredit));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "شماره مشتری: 1001")));
    }

    @Test
    public void cardOfAnotherNumberLogsOutBackToRegistration() {
        // Customer 1's phone enters a national code that leads to the login fragment.
        MainActivity activity = ncScreen(Harness.customer(1));
        type(activity, R.id.txtPinEntryNc, "0012345679");
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentLoginCredit));
        type(activity, R.id.txt_pin_entry, "1234");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "شماره موبایل دیگری")));
        Harness.ok(activity);
        follow(activity, ActivityRegisterByPhoneNumber.class);
        // Leaving for registration also removes the stored public token.
        assertNull(Share.getInstance().retrieveString(activity, "publicToken"));
    }

    @Test
    public void fingerprintLoginWithAnEnrolledFinger() {
        FingerprintManager sensor = enrolledFingerprint();
        Context context = Harness.context();
        // Fingerprint flags and the stored password are put in Share before launch, so the login
        // screen offers the fingerprint dialog and no password is typed.
        Share.getInstance().storeInteger(context, Constants.IS_FINGER_PRINT_HAVE, 1);
        Share.getInstance().storeInteger(context, Constants.IS_FINGER_PRINT_ACTIVE, 1);
        Share.getInstance().storeString(context, "ps", "1234");
        MainActivity activity = toLogin(Harness.customer(0));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("DialogUseFingerPrint") instanceof DialogGeneratorHelper.DialogUseFingerPrint);
        fingerprint(sensor).authenticationSucceeds();
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentCredit));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "شماره مشتری: 1001")));
    }

    @Test
    public void forgottenPasswordSetsANewOne() {
        MainActivity activity = toLogin(Harness.customer(0));
        Harness.click(activity.findViewById(R.id.forgetPass));
        assertTrue(Harness.current(activity) instanceof FragmentForgetPasswordCredit);
        type(activity, R.id.edtNationalCode, "0012345679");
        type(activity, R.id.edtPassword, "5678");
        // The confirmation differs in its last digit, so the first submit must raise the popup.
        type(activity, R.id.edtConfirmPassword, "5670");
        Harness.click(activity.findViewById(R.id.registerForgetPass));
        assertTrue(Harness.popupShows(activity.getString(R.string.passAndConfirmPassNotEquals)));
        type(activity, R.id.edtConfirmPassword, "5678");
        Harness.click(activity.findViewById(R.id.registerForgetPass));
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentCredit));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "شماره مشتری: 1001")));
        assertEquals("5678", Harness.customer(0).get("password").getAsString());
        // The new password ends up both in the backend's customer and in Share under ps.
        assertEquals("5678", Share.getInstance().retrieveString(activity, "ps"));
    }

    // ---------------------------------------------------------------------------------------- helpers

    /** From the start as a new user: the number typed, the code asked for, the code screen open. */
    private static ActivityVerificationCode askCodeFor(String mobile) {
        // A fresh launch must go on to ActivityRegisterByPhoneNumber, so it is followed from the
        // first activity.
        ActivityRegisterByPhoneNumber register = follow(Harness.launch().get(), ActivityRegisterByPhoneNumber.class);
        ((EditText) register.findViewById(R.id.edtPhoneNumber)).setText(mobile);
        Harness.click(register.findViewById(R.id.btnSendPhoneNumber));
        return follow(register, ActivityVerificationCode.class);
    }

    /** The user's phone-registered app, the credit card tab, which asks for the national code. */
    private static MainActivity ncScreen(JsonObject customer) {
        // The customer is registered before launch, so MainActivity itself stays open instead of
        // redirecting to registration.
        Harness.registeredUser(customer);
        MainActivity activity = Harness.launch().get();
        Harness.click(activity.findViewById(R.id.creditCard));
        // Every caller starts from the national-code fragment.
        assertTrue(Harness.current(activity) instanceof FragmentNcCredit);
        return activity;
    }

    /**
     * The customer's national code must lead to login, or the wait below fails.
     */
    private static MainActivity toLogin(JsonObject customer) {
        MainActivity activity = ncScreen(customer);
        type(activity, R.id.txtPinEntryNc, customer.get("nationalCode").getAsString());
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentLoginCredit));
        return activity;
    }

    /** Types into a field of the screen on top. */
    private static void type(MainActivity activity, int id, String text) {
        ((EditText) Harness.current(activity).requireView().findViewById(id)).setText(text);
        // Settling after setText lets whatever typing sets off run before the caller asserts.
        Harness.settle();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> next) {
        // peekNextStartedActivity only looks at the queue; getNextStartedActivity then takes the
        // intent off it, so the next follow from the same activity sees only later starts.
        assertTrue(Harness.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // The activity is built from the very intent that was started, so it gets its extras, and
        // setup runs it up to resumed.
        T activity = Robolectric.buildActivity(next, intent).setup().get();
        Harness.settle();
        return activity;
    }

    /** The device's part: a fingerprint sensor with an enrolled finger and a secure lock screen. */
    private static FingerprintManager enrolledFingerprint() {
        // Robolectric grants the permission, reports the hardware, enrols one fingerprint and
        // makes the keyguard secure, which together let the app offer fingerprint login.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        FingerprintManager sensor = (FingerprintManager) Harness.context().getSystemService(Context.FINGERPRINT_SERVICE);
        fingerprint(sensor).setIsHardwareDetected(true);
        fingerprint(sensor).setDefaultFingerprints(1);
        shadowOf((KeyguardManager) Harness.context().getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        return sensor;
    }

    private static ShadowFingerprintManager fingerprint(FingerprintManager sensor) {
        // The shadow is what lets the tests fire authenticationSucceeds on the sensor.
        return Shadow.extract(sensor);
    }

}
