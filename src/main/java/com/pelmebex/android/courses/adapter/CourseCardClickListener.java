/*
 * Abstract callback for a course card: a card click must be handled, while the resume and delete
 * button clicks do nothing unless a subclass overrides them.
 */
package com.pelmebex.android.courses.adapter;

import android.view.View;

public abstract class CourseCardClickListener {

    public abstract void onCourseClick(View v);

    public void onResumeBtnClick(View v) {}

    public void onDeleteBtnClick(View v) {}

}
