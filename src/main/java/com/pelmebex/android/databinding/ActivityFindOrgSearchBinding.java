/*
 * Gives typed access to the ten views of the activity_find_org_search layout: search bar, back
 * button, mascot image, title and content texts, nearby-search button and its constraint group,
 * result list, shadow view and banner. A view tree enters through bind, which checks the root tag,
 * or through one of the inflate methods, which build the tree first. The constructor maps the
 * views by id into an 11-slot array and copies each slot into its field. The dirty flags follow
 * the same cycle as every binding without variables: set by invalidateAll, checked by
 * hasPendingBindings, and cleared by executeBindings.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.android.R;

/**
 * Binds activity_find_org_search. It has no variables, so it only exposes the views.
 */
public class ActivityFindOrgSearchBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the slot the constructor reads. For example, R.id.banner
        // goes to slot 10, the highest index that fits in the 11-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.mangoSearchBar, 2);
        sViewsWithIds.put(R.id.ivManguito, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.contentTv, 5);
        sViewsWithIds.put(R.id.btnSearchNearby, 6);
        sViewsWithIds.put(R.id.groupSearchNearby, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.shadowView, 9);
        sViewsWithIds.put(R.id.banner, 10);
    }
    // views
    @NonNull
    public final com.pelmebex.android.newdesigns.customviews.MangoBannerView banner;
    @NonNull
    public final android.widget.ImageButton btnBack;
    @NonNull
    public final android.widget.Button btnSearchNearby;
    @NonNull
    public final android.widget.TextView contentTv;
    @NonNull
    public final android.support.constraint.Group groupSearchNearby;
    @NonNull
    public final android.widget.ImageView ivManguito;
    @NonNull
    public final com.pelmebex.android.newdesigns.customviews.MangoSearchbar mangoSearchBar;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View shadowView;
    @NonNull
    public final android.widget.TextView titleTv;

    public ActivityFindOrgSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots: slot 0 is the root ConstraintLayout, slots 1-10 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.banner = (com.pelmebex.android.newdesigns.customviews.MangoBannerView) bindings[10];
        this.btnBack = (android.widget.ImageButton) bindings[1];
        this.btnSearchNearby = (android.widget.Button) bindings[6];
        this.contentTv = (android.widget.TextView) bindings[5];
        this.groupSearchNearby = (android.support.constraint.Group) bindings[7];
        this.ivManguito = (android.widget.ImageView) bindings[3];
        this.mangoSearchBar = (com.pelmebex.android.newdesigns.customviews.MangoSearchbar) bindings[2];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's tag means bind will reject this same view if it is passed in again,
        // because its tag no longer matches.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.shadowView = (android.view.View) bindings[9];
        this.titleTv = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @NonNull
    public static ActivityFindOrgSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindOrgSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_find_org_search carries this exact tag. Any other
        // tag, including none at all, throws before a binding is built.
        if (!"layout/activity_find_org_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindOrgSearchBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityFindOrgSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindOrgSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated detached, with no parent, so no parent layout params are applied
        // before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_find_org_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFindOrgSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindOrgSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id. The cast holds because the
        // id passed is this class's own layout.
        return (ActivityFindOrgSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_find_org_search, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and plain assignment leaves it as the sole set bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has cleared the
            // flags. No nested binding is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is answered with true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset in one locked step; the layout has no expressions, so
            // no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
