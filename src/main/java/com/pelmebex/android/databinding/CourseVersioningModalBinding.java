/*
 * Exposes the views of a paged layout as public final fields: a ViewPager, back and forward image
 * buttons, three progress-dash buttons, skip, continue and content texts and a heading, which a
 * concrete subclass locates once in the inflated layout and passes up through the protected
 * constructor.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class CourseVersioningModalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivForward;

  @NonNull
  public final ImageButton ivProgressDash0;

  @NonNull
  public final ImageButton ivProgressDash1;

  @NonNull
  public final ImageButton ivProgressDash2;

  @NonNull
  public final TextView tvContentVaries;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvWelcomeToMango3;

  @NonNull
  public final ViewPager vp;

  /**
   * The parameter order is fixed by the subclass's casts, and swapping two TextView arguments
   * would still compile but put the wrong view in a field.
   */
  protected CourseVersioningModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, ImageButton ivBack, ImageButton ivForward, ImageButton ivProgressDash0,
      ImageButton ivProgressDash1, ImageButton ivProgressDash2, ConstraintLayout layoutDashes,
      TextView tvContentVaries, TextView tvSkip, TextView tvWelcomeToMango3, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.ivProgressDash0 = ivProgressDash0;
    this.ivProgressDash1 = ivProgressDash1;
    this.ivProgressDash2 = ivProgressDash2;
    this.tvContentVaries = tvContentVaries;
    this.tvSkip = tvSkip;
    this.tvWelcomeToMango3 = tvWelcomeToMango3;
    this.vp = vp;
  }
}
