/*
 * Shows a bottom-anchored dialog that fetches store categories for one saved card, lists them, and
 * turns a picked category into a shared filter entry before closing. onViewCreated reads the saved
 * cards and takes the token and expiry at the given position. sendRequestStoreListCategory then
 * registers a callback with the presenter, builds a signed request and hands the Retrofit call to
 * the presenter. The call field is shared: each callback checks whether it was cancelled, and
 * onPause and onDestroy cancel it, so late results fill no list and show no error. A row pick in
 * the adapter comes back through dismissMethod.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList.category;

import android.content.Context;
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
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreListCategoryBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreListCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack.IFStoreListCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.newStoreListPack.PresenterStoreListCategory;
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

public class FragmentStoreListCategory extends DialogFragment implements
        IDialogShowAllMessage {
    private FrgStoreListCategoryBinding mDataBinding;
    private RecyclerView mRecyclerView;
    private NavController navController;
    private RecyclerView.Adapter mAdapter;
    private List<ResponseStoreListCategory.Category> mModelList;
    /**
     * Set once per request and read by every callback; pause or destroy cancels it, which the
     * callbacks treat as "ignore this result".
     */
    private Call<ResponseStoreListCategory> call;
    private FrameLayout progressBarHolder;
    private ImageView progressBar;
    private TextView txtProgress;
    Animation animation, animationBlink;
    /**
     * Index into the card list read from shared preferences; it selects whose token and expiry are
     * sent.
     */
    private int selectedCardPosition = 0;
    private String selectedCardToken, selectedCardExToken;
    private List<CardList> cardLists;
    private DialogShowAllMessage dialogShowAllMessage;
    private IFCallbackFilters callbackFilters;

    /** Used when the system recreates the dialog; it then closes, as its listener is gone. */
    public FragmentStoreListCategory() {
        this(0, null);
    }

    /**
     * The filter screen is kept only to be handed to the adapter, so that category picks can reach
     * it.
     */
    public FragmentStoreListCategory(int selectedCardPosition, FragmentStoreListFilter callbackFilters) {
        this.selectedCardPosition = selectedCardPosition;
        this.callbackFilters = callbackFilters;
    }

    @Override
    public void onResume() {
        // Sizes the window to the full screen width and 92% of its height; on a 1080x2400 display
        // that gives 1080x2208 pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the gravity and animation style set in
        // onCreateView when the size is applied.
        layoutParams.copyFrom(getDialog().getWindow().getAttributes());

        layoutParams.width = (int) (screenWidth * 1f);
        layoutParams.height = (int) (screenHeight * 0.92f);

        getDialog().getWindow().setAttributes(layoutParams);
        super.onResume();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is not attached here because the dialog places the returned root in its own
        // window.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_store_list_category, container, false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window background lets the layout's own shape show at the screen's
            // bottom edge.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no filter screen a pick has nowhere to go, so the dialog closes before any request
        // or preference read.
        if (callbackFilters == null) {
            dismiss();
            return;
        }
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mDataBinding.constraintBackStoreListCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Context context = getContext();
        Objects.requireNonNull(context);
        // selectedCardPosition must be a valid index into this list, or the two lookups below
        // fail.
        cardLists = Share.getInstance().getDataFromSharedPreferences(context);
        selectedCardToken = cardLists.get(selectedCardPosition).getToken();
        selectedCardExToken = cardLists.get(selectedCardPosition).getExpire();
        sendRequestStoreListCategory(view);
    }


    private void sendRequestStoreListCategory(View view) {
        // The progress views and animations are set up before the request, because every callback
        // ends by hiding them.
        initProgressBar(view);
        // The callback reads the call field, which is only assigned further down in this method,
        // before the call is handed to the presenter.
        PresenterStoreListCategory.getInstance().initStoreListCategory(new IFStoreListCategory.ViewStoreListCategory() {
            @Override
            public void successStoreListCategory(ResponseStoreListCategory response) {
                // The progress bar is hidden even for a cancelled call; only the list is skipped.
                if (!call.isCanceled()) {
                    initAdapter(response);
                }
                hideProgressBar();
            }

            @Override
            public void errorStoreListCategory(ErrorModel errorModel) {
                // A 500 shows a generic connection message and returns. A 401 goes to login and
                // closes this dialog even when cancelled. Any other code shows the server's own
                // message.
                if (!call.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            "" + getResources().getString(R.string.connectionToServerIsBroken),
                            getResources().getString(R.string.notice),
                            R.drawable.back_top_dialogs_notice,
                            FragmentStoreListCategory.this);
                    hideProgressBar();
                    return;
                }
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(), 0);
                    dismiss();
                } else {
                    if (!call.isCanceled()) {
                        dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                                errorModel.getResponseMessage(),
                                getResources().getString(R.string.error),
                                R.drawable.back_top_dialogs_danger,
                                FragmentStoreListCategory.this);
                    }
                }
                hideProgressBar();
            }

            @Override
            public void failStoreListCategory() {
                if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(),
                            getResources().getString(R.string.failInOperation),
                            getResources().getString(R.string.error),
                            R.drawable.back_top_dialogs_danger,
                            FragmentStoreListCategory.this);
                }
                hideProgressBar();
            }

        });
        // Only the card's expiry goes in the body; the card token is passed separately with the
        // call.
        RequestStoreListCategory requestStoreListCategory = new RequestStoreListCategory();
        requestStoreListCategory.setTokenExpire(selectedCardExToken);
        String jsonInString = new Gson().toJson(requestStoreListCategory);
        // the request signature is computed over the sorted bytes of the compacted, lower-cased JSON
        byte[] bytes = new byte[0];
        try {
            // Whitespace is removed and the text lower-cased before encoding. Sorting then makes
            // the signature depend only on which bytes occur, so "ab" and "ba" give the same
            // input.
            bytes = jsonInString.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If signing throws, key stays null and the request is still sent with it.
        String key = null;
        try {
            key = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        call = RestClientSSL.getInstance().getRestClient(getContext()).storeListCategory(
                selectedCardToken,
                key,
                requestStoreListCategory);

        // The presenter runs the call and reports through the callback registered above.
        PresenterStoreListCategory.getInstance().sendRequestStoreListCategory(call);
    }

    private void initAdapter(ResponseStoreListCategory data) {
        // The adapter gets this fragment so a row tap can call dismissMethod, plus the card
        // position and filter screen.
        mAdapter = new AdapterSelectCategoryStoreList(data.getCategories(),
                getContext(),
                getActivity(),
                selectedCardPosition,
                FragmentStoreListCategory.this,
                callbackFilters);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void hideProgressBar() {
        // Relies on initProgressBar having run, since it uses the views and animations that method
        // assigns.
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    private void initProgressBar(View view) {
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // Both animations repeat until hideProgressBar cancels them.
        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);
    }

    /**
     * Adds the category to the shared filter list as type 0, unless an entry with the same id,
     * title and type 0 is already there. For example, with {5, "Food", 0} stored, picking 5/"Food"
     * changes nothing, while picking 6/"Cafe" appends and stores the list.
     */
    public void dismissMethod(ResponseStoreListCategory.Category category) {
        // The stored observer is reused so that the view model is looked up with the same observer
        // already registered.
        Observer<List<StoreListFiltersDTO>> currentObserver = ShareDataViewModelHelper.getInstance().getValueStoredForShare();

        ShareDataViewModel viewModel = ShareDataViewModelHelper.getInstance().getInstanceOFShare(
                getActivity(),
                getViewLifecycleOwner(),
                currentObserver);

        // A null value means no filters are stored yet; the else branch then stores a new one-item
        // list.
        List<StoreListFiltersDTO> currentData = viewModel.getStoreListFilterDTO().getValue();
        if (currentData != null) {
            StoreListFiltersDTO data = new StoreListFiltersDTO();
            data.setId(category.getId());
            data.setTitle(category.getTitle());
            data.setType(0);
            boolean isInserted = false;
            for (int i = 0; i < currentData.size(); i++) {
                StoreListFiltersDTO data2 = currentData.get(i);
                // The id is compared with equals on the stored entry, so each stored entry needs a
                // non-null id and title.
                if (data2.getId().equals(category.getId())
                        && data2.getTitle().equals(category.getTitle())
                        && data2.getType() == 0) {
                    isInserted = true;
                    break;
                }
            }
            if (!isInserted) {
                // The list held by the LiveData is changed in place, then passed back to
                // storeStoreFilterDTO.
                currentData.add(data);
                viewModel.storeStoreFilterDTO(currentData);
            }
        } else {
            StoreListFiltersDTO data = new StoreListFiltersDTO();
            data.setId(category.getId());
            data.setTitle(category.getTitle());
            data.setType(0);
            List<StoreListFiltersDTO> tempList = new ArrayList<>();
            tempList.add(data);
            viewModel.storeStoreFilterDTO(tempList);
        }
        // The dialog closes in every case, including when the category was already present.
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling marks the call so that late callbacks skip the list and messages. Requests
        // are only sent from onViewCreated, so resuming the same view does not send again.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing, such as when the app goes to the background, cancels the request as well, not
        // only destroying the dialog.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void dialogOnClickListener() {
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

}
