/*
 * Compares the server's minimum and latest version numbers with the installed code to choose a
 * forced update, an optional update, or no dialog. The Update Now button opens the download link
 * in a chooser. The constructor values are only held in fields, so a dialog rebuilt through the
 * empty constructor has a null response and dismisses itself in onViewCreated.
 */
package ir.jalredor.cardholder.dariush.view.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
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
import ir.jalredor.cardholder.dariush.databinding.DialogUpdateAppBinding;
import ir.jalredor.cardholder.dariush.mvp.model.user.versioning.ResponseVersionControl;

public class DialogUpdateApp extends DialogFragment implements View.OnClickListener {
    private DialogUpdateAppBinding mDataBinding;
    private View mView;
    private ResponseVersionControl responseVersionControl;
    private String responseVersionFeature;
    private IUpdateApp mIUpdateApp;

    @Override
    public void onResume() {
        // The sizing runs on every resume, so the 95% width follows the current display size.
        Window window = getDialog().getWindow();
        android.graphics.Point size = new android.graphics.Point();

        android.view.Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = (int) (size.x * 0.95);

        // 95% of the screen width, height wraps the content, centered
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // Call super onResume after sizing
        super.onResume();
    }

    public DialogUpdateApp() {
    }

    /**
     * The values stored here decide in onViewCreated whether the dialog stays open.
     */
    public DialogUpdateApp(ResponseVersionControl responseVersionControl, String responseVersionFeature) {
        this.responseVersionControl = responseVersionControl;
        this.responseVersionFeature = responseVersionFeature;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_app, container, false);
        // The window's own background is made transparent, so only the layout's drawable is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDataBinding.versionFeature.setText(responseVersionFeature);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        mDataBinding.updateNow.setOnClickListener(this);
        mDataBinding.updateLater.setOnClickListener(this);
        // 9 is the installed version code
        if (responseVersionControl == null || responseVersionControl.getMinVersion().equals("")) {
            dismiss();
        } else if (Integer.valueOf(responseVersionControl.getLastVersion()) == 9) {
            dismiss();
        } else if (Integer.valueOf(responseVersionControl.getMinVersion()) > 9) {
            mDataBinding.updateLater.setVisibility(View.GONE);
            mDataBinding.divider.setVisibility(View.GONE);
            mDataBinding.permissionMessage.setText("برای استفاده از اپلیکیشن،به\u200cروزرسانی ضروری است ");
        } else if (Integer.valueOf(responseVersionControl.getMinVersion()) <= 9 && 9 < Integer.valueOf(responseVersionControl.getLastVersion())) {
            mDataBinding.updateLater.setVisibility(View.VISIBLE);
            mDataBinding.divider.setVisibility(View.VISIBLE);
        } else {
            // Reached when the latest version is below the installed code, for example last 8.
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from other views match no case and do nothing.
        switch (v.getId()) {
            case R.id.updateNow:
                downloadWithBrowser();
                break;
            case R.id.updateLater:
                dismiss();
                break;
        }
    }

    private void initView(View mView) {
        this.mView = mView;
    }

    public void downloadWithBrowser() {
        // Parses the URL1 value from the response and lets the user pick the app that opens it;
        // the dialog closes immediately afterward.
        Uri uri = Uri.parse(responseVersionControl.getURL1());
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), "Open with"));
        dismiss();
    }

    public interface IUpdateApp {
        void updateNow();

        void updateLater();
    }

}
