/*
 * Builds a typeface span from a code by loading the matching font file from the app's assets.
 * Codes other than the two constants give null. Each call loads the typeface from assets again.
 */
package com.pelmebex.android.common.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.pelmebex.android.slides.widget.MangoTypefaceSpan;

/**
 * Callers must handle the null returned for an unknown typefaceCode.
 */
public class TypefaceHelper {
    public static final int TYPEFACE_ARABIC = 0;
    public static final int TYPEFACE_HINDI = 1;

    private static final String arabicTypefaceAsset = "fonts/geezer_pro.ttf";
    private static final String hindiTypefaceAsset = "fonts/akshar.ttf";

    public static MangoTypefaceSpan generateTypefaceSpan(AssetManager assets, int typefaceCode) {
        MangoTypefaceSpan result = null;
        switch (typefaceCode) {
            case TYPEFACE_ARABIC:
                result = new MangoTypefaceSpan(Typeface.createFromAsset(assets, arabicTypefaceAsset));
                break;
            case TYPEFACE_HINDI:
                result = new MangoTypefaceSpan(Typeface.createFromAsset(assets, hindiTypefaceAsset));
                break;
        }
        return result;
    }
}
