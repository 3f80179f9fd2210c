/*
 * Binds the reading layout, which contains an included header layout with its own binding.
 * Construction fills an 8-slot array from mapBindings using both the include table and the id
 * table, attaches the header binding as a child, tags the root and invalidates both bindings.
 * After that, header changes raise a dirty bit here, hasPendingBindings also asks the header, and
 * each pass here runs the header's pending bindings.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentReadingBindingImpl extends FragmentReadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // The include table is sized to the same 8 binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 1, contentLayout, and its binding is stored in slot 2 of
        // the array.
        sIncludes.setIncludes(1
            , new String[] {"item_rl_header"}
            , new int[] {2}
            , new int[] {2131558663});
        // view ids mapped to their binding indexes
        sViewIds = new SparseIntArray();
        // Ids continue at 3 because slots 0 to 2 are the root, contentLayout and the header
        // binding.
        sViewIds.put(2131363252, 3);
        sViewIds.put(2131363251, 4);
        sViewIds.put(2131361951, 5);
        sViewIds.put(2131363371, 6);
        sViewIds.put(2131362858, 7);
    }

    public FragmentReadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private FragmentReadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one tracked local field, index 0, which onFieldChange treats as the
        // header binding.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (ItemRlHeaderBinding) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (ScrollView) bindings[3]
            , (TextView) bindings[6]
            );
        // Registers this binding as the header's container, so the header's rebind requests go
        // through this binding.
        setContainedBinding(this.rlHeader);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, because executeBindings here only runs the header's own
        // pending bindings and would otherwise leave it as it was.
        rlHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no flags set still reports pending work while the header has unapplied
        // changes.
        if (rlHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildBindingChanged((ItemRlHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildBindingChanged(ItemRlHeaderBinding binding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty; any other id returns false and sets
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the header runs and no bit is inspected, so any dirty state
        // leads to this same call.
        ViewDataBinding.executeBindingsOn(this.rlHeader);
    }
    // dirty flag: bit 0 = included header changed, bit 1 = everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
