/*
 * Runs a screen for charging a daily wallet from a saved card. Cards come from shared preferences
 * into an infinite horizontal picker, and each pick fetches that card's credit and debit balances,
 * which decide the charge type or let the user choose one. As the amount is typed it is
 * reformatted, and a fee and net amount are shown from rates held in shared preferences. Payment
 * uses either a static second PIN or a dynamic one requested from the server; an SMS listener
 * fills it in, and a 120-second countdown keeps its start time in preferences so it survives
 * leaving the screen. Each of the three requests is signed the same way and sent through a
 * presenter, whose callbacks hide the progress overlay and then show a dialog, send 401 to login,
 * or open the receipt screen.
 */
package ir.jalredor.cardholder.dariush.view.fragment.daily;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgDailyChargeBinding;
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestDailyCharge;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyCharge;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.RequestDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.ResponseDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDailyCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDailyCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDynamciPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.SnackBarUtils;
import ir.jalredor.cardholder.dariush.util.customView.NumberTextWatcherForThousand;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDate;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDateFormat;
import ir.jalredor.cardholder.dariush.util.net.NetworkStatus;
import ir.jalredor.cardholder.dariush.util.otp.Common;
import ir.jalredor.cardholder.dariush.util.otp.SMSListener;
import ir.jalredor.cardholder.dariush.util.popUp.CustomPopUpGenerator;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.util.user.StoreTransaction;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterCardList;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogNoInternet;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDismissDialogInternet;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * Acts as the click listener for the four views wired in initOnClicks, as the card picker's
 * item-changed listener, and as the dismiss target for the message and no-internet dialogs it
 * opens.
 */
public class FrgDailyCharge extends Fragment implements IDialogShowAllMessage, View.OnClickListener, DiscreteScrollView.OnItemChangedListener<AdapterCardList.ViewHolder>, IDismissDialogInternet {

    /**
     * Set in onCreateView and read by nearly every method. Several network callbacks first check
     * getContext() because a response can arrive after the fragment is detached.
     */
    private FrgDailyChargeBinding mDataBinding;
    private View mView;
    private CountDownTimer countDownTimer;
    /**
     * Charge type codes. The chosen code goes into the request as a transaction type string, so
     * credit sends "1" and debit sends "3". It is also passed to the receipt as
     * KERAMAT_CHARGE_TYPE.
     */
    public final int DEBIT_CHARGE = 3, CREDIT_CHARGE = 1;
    public int chargeType = CREDIT_CHARGE;
    private boolean counDownTimerIsFinish = false;
    /**
     * Goes false when a dynamic PIN is sent and back to true in the timer's onFinish. While it is
     * false, taps on the PIN-mode box only show a wait message.
     */
    private boolean canChangeOtpMode = true;
    /**
     * True when the PIN field expects the six-digit dynamic PIN, false for the static PIN of eight
     * or more digits. It also selects the pinType sent with the charge.
     */
    private boolean isPin2 = false;
    /**
     * Goes false from a successful dynamic PIN send, or from a restored countdown, until the
     * countdown finishes. onStart checks it to decide whether to restart the timer.
     */
    private boolean canSendPin2 = true;
    private Common.OTPListener otpListener;
    private List<CardList> cardLists;
    private DiscreteScrollView itemPicker;
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * Index into cardLists, not the picker's adapter position. sendRequestWalletRemainInfo takes
     * the token and expiry from it.
     */
    private int selectedPositionOfCard = 0;
    private FrameLayout progressBarHolder;
    private ImageView progressBar;
    private TextView txtProgress;
    /**
     * Holds the last message dialog opened. It is never set back to null after dismissal, so once
     * any dialog has appeared in this fragment instance, the single-card no-balance dialog in the
     * balance callback is skipped.
     */
    private DialogShowAllMessage dialogShowAllMessage = null;
    /**
     * The card whose PAN, CVV2, expiry and token go into the charge and dynamic PIN requests. It
     * starts as the first card and follows each picker change.
     */
    private CardList selectedCard;
    private DialogNoInternet dialogNoInternet;
    /**
     * Balances from the latest balance response, null until one arrives. In onClick a null balance
     * skips the amount-versus-balance check.
     */
    private Long credit, debit;
    Animation animation, animationBlink;
    /**
     * In-flight calls are kept so that onPause and onStop can cancel call and callDynamicPin.
     * Those two methods do not touch call2.
     */
    Call<ResponseDailyCharge> call;
    private Call<ResponseWalletRemainInfo> call2;
    private Call<ResponseDynamicPin> callDynamicPin;

