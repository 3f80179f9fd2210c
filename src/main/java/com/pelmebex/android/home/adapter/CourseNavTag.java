/*
 * Holds the four child views of one course row, found once by id, so a recycled row view can be
 * refilled without looking its views up again.
 */
package com.pelmebex.android.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.android.R;

class CourseNavTag {
    public final ImageView badgeView;
    public final TextView nameView;
    public final TextView lessonView;
    public final TextView timeView;

    /**
     * Expects a view inflated from the row layout that contains all four ids.
     */
    public CourseNavTag(View v) {
        badgeView = (ImageView) v.findViewById(R.id.badge_view);
        nameView = (TextView) v.findViewById(R.id.course_name);
        lessonView = (TextView) v.findViewById(R.id.course_lesson);
        timeView = (TextView) v.findViewById(R.id.course_time);
    }
}
