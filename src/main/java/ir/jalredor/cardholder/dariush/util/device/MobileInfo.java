/*
 * Reads device facts straight from the static android.os.Build fields through one lazily created
 * shared instance, since the private constructor leaves getInstance as the only way to obtain it.
 */
package ir.jalredor.cardholder.dariush.util.device;

import android.os.Build;

public class MobileInfo implements IMobileInfo {
    private static MobileInfo mMobileInfo = null;

    private MobileInfo() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized MobileInfo getInstance() {
        if (null != mMobileInfo) {
            return mMobileInfo;
        }
        mMobileInfo = new MobileInfo();
        return mMobileInfo;
    }

    @Override
    public String getVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getDeviceInfo() {
        // Manufacturer and model are joined by a single space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getDeviceBrand() {
        return Build.BRAND;
    }
}
