/*
 * Builds FragmentWhatIsReviewBinding from an inflated layout. mapBindings collects the root and
 * three id-mapped views into a 4-slot array, and the private constructor casts them into the base
 * fields. dirtyBits, touched only under this object's lock, marks a pending rebind, and since no
 * data is bound, executeBindings just clears it.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmebex.android.R;

public class FragmentWhatIsReviewBindingImpl extends FragmentWhatIsReviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyBits;

  // maps view ids to their index in the bindings array
  static {
    VIEWS_WITH_IDS.put(R.id.lvWhatIsReview, 1);
    VIEWS_WITH_IDS.put(R.id.layoutText, 2);
    VIEWS_WITH_IDS.put(R.id.tvCalibratedContent, 3);
  }

  public FragmentWhatIsReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and indices 1 to 3 from the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
  }

  private FragmentWhatIsReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The container at slot 2 is passed first, before the animation at slot 1, matching the base
    // constructor's parameter order.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (LottieAnimationView) bindings[1], (TextView) bindings[3]);
    this.dirtyBits = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
        dirtyBits = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as set while nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyBits = 0;
    }
  }
}
