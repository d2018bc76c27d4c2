package ir.jalredor.cardholder.dariush.util.customView;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the digits of an amount field by thousands while the user types, e.g. 98000 shows as
 * 98,000. Read the value back through trimCommaOfString before parsing it.
 */
public class NumberTextWatcherForThousand implements TextWatcher {

    private EditText editText;

    public NumberTextWatcherForThousand(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The watcher removes itself before rewriting the text and re-adds itself afterwards, also
     * when rewriting fails; otherwise each setText would call it again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            editText.removeTextChangedListener(this);
            String value = editText.getText().toString();
            if (!value.equals("")) {
                // A leading "." becomes "0.", and a leading zero not followed by "." clears the
                // field, so the amount never starts with a bare zero.
                if (value.startsWith(".")) {
                    editText.setText("0.");
                }
                if (value.startsWith("0") && !value.startsWith("0.")) {
                    editText.setText("");
                }
                String str = editText.getText().toString().replaceAll(",", "");
                editText.setText(getDecimalFormattedString(str));
                // Regrouping changes the text length, so the cursor is moved back to the end.
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            editText.addTextChangedListener(this);
        }
    }

    /**
     * Inserts a "," between every three digits of the whole part, from the right. A sign in front
     * and the part from the first "." on are kept as they are: "98000" gives "98,000" and
     * "1234567.5" gives "1,234,567.5".
     */
    public static String getDecimalFormattedString(String value) {
        if (value == null)
            return null;
        String sign = "";
        if (value.startsWith("-")) {
            sign = "-";
            value = value.substring(1);
        }
        String whole = value;
        String fraction = "";
        int dot = value.indexOf('.');
        if (dot != -1) {
            whole = value.substring(0, dot);
            fraction = value.substring(dot);
        }
        StringBuilder grouped = new StringBuilder();
        int count = 0;
        for (int i = whole.length() - 1; i >= 0; i--) {
            if (count == 3) {
                grouped.insert(0, ',');
                count = 0;
            }
            grouped.insert(0, whole.charAt(i));
            count++;
        }
        return sign + grouped + fraction;
    }

    public static String trimCommaOfString(String string) {
        if (string == null)
            return null;
        return string.replace(",", "");
    }
}
