/*
 * Binds the vocab line item layout: the public constructor has mapBindings collect 18 views, the
 * root plus 17 found by id, and hands them to the superclass in a fixed order. There are no
 * variables and no observed fields, so the only state is dirtyFlags, which invalidateAll sets to
 * 0x1 and executeBindings clears without writing to any view.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVocabLineBindingImpl extends ItemVocabLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id that mapBindings looks for in the inflated tree, and each value is
        // the slot that view fills in the bindings array. Slot 0 is the root and slots 1 to 17 are
        // all taken here, which is why the array size passed below is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362056, 1);
        sViewsWithIds.put(2131362231, 2);
        sViewsWithIds.put(2131363401, 3);
        sViewsWithIds.put(2131362435, 4);
        sViewsWithIds.put(2131363318, 5);
        sViewsWithIds.put(2131363391, 6);
        sViewsWithIds.put(2131363336, 7);
        sViewsWithIds.put(2131362523, 8);
        sViewsWithIds.put(2131362621, 9);
        sViewsWithIds.put(2131361904, 10);
        sViewsWithIds.put(2131363402, 11);
        sViewsWithIds.put(2131363338, 12);
        sViewsWithIds.put(2131363285, 13);
        sViewsWithIds.put(2131363392, 14);
        sViewsWithIds.put(2131363337, 15);
        sViewsWithIds.put(2131362744, 16);
        sViewsWithIds.put(2131363404, 17);
    }

    public ItemVocabLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts every slot to a fixed type, so a layout whose view at one
        // of these ids has another class fails there with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemVocabLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, matching the empty switch in onFieldChange;
        // the views follow the superclass's parameter order, not slot order, so slot 10 comes
        // first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.pelmebex.android.ui.widgets.MemoryIndicator) bindings[16]
            , (com.pelmebex.android.ui.widgets.FontFallbackTextView) bindings[13]
            , (com.pelmebex.android.ui.widgets.FontFallbackTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.pelmebex.android.ui.widgets.FontFallbackTextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Overwrites the all-ones start value of dirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        // Read under the same lock the writers take; stays true from invalidateAll until
        // executeBindings has run.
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
        // No variables are declared, so every id is reported as set and nothing is stored.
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
