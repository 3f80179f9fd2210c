/*
 * Binds the assessment screen's layout to typed view fields and defines no data variables. The
 * public constructor has mapBindings collect the views into a 13-slot array, and the private one
 * casts each slot to the type the superclass takes. dirtyFlags records whether a binding pass is
 * outstanding: invalidateAll sets it, hasPendingBindings reads it, and executeBindings only clears
 * it, because no expression writes to any view.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAssessmentBindingImpl extends ActivityAssessmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view id -> position in the bindings array
    static {
        sViewsWithIds.put(2131362506, 1);
        sViewsWithIds.put(2131362876, 2);
        sViewsWithIds.put(2131361971, 3);
        sViewsWithIds.put(2131363344, 4);
        sViewsWithIds.put(2131362022, 5);
        sViewsWithIds.put(2131363421, 6);
        sViewsWithIds.put(2131362515, 7);
        sViewsWithIds.put(2131362001, 8);
        sViewsWithIds.put(2131362862, 9);
        sViewsWithIds.put(2131362026, 10);
        sViewsWithIds.put(2131362641, 11);
        sViewsWithIds.put(2131363045, 12);
    }

    public ActivityAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must be at least the highest slot plus one; an array of 12 would make bindings[12]
        // below throw an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelmebex.android.ui.widgets.FontFallbackTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // The root's tag is cleared once mapping is done, setRootTag then attaches this binding to
        // the root view, and invalidateAll queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the binding already counts as pending; invalidateAll narrows
     * it to 0x1, the only flag this layout defines.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing observable is bound, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock that invalidateAll uses means hasPendingBindings returns false
        // after this, for example 0x1 becomes 0x0.
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
