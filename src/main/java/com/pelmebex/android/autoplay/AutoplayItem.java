package com.pelmebex.android.autoplay;

import android.content.Context;

import java.io.File;

/**
 * One piece of a slide's autoplay audio; the service merges the items' files in order.
 */
public abstract class AutoplayItem {

  protected Context context;
  protected File audioFile;

  protected abstract File generateAudio();

  public File getAudioFile() {
    // Generates the audio again on every call and keeps the latest file in audioFile.
    audioFile = generateAudio();
    return audioFile;
  }
}
