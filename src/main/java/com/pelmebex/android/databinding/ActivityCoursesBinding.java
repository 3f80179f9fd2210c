/*
 * Binds the activity_courses layout's views to public fields and writes values from a
 * CourseActivityVM into them. The constructor fills the fields from the array that mapBindings
 * returns, then calls invalidateAll. invalidateAll and setCourseActivityVM set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock;
 * when either bit is set, it reads five values from the view model and applies them to six views.
 * The methods read and write mDirtyFlags only inside synchronized(this).
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.android.R;

public class ActivityCoursesBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Gives each view found by ID its slot in the bindings array, slots 7 to 14; slots 0 to 6
        // hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_courses, 7);
        sViewsWithIds.put(R.id.guideline_top, 8);
        sViewsWithIds.put(R.id.courses_glSelectLanguageTop, 9);
        sViewsWithIds.put(R.id.courses_glVpTop, 10);
        sViewsWithIds.put(R.id.tvRemoveLanguage, 11);
        sViewsWithIds.put(R.id.courses_glBtnSeeAllLanguagesTop, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.navigationView, 14);
    }
    // views
    @NonNull
    public final com.pelmebex.android.newdesigns.customviews.MangoBannerView banner;
    @NonNull
    public final android.widget.ImageButton btnBack;
    @NonNull
    public final android.widget.ImageButton btnProfile;
    @NonNull
    public final android.widget.Button btnSeeLanguages;
    @NonNull
    public final android.support.constraint.Guideline coursesGlBtnSeeAllLanguagesTop;
    @NonNull
    public final android.support.constraint.Guideline coursesGlSelectLanguageTop;
    @NonNull
    public final android.support.constraint.Guideline coursesGlVpTop;
    @NonNull
    public final android.support.constraint.Guideline guidelineTop;
    @NonNull
    public final android.support.constraint.ConstraintLayout activityCourses;
    @NonNull
    public final android.support.v4.widget.DrawerLayout mangoDrawerLayout;
    @NonNull
    public final com.pelmebex.android.newdesigns.customviews.MangoNavigationView navigationView;
    @NonNull
    public final android.widget.TextView tvRemoveLanguage;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private com.pelmebex.android.newdesigns.dialects.CourseActivityVM mCourseActivityVM;

    public ActivityCoursesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is the array length, covering slots 0 through 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.banner = (com.pelmebex.android.newdesigns.customviews.MangoBannerView) bindings[13];
        this.btnBack = (android.widget.ImageButton) bindings[1];
        // The lookup tag is cleared once the view is in its slot; each of slots 0 to 6 gets the
        // same treatment.
        this.btnBack.setTag(null);
        this.btnProfile = (android.widget.ImageButton) bindings[4];
        this.btnProfile.setTag(null);
        this.btnSeeLanguages = (android.widget.Button) bindings[6];
        this.btnSeeLanguages.setTag(null);
        this.coursesGlBtnSeeAllLanguagesTop = (android.support.constraint.Guideline) bindings[12];
        this.coursesGlSelectLanguageTop = (android.support.constraint.Guideline) bindings[9];
        this.coursesGlVpTop = (android.support.constraint.Guideline) bindings[10];
        this.guidelineTop = (android.support.constraint.Guideline) bindings[8];
        this.activityCourses = (android.support.constraint.ConstraintLayout) bindings[7];
        // Slot 0 is the layout's root, a DrawerLayout.
        this.mangoDrawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.mangoDrawerLayout.setTag(null);
        this.navigationView = (com.pelmebex.android.newdesigns.customviews.MangoNavigationView) bindings[14];
        this.tvRemoveLanguage = (android.widget.TextView) bindings[11];
        this.tvSubtitle = (android.widget.TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[5];
        this.viewPager.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set so the first executeBindings applies every value even before a view
        // model is set, in which case the defaults are applied.
        invalidateAll();
    }

    @NonNull
    public static ActivityCoursesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoursesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag is exactly "layout/activity_courses_0" is accepted; any other tag,
        // including null, throws RuntimeException.
        if (!"layout/activity_courses_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoursesBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_courses, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Here DataBindingUtil inflates the layout and creates the binding, so the result only
        // needs a cast.
        return (ActivityCoursesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_courses, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the flags; 0x2 alone still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model, the same id later passed to notifyPropertyChanged; any
        // other id is rejected with false and nothing is stored.
        if (4 == variableId) {
            setCourseActivityVM((com.pelmebex.android.newdesigns.dialects.CourseActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting flag 0x1 so the next executeBindings reads the new one; null
     * is allowed and binds the default values.
     */
    public void setCourseActivityVM(@Nullable com.pelmebex.android.newdesigns.dialects.CourseActivityVM CourseActivityVM) {
        this.mCourseActivityVM = CourseActivityVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.pelmebex.android.newdesigns.dialects.CourseActivityVM getCourseActivityVM() {
        return mCourseActivityVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change made during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courseActivityVMSubtTitleVisibility = 0;
        int courseActivityVMProfileBtnVisibility = 0;
        java.lang.String courseActivityVMAllLangagesText = null;
        // Copied into a local once so that all five values are read from the same model.
        com.pelmebex.android.newdesigns.dialects.CourseActivityVM courseActivityVM = mCourseActivityVM;
        float courseActivityVMVpPadding = 0f;
        java.lang.String courseActivityVMTitleText = null;

        // Either flag bit triggers the read. With a null model the locals keep 0, null and 0f, so,
        // for example, both visibilities become 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (courseActivityVM != null) {
                    // read courseActivityVM.subtTitleVisibility
                    courseActivityVMSubtTitleVisibility = courseActivityVM.getSubtTitleVisibility();
                    // read courseActivityVM.profileBtnVisibility
                    courseActivityVMProfileBtnVisibility = courseActivityVM.getProfileBtnVisibility();
                    // read courseActivityVM.allLangagesText
                    courseActivityVMAllLangagesText = courseActivityVM.getAllLangagesText();
                    // read courseActivityVM.vpPadding
                    courseActivityVMVpPadding = courseActivityVM.vpPadding();
                    // read courseActivityVM.titleText
                    courseActivityVMTitleText = courseActivityVM.getTitleText();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // btnBack takes the subtitle visibility, the same value tvSubtitle gets below.
            this.btnBack.setVisibility(courseActivityVMSubtTitleVisibility);
            this.btnProfile.setVisibility(courseActivityVMProfileBtnVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSeeLanguages, courseActivityVMAllLangagesText);
            this.tvSubtitle.setVisibility(courseActivityVMSubtTitleVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseActivityVMTitleText);
            // One padding value is used for both the end and the start of the pager.
            android.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.viewPager, courseActivityVMVpPadding);
            android.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.viewPager, courseActivityVMVpPadding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseActivityVM
        flag 1 (0x2L): null
    flag mapping end*/
}
