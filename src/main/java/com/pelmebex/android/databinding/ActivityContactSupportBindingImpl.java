/*
 * Maps the contact-support layout into typed fields for its eleven views, including two
 * Guidelines, and binds no data variables. The constructor fills an 11-slot array, keeps the root
 * in rootView and passes slots 1 to 10 to the superclass. dirtyFlags tracks outstanding work: W
 * sets 0x1 and calls f0, V reports a nonzero value, and t clears it.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityContactSupportBindingImpl extends ActivityContactSupportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view id -> position in the bindings array
    static {
        // The ids take slots 1 to 10; slot 0 is left for the root layout.
        sViewsWithIds.put(2131363364, 1);
        sViewsWithIds.put(2131362109, 2);
        sViewsWithIds.put(2131363345, 3);
        sViewsWithIds.put(2131363254, 4);
        sViewsWithIds.put(2131362225, 5);
        sViewsWithIds.put(2131362226, 6);
        sViewsWithIds.put(2131362856, 7);
        sViewsWithIds.put(2131362426, 8);
        sViewsWithIds.put(2131362499, 9);
        sViewsWithIds.put(2131362500, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityContactSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root plus the ten mapped ids, so bindings[10] below stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContactSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is not among the arguments to super and is kept in this class's own field.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        i0(root);
        // W is the last step, after every field is assigned, leaving dirtyFlags at 0x1.
        W();
    }
    /**
     * The all-ones start is replaced by W during construction.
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
            // Nonzero means W has run since the last t.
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
        // Cleared under the shared lock; there are no bound expressions, so no view changes.
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
