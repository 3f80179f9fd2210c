/*
 * Binds the presentation slide layout to a PresentationSlideModel through a bit mask of pending
 * updates. Bits 1, 2 and 4 mark changes in three observed fields: target text, drawable and source
 * text. Bit 8 marks a new view model and bit 16 a full invalidation. executeBindings copies and
 * clears the mask, then refreshes only the views whose inputs are marked, each through its own
 * mask. The literal switch's visibility is derived from the slide's line and is recomputed only on
 * bits 8 or 16. The static inflate and bind methods create instances after checking the root's
 * layout tag.
 */
package com.pelmebex.android.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Line;
import com.pelmebex.android.slides.model.PresentationSlide;
import com.pelmebex.android.slides.refactor.viewmodel.PresentationSlideModel;
import com.pelmebex.android.slides.widget.MangoSwitchView;

public class FragmentSlidePresentationBinding extends ViewDataBinding {

    public final ImageButton btnMic;
    public final ImageButton btnSpeaker;
    public final Guideline guidelineBottomMargin;
    public final Guideline guidelineCenterHorizontal;
    public final Guideline guidelineCenterVertical;
    public final Guideline guidelineLandscapeGround;
    public final Guideline guidelineLeftMargin;
    public final Guideline guidelineRightMargin;
    public final Guideline guidelineSourceText;
    public final Guideline guidelineUnderstoodLiteral;
    public final ImageView ivGround;
    public final ImageView ivManguito;
    public final ConstraintLayout root;
    public final MangoSwitchView switchUnderstoodLiteral;
    public final MangoTextView tvBottom;
    public final MangoTextView tvTop;
    private PresentationSlideModel mPresentationSlideVM;
    /**
     * Every access happens inside synchronized(this). The -1 start value is overwritten to 16 by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 5 to 15 of the bindings array. Slots 0 to 4 hold the root, the switch, tvTop,
     * tvBottom and ivManguito, the views that receive values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_ground, 5);
        sViewsWithIds.put(R.id.btn_mic, 6);
        sViewsWithIds.put(R.id.btn_speaker, 7);
        sViewsWithIds.put(R.id.guideline_center_vertical, 8);
        sViewsWithIds.put(R.id.guideline_landscape_ground, 9);
        sViewsWithIds.put(R.id.guideline_bottom_margin, 10);
        sViewsWithIds.put(R.id.guideline_left_margin, 11);
        sViewsWithIds.put(R.id.guideline_right_margin, 12);
        sViewsWithIds.put(R.id.guideline_center_horizontal, 13);
        sViewsWithIds.put(R.id.guideline_source_text, 14);
        sViewsWithIds.put(R.id.guideline_understood_literal, 15);
    }

    public FragmentSlidePresentationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves three observed-field slots: local id 0 for target text, 1 for the drawable and
        // 2 for the source text.
        super(bindingComponent, root, 3);
        // 16 is the array length, covering slots 0 through 15 read below.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnMic = (ImageButton) bindings[6];
        this.btnSpeaker = (ImageButton) bindings[7];
        this.guidelineBottomMargin = (Guideline) bindings[10];
        this.guidelineCenterHorizontal = (Guideline) bindings[13];
        this.guidelineCenterVertical = (Guideline) bindings[8];
        this.guidelineLandscapeGround = (Guideline) bindings[9];
        this.guidelineLeftMargin = (Guideline) bindings[11];
        this.guidelineRightMargin = (Guideline) bindings[12];
        this.guidelineSourceText = (Guideline) bindings[14];
        this.guidelineUnderstoodLiteral = (Guideline) bindings[15];
        this.ivGround = (ImageView) bindings[5];
        this.ivManguito = (ImageView) bindings[4];
        this.ivManguito.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.switchUnderstoodLiteral = (MangoSwitchView) bindings[1];
        this.switchUnderstoodLiteral.setTag(null);
        this.tvBottom = (MangoTextView) bindings[3];
        this.tvBottom.setTag(null);
        this.tvTop = (MangoTextView) bindings[2];
        this.tvTop.setTag(null);
        setRootTag(root);
        // Sets the mask to 16 and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask tested in executeBindings (31, 25, 24, 26, 28), so all
            // bound views refresh.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 12 is accepted. A value of another type throws ClassCastException, and
     * other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 12:
                setPresentationSlideVM((PresentationSlideModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPresentationSlideVM(PresentationSlideModel presentationSlideVM) {
        this.mPresentationSlideVM = presentationSlideVM;
        synchronized (this) {
            // Bit 8 is in every refresh mask, so a new model, or null, reloads all four bound
            // views.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public PresentationSlideModel getPresentationSlideVM() {
        return this.mPresentationSlideVM;
    }

    /**
     * Maps each registration slot from executeBindings to the handler that raises its bit. An
     * unknown slot returns false, so no rebind is requested.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTargetDispla((ObservableField) object, fieldId);
            case 1:
                return onChangeManguitoDraw((ObservableField) object, fieldId);
            case 2:
                return onChangeSourceDispla((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Raises bit 1, which feeds only mask 25 and so refreshes only tvBottom.
     */
    private boolean onChangeTargetDispla(ObservableField<SpannableStringBuilder> targetDispla, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Raises bit 2, which feeds only mask 26 and so refreshes only the image.
     */
    private boolean onChangeManguitoDraw(ObservableField<Drawable> manguitoDraw, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Raises bit 4, which feeds only mask 28 and so refreshes only tvTop.
     */
    private boolean onChangeSourceDispla(ObservableField<SpannableStringBuilder> sourceDispla, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and zeroed under the lock so that changes arriving mid-pass
            // trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpannableStringBuilder tvBottomPresentationSlideVMTargetDisplayTextA = null;
        ObservableField<Drawable> presentationSlideVMManguitoDrawable = null;
        // Starts as 0, the visible state, and is switched to gone only when the slide's line
        // reports no literal.
        int switchUnderstoodLiteralVisibile = 0;
        PresentationSlide presentationSlideVMSlide = null;
        ObservableField<SpannableStringBuilder> presentationSlideVMTargetDispla = null;
        Drawable ivManguitoAndroidDatabindingCollectionsDynamicListObjectPresentationSlideVMManguitoDrawableGet1 = null;
        SpannableStringBuilder tvTopPresentationSlideVMSourceDisplayTextA = null;
        Line presentationSlideVMSlideLine = null;
        ObservableField<SpannableStringBuilder> presentationSlideVMSourceDispla = null;
        boolean hasLiteral = false;
        PresentationSlideModel presentationSlideVM = this.mPresentationSlideVM;
        // 31 covers all five input bits. Example: a source-text change leaves the mask at 4, and
        // of 25, 24, 26 and 28 only 28 & 4 is non-zero, so only tvTop is read and set.
        if ((31 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                if (presentationSlideVM != null) {
                    presentationSlideVMTargetDispla = presentationSlideVM.targetDisplayText;
                }
                // Re-registers slot 0 on every matching pass so a replaced model's field is
                // observed. Null stops observation of this slot.
                updateRegistration(0, presentationSlideVMTargetDispla);
                if (presentationSlideVMTargetDispla != null) {
                    tvBottomPresentationSlideVMTargetDisplayTextA = presentationSlideVMTargetDispla.get();
                }
            }
            // Walks model, slide and line. A null at any step leaves hasLiteral false.
            if ((24 & dirtyFlags) != 0) {
                if (presentationSlideVM != null) {
                    presentationSlideVMSlide = presentationSlideVM.getSlide();
                }
                if (presentationSlideVMSlide != null) {
                    presentationSlideVMSlideLine = presentationSlideVMSlide.getLine();
                }
                if (presentationSlideVMSlideLine != null) {
                    hasLiteral = presentationSlideVMSlideLine.hasLiteral();
                }
                if ((24 & dirtyFlags) != 0) {
                    if (hasLiteral) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // Gone (8) when there is no literal, including when no model, slide or line
                // exists.
                if (!hasLiteral) {
                    switchUnderstoodLiteralVisibile = 8;
                }
            }
            if ((26 & dirtyFlags) != 0) {
                if (presentationSlideVM != null) {
                    presentationSlideVMManguitoDrawable = presentationSlideVM.manguitoDrawable;
                }
                // Keeps slot 1 pointed at the current model's drawable field.
                updateRegistration(1, presentationSlideVMManguitoDrawable);
                if (presentationSlideVMManguitoDrawable != null) {
                    ivManguitoAndroidDatabindingCollectionsDynamicListObjectPresentationSlideVMManguitoDrawableGet1 = presentationSlideVMManguitoDrawable.get();
                }
            }
            if ((28 & dirtyFlags) != 0) {
                if (presentationSlideVM != null) {
                    presentationSlideVMSourceDispla = presentationSlideVM.sourceDisplayText;
                }
                // Keeps slot 2 pointed at the current model's source text field.
                updateRegistration(2, presentationSlideVMSourceDispla);
                if (presentationSlideVMSourceDispla != null) {
                    tvTopPresentationSlideVMSourceDisplayTextA = presentationSlideVMSourceDispla.get();
                }
            }
        }
        if ((26 & dirtyFlags) != 0) {
            // Passes null when the model or its drawable field is null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivManguito, ivManguitoAndroidDatabindingCollectionsDynamicListObjectPresentationSlideVMManguitoDrawableGet1);
        }
        if ((24 & dirtyFlags) != 0) {
            // Runs only on bits 8 or 16, because no field is observed for the line. A change in
            // whether the line has a literal shows only after the model is set again or everything
            // is invalidated.
            this.switchUnderstoodLiteral.setVisibility(switchUnderstoodLiteralVisibile);
        }
        if ((25 & dirtyFlags) != 0) {
            // Runs on a target-text change, a new model or full invalidation, and passes null text
            // when the field or model is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottom, tvBottomPresentationSlideVMTargetDisplayTextA);
        }
        if ((28 & dirtyFlags) != 0) {
            // Same rule as tvBottom, but driven by bit 4 and the source text field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTop, tvTopPresentationSlideVMSourceDisplayTextA);
        }
    }

    public static FragmentSlidePresentationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSlidePresentationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent.
        return (FragmentSlidePresentationBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_slide_presentation, root, attachToRoot, bindingComponent);
    }

    public static FragmentSlidePresentationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSlidePresentationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.fragment_slide_presentation, null, false), bindingComponent);
    }

    public static FragmentSlidePresentationBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSlidePresentationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root throws, and the message includes the tag it
        // actually has.
        if ("layout/fragment_slide_presentation_0".equals(view.getTag())) {
            return new FragmentSlidePresentationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
