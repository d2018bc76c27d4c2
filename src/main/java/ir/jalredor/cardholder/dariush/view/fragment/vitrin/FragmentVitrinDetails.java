/*
 * Fetches one merchant's details by terminal group id and priority number and fills the page from
 * the response. The page stays invisible while the request runs and becomes visible only once
 * showDetails has filled it. The response is also kept so the phone and website taps have data to
 * use. The request carries the public token from shared preferences and a signature made from the
 * sorted bytes of its JSON. A 401 reply clears that token and restarts at phone registration,
 * finishing this activity.
 */
package ir.jalredor.cardholder.dariush.view.fragment.vitrin;

import android.content.Intent;
import android.net.Uri;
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

import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgVitrinDetialsBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.RequestVitrinMerchantDetails;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.ResponseVitrinMerchantDetails;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFVitrinMerchantDetails;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterVitrinMerchantDetails;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.ManageBackAnimation;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.customView.NumberTextWatcherForThousand;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.activity.ActivityRegisterByPhoneNumber;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import retrofit2.Call;

/**
 * A merchant's details: the ways it takes payment with their discounts, its installment terms,
 * its phone and address. Opened from the store list ("backTo" storeList) and from the showcase
 * ("backTo" vitrin), which is where back leads.
 */
public class FragmentVitrinDetails extends Fragment implements View.OnClickListener, IDialogShowAllMessage {

