/*
 * Builds the showcase home from one merchant-list request. onViewCreated sets up four horizontal
 * recyclers, turns off the main icon's back handling, registers an exit-confirming back callback,
 * then sends the request signed over its JSON body with the stored public token. On success each
 * of the four priority groups goes through showMerchants into its own title and recycler, and
 * empty groups are hidden. Error handling splits by response code: a 500 shows a notice, a 401
 * clears the public token and restarts registration, and any other code shows the server's
 * message. Every callback first checks isAdded, so no views are touched after the fragment leaves
 * its activity.
 */
package ir.jalredor.cardholder.dariush.view.fragment;

import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgHostBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.RequestVitrinMerchantList;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.ResponseVitrinMerchantList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFVitrinMerchantList;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterVitrinMerchantList;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.MainIconHandlerHelper;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.activity.ActivityRegisterByPhoneNumber;
import ir.jalredor.cardholder.dariush.view.adapter.AdapterVitrinMerchantList;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/**
 * The showcase home behind hostFrg2: the four merchant groups of the showcase, each merchant
 * opening its details.
 */
public class FragmentHost extends Fragment implements IDialogShowAllMessage {

    private FrgHostBinding mDataBinding;
    /**
     * Created in initProgressBar and cancelled in hideProgressBar, so every hideProgressBar call
     * must come after initProgressBar.
     */
    Animation animation, animationBlink;
    private ImageView progressBar;
    private TextView txtProgress;
    private FrameLayout progressBarHolder;
    private View mView;
    /**
     * Holds the most recent message dialog so that dialogOnClickListener can dismiss it; each new
     * error replaces it.
     */
    private DialogShowAllMessage dialogShowAllMessage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_host, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        initRecyclers();
        // Turns off the main icon's back handling for this top-level screen, leaving back to the
        // callback registered next.
        MainIconHandlerHelper.getInstance().fragmentOnBackPressedDisable(getActivity());
        handleBackPress(requireActivity());
        sendRequestVitrinMerchantList();
    }

    public void handleBackPress(FragmentActivity activity) {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back never pops this screen: it opens an exit dialog, and confirming it finishes
                // this activity and all activities below it in the task.
                DialogGeneratorHelper.getInstance().shareDialogExitApp(requireActivity(), new IDialogShowAllMessage() {
                    @Override
                    public void dialogOnClickListener() {
                        requireActivity().finishAffinity();
                    }
                });
            }
        };
        // Bound to the view lifecycle owner, so the callback goes away with this view.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    private void initRecyclers() {
        RecyclerView[] recyclers = {mDataBinding.recycler1, mDataBinding.recycler2, mDataBinding.recycler3, mDataBinding.recycler4};
        for (RecyclerView recycler : recyclers) {
            // Each recycler scrolls horizontally in normal, non-reversed order; adapters are set
            // later, only for groups that have merchants.
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    /**
     * Merges the merchants of every priority list in a group into one adapter, skipping null
     * lists: lists holding 2, null and 3 merchants give one row of 5, titled with the first list's
     * type name.
     */
    private void showMerchants(CustomTextViewBold txtTitle, RecyclerView recycler, List<ResponseVitrinMerchantList.MerchPriorityList> priorityLists) {
        List<ResponseVitrinMerchantList.PriorityMerchant> merchants = new ArrayList<>();
        if (priorityLists != null) {
            for (ResponseVitrinMerchantList.MerchPriorityList priorityList : priorityLists) {
                if (priorityList.getPriorityMerchantList() != null) {
                    merchants.addAll(priorityList.getPriorityMerchantList());
                }
            }
        }
        // With no merchants in the group, both the title and the row are hidden so no empty header
        // is left on screen.
        if (merchants.size() == 0) {
            txtTitle.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
            return;
        }
        // priorityLists is non-null here because merchants is non-empty; the title always comes
        // from list 0, even when list 0 itself held no merchants.
        txtTitle.setText(priorityLists.get(0).getPriorityTypeName());
        txtTitle.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.VISIBLE);
        recycler.setAdapter(new AdapterVitrinMerchantList(requireActivity(), merchants));
    }

    //--------------------------------------------------------------------------------------------------VitrinMerchantList
    private void sendRequestVitrinMerchantList() {

        initProgressBar(mView);

        PresenterVitrinMerchantList.getInstance().initVitrinMerchantList(new IFVitrinMerchantList.ViewVitrinMerchantList() {
            @Override
            public void successVitrinMerchantList(ResponseVitrinMerchantList response) {
                // Once detached, the response is dropped, because requireActivity and the bindings
                // would no longer be usable.
                if (!isAdded()) {
                    return;
                }
                showMerchants(mDataBinding.txtTitle1, mDataBinding.recycler1, response.getMerchPriorityList1());
                showMerchants(mDataBinding.txtTitle2, mDataBinding.recycler2, response.getMerchPriorityList2());
                showMerchants(mDataBinding.txtTitle3, mDataBinding.recycler3, response.getMerchPriorityList3());
                showMerchants(mDataBinding.txtTitle4, mDataBinding.recycler4, response.getMerchPriorityList4());
                hideProgressBar();
            }

            @Override
            public void errorVitrinMerchantList(ErrorModel error) {
                if (!isAdded()) {
                    return;
                }
                if ("500".equals(error.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentHost.this);
                } else if ("401".equals(error.getResponseCode())) {
                    // A 401 clears the stored public token, opens phone-number registration with a
                    // slide animation and finishes this activity, so the user cannot come back
                    // here without a new token.
                    Share.getInstance().storeString(requireContext(), "publicToken", null);
                    startActivity(new Intent(getContext(), ActivityRegisterByPhoneNumber.class));
                    requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    requireActivity().finish();
                } else {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + error.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentHost.this);
                }
                // Runs for the 500 and other-error branches; after a 401 the activity is already
                // finishing.
                hideProgressBar();
            }

            @Override
            public void failVitrinMerchantList() {
                if (!isAdded()) {
                    return;
                }
                dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(requireActivity(), "" + getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentHost.this);
                hideProgressBar();
            }
        });

        APIInterface apiInterface = RestClientSSL.getInstance().getRestClient(requireActivity());
        String publicToken = Share.getInstance().retrieveString(requireActivity(), "publicToken");
        // The request is sent with its default field values; its JSON is still what the signature
        // is computed over.
        RequestVitrinMerchantList requestVitrinMerchantList = new RequestVitrinMerchantList();

        Gson gson = new Gson();
        String json = gson.toJson(requestVitrinMerchantList);
        byte[] bytes = new byte[0];
        try {
            // Same signature input as the other signed requests: the JSON without whitespace,
            // lowercased, in UTF-8, with its bytes sorted ascending.
            bytes = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String encode = null;
        try {
            // On failure encode stays null and is sent as is.
            encode = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The call is kept only in this local variable, so this fragment never cancels it; the
        // isAdded checks in the callbacks cover a late response instead.
        Call<ResponseVitrinMerchantList> call = apiInterface.vitrinMerchantList(publicToken, encode, requestVitrinMerchantList);
        PresenterVitrinMerchantList.getInstance().sendRequestVitrinMerchantList(call);
    }

    @Override
    public void dialogOnClickListener() {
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
