/*
 * Holds view references for an add-profile list item. A button, two plain views and a text view
 * are captured by id when it is built, and no data is bound. The binding exists so callers can
 * reach these views. executeBindings only clears the dirty flag left by invalidateAll.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFamProfileAddBindingImpl extends ItemFamProfileAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363159, 1);
        sViewsWithIds.put(2131361949, 2);
        sViewsWithIds.put(2131362494, 3);
        sViewsWithIds.put(2131362278, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public ItemFamProfileAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views. Each cast below must match the
        // view's type in the layout, or construction throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ItemFamProfileAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared. The other four views were found by id, not by tag.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 only records that the first pass is still pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only zeroes the flag. After that,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
