/*
 * Builds typed references for a layout whose root is a DrawerLayout holding a ConstraintLayout and
 * a FragmentContainerView. mapBindings fills three slots, with the root in slot 0 and the two
 * keyed views in slots 1 and 2. Under this object's lock, invalidateAll sets a single dirty word
 * and requests a rebind, executeBindings clears the word, and hasPendingBindings reports whether
 * it is non-zero. No variables or observed fields exist, so nothing else changes the word.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyVocabBindingImpl extends ActivityMyVocabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two keys take slots 1 and 2, and slot 0 is the root, so 3 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362920, 1);
        sViewsWithIds.put(2131362416, 2);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ActivityMyVocabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyVocabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container comes from bindings[2], the ConstraintLayout from bindings[1], and the
        // root DrawerLayout from bindings[0].
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // drawerLayout is set by super from bindings[0]. This line clears its tag.
        this.drawerLayout.setTag(null);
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
        // The layout declares no variables, so any id returns true without storing the value.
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
            // Resetting to 0 means no rebind is pending until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
