/*
 * An abstract androidx data-binding class for a layout, holding thirteen view references as public
 * final fields. A subclass finds the views and passes them through the protected constructor. The
 * constructor hands the component, the root and the count of observed fields on to
 * ViewDataBinding. No variables, inflate or bind methods are declared here.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmebex.android.ui.widgets.FontFallbackTextView;

/**
 * Unlike ActivityAutoplayBinding in this package, it extends androidx.databinding.ViewDataBinding,
 * so it belongs to the androidx binding runtime.
 */
public abstract class ActivityAssessmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton firstButton;

    @NonNull
    public final Button button10;

    @NonNull
    public final ImageButton imageButton4;

    @NonNull
    public final Button button12;

    @NonNull
    public final View view4;

    @NonNull
    public final View view17;

    @NonNull
    public final LottieAnimationView lottieAnimationView4;

    @NonNull
    public final ProgressBar progressBar8;

    @NonNull
    public final ProgressBar progressBar9;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FontFallbackTextView fontFallbackTextView;

    @NonNull
    public final TextView textView72;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * The parameters follow the field order. Swapping two of the same type, such as the two
     * ProgressBars or the two plain Views, still compiles but binds the wrong views.
     */
    protected ActivityAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton firstButton, Button button10, ImageButton imageButton4, Button button12, View view4, View view17, LottieAnimationView lottieAnimationView4, ProgressBar progressBar8, ProgressBar progressBar9, ConstraintLayout rootLayout, FontFallbackTextView fontFallbackTextView, TextView textView72, ViewPager2 viewPager2) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the view fields are set after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.button10 = button10;
        this.imageButton4 = imageButton4;
        this.button12 = button12;
        this.view4 = view4;
        this.view17 = view17;
        this.lottieAnimationView4 = lottieAnimationView4;
        this.progressBar8 = progressBar8;
        this.progressBar9 = progressBar9;
        this.rootLayout = rootLayout;
        this.fontFallbackTextView = fontFallbackTextView;
        this.textView72 = textView72;
        this.viewPager2 = viewPager2;
    }
}
