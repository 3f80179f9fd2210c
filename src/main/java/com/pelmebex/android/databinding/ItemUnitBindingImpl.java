/*
 * Binds a unit item layout, with a ConstraintLayout root, to ItemUnitBinding. mapBindings collects
 * nine slots: the root and eight views, including a Barrier, a FlexboxLayout, a
 * MangoCompletionView, an ImageView, three TextViews and a plain View. The private constructor
 * passes the eight views to the superclass, keeps the root, and schedules a first pass.
 * executeBindings only clears the dirty flag, because no data is bound.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemUnitBindingImpl extends ItemUnitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        // Eight keys fill slots 1 to 8, one view per slot.
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(2131363357, 1);
        viewIndexById.put(2131362642, 2);
        viewIndexById.put(2131361906, 3);
        viewIndexById.put(2131362390, 4);
        viewIndexById.put(2131363360, 5);
        viewIndexById.put(2131363188, 6);
        viewIndexById.put(2131362587, 7);
        viewIndexById.put(2131363393, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus eight mapped views; a slot value of 9 would fall
        // outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexById));
    }
    private ItemUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters: the Barrier from bindings[3] comes first and
        // the plain View from bindings[8] comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.pelmebex.android.ui.widgets.MangoCompletionView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // The root from slot 0 is kept here because the superclass does not receive it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is non-zero from construction and after each invalidateAll, until
        // executeBindings runs.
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
            // The flag is set inside the lock, and requestRebind then schedules the pass outside
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With no observed fields, a change never marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The only effect of the pass is a flag of 0, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
