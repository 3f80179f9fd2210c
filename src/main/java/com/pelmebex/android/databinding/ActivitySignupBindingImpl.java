/*
 * Binds the signup screen's layout to typed view fields and binds no data. The public constructor
 * asks ViewDataBinding.mapBindings to walk the root view and fill a 16-slot array. The private
 * constructor casts each slot into the matching superclass field. After that the binding keeps
 * only a dirty-flag mask: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings clears it, so a rebind writes nothing to any view.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Each entry pairs a view id with the slot in the bindings array that mapBindings fills
        // with that view. Slots 1 to 15 come from here, and slot 0 is read as the root
        // ConstraintLayout in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362701, 1);
        viewsWithIds.put(2131362024, 2);
        viewsWithIds.put(2131362605, 3);
        viewsWithIds.put(2131362643, 4);
        viewsWithIds.put(2131362659, 5);
        viewsWithIds.put(2131363345, 6);
        viewsWithIds.put(2131363346, 7);
        viewsWithIds.put(2131362318, 8);
        viewsWithIds.put(2131361883, 9);
        viewsWithIds.put(2131362325, 10);
        viewsWithIds.put(2131361889, 11);
        viewsWithIds.put(2131362063, 12);
        viewsWithIds.put(2131363290, 13);
        viewsWithIds.put(2131362025, 14);
        viewsWithIds.put(2131361910, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The count 16 is the highest slot used here (15) plus one; a smaller count would make the
        // casts in the private constructor index past the end of the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, includedLayouts, viewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The argument order follows the superclass constructor's parameter list, not slot order,
        // so each cast pairs a slot with the parameter at that position. The leading 0 is the
        // local field count given to ViewDataBinding, and it agrees with onFieldChange always
        // returning false.
        super(component, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.pelmebex.android.ui.widgets.MangoBannerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (com.pelmebex.android.ui.widgets.MangoTextInputLayout) bindings[8]
            , (com.pelmebex.android.ui.widgets.MangoTextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings reads view tags to place views into slots, so once the root is held in a
        // field its tag is cleared.
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so the data binding library can find
        // the binding from the view later.
        setRootTag(root);
        // This call has to come after the fields are assigned because it requests a rebind; it
        // also replaces the all-ones initial mask with the single flag 0x1.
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
