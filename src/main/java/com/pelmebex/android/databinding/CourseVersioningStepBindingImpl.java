/*
 * Builds CourseVersioningStepBinding from an inflated layout. mapBindings fills a 5-slot array
 * with the root and four id-mapped views, and the private constructor casts those slots into the
 * base fields. dirtyBits, guarded by this object's lock, tells hasPendingBindings whether
 * executeBindings is still due, and the update itself only resets it.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.R;

public class CourseVersioningStepBindingImpl extends CourseVersioningStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyBits;

  // maps view ids to their index in the bindings array
  static {
    VIEWS_WITH_IDS.put(R.id.iv_expandedContent, 1);
    VIEWS_WITH_IDS.put(R.id.layoutText, 2);
    VIEWS_WITH_IDS.put(R.id.tv_expandedContent, 3);
    VIEWS_WITH_IDS.put(R.id.tvCalibratedContent, 4);
  }

  public CourseVersioningStepBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 plus the four mapped indices 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
  }

  private CourseVersioningStepBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order differs from the map: tvCalibratedContent is read from slot 4 and
    // tvExpandedContent from slot 3, matching the base constructor's parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
    this.dirtyBits = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once the view has been found.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Every id is reported as set, though no variable exists to store it.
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
