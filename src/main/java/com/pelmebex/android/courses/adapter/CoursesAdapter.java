package com.pelmebex.android.courses.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.newdesigns.pathway.PathwayActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Base class for adapters which provide display for course adapters/lists
 *
 * Set the layoutId in the constructor of the subclass to be the resource for the list row items. to
 * change the way the course data is set in the list, override the setViewData method
 */
public abstract class CoursesAdapter extends ArrayAdapter<Course>
    implements Filterable {

  private ArrayList<Course> courseList;
  protected Course course;
  private ArrayList<Course> filteredCourseList;
  private final HashMap<Integer, Dialect> dialects;
  protected Dialect currentDialect;
  protected ImageView courseLogo;
  protected TextView courseName;
  protected TextView courseDescription;
  protected TextView courseApproxSpeakers;
  private int layoutId;
  protected Library library;
  private CourseFilter courseFilter;
  /**
   * Sorts by name ignoring case; if either name is null the pair counts as equal, so null-named
   * courses keep no defined place.
   */
  private final Comparator<? super Course> coursesComparator =
      new Comparator<Course>() {
        @Override
        public int compare(Course lhs, Course rhs) {
          if (lhs.getName() != null && rhs.getName() != null) {
            return lhs.getName().compareToIgnoreCase(rhs.getName());
          } else {
            return 0;
          }
        }
      };

  /**
   * @param context
   * @param layoutId the resource for the list row items
   * @param courseList
   * @param dialects
   */
  public CoursesAdapter(Context context, int layoutId, ArrayList<Course> courseList,
      HashMap<Integer, Dialect> dialects, Library library) {
    super(context, layoutId, courseList);
    this.courseList = courseList;
    // Starts unfiltered, sharing the same list object as courseList.
    filteredCourseList = courseList;
    this.dialects = dialects;
    this.layoutId = layoutId;
    this.library = library;
    // Sorts the adapter's backing list in place, which is the same list passed in by the caller.
    sort(coursesComparator);
    // Creates the filter up front so later getFilter calls return this one instance.
    getFilter();
  }

  @Override
  /**
   * Populate the list with the Course data and intercept button presses,
   * interact when they're tapped. Override this for
   * custom saving/loading course data in the list. (e.g. setting subtitle)
   */
  public View getView(final int position, View convertView, ViewGroup parent) {
    // Get the data item for this position

    final Course courseItem = getItem(position);
    // Stores the dialect for the row being bound, so setViewData overrides can read it; it is
    // overwritten on every getView call.
    this.currentDialect = courseItem.getDialect(dialects);

    if (convertView == null) {
      convertView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
    }

    // Views are looked up again on each call, because recycled rows can come from any position.
    courseLogo = (ImageView) convertView.findViewById(R.id.language_item_logo);
    courseName = (TextView) convertView.findViewById(R.id.language_item_name);
    courseDescription = (TextView) convertView.findViewById(R.id.language_item_description);
    courseApproxSpeakers = (TextView) convertView.findViewById(R.id.language_item_appr_speakers);

    setViewData(courseItem, currentDialect);

    convertView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bugsnag.leaveBreadcrumb("User selected the dialect: " + courseItem.getName());
        Intent i = new Intent(getContext(), PathwayActivity.class);
        i.putExtra("courseId", courseItem.getCourseId());
        getContext().startActivity(i);
      }
    });

    // Return the completed view to render on screen
    return convertView;
  }

  /**
   * Override this for custom saving/loading course data in the list. (e.g. setting subtitle)
   *
   * @param course
   * @param dialect
   */
  protected void setViewData(Course course, Dialect dialect) {
    library.getIconImage(course.getIconName(), courseLogo);
    courseName.setText(course.getName());
  }

  // The rows are those of the last search, or all courses before any.
  @Override
  public int getCount() {
    return filteredCourseList.size();
  }

  @Override
  public Course getItem(int position) {
    return filteredCourseList.get(position);
  }

  @Override
  public Filter getFilter() {
    if (courseFilter == null) {
      courseFilter = new CourseFilter();
    }

    return courseFilter;
  }

  private class CourseFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults filterResults = new FilterResults();
      // An empty or null constraint returns the full course list.
      if (constraint != null && constraint.length() > 0) {
        ArrayList<Course> tempList = new ArrayList<Course>();

        // keep courses whose name contains the constraint, ignoring case
        for (Course course : courseList) {
          // Courses with a null name never match a non-empty constraint.
          if ((course.getName() != null) && course.getName().toLowerCase()
              .contains(constraint.toString().toLowerCase())) {
            tempList.add(course);
          }
        }

        filterResults.count = tempList.size();
        filterResults.values = tempList;
      } else {
        filterResults.count = courseList.size();
        filterResults.values = courseList;
      }

      return filterResults;
    }

    @SuppressWarnings("unchecked") @Override
    protected void publishResults(CharSequence contraint, FilterResults results) {
      filteredCourseList = (ArrayList<Course>) results.values;
      notifyDataSetChanged();
    }
  }
}
