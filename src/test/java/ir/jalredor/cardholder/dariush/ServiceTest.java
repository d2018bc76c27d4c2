/*
 * Drives MainActivity through its drawer screens, the message list, the update offer, a pushed
 * notification and the no-internet dialog. Each test runs against a test backend that setUp starts
 * and tearDown stops. Tests log a customer in through Harness, act on the screen, then check the
 * views and, through suggestions and refunds, the JSON the backend kept from the app's requests.
 * The helpers reach screens by what they show: drawer finds a menu title and clicks its nearest
 * clickable ancestor. row scrolls a RecyclerView one position at a time and searches the laid-out
 * children for the text, because rows off screen have no views.
 */
package ir.jalredor.cardholder.dariush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import im.delight.android.webview.AdvancedWebView;
import ir.jalredor.cardholder.dariush.util.MyFirebaseMessagingService;
import ir.jalredor.cardholder.dariush.util.net.NetworkStatus;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.activity.ActivityRegisterByPhoneNumber;
import ir.jalredor.cardholder.dariush.view.dialog.DialogNoInternet;
import ir.jalredor.cardholder.dariush.view.dialog.DialogSendOpinion;
import ir.jalredor.cardholder.dariush.view.dialog.DialogUpdateApp;
import ir.jalredor.cardholder.dariush.view.fragment.FragmentHost;
import ir.jalredor.cardholder.dariush.view.fragment.credit.FragmentLoginCredit;
import ir.jalredor.cardholder.dariush.view.fragment.publicSec.FragmentFaq;
import ir.jalredor.cardholder.dariush.view.fragment.publicSec.FragmentFaqAnswers;
import ir.jalredor.cardholder.dariush.view.fragment.refund.FragmentRefund;
import ir.jalredor.cardholder.dariush.view.fragment.thirdParty.FragmentWebViewZiarat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The drawer's screens, the messages, the update offer, the pushed notification and the no-internet dialog. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Before
    public void setUp() throws Exception {
        Harness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        Harness.stopBackend();
    }

    @Test
    public void readingAMessageMovesItToTheOldOnesAndLowersTheBadge() {
        Harness.registeredUser(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        // The badge starts at 2, one for each unread message. ic_help opens the message list here
        // and returns home later in the test.
        assertTrue(Harness.waitFor(() -> "2".equals(activity.pushCount.getText().toString())));
        Harness.click(activity.ic_help);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "یادآوری قسط")));
        assertNotNull(row(activity, "تخفیف ویژه"));
        // The welcome message is already read, so it is absent from the new list and appears only
        // under oldMessage.
        assertNull(row(activity, "خوش آمدید"));
        // Tapping the row's button marks the message read, and the row leaves the new list. Going
        // home afterwards drops the badge from 2 to 1 and leaves it visible.
        Harness.click(row(activity, "یادآوری قسط").findViewById(R.id.consClubStoreSite2));
        assertTrue(Harness.waitFor(() -> row(activity, "یادآوری قسط") == null));
        Harness.click(activity.findViewById(R.id.oldMessage));
        assertNotNull(row(activity, "یادآوری قسط"));
        assertNotNull(row(activity, "خوش آمدید"));
        Harness.click(activity.ic_help);
        assertTrue(Harness.current(activity) instanceof FragmentHost);
        assertEquals("1", activity.pushCount.getText().toString());
        assertEquals(View.VISIBLE, activity.pushCount.getVisibility());
    }

    @Test
    public void aQuestionOfTheFaqOpensItsAnswer() {
        Harness.registeredUser(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        drawer(activity, R.string.faq);
        assertTrue(Harness.current(activity) instanceof FragmentFaq);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "رمز دوم پویا چیست؟")));
        assertNull(row(activity, "تسویه فروشگاه"));
        // Each question row opens FragmentFaqAnswers with its answer, and ic_help leads back to
        // the question list. The question listed as absent is not among those shown.
        Harness.click(row(activity, "رمز دوم پویا چیست؟"));
        assertTrue(Harness.current(activity) instanceof FragmentFaqAnswers);
        assertTrue(Harness.shows(activity, "رمزی یک بار مصرف که برای هر خرید با پیامک برای شما فرستاده می‌شود."));
        Harness.click(activity.ic_help);
        assertTrue(Harness.current(activity) instanceof FragmentFaq);

        Harness.click(activity.findViewById(R.id.club));
        // After switching to the club tab, the FAQ is opened again through
        // Harness.leaveBeforeTheAnswer, keyed on the "faq" request.
        Harness.leaveBeforeTheAnswer(activity, "faq", () -> drawer(activity, R.string.faq));
    }

    @Test
    public void aboutUsAndTheRulesShowAndGoBackHome() {
        Harness.registeredUser(Harness.customer(0));
        ActivityController<MainActivity> controller = Harness.launch();
        MainActivity activity = controller.get();
        drawer(activity, R.string.aboutUs);
        assertTrue(Harness.shows(activity, "نسخه 2.0.4"));
        assertEquals(activity.getString(R.string.aboutUs), activity.pageTitle.getText().toString());
        // Back from the about page goes home and not out of the app.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Harness.settle();
        assertTrue(Harness.current(activity) instanceof FragmentHost);
        // Back home after the app was in the background: the home's own back asks to exit.
        controller.pause().stop().restart().start().resume();
        activity.getOnBackPressedDispatcher().onBackPressed();
        Harness.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DialogExitApp"));
        // Recreated by the system, the question closes instead of crashing the app.
        controller.recreate();
        Harness.settle();
        activity = controller.get();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DialogExitApp"));
        drawer(activity, R.string.rule);
        // The rules entry goes to the fragmentPrivacy destination. Going home clears pageTitle to
        // an empty string.
        assertEquals("fragmentPrivacy", destination(activity));
        assertEquals(activity.getString(R.string.rule), activity.pageTitle.getText().toString());
        Harness.click(activity.ic_help);
        assertTrue(Harness.current(activity) instanceof FragmentHost);
        assertEquals("", activity.pageTitle.getText().toString());
    }

    @Test
    public void anOpinionIsSentAndAnEmptyOneRefused() {
        Harness.loggedInHolder(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        drawer(activity, R.string.sendOpinion);
        // An empty message only shows the length popup, and suggestions stays empty, so nothing
        // reached the backend.
        Harness.click(activity.findViewById(R.id.sendOpinion));
        assertTrue(Harness.popupShows(activity.getString(R.string.sendOpinionMessageLength)));
        assertEquals(0, suggestions().size());
        ((EditText) activity.findViewById(R.id.edtMessage)).setText("فهرست فروشگاه‌ها را به‌روز کنید");
        Harness.click(activity.findViewById(R.id.sendOpinion));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "نظر شما با موفقیت ثبت شد")));
        // The first suggestion the backend kept holds the typed text, type CRITICISM and the
        // logged-in customer's national code.
        JsonObject sent = suggestions().get(0).getAsJsonObject();
        assertEquals("فهرست فروشگاه‌ها را به‌روز کنید", sent.get("message").getAsString());
        assertEquals("CRITICISM", sent.get("type").getAsString());
        assertEquals("0012345679", sent.get("nationalCode").getAsString());
        Harness.ok(activity);
        assertTrue(Harness.current(activity) instanceof FragmentHost);

        drawer(activity, R.string.sendOpinion);
        ((EditText) activity.findViewById(R.id.edtMessage)).setText("فهرست فروشگاه‌ها را به‌روز کنید");
        // The same text is sent once more through Harness.leaveBeforeTheAnswer on the suggestion
        // request path.
        Harness.leaveBeforeTheAnswer(activity, "v3/register-suggest", () -> Harness.click(activity.findViewById(R.id.sendOpinion)));
    }

    @Test
    public void afterAPurchaseTheRatingIsAskedAndSent() {
        Harness.loggedInHolder(Harness.customer(0));
        // Storing "1" under key "0" before launch makes opening the credit tab show the
        // sendOpinion dialog. Sending the rating sets the key back to "0".
        Share.getInstance().storeString(Harness.context(), "0", "1");
        MainActivity activity = Harness.launch().get();
        Harness.click(activity.findViewById(R.id.creditCard));
        DialogSendOpinion dialog = (DialogSendOpinion) activity.getSupportFragmentManager().findFragmentByTag("sendOpinion");
        assertNotNull(dialog);
        View root = dialog.requireView();
        // Sending with no stars set only shows a toast, and no suggestion is made.
        Harness.click(root.findViewById(R.id.dialogSendOpinion));
        assertEquals("لطفا نظر خود را عنوان فرمایید", Harness.toast());
        ((RatingBar) root.findViewById(R.id.rating)).setRating(4);
        Harness.click(root.findViewById(R.id.dialogSendOpinion));
        // A rating of 4 is sent as a suggestion of type OPINION whose message is the word asserted
        // below. The dialog closes once the backend has it.
        assertTrue(Harness.waitFor(() -> suggestions().size() == 1 && dialog.getDialog() == null));
        assertEquals("نظر شما با موفقیت ثبت شد. از همراهی شما سپاسگزاریم", Harness.toast());
        assertEquals("خوب", suggestions().get(0).getAsJsonObject().get("message").getAsString());
        assertEquals("OPINION", suggestions().get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("0", Share.getInstance().retrieveString(activity, "0"));
    }

    @Test
    public void aRefundIsAskedAndItsPurchaseIsNoLongerRefundable() {
        Harness.loggedInHolder(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        drawer(activity, R.string.refund_list);
        assertTrue(Harness.current(activity) instanceof FragmentRefund);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, "هایپر آفتاب")));
        // The list holds a purchase in an approved status whose refund button is visible.
        // Confirming the dialog asks for the refund.
        assertNotNull(row(activity, "تایید شده"));
        View refund = row(activity, "هایپر آفتاب").findViewById(R.id.refund);
        assertEquals(View.VISIBLE, refund.getVisibility());
        Harness.click(refund);
        Harness.click(dialogView(activity, R.id.confirm));
        // After the request a row in the initial status appears, the purchase's refund button
        // becomes GONE, and the backend stores the request with Status 1.
        assertTrue(Harness.waitFor(() -> row(activity, "ثبت اولیه") != null));
        assertEquals("درخواست استرداد وجه ثبت شد", Harness.toast());
        assertEquals(View.GONE, row(activity, "هایپر آفتاب").findViewById(R.id.refund).getVisibility());
        assertEquals(1, refunds("0012345679").get(0).getAsJsonObject().get("Status").getAsInt());
    }

    @Test
    public void nothingToRefundShowsTheEmptyMessageAndAnExpiredCardLogsInForTheRefunds() {
        // An empty refund list for the customer's national code makes the screen show its
        // no-refunds message.
        Harness.backend.state.getAsJsonObject("refunds").add("0012345679", new JsonArray());
        Harness.loggedInHolder(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        drawer(activity, R.string.refund_list);
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, activity.getString(R.string.youHaveNotAnyRefund))));

        // Changing the card's token on the backend makes the token the app holds stale. Opening
        // the refunds again then asks for the card login, and a 4-digit PIN in txt_pin_entry
        // returns to FragmentRefund.
        Harness.customer(0).getAsJsonArray("cards").get(0).getAsJsonObject().addProperty("token", "card-token-renewed");
        Harness.click(activity.ic_help);
        drawer(activity, R.string.refund_list);
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentLoginCredit));
        ((EditText) activity.findViewById(R.id.txt_pin_entry)).setText("1234");
        assertTrue(Harness.waitFor(() -> Harness.current(activity) instanceof FragmentRefund));
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, activity.getString(R.string.youHaveNotAnyRefund))));
    }

    @Test
    public void deletingTheAccountReturnsToRegistration() {
        Harness.registeredUser(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        drawer(activity, R.string.deleteAccount);
        // discardExitApp cancels and stays home. confirmExitApp deletes the account, starts
        // ActivityRegisterByPhoneNumber, and removes publicToken both from Share and from the
        // customer on the backend.
        Harness.click(activity.findViewById(R.id.discardExitApp));
        assertTrue(Harness.current(activity) instanceof FragmentHost);
        drawer(activity, R.string.deleteAccount);
        Harness.click(activity.findViewById(R.id.confirmExitApp));
        assertTrue(Harness.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(ActivityRegisterByPhoneNumber.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(Share.getInstance().retrieveString(activity, "publicToken"));
        assertFalse(Harness.customer(0).has("publicToken"));
    }

    @Test
    public void anOlderVersionIsOfferedTheNewOneAndAVeryOldOneMustUpdate() {
        // A LastVersion of 12 offers an update that can be put off, so updateLater is VISIBLE.
        Harness.backend.state.getAsJsonObject("version").addProperty("LastVersion", "12");
        Harness.registeredUser(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        DialogUpdateApp dialog = updateDialog(activity);
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.updateLater).getVisibility());
        Harness.click(dialog.requireView().findViewById(R.id.updateNow));
        // updateNow starts a chooser that wraps an ACTION_VIEW intent for the backend's download
        // link, and it dismisses the dialog.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://127.0.0.1/cardholder.apk", view.getDataString());
        assertNull(dialog.getDialog());

        // Raising MinVersion to 10 turns the offer on the next launch into a forced one: no later
        // button, and the dialog cannot be cancelled.
        Harness.backend.state.getAsJsonObject("version").addProperty("MinVersion", "10");
        MainActivity again = Harness.launch().get();
        DialogUpdateApp forced = updateDialog(again);
        assertEquals(View.GONE, forced.requireView().findViewById(R.id.updateLater).getVisibility());
        assertFalse(forced.isCancelable());
    }

    @Test
    public void aTravelEntryLoadsItsPage() {
        Harness.registeredUser(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        drawer(activity, R.string.trip);
        Harness.click(activity.findViewById(R.id.hotel));
        // The hotel entry starts FragmentWebViewZiarat as an activity with a "link" extra. It is
        // built from that same intent, so it loads exactly that link.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentWebViewZiarat.class.getName(), intent.getComponent().getClassName());
        FragmentWebViewZiarat page = Robolectric.buildActivity(FragmentWebViewZiarat.class, intent).setup().get();
        AdvancedWebView web = page.findViewById(R.id.webview);
        assertEquals(intent.getStringExtra("link"), shadowOf(web).getLastLoadedUrl());
        // The progress holder is shown while the page loads and hidden once the web client reports
        // the page finished.
        assertEquals(View.VISIBLE, page.findViewById(R.id.progressBarHolder).getVisibility());
        // The web engine's part: the page finishes loading.
        shadowOf(web).getWebViewClient().onPageFinished(web, intent.getStringExtra("link"));
        assertEquals(View.GONE, page.findViewById(R.id.progressBarHolder).getVisibility());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPushedMessagePostsANotificationThatOpensTheApp() throws Exception {
        Harness.registeredUser(Harness.customer(0));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle message = new Bundle();
        // The "gcm.n." keys make up the notification part of the message as Firebase's
        // RemoteMessage reads it. The service turns it into one posted notification carrying the
        // body as its text.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "تخفیف ویژه");
        message.putString("gcm.n.body", "تا پایان هفته خرید اقساطی بدون کارمزد");
        service.onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) Harness.context().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("تا پایان هفته خرید اقساطی بدون کارمزد", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Firing the notification's content intent starts MainActivity. Built from that intent, it
        // settles on the home fragment.
        posted.get(0).contentIntent.send();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        Harness.settle();
        assertTrue(Harness.current(activity) instanceof FragmentHost);
    }

    @Test
    public void aDroppedConnectionShowsTheNoInternetDialog() throws Exception {
        Harness.loggedInHolder(Harness.customer(0));
        MainActivity activity = Harness.launch().get();
        Harness.click(activity.findViewById(R.id.creditCard));
        assertTrue(NetworkStatus.getInstance().isNetworkAvailable(activity));
        // The connection drops: the phone has no network and the server can't be reached.
        shadowOf((ConnectivityManager) Harness.context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Harness.stopBackend();
        // The QR scanner's hand-off to the payment screen, with what it read from a store's code.
        Bundle scan = new Bundle();
        scan.putString("AdditionalData", "qr-501-1");
        scan.putString("Amount", "250000");
        scan.putString("ServiceId", "1");
        scan.putString("TerminalGrpName", "هایپر آفتاب");
        scan.putString("TerminalID", "9001");
        scan.putString("MERCHANT_ID", "501");
        scan.putInt("QR_TYPE", 1);
        scan.putString("QR_ENUM", "CreditAndInstallment");
        scan.putInt("selectedPosition", 0);
        Harness.nav(activity).navigate(R.id.dialogPay, scan);
        // The dialog's first request fails, so the failure message shows. Tapping the PIN area
        // afterwards shows DialogNoInternet, and its OK button dismisses it.
        assertTrue(Harness.waitFor(() -> Harness.shows(activity, activity.getString(R.string.failInOperation))));
        Harness.ok(activity);
        Harness.click(activity.findViewById(R.id.constraintPin2));
        DialogNoInternet noInternet = (DialogNoInternet) activity.getSupportFragmentManager().findFragmentByTag("DialogNoInternet");
        assertNotNull(noInternet);
        assertTrue(noInternet.getDialog().isShowing());
        Harness.click(noInternet.requireView().findViewById(R.id.btnOk));
        assertNull(noInternet.getDialog());
        // The backend is started again so tearDown stops a running backend, as in the other tests.
        Harness.startBackend();
    }

    // ---------------------------------------------------------------------------------------- helpers

    /** Opens the drawer with the menu button and taps its entry with the given title. */
    private static void drawer(MainActivity activity, int title) {
        Harness.click(activity.findViewById(R.id.ic_menu));
        ViewGroup menu = activity.findViewById(R.id.navViewNotification);
        // The title text is usually a child of the clickable menu item. The loop climbs the
        // parents until it reaches a view with a click listener.
        View entry = row(list(menu), activity.getString(title));
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        Harness.click(entry);
    }

    /** The row of the list that shows the text, scrolled to as a user would; null when no row shows it. */
    private static View row(RecyclerView list, String text) {
        // Only laid-out rows have child views, so each position is scrolled to and settled before
        // the children are searched. The first child containing the text is returned, which may be
        // a row other than the scrolled one.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            Harness.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static View row(MainActivity activity, String text) {
        // Searches the current fragment's view depth-first and uses the first RecyclerView in
        // child order.
        return row(list(Harness.current(activity).requireView()), text);
    }

    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A view showing the text (its whole text for the drawer's titles), shown or not. */
    private static View find(View view, String text) {
        // The match uses contains, so a text that is only part of a longer one also matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String destination(MainActivity activity) {
        // Returns the resource entry name of the current navigation destination, such as
        // "fragmentPrivacy", for comparing destinations by name.
        return activity.getResources().getResourceEntryName(Harness.nav(activity).getCurrentDestination().getId());
    }

    /** A view of a dialog on the screen, or null. */
    private static View dialogView(MainActivity activity, int id) {
        List<View> roots = Harness.roots(activity);
        // The roots are searched from last to first, and the loop stops before index 0, so the
        // first root is never searched.
        for (int i = roots.size() - 1; i > 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static DialogUpdateApp updateDialog(MainActivity activity) {
        // The update dialog is added once the version check answers, so the test waits for the
        // tagged fragment before casting it.
        assertTrue(Harness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DialogUpdateApp") instanceof DialogUpdateApp));
        return (DialogUpdateApp) activity.getSupportFragmentManager().findFragmentByTag("DialogUpdateApp");
    }

    private static JsonArray suggestions() {
        // The live array in the backend's state, so size and contents reflect every suggestion
        // received so far.
        return Harness.backend.state.getAsJsonArray("suggestions");
    }

    private static JsonArray refunds(String nationalCode) {
        // The refund requests the backend keeps under the given national code.
        return Harness.backend.state.getAsJsonObject("refunds").getAsJsonArray(nationalCode);
    }

}
