/*
 * Binds the no-margin header layout, which includes a my_vocab_header_tvs layout and a divider.
 * mapBindings uses sIncludes to place the included layout's binding in slot 1, and the constructor
 * registers it as a contained binding, the single watched field. A change reported by the header
 * sets dirty bit 1 through onFieldChange, and invalidateAll sets bit 2 and invalidates the header
 * as well. hasPendingBindings and executeBindings both pass through to the header, so this binding
 * is not settled until the header is.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.R;

public class ItemVocabListHeaderNoMarginBindingImpl extends ItemVocabListHeaderNoMarginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table's size 3 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the view in slot 0 (the root) and its binding is stored in slot
        // 1; the layout name and resource ID identify which layout to bind there.
        sIncludes.setIncludes(0, new String[]{"my_vocab_header_tvs"}, new int[]{1}, new int[]{R.layout.my_vocab_header_tvs});
        sViewsWithIds = new SparseIntArray();
        // The divider takes slot 2, after the included header's slot 1.
        sViewsWithIds.put(R.id.divider, 2);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemVocabListHeaderNoMarginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Marks this binding dirty when the header reports a change. Only fieldId 0 is handled; any
     * other id returns false and leaves the flags untouched.
     */
    private boolean onHeaderBindingChanged(MyVocabHeaderTvsBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Checked outside the lock: the header's pending state counts as this binding's, so a
        // dirty header alone makes this return true.
        if (headerBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-refresh bit, kept apart from bit 1, which header changes set.
            mDirtyFlags = 2;
        }
        // Cascades the invalidation so the header also redraws on the next pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is reported as set without storing anything, and nothing is forwarded to the
        // header.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        // Index 0 is the one observed field, the header binding registered through
        // setContainedBinding; any other index returns false.
        switch (index) {
            case 0:
                return onHeaderBindingChanged((MyVocabHeaderTvsBinding) field, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so its binding pass consists of running the
        // header's pending bindings.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    private ItemVocabListHeaderNoMarginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that the header binding
        // occupies.
        super(bindingComponent, root, 1
            ,(MyVocabHeaderTvsBinding) bindings[1]
            ,(View) bindings[2]
            );
        // Must run after super() has assigned headerBinding and before invalidateAll, so the
        // header's changes are observed from the first rebind onward.
        setContainedBinding(headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidates both this binding and the already-linked header, then requests the first
        // rebind.
        invalidateAll();
    }

}
