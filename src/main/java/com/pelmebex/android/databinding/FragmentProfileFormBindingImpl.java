/*
 * Binds the profile form layout: the root, a tagged content container and 23 id-mapped views
 * become fields of the base class. Construction fills a 25-slot array with mapBindings, clears the
 * tags on the two tagged views, registers the binding on the root and calls invalidateAll. The
 * only bound work is in executeBindings, which on a pass with bit 0 set applies a boolean
 * attribute to contentLayout through CustomSetterKt. Within this class, that bit comes only from
 * invalidateAll and from the all-ones initial flag value, which invalidateAll overwrites.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelmebex.android.ui.util.CustomSetterKt;
import com.pelmebex.android.ui.widgets.MangoTextInputLayout;
import com.pelmebex.android.ui.widgets.MangoTitleView;

public class FragmentProfileFormBindingImpl extends FragmentProfileFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // view ids mapped to their binding indexes
        sViewIds = new SparseIntArray();
        // Mapping starts at index 2 because index 0 is the root and index 1 is contentLayout, and
        // both are located by tag rather than by id.
        sViewIds.put(2131362921, 2);
        sViewIds.put(2131361962, 3);
        sViewIds.put(2131363345, 4);
        sViewIds.put(2131362958, 5);
        sViewIds.put(2131362235, 6);
        sViewIds.put(2131362319, 7);
        sViewIds.put(2131361884, 8);
        sViewIds.put(2131362331, 9);
        sViewIds.put(2131361895, 10);
        sViewIds.put(2131362325, 11);
        sViewIds.put(2131361889, 12);
        sViewIds.put(2131362333, 13);
        sViewIds.put(2131362317, 14);
        sViewIds.put(2131363014, 15);
        sViewIds.put(2131362588, 16);
        sViewIds.put(2131362002, 17);
        sViewIds.put(2131361960, 18);
        sViewIds.put(2131361967, 19);
        sViewIds.put(2131362459, 20);
        sViewIds.put(2131362528, 21);
        sViewIds.put(2131363329, 22);
        sViewIds.put(2131361964, 23);
        sViewIds.put(2131362478, 24);
    }

    public FragmentProfileFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots hold indexes 0 through 24, one per view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewIds));
    }
    private FragmentProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order. For
        // example, the first argument is slot 8, a TextInputEditText, and the twentieth is slot 0,
        // the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[10]
            , (Button) bindings[18]
            , (ImageButton) bindings[3]
            , (Button) bindings[23]
            , (Button) bindings[19]
            , (Button) bindings[17]
            , (ConstraintLayout) bindings[6]
            , (AppCompatAutoCompleteTextView) bindings[14]
            , (MangoTextInputLayout) bindings[7]
            , (MangoTextInputLayout) bindings[11]
            , (MangoTextInputLayout) bindings[9]
            , (MangoTextInputLayout) bindings[13]
            , (Group) bindings[20]
            , (Group) bindings[24]
            , (ImageView) bindings[21]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (ScrollView) bindings[5]
            , (ImageView) bindings[15]
            , (TextView) bindings[22]
            , (MangoTitleView) bindings[4]
            );
        // Both tagged views lose their binding tags once they have been captured into fields.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly 0x1, the bit executeBindings tests, so every full invalidation applies
            // the attribute again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that lands after the copy
            // keeps its bit for a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // only applied on the first (full) binding pass
        if ((dirtyFlags & 0x1L) != 0) {
            // Worked case: after construction dirtyFlags is 0x1, 0x1 & 0x1 is nonzero, and the
            // attribute is set to true; a pass reached with flags 0 skips this call.
            CustomSetterKt.setBooleanAttribute(this.contentLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
