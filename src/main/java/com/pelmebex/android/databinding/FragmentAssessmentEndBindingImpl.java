/*
 * Binds a layout whose root is a ConstraintLayout to typed fields. The layout holds a
 * LottieAnimationView, two constraint Groups, an image, a button and eight text views. mapBindings
 * fills 14 slots from the id table, the private constructor passes 13 of them to the superclass in
 * its own order, and this class keeps the root. There are no variables or observed fields, so the
 * dirty flag only marks a scheduled rebind that changes nothing.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentAssessmentEndBindingImpl extends FragmentAssessmentEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 13; slot 0 is the root.
        sViewsWithIds.put(2131362586, 1);
        sViewsWithIds.put(2131363167, 2);
        sViewsWithIds.put(2131363372, 3);
        sViewsWithIds.put(2131362455, 4);
        sViewsWithIds.put(2131363375, 5);
        sViewsWithIds.put(2131363370, 6);
        sViewsWithIds.put(2131362019, 7);
        sViewsWithIds.put(2131362470, 8);
        sViewsWithIds.put(2131363357, 9);
        sViewsWithIds.put(2131363152, 10);
        sViewsWithIds.put(2131363367, 11);
        sViewsWithIds.put(2131362635, 12);
        // The highest slot is 13, so the array passed to mapBindings needs 14 entries.
        sViewsWithIds.put(2131363300, 13);
    }
    /**
     * The root has no superclass field and is kept here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentAssessmentEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built before super can run, then passed through the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAssessmentEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order, not the slots: the Button in slot 7 comes first, then
        // the Groups from slots 4 and 8.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Group) bindings[4]
            , (Group) bindings[8]
            , (LottieAnimationView) bindings[1]
            , (ImageView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // The root must be a ConstraintLayout or this cast throws.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used on the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first rebind rather than running it here.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as every write.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1L is used, so it replaces the old value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 in the super call means no fields are observed, so nothing is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
