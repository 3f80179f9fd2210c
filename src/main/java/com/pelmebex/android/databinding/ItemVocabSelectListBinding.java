/*
 * Holds the views of a selectable list row: root layout, image, RadioButton, and separate text
 * views for the list name and chapter count. The constructor forwards setup to ViewDataBinding and
 * stores each view once.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVocabSelectListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView17;

    /**
     * The field is a RadioButton although its name says checkbox, so only RadioButton methods
     * apply.
     */
    @NonNull
    public final RadioButton selectedCheckbox;

    @NonNull
    public final TextView chapterCountText;

    @NonNull
    public final TextView vocabListNameText;

    /**
     * chapterCountText and vocabListNameText are both TextViews, so swapping their arguments
     * compiles but swaps the two labels.
     */
    protected ItemVocabSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView imageView17, RadioButton selectedCheckbox,
            TextView chapterCountText, TextView vocabListNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView17 = imageView17;
        this.selectedCheckbox = selectedCheckbox;
        this.chapterCountText = chapterCountText;
        this.vocabListNameText = vocabListNameText;
    }
}
