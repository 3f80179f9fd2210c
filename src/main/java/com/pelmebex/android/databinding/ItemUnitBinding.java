/*
 * Holds the views of a unit item layout in public final fields, typed from plain TextViews up to a
 * FlexboxLayout and a MangoCompletionView. The constructor forwards the binding component, root
 * view and local field count to ViewDataBinding, then assigns each field once.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pelmebex.android.ui.widgets.MangoCompletionView;

public abstract class ItemUnitBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier draws nothing. It sits at the outermost edge of the views it
     * references, so views constrained to it move when those views change size.
     */
    @NonNull
    public final Barrier barrier2;

    /**
     * FlexboxLayout wraps its children onto new lines when a line runs out of room.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout2;

    @NonNull
    public final MangoCompletionView mangoCompletionView;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final View view11;

    /**
     * Several parameters share the TextView or View type, so the argument order alone decides
     * which view lands in which field. A reordered call still compiles but silently mixes up the
     * fields.
     */
    protected ItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier2, FlexboxLayout flexboxLayout2, MangoCompletionView mangoCompletionView, ImageView imageView18, TextView textView39, TextView textView7, TextView textView62, View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier2 = barrier2;
        this.flexboxLayout2 = flexboxLayout2;
        this.mangoCompletionView = mangoCompletionView;
        this.imageView18 = imageView18;
        this.textView39 = textView39;
        this.textView7 = textView7;
        this.textView62 = textView62;
        this.view11 = view11;
    }
}
