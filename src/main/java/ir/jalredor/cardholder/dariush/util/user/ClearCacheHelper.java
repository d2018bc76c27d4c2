/*
 * Empties the app's cache directory through one shared instance by walking it depth first.
 */
package ir.jalredor.cardholder.dariush.util.user;

import android.content.Context;

import java.io.File;

public class ClearCacheHelper {

    private static final ClearCacheHelper ourInstance = new ClearCacheHelper();

    public static ClearCacheHelper getInstance() {
        return ourInstance;
    }

    private ClearCacheHelper() {
    }

    /**
     * Deletes everything inside the app's cache dir; the dir itself stays. A null context does
     * nothing.
     */
    public void deleteCache(Context context) {
        if (context == null)
            return;
        try {
            deleteContents(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recurses into each subdirectory before deleting it, because File.delete fails on a directory
     * that still has entries. listFiles gives null for a missing or unreadable directory, which
     * ends that branch.
     */
    private void deleteContents(File dir) {
        if (dir == null)
            return;
        File[] children = dir.listFiles();
        if (children == null)
            return;
        for (File child : children) {
            if (child.isDirectory())
                deleteContents(child);
            // A failed delete returns false and is ignored, so the loop goes on with the next
            // entry.
            child.delete();
        }
    }
}
