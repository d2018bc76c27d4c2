/*
 * Shows the daily balance of the first stored card. initView loads the saved card list and greets
 * the cardholder. sendRequestDailyRemain then registers result callbacks with the presenter
 * singleton, builds and hashes the request body, and hands the Retrofit call to the presenter.
 * Each callback hides the progress overlay, then either shows the balance, sends a 401 to login,
 * or opens an error dialog that is closed again through dialogOnClickListener. The back button and
 * the charge button both navigate using the same animation options, and the pending call is
 * cancelled when the view is torn down.
 */
package ir.jalredor.cardholder.dariush.view.fragment.daily;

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
import ir.jalredor.cardholder.dariush.databinding.FrgDailyRemainBinding;
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatDefault;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFRequestDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterRequestDailyRemain;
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

import retrofit2.Call;

/**
 * Implements IDialogShowAllMessage so that each error dialog it opens can call back into
 * dialogOnClickListener to be dismissed.
 */
public class FrgDailyRemain extends Fragment implements IDialogShowAllMessage {

    // navigation and root view
    private NavController navController;
    /**
     * Root view saved by initView; the back callback navigates from it, so it has to be set before
     * back can be pressed.
     */
    private View mView;

    // define data binding
    private FrgDailyRemainBinding mDataBinding;
    /**
     * Holds only the most recently shown dialog, so a later error replaces the reference and only
     * that dialog is dismissed.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    // declare all list of data
    private List<CardList> cardLists;
    private Call<ResponseKeramatDefault> call;
    /**
     * Kept so that onDestroyView can cancel it and failRequestDailyRemain can tell a cancellation
     * apart from a real failure.
     */
    private Call<ResponseDailyRemain> callDailyRemain;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    Animation animation;
    Animation animationBlink;

