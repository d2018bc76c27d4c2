/*
 * Runs the scan-to-pay flow end to end under Robolectric against the test backend: a scanned QR
 * text reaches FragmentQr's scanner callback, DialogPay shows the code's amount and store, and a
 * PIN confirms the purchase. Each test then checks both the screens and the backend's JSON state,
 * held in the card object taken from the first customer. setUp logs that customer in and sets the
 * time and permission settings before anything launches, and tearDown stops the backend. The
 * helpers build QR texts, feed them to the scanner and turn a stored transaction time into the
 * form the card lists show.
 */
package ir.jalredor.cardholder.dariush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModel;
import ir.jalredor.cardholder.dariush.view.dialog.DialogPay;
import ir.jalredor.cardholder.dariush.view.fragment.payment.FragmentPurchaseReceipt;
import ir.jalredor.cardholder.dariush.view.fragment.payment.FragmentQr;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * The first card of the first customer. Tests read its balances, transactions and open
     * payments straight from the backend state, so the app's changes show here without another
     * request.
     */
    private JsonObject card;

    @Before
    public void setUp() throws Exception {
        Harness.startBackend();
        Harness.loggedInHolder(Harness.customer(0));
        card = Harness.customer(0).getAsJsonArray("cards").get(0).getAsJsonObject();
        // The field is static, so it outlives an activity and one test's card choice would reach
        // the next test. It is reset to -1 before each launch.
        MainActivity.StaticSelectedPosition = -1;
        // Automatic time and the camera and SMS permissions are set before any activity starts.
        // aPurchaseRightAfterTheFirstCameraGrantIsChargedToTheCardChosen denies the camera again
        // to reach the permission request.
        Settings.Global.putInt(Harness.context().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        shadowOf((Application) Harness.context()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECEIVE_SMS);
    }

    @After
    public void tearDown() throws Exception {
        Harness.stopBackend();
    }

    @Test
    public void scannedQrOpensThePayDialogWithItsAmountAndStore() {
        MainActivity activity = openQrScreen(R.id.creditCard, R.id.buyInJalreDor);
        assertTrue(Harness.shows(activity, activity.getString(R.string.scanQrCode)));
        // A plain link is not a payment code, so the app shows its invalid-code message.
        // Harness.ok dismisses that message before the next scan.
        scan(activity, "https://example.invalid/not-a-store");
        assertTrue(Harness.shows(activity, activity.getString(R.string.qrCodeNotValid)));
        Harness.ok(activity);
        // The code is otherwise well formed and only lacks MerchId. It is still refused, the
        // screen stays on FragmentQr, and no open payment is recorded on the card.
        JsonObject noMerchant = JsonParser.parseString(qr("10025001:1", "150000", "1")).getAsJsonObject();
        noMerchant.remove("MerchId");
        scan(activity, noMerchant.toString());
        assertTrue(Harness.shows(activity, activity.getString(R.string.qrCodeNotValid)));
        assertTrue(Harness.current(activity) instanceof FragmentQr);
        assertFalse(card.has("openPayments"));
        Harness.ok(activity);

        scan(activity, qr("10025001:1", "150000", "1"));
        assertTrue(Harness.current(activity) instanceof DialogPay);
        assertTrue(Harness.shows(activity, "هایپر آفتاب"));
        assertTrue(Harness.shows(activity, "150,000"));
        assertTrue(Harness.shows(activity, "اعتباری"));
        // A valid scan makes the backend record the code's AdditionalData under the card's
        // openPayments. The dialog alone does not prove the app reached the server.
        assertTrue(Harness.waitFor(() -> card.has("openPayments") && card.getAsJsonArray("openPayments").contains(new JsonPrimitive("10025001:1"))));

        // Paid, the purchase is on this month's bill.
        ((TextView) activity.findViewById(R.id.txtPass2)).setText("12345678");
        // Confirming with the card's second PIN leads to the receipt. The menu path that follows
        // opens the invoice, whose detail lists the purchase from the store named in the code.
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentPurchaseReceipt));
        Harness.click(activity.findViewById(R.id.ic_menu));
        ((NavigationView) activity.findViewById(R.id.navViewNotification)).getMenu().performIdentifierAction(R.id.dialogInvoice, 0);
        Harness.settle();
        assertTrue(Harness.waitFor(() -> activity.findViewById(R.id.showDetailsInvoice) != null));
        Harness.click(activity.findViewById(R.id.showDetailsInvoice));
        assertTrue(Harness.shows(activity, "خرید از هایپر آفتاب"));
    }

    /** A tall screen, so that every installment plan is laid out at once. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void payingInInstallmentsWithTheTextedDynamicPinShowsTheReceiptAndLowersTheBalance() {
        // The code carries ServiceId "2" and an InstallmentCount of "6", which the dialog shows
        // unchanged in installmentCount.
        MainActivity activity = openQrScreen(R.id.creditCard, R.id.buyInJalreDor);
        JsonObject code = JsonParser.parseString(qr("10025001:2", "150000", "2")).getAsJsonObject();
        code.addProperty("InstallmentCount", "6");
        scan(activity, code.toString());
        assertEquals("6", ((TextView) activity.findViewById(R.id.installmentCount)).getText().toString());
        // Tapping the PIN area asks the backend to text a dynamic PIN. The SMS sent to the
        // customer's number is then delivered to the device, and the app fills txtPass2 with the
        // card's dynamicPin from it.
        Harness.click(activity.findViewById(R.id.constraintPin2));
        assertTrue(Harness.shows(activity, "رمز ارسال شد"));

        Harness.deliverSms(Harness.lastSms("09121234567"));
        TextView pin = activity.findViewById(R.id.txtPass2);
        assertEquals(card.get("dynamicPin").getAsString(), pin.getText().toString());
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));

        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentPurchaseReceipt));
        Harness.settle();
        assertTrue(Harness.shows(activity, activity.getString(R.string.successTransaction)));
        assertTrue(Harness.shows(activity, "100001"));
        assertTrue(Harness.shows(activity, "خرید اقساطی"));
        Harness.click(activity.findViewById(R.id.creditCard));
        Harness.click(activity.findViewById(R.id.balance));
        // The credit balance falls by the purchase: 50,000,000 - 150,000 = 49,850,000, shown with
        // thousands separators.
        assertTrue(Harness.waitFor(() -> "49,850,000".equals(
                ((TextView) activity.findViewById(R.id.remainCreditPercent)).getText().toString())));
        // The newest transaction is the last element of the backend's list. Its amount, store,
        // service type and count must match what the QR code carried.
        JsonArray transactions = card.getAsJsonArray("transactions");
        JsonObject transaction = transactions.get(transactions.size() - 1).getAsJsonObject();
        assertEquals("150000", transaction.get("Amount").getAsString());
        assertEquals("هایپر آفتاب", transaction.get("MerchantName").getAsString());
        assertEquals("InstallmentPurchase", transaction.get("ServiceType").getAsString());
        assertEquals(6, transaction.get("InstallmentCount").getAsInt());

        Harness.click(activity.findViewById(R.id.creditCard));
        Harness.click(activity.findViewById(R.id.lastTenTransaction));
        // Both the last-ten list and the installment status show the purchase by its time of day.
        // shownTime builds that text from the stored DateTime.
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, shownTime(transaction))));
        Harness.click(activity.findViewById(R.id.creditCard));
        Harness.click(activity.findViewById(R.id.installmentStatus));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, shownTime(transaction))));
    }

    @Test
    public void debitPaymentOfATypedAmountRefusesAWrongPinAndTooLowABalance() {
        // The debit tab's wallet button is used, and the code has no Amount, so the payer types
        // the price into enterPrice.
        MainActivity activity = openQrScreen(R.id.debit, R.id.buyByWallet);
        scan(activity, qr("10025002:1", null, "3"));
        TextView price = activity.findViewById(R.id.enterPrice);
        TextView pin = activity.findViewById(R.id.txtPass2);

        // 3,000,000 is above the card's 2,000,000 debit balance, so the backend refuses it before
        // the PIN matters.
        price.setText("3000000");
        pin.setText("12345678");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "موجودی کارت کافی نیست")));
        Harness.ok(activity);

        // A payable 50,000 with the wrong second PIN is refused. debitRemain stays at 2,000,000,
        // so the failed attempt charges nothing.
        price.setText("50000");
        pin.setText("87654321");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "رمز دوم کارت نادرست است")));
        assertEquals(2000000, card.get("debitRemain").getAsLong());
        Harness.ok(activity);

        pin.setText("12345678");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentPurchaseReceipt));
        Harness.settle();
        assertTrue(Harness.shows(activity, "خرید بن ریالی"));
        // The correct PIN goes through: 2,000,000 - 50,000 = 1,950,000 remain. The wallet turnover
        // then lists the purchase at its shown time.
        assertEquals(2000000 - 50000, card.get("debitRemain").getAsLong());
        JsonArray transactions = card.getAsJsonArray("transactions");
        Harness.click(activity.findViewById(R.id.debit));
        Harness.click(activity.findViewById(R.id.WalletTurnover));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, shownTime(transactions.get(transactions.size() - 1).getAsJsonObject()))));
    }

    @Test
    public void aPurchaseRightAfterTheFirstCameraGrantIsChargedToTheCardChosen() {
        // The second card gets its own credit and PIN here. The charge can then be told apart from
        // the first card's 50,000,000.
        JsonObject chosen = Harness.customer(0).getAsJsonArray("cards").get(1).getAsJsonObject();
        chosen.addProperty("creditRemain", 1000000);
        chosen.addProperty("pin2", "12345678");
        // With the camera denied, tapping the pay button goes through the permission path.
        // Harness.ok answers the prompt shown first, and the last request is then answered as
        // granted.
        shadowOf((Application) Harness.context()).denyPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Harness.launch().get();
        Harness.click(activity.findViewById(R.id.creditCard));
        DiscreteScrollView picker = activity.findViewById(R.id.pickerWallet);
        // Scrolling the wallet picker one item forward selects the second card before paying.
        picker.scrollToPosition(picker.getCurrentItem() + 1);
        Harness.settle();
        Harness.click(activity.findViewById(R.id.buyInJalreDor));
        Harness.ok(activity);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf((Application) Harness.context()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer permission requests itself, so the grant is set and the
        // result handed to the activity with the same request code and permissions.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Harness.settle();

        scan(activity, qr("10025001:1", "150000", "1"));
        ((TextView) activity.findViewById(R.id.txtPass2)).setText("12345678");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentPurchaseReceipt));
        // The charge goes to the card chosen before the grant: 1,000,000 - 150,000 = 850,000
        // remain, and the first card keeps 50,000,000.
        assertEquals(1000000 - 150000, chosen.get("creditRemain").getAsLong());
        assertEquals(50000000, card.get("creditRemain").getAsLong());
    }

    @Test
    public void basketCouponsArePaidAndListedOnTheReceipt() {
        // The backend's subsidy offers are keyed by the customer's national code. One rice offer
        // of quantity 10000 is worth 2,000,000, with an empty basket and nothing used.
        JsonObject subsidies = JsonParser.parseString("{\"0012345679\": {\"offers\": [{\"ItemId\": 7, \"ItemName\": \"برنج\", \"Quantity\": 10000, \"Amount\": \"2000000\"}],"
                + " \"basket\": [], \"used\": []}}").getAsJsonObject();
        Harness.backend.state.add("subsidies", subsidies);
        MainActivity activity = Harness.launch().get();
        // The basket the coupon screens would hand over is put straight into the shared ViewModel.
        // It asks for 2000 of the 10000, and the pay screen reads it from there.
        ResponseGetNotPurchasedCoupons.Subsidies rice = new ResponseGetNotPurchasedCoupons.Subsidies();
        rice.setItemId(7);
        rice.setItemName("برنج");
        rice.setQuantity(10000);
        rice.setAmount("2000000");
        rice.setRequestValue(2000L);
        List<ResponseGetNotPurchasedCoupons.Subsidies> basket = new ArrayList<>();
        basket.add(rice);
        new ViewModelProvider(activity).get(ShareDataViewModel.class).storeCouponsList(basket);

        Bundle args = new Bundle();
        args.putString("QR_ENUM", "SUBSIDIES");
        // QR_ENUM "SUBSIDIES" opens the scanner destination in coupon mode. The scanned code
        // without an Amount is then priced from the basket.
        Harness.nav(activity).navigate(R.id.frgB, args);
        Harness.settle();
        scan(activity, qr("10025001:3", null, "4"));
        assertTrue(Harness.shows(activity, "برنج(2,000 گرم)"));
        // 2000 of 10000 at 2,000,000 is 400,000, the price shown and later taken from the credit
        // balance.
        assertTrue(Harness.shows(activity, "400,000 ریال"));
        ((TextView) activity.findViewById(R.id.txtPass2)).setText("12345678");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));

        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentPurchaseReceipt));
        Harness.settle();
        assertTrue(Harness.shows(activity, activity.getString(R.string.create_subsidies_is_ok)));
        assertTrue(Harness.shows(activity, "برنج(2,000 گرم)"));
        assertEquals(50000000 - 400000, card.get("creditRemain").getAsLong());
        JsonObject rices = subsidies.getAsJsonObject("0012345679");
        // The purchase is filed under the basket, with UsedQuantity 2000, and not under used.
        assertEquals(0, rices.getAsJsonArray("used").size());
        JsonArray bought = rices.getAsJsonArray("basket");
        assertEquals(2000, bought.get(0).getAsJsonObject().getAsJsonArray("UsedSubsidy").get(0).getAsJsonObject().get("UsedQuantity").getAsInt());
    }

    /** Starts the app, opens a card tab and its pay button, with the time automatic and the permissions granted. */
    private MainActivity openQrScreen(int tab, int payButton) {
        // Fails the test unless the pay button opened FragmentQr, so every caller starts on the
        // scanner.
        MainActivity activity = Harness.launch().get();
        Harness.click(activity.findViewById(tab));
        Harness.click(activity.findViewById(payButton));
        assertTrue(Harness.current(activity) instanceof FragmentQr);
        return activity;
    }

    /** The camera's part: a decoded frame hands its text to the scanner's callback. */
    private static void scan(MainActivity activity, String text) {
        ((FragmentQr) Harness.current(activity)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        // Settling lets the scan's navigation and dialogs finish before the caller checks the
        // screen.
        Harness.settle();
    }

    /** A transaction's time as the card lists show it: made today, at its hour and minute. */
    private static String shownTime(JsonObject transaction) {
        // The backend stores times as, for example, "1:05:00 PM" in US form. They are read back
        // and shown as the fixed prefix plus a 24-hour "13:05", which assumes the transaction was
        // made on the day the test runs.
        LocalDateTime made = LocalDateTime.parse(transaction.get("DateTime").getAsString(), DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", Locale.US));
        return "امروز - " + made.format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    /**
     * Builds a store QR payload as JSON. The terminal id is the part of additionalData before the
     * colon: "10025001" maps to the first store name and MerchId "9001", and any other id maps to
     * the second store and "9002". A null amount leaves Amount out, so the payer must type it.
     */
    private static String qr(String additionalData, String amount, String serviceId) {
        JsonObject qr = new JsonObject();
        qr.addProperty("AdditionalData", additionalData);
        if (amount != null) {
            qr.addProperty("Amount", amount);
        }
        qr.addProperty("ServiceId", serviceId);
        qr.addProperty("TerminalGrpName", "10025001".equals(additionalData.split(":")[0]) ? "هایپر آفتاب" : "کتاب شهر");
        qr.addProperty("TerminalID", additionalData.split(":")[0]);
        qr.addProperty("MerchId", "10025001".equals(additionalData.split(":")[0]) ? "9001" : "9002");
        qr.addProperty("QrCreateDateTime", "2026-04-12T12:34:00");
        qr.addProperty("CustomerTimeout", "60");
        return qr.toString();
    }

}
