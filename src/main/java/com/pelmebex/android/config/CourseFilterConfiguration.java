/*
 * Holds a fixed list of course ids to hide, currently only 109, and filters a course map against
 * it. getFilteredCourses returns a new list holding every course whose id is not listed and whose
 * name is non-null, in the map's iteration order. ENABLED is not checked inside this class.
 */
package com.pelmebex.android.config;

import com.pelmebex.android.common.model.Course;

import java.util.ArrayList;
import java.util.HashMap;

public class CourseFilterConfiguration {

    public static final boolean ENABLED = true;

    private static final ArrayList<Integer> FILTERED_COURSE_IDS = new ArrayList<Integer>();

    static {
        FILTERED_COURSE_IDS.add(109);
    }

    private CourseFilterConfiguration() {
    }

    public static boolean isCourseFiltered(int courseId) {
        return FILTERED_COURSE_IDS.contains(courseId);
    }

    public static ArrayList<Course> getFilteredCourses(HashMap<Integer, Course> courses) {
        ArrayList<Course> result = new ArrayList<Course>();
        for (Course c : courses.values()) {
            if (!FILTERED_COURSE_IDS.contains(c.getCourseId())) {
                // Courses without a name are dropped as well as listed ids.
                if (c.getName() != null) {
                    result.add(c);
                }
            }
        }
        return result;
    }
}
