/*
 * Lets the user pick a stored card in a looping carousel, fetches that card's two wallet balances,
 * and submits a signed top-up charge request. The request is authorised either by a static second
 * PIN or by a dynamic one requested by SMS. onViewCreated loads the cards, starts the balance
 * fetch, binds the SMS listener and restores a pending dynamic-PIN countdown from the stored start
 * time. The balances and chargeType decide which fee rate and layout are shown, and the verify
 * button checks amount and PIN before sendRequestTopCharge runs. Each of the three requests
 * registers a presenter callback first, then serialises the body, signs its sorted bytes and hands
 * the Retrofit call to the presenter.
 */
package ir.jalredor.cardholder.dariush.view.fragment.top;

import android.app.Activity;
import android.content.Context;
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
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgTopChargeBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.RequestDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.ResponseDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.top.RequestTopCharge;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopCharge;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTopCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDynamciPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTopCharge;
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
 * One instance receives dialog dismissals, clicks on four views (debit, credit, constraintPin2,
 * verifyPurchaseLayout), carousel item changes and the no-internet dismiss callback.
 */
public class FrgTopCharge extends Fragment implements IDialogShowAllMessage, View.OnClickListener, DiscreteScrollView.OnItemChangedListener<AdapterCardList.ViewHolder>, IDismissDialogInternet {

    /**
     * Index into cardLists, already mapped back from the carousel's adapter position. It feeds
     * tokenExpire and the balance-request token, and stays 0 until the carousel reports a
     * different card.
     */
    private int selectedPositionOfCard;
    /**
     * Wraps AdapterCardList so the carousel loops; its getRealPosition turns adapter positions
     * back into list indexes.
     */
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * Cards read from shared storage in initView. At least one entry is assumed, since
     * setDefaultCard and sendRequestTopCharge read index 0.
     */
    private List<CardList> cardLists;
    private DiscreteScrollView itemPicker;
    private View mView;
    /**
     * Kept, like callDynamicPin, so onPause and onStop can cancel a request still in flight.
     */
    private Call<ResponseTopCharge> call;
    /**
     * Card that supplies pan, CVV2, expiry and receipt data. It is set to the first card in
     * onViewCreated and replaced on every carousel change.
     */
    private CardList selectedCard;
    /**
     * Last dialog opened by this fragment. dialogOnClickListener dismisses it without clearing the
     * field, and the no-money dialog is shown only while it is still null.
     */
    private DialogShowAllMessage dialogShowAllMessage = null;
    /**
     * Counts down the validity window of a dynamic PIN. initTimer recreates it, onStop cancels it
     * and onStart restarts it.
     */
    private CountDownTimer countDownTimer;
    private FrgTopChargeBinding mDataBinding;

    private boolean counDownTimerIsFinish = false;
    private Call<ResponseDynamicPin> callDynamicPin;
    /**
     * Filled by initProgressBar; hideProgressBar reads these fields, so it needs initProgressBar
     * to have run at least once.
     */
    private FrameLayout progressBarHolder;
    private ImageView progressBar;
    private TextView txtProgress;
    private Animation animation, animationBlink;
    private DialogNoInternet dialogNoInternet;


    /**
     * isPin2 means dynamic-PIN mode is active, canSendPin2 allows a new SMS request, and
     * canChangeOtpMode allows tapping the PIN box to switch. A successful send or a restored
     * countdown sets them to true, false, false, and the timer's finish resets them to false,
     * true, true.
     */
    private boolean canChangeOtpMode = true, isPin2 = false, canSendPin2 = true;
    /**
     * Kept so onStart can bind the same listener again after onStop unbinds it.
     */
    private Common.OTPListener otpListener;

    /**
     * Balances from the last wallet response. They are null until one arrives, and while null the
     * verify step skips the amount-versus-balance check.
     */
    private Long credit;
    private Long debit;

    /**
     * Numeric charge types, sent as transactionType and put in the receipt bundle; chargeType
     * starts as CREDIT_CHARGE.
     */
    public final int DEBIT_CHARGE = 3;
    public final int CREDIT_CHARGE = 1;
    public int chargeType = CREDIT_CHARGE;
    /**
     * Amount text without commas, set when verify is tapped.
     */
    private String Amount;
    private Call<ResponseWalletRemainInfo> call2;

