/*
 * Wraps the views of an inflated activity_find_org_library_details layout. The static bind and
 * inflate methods check or create the view tree, and the constructor pulls the back button and
 * three text views out of it by id. The dirty-flag methods then run the usual rebind cycle with
 * nothing to apply. Construction leaves bit 0x1 set through invalidateAll, requestRebind later
 * runs executeBindings, and that clears the bit so hasPendingBindings turns false.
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
 * Binds activity_find_org_library_details. It has no variables, so it only exposes the views.
 */
public class ActivityFindOrgLibraryDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the numbering starts at 1 and must stay below the count of 5 passed in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvLocation, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageButton btnBack;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvName;

    public ActivityFindOrgLibraryDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills 5 slots: the root in slot 0 and the ids
        // from sViewsWithIds in slots 1 to 4. A view whose id is absent from the layout leaves its
        // slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageButton) bindings[1];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag then stores this binding on the
        // root so it can be looked up from the view. Because the tag is gone, a second bind call
        // on the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[3];
        this.tvMessage = (android.widget.TextView) bindings[4];
        this.tvName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityFindOrgLibraryDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindOrgLibraryDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inflater marks the layout root with this tag. A view from another layout, or one
        // with no tag, gets a RuntimeException that names the tag it found ("null" when there is
        // none).
        if (!"layout/activity_find_org_library_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindOrgLibraryDetailsBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityFindOrgLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindOrgLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root takes no layout params from
        // a parent and goes straight to the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_find_org_library_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFindOrgLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindOrgLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFindOrgLibraryDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_find_org_library_details, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets, rather than ORs, bit 0x1, the only flag this layout has. requestRebind
                // schedules executeBindings for later instead of running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so an invalidateAll from another thread
            // either lands before the read or stays set for the next pass. No view is written.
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
