/*
 * Holds the number and name TextViews of one chapter row, found once when the row is inflated so
 * reused rows skip the lookups.
 */
package com.pelmebex.android.chapter.adapter;

import android.view.View;
import android.widget.TextView;

import com.pelmebex.android.R;

class ChapterTag
{
	public final TextView numberText;
	public final TextView nameText;

	public ChapterTag(View listItem)
	{
		this.numberText = (TextView) listItem.findViewById(R.id.chapter_number_text);
		this.nameText = (TextView) listItem.findViewById(R.id.chapter_name_text);
	}
}
