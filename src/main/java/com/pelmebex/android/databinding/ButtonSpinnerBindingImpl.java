/*
 * Binds a layout with several top-level views (a Button, a LottieAnimationView and a ProgressBar)
 * to typed fields. Because there is more than one root, both constructors take a root array.
 * mapBindings finds the views by their tags alone, and the superclass gets roots[0] as its root.
 * There are no variables or observed fields, so the dirty flag only tracks the scheduled rebind,
 * which changes nothing.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class ButtonSpinnerBindingImpl extends ButtonSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookup is needed; each view is found through its own binding tag.
        sViewsWithIds = null;
    }
    /**
     * Every bit starts set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ButtonSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots, one per tagged view; none is reserved for a single root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ButtonSpinnerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is given to the superclass as its root; the other roots are still tagged below.
        super(bindingComponent, roots[0], 0
            , (Button) bindings[0]
            , (ProgressBar) bindings[2]
            , (LottieAnimationView) bindings[1]
            );
        // Each of the three views had a tag only for mapBindings, so each is cleared.
        this.mButton.setTag(null);
        this.mProgressBar.setTag(null);
        this.mSpinner.setTag(null);
        // Tags every root with this binding, not just the first.
        setRootTag(roots);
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
            // Only one flag bit is used, so assignment replaces OR.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any call returns true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
