/*
 * Binds the review cards layout: the root and seven id-mapped views, among them a Guideline and a
 * RecyclerView, become base class fields, and nothing is data-bound. Construction fills an 8-slot
 * array through mapBindings, hands it to the base constructor, tags the root and calls
 * invalidateAll. The pass that follows only clears the dirty flag.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentReviewCardsBindingImpl extends FragmentReviewCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // view ids mapped to their binding indexes
        sViewIds = new SparseIntArray();
        // Slots 1 to 7 come from these ids; slot 0 is the root.
        sViewIds.put(2131362921, 1);
        sViewIds.put(2131362907, 2);
        sViewIds.put(2131362501, 3);
        sViewIds.put(2131362667, 4);
        sViewIds.put(2131363376, 5);
        sViewIds.put(2131361962, 6);
        sViewIds.put(2131362944, 7);
    }

    public FragmentReviewCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private FragmentReviewCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; slot 0, the FrameLayout root, is the fifth
        // argument.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[6]
            , (Guideline) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (View) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // mDirtyFlags starts as all ones from its initializer, which runs after super()
            // returns, and this call in the constructor replaces that with 0x1.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it, so executeBindings happens later or when
        // pending bindings are executed.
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
        // Any variableId is reported as set, and nothing is kept.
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
