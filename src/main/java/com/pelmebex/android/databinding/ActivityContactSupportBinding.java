/*
 * Turns an inflated contact support layout into an object whose final fields point at its ten ID'd
 * views. A static table maps each view ID to a slot in the array that mapBindings fills, and the
 * constructor copies those slots into fields. Instances come from the inflate overloads or from
 * bind, which rejects a view not tagged for this layout. One dirty bit, guarded by the instance
 * lock, is set by invalidateAll and cleared by executeBindings.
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
 * Binding for the contact support screen. It only exposes the views found by ID and binds no
 * expressions.
 */
public class ActivityContactSupportBinding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings fills no included
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers start at 1 because slot 0 holds the root; each must match the index the
        // constructor reads, e.g. tvVersion goes to slot 1 and is read from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVersion, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.contact_support_btn, 5);
        sViewsWithIds.put(R.id.call_us_tv, 6);
        sViewsWithIds.put(R.id.phone_tv, 7);
        sViewsWithIds.put(R.id.gdpr_request_link, 8);
        sViewsWithIds.put(R.id.glMarginStart, 9);
        sViewsWithIds.put(R.id.glMarginEnd, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView callUsTv;
    @NonNull
    public final android.widget.ImageButton closeBtn;
    @NonNull
    public final android.widget.Button contactSupportBtn;
    @NonNull
    public final android.widget.TextView gdprRequestLink;
    @NonNull
    public final android.support.constraint.Guideline glMarginEnd;
    @NonNull
    public final android.support.constraint.Guideline glMarginStart;
    /**
     * Root layout from slot 0, kept private because it has no entry in the ID table.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView phoneTv;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVersion;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityContactSupportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover the root plus the ten IDs; a smaller count would make the read of
        // bindings[10] fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.callUsTv = (android.widget.TextView) bindings[6];
        this.closeBtn = (android.widget.ImageButton) bindings[2];
        this.contactSupportBtn = (android.widget.Button) bindings[5];
        this.gdprRequestLink = (android.widget.TextView) bindings[8];
        this.glMarginEnd = (android.support.constraint.Guideline) bindings[10];
        this.glMarginStart = (android.support.constraint.Guideline) bindings[9];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, the one bind compares with the layout name, so this view
        // will not pass that check a second time.
        this.mboundView0.setTag(null);
        this.phoneTv = (android.widget.TextView) bindings[7];
        this.tvMessage = (android.widget.TextView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvVersion = (android.widget.TextView) bindings[1];
        // Attaches this binding to the root view once every field is set.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Narrows the all-bits-set starting value of mDirtyFlags to bit 0, the only flag mapped below,
     * then asks the base class to schedule a rebind rather than binding now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because the constructor leaves bit 0
     * set.
     */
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills in the default component from DataBindingUtil; the four-argument overload takes one
     * explicitly.
     */
    @NonNull
    public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityContactSupportBinding>inflate(inflater, R.layout.activity_contact_support, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, then hands the view to bind for
     * the tag check.
     */
    @NonNull
    public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_contact_support, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityContactSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactSupportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, including null, throws; a null tag gives the message "view
        // tag isn't correct on view:null".
        if (!"layout/activity_contact_support_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactSupportBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
