/*
 * Binds the activity_find_org_webpage layout's views to fields; the layout has no variables, so no
 * values are ever written into the views. The constructor places views from the mapBindings array
 * into fields and calls invalidateAll. executeBindings then only takes and clears mDirtyFlags
 * under the instance lock.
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

public class ActivityFindOrgWebpageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to bind.
        sIncludes = null;
        // Slots 1 to 7 are found by view ID; slot 0, the root, is the only view whose tag the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.btnGotIt, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
    }
    // views
    @NonNull
    public final android.widget.Button btnGotIt;
    @NonNull
    public final android.support.v7.widget.CardView content;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.widget.TextView tvTitle;

    public ActivityFindOrgWebpageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of 8 covers slots 0 through 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnGotIt = (android.widget.Button) bindings[6];
        this.content = (android.support.v7.widget.CardView) bindings[2];
        this.icon = (android.widget.ImageView) bindings[5];
        // The root ConstraintLayout is kept private, and its lookup tag is cleared after mapping.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.tvMessage = (android.widget.TextView) bindings[4];
        this.tvSearch = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityFindOrgWebpageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindOrgWebpageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged "layout/activity_find_org_webpage_0" and throws
        // RuntimeException for anything else, including a null tag.
        if (!"layout/activity_find_org_webpage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindOrgWebpageBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityFindOrgWebpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindOrgWebpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent before handing the root to bind.
        return bind(inflater.inflate(R.layout.activity_find_org_webpage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFindOrgWebpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindOrgWebpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFindOrgWebpageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_find_org_webpage, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and no variable stands behind it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound values, a pass only resets the flags to zero under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
