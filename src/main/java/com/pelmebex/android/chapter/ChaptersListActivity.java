/*
 * Shows the chapters a user can pick within one unit of a course, or across all of the course's
 * units when the unit id is not found. The CourseNavigation extra carries the course and unit ids.
 * onCreate resolves them against the user's library, fills the header labels and hands the
 * chapters to ChaptersListAdapter. A tap copies the chosen chapter's id into that same navigation
 * object and forwards it to the lessons list. The object is saved and restored with the instance
 * state, so it survives recreation.
 */
package com.pelmebex.android.chapter;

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
import com.pelmebex.android.chapter.adapter.ChaptersListAdapter;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.common.view.HeaderView;
import com.pelmebex.android.home.HomeActivity;
import com.pelmebex.android.lesson.LessonsListActivity;
import com.pelmebex.android.settings.SettingsActivity;

import roboguice.activity.RoboListActivity;
import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

/**
 * Presents the list of {@link Chapter} for the selected {@link Unit}
*/
public class ChaptersListActivity extends RoboListActivity {
	public static final String EXTRA_IS_BASIC = "extraIsBasic";
	
	@Inject
	MangoApplication mApp;
	@InjectView(R.id.header_view)
	HeaderView mHeader;
	@InjectView(R.id.badge_view)
	ImageView mBadgeView;
	@InjectView(R.id.course_name)
	TextView mCourseNameView;
	@InjectView(R.id.unit_chapter_number)
	TextView mUnitNumberView;
	@InjectView(R.id.chapter_title)
	TextView mUnitTitleView;
	@InjectView(R.id.select_view)
	TextView mSelectView;
	/**
	 * Read from the launching intent under the same key used when saving state and when starting
	 * the lessons list; onListItemClick writes chapterId into it before passing it on.
	 */
	@InjectExtra(value = "courseNavigationExtra")
	CourseNavigation mCourseNav;
	
	private Course mCurrentCourse;
	private Unit mCurrentUnit;
	private Dialect mDialect;
	private ChaptersListAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.sub_course_list_view);
		mHeader.setState(HeaderView.STATE_DEFAULT);
		
		User user = mApp.getUser();
		// With no user or library there is nothing to resolve the ids against, so the screen
		// closes, and the return keeps the rest of onCreate from running.
		if (user == null || user.library == null){
			finish();
			return;
		}
		
		mCurrentCourse = user.library.courses.get(mCourseNav.courseId);
		mCurrentUnit = mCurrentCourse.getUnitForId(mCourseNav.unitId);
		mDialect = mCurrentCourse.getDialect(user.library.dialects);
		// The badge is only set when the course's dialect is found among the library's dialects.
		if (mDialect != null){
			mBadgeView.setImageBitmap(mDialect.badge);
		}
		
		if (mCurrentCourse != null){
			mCourseNameView.setText(mCurrentCourse.name);
		}
		// When the unit id is not found, the raw unitId is formatted instead of the unit's own
		// number, and the title view is hidden below.
		mUnitNumberView.setText(String.format(getString(R.string.unit_num), mCurrentUnit != null ? mCurrentUnit.number : mCourseNav.unitId));
		if (mCurrentUnit != null){
			mUnitTitleView.setText(mCurrentUnit.sourceName);
		}else{
			mUnitTitleView.setVisibility(View.GONE);
		}
		mSelectView.setText(getString(R.string.select_chapter));
		
		// A found unit lists only its own chapters; otherwise every chapter of every unit in the
		// course is listed, and both lists are sorted by number.
		if (mCurrentUnit != null){
			mAdapter = new ChaptersListAdapter(this, mCurrentUnit.chapters, mCourseNav.isBasic);
		}else{
			mAdapter = new ChaptersListAdapter(this, mCurrentCourse, mCourseNav.isBasic);
		}
		setListAdapter(mAdapter);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.course_menu, menu);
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
				mApp.showFeedbackForm(this);
				break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
		}
		return handled;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	
		// Stores the navigation object under the extra's key so onRestoreInstanceState can put it
		// back, including any chapterId set by a tap.
		outState.putParcelable("courseNavigationExtra", mCourseNav);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle state) {
		super.onRestoreInstanceState(state);
		mCourseNav = state.getParcelable("courseNavigationExtra");
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// position indexes the adapter's number-sorted list, so it matches the row that was shown.
		Chapter chapter = mAdapter.getItem(position);
		mCourseNav.chapterId = chapter.chapterId;
		Intent i = new Intent(this, LessonsListActivity.class);
		// The cast picks the Parcelable overload of putExtra.
		i.putExtra("courseNavigationExtra", (Parcelable)mCourseNav);
		startActivity(i);
	}
}
