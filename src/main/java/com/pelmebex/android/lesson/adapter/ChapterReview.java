/*
 * Acts as a lesson that stands for a chapter's review: its number and display number are -1,
 * isReview returns true, and its files are named from the base "review".
 */
package com.pelmebex.android.lesson.adapter;

import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Lesson;

public class ChapterReview extends Lesson {

    public ChapterReview(Chapter chapter) {
        setChapter(chapter);
        setNumber(-1);
        setDisplayNumber(-1);
    }

    @Override
    public boolean isReview() {
        return true;
    }

    @Override
    protected String filename(String extension) {
        // The base name is set to "review" only if none is set yet, so filename("zip") gives
        // "review.zip" and filename(null) gives "review".
        if (this.filenameBase == null) {
            this.filenameBase = "review";
        }
        return (extension != null) ? String.format("%s.%s", this.filenameBase, extension)
                : this.filenameBase;
    }

}
