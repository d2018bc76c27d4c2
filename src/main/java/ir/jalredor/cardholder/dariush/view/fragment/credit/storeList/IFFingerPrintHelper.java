/*
 * Two no-argument callbacks, one for a successful and one for a failed fingerprint check.
 */
package ir.jalredor.cardholder.dariush.view.fragment.credit.storeList;

public interface IFFingerPrintHelper {
     void onSuccessFinger() ;
     void onFailFinger();
}
