/*
 * Supplies a fixed image for the circular progress base, puts the ring's outer edge at 72% of the
 * image's half-width, and lets callers switch a grayscale filter on and off.
 */
package com.pelmebex.android.ui.widgets;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import com.pelmebex.android.R;

public class TimedProgressView extends CircularProgressView {
    public TimedProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        drawable = getResources().getDrawable(R.drawable.ui_09);
    }

    @Override
    protected void updateRadii() {
        this.outerRadius = (int) (this.radius * 0.72);
    }

    public void clearGrayscale() {
        drawable.clearColorFilter();
        invalidate();
    }

    /**
     * Saturation 0 affects only the image; the ring paint keeps its colour.
     */
    public void setGrayscale() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        drawable.setColorFilter(filter);
        invalidate();
    }
}
