/*
 * Binds the multistate primary button layout without any variables or observable fields, so its
 * binding work is only keeping a dirty flag. The public constructor maps the view tree into a
 * four-slot array, and the private constructor casts those slots into the parent's fields.
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings then just
 * clears the flag.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class ButtonMultistatePrimaryBindingImpl extends ButtonMultistatePrimaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the bindings array; the root is not listed because it
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362020, 1);
        sViewsWithIds.put(2131362513, 2);
        sViewsWithIds.put(2131362150, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ButtonMultistatePrimaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root plus the three listed IDs; mapBindings returns the array
        // that the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the value 1 is written; since nothing else sets bits here, any nonzero value
            // just means a rebind is due.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing, because the binding has no
        // variable fields to fill.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ButtonMultistatePrimaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not the parameter order: the button is slot 1, the animation
        // slot 2 and the progress bar slot 3.
        super(bindingComponent, root, 0
            ,(Button) bindings[1]
            ,(ConstraintLayout) bindings[0]
            ,(ProgressBar) bindings[3]
            ,(LottieAnimationView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests finds a complete
        // binding.
        invalidateAll();
    }

}
