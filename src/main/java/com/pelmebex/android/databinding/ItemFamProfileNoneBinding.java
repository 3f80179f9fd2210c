/*
 * Holds the views of the "no profile" row (layout, image, detail and title texts) as public final
 * fields, plus a selected flag. mSelected is a @Bindable Boolean read through getSelected.
 * setSelected is abstract, so an extending class supplies how the value is stored and shown.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.lang.Boolean;

public abstract class ItemFamProfileNoneBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView titleText;

    /**
     * Boxed, so it is null until assigned and otherwise true or false.
     */
    @Bindable
    protected Boolean mSelected;

    protected ItemFamProfileNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout profileLayout, ImageView profileImage, TextView detailText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileLayout = profileLayout;
        this.profileImage = profileImage;
        this.detailText = detailText;
        this.titleText = titleText;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        // May return null; a caller that unboxes it must check first.
        return mSelected;
    }
}
