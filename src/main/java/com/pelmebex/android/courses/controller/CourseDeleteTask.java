/*
 * Deletes a course's files off the UI thread and then tells an optional listener that deletion has
 * finished. doInBackground uses the context and course given to the constructor, and onPostExecute
 * releases them.
 */
package com.pelmebex.android.courses.controller;

import android.content.Context;
import android.os.AsyncTask;

import com.pelmebex.android.common.model.CourseStatistics;

public class CourseDeleteTask extends AsyncTask<Void, Void, Void>{

	private CourseDeleteListener listener;
	private Context context;
	private CourseStatistics course;
	
	public CourseDeleteTask(Context context, CourseDeleteListener listener, CourseStatistics course){
		this.context = context;
		this.listener = listener;
		this.course = course;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		course.deleteCourseFiles(context);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if(listener != null){
			listener.onComplete();
		}
		// The references are cleared after the listener is notified, so the finished task no
		// longer holds the listener, context or course.
		this.listener = null;
		this.context = null;
		this.course = null;
	}
	
	public interface CourseDeleteListener{
		public void onComplete();
	}
}
