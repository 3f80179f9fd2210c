/*
 * Binds the placement summary layout's root and nine id-mapped views to base class fields, and
 * binds no variables or expressions. Construction fills a 10-slot array through mapBindings,
 * passes the slots on, tags the root with this binding and calls invalidateAll. The pass it
 * schedules only resets the dirty flag.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentPlacementSummaryBindingImpl extends FragmentPlacementSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // view ids mapped to their binding indexes
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362921, 1);
        sViewIds.put(2131362235, 2);
        sViewIds.put(2131361962, 3);
        sViewIds.put(2131363345, 4);
        sViewIds.put(2131363177, 5);
        sViewIds.put(2131363287, 6);
        sViewIds.put(2131363342, 7);
        sViewIds.put(2131363389, 8);
        sViewIds.put(2131362941, 9);
    }

    public FragmentPlacementSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root at index 0 and the ids mapped to 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }
    private FragmentPlacementSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (View) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writing 0x1 rather than OR-ing leaves a single marker meaning a full rebind is due,
            // and hasPendingBindings reports true until executeBindings runs.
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
        // Reports success for any variableId and stores nothing.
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
            // With nothing bound, the only work is clearing the flag so hasPendingBindings returns
            // false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
