/*
 * Holds the button, progress bar and Lottie animation view of one layout as typed fields, so
 * callers can switch between the button and its busy indicators without looking views up by id.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ButtonSpinnerBinding extends ViewDataBinding {
    @NonNull
    public final Button mButton;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final LottieAnimationView mSpinner;

    protected ButtonSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button mButton, ProgressBar mProgressBar, LottieAnimationView mSpinner) {
        // The base class must receive the root view and the count of observed fields before the
        // final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = mButton;
        this.mProgressBar = mProgressBar;
        this.mSpinner = mSpinner;
    }
}
