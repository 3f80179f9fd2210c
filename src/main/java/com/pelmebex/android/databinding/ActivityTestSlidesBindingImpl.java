/*
 * Gives typed access to the test slides screen's views, among them a ViewPager2, a SeekBar, a
 * navigation view and three image buttons, and binds no data. ViewDataBinding.mapBindings fills a
 * 13-slot array. The private constructor casts every slot, the root in slot 0 included, into
 * superclass fields, so there is no separate root field here. The dirty mask uses bit 0x2 for a
 * full refresh: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTestSlidesBindingImpl extends ActivityTestSlidesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 12 are found by view id; slot 0, the root, is passed to the superclass like
        // the other views.
        viewsWithIds.put(2131362506, 1);
        viewsWithIds.put(2131362229, 2);
        viewsWithIds.put(2131363421, 3);
        viewsWithIds.put(2131361971, 4);
        viewsWithIds.put(2131362022, 5);
        viewsWithIds.put(2131361955, 6);
        viewsWithIds.put(2131362975, 7);
        viewsWithIds.put(2131363379, 8);
        viewsWithIds.put(2131363045, 9);
        viewsWithIds.put(2131362995, 10);
        viewsWithIds.put(2131362709, 11);
        viewsWithIds.put(2131362495, 12);
    }

    public ActivityTestSlidesBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The count 13 is the highest slot used (12) plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, includedLayouts, viewsWithIds));
    }
    private ActivityTestSlidesBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not slot order, so each cast must
        // stay at the position of the field it fills.
        super(component, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[1]
            , (com.pelmebex.android.ui.widgets.MangoExerciseNavView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.pelmebex.android.ui.widgets.FontFallbackTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The root's tag is cleared once the root is held in a superclass field, and setRootTag
        // then stores this binding on the root.
        this.testSlidesLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // The full refresh uses bit 0x2 here rather than 0x1, but executeBindings ignores
                // which bit is set and clears the whole mask either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
