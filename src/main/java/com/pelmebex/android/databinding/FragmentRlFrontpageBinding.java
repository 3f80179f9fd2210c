/*
 * Exposes a layout's start button, two Lottie animation views, three labels and a top text, plus a
 * bindable implementation object that supplies their content; callers hand the object to
 * setImplementation, and on the next rebind the subclass copies its texts and animation into the
 * views.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmebex.android.content.learning.rl.RLFrontpageFragment;

public abstract class FragmentRlFrontpageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartNext;

  @NonNull
  public final LottieAnimationView ivDeviceBottom;

  @NonNull
  public final LottieAnimationView lvReinforcementLoopDashedArrow;

  @NonNull
  public final TextView tvFirstLabel;

  @NonNull
  public final TextView tvSecondLabel;

  @NonNull
  public final TextView tvThirdLabel;

  @NonNull
  public final TextView tvTopText;

  @Bindable
  protected RLFrontpageFragment.ViewImplemenation implementation;

  protected FragmentRlFrontpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartNext, LottieAnimationView ivDeviceBottom,
      LottieAnimationView lvReinforcementLoopDashedArrow, TextView tvFirstLabel,
      TextView tvSecondLabel, TextView tvSubtitle, TextView tvThirdLabel, TextView tvTopText,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartNext = btnStartNext;
    this.ivDeviceBottom = ivDeviceBottom;
    this.lvReinforcementLoopDashedArrow = lvReinforcementLoopDashedArrow;
    this.tvFirstLabel = tvFirstLabel;
    this.tvSecondLabel = tvSecondLabel;
    this.tvThirdLabel = tvThirdLabel;
    this.tvTopText = tvTopText;
  }

  /**
   * Implementations must store the value and request a rebind so the views pick it up.
   */
  public abstract void setImplementation(@Nullable RLFrontpageFragment.ViewImplemenation implemenation);
}
