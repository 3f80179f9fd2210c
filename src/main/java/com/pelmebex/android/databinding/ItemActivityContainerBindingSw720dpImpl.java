/*
 * Binds the second layout behind ItemActivityContainerBinding. mapBindings fills a 13-slot array
 * with the root ConstraintLayout in slot 0 and twelve views found by id in slots 1 to 12. Every
 * one of the thirteen superclass parameters receives a view, including the Guidelines, Group and
 * extra TextViews that ItemActivityContainerBindingImpl passes as null. The root becomes
 * containerLayout. executeBindings only clears the dirty flags, so the difference from the other
 * implementation lies in which views exist.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemActivityContainerBindingSw720dpImpl extends ItemActivityContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve id entries for slots 1 to 12. Slot 0 is the root and needs no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131363185, 1);
        sViewsWithIds.put(2131363177, 2);
        sViewsWithIds.put(2131362429, 3);
        sViewsWithIds.put(2131363126, 4);
        sViewsWithIds.put(2131362438, 5);
        sViewsWithIds.put(2131363194, 6);
        sViewsWithIds.put(2131362508, 7);
        sViewsWithIds.put(2131362465, 8);
        sViewsWithIds.put(2131363107, 9);
        sViewsWithIds.put(2131363257, 10);
        sViewsWithIds.put(2131363186, 11);
        sViewsWithIds.put(2131362932, 12);
    }

    /**
     * Every bit set, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityContainerBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the root plus twelve ids, matching the thirteen superclass view parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemActivityContainerBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters line up with the other implementation's call: each position that is null
        // there receives a view here, and slot 0 is passed first as containerLayout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (Guideline) bindings[3], (Guideline) bindings[5], (Group) bindings[8], (View) bindings[7]
                , (RecyclerView) bindings[12], (View) bindings[9], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[10]);
        // Clears the root's tag through its superclass field.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled pass only sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and keeps no reference to the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, ending the pending state until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
