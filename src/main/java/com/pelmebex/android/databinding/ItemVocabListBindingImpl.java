/*
 * Binds the vocab list item layout: mapBindings collects five views, four by id plus the root, and
 * the constructor passes the four to the superclass while keeping the root in its own field. With
 * no variables or observed fields, a binding pass only clears dirtyFlags.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVocabListBindingImpl extends ItemVocabListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids searched for by mapBindings and values are slots in the bindings
        // array; slots 1 to 4 are taken and slot 0 is the root, giving the size 5 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363239, 1);
        sViewsWithIds.put(2131362849, 2);
        sViewsWithIds.put(2131362520, 3);
        sViewsWithIds.put(2131363389, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVocabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVocabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; the superclass receives slots 3, 2, 1 and 4 in
        // that order, matching its parameter types.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The root is not one of the superclass arguments, so this class keeps its own reference
        // to slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding, then invalidateAll sets the single 0x1 bit and
        // requests the first pass.
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        // True only while dirtyFlags still holds bits set by invalidateAll.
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
        // No variable ids exist here, so each id is reported as set without storing anything.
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
