/*
 * Binds a layout with several top-level views (an image, two text views and a button) to typed
 * fields. mapBindings fills four slots from the views' tags across all roots. The private
 * constructor passes them to the superclass in its own order and clears each tag. With no
 * variables or observed fields, the dirty flag is the only state, and a rebind just resets it.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComponentCtaBannerBindingImpl extends ComponentCtaBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped; all four views are located by tag.
        sViewsWithIds = null;
    }
    /**
     * Fully set at first, so the binding is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ComponentCtaBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots, matching the four tagged views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ComponentCtaBannerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots follow the tags: the image is slot 0 and the button slot 3, while the superclass
        // takes the button first.
        super(bindingComponent, roots[0], 0
            , (Button) bindings[3]
            , (ImageView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Each stored view loses the tag mapBindings used to find it.
        this.mButton.setTag(null);
        this.mImage.setTag(null);
        this.mBody.setTag(null);
        this.mTitle.setTag(null);
        // Tags all roots with this binding.
        setRootTag(roots);
        // Requests the first rebind for later.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // One flag bit only, so it is simply assigned.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
