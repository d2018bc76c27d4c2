/*
 * Shows a long-duration toast whose view is the toast_layout layout with the message written into
 * its text view.
 */
package ir.jalredor.cardholder.dariush.util.popUp;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import ir.jalredor.cardholder.dariush.R;

public class CustomToast {

    private static final CustomToast ourInstance = new CustomToast();

    public static CustomToast getInstance() {
        return ourInstance;
    }

    private CustomToast() {
    }

    public void show(Context context, View view, LayoutInflater layoutInflater,String message) {
        // The toast_layout_root group found in view is passed as the inflation parent; the result
        // must contain a TextView with id text or the next lines throw.
        View toastView = layoutInflater.inflate(R.layout.toast_layout, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView textView = toastView.findViewById(R.id.text);
        textView.setText(message);
        Toast toast=new Toast(context);
        // Pinned to the bottom of the screen and raised 100 pixels by the y offset.
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);

        toast.show();
    }
}
