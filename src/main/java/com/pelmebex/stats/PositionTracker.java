package com.pelmebex.stats;

import com.pelmebex.stats.json.StatsEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps track of the latest position on any course and all completed lessons on multiple courses.
 * The latest position keeps only one position per course, letting the later of each timestamp of position in or out.
 * On the completed lessons, a unique lesson is built up of the course id, and the unit, chapter, and lesson
 * numbers.  Only the first time a lesson is seen is recorded.
 *
 */
public class PositionTracker {

    /**
     * One position per course id, holding the newest by timestamp.
     */
    private Map<Integer, StatsEvent> mapPositions = new HashMap<>();
    /**
     * Course id to that course's completed lessons; the course id is also part of each key.
     */
    private Map<Integer, HashMap<LessonKey,StatsEvent>> mapLessonsCompleted= new HashMap<>();

    /**
     * Value key for a lesson; two events with the same four numbers count as the same lesson.
     */
    private static class LessonKey {
        final int courseId;
        final int unitNum;
        final int chapterNum;
        final int lessonNum;

        LessonKey(StatsEvent se) {
            courseId = se.getCourseId();
            unitNum = se.getUnitNum();
            chapterNum = se.getChapterNum();
            lessonNum = se.getLessonNum();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            LessonKey LesKey = (LessonKey) o;

            if (courseId != LesKey.courseId) return false;
            if (unitNum != LesKey.unitNum) return false;
            if (chapterNum != LesKey.chapterNum) return false;
            return lessonNum == LesKey.lessonNum;

        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash over the four fields, consistent with equals.
            int result = courseId;
            result = 31 * result + unitNum;
            result = 31 * result + chapterNum;
            result = 31 * result + lessonNum;
            return result;
        }
    }

    public synchronized void addCompletedLesson(StatsEvent statsEvent) {
        int courseId = statsEvent.getCourseId();
        HashMap<LessonKey, StatsEvent> lessonsForCourse;
        if (!mapLessonsCompleted.containsKey(courseId)) {
            lessonsForCourse = new HashMap<>();
            mapLessonsCompleted.put(courseId, lessonsForCourse);
        } else {
            lessonsForCourse = mapLessonsCompleted.get(courseId);
        }
        LessonKey lesKey = new LessonKey(statsEvent);
        // The first completion seen is kept; later duplicates never replace it.
        if (!lessonsForCourse.containsKey(lesKey)) {
            lessonsForCourse.put(lesKey, statsEvent);
        }
    }

    public synchronized List<StatsEvent> getCompletedLessons(int courseId) {
        if (!mapLessonsCompleted.containsKey(courseId)) {
            return new ArrayList<>();
        }
        Map<LessonKey,StatsEvent> lesKeyMap = mapLessonsCompleted.get(courseId);
        // Returns a copy, so callers cannot change the tracker's map.
        return new ArrayList<>(lesKeyMap.values());
    }

    /**
     * Unlike the lesson methods, this and setPosition are not synchronized.
     */
    public StatsEvent getPosition(int courseId) {
        return mapPositions.get(courseId);
    }

    public boolean isEmpty() {
        return (mapPositions.isEmpty() && mapLessonsCompleted.isEmpty());
    }

    public synchronized boolean isLessonComplete(StatsEvent statsEvent) {
        int courseId = statsEvent.getCourseId();
        Map<LessonKey,StatsEvent> lessonsForCourse = mapLessonsCompleted.get(courseId);
        if (lessonsForCourse == null) return false;
        LessonKey lesKey = new LessonKey(statsEvent);
        return lessonsForCourse.containsKey(lesKey);
    }

    public void setPosition(StatsEvent statsEvent) {
        int courseId = statsEvent.getCourseId();
        StatsEvent posEvent = getPosition(courseId);
        // An equal timestamp keeps the existing position, so the first of two ties wins.
        if ((posEvent == null) || (posEvent.getTimeStamp() < statsEvent.getTimeStamp()) )  {
            mapPositions.put(courseId, statsEvent);
        }
    }
}
