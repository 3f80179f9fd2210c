package com.pelmebex.android.slides.widget;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.pelmebex.android.ProgressViewInterface;

/**
 * Clock. Uses a Handler to provide a delayed execution of a Runnable object.
 */
public class TestClock {
  private static final String TAG = "TestClock";

  /**
   * 55 000 ms cap, applied only in setTotalTime; the constructor value is not capped.
   */
  public static final int MAX_TOTAL_TIME = 55 * 1000; // the maximum amount of time the clock has to run;

  public int updateInterval = 1000; // The interval at which the clock will update (default 1 second)
  private boolean mIsStopped;				  // Flag indicating whether the clock is stopped or not
  private boolean mIsPaused;				  // Flag indicating whether the clock is paused or not
  private long mTotalTime;				    // The time which the clock is designed to run
  private long mElapsedTime;				  // The amount of time that the clock had been running
  private long mStartTime;				    // The moment in time when the clock starts
  // the object that will be used to schedule delayed events
  private Handler mHandler;
  private ProgressViewInterface parentView; // the view using this clock

  // this task will tell the parent view to update it's animation,
  // it will fire at timed intervals
  private final Runnable mUpdateClockTask = new Runnable() {
    public void run() {
      if (!mIsPaused && !mIsStopped) {
        // Elapsed time uses uptimeMillis, which stops while the device sleeps.
        mElapsedTime = SystemClock.uptimeMillis() - mStartTime;
        parentView.setProgress(percentageDone());
        // Progress is reported before the finish check, so the last update can exceed 1.0 by up to
        // one interval.
        if (mElapsedTime >= mTotalTime) {
          stop();
        } else {
          // Call this runnable again at the specified run time
          mHandler.postAtTime(mUpdateClockTask, SystemClock.uptimeMillis() + updateInterval);
        }
      }
    }
  };
  private OnClockFinishListener mListener;

  /**
   * Setup clock with default values.
   *
   * @param totalTime      The time the clock should run
   * @param updateInterval The interval at which it should notify it's parent view
   */
  public TestClock(int totalTime, int updateInterval) {
    mHandler = new Handler();
    mStartTime = 0;
    mTotalTime = 0;
    mElapsedTime = 0;
    mTotalTime = totalTime;
    this.updateInterval = updateInterval;
    mIsStopped = true;
  }

  // Sets the total time, capped at MAX_TOTAL_TIME.
  private void setTotalTime(long totalTimeMS) {
    long newTotalTimeMS = Math.min(totalTimeMS, MAX_TOTAL_TIME);
    if (newTotalTimeMS != mTotalTime) {
      mTotalTime = newTotalTimeMS;
      parentView.setProgress(percentageDone());
    }
  }

  /**
   * Add time to clock's total time.
   *
   * @param time amount of time to add
   */
  public void addTime(int time) {
    setTotalTime(mTotalTime + time);
  }

  /**
   * Cancels the clock. Does not fire any listeners.
   */
  public void cancel() {
    // Calling this on an already stopped clock does nothing, so stop() cannot fire the listener
    // twice.
    if (!mIsStopped) {
      mHandler.removeCallbacks(mUpdateClockTask); // Stop the runnable
      mIsStopped = true;
      mIsPaused = false;
      parentView.setProgress(percentageDone());
    }
  }

  /**
   * Returns the elapsed time in milliseconds.
   *
   * @return the elapsed time
   */
  public float getElapsedTime() {
    return mElapsedTime;
  }

  /**
   * Returns the total time in milliseconds.
   *
   * @return the total time
   */
  public float getTotalTime() {
    return mTotalTime;
  }

  /**
   * Returns a boolean indicating whether the clock is stopped or not.
   * Pausing the clock does not stop it but it does set it as paused.
   *
   * @return true if the clock is stopped
   */
  public boolean isStopped() {
    return mIsStopped;
  }

  /**
   * Pauses the clock and records the elapsed time
   */
  public void pause() {
    if (!mIsPaused && !mIsStopped) {
      mHandler.removeCallbacks(mUpdateClockTask); // Stop the runnable
      mElapsedTime = SystemClock.uptimeMillis() - mStartTime;
      mIsPaused = true;
    }
  }

  /**
   * Get the percentage of the clock's total run time that has currently elapsed.
   *
   * @return percentage
   */
  public double percentageDone() {
    // A total of 0 gives NaN or infinity.
    return (double) mElapsedTime / mTotalTime;
  }

  /**
   * Sets the clock's listener. The listener's functions will be called when the clock
   * is finished.
   *
   * @param listener the listener object
   */
  public void setListener(OnClockFinishListener listener) {
    mListener = listener;
  }

  /**
   * Sets the parent view of this clock. The parent view needs to implement ProgressViewInterface
   *
   * @param parent a view that can listen to signals from the clock.
   */
  public void setParentView(ProgressViewInterface parent) {
    parentView = parent;
  }

  /**
   * Sets the interval at which the parent view will be updated. This number should be
   * in milliseconds.
   *
   * @param interval the update interval in milliseconds
   */
  public void setUpdateInterval(int interval) {
    updateInterval = interval;
  }

  /**
   * Starts the clock
   */
  public void start() {
    // Restarting resets elapsed time and drops any pending tick, so repeated starts never queue
    // two ticks.
    mIsStopped = false;
    mIsPaused = false;
    mElapsedTime = 0;
    mStartTime = SystemClock.uptimeMillis();

    // When the clock starts, fire the runnable that will update the view
    mHandler.removeCallbacks(mUpdateClockTask);
    mHandler.postDelayed(mUpdateClockTask, updateInterval);
  }

  /**
   * Stops the clock and executes the listener function
   */
  public void stop() {
    if (!mIsStopped) {
      cancel();
      Log.i(TAG, "stop: Listener = " + mListener);
      if (mListener != null) {
        mListener.onClockFinish();
      }
    }
  }

  /**
   * Unpauses the clock
   */
  public void unpause() {
    if (mIsPaused && !mIsStopped) {
      // The start time is shifted back by the time already elapsed, so the pause is not counted.
      mStartTime = SystemClock.uptimeMillis() - mElapsedTime;
      // When the clock starts, fire the runnable that will update the
      // view
      mHandler.postAtTime(mUpdateClockTask, SystemClock.uptimeMillis()
          + updateInterval - (mElapsedTime % updateInterval));
      mIsPaused = false;
    }
  }

  // Interface for Event handling
  public interface OnClockFinishListener {
    public void onClockFinish();
  }
}
