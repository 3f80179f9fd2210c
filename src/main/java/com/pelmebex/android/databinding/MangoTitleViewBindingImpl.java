/*
 * Binds a multi-root title layout of a title, subtitle, caption and divider, each located by its
 * binding tag into a four-slot array. No data is bound: setVariable keeps nothing, and
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MangoTitleViewBindingImpl extends MangoTitleViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MangoTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // With no id map, the count 4 must equal the number of tagged views: slot 0 is the title,
        // 1 the subtitle, 2 the caption and 3 the divider.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private MangoTitleViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root given to the superclass, so an empty roots array would fail
        // here.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[1]
            , (TextView) bindings[0]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // All four tags are cleared because all four views were found through tags.
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.caption.setTag(null);
        this.divider.setTag(null);
        setRootTag(roots);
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
