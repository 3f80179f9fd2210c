/*
 * Builds a set-up activity through Robolectric so the header has a context that can start
 * activities. It clicks the home image first in the disabled state and then in the default state,
 * and reads from the shadow activity which intent, if any, was recorded.
 */
package com.pelmebex.android.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.CoursesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old header's home image opens the learner's courses, except while the header is disabled. */
@RunWith(RobolectricTestRunner.class)
public class HeaderViewTest {

    @Test
    public void homeOpensTheCoursesUnlessDisabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HeaderView header = new HeaderView(activity, null);

        // In the disabled state the click must record no started activity at all.
        header.setState(HeaderView.STATE_DISABLED);
        header.findViewById(R.id.header_home_image).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same header instance is switched back, so the state is read when the click happens,
        // not fixed when the view is built.
        header.setState(HeaderView.STATE_DEFAULT);
        header.findViewById(R.id.header_home_image).performClick();
        // getNextStartedActivity takes the recorded intent. The earlier null shows that the
        // disabled click left nothing queued.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursesActivity.class.getName(), started.getComponent().getClassName());
    }
}
