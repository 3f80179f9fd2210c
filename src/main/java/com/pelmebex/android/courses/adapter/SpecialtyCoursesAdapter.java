/*
 * Fills the specialty course row layout through the base course adapter, adding the name of the
 * course's dialect as the row description.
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

public class SpecialtyCoursesAdapter extends CoursesAdapter {

  public SpecialtyCoursesAdapter(Context context,
      ArrayList<Course> courseList, HashMap<Integer, Dialect> dialects, Library library) {
    super(context, R.layout.specialty_course_item, courseList, dialects, library);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    return super.getView(position, convertView, parent);
  }

  @Override
  public void setViewData(Course course, Dialect dialect) {
    super.setViewData(course, dialect);
    // The dialect comes from the course's getDialect lookup in the base getView; a null there
    // would make getName throw here.
    courseDescription.setText(dialect.getName());
  }

}
