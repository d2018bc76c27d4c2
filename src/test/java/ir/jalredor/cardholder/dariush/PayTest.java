package ir.jalredor.cardholder.dariush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.ArrayList;
import java.util.List;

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

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private JsonObject card;

    @Before
    public void setUp() throws Exception {
        Harness.startBackend();
        Harness.loggedInHolder(Harness.customer(0));
        card = Harness.customer(0).getAsJsonArray("cards").get(0).getAsJsonObject();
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
        scan(activity, "https://example.invalid/not-a-store");
        assertTrue(Harness.shows(activity, activity.getString(R.string.qrCodeNotValid)));
        Harness.ok(activity);

        scan(activity, qr("10025001:1", "150000", "1"));
        assertTrue(Harness.current(activity) instanceof DialogPay);
        assertTrue(Harness.shows(activity, "هایپر آفتاب"));
        assertTrue(Harness.shows(activity, "150,000"));
        assertTrue(Harness.shows(activity, "اعتباری"));
        assertTrue(Harness.waitFor(() -> card.has("openPayments") && card.getAsJsonArray("openPayments").contains(new JsonPrimitive("10025001:1"))));
    }

    @Test
    public void payingInInstallmentsWithTheTextedDynamicPinShowsTheReceiptAndLowersTheBalance() {
        MainActivity activity = openQrScreen(R.id.creditCard, R.id.buyInJalreDor);
        JsonObject code = JsonParser.parseString(qr("10025001:2", "150000", "2")).getAsJsonObject();
        code.addProperty("InstallmentCount", "6");
        scan(activity, code.toString());
        assertEquals("6", ((TextView) activity.findViewById(R.id.installmentCount)).getText().toString());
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
        assertTrue(Harness.waitFor(() -> "49,850,000".equals(
                ((TextView) activity.findViewById(R.id.remainCreditPercent)).getText().toString())));
        JsonArray transactions = card.getAsJsonArray("transactions");
        JsonObject transaction = transactions.get(transactions.size() - 1).getAsJsonObject();
        assertEquals("150000", transaction.get("Amount").getAsString());
        assertEquals("هایپر آفتاب", transaction.get("MerchantName").getAsString());
        assertEquals("InstallmentPurchase", transaction.get("ServiceType").getAsString());
        assertEquals(6, transaction.get("InstallmentCount").getAsInt());
    }

    @Test
    public void debitPaymentOfATypedAmountRefusesAWrongPinAndTooLowABalance() {
        MainActivity activity = openQrScreen(R.id.debit, R.id.buyByWallet);
        scan(activity, qr("10025002:1", null, "3"));
        TextView price = activity.findViewById(R.id.enterPrice);
        TextView pin = activity.findViewById(R.id.txtPass2);

        price.setText("3000000");
        pin.setText("12345678");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "موجودی کارت کافی نیست")));
        Harness.ok(activity);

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
        assertEquals(2000000 - 50000, card.get("debitRemain").getAsLong());
    }

    @Test
    public void basketCouponsArePaidAndListedOnTheReceipt() {
        JsonObject subsidies = JsonParser.parseString("{\"0012345679\": {\"offers\": [{\"ItemId\": 7, \"ItemName\": \"برنج\", \"Quantity\": 10000, \"Amount\": \"2000000\"}],"
                + " \"basket\": [{\"ItemId\": 7, \"Quantity\": 2000}], \"used\": []}}").getAsJsonObject();
        Harness.backend.state.add("subsidies", subsidies);
        MainActivity activity = Harness.launch().get();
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
        Harness.nav(activity).navigate(R.id.frgB, args);
        Harness.settle();
        scan(activity, qr("10025001:3", null, "4"));
        assertTrue(Harness.shows(activity, "برنج(2,000 گرم)"));
        assertTrue(Harness.shows(activity, "400,000 ریال"));
        ((TextView) activity.findViewById(R.id.txtPass2)).setText("12345678");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));

        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentPurchaseReceipt));
        Harness.settle();
        assertTrue(Harness.shows(activity, activity.getString(R.string.create_subsidies_is_ok)));
        assertTrue(Harness.shows(activity, "برنج(2,000 گرم)"));
        assertEquals(50000000 - 400000, card.get("creditRemain").getAsLong());
        JsonObject rices = subsidies.getAsJsonObject("0012345679");
        assertEquals(0, rices.getAsJsonArray("basket").size());
        JsonArray used = rices.getAsJsonArray("used");
        assertEquals(2000, used.get(0).getAsJsonObject().getAsJsonArray("UsedSubsidy").get(0).getAsJsonObject().get("UsedQuantity").getAsInt());
    }

    /** Starts the app, opens a card tab and its pay button, with the time automatic and the permissions granted. */
    private MainActivity openQrScreen(int tab, int payButton) {
        MainActivity activity = Harness.launch().get();
        Harness.click(activity.findViewById(tab));
        Harness.click(activity.findViewById(payButton));
        assertTrue(Harness.current(activity) instanceof FragmentQr);
        return activity;
    }

    /** The camera's part: a decoded frame hands its text to the scanner's callback. */
    private static void scan(MainActivity activity, String text) {
        ((FragmentQr) Harness.current(activity)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        Harness.settle();
    }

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
