/*
 * Builds the display strings for a course card from study stats, course navigation and the units
 * shown to the logged-in user, formatting them with string resources from the injected Context.
 */
package com.pelmebex.android.util;

import android.content.Context;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.login.tasks.LoginManager;
import com.pelmebex.android.stats.StatsCfgManager;

import java.util.List;

public class CardItemUtil {

  private static final int MINUTE_IN_MILLIS = 1000 * 60;
  private static final int HOURS_IN_MILLIS = MINUTE_IN_MILLIS * 60;

  private Context context;
  private LoginManager loginManager;
  private StatsCfgManager statsCfgManager;

  public CardItemUtil(Context context, LoginManager loginManager, StatsCfgManager statsCfgManager) {
    this.context = context;
    this.loginManager = loginManager;
    this.statsCfgManager = statsCfgManager;
  }

  public String getStudyTimeText(Course course) {
    // Treated as milliseconds, as the constants it is divided by show.
    long totalStudyTime = statsCfgManager.getNewUserStats().getStudyTime(course.getCourseId());

    String lastLessonText;
    if (totalStudyTime == 0) {
      lastLessonText = context.getString(R.string.total_time_spent_studying_number_hrs_number_min, 0, 0);
    } else {
      // Example: 5,580,000 ms divided by 3,600,000 gives 1 hour, and the remaining 1,980,000
      // divided by 60,000 gives 33 minutes; leftover seconds are dropped.
      int hours = (int) Math.floor(totalStudyTime / HOURS_IN_MILLIS);
      int mins = (int) Math.floor((totalStudyTime % HOURS_IN_MILLIS) / MINUTE_IN_MILLIS);
      lastLessonText = context.getString(R.string.total_time_spent_studying_number_hrs_number_min, hours, mins);
    }

    return lastLessonText;
  }

  public String getLastLessonText(Course course) {
    CourseNavigation courseNav = statsCfgManager.getCourseNav(course);
    String lastLessonText;
    // A total time of zero means not started, so the stored unit, chapter and lesson numbers are
    // not read.
    if (courseNav.getTotalTime() == 0) {
      lastLessonText = context.getString(R.string.you_havent_started_yet);
    } else {
      // Walks the stored unit, chapter and lesson numbers down to a lesson object to read its
      // display number.
      int lastLessonNumber = course.getUnitByNumOrFirst(courseNav.getUnitNumber()).getChapterByNumOrFirst(courseNav.getChapterNumber()).getLessonByNumOrFirst(courseNav.getLessonNumber()).getDisplayNumber();
      if (lastLessonNumber == -1) { // review lesson
        // The review text shows only the unit and chapter, because a review lesson has no display
        // number.
        lastLessonText = context.getString(R.string.last_lesson_review, courseNav.getUnitNumber(), courseNav.getChapterNumber());
      } else {
        lastLessonText = context.getString(R.string.last_lesson_in_unit_chapter, courseNav.getUnitNumber(), courseNav.getChapterNumber(), lastLessonNumber);
      }
    }
    return lastLessonText;
  }

  public String getNumChaptersAndLessonsString(Course course) {
    List<Unit> units = course.getUnitsForUser(loginManager.getUser());
    // The counts cover only the units returned for the current user; the words are fixed English
    // text, not resources.
    return Unit.numChaptersForUnits(units) + " Chapters, " +
        Unit.numLessonsForUnits(units) + " Lessons";
  }

}
