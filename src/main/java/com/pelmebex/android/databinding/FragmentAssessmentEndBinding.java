/*
 * Collects the views of one layout: a button, two ConstraintLayout groups, a Lottie animation, an
 * image and eight text views. All are final and set once in the constructor, so a fragment can
 * fill texts, run the animation and show or hide each group. Setting a group's visibility changes
 * the visibility of every view it references.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentAssessmentEndBinding extends ViewDataBinding {
    @NonNull
    public final Button button4;

    /**
     * group and group2 are separate Groups, so each set of referenced views can be shown or hidden
     * on its own.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final Group group2;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    protected FragmentAssessmentEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button4, Group group, Group group2, LottieAnimationView lottieAnimationView,
            ImageView imageView, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9, TextView textView10,
            TextView textView11) {
        // Every field is assigned from the matching parameter. A subclass must pass them in this
        // order, because several share the TextView type and a swapped argument would still
        // compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.button4 = button4;
        this.group = group;
        this.group2 = group2;
        this.lottieAnimationView = lottieAnimationView;
        this.imageView = imageView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
    }
}
