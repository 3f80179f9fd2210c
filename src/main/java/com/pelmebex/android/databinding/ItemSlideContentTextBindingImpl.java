/*
 * Binds a layout that has several top-level views to ItemSlideContentTextBinding. mapBindings
 * reads a roots array instead of one root, and because viewIndexById is null, every view is placed
 * by its tag rather than by id. All seven collected views go to the superclass, with roots[0] as
 * the root view. A first rebind is then requested, and it only clears mDirtyFlags.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSlideContentTextBindingImpl extends ItemSlideContentTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        // With a null map, mapBindings places views only by their tags; no id lookup takes place.
        viewIndexById = null;
    }
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemSlideContentTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots cover the FlexboxLayout, Guideline, ImageView, switch, Barrier and two text
        // views, indexed 0 to 6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, includedLayouts, viewIndexById));
    }
    private ItemSlideContentTextBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root view, while all the roots are scanned for views.
        super(bindingComponent, roots[0], 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.pelmebex.android.ui.widgets.MangoLtrSwitch) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (com.pelmebex.android.ui.widgets.FontFallbackTextView) bindings[6]
            , (com.pelmebex.android.ui.widgets.FontFallbackTextView) bindings[5]
            );
        // Each view's tag is cleared after mapping, because no dedicated root field exists here;
        // this covers all seven slots.
        this.flexboxLayout.setTag(null);
        this.guideline.setTag(null);
        this.iconImage.setTag(null);
        this.ltrSwitch.setTag(null);
        this.barrier.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // This overload attaches the binding to every view in roots, not just the first.
        setRootTag(roots);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A value of -1 at construction, or 1 after invalidateAll, both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
