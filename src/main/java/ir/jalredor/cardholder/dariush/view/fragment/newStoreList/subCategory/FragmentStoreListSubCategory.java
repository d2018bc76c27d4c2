/*
 * A dialog anchored at the bottom of the screen that loads the sub-categories of one category for
 * the user's chosen card, lets the user tick some, and on closing merges the ticked ones into the
 * shared store-list filter list before calling back the filter screen. On view creation it reads
 * the saved card list and takes the token and expiry of the card at the given position. It then
 * sends a signed request through the presenter singleton, showing an animated progress overlay
 * until a callback arrives. The Retrofit call is tied to the lifecycle: pausing cancels it and
 * remembers whether it was still pending, resuming resends it, and destruction cancels it.
 * Callbacks check whether the call was cancelled before building the list or showing most
 * messages.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList.subCategory;

import android.content.DialogInterface;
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
import ir.jalredor.cardholder.dariush.databinding.FrgStoreListSubCategoryBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreListSubCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListSubCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack.IFStoreListSubCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.newStoreListPack.PresenterStoreListSubCategory;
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

public class FragmentStoreListSubCategory extends DialogFragment implements IDialogShowAllMessage {

    private FrgStoreListSubCategoryBinding mDataBinding;
    /**
     * The card token is passed with the request next to the derived key.
     */
    private String selectedCardToken;
    /**
     * The card expiry is written into the request body as tokenExpire.
     */
    private String selectedCardExToken;
    private List<CardList> cardLists;
    /**
     * Index into the saved card list. It must be within that list's bounds, because onViewCreated
     * reads the entry directly.
     */
    private int selectedCardPosition = 0;
    /** Used when the system recreates the dialog; it then closes, as its listener is gone. */
    public FragmentStoreListSubCategory() {
        // Delegates with position 0 and a null id and listener, so the null-listener check in
        // onViewCreated applies.
        this(0, null, null);
    }

    /**
     * Both constructors replace the "-1" initializer with their argument, so it never survives;
     * the no-arg path leaves the field null.
     */
    private String categoryID = "-1";
    private RecyclerView mRecyclerView;
    private ImageView progressBar;
    private FrameLayout progressBarHolder;
    private AdapterSelectSubCategoryStoreList mAdapter;
    private TextView txtProgress;
    /**
     * A rotation for the progress image and a blink for its text. initProgressBar reloads them for
     * every request and hideProgressBar cancels them.
     */
    Animation animation, animationBlink;
    /**
     * The current request. The presenter callbacks, onPause and onDestroy all read it, and the
     * callbacks use its cancelled state to skip work for a request that was cancelled.
     */
    private Call<ResponseStoreListSubCategory> call;
    /**
     * Set in onPause only while the progress overlay is still visible, which means no callback has
     * finished the request yet. onResume clears the flag and resends.
     */
    private boolean resendOnResume;
    /**
     * The last message dialog a callback showed; dialogOnClickListener closes it.
     */
    private DialogShowAllMessage dialogShowAllMessage;
    /**
     * Receives callBackToFilter after every dismissal that has a listener. The constructor takes a
     * FragmentStoreListFilter, which is used only through this interface.
     */
    private IFCallbackFilters callbackFilters;

    public FragmentStoreListSubCategory(int selectedCardPosition, String categoryID, FragmentStoreListFilter callbackFilters) {
        this.selectedCardPosition = selectedCardPosition;
        this.categoryID = categoryID;
        this.callbackFilters = callbackFilters;
    }

    @Override
    public void onResume() {
        // Sizes the window from the screen metrics on every resume: full width and 92 percent of
        // the height. For example, a 1080 by 2000 pixel display gives 1080 by 1840.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getDialog().getWindow().getAttributes());
        lp.width = (int) (width * 1.00f);
        lp.height = (int) (height * 0.92f);

        getDialog().getWindow().setAttributes(lp);
        super.onResume();
        // getView is checked because a resend needs the view to find the progress widgets.
        if (resendOnResume && getView() != null) {
            resendOnResume = false;
            sendRequestStoreListSubCategory(getView());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_store_list_sub_category, container, false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Touching outside the dialog closes it. That runs onDismiss, which applies the selection
        // and calls back, just as the two buttons below do.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Anchors the dialog at the bottom centre and uses the PauseDialogAnimation style for
        // showing and hiding it.
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog restored through the no-arg constructor has no listener, so it closes here
        // before reading the card list or using the network.
        if (callbackFilters == null) {
            dismiss();
            return;
        }

        mRecyclerView = view.findViewById(R.id.recycler_view);

        // The back control only dismisses; the merge into the shared filters happens in onDismiss.
        mDataBinding.constraintBackStoreListSubCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getContext() != null) {
                    dismiss();
                }
            }
        });

        Share share = Share.getInstance();
        // The position chosen by the caller indexes this saved list. Its token authorises the
        // request and its expiry goes into the body.
        cardLists = share.getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        selectedCardToken = cardLists.get(selectedCardPosition).getToken();
        selectedCardExToken = cardLists.get(selectedCardPosition).getExpire();
        // The request is sent right away. The list stays empty behind the progress overlay until
        // the success callback builds the adapter.
        sendRequestStoreListSubCategory(view);

        // Works like the back control: closing applies the selection through onDismiss.
        mDataBinding.actionFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getContext() != null) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Without a listener nothing is merged, which covers the restored dialog that closed in
        // onViewCreated.
        if (callbackFilters == null) {
            return;
        }

        // mAdapter is null when no successful response has arrived. In that case nothing is
        // merged, but the listener is still called below.
        List<ResponseStoreListSubCategory.SubCategories> subCategory = mAdapter != null ? mAdapter.getSelectedSubCategory() : null;
        if (subCategory != null) {

            Observer<List<StoreListFiltersDTO>> valueStoredForShare = ShareDataViewModelHelper.getInstance().getValueStoredForShare();
            // Gets the shared view model that holds the current filter list, passing the helper's
            // stored observer and this dialog's view lifecycle owner.
            ShareDataViewModel instanceOFShare = ShareDataViewModelHelper.getInstance().getInstanceOFShare(getActivity(), getViewLifecycleOwner(), valueStoredForShare);
            List<StoreListFiltersDTO> storeListFiltersDTOS = instanceOFShare.getStoreListFilterDTO().getValue();

            if (storeListFiltersDTOS != null) {

                for (int i = 0; i < subCategory.size(); i++) {
                    StoreListFiltersDTO storeListFiltersDTO = new StoreListFiltersDTO();
                    storeListFiltersDTO.setId(subCategory.get(i).getId());
                    storeListFiltersDTO.setTitle(subCategory.get(i).getTitle());
                    storeListFiltersDTO.setType(1);

                    // An entry counts as present only if its id, its title and type 1 all match.
                    // For example, with an existing {5, "A", 1} and a selection of {5, "A"} and
                    // {7, "B"}, only the entry for 7 is added.
                    boolean isExist = false;

                    for (int j = 0; j < storeListFiltersDTOS.size(); j++) {
                        if (storeListFiltersDTOS.get(j).getId().equals(subCategory.get(i).getId()) &&
                                storeListFiltersDTOS.get(j).getTitle().equals(subCategory.get(i).getTitle()) &&
                                storeListFiltersDTOS.get(j).getType() == 1) {

                            isExist = true;
                            break;
                        }
                    }

                    if (!isExist) {
                        storeListFiltersDTOS.add(storeListFiltersDTO);
                        // The list is stored again after each addition. If every selection already
                        // exists, nothing is stored.
                        instanceOFShare.storeStoreFilterDTO(storeListFiltersDTOS);
                    }
                }
            } else {

                for (int i = 0; i < subCategory.size(); i++) {
                    StoreListFiltersDTO storeListFiltersDTO = new StoreListFiltersDTO();
                    storeListFiltersDTO.setId(subCategory.get(i).getId());
                    storeListFiltersDTO.setTitle(subCategory.get(i).getTitle());
                    storeListFiltersDTO.setType(1);

                    // When no filter list exists yet, one is created on the first pass, and every
                    // selected sub-category is then added without a duplicate check.
                    if (storeListFiltersDTOS == null) {
                        storeListFiltersDTOS = new ArrayList<>();
                    }

                    storeListFiltersDTOS.add(storeListFiltersDTO);
                    instanceOFShare.storeStoreFilterDTO(storeListFiltersDTOS);
                }
            }
        }
        // Runs whether or not anything was selected or merged.
        callbackFilters.callBackToFilter();
    }

    private void sendRequestStoreListSubCategory(View view) {

        // Must run before any callback, since each callback calls hideProgressBar, which uses the
        // views and animations set here.
        initProgressBar(view);
        IFStoreListSubCategory.ViewStoreListSubCategory presenterCallback = new IFStoreListSubCategory.ViewStoreListSubCategory() {
            @Override
            public void successStoreListSubCategory(ResponseStoreListSubCategory responseStoreListSubCategory) {
                // A cancelled call leaves the list untouched, but the overlay is still hidden.
                if (!call.isCanceled()) {
                    initAdapter(responseStoreListSubCategory);
                }
                hideProgressBar();
            }

            @Override
            public void errorStoreListSubCategory(ErrorModel errorModel) {
                // A 500 code on a call that was not cancelled shows the connection notice and
                // returns; every other case falls through.
                if (!call.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            getResources().getString(R.string.connectionToServerIsBroken) + "", getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentStoreListSubCategory.this);
                    hideProgressBar();
                    return;
                }
                // A 401 sends the user to login and closes the dialog even if the call was
                // cancelled.
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);
                    dismiss();
                } else if (!call.isCanceled()) {
                    // Appending "" turns a null server message into the text "null".
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            errorModel.getResponseMessage() + "", getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentStoreListSubCategory.this);
                }
                hideProgressBar();
            }

            @Override
            public void failStoreListSubCategory() {
                if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            getResources().getString(R.string.failInOperation) + "", getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentStoreListSubCategory.this);
                }
                hideProgressBar();
            }
        };
        // The callback is registered on the presenter singleton before the call is sent, so the
        // results of the call below reach this dialog.
        PresenterStoreListSubCategory.getInstance().initStoreListSubCategory(presenterCallback);

        RequestStoreListSubCategory subCategory = new RequestStoreListSubCategory();
        subCategory.setTokenExpire(selectedCardExToken);
        subCategory.setId(categoryID);

        Gson gson = new Gson();
        String jsonParam = gson.toJson(subCategory);

        // The request key is built from the sorted bytes of the lowercased JSON body without whitespace
        byte[] bytes = new byte[0];
        try {
            bytes = jsonParam.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            // Arrays.sort orders the bytes as signed values, so bytes of non-ASCII characters,
            // being negative, come first. For example, the bytes of {"id":"3"} sort to """"3:di{}.
            Arrays.sort(bytes);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String encKeyCode = null;
        try {
            // The sorted bytes are passed with a fixed key string to GenerateKeyHelper. If this
            // throws, encKeyCode stays null and the request is still sent.
            encKeyCode = GenerateKeyHelper.getInstance().encodeByte("YOUR_REQUEST_SIGNING_KEY", bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The call is kept in the field so that onPause and onDestroy can cancel it and the
        // callbacks can check it.
        call = RestClientSSL.getInstance().getRestClient(getContext()).storeListSubCategory(selectedCardToken, encKeyCode, subCategory);
        PresenterStoreListSubCategory.getInstance().sendRequestStoreListSubCategory(call);
    }

    private void initAdapter(ResponseStoreListSubCategory responseStoreListSubCategory) {
        // Each successful response builds a new adapter, replacing any earlier adapter and its
        // selection list.
        mAdapter = new AdapterSelectSubCategoryStoreList(responseStoreListSubCategory.getCategories(), getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

    }

    private void hideProgressBar() {
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        // Stops the endlessly repeating animations that initProgressBar started.
        animation.cancel();
        animationBlink.cancel();
    }

    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // With INFINITE repeat, both animations run until hideProgressBar cancels them.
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
        // Cancelling marks the call, so a late callback skips building the list and showing most
        // messages.
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Pausing cancels a request in flight. Resuming resends it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            // While the overlay is visible, no callback has hidden it yet, so the request was
            // still pending and should be resent.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            call.cancel();
        }
    }

    @Override
    public void dialogOnClickListener() {
        // Called as the button handler of message dialogs created with this fragment as their
        // listener; the field is null when no message was shown.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }
}
