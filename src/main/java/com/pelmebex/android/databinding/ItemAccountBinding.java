/*
 * Binds one Account to a list-item layout: the account's name goes into accountNameTv and the
 * Account object itself becomes the root view's tag. setAccount sets a dirty bit and schedules a
 * rebind; executeBindings then clears the bits and applies both values. No observables are
 * watched, so changes inside an Account show only after setAccount or invalidateAll. The static
 * inflate and bind methods create instances, with bind rejecting views that lack the layout's
 * marker tag.
 */
package com.pelmebex.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Account;

public class ItemAccountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private Account mAccount;
    public final MangoTextView accountNameTv;
    private final RelativeLayout mboundView0;
    /**
     * Bit 1 means the account was replaced and bit 2 means full invalidation; mask 3 in
     * executeBindings reacts to either.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = null;
    }

    public ItemAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots: 0 the root RelativeLayout, 1 the name view.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.accountNameTv = (MangoTextView) bindings[1];
        this.accountNameTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this)  {
            // Bit 2 alone passes the mask-3 test, so the first bind always writes the name and
            // tag.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this)  {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 2 is the variable id for account; any other id is left alone and reported with
            // false.
            case 2:
                this.setAccount((Account) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAccount(Account account) {
        this.mAccount = account;
        synchronized(this)  {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public Account getAccount() {
        return this.mAccount;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this)  {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so an account set during this bind triggers
            // another pass.
            this.mDirtyFlags = 0;
        }
        String accountName = null;
        Account account = this.mAccount;
        // A null account leaves the name null, so the text is cleared rather than keeping an
        // earlier account's name.
        if((dirtyFlags & 3) != 0 && account != null) {
            accountName = account.getName();
        }
        if((dirtyFlags & 3) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameTv, accountName);
            // Stores the bound Account, or null, as the root's tag, so code holding only the row
            // view can read it back with getTag().
            this.mboundView0.setTag(account);
        }
    }
    public static ItemAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAccountBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_account, parent, attachToRoot, bindingComponent);
    }
    public static ItemAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAccountBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_account, null, false), bindingComponent);
    }
    public static ItemAccountBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAccountBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or different makes this throw RuntimeException.
        if(!"layout/item_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAccountBinding(bindingComponent, view);
    }
}
