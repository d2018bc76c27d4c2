/*
 * Loads and shows the Keramat de-charge transaction list for the first card stored in shared
 * preferences. Once the view exists, it reads the cards, sets up the recycler, shows an animated
 * progress overlay and sends a signed request through PresenterKeramatDeChargeList. That
 * presenter's callbacks hide the overlay and then fill the recycler, show a message dialog or hand
 * a 401 to UnAuthorizeHandler. The in-flight call is kept in a field so onPause and onDestroy can
 * cancel it. onPause records whether the overlay was still visible, and onResume resends the
 * request only in that case.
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
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestDeChargeKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseDeChargeKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterKeramatDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterKeramatDeChargeList;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class FrgKeramatMoneyBack extends Fragment implements IDialogShowAllMessage {

    private FrgKeramatMoneyBackBinding mDataBinding;
    private View mView;
    private List<CardList> cardLists;
    /**
     * Holds the most recent request; each send replaces it, and onPause and onDestroy cancel
     * whichever call is current.
     */
    private Call<ResponseDeChargeKeramat> call;
    /**
     * True only when onPause cancelled a request whose overlay was still visible; onResume
     * consumes it and clears it.
     */
    private boolean resendOnResume;
    /**
     * Only the most recently shown dialog is kept, so dialogOnClickListener dismisses that one
     * alone.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    private RecyclerView recyclerTransaction;
    private AdapterKeramatDeChargeList adapterKeramatDeChargeList;
    private FrameLayout progressBarHolder;
    private ImageView progressBar;
    private TextView txtProgress;
    Animation animation, animationBlink;

    public FrgKeramatMoneyBack() {

    }

    /**
     * Syncs the main icons for the money back screen, then makes back presses navigate to the
     * wallet fragment instead of popping normally.
     */
    public void handleBackPress(FragmentActivity fa) {

        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet,
                getString(R.string.money_back), getActivity());


        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {


                NavController navController = Navigation.findNavController(
                        Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                // The options come from the activity's nav host controller, while the navigate
                // call itself uses the controller found from mView.
                NavOptions options = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, options);

            }


        };

        // The callback is bound to the view lifecycle and is removed with the view;
        // getViewLifecycleOwner needs the view to exist, so this is called from onViewCreated.
        fa.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Only configures layout and animation; the adapter is attached later by the success callback.
     */
    private void initViewRecycler(View view) {

        recyclerTransaction = view.findViewById(R.id.recyclerKeramatTransactionList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerTransaction.setHasFixedSize(true);
        recyclerTransaction.setItemAnimator(new DefaultItemAnimator());
        recyclerTransaction.setLayoutManager(mLayoutManager);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_keramat_money_back, container, false);

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first, because it sets mView and cardLists, which the recycler setup and the
        // request both read.
        initView(view);

        initViewRecycler(mView);
        resendOnResume = false;
        sendRequestKeramatDeChargeList(mView);

        handleBackPress(Objects.requireNonNull(getActivity()));
    }


    /**
     * Loads new animation instances on every call and repeats them until hideProgressBar cancels
     * them; the overlay stays visible until a callback hides it, and onPause reads that
     * visibility.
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

    /**
     * Assumes initProgressBar has already run, since it dereferences the views and animations set
     * there.
     */
    public void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);

        animation.cancel();
        animationBlink.cancel();
    }


    public void sendRequestKeramatDeChargeList(View view) {
        initProgressBar(view);

        PresenterKeramatDeChargeList.getInstance().initKeramatDeChargeList(new IFKeramatDeChargeList.ViewKeramatDeChargeList() {
            @Override
            public void successKeramatDeChargeList(ResponseDeChargeKeramat response) {
                hideProgressBar();

                // A response code of 0 shows the server's info text in a notice dialog and leaves
                // the list untouched; any other code fills the list.
                if (response.getResponseCode() == 0) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            response.getResponseInfo(), getResources().getString(R.string.notice),
                            R.drawable.back_top_dialogs_danger, FrgKeramatMoneyBack.this);
                } else {
                    // Both branches attach the same adapter, and an empty transaction list also
                    // sets the not-found text.
                    if (response.getTransactions().size() == 0) {
                        adapterKeramatDeChargeList = new AdapterKeramatDeChargeList(getActivity(), response.getTransactions(),
                                FrgKeramatMoneyBack.this, cardLists);
                        recyclerTransaction.setAdapter(adapterKeramatDeChargeList);
                        mDataBinding.txtNotFound.setText(getResources().getString(R.string.youHaveNotAnyDeCharge));
                    } else {

                        adapterKeramatDeChargeList = new AdapterKeramatDeChargeList(getActivity(), response.getTransactions(),
                                FrgKeramatMoneyBack.this, cardLists);
                        recyclerTransaction.setAdapter(adapterKeramatDeChargeList);
                    }
                }

            }

            @Override
            public void errorKeramatDeChargeList(ErrorModel errorModel) {
                hideProgressBar();
                // The response code is compared as a string, so only the exact text 401 redirects
                // to login; every other error shows the broken-connection dialog.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);

                } else {

                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger, FrgKeramatMoneyBack.this);


                }

            }

            @Override
            public void failKeramatDeChargeList() {
                // A cancel from onPause or onDestroy arrives here; returning early leaves the
                // overlay as it was and shows no error dialog for a screen that is being left.
                if (call.isCanceled()) return;
                hideProgressBar();

                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                        getResources().getString(R.string.failInOperation), getResources().getString(R.string.error),
                        R.drawable.back_top_dialogs_danger, FrgKeramatMoneyBack.this);

            }
        });

        RequestDeChargeKeramat requestDeChargeKeramat = new RequestDeChargeKeramat();
        // Reads the value saved under the "nc" key in shared preferences.
        requestDeChargeKeramat.setNationalCode(Share.getInstance().retrieveString(getActivity(), "nc"));
        // Expire, cust id and later the token all come from the first card, so an empty card list
        // throws IndexOutOfBoundsException, and a non-numeric cust id throws NumberFormatException
        // on the next line.
        requestDeChargeKeramat.setTokenExpire(cardLists.get(0).getExpire());
        requestDeChargeKeramat.setCustId(Integer.valueOf(cardLists.get(0).getCustId()));

        APIInterface apiService = RestClientSSL.getInstance().getRestClient(getContext());

        // The request is signed over the sorted bytes of its whitespace-free, lowercased JSON
        String json = new Gson().toJson(requestDeChargeKeramat);
        byte[] sortBytes = {};

        try {
            // For example, {"x": 1} becomes {"x":1}, and its bytes 123,34,120,34,58,49,125 sort to
            // 34,34,49,58,120,123,125; Arrays.sort compares signed bytes, so any non-ASCII UTF-8
            // bytes, being negative, sort before all ASCII.
            sortBytes = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(sortBytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // If signing throws, signature stays null and the request below is still built and sent
        // with it.
        String signature = null;
        try {
            String key = "YOUR_SIGNING_KEY";
            signature = GenerateKeyHelper.getInstance().encodeByte(key, sortBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored in the field before sending, so the lifecycle callbacks and the fail callback see
        // this same call.
        call = apiService.walletDeChargeList(cardLists.get(0).getToken(), signature, requestDeChargeKeramat);
        PresenterKeramatDeChargeList.getInstance().sendRequestKeramatDeChargeList(call);

    }


    private void initView(View view) {
        mView = view;
        // cardLists is read again each time the view is created, so it reflects the current stored
        // cards.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
    }

    @Override
    public void dialogOnClickListener() {
        // The null check covers a click arriving before any dialog has been shown.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending request when the fragment is destroyed; call is null only if no
        // request was ever built.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            // The flag is computed before cancelling: a visible overlay means no callback has
            // hidden it yet, so the request counts as unfinished and is resent on resume.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resendOnResume) {
            resendOnResume = false;
            // Reuses the stored view; sending again restarts the overlay and replaces call with a
            // new request.
            sendRequestKeramatDeChargeList(mView);
        }
    }

}
