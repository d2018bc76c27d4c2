/*
 * Runs a wallet charge screen: the user picks a stored card from an endless horizontal picker,
 * sees two remaining balances, enters an amount and a second PIN, and submits a charge that opens
 * a receipt screen on success. Balance, dynamic PIN and charge requests are built the same way: a
 * request object goes to JSON through Gson, is stripped and byte-sorted, signed with encodeByte,
 * and sent through a presenter singleton that reports back to an anonymous view callback. Shared
 * fields carry the selected card, chargeType, the last balances and three PIN flags. A "startTime"
 * value kept in Share lets the 120-second dynamic PIN countdown resume after the view is rebuilt.
 * initView must run before any request because it loads cardLists.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatChargeBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestChargeKeramatWallet;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatCharge;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.RequestDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.ResponseDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDynamciPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterKeramatCharge;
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
 * Serves as its own click listener for four views, its own picker change listener, and the
 * callback target for the message and no-internet dialogs.
 */
public class FrgKeramatCharge extends Fragment implements IDialogShowAllMessage, View.OnClickListener, DiscreteScrollView.OnItemChangedListener<AdapterCardList.ViewHolder>, IDismissDialogInternet {

    //_______________viewObject______________
    private DiscreteScrollView itemPicker;
    /**
     * Root view from onViewCreated; used as the anchor for navigation, toasts and progress overlay
     * lookups.
     */
    private View mView;
    /**
     * The overlay views are looked up again on every initProgressBar call, so they are null until
     * the first call.
     */
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    /**
     * Both animations are rebuilt by each initProgressBar call and cancelled by hideProgressBar.
     */
    Animation animation;
    Animation animationBlink;
    private DialogNoInternet dialogNoInternet;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Created in onCreateView; every other method reaches the layout's views through this binding.
     */
    private FrgKeramatChargeBinding mDataBinding;
    //___________cardInformation_________
    private List<CardList> cardLists;
    /**
     * Card used for pan, CVV2, expiry and token; it starts at index 0 and follows the picker.
     */
    private CardList selectedCard;
    //______API___________
    private Call<ResponseKeramatCharge> call;
    /**
     * Balance call; only onDestroyView cancels it, and failWalletRemainInfo checks it to ignore
     * that cancellation.
     */
    private Call<ResponseWalletRemainInfo> call2;
    //_____________value______
    private String Amount;
    /**
     * These two codes go out as the request's transaction type and in the receipt bundle;
     * chargeType starts as CREDIT_CHARGE.
     */
    public final int DEBIT_CHARGE = 3;
    public final int CREDIT_CHARGE = 1;
    public int chargeType = CREDIT_CHARGE;
    /**
     * Balances from the last successful balance response; they stay null until then, and a null
     * value skips the matching amount limit check.
     */
    private Long debit;
    private Long credit;
    private InfiniteScrollAdapter infiniteAdapter;
    //__tokenDynamicReceive__
    private Call<ResponseDynamicPin> callDynamicPin;
    private CountDownTimer countDownTimer;
    private boolean counDownTimerIsFinish = false;
    /**
     * canChangeOtpMode and canSendPin2 are both false while a sent dynamic code is inside its
     * countdown. isPin2 true means the charge is sent with pin type "Dynamic" rather than
     * "StaticPIN".
     */
    private boolean canChangeOtpMode = true;
    private boolean isPin2 = false;
    private boolean canSendPin2 = true;
    /**
     * Kept so onStart can rebind the same listener after onStop unbinds it.
     */
    private Common.OTPListener otpListener;
    /**
     * Index into cardLists rather than the adapter position; the picker callback converts it with
     * getRealPosition.
     */
    private int selectedPositionOfCard = 0;

