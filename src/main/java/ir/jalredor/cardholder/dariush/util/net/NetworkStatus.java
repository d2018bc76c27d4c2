/*
 * Reports through one shared instance whether the device has an active network connection. It uses
 * the NetworkCapabilities API on Android 10 (Q) and later and the older NetworkInfo API before
 * that.
 */
package ir.jalredor.cardholder.dariush.util.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkStatus {

    private static final NetworkStatus ourInstance = new NetworkStatus();

    public static NetworkStatus getInstance() {
        return ourInstance;
    }

    private NetworkStatus() {
    }


    public boolean isNetworkAvailable(Context context) {


        // A null context or a missing ConnectivityManager is reported as offline rather than
        // raising an error.
        if (context == null)
            return false;
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connMgr == null)
            return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {


            Network nw = connMgr.getActiveNetwork();
            if (nw == null)
                return false;
            NetworkCapabilities actNw = connMgr.getNetworkCapabilities(nw);
            if (actNw == null)
                return false;
            // Only the transport type is checked, not whether the network actually reaches the
            // internet; an active network with none of cellular, Wi-Fi or Ethernet counts as
            // offline.
            if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                return true;
            if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                return true;
            if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                return true;
            return false;
        } else {
            // Any exception from the legacy call is reported as offline.
            try {
                NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            } catch (Exception e) {
                return false;
            }

        }

    }
}
