/*
 * Binds the sign-up screen layout, which has no variables or binding expressions, so the class
 * only exposes its views as typed fields. Every child view is found by id through sViewsWithIds.
 * The dirty mask exists only so that hasPendingBindings reports the first scheduled pass, and
 * executeBindings just clears it. The inflate and bind factories create instances after checking
 * the root's layout tag.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.util.MangoButton;

public class SignupViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each of the 11 child views is listed by id, because none of them has an expression that
        // would give it a layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clouds, 1);
        sViewsWithIds.put(R.id.manguito, 2);
        sViewsWithIds.put(R.id.sign_up_btn, 3);
        sViewsWithIds.put(R.id.learn_for_free_prompt, 4);
        sViewsWithIds.put(R.id.log_in_prompt, 5);
        sViewsWithIds.put(R.id.try_mango_now_btn, 6);
        sViewsWithIds.put(R.id.login_btn, 7);
        sViewsWithIds.put(R.id.guideline_top_margin, 8);
        sViewsWithIds.put(R.id.guideline_bottom_margin, 9);
        sViewsWithIds.put(R.id.guideline_left_margin, 10);
        sViewsWithIds.put(R.id.guideline_right_margin, 11);
    }

    public final ImageView clouds;
    public final Guideline guidelineBottomMargin;
    public final Guideline guidelineLeftMargin;
    public final Guideline guidelineRightMargin;
    public final Guideline guidelineTopMargin;
    public final MangoTextView learnForFreePrompt;
    public final MangoTextView logInPrompt;
    public final MangoButton loginBtn;
    public final ImageView manguito;
    private final ConstraintLayout mboundView0;
    public final MangoButton signUpBtn;
    public final MangoButton tryMangoNowBtn;
    private long mDirtyFlags;

    /**
     * Only the root's tag is cleared; the children are found by id and keep their tags.
     */
    public SignupViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills 12 slots: the root in slot 0 and the ids from sViewsWithIds in slots 1 to 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.clouds = (ImageView) bindings[1];
        this.guidelineBottomMargin = (Guideline) bindings[9];
        this.guidelineLeftMargin = (Guideline) bindings[10];
        this.guidelineRightMargin = (Guideline) bindings[11];
        this.guidelineTopMargin = (Guideline) bindings[8];
        this.learnForFreePrompt = (MangoTextView) bindings[4];
        this.logInPrompt = (MangoTextView) bindings[5];
        this.loginBtn = (MangoButton) bindings[7];
        this.manguito = (ImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signUpBtn = (MangoButton) bindings[3];
        this.tryMangoNowBtn = (MangoButton) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The mask is set to 1 only so that hasPendingBindings is true until the scheduled
            // pass clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate; clearing the mask is the whole pass, after which
     * hasPendingBindings returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static SignupViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignupViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return (SignupViewBinding) DataBindingUtil.inflate(inflater, R.layout.signup_view, root, attachToRoot, bindingComponent);
    }

    public static SignupViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignupViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.signup_view, null, false), bindingComponent);
    }

    public static SignupViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SignupViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/signup_view_0"; any other view throws a
        // RuntimeException naming the tag it found.
        if ("layout/signup_view_0".equals(view.getTag())) {
            return new SignupViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
