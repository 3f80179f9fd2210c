/*
 * Binds an item layout with a RelativeLayout root to ItemSubscriptionFindOrgBinding. mapBindings
 * collects the root and five children: a Button, an ImageView and three TextViews. These are
 * passed to the superclass, and then a rebind is scheduled. executeBindings only clears the dirty
 * flag.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSubscriptionFindOrgBindingImpl extends ItemSubscriptionFindOrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        // Five keys map to slots 1 to 5; a view whose id is not a key here is not stored in any
        // slot.
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(2131361966, 1);
        viewIndexById.put(2131363209, 2);
        viewIndexById.put(2131362601, 3);
        viewIndexById.put(2131363258, 4);
        viewIndexById.put(2131363188, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemSubscriptionFindOrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root in slot 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexById));
    }
    private ItemSubscriptionFindOrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button in bindings[1] comes first, then the ImageView in bindings[3], then the
        // TextViews in slots 5, 2 and 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root is cast to RelativeLayout; a different root type in the layout would make this
        // cast throw.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is non-zero until executeBindings runs, because it starts at -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true, and nothing is saved.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock ends the pending state seen by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
