/*
 * Drives the app's wallet tab in Robolectric, from login through MainActivity, against a backend
 * whose JSON state each test reads and changes directly. setUp starts the backend and keeps live
 * references to the first customer's first card and the Tara wallet of account 0012345679, so
 * balances the app changes there can be asserted without another request. The private helpers
 * chain in a fixed order: openWallet logs in, launches and waits for the Tara tokens; openCharge
 * waits for the card balance; submit fills the form and waits for the receipt. Each test then
 * checks what the screen shows and how the backend's state moved.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.warrenstrange.googleauth.GoogleAuthenticator;
import com.warrenstrange.googleauth.GoogleAuthenticatorConfig;

import java.time.Duration;

import backendstub.Backend;
import ir.jalredor.cardholder.dariush.Harness;
import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.barcodeModels.Code128;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGoToTop;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet screen and the Tara wallet, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaraWalletTest {

    private JsonObject card;
    private JsonObject tara;

    @Before
    public void setUp() throws Exception {
        Harness.startBackend();
        // The field is static, so it is reset before each test instead of keeping a value from an
        // earlier test.
        MainActivity.StaticSelectedPositionWallet = -1;
        card = Harness.customer(0).getAsJsonArray("cards").get(0).getAsJsonObject();
        // This is the same JsonObject the backend holds, so later addProperty calls on it change
        // what the app reads, and its fields show what the app changed.
        tara = Harness.backend.state.getAsJsonObject("wallets").getAsJsonObject("0012345679").getAsJsonObject("tara");
    }

    @After
    public void tearDown() throws Exception {
        Harness.stopBackend();
    }

    @Test
    public void walletScreenListsTheWalletsOpensAMissingOneAndItsLinks() {
        // An empty Tara object counts as a wallet that is not yet opened, so opening the tab has
        // to create it.
        Harness.backend.state.getAsJsonObject("wallets").getAsJsonObject("0012345679").add("tara", new JsonObject());
        MainActivity activity = openWallet();
        assertTrue(Harness.shows(activity, "کیف پول تارا"));
        // Fetched again because the object read in setUp was replaced above.
        tara = Harness.backend.state.getAsJsonObject("wallets").getAsJsonObject("0012345679").getAsJsonObject("tara");
        assertEquals(tara.get("accountNumber").getAsString(), Share.getInstance().retrieveString(activity, "TARA_ACCOUNT_NUMBER"));

        Harness.click(activity.findViewById(R.id.tara_help));
        assertEquals("https://127.0.0.1/help/tara.mp4", shadowOf(activity).getNextStartedActivity().getDataString());

        Harness.click(activity.findViewById(R.id.tara_remain));
        // A new wallet has no balance, so the remaining amount reads "0" and the prompt to charge
        // appears.
        assertTrue(Harness.waitFor(() -> "0".equals(text(activity, R.id.remainTara))));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.please_charge).getVisibility());

        // With no wallets left for the account, reopening the tab shows the empty state.
        Harness.backend.state.getAsJsonObject("wallets").add("0012345679", new JsonObject());
        Harness.click(activity.findViewById(R.id.wallet));
        assertTrue(Harness.waitFor(() -> activity.findViewById(R.id.no_wallets).getVisibility() == View.VISIBLE));
    }

    @Test
    public void chargeWithTheRightPinRaisesTheBalance() {
        MainActivity activity = openWallet();
        openCharge(activity);
        Harness.click(activity.findViewById(R.id.constraintPin2));
        // The PIN request only counts as sent once the backend has created its smsOutbox.
        assertTrue(Harness.waitFor(() -> Harness.backend.state.has("smsOutbox")));
        // The holder reads the one-time PIN from the text message and types it.
        String sms = Harness.backend.state.getAsJsonArray("smsOutbox").get(0).getAsJsonObject().get("text").getAsString();
        // Stripping every non-digit leaves only the PIN from the message text, whatever words
        // surround it.
        submit(activity, "100000", sms.replaceAll("\\D", ""));
        assertTrue(Harness.shows(activity, "شارژ کیف پول تارا با موفقیت انجام شد"));
        // The card pays the full amount with no wage: 50,000,000 - 100,000 = 49,900,000.
        assertEquals(50000000 - 100000, card.get("creditRemain").getAsLong());

        activity.getOnBackPressedDispatcher().onBackPressed();
        Harness.settle();
        Harness.click(activity.findViewById(R.id.tara_remain));
        // 206,000 before, plus 100,000 less the 2% wage.
        assertTrue(Harness.waitFor(() -> "304,000".equals(text(activity, R.id.remainTara))));

        // A balance beyond an int's range shows as well.
        tara.addProperty("balance", 3000000000L);
        activity.getOnBackPressedDispatcher().onBackPressed();
        Harness.settle();
        Harness.click(activity.findViewById(R.id.tara_remain));
        assertTrue(Harness.waitFor(() -> "3,000,000,000".equals(text(activity, R.id.remainTara))));
    }

    @Test
    public void aChargeIsSentWhenTheCardsBalanceCouldNotBeRead() {
        // Every balance request now fails with a 500.
        Harness.backend.on("wallet-remain-info", request -> {
            throw new Backend.Refusal(500, "500", "خطای سرور");
        });
        MainActivity activity = openWallet();
        Harness.click(activity.findViewById(R.id.tara_charge));
        // Harness.ok is called before the form is filled, because the balance read has failed.
        Harness.ok(activity);
        // openCharge is not used here: it waits for a formatted card balance, which never appears
        // when the balance read fails.
        submit(activity, "100000", "12345678");
        assertTrue(Harness.shows(activity, "شارژ کیف پول تارا با موفقیت انجام شد"));
    }

    @Test
    public void chargeRefusesAWrongPinAndAmountsUnderTheMinimum() {
        MainActivity activity = openWallet();
        // 87654321 is not the card's second PIN; the one used elsewhere is 12345678.
        charge(activity, "100000", "87654321");
        assertTrue(Harness.shows(activity, "رمز دوم کارت نادرست است"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        Harness.settle();
        charge(activity, "5000", "12345678");
        // 5,000 rials is below the 10,000 minimum named in the message.
        assertTrue(Harness.shows(activity, "حداقل مبلغ شارژ 10000 ریال است"));
        // Neither refused charge touched the backend: the wallet and the card keep their starting
        // 206,000 and 50,000,000.
        assertEquals(206000, tara.get("balance").getAsLong());
        assertEquals(50000000, card.get("creditRemain").getAsLong());

        activity.getOnBackPressedDispatcher().onBackPressed();
        Harness.settle();
        openCharge(activity);
        ((EditText) activity.findViewById(R.id.keramatAmount)).setText("150");
        ((EditText) activity.findViewById(R.id.txtPass2)).setText("12345678");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        // An amount of 150 is stopped on the phone with this toast, before any request is sent.
        assertEquals(activity.getString(R.string.price_must_be_100), Harness.toast());
        ((EditText) activity.findViewById(R.id.keramatAmount)).setText("1000");
        ((EditText) activity.findViewById(R.id.txtPass2)).setText("1234567");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        // A 7-digit PIN is rejected on the phone because the PIN must be 8 to 12 digits.
        assertEquals("رمز باید بین 8 الی 12 رقم باشد", Harness.toast());
        // Neither bad input got past the form, so the charge screen is still showing.
        assertTrue(Harness.current(activity) instanceof FrgTaraCharge);
    }

    @Test
    public void moneyBackReturnsAnEligibleChargeWithItsReceipt() {
        MainActivity activity = openWallet();
        Harness.click(activity.findViewById(R.id.taraMoneyBack));
        // The wallet holds 206,000: the 150,000 charge can go back, the 294,000 one cannot.
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "700002")));
        assertFalse(Harness.shows(activity, "700001"));

        Harness.click(activity.findViewById(R.id.moneyBack));
        // The confirmation is a DialogFragment, so its button is reached through getDialog.
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogDeChargeConfirm");
        Harness.click(confirm.getDialog().findViewById(R.id.confirm));
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FrgTaraDeChargeReceipt));
        assertTrue(Harness.shows(activity, "لغو تراکنش با موفقیت انجام شد"));
        assertTrue(Harness.shows(activity, "لغو شارژ کیف پول تارا - بن ریالی"));
        // The 150,000 goes back to the card's debit side: 2,000,000 + 150,000 = 2,150,000.
        assertEquals(2000000 + 150000, card.get("debitRemain").getAsLong());
        // 206,000 - 150,000 = 56,000 stays in the wallet.
        assertEquals(56000, tara.get("balance").getAsLong());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // After the return, 56,000 no longer covers the 294,000 charge either, so the list is
        // empty.
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, activity.getString(R.string.youHaveNotAnyDeCharge))));
        assertFalse(Harness.shows(activity, "700002"));
    }

    @Test
    public void barcodeShowsTheConfiguredAccountAndIsRenewedWhenItExpires() {
        MainActivity activity = openWallet();
        Harness.click(activity.findViewById(R.id.tara_make_barcode));
        ImageView image = activity.findViewById(R.id.imgBarcode);
        assertTrue(Harness.waitFor(() -> image.getDrawable() != null));
        assertTrue(barcodeOf(activity, "JBSWY3DPEHPK3PXP", image));

        tara.addProperty("secretKey", "KRSXG5CTMVRXEZLU");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30000));
        assertTrue(Harness.waitFor(() -> barcodeOf(activity, "KRSXG5CTMVRXEZLU", image)));
    }

    @Test
    public void transactionListShowsTheCharge() {
        MainActivity activity = openWallet();
        charge(activity, "200000", "12345678");
        activity.getOnBackPressedDispatcher().onBackPressed();
        Harness.settle();
        Harness.click(activity.findViewById(R.id.TransactionListTara));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "خرید از فروشگاه هایپر آفتاب")));
        RecyclerView list = activity.findViewById(R.id.recyclerKeramatTransactionList);
        // The newest transaction is at position 0.
        View newest = list.getLayoutManager().findViewByPosition(0);
        assertFalse(Harness.withText(newest, "شارژ کیف پول تارا - اعتباری").isEmpty());
        assertFalse(Harness.withText(newest, "200,000").isEmpty());
        // A 200,000 charge credits the wallet 196,000, which is the amount less the 2% wage of
        // 4,000.
        assertFalse(Harness.withText(newest, "196,000").isEmpty());
    }

    @Test
    public void goToTopOpensTheTopAppOrItsDownload() throws Exception {
        JsonObject wallets = Harness.backend.state.getAsJsonObject("wallets").getAsJsonObject("0012345679");
        // Without a Tara wallet, the Top section is the one the tab shows.
        wallets.remove("tara");
        // Added only when missing, so an existing Top entry in the state is kept.
        if (!wallets.has("top")) {
            wallets.add("top", new JsonObject());
        }
        Harness.loggedInHolder(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        Harness.click(activity.findViewById(R.id.wallet));
        assertTrue(Harness.waitFor(() -> activity.findViewById(R.id.top_ly).getVisibility() == View.VISIBLE));
        Harness.settle();

        Harness.click(activity.findViewById(R.id.top_req_pass));
        DialogGoToTop dialog = (DialogGoToTop) activity.getSupportFragmentManager().findFragmentByTag("DialogGoToTop");
        Harness.click(dialog.getDialog().findViewById(R.id.go_to_top));
        // The Top app is not installed yet, so the dialog opens its download link instead.
        assertEquals("https://top.ir/TOP.apk", shadowOf(activity).getNextStartedActivity().getDataString());

        // The phone's part: the Top app is installed.
        ComponentName top = new ComponentName("ir.tgbs.peccharge", "ir.tgbs.peccharge.Main");
        // Robolectric's package manager knows only what the test registers, so the Top app gets an
        // activity and a launcher filter here.
        ActivityInfo info = new ActivityInfo();
        info.packageName = top.getPackageName();
        info.name = top.getClassName();
        shadowOf(activity.getPackageManager()).addOrUpdateActivity(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN and LAUNCHER filter is what lets the package manager find a launch intent for
        // the package.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(top, filter);
        Harness.click(activity.findViewById(R.id.top_req_pass));
        dialog = (DialogGoToTop) activity.getSupportFragmentManager().findFragmentByTag("DialogGoToTop");
        Harness.click(dialog.getDialog().findViewById(R.id.go_to_top));
        // With the app installed, the same tap starts the registered component instead of the
        // download.
        assertEquals(top, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    /** Logs in, opens the wallet tab and waits for the Tara wallet's tokens. */
    private MainActivity openWallet() {
        Harness.loggedInHolder(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        Harness.click(activity.findViewById(R.id.wallet));
        // The check waits until both Tara tokens have been saved as well as the section being
        // shown, so the steps that follow can use them.
        assertTrue(Harness.waitFor(() -> activity.findViewById(R.id.tara_ly).getVisibility() == View.VISIBLE
                && Share.getInstance().retrieveString(activity, "TARA_GENERAL_TOKEN") != null
                && Share.getInstance().retrieveString(activity, "TARA_PUBLIC_TOKEN") != null));
        return activity;
    }

    /** Charges the Tara wallet from the credit of the first card, up to the receipt. */
    private void charge(MainActivity activity, String amount, String pin) {
        openCharge(activity);
        submit(activity, amount, pin);
    }

    private void openCharge(MainActivity activity) {
        Harness.click(activity.findViewById(R.id.tara_charge));
        // The card balance is shown with thousands separators, so a comma means it has loaded.
        assertTrue(Harness.waitFor(() -> text(activity, R.id.creditRemain).contains(",")));
    }

    private void submit(MainActivity activity, String amount, String pin) {
        ((EditText) activity.findViewById(R.id.keramatAmount)).setText(amount);
        ((EditText) activity.findViewById(R.id.txtPass2)).setText(pin);
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        // Tara charges end on FrgKeramatPurchaseReceipt, the same receipt fragment as Keramat
        // purchases.
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FrgKeramatPurchaseReceipt));
    }

    private static String text(MainActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns "" for a view that is not on screen yet, so waitFor conditions keep polling
        // instead of throwing.
        return view == null ? "" : view.getText().toString();
    }

    /** Whether the image shows the Code128 of channel, account and the secret's current one-time code. */
    private static boolean barcodeOf(MainActivity activity, String secret, ImageView image) {
        // The 30-second step must match the one the app uses for its codes.
        GoogleAuthenticator auth = new GoogleAuthenticator(new GoogleAuthenticatorConfig.GoogleAuthenticatorConfigBuilder()
                .setTimeStepSizeInMillis(30000).setWindowSize(3).build());
        // The cast assumes the screen set the barcode as a bitmap drawable.
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The previous 30-second step is tried too, so the check still passes if a step boundary
        // falls between drawing and checking.
        for (long time : new long[]{System.currentTimeMillis(), System.currentTimeMillis() - 30000}) {
            Code128 code = new Code128(activity);
            // The barcode data is "71", then "2000500001", then the 6-digit code, padded with
            // leading zeros; for example, code 4213 gives ...000001004213.
            code.setData("71" + "2000500001" + String.format("%06d", auth.getTotpPassword(secret, time)));
            // A barcode drawn at the shown size must match the shown image pixel for pixel.
            if (code.getBitmap(shown.getWidth(), shown.getHeight()).sameAs(shown)) {
                return true;
            }
        }
        return false;
    }
}
