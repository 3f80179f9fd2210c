/*
 * Callbacks that a media session calls for the five transport commands it decodes.
 */
package com.pelmebex.android.test

interface MangoMediaButtonInterface {
  fun onNext()
  fun onPause()
  fun onPlay()
  fun onPlayPause()
  fun onPrevious()
}
