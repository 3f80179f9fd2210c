/*
 * Builds the SQL text for the lessons_completed table, which holds one row per finished lesson of
 * a user, through a single shared instance. Inherited selects use this column list and the verb
 * "completed", so each selected row starts with a constant verb column. Deletes match a lesson by
 * user, course, unit, chapter and lesson, so a delete run before an insert keeps one row per
 * lesson.
 */
package com.pelmebex.stats.db;

import com.pelmebex.stats.json.StatsEvent;

import java.util.Locale;

public class LessonsCompletedTableInfo extends StatsTableInfo {
    private static LessonsCompletedTableInfo instance = new LessonsCompletedTableInfo();

    private static final String CREATETABLE =
            "CREATE TABLE lessons_completed ( " +
                    "uuid TEXT, " +
                    "course INTEGER, " +
                    "unit INTEGER, " +
                    "chapter INTEGER, " +
                    "lesson INTEGER, " +
                    "timestamp INTEGER);";

    private LessonsCompletedTableInfo() {
        super("lessons_completed", CREATETABLE);
        select = "course, unit, chapter, lesson, timestamp";
        verb = "completed";
    }

    public static LessonsCompletedTableInfo getInstance() {
        return instance;
    }

    /**
     * Narrower than the inherited course-only delete: all four lesson coordinates must match, so
     * other lessons of the same course stay in the table.
     */
    @Override
    public String getDeleteStmt(String uuid, StatsEvent completeEvent) {
        return String.format(Locale.US, "delete from %s where uuid = '%s' and course = %d " +
                        "and unit = %d and chapter = %d and lesson = %d",
                getTableName(),
                escape(uuid),
                completeEvent.getCourseId(),
                completeEvent.getUnitNum(),
                completeEvent.getChapterNum(),
                completeEvent.getLessonNum());
    }

    @Override
    public String getInsertStmt(String uuid, StatsEvent completeEvent) {
        // Values follow the CREATETABLE column order: uuid, course, unit, chapter, lesson,
        // timestamp.
        return String.format(Locale.US, "insert into %s select '%s', %d, %d, %d, %d, %d",
                getTableName(),
                escape(uuid),
                completeEvent.getCourseId(),
                completeEvent.getUnitNum(),
                completeEvent.getChapterNum(),
                completeEvent.getLessonNum(),
                completeEvent.getTimeStamp());
    }
}
