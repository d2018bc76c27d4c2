/*
 * Loads and lists installment stores for the first card saved in shared preferences. onViewCreated
 * attaches the adapter, sends the request and registers the back handler. The request method shows
 * the progress overlay, registers the presenter callbacks, then builds a signed request and hands
 * the Retrofit call to the presenter. Every callback path ends in hideProgressBar, and message
 * dialogs report back through dialogOnClickListener, which dismisses them. The call field is
 * shared with the lifecycle: onPause and onDestroy cancel it, and onPause records whether a
 * response was still pending so that onResume sends the request again.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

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
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogInstallmentStoreListBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.user.InstallmentStoreList.RequestInstallmentStoreList;
import ir.jalredor.cardholder.dariush.mvp.model.user.InstallmentStoreList.ResponseInstallmentStoreList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFInstallmentStoreList;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterInstallmentStoreList;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterInstallmentStoreList;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Stores that sell in installments within the amounts of the tapped limit card (maxAmount,
 * minAmount). Back returns to the screen that opened it, the credit or the debit card screen.
 */
public class DialogInstallmentStoreList extends Fragment implements IDialogShowAllMessage {

    private View mView;
    private Call<ResponseInstallmentStoreList> call;
    private DialogInstallmentStoreListBinding mDataBinding;
    private AdapterInstallmentStoreList adapter;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Read from shared preferences in onViewCreated; the request uses only entry 0, so the list
     * must hold at least one card or get(0) throws.
     */
    private List<CardList> cardLists;
    /**
     * Both limits stay 0 when the fragment has no arguments, and getInt also yields 0 for a
     * missing key.
     */
    private int maxAmount;
    private int minAmount;
    /**
     * True only between an onPause that cut off a pending request and the next onResume, which
     * clears it and resends once.
     */
    private boolean resendOnResume;

    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    /**
     * Loaded in initProgressBar; hideProgressBar cancels them, so it must run only after
     * initProgressBar has set them.
     */
    Animation animation;
    Animation animationBlink;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_installment_store_list, container, false);
        if (getArguments() != null) {
            maxAmount = getArguments().getInt("maxAmount");
            minAmount = getArguments().getInt("minAmount");
        }
        return mDataBinding.getRoot();
    }

    public void handleBackPress(FragmentActivity activity) {
        // The back target is whichever destination sits below this one on the nav back stack, with
        // fragmentCredit when there is none; for example, opened from the debit card screen, back
        // returns there.
        NavController controller = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
        NavBackStackEntry previous = controller.getPreviousBackStackEntry();
        int backId = previous != null ? previous.getDestination().getId() : R.id.fragmentCredit;
        MainIconHandlerHelper.getInstance()
                .fragmentOnBackPressed(backId, getString(R.string.installmentStoreList), getActivity());
        // The callback is enabled from the start and tied to the view lifecycle owner, so it is
        // removed when this view is destroyed and does not fire on later screens.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(controller);
                Navigation.findNavController(mView).navigate(backId, null, navOptions);
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        // Must run before sendRequestInstallmentStoreList, which reads the card's token and expiry
        // from this list.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        adapter = new AdapterInstallmentStoreList();
        mDataBinding.recyclerViewStoreList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerViewStoreList.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.recyclerViewStoreList.setAdapter(adapter);
        sendRequestInstallmentStoreList();
        handleBackPress(getActivity());
    }

    private void sendRequestInstallmentStoreList() {
        // The overlay is shown before anything is sent, and its visibility is what onPause uses to
        // tell that a response is still pending.
        initProgressBar(mView);
        // Callbacks are registered before the call exists; they read the call field, which is
        // assigned just before the presenter sends it, so it is set by the time a callback runs.
        PresenterInstallmentStoreList.getInstance().initInstallmentStoreList(new IFInstallmentStoreList.ViewInstallmentStoreList() {
            @Override
            public void successInstallmentStoreList(ResponseInstallmentStoreList response) {
                // After onPause or onDestroy has cancelled the call, results are dropped without
                // touching the list, but the overlay is still hidden.
                if (!call.isCanceled()) {
                    // A null or empty store list shows a toast instead of leaving an empty list
                    // with no message.
                    if (response.getStores() == null || response.getStores().isEmpty()) {
                        CustomToast.getInstance().show(getContext(), mView, getLayoutInflater(), getString(R.string.installmentStoreListEmpty));
                    } else {
                        adapter.addAll(response.getStores());
                    }
                }
                hideProgressBar();
            }

            @Override
            public void errorInstallmentStoreList(ErrorModel errorModel) {
                // A 500 code shows a notice-style dialog and returns, so the generic error branch
                // below does not also show one.
                if (!call.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken),
                            getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice,
                            DialogInstallmentStoreList.this);
                    hideProgressBar();
                    return;
                }
                // A 401 goes to the login handler even when the call was cancelled; other codes
                // show the server's message only for a live call.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);
                } else if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            errorModel.getResponseMessage(), getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger, DialogInstallmentStoreList.this);
                }
                hideProgressBar();
            }

            @Override
            public void failInstallmentStoreList() {
                if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            getResources().getString(R.string.failInOperation), getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger, DialogInstallmentStoreList.this);
                }
                hideProgressBar();
            }
        });

        // Page 1 with a page size of 1000 requests the whole list in one response, filtered by the
        // card's min and max amounts.
        RequestInstallmentStoreList request = new RequestInstallmentStoreList();
        request.setToken(cardLists.get(0).getToken());
        request.setTokenExpire(cardLists.get(0).getExpire());
        request.setPageNumber(1);
        request.setPageSize(1000);
        request.setMaxAmount((long) maxAmount);
        request.setMinAmount((long) minAmount);
        String json = new Gson().toJson(request);
        byte[] bytes = new byte[0];
        try {
            // The signature input is the request JSON with all whitespace removed and lowercased,
            // encoded as UTF-8, then sorted byte by byte, so field order does not matter: for
            // example, the bytes of "ba" (98, 97) become 97, 98.
            bytes = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String keyEncode = null;
        try {
            // If encoding throws, keyEncode stays null and the request is still sent with that
            // null value.
            keyEncode = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept in the field so the callbacks, onPause and onDestroy all see the same call.
        call = RestClientSSL.getInstance().getRestClient(getContext())
                .installmentStoreList(cardLists.get(0).getToken(), keyEncode, request);
        PresenterInstallmentStoreList.getInstance().sendRequestInstallmentStoreList(call);
    }

    /**
     * Hides the overlay and stops both animations started in initProgressBar.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // Both animations repeat until hideProgressBar cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    @Override
    public void dialogOnClickListener() {
        // Dismisses only the most recent message dialog; it does nothing if none has been shown.
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here makes any late callback take its cancelled path and skip the list and
        // dialogs.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resendOnResume) {
            resendOnResume = false;
            sendRequestInstallmentStoreList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            // The overlay is still visible only if no callback has arrived yet, so a request that
            // already finished is not sent again.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            call.cancel();
        }
    }
}
