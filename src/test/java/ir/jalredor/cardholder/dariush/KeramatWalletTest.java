package ir.jalredor.cardholder.dariush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.time.Duration;

import ir.jalredor.cardholder.dariush.view.fragment.wallet.FragmentWallet;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.FrgKeramatCharge;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.FrgKeramatDeChargeReceipt;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.FrgKeramatPurchaseReceipt;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.FrgKeramatRemain;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Keramat wallet, as its holder (customer 1, whose only wallet it is) uses it from the wallet tab. */
@RunWith(RobolectricTestRunner.class)
public class KeramatWalletTest {

    private static final String HOLDER = "0076543218";

    @Before
    public void setUp() throws Exception {
        Harness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        Harness.stopBackend();
    }

    private static JsonObject wallets() {
        return Harness.backend.state.getAsJsonObject("wallets").getAsJsonObject(HOLDER);
    }

    private static long balance() {
        return wallets().getAsJsonObject("keramat").get("balance").getAsLong();
    }

    private static long card(String remain) {
        return Harness.customer(2).getAsJsonArray("cards").get(0).getAsJsonObject().get(remain).getAsLong();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        Harness.settle();
    }

    private static MainActivity openWallet() {
        Harness.loggedInHolder(Harness.customer(2));
        MainActivity activity = Harness.launch().get();
        Harness.click(activity.findViewById(R.id.wallet));
        assertTrue(Harness.current(activity) instanceof FragmentWallet);
        assertTrue(activity.findViewById(R.id.keramat_ly).isShown());
        return activity;
    }

