/*
 * Shows the wallet's money-back (de-charge) transactions by chaining two signed server requests
 * and filling a RecyclerView with the result. onViewCreated stores the root view and stored cards,
 * sets up the list, and sends a balance request. Its success handler stores the balance and sends
 * the list request, whose success handler attaches an AdapterTopDeChargeList. Both requests
 * serialize the body with Gson and turn its whitespace-free, lowercased, byte-sorted form into a
 * header value through GenerateKeyHelper. A shared progress overlay covers each request, and
 * onPause and onResume cancel and resend the list request.
 */
package ir.jalredor.cardholder.dariush.view.fragment.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatMoneyBackBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequsetTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.model.top.RequestTopBalance;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTopBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTopBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterTopDeChargeList;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Implements IDialogShowAllMessage so every message dialog opened here can call back into
 * dialogOnClickListener, which dismisses the last one stored in dialogShowAllMessage.
 */
public class FrgTopMoneyBack extends Fragment implements IDialogShowAllMessage {


    private RecyclerView recyclerTransaction;
    private FrgKeramatMoneyBackBinding mDataBinding;
    private AdapterTopDeChargeList adapterTopDeChargeList;
    private View mView;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Pending list request, kept so onPause and onDestroy can cancel it and failTaraDeChargeList
     * can tell a cancellation from a real failure.
     */
    private Call<ResponseTaraDeChargeList> call;
    /**
     * True only when onPause cancelled the list request while the overlay was visible, telling
     * onResume to send it again.
     */
    private boolean resendOnResume;
    private Call<ResponseTopBalance> callBalance;
    /**
     * Loaded in initView; every request reads only element 0, for its token, expiry and customer
     * id.
     */
    private List<CardList> cardLists;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    /**
     * Holds 0 until the balance response arrives, then goes out as walletRemain in the list
     * request, and is reused when onResume resends it.
     */
    private long topBalance = 0;
    /**
     * Both animations are reloaded by each initProgressBar call, so hideProgressBar cancels
     * whichever were started last.
     */
    Animation animation;
    Animation animationBlink;

