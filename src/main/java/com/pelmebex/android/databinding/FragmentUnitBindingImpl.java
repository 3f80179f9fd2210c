/*
 * Binds a UnitVM to the fragment_unit layout. The unit's source name goes to tvUnitTitle, and the
 * string the model builds from the root view's context goes to tvContentAmount. setUnitVM sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * lock, and rewrites both texts whenever either bit is set. No observable fields are tracked, so
 * only those two calls trigger updates.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.R;
import com.pelmebex.android.content.navigation.dialects.courses.units.UnitVM;

public class FragmentUnitBindingImpl extends FragmentUnitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only toolBarLayout and rv are found by id, in slots 3 and 4. Slot 0 is the root, and slots 1
   * and 2 are the two bound text views, which are found by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBarLayout, 3);
    sViewsWithIds.put(R.id.rv, 4);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  /**
   * Starts with all bits set, so a pass is pending from construction.
   */
  private long mDirtyFlags = -1L;

  public FragmentUnitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 5 slots: the root plus the four views numbered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentUnitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The bound views' tags are cleared after lookup, and setRootTag marks the root with this
    // binding for later bind() calls.
    this.mboundView0.setTag(null);
    this.tvContentAmount.setTag(null);
    this.tvUnitTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the id that setUnitVM also passes to notifyPropertyChanged; any other id is reported
    // as not set.
    if (17 == variableId) {
      setUnitVM((UnitVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUnitVM(@Nullable UnitVM unitVM) {
    this.mUnitVM = unitVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this returns false and no field change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps a model set during the pass from being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String unitVmContentAmountViewGetContext = null;
    com.pelmebex.android.content.data.courses.units.Unit unitVmUnit = null;
    java.lang.String unitVmUnitSourceName = null;
    com.pelmebex.android.content.navigation.dialects.courses.units.UnitVM unitVM = mUnitVM;

    if ((dirtyFlags & 0x3L) != 0) {



        // The root view's context is passed in so the model can build its text, for example from
        // resources. With a null model both texts stay null.
        if (unitVM != null) {
          // read unitVM.contentAmount
          unitVmContentAmountViewGetContext = unitVM.contentAmount(getRoot().getContext());
          // read unitVM.unit
          unitVmUnit = unitVM.getUnit();
        }


        // A model whose unit is null still leaves the title null, while the content amount is set.
        if (unitVmUnit != null) {
          // read unitVM.unit.sourceName
          unitVmUnitSourceName = unitVmUnit.getSourceName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentAmount, unitVmContentAmountViewGetContext);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitTitle, unitVmUnitSourceName);
    }
  }
}
