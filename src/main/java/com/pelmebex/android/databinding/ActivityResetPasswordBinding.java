/*
 * Turns the inflated reset-password layout into typed fields. A static table maps eight view IDs
 * to slots in a binding array, the constructor casts each slot into its field, and the static
 * inflate and bind methods are the ways to get an instance. With no variables, the rebind cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears one dirty flag.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.android.R;

/**
 * Binding for the reset-password screen. It only exposes the views found by ID and binds no
 * expressions; the start button calls handleStartClick through android:onClick.
 */
public class ActivityResetPasswordBinding extends ViewDataBinding  {

    /**
     * No include tags in the layout, so null is handed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource IDs and values are indexes in the array mapBindings returns;
        // index 0 is the root, so numbering starts at 1 and the array needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.etPassword, 4);
        sViewsWithIds.put(R.id.etConfirmPassword, 5);
        sViewsWithIds.put(R.id.btnStart, 6);
        sViewsWithIds.put(R.id.tvNeedHelpEmail, 7);
        sViewsWithIds.put(R.id.banner, 8);
    }
    // views
    @NonNull
    public final com.pelmebex.android.newdesigns.customviews.MangoBannerView banner;
    @NonNull
    public final android.widget.Button btnStart;
    @NonNull
    public final com.pelmebex.android.newdesigns.customviews.MangoEditText etConfirmPassword;
    @NonNull
    public final com.pelmebex.android.newdesigns.customviews.MangoEditText etPassword;
    @NonNull
    public final android.support.constraint.Guideline guidelineTop;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvNeedHelpEmail;
    @NonNull
    public final android.widget.TextView tvTitle;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityResetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and puts each view whose ID is in sViewsWithIds at its
        // index, e.g. R.id.btnStart lands in bindings[6].
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.banner = (com.pelmebex.android.newdesigns.customviews.MangoBannerView) bindings[8];
        this.btnStart = (android.widget.Button) bindings[6];
        this.etConfirmPassword = (com.pelmebex.android.newdesigns.customviews.MangoEditText) bindings[5];
        this.etPassword = (com.pelmebex.android.newdesigns.customviews.MangoEditText) bindings[4];
        this.guidelineTop = (android.support.constraint.Guideline) bindings[1];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // After this, getTag() on the root returns null, so calling the static bind again on this
        // same view fails its tag check.
        this.mboundView0.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[3];
        this.tvNeedHelpEmail = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only the 0x1 bit, replacing the all-ones start value of mDirtyFlags the first time the
     * constructor calls it, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        // Flag reads and writes share this lock with hasPendingBindings and executeBindings, so
        // none of them sees a half-done update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Leaves inflating and creating the binding to DataBindingUtil; with attachToRoot true the
        // inflated layout is added to root.
        return DataBindingUtil.<ActivityResetPasswordBinding>inflate(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the root's layout_ attributes are not turned
        // into layout params, then goes through the tag-checked bind.
        return bind(inflater.inflate(R.layout.activity_reset_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal exactly "layout/activity_reset_password_0"; a null tag or the tag of
        // any other layout throws RuntimeException with the tag in the message.
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
