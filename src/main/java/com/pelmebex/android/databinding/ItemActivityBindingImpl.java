/*
 * Binds one of two layouts behind ItemActivityBinding. mapBindings fills a four-slot array with
 * the root ConstraintLayout in slot 0 and three TextViews found by id. The superclass gets null
 * for its first two view parameters, which ItemActivityBindingSw720dpImpl fills with Guideline
 * views, so code using ItemActivityBinding must allow those fields to be null. executeBindings
 * only clears the dirty flags.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemActivityBindingImpl extends ItemActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131363345, 1);
        sViewsWithIds.put(2131363178, 2);
        sViewsWithIds.put(2131363194, 3);
    }

    /**
     * All bits set until the first pass clears them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ItemActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls stand where the other implementation passes Guideline views, so those
        // superclass fields stay null with this layout. The TextViews go in parameter order, with
        // slot 1 last.
        super(bindingComponent, root, 0
                    , null, null
                    , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);

        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mRootLayout holds it.
        mRootLayout.setTag(null);
        setRootTag(root);
        // Called last so the requested pass sees every field assigned.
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
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is never a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound. Clearing the flags under the lock is what ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