    /**
     * Sets the header through MainIconHandlerHelper, then registers a back callback tied to the
     * view lifecycle, so the callback is removed when the view is destroyed. Back goes to
     * fragmentWallet by navigation instead of popping the stack.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet, getString(R.string.charge_wallet_keramat), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Remembers the last state so onKeyboardVisibilityChanged fires only when the state changes,
     * not on every layout pass.
     */
    boolean isKeyboardShowing = false;

    /**
     * Hides linearLayout while the soft keyboard is open and shows it again when the keyboard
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
     * Watches every global layout pass of the root and compares the visible window frame with the
     * root height. Example: a 2000 px root whose visible bottom is 1200 gives 800 px, above the
     * 300 px threshold, so the keyboard counts as open. A bottom of 1900 gives 100 px, so it
     * counts as hidden.
     */
    private void keyboardVisibility() {
        final View activityRootView = mDataBinding.root;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final Rect r = new Rect();
                        activityRootView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = activityRootView.getRootView().getHeight();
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
                            // keyboard is hidden
                            if (isKeyboardShowing) {
                                isKeyboardShowing = false;
                                onKeyboardVisibilityChanged(false);
                            }
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_keramat_charge, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first: it loads cardLists, which sendRequestWalletRemainInfo and
        // setDefaultCard read.
        initView(view);
        sendRequestWalletRemainInfo(mView);
        keyboardVisibility();
        // The SMS callback finds the last occurrence of the marker text, which is five characters
        // long. It skips the marker, takes the next seven characters, trims them and writes the
        // result into the PIN field.
        SMSListener.bindListener(otpListener = new Common.OTPListener() {
            @Override
            public void onOTPReceived(String messageText) {
                int start = messageText.lastIndexOf("مصرف:");
                CharSequence _pass1 = messageText.subSequence(start + 5, start + 12);
                mDataBinding.txtPass2.setText(_pass1.toString().trim());

            }
        });
        //=============Timer===========================


        String retrieveTime = Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "startTime");

