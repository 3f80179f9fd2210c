/*
 * Builds typed references to the views of a layout that has no variables, with the root
 * ConstraintLayout passed to the superclass like any other view rather than kept in a field of
 * this class. mapBindings fills 10 slots, one for the root and nine for the keys in sViewsWithIds,
 * and the private constructor casts them in the superclass argument order. A single dirty word,
 * guarded by this object's lock, is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings. No field is observed, so nothing else marks it dirty.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLittlePimBindingImpl extends ActivityLittlePimBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine keys fill slots 1 to 9. Adding root slot 0 gives the 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362229, 1);
        sViewsWithIds.put(2131363105, 2);
        sViewsWithIds.put(2131361956, 3);
        sViewsWithIds.put(2131363101, 4);
        sViewsWithIds.put(2131362860, 5);
        sViewsWithIds.put(2131363205, 6);
        sViewsWithIds.put(2131362931, 7);
        sViewsWithIds.put(2131361908, 8);
        sViewsWithIds.put(2131362861, 9);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ActivityLittlePimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLittlePimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 9 are each used exactly once, with the root from bindings[0] as the sixth
        // argument. A slot holding a different view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.media3.ui.PlayerView) bindings[5]
            , (androidx.media3.ui.PlayerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout is a superclass field read after super returns, so super must already have
        // assigned it or this line throws NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, so the rebind is requested only once every view reference exists.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the word makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
