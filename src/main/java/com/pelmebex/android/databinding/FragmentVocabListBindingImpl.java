/*
 * Binds the vocab list layout. mapBindings fills a two-slot array holding the root
 * ConstraintLayout in slot 0 and, through the single sViewsWithIds entry, a RecyclerView in slot
 * 1. The RecyclerView goes to the superclass, and the root is kept in mRootLayout. executeBindings
 * only clears the dirty flags, so a pass changes no view.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentVocabListBindingImpl extends FragmentVocabListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131363420, 1);
    }

    /**
     * Starts as all ones, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public FragmentVocabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the root plus the one id-mapped RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentVocabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the field holds it.
        mRootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the pass it schedules sees every field set.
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
        // No observed fields, so this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is touched. Zeroing the flags under the lock is what ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
