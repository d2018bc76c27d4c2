package ir.jalredor.cardholder.dariush.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtils {

    private FileUtils() {
    }

    /**
     * Writes the bitmap as a PNG under the cache dir's "images" folder and returns a content Uri
     * from the app's FileProvider (authority: package name + ".provider") that can be shared with
     * other apps. Returns null when there is no bitmap or the file cannot be written.
     */
    public static Uri writeBitmap(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null)
            return null;
        try {
            File folder = new File(context.getCacheDir(), "images");
            if (!folder.isDirectory() && !folder.mkdirs())
                return null;
            File file = new File(folder, "receipt_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out))
                    return null;
            }
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
