/*
 * Keeps typed references to a header's back button, image, title and subtitle. A subclass passes
 * them in once after the layout is inflated, so callers set text and image directly instead of
 * finding views.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.MangoBackButton;

public abstract class ComponentActivityHeaderBinding extends ViewDataBinding {
    @NonNull
    public final MangoBackButton mBackButton;

    @NonNull
    public final ImageView mImage;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final TextView mSubtitle;

    protected ComponentActivityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MangoBackButton mBackButton, ImageView mImage, TextView mTitle, TextView mSubtitle) {
        // Java requires the parent constructor to run first, and only then can the four final
        // fields be assigned from the arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackButton = mBackButton;
        this.mImage = mImage;
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
    }
}
