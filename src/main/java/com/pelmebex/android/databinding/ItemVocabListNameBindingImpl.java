/*
 * Binds the vocab list name item layout: mapBindings collects nine views, the root plus eight by
 * id; eight go to the superclass and the root is kept here. No variables or observed fields exist,
 * so a pass only clears dirtyFlags, which invalidateAll sets to 0x1.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVocabListNameBindingImpl extends ItemVocabListNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids, values are slots in the bindings array; slots 1 to 8 are taken and 0
        // is the root, so mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363154, 1);
        sViewsWithIds.put(2131362578, 2);
        sViewsWithIds.put(2131363275, 3);
        sViewsWithIds.put(2131362875, 4);
        sViewsWithIds.put(2131362068, 5);
        sViewsWithIds.put(2131362461, 6);
        sViewsWithIds.put(2131362520, 7);
        sViewsWithIds.put(2131363393, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVocabListNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVocabListNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields (the 0); the eight views are passed in the superclass's
        // parameter order, from slot 5 through slot 8, not in slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is not among the superclass arguments, so the root layout is held in this class's
        // own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding, then invalidateAll sets bit 0x1 and requests the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the lock; any set bit means a pass is still due.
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
        // No variable ids are declared, so every id is reported as set and nothing is kept.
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
        // Only clears the flags; no view receives a value here.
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
