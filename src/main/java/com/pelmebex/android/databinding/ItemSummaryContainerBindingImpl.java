/*
 * Binds a summary container layout to ItemSummaryContainerBinding. The ConstraintLayout root in
 * slot 0 is passed straight to the superclass as one of its views, so no local root field is
 * needed. Three StatsSummaryView children fill slots 1 to 3. A rebind is scheduled once, and it
 * only clears the dirty flag.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSummaryContainerBindingImpl extends ItemSummaryContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        // Three consecutive keys map to slots 1, 2 and 3, in the same order.
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(2131363025, 1);
        viewIndexById.put(2131363026, 2);
        viewIndexById.put(2131363027, 3);
    }
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemSummaryContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus three summary views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById));
    }
    private ItemSummaryContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here bindings[0], the root, is passed to the superclass together with the three summary
        // views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelmebex.android.ui.widgets.StatsSummaryView) bindings[1]
            , (com.pelmebex.android.ui.widgets.StatsSummaryView) bindings[2]
            , (com.pelmebex.android.ui.widgets.StatsSummaryView) bindings[3]
            );
        // The root's tag is cleared through the superclass field, because no local rootLayout
        // field exists.
        this.summaryContainer.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the lock shared with invalidateAll and executeBindings.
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
            // Setting the flag to 1 marks the binding dirty, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns true and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only the flag changes; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
