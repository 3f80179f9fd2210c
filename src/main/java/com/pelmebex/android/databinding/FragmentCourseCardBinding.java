/*
 * Binds the views of the fragment_course_card layout to public fields and copies values from a
 * BaseCardVM onto them. The constructor walks the view tree into a 13-slot array, keeps each view
 * in a field, then calls invalidateAll so a first rebind is scheduled. setVariable or
 * setBaseCardVM stores the model, sets a dirty bit and requests a rebind. executeBindings takes
 * and clears the dirty bits under the lock, reads the model, and writes the drawable, padding,
 * texts, visibilities and click listener. The static inflate and bind methods build instances, and
 * bind first checks the root's tag.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.courses.BaseCardVM;

/**
 * One instance owns one inflated card. The fields are fixed at construction, and only mBaseCardVM
 * and mDirtyFlags change afterwards.
 */
public class FragmentCourseCardBinding extends ViewDataBinding  {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 12 of the bindings array. Slots 0 to 6 are views found by
        // their binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadLessonGroup, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.ivDownload, 9);
        sViewsWithIds.put(R.id.cardStatsLayout, 10);
        sViewsWithIds.put(R.id.btnHideStats, 11);
        sViewsWithIds.put(R.id.rvStats, 12);
    }
    // views
    @NonNull
    public final ImageView bg;
    @NonNull
    public final ImageButton btnHideStats;
    @NonNull
    public final ImageButton btnInfo;
    @NonNull
    public final ConstraintLayout cardNormalLayout;
    @NonNull
    public final ConstraintLayout cardStatsLayout;
    @NonNull
    public final CardView courseCardView;
    @NonNull
    public final Group downloadLessonGroup;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvStats;
    @NonNull
    public final TextView tvDialectName;
    @NonNull
    public final TextView tvStartLearning;
    @NonNull
    public final TextView tvStatsDialectName;
    // variables
    @Nullable
    private BaseCardVM mBaseCardVM;
    // listeners
    private OnClickListenerImpl mBaseCardVMOnClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentCourseCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 13 slots in total. Slots 0 to 6 come from tagged views and slots 7 to 12 from the
        // id table above, so each cast below relies on that slot layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bg = (ImageView) bindings[2];
        // Clears the binding tag once the view is captured, and does the same for each tagged view
        // below.
        this.bg.setTag(null);
        this.btnHideStats = (ImageButton) bindings[11];
        this.btnInfo = (ImageButton) bindings[3];
        this.btnInfo.setTag(null);
        this.cardNormalLayout = (ConstraintLayout) bindings[0];
        this.cardNormalLayout.setTag(null);
        this.cardStatsLayout = (ConstraintLayout) bindings[10];
        this.courseCardView = (CardView) bindings[1];
        this.courseCardView.setTag(null);
        this.downloadLessonGroup = (Group) bindings[7];
        this.ivDownload = (ImageView) bindings[9];
        this.progressBar = (ProgressBar) bindings[8];
        this.rvStats = (RecyclerView) bindings[12];
        this.tvDialectName = (TextView) bindings[4];
        this.tvDialectName.setTag(null);
        this.tvStartLearning = (TextView) bindings[5];
        this.tvStartLearning.setTag(null);
        this.tvStatsDialectName = (TextView) bindings[6];
        this.tvStatsDialectName.setTag(null);
        // Stores this binding on the root view so that the root can later be resolved back to this
        // object.
        setRootTag(root);
        // Schedules the first pass at once, so the views get default values even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for the whole layout. It falls inside the 0x3 mask in
            // executeBindings, so every bound view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any invalidation or model change until executeBindings has cleared
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the BaseCardVM variable, the same number passed to notifyPropertyChanged. Any
        // other id returns false to show that the layout has no such variable.
        if (2 == variableId) {
            setBaseCardVM((BaseCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseCardVM(@Nullable BaseCardVM BaseCardVM) {
        // Only the dirty bit below is updated under the lock; the field itself is assigned outside
        // it.
        this.mBaseCardVM = BaseCardVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that variable 2 has changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public BaseCardVM getBaseCardVM() {
        return mBaseCardVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered; the super call passes
        // 0 for their count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the dirty bits and clears them in one locked step. A model set during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.android.newdesigns.courses.BaseCardVM baseCardVM = mBaseCardVM;
        // With a null model, these defaults are what reach the views: no drawable, null text, zero
        // padding, no click listener, and visibility 0, which is View.VISIBLE.
        android.graphics.drawable.Drawable cardDrawble = null;
        java.lang.String targetDialectLocalizedName = null;
        float cardMargin = 0;
        android.view.View.OnClickListener androidDatabindingAdaptersViewBindingAdapterSetOnClickedCourseCardViewMBaseCardVM = null;
        int infoButtonVisibility = 0;
        int tvStartLearningVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reads the model only when it is non-null. Otherwise the defaults above are
                // written, for example both texts are cleared and the info button shows.
                if (baseCardVM != null) {
                    // read baseCardVM.cardMargin
                    cardMargin = baseCardVM.cardMargin();
                    // read baseCardVM.getCardDrawble()
                    cardDrawble = baseCardVM.getCardDrawble();
                    // read baseCardVM.getTargetDialectLocalizedName()
                    targetDialectLocalizedName = baseCardVM.getTargetDialectLocalizedName();
                    // read baseCardVM::onClickHandler
                    androidDatabindingAdaptersViewBindingAdapterSetOnClickedCourseCardViewMBaseCardVM = (((mBaseCardVMOnClickListener == null) ? (mBaseCardVMOnClickListener = new OnClickListenerImpl()) : mBaseCardVMOnClickListener).setValue(baseCardVM));
                    // read baseCardVM.infoButtonVisibility
                    infoButtonVisibility = baseCardVM.infoButtonVisibility();
                    // read baseCardVM.tvStartLearningVisibility
                    tvStartLearningVisibility = baseCardVM.tvStartLearningVisibility();
                }
        }
        // Uses the same 0x3 mask as the read step, so a model change (0x1) or a full invalidation
        // (0x2) rewrites all seven views together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bg, cardDrawble);
            this.btnInfo.setVisibility(infoButtonVisibility);
            // The single cardMargin value is used as both the start and the end padding, which
            // gives an equal horizontal inset.
            android.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.cardNormalLayout, cardMargin);
            android.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.cardNormalLayout, cardMargin);
            // A null listener comes from a null model and replaces any listener set by an earlier
            // model.
            this.courseCardView.setOnClickListener(androidDatabindingAdaptersViewBindingAdapterSetOnClickedCourseCardViewMBaseCardVM);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialectName, targetDialectLocalizedName);
            this.tvStartLearning.setVisibility(tvStartLearningVisibility);
            // The dialect name goes into both the normal and the stats panels, so the two always
            // match.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatsDialectName, targetDialectLocalizedName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced each time executeBindings reuses
         * this listener.
         */
        private BaseCardVM value;
        public OnClickListenerImpl setValue(BaseCardVM value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed on the card.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model. The listener is only installed after
            // setValue has received a non-null model.
            this.value.onClickHandler(arg0); 
        }
    }

    @NonNull
    public static FragmentCourseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_course_card under root and attaches it when attachToRoot is true.
        return DataBindingUtil.<FragmentCourseCardBinding>inflate(inflater, R.layout.fragment_course_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result through the tag check below.
        return bind(inflater.inflate(R.layout.fragment_course_card, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCourseCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout fails here with an
        // exception that shows the tag it actually has.
        if (!"layout/fragment_course_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCourseCardBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): baseCardVM
        flag 1 (0x2L): null
    flag mapping end*/
}
