/*
 * Loads the signed-in user's refundable transactions from the server and shows them in a list,
 * with a spinning overlay shown while the request is in flight. The card list saved in shared
 * preferences is read in onCreateView; onViewCreated then builds and sends the request and
 * registers back handling. The request takes its expiry and token from the first saved card and
 * the "nc" preference, and carries a signature built from the request JSON. Responses come back
 * through an anonymous view registered with the shared presenter, which either fills an
 * AdapterRefund or opens a message dialog.
 */
package ir.jalredor.cardholder.dariush.view.fragment.refund;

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
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgRefundBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.refound.RequestGetRefundableTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.refound.ResponseGetRefundableTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFGetRefundableTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterGetRefundableTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterRefund;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class FragmentRefund extends Fragment {

    private FrgRefundBinding mDataBinding;
    private NavController navController;
    private AdapterRefund adapterRefund;
    /**
     * Saved cards read in onCreateView. The request uses element 0 for both the token expiry and
     * the authorization header, so this list must hold at least one card before
     * sendRequestGetRefundableTransaction runs.
     */
    private List<CardList> cardLists;
    /**
     * Root view kept from onViewCreated. initProgressBar looks up the overlay views through it, so
     * it must be set before the first request.
     */
    private View mView;
    private TextView txtProgress;
    private ImageView progressBar;
    Animation rotation;
    Animation rotationBlink;
    private FrameLayout progressBarHolder;
    /**
     * Holds the most recently opened dialog, so that each dialog's button lambda can dismiss it.
     * The lambda reads this field when clicked, not when created.
     */
    private DialogShowAllMessage dialogShowAllMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before initViewRecycler, which configures
        // mDataBinding.recyclerView.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_refund, container, false);
        initViewRecycler();
        // Loaded here, before onViewCreated sends the request that reads cardLists.get(0).
        // requireNonNull throws if the fragment has no context at this point.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));

        return mDataBinding.getRoot();
    }

    /**
     * Sets the toolbar or drawer state for the refund screen and installs a back handler that
     * hands control to MainActivity.
     */
    public void handleBackPress(FragmentActivity activity) {

        MainIconHandlerHelper
                .getInstance().fragmentOnBackPressedDrawer(R.id.hostFrg2, getString(R.string.refund_list), getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(
                true // default to enabled
        ) {
            @Override
            public void handleOnBackPressed() {
                ((MainActivity) getActivity()).fragmentFinder();
            }
        };

        // Tied to the view lifecycle, so the callback is removed when this fragment's view is
        // destroyed. The dispatcher gives the most recently added enabled callback priority, so
        // this one is used ahead of the one ManageBackAnimation registers earlier in
        // onViewCreated.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before handleBackPress so that the fragment's own callback, added later,
        // takes precedence.
        ManageBackAnimation.getInstance().handleBackPress(Objects.requireNonNull(getActivity()), getViewLifecycleOwner());
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        // Must be assigned before sendRequestGetRefundableTransaction, whose initProgressBar calls
        // mView.findViewById.
        mView = view;
        sendRequestGetRefundableTransaction();
        handleBackPress(getActivity());
    }

    //----------------------------------Start progressBar
    public void initProgressBar() {
        // The views are found again and fresh animations are loaded on every call. Because of
        // that, hideProgressBar can only run after this method has set rotation and rotationBlink.
        progressBar = mView.findViewById(R.id.progress);
        txtProgress = mView.findViewById(R.id.txtProgress);
        progressBarHolder = mView.findViewById(R.id.progressBarHolder);
        rotation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_animation);
        rotationBlink = AnimationUtils.loadAnimation(requireContext(), R.anim.blink);
        rotation.setRepeatCount(Animation.INFINITE);
        rotationBlink.setRepeatCount(Animation.INFINITE);
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(rotation);
        txtProgress.startAnimation(rotationBlink);
    }

    public void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        // Cancelling the infinite animations stops them; setting the views to GONE alone would not
        // end them.
        rotation.cancel();
        rotationBlink.cancel();

    }

    private void initViewRecycler() {
        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getContext());
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        mDataBinding.recyclerView.setHasFixedSize(true);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Shows the overlay, registers the result callbacks with the presenter, builds and signs the
     * request, then hands the Retrofit call to the presenter to run.
     */
    public void sendRequestGetRefundableTransaction() {

        initProgressBar();

        IFGetRefundableTransaction.ViewGetRefundableTransaction viewGetRefundableTransaction = new IFGetRefundableTransaction.ViewGetRefundableTransaction() {
            @Override
            public void successGetRefundableTransaction(ResponseGetRefundableTransaction callResult) {
                // A response can arrive after the fragment has detached. With no context, every UI
                // step below is skipped, the overlay included.
                if (getContext() == null) return;
                hideProgressBar();
                // A response code of 0 is handled as a failure: the server's responseInfo text is
                // shown in a notice dialog and no list is built.
                if (callResult.getResponseCode() == 0) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance()
                            .showPublicMessage(getContext(), callResult.getResponseInfo(), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_danger, () -> {
                                if (dialogShowAllMessage != null) {
                                    dialogShowAllMessage.dismiss();
                                }
                            });
                } else {

                    // An empty list still gets an adapter, which replaces any earlier one, and the
                    // not-found text is set as well. A non-empty list only gets the adapter.
                    if (callResult.getRefundRequests().size() == 0) {
                        adapterRefund = new AdapterRefund(getActivity(), callResult.getRefundRequests(), FragmentRefund.this, cardLists);
                        mDataBinding.recyclerView.setAdapter(adapterRefund);
                        mDataBinding.txtNotFound.setText(getResources().getString(R.string.youHaveNotAnyRefund));
                    } else {
                        adapterRefund = new AdapterRefund(getActivity(), callResult.getRefundRequests(), FragmentRefund.this, cardLists);
                        mDataBinding.recyclerView.setAdapter(adapterRefund);
                    }
                }
            }

            @Override
            public void errorGetRefundableTransaction(ErrorModel errorModel) {
                if (getContext() == null) return;
                hideProgressBar();
                // The code is compared as a string, so only the exact value "401" routes to the
                // login handler. Every other error code gets the generic connection message.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 3);
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance()
                            .showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, () -> {
                                if (dialogShowAllMessage != null) {
                                    dialogShowAllMessage.dismiss();
                                }
                            });
                }
            }

            @Override
            public void failGetRefundableTransaction() {
                // Reached when the call fails without an error model. The user sees the generic
                // operation-failed message.
                if (getContext() == null) return;
                hideProgressBar();
                dialogShowAllMessage = DialogGeneratorHelper.getInstance()
                        .showPublicMessage(getContext(), getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, () -> {
                            if (dialogShowAllMessage != null) {
                                dialogShowAllMessage.dismiss();
                            }
                        });
            }
        };

        // The view must be registered with the singleton presenter before the call is sent, so the
        // result is delivered to this fragment's callbacks. A later registration, for example from
        // a recreated view, takes over.
        PresenterGetRefundableTransaction.getInstance().initGetRefundableTransaction(viewGetRefundableTransaction);
        RequestGetRefundableTransaction requestGetRefundableTransaction = new RequestGetRefundableTransaction();
        requestGetRefundableTransaction.setTokenExpire(cardLists.get(0).getExpire());
        // The national code comes from a stored string keyed "nc". requireActivity throws if the
        // fragment has detached.
        requestGetRefundableTransaction.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        APIInterface restClient = RestClientSSL.getInstance().getRestClient(getContext());

        // The first card's token is sent as the authorization value of the call.
        String authorization = cardLists.get(0).getToken();

        // Request signature: whitespace-free lower-case JSON bytes, sorted, then signed
        byte[] myByteHashKey = new byte[0];
        // Stays null if signing throws, and the call is still sent with that null value.
        String signature = null;
        try {
            // Gson output has all whitespace removed, including spaces inside values, and is
            // lower-cased before encoding. If the encoding step throws, the empty array set above
            // is what gets signed.
            myByteHashKey = new Gson().toJson(requestGetRefundableTransaction).replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            // Sorting the bytes ascending makes the signed input depend only on which characters
            // appear and how often, not on their order. For example, "ba" (0x62, 0x61) and "ab"
            // both become 0x61, 0x62.
            Arrays.sort(myByteHashKey);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", myByteHashKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The token and signature are passed as separate arguments alongside the request body. The
        // call is only built here; the presenter runs it.
        Call<ResponseGetRefundableTransaction> call = restClient.sendRequestGetRefundableTransaction(authorization, signature, requestGetRefundableTransaction);
        PresenterGetRefundableTransaction.getInstance().sendRequestGetRefundableTransaction(call);
    }


}
