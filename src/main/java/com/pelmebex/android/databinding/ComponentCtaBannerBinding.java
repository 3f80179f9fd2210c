/*
 * Gives typed access to a banner's button, image, body text and title. Each is passed into the
 * constructor and then fixed, so code that fills the banner never searches by id.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentCtaBannerBinding extends ViewDataBinding {
    @NonNull
    public final Button mButton;

    @NonNull
    public final ImageView mImage;

    @NonNull
    public final TextView mBody;

    @NonNull
    public final TextView mTitle;

    protected ComponentCtaBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button mButton, ImageView mImage, TextView mBody, TextView mTitle) {
        // All four references are final and marked non-null, so a subclass has to pass real views
        // in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = mButton;
        this.mImage = mImage;
        this.mBody = mBody;
        this.mTitle = mTitle;
    }
}
