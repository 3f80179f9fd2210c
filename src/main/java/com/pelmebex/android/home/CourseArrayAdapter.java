/*
 * Supplies a grid with one card per course, followed by an "add more courses" tile at the last
 * position. getView reuses or builds a ViewHolder, and populateView fills it with the dialect
 * icon, chapter and lesson counts, study time, progress and a background colour taken from the
 * course's stats navigation. When hosted by MyCoursesFragment, each card also gets resume and
 * delete buttons. Resume either starts SlidesActivity at once or binds a LessonDownloader, which
 * later calls startLessonIfNeeded back on this adapter. The course list is the same list object
 * the fragment removes entries from, so the fragment calls notifyDataSetChanged after each change.
 */
package com.pelmebex.android.home;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.course.CourseActivity;
import com.pelmebex.android.lesson.controller.DownloadStatusInterface;
import com.pelmebex.android.lesson.controller.LessonDownloader;
import com.pelmebex.android.slides.SlidesActivity;
import com.pelmebex.android.stats.StatsCfgManager;
import com.pelmebex.android.util.CardItemUtil;
import com.pelmebex.stats.StatsManager;

import java.util.List;

public class CourseArrayAdapter extends ArrayAdapter<Course> implements DownloadStatusInterface {
    /**
     * Navigation captured by the most recent resume click; startLessonIfNeeded reads it once a
     * download finishes.
     */
    private CourseNavigation tempNav;
    /**
     * Same list instance the fragment owns and mutates in unpinCourse, so removals there show up
     * here after a refresh.
     */
    private List<Course> courseList;
    /**
     * Millisecond divisors for study time: HOURS is 3,600,000 and MINUTES is 60,000.
     */
    final long HOURS = 1000 * 60 * 60;
    final long MINUTES = 1000 * 60;
    private MangoApplication app = MangoApplication.getInstance();
    private User user;
    private Library lib;
    private StatsCfgManager statsCfgManager;
    private StatsManager statsManager;
    private Fragment parentFragment;
    private boolean editOn;

    static private class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout topPart;
        RelativeLayout bottomPart;
        ImageView backgroundPic;
        ImageView courseIcon;
        Button resumeButton;
        Button deleteButton;
        TextView courseTypeTextView;
        TextView courseInfoTextView;
        TextView courseNameTextView;
        TextView timeElapsedTextView;
        TextView completionTextView;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public CourseArrayAdapter(Context context, int textViewResourceId, List<Course> courseList,
                              Fragment parentFragment) {
        // The list is not passed to super, so ArrayAdapter's own storage stays empty; getItem and
        // getCount are overridden to read courseList instead.
        super(context, textViewResourceId);
        this.courseList = courseList;

        // Needs a saved user with a library at construction time, since lib is used on every bind.
        user = app.getSavedUser();
        lib = user.getLibrary();

        statsCfgManager = StatsCfgManager.getInstance();
        statsManager = statsCfgManager.getNewUserStats();
        this.parentFragment = parentFragment;
    }

    public void setEditOn(boolean on) {
        editOn = on;
    }

    @Override
    public Course getItem(int position) {
        // The add-more tile's position equals courseList.size() and would be out of range here;
        // getView never asks for it.
        return courseList.get(position);
    }

