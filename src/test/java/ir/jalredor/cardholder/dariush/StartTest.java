/*
 * Robolectric tests of where launching MainActivity leads, each run against the backend that
 * Harness starts in setUp and stops in tearDown. Each test first decides who the user is (a
 * registered user, a logged-in card holder, or nobody), launches, and then checks the current
 * fragment, shown texts, the next started intent or the navigation destination. Any edit to
 * Harness.backend.state is made before the launch, so the app's first requests already see it.
 */
package ir.jalredor.cardholder.dariush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ir.jalredor.cardholder.dariush.view.activity.ActivityRegisterByPhoneNumber;
import ir.jalredor.cardholder.dariush.view.dialog.DialogUpdateApp;
import ir.jalredor.cardholder.dariush.view.fragment.FragmentHost;
import ir.jalredor.cardholder.dariush.view.fragment.publicSec.FragmentPushNotification;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Paired with stopBackend in tearDown, so every test runs against a backend of its own.
        Harness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        Harness.stopBackend();
    }

    @Test
    public void registeredUserStartsOnTheShowcaseHome() {
        // Without this step the launch goes to registration, as the second test shows.
        Harness.registeredUser(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        assertTrue(Harness.current(activity) instanceof FragmentHost);
        // The showcase texts come from a backend answer after launch, hence the wait before the
        // plain check on the second text.
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "هایپر آفتاب")));
        assertTrue(Harness.shows(activity, "رستوران سنتی باغ"));
    }

    @Test
    public void userWhoIsNotRegisteredIsSentToRegistration() {
        // No user is stored, so MainActivity is expected to start the phone-number registration
        // activity and finish itself.
        MainActivity activity = Harness.launch().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityRegisterByPhoneNumber.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badgeShowsTheUnreadCountAndTheBellOpensTheMessages() {
        Harness.registeredUser(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        // The unread count arrives after launch; the test expects 2 for this user's data.
        assertTrue(Harness.waitFor(() -> "2".equals(activity.pushCount.getText().toString())));
        Harness.click(activity.ic_help);
        assertTrue(Harness.current(activity) instanceof FragmentPushNotification);
    }

    @Test
    public void outdatedVersionShowsTheUpdateDialog() {
        // Raises the server's LastVersion to 12 before launch; the test expects the installed app
        // to count as older, so the dialog tagged DialogUpdateApp appears.
        Harness.backend.state.getAsJsonObject("version").addProperty("LastVersion", "12");
        Harness.registeredUser(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        assertTrue(Harness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DialogUpdateApp") instanceof DialogUpdateApp));
    }

    @Test
    public void eachBottomBarEntryOpensItsScreen() {
        // A logged-in card holder, not just a registered user, since the card tabs are opened
        // here.
        Harness.loggedInHolder(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        // Each pair is a bottom-bar view id and the navigation destination id it must lead to.
        int[][] tabs = {
                {R.id.creditCard, R.id.fragmentCredit},
                {R.id.debit, R.id.frgC},
                {R.id.wallet, R.id.fragmentWallet},
                {R.id.vitrin, R.id.hostFrg2},
        };
        for (int[] tab : tabs) {
            Harness.click(activity.findViewById(tab[0]));
            assertNotNull(Harness.nav(activity).getCurrentDestination());
            // Comparing resource entry names instead of raw ids makes a mismatch report readable
            // names.
            assertEquals(activity.getResources().getResourceEntryName(tab[1]),
                    activity.getResources().getResourceEntryName(Harness.nav(activity).getCurrentDestination().getId()));
        }
    }
}
