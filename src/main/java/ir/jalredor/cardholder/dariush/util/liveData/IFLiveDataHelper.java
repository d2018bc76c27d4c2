/*
 * Declares four single-method callbacks, each handing over one kind of store-list filter
 * selection: a category, a list of subcategories, a list of cities, or a state.
 */
package ir.jalredor.cardholder.dariush.util.liveData;

import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListSubCategory;

import java.util.List;

public interface IFLiveDataHelper {

    /**
     * Category and state callbacks receive one object, while subcategory and city callbacks
     * receive whole lists.
     */
    public interface IFCategory{
        void getCategory(ResponseStoreListCategory.Category category);
    }

    public interface IFSubCategory{
        void getSubCategory(List<ResponseStoreListSubCategory.SubCategories> subCategoriesList);
    }

    public interface IFCity{
        void getCity(List<ResponseStoreListCity.Cities> cities);
    }

    public interface IFState{
        void getState(ResponseStoreListStates.States states);
    }


}
