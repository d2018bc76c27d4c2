/*
 * Shows the remaining debit amount and a list of debit entries for one stored card. After the view
 * is created, the fragment reads the card list, sets up the RecyclerView and sends a signed
 * request for the card at selectedPosition through PresenterDebitInfo. A progress layer stays up
 * until one of the presenter's callbacks hides it. On success the amount text is filled and a new
 * AdapterPickUpMax is attached to the list; error codes 500 and 401 and transport failures each
 * take their own path. The current call is cancelled on pause and destroy, and a request still in
 * progress at pause is sent again on resume.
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
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogPickUpBinding;
import ir.jalredor.cardholder.dariush.mvp.model.debit.RequestDebitInfo;
import ir.jalredor.cardholder.dariush.mvp.model.debit.ResponseDebitInfo;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.user.billing.ResponseInvoice;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDebitInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterDebitInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterPickUpMax;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Fragment for the withdrawal-limit screen that also acts as the listener for the message dialog's
 * button, which dismisses the last shown message.
 */
public class DialogMaxPickUp extends Fragment implements IDialogShowAllMessage {

    private View mView;
    /**
     * Latest request. The callbacks check it through isCanceled, and onPause and onDestroy cancel
     * it.
     */
    private Call<ResponseDebitInfo> call;
    /**
     * True only after onPause cancelled a request whose progress layer was still showing; consumed
     * by onResume.
     */
    private boolean resendOnResume;
    private RecyclerView recyclerPickUpMax;
    private DialogPickUpBinding mDataBinding;
    private AdapterPickUpMax adapterPickUpMax;
    /**
     * Last message dialog opened by a callback, dismissed from dialogOnClickListener.
     */
    private DialogShowAllMessage dialogShowAllMessage;

    /**
     * selectedPosition : default selectedPosition is 0
     * */
    private int selectedPosition = 0;

    /**
     * Cards from shared preferences, indexed by selectedPosition when the request is built.
     */
    private List<CardList> cardLists;

