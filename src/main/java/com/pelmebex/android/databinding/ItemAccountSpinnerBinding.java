/*
 * Binds a single account's name into the TextView that forms the whole item layout. setAccount
 * stores the account, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the instance lock and, if either was set, reads
 * the name from the account, or uses null when there is no account, and passes it to
 * TextViewBindingAdapter. The variable is matched by the literal id 1, both in setVariable and in
 * the change notice.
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
 * Binding for the closed account spinner: shows the selected account's name.
 */
public class ItemAccountSpinnerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table the root TextView is the only view; mapBindings puts it at slot 0 by
        // its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private com.pelmebex.android.newdesigns.auth.login.NewAccount mAccount;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAccountSpinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root, which is also the only view the binding writes.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 so the first pass writes the text even if no account was ever set.
                mDirtyFlags = 0x2L;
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
        // Accepts only id 1, the same id setAccount passes to notifyPropertyChanged; callers that
        // pass any other id get false and no change.
        if (1 == variableId) {
            setAccount((com.pelmebex.android.newdesigns.auth.login.NewAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable com.pelmebex.android.newdesigns.auth.login.NewAccount Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Taken under the lock that executeBindings uses to read and clear the same flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.pelmebex.android.newdesigns.auth.login.NewAccount getAccount() {
        return mAccount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The account is not observed, so changing its name in place does not refresh the text;
        // setAccount must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a setAccount made during this pass set a new
            // bit and bring another pass.
            mDirtyFlags = 0;
        }
        java.lang.String accountName = null;
        com.pelmebex.android.newdesigns.auth.login.NewAccount account = mAccount;

        // Mask 0x3 covers both the account bit and the invalidateAll bit. For example, after
        // setAccount for an account whose getName returns "Main", flags are 0x1, 0x1 & 0x3 = 1,
        // and the text becomes "Main".
        if ((dirtyFlags & 0x3L) != 0) {



                // A null account leaves accountName null, and that null is what reaches setText.
                if (account != null) {
                    // read account.name
                    accountName = account.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, accountName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemAccountSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccountSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAccountSpinnerBinding>inflate(inflater, R.layout.item_account_spinner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAccountSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccountSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the tag check below also covers this
        // path.
        return bind(inflater.inflate(R.layout.item_account_spinner, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAccountSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccountSpinnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_account_spinner_0" is accepted; any other view throws
        // before the constructor casts it to TextView.
        if (!"layout/item_account_spinner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAccountSpinnerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
