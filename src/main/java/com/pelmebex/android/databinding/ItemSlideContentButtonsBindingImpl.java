/*
 * Wires an item layout holding buttons to ItemSlideContentButtonsBinding. mapBindings fills a
 * five-slot array, with the ConstraintLayout root in slot 0, and the private constructor passes a
 * Group and three ImageViews to the superclass. invalidateAll marks the binding dirty and asks for
 * a rebind. executeBindings does no more than reset mDirtyFlags.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSlideContentButtonsBindingImpl extends ItemSlideContentButtonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        // The keys map to slots 1 to 4; for example, the view found under the first key lands in
        // bindings[1].
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(2131362631, 1);
        viewIndexById.put(2131362664, 2);
        viewIndexById.put(2131362634, 3);
        viewIndexById.put(2131362475, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemSlideContentButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 equals the root plus the four keys above; a value of 5 or more would not fit
        // this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexById));
    }
    private ItemSlideContentButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters: the Group from bindings[4] comes
        // first, and the ImageViews follow from slots 1, 3 and 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is nulled after mapping, and setRootTag then links this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reads the flag inside the lock that executeBindings and invalidateAll also
        // hold.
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
        // requestRebind is called only after the flag has been set to 1, so the scheduled pass
        // sees a pending state.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every call returns true, whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The only work done is setting the flag back to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
