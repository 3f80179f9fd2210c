/*
 * Shows the saved user's specialty courses from the library in a grid through a
 * SpecialtyCoursesAdapter. If no user is saved, onCreateView returns null instead of the inflated
 * layout.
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
import com.pelmebex.android.courses.adapter.SpecialtyCoursesAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import roboguice.fragment.RoboFragment;

public class SpecialtyCoursesFragment extends RoboFragment {

	@Inject
	MangoApplication app;
	
	private CoursesAdapter adapter;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
		// The layout is inflated and the grid is looked up before the user check, so this work is
		// thrown away when no user is saved.
		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.specialty_courses_fragment, container, false);
		GridView gridView = (GridView) root.findViewById(R.id.grid_view);
		
		User user = app.getSavedUser();
		if(user == null){
			root = null;
		}else{
			HashMap<Integer, Course> selectedCourses = user.getLibrary().getSpecialtyCourses();
			// The courses appear in the HashMap's value iteration order, because no sorting is
			// applied here.
			ArrayList<Course> selectedCousesList = new ArrayList<Course>(selectedCourses.values());
			adapter = new SpecialtyCoursesAdapter(getActivity(), selectedCousesList, user.getLibrary().getDialects(), user.getLibrary());
			gridView.setAdapter(adapter);
		}
		return root;
    } 

}
