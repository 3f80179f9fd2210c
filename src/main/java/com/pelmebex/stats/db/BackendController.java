package com.pelmebex.stats.db;

import com.pelmebex.stats.BackendAdapter;
import com.pelmebex.stats.StatsErrorHandler;
import com.pelmebex.stats.StatsEventFactory;
import com.pelmebex.stats.json.StatsEvent;

import java.util.List;

/**
 * A thin layer that turns tracker operations into SQL and runs it through the adapter.
 */
public class BackendController {
    private final BackendAdapter backendAdapter;

    public BackendController(BackendAdapter backendAdapter) {
        this.backendAdapter = backendAdapter;
    }

    public void close() {
        backendAdapter.close();
    }

    public void deleteOldStats(String uuid, long time) {
        String deleteStmt = StatsEventsTableInfo.getInstance().getDeleteStmt(uuid, time);
        backendAdapter.run(deleteStmt);
    }

    public long getCurrentTime() {
        // The wall clock is used for every timestamp that UserStats stores.
        return System.currentTimeMillis();
    }

    public void open(StatsErrorHandler errorHandler) {
        backendAdapter.open(errorHandler);
    }

    public List<StatsEvent> readLessonsComplete(String uuid) {
        String completedLessonsSelect = LessonsCompletedTableInfo.getInstance().getSelectStmt(uuid);
        return backendAdapter.read(completedLessonsSelect, new StatsEventFactory());
    }

    /**
     * Only rows with a timestamp below this time are returned, because the select adds "timestamp
     * < time" when time is greater than 0.
     */
    public List<StatsEvent> readStatsEvents(String uuid, long time) {
        String eventSelect = StatsEventsTableInfo.getInstance().getSelectStmt(uuid, time);
        return backendAdapter.read(eventSelect, new StatsEventFactory());
    }

    public List<StatsEvent> readUserPosition(String uuid) {
        String positionSelect = UserPositionsTableInfo.getInstance().getSelectStmt(uuid);
        return backendAdapter.read(positionSelect, new StatsEventFactory());
    }

    /**
     * Deleting and then inserting keeps at most one row per lesson, so the same lesson completed
     * twice leaves a single row with the newer time.
     */
    public void writeLessonComplete(String uuid, int course, int unitNum, int chapterNum, int lessonNum, long theTime) {
        StatsEvent completeEvent = StatsEvent.makeLessonEvent(course, unitNum, chapterNum, lessonNum, theTime);

        // If the lesson is already in the table, delete it.
        String deleteStatement = LessonsCompletedTableInfo.getInstance().getDeleteStmt(uuid, completeEvent);
        backendAdapter.run(deleteStatement);

        // The next step is to actually insert the lesson into the table
        String insertStatement = LessonsCompletedTableInfo.getInstance().getInsertStmt(uuid, completeEvent);
        backendAdapter.run(insertStatement);
    }

    public void writeStatsEvent(String uuid, StatsEvent statsEvent) {
        String insertStatement = StatsEventsTableInfo.getInstance().getInsertStmt(uuid, statsEvent);
        backendAdapter.run(insertStatement);
    }

    public void writeUserPosition(String uuid, StatsEvent currentPosition) {
        // If we are going to save this position, we need our data.  We need to delete out any
        // record of it in the database, and then add it.
        // - Delete out the existing position
        UserPositionsTableInfo positionsTableInfo = UserPositionsTableInfo.getInstance();
        // The delete matches on uuid and course, which keeps one position per course for each
        // user.
        String deleteStatement = positionsTableInfo.getDeleteStmt(uuid, currentPosition.getCourseId());
        backendAdapter.run(deleteStatement);
        // - Now, add the new position
        String insertStatement = positionsTableInfo.getInsertStmt(uuid, currentPosition);
        backendAdapter.run(insertStatement);
    }

}
