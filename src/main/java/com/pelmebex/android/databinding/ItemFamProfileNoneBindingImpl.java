/*
 * Binds a no-profile list item to one nullable Boolean. When it is true the image and two text
 * views are fully opaque, otherwise they are drawn at 0.4 alpha. setVariable sends variable id 10
 * to setSelected, which stores the value, sets bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings clears the bits under the lock and applies the alpha when either
 * is set.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFamProfileNoneBindingImpl extends ItemFamProfileNoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means selected changed and bit 0x2 means a full rebind. The constructor's
     * invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFamProfileNoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots from binding tags: the root layout at 0, the image at 1 and the two texts at
        // 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ItemFamProfileNoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.profileLayout.setTag(null);
        this.profileImage.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted and anything else returns false. A value that is not a Boolean
        // makes the cast throw ClassCastException.
        if (10 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {

        this.mSelected = Selected;
        // Setting the bit under the lock shared with executeBindings keeps a change made mid-pass
        // for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidxDatabindingViewDataBindingSafeUnboxSelectedViewAlphaValue = 0f;
        java.lang.Boolean selected = mSelected;
        boolean selectedBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Boolean unboxes to false. For example, an item never given a value is
                // shown at 0.4f, and TRUE restores 1.0f.
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);


                if((dirtyFlags & 0x3L) != 0) {
                    if(selectedBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? 1.0f : 0.4f
                androidxDatabindingViewDataBindingSafeUnboxSelectedViewAlphaValue = selectedBoolean ? 1.0f : 0.4f;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAlpha needs API 11, and older builds keep the views' current alpha.
            if (getBuildSdkInt() >= 11) {

                // Only these three views fade. The root profileLayout is not given an alpha.
                this.profileImage.setAlpha(androidxDatabindingViewDataBindingSafeUnboxSelectedViewAlphaValue);
                this.detailText.setAlpha(androidxDatabindingViewDataBindingSafeUnboxSelectedViewAlphaValue);
                this.titleText.setAlpha(androidxDatabindingViewDataBindingSafeUnboxSelectedViewAlphaValue);
            }
        }
    }
}
