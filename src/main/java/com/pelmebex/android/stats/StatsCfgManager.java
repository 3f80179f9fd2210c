/*
 * Connects the app's login state and course model to the shared StatsManager singleton. start
 * configures and starts it for the signed-in user, or for a UserInfo without a user when nobody is
 * signed in. The course getters read saved positions back into CourseNavigation objects. Every
 * reader and writer goes through getNewUserStats, so the first access starts stats lazily. A
 * connectivity receiver, registered when the instance is built, keeps StatsManager's online flag
 * in step with the network and refreshes its AMF token when connectivity returns. Slide positions
 * are written asynchronously through an RxJava Completable.
 */
package com.pelmebex.android.stats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Severity;
import com.pelmebex.android.Constants;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.auth.login.NewUser;
import com.pelmebex.android.newdesigns.courses.Chapter;
import com.pelmebex.android.newdesigns.courses.Course;
import com.pelmebex.android.newdesigns.courses.Unit;
import com.pelmebex.android.newdesigns.pathway.LearningActivity;
import com.pelmebex.android.newdesigns.pathway.Lesson;
import com.pelmebex.android.newdesigns.utils.ConnectionUtil;
import com.pelmebex.android.stats.client.AndroidBackendAdapter;
import com.pelmebex.android.stats.client.AndroidDeviceInfo;
import com.pelmebex.android.stats.client.AndroidStatsErrorHandler;
import com.pelmebex.stats.StatsManager;
import com.pelmebex.stats.UserInfo;
import com.pelmebex.stats.json.StatsEvent;
import com.pelmebex.stats.net.URLManager;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StatsCfgManager {

    private static final String TAG = "StatsCfgManager";

    /**
     * Used to register the connectivity receiver and to build the Android backend adapter and
     * device info inside start.
     */
    private Context context;
    /**
     * Checked in start to choose the initial online state and whether to refresh the AMF token at
     * once.
     */
    private ConnectionUtil connectionUtil;
    /**
     * Null until setLoginManager is called. Only the common-model getCourseNav overload reads it,
     * and while it is null that overload returns a navigation holding just the course ID.
     */
    private com.pelmebex.android.login.tasks.LoginManager loginManager;

    @Inject
    public StatsCfgManager(
            Context context,
            ConnectionUtil connectionUtil
        ) {
        this.context = context;
        this.connectionUtil = connectionUtil;

        // Registered in the constructor, so network changes reach StatsManager from construction
        // on, even before start has run.
        setUpConnectivityReceiver();
    }

    private void setUpConnectivityReceiver() {
        // Define an intent filter for the network connectivity changes
        IntentFilter connectionFilter = new IntentFilter();
        connectionFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // and register the receiver for it
        context.registerReceiver(new ConnectivityBroadcastReceiver(), connectionFilter);
    }

    /**
     * Resolves a saved position against the course's real structure before filling nav, and
     * modifies the passed StatsEvent in place. Example: a saved unit 9 in a course without a unit
     * 9 falls back to the first unit; if that is unit 1, both position and nav end up with unit 1
     * and that unit's ID.
     */
    private void setCourseNavFromStatsEvent(Course course, CourseNavigation nav, StatsManager stats, StatsEvent position) {
        Unit unit = course.getUnitByNumOrFirst(position.getUnitNum());
        Chapter chapter = unit.getChapterByNumOrFirst(position.getChapterNum());
        final int lessonNum = position.getLessonNum();
        // A lesson number of -1 selects the chapter's review instead of a numbered lesson, and the
        // review's own number is written back below.
        Lesson lesson = (lessonNum == -1) ? chapter.getReview() : chapter.getLessonByNumOrFirst(lessonNum);

        // Use the numbers of the unit, chapter and lesson actually found instead of the requested
        // numbers, which might not exist (the lookups fall back to the first one)
        position.setUnitNum(unit.getNumber());
        position.setChapterNum(chapter.getNumber());
        position.setLessonNum(lesson.getNumber());

        nav.setUnitId(unit.getUnitId());
        nav.setChapterId(chapter.getChapterId());
        // The IDs come from the resolved objects here; the numbers, slide, time stamp and study
        // time are copied by setCourseNavPosition.
        setCourseNavPosition(nav, stats, position);
    }

    /**
     * Copies the event's numbers, slide and time stamp into nav as they are, without checking them
     * against any course. Total time is the study time StatsManager reports for the event's course
     * ID.
     */
    private static void setCourseNavPosition(CourseNavigation nav, StatsManager stats, StatsEvent position) {
        nav.setUnitNumber(position.getUnitNum());
        nav.setChapterNumber(position.getChapterNum());
        nav.setLessonNumber(position.getLessonNum());
        nav.setSlideNumber(position.getSlideNum());
        nav.setTimeStamp(position.getTimeStamp());
        nav.setTotalTime(stats.getStudyTime(position.getCourseId()));
    }

    private class ConnectivityBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive ( Context context, Intent intent ) {
            // On a failover event, we don't actually know which network will be the
            // active one.  So, we should generally assume if we get one of these events
            // that there may be network connectivity
            Boolean noConnectivity = intent.getBooleanExtra( ConnectivityManager.EXTRA_NO_CONNECTIVITY, false );
            Boolean isFailover = intent.getBooleanExtra( ConnectivityManager.EXTRA_IS_FAILOVER, false );
            // A disconnect that is marked as failover changes nothing. Stats are set offline only
            // for a loss without failover.
            if (noConnectivity) {
                if (!isFailover) {
                    StatsManager.getInstance().setOffline();
                }
            } else {
                StatsManager.getInstance().setOnline();
                // The token is refreshed only when stats are running, no token is held yet and a
                // user is signed in. Example: if start ran while offline and so skipped its
                // refresh, the refresh happens here on reconnect.
                if ((StatsManager.getInstance().isStarted()) &&
                        (!StatsManager.getInstance().hasAmfToken()) &&
                        LoginManager.Companion.hasUser()) {
                    StatsManager.getInstance().refreshAmfToken(LoginManager.Companion.getLoggedInUser().getApiToken());
                }
            }
        }
    }

    /**
     * Synchronized so that concurrent callers, including getNewUserStats, cannot run startup
     * twice; an already started manager returns at once. Any exception is logged and reported to
     * Bugsnag instead of thrown. A failure before startUp, such as a signed-in user without an API
     * token, leaves StatsManager not started.
     */
    public synchronized void start() {
        try {
            if (StatsManager.getInstance().isStarted()) {
                return;
            }

            String apiToken = null;
            UserInfo userInfo;
            if (LoginManager.Companion.hasUser()) {
                NewUser user = LoginManager.Companion.getLoggedInUser();
                apiToken = user.getApiToken();
                // A signed-in user must have a non-empty API token; otherwise startup is abandoned
                // through the catch below.
                if (apiToken == null || apiToken.isEmpty()) {
                    throw new Exception("Could not fetch ApiToken during stats startup");
                }

                userInfo = new UserInfo(user.getUuid(), apiToken);
            } else {
                // Without a signed-in user, apiToken stays null and UserInfo is built from null
                // alone.
                userInfo = new UserInfo(null);
            }

            // The QA flag picks one environment, which is passed both to URLManager and to startUp
            // so the two agree.
            URLManager.EnvType envType = Constants.INSTANCE.getQA_ENVIRONMENT() ? URLManager.EnvType.QA : URLManager.EnvType.PRODUCTION;
            // The URL manager is created for the chosen environment before startUp so that it is
            // ready when startUp runs; its URLs go to the app's own server.
            URLManager.setServerUrl(Constants.INSTANCE.getBASE_URL());
            URLManager.getInstance(envType);
            StatsManager.getInstance().startUp(new AndroidBackendAdapter(context), MangoApp.mangoAppComponent.androidFirstRunData(), new AndroidDeviceInfo(context),
                    AndroidStatsErrorHandler.getInstance(), userInfo, envType);

            boolean isConnected = connectionUtil.hasConnection();

            // Sync is disabled for anonymous users and expired tokens. Otherwise the AMF token is
            // refreshed now only when connected, and the offline case is left to the connectivity
            // receiver.
            if (!LoginManager.Companion.hasUser() || LoginManager.Companion.getLoggedInUser().isApiTokenExpired()) {
                userInfo.disableStatsSync();
            } else if (isConnected) {
                StatsManager.getInstance().refreshAmfToken(apiToken);
            }

            if (isConnected) {
                StatsManager.getInstance().setOnline();
            } else {
                StatsManager.getInstance().setOffline();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            Bugsnag.notify(e, Severity.WARNING);
        }
    }

    /**
     * Builds a deferred Completable: nothing is stored until it is subscribed to. A breadcrumb
     * records the position for later Bugsnag reports. Any exception, including one from starting
     * stats inside getNewUserStats, is delivered as onError instead of thrown.
     */
    private Completable statsCurrPositionCompletable(final int courseNum, final int unitNum,
                                                    final int chapterNum, final int lessonNum, final int slideNum) {
        return Completable.create(emitter -> {
            try {
                getNewUserStats().setCurrPositionForCourse(courseNum, unitNum, chapterNum, lessonNum, slideNum);
                Bugsnag.leaveBreadcrumb("SetPos:  C: " + courseNum + ", U: " + unitNum + ", Ch: " + chapterNum + ", L: "
                        + lessonNum + ", S: " + slideNum);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    public boolean isStarted() {
        return StatsManager.getInstance().isStarted();
    }

    /**
     * Returns the singleton after trying to start it. Because start swallows its errors, the
     * returned manager may still not be started, so callers cannot assume isStarted is true.
     */
    public StatsManager getNewUserStats() {
        StatsManager stats = StatsManager.getInstance();
        if (!stats.isStarted()) {
            start();
        }
        return stats;
    }

    /**
     * Signed-in users get a navigation for the course number, filled from the saved position when
     * one exists and otherwise left as constructed. Anonymous users get the course's default
     * navigation.
     */
    public CourseNavigation getCourseNav(Course course) {
        if (LoginManager.Companion.hasUser()) {
            CourseNavigation nav = new CourseNavigation(course.getCourseNumber());

            StatsManager stats = getNewUserStats();
            StatsEvent position = stats.getCurrPositionForCourse(course.getCourseNumber());
            if (position != null) {
                setCourseNavFromStatsEvent(course, nav, stats, position);
            }

            return nav;
        } else {
            return CourseNavigation.getDefaultCourseNavForCourse(course);
        }
    }

    /**
     * Unlike getCourseNav, returns null both when nobody is signed in and when no position is
     * saved, so callers can tell "no progress" apart from a default start.
     */
    public CourseNavigation getCourseNavOrNull(Course course) {
        if (LoginManager.Companion.hasUser()) {
            StatsManager stats = getNewUserStats();
            StatsEvent position = stats.getCurrPositionForCourse(course.getCourseNumber());
            if (position != null) {
                CourseNavigation nav = new CourseNavigation(course.getCourseNumber());
                setCourseNavFromStatsEvent(course, nav, stats, position);
                return nav;
            }
        }
        return null;
    }

    /**
     * The Dagger-refactor version's course: the saved position of the user its login manager has
     * signed in, or only the course number when there is none.
     */
    public CourseNavigation getCourseNav(com.pelmebex.android.common.model.Course course) {
        // Uses the course ID where the other overload uses the course number, and copies the
        // position without resolving unit, chapter or lesson against the course.
        CourseNavigation nav = new CourseNavigation(course.getCourseId());
        if (loginManager != null && loginManager.getUser() != null) {
            StatsManager stats = getNewUserStats();
            StatsEvent position = stats.getCurrPositionForCourse(course.getCourseId());
            if (position != null) {
                setCourseNavPosition(nav, stats, position);
            }
        }
        return nav;
    }

    /**
     * Returns the saved slide only when the saved position is exactly this activity. It returns -1
     * for no user, no activity, no position or a position elsewhere. Example: a saved course 2,
     * unit 1, chapter 3, lesson 4, slide 9 gives 9 for lesson 4 of that chapter but -1 for lesson
     * 5.
     */
    public int getCurrSlidePosition(LearningActivity learningActivity) {
        if (learningActivity == null
                || !LoginManager.Companion.hasUser()) {
            return -1;
        }
        StatsEvent position = getNewUserStats().getCurrPositionForCourse(learningActivity.getCourseNumber());
        if (position != null && learningActivity.getCourseNumber() == position.getCourseId()
                && learningActivity.getUnitNumber() == position.getUnitNum()
                && learningActivity.getChapterNumber() == position.getChapterNum()
                && learningActivity.getNumber() == position.getLessonNum()) {
            return position.getSlideNum();
        } else {
            return -1;
        }
    }

    /**
     * Fire-and-forget: the write runs on RxJava's single shared background thread, so writes run
     * in the order submitted and never block the caller. Success is ignored, and failures reach
     * Bugsnag only as warnings.
     */
    public void setCurrSlidePosition(LearningActivity learningActivity, int position) {
        // Only lessons store their slide position; other activities always record slide 1
        statsCurrPositionCompletable(learningActivity.getCourseNumber(), learningActivity.getUnitNumber(),
                learningActivity.getChapterNumber(), learningActivity.getNumber(),
                learningActivity instanceof Lesson ? position : 1)
                .subscribeOn(Schedulers.single())
                .subscribe(() -> {}, error -> Bugsnag.notify(error, Severity.WARNING));
    }

    /** The Dagger-refactor version's login manager registers itself here. */
    public void setLoginManager(com.pelmebex.android.login.tasks.LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    /** Shuts down the stats manager if it has been started. */
    public void shutDown() {
        if (StatsManager.getInstance().isStarted()) {
            StatsManager.getInstance().shutDown();
        }
    }
}
