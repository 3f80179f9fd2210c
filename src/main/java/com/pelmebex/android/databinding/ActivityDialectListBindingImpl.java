/*
 * Maps the dialect list layout, with an app bar, collapsing toolbar, search bar and RecyclerView,
 * into typed fields and binds no data variables. The constructor fills an 8-slot array, keeps slot
 * 0 as rootView and passes slots 1 to 7 to the superclass. dirtyFlags records outstanding work: W
 * sets 0x1 and calls f0, V reports a nonzero value and t clears it.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDialectListBindingImpl extends ActivityDialectListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view id -> position in the bindings array
    static {
        // Ids fill slots 1 to 7; slot 0 is reserved for the root layout.
        sViewsWithIds.put(2131361956, 1);
        sViewsWithIds.put(2131363101, 2);
        sViewsWithIds.put(2131362899, 3);
        sViewsWithIds.put(2131361880, 4);
        sViewsWithIds.put(2131363103, 5);
        sViewsWithIds.put(2131363096, 6);
        sViewsWithIds.put(2131362963, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityDialectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus seven mapped views, keeping bindings[7] in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDialectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.pelmebex.android.ui.widgets.MangoSearchbar) bindings[7]
            , (com.pelmebex.android.ui.widgets.MangoTitleView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            );
        // The root stays here and is not passed to super; its tag is cleared after mapping.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        i0(root);
        // W runs after all fields are set, leaving dirtyFlags at 0x1.
        W();
    }
    /**
     * The all-ones start is replaced by W in the constructor.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void W() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        f0();
    }

    @Override
    public boolean V() {
        synchronized(this) {
            // Any set bit means W ran after the last t.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean b0(int localFieldId, Object variable, int fieldId) {
        // No observable fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void t() {
        // Reset under the shared lock; no view is written.
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
