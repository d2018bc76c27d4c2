/*
 * Shows a bottom-anchored dialog that renders the shared store-list filter list as three sections
 * (state, city list and store type), with a picker for each. Each render reads the list's current
 * value through ShareDataViewModelHelper and switches every section between a placeholder view and
 * a filled view. checkFilter runs once the view exists and again whenever a picker calls
 * callBackToFilter. A city can only be picked once a state is stored. Tapping the filled state or
 * type section first has the helper reset matching entries before the picker reopens.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreListFilterBinding;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListType;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModel;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModelHelper;
import ir.jalredor.cardholder.dariush.util.liveData.StoreListFiltersDTO;
import ir.jalredor.cardholder.dariush.util.popUp.CustomToast;
import ir.jalredor.cardholder.dariush.view.dialog.DialogGeneratorHelper;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.city.AdapterCityViewer;

import java.util.List;
import java.util.Objects;

/**
 * Bottom-anchored dialog for editing the state, city and store-type filters held in the shared
 * filter list. Picker dialogs report back through IFCallbackFilters, and every dismissal notifies
 * IFActionFilter when one is set.
 */
public class FragmentStoreListFilter extends DialogFragment implements View.OnClickListener, IFCallbackFilters {
    private FrgStoreListFilterBinding mDataBinding;
    /**
     * Passed unchanged to every picker dialog. It survives recreation through onSaveInstanceState
     * under KEY_SELECTED_CARD_POSITION.
     */
    private int selectedCardPosition = 0;
    private ShareDataViewModel sharedViewModel;
    /**
     * Rebuilt on each city render. recyclerCityViewer is looked up in onViewCreated, so
     * updateCityUi must not run before then.
     */
    private AdapterCityViewer adapterCityViewer;
    private RecyclerView recyclerCityViewer;
    /**
     * May stay null. It is set by the two-argument constructor or resolved in onCreate, and it is
     * only read in onDismiss.
     */
    private IFActionFilter mIfActionFilter;
    private static final String KEY_SELECTED_CARD_POSITION = "selectedCardPosition";

    /**
     * The framework recreates the dialog through this constructor. In that case the listener comes
     * from the parent fragment or activity in onCreate, and the position comes from saved state.
     */
    public FragmentStoreListFilter() {
    }


