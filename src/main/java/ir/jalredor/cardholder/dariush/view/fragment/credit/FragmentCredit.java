/*
 * Shows the credit card home screen: a horizontally wrapping picker of the cards stored in shared
 * preferences, a row of dot indicators and buttons that open balance, last transactions,
 * installment info, store categories or a QR scanner. onViewCreated checks registration first and
 * sends unregistered users to another destination, so only registered users get the picker, click
 * wiring and the back-press exit dialog. The picker's item-changed callback keeps selectedPosition
 * and the dots in step, and the navigations carry that index onward in a bundle or in Constants.
 * The QR path runs in order: an automatic-time check, an optional SMS permission step, then the
 * camera permission, with dialogOnClickListener and onRequestPermissionsResult moving between
 * steps. sendRequestClientSendMessage builds and signs a message request whose pending call is
 * cancelled on pause or destroy.
 */
package ir.jalredor.cardholder.dariush.view.fragment.credit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgCreditBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.RequestClientMessage;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseQrConfirmScan;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFQrConfirm;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFUnAuthorize;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterQrConfirmScan;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.Constants;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.IsiPayUserRecognizer;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterCardList;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterCardListCredit;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogPermission;
import ir.jalredor.cardholder.dariush.view.dialog.DialogSendOpinion;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.fragment.FrgDebit;
import ir.jalredor.cardholder.dariush.view.fragment.payment.FragmentPurchaseReceipt;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import retrofit2.Call;

/**
 * Acts as its own listener for button clicks, the shared message dialog's button, picker item
 * changes, credit card list item clicks and the receipt screen's opinion callback.
 */
public class FragmentCredit extends Fragment implements View.OnClickListener, IDialogShowAllMessage, DiscreteScrollView.OnItemChangedListener<AdapterCardList.ViewHolder>, AdapterCardListCredit.IFCArdListCreditClicked, FragmentPurchaseReceipt.IFSendOpinionCallBack
{
    private NavController navController;
    /**
     * Set when the camera explanation dialog is shown, so dialogOnClickListener knows that the
     * dialog's button should request the camera permission instead of only dismissing.
     */
    private boolean isCameraPermision = false;
    private boolean isRedaSmsPermission = false;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Both request codes are matched against requestCode in onRequestPermissionsResult to tell the
     * camera result from the SMS result.
     */
    private final static int MY_PERMISSIONS_REQUEST_CAMERA = 198;
    private final static int MY_PERMISSIONS_REQUEST_Sms= 34343;
    private int selectedCardPosition = 0;
    private FragmentCredit fragmentCredit = null;
    private FrameLayout progressBarHolder;
    Animation animation, animationBlink;
    private TextView txtProgress;
    private ImageView progressBar;
    ArrayList<ImageView> indicatorImageViews = new ArrayList<>();
    private final FrgDebit frgDebit = null;
    private FrgCreditBinding mDataBinding;
    private List<CardList> cardLists;
    private CardList selectedCard;
    /**
     * Real index into cardLists, not the picker's adapter position. It starts at 0 and is updated
     * only in onCurrentItemChanged.
     */
    private int selectedPosition;
    /**
     * Kept so onPause and onDestroy can cancel a request that is still running.
     */
    private Call<ResponseClientSendMessage> callClientMessage;
    private DialogPermission dialogPermission;
    private DiscreteScrollView itemPicker;
    private InfiniteScrollAdapter infiniteAdapter;
    private View mView;
    boolean isPermissionSms = false;

    public FragmentCredit() {
        // Required empty public constructor
    }

    public FragmentCredit getFragmentCredit()
    {
        return fragmentCredit = new FragmentCredit();
    }

    public FrgDebit getFrgWallet()
    {
        return frgDebit;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs on every resume, so coming back to this screen can show the opinion dialog once the
        // stored flag asks for it.
        showDialogOpinion();
        getFragmentCredit();
    }

