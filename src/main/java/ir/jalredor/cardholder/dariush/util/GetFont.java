/*
 * Loads two typefaces from the app's assets once and gives the same objects to every caller. The
 * context from the first getInstance call is used and kept, and contexts passed later are ignored.
 */
package ir.jalredor.cardholder.dariush.util;

import android.content.Context;
import android.graphics.Typeface;

public class GetFont {

    private static GetFont mGET_FONT = null;
    private Context mContext;
    private Typeface fontNormal;
    private Typeface fontMedium;
    private Typeface fontBold;

    private GetFont(Context context) {
        mContext = context;
        // Loading happens in the constructor, so a missing asset file makes the first getInstance
        // call throw rather than a later getter.
        fontNormal = Typeface.createFromAsset(mContext.getAssets(), getPathNormalFont());
        fontBold = Typeface.createFromAsset(mContext.getAssets(), getPathBoldFont());
    }

    public static GetFont getInstance(Context mContext) {
        if (mGET_FONT == null) mGET_FONT = new GetFont(mContext);
        return mGET_FONT;
    }

    public Typeface getFontNormal() {
        return fontNormal;
    }

    public Typeface getFontBold() {
        return fontBold;
    }

    private String getPathNormalFont() {
        return "anjomanLight.ttf";
    }

    private String getPathBoldFont() {
        return "anjomanBold.ttf";
    }
}
