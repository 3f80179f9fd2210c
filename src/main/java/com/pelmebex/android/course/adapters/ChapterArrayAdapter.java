/*
 * Binds a unit's chapters to an expandable list in which each chapter has one child row holding a
 * status view for every lesson. Group rows show the chapter number and title and ask the
 * CourseActivity to expand or collapse on click; expanding one group collapses all others. Child
 * rows mark lessons complete from stored stats events and show Download All when a lesson is
 * missing. The lessonWrapper, downloadAllBtn and currentGroupPosition fields are set in
 * getChildView, so download methods act on the chapter bound last. A download requested during
 * expansion is parked until the child row is rebuilt.
 */
package com.pelmebex.android.course.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.course.CourseActivity;
import com.pelmebex.android.course.LessonDownloadListener;
import com.pelmebex.android.lesson.widget.LessonStatusContainer;
import com.pelmebex.android.stats.StatsCfgManager;
import com.pelmebex.stats.StatsManager;
import com.pelmebex.stats.json.StatsEvent;

import java.util.List;

public class ChapterArrayAdapter extends BaseExpandableListAdapter implements android.view.View.OnClickListener, LessonDownloadListener {

    private static final String TAG = "ChapterArrayAdapter";
    MangoApplication app = MangoApplication.getInstance();
    private Context context;
    private List<Chapter> chapterList;
    private Unit unit;
    Button downloadAllBtn;
    /**
     * Index of the chapter last expanded or bound; isLessonDownloaded(int) uses it, and onClick
     * logs it as a 1-based number.
     */
    private int currentGroupPosition;
    /**
     * True from onGroupExpanded until getChildView finishes; while it is set,
     * downloadLessonAndStartAutomatically only records its request.
     */
    boolean delayDownload;
    ViewGroup lessonWrapper;
    /**
     * Parked download request, filled in by downloadLessonAndStartAutomatically while
     * delayDownload is set and replayed at the end of getChildView.
     */
    boolean delayDownloadUntilAfterGetChildView = false;
    int positionForDownload = -1;
    LessonDownloadListener listenerForDownload = null;
    /**
     * One-shot listener, told in lessonDownloaded when the next lesson download finishes and then
     * cleared.
     */
    private LessonDownloadListener forwardToDownloadListener = null;

    public ChapterArrayAdapter(Context context, List<Chapter> chapterList, Unit unit){
        this.context = context;
        this.chapterList = chapterList;
        this.unit = unit;
    }

    @Override
    public int getGroupCount() {
        return chapterList.size();
    }

