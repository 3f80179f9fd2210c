/*
 * Exposes the back button, search bar, list and banner of the dialect list layout as final fields,
 * looked up once by mapBindings through the static ID-to-slot table. The constructor clears the
 * root's layout tag, attaches the binding to the root and marks it dirty; executeBindings later
 * clears that mark under the instance lock. Instances come from the inflate overloads or from
 * bind, which accepts only a view tagged for this layout.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.customviews.MangoBannerView;
import com.pelmebex.android.newdesigns.customviews.MangoSearchbar;

/**
 * Binding for the dialect list screen. The layout has no variables; the activity fills the list
 * and wires the search bar itself.
 */
public class ActivityDialectListBinding extends ViewDataBinding  {

    /**
     * Null since no binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 4 after the root in slot 0, and the constructor reads each field
        // from its slot, e.g. searchView from bindings[2].
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.banner, 4);
    }
    // views
    @NonNull
    public final MangoBannerView banner;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MangoSearchbar searchView;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags is initialised to -1L right after super returns, and invalidateAll below then
     * sets it to 0x1, so a new binding reports pending work.
     */
    public ActivityDialectListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, the root plus four IDs, the least that lets bindings[4] be read.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.banner = (MangoBannerView) bindings[4];
        this.btnBack = (ImageButton) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the plain tag that bind compared means this view fails that check if bound
        // again.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.searchView = (MangoSearchbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0, the only mapped flag, under the lock and leaves running executeBindings to the
     * base class's scheduled rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags in one locked step, so hasPendingBindings reads false
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDialectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDialectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDialectListBinding>inflate(inflater, R.layout.activity_dialect_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDialectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then goes through bind, so the tag check runs on this path
     * too.
     */
    @NonNull
    public static ActivityDialectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_dialect_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDialectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDialectListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException naming the tag.
        if (!"layout/activity_dialect_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDialectListBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
