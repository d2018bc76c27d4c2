/*
 * Shows the refund list for the daily wallet. When the view is created, it loads the saved card
 * list and asks the server for the card's daily balance. When that succeeds, it passes the balance
 * into a second request whose transactions fill a RecyclerView. Both requests go through singleton
 * presenters that call back into anonymous listeners here, and each request body is serialized
 * with Gson, reduced to sorted bytes and passed with a fixed string to GenerateKeyHelper to build
 * an extra argument for the API call. A shared progress overlay is shown before each request and
 * hidden in every callback except a canceled failure. Pausing cancels the pending list call and
 * onResume resends it if the overlay was still up, while the back button returns to the wallet
 * screen.
 */
package ir.jalredor.cardholder.dariush.view.fragment.daily;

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
import androidx.annotation.Nullable;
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
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequsetTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFRequestDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterRequestDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterDailyDeChargeList;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Implements IDialogShowAllMessage so that each dialog opened here reports its button click back
 * to dialogOnClickListener, which dismisses the dialog last stored in dialogShowAllMessage.
 */
public class FrgDailyMoneyBack extends Fragment implements IDialogShowAllMessage {

    private View mView;
    private FrgKeramatMoneyBackBinding mDataBinding;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Cards read from shared preferences in initView; only the first entry supplies the token,
     * expiry, PAN and customer id for both requests, so the list must hold at least one card
     * before any request is built.
     */
    private List<CardList> cardLists;
    private RecyclerView recyclerTransaction;
    private AdapterDailyDeChargeList adapterDailyDeChargeList;
    private FrameLayout progressBarHolder;
    private ImageView progressBar;
    /**
     * Rotation and blink animations for the progress overlay; initProgressBar reloads them on
     * every call and hideProgressBar cancels them, so hideProgressBar needs initProgressBar to
     * have run first.
     */
    Animation animation, animationBlink;
    private TextView txtProgress;
    /**
     * Pending de-charge list request; onPause and onDestroy cancel it, and failTaraDeChargeList
     * checks its canceled flag to stay silent after such a cancel.
     */
    private Call<ResponseTaraDeChargeList> call;
    /**
     * Set in onPause when the list request was interrupted while the overlay was visible, and
     * consumed once by onResume to resend it.
     */
    private boolean resendOnResume;
    private Call<ResponseDailyRemain> callDailyRemain;
    /**
     * Balance returned by the daily remain request, parsed in successRequestDailyRemain and sent
     * as walletRemain in the list request; it stays 0 until that success arrives.
     */
    private long dailyBalance = 0;

