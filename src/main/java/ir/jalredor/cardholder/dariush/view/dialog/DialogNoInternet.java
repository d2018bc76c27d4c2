/*
 * Shows a missing-connection dialog whose OK button notifies an IDismissDialogInternet listener
 * and then closes the dialog. The listener comes from the two-argument constructor. When it is
 * null, as after recreation through the empty constructor, the listener is taken from the parent
 * fragment or the activity if either one implements the interface. onResume sizes the window to
 * 95% of the display width and centres it.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.content.Context;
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
import ir.jalredor.cardholder.dariush.databinding.DialogNoInternetBinding;
import ir.jalredor.cardholder.dariush.view.dialog.iFace.IDismissDialogInternet;

public class DialogNoInternet extends DialogFragment implements View.OnClickListener {

    private DialogNoInternetBinding mDataBinding;
    private IDismissDialogInternet dismissDialogInternet;

    /**
     * Used by the framework when the dialog is recreated. The listener is then taken from the
     * host, if it implements it.
     */
    public DialogNoInternet(){
    }

    /**
     * The context argument is not stored; only the listener is kept.
     */
    public DialogNoInternet(Context context, IDismissDialogInternet dismissDialogInternet){

        this.dismissDialogInternet = dismissDialogInternet;
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // For example, a display 1080 pixels wide gives a dialog 1026 pixels wide; the height
        // wraps the content.
        int width = (int) (size.x * 0.95);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_no_internet, container, false);
        // A transparent window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDataBinding.btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnOk){
            if (dismissDialogInternet == null) {
                // The parent fragment is tried before the activity, and the result is cached for
                // later clicks.
                if (getParentFragment() instanceof IDismissDialogInternet) {
                    dismissDialogInternet = (IDismissDialogInternet) getParentFragment();
                } else if (getActivity() instanceof IDismissDialogInternet) {
                    dismissDialogInternet = (IDismissDialogInternet) getActivity();
                }
            }
            if (dismissDialogInternet != null) {
                dismissDialogInternet.onDismissNoInternet();
            }
            // The dialog closes whether or not a listener was found.
            dismiss();
        }
    }
}
