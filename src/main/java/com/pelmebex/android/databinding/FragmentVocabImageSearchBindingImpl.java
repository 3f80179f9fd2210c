/*
 * Binds the vocab image search layout. mapBindings fills a 13-slot array: the FrameLayout root
 * goes in slot 0, the ConstraintLayout passed as contentLayout goes in slot 1 without an id entry,
 * and eleven views found by id go in slots 2 to 12. These views are handed to the superclass in
 * its parameter order. Construction ends with invalidateAll, so the first executeBindings pass
 * sees bit 0 set and calls CustomSetterKt.setBooleanAttribute on contentLayout with true. Later
 * passes repeat that only after another invalidateAll.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.android.ui.util.CustomSetterKt;
import com.pelmebex.android.ui.widgets.MangoBackButton;
import com.pelmebex.android.newdesigns.customviews.MangoSearchbar;

public class FragmentVocabImageSearchBindingImpl extends FragmentVocabImageSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 2 to 12. Slots 0 and 1 are filled without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131361956, 2);
        sViewsWithIds.put(2131362656, 3);
        sViewsWithIds.put(2131363345, 4);
        sViewsWithIds.put(2131362705, 5);
        sViewsWithIds.put(2131363301, 6);
        sViewsWithIds.put(2131361994, 7);
        sViewsWithIds.put(2131362016, 8);
        sViewsWithIds.put(2131362931, 9);
        sViewsWithIds.put(2131363206, 10);
        sViewsWithIds.put(2131362850, 11);
        sViewsWithIds.put(2131363322, 12);
    }

    /**
     * Set to all ones, so a pass is pending from the start.
     */
    private long mDirtyFlags = -1L;


    public FragmentVocabImageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 covers slot 0 for the root, slot 1 for contentLayout, and the eleven ids in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentVocabImageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Casts must match the actual view types, for example slot
        // 5 must be a MangoSearchbar, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (MangoBackButton) bindings[2], (Button) bindings[7], (Button) bindings[8], (ConstraintLayout) bindings[1], (ImageView) bindings[3], (MangoSearchbar) bindings[5], (ProgressBar) bindings[11], (FrameLayout) bindings[0], (RecyclerView) bindings[9], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[4]);
        // Resets the tags of the two views located without an id entry, now that fields hold them.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after every field assignment so the scheduled pass never reads an unassigned
        // field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read that pairs with the locked writes in invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and it gates the contentLayout attribute in executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing is rebound here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so an invalidateAll during the pass re-arms bit 0
        // rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 1 after construction give 1 & 0x1 = 1, so the setter runs once. The flags
        // are already 0 for any pass that follows without invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            CustomSetterKt.setBooleanAttribute(this.contentLayout, true);
        }
    }
}
