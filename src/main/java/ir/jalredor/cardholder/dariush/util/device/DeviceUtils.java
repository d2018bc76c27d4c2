/*
 * Gathers device, network and app details behind IDeviceUtils through one lazily created shared
 * instance. Methods that take a Context query system services, resources or the package manager.
 * The Android release, device model and brand come from MobileInfo. Failed network and package
 * lookups fall back to "NONE" or the BuildConfig version name instead of throwing.
 */
package ir.jalredor.cardholder.dariush.util.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import ir.jalredor.cardholder.dariush.BuildConfig;

public class DeviceUtils implements IDeviceUtils {

    /**
     * Created on the first getInstance call and never cleared here.
     */
    private static DeviceUtils mDeviceUtils = null;

    private DeviceUtils() {
    }

    /**
     * The synchronized check-then-create gives threads racing on the first call the same object.
     */
    public static synchronized DeviceUtils getInstance() {
        if (null == mDeviceUtils) {
            mDeviceUtils = new DeviceUtils();
        }
        return mDeviceUtils;
    }

    /**
     * The Android ID of this device, or "" when the system has none.
     */
    @Override
    public String MobileSerial(Context ctx) {
        String androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    @Override
    public int getAndroidVersionCode() {
        // The API level as a number, for example 29, whereas getAndroidVersion delegates to
        // MobileInfo.
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getAndroidVersion() {
        return MobileInfo.getInstance().getVersionRelease();
    }

    /**
     * Width and height in pixels, e.g. "1080x1920".
     */
    @Override
    public String getDisplaySize(Context ctx) {
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    @Override
    public String getDeviceModel() {
        return MobileInfo.getInstance().getDeviceModel();
    }

    @Override
    public String getDeviceBrand() {
        return MobileInfo.getInstance().getDeviceBrand();
    }

    /**
     * The SIM operator's name, or "" without a SIM or telephony service.
     */
    @Override
    public String getOperatorName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null || telephonyManager.getSimOperatorName() == null)
            return "";
        return telephonyManager.getSimOperatorName();
    }

    /**
     * "WIFI", "MOBILE", "ETHERNET" or "OTHER" for the active network, "NONE" without one.
     */
    @Override
    public String getNetworkType(Context context) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMgr == null)
                return "NONE";
            // Below API 23 (M), getActiveNetwork does not exist, so the older NetworkInfo API is
            // used. Its type name is whatever the platform reports, not one of the values mapped
            // below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                return networkInfo == null ? "NONE" : networkInfo.getTypeName();
            }
            Network network = connMgr.getActiveNetwork();
            if (network == null)
                return "NONE";
            NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(network);
            if (capabilities == null)
                return "NONE";
            // The checks run in this order, so a network reporting both Wi-Fi and cellular
            // transports comes back as "WIFI".
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                return "WIFI";
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                return "MOBILE";
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                return "ETHERNET";
            return "OTHER";
        } catch (Exception e) {
            // Any exception, such as a SecurityException when network-state permission is missing,
            // collapses to "NONE".
            return "NONE";
        }
    }

    @Override
    public String getVersionNameLibrary() {
        // The version name compiled into BuildConfig at build time, not read from the installed
        // package.
        return BuildConfig.VERSION_NAME;
    }

    /**
     * The installed package's version name, or BuildConfig's when the package has none.
     */
    @Override
    public String getAppVersionName(Context ctx) {
        try {
            // Flag 0 requests only the basic package info. A missing package throws, and the
            // method falls through to the BuildConfig value.
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            if (packageInfo.versionName != null)
                return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BuildConfig.VERSION_NAME;
    }
}
