/*
 * Binds the fourteen views of a learning exercise list row: a root constraint layout plus thirteen
 * children found through the id table, among them a RecyclerView, a Button, two Groups and a
 * Barrier. It binds no variables and observes nothing. Its dirty flag exists only to schedule, and
 * then finish, one empty binding pass after construction.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLtLearningExerciseListBindingImpl extends ItemLtLearningExerciseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Thirteen view ids fill slots 1 to 13; mapBindings is asked for 14 slots because slot 0
        // holds the root.
        sViewsWithIds.put(2131361939, 1);
        sViewsWithIds.put(2131363153, 2);
        sViewsWithIds.put(2131361970, 3);
        sViewsWithIds.put(2131363324, 4);
        sViewsWithIds.put(2131362657, 5);
        sViewsWithIds.put(2131362462, 6);
        sViewsWithIds.put(2131362938, 7);
        sViewsWithIds.put(2131363393, 8);
        sViewsWithIds.put(2131361930, 9);
        sViewsWithIds.put(2131362621, 10);
        sViewsWithIds.put(2131363172, 11);
        sViewsWithIds.put(2131362034, 12);
        sViewsWithIds.put(2131362467, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ItemLtLearningExerciseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }
    private ItemLtLearningExerciseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the base constructor's parameter order: the first argument is slot 9 as an
        // ImageView and the Barrier is slot 1. Reordering these entries would hand views to the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag below then links the root view to this
        // binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit although the field started with every bit set, so after
                // construction the flag holds 0x1 until executeBindings clears it.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
