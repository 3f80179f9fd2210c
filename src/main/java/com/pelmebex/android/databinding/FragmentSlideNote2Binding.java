/*
 * Builds the note slide's view holder and keeps one nullable Slide whose only effect on the screen
 * is the manguito image. setSlide stores the slide, sets dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2. When executeBindings later runs, it takes and clears those
 * bits under the instance lock and, if either was set, asks SlideUtil for a drawable built from
 * the slide and the root's context and puts it on ivManguito. The other views carry no expressions
 * and are only looked up by id.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.pelmebex.android.BR;
import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.lessons.Slide;
import com.pelmebex.android.lessons.SlideUtil;

/**
 * Binding for the note slide: note kind and the scrolling note text. The slide variable picks the manguito.
 */
public class FragmentSlideNote2Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
        // and slot 1 is the manguito image, which has a binding expression and is found by its
        // tag, so only slots 2 to 4 need id entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_note_subtype, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tv_note, 4);
    }
    @NonNull
    public final ImageView ivManguito;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MangoTextView tvNote;
    @NonNull
    public final TextView tvNoteSubtype;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private Slide mSlide;

    public FragmentSlideNote2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers the root plus the four child slots; it must exceed the highest index
        // cast below, or those reads go out of bounds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivManguito = (ImageView) bindings[1];
        this.ivManguito.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        this.tvNote = (MangoTextView) bindings[4];
        this.tvNoteSubtype = (TextView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass sets the image even if setSlide is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which does no harm because 0x2 on
                // its own already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the slide id is accepted; any other id returns false and changes nothing.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slide);
        super.requestRebind();
    }

    @Nullable
    public Slide getSlide() {
        return mSlide;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observed fields, so changes made inside a Slide never cause a
        // rebind; only another setSlide call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock that setSlide uses means a slide set during
            // this pass raises a new bit and brings another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Slide slide = mSlide;
        android.graphics.drawable.Drawable slideManguitoDrawable = null;

        // Mask 0x3 joins the slide bit 0x1 and the invalidateAll bit 0x2. For example, flags 0x1
        // after setSlide give 0x1 & 0x3 = 1, so the drawable is fetched again.
        if ((dirtyFlags & 0x3L) != 0) {
                // The manguito follows the slide type; no slide leaves the image empty.
                if (slide != null) {
                    // read SlideUtil.getSlideManguitoDrawable(slide, context)
                    slideManguitoDrawable = SlideUtil.INSTANCE.getSlideManguitoDrawable(slide, getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same test, so a null slide pushes a null drawable and clears any
            // image shown before.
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
    public static FragmentSlideNote2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideNote2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentSlideNote2Binding>inflate(inflater, R.layout.fragment_slide_note2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSlideNote2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideNote2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentSlideNote2Binding>inflate(inflater, R.layout.fragment_slide_note2, null, false, component);
    }
    @NonNull
    public static FragmentSlideNote2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideNote2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's tag; a view from any other layout throws here instead
        // of failing later at the casts in the constructor.
        if (!"layout/fragment_slide_note2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSlideNote2Binding(component, view);
    }
}
