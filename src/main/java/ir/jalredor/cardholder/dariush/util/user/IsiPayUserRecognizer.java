/*
 * Returns true when a non-empty value is saved under the key "nc" in the Share store, and treats
 * that as registration for IsiPay.
 */
package ir.jalredor.cardholder.dariush.util.user;

import android.content.Context;

import ir.jalredor.cardholder.dariush.util.share.Share;

public class IsiPayUserRecognizer {

    private static final IsiPayUserRecognizer ourInstance = new IsiPayUserRecognizer();

    public static IsiPayUserRecognizer getInstance() {
        return ourInstance;
    }

    private IsiPayUserRecognizer() {
    }

    public boolean isRegisterForIsiPay(Context context) {

        boolean status = false;

        // Null and the empty string both count as not registered.
        if (Share.getInstance().retrieveString(context, "nc") != null && !"".equals(Share.getInstance().retrieveString(context, "nc"))) {
            status = true;
        }

        return status;
    }
}
