/*
 * Binds the listening screen's inflated layout to typed view fields and passes data-binding work
 * down to four nested stats bindings. The static tables tell mapBindings which array slot each
 * tagged view, id-bearing view and included layout lands in. The constructor then casts those
 * slots into the public fields. A bit mask, mDirtyFlags, records which included binding reported a
 * change, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the four included bindings. Instances come from the static inflate or bind methods,
 * and bind rejects any view whose tag is not this layout's tag.
 */
package com.pelmebex.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import com.pelmebex.android.R;
import com.pelmebex.android.slides.widget.MangoSwitchView;

public class ActivityListeningBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 17 is the number of binding slots: 0 is the root, 1 the header container, 2 to 5 the
        // included stats layouts, and 6 to 16 the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        // Four copies of one stats layout are included under the view in slot 1, filling slots 2,
        // 3, 4 and 5 in that order; the constructor reads incNew from 2, incUnique from 3,
        // incWords from 4 and incSpeakers from 5.
        sIncludes.setIncludes(1,
                new String[]{"include_rl_stats", "include_rl_stats", "include_rl_stats", "include_rl_stats"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.include_rl_stats, R.layout.include_rl_stats, R.layout.include_rl_stats, R.layout.include_rl_stats});
        // Maps each view id to its slot, so mapBindings can place views that carry an id but no
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.vSwitch, 7);
        sViewsWithIds.put(R.id.coordinatorLayout, 8);
        sViewsWithIds.put(R.id.toolBarLayout, 9);
        sViewsWithIds.put(R.id.btnPlayAudio, 10);
        sViewsWithIds.put(R.id.dottedLineThree, 11);
        sViewsWithIds.put(R.id.dottedLineTwo, 12);
        sViewsWithIds.put(R.id.dottedLineOne, 13);
        sViewsWithIds.put(R.id.rv, 14);
        sViewsWithIds.put(R.id.shadowRecyclerView, 15);
        sViewsWithIds.put(R.id.progress, 16);
    }

    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final FloatingActionButton btnPlayAudio;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final View dottedLineOne;
    @NonNull
    public final View dottedLineThree;
    @NonNull
    public final View dottedLineTwo;
    @NonNull
    public final ConstraintLayout headerContainer;
    @Nullable
    public final IncludeRlStatsBinding incNew;
    @Nullable
    public final IncludeRlStatsBinding incSpeakers;
    @Nullable
    public final IncludeRlStatsBinding incUnique;
    @Nullable
    public final IncludeRlStatsBinding incWords;
    @NonNull
    public final View progress;
    @NonNull
    public final ConstraintLayout rootV;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final View shadowRecyclerView;
    @NonNull
    public final CollapsingToolbarLayout toolBarLayout;
    @NonNull
    public final MangoSwitchView vSwitch;
    /**
     * Starts at -1 so every bit is set before the first invalidateAll. Bits 0 to 3 mark a change
     * reported by incUnique, incWords, incSpeakers and incNew, and bit 4 (0x10) marks a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityListeningBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of observed local fields, matching the localFieldId cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree once and returns 17 slots, each holding the view or included binding
        // that the static tables assign to it.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnBack = (ImageButton) bindings[6];
        this.btnPlayAudio = (FloatingActionButton) bindings[10];
        this.coordinatorLayout = (CoordinatorLayout) bindings[8];
        this.dottedLineOne = (View) bindings[13];
        this.dottedLineThree = (View) bindings[11];
        this.dottedLineTwo = (View) bindings[12];
        this.headerContainer = (ConstraintLayout) bindings[1];
        // Clears the tag the layout used to mark this view for mapping; rootV at slot 0 gets the
        // same treatment below.
        this.headerContainer.setTag(null);
        this.incNew = (IncludeRlStatsBinding) bindings[2];
        // Registers this binding as the parent of the included one; the other three includes are
        // registered the same way.
        setContainedBinding(this.incNew);
        this.incSpeakers = (IncludeRlStatsBinding) bindings[5];
        setContainedBinding(this.incSpeakers);
        this.incUnique = (IncludeRlStatsBinding) bindings[3];
        setContainedBinding(this.incUnique);
        this.incWords = (IncludeRlStatsBinding) bindings[4];
        setContainedBinding(this.incWords);
        this.progress = (View) bindings[16];
        this.rootV = (ConstraintLayout) bindings[0];
        this.rootV.setTag(null);
        this.rv = (RecyclerView) bindings[14];
        this.shadowRecyclerView = (View) bindings[15];
        this.toolBarLayout = (CollapsingToolbarLayout) bindings[9];
        this.vSwitch = (MangoSwitchView) bindings[7];
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll dereferences all four
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and drops any per-include bits, since a full rebind
            // covers them.
            mDirtyFlags = 0x10L;
        }
        incNew.invalidateAll();
        incUnique.invalidateAll();
        incWords.invalidateAll();
        incSpeakers.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock, then each included binding in turn; the
            // first true ends the search.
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
        if (incSpeakers.hasPendingBindings()) {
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
        // The owner goes to the superclass first and then to each included binding, so all five
        // bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incNew.setLifecycleOwner(lifecycleOwner);
        incUnique.setLifecycleOwner(lifecycleOwner);
        incWords.setLifecycleOwner(lifecycleOwner);
        incSpeakers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which included binding changed: 0 incUnique, 1 incWords, 2
        // incSpeakers, 3 incNew, in the same order as the low bits of mDirtyFlags. Any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeIncUnique((IncludeRlStatsBinding) object, fieldId);
            case 1:
                return onChangeIncWords((IncludeRlStatsBinding) object, fieldId);
            case 2:
                return onChangeIncSpeakers((IncludeRlStatsBinding) object, fieldId);
            case 3:
                return onChangeIncNew((IncludeRlStatsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncUnique(IncludeRlStatsBinding viewBinding, int fieldId) {
        // Only fieldId 0 sets a bit. For example, incUnique reporting fieldId 0 ORs in 0x1 and
        // returns true; any other fieldId returns false and leaves the flags as they were.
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

    private boolean onChangeIncWords(IncludeRlStatsBinding viewBinding, int fieldId) {
        // Same rule as for incUnique, using bit 0x2.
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

    private boolean onChangeIncSpeakers(IncludeRlStatsBinding viewBinding, int fieldId) {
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
        // Reads and clears the flags in one locked step, so a change reported while binding sets
        // fresh bits for the next pass. The snapshot is not consulted afterwards; each included
        // binding runs its own pending work.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(incNew);
        executeBindingsOn(incUnique);
        executeBindingsOn(incWords);
        executeBindingsOn(incSpeakers);
    }

    @NonNull
    public static ActivityListeningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListeningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding registered for this layout
        // id.
        return (ActivityListeningBinding) android.databinding.DataBindingUtil.<ActivityListeningBinding>inflate(inflater, R.layout.activity_listening, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityListeningBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListeningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_listening, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityListeningBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListeningBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Compares against the tag the layout puts on its root. A view from another layout, or one
        // with no tag, throws; a null tag gives a message ending in "view:null".
        if (!"layout/activity_listening_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityListeningBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): incUnique
        flag 1 (0x2L): incWords
        flag 2 (0x4L): incSpeakers
        flag 3 (0x8L): incNew
        flag 4 (0x10L): null
    flag mapping end*/
}
