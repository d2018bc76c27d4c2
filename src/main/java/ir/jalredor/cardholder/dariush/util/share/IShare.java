/*
 * Declares a Context-based key-value store for strings and integers, with setters that report
 * success and a call that wipes every entry.
 */
package ir.jalredor.cardholder.dariush.util.share;

import android.content.Context;

public interface IShare {

     boolean storeString(Context context, String sKey, String sValue);
     String retrieveString(Context context, String sKey);
     boolean storeInteger(Context context, String sKey, int iValue);
     int retrieveInteger(Context context, String sKey);
     void clearAllShare(Context context);
}
