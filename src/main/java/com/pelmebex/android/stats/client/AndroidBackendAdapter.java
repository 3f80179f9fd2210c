/*
 * Implements the stats library's BackendAdapter over a local StatsDatabase. Database failures
 * become java.sql.SQLException values recorded on the error handler instead of thrown exceptions.
 * The adapter passes itself to StatsDatabase as a DatabaseCreator, and once a handle is handed
 * back through setDatabase, commands run against that handle.
 */
package com.pelmebex.android.stats.client;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.pelmebex.stats.BackendAdapter;
import com.pelmebex.stats.StatsErrorHandler;
import com.pelmebex.stats.StatsEventFactory;
import com.pelmebex.stats.json.StatsEvent;

import java.util.List;

/**
 * BackendAdapter that stores stats events in the local StatsDatabase.
 */
public class AndroidBackendAdapter extends BackendAdapter implements DatabaseCreator {

    private final StatsDatabase statsDatabase;

    private static final String TAG = "AndroidBackendAdapter";

    /**
     * Set only by open. read and run report failures through it, so open must be called before
     * either can fail.
     */
    private StatsErrorHandler errorHandler;

    /**
     * Null until setDatabase is called; while it is null, run leaves StatsDatabase to use its own
     * handle.
     */
    private SQLiteDatabase creator;

    public AndroidBackendAdapter(Context context) {
        statsDatabase = new StatsDatabase(context, this);
    }

    @Override
    public void close() {
        statsDatabase.close();
    }

    @Override
    public void open(StatsErrorHandler errorHandler) {
        statsDatabase.createOrOpenDatabase();
        this.errorHandler = errorHandler;
    }

    @Override
    public List<StatsEvent> read(String query, StatsEventFactory factory) {
        // Stays null, not an empty list, when the query throws Android's SQLException. Other
        // exception types propagate to the caller.
        List<StatsEvent> events = null;
        try {
            events = statsDatabase.read(query, factory);
        } catch (SQLException e) {
            errorHandler.setLastError(new java.sql.SQLException("Error querying database: " + e.getMessage()));
        }
        return events;
    }

    @Override
    public void run(String cmd) {
        // Every exception is caught here, logged and recorded, so a failing command never reaches
        // the caller.
        try {
            if(creator != null) {
                statsDatabase.run(creator, cmd);
            }
            else {
                statsDatabase.run(cmd);
            }
        } catch (Exception e) {
            String msg = "Exception thrown by cmd: " + e.getMessage();
            Log.e(TAG, msg);
            errorHandler.setLastError(new java.sql.SQLException(msg));
        }
    }

    @Override
    public void setDatabase(SQLiteDatabase db) {
        creator = db;
    }

}
