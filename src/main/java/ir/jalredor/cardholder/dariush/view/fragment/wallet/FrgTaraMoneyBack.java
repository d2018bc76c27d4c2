/*
 * Shows the user's wallet "money back" screen: it fetches the wallet balance, then the list of
 * de-charge transactions, and fills a RecyclerView. onViewCreated loads the saved card list and
 * starts the balance request; its success callback stores the balance in taraBalance and starts
 * the list request, which sends that value. Both requests build a JSON body, hash its sorted
 * bytes, and pass the first card's token and the hash to the API, sharing one progress overlay.
 * onPause cancels the list call and marks it for resending in onResume; onDestroy cancels both
 * calls.
 */
package ir.jalredor.cardholder.dariush.view.fragment.wallet;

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
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequsetTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterTaraDeChargeList;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class FrgTaraMoneyBack extends Fragment implements IDialogShowAllMessage {

    /**
     * Laid out by initViewRecycler; receives a new adapter each time the list request succeeds.
     */
    private RecyclerView recyclerTransaction;
    private TextView txtProgress;
    private ImageView progressBar;
    private FrameLayout progressBarHolder;
    Animation animation, animationBlink;
    private Call<ResponseTaraDeChargeList> call;
    /**
     * True only when a list request was cut off by onPause while the overlay was showing; onResume
     * reads and clears it.
     */
    private boolean resendOnResume;
    private FrgKeramatMoneyBackBinding mDataBinding;
    private DialogShowAllMessage dialogShowAllMessage;
    private AdapterTaraDeChargeList adapterTaraDeChargeList;
    private List<CardList> cardLists;
    private View mView;
    private Call<ResponseTaraBalance> callBalance;
    /**
     * Balance from the last successful balance request, or 0 before one succeeds; sent as
     * walletRemain in the list request.
     */
    private long taraBalance = 0;


    public void handleBackPress(FragmentActivity activity) {
        // Passes MainIconHandlerHelper the wallet destination and the money_back title for this
        // screen.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet, getString(R.string.money_back), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);


            }
        };
        // Bound to the view lifecycle owner, so the callback is removed when this fragment's view
        // is destroyed and needs the view to exist when it is added.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }


    private void initViewRecycler(View view) {
        recyclerTransaction = view.findViewById(R.id.recyclerKeramatTransactionList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The item list's size does not change the RecyclerView's own size, so layout passes on
        // adapter changes can be skipped.
        recyclerTransaction.setHasFixedSize(true);
        recyclerTransaction.setItemAnimator(new DefaultItemAnimator());
        recyclerTransaction.setLayoutManager(linearLayoutManager);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_keramat_money_back, container, false);
        return mDataBinding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Passes mView, which initView has just assigned, so initView must run first.
        initViewRecycler(mView);
        resendOnResume = false;
        try {
            sendRequestTaraBalance(mView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after the view exists because handleBackPress uses getViewLifecycleOwner.
        handleBackPress(Objects.requireNonNull(getActivity()));

    }


    public void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // Both animations repeat with no end until hideProgressBar cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    /**
     * Needs initProgressBar to have run first, since these fields and animations are only assigned
     * there.
     */
    public void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    public void sendRequestTaraDeChargeList(View view) {
        initProgressBar(view);
        PresenterTaraDeChargeList.getInstance().initTaraDeChargeList(new IFTaraDeChargeList.ViewTaraDeChargeList() {
            @Override
            public void successTaraDeChargeList(ResponseTaraDeChargeList responseTaraDeChargeList) {
                hideProgressBar();
                // A response code of 0 is shown as a notice dialog with the server's message
                // instead of a list.
                if (responseTaraDeChargeList.getResponseCode() == 0) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), responseTaraDeChargeList.getResponseInfo(), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_danger, FrgTaraMoneyBack.this);
                } else {
                    // Both branches set an adapter; an empty list also gets the "no de-charge"
                    // text so the screen isn't blank.
                    if (responseTaraDeChargeList.getTransactions().size() == 0) {
                        adapterTaraDeChargeList = new AdapterTaraDeChargeList(getActivity(), responseTaraDeChargeList.getTransactions(), FrgTaraMoneyBack.this, cardLists);
                        recyclerTransaction.setAdapter(adapterTaraDeChargeList);
                        mDataBinding.txtNotFound.setText(getResources().getString(R.string.youHaveNotAnyDeCharge));
                    } else {
                        adapterTaraDeChargeList = new AdapterTaraDeChargeList(getActivity(), responseTaraDeChargeList.getTransactions(), FrgTaraMoneyBack.this, cardLists);
                        recyclerTransaction.setAdapter(adapterTaraDeChargeList);
                    }
                }
            }

            @Override
            public void errorTaraDeChargeList(ErrorModel e) {
                hideProgressBar();
                // 401 hands the user to the login flow; any other error code gets a generic
                // connection dialog.
                if ("401".equals(e.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraMoneyBack.this);
                }
            }

            @Override
            public void failTaraDeChargeList() {
                // A call cancelled by onPause or onDestroy ends here and leaves the overlay as it
                // was, so no dialog appears for a user-initiated cancel.
                if (call.isCanceled()) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraMoneyBack.this);


            }
        });
        RequsetTaraDeChargeList item = new RequsetTaraDeChargeList();
        item.setNationalCode(Share.getInstance().retrieveString(getActivity(), "nc"));
        // Reads only the first saved card, so cardLists must be non-empty; an empty list throws
        // IndexOutOfBoundsException.
        item.setTokenExpire(cardLists.get(0).getExpire());
        // Integer.valueOf throws NumberFormatException if the stored customer id is not a plain
        // integer.
        item.setCustId(Integer.valueOf(cardLists.get(0).getCustId()));
        // Uses the balance stored by the last balance success; a resend from onResume reuses that
        // value without fetching it again.
        item.setWalletRemain(taraBalance);
        item.setWalletType(2);
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        Gson gson = new Gson();
        String inputModelString = gson.toJson(item);
        // The request is signed over its whitespace-free, lowercase JSON bytes in sorted order
        byte[] inputModelBytes = new byte[0];
        try {
            inputModelBytes = inputModelString.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            // Sorts by signed byte value, so non-ASCII UTF-8 bytes (negative) come first. For
            // example {"Ab": 1} becomes {"ab":1}, and its bytes sort to 34,34,49,58,97,98,123,125,
            // i.e. "":1:ab{} in that order.
            Arrays.sort(inputModelBytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Stays null if encodeByte throws, and is then passed to the API call as is.
        String hash = null;
        try {
            hash = GenerateKeyHelper.getInstance().encodeByte("YOUR_HASH_KEY", inputModelBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept in the field so onPause and onDestroy can cancel it and the fail callback can check
        // whether it was cancelled.
        call = apiInterface.taraDeChargeList(cardLists.get(0).getToken(), hash, item);
        // The presenter delivers the result to the listener set by initTaraDeChargeList above, so
        // that registration must come before this send.
        PresenterTaraDeChargeList.getInstance().sendRequestTaraDeChargeList(call);
    }

    public void sendRequestTaraBalance(View view) {
        // Uses mView, not the view parameter, so mView must already be set by initView.
        initProgressBar(mView);
        PresenterTaraBalance.getInstance().initTaraBalance(new IFTaraBalance.ViewTaraBalance() {
            @Override
            public void successTaraBalance(ResponseTaraBalance responseTaraBalance) {
                hideProgressBar();
                // Long.parseLong throws NumberFormatException if the balance is not a whole
                // number; the list request is then not sent.
                taraBalance = Long.parseLong(responseTaraBalance.getBalance());
                // The list request starts only after the balance is known, because it carries
                // taraBalance.
                sendRequestTaraDeChargeList(mView);
            }

            @Override
            public void errorTaraBalance(ErrorModel e) {
                hideProgressBar();
                if ("401".equals(e.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraMoneyBack.this);
                }
            }

            @Override
            public void failTaraBalance() {
                // The null check covers a failure reported before callBalance has been assigned
                // below.
                if (callBalance != null && callBalance.isCanceled()) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTaraMoneyBack.this);
            }
        });
        RequestTaraBalance item = new RequestTaraBalance();
        // Mobile, national code, account number and general token all come from values stored
        // earlier through Share under these keys.
        item.setMobile(Share.getInstance().retrieveString(requireActivity(), "phoneNumber"));
        item.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        item.setAccountNumber(Share.getInstance().retrieveString(requireActivity(), "TARA_ACCOUNT_NUMBER"));
        item.setTaraGeneralToken(Share.getInstance().retrieveString(requireActivity(), "TARA_GENERAL_TOKEN"));
        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        Gson gson = new Gson();
        String inputModelString = gson.toJson(item);
        // The request is signed over its whitespace-free, lowercase JSON bytes in sorted order
        byte[] inputModelBytes = new byte[0];
        try {
            inputModelBytes = inputModelString.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(inputModelBytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String hash = null;
        try {
            hash = GenerateKeyHelper.getInstance().encodeByte("YOUR_HASH_KEY", inputModelBytes);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also authorised with the first card's token; stored so onDestroy can cancel it, though
        // onPause does not.
        callBalance = apiInterface.taraBalance(cardLists.get(0).getToken(), hash, item);
        PresenterTaraBalance.getInstance().sendRequestTaraBalance(callBalance);
    }

    private void initView(View view) {
        mView = view;
        // Card list saved in shared preferences; both requests read its first entry.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
    }

    @Override
    public void dialogOnClickListener() {
        // The dialog is only created on notice or error paths, so it may still be null when this
        // runs.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null) {
            call.cancel();
        }
        if (callBalance != null) {
            callBalance.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            // The overlay is visible only while a request is loading, so the flag becomes true
            // just for an interrupted load. If call is still null, as during the first balance
            // request, the flag stays unchanged.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resendOnResume) {
            resendOnResume = false;
            // Resends only the list request, reusing the stored taraBalance rather than fetching
            // the balance again.
            sendRequestTaraDeChargeList(mView);
        }
    }
}
