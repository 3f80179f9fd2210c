package com.pelmebex.android.ui.widgets.soundVisualizer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Waveform of a recording or of the lesson audio beside the learner's own: draws the samples it
 * is given as the visualizer does.
 */
public class AudioVisualizer extends VisualizerView {

  public AudioVisualizer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
