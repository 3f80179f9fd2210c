/*
 * Binds the slide test layout's views to a PresentationSlideModel, putting its source and target
 * display text, its manguitoDrawable image and a literal-switch visibility onto four views.
 * Setting the model, or a change in any of its three watched ObservableFields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views whose bits are set. The static inflate and bind methods are the entry
 * points; all of them yield an instance whose constructor maps the nineteen views and schedules a
 * full first bind.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.TimedProgressView;
import com.pelmebex.android.common.model.Line;
import com.pelmebex.android.slides.model.PresentationSlide;
import com.pelmebex.android.slides.refactor.viewmodel.PresentationSlideModel;
import com.pelmebex.android.slides.widget.MangoSwitchView;

public class FragmentSlideTestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps IDs of views that have an ID but no binding expression to their slots in the bindings
     * array; slots 5 to 18 come from here, while slots 0 to 4 are the views the constructor treats
     * as expression-bound.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton btnMic;
    public final ImageButton btnRestart;
    public final Button btnShowAnswer;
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
    public final TimedProgressView timer;
    public final MangoTextView tvBottom;
    public final MangoTextView tvTop;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ground, 5);
        sViewsWithIds.put(R.id.btn_show_answer, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.btn_mic, 8);
        sViewsWithIds.put(R.id.btn_speaker, 9);
        sViewsWithIds.put(R.id.btn_restart, 10);
        sViewsWithIds.put(R.id.guideline_center_vertical, 11);
        sViewsWithIds.put(R.id.guideline_landscape_ground, 12);
        sViewsWithIds.put(R.id.guideline_bottom_margin, 13);
        sViewsWithIds.put(R.id.guideline_left_margin, 14);
        sViewsWithIds.put(R.id.guideline_right_margin, 15);
        sViewsWithIds.put(R.id.guideline_center_horizontal, 16);
        sViewsWithIds.put(R.id.guideline_source_text, 17);
        sViewsWithIds.put(R.id.guideline_understood_literal, 18);
    }

    /**
     * May be null; a null model makes the next bind write null text, a null drawable and GONE
     * visibility.
     */
    private PresentationSlideModel mPresentationSlideVM;
    /**
     * Pending-work bits: 1 target text field changed, 2 drawable field changed, 4 source text
     * field changed, 8 model replaced, 16 everything invalidated; read and written under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public FragmentSlideTestBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 reserves listener slots for the three ObservableFields that executeBindings
        // registers under local ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Nineteen slots: 0 is the root ConstraintLayout, 1 to 4 the expression-bound views, 5 to
        // 18 the ID-only views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnMic = (ImageButton) bindings[8];
        this.btnRestart = (ImageButton) bindings[10];
        this.btnShowAnswer = (Button) bindings[6];
        this.btnSpeaker = (ImageButton) bindings[9];
        this.guidelineBottomMargin = (Guideline) bindings[13];
        this.guidelineCenterHorizontal = (Guideline) bindings[16];
        this.guidelineCenterVertical = (Guideline) bindings[11];
        this.guidelineLandscapeGround = (Guideline) bindings[12];
        this.guidelineLeftMargin = (Guideline) bindings[14];
        this.guidelineRightMargin = (Guideline) bindings[15];
        this.guidelineSourceText = (Guideline) bindings[17];
        this.guidelineUnderstoodLiteral = (Guideline) bindings[18];
        this.ivGround = (ImageView) bindings[5];
        this.ivManguito = (ImageView) bindings[4];
        // Once mapBindings has found the expression-bound views, their plain tags are cleared to
        // null.
        this.ivManguito.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.switchUnderstoodLiteral = (MangoSwitchView) bindings[1];
        this.switchUnderstoodLiteral.setTag(null);
        this.timer = (TimedProgressView) bindings[7];
        this.tvBottom = (MangoTextView) bindings[3];
        this.tvBottom.setTag(null);
        this.tvTop = (MangoTextView) bindings[2];
        this.tvTop.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 16 and schedules the first bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this)  {
            // Bit 16 alone makes every section of executeBindings run, since each mask it tests
            // (25, 24, 26, 28) includes 16.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this)  {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 12:
                this.setPresentationSlideVM((PresentationSlideModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresentationSlideVM(PresentationSlideModel PresentationSlideVM) {
        this.mPresentationSlideVM = PresentationSlideVM;
        synchronized(this)  {
            // Bit 8 makes the next bind reread all three fields from the new model and move the
            // listeners onto them, so the old model's fields stop driving these views.
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    public PresentationSlideModel getPresentationSlideVM() {
        return this.mPresentationSlideVM;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0
     * targetDisplayText, 1 manguitoDrawable, 2 sourceDisplayText; any other slot returns false, so
     * no rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTargetDispla((ObservableField) object, fieldId);
            case 1:
                return this.onChangeManguitoDraw((ObservableField) object, fieldId);
            case 2:
                return this.onChangeSourceDispla((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTargetDispla(ObservableField<SpannableStringBuilder> observable, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set; other ids are ignored,
        // and returning true tells the base class a rebind is needed.
        switch(fieldId) {
            case 0:
                synchronized(this)  {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeManguitoDraw(ObservableField<Drawable> observable, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this)  {
                    // Bit 2 is covered only by mask 26, so the next bind touches just ivManguito.
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSourceDispla(ObservableField<SpannableStringBuilder> observable, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this)  {
                    // Bit 4 is covered only by mask 28, so the next bind touches just tvTop.
                    this.mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this)  {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving during this bind sets fresh
            // bits and leads to another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        int literalVisibility = 0;
        ObservableField<SpannableStringBuilder> targetDisplayText = null;
        SpannableStringBuilder targetText = null;
        PresentationSlide slide = null;
        Drawable manguitoDrawableValue = null;
        PresentationSlideModel mPresentationSlideVM = this.mPresentationSlideVM;
        ObservableField<Drawable> manguitoDrawable = null;
        SpannableStringBuilder sourceText = null;
        ObservableField<SpannableStringBuilder> sourceDisplayText = null;
        Line line = null;
        // 31 covers all five bits. Example: after only manguitoDrawable changes the flags are 2; 2
        // & 25, 2 & 24 and 2 & 28 are zero while 2 & 26 is 2, so only the drawable is reread and
        // applied.
        if((dirtyFlags & 31) != 0) {


            if((dirtyFlags & 25) != 0) {

                if(mPresentationSlideVM != null) {
                    targetDisplayText = mPresentationSlideVM.targetDisplayText;
                }
                // Runs even when the field is null: slot 0 then switches its listener to the new
                // model's field, or drops it when there is none.
                this.updateRegistration(0, targetDisplayText);


                if(targetDisplayText != null) {
                    targetText = targetDisplayText.get();
                }
            }
            // Mask 24 is 16 | 8, so literal visibility depends only on replacing the model or a
            // full invalidation; a later change inside the slide or its line shows only after one
            // of those.
            if((dirtyFlags & 24) != 0) {

                if(mPresentationSlideVM != null) {
                    slide = mPresentationSlideVM.getSlide();
                }

                if(slide != null) {
                    line = slide.getLine();
                }

                // A null anywhere along model, slide and line leaves literal false, so the switch
                // gets GONE.
                boolean literal = false;

                if(line != null) {
                    literal = line.hasLiteral();
                }
                if((dirtyFlags & 24) != 0) {
                    if(literal) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                literalVisibility = (literal) ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 26) != 0) {

                if(mPresentationSlideVM != null) {
                    manguitoDrawable = mPresentationSlideVM.manguitoDrawable;
                }
                this.updateRegistration(1, manguitoDrawable);


                if(manguitoDrawable != null) {
                    manguitoDrawableValue = manguitoDrawable.get();
                }
            }
            if((dirtyFlags & 28) != 0) {

                if(mPresentationSlideVM != null) {
                    sourceDisplayText = mPresentationSlideVM.sourceDisplayText;
                }
                this.updateRegistration(2, sourceDisplayText);


                if(sourceDisplayText != null) {
                    sourceText = sourceDisplayText.get();
                }
            }
        }
        // Each view is written only under the same mask as the section that computed its value, so
        // skipped sections never push stale nulls onto views.
        if((dirtyFlags & 26) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivManguito, manguitoDrawableValue);
        }
        if((dirtyFlags & 24) != 0) {

            this.switchUnderstoodLiteral.setVisibility(literalVisibility);
        }
        if((dirtyFlags & 25) != 0) {

            // tvBottom shows the target text and tvTop below shows the source text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottom, targetText);
        }
        if((dirtyFlags & 28) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTop, sourceText);
        }
    }
    /**
     * Inflates into parent, attaching only when attachToRoot is true, with the default binding
     * component.
     */
    public static FragmentSlideTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSlideTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSlideTestBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_slide_test, parent, attachToRoot, bindingComponent);
    }
    public static FragmentSlideTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSlideTestBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the inflater has no container to build layout params for, and bind
        // then checks the root's tag.
        return bind(inflater.inflate(R.layout.fragment_slide_test, null, false), bindingComponent);
    }
    public static FragmentSlideTestBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSlideTestBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker string, including null, makes this throw
        // RuntimeException before a binding is built.
        if(!"layout/fragment_slide_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSlideTestBinding(bindingComponent, view);
    }
}
