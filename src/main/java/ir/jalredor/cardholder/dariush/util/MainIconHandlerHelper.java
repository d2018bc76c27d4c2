/*
 * Switches MainActivity's top bar between a back-arrow mode and a notification mode. The three
 * back methods each find the nav host controller, set the page title, hide the push counter and
 * turn the activity's ic_help image into an arrow. Tapping the arrow navigates to backID and then
 * restores the notification icon. fragmentOnBackPressedDisable puts the bar straight back into
 * notification mode. Every method casts the given Activity to MainActivity, so passing any other
 * activity throws ClassCastException.
 */
package ir.jalredor.cardholder.dariush.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import ir.jalredor.cardholder.dariush.MainActivity;
import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.util.customView.CustomTextViewBold;

public class MainIconHandlerHelper {

    /**
     * Created lazily on the first getInstance call and then reused; the class holds no other
     * state.
     */
    private static MainIconHandlerHelper mainIconHandlerHelper;

    private MainIconHandlerHelper() {

    }

    public static MainIconHandlerHelper getInstance() {
        if (null == mainIconHandlerHelper) {
            mainIconHandlerHelper = new MainIconHandlerHelper();
        }
        return mainIconHandlerHelper;
    }

    /**
     * Each call replaces the ic_help click listener, so the last method called here decides what a
     * tap on the icon does.
     */
    public void fragmentOnBackPressed(int backID, String title, Activity activity) {
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // No popUpTo is set, so the page being left stays on the back stack.
        NavOptions navOption = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
        ImageView ic_back = ((MainActivity) activity).ic_help;
        CustomTextViewBold pageTitle = ((MainActivity) activity).pageTitle;
        ((MainActivity) activity).pushCount.setVisibility(View.GONE);
        pageTitle.setText(title);
        ic_back.setImageResource(R.drawable.ic_arrow_left);
        // Padding is in pixels. The negative left padding here and the 16-pixel padding restored
        // on click are the two states the icon alternates between.
        ic_back.setPadding(-50, 30, 0, 30);
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs on each tap of the arrow: it navigates with no arguments, then sets the
                // icon and padding back to the notification state.
                navController.navigate(backID, null, navOption);
                ic_back.setImageResource(R.drawable.ic_notification);
                ic_back.setPadding(16, 16, 16, 16);
            }
        });
    }

    /**
     * Same as the first fragmentOnBackPressed, but after navigating and restoring the icon it also
     * calls MainActivity.fragmentFinder.
     */
    public void fragmentOnBackPressedDrawer(int backID, String title, Activity activity) {
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        NavOptions navOption = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
        ImageView ic_back = ((MainActivity) activity).ic_help;
        CustomTextViewBold pageTitle = ((MainActivity) activity).pageTitle;
        ((MainActivity) activity).pushCount.setVisibility(View.GONE);
        pageTitle.setText(title);
        ic_back.setImageResource(R.drawable.ic_arrow_left);
        ic_back.setPadding(-50, 30, 0, 30);
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(backID, null, navOption);
                ic_back.setImageResource(R.drawable.ic_notification);
                ic_back.setPadding(16, 16, 16, 16);
                ((MainActivity) activity).fragmentFinder();
            }
        });
    }

    /**
     * Variant that passes reportBundle as the destination's arguments when the arrow is tapped; a
     * null bundle behaves like the first overload.
     */
    public void fragmentOnBackPressed(int backID, String title, Activity activity, Bundle reportBundle) {
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        NavOptions navOption = ManageBackAnimation.getInstance().receiveNavInstanceWithOutClear(navController);
        ImageView ic_back = ((MainActivity) activity).ic_help;
        CustomTextViewBold pageTitle = ((MainActivity) activity).pageTitle;
        ((MainActivity) activity).pushCount.setVisibility(View.GONE);
        pageTitle.setText(title);
        ic_back.setImageResource(R.drawable.ic_arrow_left);
        ic_back.setPadding(-50, 30, 0, 30);
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(backID, reportBundle, navOption);
                ic_back.setImageResource(R.drawable.ic_notification);
                ic_back.setPadding(16, 16, 16, 16);
            }
        });
    }


    public void fragmentOnBackPressedDisable(Activity activity) {
        ImageView ic_back = ((MainActivity) activity).ic_help;
        ic_back.setImageResource(R.drawable.ic_notification);
        ic_back.setPadding(16, 16, 16, 16);
        CustomTextViewBold pageTitle = ((MainActivity) activity).pageTitle;
        CustomTextViewBold pushCount = ((MainActivity) activity).pushCount;
        pageTitle.setText("");
        // The badge shows only for a positive pushCounter. Zero or a negative count hides it, but
        // its text is still updated.
        if (MainActivity.pushCounter > 0) {
            pushCount.setVisibility(View.VISIBLE);
        } else {
            pushCount.setVisibility(View.GONE);
        }
        pushCount.setText(String.valueOf(MainActivity.pushCounter));
        // In this mode, a tap on the icon opens the notification page instead of navigating back.
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) activity).goToNotificationPage();
            }
        });
    }
}
