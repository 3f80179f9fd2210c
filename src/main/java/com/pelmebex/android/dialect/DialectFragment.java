/*
 * Shows one dialect's page: a parallax scroll view tinted with the dialect's background color, its
 * header image, and a fully expanded grid of its courses built by DialectCourseAdapter. onCreate
 * loads the user and library, then reads the dialect id from the hosting activity's intent, then
 * loads and sorts that dialect's courses. onCreateView depends on all of these fields. onResume
 * reloads the user and library but not the dialect or the courses.
 */
package com.pelmebex.android.dialect;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.inject.Inject;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.util.ExpandableGridView;
import com.nirhart.parallaxscroll.views.ParallaxScrollView;

import java.util.Collections;
import java.util.List;

import roboguice.fragment.RoboFragment;

public class DialectFragment extends RoboFragment {
	
	ExpandableGridView gridView;

	@Inject MangoApplication app;
	@Inject DialectActivity activity;
	User user;
	Library lib;
	List<Course> courses;
	Dialect d;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters because setUpDialect needs lib and setUpCourses needs d.
		setupUser();
		setUpDialect();
		setUpCourses();
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
		
        final ParallaxScrollView root = (ParallaxScrollView) inflater.inflate(R.layout.dialect_fragment, container, false);
        // The scroll is posted to the view's queue rather than run right away. It therefore
        // happens later on the UI thread, after onCreateView has returned the view.
        root.post(new Runnable(){

			@Override
			public void run() {
				root.scrollTo(0, root.getTop());
			}
        });
        root.setBackgroundColor(getDialectBackgroundColor());
        
        ImageView headerImageView = (ImageView) root.findViewById(R.id.header_img);
        lib.getHeaderImage(d.getHeaderName(), headerImageView);
        
        gridView = (ExpandableGridView) root.findViewById(R.id.grid_view);
        DialectCourseAdapter adapter = new DialectCourseAdapter(getActivity(), d, courses, user);
		gridView.setAdapter(adapter);
		gridView.setExpanded(true); //we need to expand this
        
        return root;
        
    } 
	
	
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		setupUser();
	}
	
	private void setUpDialect(){
		Intent i = getActivity().getIntent();
		// A missing "dialectId" extra falls back to 0, which is then looked up like any other id.
		d = lib.getDialectWithId(i.getIntExtra("dialectId", 0));
	}
	
	private void setUpCourses(){
		// Collections.sort reorders the returned list in place by Course's natural ordering, and
		// that same list object is what the adapter receives.
		courses = lib.getCoursesForDialect(d);
		Collections.sort(courses);
	}
	
	private void setupUser(){
    	user = app.getUser();
		lib = user.getLibrary();
	}
	
	/**
	 * Maps the dialect's color name, with hyphens turned into underscores, to a background color
	 * resource. Names that match none of the listed values fall back to the ripe orange
	 * background, which is also what "ripe_orange" itself maps to.
	 */
	private int getDialectBackgroundColor(){
		Context context = getActivity();
		Resources resources = context.getResources();
		String dialectColor = d.getColor().replaceAll("-", "_");
		int color = resources.getColor(R.color.ripe_orange_dialect_bg);
		if(dialectColor.equals("ripe_orange")){
			color = resources.getColor(R.color.ripe_orange_dialect_bg);
		}
		else if(dialectColor.equals("sweet_yellow")){
			color = resources.getColor(R.color.sweet_yellow_dialect_bg);
		}
		else if(dialectColor.equals("tangy_lime")){
			color = resources.getColor(R.color.tangy_lime_dialect_bg);
		}
		else if(dialectColor.equals("sour_green")){
			color = resources.getColor(R.color.sour_green_dialect_bg);
		}
		else if(dialectColor.equals("kaizen_blue")){
			color = resources.getColor(R.color.kaizen_blue_dialect_bg);
		}
		else if(dialectColor.equals("mango_red")){
			color = resources.getColor(R.color.mango_red_dialect_bg);
		}
		else if(dialectColor.equals("soil_brown")){
			color = resources.getColor(R.color.soil_brown_dialect_bg);
		}
		else if(dialectColor.equals("derple_purple")){
			color = resources.getColor(R.color.derple_purple_dialect_bg);
		}
		else if(dialectColor.equals("freshwater_blue")){
			color = resources.getColor(R.color.freshwater_blue_dialect_bg);
		}
		else if(dialectColor.equals("deepwater_blue")){
			color = resources.getColor(R.color.deepwater_blue_dialect_bg);
		}
		else if(dialectColor.equals("stem_black")){
			color = resources.getColor(R.color.stem_black_dialect_bg);
		}
		return color;
	}
}
