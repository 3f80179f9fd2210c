/*
 * Shows the signed-in user's active courses as a list and opens the slides screen at a course's
 * last position when a row is tapped. onCreate closes the screen if no user is saved, fills the
 * welcome text and uploads statistics when a network is present; onResume reloads the user and
 * statistics and rebuilds the list. A long press stores the pressed course in selectedCourse and
 * opens a confirmation dialog. The dialog's listener reads that field, removes the course, starts
 * a CourseDeleteTask behind a progress dialog and then clears the field; the task's listener
 * closes the progress dialog.
 */
package com.pelmebex.android.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.pelmebex.android.R;
import com.pelmebex.android.about.AboutActivity;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.CourseStatistics;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.common.model.UserStatistics;
import com.pelmebex.android.common.tasks.StatUploadTask;
import com.pelmebex.android.common.view.HeaderView;
import com.pelmebex.android.courses.AllCoursesActivity;
import com.pelmebex.android.courses.controller.CourseDeleteTask;
import com.pelmebex.android.home.adapter.CoursePositionsAdapter;
import com.pelmebex.android.settings.SettingsActivity;
import com.pelmebex.android.slides.SlidesActivity;
import com.pelmebex.android.update.UpdateActivity;

import java.util.List;

import roboguice.activity.RoboListActivity;
import roboguice.inject.InjectView;

public class HomeActivity extends RoboListActivity {

	/**
	 * Tag for debugging
	 */
	private static final String TAG = "HomeActivity";
	
	
	@Inject
	MangoApplication app;
	
	@InjectView(R.id.header_view)
	HeaderView header;
	
	@InjectView(android.R.id.empty)
	LinearLayout empty;
	
	private User user;
	private CourseStatistics selectedCourse;
	
	UserStatistics stats;
	
	public static final int DIALOG_DELETE_LESSON = 0;
	public static final int DIALOG_DELETING = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.home_view);
		
		// The empty view stands in for the list when it has no rows; making it clickable lets a
		// tap open the all-courses screen through emptyClickListener.
		empty.setClickable(true);
		
		empty.setOnClickListener(emptyClickListener);	
		
		TextView field = (TextView) empty.findViewById(R.id.welcome_message);
		
		// With no user the screen closes here, as onResume does, instead of drawing stale data.
		if (app.getSavedUser() == null) {
			finish();
			return;
		}
		int numCourses = app.getSavedUser().library.courses.size();
		
		// The count of courses in the saved user's library fills the placeholder of the
		// start_new_lesson string, so a library of 3 courses formats the text with 3.
		field.setText(String.format(getString(R.string.start_new_lesson), numCourses));
		
		header.setState(4);
		
		// Statistics are uploaded only when a connection is reported, so starting offline skips
		// the upload until the next onCreate.
		if(app.hasNetworkConnection()) {
			StatUploadTask task = new StatUploadTask(this, app.getSavedUser().getUserStatistics(this), app.getToken(), null);
			task.execute();
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		user = app.getSavedUser();
		if (user == null) {
			finish(); 
		}
		else 
		{	
			// Statistics are read again on every resume, so positions changed on another screen
			// show up when the user comes back.
			stats = app.getSavedUser().getUserStatistics(this);
			updateActiveCoursesList();
		}

	}
	
	/**
	 * Builds a new adapter each call from the stats and user fields, so onResume must have set
	 * both first; the delete path calls it again to drop the removed row at once.
	 */
	public void updateActiveCoursesList() {
			List<CourseStatistics> allCoursePositions = stats.getAllCoursePositions();
			CoursePositionsAdapter adapter = new CoursePositionsAdapter(this, allCoursePositions, user.library);
			setListAdapter(adapter);
			getListView().setLongClickable(true);
			getListView().setOnItemLongClickListener(listItemLongClickListener);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.home_menu, menu);	
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		Intent i;
		switch(item.getItemId()) {

			case R.id.about:
				i = new Intent(this, AboutActivity.class);
				startActivity(i);
				break;
			case R.id.update:
				i = new Intent(this, UpdateActivity.class);
				startActivity(i);
				break;
			default:
				handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
	
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent i;
		i = new Intent(this, SlidesActivity.class);
		// The row item is a CourseStatistics, and its last course goes under the same
		// "courseNavigationExtra" key that LessonsListActivity reads.
		i.putExtra("courseNavigationExtra", (Parcelable)((CourseStatistics)getListAdapter().getItem(position)).getLastCourse());
		startActivity(i);
	}
	
	private final AdapterView.OnItemLongClickListener listItemLongClickListener = 
			new AdapterView.OnItemLongClickListener() {

				@Override
				public boolean onItemLongClick(AdapterView<?> list, View view,
						int position, long id) {
					CoursePositionsAdapter adapter = (CoursePositionsAdapter)list.getAdapter();
					// The course is kept in a field because the dialog's listener only receives
					// the dialog and the button, not the list position.
					selectedCourse = adapter.getItem(position);
					showDialog(DIALOG_DELETE_LESSON);
					// Returning true consumes the long press, so the list does not also
					// treat it as a normal press.
					return true;
				}
		
	};
	
	/**
	 * Managed dialogs are built once per id and reused, so the delete prompt carries no
	 * course-specific text; the course comes from selectedCourse instead.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog d = null;
		switch(id) {
			case DIALOG_DELETING:
				ProgressDialog pd = new ProgressDialog(this);
				pd.setIndeterminate(true);
				pd.setTitle(getString(R.string.deleting));
				d = pd;
				break;
			case DIALOG_DELETE_LESSON:
				d = new AlertDialog.Builder(this)
					.setTitle(getString(R.string.delete_lesson))
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setPositiveButton(R.string.delete, deleteDialogListener)
					.setNegativeButton(R.string.cancel, deleteDialogListener)
					.create();
				break;
			default:
				d = new Dialog(this);
		}
		return d;
	}
	
	private final DialogInterface.OnClickListener deleteDialogListener = 
			new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Only the delete button acts: the progress dialog shows first, the course is
					// removed locally and saved, and the list is redrawn before the background
					// task runs. The cancel button skips all of this.
					if(which == DialogInterface.BUTTON_POSITIVE) {
						showDialog(DIALOG_DELETING);
						stats.removeActiveCourse(selectedCourse);
						stats.save();
						updateActiveCoursesList();
						CourseDeleteTask task = new CourseDeleteTask(HomeActivity.this, courseDeleteListener, selectedCourse);
						task.execute();
					}
					// The task already holds the course it was given, so the field is cleared
					// after either button.
					selectedCourse = null;
					dialog.dismiss();
				}
				
	};
	
	private final CourseDeleteTask.CourseDeleteListener courseDeleteListener = 
			new CourseDeleteTask.CourseDeleteListener() {
		
				@Override
				public void onComplete() {
					// Closes the progress dialog opened when the delete was confirmed.
					dismissDialog(DIALOG_DELETING);
				}
			};
	
	public void onFeedbackClicked(View view) {
		app.showFeedbackForm(this);
	}
	
	public void onSettingsClicked(View view) {
		Intent i;
		i = new Intent(this, SettingsActivity.class);
		startActivity(i);
	}
	
	public void onCoursesClicked(View view) {
		Intent i;
		i = new Intent(this, AllCoursesActivity.class);
		startActivity(i);
	}
		
	public View.OnClickListener emptyClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The view argument is not used by onCoursesClicked, so null is passed.
			onCoursesClicked(null);
		}
	};
	
}
