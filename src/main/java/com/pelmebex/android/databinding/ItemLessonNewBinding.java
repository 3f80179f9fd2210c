/*
 * Shows one lesson button by copying drawables, texts and visibility values from an observed
 * NewLessonVM into seven views. setLessonVM stores the model, registers it in observation slot 0
 * and raises bit 0x1. A property change notified by the model arrives through onFieldChange and
 * raises the same bit. executeBindings then takes and clears the bits and, if any were set,
 * re-reads every getter and rewrites every view. The static inflate and bind methods build the
 * binding from a root tagged for this layout.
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
import com.pelmebex.android.newdesigns.pathway.NewLessonVM;

/**
 * Binding for one lesson button of a chapter. NewLessonVM is observable: a change notified on it
 * (for example the icons after a download) rebinds the row.
 */
public class ItemLessonNewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every view is found through its binding tag and has that tag cleared
        // in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView ivMiniIcon;
    @NonNull
    public final ImageView ivMiniIconBg;
    @NonNull
    public final ImageView ivReviewIcon;
    @NonNull
    public final ImageView ivRLIcon;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvReview;
    // variables
    @Nullable
    private NewLessonVM mLessonVM;

    // runtime
    private long mDirtyFlags = -1L;

    public ItemLessonNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 1 reserves slot 0 for observing the lesson model; setLessonVM
        // registers that slot and onFieldChange routes it.
        super(bindingComponent, root, 1);
        // Eight slots: 0 is the root and 1 to 7 are the tagged progress bar, images and texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivMiniIcon = (ImageView) bindings[3];
        this.ivMiniIcon.setTag(null);
        this.ivMiniIconBg = (ImageView) bindings[2];
        this.ivMiniIconBg.setTag(null);
        this.ivReviewIcon = (ImageView) bindings[6];
        this.ivReviewIcon.setTag(null);
        this.ivRLIcon = (ImageView) bindings[7];
        this.ivRLIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        this.tvNum = (TextView) bindings[4];
        this.tvNum.setTag(null);
        this.tvReview = (TextView) bindings[5];
        this.tvReview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the force bit is set; the 0x3 mask in executeBindings still catches it.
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
        // 13 is the only id handled. Other ids return false and leave the model as it was.
        if (13 == variableId) {
            setLessonVM((NewLessonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLessonVM(@Nullable NewLessonVM LessonVM) {
        // The view model is observed, so a property change notified on it marks this binding dirty.
        updateRegistration(0, LessonVM);
        // Passing a new model moves the observation to it, so notifications from an earlier model
        // no longer mark this row dirty.
        this.mLessonVM = LessonVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told about id 13, and then a rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public NewLessonVM getLessonVM() {
        return mLessonVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLessonVM((com.pelmebex.android.newdesigns.pathway.NewLessonVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLessonVM(com.pelmebex.android.newdesigns.pathway.NewLessonVM LessonVM, int fieldId) {
        // Every bindable of the view model feeds this row, so any notified property (or _all, 0)
        // rebinds it.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true lets the base class schedule the rebind; fieldId is never inspected.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change notified during this pass
        // sets new bits and causes another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.android.newdesigns.pathway.NewLessonVM lessonVM = mLessonVM;
        android.graphics.drawable.Drawable lessonVMProgressBackground = null;
        android.graphics.drawable.Drawable lessonVMMiniIconBgDrawable = null;
        android.graphics.drawable.Drawable lessonVMMiniIconDrawable = null;
        android.graphics.drawable.Drawable lessonVMReviewRLIconDrawable = null;
        com.pelmebex.android.newdesigns.pathway.LearningActivity lessonVMLearningActivity = null;
        java.lang.String lessonVMLearningActivityDisplayNumber = null;
        java.lang.String lessonVMGetReviewText = null;
        // The visibility locals start at 0, which is View.VISIBLE. With a null model, all four
        // controlled views are shown with null drawables and text.
        int lessonVMDisplayNumTextVisibility = 0;
        int lessonVMReviewTextVisibility = 0;
        int lessonVMReviewIconVisibility = 0;
        int lessonVMReviewRLIconVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // All ten getters are read whenever any bit is set. There is no per-property flag,
                // so a single property change re-reads and rewrites the whole row.
                if (lessonVM != null) {
                    // read lessonVM.progressBackground
                    lessonVMProgressBackground = lessonVM.getProgressBackground();
                    // read lessonVM.miniIconBgDrawable
                    lessonVMMiniIconBgDrawable = lessonVM.getMiniIconBgDrawable();
                    // read lessonVM.miniIconDrawable
                    lessonVMMiniIconDrawable = lessonVM.getMiniIconDrawable();
                    // read lessonVM.reviewRLIconDrawable
                    lessonVMReviewRLIconDrawable = lessonVM.getReviewRLIconDrawable();
                    // read lessonVM.learningActivity
                    lessonVMLearningActivity = lessonVM.getLearningActivity();
                    // read lessonVM.getReviewText
                    lessonVMGetReviewText = lessonVM.getGetReviewText();
                    // read lessonVM.displayNumTextVisibility
                    lessonVMDisplayNumTextVisibility = lessonVM.getDisplayNumTextVisibility();
                    // read lessonVM.reviewTextVisibility
                    lessonVMReviewTextVisibility = lessonVM.getReviewTextVisibility();
                    // read lessonVM.reviewIconVisibility
                    lessonVMReviewIconVisibility = lessonVM.getReviewIconVisibility();
                    // read lessonVM.reviewRLIconVisible
                    lessonVMReviewRLIconVisible = lessonVM.getReviewRLIconVisible();
                }
                // The number text needs a learning activity. When the model or its activity is
                // null, tvNum gets null text; otherwise the number is turned into a string, so 5
                // becomes "5".
                if (lessonVMLearningActivity != null) {
                    // read String.valueOf(lessonVM.learningActivity.displayNumber)
                    lessonVMLearningActivityDisplayNumber = java.lang.String.valueOf(lessonVMLearningActivity.getDisplayNumber());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The progress bar only gets a background drawable here; its progress value is not set
            // by this binding.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.progress, lessonVMProgressBackground);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMiniIconBg, lessonVMMiniIconBgDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMiniIcon, lessonVMMiniIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, lessonVMLearningActivityDisplayNumber);
            // Visibility ints go straight to setVisibility, so the model has to supply View
            // constants such as VISIBLE, INVISIBLE or GONE.
            this.tvNum.setVisibility(lessonVMDisplayNumTextVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReview, lessonVMGetReviewText);
            this.tvReview.setVisibility(lessonVMReviewTextVisibility);
            // ivReviewIcon gets only a visibility; its image is not bound here.
            this.ivReviewIcon.setVisibility(lessonVMReviewIconVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRLIcon, lessonVMReviewRLIconDrawable);
            this.ivRLIcon.setVisibility(lessonVMReviewRLIconVisible);
        }
    }

    @NonNull
    public static ItemLessonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLessonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLessonNewBinding>inflate(inflater, R.layout.item_lesson_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLessonNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLessonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_lesson_new, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLessonNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLessonNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout makes bind throw.
        if (!"layout/item_lesson_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLessonNewBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): lessonVM
        flag 1 (0x2L): null
    flag mapping end*/
}
