package com.pelmebex.android.autoplay;

/**
 * Progress of an autoplay download.
 */

public class AutoPlayDownloadEvent {

  /**
   * Public and mutable; the value is passed on without any range check.
   */
  public float progress;

  AutoPlayDownloadEvent(float progress) {
    this.progress = progress;
  }

}
