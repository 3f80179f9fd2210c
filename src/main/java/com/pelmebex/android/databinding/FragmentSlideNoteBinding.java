/*
 * Binds the slide-note layout to a NoteSlideViewModel by keeping a bit mask of pending updates
 * that setters and field callbacks raise and executeBindings reads and clears. Bit 1 marks a
 * change of the observed drawable field, bit 2 a new view model, and bit 4 a full invalidation.
 * The image depends on all three bits, while the note text and title depend only on bits 2 and 4.
 * The constructor resolves the views once and ends with invalidateAll, so the first pass refreshes
 * every bound view. The static inflate and bind methods create instances, and bind first checks
 * the root view's layout tag.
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
import android.widget.ImageView;
import android.widget.ScrollView;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.slides.model.NoteSlide;
import com.pelmebex.android.slides.refactor.viewmodel.NoteSlideViewModel;

public class FragmentSlideNoteBinding extends ViewDataBinding {

    public final Guideline guidelineBottomMargin;
    public final Guideline guidelineLandscapeGround;
    public final Guideline guidelineLeftMargin;
    public final Guideline guidelineRightMargin;
    public final Guideline guidelineTopMargin;
    public final ImageView ivGround;
    public final ImageView ivManguito;
    public final ConstraintLayout root;
    public final ScrollView scrollview;
    public final MangoTextView tvNote;
    public final MangoTextView tvTitle;
    private NoteSlideViewModel mNoteSlideVM;
    /**
     * Every read and write of this mask happens inside synchronized(this). The -1 start value is
     * replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 10 of the array that mapBindings fills. Slots 0 to 3 hold the
     * root, tvNote, tvTitle and ivManguito.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_ground, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.guideline_landscape_ground, 6);
        sViewsWithIds.put(R.id.guideline_bottom_margin, 7);
        sViewsWithIds.put(R.id.guideline_left_margin, 8);
        sViewsWithIds.put(R.id.guideline_right_margin, 9);
        sViewsWithIds.put(R.id.guideline_top_margin, 10);
    }

    public FragmentSlideNoteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-field slot, used as local field id 0 for the view
        // model's drawable field.
        super(bindingComponent, root, 1);
        // 11 is the array length, covering slots 0 through 10 that are read below.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.guidelineBottomMargin = (Guideline) bindings[7];
        this.guidelineLandscapeGround = (Guideline) bindings[6];
        this.guidelineLeftMargin = (Guideline) bindings[8];
        this.guidelineRightMargin = (Guideline) bindings[9];
        this.guidelineTopMargin = (Guideline) bindings[10];
        this.ivGround = (ImageView) bindings[4];
        this.ivManguito = (ImageView) bindings[3];
        this.ivManguito.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.scrollview = (ScrollView) bindings[5];
        this.tvNote = (MangoTextView) bindings[1];
        this.tvNote.setTag(null);
        this.tvTitle = (MangoTextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the mask to 4 and schedules the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 4. Both masks tested in
            // executeBindings, 7 and 6, include 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the mask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 11 is handled, and a value of the wrong type throws ClassCastException on
     * the cast. Returning false for other ids tells the caller this layout does not use that
     * variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 11:
                setNoteSlideVM((NoteSlideViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setNoteSlideVM(NoteSlideViewModel noteSlideVM) {
        // Null is accepted: the next pass then clears the note text and drawable and passes 0 to
        // the title.
        this.mNoteSlideVM = noteSlideVM;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public NoteSlideViewModel getNoteSlideVM() {
        return this.mNoteSlideVM;
    }

    /**
     * Local field id 0 is the drawable field registered in executeBindings through
     * updateRegistration(0, ...). Returning true asks the base class for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeManguitoDraw((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * ObservableField.set reports its change with field id 0, and any other id is ignored.
     */
    private boolean onChangeManguitoDraw(ObservableField<Drawable> manguitoDraw, int fieldId) {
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
     * The mask is copied and zeroed under the lock, so a change that arrives during this pass sets
     * fresh bits and leads to another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpannableStringBuilder tvNoteNoteSlideVMLiteralText = null;
        ObservableField<Drawable> noteSlideVMManguitoDrawable = null;
        NoteSlideViewModel noteSlideVM = this.mNoteSlideVM;
        int noteSlideVMSlideTypeResourceId = 0;
        Drawable ivManguitoAndroidDatabindingCollectionsDynamicListObjectNoteSlideVMManguitoDrawableGet1 = null;
        NoteSlide noteSlideVMSlide = null;
        // Example: after only a drawable change the mask is 1, so 7 & 1 passes but 6 & 1 is 0, and
        // only the image is read and set.
        if ((7 & dirtyFlags) != 0) {
            if ((6 & dirtyFlags) != 0) {
                if (noteSlideVM != null) {
                    tvNoteNoteSlideVMLiteralText = noteSlideVM.getLiteralText();
                    noteSlideVMSlide = noteSlideVM.getSlide();
                }
                if (noteSlideVMSlide != null) {
                    noteSlideVMSlideTypeResourceId = noteSlideVMSlide.getTypeResourceId();
                }
            }
            if (noteSlideVM != null) {
                noteSlideVMManguitoDrawable = noteSlideVM.manguitoDrawable;
            }
            // Observation is re-pointed on every pass, so a new model's field is watched. With
            // null, nothing is watched.
            updateRegistration(0, noteSlideVMManguitoDrawable);
            if (noteSlideVMManguitoDrawable != null) {
                ivManguitoAndroidDatabindingCollectionsDynamicListObjectNoteSlideVMManguitoDrawableGet1 = noteSlideVMManguitoDrawable.get();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            // Receives null when the model or its drawable field is null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivManguito, ivManguitoAndroidDatabindingCollectionsDynamicListObjectNoteSlideVMManguitoDrawableGet1);
        }
        if ((6 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, tvNoteNoteSlideVMLiteralText);
            // setText(int) treats the slide's type value as a string resource id. It stays 0 when
            // the model or its slide is null.
            this.tvTitle.setText(noteSlideVMSlideTypeResourceId);
        }
    }

    public static FragmentSlideNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSlideNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and default or supplied
        // component.
        return (FragmentSlideNoteBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_slide_note, root, attachToRoot, bindingComponent);
    }

    public static FragmentSlideNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSlideNoteBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_slide_note, null, false), bindingComponent);
    }

    public static FragmentSlideNoteBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSlideNoteBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag. Any other view throws, and the
        // message includes the tag it actually has.
        if ("layout/fragment_slide_note_0".equals(view.getTag())) {
            return new FragmentSlideNoteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
