/*
 * Builds typed references to the five views of a small layout whose root ConstraintLayout is
 * passed to the superclass alongside a button, two plain views and a fragment container.
 * mapBindings fills slot 0 with the root and slots 1 to 4 with the keyed views, and the private
 * constructor casts them in the superclass argument order. Under this object's lock, invalidateAll
 * sets a single dirty word, hasPendingBindings reads it and executeBindings clears it. No
 * variables or observed fields exist.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRlBindingImpl extends ActivityRlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four keys take slots 1 to 4, and the root takes slot 0, giving the count of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362229, 1);
        sViewsWithIds.put(2131362506, 2);
        sViewsWithIds.put(2131361956, 3);
        sViewsWithIds.put(2131362416, 4);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ActivityRlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 4, 2 and 0 are read in that order to match the superclass parameters. A
        // wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is assigned by super from one of the arguments, so it is read only after that
        // call.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A value of 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
