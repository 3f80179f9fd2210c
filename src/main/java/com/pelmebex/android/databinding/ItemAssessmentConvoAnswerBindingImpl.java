/*
 * Binds one answer row of the assessment conversation, made up of a ConstraintLayout root, a radio
 * button and a label. The public constructor maps the views into a three-slot array keyed by
 * resource ID, and the private constructor hands the slots to the parent in root, radio, label
 * order. With no variables or observable fields, the dirty flag set by invalidateAll is the only
 * state, and executeBindings clears it.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.R;

public class ItemAssessmentConvoAnswerBindingImpl extends ItemAssessmentConvoAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The radio button takes slot 1 and the label slot 2, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.answer_radio, 1);
        sViewsWithIds.put(R.id.answer_label, 2);
    }

    /**
     * Initialised to -1 (all bits set) so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemAssessmentConvoAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 must match the root plus the two mapped IDs, or the private constructor
        // would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and keeps nothing, so a caller cannot detect an unknown variable
     * through this method.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ItemAssessmentConvoAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast from slot 0, the radio from slot 1 and the label from slot 2, matching
        // the ID table.
        super(bindingComponent, root, 0
            ,(ConstraintLayout) bindings[0]
            ,(RadioButton) bindings[1]
            ,(TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the root tag is set so the first scheduled rebind runs on a fully attached
        // binding.
        invalidateAll();
    }

}
