/*
 * Declares queries returning device, Android release, display, network operator and version
 * details as strings, except the Android version code, which is an int.
 */
package ir.jalredor.cardholder.dariush.util.device;

import android.content.Context;

public interface IDeviceUtils {
    String MobileSerial(Context ctx);

    int getAndroidVersionCode();

    String getAndroidVersion();

    String getDisplaySize(Context ctx);

    String getDeviceModel();

    String getDeviceBrand();

    String getOperatorName(Context context);

    String getNetworkType(Context context);

    String getVersionNameLibrary();

    String getAppVersionName(Context ctx);
}