        if (retrieveTime != null) {


            long startTime = Long.parseLong(retrieveTime);

            long elapsedMillis = System.currentTimeMillis() - startTime;
            int elapsedSeconds = (int) (elapsedMillis / 1000);

            // Example: a code requested 30 s ago gives elapsedSeconds 30, so the timer restarts
            // with 120000 - 30000 = 90000 ms and the PIN area is locked in the "sent" state. At
            // 110 s or later, or at 0 s, nothing is restored and the default flags stay.
            if (elapsedSeconds > 0 && elapsedSeconds < 110) {
                initTimer(120000 - elapsedMillis);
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


        //==============================================
        setDefaultCard();
        // Runs here because the callback registration needs getViewLifecycleOwner, which exists
        // only once the view has been created.
        handleBackPress(getActivity());
    }

    /**
     * Needs at least one stored card; the picker callback later replaces this choice through
     * storeCardInfo.
     */
    private void setDefaultCard() {
        selectedCard = cardLists.get(0);
    }

    //================================Request Keramat Charge============================================
    private void sendRequestKeramatCharge(View view, long Amount) {
        // Shows the overlay, registers callbacks, builds and signs the request, sends it, and
        // stores a local history entry right away, before any response arrives. Inside this method
        // Amount is the long parameter, which shadows the String field of the same name.
        initProgressBar(view);
        IFKeramatCharge.ViewKeramatCharge iFKeramatCharge = new IFKeramatCharge.ViewKeramatCharge() {
            @Override
            public void successKeramatCharge(ResponseKeramatCharge body) {
                hideProgressBar();
                // The receipt screen gets the server code, info and RRN along with the selected
                // card's details and the charge type.
                Bundle bundle = new Bundle();
                bundle.putString("responseCode", String.valueOf(body.getResponseCode()));
                bundle.putString("responseMessage", String.valueOf(body.getResponseInfo()));
                bundle.putString("Amount", String.valueOf(Amount));
                bundle.putString("cardNumber", selectedCard.getPan());
                bundle.putString("cvv", selectedCard.getCVV2());
                bundle.putString("expire", selectedCard.getExpDate());
                bundle.putString("name", selectedCard.getFirstName() + "  " + selectedCard.getLastName());
                bundle.putString("custId", selectedCard.getCustId());
                bundle.putInt("KERAMAT_CHARGE_TYPE", chargeType);
                bundle.putString("WALLET_TYPE", " کرامت");
                bundle.putString("refNo", body.getRrn());
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
                Navigation.findNavController(mView).navigate(R.id.frgKeramatPurchaseReceipt, bundle, navOptions);
            }

            @Override
            public void errorKeramatCharge(ErrorModel body) {
                hideProgressBar();
                // A 401 code sends the user to login. Any other error shows a generic
                // broken-connection dialog and does not use the body's message.
                if ("401".equals(body.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken),
                            "" + getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger,
                            FrgKeramatCharge.this);

                }
            }

            @Override
            public void failKeramatCharge() {
                // Returns when the fragment is detached, because the dialog and getResources need
                // an attached context.
                if (getContext() == null) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                        "" + getResources().getString(R.string.failInOperation),
                        "" + getResources().getString(R.string.error),
                        R.drawable.back_top_dialogs_danger,
                        FrgKeramatCharge.this);
            }
        };
        // Callbacks must be registered with the presenter singleton before the call is handed to
        // it, or the response would reach the previous listener.
        PresenterKeramatCharge.getInstance().initKeramatCharge(iFKeramatCharge);
        RequestChargeKeramatWallet request = new RequestChargeKeramatWallet();
        request.setNationalCode(Share.getInstance().retrieveString(getActivity(), "nc"));
        // The token expiry comes from cardLists at the selected index, and the other card fields
        // from selectedCard; onItemChanged updates both together.
        request.setTokenExpire(cardLists.get(selectedPositionOfCard).getExpire());
        request.setPan(selectedCard.getPan());
        request.setAmount(Amount);
        request.setCvv2(selectedCard.getCVV2());
        // Expiry is split on "/" with the first part taken as the year. Example: "03/12" gives
        // year "03" and month "12".
        String[] delims = selectedCard.getExpDate().split("/");
        String expYear = delims[0];
        String expMonth = delims[1];
        request.setExpYear(expYear);
        request.setExpMonth(expMonth);
        String pin2 = mDataBinding.txtPass2.getText().toString().trim();
        // The trimmed PIN text goes through GenerateKeyHelper.encrypt before it is placed in the
        // request.
        request.setPin2(GenerateKeyHelper.getInstance().encrypt(pin2));
        request.setTransactionType(String.valueOf(chargeType));
        // The pin type follows isPin2, which the PIN-area taps and the countdown toggle.
        if (!isPin2) {
            request.setPinType("StaticPIN");
        } else {
            request.setPinType("Dynamic");
        }


        APIInterface restClient = RestClientSSL.getInstance().getRestClient(getContext());
        Gson gson = new Gson();
        String json = gson.toJson(request);

