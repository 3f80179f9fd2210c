/*
 * Binds the notifications fragment's layout to fourteen id-located views plus the root, with no
 * variables or expressions. The public constructor asks mapBindings to fill a 15-slot array, and
 * the private one hands each slot to the base class and registers this binding on the root.
 * invalidateAll then marks the binding dirty and schedules a rebind. executeBindings only clears
 * the dirty flag, so a rebind changes no view.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // view ids mapped to their binding indexes
        sViewIds = new SparseIntArray();
        // Slot 0 is never in this table: the root reaches it through its layout tag, and the ids
        // here fill slots 1 to 14.
        sViewIds.put(2131362921, 1);
        sViewIds.put(2131362235, 2);
        sViewIds.put(2131363102, 3);
        sViewIds.put(2131363094, 4);
        sViewIds.put(2131361962, 5);
        sViewIds.put(2131362489, 6);
        sViewIds.put(2131363259, 7);
        sViewIds.put(2131361961, 8);
        sViewIds.put(2131362278, 9);
        sViewIds.put(2131362940, 10);
        sViewIds.put(2131362488, 11);
        sViewIds.put(2131362625, 12);
        sViewIds.put(2131363151, 13);
        sViewIds.put(2131363268, 14);
    }

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must be one more than the highest slot index used, 14, or mapBindings would
        // have no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewIds));
    }
    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order. A view of
        // another type in a slot throws ClassCastException here, and an id absent from the layout
        // leaves that field null.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (ImageButton) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[9]
            , (Group) bindings[11]
            , (Group) bindings[6]
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[0]
            , (View) bindings[1]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            );
        // Clears the tag that mapBindings used to recognise the root.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
