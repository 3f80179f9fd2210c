/*
 * Holds final references to the vocab complete layout's views, which a subclass passes to the
 * protected constructor; no variables or bindings are declared here.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.android.ui.widgets.SpinnerButton;

public abstract class FragmentVocabCompleteBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier takes its position from the views it references and shows no
     * content.
     */
    @NonNull
    public final Barrier barrier4;

    @NonNull
    public final Button button14;

    @NonNull
    public final SpinnerButton spinnerButton2;

    @NonNull
    public final RecyclerView recyclerView8;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView2;

    /**
     * Assigns each argument to the field of the same name without checks; callers must keep the
     * parameter order.
     */
    protected FragmentVocabCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier4, Button button14, SpinnerButton spinnerButton2, RecyclerView recyclerView8, TextView textView77, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier4 = barrier4;
        this.button14 = button14;
        this.spinnerButton2 = spinnerButton2;
        this.recyclerView8 = recyclerView8;
        this.textView77 = textView77;
        this.textView2 = textView2;
    }
}
