/*
 * Binds the reading screen's layout to typed view fields, among them a scrolling main text, an
 * answer button and a hint text. It also passes binding work down to three stats bindings and one
 * phonetic popup binding. Static tables tell mapBindings where each view and include lands in a
 * 16-slot array, and the constructor casts those slots into fields. mDirtyFlags records which
 * included binding reported a change, and invalidate, pending checks, lifecycle owner and
 * execution all forward to the four includes. Instances come from inflate or bind, and bind
 * refuses a root whose tag does not name this layout.
 */
package com.pelmebex.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.ui.MangoPrimaryButton;
import com.pelmebex.android.slides.widget.MangoSwitchView;

public class ActivityReadingBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 16 is the slot count: 0 is the root, 1 the inner container, 2 to 4 the stats
        // includes, 5 the phonetic popup, and 6 to 15 the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // Three copies of the stats layout sit under slot 1 and fill slots 2, 3 and 4, which the
        // constructor reads as incNew, incUnique and incWords.
        sIncludes.setIncludes(1,
                new String[]{"include_rl_stats", "include_rl_stats", "include_rl_stats"},
                new int[]{2, 3, 4},
                new int[]{R.layout.include_rl_stats, R.layout.include_rl_stats, R.layout.include_rl_stats});
        // The phonetic popup is included directly under the root (slot 0) and lands in slot 5.
        sIncludes.setIncludes(0,
                new String[]{"layout_rl_phonetic_popup"},
                new int[]{5},
                new int[]{R.layout.layout_rl_phonetic_popup});
        // Id-to-slot table for views that carry an id but no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.vSwitch, 7);
        sViewsWithIds.put(R.id.tvMainTextScrollView, 8);
        sViewsWithIds.put(R.id.btnPlayAudio, 9);
        sViewsWithIds.put(R.id.dottedLineTwo, 10);
        sViewsWithIds.put(R.id.dottedLineOne, 11);
        sViewsWithIds.put(R.id.tvMainText, 12);
        sViewsWithIds.put(R.id.btnAnswer, 13);
        sViewsWithIds.put(R.id.tvYouCanRefer, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }

    @NonNull
    public final MangoPrimaryButton btnAnswer;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final FloatingActionButton btnPlayAudio;
    @NonNull
    public final View dottedLineOne;
    @NonNull
    public final View dottedLineTwo;
    @Nullable
    public final IncludeRlStatsBinding incNew;
    @Nullable
    public final LayoutRlPhoneticPopupBinding incPhoneticWrapper;
    @Nullable
    public final IncludeRlStatsBinding incUnique;
    @Nullable
    public final IncludeRlStatsBinding incWords;
    /**
     * The root and inner container are kept private because no public field exposes them; the
     * constructor only clears their mapping tags.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    public final View progress;
    @NonNull
    public final TextView tvMainText;
    @NonNull
    public final ScrollView tvMainTextScrollView;
    @NonNull
    public final TextView tvYouCanRefer;
    @NonNull
    public final MangoSwitchView vSwitch;
    /**
     * Starts with every bit set. Bit 0 is incPhoneticWrapper, bits 1 to 3 are incUnique, incWords
     * and incNew, and 0x10 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityReadingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observed local fields, one per included binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Returns the 16 slots laid out by the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnAnswer = (MangoPrimaryButton) bindings[13];
        this.btnBack = (ImageButton) bindings[6];
        this.btnPlayAudio = (FloatingActionButton) bindings[9];
        this.dottedLineOne = (View) bindings[11];
        this.dottedLineTwo = (View) bindings[10];
        this.incNew = (IncludeRlStatsBinding) bindings[2];
        setContainedBinding(this.incNew);
        this.incPhoneticWrapper = (LayoutRlPhoneticPopupBinding) bindings[5];
        // Registers this binding as parent of the popup binding, as is done for each stats
        // include.
        setContainedBinding(this.incPhoneticWrapper);
        this.incUnique = (IncludeRlStatsBinding) bindings[3];
        setContainedBinding(this.incUnique);
        this.incWords = (IncludeRlStatsBinding) bindings[4];
        setContainedBinding(this.incWords);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress = (View) bindings[15];
        this.tvMainText = (TextView) bindings[12];
        this.tvMainTextScrollView = (ScrollView) bindings[8];
        this.tvYouCanRefer = (TextView) bindings[14];
        this.vSwitch = (MangoSwitchView) bindings[7];
        // Links the root view back to this binding.
        setRootTag(root);
        // Runs last because invalidateAll calls into all four included bindings, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any per-include bits with the full-rebind bit alone.
            mDirtyFlags = 0x10L;
        }
        incNew.invalidateAll();
        incUnique.invalidateAll();
        incWords.invalidateAll();
        incPhoneticWrapper.invalidateAll();
        // Queues executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty flags are checked first under the lock, then each include in field order;
            // the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNew.hasPendingBindings()) {
            return true;
        }
        if (incUnique.hasPendingBindings()) {
            return true;
        }
        if (incWords.hasPendingBindings()) {
            return true;
        }
        if (incPhoneticWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The superclass receives the owner first, then each of the four includes.
        super.setLifecycleOwner(lifecycleOwner);
        incNew.setLifecycleOwner(lifecycleOwner);
        incUnique.setLifecycleOwner(lifecycleOwner);
        incWords.setLifecycleOwner(lifecycleOwner);
        incPhoneticWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unlike the listening screen, slot 0 here is the popup; ids 1 to 3 are incUnique,
        // incWords and incNew, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeIncPhoneticWrapper((LayoutRlPhoneticPopupBinding) object, fieldId);
            case 1:
                return onChangeIncUnique((IncludeRlStatsBinding) object, fieldId);
            case 2:
                return onChangeIncWords((IncludeRlStatsBinding) object, fieldId);
            case 3:
                return onChangeIncNew((IncludeRlStatsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncPhoneticWrapper(LayoutRlPhoneticPopupBinding viewBinding, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; other field ids leave the flags
        // untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncUnique(IncludeRlStatsBinding viewBinding, int fieldId) {
        // Same rule, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncWords(IncludeRlStatsBinding viewBinding, int fieldId) {
        // Same rule, using bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncNew(IncludeRlStatsBinding viewBinding, int fieldId) {
        // Same rule, using bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under one lock, so later reports set fresh bits; each include
        // then executes its own pending bindings, with the popup last.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(incNew);
        executeBindingsOn(incUnique);
        executeBindingsOn(incWords);
        executeBindingsOn(incPhoneticWrapper);
    }

    @NonNull
    public static ActivityReadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which picks the binding type registered for this layout
        // id.
        return (ActivityReadingBinding) android.databinding.DataBindingUtil.<ActivityReadingBinding>inflate(inflater, R.layout.activity_reading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag is still checked.
        return bind(inflater.inflate(R.layout.activity_reading, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReadingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReadingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. A foreign or untagged view throws, and
        // the message shows the tag it actually found.
        if (!"layout/activity_reading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReadingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): incPhoneticWrapper
        flag 1 (0x2L): incUnique
        flag 2 (0x4L): incWords
        flag 3 (0x8L): incNew
        flag 4 (0x10L): null
    flag mapping end*/
}
