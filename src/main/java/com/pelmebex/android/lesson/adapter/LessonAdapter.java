package com.pelmebex.android.lesson.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.UserStatistics;
import com.pelmebex.android.lesson.widget.LessonDownloadView;

import java.util.Comparator;

public class LessonAdapter extends ArrayAdapter<Lesson> {
	
	
	private final Chapter chapter;
	private final CourseNavigation courseNav;
	private final UserStatistics stats;
	
	public LessonAdapter(Context context, Chapter chapter, 
			CourseNavigation courseNav, UserStatistics stats) {
		// The chapter's lesson list backs the adapter directly, so the sort below reorders that
		// list.
		super(context, R.layout.lesson_download_view, chapter.getLessons());
		this.chapter = chapter;
		this.courseNav = courseNav;
		this.stats = stats;
		
		sort(lessonsSort);
	}

	@Override
	public int getCount() {
		int count = super.getCount();
		
		// The review, if present, is an extra last row that is not in the backing list.
		if(chapter.isHasReview()) {
			count++;
		}
		
		return count;
	}
	
	@Override
	public Lesson getItem(int position) {
		Lesson lesson = null;
		// The last position maps to the review; e.g. 5 lessons plus review gives count 6 and
		// position 5 returns the review.
		if(chapter.isHasReview() && position == getCount() - 1) {
			lesson = chapter.getReview();
		}
		else {
			lesson = super.getItem(position);
		}
		return lesson;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {	
		
		// Recycled rows are not reused: the old download view is unbound from its service first
		// and a fresh row is inflated, so no row stays bound for a lesson it no longer shows.
		if(null != convertView) {
			LessonTag tag = (LessonTag)convertView.getTag();
			tag.lessonDownloadView.doUnbindService();
			convertView = null;
		}
		
		View view = convertView;
		
		if (view == null) {
			
			View rowRoot = View.inflate(getContext(), R.layout.lesson_download_list_item,  null);
			
			//we need to bind the tag to the view
			LessonTag tag = new LessonTag(rowRoot);
			rowRoot.setTag(tag);
			
			view = rowRoot;
		}
	
	    Lesson lesson = getItem(position);
	    // (this version's Lesson reads its completion from the stats itself: isComplete())
	    
	    LessonTag tag = (LessonTag)view.getTag();
		
		/*
		 * this data is based on the course nav and the position so we will update it on every render
		 * so on fast scrolls the right data will get put in the ui component. 
		 */
		tag.lessonDownloadView.setLessonData(lesson, courseNav);
		
		return view;
	}

	private final Comparator<Lesson> lessonsSort = new Comparator<Lesson>() {
		@Override
		public int compare(Lesson l1, Lesson l2) {
			// Ascending by displayNumber; e.g. 3 and 1 gives 2, so lesson 1 sorts first.
			// Subtraction relies on the numbers staying small.
			return l1.getDisplayNumber() - l2.getDisplayNumber();
		}	
	};
	

	/**
	 * This class stores a reference to LessonDownloadView so we dont need to find it on every re-render
	 * also lessondownloadview needs to unbind from its service so we need to keep tract to do that. 
	 *
	 */
	public static class LessonTag {
		public LessonDownloadView lessonDownloadView;
		
		public LessonTag(View lessonView) {
			this.lessonDownloadView = (LessonDownloadView)lessonView.findViewById(R.id.lesson_download_view);	
		}
	}
}
