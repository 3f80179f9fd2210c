/*
 * Wraps the recorder layout. The static id table tells the library's single view walk which slot
 * each view takes, the constructor casts those slots into public fields, and the static inflate
 * and bind methods create instances. The layout binds no expressions, so the dirty flag only marks
 * that a bind is pending until executeBindings clears it. Guidelines appear as fields too, so code
 * can read or move the margins.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.ui.widgets.soundVisualizer.VisualizerView;

/**
 * Views of the voice recorder: the native speaker's waveform, the learner's recorded waveform, their play
 * buttons and the hold-to-record button.
 */
public class FragmentRecorderBinding extends ViewDataBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 13 ids fill slots 1 to 13 and slot 0 is the root, so mapBindings is asked for 14
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.provided_text_visualizer_view, 2);
        sViewsWithIds.put(R.id.provided_text_pronounce_button, 3);
        sViewsWithIds.put(R.id.recorded_text_scroll_view, 4);
        sViewsWithIds.put(R.id.recorded_text_visualizer_view, 5);
        sViewsWithIds.put(R.id.recording_text, 6);
        sViewsWithIds.put(R.id.recorded_text_pronounce_button, 7);
        sViewsWithIds.put(R.id.all_pronounce_button, 8);
        sViewsWithIds.put(R.id.hold_to_record, 9);
        sViewsWithIds.put(R.id.recorderButton, 10);
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.guideline_left_margin, 12);
        sViewsWithIds.put(R.id.guideline_right_margin, 13);
    }
    @NonNull
    public final ImageView allPronounceButton;
    @NonNull
    public final ImageButton close;
    @NonNull
    public final Guideline guidelineLeftMargin;
    @NonNull
    public final Guideline guidelineRightMargin;
    @NonNull
    public final MangoTextView header;
    @NonNull
    public final TextView holdToRecord;
    @NonNull
    public final ImageButton providedTextPronounceButton;
    @NonNull
    public final VisualizerView providedTextVisualizerView;
    @NonNull
    public final ImageButton recordedTextPronounceButton;
    @NonNull
    public final HorizontalScrollView recordedTextScrollView;
    @NonNull
    public final VisualizerView recordedTextVisualizerView;
    @NonNull
    public final ImageButton recorderButton;
    @NonNull
    public final TextView recordingText;
    /**
     * The root ConstraintLayout, private because it is used only to clear its layout tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRecorderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and returns an array of 14, with views placed at the indices given
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Each cast must match the layout's view type at that index, or the constructor throws
        // ClassCastException.
        this.allPronounceButton = (ImageView) bindings[8];
        this.close = (ImageButton) bindings[11];
        // The two Guidelines are ConstraintLayout helpers, held so their positions can be changed
        // from code.
        this.guidelineLeftMargin = (Guideline) bindings[12];
        this.guidelineRightMargin = (Guideline) bindings[13];
        this.header = (MangoTextView) bindings[1];
        this.holdToRecord = (TextView) bindings[9];
        this.providedTextPronounceButton = (ImageButton) bindings[3];
        // The two VisualizerView fields are separate instances, at slots 2 and 5.
        this.providedTextVisualizerView = (VisualizerView) bindings[2];
        this.recordedTextPronounceButton = (ImageButton) bindings[7];
        this.recordedTextScrollView = (HorizontalScrollView) bindings[4];
        this.recordedTextVisualizerView = (VisualizerView) bindings[5];
        this.recorderButton = (ImageButton) bindings[10];
        this.recordingText = (TextView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the "layout/fragment_recorder_0" tag, so calling bind again on this root fails
        // its check.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the library can look it up from the view.
        setRootTag(root);
        // Marks the one dirty flag and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value means a bind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true comes back for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class got 0 observed fields, so no change can ever be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags; there are no values to push into the views.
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
    public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The library inflates fragment_recorder and creates this binding, attaching to root only
        // when attachToRoot is true.
        return DataBindingUtil.<FragmentRecorderBinding>inflate(inflater, R.layout.fragment_recorder, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller adds the view.
        return DataBindingUtil.<FragmentRecorderBinding>inflate(inflater, R.layout.fragment_recorder, null, false, component);
    }
    @NonNull
    public static FragmentRecorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecorderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root still carrying "layout/fragment_recorder_0" passes. For example, a view
        // already bound has a null tag and throws "view tag isn't correct on view:null".
        if (!"layout/fragment_recorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecorderBinding(component, view);
    }
}