    /**
     * The binding is kept in a field because initOnClicks and makeCirclesByCardListSize reach
     * their views through it. The inflated view is not attached here; the fragment container
     * attaches it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_credit, container, false);
        fragmentCredit = this;
        return mDataBinding.getRoot();
    }

    /**
     * Must run after mDataBinding exists, because makeCirclesByCardListSize adds the dots to the
     * bound container.
     */
    private void initView(View view)
    {
        // requireNonNull throws if the fragment is not attached to a context.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        itemPicker = view.findViewById(R.id.pickerWallet);
        itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
        itemPicker.addOnItemChangedListener(this);
        // The infinite wrapper lets the picker scroll past the last card back to the first, so
        // positions it reports are virtual and must be mapped back with getRealPosition.
        infiniteAdapter = InfiniteScrollAdapter.wrap(new AdapterCardList(getContext(), cardLists));
        itemPicker.setAdapter(infiniteAdapter);
        itemPicker.setItemTransitionTimeMillis(150);
        // The static value holds the adapter position of the last selected item, so scrolling to
        // it restores the same wrapped item when the view is rebuilt; -1 or lower means nothing to
        // restore.
        if (MainActivity.StaticSelectedPosition > -1)
            itemPicker.scrollToPosition(MainActivity.StaticSelectedPosition);

        String format = "yyyy-MM-dd  HH:mm:ss";
        String currentDate = new SimpleDateFormat(format).format(new Date(System.currentTimeMillis()));
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+03:30"));
        String currentData = sdf.format(now.getTime());
        sdf.setTimeZone(TimeZone.getDefault());

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        try {
            Date date1 = dateFormat.parse(currentDate);
            Date date2 = dateFormat.parse(currentData);
            int before = date1.compareTo(date2);
            int after = date2.compareTo(date1);
        } catch (ParseException e) {}
        mView=view;
        // Builds the dots only after cardLists is assigned, since their count comes from its size.
        makeCirclesByCardListSize();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The controller is found from the activity's host fragment rather than from this view.
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
        // Registered users get the full screen; everyone else is redirected before any picker or
        // click setup happens.
        if(IsiPayUserRecognizer.getInstance().isRegisterForIsiPay(getContext()))
        {
            initOnClicks();
            initView(view);
            MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(getActivity());
            // The callback is tied to this view's lifecycle. Back then shows an exit dialog,
            // and confirming it finishes every activity in the task.
            handleBackPress(getActivity());
        }
        else
        {
            // Opens the other credit screen with selectFragment set to 0, using options that keep
            // the back stack.
            Bundle BankBundle = new Bundle();
            BankBundle.putInt("selectFragment", 0);
            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
            navController.navigate(R.id.fragmentNcCredit, BankBundle, navOptions);
        }
    }

    /**
     * Resets every dot so that onCurrentItemChanged can then fill exactly one.
     */
    private void clearCircles() {
        for (int i = 0; i < indicatorImageViews.size(); i++) {
            indicatorImageViews.get(i).setBackgroundResource(R.drawable.circle_empty);
        }
    }

    /**
     * Clears both the list and the container first, so a second call does not add duplicate dots.
     * Each dot is a 15 by 15 pixel view, and dot i matches card i, so a real picker position can
     * index indicatorImageViews directly. One card hides the row; an empty list leaves it empty.
     */
    private void makeCirclesByCardListSize() {
        indicatorImageViews.clear();
        mDataBinding.dots.removeAllViews();
        for (int i = 0; i < cardLists.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            params.setMargins(2, 2, 2, 2);
            imageView.setLayoutParams(params);
            //Adding it to the Array List
            indicatorImageViews.add(imageView);
            imageView.setImageResource(R.drawable.circle_empty);
            mDataBinding.dots.addView(imageView);
        }
        if (cardLists.size() == 1)
            mDataBinding.dots.setVisibility(View.GONE);
    }

    /**
     * All six buttons share onClick, which switches on the clicked view's id.
     */
    private void initOnClicks()
    {
        mDataBinding.balance.setOnClickListener(this);
        mDataBinding.lastTenTransaction.setOnClickListener(this);
        mDataBinding.physicalStore.setOnClickListener(this);
        mDataBinding.buyInJalreDor.setOnClickListener(this);
        mDataBinding.virtualStore.setOnClickListener(this);
        mDataBinding.installmentStatus.setOnClickListener(this);
    }

