/*
 * Holds a learner's position in a course as ids and numbers for unit, chapter and lesson plus a
 * slide number, with a total time and a timestamp kept alongside. A position is built from a
 * course's first unit and chapter or from a Lesson, then moved by setters as the learner advances.
 * Instances pass between Android components as a Parcel and are stored by Java serialization
 * inside CourseStatistics, so the Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.pelmebex.android.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelmebex.android.newdesigns.courses.Course;
import com.pelmebex.android.newdesigns.courses.Unit;
import com.pelmebex.android.newdesigns.pathway.Lesson;

import java.io.Serializable;
import java.util.Locale;

public class CourseNavigation implements Parcelable, Serializable {

    private int courseId;
    /**
     * -1 marks a value not yet set; UserStatistics.getAllCoursePositions treats a chapterId of -1
     * as having no position.
     */
    private int unitId = -1;
    private int unitNumber = -1;
    private int chapterId = -1;
    private int chapterNumber = -1;
    private int lessonNumber = -1;
    private int slideNumber = -1;

    /**
     * No constructor or factory sets these; they start at 0 and change only through their setters,
     * but are copied and parcelled with the rest.
     */
    private long totalTime = 0;
    private long timestamp = 0;

    public static final String EXTRA_COURSE_NAVIGATION = "courseNavigationExtra";

    public CourseNavigation(final int courseId) {
        this.courseId = courseId;
    }

    /**
     * Reads the nine values in exactly the order writeToParcel writes them, the two longs last;
     * changing the order or adding a field on one side only shifts every later value.
     */
    protected CourseNavigation(Parcel in) {
        this.courseId = in.readInt();
        this.unitId = in.readInt();
        this.unitNumber = in.readInt();
        this.chapterId = in.readInt();
        this.chapterNumber = in.readInt();
        this.lessonNumber = in.readInt();
        this.slideNumber = in.readInt();
        this.totalTime = in.readLong();
        this.timestamp = in.readLong();
    }

    /* copy constructor */
    public CourseNavigation(final CourseNavigation copy) {
        this.courseId = copy.courseId;
        this.unitId = copy.unitId;
        this.unitNumber = copy.unitNumber;
        this.chapterId = copy.chapterId;
        this.chapterNumber = copy.chapterNumber;
        this.lessonNumber = copy.lessonNumber;
        this.slideNumber = copy.slideNumber;
        this.totalTime = copy.totalTime;
        this.timestamp = copy.timestamp;
    }

    /**
     * Starts a learner at unit number 1, chapter 1 (whatever getChapterByNumOrFirst returns for
     * 1), lesson 1 and slide 0, taking unitId and chapterId from the course so the identifier
     * points at real content.
     */
    public static CourseNavigation getDefaultCourseNavForCourse(final Course c) {
        final CourseNavigation courseNav = new CourseNavigation(c.getCourseNumber());
        final Unit firstUnit = c.getUnitByNum(1);
        courseNav.setUnitId(firstUnit.getUnitId());
        courseNav.setChapterId(firstUnit.getChapterByNumOrFirst(1).getChapterId());
        courseNav.setUnitNumber(1);
        courseNav.setChapterNumber(1);
        courseNav.setLessonNumber(1);
        courseNav.setSlideNumber(0);
        return courseNav;
    }

    /**
     * Copies the lesson's course, unit and chapter ids and numbers and its number as the lesson,
     * then starts at slide 0; the time fields stay at 0.
     */
    public static CourseNavigation newInstance(final Lesson lesson) {
        final CourseNavigation courseNav = new CourseNavigation(lesson.getCourseNumber());
        courseNav.setUnitId(lesson.getUnitId());
        courseNav.setUnitNumber(lesson.getUnitNumber());
        courseNav.setChapterId(lesson.getChapterId());
        courseNav.setChapterNumber(lesson.getChapterNumber());
        courseNav.setLessonNumber(lesson.getNumber());
        courseNav.setSlideNumber(0);
        return courseNav;
    }

    public int getCourseId() {
        return this.courseId;
    }

    public int getChapterId() {
        return this.chapterId;
    }

    public int getChapterNumber() {
        return this.chapterNumber;
    }

    public int getLessonNumber() {
        return this.lessonNumber;
    }

    public int getSlideNumber() {
        return this.slideNumber;
    }

    public long getTimeStamp() {
        return this.timestamp;
    }

    public long getTotalTime() {
        return  this.totalTime;
    }

    /**
     * Keys a position by course, unit id, chapter id and lesson number only, so different slides
     * of one lesson share a key: courseId 5, unitId 12, chapterId 30 and lesson 2 give
     * "5-12-30-2". Locale.US keeps the digits ASCII on any device locale.
     */
    public String getUniqueIdentifier() {
        return String.format(Locale.US, "%d-%d-%d-%d", courseId, unitId, chapterId, lessonNumber);
    }

    public int getUnitId() {
        return this.unitId;
    }

    public int getUnitNumber() {
        return this.unitNumber;
    }

    public void setChapterId(final int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterNumber(final int chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public void setLessonNumber(final int lessonNumber) {
        this.lessonNumber = lessonNumber;
    }

    public void setSlideNumber(final int slideNumber) {
        this.slideNumber = slideNumber;
    }

    public void setTimeStamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalTime(final long totalTime) {
        this.totalTime = totalTime;
    }

    public void setUnitId(final int unitId) {
        this.unitId = unitId;
    }

    public void setUnitNumber(final int unitNumber) {
        this.unitNumber = unitNumber;
    }


    /**
     * Prints the unit and chapter ids, not their numbers, and leaves out the time fields.
     */
    public String toString() {
        return String.format(Locale.US, "course: %d\nunit: %d\nchapter: %d\nlesson: %d\nslide: %d",
                        this.courseId, this.unitId, this.chapterId, this.lessonNumber, this.slideNumber);
    }

    public void updateSlideNumber(final int slideNum) {
        this.slideNumber = slideNum;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only primitives and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.courseId);
        parcel.writeInt(this.unitId);
        parcel.writeInt(this.unitNumber);
        parcel.writeInt(this.chapterId);
        parcel.writeInt(this.chapterNumber);
        parcel.writeInt(this.lessonNumber);
        parcel.writeInt(this.slideNumber);
        parcel.writeLong(this.totalTime);
        parcel.writeLong(this.timestamp);
    }

    /**
     * Android rebuilds parcelled instances through this static field, which must be named CREATOR.
     */
    public static final Creator<CourseNavigation> CREATOR = new Creator<CourseNavigation>() {
        @Override
        public CourseNavigation createFromParcel(Parcel in) {
            return new CourseNavigation(in);
        }

        @Override
        public CourseNavigation[] newArray(int size) {
            return new CourseNavigation[size];
        }
    };

}
