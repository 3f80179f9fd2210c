/*
 * Shows a language course's badge, name, speaker count and where it is spoken, above a two-row
 * list of course types from CourseTypeAdapter, and sends a tapped row to the chapters or units
 * screen. The CourseNavigation extra brings in the chosen course id. onCreate uses that id to look
 * up the course and its dialect in the saved user's library. onListItemClick sets isBasic, and
 * sometimes unitId, on that same object before passing it on. The object is also written to the
 * saved state under the extra's key, so it survives recreation.
 */
package com.pelmebex.android.courseType;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.pelmebex.android.R;
import com.pelmebex.android.chapter.ChaptersListActivity;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.common.view.HeaderView;
import com.pelmebex.android.courseType.adapter.CourseTypeAdapter;
import com.pelmebex.android.courseType.view.CourseTypeView;
import com.pelmebex.android.home.HomeActivity;
import com.pelmebex.android.settings.SettingsActivity;
import com.pelmebex.android.unit.UnitsListActivity;

import java.util.Collections;

import roboguice.activity.RoboListActivity;
import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

public class CourseTypeActivity extends RoboListActivity {

    /**
     * Supplied by the caller under "courseNavigationExtra"; its courseId must name a course in the
     * saved user's library.
     */
    @InjectExtra("courseNavigationExtra") CourseNavigation courseNav;
    @InjectView(R.id.badge_view)    ImageView badgeView;
    @InjectView(R.id.header_view)    HeaderView header;
    @InjectView(R.id.course_name)    TextView courseNameView;
    @InjectView(R.id.num_speakers)    TextView numSpeakersView;
    @InjectView(R.id.spoken_in)    TextView spokenInView;

    private Course course;
    private Dialect dialect;

    @Inject MangoApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The injected views are found in this content view, so they can only be used after
        // setContentView.
        CourseTypeView contentView = new CourseTypeView(this);
        setContentView(contentView);
        header.setState(0);

        User user = app.getSavedUser();
        // Without a saved user there is no library to read, so the screen closes and the rest of
        // setup is skipped.
        if (user == null) {
            finish();
            return;
        }
        Library lib = user.library;
        course = lib.courses.get(courseNav.courseId);
        dialect = lib.getDialectForCourse(course);

		/* course type list adapter */
        CourseTypeAdapter adapter = new CourseTypeAdapter(this);
        setListAdapter(adapter);

        badgeView.setImageBitmap(dialect.badge);
        courseNameView.setText(course.name);
        numSpeakersView.setText(dialect.speakers);
        contentView.setSpokenInText(dialect.spokenIn);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.course_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        Intent launchIntent;
        switch (item.getItemId()) {
            case R.id.settings:
                launchIntent = new Intent(this, SettingsActivity.class);
                startActivity(launchIntent);
                break;
            case R.id.home:
                launchIntent = new Intent(this, HomeActivity.class);
                startActivity(launchIntent);
                break;
            case R.id.feedback:
                app.showFeedbackForm(this);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key as the launch extra, so onRestoreInstanceState reads it back
        // into courseNav.
        outState.putParcelable("courseNavigationExtra", courseNav);
    }

    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        courseNav = state.getParcelable("courseNavigationExtra");
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Row 0 of CourseTypeAdapter is the basic course type, and any other row is the complete
        // one.
        boolean isBasic = position == 0;
        Intent i = new Intent(this, ChaptersListActivity.class);
        // This changes the shared navigation object, which onSaveInstanceState also stores and
        // which is passed to the next screen.
        courseNav.isBasic = isBasic;

        // Sorting puts the unit that counts as first at index 0, which the else branch picks.
        Collections.sort(course.units);
        // Only the complete type with more than one possible unit gets the unit list. For example,
        // complete with 3 units and unitLimit 5 opens UnitsListActivity, while basic, a single
        // unit or unitLimit 1 go straight to the chapters.
        if(!isBasic && (course.units.size() != 1 && course.unitLimit != 1)){
            i.setClass(this, UnitsListActivity.class);
        } else {
            // Stays 0 when the course has no units.
            long unitId = 0;
            if(course.units.size() > 0) {
                unitId = course.units.get(0).unitId;
            }
            courseNav.unitId = unitId;
        }

        i.putExtra("courseNavigationExtra", (Parcelable)courseNav);
        startActivity(i);
    }
}
