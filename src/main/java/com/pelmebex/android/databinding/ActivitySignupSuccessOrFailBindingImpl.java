/*
 * Fills the signup result screen from a SignupSuccessOrFailVM. setVm stores the model, marks flag
 * 0x1 and requests a rebind; executeBindings then reads the icon, message, title, button text and
 * click listener from the model and pushes them into five bound views. Views are located once by
 * ViewDataBinding.mapBindings into a 6-slot array and cast into superclass fields. The dirty mask
 * is shared by setVm, invalidateAll and executeBindings, and it is only read or written inside
 * synchronized(this).
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.auth.signup.SignupSuccessOrFailVM;

public class ActivitySignupSuccessOrFailBindingImpl extends ActivitySignupSuccessOrFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only slot 5 is looked up by view id; slots 0 to 4 are filled by mapBindings from the
        // views' tags, which is why those views have their tags cleared in the constructor.
        viewsWithIds.put(2131362501, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySignupSuccessOrFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The count 6 is the highest slot used (5) plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewsWithIds));
    }
    private ActivitySignupSuccessOrFailBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.pelmebex.android.ui.widgets.MangoTitleView) bindings[2]
            );
        // Tags are cleared only for views found by tag; the guideline in slot 5 was found by id
        // and keeps its tag.
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag, and it falls inside the 0x3 mask that
                // executeBindings tests. As a result, all five views are written on the first pass
                // even if setVm was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setVm(@Nullable SignupSuccessOrFailVM vM) {
        this.mVM = vM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a setVm that arrives while the
        // views are being updated marks the mask again and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        android.graphics.drawable.Drawable vMIconDrawable = null;
        java.lang.CharSequence vMMessageText = null;
        android.view.View.OnClickListener vMButtonClickListener = null;
        java.lang.String vMButtonText = null;
        java.lang.String vMTitleText = null;
        com.pelmebex.android.auth.signup.SignupSuccessOrFailVM vM = mVM;

        // Either flag triggers the reads: 0x1 when the model changed, 0x2 for a full refresh. If
        // vM is null, every value stays null and the views are still written with those nulls; for
        // example, the button's click listener becomes null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vM != null) {
                    // read vM.getIconDrawable()
                    vMIconDrawable = vM.getIconDrawable();
                    // read vM.getMessageText()
                    vMMessageText = vM.getMessageText();
                    // read vM.getButtonClickListener()
                    vMButtonClickListener = vM.getButtonClickListener();
                    // read vM.getButtonText()
                    vMButtonText = vM.getButtonText();
                    // read vM.getTitleText()
                    vMTitleText = vM.getTitleText();
                }
        }
        // All five views depend on the same model, so a single mask test guards every write.
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setOnClickListener(vMButtonClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.actionButton, vMButtonText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, vMIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.messageText, vMMessageText);
            this.titleView.setTitleText(vMTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vM
        flag 1 (0x2L): null
    flag mapping end*/
}
