/*
 * Binds a layout with several top-level views (an icon image and two text views) to typed fields.
 * mapBindings finds the three views by tag across all roots. The private constructor casts them
 * into the superclass fields and clears their tags. There are no variables or observed data; the
 * dirty flag only marks a pending rebind, and the rebind changes no view.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComponentEmailStatusBindingImpl extends ComponentEmailStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views are found by tag, so no id table is needed.
        sViewsWithIds = null;
    }
    /**
     * Starts fully set so that a fresh binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ComponentEmailStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots, one per tagged view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ComponentEmailStatusBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The title text is slot 2 but the first argument; order here follows the superclass, not
        // the slots.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[2]
            , (ImageView) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the lookup tag on all three views.
        this.mTitle.setTag(null);
        this.mIcon.setTag(null);
        this.mMessage.setTag(null);
        // Every root view is tagged with this binding.
        setRootTag(roots);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1L is ever used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; any call returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
