/*
 * Fetches installment records for one saved card, splits them into fully cleared and not yet
 * cleared entries, and shows one group at a time in a RecyclerView. The card comes from the list
 * stored in shared preferences, at the index passed as the "selectedPosition" argument. The
 * request is sent as soon as the view is created. Its Retrofit call is registered with the
 * PresenterInstallmentInfo singleton, and the results come back through the anonymous
 * ViewInstallmentInfo callbacks. Those callbacks read the shared call field to ignore results
 * after the call has been cancelled. onPause cancels a request that is still running and remembers
 * to send it again in onResume.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogInstallmentInfoBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentInfo.InstalmentInfo;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentInfo.RequestInstallmetnInfo;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentInfo.ResponseInstallmentInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFInstallmentInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterInstallmentInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.adapter.RecAdapter;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * The fragment listens for clicks on the two toggle buttons. It also implements
 * IDialogShowAllMessage so that message dialogs it opens can call back to dismiss themselves.
 */
public class DialogInstallmentInfo extends Fragment implements View.OnClickListener, IDialogShowAllMessage {
    private DialogInstallmentInfoBinding mDataBinding;
    private NavController navController;
    private RecyclerView recyclerView;
    private RecAdapter adapter;
    /**
     * Holds the complete, unfiltered response list, so the toggle buttons can split it again
     * without another request. It stays null until a successful response arrives with a list.
     */
    private List<InstalmentInfo> instalmentInfos;
    /**
     * Saved cards read from shared preferences; selectedPosition indexes into this list for both
     * the request body and the token.
     */
    private List<CardList> cardLists;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Created again for every request in initProgressBar and cancelled in hideProgressBar.
     */
    Animation animation, animationBlink;
    private ImageView progressBar;
    private FrameLayout progressBarHolder;
    private TextView txtProgress;
    /**
     * The most recent request. The callbacks check isCanceled on it, and onPause and onDestroy
     * cancel it.
     */
    private Call<ResponseInstallmentInfo> call;
    /**
     * Set in onPause only when the progress overlay was still showing, meaning no callback had
     * hidden it yet.
     */
    private boolean resendOnResume;
    /**
     * Stays 0 when the fragment has no arguments, so the first saved card is used.
     */
    private int selectedPosition;
    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_installment_info, container, false);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent.
            selectedPosition = getArguments().getInt("selectedPosition");
        }
        return mDataBinding.getRoot();
    }

    /**
     * Updates the main icon and title through the helper, then registers a back callback tied to
     * the view lifecycle, so it is removed when the view is destroyed. Back navigates to
     * fragmentCredit instead of popping the back stack.
     */
    public void handleBackPress(FragmentActivity activity) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(R.id.fragmentCredit, getString(R.string.installmentInfo), getActivity());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                NavController navController = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                // The NavOptions come from the activity's nav host controller, while the
                // navigation itself uses the controller found from mView.
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
                Navigation.findNavController(mView).navigate(R.id.fragmentCredit, null, navOptions);
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView sends the request before the click listeners and RecyclerView are set up, and
        // the back handler is registered last.
        initView(view);
        initOnClicks();
        initList(view);
        handleBackPress(getActivity());
    }

    private void initList(View view) {
        recyclerView = view.findViewById(R.id.recview);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        recyclerView.setHasFixedSize(true);
    }

    private void initOnClicks() {
        mDataBinding.cleared.setOnClickListener(this);
        mDataBinding.notCleared.setOnClickListener(this);
    }

    /**
     * Shows the progress overlay, registers the callbacks with the presenter, builds and signs the
     * request, stores it in call, and hands it to the presenter. call must be assigned before the
     * presenter sends it, because every callback reads call.isCanceled().
     */
    private void sendRequestInstallmentInfoDialog(View view) {
        initProgressBar(view);
        PresenterInstallmentInfo.getInstance().initInstallmentInfo(new IFInstallmentInfo.ViewInstallmentInfo() {
            @Override
            public void successInstallmentInfo(ResponseInstallmentInfo responseInstallmentInfo) {
                // When the call was cancelled, the result is dropped but the overlay is still
                // hidden below.
                if (!call.isCanceled()) {
                    instalmentInfos = responseInstallmentInfo.getInstalmentInfos();
                    // With no list in the response, a toast is shown and the adapter is left
                    // unset. The toggle buttons then show the same toast instead of touching the
                    // adapter.
                    if (instalmentInfos == null) {
                        LayoutInflater layoutInflater = getLayoutInflater();
                        CustomToast.getInstance().show(getContext(), mView, layoutInflater, "تراکنش اقساطی ندارید");
                        hideProgressBar();
                        return;
                    }
                    // The first display uses type 0, so the not-cleared entries appear by default.
                    adapter = new RecAdapter(calculateValues(instalmentInfos, 0));
                    recyclerView.setAdapter(adapter);
                }
                hideProgressBar();
            }

            @Override
            public void errorInstallmentInfo(ErrorModel errorModel) {
                // A 500 response shows a generic connection message instead of the server's
                // message, and it does so only while the call is not cancelled.
                if (!call.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, DialogInstallmentInfo.this);
                    hideProgressBar();
                    return;
                }
                // A 401 response is passed to UnAuthorizeHandler even when the call was cancelled.
                // Other codes show the server's response message in an error dialog.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);

                } else if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogInstallmentInfo.this);
                }
                hideProgressBar();
            }

            @Override
            public void failInstallmentInfo() {
                if (!call.isCanceled()) {
                    // Skips the dialog when the fragment is no longer attached to a context.
                    if (getContext() != null) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                                getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, DialogInstallmentInfo.this);
                    }
                }
                hideProgressBar();
            }
        });

        APIInterface APIInterface = RestClientSSL.getInstance().getRestClient(getContext());
        RequestInstallmetnInfo requestInstallmetnInfo = new RequestInstallmetnInfo();
        // The body carries the selected card's expiry value, and the card's token is passed
        // separately as the first argument of the API call.
        requestInstallmetnInfo.setTokenExpire(cardLists.get(selectedPosition).getExpire());
        Gson gson = new Gson();
        String json = gson.toJson(requestInstallmetnInfo);
        // request signature is computed over the sorted bytes of the normalized JSON body
        byte[] bytes = new byte[0];
        try {
            // Strips all whitespace, lowercases the text, and sorts the UTF-8 bytes as signed
            // values. For example, {"a": 1} becomes {"a":1}, which sorts to the bytes 34, 34, 49,
            // 58, 97, 123, 125. Non-ASCII bytes are negative and sort first.
            bytes = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If encodeByte throws, signature stays null and the call is still built and sent with it.
        String signature = null;
        try {
            signature = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", bytes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned here, after the callbacks are registered and before sending, so the callbacks
        // always see this call.
        call = APIInterface.InstallmentInfo(cardLists.get(selectedPosition).getToken(), signature, requestInstallmetnInfo);
        PresenterInstallmentInfo.getInstance().sendRequestInstallmentInfo(call);
    }

    /**
     * Puts an entry in the cleared group when its CLEAREDCOUNT equals its INSTCOUNT by equals(),
     * and in the not-cleared group otherwise. Each entry is copied field by field into a new
     * InstalmentInfo. Type 0 returns the not-cleared group and any other value returns the cleared
     * group. For example, with entries (cleared 3 of 3) and (cleared 1 of 6), type 0 returns only
     * the second and type 1 only the first.
     */
    private List<InstalmentInfo> calculateValues(List<InstalmentInfo> installmentInfos, int type) {
        List<InstalmentInfo> installmentInfosCleared = new ArrayList<InstalmentInfo>();
        List<InstalmentInfo> installmentInfosNotCleared = new ArrayList<InstalmentInfo>();
        for (int i = 0; i < installmentInfos.size(); i++) {
            if (installmentInfos.get(i).getCLEAREDCOUNT().equals(installmentInfos.get(i).getINSTCOUNT())) {
                InstalmentInfo installmentInfo = new InstalmentInfo();
                installmentInfo.setCLEAREDCOUNT(installmentInfos.get(i).getCLEAREDCOUNT());
                installmentInfo.setNOTCLEAREDCOUNT(installmentInfos.get(i).getNOTCLEAREDCOUNT());
                installmentInfo.setINSTAMNT(installmentInfos.get(i).getINSTAMNT());
                installmentInfo.setINSTCOUNT(installmentInfos.get(i).getINSTCOUNT());
                installmentInfo.setMATUREDCOUNT(installmentInfos.get(i).getMATUREDCOUNT());
                installmentInfo.setNOTMATUREDCOUNT(installmentInfos.get(i).getNOTMATUREDCOUNT());
                installmentInfo.setINSTFINISHDATE(installmentInfos.get(i).getINSTFINISHDATE());
                installmentInfo.setTRANSDT(installmentInfos.get(i).getTRANSDT());
                installmentInfo.setTERMINALGRPNAME(installmentInfos.get(i).getTERMINALGRPNAME());
                installmentInfo.setINSTSTARTDATE(installmentInfos.get(i).getINSTSTARTDATE());
                installmentInfosCleared.add(installmentInfo);
            } else {
                InstalmentInfo installmentInfo = new InstalmentInfo();
                installmentInfo.setCLEAREDCOUNT(installmentInfos.get(i).getCLEAREDCOUNT());
                installmentInfo.setNOTCLEAREDCOUNT(installmentInfos.get(i).getNOTCLEAREDCOUNT());
                installmentInfo.setINSTAMNT(installmentInfos.get(i).getINSTAMNT());
                installmentInfo.setINSTCOUNT(installmentInfos.get(i).getINSTCOUNT());
                installmentInfo.setMATUREDCOUNT(installmentInfos.get(i).getMATUREDCOUNT());
                installmentInfo.setNOTMATUREDCOUNT(installmentInfos.get(i).getNOTMATUREDCOUNT());
                installmentInfo.setINSTFINISHDATE(installmentInfos.get(i).getINSTFINISHDATE());
                installmentInfo.setTRANSDT(installmentInfos.get(i).getTRANSDT());
                installmentInfo.setTERMINALGRPNAME(installmentInfos.get(i).getTERMINALGRPNAME());
                installmentInfo.setINSTSTARTDATE(installmentInfos.get(i).getINSTSTARTDATE());
                installmentInfosNotCleared.add(installmentInfo);
            }
        }
        if (type == 0) {
            return installmentInfosNotCleared;
        } else {
            return installmentInfosCleared;
        }
    }

    /**
     * Relies on initProgressBar having already looked up the views and created the animations.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Looks the overlay views up again and loads fresh animations on every request. Both
     * animations repeat indefinitely until hideProgressBar cancels them.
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

    private void initView(View view) {
        // requireNonNull throws if the fragment is not attached when the view is created.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        mView = view;
        sendRequestInstallmentInfoDialog(view);
    }

    @Override
    public void onClick(View v) {
        // Each button highlights itself, resets the other button's style, and refills the adapter
        // from the cached list without a new request.
        switch (v.getId()) {
            case R.id.cleared:
                mDataBinding.cleared.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                mDataBinding.cleared.setTextColor(getResources().getColor(R.color.button_text_color));
                mDataBinding.notCleared.setTextColor(getResources().getColor(R.color.label_text_dark));
                mDataBinding.notCleared.setBackground(null);
                // With no cached data, the same toast is shown as on an empty response, and the
                // overlay is hidden.
                if (instalmentInfos == null) {
                    LayoutInflater layoutInflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), mView, layoutInflater, "تراکنش اقساطی ندارید");
                    hideProgressBar();
                } else {
                    // Empties both the adapter's backing list and the adapter before adding the
                    // cleared entries with mode 1, then redraws the whole list.
                    adapter.getList().clear();
                    adapter.clear();
                    adapter.addAll(calculateValues(instalmentInfos, 1), 1);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.notCleared:
                mDataBinding.notCleared.setBackground(getResources().getDrawable(R.drawable.btn_irancell_yellow));
                mDataBinding.notCleared.setTextColor(getResources().getColor(R.color.button_text_color));
                mDataBinding.cleared.setTextColor(getResources().getColor(R.color.label_text_dark));
                mDataBinding.cleared.setBackground(null);
                if (instalmentInfos == null) {
                    LayoutInflater layoutInflater = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), mView, layoutInflater, "تراکنش اقساطی ندارید");
                    hideProgressBar();
                } else {
                    // Same as above, but with the not-cleared entries and mode 0, which matches
                    // the default shown after the response.
                    adapter.getList().clear();
                    adapter.clear();
                    adapter.addAll(calculateValues(instalmentInfos, 0), 0);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }


    @Override
    public void dialogOnClickListener() {
        // Called by the message dialog's button and dismisses the dialog opened by the most recent
        // error or failure callback.
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling makes any later callback see isCanceled and skip its dialogs, except for the
        // 401 redirect.
        if (call != null)
            call.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            // The overlay is visible only while no callback has run yet, because every callback
            // path hides it.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before resending, so a single pause leads to at most one resend,
        // using the view stored in initView.
        if (resendOnResume && mView != null) {
            resendOnResume = false;
            sendRequestInstallmentInfoDialog(mView);
        }
    }
}
