/*
 * Renders Code 128 barcodes and reads them back from the bitmap. readWidths turns the middle pixel
 * row into a string of bar and space widths in modules. Each test compares that string with the
 * expected start, data, check and stop patterns.
 */
package ir.jalredor.cardholder.dariush.util.barcodeModels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Code128Test {

    /**
     * Bar and space widths, in modules, read from the middle row between the first and the last
     * bar; also checks that the quiet zones are white and at least ten modules wide.
     */
    private static String readWidths(Bitmap bitmap) {
        // The middle row crosses every bar, and first and last are the outermost black pixels. A
        // row with no black pixel would run the scan off the bitmap's edge.
        int y = bitmap.getHeight() / 2;
        int first = 0;
        while (bitmap.getPixel(first, y) != Color.BLACK) first++;
        int last = bitmap.getWidth() - 1;
        while (bitmap.getPixel(last, y) != Color.BLACK) last--;

        StringBuilder runs = new StringBuilder();
        // Each run of one colour is measured, and the narrowest run is taken as one module.
        int narrowest = Integer.MAX_VALUE;
        List<Integer> lengths = new ArrayList<>();
        int x = first;
        while (x <= last) {
            int color = bitmap.getPixel(x, y);
            int start = x;
            while (x <= last && bitmap.getPixel(x, y) == color) x++;
            lengths.add(x - start);
            narrowest = Math.min(narrowest, x - start);
        }
        for (int length : lengths) {
            // Every run must be a whole number of modules; e.g. runs of 6, 3 and 3 pixels with a
            // narrowest run of 3 give "211".
            assertEquals(0, length % narrowest);
            runs.append(length / narrowest);
        }
        // The white margins on both sides must each be at least ten modules wide.
        assertTrue(first >= 10 * narrowest);
        assertTrue(bitmap.getWidth() - 1 - last >= 10 * narrowest);
        return runs.toString();
    }

    @Test
    public void drawsStartDataCheckSymbolAndStop() {
        Code128 code128 = new Code128(RuntimeEnvironment.getApplication());
        // Code set B values: "1" = 17, "2" = 18; check = (104 + 17 * 1 + 18 * 2) % 103 = 54.
        code128.setData("12");
        Bitmap bitmap = code128.getBitmap(1000, 250);

        assertEquals(1000, bitmap.getWidth());
        assertEquals(250, bitmap.getHeight());
        // Start B, then 1, 2, the check symbol 54, and the seven-element stop pattern, with each
        // digit one width in modules.
        assertEquals("211214" + "123221" + "223211" + "311123" + "2331112", readWidths(bitmap));
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0));
    }

    @Test
    public void checkSymbolWeighsEachCharacterByItsPosition() {
        Code128 code128 = new Code128(RuntimeEnvironment.getApplication());
        // "A" = 33, "b" = 66, "~" = 94; check = (104 + 33 + 132 + 282) % 103 = 36.
        code128.setData("Ab~");
        // Narrower than the code: one pixel per module.
        String widths = readWidths(code128.getBitmap(50, 10));
        // Start B, then A, b, ~, the check symbol 36, and stop. At a width of 50 pixels, one pixel
        // per module still yields these counts.
        assertEquals("211214" + "111323" + "121421" + "131141" + "112313" + "2331112", widths);
    }
}
