/*
 * Lets the user charge a wallet from one of their stored cards, choosing between a credit-balance
 * charge and a debit-balance charge. The card list is read from shared preferences into a
 * horizontal infinite picker. Each time the picked card changes, the remaining credit and debit
 * balances are fetched, and the layout switches to whichever charge types have money. The user
 * enters an amount, which is reformatted with commas and shown with a wage preview, and either a
 * static PIN or a dynamic PIN requested by SMS; the dynamic PIN's 120 s wait is stored as a start
 * time so it survives the fragment stopping. Confirming validates the input, asks the server for a
 * trace number and, only when that succeeds, sends the charge, records a transaction locally and
 * navigates to the receipt screen. Every request is signed the same way: its JSON is stripped of
 * whitespace, lower-cased, turned into UTF-8 bytes, sorted and passed with a key string to
 * GenerateKeyHelper.encodeByte.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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
import ir.jalredor.cardholder.dariush.databinding.FrgTaraChargeBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.RequestDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.ResponseDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTaraCharge;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraCharge;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.model.user.transaction.Transaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDynamciPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTaraCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTraceNumberGeneratorTara;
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
 * Acts as its own click listener for the four views wired in initOnClicks, as the picker's
 * item-changed listener, and as the callback for the message and no-internet dialogs it opens.
 */
