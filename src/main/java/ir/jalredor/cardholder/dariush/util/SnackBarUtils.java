/*
 * Shows long-duration snackbars with yellow message text on a given view. showSnackBar uses the
 * bold font from GetFont and shows no usable action. showCustomSnackBar adds a red action label
 * and loads a light font from assets on each call.
 */
package ir.jalredor.cardholder.dariush.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import ir.jalredor.cardholder.dariush.R;

public class SnackBarUtils {

    private static SnackBarUtils mySnackBar;

    private SnackBarUtils() {

    }

    public static SnackBarUtils getInstance() {
        if (null == mySnackBar) {
            mySnackBar = new SnackBarUtils();
        }
        return mySnackBar;
    }

    public void showSnackBar(String Value, View view, Activity activity) {
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        // Snackbar hides the action button because its listener is null.
        Snackbar snackbar = Snackbar.make(view, "" + Value, Snackbar.LENGTH_LONG)
                .setAction("Action", null);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTypeface(GetFont.getInstance(activity).getFontBold());
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }

    public void showCustomSnackBar(String msgData, String actionName, View view, Activity ctx) {

        Snackbar snackbar = Snackbar.make(view, "" + msgData, Snackbar.LENGTH_LONG)
                .setAction("" + actionName, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        snackbar.setActionTextColor(Color.RED);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        Typeface font = Typeface.createFromAsset(ctx.getAssets(), "anjomanLight.ttf");
        textView.setTypeface(font);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }
}
