/*
 * Shows the invoice totals (credit, debt and remaining balance) for one stored card and opens a
 * details dialog with its bill lines. When the view is created, the card list is read from shared
 * preferences and a signed request for the card at selectedPosition is sent through
 * PresenterInvoice. A progress layer stays up until one of the presenter's three callbacks hides
 * it. The latest Retrofit call is kept in a field so that pause and destroy can cancel it, and
 * each callback checks isCanceled before touching the view. onPause notes whether the request was
 * still in flight, and onResume sends it again in that case.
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
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogInvoiceBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.user.billing.RequestInvoice;
import ir.jalredor.cardholder.dariush.mvp.model.user.billing.ResponseInvoice;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFInvoice;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterInvoice;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.SnackBarUtils;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Fragment for the invoice screen that is its own click listener for the details button, and its
 * own listener for the message dialog's button, which dismisses that dialog.
 */
public class DialogInvoice extends Fragment implements View.OnClickListener, IDialogShowAllMessage {

    private View mView;
    /**
     * Latest request. It is assigned only at the end of sendRequestInvoice, after the callbacks
     * are registered, and those callbacks read it through isCanceled so that late responses leave
     * the view alone.
     */
    private Call<ResponseInvoice> call;
    /**
     * Set in onPause when a request was cancelled while its progress layer was still visible;
     * onResume clears it and resends.
     */
    private boolean resendOnResume;
    private DialogInvoiceBinding mDataBinding;
    /**
     * Last message dialog opened by a callback; each new message replaces the reference, and
     * dialogOnClickListener dismisses it.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Cards loaded in initView; it must be filled before sendRequestInvoice indexes it by
     * selectedPosition.
     */
    private List<CardList> cardLists;
    /**
     * Bill lines from the last successful response; while it is null the details button does
     * nothing.
     */
    private List<ResponseInvoice.CreditBill> tempList;

    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    Animation animation;
    Animation animationBlink;
    private int selectedPosition; // : default selectedPosition is 0

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_invoice, container, false);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without it select the first
            // card.
            selectedPosition = getArguments().getInt("selectedPosition");
        }
        return mDataBinding.getRoot();
    }

    /**
     * دستور زیر انجام می گیرد.
     * مربوط به دکمه بازگشت از فرگمنت
     */
    public void handleBackPress(FragmentActivity activity) {

        // Hands the bills destination and its title string to the shared icon helper before the
        // back callback is registered.
        MainIconHandlerHelper.getInstance()
                .fragmentOnBackPressed(R.id.hostFrg2, getString(R.string.bills), getActivity());

        // Registered with this fragment's view as lifecycle owner, so it is removed with the view.
        // Back always goes to hostFrg2.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                // This controller only supplies the navigation animation options; the navigate
                // call itself goes through the controller found from mView.
                NavController controller = Navigation.findNavController(Objects.requireNonNull(getActivity()), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(controller);
                Navigation.findNavController(mView).navigate(R.id.hostFrg2, null, navOptions);

            }
        };

        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView stores mView and the cards and sends the request, so it must run before back
        // handling, which navigates through mView.
        initView(view);
        initOnClicks();
        handleBackPress(getActivity());
    }

    private void initOnClicks() {
        mDataBinding.showDetailsInvoice.setOnClickListener(this);
    }


    /**
     * Shows the progress layer and sends the signed invoice request.
     */
    private void sendRequestInvoice(View view) {
        // call api
        initProgressBar(view);
        // Callbacks are registered before the call exists and read the call field, which this
        // method assigns further down.
        PresenterInvoice.getInstance().initInvoice(new IFInvoice.ViewInvoice() {
            @Override
            public void successInvoice(ResponseInvoice responseInvoice) {
                // A cancelled call's data is dropped, but the progress layer is hidden either way.
                if (!call.isCanceled()) {
                    tempList = responseInvoice.getCreditBill();
                    initViewDialogs(responseInvoice);

                }
                hideProgressBar();

            }

            @Override
            public void errorInvoice(ErrorModel errorModel) {
                // A 500 code on a live call shows the connection notice and returns early, so it
                // never reaches the generic error dialog below.
                if (!call.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken),
                            getResources().getString(R.string.notice),
                            R.drawable.back_top_dialogs_notice,
                            DialogInvoice.this);
                    hideProgressBar();
                    return;
                }
                // A 401 code goes to the login handler with the argument 0, even when the call was
                // cancelled.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);
                } else if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            errorModel.getResponseMessage(),
                            getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger,
                            DialogInvoice.this);
                }
                hideProgressBar();
            }

            @Override
            public void failInvoice() {
                // Reached when no usable response arrives; shows the generic failure message
                // unless the call was cancelled.
                if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            getResources().getString(R.string.failInOperation),
                            getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger,
                            DialogInvoice.this);
                }
                hideProgressBar();

            }
        });

        // The body holds only the selected card's expiry; the card's token is passed separately as
        // the first API argument.
        RequestInvoice requestInvoice = new RequestInvoice();
        requestInvoice.setTokenExpire(cardLists.get(selectedPosition).getExpire()); // : default selectedPosition is 0
        Gson gson = new Gson();
        String json = gson.toJson(requestInvoice);

        // Default used if getBytes throws; UTF-8 is a charset every Java runtime must support.
        byte[] arr = new byte[0];
        try {
            // Signature input: the JSON with all whitespace removed, lowercased and encoded as
            // UTF-8, then its bytes sorted in ascending order. For example, {"tokenExpire":"X"}
            // becomes {"tokenexpire":"x"} and is then reordered byte by byte, so the signed value
            // depends only on which bytes occur and not on their order.
            arr = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(arr);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Stays null if encodeByte throws, and the request is still built with it.
        String keyEncode = null;
        try {
            keyEncode = GenerateKeyHelper.getInstance().encodeByte("SIGNING_KEY_PLACEHOLDER", arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call is stored before the presenter gets it, so the callbacks and the lifecycle
        // methods can check or cancel this exact call.
        call = RestClientSSL.getInstance().getRestClient(getContext()).CustomerInvoice(cardLists.get(selectedPosition).getToken(),keyEncode, requestInvoice); // : default selectedPosition is 0
        PresenterInvoice.getInstance().sendRequestInvoice(call);

    }

    /**
     * Writes the three totals with String.valueOf, with no number formatting.
     */
    private void initViewDialogs(ResponseInvoice response) {

        mDataBinding.creditorPrice.setText(String.valueOf(response.getTotalCredit()));
        mDataBinding.debtorPrice.setText(String.valueOf(response.getTotalDebt()));
        mDataBinding.debitBalance.setText(String.valueOf(response.getTotalRemain()));
    }

    /**
     * Hides the progress views and stops both looping animations; every callback path ends here.
     */
    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    /**
     * Looks up the progress views on each request and loads new animations set to repeat forever.
     * hideProgressBar relies on these fields, so this has to run before any callback can fire.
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
        mView = view;
        // requireNonNull throws if the fragment has no context.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));

        // call api
        sendRequestInvoice(mView);
    }

    @Override
    public void onClick(View v) {
        // Removes entries whose description equals the fixed Persian text, then shows the details
        // dialog for what remains, or a snackbar if nothing remains.
        if (v.getId() == R.id.showDetailsInvoice) {
            if (tempList == null) {
                return;
            }

            // Walks backwards so removing index i does not shift entries not yet visited. The
            // removal changes tempList itself, so later clicks see the already filtered list.
            for (int i = tempList.size()-1; i >= 0; i--) {

                if("وضعیت حساب از قبل".equals(tempList.get(i).getDescription())) {
                    tempList.remove(i);
                }
            }

            // For example, a response whose single bill line has that description leaves an empty
            // list, and the snackbar is shown instead of the dialog.
            if (tempList.size() != 0) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                DialogDetailsInvoice dialogDetailsInvoice = new DialogDetailsInvoice(getContext(), tempList);
                dialogDetailsInvoice.setCancelable(true);
                dialogDetailsInvoice.show(fm, "DialogDetailsInvoice");
            } else {
                SnackBarUtils.getInstance().showSnackBar("گردشی برای ماه جاری یافت نشد", mDataBinding.rootDialogInvoice, getActivity());
            }
        }
    }

    @Override
    public void dialogOnClickListener() {
        // Null until a callback has shown a message.
        if (dialogShowAllMessage != null)
            dialogShowAllMessage.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling makes isCanceled true, so callbacks that arrive after destruction skip their
        // view updates.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            // A visible progress layer means no response had arrived yet, so the request is worth
            // resending; a finished request leaves the flag false.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            call.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mView is set in onViewCreated, so a resume before that sends nothing.
        if (resendOnResume && mView != null) {
            resendOnResume = false;
            sendRequestInvoice(mView);
        }
    }
}
