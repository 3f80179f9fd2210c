/*
 * Wraps the completed-lesson screen's view tree in a binding object that exposes seventeen of its
 * views as typed fields, with no variables or observed fields to push into them. Each static bind
 * or inflate path ends in the constructor. The constructor resolves the views once through the
 * static id table, clears the root's tag and schedules a first rebind. After that the only state
 * is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance's lock.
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

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.ui.MangoPrimaryButton;
import com.pelmebex.android.newdesigns.ui.MangoSecondaryButton;

public class ActivityRlCompletedBinding extends ViewDataBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve, so the id table below is
     * its only guide.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take 1 to 17, and each number must match the index cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.ivComplete, 2);
        sViewsWithIds.put(R.id.tvYouCompleted, 3);
        sViewsWithIds.put(R.id.tvYourScore, 4);
        sViewsWithIds.put(R.id.tvYouAnswered, 5);
        sViewsWithIds.put(R.id.btnSeeAnswers, 6);
        sViewsWithIds.put(R.id.ivScoreIcon, 7);
        sViewsWithIds.put(R.id.dottedLine, 8);
        sViewsWithIds.put(R.id.tvYouLearned, 9);
        sViewsWithIds.put(R.id.tvMakeSureToReview, 10);
        sViewsWithIds.put(R.id.btnSeeNewVocab, 11);
        sViewsWithIds.put(R.id.ivLearnedVocabIcon, 12);
        sViewsWithIds.put(R.id.btnStartNext, 13);
        sViewsWithIds.put(R.id.tvSetup, 14);
        sViewsWithIds.put(R.id.tvProgress, 15);
        sViewsWithIds.put(R.id.tvRestartThisLesson, 16);
        sViewsWithIds.put(R.id.progress, 17);
    }
    // views
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final MangoSecondaryButton btnSeeAnswers;
    @NonNull
    public final MangoSecondaryButton btnSeeNewVocab;
    @NonNull
    public final MangoPrimaryButton btnStartNext;
    @NonNull
    public final View dottedLine;
    @NonNull
    public final ImageView ivComplete;
    @NonNull
    public final ImageView ivLearnedVocabIcon;
    @NonNull
    public final ImageView ivScoreIcon;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final View progress;
    @NonNull
    public final TextView tvMakeSureToReview;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvRestartThisLesson;
    @NonNull
    public final TextView tvSetup;
    @NonNull
    public final TextView tvYouAnswered;
    @NonNull
    public final TextView tvYouCompleted;
    @NonNull
    public final TextView tvYouLearned;
    @NonNull
    public final TextView tvYourScore;

    /**
     * Starts with every bit set (-1), so a binding counts as pending even before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityRlCompletedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields, here 0, which is why
        // onFieldChange never has anything to report.
        super(bindingComponent, root, 0);
        // Size 18 is the 17 mapped ids plus the root in slot 0. For example, btnSeeAnswers has
        // slot 6 in the table, so it is read from bindings[6] below. A view whose class differs
        // from its cast throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnBack = (ImageButton) bindings[1];
        this.btnSeeAnswers = (MangoSecondaryButton) bindings[6];
        this.btnSeeNewVocab = (MangoSecondaryButton) bindings[11];
        this.btnStartNext = (MangoPrimaryButton) bindings[13];
        this.dottedLine = (View) bindings[8];
        this.ivComplete = (ImageView) bindings[2];
        this.ivLearnedVocabIcon = (ImageView) bindings[12];
        this.ivScoreIcon = (ImageView) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // With the tag cleared, a later bind call on this same root finds null, fails the
        // "layout/activity_rl_completed_0" check and throws, so a root is wrapped at most once
        // this way.
        this.mboundView0.setTag(null);
        this.progress = (View) bindings[17];
        this.tvMakeSureToReview = (TextView) bindings[10];
        this.tvProgress = (TextView) bindings[15];
        this.tvRestartThisLesson = (TextView) bindings[16];
        this.tvSetup = (TextView) bindings[14];
        this.tvYouAnswered = (TextView) bindings[5];
        this.tvYouCompleted = (TextView) bindings[3];
        this.tvYouLearned = (TextView) bindings[9];
        this.tvYourScore = (TextView) bindings[4];
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested, so hasPendingBindings stays
        // true until executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static ActivityRlCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRlCompletedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated as this layout's root, including a root already bound
        // here; the message shows the tag found, which may be null.
        if (!"layout/activity_rl_completed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRlCompletedBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityRlCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRlCompletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_rl_completed, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRlCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRlCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRlCompletedBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rl_completed, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with executeBindings reading and
                // clearing the flags on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen as one locked step; with no expressions to evaluate,
            // clearing the flags is the whole effect of a rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
