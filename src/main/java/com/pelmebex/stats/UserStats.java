package com.pelmebex.stats;

import com.google.j2objc.annotations.ObjectiveCName;
import com.pelmebex.stats.db.BackendController;
import com.pelmebex.stats.json.StatsEvent;
import com.pelmebex.stats.net.AmfTokenHandler;
import com.pelmebex.stats.net.StatsUploader;
import com.pelmebex.stats.net.URLManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

/**
 * Owns the in-memory trackers and the backend for one user's stats, and mirrors every tracked
 * change into the database so that loadLocalStats can rebuild the same state after a restart.
 */
public class UserStats {

    private final static String TAG = "UserStats";

    /********************
     * Data
     ********************/
    private final StatsEventsTracker events;
    private final StudyTimeTracker studyTimeTracker;
    private final PositionTracker positionTracker;
    private final FirstRunData firstRunData;
    private final DeviceInfo deviceInfo;
    private final StatsErrorHandler errorHandler;
    private UserInfo userInfo;
    private StatsScheduler scheduler;
    private final BackendController backendController;

    // Call back to let the UI know that the stats have been synchronized
    private IStatsSyncCallback globalStatsSyncCallback = null;

    // Set by the "pause" method.  Used to indicate that the app has gone into the
    // background.
    private boolean paused = false;
    private boolean offline = false;
    private long serverTimeStamp;

    /**
     * The trackers start empty. They are only filled by open(), which loads the database and may
     * fall back to first-run data.
     */
    public UserStats(BackendAdapter backendAdapter,
                     FirstRunData firstRunData,
                     DeviceInfo deviceInfo,
                     StatsErrorHandler errorHandler,
                     UserInfo userInfo,
                     URLManager.EnvType envType) {
        // Only the controller is built here; the database is not opened until open() is called.
        backendController = new BackendController(backendAdapter);
        this.firstRunData = firstRunData;
        this.deviceInfo = deviceInfo;
        this.errorHandler = errorHandler;
        this.events = new StatsEventsTracker();
        this.studyTimeTracker = new StudyTimeTracker();
        this.positionTracker = new PositionTracker();
        paused = false;
        this.userInfo = userInfo;
        // Call this to set the environment type
        URLManager.getInstance(envType);
    }

