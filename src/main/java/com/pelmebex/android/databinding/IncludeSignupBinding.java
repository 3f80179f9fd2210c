/*
 * Captures the views of the include_signup layout as fields and binds no data to them. These are
 * guidelines, text input layouts, text views, a button and two constraint groups. The constructor
 * maps an 18-slot array in which the root sits at slot 0 and the other seventeen views are found
 * by id, then schedules a rebind. That rebind only clears the dirty flag, so all changes to these
 * views are made through the public fields.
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
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.android.R;

/**
 * The fields are final and set once in the constructor. Only mDirtyFlags changes afterwards.
 */
public class IncludeSignupBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 17 by view id. Slot 0 is left for the tagged root, and each cast in
        // the constructor depends on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glMarginStart, 1);
        sViewsWithIds.put(R.id.glMarginEnd, 2);
        sViewsWithIds.put(R.id.glTvTitleTop, 3);
        sViewsWithIds.put(R.id.tvCreateYourProfile, 4);
        sViewsWithIds.put(R.id.tvSetYourPassword, 5);
        sViewsWithIds.put(R.id.glEtTop, 6);
        sViewsWithIds.put(R.id.etTop, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
        sViewsWithIds.put(R.id.tvRequired, 9);
        sViewsWithIds.put(R.id.glEtBottom, 10);
        sViewsWithIds.put(R.id.etBottom, 11);
        sViewsWithIds.put(R.id.etPasswordConfirmation, 12);
        sViewsWithIds.put(R.id.glBtnNextTop, 13);
        sViewsWithIds.put(R.id.btnNext, 14);
        sViewsWithIds.put(R.id.btnPrivacyPolicy, 15);
        sViewsWithIds.put(R.id.grEmail, 16);
        sViewsWithIds.put(R.id.grPassword, 17);
    }
    // views
    @NonNull
    public final Button btnNext;
    @NonNull
    public final TextView btnPrivacyPolicy;
    @NonNull
    public final TextInputLayout etBottom;
    @NonNull
    public final TextInputLayout etPassword;
    @NonNull
    public final TextInputLayout etPasswordConfirmation;
    @NonNull
    public final TextInputLayout etTop;
    @NonNull
    public final Guideline glBtnNextTop;
    @NonNull
    public final Guideline glEtBottom;
    @NonNull
    public final Guideline glEtTop;
    @NonNull
    public final Guideline glMarginEnd;
    @NonNull
    public final Guideline glMarginStart;
    @NonNull
    public final Guideline glTvTitleTop;
    @NonNull
    public final Group grEmail;
    @NonNull
    public final Group grPassword;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvCreateYourProfile;
    @NonNull
    public final TextView tvRequired;
    @NonNull
    public final TextView tvSetYourPassword;

    // runtime
    private long mDirtyFlags = -1L;

    public IncludeSignupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 slots: the root plus the seventeen ids above. Changing the table means changing this
        // count and the casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[14];
        this.btnPrivacyPolicy = (TextView) bindings[15];
        this.etBottom = (TextInputLayout) bindings[11];
        this.etPassword = (TextInputLayout) bindings[8];
        this.etPasswordConfirmation = (TextInputLayout) bindings[12];
        this.etTop = (TextInputLayout) bindings[7];
        this.glBtnNextTop = (Guideline) bindings[13];
        this.glEtBottom = (Guideline) bindings[10];
        this.glEtTop = (Guideline) bindings[6];
        this.glMarginEnd = (Guideline) bindings[2];
        this.glMarginStart = (Guideline) bindings[1];
        this.glTvTitleTop = (Guideline) bindings[3];
        // The two constraint Group fields, grEmail and grPassword, are stored here like the other
        // views. Neither is touched elsewhere in this class.
        this.grEmail = (Group) bindings[16];
        this.grPassword = (Group) bindings[17];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the root has been captured.
        this.mboundView0.setTag(null);
        this.tvCreateYourProfile = (TextView) bindings[4];
        this.tvRequired = (TextView) bindings[9];
        this.tvSetYourPassword = (TextView) bindings[5];
        // Links this binding to the root view, then schedules the one pass that clears the dirty
        // flag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag. It stays set until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between construction or invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for any id and stores nothing, because no variable fields exist here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flag under the lock and changes no view, so the layout's own
        // attributes stay as they were inflated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates include_signup under root and attaches it when attachToRoot is true.
        return DataBindingUtil.<IncludeSignupBinding>inflate(inflater, R.layout.include_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the result to bind for the tag check.
        return bind(inflater.inflate(R.layout.include_signup, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeSignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeSignupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Any other view throws, and the message shows
        // the tag it actually carries.
        if (!"layout/include_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeSignupBinding(bindingComponent, view);
    }
}
