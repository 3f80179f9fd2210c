/*
 * Routes stats-library and SQLite error reports to the Android log and Bugsnag. setLastError keeps
 * the library's record through super, logs the message and sends a warning. onCorruption feeds
 * SQLite corruption callbacks into that same path. One lazily created instance is shared through
 * getInstance.
 */
package com.pelmebex.android.stats.client;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Severity;
import com.pelmebex.stats.StatsErrorHandler;

import java.sql.SQLException;

public class AndroidStatsErrorHandler
        extends StatsErrorHandler
        implements DatabaseErrorHandler {

    private static AndroidStatsErrorHandler instance;
    private static final String TAG = "StatsErrorHandler";

    private AndroidStatsErrorHandler() {
    }

    public static AndroidStatsErrorHandler getInstance() {
        if (instance == null) {
            instance = new AndroidStatsErrorHandler();
        }
        return instance;
    }

    @Override
    public void log(final String category, final String message) {
        Log.d(category, message);
    }

    @Override
    public void onCorruption( SQLiteDatabase db ) {
        Log.e(TAG, "SQLiteDatabase reported an error...");
        // The integrity check only changes what is logged; the error is recorded either way.
        if ( db.isDatabaseIntegrityOk() ) {
            Log.e(TAG, "database integrity appears ok");
        } else {
            Log.e( TAG, "database appears corrupt");
        }
        setLastError( new SQLException("SQLite onCorruption() was called") );
    }

    @Override
    public void setLastError(Exception e) {
        super.setLastError(e);
        // String.valueOf turns a null message into the text "null" for the log.
        Log.e(TAG, String.valueOf(e.getMessage()));
        Bugsnag.notify(e, Severity.WARNING);
    }
}