    public void handleBackPress(FragmentActivity activity) {
        /**
         * add back item
         * */
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet,
                getString(R.string.money_back), getActivity());
        // Registered with this fragment's view as lifecycle owner and enabled from the start, so back
        // always navigates to the wallet screen instead of popping the stack.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The nav controller comes from the activity's nav host only to build the
                // transition options; the navigation itself goes through the controller found from
                // the fragment's root view.
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
            }
        };
        // Bound to the view lifecycle owner, so the callback is removed when the view is
        // destroyed, and a recreated view registers a fresh one instead of piling up callbacks.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Only the layout manager and animator are set here; the adapter is attached later, inside the
     * list response handler.
     */
    private void initViewRecycler(View mView) {
        recyclerTransaction = mView.findViewById(R.id.recyclerKeramatTransactionList);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        // Declares that adapter changes never resize the RecyclerView itself, letting it skip a
        // full layout pass on updates.
        recyclerTransaction.setHasFixedSize(true);

        recyclerTransaction.setItemAnimator(new DefaultItemAnimator());
        recyclerTransaction.setLayoutManager(llm);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        /**
         * inflate layout through data binding
         * */
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_keramat_money_back, container, false);
        // The binding is kept because the list response handler writes the empty-list message
        // through mDataBinding.txtNotFound.
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first: it sets mView and cardLists, which initViewRecycler and both request
        // builders read.
        initView(view);

        initViewRecycler(mView);

        // Cleared so a flag left from an earlier view cannot trigger a resend on the next
        // onResume.
        resendOnResume = false;
        try {
            // Exceptions thrown while building the balance request, such as parsing the stored
            // phone number, are only printed.
            sendRequestTopBalance(mView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handleBackPress(Objects.requireNonNull(getActivity()));

    }

    public void initProgressBar(View mView) {
        /**
         * initialize progressBar
         * */
        progressBar = mView.findViewById(R.id.progress);
        txtProgress = mView.findViewById(R.id.txtProgress);
        progressBarHolder = mView.findViewById(R.id.progressBarHolder);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // INFINITE repeat keeps the spinner rotating and the text blinking until hideProgressBar
        // cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);

        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);

        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    /**
     * Depends on initProgressBar having run first, since the views and animations it touches are
     * assigned there.
     */
    public void hideProgressBar() {
        /**
         * hide progress bar after response
         * */
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);

        animation.cancel();
        animationBlink.cancel();
    }

    public void sendRequestTaraDeChargeList(View mView) {


        /**
         * start progress bar after make request
         */
        initProgressBar(mView);

        IFTaraDeChargeList.ViewTaraDeChargeList viewTaraDeChargeList = new IFTaraDeChargeList.ViewTaraDeChargeList() {
            @Override
            public void successTaraDeChargeList(ResponseTaraDeChargeList responseTaraDeChargeList) {
                hideProgressBar();
                // A responseCode of 0 is handled as a refusal: the server's responseInfo text is
                // shown in a notice dialog and no adapter is set.
                if (responseTaraDeChargeList.getResponseCode() == 0) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            responseTaraDeChargeList.getResponseInfo(), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_danger, FrgTopMoneyBack.this);
                } else {

                    // Both branches attach a new adapter, so an empty result still replaces any
                    // earlier rows; only the empty branch also sets the not-found text.
                    if (responseTaraDeChargeList.getTransactions().size() == 0) {
                        adapterTopDeChargeList = new AdapterTopDeChargeList(getActivity(), responseTaraDeChargeList.getTransactions(), FrgTopMoneyBack.this, cardLists);
                        recyclerTransaction.setAdapter(adapterTopDeChargeList);

                        mDataBinding.txtNotFound.setText(getResources().getString(R.string.youHaveNotAnyDeCharge));
                    } else {
                        adapterTopDeChargeList = new AdapterTopDeChargeList(getActivity(), responseTaraDeChargeList.getTransactions(), FrgTopMoneyBack.this, cardLists);
                        recyclerTransaction.setAdapter(adapterTopDeChargeList);
                    }
                }

            }

            @Override
            public void errorTaraDeChargeList(ErrorModel errorModel) {
                hideProgressBar();
                // The error code is compared as the string "401"; that case sends the user to
                // login through UnAuthorizeHandler, and any other code shows a connection error.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTopMoneyBack.this);
                }
            }

            @Override
            public void failTaraDeChargeList() {
                // Cancelling in onPause or onDestroy also ends here; returning early suppresses
                // the error dialog and leaves the overlay visible, which onPause reads to decide
                // on a resend.
                if (call.isCanceled()) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTopMoneyBack.this);
            }
        };


        /**
         * register the response listener
         * */
        PresenterTaraDeChargeList.getInstance().initTaraDeChargeList(viewTaraDeChargeList);
        /**
         * send request action
         * */
        RequsetTaraDeChargeList requsetTaraDeChargeList = new RequsetTaraDeChargeList();
        requsetTaraDeChargeList.setNationalCode(Share.getInstance().retrieveString(getActivity(), "nc"));
        // All three card-derived fields come from the first stored card, matching the token used
        // in the call below.
        requsetTaraDeChargeList.setTokenExpire(cardLists.get(0).getExpire());
        requsetTaraDeChargeList.setCustId(Integer.valueOf(cardLists.get(0).getCustId()));
        requsetTaraDeChargeList.setWalletRemain(topBalance);
        requsetTaraDeChargeList.setWalletType(4);

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());


        /**
         * for remove empty space
         * lowercase words
         * sort letters
         * */
        Gson gson = new Gson();
        // The signature input ignores field order and case: JSON whose fields are reordered but
        // otherwise equal yields the same byte multiset, so sorting turns "ba" and "ab" into the
        // same bytes "ab". Whitespace inside string values is stripped as well.
        String stringJson = gson.toJson(requsetTaraDeChargeList);
        // Stays empty only if UTF-8 encoding fails, and in that case the empty array is what gets
        // signed.
        byte[] dataByte = new byte[0];
        try {
            dataByte = stringJson.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(dataByte);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        /**
         * sign the sorted request bytes
         * */
        String key = null;
        try {
            // If encodeByte throws, key stays null and the request below is still sent with a null
            // signature header.
            key = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", dataByte);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first card's token and the computed key go out as separate arguments alongside the
        // body; the presenter receives the call and reports back through the listener registered
        // above.
        call = apiInterface.taraDeChargeList(cardLists.get(0).getToken(), key, requsetTaraDeChargeList);

        PresenterTaraDeChargeList.getInstance().sendRequestTaraDeChargeList(call);
    }

    public void sendRequestTopBalance(View mView) {

        /**
         * start progress bar after make request
         */
        initProgressBar(this.mView);

        IFTopBalance.ViewTopBalance viewTopBalance = new IFTopBalance.ViewTopBalance() {
            @Override
            public void successTopBalance(ResponseTopBalance responseTopBalance) {
                // The response can arrive after the fragment detaches; returning while
                // getContext() is null avoids touching views and resources of a dead fragment.
                if (getContext() == null) return;
                hideProgressBar();
                // Only the first data entry is read.
                topBalance = responseTopBalance.getData().get(0).getBalance();
                // Chained only on success, so the list request always carries the freshly read
                // balance; it shows the overlay again for its own duration.
                sendRequestTaraDeChargeList(mView);
            }

            @Override
            public void errorTopBalance(ErrorModel errorModel) {
                if (getContext() == null) return;
                hideProgressBar();
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTopMoneyBack.this);
                }
            }

            @Override
            public void failTopBalance() {
                if (getContext() == null) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTopMoneyBack.this);
            }
        };

        /**
         * register the response listener
         * */
        PresenterTopBalance.getInstance().initTopBalance(viewTopBalance);
        /**
         * send request action
         */

        RequestTopBalance requestTopBalance = new RequestTopBalance();
        // requireActivity throws if the fragment is not attached, unlike the getActivity calls
        // used elsewhere.
        requestTopBalance.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        // Long.valueOf throws NumberFormatException when the stored phone number is missing or not
        // numeric.
        requestTopBalance.setMobileNo(Long.valueOf(Share.getInstance().retrieveString(requireActivity(), "phoneNumber")));

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());


        /*
         *
         * for remove empty space
         * lowercase words
         * sort letters
         * */
        Gson gson = new Gson();
        String stringJson = gson.toJson(requestTopBalance);
        byte[] dataByte = new byte[0];
        try {
            dataByte = stringJson.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(dataByte);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        /*
         * sign the sorted request bytes
         * */
        String key = null;
        try {
            key = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", dataByte);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Besides the card token and signature, this call also sends the stored TOP_GENERAL_TOKEN
        // value.
        callBalance = apiInterface.sendRequestTopBalance(cardLists.get(0).getToken(), key, Share.getInstance().retrieveString(requireActivity(), "TOP_GENERAL_TOKEN"), requestTopBalance);

        PresenterTopBalance.getInstance().sendRequestTopBalance(callBalance);
    }

    private void initView(View mView) {

        /**
         * keep the root view and load the stored cards
         * */
        this.mView = mView;
        // The card list comes from shared preferences; index 0 is read later without a size check.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));

    }

    @Override
    public void dialogOnClickListener() {
        // Null until the first message dialog has been shown.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Cancelling triggers failTaraDeChargeList, whose isCanceled check keeps it from showing a
        // dialog after destruction.
        if (call != null) {
            call.cancel();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            // The overlay's visibility stands for an unfinished request; the check only runs once
            // a list request has been created, because call is null before that.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the list request is resent, using the topBalance stored earlier; the flag is
        // cleared first so the resend happens once.
        if (resendOnResume) {
            resendOnResume = false;
            sendRequestTaraDeChargeList(mView);
        }
    }
}
