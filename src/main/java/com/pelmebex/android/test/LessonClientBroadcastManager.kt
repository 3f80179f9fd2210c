/*
 * Carries lesson playback, slide and download events inside the app process over
 * LocalBroadcastManager. Each companion sender wraps one event in an Intent with a fixed action
 * string and optional extras. A subclass instance registers with the filter built in init, and
 * onReceive reads the extras back and calls one abstract callback per action. Senders and receiver
 * share the private action and extra keys, so renaming a key on one side breaks delivery or values
 * on the other. Events only reach an instance between its register and unregister calls.
 */
package com.pelmebex.android.test

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager

/**
 * Receiver for lesson broadcasts sent through the LocalBroadcastManager. The companion object
 * sends the broadcasts; subclasses implement the callbacks and register/unregister themselves.
 */

abstract class LessonClientBroadcastManager : BroadcastReceiver() {
    companion object {
        const val TAG = "LsnCltBroadcastManager"

        /**
         * Extra keys are private, so only these senders and onReceive can read or write them,
         * which keeps both sides of each event in step.
         */
        private const val EXTRA_SLIDE_NUMBER = "EXTRA_SLIDE_NUMBER"
        private const val EXTRA_AUDIO_SEQUENCE_INDEX = "EXTRA_AUDIO_SEQUENCE_INDEX"
        private const val EXTRA_AUDIO_TEXT = "EXTRA_AUDIO_TEXT"
        private const val EXTRA_LESSON_ID = "EXTRA_LESSON_ID"
        private const val EXTRA_PLAYING = "EXTRA_PLAYING"

        private const val ACTION_AUDIO_FOCUS_LOST = "ACTION_AUDIO_FOCUS_LOST"
        private const val ACTION_AUDIO_SEQUENCE_COMPLETE = "ACTION_AUDIO_SEQUENCE_COMPLETE"
        private const val ACTION_AUDIO_SEQUENCE_PLAYED = "ACTION_AUDIO_SEQUENCE_PLAYED"
        private const val ACTION_DOWNLOADED_STARTED = "ACTION_DOWNLOADED_STARTED"
        private const val ACTION_LESSON_CHANGED = "ACTION_LESSON_CHANGED"
        private const val ACTION_LESSON_SERVICE_STARTED = "ACTION_LESSON_SERVICE_STARTED"
        private const val ACTION_PLAY_STATE_CHANGED = "ACTION_PLAY_STATE_CHANGED"
        private const val ACTION_SHOW_LESSON_ERROR = "ACTION_SHOW_LESSON_ERROR"
        private const val ACTION_SLIDE_CHANGED = "ACTION_SLIDE_CHANGED"

        /*
            methods that send the broadcasts handled by this receiver (see intentFilter below)
         */

        fun audioFocusLost(context: Context) : Boolean {
            // sendBroadcast returns true only if at least one registered receiver matched the
            // action, so false means nobody was listening.
            return LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_AUDIO_FOCUS_LOST))
        }

        fun audioSequenceComplete(context: Context, slideNumber: Int) {
            val intent = Intent(ACTION_AUDIO_SEQUENCE_COMPLETE)
            intent.putExtra(EXTRA_SLIDE_NUMBER, slideNumber)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        fun audioSequencePlayed(context: Context, slideNumber: Int, audioSequenceIndex: Int, text: String?) {
            // putExtra returns the same Intent, which lets the three extras be chained onto one
            // expression; text may be null and is delivered as null.
            val intent = Intent(ACTION_AUDIO_SEQUENCE_PLAYED)
                .putExtra(EXTRA_SLIDE_NUMBER, slideNumber)
                .putExtra(EXTRA_AUDIO_SEQUENCE_INDEX, audioSequenceIndex)
                .putExtra(EXTRA_AUDIO_TEXT, text)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        fun downloadStarted(context: Context, lessonId: String) {
            val intent = Intent(ACTION_DOWNLOADED_STARTED)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        fun lessonChanged(context: Context) : Boolean {
            return LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_LESSON_CHANGED))
        }

        fun lessonServiceStarted(context: Context) : Boolean {
            return LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_LESSON_SERVICE_STARTED))
        }

        /**
         * Holds the most recent value passed to playStateChanged and starts as false, so it can be
         * read without being registered when a broadcast went out.
         */
        var lastPlaystate = false

        fun playStateChanged(context: Context, playing: Boolean) {
            // Cache the latest play state before broadcasting it
            lastPlaystate = playing
            val intent = Intent(ACTION_PLAY_STATE_CHANGED)
            intent.putExtra(EXTRA_PLAYING, playing)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        fun showLessonError(context: Context) : Boolean  {
            return LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_SHOW_LESSON_ERROR))
        }

        fun slideChanged(context: Context) : Boolean {
            return LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_SLIDE_CHANGED))
        }
    }

    private val intentFilter: IntentFilter

    /**
     * Lists every action the companion sends. An action missing here would still be sent but never
     * delivered to onReceive.
     */
    init {
        intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_LESSON_SERVICE_STARTED)
        intentFilter.addAction(ACTION_SLIDE_CHANGED)
        intentFilter.addAction(ACTION_SHOW_LESSON_ERROR)
        intentFilter.addAction(ACTION_AUDIO_SEQUENCE_PLAYED)
        intentFilter.addAction(ACTION_AUDIO_SEQUENCE_COMPLETE)
        intentFilter.addAction(ACTION_DOWNLOADED_STARTED)
        intentFilter.addAction(ACTION_LESSON_CHANGED)
        intentFilter.addAction(ACTION_PLAY_STATE_CHANGED)
        intentFilter.addAction(ACTION_AUDIO_FOCUS_LOST)
    }

    /*
        callbacks to implement in subclasses
     */

    // audio focus was lost
    abstract fun onAudioFocusLost()

    // the current group of audios on a slide finished playing
    abstract fun onAudioSequenceComplete(slideNumber: Int)

    // an audio on a slide finished playing
    abstract fun onAudioSequencePlayed(slideNumber: Int, audioSequenceIndex: Int, text: String?)

    // downloading files for a lesson started
    abstract fun onDownloadStarted(lessonId: String)

    // the lesson changed
    abstract fun onLessonChanged()

    // a lesson error was reported
    abstract fun onLessonError()

    // the lesson service has started
    abstract fun onLessonServiceStarted()

    // the play state changed
    abstract fun onPlayStateChanged(playing: Boolean)

    // the slide changed
    abstract fun onSlideChanged()

    /*
        BroadcastReceiver method
     */

    override fun onReceive(ctx: Context, intent: Intent) {
        // Each action maps to exactly one callback, and an action not listed falls through the
        // when and is ignored.
        when (intent.action) {
            ACTION_LESSON_SERVICE_STARTED -> onLessonServiceStarted()
            ACTION_SLIDE_CHANGED -> onSlideChanged()
            ACTION_SHOW_LESSON_ERROR -> onLessonError()
            // A missing slide number arrives as -2 and a missing index as -1, which cannot be
            // confused with each other or with real values from audioSequencePlayed.
            ACTION_AUDIO_SEQUENCE_PLAYED -> onAudioSequencePlayed(
                intent.getIntExtra(EXTRA_SLIDE_NUMBER, -2),
                intent.getIntExtra(EXTRA_AUDIO_SEQUENCE_INDEX, -1),
                intent.getStringExtra(EXTRA_AUDIO_TEXT)
            )
            ACTION_AUDIO_SEQUENCE_COMPLETE -> onAudioSequenceComplete(intent.getIntExtra(EXTRA_SLIDE_NUMBER, -2))
            // The lesson ID is always put by downloadStarted, which takes a non-null String.
            ACTION_DOWNLOADED_STARTED -> onDownloadStarted(intent.getStringExtra(EXTRA_LESSON_ID))
            ACTION_LESSON_CHANGED -> onLessonChanged()
            // A missing extra reads as false, the same as the initial value of lastPlaystate.
            ACTION_PLAY_STATE_CHANGED -> onPlayStateChanged(intent.getBooleanExtra(EXTRA_PLAYING, false))
            ACTION_AUDIO_FOCUS_LOST ->  onAudioFocusLost()
        }
    }

    /**
     * Must be paired with unregister on the same instance, since the manager keeps a reference to
     * this receiver until then.
     */
    fun register(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter)
    }

    fun unregister(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }
}
