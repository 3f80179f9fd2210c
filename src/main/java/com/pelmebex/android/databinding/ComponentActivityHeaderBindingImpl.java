/*
 * Binds a layout with several top-level views (a MangoBackButton, an image and two text views) to
 * typed fields. mapBindings walks all the roots and fills four slots by tag. The private
 * constructor casts the slots in superclass order, which differs from slot order, and clears their
 * tags. There are no variables or observed data, so the dirty flag only records whether the empty
 * rebind is still scheduled.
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

import com.pelmebex.android.ui.widgets.MangoBackButton;

public class ComponentActivityHeaderBindingImpl extends ComponentActivityHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view is reached by its tag rather than by id.
        sViewsWithIds = null;
    }
    /**
     * All bits start set, so the binding stays pending until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ComponentActivityHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots, one per tagged view across all roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ComponentActivityHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order is not argument order: the MangoBackButton sits in slot 3 yet comes first.
        super(bindingComponent, roots[0], 0
            , (MangoBackButton) bindings[3]
            , (ImageView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the mapping tag on each of the four views once they are stored.
        this.mBackButton.setTag(null);
        this.mImage.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        // Every root gets this binding as its tag.
        setRootTag(roots);
        // Schedules the first, empty rebind.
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
            // There is a single flag bit, so it is assigned rather than OR-ed in.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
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
