/*
 * Shows a one-button dialog whose click is handed to the listener given at construction.
 * onCreateView inflates the layout and clears the window background, onViewCreated wires the
 * button only when a listener exists, and onResume resizes the window each time the dialog becomes
 * visible.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import ir.jalredor.cardholder.dariush.R;
import ir.jalredor.cardholder.dariush.databinding.DialogGoToTopBinding;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

public class DialogGoToTop extends DialogFragment implements View.OnClickListener {

    private DialogGoToTopBinding mDataBinding;
    /**
     * Null only when built by the no-argument constructor; onViewCreated dismisses in that case
     * before any click listener is attached, so onClick never reaches a null listener.
     */
    private IDialogShowAllMessage dialogShowAllMessage;

    @Override
    public void onResume() {
        // Relies on getDialog() being non-null, as it is while this fragment is shown as a dialog;
        // running on every resume reapplies the size after the dialog comes back from the
        // background.
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        // Width is 95% of the display width, truncated to an int: a 1080 px wide display gives
        // (int) (1080 * 0.95) = 1026 px, while the height follows the content.
        window.setLayout((int) (width * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }

    /** Used when the system recreates the dialog; it then closes, as its listener is gone. */
    public DialogGoToTop() {
        this(null);
    }

    public DialogGoToTop(IDialogShowAllMessage dialogShowAllMessage) {
        this.dialogShowAllMessage = dialogShowAllMessage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_go_to_top, container, false);
        // A transparent window background leaves only the inflated layout visible, so its own
        // shape shows instead of the default dialog background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning right after dismiss keeps the button from being wired with no listener to
        // call.
        if (dialogShowAllMessage == null) {
            dismiss();
            return;
        }
        mDataBinding.goToTop.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listener opens the other app and closes this dialog itself.
        if (view.getId() == R.id.go_to_top) {
            dialogShowAllMessage.dialogOnClickListener();
        }
    }
}
