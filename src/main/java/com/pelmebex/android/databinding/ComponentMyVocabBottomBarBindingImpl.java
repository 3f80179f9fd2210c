/*
 * Binds a layout whose root is a ConstraintLayout holding one text view and two buttons to typed
 * fields, with no variables or observed data. mapBindings fills a 4-slot array: the root in slot 0
 * and the id-mapped views in slots 1 to 3. The private constructor keeps the root locally and
 * passes the rest to the superclass. The dirty flag only tracks whether the empty rebind is still
 * scheduled.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComponentMyVocabBottomBarBindingImpl extends ComponentMyVocabBottomBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3, leaving slot 0 for the root, so the array size is 4.
        sViewsWithIds.put(2131363254, 1);
        sViewsWithIds.put(2131361960, 2);
        sViewsWithIds.put(2131361948, 3);
    }
    /**
     * The root has no superclass field, so this binding holds it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set, so the binding is pending from construction until its first rebind.
     */
    private long mDirtyFlags = -1L;

    public ComponentMyVocabBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before super runs, so it is passed through the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentMyVocabBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the button in slot 3 comes first.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        // The root must be a ConstraintLayout, otherwise this cast throws.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used on the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock used for every write.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one flag bit, assignment is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; true is returned and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call observes 0 fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }
}
