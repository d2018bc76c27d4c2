// Stand-in for the FlycoDialog library (com.flyco.dialog): only what this app calls.
package com.flyco.dialog.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.flyco.animation.BaseAnimatorSet;

/**
 * A popup shown next to an anchor view: above it for Gravity.TOP, below it otherwise, either
 * starting at the anchor's left edge or centred on it. A tap outside closes it; with autoDismiss
 * it also closes itself after a short time. Subclasses build the content in onCreatePopupView.
 */
public abstract class BasePopup<T extends BasePopup<T>> {

    private static final long AUTO_DISMISS_DELAY_MILLIS = 1500;

    protected Context mContext;

    private View anchorView;
    private int gravity = Gravity.BOTTOM;
    private boolean alignCenter;
    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private boolean autoDismiss;

    /**
     * This stub shows the popup in a PopupWindow, while FlycoDialog builds its popups on an
     * Android Dialog.
     */
    private PopupWindow popupWindow;
    private View contentView;
    private boolean dismissing;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public BasePopup(Context context) {
        mContext = context;
    }

    public abstract View onCreatePopupView();

    public abstract void setUiBeforShow();

    /**
     * Called with the view from onCreatePopupView before the popup shows.
     */
    public void onViewCreated(View contentView) {
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T gravity(int gravity) {
        this.gravity = gravity;
        return self();
    }

    public T anchorView(View anchorView) {
        this.anchorView = anchorView;
        return self();
    }

    public T alignCenter(boolean alignCenter) {
        this.alignCenter = alignCenter;
        return self();
    }

    public T showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return self();
    }

    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return self();
    }

    public T autoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return self();
    }

    public void show() {
        View parent = anchorView;
        if (parent == null && mContext instanceof Activity) {
            parent = ((Activity) mContext).getWindow().getDecorView();
        }
        if (parent == null || parent.getWindowToken() == null || isShowing()) {
            return;
        }

        contentView = onCreatePopupView();
        onViewCreated(contentView);
        setUiBeforShow();

        FrameLayout container = new FrameLayout(mContext);
        container.addView(contentView);
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        container.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        int popupWidth = container.getMeasuredWidth();
        int popupHeight = container.getMeasuredHeight();

        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                handler.removeCallbacks(autoDismissRunnable);
                dismissing = false;
                popupWindow = null;
            }
        });

        if (anchorView == null) {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int x = alignCenter ? location[0] + (anchorView.getWidth() - popupWidth) / 2 : location[0];
            int y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? location[1] - popupHeight : location[1] + anchorView.getHeight();
            x = Math.max(0, Math.min(x, metrics.widthPixels - popupWidth));
            y = Math.max(0, y);
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
        }

        if (showAnim != null) {
            showAnim.playOn(contentView, null);
        }
        if (autoDismiss) {
            handler.postDelayed(autoDismissRunnable, AUTO_DISMISS_DELAY_MILLIS);
        }
    }

    private boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        handler.removeCallbacks(autoDismissRunnable);
        if (!isShowing() || dismissing) {
            return;
        }
        final PopupWindow window = popupWindow;
        if (dismissAnim == null) {
            window.dismiss();
            return;
        }
        dismissing = true;
        dismissAnim.playOn(contentView, new Runnable() {
            @Override
            public void run() {
                if (window.isShowing()) {
                    window.dismiss();
                }
            }
        });
    }
}
