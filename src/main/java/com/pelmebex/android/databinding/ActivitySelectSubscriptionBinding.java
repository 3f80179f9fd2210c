/*
 * Turns the inflated subscription-selection layout into typed fields. Construction maps eighteen
 * view IDs to slots, casts each slot to its view type and stores the binding on the root. The
 * static bind checks the root's layout tag, and the inflate overloads either build through
 * DataBindingUtil or inflate detached and then bind. The rebind cycle only sets and clears one
 * flag.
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
 * Binds activity_select_subscription. It has no variables, so it only exposes the views.
 */
public class ActivitySelectSubscriptionBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no include tags; mapBindings receives null for it.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index must be unique and below the 19 passed to mapBindings; reusing an index would
        // let one view overwrite another, and 19 or more would not fit the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.scrollViewContent, 4);
        sViewsWithIds.put(R.id.ivMangos, 5);
        sViewsWithIds.put(R.id.tvHeading, 6);
        sViewsWithIds.put(R.id.tvOverSeventyLanguages, 7);
        sViewsWithIds.put(R.id.cvMonthly, 8);
        sViewsWithIds.put(R.id.tvMonthlyPrice, 9);
        sViewsWithIds.put(R.id.btnBuyMonthly, 10);
        sViewsWithIds.put(R.id.cvAnnual, 11);
        sViewsWithIds.put(R.id.tvAnnualPrice, 12);
        sViewsWithIds.put(R.id.btnBuyAnnual, 13);
        sViewsWithIds.put(R.id.cvFree, 14);
        sViewsWithIds.put(R.id.btnGetFree, 15);
        sViewsWithIds.put(R.id.btnNeedHelp, 16);
        sViewsWithIds.put(R.id.grSubscriptions, 17);
        sViewsWithIds.put(R.id.grContents, 18);
    }
    // views
    @NonNull
    public final android.widget.ImageButton btnBack;
    @NonNull
    public final android.widget.Button btnBuyAnnual;
    @NonNull
    public final android.widget.Button btnBuyMonthly;
    @NonNull
    public final android.widget.Button btnGetFree;
    /**
     * Cast to TextView, not Button; if the layout's view type here changed to an unrelated class,
     * the cast in the constructor would throw ClassCastException.
     */
    @NonNull
    public final android.widget.TextView btnNeedHelp;
    @NonNull
    public final android.support.v7.widget.CardView cvAnnual;
    @NonNull
    public final android.support.v7.widget.CardView cvFree;
    @NonNull
    public final android.support.v7.widget.CardView cvMonthly;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * grContents or grSubscriptions shows or hides a whole section at once.
     */
    @NonNull
    public final android.support.constraint.Group grContents;
    @NonNull
    public final android.support.constraint.Group grSubscriptions;
    @NonNull
    public final android.support.constraint.Guideline guidelineTop;
    @NonNull
    public final android.widget.ImageView ivMangos;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ScrollView scrollViewContent;
    @NonNull
    public final android.widget.TextView tvAnnualPrice;
    @NonNull
    public final android.widget.TextView tvHeading;
    @NonNull
    public final android.widget.TextView tvMonthlyPrice;
    @NonNull
    public final android.widget.TextView tvOverSeventyLanguages;

    public ActivitySelectSubscriptionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 slots: slot 0 is the root ConstraintLayout, slots 1-18 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Each cast reads the index given in sViewsWithIds, e.g. R.id.btnBack was put at 2, so
        // btnBack reads bindings[2]; changing an index there means changing it here too.
        this.btnBack = (android.widget.ImageButton) bindings[2];
        this.btnBuyAnnual = (android.widget.Button) bindings[13];
        this.btnBuyMonthly = (android.widget.Button) bindings[10];
        this.btnGetFree = (android.widget.Button) bindings[15];
        this.btnNeedHelp = (android.widget.TextView) bindings[16];
        this.cvAnnual = (android.support.v7.widget.CardView) bindings[11];
        this.cvFree = (android.support.v7.widget.CardView) bindings[14];
        this.cvMonthly = (android.support.v7.widget.CardView) bindings[8];
        this.grContents = (android.support.constraint.Group) bindings[18];
        this.grSubscriptions = (android.support.constraint.Group) bindings[17];
        this.guidelineTop = (android.support.constraint.Guideline) bindings[1];
        this.ivMangos = (android.widget.ImageView) bindings[5];
        this.loading = (android.widget.ProgressBar) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's tag makes getTag() return null, so calling the static bind again on
        // the same view fails its tag check.
        this.mboundView0.setTag(null);
        this.scrollViewContent = (android.widget.ScrollView) bindings[4];
        this.tvAnnualPrice = (android.widget.TextView) bindings[12];
        this.tvHeading = (android.widget.TextView) bindings[6];
        this.tvMonthlyPrice = (android.widget.TextView) bindings[9];
        this.tvOverSeventyLanguages = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super(...); this
        // replaces it with 0x1 and schedules the first rebind, which writes no view.
        invalidateAll();
    }

    @NonNull
    public static ActivitySelectSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectSubscriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly "layout/activity_select_subscription_0" passes; e.g. a
        // root inflated from another layout, or one already bound here, has a different or null
        // tag and throws RuntimeException.
        if (!"layout/activity_select_subscription_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectSubscriptionBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivitySelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the root's layout_ attributes are not
        // applied, then binds through the tag-checked bind.
        return bind(inflater.inflate(R.layout.activity_select_subscription, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Leaves inflating and creating the binding to DataBindingUtil; with attachToRoot true the
        // inflated view is added to root.
        return (ActivitySelectSubscriptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_subscription, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until the first executeBindings after each invalidateAll, since 0x1 is the only bit
     * ever set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so nothing is stored, yet true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor declares 0 observed fields, so nothing here ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only consumes the flags under the lock; with no expressions, no view is written.
     */
    @Override
    protected void executeBindings() {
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
