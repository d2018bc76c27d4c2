/*
 * Single hook that an adapter calls to have a failed page load tried again.
 */
package ir.jalredor.cardholder.dariush.view.newPaging;

public interface PaginationAdapterCallback {
    void retryPageLoad();
}
