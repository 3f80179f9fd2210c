/*
 * Gives typed access to the terms screen's views, among them a WebView, two guidelines and a back
 * button, and binds no data. ViewDataBinding.mapBindings fills a 6-slot array from the root, and
 * the private constructor casts the slots into superclass fields. The dirty mask only tracks
 * whether a pass is pending: invalidateAll sets 0x1 and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTermsAndConditionsBindingImpl extends ActivityTermsAndConditionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by view id, and slot 0 is read as the root layout.
        viewsWithIds.put(2131362701, 1);
        viewsWithIds.put(2131363436, 2);
        viewsWithIds.put(2131361807, 3);
        viewsWithIds.put(2131362499, 4);
        viewsWithIds.put(2131362500, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The count 6 is the highest slot used (5) plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewsWithIds));
    }
    private ActivityTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared under the same lock that invalidateAll and hasPendingBindings use,
        // so hasPendingBindings returns false only after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
