/*
 * Text label in GetFont's normal-weight typeface, the plain counterpart of CustomTextViewBold. All
 * three constructors pass through to the superclass and then call init.
 */
package ir.jalredor.cardholder.dariush.util.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ir.jalredor.cardholder.dariush.util.GetFont;

public class CustomTextViewNormal extends AppCompatTextView {

    public CustomTextViewNormal(Context context) {
        super(context);
        init(context);
    }

    public CustomTextViewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextViewNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called last in each constructor, after the superclass has applied the XML attributes and
     * style, so this typeface takes precedence over any they set.
     */
    private void init(Context context) {
        // The layout editor has no assets to load the font from.
        if (isInEditMode())
            return;
        setTypeface(GetFont.getInstance(context.getApplicationContext()).getFontNormal());
    }
}
