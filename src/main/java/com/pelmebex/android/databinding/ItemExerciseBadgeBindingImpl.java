/*
 * Binds an exercise badge item to an observable badge view model. Fifteen model getters feed the
 * layout's alpha and content description and the drawables, backgrounds, visibilities and texts of
 * its child views. setVm registers the model in observer slot 0, so each property change arrives
 * at onFieldChange and sets one dirty bit. Replacing the model sets bit 0x1 and invalidateAll sets
 * bit 0x10000. executeBindings takes and clears the bits, then rereads and applies each value only
 * when its own bit, 0x1 or 0x10000 is set, so one property change reaches one view setter.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemExerciseBadgeBindingImpl extends ItemExerciseBadgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x2 through 0x8000 each stand for one model property, and 0x1 stands for the model
     * itself. 0x10000 is set by invalidateAll, and the mask 0x1ffff covers all seventeen bits.
     */
    private long mDirtyFlags = -1L;

    public ItemExerciseBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root layout at 0 and the seven child views at 1 to 7. They are found by
        // binding tags, since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private ItemExerciseBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects. It matches the single slot 0 that setVm
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.badgeLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.statusImage.setTag(null);
        this.overlayImage.setTag(null);
        this.iconImage.setTag(null);
        this.badgeProgress.setTag(null);
        this.captionText.setTag(null);
        this.labelText.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the view model, is observed. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons.BaseExerciseBadgeVM) object, fieldId);
        }
        return false;
    }

    // Each observed property id of the vm marks its own dirty bit
    private boolean onChangeVm(com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons.BaseExerciseBadgeVM Vm, int fieldId) {
        // Property id 0 is the all-properties id. It shares bit 0x1 with a model swap and forces
        // every value to be reread.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // Example: property 28 sets 0x8. In executeBindings that bit matches only the 0x10009
            // masks, so only the progress bar background is reread and set.
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Property ids with no binding here return false, and the framework schedules no rebind
        // for them.
        return false;
    }

    @Override
    public void setVm(@Nullable com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons.BaseExerciseBadgeVM Vm) {
        // Registering slot 0 drops the listener on any previous model and listens to the new one.
        // A null model only clears the slot.
        updateRegistration(0, Vm);

        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons.BaseExerciseBadgeVM vm = mVm;
        // These defaults apply when the model is null. Alpha 0 makes the layout fully transparent,
        // drawables and texts are null, and visibility 0 equals View.VISIBLE.
        float vmAlpha = 0;
        java.lang.CharSequence vmContentDescription = null;
        android.graphics.drawable.Drawable vmProgressBackground = null;
        android.graphics.drawable.Drawable vmBadgeImageDrawable = null;
        int vmBadgeImageVisibility = 0;
        int vmStatusImageVisibility = 0;
        android.graphics.drawable.Drawable vmIconBackground = null;
        android.graphics.drawable.Drawable vmIconDrawable = null;
        int vmIconVisibility = 0;
        android.graphics.drawable.Drawable vmOverlayImageDrawable = null;
        int vmOverlayImageVisibility = 0;
        java.lang.String vmLabelText = null;
        int vmLabelVisibility = 0;
        java.lang.String vmCaptionText = null;
        int vmCaptionVisibility = 0;

        // The outer gate covers all seventeen bits. With none set, nothing is read or written.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each inner mask is the value's own bit plus 0x1 and 0x10000. For example, 0x10101 is
            // icon bit 0x100 plus those two, so a model swap or full rebind rereads every value.
            if ((dirtyFlags & 0x10101L) != 0) {
                if (vm != null) {
                    vmIconDrawable = vm.getIconDrawable();
                }
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                if (vm != null) {
                    vmOverlayImageDrawable = vm.getOverlayImageDrawable();
                }
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                if (vm != null) {
                    vmLabelText = vm.getLabelText();
                }
            }
            // 0x10003 carries bit 0x2, which onChangeVm sets for property id 14, so that id drives
            // alpha.
            if ((dirtyFlags & 0x10003L) != 0) {
                if (vm != null) {
                    vmAlpha = vm.getAlpha();
                }
            }
            if ((dirtyFlags & 0x10041L) != 0) {
                if (vm != null) {
                    vmStatusImageVisibility = vm.getStatusImageVisibility();
                }
            }
            if ((dirtyFlags & 0x14001L) != 0) {
                if (vm != null) {
                    vmCaptionText = vm.getCaptionText();
                }
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                if (vm != null) {
                    vmProgressBackground = vm.getProgressBackground();
                }
            }
            if ((dirtyFlags & 0x10081L) != 0) {
                if (vm != null) {
                    vmIconBackground = vm.getIconBackground();
                }
            }
            if ((dirtyFlags & 0x10005L) != 0) {
                if (vm != null) {
                    vmContentDescription = vm.getContentDescription();
                }
            }
            if ((dirtyFlags & 0x10201L) != 0) {
                if (vm != null) {
                    vmIconVisibility = vm.getIconVisibility();
                }
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                if (vm != null) {
                    vmCaptionVisibility = vm.getCaptionVisibility();
                }
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                if (vm != null) {
                    vmBadgeImageDrawable = vm.getBadgeImageDrawable();
                }
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                if (vm != null) {
                    vmBadgeImageVisibility = vm.getBadgeImageVisibility();
                }
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                if (vm != null) {
                    vmOverlayImageVisibility = vm.getOverlayImageVisibility();
                }
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                if (vm != null) {
                    vmLabelVisibility = vm.getLabelVisibility();
                }
            }
        }
        // The apply step repeats the read masks, so a setter runs only when its value was reread
        // above. View.setAlpha needs API 11, and on older builds alpha is left unchanged.
        if ((dirtyFlags & 0x10003L) != 0) {

            if (getBuildSdkInt() >= 11) {
                     this.badgeLayout.setAlpha(vmAlpha);
            }
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            // setContentDescription is gated on API 4, so on older builds the description is left
            // unchanged.
            if (getBuildSdkInt() >= 4) {
                     this.badgeLayout.setContentDescription(vmContentDescription);
            }
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeImage, vmBadgeImageDrawable);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            this.badgeImage.setVisibility(vmBadgeImageVisibility);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            this.statusImage.setVisibility(vmStatusImageVisibility);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.overlayImage, vmOverlayImageDrawable);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            this.overlayImage.setVisibility(vmOverlayImageVisibility);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            // The icon's background and image drawable come from separate bits 0x80 and 0x100.
            // Either can change alone, and a null value clears only that one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconImage, vmIconBackground);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, vmIconDrawable);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            this.iconImage.setVisibility(vmIconVisibility);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.badgeProgress, vmProgressBackground);
        }
        // Caption and label each take their text and visibility from separate bits. Changing a
        // label's visibility does not reset its text.
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, vmCaptionText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.captionText.setVisibility(vmCaptionVisibility);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, vmLabelText);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            this.labelText.setVisibility(vmLabelVisibility);
        }
    }
}
