/*
 * Builds the view holder shared by presentation and test slides and keeps one nullable Slide that
 * drives only the manguito image. The switch, timer, text views and buttons are exposed as final
 * fields for callers to configure by hand. setSlide and invalidateAll each set a dirty bit and
 * request a rebind; executeBindings takes and clears the bits under the instance lock, then sets
 * ivManguito from SlideUtil when either bit was set. getRoot is narrowed to ConstraintLayout, and
 * executeBindings reads the context through it.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import com.pelmebex.android.BR;
import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.TimedProgressView;
import com.pelmebex.android.lessons.Slide;
import com.pelmebex.android.lessons.SlideUtil;
import com.pelmebex.android.slides.widget.MangoSwitchView;

/**
 * Binding shared by presentation and test slides: source and target text, the understood/literal switch, the
 * answer timer and the speaker, restart and microphone buttons. The slide variable picks the manguito.
 */
public class FragmentSlideTestPresentationBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are found by id; slot 0 is the root and slot 1 the image bound to the
        // slide, which mapBindings finds by its tag, so it has no entry here.
        sViewsWithIds.put(R.id.switch_view_understood_literal, 2);
        sViewsWithIds.put(R.id.tv_top, 3);
        sViewsWithIds.put(R.id.tv_bottom, 4);
        sViewsWithIds.put(R.id.timer, 5);
        sViewsWithIds.put(R.id.btn_show_answer, 6);
        sViewsWithIds.put(R.id.btn_restart, 7);
        sViewsWithIds.put(R.id.btn_speaker, 8);
        sViewsWithIds.put(R.id.btn_mic, 9);
    }
    @NonNull
    public final ImageButton btnMic;
    @NonNull
    public final ImageButton btnRestart;
    @NonNull
    public final Button btnShowAnswer;
    @NonNull
    public final ImageButton btnSpeaker;
    @NonNull
    public final ImageView ivManguito;
    @NonNull
    public final MangoSwitchView switchViewUnderstoodLiteral;
    @NonNull
    public final TimedProgressView timer;
    @NonNull
    public final MangoTextView tvBottom;
    @NonNull
    public final MangoTextView tvTop;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private Slide mSlide;

    public FragmentSlideTestPresentationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root, the image and the eight id-mapped views; the highest index read
        // below is 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnMic = (ImageButton) bindings[9];
        this.btnRestart = (ImageButton) bindings[7];
        this.btnShowAnswer = (Button) bindings[6];
        this.btnSpeaker = (ImageButton) bindings[8];
        this.ivManguito = (ImageView) bindings[1];
        // The image and the root have their lookup tags cleared once they are captured.
        this.ivManguito.setTag(null);
        this.switchViewUnderstoodLiteral = (MangoSwitchView) bindings[2];
        this.timer = (TimedProgressView) bindings[5];
        this.tvBottom = (MangoTextView) bindings[4];
        this.tvTop = (MangoTextView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The cast holds because slot 0 is the same root view that the constructor already cast to
        // ConstraintLayout.
        return (ConstraintLayout) super.getRoot();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; the initial all-ones value is replaced here
                // when the constructor calls this method.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means the image has not yet been brought up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the slide id and returns false for any other id.
        if (BR.slide == variableId) {
            setSlide((Slide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSlide(@Nullable Slide Slide) {
        this.mSlide = Slide;
        synchronized(this) {
            // Taken under the lock that executeBindings also uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first, then a rebind is queued to refresh the image.
        notifyPropertyChanged(BR.slide);
        super.requestRebind();
    }

    @Nullable
    public Slide getSlide() {
        return mSlide;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, editing a Slide in place does not update the image; callers
        // must call setSlide again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock lets a concurrent setSlide set a fresh bit that
            // brings a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Slide slide = mSlide;
        android.graphics.drawable.Drawable slideManguitoDrawable = null;

        // True after setSlide (0x1 & 0x3 = 1) or invalidateAll (0x2 & 0x3 = 2), and false only
        // when neither bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
                // The manguito follows the slide type; no slide leaves the image empty.
                if (slide != null) {
                    // read SlideUtil.getSlideManguitoDrawable(slide, context)
                    slideManguitoDrawable = SlideUtil.INSTANCE.getSlideManguitoDrawable(slide, getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null slide leaves the drawable null, so the image is cleared rather than kept from
            // an older slide.
            ImageViewBindingAdapter.setImageDrawable(this.ivManguito, slideManguitoDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slide
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static FragmentSlideTestPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideTestPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflation goes through DataBindingUtil, which builds this binding for
        // R.layout.fragment_slide_test_presentation.
        return DataBindingUtil.<FragmentSlideTestPresentationBinding>inflate(inflater, R.layout.fragment_slide_test_presentation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSlideTestPresentationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideTestPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentSlideTestPresentationBinding>inflate(inflater, R.layout.fragment_slide_test_presentation, null, false, component);
    }
    @NonNull
    public static FragmentSlideTestPresentationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideTestPresentationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any view that lacks this layout's root tag before the constructor casts its
        // children.
        if (!"layout/fragment_slide_test_presentation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSlideTestPresentationBinding(component, view);
    }
}