        // Signing input: the JSON with every whitespace character removed, including any inside
        // values, then lowercased, encoded as UTF-8 and sorted ascending. The signature therefore
        // depends only on which bytes occur. Example: {"x":"Ab"} becomes {"x":"ab"}, whose sorted
        // bytes are 34,34,34,34,58,97,98,120,123,125.
        byte bytes[] = new byte[0];
        try {
            //eliminate whitespace, new line or ... from json
            byte[] utf8 = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            bytes = utf8;
            //sort sequence byte
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String signature = null;
        // If encodeByte throws, signature stays null and is passed to the call unchanged.
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("REQUEST_SIGNING_KEY_PLACEHOLDER", bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The header token is taken from the first stored card.
        call = restClient.keramatCharge(cardLists.get(0).getToken(), signature, request);
        PresenterKeramatCharge.getInstance().sendRequestKeramatCharge(call);

        // The formatted stamp is split on "-" into its date part and its time part for the history
        // entry.
        PersianDate date = new PersianDate();
        String currentTime = new PersianDateFormat("Y/m/d-H:i").format(date);
        String[] delimsTime = currentTime.split("-");
        Transaction transaction = new Transaction();
        transaction.setTime(delimsTime[1]);
        transaction.setDate(delimsTime[0]);
        transaction.setResponseCode("responseCode");
        // The entry is saved at send time, so its message is the unknown-status string rather than
        // the server's answer.
        transaction.setResponseMessage(getResources().getString(R.string.unKnown));
        transaction.setCardNumber("cardNumber");
        transaction.setSelectedInstallmentCount("1");
        transaction.setAmount("" + Amount);
        // The service label depends on chargeType; the two labels differ only in the charge kind
        // named.
        if (chargeType == CREDIT_CHARGE) {
            transaction.setServiceId("شارژ کرامت - اعتباری");
        } else {
            transaction.setServiceId("شارژ کرامت - بن ریالی");
        }
        StoreTransaction.getInstance().storeValueToList(transaction, getContext());
    }

    /**
     * Groups digits in threes and keeps at most three fraction digits. Example: 1250000 becomes
     * "1,250,000" and 1500.5 becomes "1,500.5". A Long argument widens to double.
     */
    private String separateWithComma(double _price) {
        DecimalFormat formatter = new DecimalFormat("#,###,###.###");
        String b = formatter.format(_price);
        return b;
    }

    //================================Request Wallet Remain Info============================================
    private void sendRequestWalletRemainInfo(View view) {
        // Called on view creation and each time the picker settles on a different card index; it
        // also refreshes credit and debit for the amount checks in onClick.
        initProgressBar(view);
        IFWalletRemainInfo.ViewWalletRemainInfo iFWalletRemainInfo = new IFWalletRemainInfo.ViewWalletRemainInfo() {
            @Override
            public void successWalletRemainInfo(ResponseWalletRemainInfo body) {
                hideProgressBar();
                credit = body.getCreditRemain();
                debit = body.getDebitRemain();
                mDataBinding.creditRemain.setText(separateWithComma(credit) + " ریال");
                mDataBinding.debitRemain.setText(separateWithComma(debit) + " ریال");

                // Both balances zero shows a dialog whose close action leaves for the wallet
                // screen. If only one balance is zero, the other charge type is forced and the
                // type chooser is hidden. If both are positive, the chooser is shown and
                // bottomCard stays hidden until a type is tapped.
                if (credit == 0 && debit == 0) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.dont_have_money),
                            "" + getResources().getString(R.string.no_money),
                            R.drawable.back_top_dialogs_danger,
                            () -> {
                                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
                            }
                    );
                } else if (debit == 0) {
                    // Same visual state as tapping the credit button in onClick, plus hiding the
                    // chooser.
                    mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                    mDataBinding.credit.setTextColor(getResources().getColor(R.color.button_text_color));
                    mDataBinding.debit.setTextColor(getResources().getColor(R.color.label_text_dark));
                    mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
                    chargeType = CREDIT_CHARGE;
                    mDataBinding.debitLy.setVisibility(View.VISIBLE);
                    mDataBinding.creditLy.setVisibility(View.GONE);
                    mDataBinding.bottomCard.setVisibility(View.VISIBLE);
                    mDataBinding.switchInstallment.setVisibility(View.GONE);
                    mDataBinding.txtSelectType.setVisibility(View.GONE);
                } else if (credit == 0) {
                    // Same visual state as tapping the debit button in onClick, plus hiding the
                    // chooser.
                    mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                    mDataBinding.debit.setTextColor(getResources().getColor(R.color.button_text_color));
                    mDataBinding.credit.setTextColor(getResources().getColor(R.color.label_text_dark));
                    mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
                    chargeType = DEBIT_CHARGE;
                    mDataBinding.debitLy.setVisibility(View.GONE);
                    mDataBinding.creditLy.setVisibility(View.VISIBLE);
                    mDataBinding.bottomCard.setVisibility(View.VISIBLE);
                    mDataBinding.switchInstallment.setVisibility(View.GONE);
                    mDataBinding.txtSelectType.setVisibility(View.GONE);
                }else {
                    // Both balances positive: the user must choose a type before the card area
                    // appears.
                    mDataBinding.bottomCard.setVisibility(View.GONE);
                    mDataBinding.switchInstallment.setVisibility(View.VISIBLE);
                    mDataBinding.txtSelectType.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void errorWalletRemainInfo(ErrorModel body) {
                hideProgressBar();
                if ("401".equals(body.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken),
                            "" + getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger,
                            FrgKeramatCharge.this);
                }
            }

            @Override
            public void failWalletRemainInfo() {
                // A failure caused by onDestroyView cancelling call2 is ignored, because the view
                // it would update is gone.
                if (call2 != null && call2.isCanceled()) {
                    return;
                }
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                        "" + getResources().getString(R.string.failInOperation),
                        "" + getResources().getString(R.string.error),
                        R.drawable.back_top_dialogs_danger,
                        FrgKeramatCharge.this);
            }
        };
        PresenterWalletRemainInfo.getInstance().initWalletRemainInfo(iFWalletRemainInfo);
        RequestWalletRemainInfo request = new RequestWalletRemainInfo();
        // Unlike the charge request, both the token expiry and the header token come from the
        // selected card.
        request.setTokenExpire(cardLists.get(selectedPositionOfCard).getExpire());
        APIInterface restClient = RestClientSSL.getInstance().getRestClient(getContext());
        Gson gson = new Gson();
        String json = gson.toJson(request);

        byte bytes[] = new byte[0];
        try {
            //eliminate whitespace, new line or ... from json
            byte[] utf8 = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            bytes = utf8;
            //sort sequence byte
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("REQUEST_SIGNING_KEY_PLACEHOLDER", bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        call2 = restClient.walletRemainInfo(cardLists.get(selectedPositionOfCard).getToken(), signature, request);
        PresenterWalletRemainInfo.getInstance().sendRequestWalletRemainInfo(call2);

    }
    //==============================Timer========================================

    @Override
    public void onStart() {
        super.onStart();
        // counDownTimerIsFinish is only read in the shown code and starts false.
        if (counDownTimerIsFinish) {
            countDownTimer.cancel();
        }
        // Rebinds because onStop unbinds the SMS listener.
        if (otpListener != null) {
            SMSListener.bindListener(otpListener);
        }
        String startTime = Share.getInstance().retrieveString(requireContext(), "startTime");
        // onStop cancels the countdown, so it is rebuilt from the stored start. Example: leaving
        // at 40 s elapsed and returning 30 s later gives 120000 - 70000 = 50000 ms. A non-positive
        // remainder makes CountDownTimer call onFinish at once.
        if (countDownTimer != null && !canSendPin2 && startTime != null) {
            countDownTimer.cancel();
            initTimer(120000 - (System.currentTimeMillis() - Long.parseLong(startTime)));
        }
    }

    /**
     * Ticks once a second and shows the time left as minutes:seconds followed by a space. Example:
     * 95000 ms is 1 minute and 95 - 60 = 35 seconds, shown as "01:35 ".
     */
    private void initTimer(long time) {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                String hms = String.format("%02d:%02d ",
                        TimeUnit.MILLISECONDS.toMinutes(l),
                        TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
                mDataBinding.counter.setText("" + hms);
            }

            @Override
            public void onFinish() {
                // Unlocks the PIN area only while attached; the flags return to static mode so a
                // new code can be requested.
                this.cancel();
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


    //============================================================================
    private void initProgressBar(View view) {
        // Every call loads fresh animations and looks the views up from the given view. It must
        // run before hideProgressBar, which uses these fields.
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
        // Re-enables the verify button, which onClick disables on each press; this is how a
        // finished request releases it.
        mDataBinding.verifyPurchaseLayout.setEnabled(true);
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    private void initView(View view) {
        // cardLists comes from Share; the adapter is wrapped for endless scrolling, so picker
        // positions differ from list indexes.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        mView = view;
        initOnClicks();
        itemPicker = view.findViewById(R.id.pickerWallet);
        itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
        itemPicker.addOnItemChangedListener(this);
        infiniteAdapter = InfiniteScrollAdapter.wrap(new AdapterCardList(getContext(), cardLists));
        itemPicker.setAdapter(infiniteAdapter);
        itemPicker.setItemTransitionTimeMillis(150);
        itemPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.95f)
                .build());
        // The watcher inserts thousands separators while typing, which is why commas are stripped
        // before parsing.
        mDataBinding.keramatAmount.addTextChangedListener(new NumberTextWatcherForThousand(mDataBinding.keramatAmount));
        // Initial layout matches the default CREDIT_CHARGE type, the same pairing the credit
        // button sets.
        mDataBinding.debitLy.setVisibility(View.VISIBLE);
        mDataBinding.creditLy.setVisibility(View.GONE);
    }

    /**
     * Starts at 0, matching the default card, so the picker's first report of index 0 does not
     * send a second balance request.
     */
    int oldPos = 0;

    /**
     * Example: moving from index 0 to 2 updates the selection, sets oldPos to 2 and reloads
     * balances; settling on 2 again only updates the selection.
     */
    private void onItemChanged(CardList data, int _selectedPositionOfCard) {
        storeCardInfo(cardLists.get(_selectedPositionOfCard));
        selectedPositionOfCard = _selectedPositionOfCard;
        if (selectedPositionOfCard != oldPos) {
            oldPos = selectedPositionOfCard;
            sendRequestWalletRemainInfo(mView);
        }
    }

    private void storeCardInfo(CardList cardList) {
        selectedCard = cardList;
    }

    /**
     * All four targets are handled by the switch in onClick.
     */
    private void initOnClicks() {
        mDataBinding.debit.setOnClickListener(this);
        mDataBinding.credit.setOnClickListener(this);
        mDataBinding.constraintPin2.setOnClickListener(this);
        mDataBinding.verifyPurchaseLayout.setOnClickListener(this);
    }


    @Override
    public void dialogOnClickListener() {
        // Dismisses the last message dialog stored by any of the callbacks.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onStop() {
        // Cancels the charge call, countdown and dynamic PIN call, and unbinds SMS; onStart
        // restores the countdown from startTime.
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
        hideKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        // The balance call is left running here and cancelled only in onDestroyView.
        super.onPause();
        if (call != null) {
            call.cancel();
        }
        if (callDynamicPin != null) {
            callDynamicPin.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (call2 != null) {
            call2.cancel();
        }
    }

    //========================================send request Pin2=================================================
    private void sendRequestPin2() {
        // Stored at send time; onViewCreated and onStart measure the elapsed countdown from this
        // value.
        long currentTime = System.currentTimeMillis();
        Share.getInstance().storeString(getContext(), "startTime", String.valueOf(currentTime));
        IFDynamicPin.ViewDynamicPin iFDynamicPin = new IFDynamicPin.ViewDynamicPin() {
            @Override
            public void successDynamicPin(ResponseDynamicPin body) {
                // Each callback checks isCanceled, so a response arriving after onPause or onStop
                // cancelled the call does not change the UI.
                if (!callDynamicPin.isCanceled()) {
                    getLayoutInflater();
                    SnackBarUtils.getInstance().showSnackBar("رمز دوم پویا به شماره شما پیامک شد. لطفا پس از دریافت رمز دوم خود را وارد کنید.", mDataBinding.getRoot(), getActivity());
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
            public void errorDynamicPin(ErrorModel body) {
                // A 500 code shows a notice-styled generic message and returns. A 401 code goes to
                // login. Any other code shows the server's own message.
                if (!callDynamicPin.isCanceled() && "500".equals(body.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken),
                            "" + getResources().getString(R.string.notice),
                            R.drawable.back_top_dialogs_notice,
                            FrgKeramatCharge.this);
                    hideProgressBar();
                    return;
                }
                if ("401".equals(body.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    if (!callDynamicPin.isCanceled()) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                                body.getResponseMessage(),
                                "" + getResources().getString(R.string.error),
                                R.drawable.back_top_dialogs_danger,
                                FrgKeramatCharge.this);
                    }
                    hideProgressBar();
                }
            }

            @Override
            public void failDynamicPin() {
                if (!callDynamicPin.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.failInOperation),
                            "" + getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger,
                            FrgKeramatCharge.this);
                }
                hideProgressBar();
            }
        };
        PresenterDynamciPin.getInstance().initDynamicPin(iFDynamicPin);
        APIInterface restClient = RestClientSSL.getInstance().getRestClient(getContext());
        RequestDynamicPin requestDynamicPin = new RequestDynamicPin();
        // Token expiry and header token both come from selectedCard.
        requestDynamicPin.setTokenExpire(selectedCard.getExpire());
        Gson gson = new Gson();
        String json = gson.toJson(requestDynamicPin);

        byte bytes[] = new byte[0];
        try {
            //eliminate whitespace, new line or ... from json
            byte[] utf8 = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            bytes = utf8;
            //sort sequence byte
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("REQUEST_SIGNING_KEY_PLACEHOLDER", bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callDynamicPin = restClient.dynamicPin(selectedCard.getToken(), signature, requestDynamicPin);
        PresenterDynamciPin.getInstance().sendRequestDynamicPin(callDynamicPin);
    }

    @Override
    public void onDismissNoInternet() {
        if (dialogNoInternet != null) {
            dialogNoInternet.dismiss();
        }
    }

    @Override
    public void onCurrentItemChanged(AdapterCardList.ViewHolder viewHolder, int adapterPosition) {
        // Converts the endless adapter position back to an index into cardLists before the
        // selection is updated.
        int positionInDataSet = infiniteAdapter.getRealPosition(adapterPosition);
        CardList item = cardLists.get(positionInDataSet);
        onItemChanged(item, positionInDataSet);
    }

    /**
     * Rejects an empty field or an amount not divisible by 100, and re-enables the verify button
     * on rejection. BigInteger keeps very long inputs from overflowing here. Example: "12,350"
     * leaves remainder 50 and is rejected; "12,300" passes.
     */
    private boolean checkValidationAmount() {
        LayoutInflater inflaterError = getLayoutInflater();
        if (Objects.requireNonNull(mDataBinding.keramatAmount.getText()).length() == 0) {
            CustomToast.getInstance().show(getContext(), mView, inflaterError, getResources().getString(R.string.enterYourPrice));
            mDataBinding.verifyPurchaseLayout.setEnabled(true);
            return false;
        } else if (new BigInteger(mDataBinding.keramatAmount.getText().toString().trim().replace(",","")).remainder(BigInteger.valueOf(100)).signum() != 0) {
            CustomToast.getInstance().show(getContext(), mView, inflaterError, getResources().getString(R.string.price_must_be_100));
            mDataBinding.verifyPurchaseLayout.setEnabled(true);
            return false;
        }
        return true;
    }

    private boolean checkValidationPin2() {
        // Requires at least four characters of PIN text; longer input is not limited here.
        if (Objects.requireNonNull(mDataBinding.txtPass2.getText()).length() < 4) {
            showCustomPopUp(getResources().getString(R.string.enterPass2Length));
            mDataBinding.verifyPurchaseLayout.setEnabled(true);
            return false;
        }
        return true;
    }

    private void showCustomPopUp(String messageTxt) {
        CustomPopUpGenerator.getInstance().showPopUp(getContext(), messageTxt, mDataBinding.verifyPurchaseLayout);
    }

    //==============================================================================
    @Override
    public void onClick(View v) {
        // The PIN area toggles modes. While a countdown runs, a tap only shows a wait message. In
        // dynamic mode a tap returns to static. In static mode a tap requests a code if allowed
        // and the network is up; otherwise it marks dynamic mode without sending again.
        switch (v.getId()) {
            case R.id.constraintPin2: {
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
                                sendRequestPin2();
                                // The overlay is shown after the request is handed off; the
                                // dynamic PIN callbacks hide it again.
                                initProgressBar(mView);
                            } else {
                                dialogNoInternet = DialogGeneratorHelper.getInstance().showNoInternetDialog(getContext(), FrgKeramatCharge.this);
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
            case R.id.credit: {
                // Sets the type and the card area but leaves the chooser's visibility as the
                // balance response set it.
                mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                mDataBinding.credit.setTextColor(getResources().getColor(R.color.button_text_color));
                mDataBinding.debit.setTextColor(getResources().getColor(R.color.label_text_dark));
                mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
                chargeType = CREDIT_CHARGE;
                mDataBinding.debitLy.setVisibility(View.VISIBLE);
                mDataBinding.creditLy.setVisibility(View.GONE);
                mDataBinding.bottomCard.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.debit: {
                mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                mDataBinding.debit.setTextColor(getResources().getColor(R.color.button_text_color));
                mDataBinding.credit.setTextColor(getResources().getColor(R.color.label_text_dark));
                mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
                chargeType = DEBIT_CHARGE;
                mDataBinding.debitLy.setVisibility(View.GONE);
                mDataBinding.creditLy.setVisibility(View.VISIBLE);
                mDataBinding.bottomCard.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.verifyPurchaseLayout: {
                // Disabled first to block double taps; every early return re-enables it, and a
                // sent request relies on hideProgressBar to do so.
                mDataBinding.verifyPurchaseLayout.setEnabled(false);
                hideKeyboard(requireActivity());
                if (checkValidationAmount()) {
                    String trimed = Objects.requireNonNull(mDataBinding.keramatAmount.getText()).toString();
                    Amount = NumberTextWatcherForThousand.trimCommaOfString(trimed);
                    try {
                        // rejects amounts that do not fit in a long
                        Long.parseLong(Amount);
                    } catch (Exception e) {
                        LayoutInflater inflaterError = getLayoutInflater();
                        CustomToast.getInstance().show(getContext(), mView, inflaterError, getResources().getString(R.string.extraPrice));
                        e.printStackTrace();
                        mDataBinding.verifyPurchaseLayout.setEnabled(true);
                        return;
                    }
                    if (checkValidationPin2()) {
                        // The amount is checked only against the balance for the chosen type.
                        // Example: a credit balance of 500000 with an amount of 600000 shows a
                        // toast and sends nothing.
                        if (chargeType == CREDIT_CHARGE) {
                            if (credit != null && Long.parseLong(Amount) > credit) {
                                LayoutInflater inflaterError = getLayoutInflater();
                                CustomToast.getInstance().show(requireActivity(), mDataBinding.root, inflaterError, getResources().getString(R.string.your_credit_not_ok));
                                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                return;
                            }
                            sendRequestKeramatCharge(mView, Long.parseLong(Amount));
                        } else if (chargeType == DEBIT_CHARGE) {
                            if (debit != null && Long.parseLong(Amount) > debit) {
                                LayoutInflater inflaterError = getLayoutInflater();
                                CustomToast.getInstance().show(requireActivity(), mDataBinding.root, inflaterError, getResources().getString(R.string.your_debit_not_ok));
                                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                return;
                            }
                            sendRequestKeramatCharge(mView, Long.parseLong(Amount));
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * Falls back to a new unattached View when nothing has focus, so hideSoftInputFromWindow still
     * gets a view to take a window token from.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
