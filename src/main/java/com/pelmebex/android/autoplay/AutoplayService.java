/*
 * Plays lessons hands-free as a foreground service. It resolves a course position from a
 * navigation parcel, parses the lesson, builds a sequence of audio clips and silent padding for
 * each slide, merges them into one temporary mp3 and plays it, then moves to the next slide when
 * playback completes. Commands arrive through onStartCommand, through the notification buttons via
 * the inner Receiver, and through the media session's button callback, and all of them reach
 * handleIntent or handleMediaButton. The int state field is shared by these paths and decides
 * whether a slide change restarts audio, leaves it stopped, or only refreshes views. ACTION_START
 * with a navigation extra has to come first, since every other command reads courseNav and lesson.
 */
package com.pelmebex.android.autoplay;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.IBinder;
import android.support.v4.content.a_2;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.app.NotificationCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.b.a.aa;
import com.b.a.g_2;
import com.pelmebex.android.R;
import com.pelmebex.android.analytics.AnalyticsDelegate;
import com.pelmebex.android.common.DaggerApplication;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.Line;
import com.pelmebex.android.common.model.LineText;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.lesson.controller.DownloadProgressListener;
import com.pelmebex.android.lesson.controller.LessonDownloadService;
import com.pelmebex.android.login.tasks.LoginManager;
import com.pelmebex.android.slides.controller.LessonParserTask;
import com.pelmebex.android.slides.model.ConversationSlide;
import com.pelmebex.android.slides.model.LessonCoverSlide;
import com.pelmebex.android.slides.model.LessonEndSlide;
import com.pelmebex.android.slides.model.NoteSlide;
import com.pelmebex.android.slides.model.PresentationSlide;
import com.pelmebex.android.slides.model.Slide;
import com.pelmebex.android.slides.model.TestSlide;
import com.pelmebex.android.slides.refactor.StatsCurrPositionTask;
import com.pelmebex.android.util.AudioPlayer;

import org.greenrobot.eventbus.c_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the listener interfaces so this instance can be handed over as the callback, as it is
 * to LessonParserTask.parseLesson and AudioPlayer.setupMediaPlayer, which lets every callback work
 * on the same state and courseNav fields.
 */
public class AutoplayService extends Service implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, LessonParserTask.LessonParserListener, AudioPlayer.FocusListener {

    private static final String TAG = "AutoplayService";

    // actions to communicate with this Service
    public static final String ACTION_NEXT = "com.pelmebex.android.autoplay.refactor.ACTION_NEXT";
    /**
     * ACTION_PREVIOUS, ACTION_PLAY_PAUSE and ACTION_NEXT are also the intents fired by the three
     * notification buttons, each wrapped in a broadcast PendingIntent.
     */
    public static final String ACTION_PREVIOUS = "com.pelmebex.android.autoplay.refactor.ACTION_PREVIOUS";
    public static final String ACTION_PLAY_PAUSE = "com.pelmebex.android.autoplay.refactor.ACTION_PLAY_PAUSE";
    /**
     * Needs a CourseNavigation parcel under "courseNavigationExtra"; without it handleIntent
     * ignores the start and nothing is initialised.
     */
    public static final String ACTION_START = "com.pelmebex.android.autoplay.refactor.ACTION_START";
    /**
     * Only triggers screen tracking for the current slide, so it needs a lesson to be loaded
     * already.
     */
    public static final String ACTION_RESUME_ACTIVITY = "com.pelmebex.android.autoplay.refactor.ACTION_RESUME_ACTIVITY";

    /**
     * Not in the receiver's filter, so it is acted on only when it arrives through onStartCommand.
     */
    public static final String ACTION_REQUEST_UPDATE_VIEW = "com.pelmebex.android.autoplay.refactor.ACTION_REQUEST_UPDATE_VIEW";

    // actions to communicate with the views (this service to the activity/fragment)
    public static final String ACTION_UPDATE_VIEW = "com.pelmebex.android.autoplay.refactor.ACTION_UPDATE_VIEW";
    /**
     * Sent from onDestroy so that open views can react to playback ending.
     */
    public static final String ACTION_SERVICE_SHUTDOWN = "com.pelmebex.android.autoplay.refactor.ACTION_SERVICE_SHUTDOWN";

    /**
     * STATE_DEFAULT holds before the first lesson is parsed and again after onDestroy;
     * onCompletion ignores events in this state.
     */
    private static final int STATE_DEFAULT = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;
    /**
     * STOPPED differs from PAUSED: play() rebuilds the slide audio from STOPPED but resumes the
     * existing audio from PAUSED.
     */
    private static final int STATE_STOPPED = 3;

    public static final int DEFAULT_DURATION = 1500;
    /**
     * Compared with getAutoplayRepetitionLvl() in generateAutoplayItemSequence. LOW adds no extra
     * repetition. MEDIUM and HIGH repeat presentation lines. For test answers, HIGH always repeats
     * and MEDIUM repeats only for critical-thinking slides with at least one word.
     */
    public static final int REPITITION_LVL_LOW = 0;
    public static final int REPITITION_LVL_MEDIUM = 1;
    public static final int REPITITION_LVL_HIGH = 2;

