/*
 * Binds an overlay card layout and exposes its background, card, icon, title, message, "got it"
 * button and support text as typed fields. The root is public as infoPopup, and the binding takes
 * no variables. bind checks the root's layout tag before constructing. The inflate overloads
 * inflate the layout and bind it, either directly or through DataBindingUtil. The constructor
 * fills every field from one mapBindings pass and schedules a first rebind. mDirtyFlags, under the
 * instance lock, only records whether that rebind is still pending.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.android.R;

public class CardOverlayBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids get indexes 1 to 7; index 0 is the root, stored in infoPopup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.btnGotIt, 6);
        sViewsWithIds.put(R.id.tvNeedHelpContactSupport, 7);
    }
    // views
    @NonNull
    public final View bg;
    @NonNull
    public final Button btnGotIt;
    @NonNull
    public final CardView content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout infoPopup;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvNeedHelpContactSupport;
    @NonNull
    public final TextView tvTitle;

    /**
     * Initial -1 means pending from construction.
     */
    private long mDirtyFlags = -1L;

    public CardOverlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the 7 mapped ids plus the root. For example, btnGotIt is mapped to 6 and cast
        // from bindings[6] to Button.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bg = (View) bindings[1];
        this.btnGotIt = (Button) bindings[6];
        this.content = (CardView) bindings[2];
        this.icon = (ImageView) bindings[3];
        this.infoPopup = (ConstraintLayout) bindings[0];
        // Once its tag is cleared, this root fails bind's "layout/card_overlay_0" check, so
        // binding it again throws.
        this.infoPopup.setTag(null);
        this.tvMessage = (TextView) bindings[5];
        this.tvNeedHelpContactSupport = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // Leaves one dirty bit and a rebind requested.
        invalidateAll();
    }

    @NonNull
    public static CardOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardOverlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws with the tag in the message.
        if (!"layout/card_overlay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardOverlayBinding(bindingComponent, view);
    }

    @NonNull
    public static CardOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.card_overlay, null, false), bindingComponent);
    }

    @NonNull
    public static CardOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CardOverlayBinding) DataBindingUtil.inflate(inflater, R.layout.card_overlay, root, attachToRoot,
                bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so the write cannot interleave with executeBindings clearing the flags.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Clearing the flags is the only work done, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
