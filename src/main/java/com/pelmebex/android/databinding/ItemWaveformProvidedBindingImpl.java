/*
 * Binds the waveform item layout: mapBindings collects three views, the root plus two by id, and
 * hands all three to the superclass. There are no variables or observed fields, so the only state
 * is dirtyFlags, which invalidateAll sets to 0x1 and executeBindings clears without writing to
 * views.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWaveformProvidedBindingImpl extends ItemWaveformProvidedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; the two ids take slots 1
        // and 2, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362883, 1);
        sViewsWithIds.put(2131362884, 2);
    }

    public ItemWaveformProvidedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWaveformProvidedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; slot 2 is cast to the AudioVisualizer widget type,
        // so a different view at that id fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (com.pelmebex.android.ui.widgets.soundVisualizer.AudioVisualizer) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Tags the root view with this binding; invalidateAll then sets bit 0x1 and schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        // Pending while dirtyFlags is non-zero, read under the instance lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist here, so each id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
