/*
 * One-method callback that a dialog calls when its button is clicked.
 */
package ir.jalredor.cardholder.dariush.view.dialog.iFace;

public interface IDialogShowAllMessage {
    void dialogOnClickListener();
}
