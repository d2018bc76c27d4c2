/*
 * Bottom-anchored dialog that lets the user pick a store type as a list filter. onViewCreated
 * builds two fixed entries, physical and virtual store, and hands them to
 * AdapterSelectStateStoreType. A tap in that adapter calls back into dismissMethod. dismissMethod
 * turns the entry into a StoreListFiltersDTO, appends it to the list held by the shared view model
 * unless already present, closes the dialog and then notifies the IFCallbackFilters listener.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList.StoreType;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.FrgStoreListTypeBinding;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListType;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModel;
import ir.jalredor.cardholder.dariush.util.liveData.ShareDataViewModelHelper;
import ir.jalredor.cardholder.dariush.util.liveData.StoreListFiltersDTO;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.FragmentStoreListFilter;
import ir.jalredor.cardholder.dariush.view.fragment.newStoreList.IFCallbackFilters;

import java.util.ArrayList;
import java.util.List;

public class FragmentStoreListType extends DialogFragment implements View.OnClickListener, IDialogShowAllMessage {

    private FrgStoreListTypeBinding mDataBinding;

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    /**
     * Stays at 0 in the code shown, since neither constructor assigns it; it is only passed on to
     * the adapter.
     */
    private int selectedCardPosition = 0;
    /**
     * Listener told after a choice is stored; it is null when built through the no-argument
     * constructor or when the caller passes null, and onViewCreated then dismisses at once.
     */
    private IFCallbackFilters callbackFilters;

    /** Used when the system recreates the dialog; it then closes, as its listener is gone. */
    public FragmentStoreListType() {
        this(0, null);
    }

    public FragmentStoreListType(int selectedCardPosition, FragmentStoreListFilter callbackFilters) {
        this.callbackFilters = callbackFilters;
    }

    @Override
    public void onResume() {
        // Sizes the window on each resume to full screen width and 92% of the height, truncated by
        // the int cast: on a 1080×2340 display that gives 1080×2152, since 2340×0.92 = 2152.8.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the other window settings, so only width and
        // height change.
        layoutParams.copyFrom(getDialog().getWindow().getAttributes());
        layoutParams.width = (int) (width * 1.0f);
        layoutParams.height = (int) (height * 0.92f);
        getDialog().getWindow().setAttributes(layoutParams);
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Data binding gives typed access to the layout's views, used later for the back area.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.frg_store_list_type, container, false);

        // Makes the window background transparent so only the layout's own shape shows, and drops
        // the title bar; a window feature can only be requested before content is added to the
        // window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // A touch outside closes the dialog without going through dismissMethod, so no filter is
        // stored and the listener is not called.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Pins the sheet to the bottom centre and sets the style used for its enter and exit
        // animation.
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning before the list is built means no row exists to tap, so dismissMethod never
        // runs without a listener.
        if (callbackFilters == null) {
            dismiss();
            return;
        }

        mRecyclerView = view.findViewById(R.id.recycler_view);

        mDataBinding.constraintBackStoreListType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The two choices are built locally rather than fetched; the ids "1" and "2" and the
        // localized titles become the DTO's id and title, and type 4 matches the type
        // dismissMethod sets on the DTO.
        List<ResponseStoreListType> responseStoreListTypes = new ArrayList<>();
        ResponseStoreListType responseStoreListType = new ResponseStoreListType();
        responseStoreListType.setId("1");
        responseStoreListType.setType(4);
        responseStoreListType.setStoreType(getResources().getString(R.string.physicalStore));
        responseStoreListTypes.add(responseStoreListType);

        responseStoreListType = new ResponseStoreListType();
        responseStoreListType.setId("2");
        responseStoreListType.setStoreType(getResources().getString(R.string.virtualStore));
        responseStoreListType.setType(4);
        responseStoreListTypes.add(responseStoreListType);

        initAdapter(responseStoreListTypes);


    }

    private void initAdapter(List<ResponseStoreListType> responseStoreListTypes) {
        mAdapter = new AdapterSelectStateStoreType(responseStoreListTypes, getContext(), getActivity(), selectedCardPosition, this, callbackFilters);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.imgBack:
                break;
        }
    }


    @Override
    public void dialogOnClickListener() {

    }

    public void dismissMethod(ResponseStoreListType storeListType) {


        // Gets the shared view model from the helper, passing the activity, this fragment's view
        // lifecycle and the helper's own observer; getViewLifecycleOwner throws once the view is
        // gone, so this has to run before dismiss().
        final Observer<List<StoreListFiltersDTO>> listStoredForShareObserver = ShareDataViewModelHelper.getInstance().getValueStoredForShare();

        final ShareDataViewModel shareDataViewModel = ShareDataViewModelHelper.getInstance()
                .getInstanceOFShare(
                        getActivity(),
                        getViewLifecycleOwner(),
                        listStoredForShareObserver
                );

        // A null value means no filter has been stored yet, so a new one-element list is
        // published; otherwise the existing list is changed in place and published again.
        List<StoreListFiltersDTO> listDto = shareDataViewModel.getStoreListFilterDTO().getValue();
        if (listDto != null) {
            StoreListFiltersDTO storeListFiltersDTO = new StoreListFiltersDTO();
            storeListFiltersDTO.setId(storeListType.getId());
            storeListFiltersDTO.setTitle(storeListType.getStoreType());
            storeListFiltersDTO.setType(4);
            // contains relies on equals, so whether a repeat tap is caught depends on how
            // StoreListFiltersDTO defines equality; on a match the list is left as is and not
            // published again.
            if (listDto.contains(storeListFiltersDTO)) {
                System.out.println("item found");
            } else {
                listDto.add(storeListFiltersDTO);

                shareDataViewModel.storeStoreFilterDTO(listDto);
            }
        } else {
            StoreListFiltersDTO storeListFiltersDTO = new StoreListFiltersDTO();
            storeListFiltersDTO.setId(storeListType.getId());
            storeListFiltersDTO.setTitle(storeListType.getStoreType());
            storeListFiltersDTO.setType(4);
            List<StoreListFiltersDTO> list = new ArrayList<>();
            list.add(storeListFiltersDTO);
            shareDataViewModel.storeStoreFilterDTO(list);
        }
        // The dialog is dismissed first and the listener told afterwards, so the listener reacts
        // while this dialog is already closing.
        dismiss();
        callbackFilters.callBackToFilter();
    }
}
