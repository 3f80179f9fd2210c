/*
 * Builds three chapters numbered 3, 1 and 2, and gives them to the adapter with its third argument
 * set to true. It checks the row count, then inflates row 0 under a throwaway parent and reads the
 * row's number and name text views.
 */
package com.pelmebex.android.chapter.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Chapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The chapter list shows the chapters in number order, two rows in basic mode. */
@RunWith(RobolectricTestRunner.class)
public class ChaptersListAdapterTest {

    @Test
    public void listsChaptersInOrder() {
        ArrayList<Chapter> chapters = new ArrayList<>();
        // The numbers are added out of order. Row 0 showing chapter 1 therefore proves that the
        // adapter orders rows by number and not by the order the chapters were added.
        for (int number : new int[]{3, 1, 2}) {
            Chapter chapter = new Chapter();
            chapter.setNumber(number);
            chapter.setSourceName("Part " + number);
            chapters.add(chapter);
        }
        ChaptersListAdapter adapter = new ChaptersListAdapter(RuntimeEnvironment.getApplication(), chapters, true);

        // Three chapters go in and the count is 2, fewer than the list size.
        assertEquals(2, adapter.getCount());
        // A null convertView makes the adapter build a fresh row. The FrameLayout only serves as
        // the parent passed to getView.
        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("Chapter 1", ((TextView) row.findViewById(R.id.chapter_number_text)).getText().toString());
        assertEquals("Part 1", ((TextView) row.findViewById(R.id.chapter_name_text)).getText().toString());
    }
}
