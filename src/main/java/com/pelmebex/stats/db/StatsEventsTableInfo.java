/*
 * Builds the SQL text for the stats_events table, which stores each event as its JSON text next to
 * the user, course and timestamp. The shared instance labels selected rows with the verb "saw" and
 * inherits deletion of rows older than a time and ordering by timestamp.
 */
package com.pelmebex.stats.db;

import com.pelmebex.stats.json.StatsEvent;

import java.util.Locale;

import org.json.JSONException;

public class StatsEventsTableInfo extends StatsTableInfo {
    private static StatsEventsTableInfo instance = new StatsEventsTableInfo();


    private static final String CREATETABLE =
            "CREATE TABLE stats_events ( " +
                    "uuid TEXT, " +
                    "course INTEGER, " +
                    "event TEXT, " +
                    "timestamp INTEGER );";

    private StatsEventsTableInfo() {
        super("stats_events", CREATETABLE);
        select = "course, event, timestamp";
        verb = "saw";
    }

    public static StatsEventsTableInfo getInstance() {
        return instance;
    }

    @Override
    public String getInsertStmt(String uuid, StatsEvent event) {
        // If toJSON throws, the exception is caught and this empty string is what the caller gets
        // back and runs.
        String result = "";
        try {
            result = String.format(Locale.US, "insert into %s select '%s', %d, '%s', %d",
                    getTableName(),
                    escape(uuid),
                    event.getCourseId(),
                    escape(String.valueOf(event.toJSON())),
                    event.getTimeStamp());

        } catch (JSONException e) {
            // Silently fail.
        }
        return result;
    }
}
