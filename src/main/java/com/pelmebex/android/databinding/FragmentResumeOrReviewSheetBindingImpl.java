/*
 * Concrete binding for the resume-or-review sheet. The static table gives fourteen id'd views
 * slots 1 to 14. The public constructor has mapBindings fill a 15-entry array from the root view,
 * and the private constructor casts each entry for the parent. A dirty-flag long, read and written
 * under a lock on this, tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmebex.android.R;

public class FragmentResumeOrReviewSheetBindingImpl extends FragmentResumeOrReviewSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Holds -1L only until the constructor's invalidateAll sets it to 1. executeBindings then sets
   * it to 0, and hasPendingBindings returns false from that point.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.rootBG, 1);
    sViewsWithIds.put(R.id.contentWrapper, 2);
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.tvYourPathway, 4);
    sViewsWithIds.put(R.id.btnClose, 5);
    sViewsWithIds.put(R.id.btnResumeLearning, 6);
    sViewsWithIds.put(R.id.resumeLearningProgress, 7);
    sViewsWithIds.put(R.id.tvDailyReview, 8);
    sViewsWithIds.put(R.id.lvCheckingForReview, 9);
    sViewsWithIds.put(R.id.ivReviewStatus, 10);
    sViewsWithIds.put(R.id.tvReviewStatus, 11);
    sViewsWithIds.put(R.id.tvNumCards, 12);
    sViewsWithIds.put(R.id.reviewOverlay, 13);
    sViewsWithIds.put(R.id.btnReview, 14);
  }

  public FragmentResumeOrReviewSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 15 covers slot 0, cast below to the root FrameLayout, plus slots 1 to 14 from the
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentResumeOrReviewSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3, the ivIcon view, goes to the ivIcon parameter and slot 10 to ivReviewStatus; the
    // parent constructor stores the slot 3 view in its ivIcon field.
    super(bindingComponent, root, 0, (ImageButton) bindings[5], (Button) bindings[6], (Button) bindings[14], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[10], (LottieAnimationView) bindings[9], (ProgressBar) bindings[7], (View) bindings[13], (FrameLayout) bindings[0], (View) bindings[1], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[4]);
    // rootLayout is the slot 0 FrameLayout, and its tag is cleared before setRootTag tags the root
    // with this binding. invalidateAll comes last, so the first rebind is requested only after
    // every field is set.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for any field change, whatever the ids or object passed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
}
