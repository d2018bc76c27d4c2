/*
 * A bottom dialog that loads the cities of one state for the chosen card and lets the user tick
 * cities to add as store-list filters. onViewCreated reads the saved cards, takes the token and
 * expiry at selectedCardPosition and calls sendRequestStoreCity. That method registers callbacks
 * with PresenterStoreListCity, builds and signs the request, and hands the Retrofit call to the
 * presenter. A success builds an AdapterSelectCityStoreList, while an error or failure shows a
 * message dialog. On dismiss the ticked cities are merged as type 3 entries into the shared view
 * model's filter list, and the filter screen is told through callBackToFilter.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList.city;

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
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreListCityBinding;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.CardList;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack.IFStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.UnAuthorizeHandler;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.newStoreListPack.PresenterStoreListCity;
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

public class FragmentStoreListCity extends DialogFragment implements View.OnClickListener, IDialogShowAllMessage {

    private DialogShowAllMessage dialogShowAllMessage;
    private TextView txtProgress;
    Animation animation, animationBlink;
    private FrameLayout progressBarHolder;
    private ImageView progressBar;
    private RecyclerView mRecyclerView;
    /**
     * The request in flight; the callbacks check isCanceled on it, and onPause and onDestroy
     * cancel it, so responses arriving after leaving the screen only hide the spinner.
     */
    private Call<ResponseStoreListCity> call;
    /**
     * Set by onPause when the spinner was still showing and consumed once by onResume.
     */
    private boolean resendOnResume;
    private FrgStoreListCityBinding mDataBinding;
    private List<ResponseStoreListStates.States> mModelList;
    private AdapterSelectCityStoreList mAdapter;
    private NavController navController;
    /**
     * Index into the card list read from shared preferences; it must be in range when
     * onViewCreated runs.
     */
    private int selectedCardPosition = 0;
    private String stateID = "0";
    private List<CardList> cardLists;
    private String selectedCardToken;
    private String selectedCardExToken;
    /**
     * Null only for an instance made by the no-argument constructor; onViewCreated and onDismiss
     * then both stop early.
     */
    private IFCallbackFilters callbackFilters;


    /** Used when the system recreates the dialog; it then closes, as its listener is gone. */
    public FragmentStoreListCity() {
        this(0, null, null);
    }

    /**
     * The listener is typed as FragmentStoreListFilter, so only that filter screen can open this
     * dialog with a working callback.
     */
    public FragmentStoreListCity(int selectCardPos, String stateId, FragmentStoreListFilter filters) {
        selectedCardPosition = selectCardPos;
        stateID = stateId;
        callbackFilters = filters;
    }

    @Override
    public void onResume() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getDialog().getWindow().getAttributes());
        // Fills the full screen width and 92% of its height; for example, a 1080 by 2340 screen
        // gives 1080 by 2152 pixels, because 2340 * 0.92 = 2152.8 is truncated.
        params.width = (int) (width * 1.0f);
        params.height = (int) (height * 0.92f);
        getDialog().getWindow().setAttributes(params);

        // The flag is cleared before resending, so a later resume does not send a second request
        // unless another pause sets it again.
        if (resendOnResume && getView() != null) {
            resendOnResume = false;
            sendRequestStoreCity(getView());
        }

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_store_list_city, container, false);
        // Makes the window transparent so that the layout's own shape shows, and removes the title
        // bar.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Anchors the dialog at the bottom center; with the 92% height set in onResume, a strip of
        // the screen above it stays visible.
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An instance recreated by the system has no listener, so it closes at once, before
        // reading cards or touching the network.
        if (callbackFilters == null) {
            dismiss();
            return;
        }
        mRecyclerView = view.findViewById(R.id.recycler_view);
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);


        // The card token is later passed as the request's first argument and the expiry goes into
        // the signed body; an empty card list or a position out of range throws here.
        cardLists = Share.getInstance().getDataFromSharedPreferences(Objects.requireNonNull(getContext()));
        selectedCardToken = cardLists.get(selectedCardPosition).getToken();
        selectedCardExToken = cardLists.get(selectedCardPosition).getExpire();

        // The back area and the filters action both only dismiss; the merge happens in onDismiss,
        // so any way of closing, including a touch outside, applies the current ticks.
        mDataBinding.constraintBackStoreListCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDataBinding.actionFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sendRequestStoreCity(view);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callbackFilters == null) {
            return;
        }
        // If the cities never loaded there is no adapter, so an empty list is merged and only the
        // callback has an effect.
        List<ResponseStoreListCity.Cities> citiesList = mAdapter != null ? mAdapter.getSelectedCities() : new ArrayList<ResponseStoreListCity.Cities>();
        Observer<List<StoreListFiltersDTO>> observer = ShareDataViewModelHelper.getInstance().getValueStoredForShare();
        ShareDataViewModel shareDataViewModel = ShareDataViewModelHelper.getInstance().getInstanceOFShare(getActivity(), getViewLifecycleOwner(), observer);
        List<StoreListFiltersDTO> storeListFiltersDTO = shareDataViewModel.getStoreListFilterDTO().getValue();

        // For an existing list, each ticked city is added as a type 3 entry unless an entry with
        // the same id, title and type 3 is already there, and the list is stored back after each
        // addition. Example: with {5, "X", 3} present, ticking cities 5 "X" and 7 "Y" adds only 7.
        if (storeListFiltersDTO != null) {
            for (int i = 0; i < citiesList.size(); i++) {
                StoreListFiltersDTO storeListFiltersDTO1 = new StoreListFiltersDTO();
                storeListFiltersDTO1.setId(citiesList.get(i).getId());
                storeListFiltersDTO1.setTitle(citiesList.get(i).getTitle());
                storeListFiltersDTO1.setType(3);

                boolean exist = false;
                for (int j = 0; j < storeListFiltersDTO.size(); j++) {
                    if (storeListFiltersDTO.get(j).getId().equals(citiesList.get(i).getId()) && storeListFiltersDTO.get(j).getTitle().equals(citiesList.get(i).getTitle()) && storeListFiltersDTO.get(j).getType() == 3) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    storeListFiltersDTO.add(storeListFiltersDTO1);
                    shareDataViewModel.storeStoreFilterDTO(storeListFiltersDTO);
                }

            }
        } else {
            // With no filters yet, a new list is built from the ticked cities and stored after
            // each add; with no ticks nothing is stored.
            List<StoreListFiltersDTO> storeListFiltersDTOS = new ArrayList<>();
            for (int i = 0; i < citiesList.size(); i++) {
                StoreListFiltersDTO storeListFiltersDTO2 = new StoreListFiltersDTO();
                storeListFiltersDTO2.setId(citiesList.get(i).getId());
                storeListFiltersDTO2.setTitle(citiesList.get(i).getTitle());
                storeListFiltersDTO2.setType(3);
                storeListFiltersDTOS.add(storeListFiltersDTO2);
                shareDataViewModel.storeStoreFilterDTO(storeListFiltersDTOS);
            }
        }
        // Runs even when nothing was added, so the filter screen is notified on every close of a
        // dialog that has a listener.
        callbackFilters.callBackToFilter();

    }

    private void sendRequestStoreCity(final View view) {
        // The spinner is shown first; each of the three callbacks hides it whether or not the call
        // was cancelled.
        initProgressBar(view);
        PresenterStoreListCity.getInstance().initStoreListCity(new IFStoreListCity.ViewStoreListCity() {
            @Override
            public void successStoreListCity(ResponseStoreListCity responseStoreListCity) {
                if (!call.isCanceled()) {
                    initAdapter(responseStoreListCity);
                }
                hideProgressBar();
            }

            @Override
            public void errorStoreListCity(ErrorModel errorModel) {
                // A 500 shows a broken-connection notice only for a call that is still live. A 401
                // is handled even after a cancel, sending the user to login and closing this
                // dialog. Other codes show the server's own message.
                if (!call.isCanceled() && "500".equals(errorModel.getResponseCode())) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), "" + getResources().getString(R.string.connectionToServerIsBroken),
                            getResources().getString(R.string.notice), R.drawable.back_top_dialogs_notice, FragmentStoreListCity.this);
                    hideProgressBar();
                    return;
                }
                if ("401".equals(errorModel.getResponseCode())) {
                    UnAuthorizeHandler.getInstance().handleUnAuthorizeToLogin(getActivity(),0);
                    dismiss();
                } else if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), errorModel.getResponseMessage(),
                            getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentStoreListCity.this);
                }
                hideProgressBar();
            }

            @Override
            public void failStoreListCity() {
                if (!call.isCanceled()) {
                    dialogShowAllMessage = DialogGeneratorHelper.getInstance().showPublicMessage(getContext(), getResources().getString(R.string.failInOperation),
                            getResources().getString(R.string.error), R.drawable.back_top_dialogs_danger, FragmentStoreListCity.this);
                }
                hideProgressBar();
            }
        });

        // The request body carries the state id and the card expiry; the card token travels
        // separately as a call argument.
        RequestStoreListCity requestStoreListCity = new RequestStoreListCity();
        requestStoreListCity.setStateId(stateID);
        requestStoreListCity.setTokenExpire(selectedCardExToken);

        String json = new Gson().toJson(requestStoreListCity);
        byte[] bytes = new byte[0];
        try {
            // The signing input is the request JSON with all whitespace removed, lowercased and
            // encoded as UTF-8, with its bytes then sorted in ascending order; if encoding fails,
            // bytes stays empty.
            bytes = json.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String dataSigned = null;
        try {
            // Signs those bytes with GenerateKeyHelper under a fixed key string; if signing
            // throws, dataSigned stays null and the request is still sent.
            dataSigned = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call is assigned before it is handed over, so the callbacks registered above can
        // read it when they run.
        call = RestClientSSL.getInstance().getRestClient(getContext()).storeListCity(selectedCardToken, dataSigned, requestStoreListCity);
        PresenterStoreListCity.getInstance().sendRequestStoreListCity(call);

    }

    private void initAdapter(ResponseStoreListCity mModelCity) {

        // Replaces any earlier adapter, so ticks from a previous load are dropped when the request
        // is resent after a resume.
        mAdapter = new AdapterSelectCityStoreList(mModelCity.getCities(), FragmentStoreListCity.this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void hideProgressBar() {
        // Depends on initProgressBar having run, since the views and animations are only looked up
        // there.
        progressBarHolder.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        txtProgress.setVisibility(View.GONE);
        animation.cancel();
        animationBlink.cancel();
    }

    private void initProgressBar(View view) {

        // Views are looked up again from the given root on each request, and new rotate and blink
        // animations are loaded and set to repeat until hideProgressBar cancels them.
        progressBar = view.findViewById(R.id.progress);
        txtProgress = view.findViewById(R.id.txtProgress);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
        //animation
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);

        animation.setRepeatCount(Animation.INFINITE);
        animationBlink.setRepeatCount(Animation.INFINITE);

        //show view's
        progressBarHolder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);

        //init animation
        progressBar.startAnimation(animation);
        txtProgress.startAnimation(animationBlink);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here means a response that arrives later finds isCanceled true and shows no
        // dialog for a 500 or another error.
        if (call != null) {
            call.cancel();
        }

    }

    /**
     * Cancelling on pause means any response after the dialog leaves the foreground only hides the
     * spinner. Resuming resends a request that was in flight.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            // A visible spinner means no callback has arrived yet, since each callback hides it.
            resendOnResume = progressBarHolder != null && progressBarHolder.getVisibility() == View.VISIBLE;
            call.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void dialogOnClickListener() {
        // Invoked by the message dialog's button; it closes only that message and leaves this
        // dialog open.
        if (dialogShowAllMessage != null) {
            dialogShowAllMessage.dismiss();
        }
    }

}
