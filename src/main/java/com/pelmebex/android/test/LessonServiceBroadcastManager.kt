/*
 * Sends lesson-control commands as intents through the app's local broadcast bus, and turns
 * received intents back into calls on abstract hooks that a subclass implements. Each companion
 * sender builds an intent for one action, adding a slide-number or audio-path extra where needed,
 * and onReceive matches the action and unpacks the same extra. A subclass instance must call
 * registerReceiver before it receives anything, and unregisterReceiver afterwards with a matching
 * context. Play/pause, next slide and previous slide can also arrive as ordinary context
 * broadcasts through a second, inner receiver, which forwards them to the same hooks.
 */
package com.pelmebex.android.test

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager

abstract class LessonServiceBroadcastManager : BroadcastReceiver() {

  companion object {
    const val TAG = "LsnSvcBroadcastManager"

    /**
     * The extra keys are shared by the senders and onReceive, so renaming only one side makes the
     * receiver fall back to its defaults.
     */
    private const val EXTRA_AUDIO_PATH = "EXTRA_AUDIO_PATH"
    private const val EXTRA_SLIDE_NUMBER = "EXTRA_SLIDE_NUMBER"

    private const val ACTION_GOTO_SLIDE = "ACTION_GOTO_SLIDE"
    /**
     * These three actions are public, and they are the ones the inner context-wide receiver
     * listens for; the rest stay private to this class.
     */
    const val ACTION_NEXT_SLIDE = "ACTION_NEXT_SLIDE"
    private const val ACTION_NEXT_LESSON = "ACTION_NEXT_LESSON"
    private const val ACTION_PLAY_AUDIO = "ACTION_PLAY_AUDIO"
    private const val ACTION_PLAY_BODYPART_AUDIO = "ACTION_PLAY_BODYPART_AUDIO"
    const val ACTION_PLAY_PAUSE_AUDIO = "ACTION_PAUSE_AUDIO"
    private const val ACTION_PLAY_SLIDE = "ACTION_PLAY_SLIDE"
    const val ACTION_PREVIOUS_SLIDE = "ACTION_PREVIOUS_SLIDE"
    private const val ACTION_STOP_SLIDE = "ACTION_STOP_SLIDE"

    /**
     * Example: gotoSlide(ctx, 3) puts 3 under the slide-number extra, and onReceive passes 3 to
     * onGotoSlide. Unlike the Boolean senders, this drops the result of sendBroadcast.
     */
    fun gotoSlide(context: Context, slideNumber: Int) {
      val intent = Intent(LessonServiceBroadcastManager.ACTION_GOTO_SLIDE)
      intent.putExtra(LessonServiceBroadcastManager.EXTRA_SLIDE_NUMBER, slideNumber)
      LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Returns LocalBroadcastManager's result, which is false when no registered receiver's filter
     * matched the action, so callers can tell whether anything was listening.
     */
    fun nextLesson(context: Context): Boolean {
      return LocalBroadcastManager.getInstance(context).sendBroadcast(
          Intent(LessonServiceBroadcastManager.ACTION_NEXT_LESSON)
      )
    }

    fun nextSlide(context: Context): Boolean {
      return LocalBroadcastManager.getInstance(context).sendBroadcast(
          Intent(LessonServiceBroadcastManager.ACTION_NEXT_SLIDE)
      )
    }

    fun playAudio(context: Context, audioPath: String) {
      val intent = Intent(LessonServiceBroadcastManager.ACTION_PLAY_AUDIO)
      intent.putExtra(LessonServiceBroadcastManager.EXTRA_AUDIO_PATH, audioPath)
      LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun playBodyPartAudio(context: Context, audioPath: String) {
      val intent = Intent(LessonServiceBroadcastManager.ACTION_PLAY_BODYPART_AUDIO)
      intent.putExtra(LessonServiceBroadcastManager.EXTRA_AUDIO_PATH, audioPath)
      LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun playPauseAudio(context: Context): Boolean {
      return LocalBroadcastManager.getInstance(context).sendBroadcast(
          Intent(LessonServiceBroadcastManager.ACTION_PLAY_PAUSE_AUDIO)
      )
    }

    fun playSlide(context: Context): Boolean {
      return LocalBroadcastManager.getInstance(context).sendBroadcast(
          Intent(LessonServiceBroadcastManager.ACTION_PLAY_SLIDE)
      )
    }

    fun previousSlide(context: Context): Boolean {
      return LocalBroadcastManager.getInstance(context).sendBroadcast(
          Intent(LessonServiceBroadcastManager.ACTION_PREVIOUS_SLIDE)
      )
    }

    fun stopSlide(context: Context): Boolean {
      return LocalBroadcastManager.getInstance(context).sendBroadcast(
          Intent(LessonServiceBroadcastManager.ACTION_STOP_SLIDE)
      )
    }
  }

  /**
   * Listens for broadcasts sent through the Context rather than the local bus, so only the three
   * public actions reach it, and it forwards them to the same hooks as onReceive.
   */
  private val notificationBroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      when (intent.action) {
        LessonServiceBroadcastManager.ACTION_PLAY_PAUSE_AUDIO -> onPlayPauseAudio()
        LessonServiceBroadcastManager.ACTION_NEXT_SLIDE -> onNextSlide()
        LessonServiceBroadcastManager.ACTION_PREVIOUS_SLIDE -> onPreviousSlide()
      }
    }
  }

  /**
   * Both filters are filled once in init: the local filter takes all nine actions and the
   * notification filter only three.
   */
  private val notificationIntentFilter: IntentFilter = IntentFilter()
  private val localIntentFilter: IntentFilter = IntentFilter()

  init {
    notificationIntentFilter.addAction(LessonServiceBroadcastManager.ACTION_PLAY_PAUSE_AUDIO)
    notificationIntentFilter.addAction(LessonServiceBroadcastManager.ACTION_NEXT_SLIDE)
    notificationIntentFilter.addAction(LessonServiceBroadcastManager.ACTION_PREVIOUS_SLIDE)

    localIntentFilter.addAction(LessonServiceBroadcastManager.ACTION_PLAY_SLIDE)
    localIntentFilter.addAction(LessonServiceBroadcastManager.ACTION_GOTO_SLIDE)
    localIntentFilter.addAction(LessonServiceBroadcastManager.ACTION_NEXT_SLIDE)
    localIntentFilter.addAction(LessonServiceBroadcastManager.ACTION_PREVIOUS_SLIDE)
    localIntentFilter.addAction(LessonServiceBroadcastManager.ACTION_NEXT_LESSON)
    localIntentFilter.addAction(LessonServiceBroadcastManager.ACTION_PLAY_BODYPART_AUDIO)
    localIntentFilter.addAction(LessonServiceBroadcastManager.ACTION_STOP_SLIDE)
    localIntentFilter.addAction(LessonServiceBroadcastManager.ACTION_PLAY_AUDIO)
    localIntentFilter.addAction(LessonServiceBroadcastManager.ACTION_PLAY_PAUSE_AUDIO)
  }

  abstract fun onGotoSlide(slideNumber: Int)
  abstract fun onNextLesson()
  abstract fun onNextSlide()
  abstract fun onPlayAudio(audioPath: String)
  abstract fun onPlayBodyPartAudio(audioPath: String)
  abstract fun onPlayPauseAudio()
  abstract fun onPlaySlide()
  abstract fun onPreviousSlide()
  abstract fun onStopSlide()

  override fun onReceive(ctx: Context, intent: Intent) {
    when (intent.action) {
      LessonServiceBroadcastManager.ACTION_GOTO_SLIDE -> {
        // A missing slide-number extra yields -1, and onGotoSlide receives that value unchanged.
        val slideNumber = intent.getIntExtra(LessonServiceBroadcastManager.EXTRA_SLIDE_NUMBER, -1)
        onGotoSlide(slideNumber)
      }
      LessonServiceBroadcastManager.ACTION_NEXT_LESSON -> onNextLesson()
      LessonServiceBroadcastManager.ACTION_NEXT_SLIDE -> onNextSlide()
      LessonServiceBroadcastManager.ACTION_PLAY_AUDIO -> {
        val audioPath = intent.getStringExtra(LessonServiceBroadcastManager.EXTRA_AUDIO_PATH)
        onPlayAudio(audioPath)
      }
      LessonServiceBroadcastManager.ACTION_PLAY_BODYPART_AUDIO -> {
        val audioPath = intent.getStringExtra(LessonServiceBroadcastManager.EXTRA_AUDIO_PATH)
        onPlayBodyPartAudio(audioPath)
      }
      LessonServiceBroadcastManager.ACTION_PLAY_SLIDE -> onPlaySlide()
      LessonServiceBroadcastManager.ACTION_PLAY_PAUSE_AUDIO -> onPlayPauseAudio()
      LessonServiceBroadcastManager.ACTION_PREVIOUS_SLIDE -> onPreviousSlide()
      LessonServiceBroadcastManager.ACTION_STOP_SLIDE -> onStopSlide()
    }
  }

  /**
   * Registers the inner receiver with the context and this object with the local bus, and both
   * must later be undone by unregisterReceiver on the same context.
   */
  fun registerReceiver(context: Context) {
    context.registerReceiver(notificationBroadcastReceiver, notificationIntentFilter)
    LocalBroadcastManager.getInstance(context).registerReceiver(this, localIntentFilter)
  }

  /**
   * Context.unregisterReceiver throws IllegalArgumentException if the inner receiver was never
   * registered, so call this only after registerReceiver.
   */
  fun unregisterReceiver(context: Context) {
    context.unregisterReceiver(notificationBroadcastReceiver)
    LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
  }
}
