/*
 * Supplies the stats library's FirstRunData by turning statistics from UserStatistics into
 * StatsEvent objects. It produces one position event per course and one lesson event per completed
 * lesson. Both getters first load and cache the course list, so the data source is read once per
 * instance.
 */
package com.pelmebex.android.stats.client;

import android.content.Context;

import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.CourseStatistics;
import com.pelmebex.android.common.model.UserStatistics;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.stats.FirstRunData;
import com.pelmebex.stats.json.StatsEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AndroidFirstRunData implements FirstRunData {

    private Context context;
    /**
     * Null until the first getter call, and an empty list when generate returns null. Once set it
     * is kept, so a later change of signed-in user is not reflected.
     */
    private List<CourseStatistics> listOldCourseStats;

    @Inject
    public AndroidFirstRunData(Context context) {
        this.context = context;
    }

    private void initOldCourseStats() {
        if (listOldCourseStats != null) {
            return;
        }

        UserStatistics oldUserStats = UserStatistics.generate(
                context,
                LoginManager.Companion.hasUser() ? LoginManager.Companion.getLoggedInUser().getApiToken() : "TrialApiToken");
        if (oldUserStats != null ) {
            listOldCourseStats = oldUserStats.getAllCoursePositions();
        } else {
            listOldCourseStats = new ArrayList<>();
        }
    }

    @Override
    public List<StatsEvent> getLastPositions() {
        initOldCourseStats();

        List<StatsEvent> positions = new ArrayList<>();

        // A single timestamp is taken before the loop, so every position event carries the same
        // time.
        long timeMillis = System.currentTimeMillis();

        for (CourseStatistics course : listOldCourseStats) {
            CourseNavigation nav = course.getLastCourse();
            StatsEvent position =
                    StatsEvent.makePositionEvent(
                            nav.getCourseId(),
                            nav.getUnitNumber(),
                            nav.getChapterNumber(),
                            nav.getLessonNumber(),
                            nav.getSlideNumber(),
                            timeMillis,
                            nav.getTotalTime());
            positions.add(position);
        }

        return positions;
    }


    @Override
    public List<StatsEvent> getLessonCompletions() {
        initOldCourseStats();

        List<StatsEvent> lessonCompletions = new ArrayList<>();
        for (CourseStatistics course : listOldCourseStats) {
            // Every completed lesson uses the unit and chapter of the course's last navigation.
            // Example: a last position of unit 2, chapter 3 with completed lessons 1 and 4 gives
            // two events at unit 2, chapter 3, lessons 1 and 4.
            CourseNavigation nav = course.getLastCourse();
            int courseId = nav.getCourseId();
            int unitNumber = nav.getUnitNumber();
            int chapterNumber = nav.getChapterNumber();

            List<StatsEvent> completions = new ArrayList<>();
            for( Integer lessonNumber : course.getCompletedLessons() ) {
                // Each completion takes its own current time, unlike the shared timestamp in
                // getLastPositions.
                StatsEvent completion =
                        StatsEvent.makeLessonEvent(courseId, unitNumber, chapterNumber, lessonNumber, System.currentTimeMillis());
                completions.add( completion );
            }

            lessonCompletions.addAll( completions );
        }
        return lessonCompletions;
    }
}
