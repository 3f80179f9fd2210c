package com.pelmebex.android.slides.refactor.widgets;

import android.text.style.CharacterStyle;
import android.view.MotionEvent;
import android.view.View;

/**
 * A span that passes the touches on its text to its listener.
 */
public abstract class TouchableSpan extends CharacterStyle {

    private TouchableSpanListener touchableSpanListener;

    /**
     * One listener per span; setting another replaces it, and null turns touch handling off.
     */
    public void setTouchableSpanListener(TouchableSpanListener touchableSpanListener) {
        this.touchableSpanListener = touchableSpanListener;
    }

    // A span with no listener does not consume the touch.
    public boolean onTouch(View widget, MotionEvent event) {
        return touchableSpanListener != null && touchableSpanListener.onSpanTouched(this, widget, event);
    }
}
