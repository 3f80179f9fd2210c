/*
 * Holds public view references for a layout with a back button, a TabLayout, a ViewPager2 and
 * several text and image views, on top of androidx ViewDataBinding. The class is abstract and
 * declares no bindable variables. A concrete subclass supplies every view through the protected
 * constructor, after which the fields never change.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelmebex.android.ui.widgets.FontFallbackTextView;
import com.pelmebex.android.ui.widgets.MangoBackButton;

public abstract class ActivityUserActivityBinding extends ViewDataBinding {
    @NonNull
    public final MangoBackButton imageButton;

    @NonNull
    public final ConstraintLayout constraintLayout15;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ConstraintLayout userActivityLayout;

    @NonNull
    public final TabLayout tabLayout2;

    @NonNull
    public final TextView textView82;

    @NonNull
    public final FontFallbackTextView fontFallbackTextView7;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView67;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * ViewDataBinding receives the first three arguments. The ten views that follow are each
     * assigned to the field of the same name, so a subclass must match this parameter order
     * exactly.
     */
    protected ActivityUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MangoBackButton imageButton, ConstraintLayout constraintLayout15, ImageView imageView19, ConstraintLayout userActivityLayout, TabLayout tabLayout2, TextView textView82, FontFallbackTextView fontFallbackTextView7, TextView textView2, TextView textView67, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.constraintLayout15 = constraintLayout15;
        this.imageView19 = imageView19;
        this.userActivityLayout = userActivityLayout;
        this.tabLayout2 = tabLayout2;
        this.textView82 = textView82;
        this.fontFallbackTextView7 = fontFallbackTextView7;
        this.textView2 = textView2;
        this.textView67 = textView67;
        this.viewPager2 = viewPager2;
    }
}
