/*
 * Hosts the main screen for a registered user: a bottom row of tabs and a navigation drawer that
 * both drive one NavController, plus three signed server requests. onCreate first checks that a
 * phone number and a public token are stored, and otherwise hands over to registration. Only after
 * that check does it build the binding, the click handlers and the drawer menu, and attach a
 * destination listener that highlights the tab of the page shown. Tab and drawer choices go
 * through navigateTo, and card services go through navigateToService, which detours through the
 * national code screen when no card token is stored. The version check, the message count and
 * account disabling each register callbacks with a presenter before sending a call whose signature
 * comes from sign.
 */
package ir.jalredor.cardholder.dariush;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.databinding.ActivityMainBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.RequestPushNotification;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponsePushNotification;
import ir.jalredor.cardholder.dariush.mvp.model.user.disableAccount.RequestDisableAccount;
import ir.jalredor.cardholder.dariush.mvp.model.user.disableAccount.ResponseDisableAccount;
import ir.jalredor.cardholder.dariush.mvp.model.user.versioning.RequestVersionControl;
import ir.jalredor.cardholder.dariush.mvp.model.user.versioning.ResponseVersionControl;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDisableAccount;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPushNotification;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFVersionControl;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDisableAccount;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterPushNotification;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterVersionControl;
import ir.jalredor.cardholder.dariush.util.Constants;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.ClearCacheHelper;
import ir.jalredor.cardholder.dariush.view.activity.ActivityRegisterByPhoneNumber;
import ir.jalredor.cardholder.dariush.view.dialog.DialogDeleteAccount;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.DialogUpdateApp;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, IDialogShowAllMessage,
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Used as the menu id of the fingerprint toggle, which has no resource id;
     * onNavigationItemSelected recognises the toggle by this value.
     */
    private static final int FINGER_PRINT_ITEM = Menu.FIRST;

    /**
     * Static, so the count of new messages outlives this activity instance; the push request sets
     * it and clearAndGoToPhoneNumber resets it to 0.
     */
    public static int pushCounter = 0;
    public static int StaticSelectedPosition = -1;
    public static int StaticSelectedPositionWallet = -1;

    /**
     * Stays null when onCreate leaves early for registration, so nothing that reads it may run in
     * that case.
     */
    private ActivityMainBinding mDataBinding;
    private DialogShowAllMessage dialogShowAllMessage;

    /**
     * Public copies of the binding's header views, set in onCreate and null before it.
     */
    public ImageView ic_help;
    public CustomTextViewBold pageTitle;
    public CustomTextViewBold pushCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked before setContentView, so an unregistered user gets no layout and no request,
        // and goToRegister finishes this activity.
        if (!isRegistered()) {
            goToRegister();
            return;
        }

        // Must come before the header fields and the init methods below, because they all read the
        // binding.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        ic_help = mDataBinding.icHelp;
        pageTitle = mDataBinding.pageTitle;
        pushCount = mDataBinding.pushCount;

        initOnClicks();
        initDrawer();
        // Each tab click below makes the same call, so every tab opens with the header in this
        // state.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(this);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            // Keeps the tab highlight in step with every navigation, including back presses and
            // drawer choices, not only tab clicks. Without a host fragment the highlight never
            // changes.
            navHostFragment.getNavController().addOnDestinationChangedListener((controller, destination, arguments) -> selectTab(destination.getId()));
        }

        // Both requests are asynchronous, and their callbacks may arrive after the user has moved
        // on; that is why showUpdateApp checks the activity state first.
        sendRequestVersionControl();
        sendRequestPushNotification();
    }

    //--------------------------------------------------------------------------------------------------inits
    private void initOnClicks() {
        mDataBinding.icMenu.setOnClickListener(this);
        mDataBinding.vitrin.setOnClickListener(this);
        mDataBinding.club.setOnClickListener(this);
        mDataBinding.coupon.setOnClickListener(this);
        mDataBinding.wallet.setOnClickListener(this);
        mDataBinding.debit.setOnClickListener(this);
        mDataBinding.creditCard.setOnClickListener(this);
    }

    private void initDrawer() {
        Menu menu = mDataBinding.navViewNotification.getMenu();
        // Drawer items use navigation destination ids as their item ids, so the default branch of
        // onNavigationItemSelected can navigate straight to the item id; the order argument sets
        // each item's place in the list.
        menu.add(Menu.NONE, R.id.fragmentPushNotification, 0, R.string.messageInbox);
        menu.add(Menu.NONE, R.id.cardListFragment, 1, R.string.cardList);
        menu.add(Menu.NONE, R.id.dialogInvoice, 2, R.string.bills);
        menu.add(Menu.NONE, R.id.fragmentTransactionList, 3, R.string.transactionList);
        menu.add(Menu.NONE, R.id.fragmentRefund, 4, R.string.refund_list);
        menu.add(Menu.NONE, R.id.fragmentHomeTravel, 5, R.string.trip);
        menu.add(Menu.NONE, R.id.fragmentFaq, 6, R.string.faq);
        menu.add(Menu.NONE, R.id.fragnentSendOpinion, 7, R.string.sendOpinion);
        menu.add(Menu.NONE, R.id.fragmentAboutUs, 8, R.string.aboutUs);
        menu.add(Menu.NONE, R.id.fragmentPrivacy, 9, R.string.rule);
        // The toggle shows ticked only when the stored flag is 1; any other stored value shows it
        // unticked.
        menu.add(Menu.NONE, FINGER_PRINT_ITEM, 10, R.string.fingerPrintLogin)
                .setCheckable(true)
                .setChecked(Share.getInstance().retrieveInteger(this, Constants.IS_FINGER_PRINT_ACTIVE) == 1);
        menu.add(Menu.NONE, R.id.dialogDeleteAccount, 11, R.string.deleteAccount);
        mDataBinding.navViewNotification.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_menu:
                mDataBinding.drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.vitrin:
                fragmentFinder();
                break;
            case R.id.club:
                MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(this);
                // Club and credit open directly with no card token check.
                navigateTo(R.id.fragmentClub, null);
                break;
            case R.id.coupon:
                MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(this);
                // Coupon, wallet and debit need a card token; the number is the selectFragment
                // value given to the national code screen when no token is stored.
                navigateToService(R.id.fragmentCoupon, 6);
                break;
            case R.id.wallet:
                MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(this);
                navigateToService(R.id.fragmentWallet, 2);
                break;
            case R.id.debit:
                MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(this);
                navigateToService(R.id.frgC, 1);
                break;
            case R.id.creditCard:
                MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(this);
                navigateTo(R.id.fragmentCredit, null);
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer is closed before any branch runs, including the fingerprint toggle, which
        // navigates nowhere.
        mDataBinding.drawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.fragmentRefund:
                navigateToService(R.id.fragmentRefund, 3);
                break;
            case R.id.cardListFragment:
            case R.id.dialogInvoice:
                navigateToService(item.getItemId(), 0);
                break;
            case R.id.dialogDeleteAccount:
                Bundle bundle = new Bundle();
                // The dialog receives its callback as a parcelable argument; calling deleteAccount
                // on it leads back to sendRequestDisableAccount here.
                bundle.putParcelable("IFDialogDeleteAccount", new DeleteAccount(this));
                navigateTo(R.id.dialogDeleteAccount, bundle);
                break;
            case FINGER_PRINT_ITEM:
                // The toggle works only when the stored flag says the device has a fingerprint
                // reader. Example: the item is ticked, a click stores 0 and unticks it; the next
                // click stores 1 and ticks it again.
                if (Share.getInstance().retrieveInteger(this, Constants.IS_FINGER_PRINT_HAVE) == 1) {
                    int isActive = item.isChecked() ? 0 : 1;
                    Share.getInstance().storeInteger(this, Constants.IS_FINGER_PRINT_ACTIVE, isActive);
                    item.setChecked(isActive == 1);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(this, getResources().getString(R.string.yourDeviceDoseNotHaveFingerPrint), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, this);
                }
                break;
            default:
                navigateTo(item.getItemId(), null);
                break;
        }
        // Returning false tells NavigationView not to mark the item as selected, so the drawer
        // keeps no highlight; the fingerprint tick is set by hand above.
        return false;
    }

    //--------------------------------------------------------------------------------------------------navigation
    /**
     * Back from the drawer pages: returns to the showcase home and puts the header back in
     * notification mode.
     */
    public void fragmentFinder() {
        navigateTo(R.id.hostFrg2, null);
        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(this);
    }

    public void goToNotificationPage() {
        navigateTo(R.id.fragmentPushNotification, null);
    }

    private void navigateTo(int destinationId, Bundle bundle) {
        // The controller is looked up from the host view on every call.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavDestination current = navController.getCurrentDestination();
        if (current == null) {
            // With no current destination, navigation runs without the animation options.
            navController.navigate(destinationId, bundle);
        } else if (current.getId() != destinationId || bundle != null) {
            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
            navController.navigate(destinationId, bundle, navOptions);
        }
    }

    /**
     * A card holder who has not logged in goes through the national code screen, which brings
     * them to the asked screen by selectFragment.
     */
    private void navigateToService(int destinationId, int selectFragment) {
        if (hasCardToken()) {
            navigateTo(destinationId, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt(Constants.SELECT_FRAGMENT, selectFragment);
            navigateTo(R.id.fragmentNcCredit, bundle);
        }
    }

    private void selectTab(int destinationId) {
        LinearLayout selected;
        // Only the six tab pages change the highlight; for any other destination, such as a drawer
        // page, the previous tab stays highlighted.
        if (destinationId == R.id.hostFrg2) {
            selected = mDataBinding.vitrin;
        } else if (destinationId == R.id.fragmentClub) {
            selected = mDataBinding.club;
        } else if (destinationId == R.id.fragmentCoupon) {
            selected = mDataBinding.coupon;
        } else if (destinationId == R.id.fragmentWallet) {
            selected = mDataBinding.wallet;
        } else if (destinationId == R.id.frgC) {
            selected = mDataBinding.debit;
        } else if (destinationId == R.id.fragmentCredit) {
            selected = mDataBinding.creditCard;
        } else {
            return;
        }
        LinearLayout[] tabs = {mDataBinding.vitrin, mDataBinding.club, mDataBinding.coupon,
                mDataBinding.wallet, mDataBinding.debit, mDataBinding.creditCard};
        for (LinearLayout tab : tabs) {
            // Resource 0 removes the background, so exactly one tab shows the yellow drawable.
            tab.setBackgroundResource(tab == selected ? R.drawable.btn_irancell_yellow : 0);
        }
    }

    //--------------------------------------------------------------------------------------------------user
    private boolean isRegistered() {
        String phoneNumber = Share.getInstance().retrieveString(this, "phoneNumber");
        String publicToken = Share.getInstance().retrieveString(this, "publicToken");
        // Both values must be non-null and non-empty; if either is missing the user is sent to
        // registration.
        return phoneNumber != null && !"".equals(phoneNumber) && publicToken != null && !"".equals(publicToken);
    }

    private boolean hasCardToken() {
        List<CardList> cardLists = Share.getInstance().getDataFromSharedPreferences(this);
        // Only the first stored card's token is checked; an empty list counts as having no token.
        return cardLists.size() > 0 && cardLists.get(0).getToken() != null && !"".equals(cardLists.get(0).getToken());
    }

    private void goToRegister() {
        startActivity(new Intent(this, ActivityRegisterByPhoneNumber.class));
        // finish removes this activity, so pressing back from registration does not return here.
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private void clearAndGoToPhoneNumber() {
        // Clears the cache and all stored preferences, so isRegistered is false afterwards and the
        // next launch also goes to registration.
        ClearCacheHelper.getInstance().deleteCache(this);
        Share.getInstance().clearAllShare(this);
        pushCounter = 0;
        goToRegister();
    }

    /**
     * Builds the signature sent with each request. It takes the Gson JSON of the request, removes
     * all whitespace (including spaces inside values), lowercases it and sorts its UTF-8 bytes in
     * ascending order, so the result depends only on which bytes occur, not on their order.
     * Example: {"a":1} becomes the bytes of ""1:a{}. If encoding fails, the byte array stays
     * empty; if the key helper throws, the method returns null.
     */
    private String sign(Object request) {
        String json = new Gson().toJson(request);
        byte[] bytes = new byte[0];
        try {
            bytes = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String encode = null;
        try {
            encode = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;
    }

    //--------------------------------------------------------------------------------------------------VersionControl
    private void sendRequestVersionControl() {
        // Callbacks are registered before the call is sent; only success has an effect, while
        // errors and failures are ignored.
        PresenterVersionControl.getInstance().initVersionControl(new IFVersionControl.ViewVersionControl() {
            @Override
            public void successVersionControl(ResponseVersionControl response) {
                showUpdateApp(response);
            }

            @Override
            public void errorVersionControl(ErrorModel errorModel) {
            }

            @Override
            public void failVersionControl() {
            }
        });

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(this);
        String publicToken = Share.getInstance().retrieveString(this, "publicToken");
        RequestVersionControl requestVersionControl = new RequestVersionControl();
        // The public token and the signature of the empty request are passed along with the
        // request body.
        Call<ResponseVersionControl> call = apiInterface.getApplicationVersion(publicToken, sign(requestVersionControl), requestVersionControl);
        PresenterVersionControl.getInstance().sendRequestVersionControl(call);
    }

    private void showUpdateApp(ResponseVersionControl response) {
        // Showing a DialogFragment after its state is saved throws IllegalStateException, so late
        // responses are dropped here; a missing version string also skips the dialog.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()
                || response.getMinVersion() == null || response.getLastVersion() == null) {
            return;
        }
        try {
            // Versions are compared as integers with the build's version code. Example: with
            // lastVersion 12, minVersion 11 and version code 10, a dialog that cannot be dismissed
            // is shown; with minVersion 9 or empty it stays cancelable; with lastVersion 10
            // nothing is shown.
            if (Integer.parseInt(response.getLastVersion()) > BuildConfig.VERSION_CODE) {
                DialogUpdateApp dialogUpdateApp = new DialogUpdateApp(response, "");
                if (!"".equals(response.getMinVersion()) && Integer.parseInt(response.getMinVersion()) > BuildConfig.VERSION_CODE) {
                    dialogUpdateApp.setCancelable(false);
                }
                dialogUpdateApp.show(getSupportFragmentManager(), "DialogUpdateApp");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    //--------------------------------------------------------------------------------------------------PushNotification
    public void sendRequestPushNotification() {
        PresenterPushNotification.getInstance().initPushNotification(new IFPushNotification.ViewPushNotification() {
            @Override
            public void successPushNotification(ResponsePushNotification response) {
                // A null count keeps the previous value.
                if (response.getNewMessagesCount() != null) {
                    pushCounter = response.getNewMessagesCount();
                }
                // An empty title means the header is in notification mode, so the badge is shown.
                if (pageTitle.getText().length() == 0) {
                    MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(MainActivity.this);
                }
            }

            @Override
            public void errorPushNotification(ErrorModel error) {
            }

            @Override
            public void failPushNotification() {
            }
        });

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(this);
        String publicToken = Share.getInstance().retrieveString(this, "publicToken");
        RequestPushNotification requestPushNotification = new RequestPushNotification();
        // The request carries the stored token expiry, the app type and the national code, and
        // asks for page 1 with up to 900 messages.
        requestPushNotification.setTokenExpire(Share.getInstance().retrieveString(this, "dateAndTimePublic"));
        requestPushNotification.setApplicationType(App.MobileCardHoldersAndroidType);
        requestPushNotification.setPageNumber(1);
        requestPushNotification.setPageSize(900);
        requestPushNotification.setNationalCode(Share.getInstance().retrieveString(this, "nc"));

        Call<ResponsePushNotification> call = apiInterface.pushNotification(publicToken, sign(requestPushNotification), requestPushNotification);
        PresenterPushNotification.getInstance().sendRequestPushNotification(call);
    }

    //--------------------------------------------------------------------------------------------------DisableAccount
    private void sendRequestDisableAccount() {
        PresenterDisableAccount.getInstance().initDisableAccount(new IFDisableAccount.ViewDisableAccount() {
            @Override
            public void successDisableAccount(ResponseDisableAccount response) {
                // Success wipes local data and sends the user back to registration.
                clearAndGoToPhoneNumber();
            }

            @Override
            public void errorDisableAccount(ErrorModel error) {
                // Response code 500 shows the connection message; any other error shows the
                // server's own message.
                if ("500".equals(error.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(MainActivity.this, "" + getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, MainActivity.this);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(MainActivity.this, "" + error.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, MainActivity.this);
                }
            }

            @Override
            public void failDisableAccount() {
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(MainActivity.this, "" + getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, MainActivity.this);
            }
        });

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(this);
        String publicToken = Share.getInstance().retrieveString(this, "publicToken");
        RequestDisableAccount requestDisableAccount = new RequestDisableAccount();
        Call<ResponseDisableAccount> call = apiInterface.disableAccount(publicToken, sign(requestDisableAccount), requestDisableAccount);
        PresenterDisableAccount.getInstance().sendRequestDisableAccount(call);
    }

    @Override
    public void dialogOnClickListener() {
        // Only the last dialog stored in this field is dismissed, because each showPublicMessage
        // call overwrites it.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    /**
     * The callback DialogDeleteAccount receives in its arguments. Only the instance made here
     * knows the activity; one rebuilt from a parcel does nothing.
     */
    public static class DeleteAccount implements DialogDeleteAccount.IFDialogDeleteAccount {

        private final MainActivity mainActivity;

        DeleteAccount(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        public static final Parcelable.Creator<DeleteAccount> CREATOR = new Parcelable.Creator<DeleteAccount>() {
            @Override
            public DeleteAccount createFromParcel(Parcel in) {
                return new DeleteAccount(null);
            }

            @Override
            public DeleteAccount[] newArray(int size) {
                return new DeleteAccount[size];
            }
        };

        @Override
        public void deleteAccount() {
            if (mainActivity != null) {
                mainActivity.sendRequestDisableAccount();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
