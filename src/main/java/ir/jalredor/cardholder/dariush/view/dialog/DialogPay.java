/*
 * Runs the final payment screen: it shows the purchase or coupon-basket details, collects a second
 * password (a typed static one, or a dynamic one sent by SMS), and sends signed purchase,
 * coupon-purchase, QR-confirm, dynamic-PIN and cancel-purchase requests through presenter
 * singletons. onCreateView copies the fragment arguments into fields, and onViewCreated wires the
 * SMS listener, resumes any running OTP countdown from the persisted "startTime", fills the views,
 * picks the selected card and, except for subsidies, confirms the QR scan. Every request is signed
 * the same way: its JSON loses all whitespace, is lowercased, and its UTF-8 bytes are sorted
 * before GenerateKeyHelper.encodeByte signs them. Answers with code 401 trigger a re-login that
 * reloads the cards and retries the request, and destroying the view sends a cancel-purchase
 * message.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogPayBinding;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.RequestPurchaseCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponsePurchaseCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.RequestPurcahse;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.ResponsePurchase;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.RequestDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.ResponseDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.RequestClientMessage;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.RequestQrConfirmScan;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseQrConfirmScan;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPurchase;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPurchaseCoupon;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFQrConfirm;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFUnAuthorize;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDynamciPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterPurchase;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterPurchaseCoupon;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterQrConfirmScan;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.SnackBarUtils;
import ir.jalredor.cardholder.dariush.util.customView.NumberTextWatcherForThousand;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDate;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDateFormat;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModelHelper;
import ir.jalredor.cardholder.dariush.util.net.NetworkStatus;
import ir.jalredor.cardholder.dariush.util.otp.Common;
import ir.jalredor.cardholder.dariush.util.otp.SMSListener;
import ir.jalredor.cardholder.dariush.util.popUp.CustomPopUpGenerator;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.ServiceIdGenerator;
import ir.jalredor.cardholder.dariush.util.user.StoreTransaction;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDismissDialogInternet;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class DialogPay extends Fragment implements View.OnClickListener, IDialogShowAllMessage,IDismissDialogInternet {
    /**
     * Rotation for the progress icon; animationBlink below blinks the progress text. Both are
     * created in initProgressBar and cancelled in hideProgressBar.
     */
    Animation animation;
    Animation animationBlink;
    /**
     * This field and the ones down to MerchantID are copied from the fragment arguments in
     * onCreateView. In typed-amount mode onClick later overwrites Amount with the entered value.
     */
    private String AdditionalData = null;
    private String Amount = null;
    /**
     * Set only by a successful purchase answer, so the pending transaction stored right after
     * sending gets whatever an earlier success left, or null on the first purchase.
     */
    private String payedAmount = null;
    private String ServiceId = null;
    private String InstallmentCount = null;
    private String CustomerTimeout = null;
    private String QrCreateDateTime = null;
    private String TerminalGrpName = null;
    private String TerminalID = null;
    private String MerchantID = null;
    /**
     * Becomes the number of installments sent with a purchase. initValue uses InstallmentCount for
     * service "2" and "1" otherwise, and typed-amount mode replaces it with the installment field,
     * treating an empty field as "1".
     */
    private String selectedInstallmentCount = "1";
    private CardList selectedCard;
    /**
     * Index into the card list read from shared preferences; after each re-login the reloaded list
     * is indexed again with it so the same card stays selected.
     */
    private int selectedPosition;
    private boolean pin2IsSelected = false;
    /**
     * True means dynamic-PIN mode: the password must be exactly 6 characters and the request's pin
     * type is "Dynamic". False means a static PIN of at least 8 characters sent as "StaticPIN".
     */
    private boolean isPin2 = false;
    /**
     * Cleared when an SMS PIN is sent, and set again only when the countdown finishes, so only one
     * PIN can be requested per countdown.
     */
    private boolean canSendPin2 = true;
    private List<CardList> cardLists;
    private NavController navController;
    private ImageView progressBar;
    private TextView txtProgress;
    private View mView;
    private View mViewProgress;
    /**
     * Value 1 pays the amount fixed by the QR code. Any other value, including 0 when the argument
     * is missing, shows the amount-entry layout and reads the amount from the input field.
     */
    private int qrType = 1;
    private boolean isShow = false;
    /**
     * Read from "QR_ENUM" and defaulting to "". "DebitCard" and "SUBSIDIES" pick their own back
     * destination; "SUBSIDIES" also switches to the coupon-basket layout and the coupon-purchase
     * endpoint.
     */
    private String paymentType;
    private DialogPayBinding mDataBinding;
    private AVLoadingIndicatorView avi;
    private FrameLayout progressBarHolder;
    private CountDownTimer countDownTimer;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * These in-flight calls are kept so the lifecycle methods can cancel them and the callbacks
     * can test isCanceled before showing a dialog.
     */
    private Call<ResponsePurchase> callPurchase;
    private Call<ResponseQrConfirmScan> callQrConfirm;
    private Call<ResponseDynamicPin> callDynamicPin;
    private DialogNoInternet dialogNoInternet;
    private Call<ResponseClientSendMessage> callClientMessage;
    private boolean isFirst = true;
    private Call<ResponsePurchaseCoupon> callPurchaseCoupon;
    private boolean counDownTimerIsFinish = false;
    /**
     * False while the two-minute dynamic-PIN countdown runs. It blocks switching the password
     * mode, and onStart uses it to decide whether the countdown must be rebuilt.
     */
    private boolean canChangeOtpMode = true;



    /**
     * Rebuilds the countdown that onStop cancelled, so it shows the real remaining time after the
     * screen returns to the foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        isShow = true;
        if (counDownTimerIsFinish) {
            countDownTimer.cancel();
        }
        // Remaining time is 120000 ms minus the time since the stored start. For example, a start
        // stored 30 s ago gives 90000 ms. With no stored start the elapsed time counts as the full
        // 120000, so the timer starts at zero; CountDownTimer then calls onFinish at once, which
        // unlocks the OTP mode again.
        if (countDownTimer != null && !canChangeOtpMode) {
            countDownTimer.cancel();
            String startTimeString = Share.getInstance().retrieveString(requireContext(), "startTime");
            long elapsed = startTimeString != null ? System.currentTimeMillis() - Long.parseLong(startTimeString) : 120000;
            initTimer(120000 - elapsed);
        }
    }

    /**
     * Called from onStop so the keyboard opened for the password field does not stay on screen
     * after this screen stops.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Stops everything bound to the visible screen: the countdown (onStart rebuilds it while OTP
     * mode is locked), the SMS listener, and the PIN, purchase and QR-confirm calls. Cancelling a
     * call makes its callbacks skip their dialogs through the isCanceled checks.
     */
    @Override
    public void onStop() {
        super.onStop();
        isShow = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        SMSListener.unbindListener();
        if (callDynamicPin != null) {
            callDynamicPin.cancel();
        }
        if (callPurchase != null) {
            callPurchase.cancel();
        }
        if (callQrConfirm != null) {
            callQrConfirm.cancel();
        }
        hideKeyboard(requireActivity());
    }

    /**
     * Cancels the same three network calls as onStop, already at pause, so their answers no longer
     * open dialogs over a screen that is leaving the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (callDynamicPin != null) {
            callDynamicPin.cancel();
        }
        if (callPurchase != null) {
            callPurchase.cancel();
        }
        if (callQrConfirm != null) {
            callQrConfirm.cancel();
        }
    }

    /**
     * Stores nothing. After recreation, the fragment arguments and the persisted "startTime" are
     * the only sources of this screen's state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    /**
     * Must run before sendRequestQrConfirmScan, because it sets selectedCard, whose token and
     * expiry every request uses. It reloads the card list, fills the purchase labels, and for
     * subsidies builds the basket rows from the shared coupon LiveData.
     */
    private void initValue() {

        cardLists = Share.getInstance().getDataFromSharedPreferences(requireContext());
        selectedCard = cardLists.get(selectedPosition);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));

        // requireNonNull throws at once if the "ServiceId" argument was missing, before any view
        // is filled.
        String buyTypeName = ServiceIdGenerator.getInstance().serviceIdGeneratorById(Objects.requireNonNull(ServiceId), getContext());

        mDataBinding.buyType.setText(buyTypeName);
        mDataBinding.buyTypeStatic.setText(buyTypeName);
        mDataBinding.pricePurchase.setText(Amount);
        mDataBinding.merchantName.setText(TerminalGrpName);
        mDataBinding.merchantNameStatic.setText(TerminalGrpName);
        // Service "2" is the installment case: the count from the QR data is shown and becomes the
        // count sent with the purchase.
        if (ServiceId.equals("2")) {
            selectedInstallmentCount = InstallmentCount;
            mDataBinding.installmentCount.setText(InstallmentCount);
            mDataBinding.ConstraintInstallment.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ConstraintInstallment.setVisibility(View.GONE);
            selectedInstallmentCount = "1";
        }

        // Subsidy payments hide the normal purchase and timer sections and show the coupon list.
        // The list is read once from the value currently held by the shared coupon LiveData.
        if (paymentType.equals("SUBSIDIES")) {
            mDataBinding.purchaseInformationStatic.setVisibility(View.GONE);
            mDataBinding.csFinishTime.setVisibility(View.GONE);
            mDataBinding.couponInformation.setVisibility(View.VISIBLE);
            mDataBinding.terminalName.setText(TerminalGrpName);

            Observer<List<ResponseGetNotPurchasedCoupons.Subsidies>> observer = ShareDataViewModelHelper.getInstance().getCouponValueStoredForShare();
            ShareDataViewModelHelper shareDataViewModelHelper = ShareDataViewModelHelper.getInstance().getInstanceOFCouponsShare(getActivity(), getViewLifecycleOwner(), observer);
            List<ResponseGetNotPurchasedCoupons.Subsidies> subsidies = shareDataViewModelHelper.getCouponsListDTO().getValue();
            int totalPriceSubsidy = 0;
            for (int i = 0; i < subsidies.size(); i++) {
                try {
                    ResponseGetNotPurchasedCoupons.Subsidies subsidy = subsidies.get(i);
                    LayoutInflater layoutInflater = (LayoutInflater) requireActivity()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View addView = layoutInflater.inflate(R.layout.item_coupons_in_basket, null);
                    TextView title = addView.findViewById(R.id.title);
                    TextView price = addView.findViewById(R.id.price);
                    // The row title is the item name followed by the comma-formatted requested
                    // value in parentheses.
                    title.setText(subsidy.getItemName() + "(" + separateWithComma(subsidy.getRequestValue()) + " گرم)");
                    // Row price = requestValue × amount ÷ quantity. For example, requestValue 500,
                    // amount "20000" and quantity 1000 give 500 × 20000 ÷ 1000 = 10000, shown as
                    // "10,000" with the currency text.
                    price.setText(separateWithComma(subsidy.getRequestValue() * Integer.parseInt(subsidy.getAmount()) / subsidy.getQuantity()) + " ریال");
                    // The running total takes the same product for each row and casts the sum to
                    // int, so the total matches the sum of the rows shown.
                    totalPriceSubsidy = (int) (totalPriceSubsidy + (subsidy.getRequestValue() * Integer.parseInt(subsidy.getAmount()) / subsidy.getQuantity()));
                    // Each row goes in at index 0 of the activity's insert point, so every new row
                    // lands above the previous ones and the list shows in reverse order.
                    ViewGroup insertPoint = requireActivity().findViewById(R.id.insert_pointSubsidy);
                    insertPoint.addView(addView, 0, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mDataBinding.totalPrice.setText(separateWithComma(totalPriceSubsidy) + " ریال");
            // The raw total goes into the amount field, where the thousand-separator watcher added
            // in initView formats it.
            mDataBinding.enterPrice.setText(String.valueOf(totalPriceSubsidy));
        }
    }

    /**
     * DecimalFormat groups thousands and keeps up to three decimals using the default locale's
     * symbols. For example, 1234567.5 becomes "1,234,567.5" in a locale with comma grouping.
     */
    private String separateWithComma(double number) {
        DecimalFormat formatter = new DecimalFormat("#,###,###.###");
        String formatted = formatter.format(number);
        return formatted;

    }


    /**
     * Only inflates the binding and copies the arguments. Missing string arguments become null,
     * missing ints become 0, and "QR_ENUM" falls back to "", so paymentType is never null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_pay, container, false);
        AdditionalData = getArguments().getString("AdditionalData");
        Amount = getArguments().getString("Amount");
        ServiceId = getArguments().getString("ServiceId");
        InstallmentCount = getArguments().getString("InstallmentCount");
        CustomerTimeout = getArguments().getString("CustomerTimeout");
        QrCreateDateTime = getArguments().getString("QrCreateDateTime");
        TerminalGrpName = getArguments().getString("TerminalGrpName");
        TerminalID = getArguments().getString("TerminalID");
        MerchantID = getArguments().getString("MERCHANT_ID");
        qrType = getArguments().getInt("QR_TYPE");
        paymentType = Objects.requireNonNull(getArguments()).getString("QR_ENUM", "");
        selectedPosition = getArguments().getInt("selectedPosition");
        return mDataBinding.getRoot();

    }

    /**
     * Points the toolbar's back icon and the system back button at the same destination, chosen by
     * payment type. The callback is tied to the view lifecycle, so it is removed when this view is
     * destroyed.
     */
    public void handleBackPress(FragmentActivity activity, String paymentType) {
        if (paymentType.equals("DebitCard")) {
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.frgC, getString(R.string.buy), getActivity());
        } else if (paymentType.equals("SUBSIDIES")) {
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentCoupon, getString(R.string.buy), getActivity());
        } else {
            MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentCredit, getString(R.string.buy), getActivity());
        }
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Used only to build the back animation options; the navigation itself goes
                // through the controller found from mView.
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                if (paymentType.equals("DebitCard")) {
                    Navigation.findNavController(mView).navigate(R.id.frgC, null, navOptions);
                } else if (paymentType.equals("SUBSIDIES")) {
                    Navigation.findNavController(mView).navigate(R.id.fragmentCoupon, null, navOptions);
                } else {
                    Navigation.findNavController(mView).navigate(R.id.fragmentCredit, null, navOptions);
                }


            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * The order matters: the SMS listener and countdown state come first, then the progress root,
     * views, click handlers and values, and only then the QR confirm, which needs selectedCard
     * from initValue.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
        mView = view;
        // The OTP is taken from the SMS text after the last occurrence of the 5-character marker:
        // characters start+5 up to start+12, which is 7 characters, trimmed. Without the marker,
        // start is -1 and characters 4 to 10 are used. A message shorter than the end index
        // throws.
        SMSListener.bindListener(new Common.OTPListener() {
            @Override
            public void onOTPReceived(String messageText) {
                int startIndex = messageText.lastIndexOf("مصرف:");
                int endIndex = startIndex + 12;
                String userText = messageText.subSequence(startIndex + 5, endIndex).toString().trim();
                mDataBinding.txtPass2.setText(userText);
            }

        });
        // Resumes a PIN request sent from an earlier view of this screen. Only a start between 1
        // and 109 whole seconds ago counts. For example, 40 s ago restarts the timer at 80000 ms
        // and locks the OTP mode; anything outside that window leaves static mode.
        long timeLeftInMillis = 0;
        String startTimeString = Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "startTime");
        if (startTimeString != null) {
            long startTime = Long.parseLong(startTimeString);
            long currentTime = System.currentTimeMillis();
            timeLeftInMillis = currentTime - startTime;
            int timeLeft = (int) (timeLeftInMillis / 1000);
            if (timeLeft > 0 && timeLeft < 110) {
                initTimer(120000 - timeLeftInMillis);
                mDataBinding.constraintPin2.setBackground(getResources().getDrawable(R.drawable.back_pin2_disable));
                mDataBinding.counter.setVisibility(View.VISIBLE);
                mDataBinding.txtPassState.setTextColor(Color.parseColor("#0faf4b"));
                mDataBinding.txtPassState.setText("رمز ارسال شد");
                mDataBinding.icRefresh.setVisibility(View.GONE);
                isPin2 = true;
                canSendPin2 = false;
                canChangeOtpMode = false;
            }
        }


        // The progress overlay is looked up from this root each time initProgressBar runs, so it
        // must be set before any request starts.
        mViewProgress = view;
        initView(view);
        initOnClicks();
        initViews(view);
        initValue();
        // Subsidy baskets do not come from a QR scan, so no scan confirmation is sent for them.
        if (!paymentType.equals("SUBSIDIES")) {
            sendRequestQrConfirmScan();
        }
        handleBackPress(getActivity(), paymentType);
    }

    private void initOnClicks() {
        mDataBinding.constraintPin2.setOnClickListener(this);

    }

    /**
     * Requires an earlier initProgressBar call, which creates both animations. It re-enables the
     * verify button that onClick disabled, so a new attempt is possible after any answer. Some
     * callbacks call it twice, which only repeats the same state.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
        mDataBinding.verifyPurchaseLayout.setEnabled(true);
    }

    /**
     * Runs at the start of each request: it finds the overlay views again under mViewProgress,
     * reloads both animations with infinite repeats and shows the overlay.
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

    private void initView(View view) {
        cardLists = Share.getInstance().getDataFromSharedPreferences(requireContext());
        // Formats the typed amount with thousand separators; onClick strips the commas again
        // before parsing.
        mDataBinding.enterPrice.addTextChangedListener(new NumberTextWatcherForThousand(mDataBinding.enterPrice));
    }


    /**
     * First, loose check: fewer than 4 characters is rejected.
     * checkPasswordStaticDynamicValidation applies the stricter length for the current mode. On
     * rejection the verify button is enabled again, because onClick disabled it before validating.
     */
    private boolean checkValidationPin2() {
        if (Objects.requireNonNull(mDataBinding.txtPass2.getText()).length() < 4) {
            showCustomPopUp(getResources().getString(R.string.enterPass2Length));
            mDataBinding.verifyPurchaseLayout.setEnabled(true);
            return false;
        } else {
            return true;
        }
    }

    private void showCustomPopUp(String title) {
        CustomPopUpGenerator.getInstance().showPopUp(getContext(), title, mDataBinding.verifyPurchaseLayout);
    }

    /**
     * Rejects an empty amount and, for installment service "2", an empty installment field. A
     * valid count is parsed and turned back into text, so "03" becomes "3", while non-numeric text
     * throws NumberFormatException.
     */
    private boolean checkValidationAmount() {
        LayoutInflater inflater = getLayoutInflater();
        if (Objects.requireNonNull(mDataBinding.enterPrice.getText()).length() == 0) {
            CustomToast.getInstance().show(getContext(), mView, inflater, getResources().getString(R.string.enterYourPrice));
            mDataBinding.verifyPurchaseLayout.setEnabled(true);
            return false;
        } else if (Integer.parseInt(ServiceId) == 2) {
            if (Objects.requireNonNull(mDataBinding.enterNumberOfInstallment.getText()).length() == 0) {
                CustomToast.getInstance().show(getContext(), mView, inflater, getResources().getString(R.string.enterYourInstallmentCount));
                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                return false;
            } else {
                if (Integer.parseInt(ServiceId) == 2) {
                    InstallmentCount = String.valueOf(Integer.parseInt(mDataBinding.enterNumberOfInstallment.getText().toString()));
                } else {
                    InstallmentCount = "0";
                }
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * For a QR code without a fixed amount, this shows the amount-entry section instead of the
     * fixed purchase information, and for service "2" also the installment input. It then sets the
     * click handlers and a watcher that colours the password border by content.
     */
    private void initViews(View view) {
        if (qrType != 1) {
            mDataBinding.csFinishTime.setVisibility(View.VISIBLE);
            mDataBinding.purchaseInformationStatic.setVisibility(View.VISIBLE);
            mDataBinding.purchaseInformation.setVisibility(View.GONE);
            if (Integer.parseInt(ServiceId) == 2) {
                mDataBinding.installmentCountInput.setVisibility(View.VISIBLE);
            }
        }
        mDataBinding.verifyPurchaseLayout.setOnClickListener(this);
        mDataBinding.constraintInnerTwoPass.setOnClickListener(this);
        mDataBinding.txtPass2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A non-empty password gets the active border and an empty one goes back to the
                // grey border, whether the text was typed or filled in from the SMS.
                if (editable.toString().length() != 0) {
                    mDataBinding.constraintInnerTwoPass.setBackground(getResources().getDrawable(R.drawable.border));
                } else {
                    mDataBinding.constraintInnerTwoPass.setBackground(getResources().getDrawable(R.drawable.border_gray));
                }

            }
        });

    }

    /**
     * Static mode accepts 8 or more characters; dynamic mode accepts exactly 6. For example,
     * "123456" passes only in dynamic mode, and "12345678" passes only in static mode.
     */
    private boolean checkPasswordStaticDynamicValidation() {
        if (!isPin2) {
            if (mDataBinding.txtPass2.getText().toString().length() < 8) {
                LayoutInflater inflater = getLayoutInflater();
                CustomToast.getInstance().show(requireActivity(), mView, inflater, "رمز باید بین 8 الی 12 رقم باشد");
                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                return false;
            } else {
                return true;
            }
        } else {
            if (mDataBinding.txtPass2.getText().toString().length() != 6) {
                LayoutInflater inflater = getLayoutInflater();
                CustomToast.getInstance().show(requireActivity(), mView, inflater, "رمز باید 6 رقم باشد");
                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Registers the result handler with the presenter singleton before the call is created and
     * handed over. It then records a pending transaction locally without waiting for the answer.
     */
    private void sendRequestPurchase() {
        initProgressBar(mViewProgress);
        PresenterPurchase.getInstance().initPurchase(new IFPurchase.ViewPurchase() {
            @Override
            public void successPurchase(ResponsePurchase responsePurchase) {
                // Codes 1 and 10 count as success: the receipt screen gets the amounts, card
                // details, reference number and payment type. Any other code shows the server's
                // message in a notice dialog, unless the call was cancelled.
                if (responsePurchase.getResponseCode() == 1 || responsePurchase.getResponseCode() == 10) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Amount", Amount);
                    bundle.putString("PayedAmount", responsePurchase.getLastAmount());
                    payedAmount = responsePurchase.getLastAmount();
                    bundle.putString("ServiceId", ServiceId);
                    bundle.putString("cardNumber", selectedCard.getPan());
                    bundle.putString("refNo", responsePurchase.getRefNO());
                    bundle.putString("responseCode", String.valueOf(responsePurchase.getResponseCode()));
                    bundle.putString("responseMessage", String.valueOf(responsePurchase.getResponseInfo()));
                    bundle.putString("TerminalGrpName", TerminalGrpName);
                    bundle.putString("TerminalID", TerminalID);
                    bundle.putString("selectedInstallmentCount", selectedInstallmentCount);
                    bundle.putString("cvv", selectedCard.getCVV2());
                    bundle.putString("expire", selectedCard.getExpDate());
                    bundle.putString("name", selectedCard.getFirstName() + "  " + selectedCard.getLastName());
                    bundle.putString("custId", selectedCard.getCustId());
                    bundle.putString("QR_ENUM", paymentType);
                    NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
                    Navigation.findNavController(mView).navigate(R.id.fragmentPurchaseReceipt, bundle, navOptions);
                    // Both ids are parsed as ints, so a non-numeric merchant or terminal id throws
                    // here, after the navigation to the receipt has already started.
                    Share.getInstance().storeInteger(requireContext(), "SharedMerchID", Integer.parseInt(MerchantID));
                    Share.getInstance().storeInteger(requireContext(), "SharedTerminalGrpId", Integer.parseInt(TerminalID));
                    // Clearing the stored start means a later payment screen will not resume an
                    // old PIN countdown.
                    Share.getInstance().storeString(getContext(), "startTime", null);
                } else if (responsePurchase.getResponseCode() == 7) {
                    if (!callPurchase.isCanceled()) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), responsePurchase.getResponseInfo() + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, DialogPay.this);
                    }
                    hideProgressBar();
                } else {
                    if (!callPurchase.isCanceled()) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), responsePurchase.getResponseInfo() + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, DialogPay.this);
                    }
                    hideProgressBar();
                }
                hideProgressBar();
            }

            @Override
            public void errorPurchase(ErrorModel errorModel) {
                // A 500 answer shows the broken-connection notice. Here a 401 shows the server
                // message in a dialog and starts no re-login; for every other code the dialog is
                // skipped if the call was cancelled.
                if (!callPurchase.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken) + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, DialogPay.this);
                    hideProgressBar();
                    return;
                }
                if ("401".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogPay.this);
                    hideProgressBar();
                } else {
                    if (!callPurchase.isCanceled()) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogPay.this);
                    }
                    hideProgressBar();
                }

            }

            @Override
            public void failPurchase() {
                if (!callPurchase.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogPay.this);
                }
                hideProgressBar();
            }
        });

        APIInterface inter = RestClientSSL.getInstance().getRestClient(getContext());
        RequestPurcahse purchaseObject = new RequestPurcahse();
        // Amount must parse as a long; typed-amount mode checks this in onClick before getting
        // here.
        purchaseObject.setAmount(Long.parseLong(Amount));
        purchaseObject.setAdditionalData(AdditionalData);
        purchaseObject.setChannelId("Mobile");
        purchaseObject.setCVV2(selectedCard.getCVV2());
        // The stored expiry is split on "/" with the first part as the year and the second as the
        // month, so for a value "a/b" the year is a and the month is b. A value without "/" throws
        // ArrayIndexOutOfBoundsException.
        String[] exp = selectedCard.getExpDate().split("/");
        String expYear = exp[0];
        String expMonth = exp[1];
        purchaseObject.setExpMonth(expMonth);
        purchaseObject.setExpYear(expYear);
        purchaseObject.setNumberOfInstallment(Integer.parseInt(selectedInstallmentCount));
        String pin2 = mDataBinding.txtPass2.getText().toString().trim();
        // The trimmed second password is encrypted by GenerateKeyHelper before it goes into the
        // request body.
        purchaseObject.setPin2(GenerateKeyHelper.getInstance().encrypt(pin2));
        if (!isPin2) {
            purchaseObject.setPinType("StaticPIN");
        } else {
            purchaseObject.setPinType("Dynamic");
        }
        purchaseObject.setServiceType(ServiceIdGenerator.getInstance().serviceIdGeneratorByIdEnglish(Objects.requireNonNull(ServiceId), getContext()));
        purchaseObject.setTokenExpire(selectedCard.getExpire());

        // Signature input: the JSON loses all whitespace, including spaces inside values, is
        // lowercased, and its UTF-8 bytes are sorted. For example, {"a":1} gives the bytes
        // 34,34,49,58,97,123,125. Java sorts bytes as signed values, so the bytes of non-ASCII
        // characters come first.
        String json = new Gson().toJson(purchaseObject);
        byte[] jsonByteArray = new byte[0];
        try {
            jsonByteArray = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(jsonByteArray);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // If signing throws, the signature stays null and the request is still sent with it.
        String Signature = null;
        try {
            Signature = GenerateKeyHelper.getInstance().encodeByte("SIGNATURE_KEY_PLACEHOLDER", jsonByteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The card token and the signature go with the signed body; the presenter runs the call
        // and reports to the handler registered above.
        callPurchase = inter.Purchase(selectedCard.getToken(), Signature, purchaseObject);
        PresenterPurchase.getInstance().sendRequestPurchase(callPurchase);
        // The Persian date is formatted as "Y/m/d-H:i" and split on "-", so the part before the
        // dash is the date and the part after it is the time.
        PersianDate pdate = new PersianDate();
        PersianDateFormat pdformater1 = new PersianDateFormat("Y/m/d-H:i");
        String result = pdformater1.format(pdate);
        String[] dateAndTime = result.split("-");
        Transaction transaction = new Transaction();
        transaction.setTime(dateAndTime[1]);
        transaction.setDate(dateAndTime[0]);
        transaction.setTerminalName(TerminalGrpName);
        transaction.setTerminalID(TerminalID);
        // The record is stored with response code "0", an unknown message and a placeholder
        // reference, because it is written before the answer arrives.
        transaction.setResponseCode("0");
        transaction.setResponseMessage(getResources().getString(R.string.unKnown));
        transaction.setRefNo("   -");
        transaction.setCardNumber(selectedCard.getPan());
        transaction.setAmount(Amount);
        transaction.setPayedAmount(payedAmount);
        transaction.setSelectedInstallmentCount(selectedInstallmentCount);
        transaction.setServiceId(ServiceIdGenerator.getInstance().serviceIdGeneratorById(Objects.requireNonNull(ServiceId), getContext()));
        StoreTransaction.getInstance().storeValueToList(transaction, getContext());
    }

    /**
     * Coupon version of sendRequestPurchase: same handler order, signing and pending-transaction
     * record. The body carries the basket, the national code and the PIN, and no amount or expiry
     * fields.
     */
    private void sendRequestPurchaseCoupon() {
        initProgressBar(mViewProgress);
        PresenterPurchaseCoupon.getInstance().initPurchaseCoupon(new IFPurchaseCoupon.ViewPurchaseCoupon() {
            @Override
            public void successPurchaseCoupon(ResponsePurchaseCoupon responsePurchaseCoupon) {
                // The answer can arrive after the fragment has detached; returning here avoids
                // resources and dialogs that need a context.
                if (getContext() == null) return;
                if (responsePurchaseCoupon.getResponseCode() == 1 || responsePurchaseCoupon.getResponseCode() == 10) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Amount", Amount);
                    bundle.putString("ServiceId", ServiceId);
                    bundle.putString("cardNumber", selectedCard.getPan());
                    // A coupon purchase has no reference number, so the basket block code, turned
                    // into text, is shown as the reference on the receipt.
                    bundle.putString("refNo", responsePurchaseCoupon.getBlockBasketCode() + "");
                    bundle.putString("responseCode", String.valueOf(responsePurchaseCoupon.getResponseCode()));
                    bundle.putString("responseMessage", String.valueOf(responsePurchaseCoupon.getResponseInfo()));
                    bundle.putString("TerminalGrpName", TerminalGrpName);
                    bundle.putString("TerminalID", TerminalID);
                    bundle.putString("selectedInstallmentCount", selectedInstallmentCount);
                    bundle.putString("cvv", selectedCard.getCVV2());
                    bundle.putString("expire", selectedCard.getExpDate());
                    bundle.putString("name", selectedCard.getFirstName() + "  " + selectedCard.getLastName());
                    bundle.putString("custId", selectedCard.getCustId());
                    bundle.putString("QR_ENUM", paymentType);
                    NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
                    Navigation.findNavController(mView).navigate(R.id.fragmentPurchaseReceipt, bundle, navOptions);
                    Share.getInstance().storeString(getContext(), "startTime", null);
                } else if (responsePurchaseCoupon.getResponseCode() == 7) {
                    if (!callPurchaseCoupon.isCanceled()) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), responsePurchaseCoupon.getResponseInfo() + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, DialogPay.this);
                    }
                    hideProgressBar();
                } else {
                    if (!callPurchaseCoupon.isCanceled()) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), responsePurchaseCoupon.getResponseInfo() + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, DialogPay.this);
                    }
                    hideProgressBar();
                }
                hideProgressBar();
            }

            @Override
            public void errorPurchaseCoupon(ErrorModel errorModel) {
                // The whole handler is wrapped in try/catch, so an exception while building the
                // dialog, such as reading resources after detaching, is only logged.
                try {
                    if (!callPurchaseCoupon.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken) + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, DialogPay.this);
                        hideProgressBar();
                        return;
                    }
                    if ("401".equals(errorModel.getResponseCode())) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogPay.this);
                        hideProgressBar();
                    } else {
                        if (!callPurchaseCoupon.isCanceled()) {
                            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogPay.this);
                        }
                        hideProgressBar();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failPurchaseCoupon() {
                if (getContext() == null) return;
                if (!callPurchaseCoupon.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogPay.this);
                }
                hideProgressBar();
            }
        });
        APIInterface inter = RestClientSSL.getInstance().getRestClient(getContext());
        RequestPurchaseCoupon purchaseObject = new RequestPurchaseCoupon();
        String[] exp = selectedCard.getExpDate().split("/");
        String expYear = exp[0];
        String expMonth = exp[1];
        Observer<List<ResponseGetNotPurchasedCoupons.Subsidies>> observer = ShareDataViewModelHelper.getInstance().getCouponValueStoredForShare();
        ShareDataViewModelHelper shareDataViewModelHelper = ShareDataViewModelHelper.getInstance().getInstanceOFCouponsShare(getActivity(), getViewLifecycleOwner(), observer);
        List<ResponseGetNotPurchasedCoupons.Subsidies> subsidies = shareDataViewModelHelper.getCouponsListDTO().getValue();
        // One basket entry per shared coupon: its requested value is sent as the quantity,
        // together with the item id, both as strings.
        List<RequestPurchaseCoupon.BasketValue> basketValues = new ArrayList<>();
        for (int i = 0; i < subsidies.size(); i++) {
            RequestPurchaseCoupon.BasketValue basketValue = new RequestPurchaseCoupon.BasketValue();
            basketValue.setQuantity(String.valueOf(subsidies.get(i).getRequestValue()));
            basketValue.setItemId(String.valueOf(subsidies.get(i).getItemId()));
            basketValues.add(basketValue);
        }
        purchaseObject.setBasketValue(basketValues);
        // The national code is read from the "nc" preference.
        purchaseObject.setNationalCode(Share.getInstance().retrieveString(requireContext(), "nc"));
        purchaseObject.setTokenExpire(selectedCard.getExpire());
        String pin2 = mDataBinding.txtPass2.getText().toString().trim();
        purchaseObject.setPin2(GenerateKeyHelper.getInstance().encrypt(pin2));
        if (!isPin2) {
            purchaseObject.setPinType("StaticPIN");
        } else {
            purchaseObject.setPinType("Dynamic");
        }
        String json = new Gson().toJson(purchaseObject);
        byte[] jsonByteArray = new byte[0];
        try {
            jsonByteArray = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(jsonByteArray);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String Signature = null;
        try {
            Signature = GenerateKeyHelper.getInstance().encodeByte("SIGNATURE_KEY_PLACEHOLDER", jsonByteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        callPurchaseCoupon = inter.sendRequestCouponPurchase(selectedCard.getToken(), Signature, purchaseObject);
        PresenterPurchaseCoupon.getInstance().sendRequestPurchaseCoupon(callPurchaseCoupon);

        PersianDate pdate = new PersianDate();
        PersianDateFormat pdformater1 = new PersianDateFormat("Y/m/d-H:i");
        String result = pdformater1.format(pdate);
        String[] dateAndTime = result.split("-");
        Transaction transaction = new Transaction();
        transaction.setTime(dateAndTime[1]);
        transaction.setDate(dateAndTime[0]);
        transaction.setTerminalName(TerminalGrpName);
        transaction.setTerminalID(TerminalID);
        transaction.setResponseCode("0");
        transaction.setResponseMessage(getResources().getString(R.string.unKnown));
        transaction.setRefNo("   -");
        transaction.setCardNumber(selectedCard.getPan());
        transaction.setAmount(Amount);
        transaction.setPayedAmount(payedAmount);
        transaction.setSelectedInstallmentCount(selectedInstallmentCount);
        transaction.setServiceId(ServiceIdGenerator.getInstance().serviceIdGeneratorById(Objects.requireNonNull(ServiceId), getContext()));
        StoreTransaction.getInstance().storeValueToList(transaction, getContext());
    }

    /**
     * Logs in again and retries the request that got 401. Type 0 resends the dynamic-PIN request
     * and type 1 the QR confirm; any other value resends the purchase that matches the payment
     * type, checking the password again for the card purchase.
     */
    private void manageUnAuthorize(int requestType) {
        UnAuthorizeHandler.getInstance().sendRequestLoginCredit(getContext(), new IFUnAuthorize() {
            @Override
            public void successUnAuthorize() {
                if (getContext() == null) return;
                // The card list is reloaded after login, so selectedCard is taken again by index
                // and the retry uses the card's new token.
                cardLists.clear();
                cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
                selectedCard = cardLists.get(selectedPosition);
                if (requestType == 0) {
                    sendRequestPin2();
                } else if (requestType == 1) {
                    sendRequestQrConfirmScan();
                } else if (paymentType.equals("SUBSIDIES")) {
                    sendRequestPurchaseCoupon();
                } else {
                    if (checkPasswordStaticDynamicValidation()) {
                        sendRequestPurchase();
                    }
                }

            }

            @Override
            public void errorUnAuthorize(String exception) {
                if (getContext() == null) return;
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogPay.this);
                hideProgressBar();
            }

            @Override
            public void failUnAuthorize() {
                if (getContext() == null) return;
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogPay.this);
                hideProgressBar();
            }
        });
    }

    /**
     * The verify button is disabled first so a second tap cannot send a duplicate request; each
     * failed validation and each answer's hideProgressBar enables it again.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verifyPurchaseLayout:
                mDataBinding.verifyPurchaseLayout.setEnabled(false);
                if (qrType == 1) {
                    if (checkValidationPin2()) {
                        if (paymentType.equals("SUBSIDIES")) {
                            sendRequestPurchaseCoupon();
                        } else {
                            if (checkPasswordStaticDynamicValidation()) {
                                sendRequestPurchase();
                            }
                        }
                    }
                } else {
                    if (checkValidationAmount()) {
                        // The typed amount loses its thousands separators, so "1,250,000" becomes
                        // "1250000". Parsing it as a long then rejects values too large for a long
                        // with the extra-price toast.
                        Amount = NumberTextWatcherForThousand.trimCommaOfString(Objects.requireNonNull(mDataBinding.enterPrice.getText()).toString());
                        try {
                            Long.parseLong(Amount);
                        } catch (Exception e) {
                            LayoutInflater inflater = getLayoutInflater();
                            CustomToast.getInstance().show(getContext(), mView, inflater, getResources().getString(R.string.extraPrice));
                            e.printStackTrace();
                            return;
                        }
                        selectedInstallmentCount = mDataBinding.enterNumberOfInstallment.getText().toString();
                        if (selectedInstallmentCount.equals("")) {
                            selectedInstallmentCount = "1";
                        }
                        if (checkValidationPin2()) {
                            if (paymentType.equals("SUBSIDIES")) {
                                sendRequestPurchaseCoupon();
                            } else {
                                if (checkPasswordStaticDynamicValidation()) {
                                    sendRequestPurchase();
                                }
                            }
                        }
                    }
                }
                break;
            // Only the first tap changes the password border; later taps leave the flag set and do
            // nothing.
            case R.id.constraintInnerTwoPass:
                if (!pin2IsSelected) {
                    mDataBinding.constraintInnerTwoPass.setBackground(getResources().getDrawable(R.drawable.border));
                    pin2IsSelected = true;
                }
                break;
            // While a countdown runs the mode is locked and a wait message is shown. Otherwise a
            // tap in dynamic mode switches back to static; in static mode it requests a new SMS
            // PIN if allowed and the network is up, and if not allowed it switches to dynamic mode
            // with a notice.
            case R.id.constraintPin2:
                if (canChangeOtpMode) {
                    if (isPin2) {
                        mDataBinding.icRefresh.setVisibility(View.VISIBLE);
                        mDataBinding.counter.setVisibility(View.GONE);
                        mDataBinding.txtPassState.setTextColor(Color.parseColor("#000000"));
                        mDataBinding.txtPassState.setText("دریافت رمز پویا");
                        isPin2 = false;
                    } else if (canSendPin2) {
                        if (NetworkStatus.getInstance().isNetworkAvailable(getContext())) {
                            sendRequestPin2();
                            // The request is sent asynchronously, so the overlay shown here is
                            // already visible before any callback can hide it.
                            initProgressBar(mViewProgress);
                        } else {
                            dialogNoInternet = DialogGeneratorHelper.getInstance().showNoInternetDialog(getContext(), this);
                        }


                    } else {
                        isPin2 = true;
                        SnackBarUtils.getInstance().showSnackBar("رمز دوم پویا قبلا برای شما ارسال شده است.", mDataBinding.rootDialogPay, getActivity());
                    }
                } else {
                    LayoutInflater layoutInflater = getLayoutInflater();
                    SnackBarUtils.getInstance().showSnackBar("تا پایان زمان برای دریافت رمز منتظر بمانید.", mDataBinding.rootDialogPay, getActivity());
                }
                break;
        }
    }

    /**
     * Answers the QR scan so the scanned payment moves on. Success only hides the progress
     * overlay; a 401 logs in again and retries with request type 1.
     */
    private void sendRequestQrConfirmScan() {
        initProgressBar(mViewProgress);
        PresenterQrConfirmScan.getInstance().initQrConfirm(new IFQrConfirm.ViewQrConfirm() {
            @Override
            public void successQrConfirm(ResponseQrConfirmScan responseQrConfirmScan) {
                if (callQrConfirm.isCanceled()) {
                } else {
                }
                hideProgressBar();
            }

            @Override
            public void errorQrConfirm(ErrorModel errorModel) {
                if ("401".equals(errorModel.getResponseCode())) {
                    manageUnAuthorize(1);
                } else {
                    if (!callQrConfirm.isCanceled()) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogPay.this);
                    }
                    hideProgressBar();
                }
            }

            @Override
            public void failQrConfirm() {
                if (!callQrConfirm.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogPay.this);
                }
                hideProgressBar();
            }
        });

        APIInterface inter = RestClientSSL.getInstance().getRestClient(getContext());
        RequestQrConfirmScan requestQrConfirmScan = new RequestQrConfirmScan();
        requestQrConfirmScan.setTokenExpire(selectedCard.getExpire());
        requestQrConfirmScan.setAdditionalData(AdditionalData);
        String json = new Gson().toJson(requestQrConfirmScan);
        byte[] jsonByteArray = new byte[0];
        try {
            jsonByteArray = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(jsonByteArray);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String Signature = null;
        try {
            Signature = GenerateKeyHelper.getInstance().encodeByte("SIGNATURE_KEY_PLACEHOLDER", jsonByteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        callQrConfirm = inter.QRScanConfirm(selectedCard.getToken(), Signature, requestQrConfirmScan);
        PresenterQrConfirmScan.getInstance().sendRequestQrConfirm(callQrConfirm);
    }


    /**
     * The start time is stored before the request is sent, so a later resume measures from the
     * moment of the request, whatever its outcome.
     */
    private void sendRequestPin2() {
        long startTime = System.currentTimeMillis();
        Share.getInstance().storeString(getContext(), "startTime", String.valueOf(startTime));
        PresenterDynamciPin.getInstance().initDynamicPin(new IFDynamicPin.ViewDynamicPin() {
            @Override
            public void successDynamicPin(ResponseDynamicPin responseDynamicPin) {
                // Only a call that was not cancelled locks the mode: dynamic PIN selected, no new
                // request, no mode change, and a 120000 ms countdown.
                if (!callDynamicPin.isCanceled()) {
                    LayoutInflater layoutInflater = getLayoutInflater();
                    SnackBarUtils.getInstance().showSnackBar("رمز دوم پویا به شماره شما پیامک شد. لطفا پس از دریافت رمز دوم خود را وارد کنید.", mDataBinding.rootDialogPay, getActivity());
                    mDataBinding.counter.setVisibility(View.VISIBLE);
                    mDataBinding.txtPassState.setTextColor(Color.parseColor("#0faf4b"));
                    mDataBinding.txtPassState.setText("رمز ارسال شد");
                    mDataBinding.icRefresh.setVisibility(View.GONE);
                    isPin2 = true;
                    canSendPin2 = false;
                    canChangeOtpMode = false;
                    initTimer(120000);
                }
                hideProgressBar();
            }

            @Override
            public void errorDynamicPin(ErrorModel errorModel) {
                if (!callDynamicPin.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken) + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, DialogPay.this);
                    hideProgressBar();
                    return;
                }
                if ("401".equals(errorModel.getResponseCode())) {
                    // Request type 0 makes manageUnAuthorize resend the dynamic-PIN request after
                    // logging in again.
                    manageUnAuthorize(0);
                } else {
                    if (!callDynamicPin.isCanceled()) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogPay.this);
                    }
                    hideProgressBar();
                }
            }

            @Override
            public void failDynamicPin() {
                if (!callDynamicPin.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogPay.this);
                }
                hideProgressBar();
            }
        });

        APIInterface inter = RestClientSSL.getInstance().getRestClient(getContext());
        RequestDynamicPin requestDynamicPin = new RequestDynamicPin();
        requestDynamicPin.setTokenExpire(selectedCard.getExpire());
        String json = new Gson().toJson(requestDynamicPin);
        byte[] jsonByteArray = new byte[0];
        try {
            jsonByteArray = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(jsonByteArray);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String Signature = null;
        try {
            Signature = GenerateKeyHelper.getInstance().encodeByte("SIGNATURE_KEY_PLACEHOLDER", jsonByteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callDynamicPin = inter.dynamicPin(selectedCard.getToken(), Signature, requestDynamicPin);
        PresenterDynamciPin.getInstance().sendRequestDynamicPin(callDynamicPin);
    }

    /**
     * Counts down in 1 s steps and shows mm:ss. For example, 95000 ms left shows 1 minute and 95 −
     * 60 = 35 seconds, i.e. "01:35 ". The new timer replaces the field, so callers cancel the old
     * one first where needed.
     */
    private void initTimer(long timeLeft) {
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mDataBinding.counter.setText("" + String.format("%02d:%02d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                cancel();
                if (getContext() != null) {
                    mDataBinding.icRefresh.setVisibility(View.VISIBLE);
                    mDataBinding.counter.setVisibility(View.GONE);
                    mDataBinding.txtPassState.setTextColor(Color.parseColor("#000000"));
                    mDataBinding.txtPassState.setText("دریافت رمز پویا");
                    isPin2 = false;
                    canChangeOtpMode = true;
                    canSendPin2 = true;
                }
            }
        }.start();
    }

    private void storeCardInfo(CardList cardList) {
        selectedCard = cardList;
    }

    /**
     * Only the latest message dialog is kept in the field, so this dismisses that one dialog.
     */
    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onDismissNoInternet() {
        if (dialogNoInternet != null)
            dialogNoInternet.dismiss();
    }

    /**
     * Sends the cancel-purchase message whenever the view is destroyed, whether the screen is left
     * by back, by navigating to the receipt, or by recreation.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sendRequestClientSendMessage(AdditionalData);
    }

    //send request cancel purchase
    private void sendRequestClientSendMessage(String additionalData) {
        APIInterface inter = RestClientSSL.getInstance().getRestClient(getContext());
        PresenterClientSendMessage.getInstance().initClientSendMessage(new IFClientSendMessage.ViewClientSendMessage() {
            @Override
            public void successClientSendMessage(ResponseClientSendMessage responseClientSendMessage) {

            }

            @Override
            public void errorClientSendMessage(ErrorModel errorModel) {
                if (getContext() == null) return;
                if ("401".equals(errorModel.getResponseCode())) {
                    manageUnAuthorize();
                }
            }

            @Override
            public void failClientSendMessage() {

            }
        });

        PresenterQrConfirmScan.getInstance().initQrConfirm(new IFQrConfirm.ViewQrConfirm() {
            @Override
            public void successQrConfirm(ResponseQrConfirmScan responseQrConfirmScan) {

            }

            @Override
            public void errorQrConfirm(ErrorModel errorModel) {
                if ("401".equals(errorModel.getResponseCode())) {
                    manageUnAuthorize();
                }
            }

            @Override
            public void failQrConfirm() {

            }
        });
        RequestClientMessage object = new RequestClientMessage();
        // The card list is read again here so the message uses the token stored now, not the one
        // in selectedCard.
        cardLists = Share.getInstance().getDataFromSharedPreferences(requireContext());
        selectedCard = cardLists.get(selectedPosition);
        object.setTokenExpire(selectedCard.getExpire());
        object.setMessage_Client_TYPE("CancelPurchase");
        object.setAdditionalData(additionalData);
        String json = new Gson().toJson(object);
        byte[] jsonByteArray = new byte[0];
        try {
            jsonByteArray = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(jsonByteArray);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String Signature = null;
        try {
            Signature = GenerateKeyHelper.getInstance().encodeByte("SIGNATURE_KEY_PLACEHOLDER", jsonByteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callClientMessage = inter.ClientSendMessage(selectedCard.getToken(), Signature, object);
        PresenterClientSendMessage.getInstance().sendRequestClientSendMessage(callClientMessage);
    }

    /**
     * On a successful login, reloads the cards and resends the cancel message; on error or failure
     * it does nothing.
     */
    private void manageUnAuthorize() {
        UnAuthorizeHandler.getInstance().sendRequestLoginCredit(getContext(), new IFUnAuthorize() {
            @Override
            public void successUnAuthorize() {
                Context context = getContext();
                if (context == null) {
                    return;
                }
                cardLists.clear();
                cardLists = Share.getInstance().getDataFromSharedPreferences(context);
                selectedCard = cardLists.get(selectedPosition);
                sendRequestClientSendMessage(AdditionalData);
            }

            @Override
            public void errorUnAuthorize(String exception) {

            }

            @Override
            public void failUnAuthorize() {

            }
        });
    }
}
