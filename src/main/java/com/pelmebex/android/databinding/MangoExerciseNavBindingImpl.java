/*
 * Binds the exercise navigation layout: mapBindings walks the tree under one root and fills an
 * 11-slot array. The private constructor casts that array into two buttons, two containers, a
 * progress bar, a flexbox root, a linear layout, two Lottie views and two text views. No variables
 * or observed fields exist, so the only state is a one-bit dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

public class MangoExerciseNavBindingImpl extends MangoExerciseNavBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root, and every other view is found by id, with each key giving its
        // slot. For example, the key mapped to 8 becomes the first Button passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362689, 1);
        sViewsWithIds.put(2131363354, 2);
        sViewsWithIds.put(2131362049, 3);
        sViewsWithIds.put(2131362018, 4);
        sViewsWithIds.put(2131362696, 5);
        sViewsWithIds.put(2131363300, 6);
        sViewsWithIds.put(2131362047, 7);
        sViewsWithIds.put(2131362001, 8);
        sViewsWithIds.put(2131362695, 9);
        sViewsWithIds.put(2131362286, 10);
    }

    public MangoExerciseNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must be one more than the highest slot, 10, or mapBindings would have no
        // place for the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MangoExerciseNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, so nothing is registered for onFieldChange to handle and
        // it simply returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ProgressBar) bindings[10]
            , (FlexboxLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LottieAnimationView) bindings[9]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Only the root was located through a binding tag, so only its tag is cleared; the other
        // views were matched by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x1 before
        // any rebind happens.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
