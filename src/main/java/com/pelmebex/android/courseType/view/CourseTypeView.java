/*
 * Lays out the course type screen vertically from course_type_view and splits its height among
 * four children. The language info block is capped at half the space below the header, the title
 * bar and header take what they need, and the list gets exactly what remains. setSpokenInText
 * keeps the full text in a field. Each measure pass first puts the full text back, then cuts it
 * short with a trailing suffix if its last line runs past the view's measured height.
 */
package com.pelmebex.android.courseType.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.common.view.HeaderView;

public class CourseTypeView extends LinearLayout {

    private static final String TAG = "CourseTypeView";

    private HeaderView headerView;
    private LinearLayout languageInfo;
    private TextView titleBar;
    private ListView list;
    private TextView spokenIn;

    /**
     * The full, untruncated text; the TextView may be showing a shortened copy.
     */
    private String mSpokenInText;

    public CourseTypeView(Context context) {
        this(context, null);
    }

    public CourseTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.course_type_view, this);
        headerView = (HeaderView) findViewById(R.id.header_view);
        languageInfo = (LinearLayout) findViewById(R.id.language_info_view);
        titleBar = (TextView) findViewById(R.id.title_bar);
        list = (ListView) findViewById(android.R.id.list);
        spokenIn = (TextView) findViewById(R.id.spoken_in);
    }

    public String getSpokenInText() {
        return mSpokenInText;
    }

    public void setSpokenInText(String spokenInText) {
        mSpokenInText = spokenInText;
        spokenIn.setText(spokenInText);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the spec modes and takes the full given width and height.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);

        // Shift binds looser than minus, so this is (height - header height) / 2; for example, 800
        // px with a 100 px header gives an AT_MOST limit of 350. The header height here comes from
        // its last layout, since the header is only measured further down.
        int languageInfoHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height
                - headerView.getHeight() >> 1, MeasureSpec.AT_MOST);

        // Take off the ellipsis before measuring
        spokenIn.setText(mSpokenInText);

        // Measure these children first in order to determine remaining height
        // for the ListView.
        measureChild(languageInfo, widthMeasureSpec,
                languageInfoHeightMeasureSpec);
        measureChild(titleBar, widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                height, MeasureSpec.UNSPECIFIED));
        measureChild(headerView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                height, MeasureSpec.UNSPECIFIED));

        // The list takes exactly the height that remains.
        int listHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height
                - headerView.getMeasuredHeight()
                - languageInfo.getMeasuredHeight()
                - titleBar.getMeasuredHeight(), MeasureSpec.EXACTLY);
        // EXACTLY makes the list fill the leftover space, for example 800 - 100 - 300 - 40 = 360
        // px.
        measureChild(list, widthMeasureSpec, listHeightMeasureSpec);

        // Truncate the spoken in text if its last line doesn't fit the measured height
        Layout spokenInLayout = spokenIn.getLayout();
        int i = spokenInLayout.getLineCount() - 1;
        // Despite its name, this is a pixel height, compared against line bottoms.
        int maxLines = spokenIn.getMeasuredHeight();

        if (spokenInLayout.getLineBottom(i) - spokenInLayout.getBottomPadding() > maxLines) {
            // The last line overflows, so checking starts from the line before it.
            i = Math.max(i - 1, 0);

            // Step back to the last line that fits.
            while (i > 0 && spokenInLayout.getLineBottom(i) - spokenInLayout.getBottomPadding() > maxLines) {
                i--;
            }

            // Truncate the text, leaving room for the ellipsis
            int lineEnd = Math.max(spokenInLayout.getLineEnd(i) - 3, 0);

            spokenIn.setText(mSpokenInText.subSequence(0, lineEnd) + "\u201a\u00c4\u00b6");
        }
    }
}