    /**
     * Each chapter has a single child row that lays out all of its lessons, so getChild returns
     * the whole lesson list.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapterList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return chapterList.get(groupPosition).getLessons();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition; //unique id for this position (+/- selection)
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        Chapter chapter = (Chapter) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.chapter_group, null);
        }

        ImageButton arrowDown = (ImageButton) convertView.findViewById(R.id.arrow_down);
        ImageButton arrowUp = (ImageButton) convertView.findViewById(R.id.arrow_up);
        RelativeLayout chapterBar = (RelativeLayout) convertView.findViewById(R.id.chapter_bar);
        if(isExpanded) {
            arrowDown.setVisibility(View.GONE);
            arrowUp.setVisibility(View.VISIBLE);
        } else {
            arrowDown.setVisibility(View.VISIBLE);
            arrowUp.setVisibility(View.GONE);
        }

        // Built on every bind so it captures the current isExpanded: a click on an expanded
        // chapter collapses it, while a click on a closed chapter logs its 1-based number and
        // expands it.
        View.OnClickListener expandCollapseClickListener = generateGroupOnClickListener(groupPosition, isExpanded);
        chapterBar.setOnClickListener(expandCollapseClickListener);
        arrowDown.setOnClickListener(expandCollapseClickListener);
        arrowUp.setOnClickListener(expandCollapseClickListener);

        TextView chapterNumTV = (TextView) convertView.findViewById(R.id.chapter_num);
        chapterNumTV.setText("Chapter " +chapter.number);

        TextView chapterTitleTV = (TextView) convertView.findViewById(R.id.chapter_title);
        chapterTitleTV.setText(chapter.sourceName);

        // Free trial users see every chapter except Unit 1, Chapter 1 in grey.
        // Unit 1, Chapter 1 is always shown in orange.
        if(app.getSavedUser().getIsFreeTrialUser() && (this.unit.getNumber() != 1 || chapter.number != 1)) {
            chapterNumTV.setTextColor(context.getResources().getColor(R.color.slider_grey));
            chapterTitleTV.setTextColor(context.getResources().getColor(R.color.slider_grey));
        }
        // Runs after the grey rule, so it overrides that rule; for non-trial users, every other
        // chapter keeps the colour set by the layout.
        if(this.unit.getNumber() == 1 && chapter.number == 1) {
            chapterNumTV.setTextColor(context.getResources().getColor(R.color.ripe_orange));
            chapterTitleTV.setTextColor(context.getResources().getColor(R.color.ripe_orange));
        }

        return convertView;
    }

    private View.OnClickListener generateGroupOnClickListener(final int groupPosition, final boolean isExpanded) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing unless the adapter was built with a CourseActivity context.
                if(context instanceof CourseActivity) {
                    if (!isExpanded) {
                        Analytics.getInstance().openedChapter(groupPosition+1); //chapter num is # in list, + 1
                        ((CourseActivity) context).expandGroup(groupPosition);
                    } else {
                        ((CourseActivity) context).collapseGroup(groupPosition);
                    }
                }
            }
        };
        return clickListener;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        Analytics.getInstance().openedChapter(currentGroupPosition+1); //chapter num is # in list, + 1
        currentGroupPosition = groupPosition;
        // Keeps at most one chapter open; for example, expanding group 2 of 4 asks the activity to
        // collapse groups 0, 1 and 3.
        for (int i = 0; i < getGroupCount(); i++){
            if (i != groupPosition) {
                ((CourseActivity) context).collapseGroup(i);
            }
        }
        // Defers any download request until getChildView has rebuilt lessonWrapper for the newly
        // opened chapter.
        delayDownload = true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        List<Lesson> lessons = chapterList.get(groupPosition).getLessons();
        // Records this group so that Download All and isLessonDownloaded(int) target the chapter
        // just bound.
        currentGroupPosition = groupPosition;

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.lesson_group, null);
        }

        // Kept in fields so that onClick, lessonDownloaded and downloadLessonAndStartAutomatically
        // can reach this row's views later.
        lessonWrapper = (ViewGroup) convertView.findViewById(R.id.lessons_wrapper);
        downloadAllBtn = (Button) convertView.findViewById(R.id.download_all_btn);


        lessonWrapper.removeAllViews(); //because we're using a list view, we want to make sure we don't double dip on this content.
        StatsCfgManager statsCfgManager = StatsCfgManager.getInstance();

        int courseId =  unit.getCourse().getCourseId();
        StatsManager statsManager = statsCfgManager.getNewUserStats();

        List<StatsEvent> completedLessons = statsManager.getCompleteLessons(courseId);
        CourseNavigation courseNav = statsCfgManager.getCourseNav(unit.getCourse());
        boolean needsDownload = false;
        // Each lesson gets an event built from its course, unit, chapter and lesson numbers, which
        // is compared with isSameLesson against every completed-lesson event; a match sets
        // isComplete, and a lesson without a match keeps its earlier flag.
        for(Lesson l: lessons) {
            //Determine if lesson is completed
            StatsEvent currLesson = StatsEvent.makeLessonEvent(courseId, unit.getNumber(), l.chapter.getChapterNumber(), l.getNumber(), 0L);
            for( StatsEvent tmp : completedLessons){
                if( tmp.isSameLesson(currLesson)){
                    l.isComplete = true;
                    break;
                }
            }

            // A new status view is created for each lesson on every bind, and it reports finished
            // downloads back through lessonDownloaded.
            LessonStatusContainer lessonDownloadView = new LessonStatusContainer(context);
            lessonDownloadView.setLessonData(l, courseNav);
            lessonDownloadView.setLessonStatusListener(this);

            if(!l.isDownloaded(context)) {
                needsDownload = true;
            }
            lessonWrapper.addView(lessonDownloadView);
        }

        // Trial users never see Download All; other users see it only when at least one lesson in
        // the chapter is not downloaded.
        if(!app.getSavedUser().getIsFreeTrialUser() && needsDownload) {
            downloadAllBtn.setVisibility(View.VISIBLE);
            downloadAllBtn.setOnClickListener(this);
        }
        else {
            downloadAllBtn.setVisibility(View.GONE);
        }

        // The row now exists, so a request parked by downloadLessonAndStartAutomatically is
        // replayed here against the new lessonWrapper.
        delayDownload = false;
        if(delayDownloadUntilAfterGetChildView) {
            downloadLessonAndStartAutomatically(positionForDownload, listenerForDownload);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Hides the button first, then clicks, in order, each lesson status button in the last bound
     * child row whose tag is 0.
     */
    @Override
    public void onClick(View view) { //for "Download All" selection
        Log.d(TAG, "download all clicked for position " + (currentGroupPosition+1));
        //start a download for every lesson that isn't downloaded yet:
        Analytics.getInstance().downloadAll(currentGroupPosition+1);
        downloadAllBtn.setVisibility(View.GONE);
        int children = lessonWrapper.getChildCount();
        for (int i = 0; i < children; i++) {
            Button lessonStatus = (Button) lessonWrapper.getChildAt(i).findViewById(R.id.lesson_status_btn);
            int tag = (Integer) lessonStatus.getTag();
            if(tag == 0) {
                lessonStatus.performClick();
            }
        }
    }

