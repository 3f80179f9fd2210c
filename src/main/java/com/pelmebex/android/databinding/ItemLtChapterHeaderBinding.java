/*
 * Holds direct references to four views of one layout, a mangoCompletionView, two TextViews and a
 * plain View, so callers reach them without looking them up by id.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.MangoCompletionView;

public abstract class ItemLtChapterHeaderBinding extends ViewDataBinding {
    @NonNull
    public final MangoCompletionView mangoCompletionView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView59;

    @NonNull
    public final View view11;

    /**
     * Only a subclass can call this; it passes the three binding arguments to the base class and
     * then stores each view in its final field.
     */
    protected ItemLtChapterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MangoCompletionView mangoCompletionView, TextView textView4, TextView textView59, View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mangoCompletionView = mangoCompletionView;
        this.textView4 = textView4;
        this.textView59 = textView59;
        this.view11 = view11;
    }
}
