/*
 * Binds the recorder layout, whose root includes a voice-compare layout with its own binding, plus
 * a FontFallbackTextView and a MangoBackButton. Construction builds a 4-slot array through
 * mapBindings, makes the included binding a child, tags the root and invalidates both levels.
 * After that, changes reported by the child set dirty bit 0 here, hasPendingBindings also checks
 * the child, and each pass runs the child's pending bindings.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.FontFallbackTextView;
import com.pelmebex.android.ui.widgets.MangoBackButton;

public class FragmentRecorderBindingImpl extends FragmentRecorderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives directly in slot 0, the root, and its binding takes slot 1; the ids
        // below fill slots 2 and 3.
        sIncludes.setIncludes(0
            , new String[] {"layout_voice_compare"}
            , new int[] {1}
            , new int[] {2131558711});
        // view ids mapped to their binding indexes
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362505, 2);
        sViewIds.put(2131362108, 3);
    }

    public FragmentRecorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private FragmentRecorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one tracked local field, index 0, which onFieldChange maps to
        // layoutVoiceCompare.
        super(bindingComponent, root, 1
            , (LayoutVoiceCompareBinding) bindings[1]
            , (MangoBackButton) bindings[3]
            , (FontFallbackTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // From here on, the child's rebind requests go through this binding.
        setContainedBinding(this.layoutVoiceCompare);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means the next executeBindingsOn call applies the child's
        // full state, not just what was already pending there.
        layoutVoiceCompare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the child has unapplied work, even when its own
        // flags are 0.
        if (layoutVoiceCompare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildBindingChanged((LayoutVoiceCompareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildBindingChanged(LayoutVoiceCompareBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORs in bit 0 so that a bit 1 already set by invalidateAll is kept.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layoutVoiceCompare);
    }
    // dirty flag: bit 0 = included voice compare layout changed, bit 1 = everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
