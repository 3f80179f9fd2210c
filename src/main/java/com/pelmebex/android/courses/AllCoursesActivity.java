/*
 * Lists every course in the saved user's library and opens a tapped course from the user's
 * recorded position. The adapter gets the library's courses and dialects. On a tap, the course's
 * navigation state comes from the user's statistics. The course's unit count and unitLimit then
 * choose between the unit list and going straight to the chapters of its first unit.
 */
package com.pelmebex.android.courses;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.inject.Inject;
import com.pelmebex.android.R;
import com.pelmebex.android.about.AboutActivity;
import com.pelmebex.android.chapter.ChaptersListActivity;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.common.model.UserStatistics;
import com.pelmebex.android.common.view.HeaderView;
import com.pelmebex.android.courses.adapter.AllCoursesAdapter;
import com.pelmebex.android.unit.UnitsListActivity;
import com.pelmebex.android.update.UpdateActivity;

import java.util.Collections;

import roboguice.activity.RoboListActivity;
import roboguice.inject.InjectView;

public class AllCoursesActivity extends RoboListActivity {

    @InjectView(R.id.header_view)    HeaderView header;
    @Inject MangoApplication app;

    private AllCoursesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_courses_view);
        header.setState(0);

        User user = app.getSavedUser();
        // No saved user means no library, so the activity closes before building the adapter.
        if (user == null) {
            finish();
            return;
        }

        adapter = new AllCoursesAdapter(this, user.library.courses, user.library.dialects, user.library);
        setListAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        Intent launchIntent;
        switch (item.getItemId()) {
            case R.id.about:
                launchIntent = new Intent(this, AboutActivity.class);
                startActivity(launchIntent);
                break;
            case R.id.update:
                launchIntent = new Intent(this, UpdateActivity.class);
                startActivity(launchIntent);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The adapter's items are cast to Course, so each row must hold one.
        Course course = (Course) adapter.getItem(position);
        UserStatistics stats = app.getSavedUser().getUserStatistics(this);
        // Uses the navigation state stored for this course in the user's statistics; only unitId
        // is overwritten below, and only on the chapters path.
        CourseNavigation courseNav = stats.lastPositionForCourse(course.courseId);
        // Sorting makes index 0 the first unit, which is taken below.
        Collections.sort(course.units);

        Intent i;

        // For example, 4 units with unitLimit 5 open UnitsListActivity, while 1 unit, or any count
        // with unitLimit 1, go to the chapters.
        if (course.units.size() != 1 && course.unitLimit != 1) {
            i = new Intent(this, UnitsListActivity.class);
        } else {
            // exactly one unit, or a unit limit of one, so jump straight into the chapters
            long unitId = 0;
            // A course with no units passes unitId 0.
            if(course.units.size() > 0) {
                unitId = course.units.get(0).unitId;
            }
            courseNav.unitId = unitId;
            i = new Intent(this, ChaptersListActivity.class);
        }

        // The same key CourseTypeActivity reads its navigation from.
        i.putExtra("courseNavigationExtra", (Parcelable)courseNav);
        startActivity(i);
    }
}
