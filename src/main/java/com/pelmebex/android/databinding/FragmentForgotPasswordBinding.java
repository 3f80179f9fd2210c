/*
 * Wraps the forgot-password layout. The static id table tells the library's view walk where each
 * view goes, the constructor casts the results into public fields, and the static inflate and bind
 * methods create instances. The layout has no expressions, so the dirty flag only marks a pending
 * bind, which executeBindings clears. The two Groups switch the request form and the confirmation
 * content on or off as whole sets.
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
 * Binding for the forgot-password dialog: the request form and the check-your-e-mail card, each
 * shown through its Group. It binds no expressions.
 */
public class FragmentForgotPasswordBinding extends ViewDataBinding  {

    /**
     * Null because no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the 11 view ids to slots 1 to 11. Slot 0 is the root, so mapBindings is asked for
        // 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.enterEmail, 3);
        sViewsWithIds.put(R.id.btnGo, 4);
        sViewsWithIds.put(R.id.ivCheckEmail, 5);
        sViewsWithIds.put(R.id.tvCheckEmail, 6);
        sViewsWithIds.put(R.id.tvClickEmail, 7);
        sViewsWithIds.put(R.id.btnGotIt, 8);
        sViewsWithIds.put(R.id.contentForgotPassword, 9);
        sViewsWithIds.put(R.id.contentCheckEmail, 10);
        sViewsWithIds.put(R.id.banner, 11);
    }
    // views
    @NonNull
    public final com.pelmebex.android.newdesigns.customviews.MangoBannerView banner;
    @NonNull
    public final android.widget.Button btnGo;
    @NonNull
    public final android.widget.Button btnGotIt;
    @NonNull
    public final android.widget.ImageButton closeBtn;
    @NonNull
    public final android.support.constraint.Group contentCheckEmail;
    @NonNull
    public final android.support.constraint.Group contentForgotPassword;
    @NonNull
    public final android.widget.TextView enterEmail;
    @NonNull
    public final android.widget.ImageView ivCheckEmail;
    /**
     * The root ConstraintLayout, kept private so the constructor can clear its layout tag.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCheckEmail;
    @NonNull
    public final android.widget.TextView tvClickEmail;
    @NonNull
    public final android.widget.TextView tvTitle;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentForgotPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once, filling the 12-entry array by the indices in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each cast must match the type of the view at that index, or the constructor throws
        // ClassCastException.
        this.banner = (com.pelmebex.android.newdesigns.customviews.MangoBannerView) bindings[11];
        this.btnGo = (android.widget.Button) bindings[4];
        this.btnGotIt = (android.widget.Button) bindings[8];
        this.closeBtn = (android.widget.ImageButton) bindings[1];
        this.contentCheckEmail = (android.support.constraint.Group) bindings[10];
        this.contentForgotPassword = (android.support.constraint.Group) bindings[9];
        this.enterEmail = (android.widget.TextView) bindings[3];
        this.ivCheckEmail = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the "layout/fragment_forgot_password_0" tag, so a later bind on this same root
        // fails the check in bind.
        this.mboundView0.setTag(null);
        this.tvCheckEmail = (android.widget.TextView) bindings[6];
        this.tvClickEmail = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[2];
        // Records this binding on the root so the library can find it from the view; the call just
        // after this sets the dirty flag and requests a rebind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any nonzero value means a bind is pending.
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
        // No variables exist, so both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got 0 observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flags under the lock; after this, hasPendingBindings returns false.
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
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates fragment_forgot_password and builds its binding, attaching to root
        // only if attachToRoot is true.
        return DataBindingUtil.<FragmentForgotPasswordBinding>inflate(inflater, R.layout.fragment_forgot_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with the inflater directly and no parent, then goes through bind,
        // so the tag check runs on the fresh root.
        return bind(inflater.inflate(R.layout.fragment_forgot_password, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without the exact layout tag throws. For example, a root already bound has a
        // null tag and gives "view tag isn't correct on view:null".
        if (!"layout/fragment_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentForgotPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
