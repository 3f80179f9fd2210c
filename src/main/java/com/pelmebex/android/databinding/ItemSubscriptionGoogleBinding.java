/*
 * Holds typed references to nineteen views of one layout so callers can fill and toggle them
 * without lookups by id. Besides a Button, five image views and nine TextViews, it keeps a
 * ConstraintLayout, a plain View and two Groups. The class is abstract: a subclass passes every
 * view to the protected constructor, which sets up the base class before storing each view in a
 * final field.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscriptionGoogleBinding extends ViewDataBinding {
    @NonNull
    public final Button button9;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final View view5;

    /**
     * Visibility set on group11 or group12 reaches every view that group references, so toggling
     * one shows or hides its whole set.
     */
    @NonNull
    public final Group group11;

    @NonNull
    public final Group group12;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView13;

    /**
     * ImageFilterView is an ImageView subclass from the ConstraintLayout utilities that adds image
     * effects such as rounded corners and saturation, so it is typed apart from the plain
     * ImageViews.
     */
    @NonNull
    public final ImageFilterView imageFilterView;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final TextView textView46;

    @NonNull
    public final TextView textView47;

    @NonNull
    public final TextView textView48;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView49;

    @NonNull
    public final TextView textView50;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final TextView textView52;

    @NonNull
    public final TextView textView53;

    protected ItemSubscriptionGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button9, ConstraintLayout constraintLayout5, View view5, Group group11,
            Group group12, ImageView imageView14, ImageView imageView13,
            ImageFilterView imageFilterView, ImageView imageView15, ImageView imageView16,
            TextView textView46, TextView textView47, TextView textView48, TextView textView39,
            TextView textView49, TextView textView50, TextView textView51, TextView textView52,
            TextView textView53) {
        // A subclass must pass the views in exactly this parameter order; many parameters share a
        // type, so a swapped pair would still compile but put the wrong view in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.button9 = button9;
        this.constraintLayout5 = constraintLayout5;
        this.view5 = view5;
        this.group11 = group11;
        this.group12 = group12;
        this.imageView14 = imageView14;
        this.imageView13 = imageView13;
        this.imageFilterView = imageFilterView;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView39 = textView39;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.textView53 = textView53;
    }
}
