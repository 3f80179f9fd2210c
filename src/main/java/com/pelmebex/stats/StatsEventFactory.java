package com.pelmebex.stats;

import com.google.j2objc.annotations.ObjectiveCName;
import com.pelmebex.stats.json.StatsEvent;

import java.util.Iterator;
import java.util.List;

/**
 * Builds a StatsEvent from a list of StatsEvent data elements.
 *
 * If no verb is found an AssertionError is thrown.
 *
 * Builds all types of stats event, whether raw or standard types.
 */
public class StatsEventFactory {

    /**
     * One name/value column of a stored event row; values are kept as strings.
     */
    public static class StatsEventDatum {
        final String name;
        final String value;

        public StatsEventDatum(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /**
     * Builds a StatsEvent from a list of StatsEvent data elements.  The verb is found first;
     * the fields after it are converted back from string form in order.
     *
     */
    @ObjectiveCName("buildStatsEventWithData:")
    public StatsEvent build(List<StatsEventDatum> rowdata) {
        StatsEvent statsEvent;
        String verb = null;

        // Fields before the verb are skipped; everything after it is read by position, not by
        // name.
        Iterator<StatsEventDatum> itRowdata = rowdata.iterator();
        while (itRowdata.hasNext()) {
            StatsEventDatum statsDatum = itRowdata.next();
            if (statsDatum.name.equals("verb")) {
                verb = statsDatum.value;
                break;
            }
        }
        if (verb == null)
            throw new AssertionError("No verb found in StatsEvent data");
        // Each next() assumes the row has the expected count in order; a short row throws
        // NoSuchElementException and a bad number throws NumberFormatException.
        int courseId = Integer.parseInt(itRowdata.next().value);
        // "saw" rows hold course, item, timestamp.
        if (verb.equals("saw")) {
            String item = itRowdata.next().value;
            long timestamp = Long.parseLong(itRowdata.next().value);
            statsEvent = StatsEvent.makeRawEvent(verb, courseId, item, timestamp);
        } else {
            int unitNum = Integer.parseInt(itRowdata.next().value);
            int chapterNum = Integer.parseInt(itRowdata.next().value);
            int lessonNum = Integer.parseInt(itRowdata.next().value);
            // "completed" rows hold course, unit, chapter, lesson, timestamp.
            if (verb.equals("completed")) {
                long timestamp = Long.parseLong(itRowdata.next().value);
                statsEvent = StatsEvent.makeLessonEvent(courseId, unitNum, chapterNum, lessonNum, timestamp);
            } else {
                // Any other verb is read as a position row: course, unit, chapter, lesson, slide,
                // study time, timestamp.
                int slideNum = Integer.parseInt(itRowdata.next().value);
                long studyTime = Long.parseLong(itRowdata.next().value);
                long timeStamp = Long.parseLong(itRowdata.next().value);
                statsEvent = StatsEvent.makePositionEvent(courseId, unitNum, chapterNum, lessonNum, slideNum, studyTime, timeStamp);
            }
        }
        return statsEvent;
    }
}
