/*
 * Binds an assessment detail item layout. mapBindings fills a nine-slot array with the root
 * ConstraintLayout in slot 0 and eight child views found by id. The eight children go to the
 * superclass in its parameter order, which differs from slot order, and the root is kept in
 * mRootLayout. executeBindings only clears the dirty flags, so a pass leaves every view unchanged.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public class ItemAssessmentDetailBindingImpl extends ItemAssessmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight id entries fill slots 1 to 8. The root in slot 0 is found without one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131362589, 1);
        sViewsWithIds.put(2131363297, 2);
        sViewsWithIds.put(2131363296, 3);
        sViewsWithIds.put(2131363134, 4);
        sViewsWithIds.put(2131363130, 5);
        sViewsWithIds.put(2131362458, 6);
        sViewsWithIds.put(2131363175, 7);
        sViewsWithIds.put(2131363174, 8);
    }

    /**
     * All bits set at start, so a pass is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ItemAssessmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemAssessmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters: slot 6 comes first as a Group and slot 1 as an
        // ImageView, and pairs such as slots 8 and 7 are passed in reverse. A type mismatch in any
        // slot throws ClassCastException.
        super(bindingComponent, root, 0
                    , (Group) bindings[6], (ImageView) bindings[1], (TextView) bindings[5]
                    , (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);
        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mRootLayout holds it.
        mRootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the requested pass never reads an unassigned field.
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
        // Returns true for every variableId without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags, which is what makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
