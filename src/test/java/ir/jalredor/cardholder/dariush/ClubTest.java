/*
 * Robolectric tests for the loyalty club's three entries and the coupon tab, run against a backend
 * that the Harness starts and stops around every test. The club tests register the first customer
 * and open the club tab through openClub, while the coupon test logs the holder in instead. The
 * assertions read both the screen and the backend's JSON state, which is keyed by the national
 * code, so a test sees what each request changed. The helpers type into a field and settle,
 * advance the main looper's clock, read the latest popup bubble or message dialog, and find a view
 * inside the row that shows a given text.
 */
package ir.jalredor.cardholder.dariush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDate;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDateFormat;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModel;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.DialogCardListLoyality;
import ir.jalredor.cardholder.dariush.view.dialog.DialogInsterLoyalCard;
import ir.jalredor.cardholder.dariush.view.dialog.DialogPay;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.DialogStoreListLoyality;
import ir.jalredor.cardholder.dariush.view.fragment.loyality.FragmentClub;
import ir.jalredor.cardholder.dariush.view.fragment.loyality.FragmentCoupon;
import ir.jalredor.cardholder.dariush.view.fragment.payment.FragmentPurchaseReceipt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The loyalty club (cards, adding a card, club stores) and the coupon tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClubTest {

    /**
     * The key under which the backend state keeps this holder's loyal cards and subsidies. It is
     * also the national code typed when a card is added and the value expected in storage
     * afterwards.
     */
    private static final String NATIONAL_CODE = "0012345679";

    @Before
    public void setUp() throws Exception {
        Harness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        Harness.stopBackend();
    }

    private static MainActivity openClub() {
        // The first customer is registered before the activity starts, so the club tab opens with
        // that holder.
        Harness.registeredUser(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        Harness.click(activity.findViewById(R.id.club));
        assertTrue(Harness.current(activity) instanceof FragmentClub);
        return activity;
    }

    private static JsonArray loyalCards() {
        // Returns the backend's own array, so a size read after a request shows what the backend
        // stored.
        return Harness.backend.state.getAsJsonObject("loyalCards").getAsJsonArray(NATIONAL_CODE);
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
        // settle runs the work that the field's listeners post, such as the popup bubble or the
        // cleared field checked in the card test.
        Harness.settle();
    }

    private static void later(long millis) {
        // Moves the main looper's clock ahead so that posts due within millis run, then settle
        // drains whatever they queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Harness.settle();
    }

    private static String popupText() {
        // Reads the most recent popup the application recorded, so a bubble must have been shown
        // before this is called.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return ((TextView) popup.getContentView().findViewById(R.id.tv_bubble)).getText().toString();
    }

    private static DialogShowAllMessage message(MainActivity activity) {
        // Null until the message dialog is added under that tag, which is why the tests wait for
        // it to be non-null.
        return (DialogShowAllMessage) activity.getSupportFragmentManager().findFragmentByTag("DialogShowAllMessage");
    }

    /** The first view with the id inside the recycler's row that shows the text. */
    private static View inRow(RecyclerView recycler, String text, int id) {
        // Searches only the rows that are laid out now, so the wanted row must be on screen. The
        // first matching row wins.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (!Harness.withText(row, text).isEmpty()) {
                return row.findViewById(id);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void clubScreenOpensItsThreeEntries() {
        MainActivity activity = openClub();
        // Each pair is a button id and the navigation destination it must open. Back must return
        // to the club screen after each one, so the next button can be clicked.
        int[][] entries = {
                {R.id.cardListClub, R.id.dialogCardListLoyality},
                {R.id.insertNewCardInClub, R.id.dialogInsterLoyalCard},
                {R.id.storeListClub, R.id.dialogStoreListLoyality},
        };
        for (int[] entry : entries) {
            Harness.click(activity.findViewById(entry[0]));
            assertEquals(entry[1], Harness.nav(activity).getCurrentDestination().getId());
            activity.getOnBackPressedDispatcher().onBackPressed();
            Harness.settle();
            assertTrue(Harness.current(activity) instanceof FragmentClub);
        }
    }

    @Test
    public void cardListShowsTheHoldersCardsAndADeactivatedCardLeavesIt() {
        MainActivity activity = openClub();
        Harness.click(activity.findViewById(R.id.cardListClub));
        assertTrue(Harness.current(activity) instanceof DialogCardListLoyality);
        // The card list loads asynchronously, so the test waits for 3334 to show as the sign that
        // it has arrived.
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "3334")));
        RecyclerView picker = activity.findViewById(R.id.pickerInvoice);
        ImageView logo = (ImageView) inRow(picker, "3334", R.id.imgBankLogoLoyal);
        // Checks the logo by the drawable resource it was made from, which shows that the card
        // number was matched to that bank's logo.
        assertEquals(R.drawable.b_bsi, shadowOf(logo.getDrawable()).getCreatedFromResId());

        // Deleting one of the two cards must remove its row, keep 6667 on screen, show the
        // deactivation toast and leave one card in the backend.
        Harness.click(inRow(picker, "3334", R.id.delete_card));
        assertTrue(Harness.waitFor(() -> !Harness.shows(activity, "3334")));
        assertTrue(Harness.shows(activity, "6667"));
        assertEquals("کارت غیرفعال شد", Harness.toast());
        assertEquals(1, loyalCards().size());
    }

    @Test
    public void newCardIsAddedAndShortOrKnownNumbersAreRefused() {
        MainActivity activity = openClub();
        Harness.click(activity.findViewById(R.id.insertNewCardInClub));
        assertTrue(Harness.current(activity) instanceof DialogInsterLoyalCard);
        View confirm = activity.findViewById(R.id.btnInsertNewCard);

        // A number the bank list does not know is wiped as soon as its bank digits are in.
        type(activity.findViewById(R.id.edt1), "1234");
        type(activity.findViewById(R.id.edt2), "5678");
        // The refusal shows the card-not-found bubble and clears the first group.
        assertEquals(activity.getString(R.string.cardNotFound), popupText());
        assertEquals("", ((EditText) activity.findViewById(R.id.edt1)).getText().toString());

        // Fourteen digits in all (4 + 4 + 4 + 2), so confirm must refuse with the length message
        // and send nothing, and the backend still holds two cards.
        type(activity.findViewById(R.id.edt1), "6219");
        type(activity.findViewById(R.id.edt2), "8611");
        type(activity.findViewById(R.id.edt3), "1222");
        type(activity.findViewById(R.id.edt4), "33");
        Harness.click(confirm);
        assertEquals(activity.getString(R.string.cardALengthShouldBeen16), popupText());
        assertEquals(2, loyalCards().size());

        // With the last group complete, the number has 16 digits: 6219 8611 1222 3334.
        type(activity.findViewById(R.id.edt4), "3334");
        type(activity.findViewById(R.id.edtNationalCodeInsertCard), NATIONAL_CODE);
        Harness.click(confirm);
        assertTrue(Harness.waitFor(() -> message(activity) != null));
        assertTrue(Harness.shows(activity, "کارت شما در باشگاه مشتریان ثبت شد"));
        assertEquals(3, loyalCards().size());
        // The new card is appended as the third entry, with its four groups joined in order.
        assertEquals("6219861112223334", loyalCards().get(2).getAsJsonObject().get("PAN").getAsString());
        // The national code that was used is also kept locally under pNc.
        assertEquals(NATIONAL_CODE, Share.getInstance().retrieveString(activity, "pNc"));
        Harness.click(message(activity).getDialog().findViewById(R.id.btnOk));

        // The same number again: the stand-in knows it, and the screen shows its answer.
        Harness.click(confirm);
        // The backend refuses the duplicate, so the count stays at three.
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "پیش از این در باشگاه ثبت شده است")));
        assertEquals(3, loyalCards().size());
        Harness.ok(activity);

        // A digit of an earlier group corrected: the number sent is the one shown.
        type(activity.findViewById(R.id.edt3), "1223");
        // With only edt3 changed to 1223, the number becomes 6219861112233334, which is new, so a
        // fourth card is stored.
        Harness.click(confirm);
        assertTrue(Harness.waitFor(() -> loyalCards().size() == 4));
        assertEquals("6219861112233334", loyalCards().get(3).getAsJsonObject().get("PAN").getAsString());
        Harness.ok(activity);

        // As a last step, confirm is clicked and the screen is left before the backend answers the
        // request named loyal-card-register.
        Harness.leaveBeforeTheAnswer(activity, "loyal-card-register", () -> Harness.click(confirm));
    }

    @Test
    public void clubStoreListPages() {
        MainActivity activity = openClub();
        Harness.click(activity.findViewById(R.id.storeListClub));
        assertTrue(Harness.current(activity) instanceof DialogStoreListLoyality);
        RecyclerView list = activity.findViewById(R.id.recyclerViewStoreList);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "هایپر آفتاب")));
        assertEquals(11, list.getAdapter().getItemCount()); // ten stores and the loading row

        // Scrolling to the loading row makes the list ask for its next page, and the count grows
        // from 11 to 13.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Harness.waitFor(() -> list.getAdapter().getItemCount() == 13));
        // With 13 items, position 12 is the last one, so this brings the new page's row into view.
        list.scrollToPosition(12);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "گل‌فروشی یاس")));
        assertTrue(Harness.shows(activity, "021-88000013"));
    }

    /** A tall screen, so that every basket of the history is laid out at once. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void couponGoesIntoTheBasketIsDeletedAndTheHistoryListsTheBaskets() {
        // This test uses loggedInHolder, not the registeredUser call that openClub makes.
        Harness.loggedInHolder(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        Harness.click(activity.findViewById(R.id.coupon));
        assertTrue(Harness.current(activity) instanceof FragmentCoupon);
        RecyclerView offers = activity.findViewById(R.id.recycler);
        View getCoupons = activity.findViewById(R.id.btnGetCoupons);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "روغن(2,000 گرم)")));
        // The get-coupons button stays disabled while the basket is empty.
        assertFalse(getCoupons.isEnabled());

        // The amount dialog: more grams than the quota, then nothing, then a fit.
        Harness.click(inRow(offers, "روغن", R.id.ic_tick_invisible));
        // The amount dialog is the latest dialog shown after the tick is clicked.
        Dialog amount = ShadowDialog.getLatestDialog();
        // The offer allows 2,000 grams, so 3000 is more than the quota. The same dialog is then
        // reused for the empty try and for the 1000 that fits.
        type(amount.findViewById(R.id.enterVal), "3000");
        Harness.click(amount.findViewById(R.id.verify));
        assertEquals("میزان گرم درخواستی از موجودی شما بیشتر است!", Harness.toast());
        type(amount.findViewById(R.id.enterVal), "");
        Harness.click(amount.findViewById(R.id.verify));
        assertEquals("میزان گرم درخواستی را وارد کنید!", Harness.toast());
        type(amount.findViewById(R.id.enterVal), "1000");
        Harness.click(amount.findViewById(R.id.verify));
        // The dialog closes after a delay, so 300 ms of looper time pass before the test checks
        // that it is gone.
        later(300);
        assertFalse(amount.isShowing());
        assertTrue(Harness.shows(activity, "1,000 گرم"));
        assertTrue(getCoupons.isEnabled());

        // Taken out of the basket, then put back in.
        Harness.click(inRow(offers, "روغن", R.id.img_delete));
        // Removing the only item empties the basket and disables the button again.
        assertFalse(getCoupons.isEnabled());
        Harness.click(inRow(offers, "روغن", R.id.ic_tick_invisible));
        amount = ShadowDialog.getLatestDialog();
        type(amount.findViewById(R.id.enterVal), "1000");
        Harness.click(amount.findViewById(R.id.verify));
        later(300);

        Harness.click(getCoupons);
        assertTrue(Harness.current(activity) instanceof DialogPay);
        // The basket is read from the activity-scoped ShareDataViewModel that the screens share.
        // It must hold one item with the 1000 grams that were requested.
        List<ResponseGetNotPurchasedCoupons.Subsidies> basket = new ViewModelProvider(activity)
                .get(ShareDataViewModel.class).getCouponsListDTO().getValue();
        assertEquals(1, basket.size());
        assertEquals(Long.valueOf(1000), basket.get(0).getRequestValue());
        assertTrue(Harness.shows(activity, "600,000 ریال"));
        ((TextView) activity.findViewById(R.id.txtPass2)).setText("12345678");
        // The password is set straight into its field before the purchase is confirmed.
        Harness.click(activity.findViewById(R.id.verifyPurchaseLayout));
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentPurchaseReceipt));
        JsonObject subsidies = Harness.backend.state.getAsJsonObject("subsidies").getAsJsonObject(NATIONAL_CODE);
        // Index 1 of the backend's basket array is taken as the basket just paid, and its code is
        // used later to find its row in the history.
        String bought = subsidies.getAsJsonArray("basket").get(1).getAsJsonObject().get("UniqueCode").getAsString();

        // The history: the baskets bought (the seeded one and the one just paid) and the used one;
        // the used one can't be deleted.
        Harness.click(activity.findViewById(R.id.coupon));
        assertTrue(Harness.current(activity) instanceof FragmentCoupon);
        // The purchased button switches the coupon tab to its history list.
        Harness.click(activity.findViewById(R.id.purchased));
        RecyclerView history = activity.findViewById(R.id.recyclerHistory);
        // The history arrives asynchronously, so the test waits until both seeded codes show.
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "7001002003") && Harness.shows(activity, "7001002001")));
        assertTrue(Harness.shows(activity, "مرغ(1,000 گرم)"));
        assertTrue(Harness.shows(activity, "تاریخ استفاده: 1404/08/05"));
        // The purchase date is compared with today's Persian date in y/m/d form, the date of the
        // basket just paid.
        assertTrue(Harness.shows(activity, "تاریخ خرید: " + new PersianDateFormat("y/m/d").format(new PersianDate())));
        // The basket that was just paid is deleted first.
        Harness.click(inRow(history, bought, R.id.deleteBasket));
        assertTrue(Harness.waitFor(() -> !Harness.shows(activity, bought)));

        // Deleting the used basket is refused with a message dialog rather than a toast.
        Harness.click(inRow(history, "7001002001", R.id.deleteBasket));
        assertTrue(Harness.waitFor(() -> message(activity) != null));
        assertTrue(Harness.shows(activity, "استفاده شده‌اند"));
        Harness.click(message(activity).getDialog().findViewById(R.id.btnOk));

        // The remaining unused seeded basket is deleted, and its removal is confirmed by a toast.
        Harness.click(inRow(history, "7001002003", R.id.deleteBasket));
        assertTrue(Harness.waitFor(() -> !Harness.shows(activity, "7001002003")));
        assertEquals("سبد کوپن حذف شد", Harness.toast());
        assertTrue(Harness.shows(activity, "7001002001"));

        // Its coupons are back among those not yet bought.
        Harness.click(activity.findViewById(R.id.notPurchased));
        RecyclerView offersAgain = activity.findViewById(R.id.recycler);
        // Waits for three offers, a count that includes the coupons returned from the deleted
        // baskets.
        assertTrue(Harness.waitFor(() -> offersAgain.getAdapter().getItemCount() == 3));
        // Position 2 is the last of the three offers, so it is scrolled into view before its text
        // is checked.
        offersAgain.scrollToPosition(2);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "مرغ(1,000 گرم)")));
        // The backend's basket array is empty after the two deletions.
        assertEquals(0, subsidies.getAsJsonArray("basket").size());
    }
}

