/*
 * Turns a font name into a Typeface loaded from one of two font directories. It caches only the
 * most recently loaded font, so repeat requests for the same name skip file loading. The name
 * "default" maps to the platform default typeface.
 */
package android.graphics;

import android.content.res.Configuration;
import android.util.Log;

public class AmigoTypeface {
    private static final String TAG = "AmigoTypeface";
    public static final String FONTS_DIR = "/system/fonts/amigo/";
    public static final String LINE_FONTS_DIR = "/data/misc/gionee/font/";
    public static final String DEFAULT = "default";
    private static String mAmigoFont = null;
    private static Typeface mAmigoTypeface = Typeface.DEFAULT;

    public static Typeface getAmigoTypeface(String font) {
        if (font == null || font.length() == 0) {
            return null;
        }
        // This is a cache hit only when the name matches the last successful load, because
        // mAmigoFont changes only after createFromFile returns.
        if (font.equals(mAmigoFont)) {
            return mAmigoTypeface;
        } else {
            boolean createTypefaceFail = false;
            try {
                mAmigoTypeface = Typeface.createFromFile(FONTS_DIR + font);
                mAmigoFont = font;
            } catch (Exception e) {
                createTypefaceFail = true;
                Log.e(TAG, "get amigo typeface failed, caused by e: " + e.toString());
            }
            // The second directory is tried only when the first throws. If both throw, the
            // previously cached typeface is returned, and the next call with this name retries
            // both.
            if (createTypefaceFail) {
                try {
                    mAmigoTypeface = Typeface.createFromFile(LINE_FONTS_DIR + font);
                    mAmigoFont = font;
                } catch (Exception e) {
                    createTypefaceFail = true;
                    Log.e(TAG, "get amigo typeface failed, caused by e: " + e.toString());
                }
            }
        }
        return mAmigoTypeface;
    }

    public static Typeface getAmigoTypeface() {
        return mAmigoTypeface;
    }

    public static Typeface getCurrentFontType(Configuration configuration) {
        final String fontName = configuration.amigoFont;
        Typeface typeface = Typeface.DEFAULT;

        if(!fontName.equals(AmigoTypeface.DEFAULT)) {
            typeface = AmigoTypeface.getAmigoTypeface(fontName);
        }
        return typeface;
    }
}
