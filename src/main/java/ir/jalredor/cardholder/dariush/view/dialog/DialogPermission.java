/*
 * A dialog that shows a permission message and reports the user's choice through
 * IFPermissionResult, then closes. The message and the listener come only from the two-argument
 * constructor. onResume sizes the window each time the dialog resumes.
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
import ir.jalredor.cardholder.dariush.databinding.DialogPermissionBinding;

public class DialogPermission extends DialogFragment implements View.OnClickListener {

    private DialogPermissionBinding mDataBinding;

    private String msg;
    /**
     * Each button click calls exactly one of these two methods, and it is called before the dialog
     * is dismissed.
     */
    public interface IFPermissionResult {
        void onGrantPermission();

        void onDiscardPermission();
    }

    private IFPermissionResult ifPermission;

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        // The window is 95% of the display width and centred. For example, a 1080-pixel-wide
        // display gives (int)(1080 * 0.95) = 1026.
        window.setLayout((int) (width * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();

    }



    /** Used when the system recreates the dialog; it then closes, as its listener is gone. */
    public DialogPermission() {
        this(null, null);
    }

    public DialogPermission(String message, IFPermissionResult ifPermission) {
        this.msg=message;
        this.ifPermission = ifPermission;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

       mDataBinding =DataBindingUtil.inflate(inflater,R.layout.dialog_permission, container, false);

        // A transparent window background lets only the layout's own background show around its
        // content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ifPermission == null) {
            dismiss();
            // Returning here keeps the click listener unset, so the buttons can never call a null
            // listener.
            return;
        }

        mDataBinding.discardPermission.setOnClickListener(this);
        mDataBinding.next.setOnClickListener(this);

        mDataBinding.permissionMessage.setText(msg);
    }

    @Override
    public void onClick(View view) {
        // Each button reports its choice first and then dismisses, so the listener runs while the
        // dialog is still attached.
        switch (view.getId()) {
            case R.id.discardPermission: {
                ifPermission.onDiscardPermission();
                dismiss();
                break;
            }

            case R.id.next: {
                ifPermission.onGrantPermission();
                dismiss();
                break;
            }

        }
    }
}
