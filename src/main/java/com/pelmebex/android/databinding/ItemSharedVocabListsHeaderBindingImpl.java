/*
 * Connects a header item layout to ItemSharedVocabListsHeaderBinding. mapBindings gathers a
 * ConstraintLayout root and one TextView, and the superclass receives the TextView. A first rebind
 * is then scheduled, and that rebind only resets the dirty flag.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSharedVocabListsHeaderBindingImpl extends ItemSharedVocabListsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        // There is a single entry: the view whose id matches this key goes into slot 1, next to
        // the root in slot 0.
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(2131363345, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemSharedVocabListsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 covers the root slot plus the one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexById));
    }
    private ItemSharedVocabListsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the only view the superclass constructor takes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag runs before invalidateAll, so the binding is attached to the root before any
        // rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The initial value of -1 makes this true before the first pass.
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
        // requestRebind runs outside the synchronized block, so the lock is released before the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable is reported as accepted, but none is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // This is the whole pass: with nothing bound, only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
