/*
 * Shows the signed-in user's balance, fetched from the server when the view is created.
 * onViewCreated first runs initView, which loads the stored card list, keeps the root view in
 * mView, greets the first card holder and wires the charge button. It then runs
 * sendRequestTopBalance, which shows the spinner, registers result callbacks with the
 * PresenterTopBalance singleton, builds a signed request and hands the call to the presenter. The
 * callbacks hide the spinner and then show the balance or an error dialog. Back press goes to the
 * wallet screen, and onDestroy cancels the pending balance call.
 */
package ir.jalredor.cardholder.dariush.view.fragment.top;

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

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgTopRemainBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatDefault;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.top.RequestTopBalance;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTopBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTopBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class FrgTopRemain extends Fragment implements IDialogShowAllMessage {


    private Call<ResponseKeramatDefault> call;
    private NavController navController;
    private DialogShowAllMessage dialogShowAllMessage;
    private FrgTopRemainBinding mDataBinding;
    private List<CardList> cardLists;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    private View mView;
    Animation animation, animationBlink;
    private Call<ResponseTopBalance> callBalance;

    /**
     * Back press goes forward to fragmentWallet with the non-clearing nav options instead of
     * popping the stack. The callback is tied to the fragment view's lifecycle, and a new one is
     * added every time onViewCreated runs.
     */
    public void handleBackPress(FragmentActivity fragmentActivity) {

        // Passes the wallet destination and the balanceEmpty title to the shared icon helper
        // before the dispatcher callback is registered.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet, getString(R.string.balanceEmpty), getActivity());

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);

                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);

                // Navigates through mView, which initView sets. The callback only runs on a back
                // press, after onViewCreated has finished.
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet, null, navOptions);

            }
        };
        fragmentActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_top_remain, container, false);
        // This controller comes from the activity's nav host and is used later by the charge
        // button's click listener.
        navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: initView fills cardLists and mView, and sendRequestTopBalance reads
        // both of them.
        initView(view);
        sendRequestTopBalance(view);
        handleBackPress(requireActivity());
    }

    public void sendRequestTopBalance(View view) {

        // Uses mView rather than the view parameter, so this only works after initView has stored
        // the root view.
        initProgressBar(mView);
        // The callbacks are registered with the singleton presenter before the call is sent, so
        // that the response is routed back to this fragment.
        PresenterTopBalance.getInstance().initTopBalance(new IFTopBalance.ViewTopBalance() {
            @Override
            public void successTopBalance(ResponseTopBalance responseTopBalance) {

                hideProgressBar();

                // Only the first entry of the response data is read and shown as the balance.
                mDataBinding.remainTop.setText(
                        String.valueOf(responseTopBalance.getData().get(0).getBalance()
                        ));

                // pleaseCharge stays visible when the balance is exactly 0 and is hidden for any
                // other value, including a negative one.
                if (responseTopBalance.getData().get(0).getBalance() != 0) {

                    mDataBinding.pleaseCharge.setVisibility(View.GONE);
                }
            }

            @Override
            public void errorTopBalance(ErrorModel errorModel) {

                hideProgressBar();

                // The response code is compared as the string "401". That case goes to the
                // unauthorized handler with the argument 2, and every other error code gets the
                // generic connection dialog.
                if ("401".equals(errorModel.getResponseCode())) {

                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);

                } else {

                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTopRemain.this);

                }
            }

            @Override
            public void failTopBalance() {
                // Cancelling callBalance in onDestroy also ends up here. Returning early skips
                // touching the views and showing a dialog for a fragment that is being destroyed.
                if (callBalance != null && callBalance.isCanceled()) return;

                hideProgressBar();

                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation),
                        getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FrgTopRemain.this);

            }
        });

        RequestTopBalance requestTopBalance = new RequestTopBalance();
        // National code and phone number are read from shared preferences under "nc" and
        // "phoneNumber". Long.valueOf throws NumberFormatException if the stored phone is missing
        // or not numeric.
        requestTopBalance.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        requestTopBalance.setMobileNo(Long.valueOf(Share.getInstance().retrieveString(requireActivity(), "phoneNumber")));

        APIInterface restClient = RestClientSSL.getInstance().getRestClient(getContext());
        // The signature input is the request JSON with all whitespace removed, lower-cased,
        // encoded as UTF-8 and then sorted byte by byte. For example {"b":1} becomes the bytes
        // ""1:b{} in that order (34, 34, 49, 58, 98, 123, 125). So only the characters count, not
        // their order.
        String json = new Gson().toJson(requestTopBalance);
        // If encoding throws, this empty array is what gets signed.
        byte[] data = new byte[0];
        try {
            data = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(data);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String sign = null;
        try {
            // If encodeByte throws, sign stays null and the request is still built with it.
            sign = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
         // Sends the first card's token, the signature and the stored TOP_GENERAL_TOKEN together
         // with the body. The call is kept in callBalance so onDestroy can cancel it and
         // failTopBalance can detect that cancellation.
         callBalance = restClient.sendRequestTopBalance(cardLists.get(0).getToken(),sign,Share.getInstance().retrieveString(requireActivity(),"TOP_GENERAL_TOKEN"),requestTopBalance);

        // The presenter runs the call, and its outcome arrives through one of the three callbacks
        // registered above.
        PresenterTopBalance.getInstance().sendRequestTopBalance(callBalance);



    }

    /**
     * Looks up the spinner views under the given root and reloads both animations on every call,
     * set to repeat forever. hideProgressBar cancels whichever animations were loaded last.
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
     * Relies on initProgressBar having run first, because the view and animation fields are only
     * assigned there.
     */
    private void hideProgressBar() {

        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();

    }

    private void initView(View view) {

        // Index 0 of this list is read here and again in sendRequestTopBalance, so an empty stored
        // list throws IndexOutOfBoundsException.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        mView = view;

        mDataBinding.dearUser.setText(getString(R.string.dearUser) + cardLists.get(0).getFirstName() + " " + cardLists.get(0).getLastName());

        // Opens the charge screen with the non-clearing nav options, so the back stack is kept.
        mDataBinding.chargeTop.setOnClickListener(view12 -> {

            NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);

            navController.navigate(R.id.frgTopCharge, null, navOptions);

        });


    }

    /**
     * Dismisses only the most recently shown dialog, because each error path overwrites
     * dialogShowAllMessage.
     */
    @Override
    public void dialogOnClickListener() {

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

        // Only call is cancelled on pause. callBalance keeps running until onDestroy.
        if (call != null) {
            call.cancel();
        }
    }
}
