/*
 * Binds the signup result layout to one SignupSuccessOrFailVM. Seven views get their visibility,
 * text, images, click listener and header colour from the view model, while a guideline is only
 * looked up by ID. Setting the view model sets flag 0x1 and invalidateAll sets 0x2. Either bit
 * makes the next executeBindings read all eight values and write them to the views; with a null
 * view model those values stay 0 or null and are still written.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.android.R;

/**
 * Binds the result page views and pushes SignupSuccessOrFailVM values into them on each rebind.
 */
public class ActivitySignupSuccessOrFailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is found by ID, at index 8; indexes 1-7 are the views with binding
        // expressions, which mapBindings finds through their binding tags, so the array still
        // needs 9 entries.
        sViewsWithIds.put(R.id.glHeaderBottom, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageButton btnBack;
    @NonNull
    public final android.widget.Button btnNextLessonOrTryAgain;
    @NonNull
    public final android.support.constraint.Guideline glHeaderBottom;
    @NonNull
    public final android.widget.ImageView ivManguito;
    @NonNull
    public final android.widget.ImageView ivStars;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vHeaderBg;
    // variables
    @Nullable
    private com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailVM mSignupSuccessOrFailVM;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySignupSuccessOrFailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local fields: the view model is read but not observed, so a change inside it shows
        // only after the setter or invalidateAll runs again.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageButton) bindings[1];
        // Each view that has a binding expression has its tag cleared once found; the guideline,
        // found by ID, is not touched.
        this.btnBack.setTag(null);
        this.btnNextLessonOrTryAgain = (android.widget.Button) bindings[7];
        this.btnNextLessonOrTryAgain.setTag(null);
        this.glHeaderBottom = (android.support.constraint.Guideline) bindings[8];
        this.ivManguito = (android.widget.ImageView) bindings[4];
        this.ivManguito.setTag(null);
        this.ivStars = (android.widget.ImageView) bindings[3];
        this.ivStars.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[6];
        this.tvMessage.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.vHeaderBg = (android.view.View) bindings[2];
        this.vHeaderBg.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is enough for executeBindings, which tests 0x3, to rewrite every
                // bound view even if no view model was ever set.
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
        // 23 is the only variable id this binding accepts; any other id leaves it unchanged and
        // returns false.
        if (23 == variableId) {
            setSignupSuccessOrFailVM((com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets flag 0x1, notifies property 23 and requests a rebind; the views
     * change on that rebind, not here. Null is accepted and makes the next pass write the
     * defaults.
     */
    public void setSignupSuccessOrFailVM(@Nullable com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailVM SignupSuccessOrFailVM) {
        this.mSignupSuccessOrFailVM = SignupSuccessOrFailVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding are told that property 23 changed.
        notifyPropertyChanged(23);
        // Schedules executeBindings; a rebind already pending is not scheduled twice, so several
        // setter calls before the next pass lead to one pass.
        super.requestRebind();
    }
    @Nullable
    public com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailVM getSignupSuccessOrFailVM() {
        return mSignupSuccessOrFailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set while the views are being written
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start values are what a null view model produces: visibility 0, which is
        // View.VISIBLE, colour 0, and null for the texts, drawables and listener.
        int signupSuccessOrFailVMBtnBackVisibility = 0;
        android.graphics.drawable.Drawable signupSuccessOrFailVMStarsDrawable = null;
        java.lang.CharSequence signupSuccessOrFailVMTvMessageText = null;
        java.lang.String signupSuccessOrFailVMTvTitleText = null;
        android.view.View.OnClickListener signupSuccessOrFailVMOnBtnClick = null;
        int signupSuccessOrFailVMBgHeaderColor = 0;
        java.lang.String signupSuccessOrFailVMBtnNextLessonOrTryAgainText = null;
        com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailVM signupSuccessOrFailVM = mSignupSuccessOrFailVM;
        android.graphics.drawable.Drawable signupSuccessOrFailVMManguitoDrawable = null;

        // 0x3 covers both the view-model bit and the refresh bit, e.g. after the setter the flags
        // are 0x1 and 0x1 & 0x3 = 1, so all eight getters are called.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model skips every getter, and the defaults above flow on to the
                // views.
                if (signupSuccessOrFailVM != null) {
                    // read signupSuccessOrFailVM.btnBackVisibility()
                    signupSuccessOrFailVMBtnBackVisibility = signupSuccessOrFailVM.btnBackVisibility();
                    // read signupSuccessOrFailVM.starsDrawable()
                    signupSuccessOrFailVMStarsDrawable = signupSuccessOrFailVM.starsDrawable();
                    // read signupSuccessOrFailVM.tvMessageText()
                    signupSuccessOrFailVMTvMessageText = signupSuccessOrFailVM.tvMessageText();
                    // read signupSuccessOrFailVM.tvTitleText()
                    signupSuccessOrFailVMTvTitleText = signupSuccessOrFailVM.tvTitleText();
                    // read signupSuccessOrFailVM.onBtnClick()
                    signupSuccessOrFailVMOnBtnClick = signupSuccessOrFailVM.onBtnClick();
                    // read signupSuccessOrFailVM.bgHeaderColor()
                    signupSuccessOrFailVMBgHeaderColor = signupSuccessOrFailVM.bgHeaderColor();
                    // read signupSuccessOrFailVM.btnNextLessonOrTryAgainText()
                    signupSuccessOrFailVMBtnNextLessonOrTryAgainText = signupSuccessOrFailVM.btnNextLessonOrTryAgainText();
                    // read signupSuccessOrFailVM.manguitoDrawable()
                    signupSuccessOrFailVMManguitoDrawable = signupSuccessOrFailVM.manguitoDrawable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnBack.setVisibility(signupSuccessOrFailVMBtnBackVisibility);
            // With a null view model this sets a null listener, replacing any listener set
            // earlier.
            this.btnNextLessonOrTryAgain.setOnClickListener(signupSuccessOrFailVMOnBtnClick);
            // The adapter writes the text only when it differs from what the view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnNextLessonOrTryAgain, signupSuccessOrFailVMBtnNextLessonOrTryAgainText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivManguito, signupSuccessOrFailVMManguitoDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStars, signupSuccessOrFailVMStarsDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, signupSuccessOrFailVMTvMessageText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, signupSuccessOrFailVMTvTitleText);
            // The colour int is wrapped in a ColorDrawable for the background; colour 0 from a
            // null view model gives a fully transparent header.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.vHeaderBg, android.databinding.adapters.Converters.convertColorToDrawable(signupSuccessOrFailVMBgHeaderColor));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivitySignupSuccessOrFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupSuccessOrFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySignupSuccessOrFailBinding>inflate(inflater, R.layout.activity_signup_success_or_fail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignupSuccessOrFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupSuccessOrFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the root's layout_ attributes are not
        // applied, then binds through the tag-checked bind.
        return bind(inflater.inflate(R.layout.activity_signup_success_or_fail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySignupSuccessOrFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupSuccessOrFailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal exactly "layout/activity_signup_success_or_fail_0"; a null or
        // different tag throws RuntimeException naming it.
        if (!"layout/activity_signup_success_or_fail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignupSuccessOrFailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): signupSuccessOrFailVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
