/*
 * Callback that pickers use to make the filter dialog re-render.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList;

public interface IFCallbackFilters {

    void callBackToFilter();
}
