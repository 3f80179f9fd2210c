/*
 * Binds the vocabulary edit bottom bar: one root ConstraintLayout found by tag in slot 0, and five
 * views found by id in slots 1 to 5, which are a text view, a Flow helper, two SpinnerButtons and
 * a Button. No variables or observed fields exist, so binding work reduces to setting and clearing
 * one dirty bit.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.SpinnerButton;

public class MyVocabEditBottomBarBindingImpl extends MyVocabEditBottomBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key picks the slot for its view; for example, the key mapped to 5 becomes the
        // Button, which is the first view argument to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363322, 1);
        sViewsWithIds.put(2131362406, 2);
        sViewsWithIds.put(2131362001, 3);
        sViewsWithIds.put(2131362018, 4);
        sViewsWithIds.put(2131361960, 5);
    }

    public MyVocabEditBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five ids above; a smaller count would leave no slot for
        // the Button at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyVocabEditBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The two SpinnerButtons come from slots 3 and 4 and must keep that
        // order to land in the matching superclass fields.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (SpinnerButton) bindings[3]
            , (SpinnerButton) bindings[4]
            , (Flow) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Only the root was found by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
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
