/*
 * Exercises ShareDataViewModelHelper on lists of StoreListFiltersDTO, where type 0 marks the
 * category, 2 the state, 3 a city and 4 the store type. The getters rebuild typed objects from the
 * list, and the delete and reset methods change the list in place. The share methods return view
 * models tied to one activity. The helper is the shared getInstance, and each test builds a fresh
 * list from filters().
 */
package ir.jalredor.cardholder.dariush.util.liveData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListType;

@RunWith(RobolectricTestRunner.class)
public class ShareDataViewModelHelperTest {

    private final ShareDataViewModelHelper helper = ShareDataViewModelHelper.getInstance();

    /**
     * Builds one filter entry; the equality checks below compare entries made here with those in
     * the list.
     */
    private static StoreListFiltersDTO filter(String id, String title, int type) {
        StoreListFiltersDTO dto = new StoreListFiltersDTO();
        dto.setId(id);
        dto.setTitle(title);
        dto.setType(type);
        return dto;
    }

    /**
     * Category 5, state 8 (Tehran), cities 101 and 102, store type 1.
     */
    private static List<StoreListFiltersDTO> filters() {
        return new ArrayList<>(Arrays.asList(
                filter("5", "Food", 0),
                filter("8", "Tehran", 2),
                filter("101", "Shemiran", 3),
                filter("102", "Rey", 3),
                filter("1", "Physical", 4)));
    }

    @Test
    public void rebuildsStateCitiesAndStoreType() {
        List<StoreListFiltersDTO> filters = filters();

        // The single type-2 entry becomes the state.
        ResponseStoreListStates.States states = helper.getState(filters);
        assertEquals("8", states.getId());
        assertEquals("Tehran", states.getTitle());

        // Every type-3 entry becomes a city, in list order.
        List<ResponseStoreListCity.Cities> cities = helper.getCities(filters);
        assertEquals(2, cities.size());
        assertEquals("101", cities.get(0).getId());
        assertEquals("Rey", cities.get(1).getTitle());

        ResponseStoreListType storeListType = helper.getStoreListType(filters);
        assertEquals("1", storeListType.getId());
        assertEquals("Physical", storeListType.getStoreType());

        // With no entry of the wanted type, and for a null list, the getters return null rather
        // than an empty result.
        List<StoreListFiltersDTO> onlyCategory = Collections.singletonList(filter("5", "Food", 0));
        assertNull(helper.getState(onlyCategory));
        assertNull(helper.getCities(onlyCategory));
        assertNull(helper.getStoreListType(onlyCategory));
        assertNull(helper.getState(null));

        // The getters leave the list as it was.
        assertEquals(filter("1", "Physical", 4), filters.get(4));
    }

    @Test
    public void deletesAndResetsInPlace() {
        List<StoreListFiltersDTO> filters = filters();
        // Deleting returns the same list it was given, now without the entry whose id matches.
        assertSame(filters, helper.deleteStoreListFilterDTOBId("101", filters));
        assertEquals(4, filters.size());
        // Only city 102 is left.
        assertEquals("102", helper.getCities(filters).get(0).getId());

        // Cities go with their state.
        helper.deleteStoreListFilterDTOBId("8", filters);
        // Only the category and the store type remain.
        assertEquals(Arrays.asList(filter("5", "Food", 0), filter("1", "Physical", 4)), filters);

        // Removes the type-4 entry.
        helper.resetStoreListType(filters);
        assertEquals(Collections.singletonList(filter("5", "Food", 0)), filters);
        // Deleting the last entry leaves an empty list, not null.
        assertEquals(0, helper.deleteStoreListFilterDTOBId("5", filters).size());

        List<StoreListFiltersDTO> beforeNewState = filters();
        // A null new state clears the state and all cities, while the category and the store type
        // stay.
        helper.resetStoreListFilterCityAndCities(null, beforeNewState);
        assertEquals(Arrays.asList(filter("5", "Food", 0), filter("1", "Physical", 4)), beforeNewState);
    }

    @Test
    public void sharesOneViewModelPerActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Asking again for the same activity yields a model that holds the very list stored here.
        ShareDataViewModel filterModel = helper.getInstanceOFShare(activity, activity, helper.getValueStoredForShare());
        List<StoreListFiltersDTO> filters = filters();
        filterModel.storeStoreFilterDTO(filters);
        assertSame(filters, helper.getInstanceOFShare(activity, activity, helper.getValueStoredForShare()).getStoreListFilterDTO().getValue());

        List<ResponseGetNotPurchasedCoupons.Subsidies> basket = new ArrayList<>();
        // Coupons stored through the filter model are read back through getInstanceOFCouponsShare
        // as the same list instance.
        filterModel.storeCouponsList(basket);
        ShareDataViewModelHelper coupons = helper.getInstanceOFCouponsShare(activity, activity, helper.getCouponValueStoredForShare());
        assertSame(basket, coupons.getCouponsListDTO().getValue());
    }
}
