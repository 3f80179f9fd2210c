/*
 * Binds the reset review layout, mapping the root and 18 id-mapped views into base class fields
 * with no variables or expressions. The public constructor fills a 19-slot array with mapBindings.
 * The private one passes each slot on, clears the root's tag, attaches the binding to the root and
 * calls invalidateAll. Each later pass only clears the dirty flag.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.MangoBackButton;
import com.pelmebex.android.ui.widgets.SpinnerButton;

public class FragmentResetReviewBindingImpl extends FragmentResetReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // view ids mapped to their binding indexes
        sViewIds = new SparseIntArray();
        // Slots 1 to 18 are all filled by id, which leaves slot 0 for the root.
        sViewIds.put(2131363105, 1);
        sViewIds.put(2131363101, 2);
        sViewIds.put(2131361956, 3);
        sViewIds.put(2131363345, 4);
        sViewIds.put(2131363254, 5);
        sViewIds.put(2131363396, 6);
        sViewIds.put(2131362614, 7);
        sViewIds.put(2131362613, 8);
        sViewIds.put(2131363230, 9);
        sViewIds.put(2131363233, 10);
        sViewIds.put(2131363388, 11);
        sViewIds.put(2131362582, 12);
        sViewIds.put(2131362581, 13);
        sViewIds.put(2131363147, 14);
        sViewIds.put(2131363145, 15);
        sViewIds.put(2131361934, 16);
        sViewIds.put(2131362952, 17);
        sViewIds.put(2131361960, 18);
    }

    public FragmentResetReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, covering indexes 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewIds));
    }
    private FragmentResetReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; for instance slot 16, a ConstraintLayout,
        // comes first, and the root in slot 0 is eighth.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[16]
            , (MangoBackButton) bindings[3]
            , (Button) bindings[18]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (SpinnerButton) bindings[17]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[11]
            , (View) bindings[6]
            );
        // Only the root was found by tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, because setVariable and onFieldChange never set any bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that a field change needs no rebind.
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
}
