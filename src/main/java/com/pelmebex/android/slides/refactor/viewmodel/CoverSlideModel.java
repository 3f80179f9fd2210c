/*
 * Gives data binding a lesson cover slide's chapter title and position label. It also holds a
 * public chapter-goals field that starts empty and can be set by callers.
 */
package com.pelmebex.android.slides.refactor.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;

import com.pelmebex.android.R;
import com.pelmebex.android.slides.model.LessonCoverSlide;

public class CoverSlideModel {

    public final ObservableField<String> chapterGoals;

    private Context context;
    private LessonCoverSlide slide;

    public CoverSlideModel(Context context, LessonCoverSlide slide) {
        this.chapterGoals = new ObservableField<>();
        this.context = context;
        this.slide = slide;
    }

    public String getChapterTitle() {
        return slide.lesson.getChapter().getSourceName();
    }

    /**
     * Formats the unit number, the chapter number and the lesson display number, in that order,
     * into the unit_chap_lesson_num string.
     */
    public String getPosition() {
        return context.getString(R.string.unit_chap_lesson_num,
                slide.lesson.getChapter().getUnit().getNumber(),
                slide.lesson.getChapter().getNumber(),
                slide.lesson.getDisplayNumber());
    }
}
