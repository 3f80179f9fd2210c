/*
 * A package-private contract for analytics sinks, with one method per tracked event and the
 * event's details as parameters. AnalyticsDelegate both implements it and holds a list of its
 * implementations as fan-out targets; GoogleAnalyticsAdapter is the only target it adds.
 */
package com.pelmebex.android.analytics;

import com.pelmebex.android.newdesigns.auth.login.NewAccount;
import com.pelmebex.android.newdesigns.auth.login.NewUser;
import com.pelmebex.android.newdesigns.courses.Course;
import com.pelmebex.android.newdesigns.dialects.Dialect;
import com.pelmebex.android.newdesigns.pathway.Lesson;

import java.util.List;

/**
 * Tracking code for complicated App things that need to be tracked.
 */
interface AnalyticsInterface {

    void appOpen();

    void changeLearningModeEventChangeNarratorSettings(boolean modeOn);

    void chapterEventLastSlideOfChapter(Lesson lesson, boolean learningModeEnabled);

    void findMangoPercentageOfLibrariesWithMango(int percentage);

    void findMangoSearch(String searchTerm);

    void findMangoSelect(String libraryName);

    void findMangoUsedAllowLocation();

    void findMangoVisitWebsite(String libraryName);

    void forgotPasswordSuccessful();

    /**
     * The delegate passes its username argument here as identifier, and loginUnsuccessful receives
     * its identifier the same way.
     */
    void forgotPasswordUnsuccessful(String identifier);

    void lessonEventLastSlide(Lesson lesson, boolean learningModeEnabled);

    void lessonEventRepeat(Lesson lesson, boolean learningModeEnabled);

    void loginAmbiguous(List<NewAccount> accounts);

    void loginSuccessful(NewUser newUser);

    void loginUnsuccessful(String identifier);

    void sessionTimeout();

    void slideEventAccessDeniedToMicrophone();

    void slideEventRecordVoice(String kind);

    /**
     * The three trackScreen overloads differ only in an optional Course or Dialect that
     * accompanies the screen name.
     */
    void trackScreen(String screenName);

    void trackScreen(String screenName, Course course);

    void trackScreen(String screenName, Dialect dialect);

    void unitEventLastSlideOfUnit(Lesson lesson, boolean learningModeEnabled);
}
