/*
 * Holds the view references and one bindable Boolean for a reminder settings layout, on top of
 * androidx ViewDataBinding. A concrete subclass passes every view into the protected constructor,
 * which stores them in public final fields for callers to read directly. The reminder flag lives
 * in the protected field mReminderOn. Writing it is left to the subclass through the abstract
 * setReminderOn, while getReminderOn only reads the field back.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.MangoBackButton;

public abstract class ActivityStudyReminderBinding extends ViewDataBinding {
    @NonNull
    public final MangoBackButton imageButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final View view14;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView daysLabel;

    @NonNull
    public final SwitchCompat switchCompat2;

    @NonNull
    public final TextView textView68;

    @NonNull
    public final TextView fridayText;

    @NonNull
    public final TextView mondayText;

    @NonNull
    public final TextView saturdayText;

    @NonNull
    public final TextView sundayText;

    @NonNull
    public final TextView thursdayText;

    @NonNull
    public final TextView timeButton;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView67;

    @NonNull
    public final TextView tuesdayText;

    @NonNull
    public final TextView wednesdayText;

    @Bindable
    protected Boolean mReminderOn;

    /**
     * The first three arguments go straight to ViewDataBinding. The rest are assigned one-to-one
     * to the fields of the same name, so a subclass must pass them in exactly this parameter
     * order.
     */
    protected ActivityStudyReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MangoBackButton imageButton, Button saveButton, View view14, View dividerTop, View dividerBottom, ImageView imageView19, LinearLayout linearLayout2, TextView daysLabel, SwitchCompat switchCompat2, TextView textView68, TextView fridayText, TextView mondayText, TextView saturdayText, TextView sundayText, TextView thursdayText, TextView timeButton, TextView timeLabel, TextView textView2, TextView textView67, TextView tuesdayText, TextView wednesdayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.saveButton = saveButton;
        this.view14 = view14;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.imageView19 = imageView19;
        this.linearLayout2 = linearLayout2;
        this.daysLabel = daysLabel;
        this.switchCompat2 = switchCompat2;
        this.textView68 = textView68;
        this.fridayText = fridayText;
        this.mondayText = mondayText;
        this.saturdayText = saturdayText;
        this.sundayText = sundayText;
        this.thursdayText = thursdayText;
        this.timeButton = timeButton;
        this.timeLabel = timeLabel;
        this.textView2 = textView2;
        this.textView67 = textView67;
        this.tuesdayText = tuesdayText;
        this.wednesdayText = wednesdayText;
    }

    /**
     * Abstract, so each concrete binding decides how the new value is stored and whether a rebind
     * is requested.
     */
    public abstract void setReminderOn(@Nullable Boolean reminderOn);

    /**
     * Returns mReminderOn as it is. Nothing in this class assigns it, so it reads null until a
     * subclass stores a value.
     */
    @Nullable
    public Boolean getReminderOn() {
        return mReminderOn;
    }
}
