/*
 * Backs one list that shows every dialect row followed by every course row, so a single position
 * spans both lists. getCount and getItem split the index at the size of the dialect list. getView
 * uses the same split to pick the row layout, fill it through the matching setViewData overload,
 * and attach a click that opens the dialect's course screen or the course's pathway screen. Both
 * lists are kept as given, not copied, and are read on every call.
 */
package com.pelmebex.android.courses.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.newdesigns.courses.EslCoursesActivity;
import com.pelmebex.android.newdesigns.pathway.PathwayActivity;

import java.util.ArrayList;

public class AllCoursesAdapter extends BaseAdapter {

  private ArrayList<Course> courseList;
  private ArrayList<Dialect> dialectList;
  private Library library;
  private Context context;

  public AllCoursesAdapter(Context context, ArrayList<Course> courseList,
      ArrayList<Dialect> dialectList,
      Library library) {
    this.courseList = courseList;
    this.dialectList = dialectList;
    this.context = context;
    this.library = library;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View rowView;
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Same split as getItem: positions below the dialect count are dialect rows, and the rest are
    // course rows.
    if (position < dialectList.size()) {
      final Dialect dialect = (Dialect) getItem(position);
      // A new row is inflated on every call and convertView is ignored, so each row's layout
      // always matches its item type.
      rowView = inflater.inflate(R.layout.foreign_language_item, parent, false);
      setViewData(dialect, rowView);
      rowView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent i = new Intent(context, EslCoursesActivity.class);
          i.putExtra("dialectId", dialect.getDialectId());
          context.startActivity(i);
        }
      });
    } else {
      final Course course = (Course) getItem(position);
      rowView = inflater.inflate(R.layout.specialty_course_item, parent, false);
      setViewData(course, rowView);
      rowView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent i = new Intent(context, PathwayActivity.class);
          i.putExtra("courseId", course.getCourseId());
          context.startActivity(i);
        }
      });
    }
    return rowView;
  }

  public void setViewData(Dialect dialect, View rowView) {
    ImageView fire = (ImageView) rowView.findViewById(R.id.fire);
    ImageView courseLogo = (ImageView) rowView.findViewById(R.id.language_item_logo);
    TextView courseName = (TextView) rowView.findViewById(R.id.language_item_name);
    TextView courseApproxSpeakers = (TextView) rowView
        .findViewById(R.id.language_item_appr_speakers);

    // The fire marker shows when the dialect is one of the values in the library's popular-dialect
    // map, matched by equals.
    if (library.getPopularDialects().containsValue(dialect)) {
      fire.setVisibility(View.VISIBLE);
    } else {
      fire.setVisibility(View.GONE);
    }

    library.getIconImage(dialect.getIconName(), courseLogo);
    courseName.setText(dialect.getName());
    courseApproxSpeakers.setText(dialect.getSpeakers());
  }

  public void setViewData(Course course,
      View rowView) {

    ImageView courseLogo = (ImageView) rowView.findViewById(R.id.language_item_logo);
    TextView courseName = (TextView) rowView.findViewById(R.id.language_item_name);
    TextView courseDescription = (TextView) rowView.findViewById(R.id.language_item_description);

    //special courses and courses targeting dialect 1 use their own icon, others the dialect's
    if (course.hasTag("special") || course.getTargetDialectId() == 1) {
      library.getIconImage(course.getIconName(), courseLogo);
    } else {
      library.getIconImage(course.getTargetDialect().getIconName(), courseLogo);
    }
    courseName.setText(course.getName());
    // The subtitle is the name of the dialect that the library maps this course to, not text taken
    // from the course itself.
    courseDescription.setText(
        library.getDialectForCourse(course).getName());

  }

  @Override
  public int getCount() {
    // Dialect rows come first, then course rows: with 3 dialects and 5 courses this returns 8.
    return courseList.size() + dialectList.size();
  }

  @Override
  public Object getItem(int position) {
    if (position < dialectList.size()) {
      return dialectList.get(position);
    } else {
      // Course indices start after the dialects: with 3 dialects, position 4 maps to courseList
      // index 1.
      return courseList.get(position - dialectList.size());
    }
  }

  @Override
  public long getItemId(int position) {
    // Every row reports id 0, so item ids cannot tell rows apart.
    return 0;
  }
}
