/*
 * Robolectric tests that drive MainActivity through the credit tab, the debit wallet tab, drawer
 * entries and receipt sharing, against a backend the Harness starts before each test and stops
 * after it. Each test edits the first customer's JSON cards through card and purchase before
 * launching, so the screens read that data on their first request. Data added after launch is
 * checked only after its screen is opened again. setUp resets a static selection and logs the
 * holder in, so every test starts from the same point. The helpers launch the activity, switch
 * tabs, open drawer items, swipe the card picker and read the intent handed to the share sheet.
 */
package ir.jalredor.cardholder.dariush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterInstallmentStoreList;
import ir.jalredor.cardholder.dariush.view.dialog.DialogDetailsInvoice;
import ir.jalredor.cardholder.dariush.view.dialog.DialogFinanceBalance;
import ir.jalredor.cardholder.dariush.view.dialog.DialogInstallmentStoreList;
import ir.jalredor.cardholder.dariush.view.fragment.credit.CardListFragment;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentCredit;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentLoginCredit;
import lecho.lib.hellocharts.view.LineChartView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so that every row of the short lists here is laid out at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CardsTest {

    /**
     * Null until launch runs, so a test must call launch or tab before it touches the activity.
     */
    private MainActivity activity;
    /**
     * Kept so that a test can recreate the activity, as the invoice test does.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Harness.startBackend();
        // A static field can outlive a single test, so it is set back to -1 before each one to
        // stop an earlier selection from carrying over.
        MainActivity.StaticSelectedPosition = -1;
        // The first customer is logged in before any launch, so the activity starts with that
        // holder's cards.
        Harness.loggedInHolder(Harness.customer(0));
    }

    @After
    public void tearDown() throws Exception {
        // Paired with startBackend in setUp, so each test has its own backend run.
        Harness.stopBackend();
    }

    @Test
    public void creditScreenShowsTheCardsAndOpensTheBalance() {
        // Both tab and launch create a new activity, so the credit screen here comes up fresh with
        // the logged-in holder.
        tab(R.id.creditCard);
        assertTrue(Harness.current(activity) instanceof FragmentCredit);
        assertTrue(Harness.shows(activity, "3333"));
        assertTrue(Harness.shows(activity, "cvv2: 123"));
        assertTrue(Harness.shows(activity, "شماره مشتری: 1001"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dots).getVisibility());

        Harness.click(activity.findViewById(R.id.balance));
        assertTrue(Harness.current(activity) instanceof DialogFinanceBalance);
        // The balance arrives asynchronously, so the test waits only for the first figure. The
        // other figures are read directly once it is on screen.
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "80,000,000")));
        assertEquals("30,000,000", text(R.id.priceRemain));
        assertEquals("50,000,000", text(R.id.remainCreditPercent));
        assertTrue(Harness.shows(activity, "60,000,000"));
        assertTrue(Harness.shows(activity, "حداکثر تعداد اقساط: 36"));
    }

    @Test
    public void aCardTheServerNoLongerKnowsSendsTheHolderToLogin() {
        // The first card's token is swapped for one the backend does not accept before launch, so
        // the balance request is refused and the screen is expected to move to login.
        card(0).addProperty("token", "revoked-token");
        tab(R.id.creditCard);
        Harness.click(activity.findViewById(R.id.balance));
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentLoginCredit));
        // All of the holder's cards are gone: logging in again keeps none of the old ones.
        Harness.customer(0).add("cards", new JsonArray());
        ((android.widget.EditText) activity.findViewById(R.id.txt_pin_entry)).setText("1234");
        // Typing the PIN is expected to start the login. The test then waits until the stored card
        // data in shared preferences is empty.
        assertTrue(Harness.waitFor(() -> Share.getInstance().getDataFromSharedPreferences(activity).isEmpty()));
    }

    @Test
    public void installmentsShowByStatusAndAPurchaseMadeLaterJoinsThem() {
        // A 12-installment purchase dated now is added before launch, so it counts among the open
        // installments. The seeded merchant checked below appears only under the cleared filter.
        purchase(card(0), "12000000", "لوازم خانگی پارس", "InstallmentPurchase", 12, LocalDateTime.now());
        tab(R.id.creditCard);
        Harness.click(activity.findViewById(R.id.installmentStatus));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "لوازم خانگی پارس")));
        assertFalse(Harness.shows(activity, "دیجی مرکز"));

        // The cleared filter swaps the two lists: the seeded merchant appears and the new purchase
        // drops out.
        Harness.click(activity.findViewById(R.id.cleared));
        assertTrue(Harness.shows(activity, "دیجی مرکز"));
        assertFalse(Harness.shows(activity, "لوازم خانگی پارس"));
    }

    @Test
    public void installmentStoreListShowsTheStoresWithinTheCardsAmounts() {
        tab(R.id.creditCard);
        ((FragmentCredit) Harness.current(activity)).onItemCardListClicked("60,000,000", 60000000, 10000000);
        // The fragment's item click is called directly with a label and two amounts. settle lets
        // the navigation to the store list finish, and stores outside these amounts are expected
        // to be left out.
        Harness.settle();
        assertTrue(Harness.current(activity) instanceof DialogInstallmentStoreList);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "دیجی مرکز")));
        assertTrue(Harness.shows(activity, "خرید اقساطی 12 ماهه"));
        assertTrue(Harness.shows(activity, "پوشاک نگین"));
        assertFalse(Harness.shows(activity, "لوازم خانگی پارس"));

        RecyclerView list = activity.findViewById(R.id.recyclerViewStoreList);
        ((AdapterInstallmentStoreList) list.getAdapter()).addLoadingFooter();
        // The loading footer is added by hand through the adapter, and settle lays it out as the
        // last row.
        Harness.settle();
        // Relies on the tall screen qualifier, so that the last laid-out child is the footer and
        // not a store row.
        View footer = list.getChildAt(list.getChildCount() - 1);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.loadmore_progress).getVisibility());
    }

    @Test
    public void lastTenCreditTransactionsListWithoutChart() {
        tab(R.id.creditCard);
        Harness.click(activity.findViewById(R.id.lastTenTransaction));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "پوشاک نگین")));
        assertTrue(Harness.shows(activity, "36 عدد"));
        assertTrue(Harness.shows(activity, "لغواعتباری"));
        // INVISIBLE rather than GONE, so the chart area still takes its space in the layout for
        // credit transactions.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.chartLayout).getVisibility());
    }

    @Test
    public void lastTenDebitTransactionsChartForOneCardAndTheEmptyMessageForTheOther() {
        tab(R.id.debit);
        Harness.click(activity.findViewById(R.id.WalletTurnover));
        // The first debit card has no transactions, so the test waits only for the empty message.
        assertTrue(Harness.waitFor(() -> activity.findViewById(R.id.youHaveNotAnyTransaction).getVisibility() == View.VISIBLE));

        Harness.click(activity.ic_help);
        // Moves to the second card, the one with debit transactions.
        nextCard();
        Harness.click(activity.findViewById(R.id.WalletTurnover));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "کتاب شهر")));
        assertTrue(Harness.shows(activity, "شارژ بن ریالی"));
        LineChartView chart = activity.findViewById(R.id.chart);
        // The chart's first line holds one point per value the screen plotted for this card, three
        // here.
        assertEquals(3, chart.getLineChartData().getLines().get(0).getValues().size());
        // The newest point is the card's remain after the last purchase.
        assertEquals(8000000f, chart.getLineChartData().getLines().get(0).getValues().get(0).getY(), 0f);
    }

    @Test
    public void debitPickUpLimitForAllStoresAndEachStore() {
        tab(R.id.debit);
        // The pick-up limits are read for the second card in the picker.
        nextCard();
        Harness.click(activity.findViewById(R.id.pickUpMax));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "هایپر آفتاب")));
        assertTrue(Harness.shows(activity, "همه فروشگاه‌ها"));
        assertTrue(Harness.shows(activity, "3,000,000"));
        // The same 8,000,000 that the chart test reads as its newest point, shown here as a
        // formatted string.
        assertEquals("8,000,000", ((android.widget.TextView) activity.findViewById(R.id.remainCreditPercent)).getText().toString());
    }

    @Test
    public void invoiceTotalsAndTheDetailsOfThisMonthsLines() {
        JsonArray transactions = new JsonArray();
        // Replacing the card's transactions with an empty array drops the seeded ones, so the
        // invoice totals come only from the purchases added below.
        card(0).add("transactions", transactions);
        // Dated two months back, this purchase counts in the invoice total but not in the current
        // month's details, hence the empty-month message after the click.
        purchase(card(0), "2000000", "هایپر آفتاب", "CreditPurchase", 1, LocalDateTime.now().minusMonths(2));
        launch();
        drawer(R.id.dialogInvoice);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "2,000,000")));
        Harness.click(activity.findViewById(R.id.showDetailsInvoice));
        assertTrue(Harness.shows(activity, "گردشی برای ماه جاری یافت نشد"));

        // Added after launch, so it shows only when the invoice is opened again below.
        purchase(card(0), "750000", "کتاب شهر", "CreditPurchase", 1, LocalDateTime.now());
        Harness.click(activity.ic_help);
        drawer(R.id.dialogInvoice);
        // 2,000,000 + 750,000 = 2,750,000. Both purchases are withdrawals, so the whole sum is on
        // the debtor side and the creditor side stays 0.
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "2,750,000")));
        assertEquals("0", text(R.id.creditorPrice));
        assertEquals("2,750,000", text(R.id.debtorPrice));
        Harness.click(activity.findViewById(R.id.showDetailsInvoice));
        // Looked up by tag, so the details dialog must be added under the tag
        // DialogDetailsInvoice.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("DialogDetailsInvoice") instanceof DialogDetailsInvoice);
        assertTrue(Harness.shows(activity, "خرید از کتاب شهر"));
        assertTrue(Harness.shows(activity, "750,000"));
        assertFalse(Harness.shows(activity, "وضعیت حساب از قبل"));

        // Recreated by the system, the details close instead of crashing the app.
        controller.recreate();
        // settle lets the recreated activity finish its restore before the check.
        Harness.settle();
        // controller.get() is read again because recreate puts a new activity in place, and the
        // activity field still points to the old one.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("DialogDetailsInvoice"));
    }

    @Test
    public void transactionListSharesAReceiptAsTextAndAsAPicture() {
        launch();
        drawer(R.id.fragmentTransactionList);
        // Before any receipt is stored, the list shows its empty message.
        assertTrue(Harness.shows(activity, "تراکنشی ندارید"));

        // A receipt is built field by field and stored through Share. The list reads it from
        // storage when it is opened again.
        Transaction transaction = new Transaction();
        transaction.setDate("1405/09/26");
        transaction.setTime("10:15");
        transaction.setTerminalName("هایپر آفتاب");
        transaction.setResponseCode("1");
        transaction.setResponseMessage("تراکنش موفق");
        transaction.setRefNo("100001");
        transaction.setCardNumber("6362141112223333");
        transaction.setAmount("1200000");
        transaction.setPayedAmount("1200000");
        transaction.setTerminalID("501");
        transaction.setServiceId("اعتباری");
        transaction.setSelectedInstallmentCount("1");
        Share.getInstance().storeTransaction(activity, new ArrayList<>(Collections.singletonList(transaction)));
        Harness.click(activity.ic_help);
        drawer(R.id.fragmentTransactionList);
        // The row title joins the service id and the response message, as the expected text shows.
        assertTrue(Harness.shows(activity, "خرید اعتباری - تراکنش موفق"));
        assertTrue(Harness.shows(activity, "100001"));

        Harness.click(activity.findViewById(R.id.txtShare));
        // chosen() takes the next started activity, so each share is read right after its own
        // click.
        Intent text = chosen();
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("100001"));

        // The storage permission is granted before the picture share, because that path saves an
        // image and then shows the saved-image toast checked below.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Harness.click(activity.findViewById(R.id.imgShare));
        // One second of main-looper time is let pass, so that delayed work behind the picture
        // share runs before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent picture = chosen();
        assertEquals("image/*", picture.getType());
        Uri image = picture.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture is shared as a content URI, not a file path.
        assertEquals("content", image.getScheme());
        assertEquals("تصویر با موفقیت ذخیره شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardListFromTheDrawerShowsTheHoldersCards() {
        launch();
        drawer(R.id.cardListFragment);
        assertTrue(Harness.current(activity) instanceof CardListFragment);
        assertTrue(Harness.shows(activity, "3333"));
    }

    // ------------------------------------------------------------------------------------------

    private void launch() {
        // The controller is kept as well as the activity, because recreate works through it.
        controller = Harness.launch();
        activity = controller.get();
    }

    private void tab(int id) {
        // Each call launches a new activity, so tab is meant to be a test's first screen step.
        launch();
        Harness.click(activity.findViewById(id));
    }

    /**
     * Opens the drawer with its menu button, then fires the item through the menu instead of
     * tapping a row. settle lets the chosen destination come up.
     */
    private void drawer(int itemId) {
        Harness.click(activity.findViewById(R.id.ic_menu));
        NavigationView navigation = activity.findViewById(R.id.navViewNotification);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        Harness.settle();
    }

    /** Swipes the card picker on to the next card. */
    private void nextCard() {
        DiscreteScrollView picker = activity.findViewById(R.id.pickerWallet);
        // Assumes the current card is not the last one in the picker.
        picker.scrollToPosition(picker.getCurrentItem() + 1);
        Harness.settle();
    }

    private String text(int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** The intent the host's share sheet was asked to offer. */
    private Intent chosen() {
        // Robolectric hands out each started activity once, so a second call returns the next one
        // in the queue.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        return shared;
    }

    private static JsonObject card(int index) {
        // Always reads the cards of customer 0, the holder setUp logs in. The index must fall
        // inside that customer's card array.
        return Harness.customer(0).getAsJsonArray("cards").get(index).getAsJsonObject();
    }

    /** A purchase as the paying screens leave it in the stand-in's state. */
    private static void purchase(JsonObject card, String amount, String merchant, String serviceType, int count, LocalDateTime when) {
        JsonObject t = new JsonObject();
        t.addProperty("Amount", amount);
        // Always a withdrawal, which the invoice test counts on the debtor side.
        t.addProperty("DepositType", "Withdrawal");
        t.addProperty("MerchantName", merchant);
        t.addProperty("ServiceType", serviceType);
        // The US locale keeps the AM/PM marker in English whatever the device locale is, in the
        // month/day/year and 12-hour layout the pattern gives.
        t.addProperty("DateTime", when.format(DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", Locale.US)));
        t.addProperty("InstallmentCount", count);
        // Appends to the card's existing transactions array, which has to be there already; the
        // invoice test puts in an empty one first.
        card.getAsJsonArray("transactions").add(t);
    }
}