    @Test
    public void joiningCreatesTheWalletAndOnlyThenIsAOneTimePasswordIssued() throws Exception {
        wallets().remove("keramat");
        MainActivity activity = openWallet();
        Harness.click(activity.findViewById(R.id.keramat_req_pass));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "شما کیف پول کرامت ندارید")));
        back(activity);

        // Joining is coded on the wallet screen but nothing calls it (NOTES.md): driven directly.
        Fragment wallet = Harness.current(activity);
        Method join = FragmentWallet.class.getDeclaredMethod("sendRequestIsRegisterKeramat", View.class);
        join.setAccessible(true);
        join.invoke(wallet, wallet.getView());
        assertTrue(Harness.waitFor(() -> ShadowToast.showedCustomToast("کیف پول کرامت شما ایجاد شد", R.id.text)));
        assertEquals(0, balance());

        Harness.click(activity.findViewById(R.id.keramat_req_pass));
        JsonArray outbox = Harness.backend.state.getAsJsonArray("smsOutbox");
        assertTrue(Harness.waitFor(() -> text(activity, R.id.edtReqPass).length() == 6));
        JsonObject sms = outbox.get(outbox.size() - 1).getAsJsonObject();
        assertEquals("09131112244", sms.get("to").getAsString());
        assertTrue(sms.get("text").getAsString().endsWith(text(activity, R.id.edtReqPass)));
    }

    @Test
    public void aChargeFromTheCardRaisesTheBalanceShown() {
        MainActivity activity = openWallet();
        Harness.click(activity.findViewById(R.id.keramat_remain));
        assertTrue(Harness.waitFor(() -> "1,000,000".equals(text(activity, R.id.remainKeramat))));

        Harness.click(activity.findViewById(R.id.charge_keramat));
        assertTrue(Harness.waitFor(() -> text(activity, R.id.creditRemain).startsWith("30,000,000")));
        type(activity, R.id.keramatAmount, "250000");
        type(activity, R.id.txtPass2, "99998888");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FrgKeramatPurchaseReceipt));
        assertTrue(Harness.shows(activity, "رمز دوم کارت نادرست است"));
        assertEquals(30000000, card("creditRemain"));
        assertEquals(1000000, balance());

        back(activity);
        Harness.click(activity.findViewById(R.id.keramat_charge));
        assertTrue(Harness.waitFor(() -> text(activity, R.id.creditRemain).startsWith("30,000,000")));
        type(activity, R.id.keramatAmount, "250000");
        type(activity, R.id.txtPass2, "12345678");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FrgKeramatPurchaseReceipt));
        assertTrue(Harness.shows(activity, "شارژ کیف پول کرامت با موفقیت انجام شد"));
        assertEquals(30000000 - 250000, card("creditRemain"));

        back(activity);
        Harness.click(activity.findViewById(R.id.keramat_remain));
        assertTrue(Harness.current(activity) instanceof FrgKeramatRemain);
        assertTrue(Harness.waitFor(() -> "1,250,000".equals(text(activity, R.id.remainKeramat))));
    }

    @Test
    public void aDynamicPinTextedToTheHolderServesOneCharge() throws Exception {
        MainActivity activity = openWallet();
        Harness.click(activity.findViewById(R.id.keramat_charge));
        assertTrue(Harness.waitFor(() -> text(activity, R.id.creditRemain).startsWith("30,000,000")));
        Harness.click(activity.findViewById(R.id.constraintPin2));
        JsonArray outbox = Harness.backend.state.getAsJsonArray("smsOutbox");
        assertTrue(Harness.waitFor(() -> outbox != null && outbox.size() == 1));
        String sms = outbox.get(0).getAsJsonObject().get("text").getAsString();
        String pin = sms.substring(sms.length() - 6);
        type(activity, R.id.keramatAmount, "100000");
        type(activity, R.id.txtPass2, pin);
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FrgKeramatPurchaseReceipt));
        assertTrue(Harness.shows(activity, "شارژ کیف پول کرامت با موفقیت انجام شد"));

        // Within the PIN's two minutes the charge screen stays on the dynamic PIN already sent.
        back(activity);
        Thread.sleep(1100);
        Harness.click(activity.findViewById(R.id.keramat_charge));
        assertTrue(Harness.waitFor(() -> text(activity, R.id.creditRemain).startsWith("29,900,000")));
        assertTrue(text(activity, R.id.counter).startsWith("01:5"));
        type(activity, R.id.keramatAmount, "100000");
        type(activity, R.id.txtPass2, pin);
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FrgKeramatPurchaseReceipt));
        assertTrue(Harness.shows(activity, "رمز پویا نامعتبر است یا قبلا به کار رفته است"));
        assertEquals(1100000, balance());
    }

    @Test
    public void theChargeScreenRefusesABadAmountAShortPinAndMoreThanTheCardHolds() {
        MainActivity activity = openWallet();
        Harness.click(activity.findViewById(R.id.keramat_charge));
        assertTrue(Harness.waitFor(() -> text(activity, R.id.debitRemain).startsWith("1,000,000")));

        type(activity, R.id.keramatAmount, "150");
        type(activity, R.id.txtPass2, "1234");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.price_must_be_100), R.id.text));

        Harness.click(activity.findViewById(R.id.debit));
        type(activity, R.id.keramatAmount, "2000000");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.your_debit_not_ok), R.id.text));

        type(activity, R.id.keramatAmount, "200000");
        type(activity, R.id.txtPass2, "12");
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        View bubble = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(activity.getString(R.string.enterPass2Length), ((TextView) bubble.findViewById(R.id.tv_bubble)).getText().toString());

        assertTrue(Harness.current(activity) instanceof FrgKeramatCharge);
        assertEquals(1000000, balance());
        assertEquals(1000000, card("debitRemain"));
    }

    @Test
    public void moneyBackReturnsAChargeToTheCardWithItsReceipt() {
        MainActivity activity = openWallet();
        Harness.click(activity.findViewById(R.id.moneyBack));
        RecyclerView list = activity.findViewById(R.id.recyclerKeramatTransactionList);
        assertTrue(Harness.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1));
        assertTrue(Harness.shows(activity, "شارژ کیف پول کرامت - اعتباری"));

        Harness.click(list.getChildAt(0).findViewById(R.id.moneyBack));
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogDeChargeConfirm");
        assertNotNull(confirm);
        Harness.click(confirm.getDialog().findViewById(R.id.confirm));
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FrgKeramatDeChargeReceipt));
        assertTrue(Harness.shows(activity, "لغو تراکنش با موفقیت انجام شد"));
        assertEquals("700101", text(activity, R.id.refNoReceipt));
        assertEquals(0, balance());
        assertEquals(30000000 + 1000000, card("creditRemain"));

        back(activity);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, activity.getString(R.string.youHaveNotAnyDeCharge))));
    }

    @Test
    public void theTransactionListShowsTheCharge() {
        MainActivity activity = openWallet();
        Harness.click(activity.findViewById(R.id.TransactionList));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "شارژ کیف پول کرامت - اعتباری")));
        assertTrue(Harness.shows(activity, "1,000,000"));
    }

    @Test
    public void theWalletStoreListPagesAndSearches() throws Exception {
        Harness.loggedInHolder(Harness.customer(2));
        MainActivity activity = Harness.launch().get();
        // No route leads to the wallet's store list (NOTES.md): opened directly.
        Harness.nav(activity).navigate(R.id.frgKeramatStoreList);
        Harness.settle();
        Harness.click(activity.findViewById(R.id.okala));
        RecyclerView list = activity.findViewById(R.id.recyclerViewStoreList);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "نان سنگک بربری")));
        assertFalse(Harness.shows(activity, "عطاری طبیعت"));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Harness.waitFor(() -> list.getAdapter().getItemCount() == 13));
        list.scrollToPosition(12);
        Harness.settle();
        assertTrue(Harness.shows(activity, "عطاری طبیعت"));

        type(activity, R.id.edtSearchStoreList, "نان");
        // The search starts once the user has paused typing: its check reads the wall clock.
        Thread.sleep(1600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(Harness.waitFor(() -> list.getAdapter().getItemCount() == 2 && Harness.shows(activity, "نان لواش سنتی")));
        assertFalse(Harness.shows(activity, "سوپرمارکت یاس"));
    }
}
