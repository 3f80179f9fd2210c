/*
 * Connects the pathway screen layout to a PathwayActivityVM. Construction collects fifteen views
 * through mapBindings: slot 0 is the DrawerLayout root, slots 1 to 3 are the views that
 * executeBindings writes, and slots 4 to 14 are the id-only views from sViewsWithIds; then it
 * schedules a first rebind. setPathwayActivityVM stores the model, sets flag 0x1 and requests a
 * rebind, while invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it reads the icon drawable, dialect name and two click handlers
 * from the model and applies them to btnLanguageIcon, tvDialectName and tvToolbarTitle.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.customviews.MangoBannerView;
import com.pelmebex.android.newdesigns.customviews.MangoNavigationView;
import com.pelmebex.android.newdesigns.pathway.PathwayActivityVM;

/**
 * Binding for the pathway screen: the language icon and name and the course switch come from the
 * PathwayActivityVM; the activity fills the unit tabs and pager.
 *
 * This is B's (android.databinding) ActivityPathwayBinding; the androidx copy in the parent folder belongs to the
 * content version and stays out of the build.
 */
public class ActivityPathwayBinding extends ViewDataBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Numbering starts at 4
        // because indices 0 to 3 belong to the root and the three views written by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.guidelineTopMargin, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.btnProfileIcon, 7);
        sViewsWithIds.put(R.id.tabStrip, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.bottomBar, 10);
        sViewsWithIds.put(R.id.btnUpgrade, 11);
        sViewsWithIds.put(R.id.groupBottomBar, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.navigationView, 14);
    }
    // views
    @NonNull
    public final MangoBannerView banner;
    @NonNull
    public final View bottomBar;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ImageButton btnLanguageIcon;
    @NonNull
    public final ImageButton btnProfileIcon;
    @NonNull
    public final Button btnUpgrade;
    @NonNull
    public final ConstraintLayout contentView;
    /**
     * A Group draws nothing. Its visibility setting applies to every view it references together.
     */
    @NonNull
    public final Group groupBottomBar;
    /**
     * A Guideline is an invisible anchor, so moving it shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guidelineTopMargin;
    @NonNull
    public final DrawerLayout mangoDrawerLayout;
    @NonNull
    public final MangoNavigationView navigationView;
    @NonNull
    public final TabLayout tabStrip;
    @NonNull
    public final TextView tvDialectName;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private PathwayActivityVM mPathwayActivityVM;
    // listeners
    private OnClickListenerImpl mPathwayActivityVMHandleCourseIconClickAndroidViewViewOnClickListener;
    /**
     * Both listener holders start null and are created on the first bind that sees a non-null
     * model. Later binds reuse them and only change which model they forward to.
     */
    private OnClickListenerImpl1 mPathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding around an already inflated root. bind and the inflate helpers below are
     * the callers in this class.
     */
    public ActivityPathwayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots, indices 0 to 14. The root sits at 0, the bound views at 1 to 3, and the
        // sViewsWithIds views at 4 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.banner = (MangoBannerView) bindings[13];
        this.bottomBar = (View) bindings[10];
        this.btnBack = (ImageButton) bindings[6];
        this.btnLanguageIcon = (ImageButton) bindings[1];
        // Views in slots 0 to 3 get their layout tags cleared once mapping is done, so the marker
        // strings do not stay on the live views.
        this.btnLanguageIcon.setTag(null);
        this.btnProfileIcon = (ImageButton) bindings[7];
        this.btnUpgrade = (Button) bindings[11];
        this.contentView = (ConstraintLayout) bindings[4];
        this.groupBottomBar = (Group) bindings[12];
        this.guidelineTopMargin = (Guideline) bindings[5];
        this.mangoDrawerLayout = (DrawerLayout) bindings[0];
        this.mangoDrawerLayout.setTag(null);
        this.navigationView = (MangoNavigationView) bindings[14];
        this.tabStrip = (TabLayout) bindings[8];
        this.tvDialectName = (TextView) bindings[2];
        this.tvDialectName.setTag(null);
        this.tvToolbarTitle = (TextView) bindings[3];
        this.tvToolbarTitle.setTag(null);
        this.viewPager = (ViewPager) bindings[9];
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Called last, once every final field holds its view, because it schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all flag. executeBindings tests the mask 0x3, so this bit
            // alone forces every model read and view write, even before any model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setPathwayActivityVM or invalidateAll until the rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted, the same id the setter passes to notifyPropertyChanged.
        // Any other id returns false and leaves the binding untouched. A non-null value of another
        // type makes the cast throw ClassCastException.
        if (17 == variableId) {
            setPathwayActivityVM((PathwayActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next bind then clears the icon and the dialect text and removes both
     * click listeners.
     */
    public void setPathwayActivityVM(@Nullable PathwayActivityVM PathwayActivityVM) {
        this.mPathwayActivityVM = PathwayActivityVM;
        synchronized(this) {
            // ORs in flag 0 so that a pending invalidate-all bit (0x2) is kept. For example, 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers that variable 17 changed, then asks for
        // executeBindings to run.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public PathwayActivityVM getPathwayActivityVM() {
        return mPathwayActivityVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing here calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a flag set while the views are
            // being updated stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the model into a local so the whole pass works with one instance, even if the
        // setter replaces the field meanwhile.
        com.pelmebex.android.newdesigns.pathway.PathwayActivityVM pathwayActivityVM = mPathwayActivityVM;
        // These four values default to null, and the views receive that null when the model is
        // null.
        android.graphics.drawable.Drawable pathwayActivityVMIconImageDrawable = null;
        java.lang.String pathwayActivityVMDialectName = null;
        android.view.View.OnClickListener pathwayActivityVMHandleCourseIconClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener = null;

        // Either bit triggers a full read: 0x1 means the model was replaced and 0x2 means
        // invalidate all. Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this
        // block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the reads are skipped, and the nulls pass through to the views
                // below.
                if (pathwayActivityVM != null) {
                    // read pathwayActivityVM.iconImageDrawable()
                    pathwayActivityVMIconImageDrawable = pathwayActivityVM.iconImageDrawable();
                    // read pathwayActivityVM.dialectName()
                    pathwayActivityVMDialectName = pathwayActivityVM.dialectName();
                    // read pathwayActivityVM::handleCourseIconClick
                    pathwayActivityVMHandleCourseIconClickAndroidViewViewOnClickListener = (((mPathwayActivityVMHandleCourseIconClickAndroidViewViewOnClickListener == null) ? (mPathwayActivityVMHandleCourseIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPathwayActivityVMHandleCourseIconClickAndroidViewViewOnClickListener).setValue(pathwayActivityVM));
                    // read pathwayActivityVM::handleCourseSwitchClick
                    pathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener = (((mPathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener == null) ? (mPathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener).setValue(pathwayActivityVM));
                }
        }
        // Same mask as the read step, so the views are written exactly when their values were just
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLanguageIcon, pathwayActivityVMIconImageDrawable);
            // With a null model this listener is null, which removes click handling from the icon.
            this.btnLanguageIcon.setOnClickListener(pathwayActivityVMHandleCourseIconClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialectName, pathwayActivityVMDialectName);
            // The course switch handler goes on the toolbar title text, so a tap on the title
            // fires it.
            this.tvToolbarTitle.setOnClickListener(pathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards clicks to. setValue replaces it on each bind.
         */
        private PathwayActivityVM value;
        public OnClickListenerImpl setValue(PathwayActivityVM value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass null to
            // setOnClickListener, instead of a listener whose onClick would call a method on a
            // null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's course icon handler.
            this.value.handleCourseIconClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to handleCourseSwitchClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PathwayActivityVM value;
        public OnClickListenerImpl1 setValue(PathwayActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleCourseSwitchClick(arg0); 
        }
    }

    @NonNull
    public static ActivityPathwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPathwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_pathway and adds it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityPathwayBinding>inflate(inflater, R.layout.activity_pathway, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPathwayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPathwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.activity_pathway, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPathwayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPathwayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's marker, including a view with no tag.
        // This way bind does not build a binding over another layout.
        if (!"layout/activity_pathway_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPathwayBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): pathwayActivityVM
        flag 1 (0x2L): null
    flag mapping end*/
}
