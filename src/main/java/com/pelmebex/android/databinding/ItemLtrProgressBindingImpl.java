/*
 * Binds a progress card row whose root is a CardView. Inside it, slot 1 holds a constraint layout,
 * and six more views such as an ImageButton and a memory indicator fill the other slots. Like the
 * other rows without variables, its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLtrProgressBindingImpl extends ItemLtrProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven id entries fill slots 1 to 7; the inner constraint layout is found through an id,
        // unlike the CardView root in slot 0.
        sViewsWithIds.put(2131362055, 1);
        sViewsWithIds.put(2131363395, 2);
        sViewsWithIds.put(2131362607, 3);
        sViewsWithIds.put(2131362527, 4);
        sViewsWithIds.put(2131363338, 5);
        sViewsWithIds.put(2131363318, 6);
        sViewsWithIds.put(2131362744, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mRootLayout;

    public ItemLtrProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private ItemLtrProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the first argument as a ConstraintLayout and slot 2 the last as a plain
        // View. These casts depend on each id resolving to that view type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.pelmebex.android.ui.widgets.MemoryIndicator) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // The root is cast to CardView here, so this binding only fits a layout whose top view is
        // a CardView.
        this.mRootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No field stores the value; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
