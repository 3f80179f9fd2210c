/*
 * Supplies chapter rows sorted by ascending chapter number, built either from a given chapter list
 * or from the chapters of every unit in a course. The base ArrayAdapter gets no items, so getCount
 * and getItem read this class's own list instead. In basic mode only the first two chapters are
 * shown.
 */
package com.pelmebex.android.chapter.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ChaptersListAdapter extends ArrayAdapter<Chapter> {
	private final boolean isBasic;
	private final ArrayList<Chapter> chapters;
	
	/**
	 * Orders by getNumber ascending; for example, chapters numbered 3, 1, 2 end up as 1, 2, 3.
	 */
	private final Comparator<Chapter> chaptersSort = new Comparator<Chapter>() {
		@Override
		public int compare(Chapter c1, Chapter c2) {
			return c1.getNumber() - c2.getNumber();
		}
	};

	public ChaptersListAdapter(Context context, ArrayList<Chapter> chapters, boolean isBasic) {
		super(context, R.layout.chapter_list_item);
		this.isBasic = isBasic;
		this.chapters = chapters;
		// Sorts the caller's list itself rather than a copy, so the unit's chapter list is
		// reordered too.
		Collections.sort(this.chapters, chaptersSort);
	}
	
	public ChaptersListAdapter(Context context, Course course, boolean isBasic) {
		super(context, R.layout.chapter_list_item);
		this.isBasic = isBasic;
		chapters = new ArrayList<Chapter>();
		// A null course or null unit list leaves the list empty, giving zero rows.
		if (course != null && course.getUnits() != null){
			for (Unit unit : course.getUnits())
				chapters.addAll(unit.getChapters());
		}
		Collections.sort(this.chapters, chaptersSort);
	}

	@Override
	public int getCount() {
		// Basic mode caps the rows at two: 5 chapters give 2 rows and 1 chapter gives 1, while
		// full mode shows them all.
		return isBasic ? Math.min(2, chapters.size()) : chapters.size();
	}
	
	@Override
	public Chapter getItem(int position) {
		return chapters.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View listItem = convertView;

		if (listItem == null) {
			listItem = View.inflate(getContext(), R.layout.chapter_list_item, null);
			ChapterTag tag = new ChapterTag(listItem);
			listItem.setTag(tag);
		}

		// A reused row already carries the ChapterTag set when it was first inflated.
		ChapterTag tag = (ChapterTag) listItem.getTag();

		Chapter chapter = getItem(position);
		
		Resources res = getContext().getResources();
		tag.numberText.setText(String.format(res.getString(R.string.chapter_num), chapter.getNumber()));
		tag.nameText.setText(chapter.getSourceName());

		return listItem;
	}
}