    private List<ResponseInvoice.CreditBill> tempList;

    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    Animation animation;
    Animation animationBlink;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_pick_up, container, false);
        return mDataBinding.getRoot();
    }

    /**
     * دستور زیر انجام می گیرد.
     * مربوط به دکمه بازگشت از فرگمنت
     */
    public void handleBackPress(FragmentActivity activity) {

        // Hands the frgC destination and the balanceEmpty title to the shared icon helper.
        MainIconHandlerHelper.getInstance()
                .fragmentOnBackPressed(R.id.frgC, getString(R.string.balanceEmpty), getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                // This controller only supplies the animation options; navigation back to frgC
                // goes through the controller found from mView.
                NavController controller = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(controller);
                Navigation.findNavController(mView).navigate(R.id.frgC, null, navOptions);

            }
        };

        // Tied to this view's lifecycle, so the callback is removed when this view goes away.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // A missing key yields 0, which keeps the first card.
            selectedPosition = getArguments().getInt("selectedPosition");
        }
        // initView has to run first because it stores mView, which both the back callback and
        // onResume use.
        initView(view);
        initViewRecycler(view);
        // Cleared before the first send so that a fresh view never resends a request left over
        // from an earlier one.
        resendOnResume = false;
        sendRequestDebitInfo(view);
        handleBackPress(getActivity());
    }

    private void initViewRecycler(View view) {
        recyclerPickUpMax = view.findViewById(R.id.recyclerPickUpMax);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Lets the list skip relayouts caused by changes in adapter contents.
        recyclerPickUpMax.setHasFixedSize(true);
        recyclerPickUpMax.setItemAnimator(new DefaultItemAnimator());
        recyclerPickUpMax.setLayoutManager(linearLayoutManager);
    }

    private void initProg(ResponseDebitInfo responseDebitInfo) {
        // Writes getRemainDebit with String.valueOf, with no formatting.
        mDataBinding.remainCreditPercent.setText(String.valueOf(responseDebitInfo.getRemainDebit()));
    }


    /**
     * Shows the progress layer and sends the signed debit info request.
     */
    private void sendRequestDebitInfo(View view) {
        // call api
        initProgressBar(view);
        // Callbacks are registered before the call field is assigned at the end of this method,
        // and they read that field.
        PresenterDebitInfo.getInstance().initDebitInfo(new IFDebitInfo.ViewDebitInfo() {
            @Override
            public void successDebitInfo(ResponseDebitInfo responseDebitInfo) {
                // A cancelled call's data is dropped, but the progress layer is still hidden.
                if (!call.isCanceled()) {
                    initProg(responseDebitInfo);
                    // Each successful response builds a new adapter, replacing any earlier list.
                    adapterPickUpMax = new AdapterPickUpMax(getContext(), responseDebitInfo.getDebitInfoes());
                    recyclerPickUpMax.setAdapter(adapterPickUpMax);
                }
                hideProgressBar();
            }

            @Override
            public void errorDebitInfo(ErrorModel errorModel) {
                // A 500 code on a live call shows the connection notice and returns early,
                // skipping the generic error path.
                if (!call.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken),
                            getResources().getString(R.string.notice),
                            R.drawable.back_top_dialogs_notice,
                            DialogMaxPickUp.this);
                    hideProgressBar();
                    return;
                }
                // A 401 code goes to the login handler with the argument 1, even when the call was
                // cancelled.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 1);
                } else if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            errorModel.getResponseMessage(),
                            getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger,
                            DialogMaxPickUp.this);
                }
                hideProgressBar();
            }

            @Override
            public void failDebitInfo() {
                // Reached when no usable response arrives; shows the generic failure message
                // unless the call was cancelled.
                if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            getResources().getString(R.string.failInOperation),
                            getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger,
                            DialogMaxPickUp.this);
                }
                hideProgressBar();
            }
        });

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());
        // Reloads the cards on every send, replacing what initView read, so a resend from onResume
        // uses the currently stored list.
        cardLists = Share.getInstance().getDataFromSharedPreferences(requireContext());

        // The body carries only the selected card's expiry; the token goes as the first argument
        // of debitInfo.
        RequestDebitInfo requestDebitInfo = new RequestDebitInfo();
        /**
         * selectedPosition : default selectedPosition is 0
         * */
        requestDebitInfo.setTokenExpire(cardLists.get(selectedPosition).getExpire());


        Gson gson = new Gson();
        String json = gson.toJson(requestDebitInfo);
        byte[] arr = new byte[0];
        try {

            // Signature input: the JSON with whitespace stripped, lowercased and UTF-8 encoded,
            // then byte-sorted in ascending order, so that only the multiset of bytes is signed.
            arr = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(arr);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Remains null if encodeByte throws, and the call is still made with it.
        String keyEncode = null;
        try {
            keyEncode = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * selectedPosition : default selectedPosition is 0
         * */
        call = apiInterface.debitInfo(cardLists.get(selectedPosition).getToken(), keyEncode, requestDebitInfo);
        // The presenter runs the stored call and reports back through the callbacks registered
        // above.
        PresenterDebitInfo.getInstance().sendRequestDebitInfo(call);

    }


    /**
     * Hides the progress views and stops both animations; each callback ends here.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Finds the progress views and starts new rotate and blink animations that repeat until
     * hideProgressBar cancels them; it must run before any callback.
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
     * Stores the root view that back navigation and onResume rely on, and reads the card list.
     */
    private void initView(View view) {
        mView = view;
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));

    }

    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling makes callbacks that arrive later skip their view updates.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            // A visible progress layer means the response was still pending, so it is marked for
            // resending on resume.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is only set by onPause after onViewCreated, which has already set mView.
        if (resendOnResume) {
            resendOnResume = false;
            sendRequestDebitInfo(mView);
        }
    }
}
