/*
 * Binds a layout whose root is a LinearLayout to typed fields. The layout holds a text view, four
 * rows that each pair a RelativeLayout with an ImageView, a TextView and a MangoSwitchView, and a
 * button. mapBindings fills 19 slots from the id table. The private constructor hands 18 of them
 * to the superclass in row order and keeps the root itself. There are no variables or observed
 * fields, so the dirty flag only records whether the empty rebind is scheduled.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.MangoSwitchView;

public class CourseSettingsDialogBindingImpl extends CourseSettingsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Ids come in runs of four per row, the container first: slots 2, 3, 4 and 5 form one row,
        // followed by 6 to 9 and 10 to 13.
        sViewsWithIds.put(2131362505, 1);
        sViewsWithIds.put(2131362786, 2);
        sViewsWithIds.put(2131362783, 3);
        sViewsWithIds.put(2131362784, 4);
        sViewsWithIds.put(2131362785, 5);
        sViewsWithIds.put(2131363044, 6);
        sViewsWithIds.put(2131363041, 7);
        sViewsWithIds.put(2131363042, 8);
        sViewsWithIds.put(2131363043, 9);
        sViewsWithIds.put(2131362889, 10);
        sViewsWithIds.put(2131362886, 11);
        sViewsWithIds.put(2131362887, 12);
        sViewsWithIds.put(2131362888, 13);
        // The last row takes slots 14 to 17, and slot 18 goes to the button; with the root in slot
        // 0 that makes 19 slots.
        sViewsWithIds.put(2131362553, 14);
        sViewsWithIds.put(2131362550, 15);
        sViewsWithIds.put(2131362551, 16);
        sViewsWithIds.put(2131362552, 17);
        sViewsWithIds.put(2131362282, 18);
    }
    /**
     * The root LinearLayout has no superclass field, so it is kept here.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit starts set, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public CourseSettingsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, the text view, four rows of four, and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CourseSettingsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each row is passed as image, text, switch and then container; for example, slots 15, 16,
        // 17 and 14 form the first run after the title.
        super(bindingComponent, root, 0
            , (Button) bindings[18]
            , (TextView) bindings[1]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (MangoSwitchView) bindings[17]
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (MangoSwitchView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (MangoSwitchView) bindings[13]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (MangoSwitchView) bindings[9]
            , (RelativeLayout) bindings[6]
            );
        // The root must be a LinearLayout or this cast throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root as its tag.
        setRootTag(root);
        // Schedules the first rebind instead of running it now.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock used by every write to the flags.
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
            // Only bit 0x1L is defined, so it is assigned directly.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every call returns true and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (0 in the super call), so no change dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