    /**
     * Back always goes to the wallet screen without clearing the back stack. The callback is
     * tied to this view's lifecycle.
     */
    public void handleBackPress(FragmentActivity activity) {
        // Registers the wallet destination and this screen's title with the shared icon helper
        // before the back callback is added.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet, getString(R.string.charge_wallet_daily), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The nav options come from the activity's host controller, while navigation runs
                // through the controller found from this fragment's view.
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment));
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
            }
        };
        // getViewLifecycleOwner is only valid once the view exists, which is why this runs from
        // onViewCreated after initView.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_daily_charge, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first. It loads cardLists and wires the views that the balance
        // request, setDefaultCard and the timer restore all use.
        initView(view);
        // The balance for the card at selectedPositionOfCard (0 at this point) is requested as
        // soon as the screen opens.
        sendRequestWalletRemainInfo(mView);
        keyboardVisibility();
        //------otpListener------//
        SMSListener.bindListener(otpListener = new Common.OTPListener() {
            @Override
            public void onOTPReceived(String messageText) {
                // The PIN is taken as the seven characters just after the last occurrence of a
                // five-character marker, then trimmed. If the message does not hold twelve
                // characters from the marker onward, subSequence throws an
                // IndexOutOfBoundsException and the field is not filled.
                String trx = "مصرف:";
                int index = messageText.lastIndexOf(trx);
                CharSequence pin = messageText.subSequence(index + 5, index + (5 + 7));
                mDataBinding.txtPass2.setText(pin.toString().trim());
            }
        });
        //------endListener------//
        String get_time = Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "startTime");
        if (get_time != null) {
            long finish_time = System.currentTimeMillis();
            long dif = finish_time - Long.parseLong(get_time);
            int seconds = (int) (dif / 1000);
            // The countdown is only restored if 1 to 109 whole seconds have passed. For example, a
            // request made 30 000 ms ago gives seconds 30, and the timer restarts with 90 000 ms
            // left. At 115 s nothing is restored, although the 120 s window has not yet ended.
            if (seconds > 0 && seconds < 110) {
                initTimer(120000 - dif);
                // Puts the PIN box into the same state as a successful send: counter shown, sent
                // label in green, refresh icon hidden, and all three OTP flags set so the user
                // cannot request again.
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
        // cardLists must not be empty here, or get(0) throws. The picker later replaces this
        // choice through onCurrentItemChanged.
        setDefaultCard();
        handleBackPress(requireActivity());
    }

    private void setDefaultCard() {
        selectedCard = cardLists.get(0);
    }

    /**
     * Builds the charge request from the selected card, stored preferences and the PIN field. It
     * signs the body and sends it through the presenter, then writes a local transaction record
     * right away without waiting for the result.
     */
    private void sendRequestDailyCharge(View view, long amount) {
        initProgressBar(view);
        // The callbacks are registered with the presenter before the call is created and sent
        // below, so they are in place when the response comes.
        PresenterDailyCharge.getInstance().initDailyCharge(new IFDailyCharge.ViewDailyCharge() {
            @Override
            public void successDailyCharge(ResponseDailyCharge responseDailyCharge) {
                hideProgressBar();
                Bundle bundle = new Bundle();
                // Each value for the receipt screen goes in as a string except the charge type.
                // Amount is the decimal form of the long that was sent, and the name joins first
                // and last names with two spaces.
                bundle.putString("responseCode", String.valueOf(responseDailyCharge.getResponseCode()));
                bundle.putString("responseMessage", String.valueOf(responseDailyCharge.getResponseInfo()));
                bundle.putString("Amount", String.valueOf(amount));
                bundle.putString("cardNumber", selectedCard.getPan());
                bundle.putString("cvv", selectedCard.getCVV2());
                bundle.putString("expire", selectedCard.getExpDate());
                bundle.putString("name", selectedCard.getFirstName() + "  " + selectedCard.getLastName());
                bundle.putString("custId", selectedCard.getCustId());
                bundle.putInt("KERAMAT_CHARGE_TYPE", chargeType);
                bundle.putString("WALLET_TYPE", "میهن");
                bundle.putString("refNo", String.valueOf(responseDailyCharge.getRrn()));
                // Success uses receiveNavInstance, while the back paths on this screen use
                // receiveNavInstanceWithOutClear.
                NavOptions navOption = ManageBackAnimation.getInstance().receiveNavInstance(Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment));
                Navigation.findNavController(mView).navigate(R.id.frgKeramatPurchaseReceipt, bundle, navOption);
            }

            @Override
            public void errorDailyCharge(ErrorModel errorModel) {
                hideProgressBar();
                // A 401 code goes to the login flow. Any other error code shows the generic
                // connection message and ignores the server's own message.
                if ("401".equals(errorModel.getResponseCode()))
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                else
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgDailyCharge.this);

            }

            @Override
            public void failDailyCharge() {
                // This is the only callback of the three that returns early when the fragment is
                // detached.
                if (getContext() == null) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgDailyCharge.this);

            }
        });
        RequestDailyCharge requestDailyCharge = new RequestDailyCharge();
        requestDailyCharge.setCode(Share.getInstance().retrieveString(requireActivity(), "phoneNumber"));
        requestDailyCharge.setDailyToken(Share.getInstance().retrieveString(requireActivity(), "DAILY_GENERAL_TOKEN"));
        // The token expiry comes from getExpire, while the card expiry year and month below come
        // from a different field, getExpDate.
        requestDailyCharge.setTokenExpire(selectedCard.getExpire());
        requestDailyCharge.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        requestDailyCharge.setPan(selectedCard.getPan());
        requestDailyCharge.setCVV2(selectedCard.getCVV2());
        String expDate = selectedCard.getExpDate();
        // The first part before "/" is sent as the year and the second as the month, so "27/11"
        // gives expYear "27" and expMonth "11". Without a "/", separated[1] throws before anything
        // is sent.
        String[] separated = expDate.split("/");
        String expYear = separated[0];
        String expMonth = separated[1];
        requestDailyCharge.setExpYear(expYear);
        requestDailyCharge.setExpMonth(expMonth);
        String pin2 = mDataBinding.txtPass2.getText().toString().trim();
        // Only the encrypted form of the trimmed PIN goes into the request.
        requestDailyCharge.setPin2(GenerateKeyHelper.getInstance().encrypt(pin2));
        requestDailyCharge.setTransactionType(String.valueOf(chargeType));
        // isPin2 picks the pin type: false sends the static type, true sends the dynamic type.
        if (!isPin2)
            requestDailyCharge.setPinType("StaticPIN");
        else
            requestDailyCharge.setPinType("Dynamic");
        requestDailyCharge.setMobile(Share.getInstance().retrieveString(requireActivity(), "phoneNumber"));
        requestDailyCharge.setAmount(amount);
        APIInterface api = RestClientSSL.getInstance().getRestClient(getContext());
