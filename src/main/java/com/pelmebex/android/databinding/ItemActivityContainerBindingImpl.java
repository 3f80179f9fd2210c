/*
 * Binds one of two layouts behind ItemActivityContainerBinding. mapBindings fills a five-slot
 * array, and its root ConstraintLayout becomes the superclass containerLayout field. The
 * superclass takes thirteen view parameters, but this layout supplies only five, passing null for
 * the other eight, which ItemActivityContainerBindingSw720dpImpl fills. Any code reading those
 * fields through the shared type must expect null here. executeBindings only clears the dirty
 * flags.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemActivityContainerBindingImpl extends ItemActivityContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131363107, 1);
        sViewsWithIds.put(2131363257, 2);
        sViewsWithIds.put(2131363186, 3);
        sViewsWithIds.put(2131362932, 4);
    }

    /**
     * All ones initially, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemActivityContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls mark superclass views this layout does not have. Passed views follow parameter
        // order: for example slot 4, a RecyclerView, comes before slot 1, a plain View.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], null, null, null, null
                , (RecyclerView) bindings[4], (View) bindings[1], null, null, null
                , (TextView) bindings[3], null
                , (TextView) bindings[2]);
        // The root is a superclass field here, so its tag is cleared through containerLayout.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Last step, so the scheduled pass sees complete state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is ever requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags and binds nothing, so hasPendingBindings reads false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
