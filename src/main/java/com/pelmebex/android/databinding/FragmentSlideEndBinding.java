/*
 * Binds the lesson-end slide layout to an EndSlideModel. setEndSlideVM stores the model and sets
 * bit 0. executeBindings then copies the model's lesson-completed string into completedLesson,
 * which is the only view this binding writes. The constructor maps thirteen views, keeps the root
 * in a private field and queues a full pass, so the text is set, to null, even before a model
 * arrives. The static inflate and bind methods create instances, and bind checks the root's tag
 * first.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.lesson.widget.LessonDownloadView;
import com.pelmebex.android.slides.refactor.viewmodel.EndSlideModel;

public class FragmentSlideEndBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 12 come from this map; slot 0, the root, and slot 1, completedLesson, are the two
     * views whose tags are cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView badge;
    public final MangoTextView completedLesson;
    public final MangoTextView congrats;
    public final Guideline guidelineBadgeBottom;
    public final Guideline guidelineBadgeTop;
    public final Guideline guidelineBottomMargin;
    public final Guideline guidelineLandscapeGround;
    public final Guideline guidelineLeftMargin;
    public final Guideline guidelineRightMargin;
    public final ImageView ivGround;
    public final LessonDownloadView lessonDownloadView;
    // Bit 0: end slide view model, bit 1: full rebind
    private long mDirtyFlags;
    private EndSlideModel mEndSlideVM;
    public final ImageView manguito;
    /**
     * The root ConstraintLayout from slot 0 has no public field; callers reach it through
     * getRoot().
     */
    private final ConstraintLayout mboundView0;
    
    public FragmentSlideEndBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 1 set.
        this.mDirtyFlags = -1L;
        // The 13 slots must match the id map and the layout; a mismatch makes a cast, such as the
        // LessonDownloadView at slot 4, throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.badge = (ImageView)bindings[3];
        this.completedLesson = (MangoTextView)bindings[1];
        this.completedLesson.setTag((Object)null);
        this.congrats = (MangoTextView)bindings[6];
        this.guidelineBadgeBottom = (Guideline)bindings[9];
        this.guidelineBadgeTop = (Guideline)bindings[10];
        this.guidelineBottomMargin = (Guideline)bindings[12];
        this.guidelineLandscapeGround = (Guideline)bindings[11];
        this.guidelineLeftMargin = (Guideline)bindings[7];
        this.guidelineRightMargin = (Guideline)bindings[8];
        this.ivGround = (ImageView)bindings[2];
        this.lessonDownloadView = (LessonDownloadView)bindings[4];
        this.manguito = (ImageView)bindings[5];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, because executeBindings tests only mask 0x3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // This id is the same one setEndSlideVM passes to notifyPropertyChanged; any other id
            // returns false.
            case 10: {
                this.setEndSlideVM((EndSlideModel)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setEndSlideVM(EndSlideModel EndSlideVM) {
        this.mEndSlideVM = EndSlideVM;
        // Bit 0 lies in mask 0x3, so the next pass rewrites the completed-lesson text, including
        // when the model is set to null.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    public EndSlideModel getEndSlideVM() {
        return this.mEndSlideVM;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because nothing is watched, changes inside the model after it is set do not refresh the
        // text; only another setEndSlideVM call or invalidateAll does.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String completedLesson = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and the clear happen under one lock, so a model set during the view
            // update keeps its bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        final EndSlideModel endSlideVM = this.mEndSlideVM;
        // Either bit triggers the read, for example 0x1 & 0x3 = 1; with a null model the string
        // stays null and the view is given null text.
        if ((dirtyFlags & 0x3L) != 0x0L && endSlideVM != null) {
            completedLesson = endSlideVM.getLessonCompletedString();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The same mask as above, so the text is written on every pass that finds anything
            // dirty.
            TextViewBindingAdapter.setText(this.completedLesson, completedLesson);
        }
    }
    
    public static FragmentSlideEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentSlideEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSlideEndBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_slide_end, root, attachToRoot, bindingComponent);
    }
    
    public static FragmentSlideEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentSlideEndBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the root to bind so that it gets the
        // same tag check.
        return bind(inflater.inflate(R.layout.fragment_slide_end, (ViewGroup)null, false), bindingComponent);
    }
    
    public static FragmentSlideEndBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentSlideEndBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails here, because equals is called on the literal.
        if (!"layout/fragment_slide_end_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSlideEndBinding(bindingComponent, view);
    }
    
    static {
        // The constructor's casts depend on these slot numbers; for example, slot 4 must be the
        // LessonDownloadView and slot 3 the badge image.
        sViewsWithIds.put(R.id.iv_ground, 2);
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.lesson_download_view, 4);
        sViewsWithIds.put(R.id.manguito, 5);
        sViewsWithIds.put(R.id.congrats, 6);
        sViewsWithIds.put(R.id.guideline_left_margin, 7);
        sViewsWithIds.put(R.id.guideline_right_margin, 8);
        sViewsWithIds.put(R.id.guideline_badge_bottom, 9);
        sViewsWithIds.put(R.id.guideline_badge_top, 10);
        sViewsWithIds.put(R.id.guideline_landscape_ground, 11);
        sViewsWithIds.put(R.id.guideline_bottom_margin, 12);
    }
}
