/*
 * Binds a navigation drawer entry to a DrawerOption: the icon resource goes to ivIcon, the text to
 * tvOption, and a click on the whole row runs the option's onClick callback. setDrawerOption
 * stores the option, marks dirty flag 0 and requests a rebind; executeBindings then reads the
 * option once and writes all three values. Clicks go through one OnClickListenerImpl kept in a
 * field and reused for every option bound to this row, so a rebind only swaps the option it
 * forwards to.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.customviews.DrawerOption;

/**
 * Binding for one entry of the navigation drawer: icon, text and the click action of a DrawerOption.
 */
public class ItemDrawerOptionBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvOption;
    // variables
    @Nullable
    private DrawerOption mDrawerOption;
    // listeners
    private OnClickListenerImpl mDrawerOptionOnClickAndroidViewViewOnClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    public ItemDrawerOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root and the two child views, all found by binding tags, which is
        // why each has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOption = (TextView) bindings[2];
        this.tvOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 is the full-rebind bit; the constructor's call leaves the flags at 0x2, so
            // the first pass writes every view.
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
        // Only variable id 7 is handled; any other id returns false and leaves the option
        // unchanged.
        if (7 == variableId) {
            setDrawerOption((DrawerOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawerOption(@Nullable DrawerOption DrawerOption) {
        this.mDrawerOption = DrawerOption;
        synchronized(this) {
            // ORing flag 0 in keeps a pending full-rebind bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public DrawerOption getDrawerOption() {
        return mDrawerOption;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setter called during the
            // pass triggers a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.android.newdesigns.customviews.DrawerOption drawerOption = mDrawerOption;
        // Defaults used when the option is null: icon resource 0, null text and no click listener.
        int drawerOptionIconRes = 0;
        java.lang.String drawerOptionTextRes = null;
        android.view.View.OnClickListener drawerOptionOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a non-null option the cached listener is reused, or created on first use,
                // and pointed at this option; setValue then returns the listener itself.
                if (drawerOption != null) {
                    // read drawerOption.iconRes
                    drawerOptionIconRes = drawerOption.getIconRes();
                    // read drawerOption.textRes
                    drawerOptionTextRes = drawerOption.getTextRes();
                    // read () -> drawerOption.onClick.invoke()
                    drawerOptionOnClickAndroidViewViewOnClickListener = (((mDrawerOptionOnClickAndroidViewViewOnClickListener == null) ? (mDrawerOptionOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDrawerOptionOnClickAndroidViewViewOnClickListener).setValue(drawerOption));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivIcon.setImageResource(drawerOptionIconRes);
            // A null listener removes the row's click handler, so clicks run no callback.
            this.mboundView0.setOnClickListener(drawerOptionOnClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, drawerOptionTextRes);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each rebind by setValue; onClick reads it at click time, so a click after a
         * rebind runs the newest option's callback.
         */
        private DrawerOption value;
        public OnClickListenerImpl setValue(DrawerOption value) {
            this.value = value;
            // Returning null for a null option lets the caller clear the click listener in the
            // same expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Invokes the callback held by the option at the time of the click, with no arguments.
            this.value.getOnClick().invoke(); 
        }
    }

    @NonNull
    public static ItemDrawerOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDrawerOptionBinding>inflate(inflater, R.layout.item_drawer_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDrawerOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_drawer_option, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDrawerOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDrawerOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is bound; otherwise a RuntimeException
        // reports the tag found.
        if (!"layout/item_drawer_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDrawerOptionBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): drawerOption
        flag 1 (0x2L): null
    flag mapping end*/
}
