/*
 * Binds the activity_find_org_web_view layout: the web view, back and info buttons, help text,
 * overlay text and banner, plus an included card_overlay layout held as its own nested binding.
 * The constructor maps 8 slots, registers the nested binding as local field 0, and tags the root.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * cardOverlay, so the outer and nested bindings are invalidated, queried and rebound together.
 * Change notices from the nested binding come back through onFieldChange and set bit 0x1, while
 * invalidateAll uses bit 0x2.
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
 * Binds activity_find_org_web_view with the card_overlay popup included as cardOverlay. It has no variables.
 */
public class ActivityFindOrgWebViewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 7 is the card_overlay include, a direct child of the root (slot 0).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"card_overlay"},
                new int[]{7},
                new int[]{R.layout.card_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ibInfo, 2);
        sViewsWithIds.put(R.id.wvAuth, 3);
        sViewsWithIds.put(R.id.wvOverlay, 4);
        sViewsWithIds.put(R.id.tvNeedHelpContactSupport, 5);
        sViewsWithIds.put(R.id.banner, 6);
    }
    // views
    @NonNull
    public final com.pelmebex.android.newdesigns.customviews.MangoBannerView banner;
    @Nullable
    public final CardOverlayBinding cardOverlay;
    @NonNull
    public final android.widget.ImageButton ibInfo;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvNeedHelpContactSupport;
    @NonNull
    public final android.webkit.WebView wvAuth;
    @NonNull
    public final android.widget.TextView wvOverlay;

    public ActivityFindOrgWebViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count of 1 leaves room for one observed object, the included cardOverlay
        // binding, which setContainedBinding registers as local field 0.
        super(bindingComponent, root, 1);
        // 8 slots: slot 0 is the root ConstraintLayout, slots 1-6 come from sViewsWithIds and slot 7
        // is the included card_overlay.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.banner = (com.pelmebex.android.newdesigns.customviews.MangoBannerView) bindings[6];
        this.cardOverlay = (CardOverlayBinding) bindings[7];
        // Registers the nested binding as local field 0, so its change notices reach onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.cardOverlay);
        this.ibInfo = (android.widget.ImageButton) bindings[2];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // With the root tag cleared, a later bind on this same view throws. setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvNeedHelpContactSupport = (android.widget.TextView) bindings[5];
        this.wvAuth = (android.webkit.WebView) bindings[3];
        this.wvOverlay = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityFindOrgWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindOrgWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root inflated from activity_find_org_web_view. Any other tag, including
        // null, throws a RuntimeException that shows the tag.
        if (!"layout/activity_find_org_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindOrgWebViewBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityFindOrgWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindOrgWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_find_org_web_view, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFindOrgWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindOrgWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding that matches the layout id
        // passed here.
        return (ActivityFindOrgWebViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_find_org_web_view, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 sets the invalidate-all bit and also drops any pending 0x1 from
                // cardOverlay, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so the card overlay is rebound in the same pass as
        // the outer layout.
        cardOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Outer flags are checked first. Even with them clear, work pending in cardOverlay still
        // reports true.
        if (cardOverlay.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle as the outer one.
        cardOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cardOverlay. No other local field exists, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardOverlay((CardOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardOverlay(CardOverlayBinding CardOverlay, int fieldId) {
        // Only a whole-binding notice (BR._all) counts. For example, after invalidateAll the flags
        // are 0x2; a BR._all notice ORs them to 0x3, and executeBindings takes them back to 0. Any
        // other field id returns false and sets nothing.
        if (fieldId == com.pelmebex.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work whatever the outer flags held, so a call here
        // always reaches cardOverlay.
        executeBindingsOn(cardOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardOverlay
        flag 1 (0x2L): null
    flag mapping end*/
}