//----------------Header------------------
        Gson gson = new Gson();
        // The signature is built the same way for all three requests. The Gson JSON of the body
        // has all whitespace removed, including spaces inside string values, and is lowercased
        // before signing.
        String jsonBodyString = gson.toJson(requestDailyCharge);
        byte[] b = new byte[0];
        try {
            String trimJson = jsonBodyString.replaceAll("\\s", "");
            String lowerJson = trimJson.toLowerCase();
            // UTF-8 is always supported on Android, so this catch is not reached in practice. If
            // it were, b would stay the empty array and the signature would cover no bytes.
            b = lowerJson.getBytes("UTF-8");
            byte[] temp = b;  // same array as b, so b is sorted in place
            // After sorting, the signed input depends only on which bytes the normalized JSON
            // holds and how often, not on their order.
            Arrays.sort(temp);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String sign = null;
        try {
            // If encodeByte throws, sign stays null and the request still goes out with that null
            // header value.
            sign = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", b);
        } catch (Exception e) {
            e.printStackTrace();
        }
//----------------Header------------------
        call = api.dailyCharge(cardLists.get(0).getToken(), sign, requestDailyCharge);
        // The presenter sends the call and delivers the result to the callbacks registered above.
        PresenterDailyCharge.getInstance().sendRequestDailyCharge(call);
        PersianDate pdate = new PersianDate();
        PersianDateFormat pdformater1 = new PersianDateFormat("Y/m/d-H:i");
        String persianDate = pdformater1.format(pdate);
        // With the "Y/m/d-H:i" pattern, the part before "-" is the date and the part after it is
        // hour:minute.
        String[] parts = persianDate.split("-");
        Transaction transaction = new Transaction();
        transaction.setTime(parts[1]);
        transaction.setDate(parts[0]);
        // The record is stored as soon as the request is sent. Its response code and card number
        // hold fixed literal text and its message is the unknown string, so it does not reflect
        // the outcome. Only the amount and the service label, chosen by chargeType, vary.
        transaction.setResponseCode("responseCode");
        transaction.setResponseMessage(getResources().getString(R.string.unKnown));
        transaction.setCardNumber("cardNumber");
        transaction.setSelectedInstallmentCount("1");
        transaction.setAmount(String.valueOf(amount));
        if (chargeType == CREDIT_CHARGE)
            transaction.setServiceId("شارژ میهن - اعتباری");
        else
            transaction.setServiceId("شارژ میهن - بن ریالی");
        StoreTransaction.getInstance().storeValueToList(transaction, getContext());
    }

    /**
     * The pattern groups by thousands and keeps up to three fraction digits, so 1234567.0 gives
     * "1,234,567" and 1500.25 gives "1,500.25". The Long balances passed in are unboxed and
     * widened to double.
     */
    private String separateWithComma(double price) {
        DecimalFormat formatter = new DecimalFormat("#,###,###.###");
        String yourFormattedString = formatter.format(price);
        return yourFormattedString;
    }

    /**
     * Called from the balance callback when the credit balance is 0. It sets chargeType to
     * DEBIT_CHARGE, shows creditLy and bottomCard, and hides the type selector. The fee is read
     * with the DAILY_WAGE_CREDIT rate.
     */
    private void switchTOCredit() {
        mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
        mDataBinding.debit.setTextColor(getResources().getColor(R.color.button_text_color));
        mDataBinding.credit.setTextColor(getResources().getColor(R.color.label_text_dark));
        mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
        chargeType = DEBIT_CHARGE;
        String amount = mDataBinding.keramatAmount.getText().toString().replaceAll(",", "");
        if (amount.length() > 0) {
            // The rate is stored as a fraction string. If the key is missing,
            // Float.parseFloat(null) throws a NullPointerException.
            float wagePerecent = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "DAILY_WAGE_CREDIT"));
            if (wagePerecent == 0)
                mDataBinding.lyWage.setVisibility(View.GONE);
            else
                mDataBinding.lyWage.setVisibility(View.VISIBLE);
            // With amount 50000 and rate 0.02, the fee is 1000 and the net charge is 49000.
            float wagePrice = Float.parseFloat(amount) * wagePerecent;
            float amountWagePostPrice = Float.parseFloat(amount) - wagePrice;
            // The fraction is turned into a whole percent for the label, so 0.02 shows as 2.
            mDataBinding.wagePercent.setText("کارمزد اعتباری(" + (int) (wagePerecent * 100) + " درصد)");
            // The "##.##" format drops grouping and keeps at most two decimals, so 1000.5 becomes
            // "1000.5". The helper then formats it for display before the currency word is added.
            mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(wagePrice)) + " ریال");
            mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(amountWagePostPrice)) + " ریال");
        }
        mDataBinding.debitLy.setVisibility(View.GONE);
        mDataBinding.creditLy.setVisibility(View.VISIBLE);
        mDataBinding.bottomCard.setVisibility(View.VISIBLE);
        mDataBinding.switchInstallment.setVisibility(View.GONE);
        mDataBinding.txtSelectType.setVisibility(View.GONE);
    }

    /**
     * Called from the balance callback when the debit balance is 0. It sets chargeType to
     * CREDIT_CHARGE, shows debitLy and bottomCard, hides the type selector, and computes the fee
     * with the DAILY_WAGE_BON rate.
     */
    private void switchTODebit() {
        mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
        mDataBinding.credit.setTextColor(getResources().getColor(R.color.button_text_color));
        mDataBinding.debit.setTextColor(getResources().getColor(R.color.label_text_dark));
        mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
        chargeType = CREDIT_CHARGE;
        String amount = mDataBinding.keramatAmount.getText().toString().replaceAll(",", "");
        if (amount.length() > 0) {
            float wagePerecent = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "DAILY_WAGE_BON"));
            if (wagePerecent == 0)
                mDataBinding.lyWage.setVisibility(View.GONE);
            else
                mDataBinding.lyWage.setVisibility(View.VISIBLE);
            float wagePrice = Float.parseFloat(amount) * wagePerecent;
            float amountWagePostPrice = Float.parseFloat(amount) - wagePrice;
            mDataBinding.wagePercent.setText("کارمزد بن ریالی(" + (int) (wagePerecent * 100) + " درصد)");
            mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(wagePrice)) + " ریال");
            mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(amountWagePostPrice)) + " ریال");
        }
        mDataBinding.debitLy.setVisibility(View.VISIBLE);
        mDataBinding.creditLy.setVisibility(View.GONE);
        mDataBinding.bottomCard.setVisibility(View.VISIBLE);
        mDataBinding.switchInstallment.setVisibility(View.GONE);
        mDataBinding.txtSelectType.setVisibility(View.GONE);
    }

    /**
     * Requests the balances for the card at selectedPositionOfCard. It runs on first display and
     * again whenever the picker moves to a different card.
     */
    private void sendRequestWalletRemainInfo(View view) {
        initProgressBar(view);
        PresenterWalletRemainInfo.getInstance().initWalletRemainInfo(new IFWalletRemainInfo.ViewWalletRemainInfo() {
            @Override
            public void successWalletRemainInfo(ResponseWalletRemainInfo responseWalletRemainInfo) {
                if (getContext() == null) return;
                hideProgressBar();
                credit = responseWalletRemainInfo.getCreditRemain();
                debit = responseWalletRemainInfo.getDebitRemain();
                mDataBinding.creditRemain.setText(separateWithComma((credit)) + " ریال");
                mDataBinding.debitRemain.setText(separateWithComma((debit)) + " ریال");
                // If only one balance is non-zero, the type with money is chosen automatically.
                // For example, credit 0 and debit 5000 calls switchTOCredit, which selects
                // DEBIT_CHARGE. If both are non-zero, bottomCard is hidden and the type selector
                // is shown until the user taps credit or debit.
                if (!(credit == 0 && debit == 0)) {
                    if (debit == 0) {
                        switchTODebit();
                    } else if (credit == 0) {
                        switchTOCredit();
                    } else {
                        mDataBinding.bottomCard.setVisibility(View.GONE);
                        mDataBinding.switchInstallment.setVisibility(View.VISIBLE);
                        mDataBinding.txtSelectType.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The no-money dialog appears only when there is a single card. With more
                    // cards nothing is shown, so the user can pick another card.
                    if (cardLists.size() == 1 && dialogShowAllMessage == null) {
                        // This dialog's button runs a lambda that returns to the wallet screen,
                        // instead of the fragment's own dismiss handler.
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.dont_have_money), getResources().getString(R.string.no_money), R.drawable.back_top_dialogs_danger, () -> {
                            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment));
                            Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
                        });
                    }
                }
            }

            @Override
            public void errorWalletRemainInfo(ErrorModel errorModel) {
                if (getContext() == null) return;
                hideProgressBar();
                if ("401".equals(errorModel.getResponseCode()))
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                else
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgDailyCharge.this);

            }

            @Override
            public void failWalletRemainInfo() {
                if (getContext() == null) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgDailyCharge.this);

            }
        });
        RequestWalletRemainInfo requestWalletRemainInfo = new RequestWalletRemainInfo();
        // Expiry and header token both come from the card at selectedPositionOfCard, which
        // onItemChanged sets before calling this method.
        requestWalletRemainInfo.setTokenExpire(cardLists.get(selectedPositionOfCard).getExpire());
        APIInterface api = RestClientSSL.getInstance().getRestClient(getContext());
