/*
 * Builds the end-of-lesson message by formatting the lesson's display number into the
 * youve_completed_lesson_num string.
 */
package com.pelmebex.android.slides.refactor.viewmodel;

import android.content.Context;

import com.pelmebex.android.R;
import com.pelmebex.android.slides.model.LessonEndSlide;

public class EndSlideModel {

    private Context context;
    private final LessonEndSlide slide;

    public EndSlideModel(Context context, LessonEndSlide slide) {
        this.context = context;
        this.slide = slide;
    }

    public String getLessonCompletedString() {
        return context.getString(R.string.youve_completed_lesson_num, slide.lesson.getDisplayNumber());
    }
}
