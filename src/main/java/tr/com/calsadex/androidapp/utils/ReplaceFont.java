package tr.com.calsadex.androidapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static default fonts with a font from the assets, so every view whose
 * theme asks for that family (e.g. android:typeface="serif") draws with the asset font.
 */
public final class ReplaceFont {

    private ReplaceFont() {
    }

    /**
     * @param context         gives the assets
     * @param staticTypefaceFieldName name of the static field in Typeface, e.g. "SERIF"
     * @param fontAssetName   path of the font inside the assets, e.g. "fonts/Dosis-Regular.ttf"
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        final Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        replaceFont(staticTypefaceFieldName, regular);
    }

    private static void replaceFont(String staticTypefaceFieldName, final Typeface newTypeface) {
        try {
            final Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            staticField.set(null, newTypeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("ReplaceFont", "Can not replace " + staticTypefaceFieldName, e);
        }
    }
}
