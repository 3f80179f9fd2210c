/*
 * Binds the lesson front page's view tree and exposes sixteen of its views, two of them Lottie
 * animation views, as typed fields, with no variables or observed fields. bind checks the root's
 * layout tag and builds an instance. The inflate methods either inflate and then call bind, or
 * hand the whole job to DataBindingUtil. The constructor fills the fields from one mapBindings
 * pass, clears the root tag and calls invalidateAll. mDirtyFlags is the only mutable state,
 * guarded by synchronizing on the instance.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.ui.MangoPrimaryButton;

public class ActivityRlFrontpageBinding extends ViewDataBinding  {

    /**
     * No included layouts are declared, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array. Index 0 is the root, so
        // these run from 1 to 16 and must line up with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.ivDeviceTop, 4);
        sViewsWithIds.put(R.id.ivManguitoTop, 5);
        sViewsWithIds.put(R.id.tvInteractWithWords, 6);
        sViewsWithIds.put(R.id.tvEveryWordIsClickable, 7);
        sViewsWithIds.put(R.id.dottedLine, 8);
        sViewsWithIds.put(R.id.ivDeviceBottom, 9);
        sViewsWithIds.put(R.id.ivManguitoBottom, 10);
        sViewsWithIds.put(R.id.tvAnswerQuestions, 11);
        sViewsWithIds.put(R.id.tvQuizYourUnderstanding, 12);
        sViewsWithIds.put(R.id.btnStartNext, 13);
        sViewsWithIds.put(R.id.tvSetup, 14);
        sViewsWithIds.put(R.id.tvProgress, 15);
        sViewsWithIds.put(R.id.progress, 16);
    }
    // views
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final MangoPrimaryButton btnStartNext;
    @NonNull
    public final View dottedLine;
    @NonNull
    public final LottieAnimationView ivDeviceBottom;
    @NonNull
    public final LottieAnimationView ivDeviceTop;
    @NonNull
    public final ImageView ivManguitoBottom;
    @NonNull
    public final ImageView ivManguitoTop;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final View progress;
    @NonNull
    public final TextView tvAnswerQuestions;
    @NonNull
    public final TextView tvEveryWordIsClickable;
    @NonNull
    public final TextView tvInteractWithWords;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvQuizYourUnderstanding;
    @NonNull
    public final TextView tvSetup;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * -1 sets every bit, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ActivityRlFrontpageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 slots hold the 16 mapped views plus the root at index 0. For example, ivDeviceTop
        // maps to 4 and is cast from bindings[4] to LottieAnimationView. The cast fails with
        // ClassCastException if the layout holds another view class there.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnBack = (ImageButton) bindings[1];
        this.btnStartNext = (MangoPrimaryButton) bindings[13];
        this.dottedLine = (View) bindings[8];
        this.ivDeviceBottom = (LottieAnimationView) bindings[9];
        this.ivDeviceTop = (LottieAnimationView) bindings[4];
        this.ivManguitoBottom = (ImageView) bindings[10];
        this.ivManguitoTop = (ImageView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is what bind checks, so clearing it makes a second bind on the same root
        // throw instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.progress = (View) bindings[16];
        this.tvAnswerQuestions = (TextView) bindings[11];
        this.tvEveryWordIsClickable = (TextView) bindings[7];
        this.tvInteractWithWords = (TextView) bindings[6];
        this.tvProgress = (TextView) bindings[15];
        this.tvQuizYourUnderstanding = (TextView) bindings[12];
        this.tvSetup = (TextView) bindings[14];
        this.tvSubtitle = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Leaves a single dirty bit set and a rebind requested, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static ActivityRlFrontpageBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component, which is null unless one was registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRlFrontpageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying the tag "layout/activity_rl_frontpage_0" passes; any other tag, or
        // null after an earlier bind, raises a RuntimeException naming it.
        if (!"layout/activity_rl_frontpage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRlFrontpageBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityRlFrontpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRlFrontpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false returns the layout's own root, which then has to pass
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_rl_frontpage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRlFrontpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRlFrontpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout id; the cast assumes it yields
        // this class.
        return (ActivityRlFrontpageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rl_frontpage, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the same lock that executeBindings and
                // hasPendingBindings use.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a concurrent invalidateAll is
            // either consumed here or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
