/*
 * Binds one vocabulary-list item layout with no variables or observable fields. The public
 * constructor maps the view tree into a six-slot array. The private constructor casts those slots
 * into the parent's fields and keeps the ConstraintLayout root in its own private field.
 * invalidateAll then marks the binding dirty and requests a rebind, and executeBindings only
 * clears the dirty flag.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.R;

public class ItemMangoVocabListBindingImpl extends ItemMangoVocabListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Title, subtitle and divider are keyed by resource ID and the other two by raw ID;
        // together they fill slots 1 to 5, with slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.subtitle_view, 2);
        sViewsWithIds.put(2131362648, 3);
        sViewsWithIds.put(2131362363, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Kept here because the parent declares no root field; it is only used to clear the root's tag
     * during construction.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMangoVocabListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five mapped IDs.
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

    private ItemMangoVocabListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close button is read from slot 4, the progress bar from 3, the title from 1, the
        // subtitle from 2 and the divider from 5.
        super(bindingComponent, root, 0
            ,(ImageButton) bindings[4]
            ,(ProgressBar) bindings[3]
            ,(TextView) bindings[1]
            ,(TextView) bindings[2]
            ,(View) bindings[5]
            );
        // Assigned after super() because an instance field cannot be set before the parent
        // constructor has run.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after every field assignment so the requested rebind sees the complete binding.
        invalidateAll();
    }

}
