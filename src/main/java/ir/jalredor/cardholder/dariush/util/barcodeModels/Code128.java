package ir.jalredor.cardholder.dariush.util.barcodeModels;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Code 128 barcode in code set B (printable ASCII, space to "~"): start symbol, the data, a
 * check symbol and the stop pattern, drawn as black bars on white with a quiet zone of ten
 * modules on each side.
 */
public class Code128 {

    private static final int START_B = 104;
    private static final int STOP = 106;
    private static final int QUIET_ZONE = 10;

    /**
     * Bar and space widths in modules for symbol values 0-106, starting with a bar. Each symbol is
     * 11 modules wide; the stop pattern has a final bar and is 13 wide.
     */
    private static final String[] PATTERNS = {
            "212222", "222122", "222221", "121223", "121322", "131222", "122213", "122312", "132212", "221213",
            "221312", "231212", "112232", "122132", "122231", "113222", "123122", "123221", "223211", "221132",
            "221231", "213212", "223112", "312131", "311222", "321122", "321221", "312212", "322112", "322211",
            "212123", "212321", "232121", "111323", "131123", "131321", "112313", "132113", "132311", "211313",
            "231113", "231311", "112133", "112331", "132131", "113123", "113321", "133121", "313121", "211331",
            "231131", "213113", "213311", "213131", "311123", "311321", "331121", "312113", "312311", "332111",
            "314111", "221411", "431111", "111224", "111422", "121124", "121421", "141122", "141221", "112214",
            "112412", "122114", "122411", "142112", "142211", "241211", "221114", "413111", "241112", "134111",
            "111242", "121142", "121241", "114212", "124112", "124211", "411212", "421112", "421211", "212141",
            "214121", "412121", "111143", "111341", "131141", "114113", "114311", "411113", "411311", "113141",
            "114131", "311141", "411131", "211412", "211214", "211232", "2331112"
    };

    private Context mContext;
    private String data = "";

    public Code128(Context context) {
        mContext = context;
    }

    /**
     * Characters outside code set B cannot be encoded; getBitmap then fails.
     */
    public void setData(String data) {
        this.data = data == null ? "" : data;
    }

    /**
     * Symbol values in order: start B, one per character, the check symbol (start value plus each
     * character's value times its position, modulo 103) and stop.
     */
    int[] encode() {
        int[] symbols = new int[data.length() + 3];
        symbols[0] = START_B;
        int sum = START_B;
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            if (c < 32 || c > 126)
                throw new IllegalArgumentException("Not in code set B: " + c);
            int value = c - 32;
            symbols[i + 1] = value;
            sum += value * (i + 1);
        }
        symbols[data.length() + 1] = sum % 103;
        symbols[data.length() + 2] = STOP;
        return symbols;
    }

    /**
     * Each module is drawn as a whole number of pixels, as wide as fits, and the code is centred.
     * A width smaller than the code's modules gives a bitmap one pixel per module wide.
     */
    public Bitmap getBitmap(int width, int height) {
        boolean[] modules = toModules(encode());
        int moduleWidth = Math.max(1, width / modules.length);
        int bitmapWidth = Math.max(width, modules.length);
        int bitmapHeight = Math.max(1, height);
        int left = (bitmapWidth - modules.length * moduleWidth) / 2;

        int[] row = new int[bitmapWidth];
        for (int x = 0; x < bitmapWidth; x++) {
            int module = (x - left) / moduleWidth;
            boolean black = x >= left && module < modules.length && modules[module];
            row[x] = black ? Color.BLACK : Color.WHITE;
        }
        int[] pixels = new int[bitmapWidth * bitmapHeight];
        for (int y = 0; y < bitmapHeight; y++) {
            System.arraycopy(row, 0, pixels, y * bitmapWidth, bitmapWidth);
        }
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        return bitmap;
    }

    /**
     * One entry per module, true for bar, with the quiet zones included.
     */
    private static boolean[] toModules(int[] symbols) {
        int count = 2 * QUIET_ZONE;
        for (int symbol : symbols) {
            count += PATTERNS[symbol].length() == 7 ? 13 : 11;
        }
        boolean[] modules = new boolean[count];
        int position = QUIET_ZONE;
        for (int symbol : symbols) {
            String pattern = PATTERNS[symbol];
            for (int i = 0; i < pattern.length(); i++) {
                int width = pattern.charAt(i) - '0';
                for (int j = 0; j < width; j++) {
                    modules[position++] = i % 2 == 0;
                }
            }
        }
        return modules;
    }
}