    public FragmentStoreListFilter(int selectedCardPosition, IFActionFilter ifActionFilter) {
        this.selectedCardPosition = selectedCardPosition;
        this.mIfActionFilter = ifActionFilter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved position overrides the constructor value. If the key is absent, the current
        // value is kept as the default.
        if (savedInstanceState != null) {
            selectedCardPosition = savedInstanceState.getInt(KEY_SELECTED_CARD_POSITION, selectedCardPosition);
        }
        // The parent fragment is checked before the host activity, so a parent that implements
        // IFActionFilter wins. If neither implements it, the listener stays null and dismissal
        // notifies nobody.
        if (mIfActionFilter == null) {
            if (getParentFragment() instanceof IFActionFilter) {
                mIfActionFilter = (IFActionFilter) getParentFragment();
            } else if (getActivity() instanceof IFActionFilter) {
                mIfActionFilter = (IFActionFilter) getActivity();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECTED_CARD_POSITION, selectedCardPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes the window on every resume to full screen width and 92 percent of screen height.
        // For example, a 1080x2000 px display gives a 1080x1840 window. Copying the current
        // attributes first keeps the gravity and animation that onCreateView set.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getDialog().getWindow().getAttributes());
        float x = (float) 1.0;
        float y = (float) 0.92;
        params.width = (int) (width * x);
        params.height = (int) (height * y);
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }


    private void checkFilter() {
        // Reads the list's current value instead of waiting for a change. It passes the view
        // lifecycle owner, so it may only run once the fragment's view exists.
        Observer<List<StoreListFiltersDTO>> observer = ShareDataViewModelHelper.getInstance().getValueStoredForShare();
        List<StoreListFiltersDTO> storeListFiltersDTOList = ShareDataViewModelHelper.getInstance().getInstanceOFShare(getActivity(), getViewLifecycleOwner(), observer).getStoreListFilterDTO().getValue();
        // A null value means no filters are stored, so all three sections fall back to their
        // placeholders.
        if (storeListFiltersDTOList != null) {
            ResponseStoreListStates.States states = ShareDataViewModelHelper.getInstance().getState(storeListFiltersDTOList);
            updateStateUi(states);


            ResponseStoreListType responseStoreListType = ShareDataViewModelHelper.getInstance().getStoreListType(storeListFiltersDTOList);
            updateStoreType(responseStoreListType);

            List<ResponseStoreListCity.Cities> cityList = ShareDataViewModelHelper.getInstance().getCities(storeListFiltersDTOList);
            updateCityUi(cityList);


            // The delete and apply buttons are shown in both branches.
            actionFilterUi();
        } else {
            updateStateUi(null);
            updateCityUi(null);
            updateStoreType(null);
            actionFilterUi();
        }
    }

    /**
     * The placeholder (…Invisible) and filled (…Visible) views are toggled as a pair, so exactly
     * one of them shows. Store type and city follow the same pattern.
     */
    private void updateStateUi(ResponseStoreListStates.States states) {
        if (states == null) {
            mDataBinding.stateInvisible.setVisibility(View.VISIBLE);
            mDataBinding.stateVisible.setVisibility(View.GONE);
        } else {
            mDataBinding.stateInvisible.setVisibility(View.GONE);
            mDataBinding.stateVisible.setVisibility(View.VISIBLE);
            mDataBinding.stateName.setText(states.getTitle());
        }
    }

    /**
     * Shows the delete and apply buttons unconditionally, even when no filter is set.
     */
    private void actionFilterUi() {
        mDataBinding.deleteFilters.setVisibility(View.VISIBLE);
        mDataBinding.actionFilters.setVisibility(View.VISIBLE);
    }

    private void updateStoreType(ResponseStoreListType storeListType) {
        if (storeListType == null) {
            mDataBinding.storeTypeInvisible.setVisibility(View.VISIBLE);
            mDataBinding.storeTypeVisible.setVisibility(View.GONE);
        } else {
            mDataBinding.storeTypeInvisible.setVisibility(View.GONE);
            mDataBinding.storeTypeVisible.setVisibility(View.VISIBLE);
            mDataBinding.storeType.setText(storeListType.getStoreType());
        }
    }

    /**
     * An empty list is treated like null. Otherwise a new AdapterCityViewer replaces any previous
     * one, and the recycler is reconfigured on every call.
     */
    private void updateCityUi(List<ResponseStoreListCity.Cities> cityList) {
        if (cityList == null || cityList.size() == 0) {
            mDataBinding.cityInvisible.setVisibility(View.VISIBLE);
            mDataBinding.cityVisible.setVisibility(View.GONE);
        } else {
            mDataBinding.cityInvisible.setVisibility(View.GONE);
            mDataBinding.cityVisible.setVisibility(View.VISIBLE);
            adapterCityViewer = new AdapterCityViewer(cityList, getContext());
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerCityViewer.setHasFixedSize(true);
            recyclerCityViewer.setLayoutManager(layoutManager);
            recyclerCityViewer.setAdapter(adapterCityViewer);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so its window is styled here. It gets
        // a transparent background and no title, closes on an outside touch, sits at the bottom
        // centre, and uses the PauseDialogAnimation style.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_store_list_filter, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recyclerCityViewer and sharedViewModel are set before checkFilter runs. The view model
        // is activity-scoped, so the filter list is shared with other screens of the same
        // activity.
        recyclerCityViewer = view.findViewById(R.id.recyclerCityViewer);
        sharedViewModel = new ViewModelProvider(getActivity()).get(ShareDataViewModel.class);
        initView();
        checkFilter();
    }

    /**
     * Both the placeholder and the filled view of each section get this listener, because either
     * one may be showing. onClick tells them apart by id.
     */
    private void initView() {
        mDataBinding.stateInvisible.setOnClickListener(this);
        mDataBinding.cityInvisible.setOnClickListener(this);
        mDataBinding.storeTypeVisible.setOnClickListener(this);
        mDataBinding.storeTypeInvisible.setOnClickListener(this);

        mDataBinding.stateVisible.setOnClickListener(this);
        mDataBinding.cityVisible.setOnClickListener(this);
        mDataBinding.actionFilters.setOnClickListener(this);
        mDataBinding.deleteFilters.setOnClickListener(this);
        mDataBinding.constraintBackStoreListFilter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stateInvisible:
                // This fragment is handed to the picker as IFCallbackFilters so the picker can
                // trigger a re-render after a choice.
                DialogGeneratorHelper.getInstance().shareFragmentStoreListState(Objects.requireNonNull(getActivity()), selectedCardPosition, this);
                break;
            case R.id.cityInvisible:
                // The city picker needs the stored state's id. With no list or no stored state, a
                // toast anchored to the city placeholder asks for a state first.
                Observer<List<StoreListFiltersDTO>> observer = ShareDataViewModelHelper.getInstance().getValueStoredForShare();

                List<StoreListFiltersDTO> storeListFiltersDTOList1 = ShareDataViewModelHelper.getInstance().getInstanceOFShare(getActivity(), getViewLifecycleOwner(), observer).getStoreListFilterDTO().getValue();
                if (storeListFiltersDTOList1 != null) {
                    ResponseStoreListStates.States states = ShareDataViewModelHelper.getInstance().getState(storeListFiltersDTOList1);
                    if (states == null) {
                        LayoutInflater li = getLayoutInflater();
                        CustomToast.getInstance().show(getContext(), mDataBinding.cityInvisible, li, getResources().getString(R.string.selectStateFirst));

                    } else {
                        DialogGeneratorHelper.getInstance().shareFragmentStoreListCity(Objects.requireNonNull(getActivity()), selectedCardPosition, states.getId(), this);
                    }
                } else {
                    LayoutInflater li = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), mDataBinding.cityInvisible, li, getResources().getString(R.string.selectStateFirst));
                }
                break;
            case R.id.storeTypeVisible:
                Observer<List<StoreListFiltersDTO>> observer1 = ShareDataViewModelHelper.getInstance().getValueStoredForShare();

                List<StoreListFiltersDTO> storeListFiltersDTOList3 = ShareDataViewModelHelper.getInstance().getInstanceOFShare(getActivity(), getViewLifecycleOwner(), observer1).getStoreListFilterDTO().getValue();
                if (storeListFiltersDTOList3 != null) {
                    // The helper resets the stored store type before the type picker reopens. With
                    // a null list, nothing opens.
                    ShareDataViewModelHelper.getInstance().resetStoreListType(storeListFiltersDTOList3);
                    DialogGeneratorHelper.getInstance().shareFragmentStoreListType(Objects.requireNonNull(getActivity()), selectedCardPosition, this);
                }
                break;
            // Follows the same rule as the placeholder branch: the stored state's id is required,
            // otherwise the same toast appears.
            case R.id.cityVisible:
                Observer<List<StoreListFiltersDTO>> observer5 = ShareDataViewModelHelper.getInstance().getValueStoredForShare();

                List<StoreListFiltersDTO> storeListFiltersDTOList2 = ShareDataViewModelHelper.getInstance().getInstanceOFShare(getActivity(), getViewLifecycleOwner(), observer5).getStoreListFilterDTO().getValue();
                if (storeListFiltersDTOList2 != null) {
                    ResponseStoreListStates.States states = ShareDataViewModelHelper.getInstance().getState(storeListFiltersDTOList2);
                    if (states == null) {
                        LayoutInflater li = getLayoutInflater();
                        CustomToast.getInstance().show(getContext(), mDataBinding.cityInvisible, li, getResources().getString(R.string.selectStateFirst));

                    } else {
                        DialogGeneratorHelper.getInstance().shareFragmentStoreListCity(Objects.requireNonNull(getActivity()), selectedCardPosition, states.getId(), this);
                    }
                } else {
                    LayoutInflater li = getLayoutInflater();
                    CustomToast.getInstance().show(getContext(), mDataBinding.cityInvisible, li, getResources().getString(R.string.selectStateFirst));
                }
                break;

            case R.id.deleteFilters:
                // Clears the shared filters through the view model, then re-renders by reading the
                // list value again.
                sharedViewModel.resetStoreListFilter();
                checkFilter();
                break;

            case R.id.storeTypeInvisible:
                // Unlike the filled type section, this branch opens the picker without resetting
                // anything first.
                DialogGeneratorHelper.getInstance().shareFragmentStoreListType(Objects.requireNonNull(getActivity()), selectedCardPosition, this);

                break;
            case R.id.stateVisible:
                Observer<List<StoreListFiltersDTO>> observer3 = ShareDataViewModelHelper.getInstance().getValueStoredForShare();

                List<StoreListFiltersDTO> storeListFiltersDTOList = ShareDataViewModelHelper.getInstance().getInstanceOFShare(getActivity(), getViewLifecycleOwner(), observer3).getStoreListFilterDTO().getValue();
                if (storeListFiltersDTOList != null) {
                    // The helper resets the city entries in the list before the state picker
                    // reopens. With a null list, nothing opens.
                    ShareDataViewModelHelper.getInstance().resetStoreListFilterCityAndCities(getViewLifecycleOwner(), storeListFiltersDTOList);
                    DialogGeneratorHelper.getInstance().shareFragmentStoreListState(Objects.requireNonNull(getActivity()), selectedCardPosition, this);

                }
                break;
            case R.id.constraintBackStoreListFilter:
            // The back area and the apply button both only dismiss the dialog. Any follow-up
            // happens in the listener through onDismiss.
            case R.id.actionFilters:
                this.dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including an outside touch or back press, so the listener is
        // notified however the dialog closes.
        super.onDismiss(dialog);
        if (mIfActionFilter != null) {
            mIfActionFilter.actionFilterDoing();
        }
    }

    @Override
    public void callBackToFilter() {
        checkFilter();
    }
}
