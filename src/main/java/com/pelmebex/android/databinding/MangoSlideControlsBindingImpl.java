/*
 * Binds the slide controls layout, which has no variables or observed fields. The public
 * constructor lets ViewDataBinding.mapBindings walk the view tree into a seven-slot array, and the
 * private constructor casts those slots into the views. The dirtyFlags field, guarded by this
 * object's lock, tracks pending work: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MangoSlideControlsBindingImpl extends MangoSlideControlsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray sparseViewIndices = new SparseIntArray();
  /**
   * Starts nonzero, so hasPendingBindings already reports true before the first invalidateAll.
   */
  private long dirtyFlags = -1L;

  // Maps view ids to their index in the bindings array
  static {
    sparseViewIndices.put(2131362284, 1);
    sparseViewIndices.put(2131362299, 2);
    sparseViewIndices.put(2131362593, 3);
    sparseViewIndices.put(2131362736, 4);
    sparseViewIndices.put(2131362285, 5);
    sparseViewIndices.put(2131362863, 6);
  }

  public MangoSlideControlsBindingImpl(@Nullable DataBindingComponent component,
      @NonNull View view) {
    // Seven slots: slot 0 for the root plus one for each of the six entries in sparseViewIndices.
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, sparseViewIndices));
  }

  private MangoSlideControlsBindingImpl(DataBindingComponent component, View view,
      Object[] bindings) {
    // Each cast must match the slot that sparseViewIndices assigns, for example slot 5 goes to the
    // down-arrow parameter.
    super(component, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
        (ImageView) bindings[5], (ImageView) bindings[2], (SwitchCompat) bindings[3],
        (TextView) bindings[4], (View) bindings[6]);
    rootLayout.setTag(null);
    // setRootTag stores this binding on the root view, so the binding can later be found from the
    // view.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts any id and always reports success, because the layout declares no variables to
    // store.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
