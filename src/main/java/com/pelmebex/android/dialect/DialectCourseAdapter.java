/*
 * Supplies one card per course of a single dialect to a grid. Each card shows the dialect's icon
 * and name, the course image and name, its chapter and lesson counts, and study progress read from
 * the stats singleton. Tapping a card starts CourseActivity with the course's id. Images are
 * loaded through the user's library.
 */
package com.pelmebex.android.dialect;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.course.CourseActivity;
import com.pelmebex.android.stats.StatsCfgManager;
import com.pelmebex.android.util.CardItemUtil;
import com.pelmebex.android.util.MangoButton;
import com.pelmebex.stats.StatsManager;

import java.util.List;

public class DialectCourseAdapter extends BaseAdapter{

	Context context;
	Dialect dialect;
	List<Course> courses;
	User user;
	Library lib;
	
	public DialectCourseAdapter(Context context, Dialect d, List<Course> courses, User u){
		this.context = context;
		this.dialect = d;
		this.courses = courses;
		this.user = u;
		// The user must not be null, because its library is read here.
		this.lib = user.getLibrary();
	}
	
	
	@Override
	public int getCount() {
		return courses.size();
	}

	@Override
	public Object getItem(int position) {
		return courses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(int position, View convert, ViewGroup parent) {
		
		final Course finalCourse = (Course)getItem(position);
		
		View v = convert;
		// A recycled view arrives with another course's content. Every widget below, including the
		// click listener, is therefore set again on each call.
		if (v == null) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.course_list_item, null);
		}
		
		v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent i = new Intent(context, CourseActivity.class);
				i.putExtra("courseId", finalCourse.getCourseId());
				context.startActivity(i);
				
			}
		});

		ImageView courseIcon = (ImageView) v.findViewById(R.id.course_item_language_logo);
		ImageView backgroundPic = (ImageView) v.findViewById(R.id.imageView1);
		TextView courseTypeTextView = (TextView) v.findViewById(R.id.course_item_type);
		TextView courseInfoTextView = (TextView) v.findViewById(R.id.course_item_info);
		TextView courseNameTextView = (TextView) v.findViewById(R.id.course_item_name);
		TextView timeElapsedTextView = (TextView) v.findViewById(R.id.course_item_time_spent);
		TextView completionTextView = (TextView) v.findViewById(R.id.course_item_completion);
		LinearLayout bottomPart = (LinearLayout) v.findViewById(R.id.bottom_info);
		MangoButton btn = (MangoButton) v.findViewById(R.id.resume_button);
		// The resume button is always hidden on these cards.
		btn.setVisibility(View.GONE);
		// Hyphens in the dialect's color name become underscores before the bottom background is
		// chosen, so "ripe-orange" becomes "ripe_orange".
		bottomPart.setBackgroundDrawable(CardItemUtil.getBottomBackgroundResource(dialect.getColor().replaceAll("-", "_")));
	    
	    user.getLibrary().getIconImage(dialect.getIconName(), courseIcon);
	    user.getLibrary().getURLImage(finalCourse.getImagePath(), backgroundPic);
	    courseTypeTextView.setText(finalCourse.getName());
	    courseNameTextView.setText(dialect.getName());
	    
	    
	    StatsManager statsManager = StatsCfgManager.getInstance().getNewUserStats();
			// Progress is shown only when the recorded study time for this course is above zero.
			// Otherwise the card shows 0 hrs 0 min and a not-started message.
			if(statsManager.getStudyTime(finalCourse.getCourseId()) > 0){
				int courseId = finalCourse.getCourseId();
				StatsCfgManager statsCfgManager = StatsCfgManager.getInstance();
				CourseNavigation nav = statsCfgManager.getCourseNav(finalCourse);
				long total = statsCfgManager.getNewUserStats().getStudyTime(courseId);
				// The total is in milliseconds. Hours are the whole 3,600,000 ms blocks, and
				// minutes are the remainder in whole 60,000 ms blocks. For example, 5,430,000 ms
				// gives 1 hr and 30 min.
				int hrs = (int) Math.floor(total / (1000 * 60 * 60));
				int min = (int) Math.floor((total % (1000 * 60 * 60)) / (1000 * 60));
				timeElapsedTextView.setText(context.getString(R.string.total_time_spent_studying_number_hrs_number_min, hrs, min));
				// The saved unit and chapter numbers are looked up in the course. A lesson number
				// of -1 shows unit and chapter completion; any other value shows the display
				// number of that lesson.
				Unit u = finalCourse.getExistingUnitForNumberOrFirst(nav.getUnitNumber());
				Chapter ch = u.getExistingChapterForNumberOrFirst(nav.getChapterNumber());
				if(nav.getLessonNumber() == -1){
					completionTextView.setText(context.getString(R.string.course_completion, u.getNumber(), ch.number));
				}else{
					Lesson l = ch.getExistingLessonForNumberOrFirst(nav.getLessonNumber());
					completionTextView.setText(context.getString(R.string.last_lesson, l.displayNumber));
				}
			}else{
				timeElapsedTextView.setText(context.getString(R.string.total_time_spent_studying_number_hrs_number_min, 0, 0));
				completionTextView.setText(context.getString(R.string.you_havent_started_yet));
			}
	    
		courseInfoTextView.setText(context.getString(R.string.num_chapters_and_lessons, finalCourse.getNumChapters(), finalCourse.getNumLessons()));
	    
		return v;
	}	
	
}
