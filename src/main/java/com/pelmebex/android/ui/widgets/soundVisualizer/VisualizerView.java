/*
 * Draws a filled waveform mirrored about the vertical center from an array of amplitudes.
 * setDataForVisualizer stores the first array and appends later ones, then invalidates so onDraw
 * rebuilds an upper and a lower closed path. Once useRecorderColors is set, onDraw switches the
 * paint to orange, and no shown code sets it back to green.
 */
package com.pelmebex.android.ui.widgets.soundVisualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import android.support.v4.content.ContextCompat;

import com.pelmebex.android.R;

public class VisualizerView extends View {

  boolean useRecorderColors = false;

  private Paint paint = new Paint();

  private float[] data;

  public VisualizerView(Context context) {
    this(context, null, 0);
  }

  public VisualizerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VisualizerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint();
  }

  /**
   * Point i sits at x = width*i/(n-1). With width 300 and n = 4, the loop draws x = 0, 100 and
   * 200, then both paths end at (width, center).
   */
  private void drawWaveform(Canvas canvas) {
    if (data == null) {
      return;
    }
    int width = getWidth();
    int height = getHeight();

    int center = height / 2;

    // Draw the waveform mirrored above and below the vertical center.
    Path mainPath = new Path();
    mainPath.moveTo(0, center);

    Path bottomPath = new Path();
    bottomPath.moveTo(0, center);

    int xPos;
    float yPos;
    float yPos2;
    for (int i = 0; i < data.length - 1; i++) {
      xPos = width * i / (data.length - 1);
      // abs makes negative values draw the same height as positive ones.
      yPos = center - Math.abs((float)(data[i] * center));
      yPos2 = center + Math.abs((float)(data[i] * center));
      mainPath.lineTo(xPos, yPos);
      bottomPath.lineTo(xPos, yPos2);
    }
    mainPath.lineTo(width, center);
    mainPath.close();
    bottomPath.lineTo(width, center);
    bottomPath.close();

    canvas.drawPath(mainPath, paint);
    canvas.drawPath(bottomPath, paint);
  }

  /**
   * Builds a new array of the old data followed by source.
   */
  private void appendData(float[] source) {
    if (data == null || source == null) {
      return;
    }
    float[] result = new float[data.length + source.length];
    System.arraycopy(data, 0, result, 0, data.length);
    System.arraycopy(source, 0, result, data.length, source.length);
    data = result;
  }

  private void initPaint() {
    clearData();
    paint.setColor(ContextCompat.getColor(getContext(), R.color.green));
    paint.setStrokeWidth(1);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setAntiAlias(true);
  }

  public void clearData() {
    data = null;
  }

  @Override
  protected void onDraw(Canvas speakingWaveform) {
    super.onDraw(speakingWaveform);
    if (useRecorderColors) {
      paint.setColor(ContextCompat.getColor(getContext(), R.color.progressOrange));
    }
    if (data != null) {
      drawWaveform(speakingWaveform);
    }
  }

  /**
   * The first call keeps the caller's array itself, so later changes to it show up on the next
   * draw.
   */
  public void setDataForVisualizer(float[] inputData) {
    if (data == null) {
      data = inputData;
    } else {
      appendData(inputData);
    }
    invalidate();
  }

  public void setRecorderColors(boolean useEnglishColor) {
    useRecorderColors = useEnglishColor;
  }
}
