/*
 * Holds typed references to the thirteen views of one layout so callers can set them up without
 * searching by id. Besides image, text and button views it keeps a RecyclerView, two
 * ConstraintLayout Groups and a Barrier, which shape the layout rather than show content. A
 * subclass supplies every view through the protected constructor, which sets up the base class
 * first.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemLtLearningExerciseListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView6;

    /**
     * A Barrier takes its position from the farthest edge of the views it references, so views
     * constrained to it move when those views change size.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final Button button8;

    /**
     * Visibility set on a Group applies to every view it references, so group7 and group8 each
     * show or hide their members together.
     */
    @NonNull
    public final Group group7;

    @NonNull
    public final Group group8;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final RecyclerView recyclerView6;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final View view11;

    protected ItemLtLearningExerciseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView6, Barrier barrier, TextView textView35, Button button8, Group group7,
            Group group8, ImageView imageView5, ImageView imageView7, RecyclerView recyclerView6,
            TextView textView36, TextView textView37, TextView textView38, View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView6 = imageView6;
        this.barrier = barrier;
        this.textView35 = textView35;
        this.button8 = button8;
        this.group7 = group7;
        this.group8 = group8;
        this.imageView5 = imageView5;
        this.imageView7 = imageView7;
        this.recyclerView6 = recyclerView6;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.view11 = view11;
    }
}