    /**
     * Runs once per view, from onViewCreated. It hands the wallet destination and a string
     * resource to MainIconHandlerHelper, then installs a back handler that navigates to the wallet
     * screen instead of popping the stack.
     */
    public void handleBackPress(final FragmentActivity context) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentWallet,
                getString(R.string.balanceEmpty),getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = Navigation.findNavController(
                        getActivity(), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().
                        receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentWallet
                        ,null,navOptions);
            }
        };
        // Registering against the view lifecycle owner drops the callback when the view is
        // destroyed. Because it calls getViewLifecycleOwner, this method only works after
        // onCreateView has returned a view.
        context.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_daily_remain, container, false);
        // Looked up through the activity's nav host rather than a view, since the inflated view is
        // not in the hierarchy yet at this point.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initView fills cardLists and mView, which sendRequestDailyRemain reads.
        // Swapping the two calls would throw on cardLists.
        initView(view);
        sendRequestDailyRemain(view);

        handleBackPress(requireActivity());

    }

    /**
     * Needs initView to have run and cardLists to hold at least one card, because element 0
     * supplies the pan, expiry and token. Callbacks are registered with the presenter before the
     * call is handed to it.
     */
    public void sendRequestDailyRemain(View v) {

        initProgressBar(mView);

        PresenterRequestDailyRemain.getInstance().initRequestDailyRemain(new IFRequestDailyRemain.ViewRequestDailyRemain() {
            @Override
            public void successRequestDailyRemain(ResponseDailyRemain responseDailyRemain) {

                hideProgressBar();

                mDataBinding.remainTop.setText(String.valueOf(responseDailyRemain.getData()
                        .getCard().getBalance()));
                // Only the exact string "0" keeps the charge prompt. For example, "0" leaves
                // pleaseCharge visible, while "1500" hides it.
                if (!responseDailyRemain.getData().getCard()
                        .getBalance().equals("0")){
                    mDataBinding.pleaseCharge.setVisibility(View.GONE);
                }
            }

            @Override
            public void errorRequestDailyRemain(ErrorModel errorModel) {

                hideProgressBar();

                // Putting the literal first avoids a NullPointerException when the response code
                // is null. A 401 leads to login with no dialog, and every other code shows a fixed
                // connection error.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 2);
                }else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().
                            showPublicMessage(getContext(),
                                    getResources().getString(R.string.
                                            connectionToServerIsBroken),
                                    getResources().getString(R.string.error),
                                    R.drawable.back_top_dialogs_danger, FrgDailyRemain.this);
                }
            }

            @Override
            public void failRequestDailyRemain() {
                // A call cancelled by onDestroyView stops here if the presenter reports it as a
                // failure, so no progress views or dialog are touched after teardown.
                if (callDailyRemain != null && callDailyRemain.isCanceled()) return;

                hideProgressBar();

                dialogShowAllMessage = DialogGeneratorHelper.getInstance().
                        showPublicMessage(getContext(), getResources().
                                        getString(R.string.failInOperation),
                                getResources().getString(R.string.error),
                                R.drawable.back_top_dialogs_danger, FrgDailyRemain.this);
            }
        });

        RequestDailyRemain requestDailyRemain = new RequestDailyRemain();

        // The phone number and daily token come from stored preferences by key; the pan and expiry
        // come from the first card. All four are serialised below, so the hash covers exactly
        // these fields.
        requestDailyRemain.setCode(Share.getInstance().retrieveString(
                requireActivity(), "phoneNumber"));
        requestDailyRemain.setDailyToken(Share.getInstance().retrieveString(
                requireActivity(), "DAILY_GENERAL_TOKEN"));
        requestDailyRemain.setTokenExpire(cardLists.get(0).getExpire());
        requestDailyRemain.setPan(cardLists.get(0).getPan());

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(getContext());

        // sign the whitespace-free, lower-cased, byte-sorted request body
        String json = new Gson().toJson(requestDailyRemain);
        // Stays zero-length if UTF-8 encoding throws, and that empty array is then passed to
        // encodeByte.
        byte[] byteArray = new byte[0];
        try {
            byteArray = json.replaceAll("\\s", "")
                    .toLowerCase().getBytes("UTF-8");
            // Sorting makes the bytes independent of field order. For example, {"a":1} becomes
            // ""1:a{} (values 34,34,49,58,97,123,125). Java sorts bytes as signed, so any
            // non-ASCII byte would come before all ASCII.
            Arrays.sort(byteArray);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Stays null if encodeByte throws, and the request is still sent with that null value.
        String secureKeyBody = null;
        try {
            secureKeyBody = GenerateKeyHelper.getInstance()
                    .encodeByte("SECRET_KEY_PLACEHOLDER"
                            , byteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first card's token and the derived key go as separate arguments next to the body
        // object.
        callDailyRemain = apiInterface.
                dailyRemain(cardLists.get(0).getToken(),secureKeyBody, requestDailyRemain);

        PresenterRequestDailyRemain.getInstance()
                .sendRequestDailyRemain(callDailyRemain);

    }

    /**
     * Runs on every request. It looks up the overlay views again, reloads both animations and
     * starts them repeating without end. hideProgressBar relies on these fields, so it must not
     * run before this has run once.
     */
    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(getContext(),
                R.anim.rotate_animation);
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
     * Hides all three overlay views and stops both infinite animations. Each callback calls it
     * before changing the screen.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);

        animation.cancel();
        animationBlink.cancel();
    }

    private void initView(View view) {

        // Element 0 is treated as the active card both here and in the request builder, so an
        // empty list throws at the greeting below.
        cardLists = Share.getInstance().getDataFromSharedPreferences(getContext());

        mView = view;

        mDataBinding.dearUser.setText(getString(R.string.dearUser) + cardLists.get(0).getFirstName()
                + " " + cardLists.get(0).getLastName());

        // Opens the daily charge screen with the same non-clearing animation options that the back
        // handler uses.
        mDataBinding.chargeTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavOptions navOptions = ManageBackAnimation.getInstance().
                        receiveNavInstanceWithOutClear(navController);
                navController.navigate(R.id.frgDailyCharge,null,navOptions);
            }
        });

    }

    /**
     * Called by the error dialog; the null check covers a click arriving before any dialog
     * reference was stored.
     */
    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelled before super so that a late response cannot reach callbacks that would touch
        // the binding of a destroyed view.
        if (callDailyRemain != null) {
            callDailyRemain.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            call.cancel();
        }
    }
}
