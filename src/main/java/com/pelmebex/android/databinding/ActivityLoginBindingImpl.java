/*
 * Builds typed references to the 23 views of a larger form layout and tracks whether a rebind is
 * pending. The static table and a slot count of 24 go to Z. The private constructor casts the
 * slots of the returned array into the superclass's text fields, input layouts, barriers, groups,
 * buttons and plain views, and keeps slot 0 as the root ConstraintLayout. Under this object's
 * lock, a single dirty word is set to 1 by W, tested by V and cleared by t. b0 always returns
 * false, so no field change marks the binding dirty.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 keys map to slots 1 to 23, and slot 0 stays free for the root. Adding a view
        // means adding a key with the next slot, raising the count passed to Z, and inserting a
        // matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361956, 1);
        sViewsWithIds.put(2131363216, 2);
        sViewsWithIds.put(2131363313, 3);
        sViewsWithIds.put(2131363204, 4);
        sViewsWithIds.put(2131361918, 5);
        sViewsWithIds.put(2131363403, 6);
        sViewsWithIds.put(2131361985, 7);
        sViewsWithIds.put(2131362330, 8);
        sViewsWithIds.put(2131361894, 9);
        sViewsWithIds.put(2131363012, 10);
        sViewsWithIds.put(2131363011, 11);
        sViewsWithIds.put(2131363014, 12);
        sViewsWithIds.put(2131363013, 13);
        sViewsWithIds.put(2131362325, 14);
        sViewsWithIds.put(2131361889, 15);
        sViewsWithIds.put(2131361975, 16);
        sViewsWithIds.put(2131361915, 17);
        sViewsWithIds.put(2131361987, 18);
        sViewsWithIds.put(2131362025, 19);
        sViewsWithIds.put(2131362003, 20);
        sViewsWithIds.put(2131362463, 21);
        sViewsWithIds.put(2131362466, 22);
        sViewsWithIds.put(2131362468, 23);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 keyed slots plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.Z(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the superclass constructor, not slot order. For
        // example, the first argument is bindings[15] and the key mapped to 2 becomes the 21st
        // argument, a TextView. Slots 1 to 23 each appear exactly once, and a slot holding another
        // view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.pelmebex.android.ui.widgets.MangoTextInputLayout) bindings[14]
            , (com.pelmebex.android.ui.widgets.MangoTextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (com.pelmebex.android.ui.widgets.MangoSpinner) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root, held here as a ConstraintLayout because the superclass takes no
        // argument for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // i0 receives the root, and then W marks the binding dirty and calls f0. Both run only
        // after every view reference is assigned.
        i0(root);
        W();
    }

    @Override
    public boolean V() {
        // The lock keeps this read consistent with the writes in W and t made on other threads.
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
            // Any non-zero value means pending. 1 is the only value written after construction.
            mDirtyFlags = 1L;
        }
        f0();
    }

    @Override
    protected boolean b0(int localFieldId, Object variable, int variableId) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void t() {
        synchronized (this) {
            // After this, V returns false until W runs again.
            mDirtyFlags = 0;
        }
    }
}
