/*
 * Saves course 52 through ActiveAndroid with unit id 7 (number 2) and chapter id 31 (number 3),
 * and wraps the course in a Library. It gives the adapter two statistics for the same course, in
 * the order other then studied. Only studied has a stop point and a study time. Row 0 is then
 * inflated, and its course name, position text and time text are read.
 */
package com.pelmebex.android.home.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.activeandroid.ActiveAndroid;
import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.CourseStatistics;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;

/** The learner's courses are listed longest studied first, each with where the learner stopped and the time studied. */
@RunWith(RobolectricTestRunner.class)
public class CoursePositionsAdapterTest {

    @Test
    public void showsWhereEachCourseStopped() {
        Application app = RuntimeEnvironment.getApplication();
        ActiveAndroid.initialize(app);
        Course course = new Course(52, "Spanish", "", null, Dialect.ICON_NAME_GENERIC, false);
        course.save();
        Unit unit = new Unit();
        unit.setUnitId(7);
        unit.setNumber(2);
        unit.setCourse(course);
        unit.save();
        Chapter chapter = new Chapter();
        chapter.setChapterId(31);
        chapter.setNumber(3);
        chapter.setUnit(unit);
        chapter.save();
        HashMap<Integer, Course> courses = new HashMap<>();
        courses.put(52, course);
        // The dialect map is set to an empty map, so the adapter gets a library with no dialects.
        Library library = new Library(app);
        library.setCourses(courses);
        library.setDialects(new HashMap<>());

        CourseStatistics studied = new CourseStatistics(52);
        CourseNavigation nav = studied.getLastCourse();
        // The navigation holds ids, 7 and 31, while the row shows numbers. To print Unit 2 Chapter
        // 3, the adapter has to look up the saved unit and chapter.
        nav.setUnitId(7);
        nav.setChapterId(31);
        // A lesson number of -1 is shown as Review instead of a lesson.
        nav.setLessonNumber(-1);
        // 5430000 ms is 5430 seconds, or 90.5 minutes. It is expected as 1 hrs 30 min, so the
        // leftover 30 seconds are dropped.
        studied.setStudyTime(5430000);
        CourseStatistics other = new CourseStatistics(52);
        // studied is passed second but is expected in row 0. The row order comes from study time,
        // not from the order of the list.
        CoursePositionsAdapter adapter = new CoursePositionsAdapter(app, Arrays.asList(other, studied), library);

        View row = adapter.getView(0, null, new FrameLayout(app));

        assertEquals("Spanish", ((TextView) row.findViewById(R.id.course_name)).getText().toString());
        assertEquals("Unit 2 Chapter 3 Review", ((TextView) row.findViewById(R.id.course_lesson)).getText().toString());
        assertEquals("Time studied: 1 hrs 30 min", ((TextView) row.findViewById(R.id.course_time)).getText().toString());
    }
}
