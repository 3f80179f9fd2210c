/*
 * Gives typed access to eleven views of an exercise navigation layout, including two Lottie
 * animation views, two ConstraintLayouts and a ProgressBar. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, then assigns every final field
 * once.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class MangoExerciseNavBinding extends ViewDataBinding {
    @NonNull
    public final Button button10;

    @NonNull
    public final Button button11;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ProgressBar progressBar5;

    /**
     * Unlike the rootLayout fields in several other bindings here, this one is typed
     * FlexboxLayout, which wraps its children onto new lines when space runs out.
     */
    @NonNull
    public final FlexboxLayout rootLayout;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * LottieAnimationView plays Lottie animations. These two fields are told apart only by their
     * numeric suffix.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView2;

    @NonNull
    public final LottieAnimationView lottieAnimationView3;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView63;

    /**
     * Pairs of parameters share a type (two Buttons, two ConstraintLayouts, two
     * LottieAnimationViews, two TextViews). Swapping either member of a pair compiles but binds
     * the wrong view.
     */
    protected MangoExerciseNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button10, Button button11, ConstraintLayout constraintLayout6,
            ConstraintLayout constraintLayout7, ProgressBar progressBar5, FlexboxLayout rootLayout,
            LinearLayout linearLayout, LottieAnimationView lottieAnimationView2,
            LottieAnimationView lottieAnimationView3, TextView textView6, TextView textView63) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button10 = button10;
        this.button11 = button11;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.progressBar5 = progressBar5;
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.lottieAnimationView2 = lottieAnimationView2;
        this.lottieAnimationView3 = lottieAnimationView3;
        this.textView6 = textView6;
        this.textView63 = textView63;
    }
}
