/*
 * Gives typed access to the views of a layout built around a ViewPager, with back and forward
 * image buttons, three progress-dash buttons and several texts, which a concrete subclass finds in
 * the inflated layout and passes to the protected constructor to keep in public final fields.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityWhatIsReviewBinding extends ViewDataBinding {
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
  public final TextView tvSkip;

  @NonNull
  public final TextView tvWhatIsReview;

  @NonNull
  public final ViewPager vp;

  /**
   * Argument order must match the casts in the subclass constructor, which passes 0 as the local
   * field count because it observes no fields.
   */
  protected ActivityWhatIsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, ImageButton ivBack, ImageButton ivForward, ImageButton ivProgressDash0,
      ImageButton ivProgressDash1, ImageButton ivProgressDash2, ConstraintLayout layoutDashes,
      TextView tvContentVaries, TextView tvSkip, TextView tvWhatIsReview, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.ivProgressDash0 = ivProgressDash0;
    this.ivProgressDash1 = ivProgressDash1;
    this.ivProgressDash2 = ivProgressDash2;
    this.tvSkip = tvSkip;
    this.tvWhatIsReview = tvWhatIsReview;
    this.vp = vp;
  }
}
