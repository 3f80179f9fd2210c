/*
 * Holds typed references to a Group and three ImageViews of one layout; a subclass supplies them
 * through the protected constructor, which sets up the base class before storing them in final
 * fields.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSlideContentButtonsBinding extends ViewDataBinding {
    /**
     * Visibility set on this Group applies to every view it references at once.
     */
    @NonNull
    public final Group group10;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    protected ItemSlideContentButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group group10, ImageView imageView10, ImageView imageView11, ImageView imageView12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group10 = group10;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
    }
}
