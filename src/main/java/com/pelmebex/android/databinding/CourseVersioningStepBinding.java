/*
 * Holds typed references to an image view and two text views, which a concrete subclass finds in
 * the inflated layout and hands to the protected constructor to store in final fields.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CourseVersioningStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandedContent;

  @NonNull
  public final TextView tvCalibratedContent;

  @NonNull
  public final TextView tvExpandedContent;

  protected CourseVersioningStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpandedContent, ConstraintLayout layoutText, TextView tvCalibratedContent,
      TextView tvExpandedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandedContent = ivExpandedContent;
    this.tvCalibratedContent = tvCalibratedContent;
    this.tvExpandedContent = tvExpandedContent;
  }
}
