/*
 * Loads the card holder's unbought coupons and bought coupon baskets from the server, and lets the
 * user pay for a selection or delete a basket. Two tab buttons switch between the lists, and each
 * switch hides the other list and sends a fresh request. Every request carries the national code
 * kept in Share and the first stored card's token and expiry, is signed by sign, and goes to a
 * presenter singleton after its callbacks are registered. Each callback returns early once the
 * fragment is no longer added, then hides the shared progress overlay and fills a recycler or
 * shows a dialog. Paying copies the selected coupons into the activity-scoped ShareDataViewModel
 * and opens the payment dialog with their total.
 */
package ir.jalredor.cardholder.dariush.view.fragment.loyality;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgCouponBinding;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.RequestCouponHistory;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.RequestDeleteCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.RequestGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseCouponHistory;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseDeleteCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCouponHistory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDeleteCoupon;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterCouponHistory;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDeleteCoupon;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.EnumForApis;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModel;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterCouponHistory;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterSelectNotPurchasedCoupon;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/**
 * The coupon tab: the coupons not yet bought, chosen into a basket that DialogPay pays, and the
 * history of the bought baskets, each of which can be deleted.
 */
public class FragmentCoupon extends Fragment implements View.OnClickListener, IDialogShowAllMessage {

    /**
     * Binding for frg_coupon; set in onCreateView and used by every later method, so none of them
     * may run before it.
     */
    private FrgCouponBinding mDataBinding;
    private NavController navController;
    /**
     * The root view given to onViewCreated; initProgressBar looks up the overlay views in it on
     * each request.
     */
    private View mView;
    /**
     * Cards read from shared preferences; every request uses only the first entry's token and
     * expiry, so the list must hold at least one card or get(0) throws.
     */
    private List<CardList> cardLists;
    /**
     * Built anew on each successful unbought-coupon load; null until the first one, which onClick
     * checks before paying.
     */
    private AdapterSelectNotPurchasedCoupon adapterSelectNotPurchasedCoupon;
    /**
     * Only the most recently shown message dialog; dialogOnClickListener dismisses this one and no
     * earlier one.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Spinner and blink animations, recreated by initProgressBar and cancelled by hideProgressBar,
     * so hideProgressBar must not run before the first initProgressBar.
     */
    Animation animation, animationBlink;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    private TextView textMessageError;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_coupon, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        // Found through the activity's nav host, so goToPay navigates in the activity's main
        // graph.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        cardLists = Share.getInstance().getDataFromSharedPreferences(requireContext());
        textMessageError = view.findViewById(R.id.textMessageError);
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(getActivity());
        initOnClicks();
        // The pay button starts disabled; setCouponButtonActive is public and is the only method
        // here that enables it.
        setCouponButtonDeActive();
        // Opens on the unbought tab, which also sends the first request.
        showNotPurchased();
        handleBackPress(requireActivity());
    }

    public void handleBackPress(FragmentActivity activity) {
        // Enabled from the start, so it takes the back press while this view lives; registering
        // with the view lifecycle owner removes it when the view is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            // Back hands over to MainActivity.fragmentFinder; the cast throws ClassCastException
            // if the host activity is any other class.
            @Override
            public void handleOnBackPressed() {
                ((MainActivity) requireActivity()).fragmentFinder();
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    private void initOnClicks() {
        mDataBinding.notPurchased.setOnClickListener(this);
        mDataBinding.purchased.setOnClickListener(this);
        mDataBinding.btnGetCoupons.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notPurchased:
                showNotPurchased();
                break;
            case R.id.purchased:
                showPurchased();
                break;
            case R.id.btnGetCoupons:
                // Paying needs a loaded adapter and at least one selected coupon; otherwise the
                // click does nothing, even if the button was enabled.
                if (adapterSelectNotPurchasedCoupon != null && adapterSelectNotPurchasedCoupon.getSelectedCoupons().size() > 0) {
                    goToPay();
                }
                break;
        }
    }

    private void showNotPurchased() {
        mDataBinding.notPurchased.setBackgroundResource(R.drawable.btn_irancell_yellow);
        // 0 clears the other tab's background so only the active tab is highlighted.
        mDataBinding.purchased.setBackgroundResource(0);
        mDataBinding.recycler.setVisibility(View.VISIBLE);
        mDataBinding.recyclerHistory.setVisibility(View.GONE);
        mDataBinding.btnGetCoupons.setVisibility(View.VISIBLE);
        textMessageError.setVisibility(View.GONE);
        // The reload builds a new adapter with no selection, so the pay button is disabled until
        // something is chosen again.
        setCouponButtonDeActive();
        // Each switch to this tab reloads from the server; nothing is cached between switches.
        sendRequestGetNotPurchasedCoupons();
    }

    private void showPurchased() {
        mDataBinding.purchased.setBackgroundResource(R.drawable.btn_irancell_yellow);
        mDataBinding.notPurchased.setBackgroundResource(0);
        mDataBinding.recycler.setVisibility(View.GONE);
        mDataBinding.recyclerHistory.setVisibility(View.VISIBLE);
        // Paying applies only to unbought coupons, so the button is hidden on the history tab.
        mDataBinding.btnGetCoupons.setVisibility(View.GONE);
        textMessageError.setVisibility(View.GONE);
        sendRequestCouponHistory();
    }

    public void setCouponButtonActive() {
        mDataBinding.btnGetCoupons.setEnabled(true);
        mDataBinding.btnGetCoupons.setAlpha(1f);
    }

    public void setCouponButtonDeActive() {
        mDataBinding.btnGetCoupons.setEnabled(false);
        mDataBinding.btnGetCoupons.setAlpha(0.5f);
    }

    /**
     * Puts the chosen coupons in the activity's basket and opens the payment with their total.
     */
    private void goToPay() {
        // Copied into a new list so the stored basket keeps this selection even if the adapter's
        // list changes later.
        List<ResponseGetNotPurchasedCoupons.Subsidies> basket = new ArrayList<>(adapterSelectNotPurchasedCoupon.getSelectedCoupons());
        // The ViewModel is scoped to the activity, so it outlives this fragment and the payment
        // screen can get the same instance.
        new ViewModelProvider(requireActivity()).get(ShareDataViewModel.class).storeCouponsList(basket);
        long totalPrice = 0;
        for (ResponseGetNotPurchasedCoupons.Subsidies subsidy : basket) {
            // Evaluated left to right, so the product is taken before the division: requestValue
            // 30000, amount "3" and quantity 2 give 90000 / 2 = 45000 added to the total.
            // Integer.parseInt throws NumberFormatException if amount is not a plain integer.
            totalPrice += subsidy.getRequestValue() * Integer.parseInt(subsidy.getAmount()) / subsidy.getQuantity();
        }
        Bundle bundle = new Bundle();
        // The total is sent as a string, the same form in which FragmentQr passes the Amount it
        // reads from a code.
        bundle.putString("Amount", String.valueOf(totalPrice));
        bundle.putString("ServiceId", "4");
        bundle.putString("TerminalGrpName", getString(R.string.couponService));
        // 1 is the value FragmentQr uses for a code that carries its own Amount.
        bundle.putInt("QR_TYPE", 1);
        bundle.putString("QR_ENUM", EnumForApis.SUBSIDIES);
        bundle.putInt("selectedPosition", 0);
        NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstance(navController);
        navController.navigate(R.id.dialogPay, bundle, navOptions);
    }

    /**
     * Builds the signature sent with a request. The Gson JSON has all whitespace removed, is
     * lower-cased and encoded as UTF-8, and its bytes are sorted before they go to
     * GenerateKeyHelper.encodeByte. Because the bytes are sorted, only which characters occur and
     * how often affects the input, not their order. If the encoding fails, the empty array is
     * signed; if encodeByte throws, the method returns null, which the callers send as it is.
     */
    private String sign(Object request) {
        byte[] bytes = new byte[0];
        try {
            // For example {"a": 1} becomes {"a":1}, whose bytes sorted ascending read ""1:a{}.
            bytes = new Gson().toJson(request).replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String encode = null;
        try {
            encode = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encode;
    }

    private void showError(ErrorModel errorModel) {
        // Codes are compared as strings, with equals called on the literal so a null response code
        // does not throw.
        if ("401".equals(errorModel.getResponseCode())) {
            // 401 sends the user back through UnAuthorizeHandler to log in instead of showing a
            // dialog.
            UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 6);
        } else if ("500".equals(errorModel.getResponseCode())) {
            // 500 gets a fixed notice text; any other code shows the server's own message under an
            // error title.
            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentCoupon.this);
        } else {
            dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentCoupon.this);
        }
    }

    private void showFail() {
        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentCoupon.this);
    }

    //--------------------------------------------------------------------------------------------------GetNotPurchasedCoupons
    private void sendRequestGetNotPurchasedCoupons() {
        // Shown before the request; each of the three callbacks below hides it again.
        initProgressBar(mView);
        // The callbacks are handed to the presenter first and the call afterwards, so they are in
        // place when the result comes back.
        PresenterGetNotPurchasedCoupons.getInstance().initGetNotPurchasedCoupons(new IFGetNotPurchasedCoupons.ViewIFGetNotPurchasedCoupons() {
            @Override
            public void successGetNotPurchasedCoupons(ResponseGetNotPurchasedCoupons response) {
                // The response can arrive after the fragment is detached, when getResources and
                // the bindings can no longer be used, so it is dropped.
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                // A new adapter replaces the old one, so any earlier selection is dropped.
                adapterSelectNotPurchasedCoupon = new AdapterSelectNotPurchasedCoupon(response.getSubsidies(), FragmentCoupon.this);
                mDataBinding.recycler.setAdapter(adapterSelectNotPurchasedCoupon);
                // Null and empty lists both show the not-found text; showNotPurchased already hid
                // the message, so a non-empty result leaves it hidden.
                if (response.getSubsidies() == null || response.getSubsidies().size() == 0) {
                    textMessageError.setText(getResources().getString(R.string.couponNotFound));
                    textMessageError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void errorGetNotPurchasedCoupons(ErrorModel error) {
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                showError(error);
            }

            @Override
            public void failGetNotPurchasedCoupons() {
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                showFail();
            }
        });

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        RequestGetNotPurchasedCoupons request = new RequestGetNotPurchasedCoupons();
        // Each request carries the national code stored under "nc" and the first card's expiry.
        request.setNationalCode(Share.getInstance().retrieveString(requireContext(), "nc"));
        request.setPageNumber(1);
        // Only the first page of up to 100 coupons is fetched; anything beyond it is not shown.
        request.setPageSize(100);
        request.setTokenExpire(cardLists.get(0).getExpire());
        // The signature covers this exact request, so sign must run after every field is set.
        Call<ResponseGetNotPurchasedCoupons> call = apiInterface.sendRequestGetNotPurchasedCoupons(cardLists.get(0).getToken(), sign(request), request);
        PresenterGetNotPurchasedCoupons.getInstance().sendRequestGetNotPurchasedCoupons(call);
    }

    //--------------------------------------------------------------------------------------------------CouponHistory
    private void sendRequestCouponHistory() {
        initProgressBar(mView);
        PresenterCouponHistory.getInstance().initCouponHistory(new IFCouponHistory.ViewCouponHistory() {
            @Override
            public void successCouponHistory(ResponseCouponHistory response) {
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                mDataBinding.recyclerHistory.setAdapter(new AdapterCouponHistory(response.getUsedSubsidies(), FragmentCoupon.this));
                if (response.getUsedSubsidies() == null || response.getUsedSubsidies().size() == 0) {
                    textMessageError.setText(getResources().getString(R.string.couponHistoryNotFound));
                    textMessageError.setVisibility(View.VISIBLE);
                } else {
                    // Hidden here as well, since a reload after a delete can follow an earlier
                    // empty result that showed the message.
                    textMessageError.setVisibility(View.GONE);
                }
            }

            @Override
            public void errorCouponHistory(ErrorModel error) {
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                showError(error);
            }

            @Override
            public void failCouponHistory() {
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                showFail();
            }
        });

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        RequestCouponHistory request = new RequestCouponHistory();
        request.setNationalCode(Share.getInstance().retrieveString(requireContext(), "nc"));
        request.setPageNumber(1);
        request.setPageSize(100);
        request.setTokenExpire(cardLists.get(0).getExpire());
        Call<ResponseCouponHistory> call = apiInterface.sendRequestGetCustomerUsedSubsidies(cardLists.get(0).getToken(), sign(request), request);
        PresenterCouponHistory.getInstance().sendRequestCouponHistory(call);
    }

    //--------------------------------------------------------------------------------------------------DeleteCoupon
    public void sendRequestDeleteCoupon(String uniqueCode) {
        // Deletes the bought basket with this unique code. On success it shows the server's info
        // in a toast and reloads the history, which shows the progress overlay again.
        initProgressBar(mView);
        PresenterDeleteCoupon.getInstance().initDeleteCoupon(new IFDeleteCoupon.ViewDeleteCoupon() {
            @Override
            public void successDeleteCoupon(ResponseDeleteCoupon response) {
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                CustomToast.getInstance().show(getContext(), mDataBinding.getRoot(), getLayoutInflater(), response.getResponseInfo());
                sendRequestCouponHistory();
            }

            @Override
            public void errorDeleteCoupon(ErrorModel error) {
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                showError(error);
            }

            @Override
            public void failDeleteCoupon() {
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                showFail();
            }
        });

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        RequestDeleteCoupon request = new RequestDeleteCoupon();
        request.setNationalCode(Share.getInstance().retrieveString(requireContext(), "nc"));
        // No paging here: the request names one basket by its unique code.
        request.setUniqueCode(uniqueCode);
        request.setTokenExpire(cardLists.get(0).getExpire());
        Call<ResponseDeleteCoupon> call = apiInterface.sendRequestDeleteSubsidyBasket(cardLists.get(0).getToken(), sign(request), request);
        PresenterDeleteCoupon.getInstance().sendRequestDeleteCoupon(call);
    }

    @Override
    public void dialogOnClickListener() {
        // Null until a dialog has been shown; only the last dialog shown is dismissed.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    private void initProgressBar(View view) {
        // Views are looked up again on every call and the animations reloaded, replacing the ones
        // the previous call started.
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);

        // INFINITE repeat keeps both animations running until hideProgressBar cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);

        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);

        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);

        animation.cancel();
        animationBlink.cancel();
    }
}
