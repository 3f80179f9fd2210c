/*
 * Builds a grid of courses from the saved user's library and shows them through an
 * EnglishCoursesAdapter. The courses are the ones returned for target dialect 1, minus any tagged
 * "special". When no user is saved, onCreateView returns null, so the fragment shows no view.
 */
package com.pelmebex.android.courses.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.inject.Inject;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.courses.adapter.CoursesAdapter;
import com.pelmebex.android.courses.adapter.EnglishCoursesAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import roboguice.fragment.RoboFragment;

public class EnglishCoursesFragment extends RoboFragment {

	@Inject
	MangoApplication app;
	
	private CoursesAdapter adapter;
	
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
		// The layout is inflated and the grid is looked up before the user check, so this work is
		// thrown away when no user is saved.
		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.english_courses_fragment, container, false);
		GridView gridView = (GridView) root.findViewById(R.id.grid_view);
		
		User user = app.getSavedUser();
		if(user == null){
			root = null;
		}else{
			HashMap<Integer, Course> selectedCourses = user.getLibrary().getLanguagesWithTargetDialect(1);
			ArrayList<Course> selectedCoursesList = new ArrayList<Course>(selectedCourses.values());
			ArrayList<Course> eslCoursesList = new ArrayList<Course>();
			// The map's values are copied into a list and then filtered. Their order is the
			// HashMap's iteration order, because nothing here sorts them.
			for(Course c: selectedCoursesList){
				if(!c.hasTag("special")){
					eslCoursesList.add(c);
				}
			}
			adapter = new EnglishCoursesAdapter(getActivity(), eslCoursesList, user.getLibrary().getDialects(), app.getSavedUser().getLibrary());
			gridView.setAdapter(adapter);
		}
		return root;
    } 
	

}
