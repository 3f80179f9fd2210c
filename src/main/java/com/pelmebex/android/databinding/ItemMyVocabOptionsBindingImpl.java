/*
 * Binds the vocabulary options row, which has no variables or observable fields. The public
 * constructor maps the view tree into a six-slot array using the ID table. The private constructor
 * hands the slots to the parent and keeps the ConstraintLayout root in a private field.
 * invalidateAll sets the single dirty bit and requests a rebind, and executeBindings only clears
 * that bit.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.R;

public class ItemMyVocabOptionsBindingImpl extends ItemMyVocabOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The group, label, spinner, icon and value view take slots 1 to 5 in that order; slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options_group, 1);
        sViewsWithIds.put(2131363089, 2);
        sViewsWithIds.put(2131362814, 3);
        sViewsWithIds.put(2131362426, 4);
        sViewsWithIds.put(R.id.value_view, 5);
    }

    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMyVocabOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five IDs listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is answered with true, and the passed value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions, so resetting the flag is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ItemMyVocabOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon is read from slot 4, the spinner from slot 3, the label from slot 2 and the value
        // view from slot 5, as mapped above.
        super(bindingComponent, root, 0
            ,(ImageView) bindings[4]
            ,(Group) bindings[1]
            ,(Spinner) bindings[3]
            ,(TextView) bindings[2]
            ,(TextView) bindings[5]
            );
        // Cast from slot 0; the parent has no root field, so this class keeps its own.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow the field assignments because it schedules a rebind on this binding.
        invalidateAll();
    }

}
