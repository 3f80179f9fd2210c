package com.pelmebex.android.courses.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.android.R;

/**
 * this holds reffrences to all the ui componenets on the the course entry
 * so we don't have to keep findviewbyid every redraw. 
 *
 */
class CourseTag {
	public final TextView nameView;
	public final ImageView badgeView;
	
	/**
	 * Looks up both child views once; the row layout must contain badge_view and course_name or
	 * the fields will be null.
	 */
	public CourseTag(View v) {
		this.badgeView = (ImageView)v.findViewById(R.id.badge_view);
		this.nameView = (TextView)v.findViewById(R.id.course_name);
	}
}
