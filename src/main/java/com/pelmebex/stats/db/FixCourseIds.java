package com.pelmebex.stats.db;

import com.pelmebex.stats.BackendAdapter;
import com.pelmebex.stats.StatsErrorHandler;
import com.pelmebex.stats.StatsEventFactory;
import com.pelmebex.stats.json.StatsEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a clean up of the courses in the database.  Some statistics were generated with
 * incorrect course identifiers.  This code will properly identify these and modify the
 * user_positions and lessons_completed tables to fix these problems in a systematic fashion.
 */
public class FixCourseIds {

    // Min and Max values.  These are used to ensure that we aren't trying to fix ones that don't
    // need to be fixed.  A course is invalid if it is >= MAXCOURSEVAL and the last hex digit is
    // "2".  If the trailing digit is anything other than 2, there is no reason to try to fix it.
    //
    // The corrected value could not have been below the MINCOURSEVAL (since no course starts
    // below that).  Also, corrected value must be less than the max value.  Otherwise there is no
    // reason to try to fix it.  The corrected values can be calculated directly from the incorrect
    // values.
    private static final int MINCOURSEVAL = 0x30;
    /**
     * Example: 0x1232 is invalid (it is ≥ 0x303 and its low nibble is 2). Shifting right by 4
     * gives 0x123, which lies in [0x30, 0x303) and so is fixed. 0x3032 shifts to 0x303, which is
     * outside the range, so it is left alone.
     */
    private static final int MAXCOURSEVAL = 0x303;

    // Positions older than this date (2015-06-19) are replaced by the corrected ones
    private static final long SHIPDATE = 1434686400000L;

    /**
     * Get rid of a bad position
     */
    private void deletePosition(BackendAdapter backendAdapter, StatsEvent position, String uuid) {
        UserPositionsTableInfo positionTableInfo = UserPositionsTableInfo.getInstance();
        backendAdapter.run(positionTableInfo.getDeleteStmt(uuid, position));
    }

    /**
     * If the record was updated after the ship date, then the fixed value is the one that counts.
     * Otherwise, the bad value counts.
     */
    private boolean doRemovePosition(StatsEvent position) {
        // Records stamped exactly at SHIPDATE count as new and are kept.
        return (position.getTimeStamp() < SHIPDATE);
    }

    /**
     * Fix the bad course ids in the lessons_completed table.
     */
    private void fixCompletedLessons(BackendAdapter backendAdapter, String uuid) {
        String stmt = LessonsCompletedTableInfo.getInstance().getSelectStmt(uuid);
        List<StatsEvent> positions = backendAdapter.read(stmt, new StatsEventFactory());
        // Now, we go through looking for invalid positions
        for (StatsEvent lesson : positions) {
            int courseVal = lesson.getCourseId();
            if (isInvalidNum(courseVal)) {
                int newCourseVal = getFixedNum(courseVal);
                if (isCorrectedVal(newCourseVal)) {
                    updateLesson(backendAdapter, courseVal, newCourseVal, uuid);
                }
            }
        }
    }

    /**
     * The map is built from the rows as they were read, so updates made during the loop are not
     * seen by later lookups.
     */
    private void fixPositions(BackendAdapter backendAdapter, String uuid) {
        String stmt = UserPositionsTableInfo.getInstance().getSelectStmt(uuid);
        List<StatsEvent> positions = backendAdapter.read(stmt, new StatsEventFactory());
        // Convert this to a map so we can check and see if the corrected one exists already.
        Map<Integer, StatsEvent> posMap = new HashMap<>();
        for (StatsEvent stats : positions) {
            posMap.put(stats.getCourseId(), stats);
        }
        // Now, we go through looking for invalid positions
        for (StatsEvent position : positions) {
            int courseVal = position.getCourseId();
            if (isInvalidNum(courseVal)) {
                int newCourseVal = getFixedNum(courseVal);
                if (isCorrectedVal(newCourseVal)) {
                    // Now, we have an invalid course and a corrected course.  See if there is
                    // position for this one
                    StatsEvent newRecord = posMap.get(newCourseVal);
                    if (newRecord == null) {
                        // If there is no new position listed, then update this position record to
                        // have the corrected course number
                        updatePosition(backendAdapter, courseVal, newCourseVal, uuid);
                    } else {
                        // If there is a record, we will either erase the old one or the new one,
                        // depending upon the time.
                        if (doRemovePosition(newRecord)) {
                            // The existing corrected record is deleted first, because otherwise
                            // the update would leave two rows for the same course.
                            deletePosition(backendAdapter, newRecord, uuid);
                            updatePosition(backendAdapter, courseVal, newCourseVal, uuid);
                        } else {
                            // The corrected record is newer and wins, so the bad one is simply
                            // dropped.
                            deletePosition(backendAdapter, position, uuid);
                        }
                    }
                }
            }
        }
    }

    private int getFixedNum(int courseNum) {
        // Drops the trailing hex digit, as in 0x1232 → 0x123.
        return courseNum >> 4;
    }

    private boolean isCorrectedVal(int course) {
        return (course >= MINCOURSEVAL) && (course < MAXCOURSEVAL);
    }

    /**
     * Returns true if this is actually one of the invalid values
     */
    private boolean isInvalidNum(int course) {
        return (course >= MAXCOURSEVAL) && ((course & 0xF) == 0x02);
    }

    private void updateLesson(BackendAdapter backendAdapter, int oldId, int newId, String uuid) {
        LessonsCompletedTableInfo tableInfo = LessonsCompletedTableInfo.getInstance();
        // Unlike writeLessonComplete, this does not remove an existing row with the new id, so
        // both rows can remain.
        String stmt = "update " + tableInfo.getTableName() + " set course = " + newId + " where uuid = '" + StatsTableInfo.escape(uuid) + "' and course = " + oldId;
        backendAdapter.run(stmt);
    }

    private void updatePosition(BackendAdapter backendAdapter, int oldId, int newId, String uuid) {
        // If there isn't a position for the corrected ID, then we need to create one.  That means we
        // need to update the old position to point to the new value.
        UserPositionsTableInfo tableInfo = UserPositionsTableInfo.getInstance();
        // The study time of the moved position is reset to a fixed 60000 ms (one minute).
        String stmt = "update " + tableInfo.getTableName() + " set studyTime = 60000, course = " + newId + " where uuid = " +
                "'" + StatsTableInfo.escape(uuid) + "' and course = " + oldId;
        backendAdapter.run(stmt);
    }

    public void runFix(BackendAdapter backendAdapter, StatsErrorHandler errorHandler) {
        // When there is no database file there is nothing to fix, and nothing is opened.
        if (!backendAdapter.doesDatabaseExist()) {
            return;
        }
        try {
            // Open the database, the old fashioned way.
            backendAdapter.open(errorHandler);
            // Now, we need to get all of the users for this specific table.
            String stmt = "select distinct uuid from " + UserPositionsTableInfo.getInstance().getTableName();
            // Users are taken only from user_positions, so a uuid that has completed lessons but
            // no positions is not fixed.
            List<String> uuids = backendAdapter.readOneCol(stmt);
            // For each uuid, do the work
            for (String uuid : uuids) {
                fixPositions(backendAdapter, uuid);
                fixCompletedLessons(backendAdapter, uuid);
            }
            // Close the database.  We are done.
            backendAdapter.close();
        } catch (Exception e) {
            // Any failure is recorded rather than thrown. In that case the close above is skipped.
            errorHandler.setLastError(e);
        }
    }
}
