/*
 * Holds the views of a child-profile row, which the constructor takes as public final fields, plus
 * a selected flag. mSelected is a @Bindable Boolean read through getSelected. setSelected is
 * abstract, so a concrete extending class decides how a value is stored and shown.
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

public abstract class ItemFamProfileChildBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView subtitleText;

    /**
     * A boxed Boolean has three states: null until assigned, then true or false.
     */
    @Bindable
    protected Boolean mSelected;

    protected ItemFamProfileChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout profileLayout, View backgroundView, ImageView profileImage,
            TextView infoText, TextView nameText, TextView detailText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileLayout = profileLayout;
        this.backgroundView = backgroundView;
        this.profileImage = profileImage;
        this.infoText = infoText;
        this.nameText = nameText;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        // Returns null when no value has been assigned, so callers should not unbox it unchecked.
        return mSelected;
    }
}