    private MediaSessionCompat mSession;
    /**
     * Current position in the course; its slide number is the single index that play, navigation
     * and view updates all read and write.
     */
    private CourseNavigation courseNav;
    private Course course;
    private Unit unit;
    private Chapter chapter;
    /**
     * Lesson being played; onSuccess copies the parsed slides onto this object, and navigation
     * bounds come from its slide list.
     */
    private Lesson lesson;

    /**
     * Set in initData and used by goToSlide, getNextLesson, onCompletion and updateViews to decide
     * whether a next lesson exists and which end state to report.
     */
    private boolean isLastLesson;
    private boolean isLastChapter;
    private boolean isLastUnit;

    /**
     * Shared by media buttons, broadcast actions, focus callbacks and completion; every change
     * through setState also refreshes views.
     */
    private int state = STATE_DEFAULT;

    private NotificationManager notificationManager;
    /**
     * A single list that is cleared and refilled for each slide, so it only ever holds the
     * sequence of the slide built most recently.
     */
    private List<AutoplayItem> autoPlayItems;
    /**
     * The same instance must be passed to registerReceiver in onCreate and unregisterReceiver in
     * onDestroy.
     */
    private Receiver broadcastReceiver = new Receiver();
    /**
     * Temporary mp3 in the cache directory holding the merged audio of the current slide; it is
     * recreated once per parsed lesson and replaced by each generateSlideAudio call.
     */
    private File slideAudioFile;

    /**
     * Filled by the application component in onCreate; it is null in any code that runs before
     * injection.
     */
    @Inject AudioUtil audioUtil;
    @Inject LoginManager loginManager;
    @Inject AnalyticsDelegate analyticsDelegate;

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection has to happen before anything else, because later steps and all handlers use
        // audioUtil, loginManager and analyticsDelegate.
        DaggerApplication.getApplicationComponent().inject(this);

        // Create a new MediaSession
        setupMediaSession();

        // Create the playback notification
        setupNotifications();

        // setupMediaSession has to run before setupNotifications, which hands the session to the
        // notification's media style; the receiver then lets the notification buttons reach
        // handleIntent.
        registerReceiver();

