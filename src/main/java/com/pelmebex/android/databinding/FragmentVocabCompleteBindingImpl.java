/*
 * Binds the vocab-complete layout. mapBindings collects seven views into an array, and the six
 * located by id are passed to the superclass, while the root ConstraintLayout in slot 0 is kept in
 * the private mRootLayout field. executeBindings only clears the dirty flags, so a pass changes no
 * view. The flag cycle still makes hasPendingBindings report true after invalidateAll and false
 * once a pass has run.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.android.ui.widgets.SpinnerButton;

public class FragmentVocabCompleteBindingImpl extends FragmentVocabCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131363345, 1);
        sViewsWithIds.put(2131363328, 2);
        sViewsWithIds.put(2131362935, 3);
        sViewsWithIds.put(2131361913, 4);
        sViewsWithIds.put(2131361964, 5);
        sViewsWithIds.put(2131361957, 6);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public FragmentVocabCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVocabCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[4], (Button) bindings[6], (SpinnerButton) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mRootLayout holds it.
        mRootLayout.setTag(null);
        setRootTag(root);
        // Called last so the requested pass sees a fully built object.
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied to views. Clearing the flags under the lock is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
