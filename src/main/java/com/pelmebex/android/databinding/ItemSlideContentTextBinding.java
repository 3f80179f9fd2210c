/*
 * Holds typed references to seven views of one layout: a FlexboxLayout, a Guideline, an icon
 * ImageView, an ltrSwitch widget, a Barrier and two FontFallbackTextViews. A subclass supplies
 * them through the protected constructor, which sets up the base class first.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pelmebex.android.ui.widgets.FontFallbackTextView;
import com.pelmebex.android.ui.widgets.MangoLtrSwitch;

public abstract class ItemSlideContentTextBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flexboxLayout;

    /**
     * A Guideline is an invisible anchor at a fixed position that other views are constrained to.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MangoLtrSwitch ltrSwitch;

    /**
     * A Barrier sits at the outermost edge of the views it references, so views constrained to it
     * shift when those views resize.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final FontFallbackTextView firstText;

    @NonNull
    public final FontFallbackTextView secondText;

    protected ItemSlideContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FlexboxLayout flexboxLayout, Guideline guideline, ImageView iconImage, MangoLtrSwitch ltrSwitch, Barrier barrier, FontFallbackTextView firstText, FontFallbackTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxLayout = flexboxLayout;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.ltrSwitch = ltrSwitch;
        this.barrier = barrier;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
