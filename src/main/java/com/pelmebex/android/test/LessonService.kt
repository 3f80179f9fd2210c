/*
 * Runs lesson audio in a background service driven by broadcasts. onStartCommand loads a lesson
 * into the companion's shared lesson and slideNum when none is held. The receiver set up in
 * onCreate maps each client command onto the slide, lesson and audio methods. A slide plays as a
 * sequence of padded audio paths chained through main-thread handler delays, and each step and the
 * play state are broadcast back to clients. nextLesson downloads the following lesson when needed
 * before switching to it, and autoplay adds a media session whose buttons call the same methods.
 */
package com.pelmebex.android.test

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.bugsnag.android.Bugsnag
import com.pelmebex.android.lessons.PaddedAudioPath
import com.pelmebex.android.lessons.Slide
import com.pelmebex.android.lessons.SlideUtil
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.courses.RealmChapterDAO
import com.pelmebex.android.newdesigns.pathway.Lesson
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil
import com.pelmebex.android.slides.refactor.StatsCurrPositionTask
import com.pelmebex.android.stats.StatsCfgManager
import io.reactivex.disposables.Disposable
import io.realm.Realm
import java.io.FileInputStream
import javax.inject.Inject
import com.pelmebex.android.network.LessonDownloadUtil

/**
 * Holds the lesson being played and plays its slides' audio, for the slide player (START_SLIDE,
 * START_RL) and for hands-free autoplay (START_AUTOPLAY), which runs through the slides on its own
 * and shows a media notification. Clients talk to it through LessonServiceBroadcastManager and
 * hear back through LessonClientBroadcastManager.
 */
class LessonService : Service(), MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {

    /**
     * lesson and slideNum are static so other components can read the current slide without
     * binding; onDestroy resets both.
     */
    companion object {
        const val TAG = "MG: LessonService"

        const val ACTION_START_SLIDE = "START_SLIDE"
        const val ACTION_START_RL = "START_RL"
        const val ACTION_START_AUTOPLAY = "START_AUTOPLAY"

        /**
         * The lesson being played; null while no service holds one.
         */
        @JvmField
        var lesson: Lesson? = null

        // zero-based index of the current slide in lesson.slides
        var slideNum = 0

        fun getLesson(): Lesson? = lesson

        /**
         * Null when no lesson is held, when the lesson has no slides, or when slideNum is out of
         * range.
         */
        fun currentSlide(): Slide? = lesson?.slides?.getOrNull(slideNum)
    }

    @Inject lateinit var chapterDAO: RealmChapterDAO
    @Inject lateinit var lessonDownloadUtil: LessonDownloadUtil
    @Inject lateinit var statsCfgManager: StatsCfgManager
    @Inject lateinit var sharedPrerencesUtil: SharedPrerencesUtil

    private lateinit var realm: Realm
    private lateinit var audioManager: AudioManager
    private lateinit var lessonServiceBroadcastManager: LessonServiceBroadcastManager
    private var mangoMediaSession: MangoMediaSession? = null

    /**
     * All sequence steps run on the main thread through this handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null
    private var audioSequence: List<PaddedAudioPath> = emptyList()
    /**
     * Index of the next entry of audioSequence to play, not of the one playing.
     */
    private var audioSequenceIndex = 0
    // slide whose sequence is playing; events for it carry this number even after a slide change
    private var sequenceSlideNum = -1
    private var playing = false
    private var autoplay = false
    private var nextLessonDisposable: Disposable? = null

    /**
     * A single runnable instance, so removeCallbacks in stopAudio can cancel whichever step is
     * pending.
     */
    private val playNextAudioRunnable = Runnable { playNextAudio() }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        MangoApp.mangoAppComponent.inject(this)
        // Opened here and closed in onDestroy; the chapter lookups in loadLesson and nextLesson
        // use it.
        realm = Realm.getDefaultInstance()
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        setupBroadcastReceiver()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A lesson already held is kept, so a second start with other extras does not replace it;
        // a missing lesson_num defaults to 1.
        if (lesson == null && intent != null && intent.hasExtra("chapter")) {
            loadLesson(intent.getIntExtra("chapter", 1), intent.getIntExtra("lesson_num", 1))
        }
        // A failed load or a lesson without slides ends the start with an error broadcast.
        if (lesson == null || lesson!!.slides == null) {
            LessonClientBroadcastManager.showLessonError(this)
            return START_NOT_STICKY
        }