    @Override
    public void lessonDownloaded() {
        // A lesson status view calls this when its download finishes; it hides Download All once
        // every lesson in the last bound chapter reports downloaded, then notifies and clears the
        // forward listener so that listener fires once.
        int children = lessonWrapper.getChildCount();
        boolean stillNeeded = false;
        for (int i = 0; i < children; i++) {
            if(!isLessonDownloaded(i))
                stillNeeded = true;
        }
        if(!stillNeeded)
            downloadAllBtn.setVisibility(View.GONE);


        if(forwardToDownloadListener!=null) {
            forwardToDownloadListener.lessonDownloaded();
            forwardToDownloadListener=null;
        }

    }

    public boolean isLessonDownloaded(int childPosition) {
        return isLessonDownloaded(currentGroupPosition,childPosition);
    }

    /**
     * childPosition indexes the chapter's lesson list, not child rows, because each group has only
     * one child row.
     */
    public boolean isLessonDownloaded(int groupPosition, int childPosition) {
        List<Lesson> lessonList = (List<Lesson>)this.getChild(groupPosition,0);
        Lesson lesson = lessonList.get(childPosition);
        return (lesson.isDownloaded(context));
    }

    /**
     * posn indexes a lesson status view in the current child row. While a group is expanding, the
     * request is stored for getChildView to replay. Otherwise the listener is saved for
     * lessonDownloaded, the lesson is flagged to start when its download completes, and its button
     * is clicked only if its tag is 0. An out-of-range posn still replaces the listener but starts
     * nothing.
     */
    public void downloadLessonAndStartAutomatically(int posn, LessonDownloadListener listener) {
        if(delayDownload) {
            delayDownloadUntilAfterGetChildView = true;
            positionForDownload = posn;
            listenerForDownload = listener;
        }
        else {
            this.forwardToDownloadListener = listener;

            if(posn < lessonWrapper.getChildCount()) {
                LessonStatusContainer lessonStatusView = (LessonStatusContainer)lessonWrapper.getChildAt(posn);
                lessonStatusView.setStartLessonOnDownloadComplete(true);
                Button lessonStatus = (Button) lessonStatusView.findViewById(R.id.lesson_status_btn);
                int tag = (Integer) lessonStatus.getTag();
                if(tag == 0) {
                    lessonStatus.performClick();
                }
            }
            // Clears the parked flag so that getChildView does not replay this request again.
            delayDownloadUntilAfterGetChildView = false;
        }
    }
}
