/*
 * Single-method callback interface; implementers decide what onDismissNoInternet does.
 */
package ir.jalredor.cardholder.dariush.view.dialog.iFace;

public interface IDismissDialogInternet {
    void onDismissNoInternet();
}
