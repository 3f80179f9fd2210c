package com.pelmebex.android.lesson.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Lesson;

/**
 * A lesson row's download state: the lesson's number and name with download, downloading, start,
 * resume or complete (Lesson.getState, which follows the app's lesson downloads).
 */
public class LessonDownloadView extends LinearLayout {

    private final TextView stateText;
    private Lesson lesson;

    public LessonDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateText = new TextView(context);
        addView(stateText);
    }

    public void setLessonData(Lesson lesson, CourseNavigation courseNav) {
        this.lesson = lesson;
        // getState indexes the array directly, so it must lie within lesson_download_states or the
        // call throws.
        String state = getResources().getStringArray(R.array.lesson_download_states)[lesson.getState()];
        // The row string takes three arguments in this order: number, name, state.
        stateText.setText(getResources().getString(R.string.lesson_download_row,
                lesson.getDisplayNumber(), lesson.getSourceName(), state));
    }

    // The row lets go of its lesson when the list recycles it.
    public void doUnbindService() {
        lesson = null;
    }
}
