/*
 * Keeps one StatsTimeInfo per course id and answers study-time queries from it, returning 0 for
 * unknown courses. setStudyTime seeds a course's total or raises it, and tally accrues the time
 * elapsed since that course's previous timestamp.
 */
package com.pelmebex.stats;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps track of overall user studytime for multiple courses.
 */
public class StudyTimeTracker {

    private Map<Integer, StatsTimeInfo> timeInfo = new HashMap<>();

    public Set<Integer> getCourseIds() {
        // Returns the map's live key view, so the set grows as new courses are tallied or set.
        return timeInfo.keySet();
    }

    public long getStudyTime(int courseId) {
        if (timeInfo.containsKey(courseId)) {
            return timeInfo.get(courseId).getStudyTime();
        }
        return 0;
    }

    public void setStudyTime(int courseId, long studyTime) {
        StatsTimeInfo courseTimeInfo;
        if (timeInfo.containsKey(courseId)) {
            courseTimeInfo = timeInfo.get(courseId);
            // An existing total only moves forward; a lower value is ignored.
            courseTimeInfo.setStudyTime(studyTime);
        } else {
            courseTimeInfo = new StatsTimeInfo(studyTime);
        	timeInfo.put(courseId, courseTimeInfo);
        }
    }

    public long tally(int courseId, long timestamp) {
        StatsTimeInfo courseTimeInfo;
        if (timeInfo.containsKey(courseId)) {
            courseTimeInfo = timeInfo.get(courseId);
            courseTimeInfo.accrueTime(timestamp);
        } else {
            // The first tally for a course only records its timestamp and adds no time. A second
            // tally 60000 ms later adds 60000, while a gap over five minutes adds nothing.
            courseTimeInfo = new StatsTimeInfo(0, timestamp);
        	timeInfo.put(courseId, courseTimeInfo);
        }
        return courseTimeInfo.getStudyTime();
    }
}
