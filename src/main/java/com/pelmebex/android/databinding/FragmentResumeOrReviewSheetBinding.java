/*
 * Holds typed references to the resume-or-review sheet's views as public final fields: buttons, a
 * Lottie animation view, a progress bar, overlay views and text views. The constructor passes the
 * binding component, root and local field count to ViewDataBinding, then copies the views it
 * keeps. Subclasses must pass the arguments in the declared order.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Not every constructor argument becomes a field: the views ivReviewStatus, tvDailyReview and
 * tvYourPathway are passed in but not stored.
 */
public abstract class FragmentResumeOrReviewSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnResumeLearning;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView lvCheckingForReview;

  @NonNull
  public final ProgressBar resumeLearningProgress;

  @NonNull
  public final View reviewOverlay;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The rootBackground field is filled from the rootBG argument; the two names differ.
   */
  @NonNull
  public final View rootBackground;

  @NonNull
  public final TextView tvNumCards;

  @NonNull
  public final TextView tvReviewStatus;

  /**
   * There are fifteen view parameters, several sharing a type: four TextViews, two ImageViews, two
   * Buttons and two plain Views. A subclass can swap two of the same type without a compile error,
   * and the matching fields would then point at the wrong views.
   */
  protected FragmentResumeOrReviewSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, Button btnResumeLearning, Button btnReview,
      ConstraintLayout contentWrapper, ImageView ivIcon, ImageView ivReviewStatus,
      LottieAnimationView lvCheckingForReview, ProgressBar resumeLearningProgress,
      View reviewOverlay, FrameLayout rootLayout, View rootBG, TextView tvDailyReview,
      TextView tvNumCards, TextView tvReviewStatus, TextView tvYourPathway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnResumeLearning = btnResumeLearning;
    this.btnReview = btnReview;
    this.contentWrapper = contentWrapper;
    // ivIcon is given the ivIcon argument; the ivReviewStatus view is not stored as a field.
    this.ivIcon = ivIcon;
    this.lvCheckingForReview = lvCheckingForReview;
    this.resumeLearningProgress = resumeLearningProgress;
    this.reviewOverlay = reviewOverlay;
    this.rootLayout = rootLayout;
    this.rootBackground = rootBG;
    this.tvNumCards = tvNumCards;
    this.tvReviewStatus = tvReviewStatus;
  }
}
