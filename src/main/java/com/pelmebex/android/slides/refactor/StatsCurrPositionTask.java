package com.pelmebex.android.slides.refactor;

import android.os.AsyncTask;

import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.stats.StatsCfgManager;
import com.pelmebex.stats.StatsManager;

import javax.inject.Inject;

/**
 * Background task that saves a learner's position in a course and can also mark the lesson
 * complete. The constructor injects the stats config manager and takes a new stats manager from
 * it. doInBackground then records the course, unit, chapter, lesson and slide numbers, leaves a
 * Bugsnag breadcrumb with them, and marks the lesson complete when the complete flag is set.
 */
public class StatsCurrPositionTask extends AsyncTask {


    @Inject
    StatsCfgManager statsCfgManager;

    private int courseId, unitNum, chapterNum, lessonNum, slideNum;
    private boolean complete;
    private StatsManager statsManager;


    public StatsCurrPositionTask(int courseId, int unitNum, int chapterNum,
                                 int lessonNum, int slideNum, boolean complete) {
        super();

        // Must run before the next line, which calls statsCfgManager; without injection that call
        // would hit a null field.
        MangoApp.mangoAppComponent.inject(this);

        statsManager = statsCfgManager.getNewUserStats();

        this.courseId   = courseId;
        this.unitNum    = unitNum;
        this.chapterNum = chapterNum;
        this.lessonNum  = lessonNum;
        this.slideNum   = slideNum;
        this.complete   = complete;
    }

    @Override
    protected Object doInBackground(Object[] objects) {

        statsManager.setCurrPositionForCourse(this.courseId, this.unitNum,
                this.chapterNum, this.lessonNum, this.slideNum);

        Bugsnag.leaveBreadcrumb("SetPos:  C: " + this.courseId + ", U: " + this.unitNum
                + ", Ch: " + this.chapterNum + ", L: " + this.lessonNum + ", S: " + this.slideNum);

        // Completion uses the same course, unit, chapter and lesson numbers but no slide number.
        if (complete) {
            statsManager.setLessonComplete(this.courseId, this.unitNum, this.chapterNum, this.lessonNum);
        }

        return null;
    }
}
