package com.pelmebex.android.slides.refactor.widgets;

import android.view.MotionEvent;
import android.view.View;

/**
 * Receives the touches that LinkTouchMovementMethod finds on a TouchableSpan.
 */
public interface TouchableSpanListener {

    /**
     * The result is returned as the movement method's result for the event; false does not fall
     * back to plain link handling.
     */
    boolean onSpanTouched(TouchableSpan span, View parentWidget, MotionEvent event);
}
