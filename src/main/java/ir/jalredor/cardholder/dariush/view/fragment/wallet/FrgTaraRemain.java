/*
 * Shows the Tara wallet balance for the signed-in card holder and offers a button to charge it.
 * When the view is created, the fragment reads the stored card list, shows a greeting and sends a
 * signed balance request through the PresenterTaraBalance singleton. The presenter reports the
 * result back through the listener passed to initTaraBalance, which must be registered before the
 * call is handed over. If the screen is paused while the request is still in flight, the request
 * is cancelled and sent again on resume.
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

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgTaraRemainBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatDefault;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterTaraBalance;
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

public class FrgTaraRemain extends Fragment implements IDialogShowAllMessage {
    private FrgTaraRemainBinding mDataBinding;
    private DialogShowAllMessage dialogShowAllMessage;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    /**
     * Card list read from shared preferences in initView; only element 0 is used, for the greeting
     * and for the request token, so an empty list throws IndexOutOfBoundsException.
     */
    private List<CardList> cardLists;
    private NavController navController;
    private View mView;
    private Call<ResponseKeramatDefault> call;
    /**
     * Balance request in flight; kept so the lifecycle methods can cancel it and failTaraBalance
     * can tell a cancel from a real failure.
     */
    private Call<ResponseTaraBalance> callBalance;
    /**
     * True only when onPause cancelled a request while the progress overlay was still visible;
     * onResume reads it and clears it.
     */
    private boolean resendOnResume;
    /**
     * Created afresh by each initProgressBar call; hideProgressBar cancels these same objects, so
     * it must not run before initProgressBar.
     */
    Animation animation, animationBlink;


    /**
     * Sets the wallet title through MainIconHandlerHelper and routes the system back press to the
     * wallet screen instead of popping the back stack.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance()
                .fragmentOnBackPressed(R.id.fragmentWallet
                        , getString(R.string.balanceEmpty)
                        , getActivity());

        // The callback is created enabled, so it consumes every back press while this fragment's
        // view is alive.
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

        // Tying the callback to the view lifecycle owner removes it when the view is destroyed, so
        // the callback does not outlive this screen.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate
                (inflater, R.layout.frg_tara_remain, container, false);

        // Resolved once here and reused by the charge button's click handler in initView.
        navController = Navigation.findNavController
                (Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first, because sendRequestTaraBalance reads mView and cardLists, which
        // initView sets.
        initView(view);
        resendOnResume = false;
        sendRequestTaraBalance(view);
        handleBackPress(requireActivity());

    }


    /**
     * Shows the progress overlay, registers the result listener with the presenter, builds and
     * signs the request model, then passes the Retrofit call to the presenter to run.
     */
    public void sendRequestTaraBalance(View view) {
        initProgressBar(mView);

        PresenterTaraBalance.getInstance()
                .initTaraBalance(new IFTaraBalance.ViewTaraBalance() {
                    @Override
                    public void successTaraBalance(ResponseTaraBalance responseTaraBalance) {
                        hideProgressBar();
                        mDataBinding.remainTara.setText(responseTaraBalance.getBalance());

                        // The balance must be a decimal integer string or parseLong throws; a
                        // balance of "0" leaves the please-charge prompt visible.
                        if (Long.parseLong(responseTaraBalance.getBalance()) != 0) {
                            mDataBinding.pleaseCharge.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void errorTaraBalance(ErrorModel errorModel) {
                        hideProgressBar();
                        // A 401 response hands control to UnAuthorizeHandler instead of showing a
                        // dialog.
                        if ("401".equals(errorModel.getResponseCode())) {
                            UnAuthorizeHandler.getInstance()
                                    .handleUnAuthorizeToLogin(getActivity(), 2);
                        } else {
                            dialogShowAllMessage = DialogGeneratorHelper
                                    .getInstance().showPublicMessage
                                            (getContext()
                                                    , getResources().getString(R.string.connectionToServerIsBroken)
                                                    , getResources().getString(R.string.error)
                                                    , R.drawable.back_top_dialogs_danger, FrgTaraRemain.this);

                        }
                    }

                    @Override
                    public void failTaraBalance() {
                        // A cancel from onPause or onDestroy also lands here; returning early
                        // keeps the overlay and skips the error dialog, and onPause has already
                        // recorded that state for onResume.
                        if (callBalance.isCanceled()) return;
                        hideProgressBar();
                        dialogShowAllMessage = DialogGeneratorHelper
                                .getInstance().showPublicMessage
                                        (getContext()
                                                , getResources().getString(R.string.failInOperation)
                                                , getResources().getString(R.string.error)
                                                , R.drawable.back_top_dialogs_danger, FrgTaraRemain.this);
                    }
                });

        //ساختن مدل درخواست برای بک اند
        RequestTaraBalance model = new RequestTaraBalance();
        // Request fields come from shared-preference keys saved earlier; this code does no check
        // on missing values.
        model.setNationalCode(Share.getInstance().retrieveString(requireActivity(), "nc"));
        model.setMobile(Share.getInstance().retrieveString(requireActivity(), "phoneNumber"));
        model.setAccountNumber(Share.getInstance().retrieveString(requireActivity(), "TARA_ACCOUNT_NUMBER"));
        model.setTaraGeneralToken(Share.getInstance().retrieveString(requireActivity(), "TARA_GENERAL_TOKEN"));

        //گرفتن ای پی آی از کلاس سینگلتون
        APIInterface apiInterface = RestClientSSL
                .getInstance().getRestClient(getContext());


        //هش مدل با کلید
        byte[] body = new byte[0];
        // Signing input: the model's JSON with every whitespace character removed (including
        // inside values), lowercased, encoded as UTF-8 and sorted by byte value. For example,
        // {"x":"B a"} becomes {"x":"ba"}, whose bytes sort to four 34s (quotes), 58, 97, 98, 120,
        // 123, 125. After sorting, the bytes depend only on which characters occur and how often.
        String json = new Gson().toJson(model);
        try {
            body = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(body);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If encoding fails, body stays an empty array; if encodeByte throws, hashJson stays null
        // and the request is still sent with it.
        String hashJson = null;
        try {
            hashJson = GenerateKeyHelper.getInstance()
                    .encodeByte("HMAC_KEY_PLACEHOLDER", body);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The first stored card's token and the computed hash go as the first two arguments, with
        // the model as the body.
        callBalance = apiInterface.taraBalance(cardLists.get(0).getToken(), hashJson, model);
        PresenterTaraBalance.getInstance().sendRequestTaraBalance(callBalance);

    }

    /**
     * Looks the overlay views up in the given view, starts endlessly repeating rotate and blink
     * animations, and makes the overlay visible; onPause treats that visibility as a sign that a
     * request is pending.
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
     * Hides the overlay and stops the animations created by the last initProgressBar call.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    private void initView(View view) {
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        mView = view;

        // The greeting is the localized prefix followed by the first card's first and last names,
        // joined by one space.
        mDataBinding.dearUser.setText(getString(R.string.dearUser)
                + cardLists.get(0).getFirstName()
                + " "
                + cardLists.get(0).getLastName());

        mDataBinding.chargeTara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavOptions mOptions = ManageBackAnimation.getInstance()
                        .receiveNavInstanceWithOutClear(navController);
                navController.navigate(R.id.frgTaraCharge, null, mOptions);
            }
        });
    }

    @Override
    public void dialogOnClickListener() {
        // Null check, because the button can fire before any error dialog has been created.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both calls are cancelled without setting the resend flag, because the fragment is going
        // away.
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
            call.cancel();
        }
        if (callBalance != null) {
            // Read before cancel(); the overlay is still showing only while the request is
            // unanswered.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            callBalance.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before resending ensures each pause causes at most one resend.
        if (resendOnResume) {
            resendOnResume = false;
            sendRequestTaraBalance(mView);
        }
    }
}
