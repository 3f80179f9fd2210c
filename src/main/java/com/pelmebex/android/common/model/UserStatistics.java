/*
 * Persists a user's progress across all courses as one serialized object in the app's files
 * directory, beside an append-only comma-separated log of position updates and completions.
 * generate loads that object or creates and saves a new one. Callers then record positions,
 * completions and study time, which update per-course CourseStatistics created on demand. These
 * update methods never write the object back, so save must be called to keep their changes; only
 * the log is written at once.
 */
package com.pelmebex.android.common.model;

import android.content.Context;

import com.pelmebex.android.newdesigns.pathway.Lesson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class UserStatistics implements Serializable {

    private static final String TAG = UserStatistics.class.getSimpleName();
    private static final long serialVersionUID = -8134435467620961558L;

    private final HashMap<Integer, CourseStatistics> courseStatistics;
    /**
     * Holds, per course, the same list object as that course's CourseStatistics.completedLessons,
     * filled lazily by completedLessonsForCourse.
     */
    private final HashMap<Integer, ArrayList<Integer>> completedLessonsForCourses;
    private final String filename;
    /**
     * save and getLogFile resolve their paths against this directory, which is serialized with the
     * object.
     */
    private final File filesDir;

    public UserStatistics(final String filename, final File filesDir) {
        this.filename = filename;
        this.filesDir = filesDir;
        this.courseStatistics = new HashMap<>();
        this.completedLessonsForCourses= new HashMap<>();
    }

    /**
     * Appends one line per call: seconds since the epoch, course id, unit, chapter and lesson
     * numbers, then the slide number, or -1 when complete; course 3, unit 2, chapter 1, lesson 4
     * on slide 7 gives "<seconds>,3,2,1,4,7". I/O errors are printed and not rethrown.
     */
    private void addLessonToLogFile(final CourseNavigation course, final boolean complete) {
        final File logfile = getLogFile();
        try {
            if (!logfile.exists()) {
                logfile.createNewFile();
            }
            final long now = System.currentTimeMillis() / 1000;
            final String logLine = String.format(Locale.US, "%d,%d,%d,%d,%d,%d\n", now,
                    course.getCourseId(), course.getUnitNumber(), course.getChapterNumber(),
                    course.getLessonNumber(), (complete ? -1 : course.getSlideNumber()));
            // Append mode keeps the earlier lines.
            final FileOutputStream fos = new FileOutputStream(logfile, true);
            fos.write(logLine.getBytes());
            fos.flush();
            fos.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the object saved under filename in the files directory, or creates, saves and returns
     * a new one when no file exists. Any exception, such as a failed read or a failed cast, is
     * printed and yields null, so callers must handle a null result.
     */
    public static UserStatistics generate(final Context c, final String filename) {
        UserStatistics userStats = null;
        File f = new File(c.getFilesDir(), filename);
        try {
            if (!f.exists()) {
                userStats = new UserStatistics(filename, c.getFilesDir());
                userStats.save();
            } else {
                ObjectInputStream is = new ObjectInputStream(new FileInputStream(f));
                userStats = (UserStatistics)is.readObject();
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userStats;
    }

    /**
     * Creates and registers an empty CourseStatistics on first use, so any lookup, even a read
     * such as lastPositionForCourse, adds the course to the map.
     */
    private CourseStatistics getCourseStats(int courseId) {
        CourseStatistics courseStats = courseStatistics.get(courseId);

        if (courseStats == null) {
            courseStats = new CourseStatistics(courseId);
            courseStatistics.put(courseId, courseStats);
        }

        return courseStats;
    }

    /**
     * Logs the completion, makes courseNav the last position and records the lesson's display
     * number once.
     */
    public void addCompletedLesson(final Lesson lesson, final CourseNavigation courseNav) {
        addLessonToLogFile(courseNav, true);

        final CourseStatistics courseStats = getCourseStats(courseNav.getCourseId());
        courseStats.setLastCourse(courseNav);

        if (!courseStats.getCompletedLessons().contains(lesson.getDisplayNumber())) {
            courseStats.completedLessons.add(lesson.getDisplayNumber());
        }

        // When the cached list is this course's stats list, both checks reach the same object and
        // the number is added only once.
        if (!completedLessonsForCourse(courseNav.getCourseId()).contains(lesson.getDisplayNumber()))
            completedLessonsForCourse(courseNav.getCourseId()).add(lesson.getDisplayNumber());
    }

    public ArrayList<Integer> completedLessonsForCourse(final int courseId) {

        if (!this.completedLessonsForCourses.containsKey(courseId)) {
            final CourseStatistics courseStats = getCourseStats(courseId);
            this.completedLessonsForCourses.put(courseId, courseStats.completedLessons);
        }

        return this.completedLessonsForCourses.get(courseId);

    }

    /**
     * Keeps only courses whose last position has a chapterId above -1, dropping those still at the
     * default from the CourseStatistics constructor.
     */
    public ArrayList<CourseStatistics> getAllCoursePositions() {
        ArrayList<CourseStatistics> courses = new ArrayList<>(courseStatistics.size());
        for (CourseStatistics course : courseStatistics.values()) {
            final CourseNavigation position = course.getLastCourse();
            if (position.getChapterId() > -1) {
                if (position.getLessonNumber() >= -1) {
                    courses.add(course);
                }
            }
        }
        return courses;
    }

    /**
     * For filename "stats" the log is "stats.log" in the same directory.
     */
    public File getLogFile() {
        return new File(this.filesDir, String.format(Locale.US, "%s.log", this.filename));
    }

    public CourseNavigation lastPositionForCourse(final int courseId) {
        final CourseStatistics courseStats = getCourseStats(courseId);
        return courseStats.getLastCourse();
    }

    /**
     * Removes by course id from courseStatistics only; the completedLessonsForCourses entry and
     * the log stay.
     */
    public void removeActiveCourse(final CourseStatistics course) {
        this.courseStatistics.remove(course.getCourseId());
    }

    public void removeActiveCourses(ArrayList<CourseStatistics> courses) {
        for (final CourseStatistics course : courses) {
            removeActiveCourse(course);
        }
    }

    /**
     * Overwrites the file with the whole object graph, every CourseStatistics and CourseNavigation
     * included; errors are printed and not rethrown.
     */
    public void save() {
        try {
            File f = new File(this.filesDir, this.filename);
            final FileOutputStream fos = new FileOutputStream(f);
            final ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(this);
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the current slide and stores the position without marking any lesson complete.
     */
    public void updateLastPositionForCourse(final CourseNavigation courseNavigation) {
        addLessonToLogFile(courseNavigation, false);
        final CourseStatistics courseStats = getCourseStats(courseNavigation.getCourseId());
        courseStats.setLastCourse(courseNavigation);
    }

    /**
     * Adds newTime to the course total rather than replacing it: 120 then 30 leaves 150.
     */
    public void updateStudyTimeForCourse(int courseId, long newTime) {
        final CourseStatistics courseStats = getCourseStats(courseId);
        courseStats.courseStudyTime += newTime;
    }
}