public class FrgTaraCharge extends Fragment implements IDialogShowAllMessage , View.OnClickListener,
        DiscreteScrollView.OnItemChangedListener<AdapterCardList.ViewHolder>, IDismissDialogInternet {
    /**
     * Card whose PAN, CVV2 and expiry go into the charge request, and whose token and expiry go
     * into the dynamic PIN request. It is set to the first card on view creation and replaced
     * whenever the picker settles on another card.
     */
    private  CardList         selectedCard;
    /**
     * Cards loaded from shared preferences in initView. The list must hold at least one entry,
     * because index 0 is read when the view is created and supplies the header token of the trace
     * number and charge requests.
     */
    private  List<CardList>   cardLists;
    private  DialogNoInternet dialogNoInternet;
    /**
     * Kept in fields so onPause and onStop can cancel them; the dynamic PIN callbacks check
     * isCanceled on callDynamicPin before touching the screen.
     */
    private  Call<ResponseTaraCharge>  call;
    private  Call<ResponseWalletRemainInfo> walletCall;
    private  Call<ResponseDynamicPin> callDynamicPin;
    private  TextView         txtProgress    ;
    private  FrameLayout      progressBarHolder;
    private  ImageView        progressBar      ;
    Animation animation    ;
    Animation animationBlink    ;
    private  CountDownTimer   countDownTimer;
    private  DiscreteScrollView itemPicker;
    private  View                     mView;
    /**
     * Remaining balances from the last successful wallet-info response, null until one arrives;
     * confirming compares the amount with the matching one only when it is non-null.
     */
    private  Long                     credit;
    private  Long                     debit;
    /**
     * Last message dialog shown. dialogOnClickListener dismisses it, and the zero-balance branch
     * shows its dialog only while this is still null, so repeated balance responses do not stack
     * that dialog.
     */
    private DialogShowAllMessage dialogShowAllMessage = null;
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * Amount as digits without commas, set when the confirm tap passes amount validation.
     */
    private String Amount;
    /**
     * Index into cardLists, not the picker's virtual position; the charge and wallet-info requests
     * read the card's expiry token through it.
     */
    private int selectedPositionOfCard = 0;
    private Common.OTPListener otpListener;
    /**
     * The two transaction types, sent to the server as the strings "3" and "1". chargeType starts
     * as CREDIT_CHARGE and is changed by the two type buttons and by the balance-driven layout
     * switch.
     */
    public final int DEBIT_CHARGE = 3;
    public final int CREDIT_CHARGE = 1;
    public int chargeType = CREDIT_CHARGE;
    private boolean counDownTimerIsFinish = false;
    /**
     * canChangeOtpMode and canSendPin2 are cleared together while a sent PIN's countdown runs, and
     * set again by the timer's onFinish.
     */
    private boolean canChangeOtpMode = true;
    private boolean canSendPin2 = true;
    private FrgTaraChargeBinding mDataBinding;
    /**
     * True in dynamic PIN mode, which needs a 6-character PIN and sends pinType "Dynamic"; false
     * in static mode, which needs at least 8 characters.
     */
    private boolean isPin2 = false;
    /**
     * Keyboard state seen on the previous layout pass, so onKeyboardVisibilityChanged runs only on
     * a change and not on every layout.
     */
    boolean isKeyboardShowing = false;
    /**
     * Card position for which balances were last requested; it starts at 0 to match the request
     * made in onViewCreated for the first card.
     */
    int oldPos = 0;

    /**
     * Updates the main icon handler with the wallet destination and this screen's title, then
     * takes over the system back action for as long as this fragment's view exists.
     */
    public void handleBackPress(FragmentActivity fragmentActivity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(
                R.id.fragmentWallet,
                getString(R.string.charge_wallet_tara),
                getActivity());
        // The callback is registered with this fragment's view as its lifecycle owner, so it is
        // removed together with the view. It always navigates to the wallet fragment.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
            }
        };
        fragmentActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Hides the soft keyboard only when the activity has a focused view; hideKeyboard below falls
     * back to a temporary view instead.
     */
    private void closeKeyboard() {
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides linearLayout while the keyboard is open and shows it again when the keyboard closes.
     */
    void onKeyboardVisibilityChanged(boolean opened) {
        if (opened) {
            mDataBinding.linearLayout.setVisibility(View.GONE);
        } else mDataBinding.linearLayout.setVisibility(View.VISIBLE);
    }

    private void keyboardVisibility() {
        // Runs on every global layout pass of the root and compares the visible window frame with
        // the root view's height. The listener is added once per view creation and is not removed
        // here.
        mDataBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                mDataBinding.root.getWindowVisibleDisplayFrame(r);

                // Height hidden below the visible frame. Example: a root view 2000 px tall whose
                // visible frame ends at 1200 gives 800, above the 300 px threshold, so the
                // keyboard counts as open.
                int heightDiff = mDataBinding.root.getRootView().getHeight() - r.bottom;
                if (heightDiff > mDataBinding.root.getRootView().getHeight() * 0.15) { // if more than 15% of the screen, its probably a keyboard...
                    //ok now we know the keyboard is up...
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true;
                        onKeyboardVisibilityChanged(true);
                    }
                } else {
                    //ok now we know the keyboard is down...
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
        // The binding is kept in mDataBinding, and every UI update in this class goes through it.
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_tara_charge, container, false);
        return (mDataBinding = (FrgTaraChargeBinding) viewDataBinding).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because it loads cardLists and sets mView, and the wallet-info
        // request reads both.
        initView(view);
        sendRequestWalletRemainInfo(mView);
        keyboardVisibility();
        // The SMS listener fills the PIN field from an incoming message. The listener object is
        // kept in a field so onStart can bind it again after onStop unbinds it.
        SMSListener.bindListener(otpListener = new Common.OTPListener() {
            @Override
            public void onOTPReceived(String otp) {
                // The PIN is taken as the 7 characters after the last occurrence of a 5-character
                // marker, then trimmed. Example: a marker at index 40 gives characters 45 to 51.
                // If the marker is missing, lastIndexOf returns -1 and characters 4 to 10 are
                // taken. A message shorter than the end index makes subSequence throw.
                int index = otp.lastIndexOf("مصرف:");
                CharSequence extractOtp = otp.subSequence(index + 5, index + 12);
                mDataBinding.txtPass2.setText(extractOtp.toString().trim());
            }
        });
        // sendRequestPin2 writes startTime just before a dynamic PIN request; it is read back here
        // to decide whether an earlier PIN is still waiting.
        String startTime = Share.getInstance().retrieveString(Objects.requireNonNull(getContext()), "startTime");
        if (startTime != null) {
            // This restores the pending dynamic-PIN state when the fragment comes back soon after
            // sendRequestPin2 stored the start time. The countdown length passed to initTimer is
            // what remains of the 120 s. For example, 30 s after sending, the timer runs for 90 s.
            long value = System.currentTimeMillis() - Long.parseLong(startTime);
            int secPass = (int) (value / 1000);
            // State is restored only from 1 to 109 whole seconds after the request. At 0 s, or
            // from 110 s on, the screen starts in its default, unsent state.
            if (secPass > 0 && secPass < 110) {
                initTimer(120000 - value);
                // Puts the PIN area in its sent state and locks mode switching and resending,
                // using the same flags that successDynamicPin sets.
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
        // Must follow initView, which fills cardLists; the picker callback may later replace this
        // card.
        setDefaultCard();
        handleBackPress(requireActivity());
    }

    /**
     * Picks the first stored card as the initial selection.
     */
    private void setDefaultCard() {
        this.selectedCard = cardLists.get(0);
    }

    /**
     * Second step of confirming a charge; it is started only from a successful trace number
     * response. The long Amount parameter hides the field of the same name, so the request and
     * receipt use the value passed in. Result callbacks are registered with the presenter before
     * the request is built, signed and sent, and a transaction is then recorded locally.
     */
    private void sendRequestTaraCharge(View view, long Amount, String traceNumber) {
        initProgressBar(view);
        PresenterTaraCharge.getInstance().initTaraCharge(new IFTaraCharge.ViewTaraCharge() {
            @Override
            public void successTaraCharge(ResponseTaraCharge model) {
                hideProgressBar();
                // The receipt screen gets the server's response code, message and reference
                // number, together with the selected card's details, the charge type and a wallet
                // label.
                Bundle bundle = new Bundle();
                bundle.putString("responseCode", String.valueOf(model.getResponseCode()));
                bundle.putString("responseMessage", String.valueOf(model.getResponseInfo()));
                bundle.putString("Amount", String.valueOf(Amount));
                bundle.putString("cardNumber", selectedCard.getPan());
                bundle.putString("cvv", selectedCard.getCVV2());
                bundle.putString("expire", selectedCard.getExpDate());
                bundle.putString("name", selectedCard.getFirstName() + "  " + selectedCard.getLastName());
                bundle.putString("custId", selectedCard.getCustId());
                bundle.putInt("KERAMAT_CHARGE_TYPE", chargeType);
                bundle.putString("WALLET_TYPE", " تارا");
                bundle.putString("refNo", String.valueOf(model.getRrn()));

                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
                Navigation.findNavController(mView).navigate(R.id.frgKeramatPurchaseReceipt, bundle, navOptions);
            }

            @Override
            public void errorTaraCharge(ErrorModel errorModel) {
                hideProgressBar();
                // A 401 response sends the user to login through the unauthorized handler; any
                // other error code shows the broken-connection message.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraCharge.this);

                }
            }

            @Override
            public void failTaraCharge() {
                // Skips the UI work when the fragment is no longer attached; the success and error
                // callbacks above have no such check.
                if (getContext() == null) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraCharge.this);
            }
        });
        RequestTaraCharge requestTaraCharge = new RequestTaraCharge();
        requestTaraCharge.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        // The expiry token comes from the card at selectedPositionOfCard, while the card fields
        // come from selectedCard; onItemChanged updates both together.
        requestTaraCharge.setTokenExpire(cardLists.get(selectedPositionOfCard).getExpire());
        requestTaraCharge.setPan(selectedCard.getPan());
        requestTaraCharge.setAmount(Amount);
        requestTaraCharge.setCvv2(selectedCard.getCVV2());
        // Expiry is split on "/", and the first part is sent as the year and the second as the
        // month. A value with no slash makes splitDate[1] throw ArrayIndexOutOfBoundsException.
        String splitDate[] = selectedCard.getExpDate().split("/");
        String expYear = splitDate[0];
        String expMonth = splitDate[1];

        requestTaraCharge.setExpYear(expYear);
        requestTaraCharge.setExpMonth(expMonth);
        // The same field holds either a static internet PIN or a dynamic PIN. GenerateKeyHelper
        // encrypts it before it goes into the request, and pinType below tells the server which
        // kind it is.
        String pin2OrInternetPin = mDataBinding.txtPass2.getText().toString().trim();
        requestTaraCharge.setPin2(GenerateKeyHelper.getInstance().encrypt(pin2OrInternetPin));
        requestTaraCharge.setTransactionType(String.valueOf(chargeType));
        if (!isPin2) {
            requestTaraCharge.setPinType("StaticPIN");
        } else {
            requestTaraCharge.setPinType("Dynamic");
        }
        requestTaraCharge.setMobile(Share.getInstance().retrieveString(requireActivity(), "phoneNumber"));
        requestTaraCharge.setTraceNumber(traceNumber);
        requestTaraCharge.setTaraGeneralToken(Share.getInstance().retrieveString(requireActivity(), "TARA_GENERAL_TOKEN"));
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());

        // Signing input is the request's JSON with every whitespace character removed, including
        // any inside values, lower-cased and encoded as UTF-8. Sorting the bytes makes the
        // signature depend only on which bytes occur and how often, not on their order. Java bytes
        // are signed, so the UTF-8 bytes of non-ASCII text, which are negative, sort before all
        // ASCII bytes.
        Gson gson = new Gson();
        String data = gson.toJson(requestTaraCharge);

        byte[] stringToEncrypt = new byte[0];
        try {
            stringToEncrypt = data.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(stringToEncrypt);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // If encodeByte throws, signature stays null and the request is still sent with it.
        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("SECRET_KEY_PLACEHOLDER", stringToEncrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The header token is taken from the first card in the list, whichever card is selected.
        call = apiInterface.taraCharge(cardLists.get(0).getToken(), signature, requestTaraCharge);
        PresenterTaraCharge.getInstance().sendRequestTaraCharge(call);
        // Current time is formatted in the Persian calendar as "Y/m/d-H:i", then split on the dash
        // into a date part and a time part.
        PersianDate persianDate = new PersianDate();
        String DateTime = "Y/m/d-H:i";
        DateTime = new PersianDateFormat(DateTime).format(persianDate);

        String[] dateTimeAll = DateTime.split("-");
        // The transaction is stored right after the call is handed to the presenter, before any
        // response. It therefore holds fixed text for the response code and card number, an
        // unknown response message and an installment count of 1.
        Transaction transaction = new Transaction();
        transaction.setTime(dateTimeAll[1]);
        transaction.setDate(dateTimeAll[0]);
        transaction.setResponseCode("responseCode");
        transaction.setResponseMessage(getResources().getString(R.string.unKnown));
        transaction.setCardNumber("cardNumber");
        transaction.setSelectedInstallmentCount("1");
        transaction.setAmount(String.valueOf(Amount));
        // The service id text depends on chargeType: one label for credit charges and another for
        // any other type.
        if (chargeType == CREDIT_CHARGE) {
            transaction.setServiceId("شارژ تارا - اعتباری");
        } else {
            transaction.setServiceId("شارژ تارا - بن ریالی");
        }
        StoreTransaction.getInstance().storeValueToList(transaction, getContext());
    }

    /**
     * First step of confirming a charge: asks for a trace number for this amount and charge type.
     * When the response's success flag is true, the returned trace number goes to
     * sendRequestTaraCharge, which shows the progress overlay again; otherwise a message is shown.
     * Signing and the header token follow the same steps as the charge request.
     */
    private void sendRequestTraceNumberGenerator(View view, long Amount) {
        initProgressBar(view);
        PresenterTraceNumberGeneratorTara.getInstance().initTraceNumberGenerator(new IFTraceNumberGeneratorTara.ViewTraceNumberGenerator() {
            @Override
            public void successTraceNumberGenerator(ResponseTraceNumberGeneratorTara model) {
                if (getContext() == null) return;
                hideProgressBar();
                // When success is false, the progress overlay is hidden and a failure message is shown.
                if (model.getSuccess()) {
                    String traceNumber = model.getTraceNumber();
                    sendRequestTaraCharge(view, Amount, traceNumber);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraCharge.this);
                }
            }

            @Override
            public void errorTraceNumberGenerator(ErrorModel errorModel) {
                if (getContext() == null) return;
                hideProgressBar();
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraCharge.this);

                }
            }

            @Override
            public void failTraceNumberGenerator() {
                if (getContext() == null) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraCharge.this);
            }
        });
        RequestTraceNumberGeneratorTara model = new RequestTraceNumberGeneratorTara();
        model.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        model.setMobile(Share.getInstance().retrieveString(requireActivity(), "phoneNumber"));
        // The request type is the literal "charge".
        model.setType("charge");
        model.setAmount(String.valueOf(Amount));
        model.setTaraGeneralToken(Share.getInstance().retrieveString(requireActivity(), "TARA_GENERAL_TOKEN"));
        model.setTransactionType(String.valueOf(chargeType));
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        Gson gson = new Gson();
        String data = gson.toJson(model);
        byte[] stringToEncrypt = new byte[0];
        try {
            stringToEncrypt = data.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(stringToEncrypt);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("SECRET_KEY_PLACEHOLDER", stringToEncrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<ResponseTraceNumberGeneratorTara> call = apiInterface.sendRequestTraceNumberGeneratorTara(cardLists.get(0).getToken(), signature, model);
        PresenterTraceNumberGeneratorTara.getInstance().sendRequestTraceNumberGenerator(call);
    }

    /**
     * Groups the integer part in threes with commas and keeps up to three decimals. Example:
     * 1234567.5 becomes "1,234,567.5", and 0 becomes "0". The Long balances passed in are unboxed,
     * so a null would throw.
     */
    private String separateWithComma(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###,###.###");
        return decimalFormat.format(value);
    }

    /**
     * Called when the credit balance is zero. It sets chargeType to DEBIT_CHARGE, shows creditLy,
     * and hides debitLy and the wage row, as the debit button branch of onClick does. It also
     * hides the type switch and its label, so no choice is offered.
     */
    private void switchTOCredit() {
        mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
        mDataBinding.debit.setTextColor(getResources().getColor(R.color.button_text_color));
        mDataBinding.credit.setTextColor(getResources().getColor(R.color.label_text_dark));
        mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
        chargeType = DEBIT_CHARGE;

        mDataBinding.lyWage.setVisibility(View.GONE);
        mDataBinding.debitLy.setVisibility(View.GONE);
        mDataBinding.creditLy.setVisibility(View.VISIBLE);
        mDataBinding.bottomCard.setVisibility(View.VISIBLE);
        mDataBinding.switchInstallment.setVisibility(View.GONE);
        mDataBinding.txtSelectType.setVisibility(View.GONE);
    }

    /**
     * Called when the debit balance is zero. It sets chargeType to CREDIT_CHARGE, shows debitLy,
     * hides creditLy and hides the type switch and its label. The wage row is shown only if an
     * amount has already been typed.
     */
    private void switchTODebit() {
        mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
        mDataBinding.credit.setTextColor(getResources().getColor(R.color.button_text_color));
        mDataBinding.debit.setTextColor(getResources().getColor(R.color.label_text_dark));
        mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));

        if (mDataBinding.keramatAmount.getText().length() == 0) {
            mDataBinding.lyWage.setVisibility(View.GONE);
        } else {
            mDataBinding.lyWage.setVisibility(View.VISIBLE);
        }
        chargeType = CREDIT_CHARGE;
        mDataBinding.debitLy.setVisibility(View.VISIBLE);
        mDataBinding.creditLy.setVisibility(View.GONE);
        mDataBinding.bottomCard.setVisibility(View.VISIBLE);
        mDataBinding.switchInstallment.setVisibility(View.GONE);
        mDataBinding.txtSelectType.setVisibility(View.GONE);
    }

    /**
     * Fetches the remaining credit and debit balances for the card at selectedPositionOfCard and
     * lays out the screen from them. It runs on view creation and whenever the picker lands on a
     * different card. The request is signed like the others but uses that card's own token in the
     * header.
     */
    private void sendRequestWalletRemainInfo(View view) {
        initProgressBar(view);
        PresenterWalletRemainInfo.getInstance().initWalletRemainInfo(new IFWalletRemainInfo.ViewWalletRemainInfo() {
            @Override
            public void successWalletRemainInfo(ResponseWalletRemainInfo model) {
                if (getContext() == null) return;
                hideProgressBar();
                credit = model.getCreditRemain();
                debit = model.getDebitRemain();
                mDataBinding.creditRemain.setText(separateWithComma(credit) + " ریال");
                mDataBinding.debitRemain.setText(separateWithComma(debit) + " ریال");

                // Both balances zero shows a no-money dialog, but only when exactly one card is
                // stored, and dismissing it navigates back to the wallet screen. Debit zero offers
                // only the credit charge, credit zero offers only the debit charge, and two
                // non-zero balances hide bottomCard and show the type switch so the user chooses.
                // Example: credit 500000 with debit 0 calls switchTODebit, which sets
                // CREDIT_CHARGE.
                if (credit == 0 && debit == 0) {
                    if (cardLists.size() == 1) {
                        if (dialogShowAllMessage == null) {
                            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.dont_have_money), getResources().getString(R.string.no_money), R.drawable.back_top_dialogs_danger, () -> {
                                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
                            });
                        }
                    }
                } else {
                    if (debit == 0) {
                        switchTODebit();
                    } else if (credit == 0) {
                        switchTOCredit();
                    } else {
                        mDataBinding.bottomCard.setVisibility(View.GONE);
                        mDataBinding.switchInstallment.setVisibility(View.VISIBLE);
                        mDataBinding.txtSelectType.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void errorWalletRemainInfo(ErrorModel errorModel) {
                if (getContext() == null) return;
                hideProgressBar();
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraCharge.this);

                }
            }

            @Override
            public void failWalletRemainInfo() {
                if (getContext() == null) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraCharge.this);
            }
        });
        RequestWalletRemainInfo requestWalletRemainInfo = new RequestWalletRemainInfo();
        requestWalletRemainInfo.setTokenExpire(cardLists.get(selectedPositionOfCard).getExpire());
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());

        Gson gson = new Gson();
        String data = gson.toJson(requestWalletRemainInfo);

        byte[] stringToEncrypt = new byte[0];
        try {
            stringToEncrypt = data.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(stringToEncrypt);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("SECRET_KEY_PLACEHOLDER", stringToEncrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        walletCall = apiInterface.walletRemainInfo(cardLists.get(selectedPositionOfCard).getToken(), signature, requestWalletRemainInfo);
        PresenterWalletRemainInfo.getInstance().sendRequestWalletRemainInfo(walletCall);


    }


    /**
     * Undoes what onStop did: binds the SMS listener again and, while a sent PIN is still pending,
     * replaces the stopped timer with one for the time left. Example: 50 s after sending, the new
     * timer runs for 70000 ms. If more than 120 s have passed, the value is negative;
     * CountDownTimer then calls onFinish as soon as it starts, which resets the PIN flags.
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
        if (countDownTimer != null && !canSendPin2 && startTime != null) {
            countDownTimer.cancel();
            initTimer(120000 - (System.currentTimeMillis() - Long.parseLong(startTime)));
        }
    }

    /**
     * Counts down from value milliseconds in one-second ticks and writes the time left into
     * counter. Minutes and leftover seconds are split with TimeUnit: 95000 ms gives 1 minute and
     * 95 - 60 = 35 seconds, shown as "01:35 " with a trailing space.
     */
    private void initTimer(long value) {
        countDownTimer = new CountDownTimer(value, 1000) {
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished;
                mDataBinding.counter.setText("" + String.format("%02d:%02d ",
                        TimeUnit.MILLISECONDS.toMinutes(second),
                        TimeUnit.MILLISECONDS.toSeconds(second) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(second))));
            }

            // Resets the PIN area to its request state, clears isPin2 and allows mode changes and
            // a new request; this is skipped when the fragment is detached.
            public void onFinish() {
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

    /**
     * Looks up the overlay views from the given view and starts an endlessly rotating spinner and
     * a blinking label. hideProgressBar uses the fields set here, so it can only run after this
     * method has been called at least once.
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

    /**
     * Besides hiding the overlay, re-enables the confirm button that onClick disables, so any
     * finished request allows confirming again.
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
     * Loads the stored cards, remembers the root view, wires the clicks, and sets up the card
     * picker and the amount watcher. The screen starts with debitLy shown, which matches the
     * initial CREDIT_CHARGE type.
     */
    private void initView(View view) {
        this.cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        mView = view;
        initOnClicks();
        itemPicker = view.findViewById(R.id.pickerWallet);

        itemPicker.setOrientation(DSVOrientation.HORIZONTAL);
        itemPicker.addOnItemChangedListener(this);
        // The infinite wrapper gives the picker virtual positions that repeat the list;
        // onCurrentItemChanged maps them back to indexes in cardLists.
        infiniteAdapter = InfiniteScrollAdapter.wrap(new AdapterCardList(getContext(), cardLists));
        itemPicker.setAdapter(infiniteAdapter);
        itemPicker.setItemTransitionTimeMillis(150);
        itemPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.95f)
                .build());

        // Reformats the amount after each edit and refreshes the wage preview. The watcher removes
        // itself before calling setText, which would otherwise trigger it again. It adds itself
        // back on both the normal path and the exception path.
        mDataBinding.keramatAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence editable, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                try {
                    mDataBinding.keramatAmount.removeTextChangedListener(this);
                    String stringInput = mDataBinding.keramatAmount.getText().toString();
                    if (editable.length() == 0) {
                        mDataBinding.lyWage.setVisibility(View.GONE);
                    }

                    if (stringInput != null && !stringInput.equals("")) {
                        // A leading "." becomes "0.", and a leading 0 not followed by "." clears
                        // the field. Example: typing "05" leaves an empty field.
                        if (stringInput.startsWith(".")) {
                            mDataBinding.keramatAmount.setText("0.");
                        }
                        if (stringInput.startsWith("0") && !stringInput.startsWith("0.")) {
                            mDataBinding.keramatAmount.setText("");
                        }
                        // str is the field's current text after those rewrites, with commas
                        // removed, while stringInput still holds the text as first read.
                        String str = mDataBinding.keramatAmount.getText().toString().replaceAll(",", "");
                        if (!stringInput.equals("")) {
                            mDataBinding.keramatAmount.setText(NumberTextWatcherForThousand.getDecimalFormattedString(str));

                                // The wage row appears only for credit charges and is hidden again
                                // when the stored wage fraction is zero.
                                if (chargeType == CREDIT_CHARGE) {
                                    mDataBinding.lyWage.setVisibility(View.VISIBLE);
                                }
                                // The wage is a fraction stored under TARA_WAGE_CREDIT. If that
                                // value is missing, parseFloat throws and the catch below re-adds
                                // the watcher. An empty str, as left by the "05" case, throws
                                // NumberFormatException and takes the same path.
                                float percentWage = Float.parseFloat(Share.getInstance().retrieveString(requireContext(), "TARA_WAGE_CREDIT"));
                                if (percentWage == 0)
                                    mDataBinding.lyWage.setVisibility(View.GONE);

                                // Example: str "100000" with a fraction of 0.02 gives a wage of
                                // 2000 and a net charge of 98000, labelled as 2 percent. The int
                                // cast truncates the percentage, so 0.025 shows as 2. A float
                                // holds integers exactly only up to 16777216, so preview values
                                // above that are rounded.
                                float wage = Float.parseFloat(str) * percentWage;
                                float liquid = Float.parseFloat(str) - wage;
                                mDataBinding.wagePercent.setText("کارمزد اعتباری(" + (int) (percentWage * 100) + " درصد)");
                                mDataBinding.wagePrice.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(wage)) + " ریال");
                                mDataBinding.wageCharge.setText(NumberTextWatcherForThousand.getDecimalFormattedString(new DecimalFormat("##.##").format(liquid)) + " ریال");

                        }
                        // Puts the cursor at the end, because setText moves it.
                        mDataBinding.keramatAmount.setSelection(mDataBinding.keramatAmount.getText().toString().length());
                    }
                    mDataBinding.keramatAmount.addTextChangedListener(this);
                } catch (Exception e) {
                    e.printStackTrace();

                    mDataBinding.keramatAmount.addTextChangedListener(this);
                }
            }
        });
        mDataBinding.debitLy.setVisibility(View.VISIBLE);
        mDataBinding.creditLy.setVisibility(View.GONE);
    }

    /**
     * Records the newly picked card and its index. Balances are fetched again only when the index
     * differs from the last one fetched, so the picker's first callback for the first card does
     * not repeat the request made in onViewCreated.
     */
    private void onItemChanged(CardList item, int selectedPositionOfCard) {
        storeCardInfo(cardLists.get(selectedPositionOfCard));
        this.selectedPositionOfCard = selectedPositionOfCard;
        if(oldPos != selectedPositionOfCard){
            oldPos = selectedPositionOfCard;
            sendRequestWalletRemainInfo(mView);
        }
    }

    private void storeCardInfo(CardList cardListModel) {
        this.selectedCard = cardListModel;
    }


    private void initOnClicks() {
        mDataBinding.debit.setOnClickListener(this);
        mDataBinding.credit.setOnClickListener(this);
        mDataBinding.constraintPin2.setOnClickListener(this);
        mDataBinding.verifyPurchaseLayout.setOnClickListener(this);
    }

    /**
     * Callback of the message dialogs opened with this fragment as listener; it dismisses the one
     * shown last.
     */
    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    /**
     * Cancels the pending charge and dynamic PIN calls, stops the countdown and unbinds the SMS
     * listener; onStart rebuilds the timer from the stored start time and binds the listener
     * again.
     */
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

    /**
     * Cancels the same two calls as onStop; the dynamic PIN callbacks see the cancellation and
     * leave the PIN state unchanged.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            call.cancel();
        }
        if (callDynamicPin != null) {
            callDynamicPin.cancel();
        }
    }

    /**
     * Requests a dynamic PIN by SMS for the selected card. The start time is stored before the
     * request is sent, so onViewCreated and onStart can rebuild the 120 s countdown, and it is
     * written whatever the outcome.
     */
    private void sendRequestPin2() {
        long currentTime = System.currentTimeMillis();
        Share.getInstance().storeString(getContext(), "startTime", String.valueOf(currentTime));
        PresenterDynamciPin.getInstance().initDynamicPin(new IFDynamicPin.ViewDynamicPin() {
            @Override
            public void successDynamicPin(ResponseDynamicPin model) {
                // Only a call that onPause or onStop has not cancelled updates the PIN area and
                // starts the full 120000 ms timer; the progress overlay is hidden in both cases.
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
                    initTimer(120000);
                }
                hideProgressBar();
            }

            @Override
            public void errorDynamicPin(ErrorModel errorModel) {

                // A 500 response shows the broken-connection notice, and any other error except
                // 401 shows the server's own message. A 401 goes to login even for a cancelled
                // call, and on that path the overlay is left showing.
                if (!callDynamicPin.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FrgTaraCharge.this);
                    hideProgressBar();
                } else if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    if (!callDynamicPin.isCanceled())
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraCharge.this);
                    hideProgressBar();
                }
            }

            @Override
            public void failDynamicPin() {
                if (!callDynamicPin.isCanceled())
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraCharge.this);
                hideProgressBar();
            }
        });

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        RequestDynamicPin requestDynamicPin = new RequestDynamicPin();
        // Both the expiry token and the header token come from selectedCard.
        requestDynamicPin.setTokenExpire(selectedCard.getExpire());

        Gson gson = new Gson();
        String data = gson.toJson(requestDynamicPin);

        byte[] stringToEncrypt = new byte[0];
        try {
            stringToEncrypt = data.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(stringToEncrypt);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("SECRET_KEY_PLACEHOLDER", stringToEncrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callDynamicPin = apiInterface.dynamicPin(selectedCard.getToken(), signature, requestDynamicPin);
        PresenterDynamciPin.getInstance().sendRequestDynamicPin(callDynamicPin);

    }

    /**
     * Dismisses the no-internet dialog opened from the PIN button.
     */
    @Override
    public void onDismissNoInternet() {
        if (dialogNoInternet != null) {
            dialogNoInternet.dismiss();
        }
    }

    /**
     * Reduces the adapter's position to an index in cardLists before updating the selection.
     */
    @Override
    public void onCurrentItemChanged(AdapterCardList.ViewHolder viewHolder, int currentPosition) {
        int positionToSet = infiniteAdapter.getRealPosition(currentPosition);
        onItemChanged(cardLists.get(positionToSet), positionToSet);
    }

    /**
     * Rejects an empty field and any amount that is not a whole multiple of 100, re-enabling the
     * confirm button in both cases. BigInteger avoids overflow here, and oversized values are
     * caught later by Long.parseLong. Example: "12,350" leaves a remainder of 50 and is rejected,
     * while "12,300" passes. Text with a decimal point makes the BigInteger constructor throw
     * NumberFormatException, which is not caught here.
     */
    private boolean checkValidationAmount() {
        LayoutInflater inflater = getLayoutInflater();
        if (mDataBinding.keramatAmount.getText().length() == 0) {
            CustomToast.getInstance().show(getContext(), mView, inflater, getResources().getString(R.string.enterYourPrice));
            mDataBinding.verifyPurchaseLayout.setEnabled(true);
            return false;
        } else if (new BigInteger(mDataBinding.keramatAmount.getText().toString().trim().replace(",", "")).remainder(BigInteger.valueOf(100)).signum() != 0) {
            CustomToast.getInstance().show(getContext(), mView, inflater, getResources().getString(R.string.price_must_be_100));
            mDataBinding.verifyPurchaseLayout.setEnabled(true);
            return false;
        }
        return true;
    }

    /**
     * Requires at least four characters; onClick checks the exact length for each PIN mode later.
     */
    private boolean checkValidationPin2() {
        if (mDataBinding.txtPass2.getText().length() < 4) {
            showCustomPopUp(getResources().getString(R.string.enterPass2Length));
            mDataBinding.verifyPurchaseLayout.setEnabled(true);
            return false;
        }
        return true;
    }

    /**
     * Shows the message in a pop-up anchored to the confirm button.
     */
    private void showCustomPopUp(String text) {
        CustomPopUpGenerator.getInstance().showPopUp(getContext(), text, mDataBinding.verifyPurchaseLayout);
    }

    /**
     * Handles the PIN mode button, the two charge type buttons and the confirm button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.constraintPin2:
                // While a sent PIN's countdown runs, mode changes are refused with a wait message.
                // Otherwise dynamic mode switches back to static. Static mode switches to dynamic
                // without a new request if a PIN was already sent, or sends a new request when the
                // network is available.
                if (canChangeOtpMode) {
                    if (isPin2) {
                        mDataBinding.icRefresh.setVisibility(View.VISIBLE);
                        mDataBinding.counter.setVisibility(View.GONE);
                        mDataBinding.txtPassState.setTextColor(Color.parseColor("#000000"));
                        mDataBinding.txtPassState.setText("دریافت رمز پویا");
                        isPin2 = false;
                    } else {
                        if (!canSendPin2) {
                            isPin2 = true;
                            SnackBarUtils.getInstance().showSnackBar("رمز دوم پویا قبلا برای شما ارسال شده است.", mDataBinding.getRoot(), getActivity());
                        } else {
                            if (NetworkStatus.getInstance().isNetworkAvailable(getContext())) {
                                sendRequestPin2();
                                // The overlay starts after the request is handed to the presenter;
                                // the PIN callbacks hide it.
                                initProgressBar(mView);
                            } else {
                                dialogNoInternet = DialogGeneratorHelper.getInstance().showNoInternetDialog(getContext(), this);
                            }
                        }
                    }
                } else {
                    LayoutInflater layoutInflater = getLayoutInflater();
                    SnackBarUtils.getInstance().showSnackBar("تا پایان زمان برای دریافت رمز منتظر بمانید.", mDataBinding.getRoot(), getActivity());
                }
                break;
            // Debit charge: shows creditLy and hides debitLy and the wage row.
            case R.id.debit:
                mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                mDataBinding.debit.setTextColor(getResources().getColor(R.color.button_text_color));
                mDataBinding.credit.setTextColor(getResources().getColor(R.color.label_text_dark));
                mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
                chargeType = DEBIT_CHARGE;

                mDataBinding.lyWage.setVisibility(View.GONE);
                mDataBinding.debitLy.setVisibility(View.GONE);
                mDataBinding.creditLy.setVisibility(View.VISIBLE);
                mDataBinding.bottomCard.setVisibility(View.VISIBLE);
                break;
            // Credit charge: shows debitLy, and shows the wage row once an amount is present.
            case R.id.credit:
                mDataBinding.credit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                mDataBinding.credit.setTextColor(getResources().getColor(R.color.button_text_color));
                mDataBinding.debit.setTextColor(getResources().getColor(R.color.label_text_dark));
                mDataBinding.debit.setBackground(getResources().getDrawable(R.drawable.btn_irancell_white));
                if (mDataBinding.keramatAmount.getText().length() == 0) {
                    mDataBinding.lyWage.setVisibility(View.GONE);
                } else {
                    mDataBinding.lyWage.setVisibility(View.VISIBLE);
                }
                chargeType = CREDIT_CHARGE;
                mDataBinding.debitLy.setVisibility(View.VISIBLE);
                mDataBinding.creditLy.setVisibility(View.GONE);
                mDataBinding.bottomCard.setVisibility(View.VISIBLE);

                break;
            case R.id.verifyPurchaseLayout:
                // Disabled at once to block repeated taps. Each rejecting branch below enables it
                // again, and an accepted charge enables it through hideProgressBar.
                mDataBinding.verifyPurchaseLayout.setEnabled(false);
                hideKeyboard(requireActivity());

                if (checkValidationAmount()) {
                    // Long.parseLong fails for text that is not a whole number or is above
                    // 9223372036854775807; either case shows the extraPrice toast and stops.
                    Amount = NumberTextWatcherForThousand.trimCommaOfString(mDataBinding.keramatAmount.getText().toString());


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
                        // The balance check is skipped while the matching balance is still null,
                        // that is, before the first wallet-info response.
                        if (chargeType == CREDIT_CHARGE) {
                            if (credit != null && Long.parseLong(Amount) > credit) {
                                LayoutInflater layoutInflater = getLayoutInflater();
                                CustomToast.getInstance().show(requireActivity(), mDataBinding.root, layoutInflater, getResources().getString(R.string.your_credit_not_ok));
                                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                            } else {
                                // Static PIN mode checks only a lower bound of 8 characters, and
                                // dynamic mode requires exactly 6. When the check passes, the
                                // charge starts with the trace number request.
                                if (!isPin2) {
                                    if (mDataBinding.txtPass2.getText().toString().length() >= 8) {
                                        sendRequestTraceNumberGenerator(mView, Long.parseLong(Amount));
                                    } else {
                                        LayoutInflater layoutInflater = getLayoutInflater();
                                        CustomToast.getInstance().show(requireActivity(), mDataBinding.root, layoutInflater, "رمز باید بین 8 الی 12 رقم باشد");
                                        mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                    }
                                } else {
                                    if (mDataBinding.txtPass2.getText().toString().length() == 6) {
                                        sendRequestTraceNumberGenerator(mView, Long.parseLong(Amount));
                                    } else {
                                        LayoutInflater layoutInflater = getLayoutInflater();
                                        CustomToast.getInstance().show(requireActivity(), mDataBinding.root, layoutInflater, "رمز باید 6 رقم باشد");
                                        mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                    }
                                }

                            }
                        } else if (chargeType == DEBIT_CHARGE) {
                            if (debit != null && Long.parseLong(Amount) > debit) {
                                LayoutInflater layoutInflater = getLayoutInflater();
                                CustomToast.getInstance().show(requireActivity(), mDataBinding.root, layoutInflater, getResources().getString(R.string.your_debit_not_ok));
                                mDataBinding.verifyPurchaseLayout.setEnabled(true);
                            } else {
                                if (!isPin2) {
                                    if (mDataBinding.txtPass2.getText().toString().length() >= 8) {
                                        sendRequestTraceNumberGenerator(mView, Long.parseLong(Amount));
                                    } else {
                                        LayoutInflater layoutInflater = getLayoutInflater();
                                        CustomToast.getInstance().show(requireActivity(), mDataBinding.root, layoutInflater, "رمز باید بین 8 الی 12 رقم باشد");
                                        mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                    }
                                } else {
                                    if (mDataBinding.txtPass2.getText().toString().length() == 6) {
                                        sendRequestTraceNumberGenerator(mView, Long.parseLong(Amount));
                                    } else {
                                        LayoutInflater layoutInflater = getLayoutInflater();
                                        CustomToast.getInstance().show(requireActivity(), mDataBinding.root, layoutInflater, "رمز باید 6 رقم باشد");
                                        mDataBinding.verifyPurchaseLayout.setEnabled(true);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Hides the soft keyboard, using a throwaway view for its window token when nothing has focus;
     * it is called from onStop and before a confirm tap is validated.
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

}
