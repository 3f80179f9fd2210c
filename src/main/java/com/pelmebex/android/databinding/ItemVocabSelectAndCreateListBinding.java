/*
 * Gives typed access to the root ConstraintLayout, a RadioButton and two TextViews of a list row.
 * ViewDataBinding receives the setup arguments before the fields are stored.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVocabSelectAndCreateListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Despite the name, this field is typed RadioButton, not CheckBox. Its checked state comes
     * from RadioButton.
     */
    @NonNull
    public final RadioButton selectedCheckbox;

    @NonNull
    public final TextView textView58;

    @NonNull
    public final TextView textView61;

    /**
     * textView58 and textView61 share a type, so their argument order decides which field gets
     * which view.
     */
    protected ItemVocabSelectAndCreateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, RadioButton selectedCheckbox, TextView textView58,
            TextView textView61) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.selectedCheckbox = selectedCheckbox;
        this.textView58 = textView58;
        this.textView61 = textView61;
    }
}
