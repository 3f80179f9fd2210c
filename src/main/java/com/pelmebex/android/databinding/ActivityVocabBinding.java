/*
 * Holds public view references, including a DrawerLayout and two ConstraintLayouts, on top of
 * androidx ViewDataBinding. It is abstract with no bindable variables, so a concrete subclass
 * supplies all seven views through the protected constructor.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelmebex.android.ui.widgets.MangoBackButton;

public abstract class ActivityVocabBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final ImageButton imageButton4;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final MangoBackButton backButton;

    @NonNull
    public final TextView textView66;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final DrawerLayout mDrawerLayout;

    /**
     * The first three arguments go to ViewDataBinding. Each of the seven views is stored in the
     * field of the same name, so the argument order must follow this parameter list.
     */
    protected ActivityVocabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButton, ImageButton imageButton4, ConstraintLayout constraintLayout, MangoBackButton backButton, TextView textView66, ConstraintLayout constraintLayout8, DrawerLayout mDrawerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.imageButton4 = imageButton4;
        this.constraintLayout = constraintLayout;
        this.backButton = backButton;
        this.textView66 = textView66;
        this.constraintLayout8 = constraintLayout8;
        this.mDrawerLayout = mDrawerLayout;
    }
}