    /**
     * Registers a back callback bound to the view lifecycle owner, so it goes away with the view.
     * Back presses then navigate to the wallet destination instead of popping normally. The helper
     * call first receives the wallet id and its title string.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet, getString(R.string.charge_wallet_top), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    private void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = this.requireActivity().getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    this.requireActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }
    }

    boolean isKeyboardShowing = false;

    /**
     * Hides linearLayout while the soft keyboard is up and shows it again once the keyboard
     * closes.
     */
    void onKeyboardVisibilityChanged(boolean opened) {
        if (opened) {
            mDataBinding.linearLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Watches global layout passes on the root to detect when the soft keyboard opens or closes.
     */
    private void keyboardVisibility() {
        mDataBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        Rect r = new Rect();

                        mDataBinding.root.getWindowVisibleDisplayFrame(r);
                        int screenHeight = mDataBinding.root.getRootView().getHeight();

                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        int keypadHeight = screenHeight - r.bottom;

                        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                            // keyboard is opened
                            if (!isKeyboardShowing) {
                                isKeyboardShowing = true;
                                onKeyboardVisibilityChanged(true);
                            }
                        } else {
                            // keyboard is closed
                            if (isKeyboardShowing) {
                                isKeyboardShowing = false;
                                onKeyboardVisibilityChanged(false);
                            }
                        }
                    }
                });
    }

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public FrgTopCharge() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through data binding without attaching to the container; all later view access
        // goes through mDataBinding.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_top_charge, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: it loads cardLists and sets mView, which the balance request
        // and setDefaultCard read.
        initView(view);

        // Uses selectedPositionOfCard, still 0 here, so the first balance request is for the first
        // card.
        sendRequestWalletRemainInfo(mView);

        keyboardVisibility();

        // Binds an SMS listener whose callback fills the second-PIN field from the received
        // message.
        SMSListener.bindListener(otpListener = new Common.OTPListener() {
            @Override
            public void onOTPReceived(String message) {
                int position = message.lastIndexOf("مصرف:");
                // Takes the seven characters after the five-character marker, indexes position+5
                // to position+11. If the marker is absent, position is -1 and characters 4 to 10
                // are taken.
                CharSequence pass = message.subSequence(position + 5, position + 12);
                mDataBinding.txtPass2.setText(pass.toString().trim());

            }
        });

        // Resumes a countdown left over from an earlier dynamic-PIN request, using the send time
        // stored by sendRequestPin2.
        String startTime = Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "startTime");
        if (startTime != null) {
            // totalTime is elapsed milliseconds and leftTime elapsed whole seconds. A request sent
            // 30 s ago gives totalTime 30000, passes the 0 to 110 check and restarts the timer at
            // 90000 ms.
            long totalTime = (System.currentTimeMillis() - Long.parseLong(startTime));
            int leftTime = (int) (totalTime / 1000);
            if (leftTime > 0 && leftTime < 110) {
                initTimer(120000 - totalTime);
                mDataBinding.constraintPin2.setBackground(getResources().getDrawable(R.drawable.back_pin2_disable));
                mDataBinding.counter.setVisibility(View.VISIBLE);

                mDataBinding.txtPassState.setTextColor(Color.parseColor("#0faf4b"));
                mDataBinding.txtPassState.setText("رمز ارسال شد");
                mDataBinding.icRefresh.setVisibility(View.GONE);
                // Same state as after a successful send: dynamic mode on, with no resending and no
                // mode switching until the timer finishes.
                isPin2 = true;
                canSendPin2 = false;
                canChangeOtpMode = false;
            }
        }

        // Starts with the first card; the carousel listener replaces it when the shown card
        // changes.
        setDefaultCard();

        handleBackPress(requireActivity());
    }

    private void setDefaultCard() {
        selectedCard = cardLists.get(0);
    }

    /**
     * Registers callbacks, builds, signs and sends the charge request, then records a local
     * transaction entry before any reply arrives. Amount is the already parsed value, and
     * selectedCard supplies the card data.
     */
    private void sendRequestTopCharge(View view, final long Amount) {
        initProgressBar(view);
        PresenterTopCharge.getInstance().initTopCharge(new IFTopCharge.ViewTopCharge() {
            @Override
            public void successTopCharge(ResponseTopCharge responseTopCharge) {
                // The reply can arrive after the fragment has detached, so it returns before
                // touching views or resources.
                if (getContext() == null) return;
                hideProgressBar();
                // Bundle keys read by the receipt screen. The holder name joins first and last
                // names with two spaces, and refNo carries the response's rrn.
                Bundle bundle = new Bundle();
                bundle.putString("responseCode", String.valueOf(responseTopCharge.getResponseCode()));
                bundle.putString("responseMessage", String.valueOf(responseTopCharge.getResponseInfo()));
                bundle.putString("Amount", String.valueOf(Amount));
                bundle.putString("cardNumber", selectedCard.getPan());
                bundle.putString("cvv", selectedCard.getCVV2());
                bundle.putString("expire", selectedCard.getExpDate());
                bundle.putString("name", selectedCard.getFirstName() + "  " + selectedCard.getLastName());
                bundle.putString("custId", selectedCard.getCustId());
                bundle.putInt("KERAMAT_CHARGE_TYPE", chargeType);
                bundle.putString("WALLET_TYPE", " تاپ");
                bundle.putString("refNo", String.valueOf(responseTopCharge.getRrn()));

                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
                Navigation.findNavController(mView).navigate(R.id.frgKeramatPurchaseReceipt, bundle, navOptions);
            }

            @Override
            public void errorTopCharge(ErrorModel error) {
                if (getContext() == null) return;
                hideProgressBar();
                // A 401 sends the user to login through the unauthorized handler. Other error
                // codes show a generic broken-connection dialog rather than the server's message.
                if ("401".equals(error.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTopCharge.this);

                }
            }

            @Override
            public void failTopCharge() {
                if (getContext() == null) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTopCharge.this);
            }
        });

        final RequestTopCharge requestTopCharge = new RequestTopCharge();
        requestTopCharge.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        // tokenExpire comes from the card at selectedPositionOfCard, while pan, CVV2 and expiry
        // come from selectedCard; onItemChanged updates both together.
        requestTopCharge.setTokenExpire(cardLists.get(selectedPositionOfCard).getExpire());

        requestTopCharge.setPan(selectedCard.getPan());

        requestTopCharge.setAmount(Amount);

        requestTopCharge.setCvv2(selectedCard.getCVV2());
        // Expiry is split on '/', with the first part used as year and the second as month, so
        // "05/09" gives year "05" and month "09".
        String[] expire = selectedCard.getExpDate().split("/");
        String year = expire[0];
        String month = expire[1];


        requestTopCharge.setExpYear(year);
        requestTopCharge.setExpMonth(month);

        // The second PIN is encrypted before it goes into the request.
        String pin2 = mDataBinding.txtPass2.getText().toString().trim();
        String enPin2 = GenerateKeyHelper.getInstance().encrypt(pin2);
        requestTopCharge.setPin2(enPin2);
        requestTopCharge.setTransactionType(String.valueOf(chargeType));

        // Pin type follows isPin2: static unless dynamic mode is active.
        if (!isPin2) {
            requestTopCharge.setPinType("StaticPIN");
        } else {
            requestTopCharge.setPinType("Dynamic");
        }
        // Long.valueOf throws NumberFormatException if the stored phone number is missing or not
        // numeric.
        requestTopCharge.setMobileNo(Long.valueOf(Share.getInstance().retrieveString(requireActivity(), "phoneNumber")));


        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());

        Gson gson = new Gson();
        String jsonObject = gson.toJson(requestTopCharge);

        // Stays empty if the encoding is rejected; the signature is then computed over no bytes.
        byte[] byteJsonObject = new byte[0];
        try {
            // Signing input is the JSON with all whitespace removed, lowercased and turned into
            // UTF-8 bytes, then sorted ascending. Java bytes are signed, so multi-byte UTF-8 bytes
            // (0x80 and up) sort before ASCII, and the result depends only on which bytes occur
            // and how often.
            byteJsonObject = jsonObject.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(byteJsonObject);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Left null if encodeByte throws, and the call is still built with it.
        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", byteJsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first card's token, the signature and the stored general token go along with the
        // request body.
        call = apiInterface.sendRequestChargeWalletTop(cardLists.get(0).getToken(), signature, Share.getInstance().retrieveString(requireActivity(), "TOP_GENERAL_TOKEN"), requestTopCharge);

        // The presenter receives the call after the callbacks were registered above, and reports
        // back through them.
        PresenterTopCharge.getInstance().sendRequestTopCharge(call);


        PersianDate pdate = new PersianDate();
        PersianDateFormat pdformater2 = new PersianDateFormat("Y/m/d-H:i");
        // The Persian date is formatted as "Y/m/d-H:i" and split on '-', giving the date part and
        // the hour:minute part.
        String persianDate = pdformater2.format(pdate);
        String[] arr = persianDate.split("-");
        Transaction transaction = new Transaction();
        transaction.setTime(arr[1]);
        transaction.setDate(arr[0]);
        // The entry is stored as soon as the request is sent, with the unknown-result message, so
        // it exists whatever the reply turns out to be.
        transaction.setResponseCode("responseCode");
        transaction.setResponseMessage(getResources().getString(R.string.unKnown));
        transaction.setCardNumber("cardNumber");
        transaction.setSelectedInstallmentCount("1");
        transaction.setAmount("" + Amount);
        // CREDIT_CHARGE gets the credit service label; any other chargeType gets the other label.
        if (chargeType == CREDIT_CHARGE) {
            transaction.setServiceId("شارژ تاپ - اعتباری");
        } else {
            transaction.setServiceId("شارژ تاپ - بن ریالی");
        }

        StoreTransaction.getInstance().storeValueToList(transaction, getContext());

    }

    /**
     * Groups digits by three using the default locale's symbols, with up to three decimals;
     * 1234567 becomes "1,234,567" in an English locale.
     */
    private String separateWithComma(double amount) {
        DecimalFormat formatter = new DecimalFormat("#,###,###.###");
        return formatter.format(amount);
    }

    /**
     * Called when the credit balance is zero. It sets chargeType to DEBIT_CHARGE, previews the fee
     * with the TOP_WAGE_CREDIT rate, shows creditLy and hides the type selector.
     */
    private void switchTOCredit() {
        mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
        mDataBinding.debit.setTextColor(getResources().getColor(R.color.button_text_color));
        mDataBinding.credit.setTextColor(getResources().getColor(R.color.label_text_dark));
        mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
        chargeType = this.DEBIT_CHARGE;
        String price = mDataBinding.keramatAmount.getText().toString().replaceAll(",", "");
        if (price.length() > 0) {
            // The stored rate is a fraction, and a zero rate hides the fee row. Float.parseFloat
            // throws if the stored rate is missing or not a number.
            float WAGE = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "TOP_WAGE_CREDIT"));
            if (WAGE == 0)
                mDataBinding.lyWage.setVisibility(View.GONE);
            else
                mDataBinding.lyWage.setVisibility(View.VISIBLE);
            // Fee is price times rate, and the charged amount is price minus fee. With price
            // 100000 and rate 0.25, the fee is 25000, the remainder 75000, and the label shows 25
            // from the truncated WAGE*100.
            float AMOUNT_WAGE = (Float.parseFloat(price) * WAGE);
            float AMOUNT_TOTAL = (Float.parseFloat(price) - AMOUNT_WAGE);
            mDataBinding.wagePercent.setText("کارمزد اعتباری(" + (int) (WAGE * 100) + " درصد)");
            mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(AMOUNT_WAGE)) + " ریال");
            mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(AMOUNT_TOTAL)) + " ریال");
        }
        mDataBinding.debitLy.setVisibility(View.GONE);
        mDataBinding.creditLy.setVisibility(View.VISIBLE);
        mDataBinding.bottomCard.setVisibility(View.VISIBLE);
        mDataBinding.switchInstallment.setVisibility(View.GONE);
        mDataBinding.txtSelectType.setVisibility(View.GONE);
    }

    /**
     * Called when the debit balance is zero. It sets chargeType to CREDIT_CHARGE, previews the fee
     * with the TOP_WAGE_BON rate, shows debitLy and hides the type selector.
     */
    private void switchTODebit() {
        mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
        mDataBinding.credit.setTextColor(getResources().getColor(R.color.button_text_color));
        mDataBinding.debit.setTextColor(getResources().getColor(R.color.label_text_dark));
        mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));

        chargeType = this.CREDIT_CHARGE;
        String price = mDataBinding.keramatAmount.getText().toString().replaceAll(",", "");
        if (price.length() > 0) {
            // Same arithmetic as switchTOCredit, but read from the TOP_WAGE_BON key and using the
            // other label text.
            float WAGE = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "TOP_WAGE_BON"));
            if (WAGE == 0)
                mDataBinding.lyWage.setVisibility(View.GONE);
            else
                mDataBinding.lyWage.setVisibility(View.VISIBLE);
            float AMOUNT_WAGE = (Float.parseFloat(price) * WAGE);
            float AMOUNT_TOTAL = (Float.parseFloat(price) - AMOUNT_WAGE);
            mDataBinding.wagePercent.setText("کارمزد بن ریالی(" + (int) (WAGE * 100) + " درصد)");
            mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(AMOUNT_WAGE)) + " ریال");
            mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(AMOUNT_TOTAL)) + " ریال");
        }
        mDataBinding.debitLy.setVisibility(View.VISIBLE);
        mDataBinding.creditLy.setVisibility(View.GONE);
        mDataBinding.bottomCard.setVisibility(View.VISIBLE);
        mDataBinding.switchInstallment.setVisibility(View.GONE);
        mDataBinding.txtSelectType.setVisibility(View.GONE);
    }

    /**
     * Fetches the credit and debit balances for the card at selectedPositionOfCard and picks the
     * charge layout from them. It runs on view creation and whenever the carousel settles on a
     * different card.
     */
    private void sendRequestWalletRemainInfo(View view) {
        initProgressBar(view);
        PresenterWalletRemainInfo.getInstance().initWalletRemainInfo(new IFWalletRemainInfo.ViewWalletRemainInfo() {
            @Override
            public void successWalletRemainInfo(ResponseWalletRemainInfo responseWalletRemainInfo) {
                if (getContext() == null) return;
                hideProgressBar();
                // Stored for the verify step, which rejects amounts above the balance of the
                // chosen type.
                credit = responseWalletRemainInfo.getCreditRemain();
                debit = responseWalletRemainInfo.getDebitRemain();
                mDataBinding.creditRemain.setText(separateWithComma(credit) + " ریال");
                mDataBinding.debitRemain.setText(separateWithComma(debit) + " ریال");
                // If both are zero and this is the only card, the user is told there is no money
                // and sent back to the wallet; with more cards nothing is shown, so another can be
                // picked. One zero balance forces the other type, and two non-zero balances show
                // the selector.
                if (credit == 0 && debit == 0) {
                    if (cardLists.size() == 1 && dialogShowAllMessage == null) {
                        // The dialog's callback navigates to the wallet the same way the back
                        // handler does.
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.dont_have_money), getResources().getString(R.string.no_money), R.drawable.back_top_dialogs_danger, () -> {
                            NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                            Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
                        });
                    }
                } else if (debit == 0) {
                    switchTODebit();
                } else if (credit == 0) {
                    switchTOCredit();
                } else {
                    // With both balances available, the bottom card is hidden until the user picks
                    // a type.
                    mDataBinding.bottomCard.setVisibility(View.GONE);
                    mDataBinding.switchInstallment.setVisibility(View.VISIBLE);
                    mDataBinding.txtSelectType.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void errorWalletRemainInfo(ErrorModel errorModel) {
                if (getContext() == null) return;
                hideProgressBar();
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTopCharge.this);
                }
            }

            @Override
            public void failWalletRemainInfo() {
                if (getContext() == null) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTopCharge.this);
            }
        });
        final RequestWalletRemainInfo requestWalletRemainInfo = new RequestWalletRemainInfo();
        // tokenExpire here also comes from the card at selectedPositionOfCard.
        requestWalletRemainInfo.setTokenExpire(cardLists.get(selectedPositionOfCard).getExpire());

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        Gson gson = new Gson();
        String jsonObject = gson.toJson(requestWalletRemainInfo);

        // Same signing steps as the charge request: whitespace stripped, lowercased, UTF-8 bytes
        // sorted, then signed with the same key string.
        byte[] byteJsonObject = new byte[0];
        try {
            byteJsonObject = jsonObject.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(byteJsonObject);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", byteJsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike the charge request, the header token here comes from the selected card, not the
        // first one.
        call2 = apiInterface.walletRemainInfo(cardLists.get(selectedPositionOfCard).getToken(), signature, requestWalletRemainInfo);

        PresenterWalletRemainInfo.getInstance().sendRequestWalletRemainInfo(call2);
    }

    /**
     * Restores what onStop released: the SMS listener and the dynamic-PIN countdown.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (counDownTimerIsFinish) {
            countDownTimer.cancel();
        }
        if (otpListener != null) {
            SMSListener.bindListener(otpListener);
        }
        String startTime = Share.getInstance().retrieveString(requireContext(), "startTime");
        // Restarts the countdown from the stored send time when a dynamic PIN is pending; a send
        // 50 s ago gives a 70000 ms timer. Past 120 s the duration is not positive, so
        // CountDownTimer finishes at once and resets the PIN state.
        if (countDownTimer != null && !canSendPin2 && startTime != null) {
            countDownTimer.cancel();
            initTimer(120000 - (System.currentTimeMillis() - Long.parseLong(startTime)));
        }
    }

    /**
     * Starts a countdown of totalTime ms that ticks every second, shows mm:ss, and on finish
     * returns the PIN box to its request-a-new-PIN state.
     */
    private void initTimer(long totalTime) {
        countDownTimer = new CountDownTimer(totalTime, 1000) {

            public void onTick(long millisUntilFinished) {
                // With 95000 ms left it shows "01:35 ": whole minutes, then total seconds minus
                // the minutes' seconds.
                mDataBinding.counter.setText("" + String.format("%02d:%02d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                cancel();
                // The timer can outlive the view, so nothing is touched once the fragment has
                // detached.
                if (getContext() == null) {
                    return;
                }

                mDataBinding.icRefresh.setVisibility(View.VISIBLE);
                mDataBinding.counter.setVisibility(View.GONE);

                mDataBinding.txtPassState.setTextColor(Color.parseColor("#000000"));
                mDataBinding.txtPassState.setText("دریافت رمز پویا");
                // Reverts to static-PIN mode and allows a new SMS request and mode switching
                // again.
                isPin2 = false;
                canChangeOtpMode = true;
                canSendPin2 = true;
            }
        }.start();
    }

    /**
     * Finds the overlay views under root and starts endless rotate and blink animations. The views
     * are looked up again on every call.
     */
    private void initProgressBar(View root) {
        progressBar = root.findViewById(R.id.progress);
        txtProgress = root.findViewById(R.id.txtProgress);
        progressBarHolder = root.findViewById(R.id.progressBarHolder);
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

    /**
     * Also re-enables the verify button that onClick disabled, so a reply leaves it usable again.
     */
    private void hideProgressBar() {
        mDataBinding.verifyPurchaseLayout.setEnabled(true);
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Loads the cards, wires click listeners and the card carousel, and installs the amount
     * watcher. cardLists must be set here before any request reads it.
     */
    private void initView(View v) {
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        mView = v;
        initOnClicks();

        itemPicker = v.findViewById(R.id.pickerWallet);
        itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
        // The fragment receives carousel changes through onCurrentItemChanged.
        itemPicker.addOnItemChangedListener(this);

        infiniteAdapter = InfiniteScrollAdapter.wrap(new AdapterCardList(getContext(), cardLists));
        itemPicker.setAdapter(infiniteAdapter);
        // A 150 ms transition and a minimum scale of 0.95 slightly shrink the cards beside the
        // centred one.
        itemPicker.setItemTransitionTimeMillis(150);
        itemPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.95f)
                .build());


        mDataBinding.keramatAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // reformat the amount with thousands separators and refresh the wage preview
                try {
                    // The watcher removes itself while rewriting the text; otherwise each setText
                    // would re-enter afterTextChanged. Both the normal path and the catch add it
                    // back.
                    mDataBinding.keramatAmount.removeTextChangedListener(this);
                    String current = mDataBinding.keramatAmount.getText().toString();

                    // Emptying the field hides the fee row.
                    if (editable.length() == 0) {
                        mDataBinding.lyWage.setVisibility(View.GONE);
                    }
                    if (current != null && !current.equals("")) {
                        // A leading '.' becomes "0.", and a leading zero not followed by '.'
                        // clears the field.
                        if (current.startsWith(".")) {
                            mDataBinding.keramatAmount.setText("0.");
                        }
                        if (current.startsWith("0") && !current.startsWith("0.")) {
                            mDataBinding.keramatAmount.setText("");
                        }

                        // Read again from the field because the two checks above may have just
                        // rewritten it; current still holds the earlier text.
                        String cleanString = mDataBinding.keramatAmount.getText().toString().replaceAll(",", "");

                        if (!current.equals("")) {
                            mDataBinding.keramatAmount.setText(NumberTextWatcherForThousand.getDecimalFormattedString(cleanString));
                            // CREDIT_CHARGE previews with TOP_WAGE_CREDIT and any other type with
                            // TOP_WAGE_BON, using the same fee arithmetic as the switch methods.
                            if (chargeType == CREDIT_CHARGE) {
                                float WAGE = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "TOP_WAGE_CREDIT"));
                                if (WAGE == 0)
                                    mDataBinding.lyWage.setVisibility(View.GONE);
                                else
                                    mDataBinding.lyWage.setVisibility(View.VISIBLE);
                                float AMOUNT_WAGE = (Float.parseFloat(cleanString) * WAGE);
                                float AMOUNT_TOTAL = (Float.parseFloat(cleanString) - AMOUNT_WAGE);
                                mDataBinding.wagePercent.setText("کارمزد اعتباری(" + (int) (WAGE * 100) + " درصد)");
                                mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(AMOUNT_WAGE)) + " ریال");
                                mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(AMOUNT_TOTAL)) + " ریال");
                            } else {
                                float WAGE = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "TOP_WAGE_BON"));
                                if (WAGE == 0)
                                    mDataBinding.lyWage.setVisibility(View.GONE);
                                else
                                    mDataBinding.lyWage.setVisibility(View.VISIBLE);
                                float AMOUNT_WAGE = (Float.parseFloat(cleanString) * WAGE);
                                float AMOUNT_TOTAL = (Float.parseFloat(cleanString) - AMOUNT_WAGE);
                                mDataBinding.wagePercent.setText("کارمزد بن ریالی(" + (int) (WAGE * 100) + " درصد)");
                                mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(AMOUNT_WAGE)) + " ریال");
                                mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(AMOUNT_TOTAL)) + " ریال");
                            }
                        }
                        // Moves the cursor to the end, since reformatting changed the text length.
                        mDataBinding.keramatAmount.setSelection(mDataBinding.keramatAmount.getText().toString().length());
                    }
                    mDataBinding.keramatAmount.addTextChangedListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    mDataBinding.keramatAmount.addTextChangedListener(this);
                }
            }
        });

        // Starts with debitLy shown and creditLy hidden, which is the layout the credit button
        // sets for CREDIT_CHARGE.
        mDataBinding.debitLy.setVisibility(View.VISIBLE);
        mDataBinding.creditLy.setVisibility(View.GONE);

    }

    /**
     * Last real card index seen. It starts at 0, matching the card used by the first balance
     * request.
     */
    int oldPos = 0;

    /**
     * Updates the selected card and index on every change, but refetches balances only when the
     * index differs from oldPos. A repeated report of the same card therefore does not send
     * another request.
     */
    private void onItemChanged(CardList cardItem, int position) {
        storeCardInfo(cardLists.get(position));
        selectedPositionOfCard = position;
        if (position != oldPos) {
            oldPos = position;
            sendRequestWalletRemainInfo(mView);
        }
    }

    private void storeCardInfo(CardList selectedCard) {
        this.selectedCard = selectedCard;
    }

    private void initOnClicks() {
        mDataBinding.debit.setOnClickListener(this);
        mDataBinding.credit.setOnClickListener(this);
        mDataBinding.constraintPin2.setOnClickListener(this);
        mDataBinding.verifyPurchaseLayout.setOnClickListener(this);
    }

    /**
     * Dismisses the last message dialog but leaves the field set.
     */
    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
    }

    /**
     * Cancels the charge and dynamic-PIN requests and the timer, unbinds the SMS listener and
     * hides the keyboard; onStart restores the timer and listener.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (call != null)
            call.cancel();
        if (countDownTimer != null)
            countDownTimer.cancel();
        SMSListener.unbindListener();
        if (callDynamicPin != null) {
            callDynamicPin.cancel();
        }

        hideKeyboard(requireActivity());
    }

    /**
     * Cancels the charge and dynamic-PIN requests. Their callbacks check the context or the call's
     * cancelled state before touching views.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (call != null)
            call.cancel();
        if (callDynamicPin != null) {
            callDynamicPin.cancel();
        }
    }

    /**
     * Saves the send time first, so onViewCreated and onStart can resume the countdown later. It
     * then registers callbacks, signs a request carrying the selected card's tokenExpire and sends
     * it with that card's token.
     */
    private void sendRequestPin2() {
        long timeStamp = System.currentTimeMillis();
        Share.getInstance().storeString(getContext(), "startTime", String.valueOf(timeStamp));
        PresenterDynamciPin.getInstance().initDynamicPin(new IFDynamicPin.ViewDynamicPin() {
            @Override
            public void successDynamicPin(ResponseDynamicPin responseDynamicPin) {


                // A cancelled call leaves the PIN state unchanged and only hides the progress
                // overlay.
                if (!callDynamicPin.isCanceled()) {

                    LayoutInflater inflater = getLayoutInflater();
                    SnackBarUtils.getInstance().showSnackBar("رمز دوم پویا به شماره شما پیامک شد. لطفا پس از دریافت رمز دوم خود را وارد کنید.", mDataBinding.getRoot(), getActivity());

                    mDataBinding.counter.setVisibility(View.VISIBLE);
                    mDataBinding.txtPassState.setTextColor(Color.parseColor("#0faf4b"));
                    mDataBinding.txtPassState.setText("رمز ارسال شد");
                    mDataBinding.icRefresh.setVisibility(View.GONE);
                    isPin2 = true;
                    canSendPin2 = false;
                    canChangeOtpMode = false;
                    // The two-minute window matches the 120000 ms used when restoring from the
                    // stored time.
                    initTimer(120000);
                }
                hideProgressBar();

            }

            @Override
            public void errorDynamicPin(ErrorModel errorModel) {
                // A 500 shows a notice and a 401 goes to login. Other codes show the server's own
                // message unless the call was cancelled, and a cancelled 500 falls through to that
                // branch and only hides the overlay.
                if (!callDynamicPin.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken) + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FrgTopCharge.this);
                    hideProgressBar();
                } else {
                    if ("401".equals(errorModel.getResponseCode())) {
                        UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                    } else {
                        if (!callDynamicPin.isCanceled()) {
                            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTopCharge.this);
                        }
                        hideProgressBar();
                    }
                }
            }

            @Override
            public void failDynamicPin() {
                if (!callDynamicPin.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTopCharge.this);
                }
                hideProgressBar();
            }
        });

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        final RequestDynamicPin requestDynamicPin = new RequestDynamicPin();
        requestDynamicPin.setTokenExpire(selectedCard.getExpire());


        Gson gson = new Gson();
        String jsonObject = gson.toJson(requestDynamicPin);

        byte[] byteJsonObject = new byte[0];
        try {
            byteJsonObject = jsonObject.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(byteJsonObject);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", byteJsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Assigned before the presenter sends it, because the callbacks above read callDynamicPin.
        callDynamicPin = apiInterface.dynamicPin(selectedCard.getToken(), signature, requestDynamicPin);


        PresenterDynamciPin.getInstance().sendRequestDynamicPin(callDynamicPin);

    }

    @Override
    public void onDismissNoInternet() {
        if (dialogNoInternet != null) {
            dialogNoInternet.dismiss();
        }
    }

    /**
     * Carousel positions run over a looping range; getRealPosition maps them back to a cardLists
     * index before the selection is updated.
     */
    @Override
    public void onCurrentItemChanged(@Nullable AdapterCardList.ViewHolder adapterCardList, int position) {
        int realPosition = infiniteAdapter.getRealPosition(position);
        onItemChanged(cardLists.get(realPosition), realPosition);
    }

    /**
     * Rejects an empty field and amounts not divisible by 100, re-enabling the verify button on
     * rejection. "12,350" gives 12350 with remainder 50 and is rejected, while "12,300" passes.
     * BigInteger accepts any length, so oversized values pass here and are caught by the later
     * Long parse.
     */
    private boolean checkValidationAmount() {
        LayoutInflater inflater = getLayoutInflater();
        if (Objects.requireNonNull(mDataBinding.keramatAmount.getText()).length() == 0) {
            CustomToast.getInstance().show(getContext(), mView, inflater, getResources().getString(R.string.enterYourPrice));
            mDataBinding.verifyPurchaseLayout.setEnabled(true);
            return false;
        } else {
            BigInteger i = new BigInteger(mDataBinding.keramatAmount.getText().toString().trim().replace(",", ""));
            if (i.remainder(BigInteger.valueOf(100)).signum() != 0) {
                CustomToast.getInstance().show(getContext(), mView, inflater, getResources().getString(R.string.price_must_be_100));
                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                return false;
            } else
                return true;

        }
    }

    /**
     * Requires at least four characters; the stricter rules per PIN mode, 8 or more or exactly 6,
     * are checked in onClick.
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

    /**
     * The popup is anchored to the verify button.
     */
    private void showCustomPopUp(String message) {
        CustomPopUpGenerator.getInstance().showPopUp(getContext(), message, mDataBinding.verifyPurchaseLayout);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Debit button: sets DEBIT_CHARGE, previews the fee with TOP_WAGE_BON, and shows
            // creditLy in place of debitLy.
            case R.id.debit:
                mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                mDataBinding.debit.setTextColor(getResources().getColor(R.color.button_text_color));
                mDataBinding.credit.setTextColor(getResources().getColor(R.color.label_text_dark));
                mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
                chargeType = this.DEBIT_CHARGE;
                String price = mDataBinding.keramatAmount.getText().toString().replaceAll(",", "");
                if (price.length() > 0) {
                    float WAGE = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "TOP_WAGE_BON"));
                    if (WAGE == 0)
                        mDataBinding.lyWage.setVisibility(View.GONE);
                    else
                        mDataBinding.lyWage.setVisibility(View.VISIBLE);
                    float AMOUNT_WAGE = (Float.parseFloat(price) * WAGE);
                    float AMOUNT_TOTAL = (Float.parseFloat(price) - AMOUNT_WAGE);
                    mDataBinding.wagePercent.setText("کارمزد بن ریالی(" + (int) (WAGE * 100) + " درصد)");
                    mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(AMOUNT_WAGE)) + " ریال");
                    mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(AMOUNT_TOTAL)) + " ریال");
                }
                mDataBinding.debitLy.setVisibility(View.GONE);
                mDataBinding.creditLy.setVisibility(View.VISIBLE);
                mDataBinding.bottomCard.setVisibility(View.VISIBLE);
                break;
            // Credit button: sets CREDIT_CHARGE, previews the fee with TOP_WAGE_CREDIT, and shows
            // debitLy in place of creditLy.
            case R.id.credit:
                mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                mDataBinding.credit.setTextColor(getResources().getColor(R.color.button_text_color));
                mDataBinding.debit.setTextColor(getResources().getColor(R.color.label_text_dark));
                mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
                chargeType = this.CREDIT_CHARGE;
                String price2 = mDataBinding.keramatAmount.getText().toString().replaceAll(",", "");
                if (price2.length() > 0) {
                    float WAGE = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "TOP_WAGE_CREDIT"));
                    if (WAGE == 0)
                        mDataBinding.lyWage.setVisibility(View.GONE);
                    else
                        mDataBinding.lyWage.setVisibility(View.VISIBLE);
                    float AMOUNT_WAGE = (Float.parseFloat(price2) * WAGE);
                    float AMOUNT_TOTAL = (Float.parseFloat(price2) - AMOUNT_WAGE);
                    mDataBinding.wagePercent.setText("کارمزد اعتباری(" + (int) (WAGE * 100) + " درصد)");
                    mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(AMOUNT_WAGE)) + " ریال");
                    mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(AMOUNT_TOTAL)) + " ریال");
                }
                mDataBinding.debitLy.setVisibility(View.VISIBLE);
                mDataBinding.creditLy.setVisibility(View.GONE);
                mDataBinding.bottomCard.setVisibility(View.VISIBLE);

                break;
            case R.id.verifyPurchaseLayout:
                // Disabled so repeated taps do not send twice. Each failed check below re-enables
                // it, and hideProgressBar does so after a reply.
                mDataBinding.verifyPurchaseLayout.setEnabled(false);
                hideKeyboard(requireActivity());
                if (!checkValidationAmount())
                    return;
                Amount = NumberTextWatcherForThousand.trimCommaOfString(Objects.requireNonNull(mDataBinding.keramatAmount.getText()).toString());

                // Catches values above 9223372036854775807, which the BigInteger check let
                // through, and reports them as too large.
                try {
                    Long.parseLong(Amount);
                } catch (Exception ex) {
                    LayoutInflater inflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), mView, inflater, getResources().getString(R.string.extraPrice));
                    ex.printStackTrace();
                    mDataBinding.verifyPurchaseLayout.setEnabled(true);
                    return;
                }

                long am = Long.parseLong(Amount);

                if (!checkValidationPin2()) {
                    return;
                }
                // Each type checks the amount against its balance when that balance is known, then
                // the PIN length for the mode. A static PIN needs at least 8 characters and a
                // dynamic one exactly 6, and a break inside these checks leaves the switch without
                // sending.
                switch (chargeType) {
                    case CREDIT_CHARGE:
                        if (credit != null && am > credit) {
                            LayoutInflater inflater = getLayoutInflater();
                            CustomToast.getInstance().show(requireActivity(), mDataBinding.root, inflater, getResources().getString(R.string.your_credit_not_ok));
                            mDataBinding.verifyPurchaseLayout.setEnabled(true);
                            break;
                        }
                        if (!isPin2) {
                            if (Objects.requireNonNull(mDataBinding.txtPass2.getText()).toString().length() < 8) {
                                LayoutInflater inflater = getLayoutInflater();
                                CustomToast.getInstance().show(requireActivity(), mDataBinding.root, inflater, "رمز باید بین 8 الی 12 رقم باشد");
                                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                break;
                            } else
                                sendRequestTopCharge(mView, Long.parseLong(Amount));
                        } else {
                            if (Objects.requireNonNull(mDataBinding.txtPass2.getText()).toString().length() != 6) {
                                LayoutInflater inflater = getLayoutInflater();
                                CustomToast.getInstance().show(requireActivity(), mDataBinding.root, inflater, "رمز باید 6 رقم باشد");
                                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                break;
                            } else
                                sendRequestTopCharge(mView, Long.parseLong(Amount));
                        }
                        break;
                    case DEBIT_CHARGE:
                        if (debit != null && am > debit) {
                            LayoutInflater inflater = getLayoutInflater();
                            CustomToast.getInstance().show(requireActivity(), mDataBinding.root, inflater, getResources().getString(R.string.your_debit_not_ok));
                            mDataBinding.verifyPurchaseLayout.setEnabled(true);
                            break;
                        }
                        if (!isPin2) {
                            if (Objects.requireNonNull(mDataBinding.txtPass2.getText()).toString().length() < 8) {
                                LayoutInflater inflater = getLayoutInflater();
                                CustomToast.getInstance().show(requireActivity(), mDataBinding.root, inflater, "رمز باید بین 8 الی 12 رقم باشد");
                                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                break;
                            } else
                                sendRequestTopCharge(mView, Long.parseLong(Amount));
                        } else {
                            if (Objects.requireNonNull(mDataBinding.txtPass2.getText()).toString().length() != 6) {

                                LayoutInflater inflater = getLayoutInflater();
                                CustomToast.getInstance().show(requireActivity(), mDataBinding.root, inflater, "رمز باید 6 رقم باشد");
                                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                break;
                            } else
                                sendRequestTopCharge(mView, Long.parseLong(Amount));
                        }
                        break;
                }
                break;
            case R.id.constraintPin2:
                // While a countdown runs, tapping only shows a wait message. In dynamic mode it
                // switches back to static. Otherwise it requests a new dynamic PIN when allowed
                // and the network is up, or shows the no-internet dialog.
                if (canChangeOtpMode) {
                    if (isPin2) {
                        mDataBinding.icRefresh.setVisibility(View.VISIBLE);
                        mDataBinding.counter.setVisibility(View.GONE);
                        mDataBinding.txtPassState.setTextColor(Color.parseColor("#000000"));
                        mDataBinding.txtPassState.setText("دریافت رمز پویا");
                        isPin2 = false;
                    } else {
                        if (canSendPin2) {
                            if (NetworkStatus.getInstance().isNetworkAvailable(getContext())) {
                                // The request goes out before the overlay is shown; its callbacks
                                // hide the overlay again.
                                sendRequestPin2();
                                initProgressBar(mView);
                            } else {
                                dialogNoInternet = DialogGeneratorHelper.getInstance().showNoInternetDialog(getContext(), FrgTopCharge.this);
                            }
                        } else {
                            isPin2 = true;
                            SnackBarUtils.getInstance().showSnackBar("رمز دوم پویا قبلا برای شما ارسال شده است.", mDataBinding.getRoot(), getActivity());

                        }
                    }
                } else {
                    LayoutInflater inflater = getLayoutInflater();
                    SnackBarUtils.getInstance().showSnackBar("تا پایان زمان برای دریافت رمز منتظر بمانید.", mDataBinding.getRoot(), getActivity());

                }
                break;
            default:
                break;
        }
    }

    /**
     * Static so it needs only an activity; it is used in onStop and before validating a purchase.
     */
    public static void hideKeyboard(@NonNull Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


}
