/*
 * Switches an activity to full screen with no title bar, through a lazily created singleton with
 * no state.
 */
package ir.jalredor.cardholder.dariush.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class HideTitleBarHelper {
    private static HideTitleBarHelper mHideTitleBarHelper = null;

    private HideTitleBarHelper() {
    }

    public static HideTitleBarHelper getInstance() {
        if (mHideTitleBarHelper == null) {
            mHideTitleBarHelper = new HideTitleBarHelper();
        }
        return mHideTitleBarHelper;
    }

    public void hideTitleBar(Activity activity) {

        // requestWindowFeature must run before the activity sets its content view, or the platform
        // throws an AndroidRuntimeException, so call this early in onCreate.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
