/*
 * Grows or shrinks a view by rewriting its layout width and height on every animation frame and
 * then asking for a new layout.
 */
package com.pelmebex.android.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's layout width and height from one size to another.
 */
public class ResizeAnimation extends Animation {

    private final View view;
    private final int fromWidth;
    private final int toWidth;
    private final int fromHeight;
    private final int toHeight;

    public ResizeAnimation(View view, int fromWidth, int toWidth, int fromHeight, int toHeight) {
        this.view = view;
        this.fromWidth = fromWidth;
        this.toWidth = toWidth;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear between the two sizes: from 100 to 300 at interpolatedTime 0.5 gives 100 + 200 *
        // 0.5 = 200, and the int cast drops any fraction.
        view.getLayoutParams().width = (int) (fromWidth + (toWidth - fromWidth) * interpolatedTime);
        view.getLayoutParams().height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
        // The new layout params take effect only on a layout pass, so one is requested each frame.
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
