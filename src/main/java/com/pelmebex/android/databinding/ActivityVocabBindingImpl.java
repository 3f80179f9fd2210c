/*
 * Binds the views of a layout holding a DrawerLayout to typed fields, with no variables and no
 * observed data. The public constructor walks the inflated tree through mapBindings into a 7-slot
 * array, and the private constructor casts each slot into the superclass fields. The dirty flag
 * only records whether a rebind is still scheduled, and executeBindings sets no view properties,
 * so a rebind just clears that flag.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelmebex.android.ui.widgets.MangoBackButton;

public class ActivityVocabBindingImpl extends ActivityVocabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root view, so these ids take slots 1 to 6 and the array needs
        // 7 entries, the size passed to mapBindings.
        sViewsWithIds.put(2131363105, 1);
        sViewsWithIds.put(2131362701, 2);
        sViewsWithIds.put(2131361956, 3);
        sViewsWithIds.put(2131363101, 4);
        sViewsWithIds.put(2131362022, 5);
        sViewsWithIds.put(2131363418, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityVocabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before super can run, so it is built here and handed to a
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVocabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (MangoBackButton) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (DrawerLayout) bindings[6]
            );
        // Clears the tag that marked this view for mapBindings.
        this.mDrawerLayout.setTag(null);
        // Stores this binding as the root's tag, which is how the binding is found again from the
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind instead of running one now.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the check sees each flag
        // write whole.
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
            // Assigns instead of OR-ing because 0x1L is the only flag bit used here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so any id and value are accepted, nothing is kept, and
        // true comes back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so returning false means no change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there are no expressions to push into the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
