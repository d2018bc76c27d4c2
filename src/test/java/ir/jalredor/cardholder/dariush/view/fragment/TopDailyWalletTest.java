/*
 * Drives the Top and Daily wallet screens of a launched MainActivity end to end through Harness.
 * Each test starts the Harness backend, logs customer 0 in and launches the activity. showWallet
 * and open navigate by clicking, charge reads the PIN from the backend's smsOutbox, and moneyBack
 * confirms a return through its dialog. Results are checked on screen and in the backend's JSON
 * state, which wallets() and card() expose. Some tests edit that state directly to set up balances
 * and charges.
 */
package ir.jalredor.cardholder.dariush.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ir.jalredor.cardholder.dariush.Harness;
import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.view.fragment.daily.FrgDailyCharge;
import ir.jalredor.cardholder.dariush.view.fragment.daily.FrgDailyMoneyBack;
import ir.jalredor.cardholder.dariush.view.fragment.daily.FrgDailyRemain;
import ir.jalredor.cardholder.dariush.view.fragment.daily.FrgDailyReqPass;
import ir.jalredor.cardholder.dariush.view.fragment.top.FrgTopCharge;
import ir.jalredor.cardholder.dariush.view.fragment.top.FrgTopMoneyBack;
import ir.jalredor.cardholder.dariush.view.fragment.top.FrgTopRemain;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.FrgKeramatPurchaseReceipt;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.FrgTaraDeChargeReceipt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Top and Daily wallets from the wallet tab: charge, balance, money back and the Daily password. */
@RunWith(RobolectricTestRunner.class)
public class TopDailyWalletTest {

