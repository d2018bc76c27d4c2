/*
 * Supplies the push-left NavOptions used for in-app navigation and lets the system back button
 * reopen MainActivity. It is an eagerly created singleton with no state. receiveNavInstance and
 * receiveNavInstanceWithOutClear differ only in whether the current destination is popped.
 */
package ir.jalredor.cardholder.dariush.util;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;

public class ManageBackAnimation {
    private static final ManageBackAnimation ourInstance = new ManageBackAnimation();

    public static ManageBackAnimation getInstance() {
        return ourInstance;
    }

    private ManageBackAnimation() {

    }

   /**
    * Pops the current destination inclusively, so back cannot return to it. A current destination
    * must exist, because getCurrentDestination() is dereferenced directly.
    */
   public NavOptions receiveNavInstance(NavController navController){
        return new NavOptions.Builder()
                .setLaunchSingleTop(Boolean.TRUE)
                .setEnterAnim(R.anim.push_left_in)
                .setPopEnterAnim(R.anim.push_left_in)
                .setPopExitAnim(R.anim.push_left_out)
                .setExitAnim(R.anim.push_left_out)
                .setPopUpTo(navController.getCurrentDestination().getId(),Boolean.TRUE)
                .build();
    }

    /**
     * Same animations with no popUpTo, so the page being left stays on the back stack.
     */
    public NavOptions  receiveNavInstanceWithOutClear(NavController navController){
        return new NavOptions.Builder()
                .setLaunchSingleTop(Boolean.TRUE)
                .setEnterAnim(R.anim.push_left_in)
                .setPopEnterAnim(R.anim.push_left_in)
                .setPopExitAnim(R.anim.push_left_out)
                .setExitAnim(R.anim.push_left_out)
                .build();
    }

    public void handleBackPress(final FragmentActivity activity, LifecycleOwner owner){
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack(activity);
            }
        };
        // The callback is bound to the given owner's lifecycle, normally the fragment's view, and is
        // enabled from the start. It overrides the default back behavior.
        activity.getOnBackPressedDispatcher().addCallback(owner,callback);
    }

    /**
     * Starts MainActivity with the same push-left animations. No intent flags are set, and the
     * calling activity is not finished here.
     */
    public void handleBack(FragmentActivity activity){
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
