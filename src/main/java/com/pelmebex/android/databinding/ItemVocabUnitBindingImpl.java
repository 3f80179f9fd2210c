/*
 * Binds the vocab unit item layout: mapBindings collects eight views, the root plus seven by id;
 * seven go to the superclass and the root is kept in a field here. With no variables or observed
 * fields, a binding pass only resets dirtyFlags, which invalidateAll sets to 0x1.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVocabUnitBindingImpl extends ItemVocabUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids looked up by mapBindings and values are slots in the bindings array;
        // slots 1 to 7 and the root at 0 give the size 8 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363357, 1);
        sViewsWithIds.put(2131362642, 2);
        sViewsWithIds.put(2131361906, 3);
        sViewsWithIds.put(2131363360, 4);
        sViewsWithIds.put(2131363188, 5);
        sViewsWithIds.put(2131362520, 6);
        sViewsWithIds.put(2131363393, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVocabUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVocabUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields (the 0); the seven views follow the superclass's parameter
        // order, starting with slot 3, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // The root in slot 0 is not a superclass argument, so it is held in this class's own
        // field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of dirtyFlags with 0x1 and requests the first pass.
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        // True only while a bit set by invalidateAll remains; the lock matches the one used by the
        // writers.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
