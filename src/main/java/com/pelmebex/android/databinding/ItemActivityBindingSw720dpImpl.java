/*
 * Binds the second layout behind ItemActivityBinding. mapBindings fills a six-slot array with the
 * root ConstraintLayout in slot 0, two Guideline views in slots 1 and 2, and three TextViews. All
 * five superclass view parameters receive a view, whereas ItemActivityBindingImpl passes null for
 * the two Guideline parameters. executeBindings only clears the dirty flags, so the two
 * implementations differ only in which views exist.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class ItemActivityBindingSw720dpImpl extends ItemActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131362429, 1);
        sViewsWithIds.put(2131362438, 2);
        sViewsWithIds.put(2131363178, 3);
        sViewsWithIds.put(2131363345, 4);
        sViewsWithIds.put(2131363194, 5);
    }

    /**
     * All bits start set, so the binding reports pending until a pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ItemActivityBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the root plus the five ids in the table, two more than the other
        // ItemActivityBinding implementation needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemActivityBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the Guidelines fill the two parameters that are
        // null in ItemActivityBindingImpl, and slot 4 is passed last.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]);

        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after it is stored in mRootLayout.
        mRootLayout.setTag(null);
        setRootTag(root);
        // Scheduled last so the pass never sees an unassigned field.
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
        // Accepts any variableId and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, which turns hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
