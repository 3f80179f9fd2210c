/*
 * Shows one row per dialect rather than per course, with popular dialects first and the rest after
 * them, each dialect listed once. The constructor builds that merged list, and getCount and
 * getView index into it. Tapping a row opens the dialect's course screen, passing its id under
 * "dialectId". getView skips the base class's row filling: it binds its own view fields, which
 * hide the base fields of the same names, then calls the one-argument setViewData and sets the
 * fire marker.
 */
package com.pelmebex.android.courses.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.newdesigns.courses.EslCoursesActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ForeignCoursesAdapter extends CoursesAdapter {

  /**
   * Kept as the caller's list and checked in getView to decide whether the fire marker shows.
   */
  List<Dialect> popularLanguages;
  /**
   * Merged, duplicate-free dialect list that drives both the row count and the row contents.
   */
  List<Dialect> dialects;
  ArrayList<Course> allCourses;
  ImageView courseLogo;
  TextView courseName;
  TextView courseApproxSpeakers;
  Library library;
  Context context;
  ImageView fire;

  public ForeignCoursesAdapter(Context context, ArrayList<Dialect> popularDialects,
      ArrayList<Dialect> allDialects, ArrayList<Course> courseList,
      HashMap<Integer, Dialect> dialects,
      Library library) {
    super(context, R.layout.foreign_language_item, courseList, dialects, library);
    this.context = context;
    this.popularLanguages = popularDialects;
    //popular dialects first, then the remaining ones without duplicates
    Set<Dialect> dialectSet = new LinkedHashSet<>(popularDialects);
    // LinkedHashSet keeps the order of first insertion, so a dialect found in both lists stays at
    // its popular position; for example, popular [B] and all [A, B, C] give [B, A, C].
    dialectSet.addAll(allDialects);
    this.dialects = new ArrayList<>(dialectSet);
    this.library = library;
  }

  /**
   * Counts dialects, not courses, so the course list passed to the base class does not set the row
   * count.
   */
  @Override public int getCount() {
    return dialects.size();
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    Dialect d = dialects.get(position);
    if (convertView == null) {
      LayoutInflater inflater =
          (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.foreign_language_item, null);
    }
    fire = (ImageView) convertView.findViewById(R.id.fire);
    courseLogo = (ImageView) convertView.findViewById(R.id.language_item_logo);
    courseName = (TextView) convertView.findViewById(R.id.language_item_name);
    courseApproxSpeakers = (TextView) convertView.findViewById(R.id.language_item_appr_speakers);
    setViewData(dialects.get(position));
    if (popularLanguages.contains(d)) {
      fire.setVisibility(View.VISIBLE);
    } else {
      fire.setVisibility(View.GONE);
    }

    convertView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The dialect is read by its captured position when the row is tapped, so the click uses
        // whatever dialect sits at that index at that time.
        Bugsnag.leaveBreadcrumb("User selected the dialect: " + dialects.get(position).getName());
        Intent i = new Intent(context, EslCoursesActivity.class);
        i.putExtra("dialectId", dialects.get(position).getDialectId());
        context.startActivity(i);
      }
    });

    return convertView;
  }

  public void setViewData(Dialect dialect) {

    library.getIconImage(dialect.getIconName(), courseLogo);
    courseName.setText(dialect.getName());
    courseApproxSpeakers.setText(dialect.getSpeakers());
  }
}
