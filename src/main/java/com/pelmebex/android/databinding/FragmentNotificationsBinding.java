/*
 * Holds the fifteen views of one layout: a button, an image button, a ConstraintLayout, three
 * plain Views, two Groups, an image, a FrameLayout named rootLayout, a RecyclerView and four text
 * views. The constructor stores each as a final field, so a fragment can fill the list, set texts
 * and toggle the groups without looking views up. No binding expressions live here; everything is
 * plain references.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final Button button5;

    @NonNull
    public final ImageButton imageButton2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final View view5;

    /**
     * group3 and group4 each change the visibility of all the views they reference together, as
     * ConstraintLayout Groups do.
     */
    @NonNull
    public final Group group3;

    @NonNull
    public final Group group4;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final View view6;

    /**
     * The only list view here; it shows nothing until a caller gives it an adapter and layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final View view7;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button5, ImageButton imageButton2, ConstraintLayout constraintLayout3, View view5,
            Group group3, Group group4, ImageView imageView2, FrameLayout rootLayout, View view6,
            RecyclerView recyclerView2, TextView textView12, View view7, TextView textView13,
            TextView textView14, TextView textView15) {
        // Assigned in parameter order. view5, view6 and view7 share the View type, as do the four
        // TextViews, so a swapped argument would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.button5 = button5;
        this.imageButton2 = imageButton2;
        this.constraintLayout3 = constraintLayout3;
        this.view5 = view5;
        this.group3 = group3;
        this.group4 = group4;
        this.imageView2 = imageView2;
        this.rootLayout = rootLayout;
        this.view6 = view6;
        this.recyclerView2 = recyclerView2;
        this.textView12 = textView12;
        this.view7 = view7;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }
}
