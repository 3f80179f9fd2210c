/*
 * Shows the user's pinned courses in a grid backed by CourseArrayAdapter. onCreate builds the
 * course list from the stats course ids, minus those recorded as unpinned in the database.
 * onCreateView then hands that same list to the adapter. unpinCourse removes a card from the list,
 * refreshes the grid and saves the unpin, so the next build leaves that course out. setEditOn only
 * works after onCreateView has created the adapter.
 */
package com.pelmebex.android.home;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.db.MangoDatabase;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.stats.StatsCfgManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyCoursesFragment extends Fragment {
    private View rootView;
    private GridView gridView;
    private CourseArrayAdapter arrayAdapter;

    private User user;
    private Library lib;
    private List<Course> courseList;

    private Set<Integer> unpinnedCourses;
    private Set<Integer> pinnedCourseIds;

    /**
     * Empty public constructor so the framework can re-create the fragment.
     */
    public MyCoursesFragment() {}



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so courseList is ready when setupViews builds the adapter.
        user = MangoApplication.getInstance().getSavedUser();
        lib = user.getLibrary();
        initPinnedCourses();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_courses_fragment_two, container, false);
        setupViews();
        return rootView;
    }

    private void setupViews() {
        gridView = (GridView) rootView.findViewById(R.id.gridview);
        arrayAdapter = new CourseArrayAdapter(getActivity(), R.layout.course_list_item_two,
                courseList, this);
        gridView.setAdapter(arrayAdapter);
        MangoTextView bannerView = (MangoTextView) rootView.findViewById(R.id.free_trial_banner);
        if (MangoApplication.getInstance().getSavedUser().getIsFreeTrialUser()) {
            bannerView.setVisibility(View.VISIBLE);
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initPinnedCourses() {
        courseList = new ArrayList<>();
        MangoDatabase helper = MangoDatabase.getInstance(MangoApplication.getInstance());
        // Database is opened, read once and closed; the unpinned set stays in memory.
        helper.createOrOpenDatabase();
        unpinnedCourses = helper.getUnpinnedCourses();
        helper.close();

        // Copying into a HashSet removes duplicate ids, but the grid order then follows hash
        // iteration rather than the stats list order.
        pinnedCourseIds = new HashSet<>(StatsCfgManager.getInstance().getNewUserStats().getCourseIds());
        for (Integer i : pinnedCourseIds) {
            if (!unpinnedCourses.contains(i)) {
                // Ids with no matching course in the library are skipped, so the list never holds
                // null.
                Course c = lib.getCourseWithId(i);
                if (c != null) {
                    courseList.add(lib.getCourseWithId(i));
                }
            }
        }
    }

    /**
     * Needs arrayAdapter from onCreateView; calling it earlier dereferences null.
     */
    public void setEditOn(boolean on) {
        arrayAdapter.setEditOn(on);
        arrayAdapter.notifyDataSetChanged();
    }

    /**
     * For a list [A, B, C], position 1 removes B. The list is updated before the refresh, and the
     * database write makes the unpin outlast this fragment.
     */
    public void unpinCourse(int courseId, int position) {
        courseList.remove(position);
        arrayAdapter.notifyDataSetChanged();
        MangoDatabase helper = MangoDatabase.getInstance(MangoApplication.getInstance());
        helper.createOrOpenDatabase();
        helper.unpinCourse(courseId);
        helper.close();
        unpinnedCourses.add(courseId);
    }

}
