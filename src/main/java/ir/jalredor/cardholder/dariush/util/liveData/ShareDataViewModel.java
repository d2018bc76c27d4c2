/*
 * Keeps store-list and coupon screen data in LiveData slots held by one AndroidViewModel, so
 * screens that obtain the same instance see each other's writes. Setters call setValue, so they
 * must run on the main thread, and they notify active observers at once. The reset methods that
 * take a LifecycleOwner work differently from the plain resets. Each registers an observer that
 * edits the stored list in place every time the value changes, without calling setValue, so other
 * observers never hear of those removals. Each such call adds one more observer, which is kept
 * until the owner is destroyed.
 */
package ir.jalredor.cardholder.dariush.util.liveData;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListSubCategory;

import java.util.List;

public class ShareDataViewModel extends AndroidViewModel {


    /**
     * Current store-list filter entries; each has an integer type that the cleanup observers below
     * select on.
     */
    private MutableLiveData<List<StoreListFiltersDTO>> storeListFiltersDTOMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ResponseGetNotPurchasedCoupons.Subsidies>> couponsListMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> mScore = new MutableLiveData<>();
    private MutableLiveData<String> shareLiveData = new MutableLiveData<>();

    /**
     * Selection slots for the store-list filter: one state object and one category object, plus
     * lists of cities and subcategories.
     */
    private MutableLiveData<ResponseStoreListStates.States> statesMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ResponseStoreListCity.Cities>> citiesMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ResponseStoreListSubCategory.SubCategories>> subListMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseStoreListCategory.Category> categoryMutableLiveData = new MutableLiveData<>();


    public ShareDataViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Publishes the score and returns the argument unchanged.
     */
    public Integer storeScore(Integer score) {
        mScore.setValue(score);
        return score;
    }

    /**
     * The LiveData value stays null until storeScore is first called.
     */
    public LiveData<Integer> getScore() {
        if (mScore == null) {
            mScore = new MutableLiveData<>();
            mScore.setValue(0);
        }
        return mScore;

    }

    public void storeStoreFilterDTO(List<StoreListFiltersDTO> storeListFiltersDTOS) {
        storeListFiltersDTOMutableLiveData.setValue(storeListFiltersDTOS);
    }

    public void storeCouponsList(List<ResponseGetNotPurchasedCoupons.Subsidies> couponsList) {
        couponsListMutableLiveData.setValue(couponsList);
    }

    public MutableLiveData<List<StoreListFiltersDTO>> getStoreListFilterDTO() {
        if (storeListFiltersDTOMutableLiveData == null) {
            storeListFiltersDTOMutableLiveData = new MutableLiveData<>();
            storeListFiltersDTOMutableLiveData.setValue(null);
        }

        return storeListFiltersDTOMutableLiveData;

    }

    public MutableLiveData<List<ResponseGetNotPurchasedCoupons.Subsidies>> getCouponsListDTO() {
        if (couponsListMutableLiveData == null) {
            couponsListMutableLiveData = new MutableLiveData<>();
            couponsListMutableLiveData.setValue(null);
        }

        return couponsListMutableLiveData;
    }

    /**
     * Setting null notifies observers, and the observer-based filter cleanups skip a null list.
     */
    public void resetStoreListFilter() {
        storeListFiltersDTOMutableLiveData.setValue(null);
    }

    public void resetCouponsList() {
        couponsListMutableLiveData.setValue(null);
    }

    /**
     * Registers an observer that, whenever a non-null filter list is delivered, deletes every
     * entry of type 3 and then only the last entry of type 2. LiveData also delivers the current
     * value once the owner is started, so an existing list is cleaned at that point too. Example:
     * types [0,2,3,2,3] become [0,2,2] after the first loop, idx becomes 2, and the result is
     * [0,2].
     */
    public void resetStoreListFilterCityAndCities(LifecycleOwner viewLifecycleOwner) {

        storeListFiltersDTOMutableLiveData.observe(viewLifecycleOwner, new Observer<List<StoreListFiltersDTO>>() {
            @Override
            public void onChanged(List<StoreListFiltersDTO> storeListFiltersDTOS) {
                if (storeListFiltersDTOS != null) {
                    // Walking backwards keeps the indices still to be visited valid after each
                    // remove.
                    for (int i = storeListFiltersDTOS.size() - 1; i >= 0; i--) {
                        if (storeListFiltersDTOS.get(i).getType() == 3) {
                            storeListFiltersDTOS.remove(i);
                        }
                    }
                    int idx = -1;
                    for (int i = 0; i < storeListFiltersDTOS.size(); i++) {
                        if (storeListFiltersDTOS.get(i).getType() == 2) {
                            idx = i;
                        }
                    }
                    if (idx != -1) {
                        storeListFiltersDTOS.remove(idx);
                    }
                }
            }
        });
    }

