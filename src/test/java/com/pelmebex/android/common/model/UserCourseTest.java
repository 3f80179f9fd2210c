/*
 * Starts ActiveAndroid on the Robolectric application and saves a user, three dialects and three
 * courses that target two of those dialects. It then links the user to the courses by id and reads
 * back the user's dialects. Each helper saves its row at once, so later lookups by id find it.
 */
package com.pelmebex.android.common.model;

import static org.junit.Assert.assertEquals;

import com.activeandroid.ActiveAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** A user's courses are stored in the app's SQLite database and give the user's dialects back. */
@RunWith(RobolectricTestRunner.class)
public class UserCourseTest {

    @Test
    public void userCoursesGiveTheUsersDialects() {
        // This must run before any save(), because every model here writes through ActiveAndroid.
        ActiveAndroid.initialize(RuntimeEnvironment.getApplication());
        User user = new User();
        user.save();
        Dialect spanish = dialect(4, "Spanish");
        Dialect french = dialect(3, "French");
        // German gets no course, so it must not appear among the user's dialects.
        dialect(7, "German");
        course(10, spanish);
        course(11, spanish);
        course(12, french);

        // Each UserCourse carries only a course id: 10, 11 and 12 point to the courses saved
        // above.
        UserCourse.updateUserCoursesForUser(Arrays.asList(userCourse(10), userCourse(11), userCourse(12)), user);

        List<Dialect> dialects = UserCourse.getAllDialectsForUser(user);
        // The two Spanish courses still give a single Spanish entry. French (id 3) comes before
        // Spanish (id 4), which is not the order they were saved in.
        assertEquals(Arrays.asList(french, spanish), dialects);
        assertEquals(2, spanish.getCourses().size());
    }

    private static Dialect dialect(int id, String name) {
        Dialect dialect = new Dialect();
        dialect.setDialectId(id);
        dialect.setName(name);
        dialect.save();
        return dialect;
    }

    private static void course(int id, Dialect target) {
        // Only the id, name, icon name and target dialect matter here. The other constructor
        // arguments are empty, null or false.
        Course course = new Course(id, "Course " + id, "", null, Dialect.ICON_NAME_GENERIC, false);
        course.setTargetDialect(target);
        course.save();
    }

    private static UserCourse userCourse(int courseId) {
        UserCourse userCourse = new UserCourse();
        userCourse.setCourseId(courseId);
        return userCourse;
    }
}
