/*
 * Checks that EnglishCoursesAdapter binds a course row, starts PathwayActivity on a tap and
 * narrows its items through its filter. The test builds two courses that share one dialect id,
 * asks the adapter for the view at position 0, taps that view and reads the Intent that
 * Robolectric's shadow recorded. It then filters on a word and polls the count until the filter's
 * result is applied. The filter's result comes back after the call returns, so the count is polled
 * rather than read at once.
 */
package com.pelmebex.android.courses.adapter;

import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.newdesigns.pathway.PathwayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

/** The English course list (in its screen's activity) shows each course with its title by name order; a tap opens the course's pathway, and a search narrows the list. */
@RunWith(RobolectricTestRunner.class)
public class EnglishCoursesAdapterTest {

    @Test
    public void showsCoursesAndOpensOne() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Course> courses = new ArrayList<>();
        for (String name : new String[]{"Spanish for English speakers", "French for English speakers"}) {
            Course course = new Course();
            course.setName(name);
            // The ids come from the list size before each add: Spanish gets 0 + 50 = 50 and French
            // gets 1 + 50 = 51.
            course.setCourseId(courses.size() + 50);
            course.setLocalizedTitle("Title of " + name);
            course.setTargetDialectId(4);
            courses.add(course);
        }
        HashMap<Integer, Dialect> dialects = new HashMap<>();
        // The map key matches the target dialect id 4 that both courses carry, so the adapter
        // finds a dialect for each row.
        dialects.put(4, new Dialect());
        EnglishCoursesAdapter adapter = new EnglishCoursesAdapter(app, courses, dialects, new Library(app));

        // Position 0 holds French rather than Spanish, though Spanish was added first, because
        // "French" sorts before "Spanish".
        View row = adapter.getView(0, null, new FrameLayout(app));

        assertEquals("French for English speakers", ((TextView) row.findViewById(R.id.language_item_name)).getText().toString());
        assertEquals("Title of French for English speakers", ((TextView) row.findViewById(R.id.language_item_description)).getText().toString());
        row.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PathwayActivity.class.getName(), started.getComponent().getClassName());
        // The extra is French's id 51, which shows that the tapped row's course is the one that
        // was opened.
        assertEquals(51, started.getIntExtra("courseId", 0));

        adapter.getFilter().filter("spanish");
        // The filter publishes its result after filter() returns, so waitUntil polls until the
        // count drops from 2 to 1. The lower-case "spanish" still matches "Spanish for English
        // speakers".
        assertTrue(waitUntil(() -> adapter.getCount() == 1));
        assertEquals("Spanish for English speakers", adapter.getItem(0).getName());
    }
}
