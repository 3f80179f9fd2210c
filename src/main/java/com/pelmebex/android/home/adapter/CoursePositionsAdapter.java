/*
 * Shows course statistics in a list, ordered by most study time first, with one row per course.
 * Each row shows the course badge, the course name, either the last lesson or a chapter review
 * label, and the total study time in hours and minutes. getView takes an item's last
 * CourseNavigation and resolves its course, dialect, unit, chapter and lesson through the Library
 * and model lookups. The format strings are read once in the constructor and reused for every row.
 */
package com.pelmebex.android.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.CourseStatistics;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.Unit;

import java.util.Comparator;
import java.util.List;

/**
 * Adapter for displaying positions
 */
public class CoursePositionsAdapter extends ArrayAdapter<CourseStatistics> {
    /**
     * Resolves course ids to courses and supplies each course's dialect and badge icon.
     */
    private final Library library;
    private final String mLastLesson;
    private final String mTotalTime;
    private final String mReview;
    private final String mUnit;
    private final String mChapter;

    // Important conversion values
    private static final long HOURS = 3600 * 1000;
    /**
     * Both values are in milliseconds, which is the unit getView assumes for courseStudyTime.
     */
    private static final long MINUTES = 60 * 1000;

    /**
     * Puts the larger study time first: with lhs 5 and rhs 10 it returns 1, so lhs sorts after
     * rhs. Equal times return -1 rather than 0.
     */
    private final Comparator<CourseStatistics> comparator = new Comparator<CourseStatistics>() {
        @Override
        public int compare(CourseStatistics lhs, CourseStatistics rhs) {
            return (lhs.courseStudyTime < rhs.courseStudyTime) ? 1 : -1;
        }
    };

    public CoursePositionsAdapter(Context context, List<CourseStatistics> objects, Library library) {
        super(context, R.layout.active_lesson_item, objects);
        this.library = library;
        // Loaded once here so that getView only formats the strings and never looks them up again.
        this.mLastLesson = getContext().getString(R.string.last_lesson);
        this.mTotalTime = getContext().getString(R.string.total_time_spent_studying_number_hrs_number_min);
        this.mReview = getContext().getString(R.string.review);
        this.mUnit = getContext().getString(R.string.unit_num);
        this.mChapter = getContext().getString(R.string.chapter_num);
        // The list is sorted once, at construction, using the comparator above.
        sort(comparator);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated and given its holder; a recycled row already carries one, so the
        // cast below always finds a CourseNavTag.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.active_lesson_item, null);
            CourseNavTag tag = new CourseNavTag(convertView);
            convertView.setTag(tag);
        }
        final CourseNavTag tag = (CourseNavTag) convertView.getTag();

        final CourseStatistics courseStats = getItem(position);
        final CourseNavigation nav = courseStats.getLastCourse();

        final Course c = library.getCourses().get(nav.getCourseId());
        Dialect d = library.getDialectForCourse(c);
        // The badge is left unchanged when no dialect is found, so a recycled row can keep the
        // previous course's icon.
        if (d != null) {
            library.getIconImage(d.getIconName(), tag.badgeView);
        }

        final Unit u = c.getUnitForId(nav.getUnitId());
        final Chapter ch = Chapter.findById(nav.getChapterId());
        // A lesson number of -1 is the number ChapterReview gives itself, so this branch shows the
        // unit, chapter and review label instead of a lesson.
        if (nav.getLessonNumber() == -1) {
            tag.lessonView.setText(
                    String.format(mUnit, u.getNumber())
                            + " "
                            + String.format(mChapter, ch.getNumber())
                            + " "
                            + String.format(mReview)
            );
        } else {
            // The label uses the lesson's display number, not its raw number.
            final Lesson l = ch.getLessonByNumOrFirst(nav.getLessonNumber());
            tag.lessonView.setText(String.format(mLastLesson, l.getDisplayNumber()));
        }

        tag.nameView.setText(c.getName());

        long total = courseStats.courseStudyTime;
        // For example, 5,400,000 ms gives 5,400,000 / 3,600,000 = 1 hour, and the remainder
        // 1,800,000 / 60,000 = 30 minutes.
        int hrs = (int) Math.floor(total / HOURS);
        int min = (int) Math.floor((total % HOURS) / MINUTES);
        tag.timeView.setText(String.format(mTotalTime, hrs, min));

        return convertView;
    }
}
