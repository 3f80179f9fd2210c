/*
 * Binds the new-feature modal layout, which has no variables or observable fields. The public
 * constructor maps the view tree into a seven-slot array using the ID table. The private
 * constructor casts the slots into the parent's fields and then calls invalidateAll to schedule a
 * first rebind. Afterward hasPendingBindings only reflects whether executeBindings has cleared the
 * dirty flag since the last invalidation.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNewFeatureModalBindingImpl extends FragmentNewFeatureModalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six IDs fill slots 1 to 6; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362037, 1);
        sViewsWithIds.put(2131361950, 2);
        sViewsWithIds.put(2131362993, 3);
        sViewsWithIds.put(2131362970, 4);
        sViewsWithIds.put(2131361983, 5);
        sViewsWithIds.put(2131361971, 6);
    }

    /**
     * Every bit is set at construction, so the binding counts as pending until the first
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewFeatureModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 7 to mapBindings, which is the root plus the six listed IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, executing bindings only resets the dirty flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private FragmentNewFeatureModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field matching: close button from slot 2, first button from 6, second button
        // from 5, card from 1, title from 4 and body from 3. A wrong index here would fail the
        // cast or wire the wrong view.
        super(bindingComponent, root, 0
            ,(ImageButton) bindings[2]
            ,(Button) bindings[6]
            ,(Button) bindings[5]
            ,(CardView) bindings[1]
            ,(ConstraintLayout) bindings[0]
            ,(TextView) bindings[4]
            ,(TextView) bindings[3]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
