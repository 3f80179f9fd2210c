/*
 * Defines the storage operations a platform database must supply to the stats code: open with an
 * error handler, close, run a statement, and read rows back as StatsEvent objects through a
 * factory. The ObjectiveCName annotations fix the selector names that J2ObjC translation gives
 * these methods. create builds the schema on top of run, using the drop and create statements each
 * table-info singleton supplies.
 */
package com.pelmebex.stats;

import com.google.j2objc.annotations.ObjectiveCName;
import com.pelmebex.stats.db.LessonsCompletedTableInfo;
import com.pelmebex.stats.db.StatsEventsTableInfo;
import com.pelmebex.stats.db.UserPositionsTableInfo;
import com.pelmebex.stats.json.StatsEvent;

import java.util.List;

public abstract class BackendAdapter {

    public abstract void open(StatsErrorHandler statsError);
    public abstract void close();
    @ObjectiveCName("executeSQLStatement:")
    public abstract void run(String stmt);
    @ObjectiveCName("readEventsWithQuery:statsEventFactory:")
    public abstract List<StatsEvent> read(String query, StatsEventFactory statsEventFactory);

    /**
     * Checks whether the stats database exists.
     * Only adapters that override this support it; the default fails.
     *
     * @return true if tables exist, false otherwise
     */
    public boolean doesDatabaseExist() {

        throw new AssertionError("doesDatabaseExist() not implemented (should not have been called)");
    }

    /**
     * Like doesDatabaseExist, the base version throws AssertionError, so only a subclass that
     * overrides it can answer single-column queries.
     */
    @ObjectiveCName("readOneColWithQuery:")
    public List<String> readOneCol(String query) {
        throw new AssertionError("readOneCol() not implemented (should not have been called)");
    }

    /**
     * Each table is dropped before it is created, so calling this erases stored events, completed
     * lessons and positions. The order is stats events, then lessons completed, then user
     * positions.
     */
    public final void create() {
        StatsEventsTableInfo statsEventsTableInfo = StatsEventsTableInfo.getInstance();
        run(statsEventsTableInfo.getDropStmt());
        run(statsEventsTableInfo.getCreateStmt());
        LessonsCompletedTableInfo lessonsCompletedTableInfo = LessonsCompletedTableInfo.getInstance();
        run(lessonsCompletedTableInfo.getDropStmt());
        run(lessonsCompletedTableInfo.getCreateStmt());
        UserPositionsTableInfo userPositionsTableInfo =  UserPositionsTableInfo.getInstance();
        run(userPositionsTableInfo.getDropStmt());
        run(userPositionsTableInfo.getCreateStmt());
    }
}
