/*
 * Connects an item layout with a RelativeLayout root to ItemSubscriptionGenericBinding. Two
 * TextViews are found through mapBindings and passed to the superclass. invalidateAll then
 * requests the first pass, which only resets mDirtyFlags.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSubscriptionGenericBindingImpl extends ItemSubscriptionGenericBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        // Two keys fill slots 1 and 2, and the root takes slot 0.
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(2131363345, 1);
        viewIndexById.put(2131363188, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemSubscriptionGenericBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root plus two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexById));
    }
    private ItemSubscriptionGenericBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because that is the order of the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The -1 start value means a rebind is pending right after construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind asks for a pass.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
