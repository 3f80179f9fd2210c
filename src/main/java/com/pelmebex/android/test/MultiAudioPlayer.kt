/*
 * Plays several audio files at once on a background thread: it prepares one MediaPlayer per path,
 * then starts them all, optionally starting the first part-way through. Each player releases
 * itself when its playback completes.
 */
package com.pelmebex.android.test

import android.media.MediaPlayer
import android.os.AsyncTask
import android.util.Log

import java.io.FileInputStream
import java.io.IOException

class MultiAudioPlayer(private val delayPercent: Float, vararg private val audioPaths: String) : AsyncTask<Void, Void, Unit>(), MediaPlayer.OnCompletionListener {

  private val mediaPlayers = mutableListOf<MediaPlayer>()

  private fun prepareMediaPlayer(audioPath: String): MediaPlayer {
    val mediaPlayer = MediaPlayer()
    mediaPlayer.setOnCompletionListener(this)
    FileInputStream(audioPath).use {
      mediaPlayer.setDataSource(it.fd)
    }
    mediaPlayer.prepare()
    return mediaPlayer
  }

  override fun doInBackground(vararg voids: Void) {
    try {
      // Every player is prepared before any of them starts, so an IOException from any path means
      // none of them play.
      for (audioPath in audioPaths) {
        mediaPlayers.add(prepareMediaPlayer(audioPath))
      }
      val numMediaPlayers = mediaPlayers.size
      for (i in 0..(numMediaPlayers - 1)) {
        // Only the first player starts part-way through its audio
        if (i == 0 && delayPercent > 0) {
          // delayPercent is used as a fraction of the duration, so 0.25 on an 8000 ms file seeks
          // to 2000 ms.
          mediaPlayers[i].seekTo((delayPercent * mediaPlayers[i].duration).toInt())
        }
        mediaPlayers[i].start()
      }
    } catch (e: IOException) {
      Log.e("MultiAudioPlayer", e.message, e)
    }
  }

  override fun onCompletion(mediaPlayer: MediaPlayer) {
    mediaPlayer.release()
  }
}
