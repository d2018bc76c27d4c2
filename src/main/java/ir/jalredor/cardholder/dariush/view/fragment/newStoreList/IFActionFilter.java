/*
 * Callback run when the store-list filter dialog is dismissed.
 */
package ir.jalredor.cardholder.dariush.view.fragment.newStoreList;

public interface IFActionFilter {
    void actionFilterDoing();
}