//----------------Header------------------
        Gson gson = new Gson();
        String jsonBodyString = gson.toJson(requestWalletRemainInfo);
        byte[] b = new byte[0];
        try {
            String trimJson = jsonBodyString.replaceAll("\\s", "");
            String lowerJson = trimJson.toLowerCase();
            b = lowerJson.getBytes("UTF-8");
            byte[] temp = b;  // same array as b, so b is sorted in place
            Arrays.sort(temp);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String sign = null;
        try {
            sign = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", b);
        } catch (Exception e) {
            e.printStackTrace();
        }
//----------------Header------------------
        call2 = api.walletRemainInfo((cardLists.get(selectedPositionOfCard)).getToken(), sign, requestWalletRemainInfo);
        PresenterWalletRemainInfo.getInstance().sendRequestWalletRemainInfo(call2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // counDownTimerIsFinish is never set to true in this class.
        if (counDownTimerIsFinish)
            countDownTimer.cancel();
        // onStop unbinds the SMS listener, so it is bound again each time the fragment becomes
        // visible.
        if (otpListener != null) {
            SMSListener.bindListener(otpListener);
        }
        String startTime = Share.getInstance().retrieveString(requireContext(), "startTime");
        // While a dynamic PIN is pending, the timer is rebuilt from the stored start time, so time
        // spent away still counts. Sent 50 000 ms ago, it restarts with 70 000 ms.
        if (countDownTimer != null && !canSendPin2 && startTime != null) {
            countDownTimer.cancel();
            initTimer(120000 - (System.currentTimeMillis() - Long.parseLong(startTime)));
        }

    }

    /**
     * Replaces countDownTimer with a new timer that ticks each second, then starts it. Callers
     * cancel any previous timer first where needed.
     */
    private void initTimer(long newTime) {
        countDownTimer = new CountDownTimer(newTime, 1000) {

            public void onTick(long millisUntilFinished) {
                // Shows whole minutes and the seconds left over, so 95 000 ms shows as "01:35 ".
                mDataBinding.counter.setText("" + String.format("%02d:%02d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                cancel();
                // The timer can finish after the view is gone, so the PIN box is only reset while
                // attached. In that case the flags are reset too: static mode is active and a new
                // PIN may be requested.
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

    /**
     * Looks up the overlay views every time it is called and starts both animations with infinite
     * repeat. hideProgressBar uses these fields, so this must have run at least once before any
     * callback hides the overlay.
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

    private void hideProgressBar() {
        // The verify button is disabled while a charge is being checked, and it is enabled again
        // here whenever any request finishes.
        mDataBinding.verifyPurchaseLayout.setEnabled(true);
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    private void initView(View view) {
        //get cardList and put into Adapter
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        mView = view;
        initOnClicks();
        itemPicker = mView.findViewById(R.id.pickerWallet);
        itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
        itemPicker.addOnItemChangedListener(this);
        // The infinite adapter repeats the list, so its positions have to be mapped back with
        // getRealPosition before indexing cardLists.
        infiniteAdapter = InfiniteScrollAdapter.wrap(new AdapterCardList(getContext(), cardLists));
        itemPicker.setAdapter(infiniteAdapter);
        itemPicker.setItemTransitionTimeMillis(150);
        itemPicker.setItemTransformer(
                new ScaleTransformer.Builder()
                        .setMinScale(0.95f)
                        .build());
        mDataBinding.keramatAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The listener removes itself before calling setText below, because those
                    // edits would otherwise call afterTextChanged again. It is re-added on both
                    // the normal and the exception path.
                    mDataBinding.keramatAmount.removeTextChangedListener(this);
                    String value = mDataBinding.keramatAmount.getText().toString();
                    // Clearing the field also hides the fee row.
                    if (s.length() == 0) {
                        mDataBinding.lyWage.setVisibility(View.GONE);
                    }
                    if (value != null && !value.equals("")) {
                        // A leading "." becomes "0.". A leading "0" not followed by "." clears the
                        // field, so "05" becomes empty.
                        if (value.startsWith(".")) {
                            mDataBinding.keramatAmount.setText("0.");
                        }
                        if (value.startsWith("0") && !value.startsWith("0.")) {
                            mDataBinding.keramatAmount.setText("");

                        }
                        // The text is read again after these fix-ups, and commas are stripped
                        // before parsing.
                        String str = mDataBinding.keramatAmount.getText().toString().replaceAll(",", "");
                        if (!value.equals("")) {
                            // The new text is reformatted for display. The fee row is then
                            // recalculated with the rate that matches chargeType, the same way the
                            // switch and click handlers do.
                            mDataBinding.keramatAmount.setText(NumberTextWatcherForThousand.getDecimalFormattedString(str));
                            if (chargeType == CREDIT_CHARGE) {
                                float wagePerecent = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "DAILY_WAGE_CREDIT"));
                                if (wagePerecent == 0)
                                    mDataBinding.lyWage.setVisibility(View.GONE);
                                else
                                    mDataBinding.lyWage.setVisibility(View.VISIBLE);
                                float wagePrice = Float.parseFloat(str) * wagePerecent;
                                float amountWagePostPrice = Float.parseFloat(str) - wagePrice;
                                mDataBinding.wagePercent.setText("کارمزد اعتباری(" + (int) (wagePerecent * 100) + " درصد)");
                                mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(wagePrice)) + " ریال");
                                mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(amountWagePostPrice)) + " ریال");
                            } else {
                                float wagePerecent = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "DAILY_WAGE_BON"));
                                if (wagePerecent == 0)
                                    mDataBinding.lyWage.setVisibility(View.GONE);
                                else
                                    mDataBinding.lyWage.setVisibility(View.VISIBLE);
                                float wagePrice = Float.parseFloat(str) * wagePerecent;
                                float amountWagePostPrice = Float.parseFloat(str) - wagePrice;
                                mDataBinding.wagePercent.setText("کارمزد بن ریالی(" + (int) (wagePerecent * 100) + " درصد)");
                                mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(wagePrice)) + " ریال");
                                mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(amountWagePostPrice)) + " ریال");
                            }
                        }
                        // setText moves the cursor to the start, so it is put back at the end for
                        // typing to continue.
                        mDataBinding.keramatAmount.setSelection(mDataBinding.keramatAmount.getText().toString().length());
                    }
                    mDataBinding.keramatAmount.addTextChangedListener(this);
                } catch (Exception e) {
                    // A parse failure, for example from a cleared field or a missing rate key,
                    // lands here. It only logs, then re-adds the listener.
                    e.printStackTrace();
                    mDataBinding.keramatAmount.addTextChangedListener(this);
                }
            }

        });

        // The starting layout pairs with the default CREDIT_CHARGE, so debitLy is shown and
        // creditLy hidden, as in the credit click handler.
        mDataBinding.debitLy.setVisibility(View.VISIBLE);
        mDataBinding.creditLy.setVisibility(View.GONE);

    }

    /**
     * Last real position for which balances were requested. It starts at 0 to match the request
     * made in onViewCreated.
     */
    int oldPos = 0;

    /**
     * The selected card is updated on every call. Balances are fetched again only when the real
     * position changes, so the first callback at position 0 does not send a second request.
     */
    private void onItemChanged(CardList cardList, int position) {
        storeCardInfo(cardLists.get(position));
        selectedPositionOfCard = position;
        if (position != oldPos) {
            oldPos = position;
            sendRequestWalletRemainInfo(mView);
        }
    }

    private void storeCardInfo(CardList cardList) {
        selectedCard = cardList;
    }

    private void initOnClicks() {
        mDataBinding.debit.setOnClickListener(this);
        mDataBinding.credit.setOnClickListener(this);
        mDataBinding.constraintPin2.setOnClickListener(this);
        mDataBinding.verifyPurchaseLayout.setOnClickListener(this);
    }

    /**
     * Dismisses the last message dialog, but the field keeps its reference.
     */
    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
    }


    @Override
    public void onStop() {
        super.onStop();
        if (call != null) {
            call.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        SMSListener.unbindListener();
        if (callDynamicPin != null) {
            callDynamicPin.cancel();
        }
        hideKeyboard(requireActivity());
    }

    @Override
    public void onPause() {
        // The charge and dynamic PIN calls are cancelled here as well, so their callbacks do
        // nothing once the call reports itself cancelled.
        super.onPause();
        if (call != null) {
            call.cancel();
        }
        if (callDynamicPin != null) {
            callDynamicPin.cancel();
        }
    }

    /**
     * Records the request time first, so that a restored screen can resume the countdown even
     * before the server answers. It then registers callbacks, signs the request for the selected
     * card and sends it.
     */
    private void sendRequestPin2() {
        long finish_time = System.currentTimeMillis();
        Share.getInstance().storeString(getContext(), "startTime", String.valueOf(finish_time));
        PresenterDynamciPin.getInstance().initDynamicPin(new IFDynamicPin.ViewDynamicPin() {
            @Override
            public void successDynamicPin(ResponseDynamicPin responseDynamicPin) {

                // A cancelled call leaves the PIN state untouched but still hides the overlay.
                if (!callDynamicPin.isCanceled()) {
                    getLayoutInflater();
                    SnackBarUtils.getInstance().showSnackBar("رمز دوم پویا به شماره شما پیامک شد. لطفا پس از دریافت رمز دوم خود را وارد کنید.", mDataBinding.getRoot(), getActivity());
                    mDataBinding.counter.setVisibility(View.VISIBLE);
                    mDataBinding.txtPassState.setTextColor(Color.parseColor("#0faf4b"));
                    mDataBinding.txtPassState.setText("رمز ارسال شد");
                    mDataBinding.icRefresh.setVisibility(View.GONE);
                    // Switches to dynamic mode, blocks new requests and mode changes, and starts
                    // the full 120 000 ms countdown.
                    isPin2 = true;
                    canSendPin2 = false;
                    canChangeOtpMode = false;
                    initTimer(120000);
                }
                hideProgressBar();

            }

            @Override
            public void errorDynamicPin(ErrorModel errorModel) {
                // An error code of 500 shows the connection message as a notice. A 401 goes to
                // login without hiding the overlay. Any other error shows the server's message,
                // unless the call was cancelled.
                if (!callDynamicPin.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FrgDailyCharge.this);
                    hideProgressBar();
                } else {
                    if ("401".equals(errorModel.getResponseCode()))
                        UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                    else {
                        if (!callDynamicPin.isCanceled())
                            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgDailyCharge.this);
                        hideProgressBar();
                    }
                }
            }

            @Override
            public void failDynamicPin() {
                // The failure dialog is skipped for a cancelled call, but the overlay is always
                // hidden.
                if (!callDynamicPin.isCanceled())
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgDailyCharge.this);
                hideProgressBar();
            }
        });
        APIInterface api = RestClientSSL.getInstance().getRestClient(getContext());
        RequestDynamicPin requestDynamicPin = new RequestDynamicPin();
        requestDynamicPin.setTokenExpire(selectedCard.getExpire());
        Gson gson = new Gson();
        String jsonBodyString = gson.toJson(requestDynamicPin);
        byte[] b = new byte[0];
        try {
            String trimJson = jsonBodyString.replaceAll("\\s", "");
            String lowerJson = trimJson.toLowerCase();
            b = lowerJson.getBytes("UTF-8");
            byte[] temp = b;  // same array as b, so b is sorted in place
            Arrays.sort(temp);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String sign = null;
        try {
            sign = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the charge request, the header token here comes from the selected card.
        callDynamicPin = api.dynamicPin(selectedCard.getToken(), sign, requestDynamicPin);
        PresenterDynamciPin.getInstance().sendRequestDynamicPin(callDynamicPin);
    }

    @Override
    public void onDismissNoInternet() {
        if (dialogNoInternet != null)
            dialogNoInternet.dismiss();
    }

    @Override
    public void onCurrentItemChanged(@Nullable AdapterCardList.ViewHolder viewHolder, int adapterPosition) {
        // Converts the infinite adapter's position into an index in cardLists.
        int positionInDataSet = infiniteAdapter.getRealPosition(adapterPosition);
        CardList cardList = cardLists.get(positionInDataSet); //get card
        onItemChanged(cardList, positionInDataSet);
    }

    /**
     * Rejects an empty amount or one that is not a multiple of 100 after commas are removed, and
     * enables the verify button again on rejection. For example, "12,350" has remainder 50 and is
     * refused, while "12,300" passes.
     */
    private boolean checkValidationAmount() {
        LayoutInflater layoutInflater = getLayoutInflater();
        if (Objects.requireNonNull(mDataBinding.keramatAmount.getText()).length() == 0) {
            CustomToast.getInstance().show(getContext(), mView, layoutInflater, getResources().getString(R.string.enterYourPrice));
            mDataBinding.verifyPurchaseLayout.setEnabled(true);
            return false;
        } else if (new BigInteger(mDataBinding.keramatAmount.getText().toString().trim().replace(",", "")).remainder(BigInteger.valueOf(100)).signum() != 0) {
            CustomToast.getInstance().show(getContext(), mView, layoutInflater, getResources().getString(R.string.price_must_be_100));
            mDataBinding.verifyPurchaseLayout.setEnabled(true);
            return false;
        }
        return true;
    }

    private boolean checkValidationPin2() {
        // This is only a minimum of four characters. onClick then applies the stricter length rule
        // for each PIN mode.
        if (Objects.requireNonNull(mDataBinding.txtPass2.getText()).length() < 4) {
            showCustomPopUp(getResources().getString(R.string.enterPass2Length));
            mDataBinding.verifyPurchaseLayout.setEnabled(true);
            return false;
        }
        return true;
    }

    private void showCustomPopUp(String text) {
        CustomPopUpGenerator.getInstance().showPopUp(getContext(), text, mDataBinding.verifyPurchaseLayout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.constraintPin2: {
                // Mode changes are blocked during a countdown. When allowed, a tap in dynamic mode
                // switches back to static mode without contacting the server.
                if (canChangeOtpMode) {
                    if (isPin2) {
                        mDataBinding.icRefresh.setVisibility(View.VISIBLE);
                        mDataBinding.counter.setVisibility(View.GONE);
                        mDataBinding.txtPassState.setTextColor(Color.parseColor("#000000"));
                        mDataBinding.txtPassState.setText("دریافت رمز پویا");
                        isPin2 = false;
                    } else {
                        // A new PIN is requested only when one may be sent and the network is up.
                        // Otherwise the no-internet dialog opens, or the screen stays in dynamic
                        // mode with a message saying a PIN was already sent.
                        if (canSendPin2) {
                            if (NetworkStatus.getInstance().isNetworkAvailable(getContext())) {
                                sendRequestPin2();
                                // The overlay is shown right after the request starts, and each
                                // dynamic PIN callback hides it.
                                initProgressBar(mView);
                            } else {
                                dialogNoInternet = DialogGeneratorHelper.getInstance().showNoInternetDialog(getContext(), this);
                            }
                        } else {
                            isPin2 = true;
                            SnackBarUtils.getInstance().showSnackBar("رمز دوم پویا قبلا برای شما ارسال شده است.", mDataBinding.getRoot(), getActivity());
                        }
                    }
                } else {
                    getLayoutInflater();
                    SnackBarUtils.getInstance().showSnackBar("تا پایان زمان برای دریافت رمز منتظر بمانید.", mDataBinding.getRoot(), getActivity());
                }
            }
            break;
            // Selects CREDIT_CHARGE and recalculates the fee with DAILY_WAGE_CREDIT. Unlike
            // switchTODebit, it leaves the type selector visible.
            case R.id.credit: {
                mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                mDataBinding.credit.setTextColor(getResources().getColor(R.color.button_text_color));
                mDataBinding.debit.setTextColor(getResources().getColor(R.color.label_text_dark));
                mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
                chargeType = CREDIT_CHARGE;
                String amount = mDataBinding.keramatAmount.getText().toString().replaceAll(",", "");
                if (amount.length() > 0) {
                    float wagePerecent = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "DAILY_WAGE_CREDIT"));
                    if (wagePerecent == 0)
                        mDataBinding.lyWage.setVisibility(View.GONE);
                    else
                        mDataBinding.lyWage.setVisibility(View.VISIBLE);
                    float wagePrice = Float.parseFloat(amount) * wagePerecent;
                    float amountWagePostPrice = Float.parseFloat(amount) - wagePrice;
                    mDataBinding.wagePercent.setText("کارمزد اعتباری(" + (int) (wagePerecent * 100) + " درصد)");
                    mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(wagePrice)) + " ریال");
                    mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(amountWagePostPrice)) + " ریال");
                }
                mDataBinding.debitLy.setVisibility(View.VISIBLE);
                mDataBinding.creditLy.setVisibility(View.GONE);
                mDataBinding.bottomCard.setVisibility(View.VISIBLE);
            }
            break;
            // Selects DEBIT_CHARGE and recalculates the fee with DAILY_WAGE_BON.
            case R.id.debit: {
                mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                mDataBinding.debit.setTextColor(getResources().getColor(R.color.button_text_color));
                mDataBinding.credit.setTextColor(getResources().getColor(R.color.label_text_dark));
                mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
                chargeType = DEBIT_CHARGE;
                String amount = mDataBinding.keramatAmount.getText().toString().replaceAll(",", "");
                if (amount.length() > 0) {
                    float wagePerecent = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "DAILY_WAGE_BON"));
                    if (wagePerecent == 0)
                        mDataBinding.lyWage.setVisibility(View.GONE);
                    else
                        mDataBinding.lyWage.setVisibility(View.VISIBLE);
                    float wagePrice = Float.parseFloat(amount) * wagePerecent;
                    float amountWagePostPrice = Float.parseFloat(amount) - wagePrice;
                    mDataBinding.wagePercent.setText("کارمزد بن ریالی(" + (int) (wagePerecent * 100) + " درصد)");
                    mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(wagePrice)) + " ریال");
                    mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(amountWagePostPrice)) + " ریال");
                }
                mDataBinding.debitLy.setVisibility(View.GONE);
                mDataBinding.creditLy.setVisibility(View.VISIBLE);
                mDataBinding.bottomCard.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.verifyPurchaseLayout: {
                // The button stays disabled until a validation fails or hideProgressBar runs after
                // a charge response.
                mDataBinding.verifyPurchaseLayout.setEnabled(false);
                hideKeyboard(requireActivity());
                if (checkValidationAmount()) {
                    // Amount is kept as text without commas. Long.parseLong checks that it fits in
                    // a long, and a larger value such as twenty digits shows the extra-price
                    // toast.
                    Amount = NumberTextWatcherForThousand.trimCommaOfString(Objects.requireNonNull(mDataBinding.keramatAmount.getText()).toString());
                    try {
                        Long.parseLong(Amount);
                    } catch (Exception e) {
                        LayoutInflater layoutInflater = getLayoutInflater();
                        CustomToast.getInstance().show(getContext(), mView, layoutInflater, getResources().getString(R.string.extraPrice));
                        e.printStackTrace();
                        mDataBinding.verifyPurchaseLayout.setEnabled(true);
                        return;
                    }
                    if (checkValidationPin2()) {
                        if (chargeType == CREDIT_CHARGE) {
                            // The amount may equal the balance. With credit 10000, an amount of
                            // 10000 passes and 10100 is refused.
                            if (credit == null || Long.parseLong(Amount) <= credit) {
                                if (!isPin2) {
                                    // A static PIN needs eight or more characters here. No upper
                                    // limit is enforced, although the message mentions twelve.
                                    if (Objects.requireNonNull(mDataBinding.txtPass2.getText()).toString().length() >= 8) {
                                        sendRequestDailyCharge(mView, Long.parseLong(Amount));
                                    } else {
                                        LayoutInflater layoutInflater = getLayoutInflater();
                                        CustomToast.getInstance().show(requireActivity(), mDataBinding.root, layoutInflater, "رمز باید بین 8 الی 12 رقم باشد");
                                        mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                    }
                                } else {
                                    // A dynamic PIN must be exactly six characters.
                                    if (Objects.requireNonNull(mDataBinding.txtPass2.getText()).toString().length() == 6)
                                        sendRequestDailyCharge(mView, Long.parseLong(Amount));
                                    else {
                                        LayoutInflater layoutInflater = getLayoutInflater();
                                        CustomToast.getInstance().show(requireActivity(), mDataBinding.root, layoutInflater, "رمز باید 6 رقم باشد");
                                        mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                    }
                                }
                            } else {
                                LayoutInflater layoutInflater = getLayoutInflater();
                                CustomToast.getInstance().show(requireActivity(), mDataBinding.root, layoutInflater, getResources().getString(R.string.your_credit_not_ok));
                                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                            }
                        } else if (chargeType == DEBIT_CHARGE) {
                            if (debit == null || Long.parseLong(Amount) <= debit) {
                                if (!isPin2) {
                                    if (Objects.requireNonNull(mDataBinding.txtPass2.getText()).toString().length() >= 8) {
                                        sendRequestDailyCharge(mView, Long.parseLong(Amount));
                                    } else {
                                        LayoutInflater layoutInflater = getLayoutInflater();
                                        CustomToast.getInstance().show(requireActivity(), mDataBinding.root, layoutInflater, "رمز باید بین 8 الی 12 رقم باشد");
                                        mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                    }
                                } else {
                                    if (Objects.requireNonNull(mDataBinding.txtPass2.getText()).toString().length() == 6)
                                        sendRequestDailyCharge(mView, Long.parseLong(Amount));
                                    else {
                                        LayoutInflater layoutInflater = getLayoutInflater();
                                        CustomToast.getInstance().show(requireActivity(), mDataBinding.root, layoutInflater, "رمز باید 6 رقم باشد");
                                        mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                    }
                                }
                            } else {
                                LayoutInflater layoutInflater = getLayoutInflater();
                                CustomToast.getInstance().show(requireActivity(), mDataBinding.root, layoutInflater, getResources().getString(R.string.your_debit_not_ok));
                                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                            }
                        }

                    }
                }
            }
            break;
        }
    }

    /**
     * Tracks the last reported keyboard state, so onKeyboardVisibilityChanged runs only when that
     * state flips.
     */
    boolean isKeyboardShowing = false;

    /**
     * Hides linearLayout while the keyboard is up and shows it again when the keyboard closes.
     */
    void onKeyboardVisibilityChanged(boolean b) {
        if (b)
            mDataBinding.linearLayout.setVisibility(View.GONE);
        else
            mDataBinding.linearLayout.setVisibility(View.VISIBLE);
    }

    private void keyboardVisibility() {
        mDataBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mDataBinding.root.getWindowVisibleDisplayFrame(r);
                int screenHeight = mDataBinding.root.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                // The keyboard counts as open when the hidden strip at the bottom is over 15% of
                // the root height. With height 2000 and visible bottom 1200, the hidden 800 is
                // above 300, so it counts as open.
                if (keypadHeight > screenHeight * 0.15) {
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true;
                        onKeyboardVisibilityChanged(true);
                    }
                } else {
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false;
                        onKeyboardVisibilityChanged(false);
                    }
                }
            }
        });
    }

    private void closeKeyboard() {
        // Does nothing when no view in the activity has focus.
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null) {
            // With nothing focused, a new unattached view is used. Its window token is null, and
            // hideSoftInputFromWindow is called with that.
            currentFocusedView = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(
                currentFocusedView.getWindowToken(), 0);
    }

    /**
     * Set by the verify handler before it is parsed, and read only within that handler.
     */
    private String Amount;
}
