/*
 * Gives typed access to an edit bottom bar: a plain Button, two SpinnerButtons, a Flow helper, the
 * root ConstraintLayout and a TextView. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding, then assigns each field once.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.SpinnerButton;

public abstract class MyVocabEditBottomBarBinding extends ViewDataBinding {
    @NonNull
    public final Button button3;

    /**
     * button10 and button11 are typed SpinnerButton despite their names, while button3 is a plain
     * Button.
     */
    @NonNull
    public final SpinnerButton button10;

    @NonNull
    public final SpinnerButton button11;

    /**
     * A ConstraintLayout Flow draws nothing. It positions the views it references as a chain or
     * wrapped rows.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView78;

    /**
     * Keep this argument order: the two SpinnerButtons are adjacent and share a type.
     */
    protected MyVocabEditBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button3, SpinnerButton button10, SpinnerButton button11, Flow flow, ConstraintLayout rootLayout, TextView textView78) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button3 = button3;
        this.button10 = button10;
        this.button11 = button11;
        this.flow = flow;
        this.rootLayout = rootLayout;
        this.textView78 = textView78;
    }
}
