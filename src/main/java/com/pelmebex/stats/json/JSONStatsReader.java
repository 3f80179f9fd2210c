package com.pelmebex.stats.json;

import com.pelmebex.stats.UserStats;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stats reader.
 */
public class JSONStatsReader {

    /**
     * Adding to a set already ignores duplicates, so the contains check only skips a redundant
     * add.
     */
    private void setUpdateInfo(Set<Integer> coursesChanged, int courseId) {
        if (!coursesChanged.contains(courseId)) {
            coursesChanged.add(courseId);
        }
    }

    /**
     * Merges a downloaded stats payload into userStats and returns the ids of courses whose
     * position or completed lessons differ locally. Throws JSONException on a missing key or a
     * uuid mismatch, in which case nothing is merged but the server timestamp, if reached, is not
     * set either.
     */
    public Set<Integer> read(JSONObject talpaObject, UserStats userStats) throws JSONException {
        JSONObject statsObject = talpaObject.getJSONObject("stats"); // json stats object

        // Validate the uuid
        String jsonUuid = statsObject.getString("uuid");
        String thisUuid = userStats.getUserInfo().getUuid();
        // Checked before anything is written to userStats, so a payload for another device changes
        // no local state.
        if (!thisUuid.equals(jsonUuid)) {
            /**
             * If the uuid of the stats file isn't equal to the device uuid
             * then stop.
             */
            throw new JSONException("Received invalid uuid: " + jsonUuid);
        }

        // Set the server timestamp
        long serverTimeStamp = statsObject.getLong("timestamp");
        userStats.setServerTimeStamp(serverTimeStamp);

        // coursesChanged will keep track of any courses that are modified
        // by the course info.
        Set<Integer> coursesChanged = new HashSet<Integer>();

        // Extract the current positions
        JSONArray currPosJSON = statsObject.getJSONArray("currPositions");
        // Keyed by course id, so a later entry for the same course in currPositions replaces an
        // earlier one.
        Map<Integer, StatsEvent> eventMap = new HashMap<>();
        int i;
        for (i = 0; i < currPosJSON.length(); i++) {
            JSONObject curr = currPosJSON.getJSONObject(i);

            int courseId = curr.getInt("course");
            int unitNum = curr.getInt("unit");
            int chapterNum = curr.getInt("chapter");
            int lessonNum = curr.getInt("lesson");
            int slideNum = curr.getInt("slide");
            long timeStamp = curr.getLong("timestamp");

            StatsEvent currPos = StatsEvent.makePositionEvent(courseId, unitNum, chapterNum, lessonNum,
                    slideNum, timeStamp, 0);

            // Store the current position
            eventMap.put(courseId, currPos);
        }

        // Extract the study times
        JSONArray studyTimeJSON = statsObject.getJSONArray("studyTimes");
        for (i = 0; i < studyTimeJSON.length(); i++) {
            JSONObject curr = studyTimeJSON.getJSONObject(i);
            int courseId = curr.getInt("course");

            // Study times must be read after all positions so they can be attached to the matching
            // position event.
            StatsEvent currPos = eventMap.get(courseId);
            if (currPos == null) {
                // If the current position hasn't been set yet then set
                // it to the first slide of the course so the study time
                // can still be merged in.
                long timeStamp = userStats.getCurrentTime();
                // The fallback position is unit 1, chapter 1, lesson 1, slide 1, timestamped with
                // the local clock rather than the server.
                currPos = StatsEvent.makePositionEvent(courseId, 1, 1, 1, 1, timeStamp, 0);
                // Store the current position
                eventMap.put(courseId, currPos);
            }

            long studyTime = curr.getLong("studyTime");
            // Merge the new value for study time.
            userStats.setStudyTime(courseId, studyTime);

            // Store this in the current position as well.
            currPos.setStudyTime(studyTime);
        }

        // Cycle through the current positions
        for (StatsEvent currPos : eventMap.values()) {
            StatsEvent local = userStats.getCurrPosition(currPos.getCourseId());

            // A course with no local position always counts as changed. Study time alone never
            // marks a course changed.
            if (local == null || !local.isSamePosition(currPos)) {
                // Mark the course as being modified.
                setUpdateInfo(coursesChanged, currPos.getCourseId());
            }

            // Merge in the position info, including study time
            userStats.mergePositionInfo(currPos, true);
        }

        // Extract the completed lessons
        JSONArray lessonsCompJSON = statsObject.getJSONArray("lessonsComplete");
        // Completed lessons are merged after positions, so a course can be added to the set by
        // either pass.
        for (i = 0; i < lessonsCompJSON.length(); i++) {
            JSONObject curr = lessonsCompJSON.getJSONObject(i);

            int courseId = curr.getInt("course");
            int unitNum = curr.getInt("unit");
            int chapterNum = curr.getInt("chapter");
            int lessonNum = curr.getInt("lesson");

            // Merge in any completed lessons that we may have missed.
            boolean isLessonComp = userStats.isLessonComplete(courseId, unitNum, chapterNum, lessonNum);

            // If the lesson isn't complete locally yet, set the course to be
            // modified so stats can be applied.
            if (!isLessonComp) {
                // The check happens before the merge, since after mergeLessonComplete the lesson
                // would read as complete.
                setUpdateInfo(coursesChanged, courseId);
            }

            // Merge the lessons in
            userStats.mergeLessonComplete(courseId, unitNum, chapterNum, lessonNum);
        }

        // Empty when every position and completed lesson already matched local state.
        return coursesChanged;
    }
}