        // Passes this service as the listener so player events can come back to onCompletion,
        // onError and the focus methods.
        AudioPlayer.setupMediaPlayer(this);
    }

    /**
     * Setup everything needed to control Autoplay from the lock screen and
     * notification.
     */
    private void setupMediaSession() {
        // The session is tagged with the package name.
        mSession = new MediaSessionCompat(this, getPackageName());
        mSession.a(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        // Callbacks from the MediaSession
        MediaSessionCompat.a_2 callback = new MediaSessionCompat.a_2() {
            @Override
            public boolean a(Intent mediaButtonEvent) {
                handleMediaButton(mediaButtonEvent);

                return super.a(mediaButtonEvent);
            }
        };

        mSession.a(callback);

        // Set the session active
        mSession.a(true);
    }

    /**
     * Takes the media button event intent and handles the buttons.
     */
    private void handleMediaButton(Intent intent) {
        KeyEvent event = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Only ACTION_DOWN acts; ignoring ACTION_UP means one press on a button triggers one
        // action rather than two.
        switch (event.getAction()) {
            case KeyEvent.ACTION_UP:
                break;

            case KeyEvent.ACTION_DOWN:
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        // PLAY is ignored while already playing, because play() from STATE_PLAYING
                        // would rebuild and restart the current slide's audio.
                        if (state != STATE_PLAYING) {
                            play();
                        }
                        break;

                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        if (state == STATE_PLAYING) {
                            pause();
                        }
                        break;

                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        if (state == STATE_PLAYING) {
                            pause();
                        } else {
                            play();
                        }
                        break;

                    // STOP has no effect in this service.
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                        break;

                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        // NEXT and PREVIOUS change the slide whatever the state; goToSlide then
                        // decides whether audio restarts.
                        forward();
                        break;

                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        backward();
                        break;
                }
        }
    }

    /**
     * Set the state of the service
     */
    private void setState(int state) {
        // Every state change goes through updateViews, so this needs courseNav, lesson and chapter
        // to be set already.
        this.state = state;
        updateViews();
    }

    /**
     * Setup all of the from course navigation. Does everything from getting the current user to
     * parsing the current lesson.
     */
    private void initData() {
        // get the current person using the loginManager
        User user = loginManager.getUser();

        // Get all of the different levels from the top of the course down to the lesson. The
        // slide number is handled elsewhere.
        course = user.getCourse(courseNav.getCourseId());
        // Course, unit and chapter are looked up again from the numbers in courseNav on every
        // initData call, so startLesson only has to update those numbers.
        unit = course.getUnitByNumOrFirst(courseNav.getUnitNumber());
        chapter = unit.getChapterByNumOrFirst(courseNav.getChapterNumber());

        // A lesson number of -1 selects the chapter's review instead of a numbered lesson.
        if (courseNav.getLessonNumber() == -1) {
            lesson = chapter.getReview();
        } else {
            lesson = chapter.getLessonByNumOrFirst(courseNav.getLessonNumber());
        }

        // A review always counts as the last lesson of its chapter; otherwise the lesson number is
        // compared with the lesson count, so lesson 5 of a 5-lesson chapter is last and lesson 4
        // is not.
        isLastLesson = lesson.isReview() || chapter.getLessonCount() == lesson.getNumber();
        // Compares a number with a count, so this relies on chapters numbered from 1 without gaps:
        // chapter 3 of 3 chapters is last.
        isLastChapter = unit.getChapters().size() == chapter.getNumber();
        // The unit count comes from the units available to this user. Parsing then runs with this
        // service as the listener, so playback starts in onSuccess or the service stops in
        // onFailure.
        isLastUnit = course.getUnitsForUser(user).size() == unit.getNumber();

        // Parse the lesson, when this service gets onSuccess() the lesson will be passed back and
        // handled appropriately.
        LessonParserTask.parseLesson(this, lesson, course.getTargetDialect(), this);
    }

    // region LessonParserListener
    @Override
    public void onSuccess(Lesson lesson) {
        // Setting STATE_PLAYING first means the play() call made through goToSlide, when a cover
        // slide is skipped, restarts audio for the next slide.
        setState(STATE_PLAYING);
        // Later navigation reads the slides from this.lesson, not from the parsed object.
        this.lesson.setSlides(lesson.getSlides());

        // One new temp file per lesson; any earlier one is deleted first.
        createTempSlideAudioFile();

        // Builds the items for the slide stored in courseNav, which is slide 0 whenever
        // startLesson started a new lesson.
        generateAutoplayItemSequence(courseNav.getSlideNumber());
        generateSlideAudio();
        AudioPlayer.play(slideAudioFile.getPath());
    }

    @Override
    public void onFailure() {
        Log.e(TAG, "Failed to parse lesson");
        // A failed parse ends the service, and onDestroy then clears notifications, the receiver
        // and cached audio.
        stopSelf();
    }
    // endregion

    /**
     * Registers a broadcast receiver that accepts Autoplay actions such as:
     * <p/>
     * ACTION_PLAY_PAUSE
     * ACTION_NEXT
     * ACTION_PREVIOUS
     * ACTION_START
     * ACTION_RESUME_ACTIVITY
     */
    private void registerReceiver() {
        // ACTION_REQUEST_UPDATE_VIEW and media-button intents are left out, so only onStartCommand
        // handles those.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_PLAY_PAUSE);
        intentFilter.addAction(ACTION_NEXT);
        intentFilter.addAction(ACTION_PREVIOUS);
        intentFilter.addAction(ACTION_START);
        intentFilter.addAction(ACTION_RESUME_ACTIVITY);
        // Broadcasts with these actions, including those from the notification's PendingIntents,
        // go to Receiver and then to handleIntent.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        // Let the views know the service is shutting down
        sendBroadcast(new Intent(ACTION_SERVICE_SHUTDOWN));

        // cancelAll removes every notification of this app, not only the playback one.
        destroyNotifications();

        unregisterReceiver(broadcastReceiver);

        // Removes the cached mp3 files made for slides before the session is released.
        audioUtil.deleteCachedMp3Files();

        // Stop/release the media session
        mSession.a();
        // Resetting to STATE_DEFAULT makes onCompletion ignore any completion that arrives during
        // shutdown.
        state = STATE_DEFAULT;

        // Release others
        AudioPlayer.release(this);

        // super.onDestroy runs last, after the player has been released.
        super.onDestroy();
    }

    /**
     * Takes in all of the intents given to this service and handles the actions.
     */
    private void handleIntent(Intent intent) {
        // Any exception thrown here is passed to g_2.a and then stops the service. That includes
        // commands that arrive before ACTION_START has set courseNav and lesson.
        try {
            Log.d(TAG, "handleIntent: " + intent.getAction());
            // A switch on a String throws for a null action, and the catch below then handles it.
            switch (intent.getAction()) {
                case ACTION_PLAY_PAUSE:
                    if (state == STATE_PLAYING) {
                        pause();
                    } else {
                        play();
                    }
                    break;

                case ACTION_NEXT:
                    // Before moving on, the skip is logged for the slide being left; cue text is
                    // taken only from presentation slides and stays null for others.
                    Slide currentSlide = lesson.getSlides().get(courseNav.getSlideNumber());
                    String cueText = null;
                    if (currentSlide instanceof PresentationSlide) {
                        cueText = ((PresentationSlide) currentSlide).getLine().targetText.getText().toString();
                    }
                    // No skip event is logged when leaving the lesson-end slide.
                    if (!(currentSlide instanceof LessonEndSlide)) {
                        analyticsDelegate.slideEventSkipSlide(cueText, currentSlide, true);
                    }
                    forward();
                    break;

                case ACTION_PREVIOUS:
                    backward();
                    break;

                case ACTION_START:
                    // The navigation extra replaces courseNav completely, and initData starts the
                    // parse for the new position.
                    if (intent.hasExtra("courseNavigationExtra")) {
                        courseNav = intent.getParcelableExtra("courseNavigationExtra");
                        initData();
                    }
                    break;

                case Intent.ACTION_MEDIA_BUTTON:
                    // Media-button intents delivered as start commands take the same path as the
                    // media session callback.
                    handleMediaButton(intent);
                    break;

                case ACTION_REQUEST_UPDATE_VIEW:
                    updateViews();
                    break;

                case ACTION_RESUME_ACTIVITY:
                    trackScreen();
                    break;
            }
        } catch (Exception e) {
            g_2.a(e);
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is controlled only through intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: " + intent);
        handleIntent(intent);
        // START_NOT_STICKY means the system does not restart the service after killing it, so
        // onStartCommand never has to deal with a restarted session.
        return START_NOT_STICKY;
    }

    /**
     * From STOPPED or PLAYING, the slide's item list and merged audio are rebuilt and played from
     * the start; this is how goToSlide restarts audio on a new slide while playing. From PAUSED
     * the player just resumes. From DEFAULT only the state changes.
     */
    private void play() {
        if (state == STATE_STOPPED || state == STATE_PLAYING) {
            generateAutoplayItemSequence(courseNav.getSlideNumber());
            generateSlideAudio();
            AudioPlayer.play(slideAudioFile.getPath());
        } else if (state == STATE_PAUSED) {
            AudioPlayer.play();
        }
        setState(STATE_PLAYING);
    }

    private void pause() {
        // Pauses the player in place, so play() can resume from the same position.
        AudioPlayer.pause();
        setState(STATE_PAUSED);
    }

    private void forward() {
        // Bounds and lesson changes are handled in goToSlide; forward and backward only shift the
        // index by one.
        goToSlide(courseNav.getSlideNumber() + 1);
    }

    private void backward() {
        goToSlide(courseNav.getSlideNumber() - 1);
    }

    /**
     * Skip to a particular slide in the lesson. If the slide number is greater than the total
     * number of slides the autoplay service will move onto the next lesson
     */
    private void goToSlide(int slideNumber) {
        // Out-of-range targets never change courseNav. Stepping back from slide 0 does nothing.
        // With 10 slides, target 10 moves to the next lesson unless all three last flags are set
        // or the user is on a free trial. Inside the range, the new slide is stored, audio follows
        // the current state, analytics fire on the last slide, and the position is saved.
        if (slideNumber < 0 || slideNumber >= lesson.getSlides().size()) {
            // This is true unless the lesson, chapter and unit are all last, that is, unless this
            // is the end of the course.
            if (!isLastLesson || !isLastChapter || !isLastUnit) {
                if (slideNumber >= lesson.getSlides().size()) {
                    // Free-trial users stay on the current lesson when they reach its end.
                    if (!loginManager.getUser().isFreeTrialUser()) {
                        startOrDownloadLesson(getNextLesson());
                    }
                }
            }
            return;
        }

        // Delete the previous mp3 slides audio files
        audioUtil.deleteCachedMp3Files();

        // The slide number must be stored before play() or updateViews, since both read it.
        courseNav.setSlideNumber(slideNumber);

        if (state == STATE_PAUSED) {
            // When paused, the state becomes STOPPED so the next play rebuilds audio for the new
            // slide instead of resuming the old slide's audio.
            setState(STATE_STOPPED);
        } else if (state == STATE_PLAYING) {
            play();
        } else {
            // In STATE_DEFAULT only the views refresh; no audio starts.
            updateViews();
        }

        // If true the current slide is the last one in the lesson
        boolean isLastSlide = slideNumber == lesson.getSlides().size() - 1;

        // The events are nested: the chapter event fires only on the last lesson, and the unit
        // event only when that chapter is also last. The position update then runs on AsyncTask's
        // serial executor, so saves are handled in the order of slide changes.
        if (isLastSlide) {
            analyticsDelegate.lessonEventLastSlide(lesson, true);
            if (isLastLesson) {
                analyticsDelegate.chapterEventLastSlideOfChapter(lesson, true);
                if (isLastChapter) {
                    analyticsDelegate.unitEventLastSlideOfUnit(lesson, true);
                }
            }
        }

        // Update the curr_position field in the course
        (new StatsCurrPositionTask(
                courseNav.getCourseId(), courseNav.getUnitNumber(), courseNav.getChapterNumber(),
                courseNav.getLessonNumber(), courseNav.getSlideNumber(), isLastSlide))
                .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Call ANALYTICS tracking for this service since it isn't actually called directly from the
     * activity/fragment.
     */
    private void trackScreen() {
        // Reads the slide at courseNav's index, so it needs a loaded lesson.
        Slide slide = lesson.getSlides().get(courseNav.getSlideNumber());
        analyticsDelegate.trackScreen(getString(R.string.screen_name_autoplay), true, slide);
    }

    /**
     * Determine if the lesson needs to be downloaded. If it does then download it, otherwise it
     * can be started right away.
     */
    private void startOrDownloadLesson(final Lesson lesson) {
        // Downloaded lessons start right away; otherwise a download is started when a network
        // connection is available, and a toast is shown when it is not.
        if (lesson.isDownloaded()) {
            startLesson(lesson);
        } else if (MangoApplication.getInstance().hasNetworkConnection()) {
            // A download is skipped only when the download service is running and this lesson id
            // is already downloading, which prevents a duplicate download.
            if (!LessonDownloadService.isRunning() || !LessonDownloadService.isLessonDownloading(lesson.getIdString())) {
                LessonDownloadService.startActionDownload(this, lesson, new DownloadProgressListener() {
                    @Override
                    public void onProgressUpdate(float progress) {
                        // Each progress value is wrapped in an AutoPlayDownloadEvent and handed to
                        // c_2.a().c.
                        c_2.a().c(new AutoPlayDownloadEvent(progress));
                    }

                    @Override
                    public void onDownloadComplete(boolean success) {
                        // After a failed download the service stays on the current lesson and does
                        // nothing more.
                        if (success) {
                            startLesson(lesson);
                        }
                    }
                });
            }
        } else {
            Toast.makeText(this, R.string.error_no_connectivity_lessons_download, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Get the correct course navigation info from the lesson. Initialize all the data to be ready
     * for play.
     */
    private void startLesson(Lesson lesson) {
        // The beginning of the lesson starts at slide 0
        courseNav.setSlideNumber(0);
        // The course id is kept; only the lesson, chapter and unit fields are taken from the new
        // lesson before initData looks them up again.
        courseNav.setLessonNumber(lesson.getNumber());
        courseNav.setChapterNumber(lesson.getChapter().getNumber());
        courseNav.setChapterId(lesson.getChapter().getChapterId());
        courseNav.setUnitNumber(lesson.getChapter().getUnit().getNumber());

        initData();
    }

    /**
     * Create the initial notification as well as all of the buttons
     * A bit wordy but all three buttons need to be setup
     */
    private void setupNotifications() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The first notification always shows the pause icon; updateNotification later switches it
        // according to state.
        NotificationCompat.Builder notificationBuilder =
                (NotificationCompat.Builder) new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.mango_m)
                        .setColor(a_2.getColor(this, R.color.ripe_orange))
                        .setOngoing(true)
                        .setShowWhen(false)
                        .addAction(R.drawable.ic_notification_prev, "",
                                createPendingIntentForNotificationButton(ACTION_PREVIOUS))
                        .addAction(R.drawable.ic_notification_pause, "",
                                createPendingIntentForNotificationButton(ACTION_PLAY_PAUSE))
                        .addAction(R.drawable.ic_notification_next, "",
                                createPendingIntentForNotificationButton(ACTION_NEXT))
                        .setStyle(new NotificationCompat.MediaStyle()
                                .setShowActionsInCompactView(0, 1, 2)
                                .setMediaSession(mSession.b()))
                        .setContentIntent(PendingIntent.getActivity(this, 0,
                                new Intent(this, AutoplayActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));

        // Show the notification
        Notification notification = notificationBuilder.build();
        // The same id 101 is used for startForeground and updateNotification, so each update
        // replaces this foreground notification instead of adding a new one.
        notificationManager.notify(101, notification);

        // Run the service in the foreground with this notification
        startForeground(101, notification);
    }

    /**
     * Destroys all of the currently running notifications
     */
    private void destroyNotifications() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Fetches the manager again before cancelling every notification of the app.
        notificationManager.cancelAll();
    }

    private PendingIntent createPendingIntentForNotificationButton(String action) {
        // All buttons share request code 0 with FLAG_UPDATE_CURRENT; their actions differ, so each
        // gets its own PendingIntent.
        return PendingIntent.getBroadcast(this, 0, new Intent(action), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void updateViews() {
        // 0: not the last slide, 1: last slide of the lesson, 2: last slide of the course
        int lessonEndState = courseNav.getSlideNumber() == lesson.getSlides().size() - 1
                ? isLastLesson && isLastChapter && isLastUnit
                ? 2
                : 1
                : 0;

        // Example: with 12 slides, index 11 is the last slide, so lessonEndState is 1, or 2 when
        // the lesson, chapter and unit are all last; any other index gives 0.
        UpdateViewEvent updateViewEvent = new UpdateViewEvent(
                state == STATE_PLAYING, lesson.getSlides().size(),
                chapter.getSourceName(), courseNav, lesson.getDisplayNumber(),
                lessonEndState);

        String title;
        // A lesson number of -1 marks a review, which is titled without a lesson number.
        if (lesson.getNumber() != -1) {
            title = getString(R.string.dialect_lesson_num,
                    lesson.getChapter().getUnit().getCourse().getTargetDialect().getName(),
                    lesson.getDisplayNumber());
        } else {
            title = getString(R.string.dialect_lesson_review,
                    lesson.getChapter().getUnit().getCourse().getTargetDialect().getName());
        }

        // Sent as an ordinary broadcast, so only receivers registered for ACTION_UPDATE_VIEW, such
        // as the views, get the event.
        Intent intent = new Intent(ACTION_UPDATE_VIEW);
        intent.putExtra("EXTRA_UPDATE_VIEW_EVENT", updateViewEvent);
        sendBroadcast(intent);

        // The index is shown from 1: slide index 0 of 12 passes 1 and 12 to slide_of_total.
        String text = getString(R.string.slide_of_total, courseNav.getSlideNumber() + 1,
                lesson.getSlides().size());

        // Update the notification with the new text
        updateNotification(text, title);
        // The notification and the media session get the same text and title, so they always
        // match.
        updateMediaSession(text, title);
    }

    private Lesson getNextLesson() {
        // Returns null only at the end of the course; goToSlide never calls this in that case.
        if (isLastLesson && isLastChapter && isLastUnit) {
            return null;
        }

        // The last lesson of the last chapter leads to lesson 1 of the next unit's first chapter;
        // the last lesson of another chapter leads to lesson 1 of the next chapter; any other
        // lesson leads to the next lesson in its chapter.
        if (isLastLesson) {
            if (isLastChapter) {
                // gets the first lesson in the next unit
                return course.getNextUnit(unit).getFirstChapter().getLessonByNum(1);
            } else {
                // gets the first lesson in the next chapter in this unit
                return unit.getNextChapter(chapter).getLessonByNum(1);
            }
        } else {
            // gets the next lesson in this chapter
            return chapter.getNextLesson(lesson);
        }
    }

    private void updateMediaSession(String text, String title) {
        // Play, pause, play/pause and both skips are advertised; every state except PLAYING,
        // including STOPPED, is reported as paused.
        PlaybackStateCompat playbackState = new PlaybackStateCompat.a_2()
                .a(PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
                .a(state == STATE_PLAYING
                                ? PlaybackStateCompat.STATE_PLAYING
                                : PlaybackStateCompat.STATE_PAUSED,
                        1L, 1).a();

        // The slide counter goes under the title key and the lesson title under the album key;
        // both artist keys hold a fixed string.
        MediaMetadataCompat mediaMetadataCompat = new MediaMetadataCompat.a_2()
                // title
                .a(MediaMetadataCompat.METADATA_KEY_TITLE, text)
                // subtitle
                .a(MediaMetadataCompat.METADATA_KEY_ARTIST, "Mango Languages")
                // description
                .a(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, "Mango Languages")
                // track
                .a(MediaMetadataCompat.METADATA_KEY_ALBUM, title)
                .a();

        // The metadata is set before the playback state, so both change together with each
        // updateViews call.
        mSession.a(mediaMetadataCompat);
        mSession.a(playbackState);
    }

    /**
     * Update the current slide notification view to reflect the current slide's
     * information.
     *
     * @param title name of the current dialect
     * @param text  slide_of_total
     */
    private void updateNotification(String text, String title) {
        // The whole notification is rebuilt on every call, with the middle button's icon following
        // the state. The slide counter becomes the content title and the lesson title the content
        // text.
        NotificationCompat.Builder notificationBuilder =
                (NotificationCompat.Builder) new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.mango_m)
                        .setColor(a_2.getColor(this, R.color.ripe_orange))
                        .setOngoing(true)
                        .setShowWhen(false)
                        .addAction(R.drawable.ic_notification_prev, "",
                                createPendingIntentForNotificationButton(ACTION_PREVIOUS))
                        .addAction(
                                state == STATE_PLAYING
                                        ? R.drawable.ic_notification_pause
                                        : R.drawable.ic_notification_play,
                                "", createPendingIntentForNotificationButton(ACTION_PLAY_PAUSE))
                        .addAction(R.drawable.ic_notification_next, "",
                                createPendingIntentForNotificationButton(ACTION_NEXT))
                        .setStyle(new NotificationCompat.MediaStyle()
                                .setShowActionsInCompactView(0, 1, 2)
                                .setMediaSession(mSession.b()))
                        .setContentTitle(text)
                        .setContentText(title)
                        .setContentIntent(PendingIntent.getActivity(this, 0,
                                new Intent(this, AutoplayActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));

        // Update the notification with the new text
        notificationManager.notify(101, notificationBuilder.build());
    }

    /**
     * A broadcast receiver which handles all the actions coming in from the notifications.
     */
    public class Receiver extends BroadcastReceiver {
        /**
         * Runs on the main thread, like the other entry points, so handleIntent never runs at the
         * same time as itself.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: " + intent);
            handleIntent(intent);
        }
    }

    // region media player
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Ignored in STATE_DEFAULT, before any lesson has played and after onDestroy.
        if (state != STATE_DEFAULT) {
            boolean isLastSlide = courseNav.getSlideNumber() >= lesson.getSlides().size() - 1;
            // Only the last slide of a chapter's last lesson stops playback. The last slide of any
            // other lesson calls forward, and goToSlide then moves on to the next lesson.
            if (!isLastLesson || !isLastSlide) { // not at the last slide of the last lesson
                forward();
            } else { // last slide of the last lesson
                setState(STATE_STOPPED);
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "MediaPlayer.onError: - what = " + what + ", extra = " + extra);

        // Returning false reports the error as not handled, which by MediaPlayer's contract leads
        // to the completion listener being called next.
        return false;
    }
    // endregion

    // region Focus Listener
    @Override
    public void focusLost() {
        // Only the state and the views change here; this method makes no AudioPlayer call.
        setState(STATE_PAUSED);
    }

    @Override
    public void focusGained() {
        // Marks the service as playing and refreshes the views without calling play().
        setState(STATE_PLAYING);
    }
    // endregion

    private void createTempSlideAudioFile() {
        try {
            // Make sure slideAudioFile is deleted before creating a new one
            if (slideAudioFile != null) {
                // The previous lesson's temp file is deleted before a new one is made.
                slideAudioFile.delete();
            }
            // createTempFile adds a unique part to the name, so each lesson gets a new file in the
            // cache directory.
            slideAudioFile = File.createTempFile("slideAudioTempFile", ".mp3", getCacheDir());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Generates a list of audio files and padding that autoplay will use to mimic what you can do
     * when manually going through slides, except automatically.
     */
    public void generateAutoplayItemSequence(int slideNumber) {
        // This local course hides the field and is reached through the lesson's chapter and unit.
        Course course = lesson.getChapter().getUnit().getCourse();

        // slideNumber must be a valid index; callers pass courseNav's slide number, which
        // goToSlide keeps in range.
        Slide slide = lesson.getSlides().get(slideNumber);
        List<String> audioPaths = slide.getAudioPaths(true);

        // The list is reused, so each call drops the previous slide's items first.
        if (autoPlayItems == null) {
            autoPlayItems = new ArrayList<>();
        } else {
            autoPlayItems.clear();
        }

        if (slide instanceof LessonCoverSlide) { // If cover slide, forward and call this method again.
            // Cover slides add no audio. goToSlide moves on, and when the state is playing it runs
            // play(), which rebuilds this same list for the next slide.
            goToSlide(courseNav.getSlideNumber() + 1);
        } else if (slide instanceof ConversationSlide) {
            List<String> slideAudioPaths = slide.getAudioPaths(true);
            List<Line> lines = ((ConversationSlide) slide).getLines();
            for (String audioPath : slideAudioPaths) {
                // A "conversation" entry expands into every line's target audio. Example: paths
                // [intro, "conversation"] with 3 lines give intro, 500, line1, 500, line2, 500,
                // line3, 500, then the final 5000 ms.
                if (audioPath.equalsIgnoreCase("conversation")) {
                    for (Line line : lines) {
                        autoPlayItems.add(new AudioAutoplayItem(line.targetText.audioPath, this));
                        autoPlayItems.add(new PaddingAutoplayItem(500, 0, this));
                    }
                } else {
                    autoPlayItems.add(new AudioAutoplayItem(audioPath, this));
                    autoPlayItems.add(new PaddingAutoplayItem(500, 0, this));
                }
            }
        } else if (slide instanceof NoteSlide) {
            // Note slides use shorter 200 ms gaps and keep the gap after their last clip.
            for (int i = 0; i < audioPaths.size(); i++) {
                autoPlayItems.add(new AudioAutoplayItem(audioPaths.get(i), this));
                autoPlayItems.add(new PaddingAutoplayItem(200, 0, this));
            }

        } else if (!(slide instanceof LessonEndSlide)) {
            for (int i = 0; i < audioPaths.size(); i++) {
                autoPlayItems.add(new AudioAutoplayItem(audioPaths.get(i), this));
                autoPlayItems.add(new PaddingAutoplayItem(500, 0, this));
            }
            // Drops the gap after the last clip, so any repetition or the final padding follows
            // straight on.
            autoPlayItems.remove(autoPlayItems.size() - 1);

            // Extra repetition is added only for presentation slides that are not test slides, and
            // only when the level is not LOW.
            if (!(slide instanceof PresentationSlide) || slide instanceof TestSlide
                    || MangoApplication.getInstance().getAutoplayRepetitionLvl() == REPITITION_LVL_LOW) {
            } else {
                // Example with a 3-word line: 3000, full line, 3000, word1, 1500, word2, 1500,
                // word3. A one-word line gets only the 3000 ms pause.
                int wordCount = ((PresentationSlide) slide).getLine().targetText.getWordCount();
                autoPlayItems.add(new PaddingAutoplayItem(3000, 0, this));
                if (wordCount > 1) {
                    AudioAutoplayItem audioItem = new AudioAutoplayItem(
                            ((PresentationSlide) slide).getLine().targetText.audioPath, this);
                    autoPlayItems.add(audioItem);
                    autoPlayItems.add(new PaddingAutoplayItem(3000, 0, this));
                    ((PresentationSlide) slide).getLine().targetText.forEachAudioPath(new LineText.audioPathCallback() {
                        @Override
                        public void audioPathString(String audioPath) {
                            autoPlayItems.add(new AudioAutoplayItem(audioPath, AutoplayService.this));
                            autoPlayItems.add(new PaddingAutoplayItem(1500, 0, AutoplayService.this));
                        }
                    });
                    // Removes the 1500 ms gap left after the last word.
                    autoPlayItems.remove(autoPlayItems.size() - 1);
                }
            }
            if (slide instanceof TestSlide) {

                // The answer's own length sizes the thinking pause; if the file cannot be read,
                // 1500 ms is used.
                int audioDuration = getDurationOfMediaFile(
                        getFilesDir() + "/" + ((TestSlide) slide).getLine().targetText.audioPath);

                // The word count decides whether the whole answer is repeated and whether MEDIUM
                // allows the word-by-word pass.
                int wordCount = ((TestSlide) slide).getLine().targetText.getWordCount();

                // Add the amount of time for someone to come up with the right answer
                if (((TestSlide) slide).isCriticalThinking()) {
                    // Critical-thinking slides pass 1 as the second padding argument and other
                    // test slides pass 2; both use the answer's duration.
                    autoPlayItems.add(
                            new PaddingAutoplayItem(audioDuration, 1, this));
                } else {
                    // Non-critical-thinking test slides take this branch.
                    autoPlayItems.add(
                            new PaddingAutoplayItem(audioDuration, 2, this));
                }

                // Extra repetition depending on the repetition level
                if (MangoApplication.getInstance().getAutoplayRepetitionLvl() == REPITITION_LVL_HIGH
                        || (MangoApplication.getInstance().getAutoplayRepetitionLvl() == REPITITION_LVL_MEDIUM
                        && ((TestSlide) slide).isCriticalThinking() && wordCount > 0)) {

                    // Repeat the whole answer if it has more than one word
                    if (wordCount > 1) {
                        // The repetition block runs at HIGH, or at MEDIUM for critical-thinking
                        // answers with at least one word. Inside it, only answers of two or more
                        // words get the full answer first, followed by a 3000 ms pause.
                        autoPlayItems.add(new AudioAutoplayItem(((TestSlide) slide).getLine().targetText.audioPath, this));
                        autoPlayItems.add(new PaddingAutoplayItem(3000, 0, this));
                    }

                    // Add each element of the answer spoken separately in the language of the course.
                    ((TestSlide) slide).getLine().targetText.forEachAudioPath(new LineText.audioPathCallback() {
                        @Override
                        public void audioPathString(String audioPath) {
                            // Each word's audio is followed by 1500 ms; the last gap is removed
                            // and replaced by a 3000 ms pause before the final answer.
                            autoPlayItems.add(new AudioAutoplayItem(audioPath, AutoplayService.this));
                            autoPlayItems.add(new PaddingAutoplayItem(1500, 0, AutoplayService.this));
                        }
                    });
                    autoPlayItems.remove(autoPlayItems.size() - 1); // remove padding from last forEachAudioPath item
                    autoPlayItems.add(new PaddingAutoplayItem(3000, 0, this)); // pause before the answer is played again
                }

                // Finish with the answer in the target dialect.
                autoPlayItems.add(new AudioAutoplayItem(((TestSlide) slide).getLine().targetText.audioPath, this));

            }
        }
        // Every slide ends with 5000 ms of padding; a lesson-end slide gets only this padding.
        autoPlayItems.add(new PaddingAutoplayItem(5000, 0, this));
    }

    /**
     * A helper method for getting the duration of an mp3 file
     *
     * @param path The path to the mp3 file
     * @return int - duration of the mp3 file in milliseconds
     */
    private int getDurationOfMediaFile(String path) {
        // 1500 ms is returned if the file is missing, the metadata cannot be read, or the duration
        // is not a number, since parseInt fails on null.
        int duration = 1500;
        FileInputStream inputStream = null;

        try {
            inputStream = new FileInputStream(path);
            // The retriever is released in the inner finally even when setDataSource or parsing
            // throws.
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(inputStream.getFD());
                duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } finally {
                mmr.release();
            }
        } catch (Exception e) {
            // The failure is logged and passed to g_2.a with aa.WARNING, and the default duration
            // is kept.
            Log.e(TAG, e.getMessage(), e);
            g_2.a(e, aa.WARNING);
        } finally {
            try {
                // The stream is closed in the outer finally on every path once it has been opened.
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
                g_2.a(e, aa.WARNING);
            }
        }

        return duration;
    }

    /**
     * Merges all of the different mp3 files of play into one main mp3 file
     */
    public void generateSlideAudio() {
        // Nothing is merged when no temp file exists, for example when createTempFile failed for
        // this lesson.
        if (slideAudioFile != null) {
            List<File> mergeables = new ArrayList<>();
            for (AutoplayItem autoplayItem : autoPlayItems) {
                // Padding items supply files too; they are added in list order, so the merge
                // follows the sequence.
                mergeables.add(autoplayItem.getAudioFile());
            }

            try {
                // The returned file replaces slideAudioFile, and play() then uses it; on an
                // IOException the previous reference is kept.
                slideAudioFile = audioUtil.mergeMp3Files(mergeables, slideAudioFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
