/*
 * Drives the study reminder screen from one nullable Boolean, reminderOn. setReminderOn, or
 * setVariable with id 35, stores the value, marks flag 0x1 and requests a rebind. executeBindings
 * turns the value into an alpha of 1.0 or 0.3 for thirteen views, and into an enabled state for
 * the seven day texts and the time button. Views are located once by ViewDataBinding.mapBindings
 * into a 22-slot array and cast into superclass fields in the private constructor. The dirty mask
 * is shared by the setters and executeBindings and is only touched inside synchronized(this).
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStudyReminderBindingImpl extends ActivityStudyReminderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The eight slots from 14 to 21 are found by view id. Slots 0 to 13 are not listed here:
        // mapBindings fills them from view tags, and those are the fourteen views whose tags the
        // constructor clears.
        viewsWithIds.put(2131362605, 14);
        viewsWithIds.put(2131363345, 15);
        viewsWithIds.put(2131363346, 16);
        viewsWithIds.put(2131361956, 17);
        viewsWithIds.put(2131363201, 18);
        viewsWithIds.put(2131363049, 19);
        viewsWithIds.put(2131362279, 20);
        viewsWithIds.put(2131362673, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityStudyReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The count 22 is the highest slot used (21) plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, includedLayouts, viewsWithIds));
    }
    private ActivityStudyReminderBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order, so each cast
        // must stay at the position of the field it fills.
        super(component, root, 0
            , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.saveButton.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.daysLabel.setTag(null);
        this.fridayText.setTag(null);
        this.mondayText.setTag(null);
        this.saturdayText.setTag(null);
        this.sundayText.setTag(null);
        this.thursdayText.setTag(null);
        this.timeButton.setTag(null);
        this.timeLabel.setTag(null);
        this.tuesdayText.setTag(null);
        this.wednesdayText.setTag(null);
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
                // 0x2 is the full-refresh flag, and it passes the 0x3 mask in executeBindings. The
                // first pass after construction therefore applies the state for a null reminderOn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the only id accepted here; any other id returns false so the caller knows this
        // binding did not take the value. A value that is not a Boolean fails the cast with a
        // ClassCastException.
        if (35 == variableId) {
            setReminderOn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setReminderOn(@Nullable Boolean reminderOn) {
        this.mReminderOn = reminderOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This uses the same id 35 that setVariable matches, so property listeners and setVariable
        // refer to the same variable.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under one lock, so a setReminderOn that arrives during
        // the view updates marks the mask again instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        java.lang.Boolean reminderOn = mReminderOn;
        float studyReminderAlphaVal = 0.0f;
        boolean reminderOnDaysIsOne = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null Boolean into false. A reminder that was never set is
            // therefore shown as off: alpha 0.3, with the day texts and time button disabled.
            reminderOnDaysIsOne = androidx.databinding.ViewDataBinding.safeUnbox(reminderOn);
            if ((dirtyFlags & 0x3L) != 0) {
                if(reminderOnDaysIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // dimmed while the reminder is off
                studyReminderAlphaVal = (reminderOnDaysIsOne) ? (1.0f) : (0.3f);
        }
        // The views are rewritten only when reminderOn changed (0x1) or a full refresh was
        // requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                this.saveButton.setAlpha(studyReminderAlphaVal);
                this.dividerTop.setAlpha(studyReminderAlphaVal);
                this.dividerBottom.setAlpha(studyReminderAlphaVal);
                this.daysLabel.setAlpha(studyReminderAlphaVal);
                this.fridayText.setAlpha(studyReminderAlphaVal);
                this.mondayText.setAlpha(studyReminderAlphaVal);
                this.saturdayText.setAlpha(studyReminderAlphaVal);
                this.sundayText.setAlpha(studyReminderAlphaVal);
                this.thursdayText.setAlpha(studyReminderAlphaVal);
                this.timeButton.setAlpha(studyReminderAlphaVal);
                this.timeLabel.setAlpha(studyReminderAlphaVal);
                this.tuesdayText.setAlpha(studyReminderAlphaVal);
                this.wednesdayText.setAlpha(studyReminderAlphaVal);
            }
            // The enabled state is set outside the API check and only on the day texts and the
            // time button; the save button, dividers and labels are dimmed but stay enabled.
            this.fridayText.setEnabled(reminderOnDaysIsOne);
            this.mondayText.setEnabled(reminderOnDaysIsOne);
            this.saturdayText.setEnabled(reminderOnDaysIsOne);
            this.sundayText.setEnabled(reminderOnDaysIsOne);
            this.thursdayText.setEnabled(reminderOnDaysIsOne);
            this.timeButton.setEnabled(reminderOnDaysIsOne);
            this.tuesdayText.setEnabled(reminderOnDaysIsOne);
            this.wednesdayText.setEnabled(reminderOnDaysIsOne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reminderOn
        flag 1 (0x2L): null
        flag 2 (0x4L): reminder off
        flag 3 (0x8L): reminder on
    flag mapping end*/
}
