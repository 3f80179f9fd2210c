/*
 * Keeps one course's progress for a user: its last position, every position seen keyed by
 * identifier, the display numbers of completed lessons and the accumulated study time.
 * UserStatistics creates one per course, changes its fields directly and saves it by serialization
 * as part of its own object.
 */
package com.pelmebex.android.common.model;

import android.content.Context;

import com.pelmebex.android.common.util.AndroidUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseStatistics implements Serializable {

    private static final long serialVersionUID = -196436918224084566L;
    public long courseStudyTime;
    private CourseNavigation lastCourse;

    private final int courseId;
    private final HashMap<String, CourseNavigation> courseNavs;
    protected ArrayList<Integer> completedLessons;

    public CourseStatistics(final int courseId) {
        this.courseId = courseId;
        this.completedLessons = new ArrayList<>();
        // A fresh position has chapterId -1, so getAllCoursePositions leaves the course out until
        // a real position is set.
        this.lastCourse = new CourseNavigation(this.courseId);
        this.courseNavs = new HashMap<>();
    }

    /**
     * Returns the stored list itself; UserStatistics adds to it and shares it through
     * completedLessonsForCourse.
     */
    public List<Integer> getCompletedLessons() {
        return completedLessons;
    }

    public int getCourseId() {
        return this.courseId;
    }

    public CourseNavigation getLastCourse() {
        return lastCourse;
    }

    public long getStudyTime() {
        return courseStudyTime;
    }

    /**
     * Keeps the given object itself and also files it under getUniqueIdentifier, so a later
     * position in the same lesson replaces the earlier entry whatever its slide.
     */
    public void setLastCourse(CourseNavigation lastCourse) {
        this.lastCourse = lastCourse;
        this.courseNavs.put(lastCourse.getUniqueIdentifier(), lastCourse);
    }

    public void setStudyTime(final long studyTime) {
        this.courseStudyTime = studyTime;
    }

    // The course's downloaded lessons live under files/<courseId>/ (see Lesson.folderBase).
    public void deleteCourseFiles(Context context) {
        AndroidUtil.deleteFile(new File(context.getFilesDir(), String.valueOf(courseId)));
    }
}
