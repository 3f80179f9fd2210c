/*
 * Binds fragment_unit to one NewUnitVM: the view model's content amount goes into tvContentAmount,
 * and its resume visibility and click listener go onto btnResume, while rv and toolBarLayout are
 * only exposed. setUnitVM or invalidateAll sets a dirty bit and asks for a rebind. The later
 * executeBindings takes the bits under the lock, reads the view model once and pushes the three
 * values to the views. Before any view model is set, a pass writes null text, visibility 0 and a
 * null listener.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.pathway.NewUnitVM;

/**
 * Binding for one unit page of the pathway: the content summary and the resume button come from the
 * NewUnitVM; the fragment fills the chapter list.
 *
 * This is B's (android.databinding) FragmentUnitBinding; the androidx copy in the parent folder belongs to the
 * content version and stays out of the build.
 */
public class FragmentUnitBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are found by id, in slots 3 and 4. Slots 1 and 2 come
        // from binding tags in the layout and slot 0 is the root, which gives 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    public final ProgressBar btnResume;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final CollapsingToolbarLayout toolBarLayout;
    @NonNull
    public final TextView tvContentAmount;
    // variables
    @Nullable
    private NewUnitVM mUnitVM;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentUnitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnResume = (ProgressBar) bindings[2];
        // Bound views lose their binding tag once mapped, as do the root and tvContentAmount
        // below. Because the root's tag is cleared, a second bind on it fails the tag check.
        this.btnResume.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[4];
        this.toolBarLayout = (CollapsingToolbarLayout) bindings[3];
        this.tvContentAmount = (TextView) bindings[1];
        this.tvContentAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. It also replaces the -1 starting value, so the first
            // pass sees 0x2, or 0x3 if setUnitVM ran too.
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
        // 26 is the id that setUnitVM notifies with. Any other id returns false, and a value of
        // another type throws ClassCastException at the cast.
        if (26 == variableId) {
            setUnitVM((NewUnitVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnitVM(@Nullable NewUnitVM UnitVM) {
        // Only the dirty bit is written under the lock, not the field.
        this.mUnitVM = UnitVM;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the OR keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }
    @Nullable
    public NewUnitVM getUnitVM() {
        return mUnitVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes inside NewUnitVM don't cause a rebind; setUnitVM or
        // invalidateAll must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a bit set while the views update stays set for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field once, so the whole pass uses one view model even if setUnitVM runs
        // meanwhile.
        com.pelmebex.android.newdesigns.pathway.NewUnitVM unitVM = mUnitVM;
        java.lang.String unitVMContentAmount = null;
        int unitVMResumeVisibility = 0;
        android.view.View.OnClickListener unitVMOnResumeClick = null;

        // 0x3 covers both bits, so flags 0x1 after setUnitVM and 0x2 after invalidateAll each lead
        // to a full reread of the single variable.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the defaults stay: null text, visibility 0 (View.VISIBLE)
                // and no listener.
                if (unitVM != null) {
                    // read unitVM.contentAmount()
                    unitVMContentAmount = unitVM.contentAmount();
                    // read unitVM.resumeVisibility()
                    unitVMResumeVisibility = unitVM.resumeVisibility();
                    // read unitVM.onResumeClick()
                    unitVMOnResumeClick = unitVM.onResumeClick();
                }
        }
        // Same mask, so every pass that read values also writes all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnResume.setOnClickListener(unitVMOnResumeClick);
            this.btnResume.setVisibility(unitVMResumeVisibility);
            // The adapter skips setting the text when it hasn't changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentAmount, unitVMContentAmount);
        }
    }

    @NonNull
    public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUnitBinding>inflate(inflater, R.layout.fragment_unit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_unit, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUnitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is missing or belongs to another layout throws here, including one that
        // a binding has already mapped.
        if (!"layout/fragment_unit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUnitBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): unitVM
        flag 1 (0x2L): null
    flag mapping end*/
}
