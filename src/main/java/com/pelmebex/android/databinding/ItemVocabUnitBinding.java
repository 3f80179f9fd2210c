/*
 * Holds seven views of a vocabulary unit row, including a Barrier, an ImageButton and three
 * TextViews. The constructor hands setup to ViewDataBinding and then stores each view.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

/**
 * This class shares field names such as barrier2, textView39 and view11 with ItemUnitBinding. Both
 * extend ViewDataBinding directly, though, so code written for one cannot take the other.
 */
public abstract class ItemVocabUnitBinding extends ViewDataBinding {
    /**
     * A Barrier draws nothing. It follows the outer edge of the views it references.
     */
    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final ImageButton imageButton3;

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
     * Three parameters are TextViews in a row, so the order alone ties each one to its field.
     */
    protected ItemVocabUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier2, ImageButton imageButton3, ImageView imageView18, TextView textView39,
            TextView textView7, TextView textView62, View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier2 = barrier2;
        this.imageButton3 = imageButton3;
        this.imageView18 = imageView18;
        this.textView39 = textView39;
        this.textView7 = textView7;
        this.textView62 = textView62;
        this.view11 = view11;
    }
}
