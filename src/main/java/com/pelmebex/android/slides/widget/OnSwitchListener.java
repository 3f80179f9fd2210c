package com.pelmebex.android.slides.widget;

import android.view.View;

/**
 * Listener for a OnSwitch event
 */
public interface OnSwitchListener {
  /**
   * Called when the switch state changes
   *
   * @param newState The new switch state; true for on, false otherwise.
   * @param view     The view that has been switched.
   */
  void onSwitch(boolean newState, View view);
}
