/*
 * Shows a short message in a bubble popup next to an anchor view, through one shared instance.
 */
package ir.jalredor.cardholder.dariush.util.popUp;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.ZoomExit.ZoomOutBottomExit;

public class CustomPopUpGenerator {

    private static final CustomPopUpGenerator ourInstance = new CustomPopUpGenerator();

    public static CustomPopUpGenerator getInstance() {
        return ourInstance;
    }

    private CustomPopUpGenerator() {
    }

    public void showPopUp(Context context,String message,View anchor){
        final SimpleCustomPop basePopPlus=new SimpleCustomPop(context,message);


        // Each call builds a new popup placed on the top side of the anchor and centered on it. It
        // bounces in from the top, zooms out toward the bottom and dismisses itself.
        basePopPlus.gravity(Gravity.TOP).anchorView(anchor).alignCenter(true).showAnim(new BounceTopEnter()).dismissAnim(new ZoomOutBottomExit()).autoDismiss(true).show();



    }

}
