/*
 * Builds typed references to the views of a layout whose root ConstraintLayout is one of the
 * superclass arguments, and tracks whether a rebind is pending. The static table and a count of 8
 * go to Z, and the private constructor casts slots 0 to 7 of the returned array into the
 * superclass fields. Under this object's lock, W sets a single dirty word to 1, V tests whether it
 * is non-zero and t clears it. b0 always returns false, so only W marks the binding dirty.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySelectSubscriptionBindingImpl extends ActivitySelectSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven keys map to slots 1 to 7, and slot 0 is the root, so Z is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362605, 1);
        sViewsWithIds.put(2131362088, 2);
        sViewsWithIds.put(2131362501, 3);
        sViewsWithIds.put(2131363345, 4);
        sViewsWithIds.put(2131361956, 5);
        sViewsWithIds.put(2131363316, 6);
        sViewsWithIds.put(2131362948, 7);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ActivitySelectSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.Z(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 0 to 7 appears exactly once. The root bindings[0] is the sixth argument,
        // and the RecyclerView comes from bindings[7]. A mismatched type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is set inside the super call, so its tag can be cleared only after that call.
        this.rootLayout.setTag(null);
        i0(root);
        // W comes last, setting the dirty word to 1 and calling f0 once all references exist.
        W();
    }

    @Override
    public boolean V() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void W() {
        synchronized (this) {
            // 1 is the only non-zero value written after construction, so V returns true until t
            // runs.
            mDirtyFlags = 1L;
        }
        f0();
    }

    @Override
    protected boolean b0(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void t() {
        synchronized (this) {
            // Clearing under the lock keeps V from seeing a half-finished update.
            mDirtyFlags = 0;
        }
    }
}
