/*
 * A bottom-anchored dialog that loads a list of states for one stored card and lets the user pick
 * one as a store-list filter. onViewCreated reads the card list from shared preferences and takes
 * the token and expiry at selectedCardPosition. sendRequestStoreState then registers callbacks on
 * the presenter singleton, builds a signed request and hands the Retrofit call to the presenter.
 * Each callback first checks call.isCanceled(), which onPause and onDestroy set, so late responses
 * do not touch the UI. dismissMethod writes the chosen state as a type 2 entry into the shared
 * view-model filter list and closes the dialog.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList.State;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreListStateBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreListState;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack.IFStoreListState;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.newStoreListPack.PresenterStoreListState;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModel;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModelHelper;
import ir.jalredor.cardholder.dariush.util.liveData.StoreListFiltersDTO;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.dialog.DialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.FragmentStoreListFilter;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.IFCallbackFilters;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class FragmentStoreListState extends DialogFragment implements View.OnClickListener, IDialogShowAllMessage {

    /**
     * Written just before the presenter sends it; read by every callback and cancelled in onPause
     * and onDestroy.
     */
    private Call <ResponseStoreListStates> call;
    private FrameLayout progressBarHolder;
    private ImageView progressBar;
    /**
     * Loaded in initProgressBar and cancelled in hideProgressBar, so hideProgressBar must only run
     * after initProgressBar.
     */
    Animation animation, animationBlink;
    private TextView txtProgress;


    //UI
    private FrgStoreListStateBinding mDataBinding;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView mRecyclerView;
    //Models
    private List<CardList> cardLists;
    /**
     * The token goes out as a separate call argument, while the expiry goes in the request body.
     */
    private String selectedCardToken, selectedCardExToken;
    /**
     * Index into the card list from shared preferences; the no-argument constructor leaves it at
     * 0.
     */
    private int selectedCardPosition = 0;
    private List<ResponseStoreListStates.States> mModelList;
    /**
     * Holds the latest message dialog so dialogOnClickListener can close it.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    private IFCallbackFilters callbackFilters;


    /** Used when the system recreates the dialog; it then closes, as its listener is gone. */
    public FragmentStoreListState() {
        this(0, null);
    }

    /**
     * The FragmentStoreListFilter argument is kept only as an IFCallbackFilters and later passed
     * to the adapter.
     */
    public FragmentStoreListState(int selectCardListPosition, FragmentStoreListFilter callbackFilters) {
        this.selectedCardPosition = selectCardListPosition;
        this.callbackFilters = callbackFilters;
    }


    @Override
    public void onResume() {

        //get DisPlay metrics
        DisplayMetrics metrics = new DisplayMetrics();
        // Sizes the window to the full screen width and 92% of its height; for example, a 1920 px
        // tall screen gives (int) 1766.4 = 1766 px.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the gravity and animation style set in
        // onCreateView, and only width and height change.
        params.copyFrom(getDialog().getWindow().getAttributes());
        params.width = (int) (width * 1.0f);
        params.height = (int) (height * 0.92f);
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //to binding view initiation
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_store_list_state, container, false);

        // hide meu title
        if (getDialog() != null && getDialog().getWindow() != null) {
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // A tap outside the window cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Anchored to the bottom, so with 92% height a strip of the screen stays visible above it.
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        return mDataBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (callbackFilters == null) {
            dismiss();
            return;
        }

        //initialization recyclerView
        mRecyclerView = view.findViewById(R.id.recycler_view);

        //to init model and observer
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        // selectedCardPosition must be a valid index into cardLists, or get throws
        // IndexOutOfBoundsException.
        selectedCardToken = cardLists.get(selectedCardPosition).getToken();
        selectedCardExToken = cardLists.get(selectedCardPosition).getExpire();

        //set on click
        mDataBinding.constraintBackStoreListState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Runs after the card fields are set, because both the request body and the call use them.
        sendRequestStoreState(view);


    }


    /**
     * The callbacks must be registered on the presenter before the call is created and handed to
     * it in the last line.
     */
    private void sendRequestStoreState(View view) {

        //Init Progress Bar
        initProgressBar(view);

        PresenterStoreListState.getInstance().initStoreListState(new IFStoreListState.ViewStoreListState() {
            @Override
            public void successStoreListState(ResponseStoreListStates responseModel) {
                // After onPause or onDestroy has cancelled the call, the adapter is not built, but
                // the progress overlay is still hidden.
                if (!call.isCanceled())
                    initAdapter(responseModel);
                hideProgressBar();
            }

            @Override
            public void errorStoreListState(ErrorModel errorModel) {

                // A 500 code shows a connection notice and returns early; the overlay is already
                // hidden at that point.
                if (!call.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken), getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentStoreListState.this);
                    hideProgressBar();
                    return;

                } else if ("401".equals(errorModel.getResponseCode())) {
                    //handle Un Authorize User
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);
                    dismiss();
                } else {
                    // Any other code shows the server's own response message as an error.
                    if (!call.isCanceled())

                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                                "" + errorModel.getResponseMessage(), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentStoreListState.this);

                }
                hideProgressBar();

            }

            @Override
            public void failStoreListState() {
                // Used when no response model came back at all; it shows a generic failure
                // message.
                if (!call.isCanceled())
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.failInOperation), getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentStoreListState.this);
                hideProgressBar();

            }
        });

        // The body carries only the card expiry.
        RequestStoreListState requestStoreListState = new RequestStoreListState();
        requestStoreListState.setTokenExpire(selectedCardExToken);

        Gson gson = new Gson();
        String data = gson.toJson(requestStoreListState);
        // normalize the request JSON and sort its bytes before signing
        byte[] byteArray = {};
        try {
            // Removing whitespace, lowercasing and sorting the bytes makes the signed input
            // independent of spacing, case and field order; for example, {"a":"B"} becomes the
            // sorted bytes of {"a":"b"}: four quotes, then colon, a, b, {, }.
            data = data.replaceAll("\\s", "");
            data = data.toLowerCase();
            byteArray = data.getBytes("UTF-8");
            Arrays.sort(byteArray);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String outPut = null;
        // If encodeByte throws, outPut stays null and is passed to the call as it is.
        try {
            outPut = GenerateKeyHelper.getInstance().encodeByte("YOUR_SECRET_KEY", byteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The call is assigned before sendRequestStoreListState, so the callbacks that read it
        // find it set.
        call = RestClientSSL.getInstance().getRestClient(getContext()).storeListState(selectedCardToken, outPut, requestStoreListState);
        PresenterStoreListState.getInstance().sendRequestStoreListState(call);
    }


    private void initAdapter(ResponseStoreListStates responseModel) {
        // A new adapter is built from each successful response, and it receives this fragment, the
        // card position and the filter callback.
        mAdapter = new AdapterSelectStateStoreList(responseModel.getStates(), getContext(), getActivity(), selectedCardPosition, FragmentStoreListState.this, callbackFilters);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        // The RecyclerView's size does not depend on the adapter contents, so item changes need no
        // new layout pass.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

    }


    // To hide the ProgressBar
    private void hideProgressBar() {
        // Hides all three overlay views and stops both endlessly repeating animations.
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }


    //To initialize the ProgressBar
    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // INFINITE repeat keeps the spinner and the blinking text running until hideProgressBar
        // cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);


        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here marks the call so that pending callbacks skip their UI work.
        if (call != null)
            call.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The request is not restarted on resume, so after a pause the list stays as it was.
        if (call != null)
            call.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    /**
     * Adds the chosen state as a filter of type 2 unless an entry with the same id, title and type
     * already exists; an entry with id 5, title "A", type 2 blocks a second pick of that state,
     * while the same id with type 1 does not.
     */
    public void dismissMethod(ResponseStoreListStates.States data) {
        Observer<List<StoreListFiltersDTO>> valueStoredForShare = ShareDataViewModelHelper.getInstance().getValueStoredForShare();
        // Gets the shared view model through the helper, with the stored observer bound to this
        // fragment's view lifecycle.
        ShareDataViewModel instanceOFShare = ShareDataViewModelHelper.getInstance().getInstanceOFShare(getActivity(), getViewLifecycleOwner(), valueStoredForShare);
        List<StoreListFiltersDTO> storeListFiltersDTOS = instanceOFShare.getStoreListFilterDTO().getValue();
        // A null list means no filters have been stored yet, so the else branch stores a new
        // one-element list.
        if (storeListFiltersDTOS != null) {
            StoreListFiltersDTO storeListFiltersDTO = new StoreListFiltersDTO();
            storeListFiltersDTO.setId(data.getId());
            storeListFiltersDTO.setTitle(data.getTitle());
            storeListFiltersDTO.setType(2);
            boolean isHere = false;
            for (int i = 0; i < storeListFiltersDTOS.size(); i++) {
                if (storeListFiltersDTOS.get(i).getId().equals(data.getId()) &&
                        storeListFiltersDTOS.get(i).getTitle().equals(data.getTitle()) &&
                        storeListFiltersDTOS.get(i).getType() == 2) {
                    isHere = true;
                    break;
                }
            }
            if (!isHere) {
                storeListFiltersDTOS.add(storeListFiltersDTO);
                // The existing list is changed in place and then handed back through
                // storeStoreFilterDTO.
                instanceOFShare.storeStoreFilterDTO(storeListFiltersDTOS);
            }
        } else {
            StoreListFiltersDTO storeListFiltersDTO = new StoreListFiltersDTO();
            storeListFiltersDTO.setId(data.getId());
            storeListFiltersDTO.setTitle(data.getTitle());
            storeListFiltersDTO.setType(2);
            List<StoreListFiltersDTO> list = new ArrayList<>();
            list.add(storeListFiltersDTO);
            instanceOFShare.storeStoreFilterDTO(list);
        }

        // The dialog closes in every case, including when the state was already present.
        dismiss();
    }

    @Override
    public void dialogOnClickListener() {

        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

}