    /**
     * Binding for frg_vitrin_detials, set in onCreateView before any other method uses it.
     */
    private FrgVitrinDetialsBinding mDataBinding;
    /**
     * Kept for the progress overlay lookups and as the view the back navigation starts from.
     */
    private View mView;
    Animation animation, animationBlink;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Last loaded response; null until a success, and onClick ignores taps while it is.
     */
    private ResponseVitrinMerchantDetails details;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_vitrin_detials, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        // Defaults used when there are no arguments or a key is missing: both ids 0 and back to
        // the showcase.
        int terminalGrpId = 0;
        int priorityNum = 0;
        String backTo = "vitrin";
        if (getArguments() != null) {
            terminalGrpId = getArguments().getInt("vitrinTerminalGrpId", 0);
            priorityNum = getArguments().getInt("vitrinPriorityNum", 0);
            backTo = getArguments().getString("backTo", "vitrin");
        }
        // INVISIBLE rather than GONE keeps the layout's space while the content is not yet filled.
        mDataBinding.rootDialogInvoice.setVisibility(View.INVISIBLE);
        mDataBinding.cardViewTara.setVisibility(View.GONE);
        mDataBinding.cardViewTaraService.setVisibility(View.GONE);
        mDataBinding.lyPhone.setOnClickListener(this);
        mDataBinding.seeStore.setOnClickListener(this);
        // Only "storeList" returns to the store list dialog; any other value, including the
        // default, returns to hostFrg2.
        handleBackPress(requireActivity(), "storeList".equals(backTo) ? R.id.dialogStoreList : R.id.hostFrg2);
        sendRequestVitrinMerchantDetails(terminalGrpId, priorityNum);
    }

    public void handleBackPress(FragmentActivity activity, int backId) {
        MainIconHandlerHelper.getInstance().fragmentOnBackPressed(backId, getString(R.string.storeDetails), activity);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Navigation options come from the activity's nav host controller, while the
                // navigate call goes through the controller found from this fragment's view.
                NavController controller = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
                NavOptions navOptions = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(controller);
                Navigation.findNavController(mView).navigate(backId, null, navOptions);
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Keeps the model for onClick, then fills each section; sections whose value is missing are
     * hidden rather than left blank.
     */
    private void showDetails(ResponseVitrinMerchantDetails model) {
        details = model;
        mDataBinding.storeTitle.setText(model.getStoreName());
        mDataBinding.txtStar.setText(model.getManualRanking());
        // A null or empty URL uses the local store icon and hides the spinner at once; a URL hides
        // the spinner on either outcome and falls back to the icon on error.
        if (model.getImageUrl() == null || model.getImageUrl().isEmpty()) {
            mDataBinding.prog.setVisibility(View.GONE);
            Picasso.with(getContext()).load(R.drawable.ic_store).into(mDataBinding.imgStore);
        } else {
            Picasso.with(getContext()).load(model.getImageUrl()).into(mDataBinding.imgStore, new Callback() {
                @Override
                public void onSuccess() {
                    mDataBinding.prog.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    mDataBinding.prog.setVisibility(View.GONE);
                    mDataBinding.imgStore.setImageResource(R.drawable.ic_store);
                }
            });
        }

        // Boolean.TRUE.equals treats a null flag as false, so a missing flag hides the badge.
        mDataBinding.creditActive.setVisibility(Boolean.TRUE.equals(model.getCreditActive()) ? View.VISIBLE : View.GONE);
        mDataBinding.debitActive.setVisibility(Boolean.TRUE.equals(model.getDebitActive()) ? View.VISIBLE : View.GONE);
        mDataBinding.installmentActive.setVisibility(Boolean.TRUE.equals(model.getInstallmentActive()) ? View.VISIBLE : View.GONE);

        boolean credit = showNumber(mDataBinding.creditDiscount, R.string.storeDetailsCreditDiscount, model.getCreditDiscount());
        boolean debit = showNumber(mDataBinding.debitDiscount, R.string.storeDetailsDebitDiscount, model.getDebitDiscount());
        boolean installment = showNumber(mDataBinding.installmentDiscount, R.string.storeDetailsInstallmentDiscount, model.getInstallmentDiscount());
        // The discount card shows if any one line is shown: credit 5, debit null and installment 0
        // show only the credit line, and the card stays visible.
        mDataBinding.cardDiscount.setVisibility(credit || debit || installment ? View.VISIBLE : View.GONE);

        // Installment terms appear only when installments are active; the installment discount
        // line above does not depend on this flag.
        if (Boolean.TRUE.equals(model.getInstallmentActive())) {
            mDataBinding.cardView3.setVisibility(View.VISIBLE);
            showNumber(mDataBinding.minInstallments, R.string.storeDetailsMinInstallments, model.getMinInstallments());
            showNumber(mDataBinding.maxInstallment, R.string.storeDetailsMaxInstallments, model.getMaxInstallments());
            // A null minimum amount leaves that text as the layout has it.
            if (model.getMinInstallmentAmount() != null) {
                mDataBinding.minInstAmount.setText(getString(R.string.storeDetailsMinInstAmount,
                        NumberTextWatcherForThousand.getDecimalFormattedString(String.valueOf(model.getMinInstallmentAmount()))));
            }
        } else {
            mDataBinding.cardView3.setVisibility(View.GONE);
        }

        mDataBinding.phone.setText(model.getPhoneNumber());
        // The phone row is hidden for a null or empty number, so it can be tapped only when there
        // is a number to dial.
        mDataBinding.lyPhone.setVisibility(model.getPhoneNumber() == null || model.getPhoneNumber().isEmpty() ? View.GONE : View.VISIBLE);
        mDataBinding.state.setText(getString(R.string.storeDetailsState, model.getStateName()));
        mDataBinding.city.setText(getString(R.string.storeDetailsCity, model.getCityName()));
        mDataBinding.address.setText(getString(R.string.storeDetailsAddress, model.getAddress()));
        // The website card is hidden when there is no URL.
        mDataBinding.cardGoToStore.setVisibility(model.getWebSiteUrl() == null || model.getWebSiteUrl().isEmpty() ? View.GONE : View.VISIBLE);

        // Shown only now that every section is filled.
        mDataBinding.rootDialogInvoice.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the number in its text, or hides the view when there is none (null or 0).
     */
    private boolean showNumber(CustomTextViewBold view, int text, Integer number) {
        // Null is checked first so comparing with 0 never unboxes null; both count as no value.
        // For example, 12 sets the text formatted with 12 and returns true.
        if (number == null || number == 0) {
            view.setVisibility(View.GONE);
            return false;
        }
        view.setText(getString(text, number));
        view.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void onClick(View v) {
        if (details == null)
            return;
        switch (v.getId()) {
            case R.id.ly_phone:
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + details.getPhoneNumber())));
                break;
            case R.id.seeStore:
                // Exceptions from parsing the URL or starting the viewer, such as no app to open
                // the link, are caught and printed, so the tap then does nothing.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(details.getWebSiteUrl()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //--------------------------------------------------------------------------------------------------VitrinMerchantDetails
    private void sendRequestVitrinMerchantDetails(int terminalGrpId, int priorityNum) {

        // The overlay shows over the still invisible page until one of the callbacks below hides
        // it.
        initProgressBar(mView);

        PresenterVitrinMerchantDetails.getInstance().initVitrinMerchantDetails(new IFVitrinMerchantDetails.ViewVitrinMerchantDetails() {
            @Override
            public void successVitrinMerchantDetails(ResponseVitrinMerchantDetails response) {
                // The reply can arrive after the fragment is detached, when requireActivity and
                // the bindings would fail, so it is dropped.
                if (!isAdded()) {
                    return;
                }
                // The page is filled before the overlay is hidden, so it appears with its content.
                showDetails(response);
                hideProgressBar();
            }

            @Override
            public void errorVitrinMerchantDetails(ErrorModel error) {
                if (!isAdded()) {
                    return;
                }
                if ("500".equals(error.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentVitrinDetails.this);
                } else if ("401".equals(error.getResponseCode())) {
                    // 401 clears the stored public token, starts ActivityRegisterByPhoneNumber and
                    // finishes the current activity.
                    Share.getInstance().storeString(requireContext(), "publicToken", null);
                    startActivity(new Intent(getContext(), ActivityRegisterByPhoneNumber.class));
                    requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    requireActivity().finish();
                } else {
                    // The "" + prefix turns a null message into the text "null" instead of passing
                    // null.
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + error.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentVitrinDetails.this);
                }
                // Runs in every branch, including after finish has been requested for the 401
                // case.
                hideProgressBar();
            }

            @Override
            public void failVitrinMerchantDetails() {
                if (!isAdded()) {
                    return;
                }
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentVitrinDetails.this);
                hideProgressBar();
            }
        });

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(requireActivity());
        // Uses the public token stored in shared preferences rather than a card token.
        String publicToken = Share.getInstance().retrieveString(requireActivity(), "publicToken");
        RequestVitrinMerchantDetails requestVitrinMerchantDetails = new RequestVitrinMerchantDetails();
        requestVitrinMerchantDetails.setTerminalGrpId(terminalGrpId);
        requestVitrinMerchantDetails.setPriorityNum(priorityNum);

        // Same signature steps as FragmentCoupon.sign: whitespace removed, lower-cased, UTF-8
        // bytes sorted ascending, then encodeByte. A failed encoding signs an empty array, and a
        // failing encodeByte leaves encode null.
        String json = new Gson().toJson(requestVitrinMerchantDetails);
        byte[] bytes = new byte[0];
        try {
            bytes = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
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

        Call<ResponseVitrinMerchantDetails> call = apiInterface.vitrinMerchantDetails(publicToken, encode, requestVitrinMerchantDetails);
        PresenterVitrinMerchantDetails.getInstance().sendRequestVitrinMerchantDetails(call);
    }

    @Override
    public void dialogOnClickListener() {
        // Null until a dialog has been shown; only the last dialog is dismissed.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

    private void initProgressBar(View view) {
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
