/*
 * Robolectric tests of the store screens: category, subcategory and brand lists, the store list
 * with its search and state and city filters, store details, and the showcase merchants. Each test
 * logs a card holder in, launches MainActivity and walks the screens by clicking rows found by
 * their exact text, mostly through the shared paths openCategories and openStoreList. The activity
 * field is set by the launch and read by clickRow and dialog, so those helpers work only after a
 * launch. Edits to the backend data through Harness are made before the step that must see them.
 */
package ir.jalredor.cardholder.dariush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.Store;
import ir.jalredor.cardholder.dariush.view.dialog.DialogStoreList;
import ir.jalredor.cardholder.dariush.view.fragment.credit.storeList.AdapterStoreList;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.FragmentStoreListFilter;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.category.FragmentStoreListCategory;
import ir.jalredor.cardholder.dariush.view.fragment.FragmentHost;
import ir.jalredor.cardholder.dariush.view.fragment.loyality.FragmentClub;
import ir.jalredor.cardholder.dariush.view.fragment.vitrin.FragmentVitrinDetails;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    /**
     * Null until a test or a helper launches; clickRow and dialog read it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Harness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        Harness.stopBackend();
    }

    @Test
    public void categorySubCategoryAndBrandLeadToTheStoreList() {
        // The credit tab's physical-store button leads to the category list.
        openCategories(R.id.creditCard, R.id.physicalStore);
        clickRow("پوشاک");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "پوشاک مردانه")));
        // The test expects the count text (3) among the subcategory rows.
        assertTrue(Harness.shows(activity, "(3)"));
        clickRow("پوشاک مردانه");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "آرین")));
        // A brand opens DialogStoreList limited to that brand: one of its stores is shown and
        // another brand's store is not.
        clickRow("نگین");
        assertTrue(Harness.current(activity) instanceof DialogStoreList);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "پوشاک نگین")));
        assertTrue(Harness.shows(activity, "نگین تجریش"));
        assertFalse(Harness.shows(activity, "آرین مرکزی"));
    }

    @Test
    public void debitCardsSeeTheStoresThatTakeDebitAndGoBackToTheDebitScreen() {
        // The debit tab has its own store button but leads to the same category screens.
        openCategories(R.id.debit, R.id.storeListWallet);
        clickRow("مواد غذایی");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "نان و شیرینی")));
        clickRow("نان و شیرینی");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "نان سحر")));
        // Back presses must retrace subcategory, category and then the debit screen frgC, in that
        // order; settle lets each navigation finish before the destination is read.
        for (int destination : new int[]{R.id.storeSubCategoryFragment, R.id.storeCategoryFragment, R.id.frgC}) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            Harness.settle();
            assertEquals(destination, Harness.nav(activity).getCurrentDestination().getId());
        }
    }

    @Test
    public void searchAndStateAndCityNarrowTheListAndDeletingAFilterWidensIt() {
        openStoreList("مواد غذایی", "هایپرمارکت", "هایپر آفتاب");
        RecyclerView list = activity.findViewById(R.id.recyclerViewStoreList);
        // The first load holds 11 stores; after scrolling to the end there are 12, so a further
        // page is fetched when the bottom is reached.
        assertEquals(11, list.getAdapter().getItemCount());
        // Scrolls far past the end so the bottom is surely reached.
        list.scrollBy(0, 100000);
        assertTrue(Harness.waitFor(() -> list.getAdapter().getItemCount() == 12));

        EditText search = activity.findViewById(R.id.edtSearchStoreList);
        search.setText("آفتاب");
        // The search waits until 2 s after the last edit, timed by the wall clock.
        Harness.sleep(1600);
        // Idling the main looper 2.1 s after 1.6 s of real sleep lets both the wall-clock delay
        // and the posted task run, after which the search answer cuts the list to 6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(Harness.waitFor(() -> list.getAdapter().getItemCount() == 6));
        assertFalse(titles(list).contains("سپیدار"));
        // Clearing the search reloads the first page only: 11 stores, not the 12 seen after
        // scrolling.
        search.setText("");
        assertTrue(Harness.waitFor(() -> list.getAdapter().getItemCount() == 11));
        assertTrue(titles(list).contains("سپیدار"));

        Harness.click(activity.findViewById(R.id.FilterStoreList));
        // The state picker opens over the filter dialog; states come from the backend, hence the
        // wait.
        Harness.click(dialog("FragmentStoreListFilter").findViewById(R.id.stateInvisible));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "فارس")));
        clickRow("تهران");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "شمیرانات")));
        clickRow("شمیرانات");
        // actionFilters on the city dialog, then on the filter dialog, applies the choice; the
        // city alone would not narrow the list.
        Harness.click(dialog("FragmentStoreListCity").findViewById(R.id.actionFilters));
        Harness.click(dialog("FragmentStoreListFilter").findViewById(R.id.actionFilters));
        // State plus city leaves one store, and the filter label counts 2 filters.
        assertTrue(Harness.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("[سپیدار تجریش]", titles(list));
        assertTrue(Harness.shows(activity, "2  فیلتر"));

        RecyclerView chips = activity.findViewById(R.id.recyclerFilteredItem);
        // The chips list shows one row per active filter; deleting the city chip leaves the state
        // filter alone, so 5 stores and a count of 1.
        View chip = rowOf(chips, "شمیرانات");
        Harness.click(chip.findViewById(R.id.ic_deleteFilterItem));
        assertTrue(Harness.waitFor(() -> list.getAdapter().getItemCount() == 5));
        assertEquals("[هایپر آفتاب, هایپر آفتاب ونک, هایپر آفتاب پونک, سپیدار تجریش, سپیدار نارمک]", titles(list));
        assertTrue(Harness.shows(activity, "1  فیلتر"));
    }

    @Test
    public void theStatePickerAsksWithTheCardChosenOnTheCreditScreen() {
        // Launches by hand rather than through openCategories, because the card picker has to move
        // between the tab and the store button.
        Harness.loggedInHolder(Harness.customer(0));
        activity = Harness.launch().get();
        Harness.click(activity.findViewById(R.id.creditCard));
        DiscreteScrollView picker = activity.findViewById(R.id.pickerWallet);
        // Moves the picker one item on, making the second card the chosen one.
        picker.scrollToPosition(picker.getCurrentItem() + 1);
        Harness.settle();
        Harness.click(activity.findViewById(R.id.physicalStore));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "مواد غذایی")));
        clickRow("مواد غذایی");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "هایپرمارکت")));
        clickRow("هایپرمارکت");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "هایپر آفتاب")));
        // The first card's session ends; the second card, the one chosen, still has its own.
        Harness.customer(0).getAsJsonArray("cards").get(0).getAsJsonObject().addProperty("token", "card-token-renewed");
        // The state list must still load after the first card's token changed, which the test
        // takes to mean the request uses the second card.
        Harness.click(activity.findViewById(R.id.FilterStoreList));
        Harness.click(dialog("FragmentStoreListFilter").findViewById(R.id.stateInvisible));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "فارس")));
        clickRow("تهران");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "شمیرانات")));
    }

    @Test
    public void aStoresDetailsShowItsTermsAddressAndPhone() {
        openStoreList("کتاب و لوازم التحریر", "کتاب‌فروشی", "کتاب شهر");
        clickRow("کتاب شهر");
        assertTrue(Harness.current(activity) instanceof FragmentVitrinDetails);
        // Details come from a backend answer, hence the wait; the other texts are checked once it
        // has arrived.
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "حداکثر تعداد اقساط: 4")));
        assertTrue(Harness.shows(activity, "تخفیف خرید اعتباری: 8 درصد"));
        assertTrue(Harness.shows(activity, "حداقل مبلغ خرید اقساطی: 2,000,000 ریال"));
        assertTrue(Harness.shows(activity, "استان: تهران"));
        assertTrue(Harness.shows(activity, "خیابان انقلاب"));
        Harness.click(activity.findViewById(R.id.ly_phone));
        // The phone row starts a dial intent with the store's number as a tel: URI rather than
        // calling it.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-66408855", dial.getDataString());

        // The test expects ic_help on this screen to lead back to DialogStoreList.
        Harness.click(activity.ic_help);
        assertTrue(Harness.current(activity) instanceof DialogStoreList);
    }

    @Test
    public void theVitrinOpensAMerchantsDetailsAndAnUnknownMerchantShowsTheServersMessage() {
        // A showcase merchant that the backend's store data does not hold, used to reach the
        // server's not-found message.
        JsonObject unknown = JsonParser.parseString("{\"PriorityNum\": 2, \"TerminalGrpId\": 599, \"ImageURL\": \"android.resource://ir.rentetro.cardholder.tavanaCard/drawable/top_left_logo\","
                + " \"StoreName\": \"فروشگاه قدیمی\", \"GuildName\": \"\"}").getAsJsonObject();
        // Added to the first group of MerchPriorityList4 before launch, so the showcase lists it.
        Harness.backend.state.getAsJsonObject("showCase").getAsJsonArray("MerchPriorityList4").get(0).getAsJsonObject()
                .getAsJsonArray("PriorityMerchantList").add(unknown);
        Harness.registeredUser(Harness.customer(0));
        activity = Harness.launch().get();
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "رستوران سنتی باغ")));
        clickRow("رستوران سنتی باغ");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "تخفیف خرید نقدی: 20 درصد")));
        assertTrue(Harness.shows(activity, "استان: فارس"));
        // For this merchant the test expects cardView3 to be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.cardView3).getVisibility());

        // The showcase tab returns to FragmentHost, where the added merchant is listed.
        Harness.click(activity.findViewById(R.id.vitrin));
        assertTrue(Harness.current(activity) instanceof FragmentHost);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "فروشگاه قدیمی")));
        clickRow("فروشگاه قدیمی");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "فروشگاه پیدا نشد")));
    }

    /** No code opens the category filter: the test opens it over the filter dialog the list shows. */
    @Test
    public void theCategoryFilterListsCategoriesAndThenTheirSubCategories() {
        openStoreList("کتاب و لوازم التحریر", "کتاب‌فروشی", "کتاب شهر");
        Harness.click(activity.findViewById(R.id.FilterStoreList));
        FragmentStoreListFilter filter = (FragmentStoreListFilter) activity.getSupportFragmentManager()
                .findFragmentByTag("FragmentStoreListFilter");
        // Shown over the open filter dialog, which is passed in along with 0.
        new FragmentStoreListCategory(0, filter).show(activity.getSupportFragmentManager(), "FragmentStoreListCategory");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "رستوران و کافه")));
        clickRow("پوشاک");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "کیف و کفش")));
        assertTrue(Harness.shows(activity, "پوشاک مردانه"));
    }

    @Test
    public void storeScreensLeftBeforeTheirListsComeLetTheAnswersGo() {
        openCategories(R.id.creditCard, R.id.physicalStore);
        clickRow("پوشاک");
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "پوشاک مردانه")));
        // Each leaveBeforeTheAnswer call names a backend path and the click that requests it; the
        // test then moves on through the tabs, covering the brand, subcategory and category lists
        // in turn.
        Harness.leaveBeforeTheAnswer(activity, "storeListBands", () -> clickRow("پوشاک مردانه"));
        Harness.click(activity.findViewById(R.id.creditCard));
        Harness.click(activity.findViewById(R.id.physicalStore));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "کالای دیجیتال")));
        Harness.leaveBeforeTheAnswer(activity, "v2/storeListSubCategory", () -> clickRow("پوشاک"));
        Harness.click(activity.findViewById(R.id.creditCard));
        Harness.leaveBeforeTheAnswer(activity, "v2/storeListCategory", () -> Harness.click(activity.findViewById(R.id.physicalStore)));
        // After the three screens have been left, the test expects FragmentClub to be current.
        assertTrue(Harness.current(activity) instanceof FragmentClub);
    }

    /** A card holder's way in: the card tab, then its store list button. */
    private void openCategories(int tab, int storesButton) {
        Harness.loggedInHolder(Harness.customer(0));
        activity = Harness.launch().get();
        Harness.click(activity.findViewById(tab));
        Harness.click(activity.findViewById(storesButton));
        // The destination is checked at once, while the category texts need a wait for the backend
        // answer.
        assertEquals(R.id.storeCategoryFragment, Harness.nav(activity).getCurrentDestination().getId());
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "کالای دیجیتال")));
    }

    /**
     * Walks category, then subcategory, then waits for the given store in the list, reusing the
     * credit path of openCategories.
     */
    private void openStoreList(String category, String subCategory, String store) {
        openCategories(R.id.creditCard, R.id.physicalStore);
        clickRow(category);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, subCategory)));
        clickRow(subCategory);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, store)));
    }

    /** The fragment a DialogGeneratorHelper share method showed, by its tag. */
    private View dialog(String tag) {
        // Fails with the tag as message when no such fragment is shown.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment.getView();
    }

    /** Clicks the row (the nearest clickable parent) of the shown text that reads exactly so. */
    private void clickRow(String text) {
        // When several views match, the last one found wins.
        TextView found = null;
        for (View root : Harness.roots(activity)) {
            for (TextView view : Harness.withText(root, text)) {
                // The texts from withText are checked again for exact equality, so a row whose
                // text only contains the wanted one is not clicked.
                if (view.getText().toString().equals(text)) {
                    found = view;
                }
            }
        }
        assertNotNull(text, found);
        View row = found;
        // Climbs parents until one has a click listener; if none does, the cast fails once a
        // parent is no View.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        Harness.click(row);
    }

    /** The titles of the stores the list holds. */
    private static String titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Casts to AdapterStoreList; the result takes List.toString form, such as "[a, b]", which
        // is what the assertions compare with.
        for (Store store : ((AdapterStoreList) list.getAdapter()).getmPostItems()) {
            titles.add(store.getTitle());
        }
        return titles.toString();
    }

    private View rowOf(RecyclerView list, String text) {
        // Only child views in place are scanned, so the wanted row has to be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!Harness.withText(list.getChildAt(i), text).isEmpty()) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }
}
