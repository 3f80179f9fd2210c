/*
 * Wraps a compat media session that decodes hardware and headset media-button presses into calls
 * on the supplied MangoMediaButtonInterface, and publishes track metadata with the app name as the
 * artist. The callback forwards key presses only while the session is active, and only on
 * key-down, so each press reaches the interface once.
 */
package com.pelmebex.android.test

import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent

import com.pelmebex.android.R

class MangoMediaSession(context: Context, val mangoMediaButtonInterface: MangoMediaButtonInterface)
  : MediaSessionCompat(context, MANGO_MSESSION_TAG) {

  private val appName = context.getString(R.string.app_name)

  companion object {
    private const val MANGO_MSESSION_TAG = "MANGO_MSESSION_TAG"
  }

  init {
    // Both flags are set so the system routes media buttons and transport controls to this
    // session.
    this.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)

    this.setCallback(object : MediaSessionCompat.Callback() {

      override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
        if (this@MangoMediaSession.isActive) {
          val keyEvent = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT) as KeyEvent
          if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            when (keyEvent.keyCode) {
              // The headset hook button is treated the same as play/pause.
              KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK -> mangoMediaButtonInterface.onPlayPause()
              KeyEvent.KEYCODE_MEDIA_NEXT -> mangoMediaButtonInterface.onNext()
              KeyEvent.KEYCODE_MEDIA_PLAY -> mangoMediaButtonInterface.onPlay()
              KeyEvent.KEYCODE_MEDIA_PAUSE -> mangoMediaButtonInterface.onPause()
              KeyEvent.KEYCODE_MEDIA_PREVIOUS -> mangoMediaButtonInterface.onPrevious()
            }
          }
        }

        // The event is still handed to the base handler, and its result is returned whether or not
        // a key was forwarded.
        return super.onMediaButtonEvent(mediaButtonEvent)
      }
    })
  }

  /**
   * Overloads the session's own setMetadata, setting both the artist and the album artist to the
   * app name, which is read once at construction.
   */
  fun setMetadata(title: String, album: String) {
    this.setMetadata(MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, appName)
        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, appName)
        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
        .build())
  }
}
