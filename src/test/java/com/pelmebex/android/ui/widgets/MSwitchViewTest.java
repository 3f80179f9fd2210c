/*
 * Builds an MSwitchView from an attribute set with left and right titles, sizes it within 600 by
 * 200 pixels, and checks its left title and the content description that names the selected pane.
 * After toggle, the main looper is idled before the position, the content description and the left
 * title's colour are checked again. Then the view is drawn inside a FrameLayout onto a Canvas that
 * counts drawRoundRect calls.
 */
package com.pelmebex.android.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelmebex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MSwitchViewTest {

    @Test
    public void toggleMovesTheIndicatorToTheOtherPaneAndSaysSo() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's builder supplies the attributes that a layout XML would otherwise give the
        // constructor.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.msTitleLeft, "Listen")
                .addAttribute(R.attr.msTitleRight, "Read")
                .build();
        MSwitchView view = new MSwitchView(app, attrs);
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        // The view is laid out at its measured size so its children have bounds before they are
        // checked.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        assertEquals("Listen", view.getTvLeft().getText().toString());
        assertEquals(app.getString(R.string.cd_toggle_and_selected, "Listen"), view.getCdOverlay().getContentDescription());

        view.toggle(0);
        // Idling the main looper runs the work that toggle posted, so the checks below see the
        // switched state.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(view.getPOS_RIGHT(), view.getPos$app_release());
        assertEquals(app.getString(R.string.cd_toggle_and_selected, "Read"), view.getCdOverlay().getContentDescription());
        // The left title's colour is the blue resource once the indicator has left the left pane.
        assertEquals(view.getResources().getColor(R.color.blue, null), view.getTvLeft().getCurrentTextColor());

        // drawn in its parent, as on a screen, it draws its outline and its indicator
        FrameLayout parent = new FrameLayout(app);
        parent.addView(view);
        parent.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 600, 200);
        int[] roundRects = {0};
        // The Canvas subclass counts drawRoundRect calls instead of drawing them; other drawing
        // calls still go to the bitmap.
        parent.draw(new Canvas(Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                roundRects[0]++;
            }
        });
        assertEquals(2, roundRects[0]);
    }
}
