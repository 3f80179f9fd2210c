/*
 * Finds the six cover views by id, hands them to FragmentSlideCoverBinding in its parameter order
 * and schedules one rebind. With no variables or observed fields, its only work after construction
 * is setting and clearing a single dirty bit in mDirtyFlags under the object's lock.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;

/**
 * Binding of layout/fragment_slide_cover.xml; the views are those of FragmentSlideCoverBinding.
 */
public class FragmentSlideCoverBindingImpl extends FragmentSlideCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the ids here and slot 0 is the root, so mapBindings is asked for
        // seven entries. The super call reorders them: conversation_goals_btn sits in slot 3 yet
        // is the second view argument.
        sViewsWithIds.put(R.id.chapter_title, 1);
        sViewsWithIds.put(R.id.unit_chapter_lesson_nums, 2);
        sViewsWithIds.put(R.id.conversation_goals_btn, 3);
        sViewsWithIds.put(R.id.grammar_goals_btn, 4);
        sViewsWithIds.put(R.id.conversation_goals_scrollv, 5);
        sViewsWithIds.put(R.id.conversation_goals_tv, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSlideCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSlideCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MangoTextView) bindings[1]
            , (Button) bindings[3]
            , (ScrollView) bindings[5]
            , (MangoTextView) bindings[6]
            , (Button) bindings[4]
            , (MangoTextView) bindings[2]
            );
        // bindings[0] is the root ConstraintLayout. Its tag is cleared once mapping is done, and
        // root then receives this binding through setRootTag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The field starts with all bits set, and invalidateAll
        // narrows it to 0x1 during construction, so a new binding reports true until its first
        // executeBindings.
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
        // Returns false because no observable fields are registered; the local field count passed
        // up is 0.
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
