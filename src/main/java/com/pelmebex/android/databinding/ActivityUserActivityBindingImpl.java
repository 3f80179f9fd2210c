/*
 * Gives typed access to the user activity screen's views, among them a TabLayout, a ViewPager2 and
 * a back button, and binds no data. ViewDataBinding.mapBindings fills a 10-slot array, and the
 * private constructor casts every slot, the root in slot 0 included, into superclass fields,
 * clearing only the root's tag. The dirty mask only records a pending pass: invalidateAll sets 0x1
 * and requests a rebind, hasPendingBindings reports a nonzero mask, and executeBindings clears it
 * without writing to any view.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUserActivityBindingImpl extends ActivityUserActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are found by view id, and slot 0 is the root.
        viewsWithIds.put(2131362605, 1);
        viewsWithIds.put(2131363345, 2);
        viewsWithIds.put(2131363346, 3);
        viewsWithIds.put(2131361956, 4);
        viewsWithIds.put(2131362086, 5);
        viewsWithIds.put(2131363053, 6);
        viewsWithIds.put(2131363198, 7);
        viewsWithIds.put(2131363232, 8);
        viewsWithIds.put(2131363421, 9);
    }

    public ActivityUserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The count 10 is the highest slot used (9) plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includedLayouts, viewsWithIds));
    }
    private ActivityUserActivityBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slots 5 and 0 are both ConstraintLayouts, so the argument position, not the type,
        // decides which superclass field each one fills.
        super(component, root, 0
            , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.pelmebex.android.ui.widgets.FontFallbackTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.userActivityLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
