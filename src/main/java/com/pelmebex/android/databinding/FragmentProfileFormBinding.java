/*
 * Gives typed access to the 25 views of a form layout. These are three text inputs with four
 * MangoTextInputLayout wrappers, an auto-complete field, four buttons, an image button, two
 * Groups, three images, three ConstraintLayouts, a ScrollView, a plain View and two titles. Each
 * is final and set once by the constructor, so a fragment can read input, show errors and toggle
 * groups without looking views up.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelmebex.android.ui.widgets.MangoTextInputLayout;
import com.pelmebex.android.ui.widgets.MangoTitleView;

public abstract class FragmentProfileFormBinding extends ViewDataBinding {
    /**
     * Typed as TextInputEditText, so the entered text is read through getText and can be edited in
     * place.
     */
    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final TextInputEditText textInputEditText2;

    @NonNull
    public final TextInputEditText textInputEditText3;

    @NonNull
    public final Button button3;

    @NonNull
    public final ImageButton imageButton2;

    @NonNull
    public final Button spinnerButton2;

    @NonNull
    public final Button button15;

    @NonNull
    public final Button button18;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    /**
     * An auto-complete field, whose suggestions come from whatever adapter a caller sets on it.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView appCompatAutoCompleteTextView;

    @NonNull
    public final MangoTextInputLayout mangoTextInputLayout;

    @NonNull
    public final MangoTextInputLayout mangoTextInputLayout2;

    @NonNull
    public final MangoTextInputLayout mangoTextInputLayout3;

    @NonNull
    public final MangoTextInputLayout mangoTextInputLayout4;

    /**
     * group14 and group15 each change the visibility of all their referenced views at once.
     */
    @NonNull
    public final Group group14;

    @NonNull
    public final Group group15;

    @NonNull
    public final ImageView imageView28;

    @NonNull
    public final ImageView imageView29;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View view6;

    /**
     * Lets the form content scroll when it is taller than the screen.
     */
    @NonNull
    public final ScrollView scrollView3;

    @NonNull
    public final ImageView imageView30;

    @NonNull
    public final TextView textView83;

    /**
     * Typed as MangoTitleView rather than TextView, so callers get that class's methods directly.
     */
    @NonNull
    public final MangoTitleView textView2;

    protected FragmentProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, Button button3, ImageButton imageButton2, Button spinnerButton2, Button button15, Button button18, ConstraintLayout constraintLayout3, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, MangoTextInputLayout mangoTextInputLayout, MangoTextInputLayout mangoTextInputLayout2, MangoTextInputLayout mangoTextInputLayout3, MangoTextInputLayout mangoTextInputLayout4, Group group14, Group group15, ImageView imageView28, ImageView imageView29, ConstraintLayout contentLayout, ConstraintLayout rootLayout, View view6, ScrollView scrollView3, ImageView imageView30, TextView textView83, MangoTitleView textView2) {
        // All 25 parameters are stored in order. Many share a type, such as the Buttons,
        // TextInputEditTexts and MangoTextInputLayouts, so a swapped argument would compile and
        // quietly wire the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputEditText = textInputEditText;
        this.textInputEditText2 = textInputEditText2;
        this.textInputEditText3 = textInputEditText3;
        this.button3 = button3;
        this.imageButton2 = imageButton2;
        this.spinnerButton2 = spinnerButton2;
        this.button15 = button15;
        this.button18 = button18;
        this.constraintLayout3 = constraintLayout3;
        this.appCompatAutoCompleteTextView = appCompatAutoCompleteTextView;
        this.mangoTextInputLayout = mangoTextInputLayout;
        this.mangoTextInputLayout2 = mangoTextInputLayout2;
        this.mangoTextInputLayout3 = mangoTextInputLayout3;
        this.mangoTextInputLayout4 = mangoTextInputLayout4;
        this.group14 = group14;
        this.group15 = group15;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.view6 = view6;
        this.scrollView3 = scrollView3;
        this.imageView30 = imageView30;
        this.textView83 = textView83;
        this.textView2 = textView2;
    }
}
