/*
 * Gives typed access to the tutorial screen's views, namely a ViewPager2 with a TabLayout, two
 * image buttons, a button and a RelativeLayout, and binds no data. ViewDataBinding.mapBindings
 * fills a 7-slot array from the root. The private constructor casts each slot, the root
 * ConstraintLayout in slot 0 included, into superclass fields. invalidateAll sets the 0x1 flag and
 * requests a rebind, and executeBindings clears the mask without writing to any view.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Slots 1 to 6 are found by view id, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363422, 1);
        viewsWithIds.put(2131362918, 2);
        viewsWithIds.put(2131362524, 3);
        viewsWithIds.put(2131363055, 4);
        viewsWithIds.put(2131362522, 5);
        viewsWithIds.put(2131362027, 6);
    }

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The count 7 is the highest slot used (6) plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, viewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Only the root's tag is cleared, since it is the one slot not found by id.
        this.tutorialLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
