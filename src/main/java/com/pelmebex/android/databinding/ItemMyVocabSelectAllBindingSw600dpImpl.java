/*
 * Binds the wide-screen variant of the select-all row on the same base class and with the same
 * ID-to-slot table as ItemMyVocabSelectAllBindingImpl. The public constructor maps the root and
 * the check box, label and divider into a four-slot array. The private constructor passes the
 * three views to the parent and keeps the root privately. Without variables or observable fields,
 * invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.R;

public class ItemMyVocabSelectAllBindingSw600dpImpl extends ItemMyVocabSelectAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 hold the check box, label and divider; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.label_view, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    /**
     * Every bit is set initially, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMyVocabSelectAllBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 4, the root plus the three IDs, as the size of the array mapBindings builds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // A single bit suffices, since there are no variables whose changes need separate
            // tracking.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id, and stores nothing.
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

    private ItemMyVocabSelectAllBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the same order as the parent's parameters: check box, label,
        // divider.
        super(bindingComponent, root, 0
            ,(CheckBox) bindings[1]
            ,(TextView) bindings[2]
            ,(View) bindings[3]
            );
        // Cast from slot 0 and stored here because the parent declares no root field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the root tag is set so the scheduled rebind works on the finished binding.
        invalidateAll();
    }

}
