/*
 * Binds the vocab card details layout. The public constructor has mapBindings collect the layout's
 * views into a 19-slot array, using sViewsWithIds to place views found by id in slots 2 to 18, and
 * hands them to the superclass fields in the order its constructor expects. Slot 0 is the
 * FrameLayout root, and slot 1, which has no entry in the id table, is the ConstraintLayout passed
 * as contentLayout. Construction ends with invalidateAll, so one later executeBindings pass calls
 * CustomSetterKt.setBooleanAttribute on contentLayout with true. In this class only invalidateAll
 * sets the dirty flag again.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pelmebex.android.ui.util.CustomSetterKt;
import com.pelmebex.android.ui.widgets.FontFallbackTextView;
import com.pelmebex.android.ui.widgets.MangoLtrSwitch;

public class FragmentVocabCardDetailsBindingImpl extends FragmentVocabCardDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Slots 0 and 1 have no key
     * here, so mapBindings fills them without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131362921, 2);
        sViewsWithIds.put(2131363094, 3);
        sViewsWithIds.put(2131361962, 4);
        sViewsWithIds.put(2131362055, 5);
        sViewsWithIds.put(2131362253, 6);
        sViewsWithIds.put(2131362057, 7);
        sViewsWithIds.put(2131363347, 8);
        sViewsWithIds.put(2131363285, 9);
        sViewsWithIds.put(2131363141, 10);
        sViewsWithIds.put(2131362691, 11);
        sViewsWithIds.put(2131362490, 12);
        sViewsWithIds.put(2131361998, 13);
        sViewsWithIds.put(2131362862, 14);
        sViewsWithIds.put(2131362632, 15);
        sViewsWithIds.put(2131362392, 16);
        sViewsWithIds.put(2131363272, 17);
        sViewsWithIds.put(2131363271, 18);
    }

    /**
     * Holds the dirty bits. Starting at -1 sets every bit, so hasPendingBindings is already true
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;


    public FragmentVocabCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array length: the root in slot 0, contentLayout in slot 1, and the 17 ids
        // from the table in slots 2 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentVocabCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which matches onFieldChange always returning false.
        // Each cast must match the view type actually found in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[4], (Button) bindings[13], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[1], (CardView) bindings[6], (FlexboxLayout) bindings[16], (Group) bindings[12], (ImageView) bindings[15], (MangoLtrSwitch) bindings[11], (ProgressBar) bindings[14], (FrameLayout) bindings[0], (View) bindings[2], (TextView) bindings[3], (FontFallbackTextView) bindings[10], (TextView) bindings[18], (TextView) bindings[17], (FontFallbackTextView) bindings[9], (FontFallbackTextView) bindings[8]);
        // Resets the tags of the two views that were located without an id entry, now that fields
        // hold them.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last so the pass it schedules only starts once every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, and setting it is what makes the next executeBindings pass apply
            // the contentLayout attribute.
            mDirtyFlags = 1;
        }
        // Schedules executeBindings through the base class instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. An invalidateAll that arrives during the
        // pass then sets bit 0 again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 1, and 1 & 0x1 is nonzero, so the setter runs.
        // A second pass without invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            CustomSetterKt.setBooleanAttribute(this.contentLayout, true);
        }
    }
}
