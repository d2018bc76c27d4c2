/*
 * Popup content is the popup_custom layout, and the message given at construction is written into
 * its tv_bubble text view once that view exists.
 */
package ir.jalredor.cardholder.dariush.util.popUp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.popup.BasePopup;

import ir.jalredor.cardholder.dariush.R;

public class SimpleCustomPop extends BasePopup<SimpleCustomPop> {

    private String message;

    public SimpleCustomPop(Context context, String message) {
        super(context);
        this.message=message;
    }


    @Override
    public View onCreatePopupView() {
        // Inflated without a parent, so the MATCH_PARENT layout params are set by hand.
        View inflate = View.inflate(mContext, R.layout.popup_custom, null);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return inflate;
    }

    /**
     * Left empty; the message is applied in onViewCreated instead.
     */
    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        TextView textView = contentView.findViewById(R.id.tv_bubble);
        textView.setText(message);
    }
}