    /**
     * Fetches the AMF token on a separate thread and waits for the result.
     *
     * @return the token, or an empty string if the fetch was interrupted or failed
     */
    public static String fetchAmfToken(String input) {
        // The caller blocks until the handler finishes, so the fetch runs on another thread but
        // the call is still synchronous.
        AmfTokenHandler handler = new AmfTokenHandler(input);
        Thread thread = new Thread(handler);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // An interrupt gives up on the token and returns the same empty result as a failed
            // fetch.
            return "";
        }
        if (!handler.didSucceed()) {
            return "";
        }
        return handler.getAmfToken();
    }

    /**
     * The scheduler must be cancelled before the backend closes, so that no timer tick can sync
     * against a closed database.
     */
    public void close() {
        // We are going to close the database with this call.  Cancel the timer.  We don't want
        // the timer to try to write to a closed database.  Also cancel the thread if it is active.
        if (scheduler != null) {
            scheduler.cancel();
            scheduler = null;
        }
        backendController.close();
        // If there is a thread running, we don't want it trying to access a closed database.
        // Cancel it.
        ThreadManager.getInstance().close();
    }

    /**
     * Returns true if statistics sync is allowed, false otherwise
     *
     * @return boolean
     */
    public boolean doSyncStats() {
        // All three conditions must hold. Any one of them (sync disabled, background or offline)
        // blocks both the timed sync and uploadStats.
        return !userInfo.isUserStatsSyncDisabled() && !paused && !offline;
    }

    @ObjectiveCName("completedLessonsForCourseWithId:")
    public List<StatsEvent> getCompleteLessons(int courseId) {
        return positionTracker.getCompletedLessons(courseId);
    }

    /**
     * return list of Ids of courses that have been studied
     *
     * @return Set< Integer>
     */
    @ObjectiveCName("courseIds")
    public Set<Integer> getCourseIds() {
        return studyTimeTracker.getCourseIds();
    }

    @ObjectiveCName("currentPositionForCourseWithId:")
    public StatsEvent getCurrPosition(int courseId) {
        return positionTracker.getPosition(courseId);
    }

    /**
     * Returns one entry per course that has study time, in the order of the study-time tracker's
     * course set.
     */
    @ObjectiveCName("allCurrentPositions")
    public List<StatsEvent> getCurrPosition() {
        List<StatsEvent> result = new ArrayList<StatsEvent>();
        for (Integer courseId : getCourseIds()) {
            result.add(getCurrPosition(courseId));
        }
        return result;
    }

    @ObjectiveCName("currentTime")
    public long getCurrentTime() {
        return backendController.getCurrentTime();
    }

    @ObjectiveCName("deviceInfo")
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    @ObjectiveCName("errorHandler")
    public StatsErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    /**
     * Seeds a new user's positions and completed lessons. Positions are stamped with one shared
     * current time and written through to the database. Lessons go through setLessonComplete, so
     * each one is also queued as an upload event. A null list is skipped.
     */
    public void getFirstRunData() {
        long firstTime = getCurrentTime();
        List<StatsEvent> lastPositions = firstRunData.getLastPositions();
        if (lastPositions != null) {
            for (StatsEvent event : lastPositions) {
                event.setTimeStamp(firstTime);
                mergePositionInfo(event, true);
            }
        }
        List<StatsEvent> lessons = firstRunData.getLessonCompletions();
        if (lessons != null) {
            for (StatsEvent event : lessons) {
                setLessonComplete(event.getCourseId(), event.getUnitNum(),
                        event.getChapterNum(), event.getLessonNum());
            }
        }
    }

    @ObjectiveCName("serverTimeStamp")
    public long getServerTimeStamp() {
        return serverTimeStamp;
    }

    public List<StatsEvent> getStatsEvents(long ts) {
        return events.getEvents(ts);
    }

    public long getStudyTime(int courseId) {
        return studyTimeTracker.getStudyTime(courseId);
    }

    @ObjectiveCName("userInfo")
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * We need first run data if the list of all positions is empty
     *
     * @return boolean
     */
    public boolean isFirstRunDataNeeded() {
        return positionTracker.isEmpty();
    }

    @ObjectiveCName("isLessonCompleteForCourseWithId:unitNum:chapterNum:lessonNum:")
    public boolean isLessonComplete(int course, int unitNum, int chapterNum, int lessonNum) {
        // The timestamp of -1 is only a placeholder; the lookup is expected to match on course,
        // unit, chapter and lesson.
        StatsEvent lesseonEvent = StatsEvent.makeLessonEvent(course, unitNum, chapterNum, lessonNum, -1L);
        return positionTracker.isLessonComplete(lesseonEvent);
    }

    /**
     * returns true if App has been paused
     *
     * @return boolean
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * Returns true if we have any statistics that need to be uploaded
     *
     * @return boolean
     */
    public boolean isStatsUploadNeeded() {
        return !events.isEmpty();
    }

    /**
     * Without a uuid nothing is loaded, and the trackers stay as they are.
     */
    public void loadLocalStats() {
        String userId = getUserInfo().getUuid();
        if (userId == null) {
            errorHandler.log(TAG, "Error: uuid not yet available");
            return;
        }
        List<StatsEvent> dbPositions = backendController.readUserPosition(userId);
        for (StatsEvent position : dbPositions) {
            // The write flag is false because these positions came from the database and would
            // only be written back unchanged.
            mergePositionInfo(position, false);
        }
        // Passing the current time loads only events stamped earlier than now.
        List<StatsEvent> dbEvents = backendController.readStatsEvents(userId, getCurrentTime());
        for (StatsEvent event : dbEvents) {
            events.addEvent(event);
        }
        List<StatsEvent> dbComplete = backendController.readLessonsComplete(userId);
        for (StatsEvent complete : dbComplete) {
            positionTracker.addCompletedLesson(complete);
        }
    }

    /**
     * Unlike setLessonComplete, this records the completion locally and in the database but queues
     * no upload event.
     */
    public void mergeLessonComplete(int course, int unitNum, int chapterNum, int lessonNum) {
        long theTime = backendController.getCurrentTime();
        StatsEvent event = StatsEvent.makeLessonEvent(course, unitNum, chapterNum, lessonNum, theTime);
        positionTracker.addCompletedLesson(event);
        backendController.writeLessonComplete(userInfo.getUuid(), course, unitNum, chapterNum, lessonNum, theTime);
    }

    /**
     * The tracker is updated first, and then the position's study time is replaced with whatever
     * the tracker holds, so the stored position matches the tracker.
     */
    public void mergePositionInfo(StatsEvent position, boolean write) {
        int courseId = position.getCourseId();
        studyTimeTracker.setStudyTime(courseId, position.getStudyTime());
        position.setStudyTime(studyTimeTracker.getStudyTime(courseId));
        positionTracker.setPosition(position);
        if (write) {
            backendController.writeUserPosition(userInfo.getUuid(), position);
        }
    }

    /**
     * Called from the stats uploader to tell us that a set of events has successfully been
     * uploaded.
     */
    public void onUploadCompletion(long time) {
        // Remove any events older than the timestamp, both in the event tracker
        // and in the database.
        events.removeOldEvents(time);
        // The delete uses a strict "timestamp < time", so database rows stamped exactly at the
        // upload time are kept.
        backendController.deleteOldStats(userInfo.getUuid(), time);
    }

    /**
     * Calling this method will open the internal database file.  This method must be called after
     * the constructor, but doesn't have to be called first.
     */
    public void open() {
        // The order matters. The database must be open before loading, and the local stats must be
        // loaded before the empty check. Otherwise first-run data would overwrite a returning
        // user's positions.
        backendController.open(errorHandler);
        loadLocalStats();
        if (isFirstRunDataNeeded()) {
            getFirstRunData();
        }
        // Start the timer.  It runs as a daemon, meaning that it will be
        // terminated automatically if the main application terminates.
        scheduler = new StatsScheduler();
        scheduler.start();
    }

    /**
     * If the app goes into the background, we don't want to run the timer to
     * upload data.  So, if the app goes into the background, we will
     * set the state to paused, which will indicate that we don't want
     * the stats subsystem to run.  We also need to make sure that we cancel the
     * timer, and we don't display or process data
     */
    public void pause() {
        // The flag is set before cancelling, so a tick that is already running sees doSyncStats()
        // return false.
        paused = true;
        if (scheduler != null) {
            scheduler.cancel();
            scheduler = null;
        }
        // In this case, we always want to stop the upload thread, so get the singleton
        // object and close it.  In this case, we don't care if there are things waiting to run.
        // We will restart the app again eventually, and they will run then.
        ThreadManager.getInstance().close();
    }

    /**
     * If the app comes into the foreground, we are going to start
     * the timer again.  But before we start the timer, we must set paused to false.
     * Otherwise, the tasks won't run.
     */
    public void resume() {
        // Cleared before the scheduler starts, because the first tick comes one second later and
        // would skip the sync while paused is still true.
        paused = false;
        // The null check keeps a resume without an earlier pause from starting a second timer.
        if (scheduler == null) {
            scheduler = new StatsScheduler();
            scheduler.start();
        }
    }

    @ObjectiveCName("setCurrentPositionForCourseWithId:unitNum:chapterNum:lessonNum:slideNum:timestamp:")
    public void setCurrPosition(int course, int unitNum, int chapterNum, int lessonNum, int slideNum, long timeStamp) {
        // Each call records two things: a slide event queued for upload, and the course's current
        // position, which replaces any earlier position for that course.
        StatsEvent event = StatsEvent.makeSlideEvent(course, unitNum, chapterNum, lessonNum, slideNum, timeStamp);
        events.addEvent(event);
        // If this particular course is already in the list, delete it and save this one.
        StatsEvent currPosition = StatsEvent.makePositionEvent(course, unitNum, chapterNum, lessonNum, slideNum, timeStamp,
                studyTimeTracker.tally(course, timeStamp));
        positionTracker.setPosition(currPosition);
        // Update the current position in the database.  We will have only one
        // of these for each course.
        backendController.writeUserPosition(userInfo.getUuid(), currPosition);
        backendController.writeStatsEvent(userInfo.getUuid(), event);
    }

    /**
     * Set the call-back that will be called when the stats sync completes.
     *
     * @param globalStatsSyncCallback the globalStatsSyncCallback to set
     */
    public void setGlobalStatsSyncCallback(IStatsSyncCallback globalStatsSyncCallback) {
        this.globalStatsSyncCallback = globalStatsSyncCallback;
    }

    @ObjectiveCName("addCompletedLessonForCourseWithId:unitNum:chapterNum:lessonNum:")
    public void setLessonComplete(int course, int unitNum, int chapterNum, int lessonNum) {
        // One timestamp is shared by the queued event and the completion row.
        long theTime = backendController.getCurrentTime();
        StatsEvent event = StatsEvent.makeLessonEvent(course, unitNum, chapterNum, lessonNum, theTime);
        events.addEvent(event);
        backendController.writeStatsEvent(userInfo.getUuid(), event);
        positionTracker.addCompletedLesson(event);
        backendController.writeLessonComplete(userInfo.getUuid(), course, unitNum, chapterNum, lessonNum, theTime);
    }

    public void setOffline() {
        offline = true;
    }

    public void setOnline() {
        offline = false;
    }

    public void setServerTimeStamp(long serverTimeStamp) {
        this.serverTimeStamp = serverTimeStamp;
    }

    public void setStudyTime(int course, long time) {
        studyTimeTracker.setStudyTime(course, time);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * This method will do sync and then call a call-back.
     *
     * @param cb callback notified of the result; may be null
     */
    public void synchronize(IStatsSyncCallback cb) {
        // The sync thread is registered with the ThreadManager, so pause() and close() can stop
        // it.
        if (doSyncStats()) {
            StatsSync thread = new StatsSync(this, errorHandler, cb);
            ThreadManager.getInstance().addThread(thread);
            thread.start();
        } else {
            if (cb != null) {
                // A caller that passes a callback always hears back, even when the sync is
                // skipped.
                cb.onFailure(new Exception("doSyncStats returned false, skipping stats sync"));
            }
        }
    }

    /**
     * Upload stats, either on the calling thread or asynchronously.
     *
     * @param async if true the upload runs on its own thread, otherwise it runs on the calling thread
     */
    public void uploadStats(boolean async) {
        // We only want to upload if we aren't paused
        if (doSyncStats()) {
            // We don't need to upload if there is nothing to do
            if (isStatsUploadNeeded()) {
                StatsUploader uploader;
                try {
                    // A JSONException while building the upload records the error and aborts
                    // before anything is registered or started.
                    uploader = new StatsUploader(this, errorHandler);
                    ThreadManager.getInstance().addThread(uploader);
                } catch (JSONException e) {
                    errorHandler.setLastError(e);
                    return;
                }
                // When async is false, run() executes the upload on the calling thread and blocks
                // until it finishes.
                if (!async) {
                    // Sometimes we want to wait for the upload to be completed, and don't
                    // want to leave the application screen.
                    uploader.run();
                } else {
                    uploader.start();
                }
            }
        }
    }


    /**
     * A TimerTask that owns its own Timer. A TimerTask cannot be scheduled twice, which is why
     * resume() creates a new StatsScheduler instead of restarting this one.
     */
    private class StatsScheduler extends TimerTask {

        // Tag for this timer
        private static final String TAG = "StatsTimer";

        // A second in milliseconds
        private static final int SECOND = 1000;

        // A minute in milliseconds
        private static final int MINUTE = 1000 * 60;

        // This is interval for normal operation.  In other words, how often the data needs to be sync'd.
        private static final int INTERVAL = 3 * MINUTE;

        // The timer associated with this object
        private Timer timer;

        public StatsScheduler() {
        }

        /**
         * returns true if the TimerTask is cancelled
         *
         * @see java.util.TimerTask#cancel()
         */
        @Override
        public boolean cancel() {
            // We need both of these cancels.  The internal timer of
            // this timer must be cancelled.  And so does this Task.
            // If either one of them runs after the database is closed,
            // they could try to access a database that is not open
            boolean stopped = super.cancel();
            // Cancelling the Timer also ends its daemon thread, so nothing is left scheduled.
            if (timer != null) {
                timer.cancel();
            }
            return stopped;
        }

        /**
         * Logs and runs a stats sync with the global sync call-back.
         */
        @Override
        public void run() {
            // Runs on the timer thread, not on the UI thread.
            errorHandler.log(TAG, "StatsTimer: About to sync stats " + System.currentTimeMillis());
            errorHandler.log(TAG, "StatsTimer: user ids: " + userInfo.toString());
            synchronize(globalStatsSyncCallback);
        }

        /**
         * Starts a new timer that runs this task at a fixed rate
         */
        public void start() {
            // If a timer already exists, cancel it first.  Then create a brand new one.
            if (timer != null) {
                // This calls the overridden cancel(), which also cancels this task. In practice
                // start() is only called once, on a fresh instance.
                cancel();
            }
            // Create a timer that is run as a daemon thread.  Set the name of the thread
            // to something we will recognize.  The name is for debugging
            timer = new Timer("Statistics Timer", true);

            // Determine if we are running in production or not and set the interval properly.
            // Outside production a shorter interval of 30 seconds is used.
            int interval = (URLManager.getInstance().getEnvironment() == URLManager.EnvType.PRODUCTION) ? INTERVAL : 3 * 10 * SECOND;

            // This will call run() initially with a delay of 1 second
            timer.scheduleAtFixedRate(this, SECOND, interval);
        }
    }


}
