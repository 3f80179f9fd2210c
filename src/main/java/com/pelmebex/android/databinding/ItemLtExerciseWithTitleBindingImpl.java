/*
 * Binds a titled exercise row that embeds an item_exercise_badge layout as its own child binding,
 * and ties this binding's dirty state to that child's. The static tables tell mapBindings that
 * slot 1 holds the included badge binding and slots 2 to 4 hold plain views. The constructor then
 * registers the badge as contained, so its changes arrive through onFieldChange. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the badge as well, so one call on
 * this binding covers both.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.BR;
import com.pelmebex.android.R;

public class ItemLtExerciseWithTitleBindingImpl extends ItemLtExerciseWithTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the root view that contains the include; the badge binding is placed in slot
        // 1 of the five-slot array.
        sIncludedLayouts.setIncludes(0
            , new String[] {"item_exercise_badge"}
            , new int[] {1}
            , new int[] {R.layout.item_exercise_badge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363345, 2);
        sViewsWithIds.put(2131363188, 3);
        sViewsWithIds.put(2131363393, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ItemLtExerciseWithTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private ItemLtExerciseWithTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which is the badge that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.pelmebex.android.databinding.ItemExerciseBadgeBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Makes this binding the badge's container, so a change in the badge reports to
        // onFieldChange with local field 0.
        this.setContainedBinding(this.badge);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBadgeBindingChanged((com.pelmebex.android.databinding.ItemExerciseBadgeBinding) object, fieldId);
        }
        return false;
    }
    // marks the included badge binding as dirty when any of its fields change
    private boolean onBadgeBindingChanged(com.pelmebex.android.databinding.ItemExerciseBadgeBinding Badge, int fieldId) {
        // Only the whole-object change id counts; any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records a badge change, while invalidateAll uses 0x2, so the two
                    // causes stay apart in mDirtyFlags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        badge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(badge);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
