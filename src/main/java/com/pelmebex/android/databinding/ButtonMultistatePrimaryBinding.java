/*
 * Holds the four view references of the multistate primary button layout: a button, its
 * ConstraintLayout root, a progress bar and a Lottie loading animation. A concrete subclass finds
 * these views and passes them to the protected constructor. After that the final fields expose
 * them directly to callers.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ButtonMultistatePrimaryBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the binding watches. The
     * views arrive already cast by the subclass.
     */
    protected ButtonMultistatePrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button primaryButton, ConstraintLayout rootLayout, ProgressBar progressBar,
            LottieAnimationView loadingAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.loadingAnimation = loadingAnimation;
    }
}
