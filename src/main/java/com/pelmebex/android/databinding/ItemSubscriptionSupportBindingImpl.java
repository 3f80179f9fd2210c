/*
 * Binds a support item layout, with a RelativeLayout root, to ItemSubscriptionSupportBinding.
 * mapBindings finds four TextViews, which are passed to the superclass, and the root is kept
 * locally. A first rebind is requested right away, and it only clears mDirtyFlags.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSubscriptionSupportBindingImpl extends ItemSubscriptionSupportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        // The four keys fill slots 1 to 4, and the root occupies slot 0.
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(2131363332, 1);
        viewIndexById.put(2131363293, 2);
        viewIndexById.put(2131363339, 3);
        viewIndexById.put(2131363168, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemSubscriptionSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 matches the root slot plus four mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexById));
    }
    private ItemSubscriptionSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 4, 2, 1, 3 to line up with the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared only after mapBindings has finished using the tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction, when the flag is -1, until executeBindings sets it to 0.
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
        // The flag is set first, so the scheduled pass always finds work pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The pass resets the flag and nothing else.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