    /**
     * Launched fresh for each test in setUp.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Harness.startBackend();
        // A static field keeps its value across tests in the same run, so the selected wallet
        // position is reset before each launch.
        MainActivity.StaticSelectedPositionWallet = -1;
        Harness.loggedInHolder(Harness.customer(0));
        activity = Harness.launch().get();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the backend started in setUp.
        Harness.stopBackend();
    }

    @Test
    public void topChargeWithTheRightPinRaisesTheBalanceShownAndAWrongPinIsRefused() {
        showWallet(R.id.top_ly);
        // The first visit to the Top wallet creates it, and the toast asserted here announces
        // that.
        assertEquals("کیف پول تاپ شما ایجاد شد", Harness.toast());
        open(R.id.top_remain, FrgTopRemain.class);
        assertEquals("0", text(R.id.remainTop));
        open(R.id.charge_top, FrgTopCharge.class);

        // A wrong PIN still ends on the receipt screen, which then shows the refusal as its
        // status.
        charge("100000", false, false);
        assertEquals("رمز دوم کارت نادرست است", text(R.id.transactionStatus));

        // After each receipt, the wallet is opened again from the tab.
        showWallet(R.id.top_ly);
        open(R.id.top_charge, FrgTopCharge.class);
        charge("100000", true, false);
        assertEquals("شارژ کیف پول با موفقیت انجام شد", text(R.id.transactionStatus));
        assertEquals("شارژ کیف پول  تاپ - اعتباری", text(R.id.transactionStatus2));

        showWallet(R.id.top_ly);
        open(R.id.top_remain, FrgTopRemain.class);
        // The 100000 charge nets 99,000 in the wallet, while the card's credit drops by the full
        // 100000 from 50000000.
        assertEquals("99,000", text(R.id.remainTop));
        assertEquals(50000000 - 100000, card().get("creditRemain").getAsLong());
    }

    @Test
    public void topChargeChecksTheAmountAndPinBeforeSending() {
        showWallet(R.id.top_ly);
        open(R.id.top_charge, FrgTopCharge.class);
        // Each case is refused on the screen. 150 breaks the rule behind price_must_be_100,
        // 3000000 exceeds the 2000000 debit remaining, and a seven-digit PIN fails the length
        // check.
        String[][] cases = {
                {"150", "12345678", activity.getString(R.string.price_must_be_100)},
                {"3000000", "12345678", activity.getString(R.string.your_debit_not_ok)},
                {"100000", "1234567", "رمز باید بین 8 الی 12 رقم باشد"},
        };
        // The debit source is picked once and stays selected for all three cases.
        Harness.click(view(R.id.debit));
        for (String[] c : cases) {
            // Clears earlier toasts so Harness.toast reads this case's message.
            ShadowToast.reset();
            ((TextView) view(R.id.keramatAmount)).setText(c[0]);
            ((TextView) view(R.id.txtPass2)).setText(c[1]);
            Harness.click(view(R.id.verifyPurchaseLayout));
            assertEquals(c[2], Harness.toast());
        }
        // The charge screen is still current, and the card's debit is unchanged.
        assertTrue(Harness.current(activity) instanceof FrgTopCharge);
        assertEquals(2000000, card().get("debitRemain").getAsLong());

        showWallet(R.id.top_ly);
        Harness.leaveBeforeTheAnswer(activity, "wallet-remain-info", () -> Harness.click(view(R.id.top_charge)));
    }

    @Test
    public void topMoneyBackReturnsAChargeWithItsReceipt() {
        // Gives the Top wallet a balance of 99000 and one unreturned charge of 100000 with a 1000
        // wage, the same figures a charge leaves behind.
        JsonObject top = wallets().getAsJsonObject("top");
        top.addProperty("exists", true);
        top.addProperty("balance", 99000);
        top.getAsJsonArray("charges").add(JsonParser.parseString("{\"refNo\": \"90002\", \"amount\": 100000, \"wage\": 1000,"
                + " \"net\": 99000, \"serviceType\": \"CreditPurchase\", \"pan\": \"6362141112223333\","
                + " \"dateTime\": \"12/2/2026 9:30:00 AM\", \"returned\": false}"));
        showWallet(R.id.top_ly);
        open(R.id.topMoneyBack, FrgTopMoneyBack.class);
        moneyBack("90002");
        assertTrue(Harness.current(activity) instanceof FrgTaraDeChargeReceipt);
        assertEquals("لغو شارژ کیف پول تاپ - اعتباری", text(R.id.transactionStatus2));
        assertEquals("100,000", text(R.id.priceReceipt));
        // Returning the charge empties the wallet and credits the full 100000, wage included, back
        // to the card.
        assertEquals(0, top.get("balance").getAsLong());
        assertEquals(50000000 + 100000, card().get("creditRemain").getAsLong());

        // A balance beyond an int's range still offers the charges it covers.
        top.addProperty("balance", 3000000000L);
        // deepCopy keeps the new charge independent of the first. returned is set explicitly so
        // the copy is offered whatever flag the original now carries.
        JsonObject again = top.getAsJsonArray("charges").get(0).getAsJsonObject().deepCopy();
        again.addProperty("refNo", "90003");
        again.addProperty("returned", false);
        top.getAsJsonArray("charges").add(again);
        showWallet(R.id.top_ly);
        open(R.id.topMoneyBack, FrgTopMoneyBack.class);
        // Waits for the list to show charge 90003.
        assertTrue(Harness.waitFor(() -> !Harness.withText(Harness.current(activity).requireView(), "90003").isEmpty()));

        showWallet(R.id.top_ly);
        Harness.leaveBeforeTheAnswer(activity, "balanceTop", () -> Harness.click(view(R.id.topMoneyBack)));
    }

    @Test
    public void dailyChargeWithTheRightPinRaisesTheBalanceShownAndAWrongPinIsRefused() {
        showWallet(R.id.daily_ly);
        open(R.id.daily_remain, FrgDailyRemain.class);
        // The Daily wallet starts with 250,000 in the backend.
        assertEquals("250,000", text(R.id.remainTop));
        open(R.id.charge_top, FrgDailyCharge.class);

        charge("100000", false, true);
        assertEquals("رمز دوم کارت نادرست است", text(R.id.transactionStatus));

        showWallet(R.id.daily_ly);
        open(R.id.daily_charge, FrgDailyCharge.class);
        charge("100000", true, true);
        assertEquals("شارژ کیف پول با موفقیت انجام شد", text(R.id.transactionStatus));
        assertEquals("شارژ کیف پول میهن - بن ریالی", text(R.id.transactionStatus2));

        showWallet(R.id.daily_ly);
        open(R.id.daily_remain, FrgDailyRemain.class);
        // 250,000 plus the 100,000 charge, so unlike Top, no wage is taken.
        assertEquals("350,000", text(R.id.remainTop));
    }

    @Test
    public void dailyMoneyBackReturnsAChargeWithItsReceipt() {
        showWallet(R.id.daily_ly);
        open(R.id.dailyMoneyBack, FrgDailyMoneyBack.class);
        moneyBack("90001");
        assertTrue(Harness.current(activity) instanceof FrgTaraDeChargeReceipt);
        assertEquals("لغو شارژ میهن - بن ریالی", text(R.id.transactionStatus2));
        // The receipt shows the 250,000 charge, which empties the Daily wallet and goes back to
        // the card's debit: 2000000 + 250000.
        assertEquals("250,000", text(R.id.priceReceipt));
        assertEquals(0, wallets().getAsJsonObject("daily").get("balance").getAsLong());
        assertEquals(2000000 + 250000, card().get("debitRemain").getAsLong());
    }

    /** FrgDailyReqPass has no route from the wallet screen: it is opened here directly. */
    @Test
    public void dailyPasswordRequestAnswers() {
        showWallet(R.id.daily_ly);
        FrgDailyReqPass reqPass = new FrgDailyReqPass();
        // commitNow attaches the fragment over the content at once, so requireView works in the
        // wait that follows.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, reqPass).commitNow();
        // Waits until the field holds six characters, then compares them with the otp the backend
        // keeps for the Daily wallet.
        assertTrue(Harness.waitFor(() -> ((TextView) reqPass.requireView().findViewById(R.id.edtReqPass)).length() == 6));
        assertEquals(wallets().getAsJsonObject("daily").get("otp").getAsString(),
                ((TextView) reqPass.requireView().findViewById(R.id.edtReqPass)).getText().toString());
    }

