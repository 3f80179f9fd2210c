/*
 * Binds a navigation layout, keeping its root ConstraintLayout privately and handing nine other
 * views, found by id, to the superclass in a fixed order. With no variables or observed fields,
 * the class tracks only whether a rebind is pending, through one flag bit that invalidateAll sets
 * and executeBindings clears.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MangoNavViewBindingImpl extends MangoNavViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9 and slot 0 is left for the root, which is why the array size
        // passed below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362584, 1);
        sViewsWithIds.put(2131363260, 2);
        sViewsWithIds.put(2131363200, 3);
        sViewsWithIds.put(2131362715, 4);
        sViewsWithIds.put(2131362425, 5);
        sViewsWithIds.put(2131363385, 6);
        sViewsWithIds.put(2131362663, 7);
        sViewsWithIds.put(2131363362, 8);
        sViewsWithIds.put(2131362694, 9);
    }
    /**
     * Held here rather than in the superclass; it is the only view whose tag the constructor
     * clears.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public MangoNavViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MangoNavViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 5
        // comes first as the Group and slot 9 is the RecyclerView, and a cast to the wrong type
        // would throw during construction.
        super(bindingComponent, root, 0
            , (Group) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[9]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (View) bindings[6]
            );
        // Assigned after super, because instance fields can't be set before the superclass
        // constructor returns.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
