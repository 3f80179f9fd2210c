/*
 * Builds the SQL text for user_positions, which keeps one saved position per user and course,
 * including the slide and the accumulated study time. Selects are ordered by course and labelled
 * with the verb "position". The course-based delete is meant to run before an insert, so each
 * course keeps a single row.
 */
package com.pelmebex.stats.db;

import com.pelmebex.stats.json.StatsEvent;

import java.util.Locale;

public class UserPositionsTableInfo extends StatsTableInfo {
    private static UserPositionsTableInfo instance = new UserPositionsTableInfo();

    private static final String CREATETABLE =
            "CREATE TABLE user_positions ( " +
                    "uuid TEXT, " +
                    "course INTEGER, " +
                    "unit INTEGER, " +
                    "chapter INTEGER, " +
                    "lesson INTEGER, " +
                    "slide INTEGER, " +
                    "timestamp INTEGER, " +
                    "studyTime INTEGER );";

    private UserPositionsTableInfo() {
        super("user_positions", CREATETABLE, "course");
        select = "course, unit, chapter, lesson, slide, timestamp, studyTime";
        verb = "position";
    }

    public static UserPositionsTableInfo getInstance() {
        return instance;
    }

    /**
     * Gives the same filter as the inherited event-based delete but takes the course id directly,
     * so no StatsEvent is needed.
     */
    public String getDeleteStmt(String uuid, int course) {
        return String.format(Locale.US, "delete from %s where uuid = '%s' and course = %d",
                getTableName(),
                escape(uuid),
                course);
    }

    @Override
    public String getInsertStmt(String uuid, StatsEvent position) {
        // The eight values follow the CREATETABLE column order, ending with timestamp and then
        // studyTime.
        return String.format(Locale.US, "insert into %s select '%s', %d, %d, %d, %d, %d, %d, %d",
                getTableName(),
                escape(uuid),
                position.getCourseId(),
                position.getUnitNum(),
                position.getChapterNum(),
                position.getLessonNum(),
                position.getSlideNum(),
                position.getTimeStamp(),
                position.getStudyTime());
    }
}
