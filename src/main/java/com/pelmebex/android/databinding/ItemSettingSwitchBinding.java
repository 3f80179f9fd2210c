/*
 * Holds typed references to four views of one layout, a divider View, an icon ImageView, a
 * SwitchCompat and a TextView. A subclass passes them to the protected constructor, which sets up
 * the base class before storing each one in a final field.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingSwitchBinding extends ViewDataBinding {
    @NonNull
    public final View settingsItemDivider;

    @NonNull
    public final ImageView settingsItemIcon;

    @NonNull
    public final SwitchCompat settingsItemSwitch;

    @NonNull
    public final TextView settingsItemText;

    protected ItemSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View settingsItemDivider, ImageView settingsItemIcon, SwitchCompat settingsItemSwitch,
            TextView settingsItemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsItemDivider = settingsItemDivider;
        this.settingsItemIcon = settingsItemIcon;
        this.settingsItemSwitch = settingsItemSwitch;
        this.settingsItemText = settingsItemText;
    }
}
