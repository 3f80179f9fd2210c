/*
 * Binds the slide cover layout's views to the fields of FragmentSlideCoverBinding; the layout has
 * no data variables to update. A static table maps six view ids to binding slots 1 to 6, and
 * mapBindings fills a 7-slot array in which slot 0 is the root ConstraintLayout. The constructor
 * passes those slots to the superclass. Rebinding follows a dirty-flag cycle: invalidateAll marks
 * the binding dirty and asks for a rebind, and executeBindings only clears the flag.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.android.R;

public class FragmentSlideCoverBindingLandImpl extends FragmentSlideCoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indexes into the bindings array, so changing one means changing the
        // matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chapter_title, 1);
        sViewsWithIds.put(R.id.unit_chapter_lesson_nums, 2);
        sViewsWithIds.put(R.id.conversation_goals_btn, 3);
        sViewsWithIds.put(R.id.grammar_goals_btn, 4);
        sViewsWithIds.put(R.id.conversation_goals_scrollv, 5);
        sViewsWithIds.put(R.id.conversation_goals_tv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSlideCoverBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSlideCoverBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them (1, 3, 5, 6, 4, 2),
        // not in slot order. Swapping two would hand a field the wrong view, or throw
        // ClassCastException if the types differ.
        super(bindingComponent, root, 0
            , (com.pelmebex.android.ui.widgets.MangoTextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (com.pelmebex.android.ui.widgets.MangoTextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (com.pelmebex.android.ui.widgets.MangoTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; this narrows it to bit 0 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or expressions to track.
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
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock used by invalidateAll and hasPendingBindings, so the
        // three stay consistent across threads; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
