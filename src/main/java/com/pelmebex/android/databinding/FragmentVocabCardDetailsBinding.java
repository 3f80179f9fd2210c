/*
 * Holds final references to the views of the vocab card details layout, so callers reach each view
 * through a field instead of looking it up. The class is abstract and declares no variables or
 * binding logic; a subclass passes the views to the protected constructor, which stores them and
 * hands the binding component, root and field count to ViewDataBinding.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pelmebex.android.ui.widgets.FontFallbackTextView;
import com.pelmebex.android.ui.widgets.MangoLtrSwitch;

public abstract class FragmentVocabCardDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton2;

    @NonNull
    public final Button button13;

    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final ConstraintLayout constraintLayout12;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group group13;

    @NonNull
    public final ImageView imageView26;

    @NonNull
    public final MangoLtrSwitch mangoLtrSwitch;

    @NonNull
    public final ProgressBar progressBar8;

    /**
     * rootLayout and contentLayout are separate fields, a FrameLayout and a ConstraintLayout, so
     * code must pick the right one when it adds or hides content.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Typed only as View, so anything more specific needs a cast.
     */
    @NonNull
    public final View view6;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final FontFallbackTextView fontFallbackTextView2;

    @NonNull
    public final TextView textView73;

    @NonNull
    public final TextView textView74;

    @NonNull
    public final FontFallbackTextView fontFallbackTextView3;

    @NonNull
    public final FontFallbackTextView fontFallbackTextView4;

    protected FragmentVocabCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButton2, Button button13, ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12, ConstraintLayout contentLayout, CardView cardView2, FlexboxLayout flexboxLayout, Group group13, ImageView imageView26, MangoLtrSwitch mangoLtrSwitch, ProgressBar progressBar8, FrameLayout rootLayout, View view6, TextView textView12, FontFallbackTextView fontFallbackTextView2, TextView textView73, TextView textView74, FontFallbackTextView fontFallbackTextView3, FontFallbackTextView fontFallbackTextView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton2 = imageButton2;
        this.button13 = button13;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout12 = constraintLayout12;
        this.contentLayout = contentLayout;
        this.cardView2 = cardView2;
        this.flexboxLayout = flexboxLayout;
        this.group13 = group13;
        this.imageView26 = imageView26;
        this.mangoLtrSwitch = mangoLtrSwitch;
        this.progressBar8 = progressBar8;
        this.rootLayout = rootLayout;
        this.view6 = view6;
        this.textView12 = textView12;
        this.fontFallbackTextView2 = fontFallbackTextView2;
        this.textView73 = textView73;
        this.textView74 = textView74;
        this.fontFallbackTextView3 = fontFallbackTextView3;
        this.fontFallbackTextView4 = fontFallbackTextView4;
    }
}
