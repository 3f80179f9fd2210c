/*
 * Binds the activity_login layout: back button, keyboard guideline, banner, and the include_login
 * form held as the nested binding content. The constructor maps 5 slots, registers content as
 * local field 0 and tags the root. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on content, with a null check in every one, so the outer and
 * nested bindings rebind together. A whole-binding notice from content sets bit 0x1, and
 * invalidateAll sets bit 0x2.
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
 * Binding for the login screen: the back button, the banner, the keyboard guideline and the
 * included login form. It binds no expressions.
 */
public class ActivityLoginBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for the 5 slots and places include_login in slot 3, under the
        // root in slot 0. The ids below fill slots 1, 2 and 4 around it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_login"},
            new int[] {3},
            new int[] {R.layout.include_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.glKeyboardTop, 2);
        sViewsWithIds.put(R.id.banner, 4);
    }
    // views
    @NonNull
    public final com.pelmebex.android.newdesigns.customviews.MangoBannerView banner;
    @NonNull
    public final android.widget.ImageButton btnBack;
    @Nullable
    public final IncludeLoginBinding content;
    @NonNull
    public final android.support.constraint.Guideline glKeyboardTop;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count of 1 reserves local field 0 for the included content binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.banner = (com.pelmebex.android.newdesigns.customviews.MangoBannerView) bindings[4];
        this.btnBack = (android.widget.ImageButton) bindings[1];
        this.content = (IncludeLoginBinding) bindings[3];
        // Registers content as local field 0, so its change notices reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.content);
        this.glKeyboardTop = (android.support.constraint.Guideline) bindings[2];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The null checks here and below let each method run when slot 3 yields no nested binding.
        if (content != null) {
            content.invalidateAll();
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
        // Outer flags are checked first. With them clear, any pending work in content still
        // counts.
        if (content != null && content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so true comes back for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included login form follows the outer lifecycle.
        if (content != null) {
            content.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is content; any other id falls through to false.
                return onChangeContent((IncludeLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(IncludeLoginBinding content, int fieldId) {
        // Only BR._all marks the binding dirty. For example, flags at 0x2 after invalidateAll
        // become 0x3, and executeBindings resets them to 0. Other field ids return false and set
        // nothing.
        if (fieldId == com.pelmebex.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested form's pending bindings in the same pass, whatever the outer flags held,
        // whenever content is present.
        if (content != null) {
            executeBindingsOn(content);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses this class from the activity_login layout id and applies the
        // given parent and attach flag.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an activity_login root still carrying its tag passes. Others throw with the tag
        // they had, including null for a root that was already bound.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
