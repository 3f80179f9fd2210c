/*
 * Shows a dialect row: executeBindings takes a DialectVM's icon drawable and its dialect's
 * localized name and writes them to iv and tv. setDialectVM or setVariable stores the model, sets
 * dirty flag 0 and requests a rebind; invalidateAll sets flag 1. Both flags lead to the same full
 * write, and mDirtyFlags is read and changed only under the object's lock. The progress bar and
 * the dotted-line view are found by id and exposed, but no binding pass touches them.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.dialects.DialectVM;

/**
 * Binding for one dialect row: the icon and the localized name come from the DialectVM.
 */
public class ItemDialectBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // progress and dottedLine are located by id at slots 3 and 4; iv and tv are found by
        // binding tags at slots 1 and 2, with the root at 0.
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.dottedLine, 4);
    }
    // views
    @NonNull
    public final View dottedLine;
    @NonNull
    public final ImageView iv;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tv;
    // variables
    @Nullable
    private DialectVM mDialectVM;

    // runtime
    private long mDirtyFlags = -1L;

    public ItemDialectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root, the two tagged views and the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dottedLine = (View) bindings[4];
        this.iv = (ImageView) bindings[1];
        // Only views found by binding tag have their tag cleared; the id-mapped views are left as
        // they are.
        this.iv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[3];
        this.tv = (TextView) bindings[2];
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one handled; any other id returns false.
        if (5 == variableId) {
            setDialectVM((DialectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialectVM(@Nullable DialectVM DialectVM) {
        this.mDialectVM = DialectVM;
        synchronized(this) {
            // Flag 0 marks the model as changed; ORing it in keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public DialectVM getDialectVM() {
        return mDialectVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that races this pass schedule a
            // fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.android.newdesigns.dialects.DialectVM dialectVM = mDialectVM;
        android.graphics.drawable.Drawable dialectVMIconDrawable = null;
        com.pelmebex.android.newdesigns.dialects.Dialect dialectVMDialect = null;
        java.lang.String dialectVMDialectLocalizedName = null;

        // Mask 0x3 covers flag 0 and flag 1, so a new model or a full invalidate both recompute
        // the values; for example, flags 0x2 after construction give 0x2 & 0x3 = 0x2, which is
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dialectVM != null) {
                    // read dialectVM.iconDrawable
                    dialectVMIconDrawable = dialectVM.getIconDrawable();
                    // read dialectVM.dialect
                    dialectVMDialect = dialectVM.getDialect();
                }
                // This check sits outside the model check: a null model leaves dialectVMDialect
                // null, so the name stays null, and a model whose dialect is null also gives a
                // null name while its icon is still set.
                if (dialectVMDialect != null) {
                    // read dialectVM.dialect.localizedName
                    dialectVMDialectLocalizedName = dialectVMDialect.getLocalizedName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both the drawable and the text are null, which clears any image
            // and text set earlier.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv, dialectVMIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dialectVMDialectLocalizedName);
        }
    }

    @NonNull
    public static ItemDialectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDialectBinding>inflate(inflater, R.layout.item_dialect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDialectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dialect, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDialectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged for this layout; any other tag raises a RuntimeException
        // naming it.
        if (!"layout/item_dialect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialectBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): dialectVM
        flag 1 (0x2L): null
    flag mapping end*/
}
