/*
 * Gives typed access to the six views of the course web view layout, among them a WebView and a
 * back button, and binds no data variables. The constructor maps the views, keeps the root in
 * rootView and passes the other five slots to the superclass. dirtyFlags is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCourseWebviewBindingImpl extends ActivityCourseWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view id -> position in the bindings array
    static {
        // Slots 1 to 5 come from these ids; slot 0 is the root.
        sViewsWithIds.put(2131363106, 1);
        sViewsWithIds.put(2131362701, 2);
        sViewsWithIds.put(2131363101, 3);
        sViewsWithIds.put(2131361962, 4);
        sViewsWithIds.put(2131363423, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityCourseWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots hold the root and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCourseWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        // The root stays in this class, not the superclass, and loses its tag after mapping.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // The first pass is queued only after all view fields are assigned.
        invalidateAll();
    }
    /**
     * Starts fully set; invalidateAll narrows it to 0x1 right away.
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
        // The layout declares no variables, so every id yields true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing observed, so no field change rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending flag is reset; no view has an expression to apply.
            this.dirtyFlags = 0x0L;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
