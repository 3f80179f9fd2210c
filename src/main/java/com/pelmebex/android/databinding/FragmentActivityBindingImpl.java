/*
 * Binds a layout whose root is a FrameLayout containing a RecyclerView to typed fields, with no
 * variables or observed data. mapBindings fills two slots: the root in slot 0 and the id-mapped
 * RecyclerView in slot 1. The superclass gets the RecyclerView, and this class keeps the root. The
 * dirty flag only tracks whether the empty rebind is scheduled.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentActivityBindingImpl extends FragmentActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // A single id, mapped to slot 1 because slot 0 is the root.
        sViewsWithIds.put(2131362932, 1);
    }
    /**
     * The root is not a superclass field, so it is held here.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Fully set until the first rebind, so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the RecyclerView goes to the superclass.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // Throws if the root is not a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding and clears its mapping tag just before.
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like all access to the flags.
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
            // A single flag bit, so plain assignment.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set; the call always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, the rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
