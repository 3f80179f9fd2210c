/*
 * Binds the layout of a list entry that can be selected or created: mapBindings collects four
 * views, the root plus three by id, and all four go to the superclass. With no variables or
 * observed fields, invalidateAll sets dirtyFlags to 0x1 and executeBindings just clears it.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVocabSelectAndCreateListBindingImpl extends ItemVocabSelectAndCreateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids that mapBindings searches for and values are slots in the bindings
        // array; slots 1 to 3 plus the root at 0 give the size 4 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362892, 1);
        sViewsWithIds.put(2131363239, 2);
        sViewsWithIds.put(2131363265, 3);
    }

    public ItemVocabSelectAndCreateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVocabSelectAndCreateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; here the root in slot 0 is passed to the
        // superclass along with slots 1 to 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is set by the superclass here, since this class declares no field of that
        // name; clearing its tag comes before the root is tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        // True only while bit 0x1 from invalidateAll has not yet been cleared by a pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist here, so each id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
