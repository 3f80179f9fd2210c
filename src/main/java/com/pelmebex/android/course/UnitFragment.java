/*
 * Shows one unit's chapters as an expandable list, with one group per chapter, backed by a
 * ChapterArrayAdapter built from the unit passed to setUnit. After creation, the fragment hands
 * itself to the host CourseActivity through shouldIExpand. The expandGroup and collapseGroup
 * methods forward to the list view, so an outside caller can open or close a chapter.
 */
package com.pelmebex.android.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.pelmebex.android.R;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.course.adapters.ChapterArrayAdapter;

import java.util.List;

public class UnitFragment extends Fragment {

    List<Chapter> chapterList;
    ExpandableListView elv;
    ChapterArrayAdapter chapterArrayAdapter;
    Unit u;

    public static UnitFragment newInstance() {
        UnitFragment f = new UnitFragment();
        return f;
    }

    /**
     * Must be called before the view is created, because onCreateView builds the adapter from
     * chapterList and u.
     */
    public void setUnit(Unit u) {
        this.u = u;
        chapterList = u.getChapters();
    }

    public Unit getUnit() {
        return u;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View myView = inflater.inflate(R.layout.unit_fragment, container, false);
        elv = (ExpandableListView)myView.findViewById(R.id.elv);
        elv.setDivider(null);
        chapterArrayAdapter = new ChapterArrayAdapter(getActivity(), chapterList, u);

        elv.setAdapter(chapterArrayAdapter);

        return myView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((CourseActivity)getActivity()).shouldIExpand(this);

    }

    public void expandGroup(int group) {
        Analytics.getInstance().openedChapter(group+1); //chapter num is # in list, + 1
        elv.expandGroup(group);
    }

    public void collapseGroup(int group) {
        elv.collapseGroup(group);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the rows so that the completion and download state read in getChildView reflects
        // changes made while the fragment was paused.
        chapterArrayAdapter.notifyDataSetChanged();
    }
}
