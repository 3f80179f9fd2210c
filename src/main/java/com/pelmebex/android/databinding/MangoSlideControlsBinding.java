/*
 * Declares the abstract binding type for the slide controls layout. Its protected constructor
 * forwards the binding component, root view and observed-field count to ViewDataBinding, and keeps
 * only the root ConstraintLayout as a public non-null field for callers.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MangoSlideControlsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The view arguments arrive already cast by the generated subclass, in the order that subclass
   * reads them from its bindings array.
   */
  protected MangoSlideControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView slideControlsBitsOfHappiness,
      ImageView slideControlsDownArrow, ImageView slideControlsUpArrow,
      SwitchCompat slideControlsVoiceToggle, TextView slideControlsWinkInstruction, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