    /**
     * Uses the views and animations assigned in initProgressBar, so that method must have run
     * first.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Looks up the progress views, starts an endlessly repeating rotation on the spinner and a
     * blink on the text, and leaves them visible until hideProgressBar.
     */
    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    public void handleBackPress(FragmentActivity activity) {
        try {
            // Created enabled, so it takes over back presses as soon as it is registered.
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    DialogGeneratorHelper.getInstance().shareDialogExitApp(getActivity(), new IDialogShowAllMessage() {
                        @Override
                        public void dialogOnClickListener() {
                            getActivity().finishAffinity();
                        }
                    });
                }
            };
            // Any exception thrown while registering is swallowed, and back handling then stays
            // with the activity's other callbacks.
            activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        // One set of navigation options is built per click and shared by every branch that
        // navigates.
        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
        Bundle bundle;
        switch (id)
        {
            case R.id.physicalStore:
                // The store category screen gets its parameters through static Constants fields
                // rather than a bundle, so these values stay set after the screen closes.
                Constants.serviceId = 1;
                Constants.selectedPos = selectedPosition;
                Constants.qr_enum = "CreditAndInstallment";
                navController.navigate(R.id.storeCategoryFragment, null, navOptions);
                break;

            case R.id.buyInJalreDor:
                // The QR flow needs the device clock on automatic network time; with manual time
                // only a notice is shown and the flow stops.
                boolean call1 = isTimeAutomatic(getContext());
                if (call1)
                    manageRunTimeSms();
                else
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.timeIsManual), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, this);
                break;

            case R.id.lastTenTransaction:
                bundle = new Bundle();
                // The enum string tells the transaction dialog to load credit and installment data
                // for the selected card.
                bundle.putString("TEN_TRANSACTION_ENUM", "CreditAndInstallment");
                bundle.putInt("selectedPosition", selectedPosition);
                navController.navigate(R.id.dialogTenTransaction, bundle, navOptions);
                break;
            case R.id.balance:
                bundle = new Bundle();
                bundle.putInt("selectedPosition", selectedPosition);
                navController.navigate(R.id.dialogFinanceBalance, bundle, navOptions);
                break;
            case R.id.installmentStatus:
                bundle = new Bundle();
                bundle.putInt("selectedPosition", selectedPosition);
                navController.navigate(R.id.dialogInstallmentInfo, bundle, navOptions);
                break;
            case R.id.virtualStore:
                break;
        }
    }

    /**
     * Last step before the scanner. Without the permission an explanation dialog is shown, and the
     * flag makes its button trigger the system request.
     */
    private void manageRuntimePermission() {
        if (checkCameraPermission())
            goToFragmentQr();
        else {
            dialogShowAllMessage = DialogGeneratorHelper.getInstance().
                    showPublicMessage(getContext(), "" + getResources().
                            getString(R.string.useCameraPermission), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, this);
            isCameraPermision = true;
        }
    }

    /**
     * SMS permission is offered before the camera step but does not block it. Discarding goes
     * straight to the camera step, while granting requests RECEIVE_SMS and the result handler then
     * continues to the camera step.
     */
    private void manageRunTimeSms() {
        isPermissionSms = true;
        if (checkSmsPermission()) {
            manageRuntimePermission();
        } else {
            dialogPermission = DialogGeneratorHelper.getInstance().shareDialogPermission(getActivity(), getResources().getString(R.string.useSmsPermissionForPin2), new DialogPermission.IFPermissionResult() {
                @Override
                public void onGrantPermission() {
                    showSmsPermission();
                }

                @Override
                public void onDiscardPermission() {
                    manageRuntimePermission();
                }
            });
        }
    }

    /**
     * Builds the same bundle as the camera-granted branch of onRequestPermissionsResult, so the
     * two must be changed together.
     */
    private void goToFragmentQr() {
        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
        Bundle bundle = new Bundle();
        bundle.putString("QR_ENUM", "CreditAndInstallment");
        bundle.putInt("selectedPosition", selectedPosition);
        navController.navigate(R.id.frgB, bundle,navOptions);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (callClientMessage != null)
            callClientMessage.cancel();
    }

    /**
     * Repeats the cancel to cover a request that was started after the last pause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callClientMessage != null)
            callClientMessage.cancel();
    }

    /**
     * Logs in again for credit. On success it reloads the card list from preferences and selects
     * the first card, so get(0) throws if the reloaded list is empty. Error and failure outcomes
     * are ignored.
     */
    private void manageUnAuthorize() {
        UnAuthorizeHandler.getInstance().sendRequestLoginCredit(getContext(), new IFUnAuthorize() {
            @Override
            public void successUnAuthorize() {
                // The callback can arrive after the fragment is detached, and requireContext below
                // would then throw.
                if (getContext() == null) return;
                cardLists.clear();
                cardLists = Share.getInstance().getDataFromSharedPreferences(requireContext());
                selectedCard = cardLists.get(0);
            }

            @Override
            public void errorUnAuthorize(String message) {

            }

            @Override
            public void failUnAuthorize() {

            }
        });
    }

    public void sendRequestClientSendMessage(String messageText) {
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        // Both presenters are singletons, and their view callbacks are registered before the
        // request goes out. Only the QR confirm error path reacts, by re-authenticating on a 401
        // response code.
        PresenterClientSendMessage.getInstance().initClientSendMessage(new IFClientSendMessage.ViewClientSendMessage() {
            @Override
            public void errorClientSendMessage(ErrorModel errorModel) {

            }

            @Override
            public void failClientSendMessage() {

            }

            @Override
            public void successClientSendMessage(ResponseClientSendMessage responseClientSendMessage) {

            }
        });
        PresenterQrConfirmScan.getInstance().initQrConfirm(new IFQrConfirm.ViewQrConfirm() {
            @Override
            public void errorQrConfirm(ErrorModel errorModel) {
                if (getContext() == null) return;
                if ("401".equals(errorModel.getResponseCode())) {
                    manageUnAuthorize();
                }
            }

            @Override
            public void failQrConfirm() {

            }

            @Override
            public void successQrConfirm(ResponseQrConfirmScan responseQrConfirmScan) {

            }
        });
        String secret = "YOUR_SECRET_KEY";
        cardLists = Share.getInstance().getDataFromSharedPreferences(requireContext());
        // Throws if the stored list is empty. The message goes out for the card selected in the
        // picker.
        selectedCard = cardLists.get(selectedPosition);
        RequestClientMessage requestModel = new RequestClientMessage();
        // The request carries the selected card's token expiry, the fixed type CancelPurchase and
        // the caller's text as additional data.
        requestModel.setTokenExpire(selectedCard.getExpire());
        requestModel.setMessage_Client_TYPE("CancelPurchase");
        requestModel.setAdditionalData(messageText);
        String someJson = new Gson().toJson(requestModel);
        // Starts empty, so if encoding throws, an empty array is passed on to be signed.
        byte[] bytes = new byte[0];
        try {
            // The signed bytes are the Gson JSON with every whitespace character removed,
            // lowercased, encoded as UTF-8 and sorted ascending. For example, {"a": "B"} becomes
            // {"a":"b"}, whose sorted bytes are 34,34,34,34,58,97,98,123,125. Any JSON with the
            // same characters in a different order gives the same input.
            bytes = someJson.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Stays null if encodeByte throws, and null is then sent in the request.
        String encodedData = null;
        try {
            encodedData = GenerateKeyHelper.getInstance().encodeByte(secret, bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The card token and the signature go along with the body. The call is stored so the
        // lifecycle methods can cancel it.
        callClientMessage = apiInterface.ClientSendMessage(selectedCard.getToken(), encodedData, requestModel);
        PresenterClientSendMessage.getInstance().sendRequestClientSendMessage(callClientMessage);
    }

    //------------------------------------Access Camera Permision---------------------------------------
    public boolean checkCameraPermission() {
        return ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public void showCameraPermission() {
        this.requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
    }

    /**
     * Checks RECEIVE_SMS, the same permission that showSmsPermission requests.
     */
    public boolean checkSmsPermission() {
        return ActivityCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runtime permission requests exist only from API 23 onward; on older versions nothing is
     * requested and no result callback follows.
     */
    public void showSmsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, MY_PERMISSIONS_REQUEST_Sms);
        }
    }

    /**
     * Both request codes are checked independently, since each request asks for a single
     * permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
                Bundle bundle = new Bundle();
                bundle.putString("QR_ENUM", "CreditAndInstallment");
                bundle.putInt("selectedPosition", selectedPosition);
                navController.navigate(R.id.frgB, bundle, navOptions);
            } else {
                // When camera access is denied, the explanation is shown again with the flag
                // cleared, so its button only dismisses and no new request loop starts.
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.useCameraPermission), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, this);
                isCameraPermision = false;
            }
        }
        if (requestCode == MY_PERMISSIONS_REQUEST_Sms) {
            // Both outcomes continue to the camera step, which keeps SMS access optional for the
            // QR flow.
            if (permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.READ_SMS) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                manageRuntimePermission();
            } else {
                manageRuntimePermission();
            }
            isPermissionSms = true;
        }
    }

    /**
     * API 17 and later read the global setting, and older versions read the system one. A missing
     * value defaults to 0 and counts as manual time.
     */
    public static boolean isTimeAutomatic(final Context c) {
        if (Build.VERSION.SDK_INT >= 17)
            return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
        else
            return android.provider.Settings.System.getInt(c.getContentResolver(), Settings.System.AUTO_TIME, 0) == 1;
    }

    /**
     * One callback serves both the camera explanation dialog and the manual-time notice, and the
     * flag tells them apart. It is cleared before requesting, so the next dialog's button only
     * dismisses.
     */
    @Override
    public void dialogOnClickListener() {
        if (isCameraPermision) {
            isCameraPermision = false;
            showCameraPermission();
        } else {
            if (dialogShowAllMessage != null)
                dialogShowAllMessage.dismiss();
        }
    }

    /**
     * maxAmount and minAmount are unboxed by putInt, so a null value throws. These options keep
     * the back stack.
     */
    @Override
    public void onItemCardListClicked(String suggestPayment, Integer maxAmount, Integer minAmount) {

        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
        Bundle bundle = new Bundle();
        bundle.putString("suggest", suggestPayment);
        bundle.putInt("maxAmount", maxAmount);
        bundle.putInt("minAmount", minAmount);
        navController.navigate(R.id.action_fragmentFinanceAndPurchase_to_dialogInstallmentStoreList, bundle, navOptions);

    }

    /**
     * The preference key "0" holds a flag. When it equals 1, the dialog is shown once and the flag
     * is reset to "0". A stored value that is not a number makes parseInt throw.
     */
    private void showDialogOpinion() {
        Context context = getContext();
        if (context!=null) {
            String storedString = Share.getInstance().retrieveString(context,"0");
            if (storedString != null&&Integer.parseInt(storedString)==1) {

                // Assumes the fragment still has an activity, which the non-null context above
                // suggests but does not prove.
                FragmentManager fm = getActivity().getSupportFragmentManager();
                DialogSendOpinion dialogSendOpinion = new DialogSendOpinion(getContext());
                dialogSendOpinion.setCancelable(true);
                dialogSendOpinion.show(fm, "sendOpinion");
                Share.getInstance().storeString(context,"0","0");
            }
        }

    }



    /**
     * Called from the receipt screen; it reuses the same stored-flag check, so the dialog appears
     * only if the flag was set.
     */
    @Override
    public void sendOpinion()
    {
        if (getContext()!=null)
        {
            showDialogOpinion();
        }
    }

    @Override
    public void onCurrentItemChanged(AdapterCardList.ViewHolder viewHolder, int adapterPosition) {
        // Maps the virtual adapter position to an index in cardLists. With three cards, every
        // adapter position that shows the second card maps to 1, which then selects dot 1.
        int positionInDataSet = infiniteAdapter.getRealPosition(adapterPosition);
        clearCircles();
        indicatorImageViews.get(positionInDataSet).setBackgroundResource(R.drawable.circle_fill);
        selectedPosition = positionInDataSet;
        // Stores the raw adapter position, not the real index, so initView can scroll back to the
        // exact wrapped item.
        MainActivity.StaticSelectedPosition = adapterPosition;
    }


}
