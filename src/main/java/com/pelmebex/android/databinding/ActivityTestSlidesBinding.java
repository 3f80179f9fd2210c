/*
 * Wraps the lesson player layout and exposes its eleven identified views, plus the root, as
 * fields. bind checks the root's tag and calls the constructor, which pulls the views out of the
 * array mapBindings builds from sViewsWithIds and casts each one to its widget type. mDirtyFlags,
 * guarded by the instance lock, is the only state. invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import com.pelmebex.android.R;

/**
 * Binding for the lesson player: slide pager, slide seek bar with its preview bubble, navigation arrows, subtitle
 * and the top buttons. It declares no variables, so it only holds view references.
 */
public class ActivityTestSlidesBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has only the id table to work from.
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array, 1 to 11, with 0 reserved for the root.
        // The constructor reads views back by these numbers, so the table and the casts must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_autoplay, 2);
        sViewsWithIds.put(R.id.btn_settings, 3);
        sViewsWithIds.put(R.id.slide_indicator, 4);
        sViewsWithIds.put(R.id.vp, 5);
        sViewsWithIds.put(R.id.btn_previous_slide, 6);
        sViewsWithIds.put(R.id.btn_next_slide, 7);
        sViewsWithIds.put(R.id.subtitle_tv, 8);
        sViewsWithIds.put(R.id.seek_bar, 9);
        sViewsWithIds.put(R.id.guideline_indicator, 10);
        sViewsWithIds.put(R.id.tv_slide_preview, 11);
    }
    @NonNull
    public final ImageButton btnAutoplay;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ImageButton btnNextSlide;
    @NonNull
    public final ImageButton btnPreviousSlide;
    @NonNull
    public final ImageButton btnSettings;
    @NonNull
    public final Guideline guidelineIndicator;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView slideIndicator;
    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final TextView tvSlidePreview;
    @NonNull
    public final ViewPager vp;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTestSlidesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the array length: slot 0 plus the eleven ids. A smaller value would leave the high
        // slots out of range for the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnAutoplay = (ImageButton) bindings[2];
        this.btnBack = (ImageButton) bindings[1];
        this.btnNextSlide = (ImageButton) bindings[7];
        this.btnPreviousSlide = (ImageButton) bindings[6];
        this.btnSettings = (ImageButton) bindings[3];
        this.guidelineIndicator = (Guideline) bindings[10];
        this.seekBar = (SeekBar) bindings[9];
        this.slideIndicator = (TextView) bindings[4];
        this.subtitleTv = (TextView) bindings[8];
        this.tvSlidePreview = (TextView) bindings[11];
        this.vp = (ViewPager) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked, so setRootTag can tie this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not OR-ed, so earlier bits, including the all-ones start
                // value, are replaced by 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to the superclass, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means hasPendingBindings returns false
        // afterwards. The value taken drives no view updates.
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

    @NonNull
    public static ActivityTestSlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestSlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and builds the binding. root supplies layout
        // parameters and gets the view as a child only when attachToRoot is true.
        return DataBindingUtil.<ActivityTestSlidesBinding>inflate(inflater, R.layout.activity_test_slides, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTestSlidesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestSlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Unlike the other no-parent overloads in this package, which call bind themselves, this
        // one inflates through DataBindingUtil with no parent and no attachment and lets the
        // library build the binding.
        return DataBindingUtil.<ActivityTestSlidesBinding>inflate(inflater, R.layout.activity_test_slides, null, false, component);
    }
    @NonNull
    public static ActivityTestSlidesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestSlidesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null tag fails this check without a NullPointerException, because equals is called on
        // the literal. The message shows the tag found.
        if (!"layout/activity_test_slides_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestSlidesBinding(component, view);
    }
}
