/*
 * Binds a unit test row of eight views, including a ProgressBar, a Group and two TextViews. The
 * base class holds the child views, while the root constraint layout stays in a private field.
 * With no variables or observed fields, a binding pass consists only of clearing a dirty flag that
 * the constructor's invalidateAll sets.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLtUnitTestBindingImpl extends ItemLtUnitTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven id entries map to slots 1 to 7; slot 0 is the root, hence 8 slots for mapBindings.
        sViewsWithIds.put(2131362572, 1);
        sViewsWithIds.put(2131363357, 2);
        sViewsWithIds.put(2131363340, 3);
        sViewsWithIds.put(2131362875, 4);
        sViewsWithIds.put(2131362068, 5);
        sViewsWithIds.put(2131362461, 6);
        sViewsWithIds.put(2131363393, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ItemLtUnitTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private ItemLtUnitTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The plain View from slot 5 is the first argument and the one from slot 7 is the last,
        // following the base constructor's order rather than slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the rebind request.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // No views are updated here; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
