/*
 * Once its view exists, this Fragment reads the saved card list from Share, picks the card at the
 * selectedPosition argument and asks the shared PresenterBalance for that card's balance. The
 * request is signed: its JSON has whitespace removed and is lower-cased, then its bytes are sorted
 * and encoded with a key by GenerateKeyHelper, and the result is sent with the card's token.
 * onPause cancels the call and remembers whether a reply was still awaited, and onResume sends a
 * new call in that case. The callbacks check isCanceled, so a cancelled call updates no views.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogFinanceBalanceBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.user.balance.RequestBalance;
import ir.jalredor.cardholder.dariush.mvp.model.user.balance.ResponseBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Credit limit, used and remaining credit and the installment ceilings of the card at
 * selectedPosition, with the remaining share drawn as an arc.
 */
public class DialogFinanceBalance extends Fragment implements IDialogShowAllMessage {

    private View mView;
    private Call<ResponseBalance> call;
    /**
     * Set in onPause when a reply was still awaited, so that onResume sends the request again;
     * cleared as soon as it is used.
     */
    private boolean resendOnResume;
    /**
     * True from the moment the request is sent until any of the three callbacks runs.
     */
    private boolean requestInFlight;
    private DialogFinanceBalanceBinding mDataBinding;
    private DialogShowAllMessage dialogShowAllMessage;
    private List<CardList> cardLists;
    /**
     * Index into cardLists. It stays 0 when the fragment has no arguments or the key is missing.
     */
    private int selectedPosition;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_finance_balance, container, false);
        if (getArguments() != null) {
            selectedPosition = getArguments().getInt("selectedPosition");
        }
        return mDataBinding.getRoot();
    }

    /**
     * Sets the toolbar for this screen and registers a back callback tied to the view's lifecycle,
     * so the callback goes away with the view. While it is registered, back navigates to
     * fragmentCredit with the options from ManageBackAnimation instead of the default back action.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance()
                .fragmentOnBackPressed(R.id.fragmentCredit, getString(R.string.financeBalance), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController controller = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(controller);
                Navigation.findNavController(mView).navigate(R.id.fragmentCredit, null, navOptions);
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        // A new view starts with no pending resend.
        resendOnResume = false;
        sendRequestBalance();
        handleBackPress(getActivity());
    }

    private void sendRequestBalance() {
        PresenterBalance.getInstance().initBalance(new IFBalance.ViewBalance() {
            @Override
            public void successBalance(ResponseBalance response) {
                requestInFlight = false;
                // If the call was cancelled, the reply is ignored, so nothing touches views after
                // onPause or onDestroy.
                if (!call.isCanceled()) {
                    initViewBalance(response);
                }
            }

            @Override
            public void errorBalance(ErrorModel errorModel) {
                requestInFlight = false;
                // A 500 gets a fixed connection-broken notice instead of the server's text.
                if (!call.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken),
                            getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice,
                            DialogFinanceBalance.this);
                    return;
                }
                // A 401 sends the user to log in through UnAuthorizeHandler even when the call was
                // cancelled.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);
                } else if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            errorModel.getResponseMessage(), getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger, DialogFinanceBalance.this);
                }
            }

            @Override
            public void failBalance() {
                requestInFlight = false;
                if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            getResources().getString(R.string.failInOperation), getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger, DialogFinanceBalance.this);
                }
            }
        });

        RequestBalance requestBalance = new RequestBalance();
        // The card's token expiry is the only field set on the request here, and it is also the
        // data that gets signed.
        requestBalance.setTokenExpire(cardLists.get(selectedPosition).getExpire());
        String json = new Gson().toJson(requestBalance);
        byte[] bytes = new byte[0];
        try {
            // Removes all whitespace, lower-cases and sorts the bytes, so only the set of
            // characters matters, not their order. For example, {"a": "B"} becomes {"a":"b"} and
            // then its bytes in ascending order. Java bytes are signed, so any byte above 127
            // sorts before ASCII.
            bytes = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // keyEncode stays null if encoding throws, and the request is still sent with it.
        String keyEncode = null;
        try {
            keyEncode = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        call = RestClientSSL.getInstance().getRestClient(getContext())
                .Balance(cardLists.get(selectedPosition).getToken(), keyEncode, requestBalance);
        // Set just before sending. onPause reads it to decide whether onResume must resend.
        requestInFlight = true;
        PresenterBalance.getInstance().sendRequestBalance(call);
    }

    private void initViewBalance(ResponseBalance response) {
        // A missing amount counts as 0, and a max of 0 gives a usedPercent of 0 instead of a
        // division by zero. With max 10,000,000 and remain 2,500,000, usedPercent is 7,500,000 ×
        // 100 / 10,000,000 = 75. The arithmetic is done in long, so the multiplication by 100
        // keeps precision.
        long max = response.getCreditMaxAmount() == null ? 0 : response.getCreditMaxAmount();
        long remain = response.getRemainCredit() == null ? 0 : response.getRemainCredit();
        int usedPercent = max > 0 ? (int) ((max - remain) * 100 / max) : 0;

        mDataBinding.priceMax.setText(String.valueOf(max));
        // priceRemain is given the used amount, max minus remain, and remainCreditPercent the
        // remaining amount itself.
        mDataBinding.priceRemain.setText(String.valueOf(max - remain));
        mDataBinding.prog.setProgress(usedPercent);
        mDataBinding.remainCreditPercent.setText(String.valueOf(remain));
        mDataBinding.installmentCeling.setText(getString(R.string.maxInstallmentCount) + response.getMaxInstallmentCount());
        mDataBinding.pricerInstallmentPurchaseCeiling.setText(String.valueOf(response.getInstallmentPaymentMaxAmount()));

        // Grey full track, then the remaining share in the app's yellow.
        mDataBinding.dynamicArcView.addSeries(new SeriesItem.Builder(Color.argb(255, 218, 218, 218))
                .setRange(0, 100, 100)
                .setInitialVisibility(true)
                .setLineWidth(32f)
                .build());
        // addSeries returns this series' index, which the event below needs in order to target it.
        int remainIndex = mDataBinding.dynamicArcView.addSeries(new SeriesItem.Builder(getResources().getColor(R.color.yellowColorApp))
                .setRange(0, 100, 0)
                .setLineWidth(32f)
                .build());
        // After half a second the yellow series animates from 0 up to the remaining share, for
        // example to 25 of 100 in the case above.
        mDataBinding.dynamicArcView.addEvent(new DecoEvent.Builder(100 - usedPercent)
                .setIndex(remainIndex)
                .setDelay(500)
                .build());
    }

    @Override
    public void dialogOnClickListener() {
        // Closes the newest message dialog shown from this screen; only that one is kept in the
        // field.
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling marks the call so that any callback arriving later skips the views.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            // Read before cancel, because cancelling may lead a callback to clear requestInFlight.
            // A request that had already finished is not repeated on resume.
            resendOnResume = requestInFlight;
            call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a fresh call; the cancelled one is replaced in the field.
        if (resendOnResume) {
            resendOnResume = false;
            sendRequestBalance();
        }
    }
}
