package ir.jalredor.cardholder.dariush.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenShot {

    private ScreenShot() {
    }

    /**
     * Draws the view, as laid out now, into a bitmap of its size. Returns null for a view that has
     * not been laid out yet (zero width or height).
     */
    public static Bitmap takeScreenShotFromRootView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0)
            return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
