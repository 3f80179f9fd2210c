/*
 * Presents a fixed number of lessons as numbered white shields, each enabled when its lesson
 * number appears in the completed list and disabled otherwise. The count comes from totalLessons
 * rather than the adapter's own item store. getItem works out each entry's completion on demand,
 * and updateCompleted swaps in a new list and redraws.
 */
package com.pelmebex.android.slides.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelmebex.android.R;

import java.util.ArrayList;

public class CompletedLessonsAdapter extends ArrayAdapter<Boolean> {

    private final int totalLessons;
    private final int displayNumberOffset;
    private ArrayList<Integer> completedLessons;

    public CompletedLessonsAdapter(Context context, int totalLessons, ArrayList<Integer> completedLessons, int displayNumberOffset) {
        // No layout resource is passed because getView builds every row itself.
        super(context, -1);
        this.totalLessons = totalLessons;
        this.completedLessons = completedLessons;
        this.displayNumberOffset = displayNumberOffset;
    }

    @Override
    public int getCount() {
        return totalLessons;
    }

    @Override
    public Boolean getItem(int position) {
        // Positions are 0-based but the list holds 1-based lesson numbers, so position 2 counts as
        // completed when the list contains 3.
        return completedLessons.contains(position + 1);
    }

    /**
     *
     * @param position  0-based
     * @param convertView
     * @param parent
     * @return View for piece of node map
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView v;
        if (convertView == null) {
            v = new TextView(getContext());
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(params);
            v.setBackgroundResource(R.drawable.lesson_shield);
            v.setGravity(Gravity.CENTER);
            v.setTextColor(Color.WHITE);
            v.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        } else {
            v = (TextView)convertView;
        }

        // With an offset of 1, position 0 shows "1"; the offset changes only the label, not the
        // completion lookup.
        v.setText(String.valueOf(position + displayNumberOffset));

        Boolean value = getItem(position);
        if (value) { // completed
            v.setEnabled(true);
        } else { // incomplete
            v.setEnabled(false);
        }

        return v;
    }

    public void updateCompleted(ArrayList<Integer> completedLessons) {
        this.completedLessons = completedLessons;
        notifyDataSetChanged();
    }
}
