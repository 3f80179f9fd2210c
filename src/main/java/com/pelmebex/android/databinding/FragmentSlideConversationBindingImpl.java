/*
 * Finds the nine views by id in one pass, passes them to FragmentSlideConversationBinding and
 * marks itself dirty so that a rebind is scheduled. The layout declares no variables or observable
 * fields, so setVariable and onFieldChange change nothing and executeBindings only clears the
 * flags. mDirtyFlags is the one piece of state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each of them reads or writes it under the object's lock.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;

/**
 * Binding of layout/fragment_slide_conversation.xml; the views are those of FragmentSlideConversationBinding.
 */
public class FragmentSlideConversationBindingImpl extends FragmentSlideConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 9 and mapBindings is asked for ten entries. For example,
        // R.id.replay_btn maps to 9, and bindings[9] becomes replayBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.speaker_title, 2);
        sViewsWithIds.put(R.id.speaker_text, 3);
        sViewsWithIds.put(R.id.conversation_text, 4);
        sViewsWithIds.put(R.id.gr_chat_bubble, 5);
        sViewsWithIds.put(R.id.scroller, 6);
        sViewsWithIds.put(R.id.conversation_container, 7);
        sViewsWithIds.put(R.id.convo_dropdown_btn, 8);
        sViewsWithIds.put(R.id.replay_btn, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSlideConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSlideConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (ImageButton) bindings[8]
            , (Group) bindings[5]
            , (ImageButton) bindings[9]
            , (ScrollView) bindings[6]
            , (MangoTextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the root's tag removes the layout marker that mapBindings relied on; setRootTag
        // then stores this binding on root so it can be fetched from the view later.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0, the only flag in this binding's mapping, so hasPendingBindings reports true
        // until executeBindings clears it; requestRebind then schedules that pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