    /** Opens the wallet tab and swipes the wallet picker until the given wallet's actions show. */
    private void showWallet(int walletLayout) {
        Harness.click(activity.findViewById(R.id.wallet));
        DiscreteScrollView picker = (DiscreteScrollView) view(R.id.pickerWallet);
        // An empty picker means no wallet came back, and the test fails with the message given.
        assertTrue("no wallet offered (GetActiveWallets)", Harness.waitFor(() -> picker.getCurrentItem() != RecyclerView.NO_POSITION));
        // Advances one item at a time, at most four times, until the wanted wallet's layout is
        // visible.
        for (int i = 0; i < 4 && view(walletLayout).getVisibility() != View.VISIBLE; i++) {
            picker.scrollToPosition(picker.getCurrentItem() + 1);
            Harness.settle();
        }
        assertEquals(View.VISIBLE, view(walletLayout).getVisibility());
        Harness.settle();
    }

    private void open(int button, Class<? extends Fragment> screen) {
        Harness.click(view(button));
        // Waits for the given fragment class to be current, then lets pending work settle.
        assertTrue(Harness.waitFor(() -> screen.isInstance(Harness.current(activity))));
        Harness.settle();
    }

    /**
     * Charges from the credit (or debit) balance with a dynamic PIN2, asked for and read from the
     * text message the stand-in sent, as the holder would; typed as sent or, for a wrong PIN, with
     * each digit changed.
     */
    private void charge(String amount, boolean rightPin, boolean debit) {
        // Picks the balance to charge from before the amount is entered.
        Harness.click(view(debit ? R.id.debit : R.id.credit));
        ((TextView) view(R.id.keramatAmount)).setText(amount);
        // Tapping the PIN area makes the backend add a text message. The PIN is the first
        // six-digit run in the latest message.
        Harness.click(view(R.id.constraintPin2));
        JsonArray outbox = Harness.backend.state.getAsJsonArray("smsOutbox");
        Matcher sent = Pattern.compile("\\d{6}").matcher(outbox.get(outbox.size() - 1).getAsJsonObject().get("text").getAsString());
        assertTrue(sent.find());
        StringBuilder pin = new StringBuilder(sent.group());
        // For a wrong PIN each digit is raised by one modulo 10, e.g. 190456 becomes 201567, so no
        // digit matches.
        for (int i = 0; !rightPin && i < pin.length(); i++) {
            pin.setCharAt(i, (char) ('0' + (pin.charAt(i) - '0' + 1) % 10));
        }
        ((TextView) view(R.id.txtPass2)).setText(pin);
        Harness.click(view(R.id.verifyPurchaseLayout));
        // With either PIN, the flow ends on the purchase receipt.
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FrgKeramatPurchaseReceipt));
        Harness.settle();
    }

    /** Asks for the listed charge with this reference number back, and confirms. */
    private void moneyBack(String refNo) {
        // Waits until the reference number appears, then expects exactly one charge in the list.
        assertTrue(Harness.waitFor(() -> !Harness.withText(Harness.current(activity).requireView(), refNo).isEmpty()));
        RecyclerView list = (RecyclerView) view(R.id.recyclerKeramatTransactionList);
        assertEquals(1, list.getAdapter().getItemCount());
        // Clicks the money-back control of the first row.
        Harness.click(list.getChildAt(0).findViewById(R.id.moneyBack));
        assertTrue(Harness.shows(activity, "تایید"));
        Harness.click(confirmButton());
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FrgTaraDeChargeReceipt));
        Harness.settle();
    }

    private View confirmButton() {
        // Dialogs live in their own windows, so every root is searched for the confirm button.
        for (View root : Harness.roots(activity)) {
            View confirm = root.findViewById(R.id.confirm);
            if (confirm != null) {
                return confirm;
            }
        }
        throw new AssertionError("no confirm dialog");
    }

    /**
     * Ids resolve against whichever fragment is current, so the same id can reach views on
     * different screens.
     */
    private View view(int id) {
        return Harness.current(activity).requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static JsonObject wallets() {
        // The backend's wallet state, stored under this key.
        return Harness.backend.state.getAsJsonObject("wallets").getAsJsonObject("0012345679");
    }

    private static JsonObject card() {
        // The first card of customer 0, whose balances the charges and returns move.
        return Harness.customer(0).getAsJsonArray("cards").get(0).getAsJsonObject();
    }
}
