/*
 * Holds final references to the vocab image search layout's views, including a search bar, a
 * RecyclerView, a progress bar and two buttons. The class is abstract and declares no variables or
 * bindings. A subclass passes the views to the protected constructor, which stores them, and
 * forwards the component, root and field count to ViewDataBinding.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.android.newdesigns.customviews.MangoSearchbar;
import com.pelmebex.android.ui.widgets.MangoBackButton;

public abstract class FragmentVocabImageSearchBinding extends ViewDataBinding {
    @NonNull
    public final MangoBackButton imageButton;

    @NonNull
    public final Button button19;

    @NonNull
    public final Button button20;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView31;

    @NonNull
    public final MangoSearchbar mangoSearchbar;

    @NonNull
    public final ProgressBar progressBar10;

    /**
     * rootLayout is a FrameLayout that is separate from contentLayout, so the two fields are not
     * interchangeable.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView7;

    @NonNull
    public final TextView textView84;

    @NonNull
    public final TextView textView85;

    @NonNull
    public final TextView textView78;

    @NonNull
    public final TextView textView2;

    /**
     * Every argument is stored unchanged in its matching field, with no null checks. Two Buttons
     * and several TextViews sit next to each other in the list, so a swapped argument compiles and
     * then wires the wrong view.
     */
    protected FragmentVocabImageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MangoBackButton imageButton, Button button19, Button button20, ConstraintLayout contentLayout, ImageView imageView31, MangoSearchbar mangoSearchbar, ProgressBar progressBar10, FrameLayout rootLayout, RecyclerView recyclerView7, TextView textView84, TextView textView85, TextView textView78, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.button19 = button19;
        this.button20 = button20;
        this.contentLayout = contentLayout;
        this.imageView31 = imageView31;
        this.mangoSearchbar = mangoSearchbar;
        this.progressBar10 = progressBar10;
        this.rootLayout = rootLayout;
        this.recyclerView7 = recyclerView7;
        this.textView84 = textView84;
        this.textView85 = textView85;
        this.textView78 = textView78;
        this.textView2 = textView2;
    }
}
