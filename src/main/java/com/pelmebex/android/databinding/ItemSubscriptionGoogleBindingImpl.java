/*
 * Binds a large subscription item layout, with a RelativeLayout root, to
 * ItemSubscriptionGoogleBinding. mapBindings fills twenty slots: the root in slot 0 and nineteen
 * views looked up by id. The private constructor passes these nineteen views to the superclass in
 * that class's parameter order, which differs from slot order. invalidateAll schedules one pass,
 * and executeBindings clears mDirtyFlags without updating any view.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSubscriptionGoogleBindingImpl extends ItemSubscriptionGoogleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        // Nineteen keys map to slots 1 to 19. Each key appears once, so each view has exactly one
        // slot, and slot 0 stays reserved for the root.
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(2131362099, 1);
        viewIndexById.put(2131363123, 2);
        viewIndexById.put(2131363182, 3);
        viewIndexById.put(2131363188, 4);
        viewIndexById.put(2131363176, 5);
        viewIndexById.put(2131362658, 6);
        viewIndexById.put(2131363352, 7);
        viewIndexById.put(2131362566, 8);
        viewIndexById.put(2131363231, 9);
        viewIndexById.put(2131362617, 10);
        viewIndexById.put(2131363235, 11);
        viewIndexById.put(2131362601, 12);
        viewIndexById.put(2131363208, 13);
        viewIndexById.put(2131362611, 14);
        viewIndexById.put(2131361966, 15);
        viewIndexById.put(2131362278, 16);
        viewIndexById.put(2131363197, 17);
        viewIndexById.put(2131362487, 18);
        viewIndexById.put(2131362493, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemSubscriptionGoogleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the nineteen mapped slots plus the root; if a value above 19 were added
        // to the map, this number would have to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIndexById));
    }
    private ItemSubscriptionGoogleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters, not slot numbers. For example, the
        // first argument is the Button from bindings[15] and the second is the ConstraintLayout
        // from bindings[1]. Changing a cast or an index here changes which view lands in which
        // superclass field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Only slot 0 is kept as a local field; the other views are held by the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding is attached to the root before invalidateAll, so the binding can be reached
        // from the root before any rebind happens.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Until executeBindings has run, the flag is either -1 from construction or 1 from
        // invalidateAll, so this returns true.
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
            // Only this lock guards mDirtyFlags; requestRebind is called after the lock is
            // released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are ignored, and true is returned in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No fields are observed, so the result is false for every localFieldId.
        return false;
    }


    @Override
    protected void executeBindings() {
        // With nothing bound, the pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