    /**
     * Same scheme as resetStoreListFilterCityAndCities, but for types 1 (all removed) and 0 (only
     * the last one removed); for example [1,0,0,1] becomes [0]. The stored list must support
     * remove.
     */
    public void resetStoreListFilterCategoryAndSubCategory(LifecycleOwner viewLifecycleOwner) {

        storeListFiltersDTOMutableLiveData.observe(viewLifecycleOwner, new Observer<List<StoreListFiltersDTO>>() {
            @Override
            public void onChanged(List<StoreListFiltersDTO> storeListFiltersDTOS) {
                if (storeListFiltersDTOS != null) {
                    for (int i = storeListFiltersDTOS.size() - 1; i >= 0; i--) {
                        if (storeListFiltersDTOS.get(i).getType() == 1) {
                            storeListFiltersDTOS.remove(i);
                        }
                    }
                    int idx = -1;
                    for (int i = 0; i < storeListFiltersDTOS.size(); i++) {
                        if (storeListFiltersDTOS.get(i).getType() == 0) {
                            idx = i;
                        }
                    }
                    if (idx != -1) {
                        storeListFiltersDTOS.remove(idx);
                    }
                }
            }
        });
    }

    public void setDataForShareState(ResponseStoreListStates.States states) {
        statesMutableLiveData.setValue(states);
    }

    public MutableLiveData<ResponseStoreListStates.States> getDataFromViewModelState() {
        return statesMutableLiveData;
    }

    public void resetDataState() {
        if (statesMutableLiveData != null) {
            statesMutableLiveData.setValue(null);
        }
    }

    /**
     * Clears the stored state only when the passed value, not the stored one, has the given id; a
     * null value does nothing, and a value whose getId() is null throws.
     */
    public void resetDataState(String id, ResponseStoreListStates.States value) {
        if (value != null) {
            if (value.getId().equals(id)) {
                statesMutableLiveData.setValue(null);
            }
        }
    }

    public void setDataCategory(ResponseStoreListCategory.Category category) {
        categoryMutableLiveData.setValue(category);
    }

    public MutableLiveData<ResponseStoreListCategory.Category> getDataCategory() {
        return categoryMutableLiveData;
    }

    public void resetDataCategory() {
        if (categoryMutableLiveData != null) {
            categoryMutableLiveData.setValue(null);
        }
    }

    /**
     * Same rule as resetDataState(String, States), applied to the category slot.
     */
    public void resetDataCategory(String id, ResponseStoreListCategory.Category category) {
        if (category != null) {
            if (category.getId().equals(id)) {
                categoryMutableLiveData.setValue(null);
            }
        }
    }

    /**
     * LiveData keeps the list reference as given, so the in-place removals in resetDataCity also
     * change the caller's list object.
     */
    public void setDataCity(List<ResponseStoreListCity.Cities> cities) {
        citiesMutableLiveData.setValue(cities);
    }

    public MutableLiveData<List<ResponseStoreListCity.Cities>> getDataCity() {
        return citiesMutableLiveData;
    }

    public void resetCity() {
        if (categoryMutableLiveData != null) {
            citiesMutableLiveData.setValue(null);
        }
    }

    /**
     * Registers an observer that removes from the delivered city list only the last entry whose id
     * equals id. The id must be non-null, and cities with a null id never match. Example: ids
     * [a,b,a] with id a become [a,b].
     */
    public void resetDataCity(String id, LifecycleOwner viewLifecycleOwner) {
        citiesMutableLiveData.observe(viewLifecycleOwner, new Observer<List<ResponseStoreListCity.Cities>>() {
            @Override
            public void onChanged(List<ResponseStoreListCity.Cities> cities) {
                if (cities == null) {
                    return;
                }
                int idx = -1;
                for (int i = 0; i < cities.size(); i++) {
                    if (id.equals(cities.get(i).getId())) {
                        idx = i;
                    }
                }
                if (idx != -1) {
                    cities.remove(idx);
                }

            }
        });
    }

    public void setDataSubCategory(List<ResponseStoreListSubCategory.SubCategories> subList) {
        subListMutableLiveData.setValue(subList);
    }

    public MutableLiveData<List<ResponseStoreListSubCategory.SubCategories>> getDataSubCategory() {
        return subListMutableLiveData;
    }

    public void resetSubCategory() {
        if (subListMutableLiveData != null) {
            subListMutableLiveData.setValue(null);
        }
    }

    /**
     * Same in-place removal as resetDataCity, applied to the subcategory list; with no match the
     * list is left unchanged.
     */
    public void resetDataSubCategory(String id, LifecycleOwner viewLifecycleOwner) {

        subListMutableLiveData.observe(viewLifecycleOwner, new Observer<List<ResponseStoreListSubCategory.SubCategories>>() {
            @Override
            public void onChanged(List<ResponseStoreListSubCategory.SubCategories> subCategories) {
                if (subCategories == null) {
                    return;
                }
                int idx = -1;
                for (int i = 0; i < subCategories.size(); i++) {
                    if (id.equals(subCategories.get(i).getId())) {
                        idx = i;
                    }
                }
                if (idx != -1) {
                    subCategories.remove(idx);
                }

            }
        });
    }

    /**
     * Shared free-text slot; resetData, visible only inside this package, clears it.
     */
    public void setDataForShare(String data) {
        shareLiveData.setValue(data);
    }

    public MutableLiveData<String> getDataFromViewModel() {
        return shareLiveData;
    }

    void resetData() {
        shareLiveData.setValue(null);
    }


}
