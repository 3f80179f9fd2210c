/*
 * Inflates or attaches the login layout and captures its views through a static id table. Because
 * the layout declares no variables, the dirty-flag machinery has one bit, set by invalidateAll,
 * and executeBindings does nothing but clear it. The inflate overloads either go through
 * DataBindingUtil or inflate directly and then call bind, which checks the root's layout tag
 * before the constructor runs.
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
 * Binding for the login form layout: the e-mail, account and password steps, each shown through
 * its Group. It only exposes the views found by ID and binds no expressions.
 */
public class IncludeLoginBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eighteen ids map to slots 1 to 18; slot 0 is the root, which mapBindings finds by its
        // layout tag, so it needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glMarginStart, 1);
        sViewsWithIds.put(R.id.glMarginEnd, 2);
        sViewsWithIds.put(R.id.glTvTitleTop, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.glEtTop, 5);
        sViewsWithIds.put(R.id.etUser, 6);
        sViewsWithIds.put(R.id.tvAccountsTitle, 7);
        sViewsWithIds.put(R.id.spinnerAccounts, 8);
        sViewsWithIds.put(R.id.tvPasswordSub, 9);
        sViewsWithIds.put(R.id.etPassword, 10);
        sViewsWithIds.put(R.id.btnForgotPassword, 11);
        sViewsWithIds.put(R.id.glBtnNextTop, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
        sViewsWithIds.put(R.id.btnNeedHelp, 14);
        sViewsWithIds.put(R.id.btnTryFree, 15);
        sViewsWithIds.put(R.id.grEmail, 16);
        sViewsWithIds.put(R.id.grLinkedAccounts, 17);
        sViewsWithIds.put(R.id.grPassword, 18);
    }
    // views
    @NonNull
    public final android.widget.TextView btnForgotPassword;
    @NonNull
    public final android.widget.TextView btnNeedHelp;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.TextView btnTryFree;
    @NonNull
    public final android.support.design.widget.TextInputLayout etPassword;
    @NonNull
    public final android.support.design.widget.TextInputLayout etUser;
    @NonNull
    public final android.support.constraint.Guideline glBtnNextTop;
    @NonNull
    public final android.support.constraint.Guideline glEtTop;
    @NonNull
    public final android.support.constraint.Guideline glMarginEnd;
    @NonNull
    public final android.support.constraint.Guideline glMarginStart;
    @NonNull
    public final android.support.constraint.Guideline glTvTitleTop;
    @NonNull
    public final android.support.constraint.Group grEmail;
    @NonNull
    public final android.support.constraint.Group grLinkedAccounts;
    @NonNull
    public final android.support.constraint.Group grPassword;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Spinner spinnerAccounts;
    @NonNull
    public final android.widget.TextView tvAccountsTitle;
    @NonNull
    public final android.widget.TextView tvPasswordSub;
    @NonNull
    public final android.widget.TextView tvTitle;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 slots are the root plus the eighteen id-mapped views; each index cast below must stay
        // under this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnForgotPassword = (android.widget.TextView) bindings[11];
        this.btnNeedHelp = (android.widget.TextView) bindings[14];
        this.btnNext = (android.widget.Button) bindings[13];
        this.btnTryFree = (android.widget.TextView) bindings[15];
        this.etPassword = (android.support.design.widget.TextInputLayout) bindings[10];
        this.etUser = (android.support.design.widget.TextInputLayout) bindings[6];
        this.glBtnNextTop = (android.support.constraint.Guideline) bindings[12];
        this.glEtTop = (android.support.constraint.Guideline) bindings[5];
        this.glMarginEnd = (android.support.constraint.Guideline) bindings[2];
        this.glMarginStart = (android.support.constraint.Guideline) bindings[1];
        this.glTvTitleTop = (android.support.constraint.Guideline) bindings[3];
        this.grEmail = (android.support.constraint.Group) bindings[16];
        this.grLinkedAccounts = (android.support.constraint.Group) bindings[17];
        this.grPassword = (android.support.constraint.Group) bindings[18];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the lookup tag from the root once it has been captured.
        this.mboundView0.setTag(null);
        this.spinnerAccounts = (android.widget.Spinner) bindings[8];
        this.tvAccountsTitle = (android.widget.TextView) bindings[7];
        this.tvPasswordSub = (android.widget.TextView) bindings[9];
        this.tvTitle = (android.widget.TextView) bindings[4];
        // Attaches this binding to the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this binding and stands for a full refresh; no variable
                // has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the flag, even though that
            // pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the layout has no variables to
        // receive the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so nothing here can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only resets the flags under the lock; no view is written, so any view state must be
            // set by callers through the public fields.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.include_login and creates the binding for it.
        return DataBindingUtil.<IncludeLoginBinding>inflate(inflater, R.layout.include_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the inflated
        // root must carry the layout tag or this throws.
        return bind(inflater.inflate(R.layout.include_login, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the tag "layout/include_login_0" is rejected before any casts are made.
        if (!"layout/include_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
