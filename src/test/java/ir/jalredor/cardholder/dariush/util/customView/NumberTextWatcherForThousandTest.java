/*
 * Checks that NumberTextWatcherForThousand regroups thousands with commas as digits are typed, and
 * that its static helpers format numbers and strip commas.
 */
package ir.jalredor.cardholder.dariush.util.customView;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberTextWatcherForThousandTest {

    /**
     * Inserts each key at the cursor one at a time, so the watcher reformats after every keystroke
     * and the next key lands where the watcher left the cursor.
     */
    private static EditText type(String keys) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new NumberTextWatcherForThousand(editText));
        for (char key : keys.toCharArray()) {
            editText.getText().insert(editText.getSelectionEnd(), String.valueOf(key));
        }
        return editText;
    }

    @Test
    public void typingGroupsThousandsAndKeepsTheCursorAtTheEnd() {
        EditText editText = type("98000");
        assertEquals("98,000", editText.getText().toString());
        // 6 is the length of "98,000", so the cursor stays after the last digit.
        assertEquals(6, editText.getSelectionStart());
        assertEquals("98000", NumberTextWatcherForThousand.trimCommaOfString(editText.getText().toString()));

        assertEquals("1,234,567.25", type("1234567.25").getText().toString());
        // A leading point gains a zero, and a leading zero is dropped.
        assertEquals("0.5", type(".5").getText().toString());
        assertEquals("7", type("07").getText().toString());

        EditText deleting = type("12345");
        // Removing the last digit of "12,345" regroups the remaining 1234.
        deleting.getText().delete(deleting.length() - 1, deleting.length());
        assertEquals("1,234", deleting.getText().toString());
    }

    @Test
    public void formatsAndTrimsStrings() {
        assertEquals("98,000", NumberTextWatcherForThousand.getDecimalFormattedString("98000"));
        assertEquals("1,960.5", NumberTextWatcherForThousand.getDecimalFormattedString("1960.5"));
        assertEquals("999", NumberTextWatcherForThousand.getDecimalFormattedString("999"));
        // The minus sign is kept ahead of the grouping, and empty input stays empty.
        assertEquals("-1,000", NumberTextWatcherForThousand.getDecimalFormattedString("-1000"));
        assertEquals("", NumberTextWatcherForThousand.getDecimalFormattedString(""));
        assertEquals("1234567", NumberTextWatcherForThousand.trimCommaOfString("1,234,567"));
    }
}
