/*
 * Fills the English course row layout through the base course adapter, which sorts courses by
 * name, filters them and handles clicks; only the row text differs here.
 */
package com.pelmebex.android.courses.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;

import java.util.ArrayList;
import java.util.HashMap;

public class EnglishCoursesAdapter extends CoursesAdapter {

  public EnglishCoursesAdapter(Context context,
      ArrayList<Course> courseList, HashMap<Integer, Dialect> dialects, Library library) {
    super(context, R.layout.english_course_item, courseList, dialects, library);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    return super.getView(position, convertView, parent);
  }

  @Override
  public void setViewData(Course course, Dialect dialect) {
    // The base call sets the logo before this method fills the description with the course's
    // localized title.
    super.setViewData(course, dialect);
    courseName.setText(course.getName());
    courseDescription.setText(course.getLocalizedTitle());
  }
}
