/*
 * Holds one stats event for a course: a completed lesson, a seen slide, a current position with
 * study time, or a raw event carrying ready-made JSON. The factory methods choose the verb and set
 * fields that do not apply to -1. toJSON turns an event into the JSON string sent in uploads and
 * caches it. isSameLesson and isSamePosition compare events by their course and
 * unit/chapter/lesson path, and isSamePosition also compares the slide.
 */
package com.pelmebex.stats.json;

import com.google.j2objc.annotations.ObjectiveCName;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Just a holder
 */
public class StatsEvent {
    /**
     * These strings go into the "verb" key; toJSON checks for saw and completed to decide how to
     * write the slide.
     */
    public static final String VERB_SAW = "saw";
    public static final String VERB_COMPLETED = "completed";
    public static final String VERB_POSITION = "position";
    private final String verb;
    private final int courseId;
    private int unitNum;
    private int chapterNum;
    private int lessonNum;
    private final int slideNum;
    /**
     * Holds the cached JSON. It stays null until toJSON first runs, except for raw events, which
     * set it at construction. Once it is set, toJSON returns it unchanged, so later setter calls
     * on unit, chapter, lesson or timestamp are not reflected in the output.
     */
    private String eventJSON;
    private long timestamp;
    /**
     * Only position events carry a real value; lesson, slide and raw events hold -1.
     */
    private long studyTime;

    @ObjectiveCName("lessonEventForCourseWithId:unitNum:chapterNum:lessonNum:timestamp:")
    public static StatsEvent makeLessonEvent(int courseId, int unitNum, int chapterNum, int lessonNum, long timeStamp) {
        // The slide is -1 because a completion covers a whole lesson.
        return new StatsEvent(VERB_COMPLETED, courseId, unitNum, chapterNum, lessonNum, -1, timeStamp, -1);
    }

    @ObjectiveCName("positionEventForCourseWithId:unitNum:chapterNum:lessonNum:slideNum:timestamp:studyTime:")
    public static StatsEvent makePositionEvent(int courseId, int unitNum, int chapterNum, int lessonNum, int slideNum, long timeStamp, long studyTime) {
        return new StatsEvent(VERB_POSITION, courseId, unitNum, chapterNum, lessonNum, slideNum, timeStamp, studyTime);
    }

    /**
     * The verb is not checked against the constants; all path fields become -1, and toJSON returns
     * the given string as it is.
     */
    public static StatsEvent makeRawEvent(String verb, int courseId, String eventJSON, long timestamp) {
        return new StatsEvent(verb, courseId, eventJSON, timestamp);
    }

    @ObjectiveCName("slideEventForCourseWithId:unitNum:chapterNum:lessonNum:slideNum:timestamp:")
    public static StatsEvent makeSlideEvent(int courseId, int unitNum, int chapterNum, int lessonNum, int slideNum,
                                            long timestamp) {
        return new StatsEvent(VERB_SAW, courseId, unitNum, chapterNum, lessonNum, slideNum, timestamp, -1);
    }

    private StatsEvent(String verb, int courseId, int unitNum,
                       int chapterNum, int lessonNum, int slideNum,
                       long timestamp, long studyTime) {
        this.verb = verb;
        this.courseId = courseId;
        this.unitNum = unitNum;
        this.chapterNum = chapterNum;
        this.lessonNum = lessonNum;
        this.slideNum = slideNum;
        this.eventJSON = null;
        this.timestamp = timestamp;
        this.studyTime = studyTime;
    }

    private StatsEvent(String verb, int courseId, String eventString, long timestamp) {
        this.verb = verb;
        this.courseId = courseId;
        this.unitNum = -1;
        this.chapterNum = -1;
        this.lessonNum = -1;
        this.slideNum = -1;
        this.eventJSON = eventString;
        this.timestamp = timestamp;
        this.studyTime = -1;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getLessonNum() {
        return lessonNum;
    }

    @ObjectiveCName("path")
    public String getPath() {
        // For example, unit 2, chapter 3, lesson 1, slide 4 gives "2/3/1/4"; a lesson event gives
        // "2/3/1/-1".
        return unitNum + "/" + chapterNum + "/" + lessonNum + "/" + slideNum;
    }

    public int getSlideNum() {
        return slideNum;
    }

    public long getStudyTime() {
        return studyTime;
    }

    public long getTimeStamp() {
        return timestamp;
    }

    public int getUnitNum() {
        return unitNum;
    }

    /**
     * The course id is compared as well, so the same path in two courses does not match; the verb
     * and timestamp are ignored.
     */
    public boolean isSameLesson(StatsEvent other) {
        return courseId == other.getCourseId()
                && unitNum == other.getUnitNum()
                && chapterNum == other.getChapterNum()
                && lessonNum == other.getLessonNum();
    }

    public boolean isSamePosition(StatsEvent other) {
        if (!isSameLesson(other)) {
            // If the lesson isn't even the same, then it obviously isn't the same position
            return false;
        }

        // This is reached only when course, unit, chapter and lesson already match.
        return slideNum == other.getSlideNum(); // If they're here, then compare the slide.
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public void setLessonNum(int lessonNum) {
        this.lessonNum = lessonNum;
    }

    public void setStudyTime(long studyTime) {
        this.studyTime = studyTime;
    }

    public void setTimeStamp(long timeStamp) {
        this.timestamp = timeStamp;
    }

    public void setUnitNum(int unitNum) {
        this.unitNum = unitNum;
    }

    public String toJSON() throws JSONException {
        if (eventJSON != null) {
            return eventJSON;
        }

        JSONObject event = new JSONObject();
        event.put("type", "event");
        event.put("verb", verb);
        JSONObject subject = new JSONObject();
        event.put("subject", subject);
        subject.put("course", courseId);
        subject.put("unit", unitNum);
        subject.put("chapter", chapterNum);
        subject.put("lesson", lessonNum);
        // Position events, and raw verbs other than saw and completed, get no "slide" key;
        // completed always writes -1. Study time is never written.
        if (verb.equals(VERB_SAW)) {
            subject.put("slide", slideNum);
        } else if (verb.equals(VERB_COMPLETED)) {
            subject.put("slide", -1);
        }     
        
        subject.put("timestamp", timestamp);
        
        // Caching here means later calls skip building the object again.
        this.eventJSON = event.toString();
        return eventJSON;
    }

    @Override
    public String toString() {
        // Locale.US keeps the number formatting the same whatever the default locale is.
        return String.format(Locale.US, "verb: %s\ncourse: %d\nunit: %d\nchapter: %d\nlesson: %d\nslide: %d\n"
                        + "json: %s\ntimestamp: %d\nstudyTime: %d",
                verb, courseId, unitNum, chapterNum, lessonNum, slideNum, eventJSON, timestamp, studyTime);
    }
}
