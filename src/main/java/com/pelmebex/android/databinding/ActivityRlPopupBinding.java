/*
 * Binds a popup card layout and exposes its close button, image, two text views, primary and
 * secondary buttons, card wrapper and four guidelines as typed fields; it takes no variables. An
 * instance comes from bind, which checks the root tag, or from inflate, which inflates first. The
 * constructor maps all views in one pass, clears the root tag and requests an initial rebind.
 * mDirtyFlags, guarded by the instance lock, tracks whether a rebind is still pending.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.ui.MangoPrimaryButton;

public class ActivityRlPopupBinding extends ViewDataBinding  {

    /**
     * Null means mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its array index, 1 through 11, with index 0 reserved for the root. The
        // four guidelines come first at 1 to 4 and are bound like any other view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glCardTop, 1);
        sViewsWithIds.put(R.id.glCardBottom, 2);
        sViewsWithIds.put(R.id.glStartText, 3);
        sViewsWithIds.put(R.id.glEndText, 4);
        sViewsWithIds.put(R.id.cardViewWrapper, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.ivMain, 7);
        sViewsWithIds.put(R.id.tvHeader, 8);
        sViewsWithIds.put(R.id.tvSubheader, 9);
        sViewsWithIds.put(R.id.btnPrimary, 10);
        sViewsWithIds.put(R.id.btnSecondary, 11);
    }
    // views
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final MangoPrimaryButton btnPrimary;
    @NonNull
    public final Button btnSecondary;
    @NonNull
    public final CardView cardViewWrapper;
    @NonNull
    public final Guideline glCardBottom;
    @NonNull
    public final Guideline glCardTop;
    @NonNull
    public final Guideline glEndText;
    @NonNull
    public final Guideline glStartText;
    @NonNull
    public final ImageView ivMain;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvSubheader;

    /**
     * All bits set at start, so a rebind is pending before any call.
     */
    private long mDirtyFlags = -1L;

    public ActivityRlPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 entries is 11 mapped ids plus the root. For example, glCardTop is mapped to 1 and
        // read from bindings[1] as a Guideline. A mismatched view class throws ClassCastException
        // at its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnClose = (ImageButton) bindings[6];
        this.btnPrimary = (MangoPrimaryButton) bindings[10];
        this.btnSecondary = (Button) bindings[11];
        this.cardViewWrapper = (CardView) bindings[5];
        this.glCardBottom = (Guideline) bindings[2];
        this.glCardTop = (Guideline) bindings[1];
        this.glEndText = (Guideline) bindings[4];
        this.glStartText = (Guideline) bindings[3];
        this.ivMain = (ImageView) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Dropping the root's tag makes a repeat bind on this root fail the tag check and throw.
        this.mboundView0.setTag(null);
        this.tvHeader = (TextView) bindings[8];
        this.tvSubheader = (TextView) bindings[9];
        setRootTag(root);
        // Resets the flags to the single dirty bit and requests a rebind.
        invalidateAll();
    }

    @NonNull
    public static ActivityRlPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRlPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_rl_popup_0"; otherwise it throws, printing
        // whatever tag was found.
        if (!"layout/activity_rl_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRlPopupBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityRlPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRlPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then validated and bound by bind.
        return bind(inflater.inflate(R.layout.activity_rl_popup, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRlPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRlPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding for this layout id.
        return (ActivityRlPopupBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rl_popup, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded so it cannot interleave with the read-and-clear in executeBindings.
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
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock is all a rebind does here; afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
