/*
 * Routes touch gestures on a TextView either to a TouchableSpan or to the standard link handling
 * of LinkMovementMethod. It keeps the span found at the start of a gesture in a field across
 * calls.
 */
package com.pelmebex.android.slides.refactor.widgets;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Sends the touches on a TextView's text to the TouchableSpan under the finger; the span
 * touched on ACTION_DOWN also gets the rest of that gesture.
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {

    private TouchableSpan pressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = getTouchedSpan(widget, buffer, event);
        }
        // Copied before the field is cleared, so the ACTION_UP or ACTION_CANCEL that ends the
        // gesture still reaches the span.
        TouchableSpan span = pressedSpan;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pressedSpan = null;
        }
        if (span != null) {
            // When a span owns the gesture, its result is returned as is and the superclass never
            // sees the event, even if the span does not consume it.
            return span.onTouch(widget, event);
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private TouchableSpan getTouchedSpan(TextView widget, Spannable buffer, MotionEvent event) {
        // Moves the touch into layout coordinates; for example, x 100 with 20 px of left padding
        // and no scroll gives 80.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        TouchableSpan[] spans = buffer.getSpans(offset, offset, TouchableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
