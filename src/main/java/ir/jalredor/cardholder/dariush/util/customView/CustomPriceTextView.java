package ir.jalredor.cardholder.dariush.util.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ir.jalredor.cardholder.dariush.util.GetFont;

/**
 * Shows a plain amount (digits, optionally with a decimal part) grouped by thousands. Any other
 * text, including an amount that is already grouped, is shown as given.
 */
public class CustomPriceTextView extends AppCompatTextView {

    public CustomPriceTextView(Context context) {
        super(context);
        init(context);
    }

    public CustomPriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomPriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (isInEditMode())
            return;
        setTypeface(GetFont.getInstance(context.getApplicationContext()).getFontNormal());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Called by the TextView constructor too, so it must not depend on fields of this class.
        if (text != null && text.toString().matches("-?[0-9]+(\\.[0-9]+)?"))
            text = NumberTextWatcherForThousand.getDecimalFormattedString(text.toString());
        super.setText(text, type);
    }
}
