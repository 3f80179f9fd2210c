/*
 * Gives the app one process-wide entry point to the stats system, created eagerly as a singleton.
 * startUp builds and opens a single UserStats from the platform's adapter, device info, error
 * handler and user info, and most other methods forward to it. shutDown closes that session and
 * clears it, so startUp can run again. Methods that dereference userStats directly need startUp to
 * have run first. Only hasAmfToken, isStarted, refreshAmfToken, setOffline and setOnline check for
 * null, returning false or doing nothing in that case.
 */
package com.pelmebex.stats;

import com.google.j2objc.annotations.ObjectiveCName;
import com.pelmebex.stats.db.FixCourseIds;
import com.pelmebex.stats.json.StatsEvent;
import com.pelmebex.stats.net.URLManager;

import java.util.List;
import java.util.Set;

public class StatsManager {

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static StatsManager ourInstance = new StatsManager();

    /**
     * Null before startUp and after shutDown; this is the single session that the forwarding
     * methods use.
     */
    private UserStats userStats;

    @ObjectiveCName("instance")
    public static StatsManager getInstance() {
        return ourInstance;
    }

    private StatsManager() {
    }

    /**
     * Does not touch userStats, so this can be called before startUp.
     */
    public void fixCourseIds(BackendAdapter backendAdapter, StatsErrorHandler handler) {
        new FixCourseIds().runFix(backendAdapter, handler);
    }

    @ObjectiveCName("completedLessonsForCourseWithId:")
    public List<StatsEvent> getCompleteLessons(int courseId) {
        return userStats.getCompleteLessons(courseId);
    }

    @ObjectiveCName("courseIds")
    public Set<Integer> getCourseIds() {
        return userStats.getCourseIds();
    }

    @ObjectiveCName("currentPositionForCourseWithId:")
    public StatsEvent getCurrPositionForCourse(int courseId) {
        return userStats.getCurrPosition(courseId);
    }

    @ObjectiveCName("currentTime")
    public long getCurrentTime() {
        return userStats.getCurrentTime();
    }

    @ObjectiveCName("studyTimeForCourseWithId:")
    public long getStudyTime(int courseId) {
        return userStats.getStudyTime(courseId);
    }

    @ObjectiveCName("userInfo")
    public UserInfo getUserInfo() {
        return userStats.getUserInfo();
    }

    @ObjectiveCName("hasAmfToken")
    public boolean hasAmfToken() {
        // A missing session, a null token and an empty token all count as having no token.
        String amfToken = userStats != null ? userStats.getUserInfo().getAmfToken() : null;
        return amfToken != null && !amfToken.isEmpty();
    }

    @ObjectiveCName("hasUsage")
    public boolean hasUsage() {
        // Returns true as soon as any known course has positive study time; with no courses it
        // returns false.
        Set<Integer> courseIds = userStats.getCourseIds();
        for (Integer courseId : courseIds) {
            if (hasUsage(courseId)) return true;
        }
        return false;
    }

    @ObjectiveCName("hasUsageForCourseWithId:")
    public boolean hasUsage(int courseId) {
        return (userStats.getStudyTime(courseId) > 0);
    }

    @ObjectiveCName("isLessonComplete:unitNum:chapterNum:lessonNum:")
    public boolean isLessonComplete(int courseId, int unitNum, int chapterNum, int lessonNum) {
        return userStats.isLessonComplete(courseId, unitNum, chapterNum, lessonNum);
    }

    @ObjectiveCName("isStarted")
    public boolean isStarted() {
        return userStats != null;
    }

    @ObjectiveCName("pause")
    public void pause() {
        userStats.pause();
    }

    @ObjectiveCName("refreshAmfTokenWithApiToken:")
    public void refreshAmfToken(String apiToken) {
        if (userStats != null) {
            UserInfo userInfo = userStats.getUserInfo();
            // Replaces the token on the session's UserInfo with whatever fetchAmfToken returns,
            // which in turn decides part of isUserStatsSyncDisabled.
            userInfo.setAmfToken(UserStats.fetchAmfToken(apiToken));
        }
    }

    @ObjectiveCName("resume")
    public void resume() {
        userStats.resume();
    }

    @ObjectiveCName("setCurrentPositionForCourseWithId:unitNum:chapterNum:lessonNum:slideNum:")
    public void setCurrPositionForCourse(int courseId, int unitNum, int chapterNum, int lessonNum, int slideNum) {
        // The position is stamped with the session's own clock rather than a time supplied by the
        // caller.
        userStats.setCurrPosition(courseId,unitNum,chapterNum,lessonNum,slideNum, userStats.getCurrentTime());
    }

    @ObjectiveCName("setGlobalStatsSyncCallback:")
    public void setGlobalStatsSyncCallback(IStatsSyncCallback icallback) {
        userStats.setGlobalStatsSyncCallback(icallback);
    }

    @ObjectiveCName("addCompletedLessonForCourseWithId:unitNum:chapterNum:lessonNum:")
    public void setLessonComplete(int courseId, int unitNum, int chapterNum, int lessonNum) {
        userStats.setLessonComplete(courseId, unitNum, chapterNum, lessonNum);
    }

    @ObjectiveCName("setOffline")
    public void setOffline() {
        if (userStats != null)
            userStats.setOffline();
    }

    @ObjectiveCName("setOnline")
    public void setOnline() {
        if (userStats != null)
            userStats.setOnline();
    }

    @ObjectiveCName("shutDown")
    public void shutDown() {
        // Clearing the field after close lets isStarted report false and lets startUp succeed
        // again.
        userStats.close();
        userStats = null;
    }

    @ObjectiveCName("startUpWithBackendAdapter:firstRunData:deviceInfo:errorHandler:userInfo:environment:")
    public void startUp(BackendAdapter backendAdapter, FirstRunData firstRunData, DeviceInfo deviceInfo, StatsErrorHandler errorHandler,
                        UserInfo userInfo, URLManager.EnvType envType) {
        // A second startUp without shutDown is rejected instead of replacing an open session.
        if (userStats != null) throw new AssertionError("User stats already exists");
        userStats = new UserStats(backendAdapter, firstRunData, deviceInfo, errorHandler, userInfo, envType);
        userStats.open();
    }

    @ObjectiveCName("synchronize:")
    public void synchronize(IStatsSyncCallback icallback) {
        userStats.synchronize(icallback);
    }

    @ObjectiveCName("uploadStatsAsync:")
    public void uploadStats(boolean asyncEvent) {
        userStats.uploadStats(asyncEvent);
    }

}
