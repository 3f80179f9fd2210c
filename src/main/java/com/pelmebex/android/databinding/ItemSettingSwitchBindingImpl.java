/*
 * Binds an item layout with a ConstraintLayout root to the fields of ItemSettingSwitchBinding. The
 * public constructor has mapBindings collect the root and four child views into an array. The
 * private constructor passes those views to the superclass, and invalidateAll then schedules a
 * first pass. That pass, executeBindings, only clears mDirtyFlags, because no variables or
 * expressions are bound here.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSettingSwitchBindingImpl extends ItemSettingSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        // mapBindings looks up each key among the ids of views in the tree and stores the matching
        // view in the slot given by the value; slot 0 is left for the root.
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(2131362607, 1);
        viewIndexById.put(2131363260, 2);
        viewIndexById.put(2131363051, 3);
        viewIndexById.put(2131362278, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemSettingSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is one root slot plus four mapped views, so slots 1 to 4 match the
        // values put in viewIndexById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexById));
    }
    private ItemSettingSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order rather than slot order: bindings[4]
        // goes first as a plain View, then bindings[1] as the ImageView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has walked the tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1 and invalidateAll sets it to 1, so this returns true until
        // executeBindings has run.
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
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock that invalidateAll uses lets hasPendingBindings
        // see the change across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
