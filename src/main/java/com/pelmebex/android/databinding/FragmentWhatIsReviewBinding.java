/*
 * Holds typed references to a Lottie animation view and a text view, which a concrete subclass
 * finds in the inflated layout and passes to the protected constructor to keep in final fields.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentWhatIsReviewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lvWhatIsReview;

  @NonNull
  public final TextView tvCalibratedContent;

  protected FragmentWhatIsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutText, LottieAnimationView lvWhatIsReview, TextView tvCalibratedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvWhatIsReview = lvWhatIsReview;
    this.tvCalibratedContent = tvCalibratedContent;
  }
}
