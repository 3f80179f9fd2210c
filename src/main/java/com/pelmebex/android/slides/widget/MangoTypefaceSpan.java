package com.pelmebex.android.slides.widget;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws and measures the spanned text in the given typeface (a script font from the assets).
 */
public class MangoTypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public MangoTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        // Measuring uses the same typeface as drawing, so line widths match the drawn glyphs.
        tp.setTypeface(typeface);
    }
}
