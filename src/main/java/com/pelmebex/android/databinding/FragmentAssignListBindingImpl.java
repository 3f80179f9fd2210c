/*
 * Binds a layout that includes a separate bottom-bar layout, and keeps that child binding in step
 * with its own. mapBindings uses sIncludes to create the included layout's
 * MyVocabEditBottomBarBinding in slot 2 and the id table to fill slots 3 to 11. The private
 * constructor links the child and reserves one observed field for it. invalidateAll,
 * hasPendingBindings and executeBindings forward to the child. Two flag bits are used: 0x2L for
 * this binding's own invalidation and 0x1L for a change reported by the child.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentAssignListBindingImpl extends FragmentAssignListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 12 slots of the binding array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 holds one include: the layout named here, with its binding placed in
        // slot 2 and its layout resource id given last.
        sIncludes.setIncludes(1, 
            new String[] {"my_vocab_edit_bottom_bar"},
            new int[] {2},
            new int[] {2131558776});
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 11; slots 0 to 2 are the root, the include's parent and the included
        // binding.
        sViewsWithIds.put(2131363105, 3);
        sViewsWithIds.put(2131361962, 4);
        sViewsWithIds.put(2131363345, 5);
        sViewsWithIds.put(2131363188, 6);
        sViewsWithIds.put(2131363160, 7);
        sViewsWithIds.put(2131362937, 8);
        sViewsWithIds.put(2131361912, 9);
        sViewsWithIds.put(2131362577, 10);
        sViewsWithIds.put(2131363206, 11);
    }
    /**
     * Starts with all bits set; only 0x1L (child changed) and 0x2L (invalidated) are ever written.
     */
    private long mDirtyFlags = -1L;

    public FragmentAssignListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root, the include's parent, the included binding, and nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAssignListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (Barrier) bindings[9]
            , (ImageButton) bindings[4]
            , (MyVocabEditBottomBarBinding) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (View) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mMyVocabEditBottomBar);
        // Clears the mapping tags on the include's parent and the root.
        this.mEditBarContainer.setTag(null);
        this.mRootLayout.setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        // Invalidates both this binding and the child, then schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock before asking the child.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts too, so callers waiting on this binding also wait for the bottom
        // bar.
        if (mMyVocabEditBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2L, which overwrites any 0x1L bit; the child is invalidated next
            // anyway.
            mDirtyFlags = 0x2L;
        }
        // Propagates the full refresh to the included binding.
        mMyVocabEditBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; the call reports true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is known; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((MyVocabEditBottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(MyVocabEditBottomBarBinding IncludedBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        switch (fieldId) {
            // Records the change as bit 0x1L and returns true so this binding is treated as dirty;
            // other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both bits at once; no expression reads them before the reset.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, after this binding's own reset, so both update in
        // the same pass.
        executeBindingsOn(mMyVocabEditBottomBar);
    }
}
