/*
 * Lists the units of the course named by the CourseNavigation extra and opens the chapter list for
 * a tapped unit. The header shows the course name and its dialect's badge. courseNav is the shared
 * state: it comes in as an extra, is saved and restored with the instance state under the same
 * key, and gets the chosen unit id before being sent on. The options menu opens settings, home or
 * the feedback form. With no logged-in user the activity finishes at once.
 */
package com.pelmebex.android.unit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.common.view.HeaderView;
import com.pelmebex.android.home.HomeActivity;
import com.pelmebex.android.settings.SettingsActivity;
import com.pelmebex.android.unit.adapter.UnitListAdapter;

import java.util.ArrayList;

import roboguice.activity.RoboListActivity;
import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

public class UnitsListActivity extends RoboListActivity {
	@Inject MangoApplication app;
	private UnitListAdapter adapter ;
	@InjectView(R.id.header_view) HeaderView header;
	@InjectView(R.id.badge_view) ImageView badgeView;
	@InjectView(R.id.unit_chapter_number) TextView unitChapterNumberView;
	@InjectView(R.id.chapter_title) TextView chapterTitleView;
	@InjectView(R.id.select_view) TextView selectView;
	@InjectView(R.id.course_name) TextView courseNameView;
	private Course course;
	private Dialect dialect;
	@InjectExtra("courseNavigationExtra") CourseNavigation courseNav;
	

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_course_list_view); 
        header.setState(0);
		User user = app.getUser();
		if (user == null) {
			finish();
			return;
		}
		
		// A course id missing from the library leaves course null, which gives no dialect and an
		// empty list.
		course = user.library.courses.get(courseNav.courseId);
		if (course != null) {
			courseNameView.setText(course.name);
			dialect = course.getDialect(user.library.dialects);
		}
		
		if (dialect != null) {
			// With no course or no dialect found, the badge view keeps its layout default.
			badgeView.setImageBitmap(dialect.badge);
		}
		selectView.setText(getString(R.string.select_unit));
		unitChapterNumberView.setVisibility(View.GONE);
		chapterTitleView.setVisibility(View.GONE);
	
        // A positive unitLimit below the unit count limits the list: a limit of 3 with 10 units
        // copies the first 3 into a new list. A limit of 0, or 10 or more, passes course.units
        // itself.
        adapter = new UnitListAdapter(
        		this, 
        		(course == null) ? new ArrayList<Unit>() :
        		((course.unitLimit > 0) && (course.unitLimit < course.units.size()) 
        				? new ArrayList<Unit>(course.units.subList(0, course.unitLimit)) : course.units));	
        		
        this.setListAdapter(adapter);
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.course_menu, menu);
		return true;
	}
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		switch (item.getItemId()) {
		case R.id.settings:
			i = new Intent(this, SettingsActivity.class);
			startActivity(i);
			return true;
		case R.id.home:
			i = new Intent(this, HomeActivity.class);
			startActivity(i);
			return true;
		case R.id.feedback:
			app.showFeedbackForm(this);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	 super.onSaveInstanceState(outState);
	 // Saved under the same key as the incoming extra, so a restored activity finds the same
	 // navigation state.
	 outState.putParcelable("courseNavigationExtra", courseNav);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle state) {
	 super.onRestoreInstanceState(state);
	 courseNav = state.getParcelable("courseNavigationExtra");
	}

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id)
    {
        // The adapter is built from Unit lists, so this cast holds for each row.
        Unit unit = (Unit) adapter.getItem(position) ;
    	Intent i = new Intent(this, ChaptersListActivity.class);
    	// This changes the activity's own courseNav, so the unit id also goes into any state saved
    	// later.
    	courseNav.unitId = unit.unitId;
    	i.putExtra("courseNavigationExtra", (Parcelable) courseNav);
        startActivity(i);
    }

}
