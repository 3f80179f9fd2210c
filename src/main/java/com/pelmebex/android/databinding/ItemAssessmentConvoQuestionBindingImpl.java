/*
 * Binds a three-view item layout. mapBindings fills slot 0 with the root ConstraintLayout, stored
 * as the superclass containerLayout, and slots 1 and 2 with a TextView and a View found by id. The
 * superclass receives them in its own parameter order. executeBindings only clears the dirty
 * flags, so no view is changed by a pass.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemAssessmentConvoQuestionBindingImpl extends ItemAssessmentConvoQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131363296, 1);
        sViewsWithIds.put(2131362278, 2);
    }

    /**
     * Starts with all bits set, so the binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ItemAssessmentConvoQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAssessmentConvoQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the superclass parameters put the View before the
        // TextView.
        super(bindingComponent, root, 0
                    , (ConstraintLayout) bindings[0]
                    , (View) bindings[2], (TextView) bindings[1]);
        // Clears the root's tag once the superclass field holds it.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Called last so the scheduled pass sees the object fully built.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so never a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binds nothing. Clearing the flags under the lock makes hasPendingBindings false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
