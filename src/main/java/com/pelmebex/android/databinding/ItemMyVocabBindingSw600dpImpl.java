/*
 * Binds the wide-screen variant of a vocabulary item, where one Boolean variable, editMode,
 * controls whether the check box and image are shown. setVariable routes variable id 11 to
 * setEditMode, which stores the value, sets dirty bit 1, notifies observers and requests a rebind.
 * invalidateAll sets bit 2 instead. executeBindings snapshots and clears the bits, and if either
 * bit was set it applies the visibility derived from editMode.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.R;

public class ItemMyVocabBindingSw600dpImpl extends ItemMyVocabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The listed IDs fill slots 3 to 7. The check box and image take slots 1 and 2, which this
        // table does not list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362292, 3);
        sViewsWithIds.put(R.id.part_of_speech_view, 4);
        sViewsWithIds.put(R.id.vocab_answer_view, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    /**
     * All bits set at start; the constructor's invalidateAll then narrows this to 2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMyVocabBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full refresh, kept apart from bit 1, which setEditMode uses;
            // executeBindings tests both together with mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is handled; any other id returns false. A non-Boolean value for id 11 fails
        // the cast with ClassCastException.
        if (11 == variableId) {
            setEditMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        return false;
    }

    @Override
    public void setEditMode(@Nullable Boolean editMode) {
        this.editMode = editMode;
        synchronized(this) {
            // ORed in rather than assigned, so a pending full refresh (bit 2) set earlier is not
            // lost.
            mDirtyFlags |= 1;
        }
        // Uses the same id 11 that setVariable accepts, so observers of that property are told it
        // changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setEditMode arriving during the view
        // updates sets a fresh bit and triggers another pass.
        long flags = 0;
        synchronized(this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean editMode = this.editMode;
        int visibility = 0;

        if ((flags & 3) != 0) {
            // safeUnbox turns a null editMode into false. For example, after the constructor's
            // invalidateAll with editMode never set, flags is 2, the value is false and visibility
            // becomes 8 (View.GONE). After setEditMode(true), flags is 1 and visibility becomes 0
            // (View.VISIBLE).
            boolean editModeValue = ViewDataBinding.safeUnbox(editMode);
            if ((flags & 3) != 0) {
                flags |= editModeValue ? 8L : 4L;
            }
            // Check box and image are only shown in edit mode
            visibility = editModeValue ? 0 : 8;
        }
        // Skipped when neither bit is set, which leaves the views unchanged and skips redundant
        // setVisibility calls.
        if ((flags & 3) != 0) {
            this.checkBox.setVisibility(visibility);
            this.imageView.setVisibility(visibility);
        }
    }

    private ItemMyVocabBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check box and image come from slots 1 and 2, the guideline from 3, the answer and
        // part-of-speech texts from 5 and 4, and the two dividers from 7 and 6.
        super(bindingComponent, root, 0
            ,(CheckBox) bindings[1]
            ,(Guideline) bindings[3]
            ,(ImageView) bindings[2]
            ,(TextView) bindings[5]
            ,(TextView) bindings[4]
            ,(View) bindings[7]
            ,(View) bindings[6]
            );
        // The check box and image take part in binding, so their tags are cleared here just as the
        // root's is.
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // With bit 2 set, the first executeBindings applies visibility even though editMode was
        // never set.
        invalidateAll();
    }

}
