/*
 * Base for the per-table SQL builders. Each subclass passes a table name, a create statement and
 * an optional order column, and sets the selected columns and a verb label. This class then
 * assembles drop, delete and select statements around a uuid filter, always passing the uuid
 * through escape before placing it between single quotes.
 */
package com.pelmebex.stats.db;

import com.pelmebex.stats.json.StatsEvent;

public abstract class StatsTableInfo {
    protected String select = "*";
    protected String verb;

    protected final String table;
    protected final String create_stmt;
    /**
     * Set to "timestamp" by the two-argument constructor; user_positions passes "course" instead.
     */
    protected final String order_by_column;

    protected StatsTableInfo(String tableName, String createStatement) {
        this(tableName, createStatement, "timestamp");
    }

    protected StatsTableInfo(String tableName, String createStatement, String orderByColumn) {
        this.table = tableName;
        this.create_stmt = createStatement;
        this.order_by_column = orderByColumn;
    }

    // Doubles single quotes so the value can be placed inside a quoted SQL literal
    protected static String escape(String value) {
        // Example: a'b becomes a''b. Null comes back as null, which string concatenation then
        // writes as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    public String getCreateStmt() {
        return create_stmt;
    }

    public String getDeleteStmt(String uuid) {
        return "delete from " + table + " where uuid = '" + escape(uuid) + "'";
    }

    public String getDeleteStmt(String uuid, long time) {
        return getDeleteStmt(uuid) + " and timestamp < " + time;
    }

    public String getDeleteStmt(String uuid, StatsEvent event) {
        return getDeleteStmt(uuid) + " and course = " + event.getCourseId();
    }

    public String getDropStmt() {
        return "DROP TABLE IF EXISTS " + table;
    }

    public abstract String getInsertStmt(String uuid, StatsEvent event);

    public String getSelectStmt(String uuid) {
        return getSelectStmt(uuid, -1);
    }

    /**
     * Adds a timestamp bound only when timeStamp is positive, so the one-argument form's -1
     * selects every row of the user. With timeStamp 5000 the query ends "and timestamp < 5000
     * order by timestamp". When verb is set, each row starts with that constant in a column named
     * verb.
     */
    public String getSelectStmt(String uuid, long timeStamp) {
        StringBuilder result = new StringBuilder();
        // We are going to select out all of the rows
        result.append("SELECT distinct ");
        // The verb first
        if (verb != null) {
            result.append("'" + verb + "' as 'verb', ");
        }
        result.append(select + " FROM " + table + " where uuid = '" + escape(uuid) + "' ");
        // If a timestamp is passed, then we are limiting by it
        if (timeStamp > 0) {
            result.append("and timestamp < " + timeStamp + " ");
        }
        // Add the order by
        result.append("order by " + order_by_column);
        return result.toString();
    }

    public String getTableName() {
        return table;
    }

}