    @Override
    public int getCount() {
        // one extra slot for the "add more courses" tile
        return courseList.size() + 1;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // holder pattern
        if (convertView == null || convertView.getTag() == null) {
            // A recycled add-more tile has no tag, so it lands in this branch and is replaced by a
            // new course card instead of being cast to a holder.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.course_list_item_two, null);
            mViewHolder = new ViewHolder(convertView);
            mViewHolder.topPart = (RelativeLayout) convertView.findViewById(R.id.top_info_container);
            mViewHolder.bottomPart = (RelativeLayout) convertView.findViewById(R.id.bottom_info);
            mViewHolder.courseIcon = (ImageView) convertView.findViewById(R.id.course_item_language_logo);
            mViewHolder.backgroundPic = (ImageView) convertView.findViewById(R.id.course_image);
            mViewHolder.courseTypeTextView = (TextView) convertView.findViewById(R.id.course_item_type);
            mViewHolder.courseInfoTextView = (TextView) convertView.findViewById(R.id.course_item_info);
            mViewHolder.courseNameTextView = (TextView) convertView.findViewById(R.id.course_item_name);
            mViewHolder.timeElapsedTextView = (TextView) convertView.findViewById(R.id.course_item_time_spent);
            mViewHolder.completionTextView = (TextView) convertView.findViewById(R.id.course_item_completion);
            mViewHolder.resumeButton = (Button) convertView.findViewById(R.id.resume_button);
            mViewHolder.deleteButton = (Button) convertView.findViewById(R.id.delete_button);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // With 3 courses, getCount is 4: positions 0 to 2 are cards and 3 is the tile. An empty
        // list shows only the tile. The holder prepared above is unused for the tile, which is
        // inflated fresh and left untagged.
        if (position != courseList.size()) {
            populateView(mViewHolder, position);
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.add_more_courses, null);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getContext(), MyCoursesActivity.class);
                    getContext().startActivity(i);
                }
            });
        }

        return convertView;
    }

    private void populateView(ViewHolder mViewHolder, final int position) {
        final Course c = getItem(position);
        // Per-course progress from the stats config; it picks the unit, chapter and lesson shown
        // below.
        CourseNavigation nav = statsCfgManager.getCourseNav(c);


        // Listeners are set again on every bind so a recycled view opens the course it now shows.
        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.getInstance().dashboardViewedCourseDetails();
                Intent i = new Intent(getContext(), CourseActivity.class);
                i.putExtra("courseId", c.getCourseId());
                getContext().startActivity(i);
            }
        });


        // Set language icon
        Dialect d = lib.getDialectForCourse(c);
        lib.getIconImage(d.getIconName(), mViewHolder.courseIcon);
        mViewHolder.courseTypeTextView.setText(c.getName());

        // Set text
        mViewHolder.courseNameTextView.setText(d.getName());
        mViewHolder.courseInfoTextView.setText(app.getResources().getString(
                R.string.num_chapters_and_lessons, c.getNumChapters(), c.getNumLessons()));


        // Integer division truncates. For example, 5,400,000 ms gives 5,400,000 / 3,600,000 = 1
        // hour, and the remainder 1,800,000 / 60,000 = 30 minutes.
        long total = statsManager.getStudyTime(c.getCourseId());
        int hrs = (int)Math.floor(total / HOURS);
        int min = (int)Math.floor((total % HOURS) / MINUTES);
        mViewHolder.timeElapsedTextView.setText(app.getResources().getString(
                R.string.total_time_spent_studying_number_hrs_number_min, hrs, min));

        // Set completion level
        Unit u = c.getExistingUnitForNumberOrFirst(nav.getUnitNumber());
        Chapter ch = u.getExistingChapterForNumberOrFirst(nav.getChapterNumber());


        // A lesson number of -1 shows unit and chapter numbers; any other value shows the display
        // number of the lesson looked up in that chapter.
        if (nav.getLessonNumber() == -1) {
            mViewHolder.completionTextView.setText(app.getResources().getString(
                    R.string.course_completion, u.getNumber(), ch.number));
        } else {
            Lesson l = ch.getExistingLessonForNumberOrFirst(nav.getLessonNumber());
            mViewHolder.completionTextView.setText(app.getResources().getString(
                    R.string.last_lesson, l.displayNumber));
        }

        // Set background picture
        lib.getURLImage(c.getImagePath(), mViewHolder.backgroundPic);

        // Hyphens in the dialect colour become underscores before the drawable lookup, e.g. "a-b"
        // becomes "a_b".
        mViewHolder.bottomPart.setBackgroundDrawable(CardItemUtil.getBottomBackgroundResource(
                d.getColor().replaceAll("-", "_")));

        // Check which fragment is parent fragment
        if (parentFragment instanceof MyCoursesFragment) {
            // Only this host gets resume and delete behaviour; for other hosts these buttons keep
            // whatever the layout or a recycled view left on them.
            mViewHolder.resumeButton.setText(getContext().getResources().getString(R.string.resume));
            mViewHolder.resumeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Analytics.getInstance().dashboardResumedLesson();
                    // Navigation is read again at click time, so progress made after the card was
                    // bound is used.
                    CourseNavigation currNav = StatsCfgManager.getInstance().getCourseNav(c);
                    tempNav = currNav;

                    Unit u = c.getExistingUnitForNumberOrFirst(currNav.getUnitNumber());
                    Chapter ch = u.getExistingChapterForNumberOrFirst(currNav.getChapterNumber());
                    Lesson l = ch.getExistingLessonForNumberOrFirst(currNav.getLessonNumber());

                    // A downloaded lesson starts right away. Otherwise the download runs through
                    // the bound service, and startLessonIfNeeded launches it with tempNav.
                    if (l.isDownloaded(getContext())) {
                        startLesson(currNav);
                    } else {
                        LessonDownloader lessonDownloader = new LessonDownloader(getContext(), l, currNav);
                        lessonDownloader.setDownloadStatusInterface(CourseArrayAdapter.this);
                        lessonDownloader.doBindService();
                    }
                }
            });

            mViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time is the index the fragment removes from
                    // the shared list.
                    Analytics.getInstance().unpinnedCourse();
                    ((MyCoursesFragment) parentFragment).unpinCourse(c.getCourseId(), position);
                }
            });

            // Both branches set visibility and alpha on every view, so a recycled card never keeps
            // the other mode's look; edit mode dims the card to half opacity.
            if (editOn) {
                mViewHolder.resumeButton.setVisibility(View.GONE);
                mViewHolder.deleteButton.setVisibility(View.VISIBLE);
                mViewHolder.topPart.setAlpha(0.5f);
                mViewHolder.backgroundPic.setAlpha(0.5f);
                mViewHolder.bottomPart.setAlpha(0.5f);
            } else {
                mViewHolder.resumeButton.setVisibility(View.VISIBLE);
                mViewHolder.deleteButton.setVisibility(View.GONE);
                mViewHolder.topPart.setAlpha(1.0f);
                mViewHolder.backgroundPic.setAlpha(1.0f);
                mViewHolder.bottomPart.setAlpha(1.0f);
            }
        }
    }


    /**
     * Passes the navigation as a Parcelable extra; the cast throws if CourseNavigation does not
     * implement Parcelable. NEW_TASK lets the launch work from a non-Activity context.
     */
    public void startLesson(CourseNavigation courseNav) {
        Intent i = new Intent(getContext(), SlidesActivity.class);
        i.putExtra("courseNavigationExtra", (Parcelable) courseNav);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(i);
    }



    /**
     * Download state and progress callbacks are ignored; this adapter shows no progress.
     */
    @Override
    public void updateState(int downloadStatus) {}

    @Override
    public void setMaxProgress(int maxProgress) {}

    @Override
    public void updateDownloadProgress(int nextProgress) {}

    /**
     * Ignores isZipDownload and always launches using the navigation stored by the last resume
     * click.
     */
    @Override
    public void startLessonIfNeeded(boolean isZipDownload) {
        startLesson(tempNav);
    }
}
