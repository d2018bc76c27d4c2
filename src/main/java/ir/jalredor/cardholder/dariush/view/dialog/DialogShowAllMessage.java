/*
 * Shows a message dialog with a title, a background drawable behind that title, a message, and an
 * OK button. OK closes the dialog and then notifies the IDialogShowAllMessage listener given at
 * construction. All values arrive through the constructor. The no-argument constructor passes
 * nulls and zero, so a recreated instance has no listener and closes itself in onViewCreated.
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
import ir.jalredor.cardholder.dariush.databinding.DialogShowAllMessageBinding;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDialogShowAllMessage;

public class DialogShowAllMessage extends DialogFragment implements View.OnClickListener {

    /**
     * Listener told when OK is pressed; when it is null the dialog closes as soon as its view is
     * created.
     */
    private IDialogShowAllMessage dialogShowAllMessage;
    private DialogShowAllMessageBinding mDataBinding;
    private String mMessage;
    /**
     * Drawable resource set as the title background; the no-argument constructor gives 0, which
     * clears the background.
     */
    int resId;
    String title;

    /**
     * Sizes the window to 95% of the display width, wraps its height to the content and centres
     * it; e.g. a 720-pixel-wide display gives 684.
     */
    @Override
    public void onResume() {

        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        window.setLayout((int) (width * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }

    /** Used when the system recreates the dialog; it then closes, as its listener is gone. */
    public DialogShowAllMessage() {
        this(null, null, 0, null);
    }

    public DialogShowAllMessage(IDialogShowAllMessage dialogShowAllMessage, String message, int resId, String title) {
        this.dialogShowAllMessage = dialogShowAllMessage;
        mMessage = message;
        this.resId = resId;
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_show_all_message, container, false);
        // A transparent window background lets the layout's own shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mDataBinding.title.setBackgroundResource(resId);

        mDataBinding.title.setText(title);

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Returns before the button is wired, so OK can never reach a null listener.
        if (dialogShowAllMessage == null) {
            dismiss();
            return;
        }

        mDataBinding.btnOk.setOnClickListener(this);
        mDataBinding.txtMessage.setText(mMessage);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btnOk:

                // The dialog closes itself before the listener is notified.
                dismiss();
                dialogShowAllMessage.dialogOnClickListener();

                break;
        }
    }
}
