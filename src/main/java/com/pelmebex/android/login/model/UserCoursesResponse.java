package com.pelmebex.android.login.model;

import com.pelmebex.android.common.model.UserCourse;

import java.util.List;

/**
 * The body of GET courses/: the courses the user may open.
 */
public class UserCoursesResponse {

    /**
     * Nothing here sets these fields; unless the body fills them, they stay false and null.
     */
    private boolean success;

    private List<UserCourse> courses;

    public List<UserCourse> getCourses() {
        return courses;
    }

    public boolean isSuccess() {
        return success;
    }
}
