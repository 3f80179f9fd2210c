/*
 * Maps the autoplay screen's layout into typed view fields and binds no data variables.
 * mapBindings fills a 13-slot array, the private constructor passes slots 1 to 12 to the
 * superclass, and it keeps slot 0, the root ConstraintLayout, in its own rootView field.
 * dirtyFlags holds the outstanding-work state: W sets it to 0x1 and calls f0, V reports whether it
 * is nonzero, and t resets it without touching a view.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAutoplayBindingImpl extends ActivityAutoplayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view id -> position in the bindings array
    static {
        // Ids fill slots 1 to 12; slot 0 is absent and becomes the root layout below.
        sViewsWithIds.put(2131362506, 1);
        sViewsWithIds.put(2131361956, 2);
        sViewsWithIds.put(2131363136, 3);
        sViewsWithIds.put(2131363317, 4);
        sViewsWithIds.put(2131362596, 5);
        sViewsWithIds.put(2131363154, 6);
        sViewsWithIds.put(2131363358, 7);
        sViewsWithIds.put(2131362000, 8);
        sViewsWithIds.put(2131361996, 9);
        sViewsWithIds.put(2131361987, 10);
        sViewsWithIds.put(2131363299, 11);
        sViewsWithIds.put(2131363298, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityAutoplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAutoplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (com.pelmebex.android.ui.widgets.AutoplayButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is not handed to super, so this field is the class's only reference to the root
        // layout, whose tag is cleared on the next line.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        i0(root);
        // Calling W here leaves dirtyFlags at 0x1, so V reports true from the end of construction
        // until t runs.
        W();
    }
    /**
     * All ones is overwritten by W in the constructor before anything can read it.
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
            // Any set bit counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean b0(int localFieldId, Object variable, int fieldId) {
        // No observable field is bound, so this always returns false.
        return false;
    }

    @Override
    protected void t() {
        synchronized(this) {
            // Resets under the lock W and V use, so V returns false right after; no view is
            // written because the layout has no expressions.
            this.dirtyFlags = 0x0L;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
