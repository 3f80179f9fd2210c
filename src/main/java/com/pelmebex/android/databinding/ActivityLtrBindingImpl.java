/*
 * Builds typed references to the views of a layout with no variables, passing the root
 * ConstraintLayout to the superclass as one of the view arguments. mapBindings fills 10 slots: the
 * root goes into slot 0, and the views whose ids are keys in sViewsWithIds go into slots 1 to 9.
 * The private constructor then casts each slot into the superclass argument order. Under this
 * object's lock, invalidateAll sets a single dirty word, hasPendingBindings reads it and
 * executeBindings clears it. onFieldChange always returns false.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLtrBindingImpl extends ActivityLtrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine keys map to slots 1 to 9. With root slot 0, that gives the count of 10 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362229, 1);
        sViewsWithIds.put(2131362501, 2);
        sViewsWithIds.put(2131363105, 3);
        sViewsWithIds.put(2131361956, 4);
        sViewsWithIds.put(2131363101, 5);
        sViewsWithIds.put(2131362526, 6);
        sViewsWithIds.put(2131362876, 7);
        sViewsWithIds.put(2131362228, 8);
        sViewsWithIds.put(2131363045, 9);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ActivityLtrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLtrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 9 each appear exactly once. For example, the key mapped to 9 becomes the
        // FontFallbackTextView, and the root bindings[0] is the seventh argument. A wrong type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelmebex.android.ui.widgets.FontFallbackTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // rootLayout is assigned inside the superclass constructor, so it can be read only after
        // super returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must follow setRootTag so that the rebind it requests finds the binding already
        // attached to the root.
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
        // Every id is accepted and nothing is kept, since the layout defines no variables.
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
            // Clearing to 0 ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
