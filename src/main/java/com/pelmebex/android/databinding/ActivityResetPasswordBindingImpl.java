/*
 * Builds typed references to the views of a form layout and tracks whether a rebind is pending.
 * The static table and a count of 10 go to Z. The private constructor casts slots 1 to 9 of the
 * returned array into the superclass's text fields, input layouts, banner, button and title
 * widgets, and keeps slot 0 as the root ConstraintLayout in mboundView0. Under this object's lock,
 * W sets a dirty word to 1, V tests it and t clears it. b0 always returns false.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine keys map to slots 1 to 9. With root slot 0, that makes the 10 requested from Z.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362701, 1);
        sViewsWithIds.put(2131363096, 2);
        sViewsWithIds.put(2131362325, 3);
        sViewsWithIds.put(2131361889, 4);
        sViewsWithIds.put(2131362316, 5);
        sViewsWithIds.put(2131361882, 6);
        sViewsWithIds.put(2131363264, 7);
        sViewsWithIds.put(2131362028, 8);
        sViewsWithIds.put(2131361910, 9);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.Z(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor rather than slot order: bindings[6]
        // comes first and bindings[7] last. Each of slots 1 to 9 is used exactly once, and a wrong
        // type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.pelmebex.android.ui.widgets.MangoBannerView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.pelmebex.android.ui.widgets.MangoTextInputLayout) bindings[5]
            , (com.pelmebex.android.ui.widgets.MangoTextInputLayout) bindings[3]
            , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[1]
            , (com.pelmebex.android.ui.widgets.MangoTitleView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The root in slot 0 is kept here because the superclass takes no argument for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // i0 gets the root, and then W marks every binding dirty and calls f0. Both run after the
        // last view reference is set.
        i0(root);
        W();
    }

    @Override
    public boolean V() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void W() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f0();
    }

    @Override
    protected boolean b0(int localFieldId, Object variable, int variableId) {
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void t() {
        synchronized (this) {
            // After this, V returns false until W runs.
            mDirtyFlags = 0;
        }
    }
}
