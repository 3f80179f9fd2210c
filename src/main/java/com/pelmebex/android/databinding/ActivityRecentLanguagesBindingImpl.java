/*
 * Builds typed references to the views of a layout whose root is a DrawerLayout, and tracks
 * whether a rebind is pending. The static table and a count of 11 go to Z, and the private
 * constructor casts the slots of the returned array, including root slot 0, into the superclass
 * fields. Under this object's lock, W sets a single dirty word to 1, V reports whether it is
 * non-zero and t clears it. b0 always returns false, so field changes never mark the binding
 * dirty.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRecentLanguagesBindingImpl extends ActivityRecentLanguagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten keys map to slots 1 to 10. Slot 0 is kept for the root, giving the count of 11
        // passed to Z.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361865, 1);
        sViewsWithIds.put(2131363408, 2);
        sViewsWithIds.put(2131363345, 3);
        sViewsWithIds.put(2131362020, 4);
        sViewsWithIds.put(2131362004, 5);
        sViewsWithIds.put(2131361990, 6);
        sViewsWithIds.put(2131362524, 7);
        sViewsWithIds.put(2131363055, 8);
        sViewsWithIds.put(2131362522, 9);
        sViewsWithIds.put(2131362787, 10);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ActivityRecentLanguagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.Z(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecentLanguagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 10 each appear exactly once, in the superclass argument order. For example,
        // the navigation view comes from bindings[10] and the DrawerLayout root from bindings[0].
        // A mismatched type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.pelmebex.android.ui.widgets.MangoNavigationView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // drawerLayout is a superclass field assigned during the super call, so it is safe to read
        // only from this point on.
        this.drawerLayout.setTag(null);
        i0(root);
        // W runs after all references exist, setting the dirty word to 1 and then calling f0.
        W();
    }

    @Override
    public boolean V() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void W() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f0();
    }

    @Override
    protected boolean b0(int localFieldId, Object variable, int variableId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void t() {
        synchronized (this) {
            // Clearing the word makes V return false until W is called again.
            mDirtyFlags = 0;
        }
    }
}
