/*
 * Binds the phonetic popup layout to five view fields without binding any data. Static tables tell
 * mapBindings which views to collect: the root fills slot 0 and the four views with ids fill slots
 * 1 to 4. Construction maps the views, records this binding on the root and calls invalidateAll,
 * which sets flag 0 and requests a rebind. executeBindings then only clears the flags, since no
 * variables or observed fields exist. The static inflate and bind methods are the ways to get an
 * instance.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.android.R;

/**
 * Binding for the phonetic popup included in the reading screen. It declares no variables; the
 * screen fills the texts itself.
 */
public class LayoutRlPhoneticPopupBinding extends ViewDataBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the array that mapBindings returns. Index 0
        // is reserved for the root, so the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.tvPhonetic, 3);
        sViewsWithIds.put(R.id.tvTranslation, 4);
    }
    // views
    @NonNull
    public final Button btnClose;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout phoneticWrapper;
    @NonNull
    public final TextView tvPhonetic;
    @NonNull
    public final TextView tvTranslation;

    // runtime
    private long mDirtyFlags = -1L;

    public LayoutRlPhoneticPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at index 0 and the four id views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnClose = (Button) bindings[1];
        this.cardView = (CardView) bindings[2];
        this.phoneticWrapper = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it. setRootTag below then records
        // this binding on the root, so it can be looked up from the view.
        this.phoneticWrapper.setTag(null);
        this.tvPhonetic = (TextView) bindings[3];
        this.tvTranslation = (TextView) bindings[4];
        setRootTag(root);
        // Runs last, after every final field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class takes this object's lock, so a flag
        // set here cannot slip in between executeBindings reading the flags and clearing them.
        synchronized(this) {
            // Assigns instead of ORing, because 0x1 is the only flag this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reports true from construction, when the flags are -1L and then 0x1L, until
            // executeBindings clears them. Nothing but invalidateAll sets a flag again.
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
        // The local field count is 0, so no observable is registered and a field change never
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. No variable exists, so there is no view
        // to update after that.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutRlPhoneticPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRlPhoneticPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and attaches it only when attachToRoot is
        // true.
        return DataBindingUtil.<LayoutRlPhoneticPopupBinding>inflate(inflater, R.layout.layout_rl_phonetic_popup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutRlPhoneticPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRlPhoneticPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag is checked like any
        // other view.
        return bind(inflater.inflate(R.layout.layout_rl_phonetic_popup, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutRlPhoneticPopupBinding bind(@NonNull View view) {
        // Same default-component fallback as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRlPhoneticPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's marker string. A view with no tag, or one
        // inflated from another layout, throws, and the message shows the tag it found (for
        // example "null").
        if (!"layout/layout_rl_phonetic_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRlPhoneticPopupBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
