/*
 * Caches loaded fonts per resource id in a static map shared by every caller, so each font is
 * loaded once per process. A failed load returns null and caches nothing, so the next call tries
 * again.
 */
package com.pelmebex.android.slides.refactor;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.util.SparseArray;

public class FontCache {
    private static SparseArray<Typeface> fontCache = new SparseArray<>();

    public static Typeface getTypeface(Context context, int resourceId) {
        Typeface typeface = fontCache.get(resourceId);

        if(typeface == null) {
            try {
                typeface = ResourcesCompat.getFont(context, resourceId);
            } catch (Exception e) {
                return null;
            }
            fontCache.put(resourceId, typeface);
        }

        return typeface;
    }
}
