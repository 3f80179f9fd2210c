/*
 * Lists the lessons of one chapter, chosen by the CourseNavigation extra, and opens the slides
 * screen for the tapped lesson. onCreate starts the download service, closes the screen if no
 * saved user or library exists, then resolves course, unit, chapter and dialect from that library
 * to fill the header and build the LessonAdapter. The same courseNav object is written to the
 * launching intent, saved in instance state and restored from it. A tap sets its lessonId before
 * passing it on.
 */
package com.pelmebex.android.lesson;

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
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.common.service.MangoDownloadService;
import com.pelmebex.android.home.HomeActivity;
import com.pelmebex.android.lesson.adapter.LessonAdapter;
import com.pelmebex.android.settings.SettingsActivity;
import com.pelmebex.android.slides.SlidesActivity;

import roboguice.activity.RoboListActivity;
import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

public class LessonsListActivity extends RoboListActivity {
	
	@Inject
	MangoApplication app;
	
	@InjectExtra("courseNavigationExtra")
	CourseNavigation courseNav;
	
	@InjectView(R.id.unit_chapter_number)
	TextView unitChaperNumberView;
	
	@InjectView(R.id.chapter_title)
	TextView chapterTitleView;
	
	@InjectView(R.id.select_view)
	TextView selectView;
	
	@InjectView(R.id.course_name)
	TextView courseNameView;
	
	@InjectView(R.id.badge_view)
	ImageView badgeView;
	
	
	private Course course;
	private Unit unit;
	private Chapter chapter;
	private Dialect dialect;
	

	private LessonAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The download service is started before the user check, so it runs even when this screen
		// closes at once.
		Intent intent = new Intent(getApplicationContext(), MangoDownloadService.class);
		startService(intent);
		setContentView(R.layout.sub_course_list_view); 

		User user = app.getSavedUser();
		if (user == null)
		{
			finish();
			return;
		}
		if(user.library==null) {
			finish();
			return;
		}
		course = user.library.courses.get(courseNav.courseId);
		unit = course.getUnitForId(courseNav.unitId);
		chapter = unit.getChapter(courseNav.chapterId);
		dialect = course.getDialect(user.library.dialects);
		
		// The badge and the course name are set only when found; the screen still fills its other
		// fields without them.
		if(dialect != null)
			badgeView.setImageBitmap(dialect.badge);
		
		if(course != null)
			courseNameView.setText(course.name);

		
		// When no unit matches, the raw unitId is shown instead; with unitId 2 and no unit found,
		// the unit text is formatted with 2.
		String unitChapter = String.format(getString(R.string.unit_num), (unit!=null)?unit.number:courseNav.unitId);
		// The chapter text is appended after a space, so both numbers share one view.
		unitChapter += " " + String.format(getString(R.string.chapter_num), chapter.number);
		unitChaperNumberView.setText(unitChapter);
		
		chapterTitleView.setText(chapter.sourceName);
		selectView.setText(getString(R.string.select_lesson));
		
		// The adapter receives the statistics fresh from the saved user, and rows read their
		// completion from them.
		adapter = new LessonAdapter(this, chapter, courseNav, 
				app.getSavedUser().getUserStatistics(this));
		setListAdapter(adapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.course_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		Intent i;
		switch(item.getItemId()) {
			case R.id.settings:
				i = new Intent(this, SettingsActivity.class);
				startActivity(i);
				break;
			case R.id.home:
				i = new Intent(this, HomeActivity.class);
				startActivity(i);
				break;
			case R.id.feedback:
				app.showFeedbackForm(this);
				break;
			default:
				handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		if (app.getSavedUser() == null) {
			finish();
		}
		
		// Every row's data is set again on each render, so notifying the adapter redraws the rows
		// with any progress made on another screen.
		adapter.notifyDataSetChanged();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under the same key as the launching extra, so a rebuilt screen restores the
		// navigation, including any lessonId already set.
		outState.putParcelable("courseNavigationExtra", courseNav);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle state) {
		super.onRestoreInstanceState(state);
		courseNav = (CourseNavigation) state.getParcelable("courseNavigationExtra");
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent i = new Intent(this, SlidesActivity.class);
		// The last row can be the chapter's review lesson when the chapter has one. Its number is
		// written into the shared courseNav in place before it is sent on.
		courseNav.lessonId = adapter.getItem(position).number;
		i.putExtra("courseNavigationExtra", (Parcelable)courseNav);
		startActivity(i);
	}
	
}
