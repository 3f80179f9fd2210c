/*
 * Builds typed references to the views of an inflated layout and tracks whether a rebind is
 * pending. The static table and a slot count of 8 go to Z. The private constructor casts the slots
 * of the returned array into the seven views held by the superclass and keeps slot 0 as the root
 * ConstraintLayout. One dirty word, guarded by this object's lock, is set to 1 by W, tested by V
 * and cleared by t. b0 always answers false, so no field change marks the binding dirty.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key maps to one slot from 1 to 7. Slot 0 is left for the root view, which is why 8
        // slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362574, 1);
        sViewsWithIds.put(2131362434, 2);
        sViewsWithIds.put(2131362622, 3);
        sViewsWithIds.put(2131363217, 4);
        sViewsWithIds.put(2131363139, 5);
        sViewsWithIds.put(2131362029, 6);
        sViewsWithIds.put(2131361981, 7);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLauncherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.Z(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLauncherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the superclass constructor rather than slot order, so
        // bindings[7] comes first. Each of slots 1 to 7 is used exactly once, and a slot holding a
        // different view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // W runs last, after every view reference is assigned. It sets the dirty word to 1 and
        // calls f0.
        i0(root);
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
            // Setting 1 makes V report true until t resets the word to 0.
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
            mDirtyFlags = 0;
        }
    }
}
