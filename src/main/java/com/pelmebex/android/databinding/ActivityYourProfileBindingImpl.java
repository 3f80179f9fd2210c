/*
 * Holds typed references to the views of a layout whose root is a LinearLayout, without variables
 * or observed data. mapBindings fills a 7-slot array from the tree. The private constructor hands
 * slots 1 to 6 to the superclass and keeps slot 0 itself. The dirty flag tracks only whether the
 * scheduled rebind, which changes no view, has run yet.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.ActivityHeader;

public class ActivityYourProfileBindingImpl extends ActivityYourProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Six ids fill slots 1 to 6; slot 0 belongs to the root, giving the array size 7.
        sViewsWithIds.put(2131361863, 1);
        sViewsWithIds.put(2131363050, 2);
        sViewsWithIds.put(2131362926, 3);
        sViewsWithIds.put(2131362012, 4);
        sViewsWithIds.put(2131362278, 5);
        sViewsWithIds.put(2131361967, 6);
    }
    /**
     * The root view in slot 0 has no superclass field, so it is kept here.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits stay set until the first executeBindings, so a new binding counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityYourProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before super, so its array goes through the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityYourProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActivityHeader) bindings[1]
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ScrollView) bindings[2]
            );
        // A LinearLayout root is required; any other root type fails here with a
        // ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        // Schedules the first rebind rather than running it now.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like every other read and write of mDirtyFlags.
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
            // 0x1L is this binding's single flag, so plain assignment is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; every call reports success without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the 0 in the super call), so changes never dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no view properties are bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
