/*
 * Shows the saved user's courses, grouped by dialect, in a single grid. Popular dialects come
 * first, then the foreign dialects in sorted order, and the header shows how many foreign dialects
 * there are. The dialect maps and the flattened course list are kept in fields and passed to a
 * ForeignCoursesAdapter together with the library. With no saved user, no layout is inflated and
 * onCreateView returns null.
 */
package com.pelmebex.android.courses.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.courses.adapter.ForeignCoursesAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import roboguice.fragment.RoboFragment;

public class ForeignCoursesFragment extends RoboFragment {

	@Inject
	MangoApplication app;
	
	private HashMap<Integer, Dialect> popularDialects;
	private HashMap<Integer, Dialect> foreignDialects;
	private ArrayList<Course> allCourses;
	private HashMap<Integer, Dialect> dialects;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
		
		ViewGroup root;
		User user = app.getSavedUser();
		if(user == null){
			root = null;
		}else{
			popularDialects = user.getLibrary().getPopularDialects();
			foreignDialects = user.getLibrary().getForeignLanguages();
			dialects = user.getLibrary().getDialects();
			ArrayList<Dialect> popularCoursesList = new ArrayList<Dialect>(popularDialects.values());
			ArrayList<Dialect> foreignDialectList = new ArrayList<Dialect>(foreignDialects.values());
			root = (ViewGroup) inflater.inflate(R.layout.foreign_language_list_fragment, container, false);
			TextView header = (TextView) root.findViewById(R.id.header);
			header.setText(getString(R.string.all_languages, foreignDialects.size()));
			GridView popularScrollContainer = (GridView) root.findViewById(R.id.popular_scroll_container);
			// The LinkedHashSet keeps insertion order and skips equal dialects already added. A
			// dialect that is both popular and foreign therefore appears once, in its popular
			// position. For example, popular [B] and sorted foreign [A, B, C] give [B, A, C].
			Set<Dialect> dialectSet = new LinkedHashSet<Dialect>(popularCoursesList);
			Collections.sort(foreignDialectList);
			dialectSet.addAll(foreignDialectList);
			allCourses = new ArrayList<Course>();
			// Courses are appended one dialect at a time in the set's order, so allCourses is
			// grouped by dialect in that same sequence.
			for(Dialect d: dialectSet){
				Collection<Course> dialectCourses = user.getLibrary().getCoursesForDialect(d);
				allCourses.addAll(dialectCourses);
			}
			ForeignCoursesAdapter popularCoursesAdapter = new ForeignCoursesAdapter(getActivity(), popularCoursesList, foreignDialectList, allCourses, dialects, app.getSavedUser().getLibrary());
			popularScrollContainer.setAdapter(popularCoursesAdapter);
		}

        return root;
        
    } 
	
	
	/**
	 * onCreate and onPause only call the superclass.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
	}

}
