package ir.jalredor.cardholder.dariush.util.liveData;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListType;

import java.util.ArrayList;
import java.util.List;

/**
 * Reaches the activity-scoped ShareDataViewModel and reads the store-list filters it holds.
 * Filter types: 0 category, 1 sub-category, 2 state, 3 city, 4 store type.
 */
public class ShareDataViewModelHelper {

    private static final ShareDataViewModelHelper ourInstance = new ShareDataViewModelHelper(null);

    /**
     * Set only on the helpers returned by getInstanceOFCouponsShare; the singleton holds none.
     */
    private final ShareDataViewModel couponsViewModel;

    public static ShareDataViewModelHelper getInstance() {
        return ourInstance;
    }

    private ShareDataViewModelHelper(ShareDataViewModel couponsViewModel) {
        this.couponsViewModel = couponsViewModel;
    }

    /**
     * An observer that does nothing: observing only keeps the LiveData active for the owner's
     * lifecycle, and the callers read the value directly.
     */
    public Observer<List<StoreListFiltersDTO>> getValueStoredForShare() {
        return new Observer<List<StoreListFiltersDTO>>() {
            @Override
            public void onChanged(List<StoreListFiltersDTO> storeListFiltersDTOS) {
            }
        };
    }

    public Observer<List<ResponseGetNotPurchasedCoupons.Subsidies>> getCouponValueStoredForShare() {
        return new Observer<List<ResponseGetNotPurchasedCoupons.Subsidies>>() {
            @Override
            public void onChanged(List<ResponseGetNotPurchasedCoupons.Subsidies> subsidies) {
            }
        };
    }

    /**
     * The activity's ShareDataViewModel, the same instance for every fragment of that activity,
     * with the observer attached to its filter list for the owner's lifecycle. Must run on the
     * main thread.
     */
    public ShareDataViewModel getInstanceOFShare(FragmentActivity activity, LifecycleOwner owner, Observer<List<StoreListFiltersDTO>> observer) {
        ShareDataViewModel shareDataViewModel = new ViewModelProvider(activity).get(ShareDataViewModel.class);
        shareDataViewModel.getStoreListFilterDTO().observe(owner, observer);
        return shareDataViewModel;
    }

    /**
     * Like getInstanceOFShare, for the coupon basket. The returned helper reads the basket of that
     * activity through getCouponsListDTO.
     */
    public ShareDataViewModelHelper getInstanceOFCouponsShare(FragmentActivity activity, LifecycleOwner owner, Observer<List<ResponseGetNotPurchasedCoupons.Subsidies>> observer) {
        ShareDataViewModel shareDataViewModel = new ViewModelProvider(activity).get(ShareDataViewModel.class);
        shareDataViewModel.getCouponsListDTO().observe(owner, observer);
        return new ShareDataViewModelHelper(shareDataViewModel);
    }

    /**
     * Null on the singleton itself, which is bound to no activity.
     */
    public MutableLiveData<List<ResponseGetNotPurchasedCoupons.Subsidies>> getCouponsListDTO() {
        if (couponsViewModel == null)
            return null;
        return couponsViewModel.getCouponsListDTO();
    }

    /**
     * The chosen state, rebuilt from the last type-2 entry, or null when there is none.
     */
    public ResponseStoreListStates.States getState(List<StoreListFiltersDTO> storeListFiltersDTOS) {
        StoreListFiltersDTO last = findLast(storeListFiltersDTOS, 2);
        if (last == null)
            return null;
        ResponseStoreListStates.States states = new ResponseStoreListStates.States();
        states.setId(last.getId());
        states.setTitle(last.getTitle());
        return states;
    }

    /**
     * The chosen cities, rebuilt from the type-3 entries in list order, or null when there are
     * none.
     */
    public List<ResponseStoreListCity.Cities> getCities(List<StoreListFiltersDTO> storeListFiltersDTOS) {
        if (storeListFiltersDTOS == null)
            return null;
        List<ResponseStoreListCity.Cities> citiesList = new ArrayList<>();
        for (StoreListFiltersDTO dto : storeListFiltersDTOS) {
            if (dto.getType() == 3) {
                ResponseStoreListCity.Cities cities = new ResponseStoreListCity.Cities();
                cities.setId(dto.getId());
                cities.setTitle(dto.getTitle());
                citiesList.add(cities);
            }
        }
        return citiesList.isEmpty() ? null : citiesList;
    }

    /**
     * The chosen store type, rebuilt from the last type-4 entry (its title is the store type), or
     * null when there is none.
     */
    public ResponseStoreListType getStoreListType(List<StoreListFiltersDTO> storeListFiltersDTOS) {
        StoreListFiltersDTO last = findLast(storeListFiltersDTOS, 4);
        if (last == null)
            return null;
        ResponseStoreListType storeListType = new ResponseStoreListType();
        storeListType.setId(last.getId());
        storeListType.setStoreType(last.getTitle());
        storeListType.setType(4);
        return storeListType;
    }

    /**
     * Removes every entry with this id from the list, in place, and returns the same list. Cities
     * only make sense with their state, so removing a state also removes all cities. A null list
     * gives an empty one.
     */
    public List<StoreListFiltersDTO> deleteStoreListFilterDTOBId(String id, List<StoreListFiltersDTO> storeListFiltersDTOS) {
        if (storeListFiltersDTOS == null)
            return new ArrayList<>();
        boolean stateRemoved = false;
        for (int i = storeListFiltersDTOS.size() - 1; i >= 0; i--) {
            StoreListFiltersDTO dto = storeListFiltersDTOS.get(i);
            if (dto.getId() != null && dto.getId().equals(id)) {
                if (dto.getType() == 2)
                    stateRemoved = true;
                storeListFiltersDTOS.remove(i);
            }
        }
        if (stateRemoved)
            removeType(storeListFiltersDTOS, 3);
        return storeListFiltersDTOS;
    }

    /**
     * Removes the store-type entries from the list, in place.
     */
    public void resetStoreListType(List<StoreListFiltersDTO> storeListFiltersDTOS) {
        removeType(storeListFiltersDTOS, 4);
    }

    /**
     * Removes the city and state entries from the list, in place, before a new state is picked.
     * Unlike ShareDataViewModel.resetStoreListFilterCityAndCities this edits the given list once
     * and registers nothing with the owner.
     */
    public void resetStoreListFilterCityAndCities(LifecycleOwner owner, List<StoreListFiltersDTO> storeListFiltersDTOS) {
        removeType(storeListFiltersDTOS, 3);
        removeType(storeListFiltersDTOS, 2);
    }

    private StoreListFiltersDTO findLast(List<StoreListFiltersDTO> storeListFiltersDTOS, int type) {
        if (storeListFiltersDTOS == null)
            return null;
        StoreListFiltersDTO last = null;
        for (StoreListFiltersDTO dto : storeListFiltersDTOS) {
            if (dto.getType() == type)
                last = dto;
        }
        return last;
    }

    private void removeType(List<StoreListFiltersDTO> storeListFiltersDTOS, int type) {
        if (storeListFiltersDTOS == null)
            return;
        for (int i = storeListFiltersDTOS.size() - 1; i >= 0; i--) {
            if (storeListFiltersDTOS.get(i).getType() == type)
                storeListFiltersDTOS.remove(i);
        }
    }
}
