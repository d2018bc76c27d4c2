/*
 * Loads and lists the most recent Tara wallet transactions for the signed-in card holder. Once the
 * view exists, initView stores the view and the card list, initViewRecycler sets up a vertical
 * list, and sendRequestTaraTenTransaction registers a result listener with the
 * PresenterTaraTenTransaction singleton before handing it a signed Retrofit call. Results fill the
 * list, show a not-found text, or show a dialog. A request cut off by onPause is cancelled and
 * sent again once on the next onResume, using the resendOnResume flag.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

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
import ir.jalredor.cardholder.dariush.databinding.FrgKeramatTransactionListBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTaraTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTaraTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterTaraTransactionList;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class FrgTaraTransactionList extends Fragment implements IDialogShowAllMessage {

    /**
     * The binding class and layout are the Keramat transaction-list ones, shared here to show Tara
     * transactions.
     */
    private FrgKeramatTransactionListBinding mDataBinding;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    private RecyclerView recyclerTransaction;
    /**
     * Filled from shared preferences in initView; only element 0 is used, for the token and the
     * expiry, so an empty list throws IndexOutOfBoundsException.
     */
    private List<CardList> cardLists;
    private AdapterTaraTransactionList adapterTransaction;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * The pending list request; onPause and onDestroy cancel it, and failTaraTenTransaction checks
     * it to ignore failures caused by that cancel.
     */
    private Call<ResponseTaraTenTransaction> call;
    /**
     * Set in onPause only when the overlay was visible, meaning the request had not answered yet;
     * onResume clears it before resending.
     */
    private boolean resendOnResume;
    Animation animation, animationBlink;
    private View mView;


    /**
     * Sets the title through MainIconHandlerHelper and makes back presses go to the wallet screen.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance()
                .fragmentOnBackPressed(R.id.fragmentWallet
                        , getString(R.string.transactionList)
                        , getActivity());

        // The enabled callback takes every back press while the view lifecycle owner is alive and
        // navigates with options from ManageBackAnimation.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController mNavController = Navigation.findNavController
                        (Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);

                NavOptions mOptions = ManageBackAnimation.getInstance()
                        .receiveNavInstanceWithOutClear(mNavController);
                Navigation.findNavController(mView)
                        .navigate(R.id.fragmentWallet, null, mOptions);
            }
        };

        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Uses a vertical LinearLayoutManager with the default item animator; setHasFixedSize(true)
     * tells RecyclerView that adapter changes do not resize the list itself.
     */
    private void initViewRecycler(View view) {
        recyclerTransaction = view.findViewById(R.id.recyclerKeramatTransactionList);
        LinearLayoutManager lmTransactions = new LinearLayoutManager(getContext());
        recyclerTransaction.setHasFixedSize(true);
        recyclerTransaction.setItemAnimator(new DefaultItemAnimator());
        recyclerTransaction.setLayoutManager(lmTransactions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mDataBinding = DataBindingUtil.inflate(inflater,
                R.layout.frg_keramat_transaction_list, container, false);

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initView sets mView and cardLists, which the next two calls read; passing
        // mView before initView would pass null.
        initView(view);
        initViewRecycler(mView);
        resendOnResume = false;
        sendRequestTaraTenTransaction(mView);
        handleBackPress(getActivity());
    }

    /**
     * Each call reloads both animations and makes the overlay visible; hideProgressBar depends on
     * these animation fields already being set.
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
     * Stops exactly the animations started by the last initProgressBar call.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Shows the overlay, registers the presenter listener, builds the paged request model, signs
     * it and sends it through the presenter; the listener must be registered before the call is
     * passed on.
     */
    private void sendRequestTaraTenTransaction(View view) {

        initProgressBar(view);

        PresenterTaraTenTransaction.getInstance()
                .initTaraTenTransaction(new IFTaraTenTransaction.ViewTaraTenTransaction() {
                    @Override
                    public void successTaraTenTransaction(ResponseTaraTenTransaction responseTaraTenTransaction) {
                        hideProgressBar();
                        // Any non-zero responseCode counts as a server-side problem and shows a
                        // fixed notice dialog instead of the list.
                        if (responseTaraTenTransaction.getResponseCode() != 0) {
                            dialogShowAllMessage = DialogGeneratorHelper
                                    .getInstance().showPublicMessage
                                            (getContext()
                                                    , "مشکل در دریافت اطلاعات از سرور"
                                                    , getResources().getString(R.string.notice)
                                                    , R.drawable.back_top_dialogs_danger, FrgTaraTransactionList.this);
                        } else {

                            // An empty list only sets the not-found text and leaves any earlier
                            // adapter on the RecyclerView.
                            if (responseTaraTenTransaction.getAllTransactions().size() == 0) {
                                mDataBinding.txtNotFound.setText(getResources().getString(R.string.youHaveNotAnyTransaction));
                            } else {
                                // A new adapter is created for each successful response, so a
                                // resend replaces the old list instead of adding to it.
                                adapterTransaction = new AdapterTaraTransactionList
                                        (getContext(), responseTaraTenTransaction.getAllTransactions());

                                recyclerTransaction.setAdapter(adapterTransaction);
                            }
                        }
                    }

                    @Override
                    public void errorTaraTenTransaction(ErrorModel errorModel) {
                        hideProgressBar();
                        // A 401 goes to UnAuthorizeHandler for re-login; every other error code
                        // shows the generic connection dialog.
                        if ("401".equals(errorModel.getResponseCode())) {
                            UnAuthorizeHandler.getInstance()
                                    .handleUnAuthorizeToLogin(getActivity(), 2);
                        } else {
                            dialogShowAllMessage = DialogGeneratorHelper
                                    .getInstance().showPublicMessage
                                            (getContext()
                                                    , getResources().getString(R.string.connectionToServerIsBroken)
                                                    , getResources().getString(R.string.error)
                                                    , R.drawable.back_top_dialogs_danger, FrgTaraTransactionList.this);

                        }
                    }

                    @Override
                    public void failTaraTenTransaction() {
                        // Cancelling in onPause or onDestroy also ends up here; returning early
                        // keeps the overlay visible, so no error dialog appears for a planned
                        // cancel.
                        if (call.isCanceled()) return;
                        hideProgressBar();
                        //اگر درخواست به هر علتی شکست بخورد
                        dialogShowAllMessage = DialogGeneratorHelper
                                .getInstance().showPublicMessage
                                        (getContext()
                                                , getResources().getString(R.string.failInOperation)
                                                , getResources().getString(R.string.error)
                                                , R.drawable.back_top_dialogs_danger, FrgTaraTransactionList.this);
                    }
                });

        //ساختن مدل درخواست برای بک اند
        RequestTaraTenTransaction model = new RequestTaraTenTransaction();

        model.setMobile(Share.getInstance().retrieveString(getActivity(), "phoneNumber"));
        // The expiry comes from the first stored card, the same card whose token signs the call.
        model.setTokenExpire(cardLists.get(0).getExpire());
        model.setAccountNumber(Share.getInstance().retrieveString(getActivity(), "TARA_ACCOUNT_NUMBER"));
        // Page size and page number are strings; only page 1 with up to 50 rows is requested, and
        // this class never asks for another page.
        model.setPageSize("50");
        model.setPageNo("1");
        // The token field is filled from the TARA_PUBLIC_TOKEN preference key.
        model.setTaraGeneralToken(Share.getInstance().retrieveString(getActivity(), "TARA_PUBLIC_TOKEN"));


        //گرفتن ای پی آی از کلاس سینگلتون
        APIInterface apiInterface = RestClientSSL
                .getInstance().getRestClient(getContext());


        //هش مدل با کلید
        byte[] body = new byte[0];
        // The bytes to sign are the JSON with all whitespace removed (also inside values),
        // lowercased, UTF-8 encoded and sorted ascending. For example, "Ab 1" gives the bytes of
        // "ab1", which sort to 49, 97, 98. After sorting, field order and character positions no
        // longer affect the input.
        String json = new Gson().toJson(model);
        try {
            body = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(body);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If encodeByte throws, hashJson stays null and is still passed to taraTransactionList; if
        // UTF-8 encoding fails, the empty body is what gets signed.
        String hashJson = null;
        try {
            hashJson = GenerateKeyHelper.getInstance()
                    .encodeByte("HMAC_KEY_PLACEHOLDER", body);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The first card's token, the hash and the model are the three arguments of the
        // transaction-list call, which is kept in call for cancelling.
        call = apiInterface.taraTransactionList(cardLists.get(0).getToken(), hashJson, model);
        PresenterTaraTenTransaction.getInstance().sendRequestTaraTenTransaction(call);

    }

    /**
     * Reads the card list with requireNonNull on the context, so this must run while the fragment
     * is attached.
     */
    private void initView(View view) {
        mView = view;
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
    }

    @Override
    public void dialogOnClickListener() {
        // Null check, because no dialog exists until a result handler has shown one.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels without recording a resend, since the fragment will not resume.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            // Overlay visibility is read before cancel() to tell an unanswered request from a
            // finished one, so only unfinished requests are resent.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first so each pause leads to at most one new request.
        if (resendOnResume) {
            resendOnResume = false;
            sendRequestTaraTenTransaction(mView);
        }
    }
}
