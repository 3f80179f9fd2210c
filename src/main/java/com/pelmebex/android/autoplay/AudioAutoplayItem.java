/*
 * Autoplay item backed by an existing audio file in the app's private files directory;
 * generateAudio returns that file unchanged.
 */
package com.pelmebex.android.autoplay;

import android.content.Context;

import java.io.File;

public class AudioAutoplayItem extends AutoplayItem {

  public AudioAutoplayItem(String audioFileName, Context ctx) {
    this.context = ctx;
    this.audioFile = new File(ctx.getFilesDir(), audioFileName);
  }

  @Override
  protected File generateAudio() {
    return audioFile;
  }


}