    /**
     * Sets the toolbar state for this screen through MainIconHandlerHelper, then replaces the
     * default back handling so that back navigates to fragmentWallet with the options from
     * ManageBackAnimation.
     */
    public void handleBackPress(FragmentActivity fragmentActivity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet, getString(R.string.money_back), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController nav = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(nav);
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);
            }
        };
        // Registered with this fragment's view lifecycle as owner, so the callback is removed when
        // this fragment's view is destroyed.
        fragmentActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    private void initViewRecycler(View view) {
        recyclerTransaction = view.findViewById(R.id.recyclerKeramatTransactionList);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext());
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change; the
        // adapter itself is only attached once the list response arrives.
        recyclerTransaction.setHasFixedSize(true);
        recyclerTransaction.setItemAnimator(new DefaultItemAnimator());
        recyclerTransaction.setLayoutManager(linearLayoutManager);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // view to the container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_keramat_money_back, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: it sets mView and cardLists, which initViewRecycler and the
        // balance request read.
        initView(view);
        initViewRecycler(mView);
        resendOnResume = false;
        // Only exceptions thrown while building and dispatching the balance request are caught
        // here, such as one from an empty card list; results of the network call itself arrive
        // later through the presenter callbacks.
        try {
            sendRequestDailyBalance(mView);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressBar();
            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgDailyMoneyBack.this);
        }
        // Called here rather than earlier because getViewLifecycleOwner is only available once the
        // view exists.
        handleBackPress(Objects.requireNonNull(getActivity()));
    }


    /**
     * Shows the overlay and starts both animations with infinite repeat; the view argument serves
     * only to find the overlay's child views.
     */
    public void initProgressBar(View view) {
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

    public void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * This method is responsible to request for de Charge list .
     */

    public void sendRequestDailyDeChargeList(View view) {

        initProgressBar(view);

        // The listener is registered with the presenter singleton before the call is sent further
        // down, so the response is delivered to these callbacks.
        PresenterTaraDeChargeList.getInstance().initTaraDeChargeList(new IFTaraDeChargeList.ViewTaraDeChargeList() {
            @Override
            public void successTaraDeChargeList(ResponseTaraDeChargeList model) {
                hideProgressBar();
                // A responseCode of 0 is handled as a refusal: its responseInfo text is shown in a
                // notice dialog and no list is built, while any other code fills the list.
                if (model.getResponseCode() == 0) {

                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), model.getResponseInfo(), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_danger, FrgDailyMoneyBack.this);

                }
                else {
                    // An empty transaction list still gets an adapter, replacing any previous one,
                    // and the not-found text is set; with items, only the adapter is attached.
                    if (model.getTransactions().size() == 0) {
                        adapterDailyDeChargeList = new AdapterDailyDeChargeList(getActivity(), model.getTransactions(), FrgDailyMoneyBack.this, cardLists);
                        recyclerTransaction.setAdapter(adapterDailyDeChargeList);
                        mDataBinding.txtNotFound.setText(getResources().getString(R.string.youHaveNotAnyDeCharge));

                    } else {
                        adapterDailyDeChargeList = new AdapterDailyDeChargeList(getActivity(), model.getTransactions(), FrgDailyMoneyBack.this, cardLists);
                        recyclerTransaction.setAdapter(adapterDailyDeChargeList);
                    }
                }
            }

            @Override
            public void errorTaraDeChargeList(ErrorModel errorModel) {

                hideProgressBar();
                //  hand over to the unauthorized handler if code of message is 401
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                }
                // whether the error code is not 401 , the below dialog is shown.
                else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgDailyMoneyBack.this);

                }

            }

            @Override
            public void failTaraDeChargeList() {
                // Returns without hiding the overlay when the call was canceled by onPause or
                // onDestroy, so leaving the screen shows no failure dialog.
                if (call.isCanceled()) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgDailyMoneyBack.this);

            }
        });

        //*******************
        //*  send api part  *
        //*******************

        RequsetTaraDeChargeList requsetTaraDeChargeList = new RequsetTaraDeChargeList();
        requsetTaraDeChargeList.setNationalCode(Share.getInstance().retrieveString(getActivity(), "nc"));
        // Expiry, customer id and later the token come from the first card; Integer.valueOf throws
        // NumberFormatException if the stored customer id is not a decimal integer.
        requsetTaraDeChargeList.setTokenExpire(cardLists.get(0).getExpire());
        requsetTaraDeChargeList.setCustId(Integer.valueOf(cardLists.get(0).getCustId()));
        // dailyBalance is filled by the balance request that precedes this one; when onResume
        // resends, the value from the earlier success is reused.
        requsetTaraDeChargeList.setWalletRemain(dailyBalance);
        requsetTaraDeChargeList.setWalletType(5);

        //   instance of retrofit builder class
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());

        // The request object is serialized, all whitespace removed, lowercased, encoded as UTF-8
        // and its bytes sorted ascending; for example the text {"a": 1} becomes {"a":1}, whose
        // sorted bytes are 34, 34, 49, 58, 97, 123, 125. Sorting discards character order, so only
        // which characters occur and how often reaches GenerateKeyHelper.
        String bodyStore = new Gson().toJson(requsetTaraDeChargeList);
        byte[] in1;
        byte[] in = new byte[0];
        try {
            in1 = bodyStore.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(in1);
            in = in1;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String out = null;
        try {
            // The sorted bytes and a fixed string go to GenerateKeyHelper.encodeByte; its result
            // is passed to the API call next to the first card's token, and stays null if
            // encodeByte throws.
            out = GenerateKeyHelper.getInstance().encodeByte("SERVER_SEED_PLACEHOLDER", in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored in call so onPause and onDestroy can cancel it; the presenter sends it and
        // reports to the listener registered above.
        call = apiInterface.taraDeChargeList(cardLists.get(0).getToken(), out, requsetTaraDeChargeList);
        PresenterTaraDeChargeList.getInstance().sendRequestTaraDeChargeList(call);
    }

    /**
     * First request of the screen: fetches the daily card balance and, only on success, chains
     * into sendRequestDailyDeChargeList; the error and failure paths stop there, showing a dialog
     * or handing over to the login flow.
     */
    public void sendRequestDailyBalance(View view) {

        // Uses mView rather than the view parameter; both are the same root view when called from
        // onViewCreated.
        initProgressBar(mView);

        PresenterRequestDailyRemain.getInstance().initRequestDailyRemain(new IFRequestDailyRemain.ViewRequestDailyRemain() {
            @Override
            public void successRequestDailyRemain(ResponseDailyRemain responseDailyRemain) {
                hideProgressBar();

                // The balance string must be a plain integer, for example "125000" becomes
                // 125000L; it is stored before the chained list request reads it.
                dailyBalance = Long.parseLong(responseDailyRemain.getData().getCard().getBalance());
                // Reopens the overlay hidden just above, so loading continues straight into the
                // second request.
                sendRequestDailyDeChargeList(view);
            }

            @Override
            public void errorRequestDailyRemain(ErrorModel errorModel) {
                hideProgressBar();
                //  hand over to the unauthorized handler if code of message is 401
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                }
                // whether the error code is not 401 , the below dialog is shown.
                else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgDailyMoneyBack.this);

                }
            }

            @Override
            public void failRequestDailyRemain() {
                // Returns silently when the call was canceled in onDestroy; the null check covers
                // a failure reported before callDailyRemain is assigned.
                if (callDailyRemain != null && callDailyRemain.isCanceled()) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgDailyMoneyBack.this);
            }
        });

        //*************************
        //* Send api request here *
        //*************************

        RequestDailyRemain requestDailyRemain = new RequestDailyRemain();
        // Body fields come from the preference keys phoneNumber and DAILY_GENERAL_TOKEN plus the
        // first card's expiry and PAN; requireActivity throws IllegalStateException if the
        // fragment is not attached.
        requestDailyRemain.setCode(Share.getInstance().retrieveString(requireActivity(), "phoneNumber"));
        requestDailyRemain.setDailyToken(Share.getInstance().retrieveString(requireActivity(), "DAILY_GENERAL_TOKEN"));
        requestDailyRemain.setTokenExpire(cardLists.get(0).getExpire());
        requestDailyRemain.setPan(cardLists.get(0).getPan());

        //   instance of retrofit builder class
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());

        // Same sorted-bytes derivation as in sendRequestDailyDeChargeList, applied to this
        // request's JSON.
        String bodyStore = new Gson().toJson(requestDailyRemain);
        byte[] in1;
        byte[] in = new byte[0];
        try {
            in1 = bodyStore.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(in1);
            in = in1;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String out = null;
        try {
            out = GenerateKeyHelper.getInstance().encodeByte("SERVER_SEED_PLACEHOLDER", in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        callDailyRemain = apiInterface.dailyRemain(cardLists.get(0).getToken(), out, requestDailyRemain);
        PresenterRequestDailyRemain.getInstance().sendRequestDailyRemain(callDailyRemain);

    }

    /**
     * This method just responsible to initialize views
     *
     * @param view this is main parent of this fragment
     */
    private void initView(View view) {
        mView = view;

        // Reloaded on each view creation; every use of cardLists.get(0) in this fragment depends
        // on this list.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
    }

    @Override
    public void dialogOnClickListener() {
        // Only the most recently shown dialog is held in this field, so this dismisses that one.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both pending calls; their fail callbacks check the canceled flag and show no
        // dialog for it.
        if (call != null) {
            call.cancel();
        }
        if (callDailyRemain != null) {
            callDailyRemain.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            // Records, before canceling, whether the overlay was showing, that is whether a
            // request was still loading; the canceled call's failure callback returns early and
            // leaves the overlay visible.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the list request is resent, with the dailyBalance already held; the flag is cleared
        // first so a later resume does not resend again.
        if (resendOnResume) {
            resendOnResume = false;
            sendRequestDailyDeChargeList(mView);
        }
    }
}