        // START_SLIDE, START_RL, a missing action and a null intent all turn autoplay off.
        when (intent?.action) {
            ACTION_START_AUTOPLAY -> startAutoplay()
            else -> stopAutoplay()
        }
        LessonClientBroadcastManager.lessonServiceStarted(this)
        return START_NOT_STICKY
    }

    @Suppress("DEPRECATION")
    override fun onDestroy() {
        stopAudio()
        audioManager.abandonAudioFocus(this)
        nextLessonDisposable?.dispose()
        stopAutoplay()
        lessonServiceBroadcastManager.unregisterReceiver(this)
        // Cleared so the next service start loads a lesson from its intent again.
        lesson = null
        slideNum = 0
        realm.close()
        super.onDestroy()
    }

    /**
     * Looks the lesson up in its chapter (-1 is the chapter review) and resumes at the saved slide,
     * unless that is the last one, in which case the lesson starts over.
     */
    private fun loadLesson(chapterId: Int, lessonNum: Int) {
        try {
            val chapter = chapterDAO.getChapterById(realm, chapterId)
            val newLesson = chapter.getLessonByNum(lessonNum)
            // Without slides the method returns before lesson is set, and onStartCommand then
            // reports an error.
            val slides = newLesson.slides ?: return
            val savedSlide = statsCfgManager.getCurrSlidePosition(newLesson)
            lesson = newLesson
            // Example with 10 slides: a saved 4 resumes at 4, while a saved 9 (the last slide) or
            // -1 starts at 0.
            slideNum = if (savedSlide in 0 until slides.size - 1) savedSlide else 0
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            Bugsnag.notify(e)
            lesson = null
        }
    }

    private fun setupBroadcastReceiver() {
        // Each client command is handed to the matching method; the receiver stays registered
        // until onDestroy.
        lessonServiceBroadcastManager = object : LessonServiceBroadcastManager() {
            override fun onGotoSlide(slideNumber: Int) {
                gotoSlide(slideNumber)
            }

            override fun onNextLesson() {
                nextLesson()
            }

            override fun onNextSlide() {
                nextSlide()
            }

            override fun onPlayAudio(audioPath: String) {
                playSingleAudio(audioPath)
            }

            override fun onPlayBodyPartAudio(audioPath: String) {
                // Body-part paths are relative, so they are prefixed with the lesson's base
                // directory.
                lesson?.let { playSingleAudio(it.baseDirectory + audioPath) }
            }

            override fun onPlayPauseAudio() {
                // Resuming restarts the current slide from its first audio, because playSlide
                // rebuilds the sequence.
                if (playing) stopAudio() else playSlide()
            }

            override fun onPlaySlide() {
                playSlide()
            }

            override fun onPreviousSlide() {
                previousSlide()
            }

            override fun onStopSlide() {
                stopAudio()
            }
        }
        lessonServiceBroadcastManager.registerReceiver(this)
    }

    // **** slides ****

    private fun gotoSlide(slideNumber: Int) {
        val slides = lesson?.slides ?: return
        // Out-of-range targets are ignored; with 5 slides, 5 or -1 changes nothing.
        if (slideNumber !in slides.indices) return
        // Stopping first keeps the old slide's pending steps from running on after the change.
        stopAudio()
        slideNum = slideNumber
        saveSlidePosition()
        LessonClientBroadcastManager.slideChanged(this)
        updateNotification()
    }

    private fun nextSlide() {
        val slides = lesson?.slides ?: return
        // Moving past the last slide goes on to the next lesson instead.
        if (slideNum + 1 < slides.size) {
            gotoSlide(slideNum + 1)
            // gotoSlide stopped the audio, so autoplay starts the new slide itself.
            if (autoplay) playSlide()
        } else {
            nextLesson()
        }
    }

    private fun previousSlide() {
        if (slideNum > 0) {
            gotoSlide(slideNum - 1)
            if (autoplay) playSlide()
        }
    }

    /**
     * Stores the position, and marks the lesson complete once its last slide is reached.
     */
    private fun saveSlidePosition() {
        val currentLesson = lesson ?: return
        statsCfgManager.setCurrSlidePosition(currentLesson, slideNum)
        // With 10 slides, reaching index 9 starts a StatsCurrPositionTask with true, and every
        // later visit to the last slide starts one again.
        if (slideNum == currentLesson.slides!!.size - 1) {
            StatsCurrPositionTask(currentLesson.courseNumber, currentLesson.unitNumber,
                    currentLesson.chapterNumber, currentLesson.number, slideNum, true).execute()
        }
    }

    // **** lessons ****

    /**
     * Moves on to the next lesson of the chapter, downloading it first when needed.
     */
    private fun nextLesson() {
        val currentLesson = lesson ?: return
        stopAudio()
        // A failed lookup is logged and the current lesson stays, with its audio already stopped.
        val next: Lesson = try {
            chapterDAO.getChapterById(realm, currentLesson.chapterId).getNextLesson(currentLesson)
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            return
        }
        // download status codes: 0 downloading, 1 connectivity error, 2 already downloading,
        // 3 already available
        when (lessonDownloadUtil.downloadLesson(next)) {
            0, 2 -> {
                // With no registered download stream for the next lesson's id, nothing further
                // happens.
                val downloadFlowable = LessonDownloadUtil.lessonIdFlowableMap[next.idString] ?: return
                // Only the newest download's subscription is kept, so an older completion cannot
                // switch lessons.
                nextLessonDisposable?.dispose()
                // Subscribing before connect keeps the completion from being missed; the
                // completion action switches to the downloaded lesson.
                nextLessonDisposable = downloadFlowable.subscribe(
                        { },
                        { throwable ->
                            Log.e(TAG, throwable.message, throwable)
                            LessonClientBroadcastManager.showLessonError(this)
                        },
                        { changeLesson(next) })
                LessonClientBroadcastManager.downloadStarted(this, next.idString)
                downloadFlowable.connect()
            }
            // Status 3 switches at once; status 1 and any other code fall through to the error
            // broadcast.
            3 -> changeLesson(next)
            else -> LessonClientBroadcastManager.showLessonError(this)
        }
    }

    private fun changeLesson(next: Lesson) {
        // A lesson without slides is refused and the current lesson stays.
        if (next.slides == null) {
            LessonClientBroadcastManager.showLessonError(this)
            return
        }
        lesson = next
        // A new lesson always starts at its first slide, whereas loadLesson resumes at the saved
        // slide.
        slideNum = 0
        saveSlidePosition()
        LessonClientBroadcastManager.lessonChanged(this)
        LessonClientBroadcastManager.slideChanged(this)
        // Only a session created by autoplay gets the new titles.
        mangoMediaSession?.setMetadata(next.chapterSourceName ?: "", next.targetDialectLocalizedName ?: "")
        updateNotification()
        if (autoplay) playSlide()
    }

    // **** audio ****

    /**
     * Plays the current slide's audio one file after another, each followed by its delay. With the
     * narrator off only the slide's own audio is played.
     */
    private fun playSlide() {
        val currentLesson = lesson ?: return
        val slide = currentSlide() ?: return
        stopAudio()
        audioSequence = if (sharedPrerencesUtil.narratorIsEnabled()) {
            SlideUtil.getAutoPlayAudio(slide, currentLesson.baseDirectory)
        } else {
            SlideUtil.getIntroAudio(slide, false, currentLesson.baseDirectory)
        }
        audioSequenceIndex = 0
        sequenceSlideNum = slideNum
        // When focus is refused, nothing plays and playing stays false.
        if (!requestAudioFocus()) return
        setPlaying(true)
        playNextAudio()
    }

    private fun playNextAudio() {
        // An empty sequence completes at once, so playSlide turns playing on and then straight off
        // again.
        if (audioSequenceIndex >= audioSequence.size) {
            onAudioSequenceComplete()
            return
        }
        val paddedAudioPath = audioSequence[audioSequenceIndex]
        // Advanced before the file starts, so the pending step picks the following entry.
        audioSequenceIndex++
        LessonClientBroadcastManager.audioSequencePlayed(this, sequenceSlideNum,
                paddedAudioPath.rawIndex, paddedAudioPath.audioText)
        // A missing or unplayable file still waits its delay before the next step. For example,
        // delays of 500 and 1000 give 500 ms after the first file ends and 1000 ms after the
        // second.
        if (paddedAudioPath.hasAudio() && startMediaPlayer(paddedAudioPath.completeAudioPath)) {
            mediaPlayer!!.setOnCompletionListener {
                releaseMediaPlayer()
                handler.postDelayed(playNextAudioRunnable, paddedAudioPath.delay)
            }
        } else {
            handler.postDelayed(playNextAudioRunnable, paddedAudioPath.delay)
        }
    }

    private fun onAudioSequenceComplete() {
        setPlaying(false)
        LessonClientBroadcastManager.audioSequenceComplete(this, sequenceSlideNum)
        // Autoplay runs on into the next slide, but stops at the end of the lesson.
        if (autoplay && slideNum + 1 < lesson!!.slides!!.size) {
            nextSlide()
        }
    }

    /**
     * Plays one file on its own (a word, a line or a recording), cutting off any slide sequence.
     */
    private fun playSingleAudio(audioPath: String) {
        stopAudio()
        if (!requestAudioFocus()) return
        if (startMediaPlayer(audioPath)) {
            // A single file never sets playing and nothing follows it; onCompletion only releases
            // the player.
            mediaPlayer!!.setOnCompletionListener(this)
        }
    }

    override fun onCompletion(mp: MediaPlayer) {
        releaseMediaPlayer()
    }

    private fun startMediaPlayer(audioPath: String): Boolean {
        // Any earlier player is released first, so at most one exists at a time.
        releaseMediaPlayer()
        return try {
            val player = MediaPlayer()
            FileInputStream(audioPath).use { player.setDataSource(it.fd) }
            // prepare runs synchronously; a missing file or unreadable audio lands in the catch
            // and returns false.
            player.prepare()
            player.start()
            mediaPlayer = player
            true
        } catch (e: Exception) {
            Log.e(TAG, "Could not play $audioPath", e)
            false
        }
    }

    private fun releaseMediaPlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun stopAudio() {
        // Pending steps are cancelled first so no new file starts after the stop.
        handler.removeCallbacks(playNextAudioRunnable)
        releaseMediaPlayer()
        audioSequence = emptyList()
        // Broadcast only when the state actually changes.
        if (playing) setPlaying(false)
    }

    private fun setPlaying(isPlaying: Boolean) {
        playing = isPlaying
        // Every change is broadcast and also refreshes the notification.
        LessonClientBroadcastManager.playStateChanged(this, isPlaying)
        updateNotification()
    }

    @Suppress("DEPRECATION")
    private fun requestAudioFocus(): Boolean {
        // AUDIOFOCUS_GAIN is requested on every play, and a result other than GRANTED keeps
        // playback from starting.
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Permanent and transient loss stop playback; a duck request is ignored, and nothing
        // resumes when focus returns.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            stopAudio()
            LessonClientBroadcastManager.audioFocusLost(this)
        }
    }

    // **** autoplay ****

    private fun startAutoplay() {
        // The session and notification are created only when autoplay is off; a repeated
        // START_AUTOPLAY only starts the slide when nothing is playing.
        if (!autoplay) {
            autoplay = true
            val session = MangoMediaSession(this, object : MangoMediaButtonInterface {
                override fun onNext() = nextSlide()
                override fun onPause() = stopAudio()
                override fun onPlay() = playSlide()
                override fun onPlayPause() = if (playing) stopAudio() else playSlide()
                override fun onPrevious() = previousSlide()
            })
            // onStartCommand returns before this call when no lesson is held, so lesson is set
            // here.
            session.setMetadata(lesson!!.chapterSourceName ?: "", lesson!!.targetDialectLocalizedName ?: "")
            session.isActive = true
            mangoMediaSession = session
            NotificationUtil.setupNotifications(this, session.sessionToken, playing)
        }
        if (!playing) playSlide()
    }

    private fun stopAutoplay() {
        // The session is released even when autoplay was already off.
        if (autoplay) {
            autoplay = false
            stopAudio()
        }
        mangoMediaSession?.let {
            it.isActive = false
            it.release()
            NotificationUtil.releaseNotifications(this)
        }
        mangoMediaSession = null
    }

    private fun updateNotification() {
        val session = mangoMediaSession ?: return
        // The notification exists only with a session, and it is refreshed only while a lesson is
        // held.
        if (lesson != null) {
            NotificationUtil.updateNotification(this, session.sessionToken, playing)
        }
    }
}
