package com.pelmebex.android.common.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One goal (conversation or grammar) of a chapter, as the course XML lists it.
 */
@Table(name = "ChapterGoals")
public class ChapterGoal extends MangoModel {

    @Column
    private String type;
    @Column
    private String text;
    /**
     * Deleting a chapter's row deletes its goal rows along with it.
     */
    @Column(onDelete = Column.ForeignKeyAction.CASCADE)
    private Chapter chapter;

    public void setType(String type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }
}
