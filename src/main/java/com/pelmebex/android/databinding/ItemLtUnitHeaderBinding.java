/*
 * Holds typed references to six views of one layout: a mangoCompletionView, an ImageView, three
 * TextViews and a plain View. Because the class is abstract, a subclass creates it and supplies
 * the views; each field is final, so a binding keeps the same views for its whole life.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.MangoCompletionView;

public abstract class ItemLtUnitHeaderBinding extends ViewDataBinding {
    @NonNull
    public final MangoCompletionView mangoCompletionView;

    @NonNull
    public final ImageView imageView27;

    @NonNull
    public final TextView textView80;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final TextView textView81;

    @NonNull
    public final View view11;

    /**
     * The base-class call must come first, as Java requires, before any view is stored.
     */
    protected ItemLtUnitHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MangoCompletionView mangoCompletionView, ImageView imageView27, TextView textView80, TextView textView62, TextView textView81, View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mangoCompletionView = mangoCompletionView;
        this.imageView27 = imageView27;
        this.textView80 = textView80;
        this.textView62 = textView62;
        this.textView81 = textView81;
        this.view11 = view11;
    }
}
