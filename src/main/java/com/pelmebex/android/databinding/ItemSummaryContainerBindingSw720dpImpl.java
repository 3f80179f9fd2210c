/*
 * Binds the wide-screen variant of the summary container layout to ItemSummaryContainerBinding,
 * the same superclass the default variant uses. It uses the same id-to-slot map and the same
 * four-slot layout: the ConstraintLayout root in slot 0 and three StatsSummaryView children. After
 * construction, one rebind is requested, and it only resets mDirtyFlags.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSummaryContainerBindingSw720dpImpl extends ItemSummaryContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        // These are the same keys and slots as the default variant, so both layouts fill the same
        // superclass fields.
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(2131363025, 1);
        viewIndexById.put(2131363026, 2);
        viewIndexById.put(2131363027, 3);
    }
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemSummaryContainerBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and three summary views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById));
    }
    private ItemSummaryContainerBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass as the container, and slots 1 to 3 follow in order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelmebex.android.ui.widgets.StatsSummaryView) bindings[1]
            , (com.pelmebex.android.ui.widgets.StatsSummaryView) bindings[2]
            , (com.pelmebex.android.ui.widgets.StatsSummaryView) bindings[3]
            );
        // No separate root field is declared, so the tag is cleared through the superclass field.
        this.summaryContainer.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true until the first executeBindings, because the flag starts at -1.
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
        // The rebind is requested after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The result is true for any id, and nothing is recorded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
