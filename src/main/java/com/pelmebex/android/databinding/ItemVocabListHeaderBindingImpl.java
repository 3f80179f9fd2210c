/*
 * Binds a list header layout that includes a second layout, my_vocab_header_tvs, whose own binding
 * (headerTvs) is treated as a child. This binding holds no variables; invalidating it also
 * invalidates the child, pending work in either counts as pending, and each pass here clears its
 * own flags and then runs the child's pass. dirtyFlags uses bit 0x1 for a change reported by the
 * child and 0x2 for a full refresh.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVocabListHeaderBindingImpl extends ItemVocabListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots are the root, the included binding and one plain view; setIncludes
        // states that inside slot 0 an include of my_vocab_header_tvs fills slot 1 with its
        // binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"my_vocab_header_tvs"}, new int[] {1}, new int[] {com.pelmebex.android.R.layout.my_vocab_header_tvs});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one view is looked up by id, and it fills slot 2.
        sViewsWithIds.put(2131363389, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVocabListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVocabListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: the included binding, which onFieldChange sees
        // as local id 0.
        super(bindingComponent, root, 1
            , (com.pelmebex.android.databinding.MyVocabHeaderTvsBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Registers the included binding as a child of this one before the first invalidateAll
        // reaches it.
        setContainedBinding(headerTvs);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for settled views
        // waits for both.
        if (headerTvs.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; the included binding is invalidated as well so the
            // refresh reaches its views.
            dirtyFlags = 0x2L;
        }
        headerTvs.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included headerTvs binding; any other id reports no change.
            case 0 :
                return onChangeHeaderTvs((com.pelmebex.android.databinding.MyVocabHeaderTvsBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTvs(com.pelmebex.android.databinding.MyVocabHeaderTvsBinding HeaderTvs, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                    // Sets bit 0x1, and returning true tells the caller that a rebind is needed.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding runs its own pass; this class writes
        // nothing of its own to views.
        ViewDataBinding.executeBindingsOn(headerTvs);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeaderTvs
        flag 1 (0x2L): null
    flag mapping end*/
}
