/*
 * Holds the views of a vocabulary list name row: the name and card count texts, a lock icon, and
 * download controls gathered under a ConstraintLayout Group. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then assigns each final field
 * once.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVocabListNameBinding extends ViewDataBinding {
    @NonNull
    public final View view12;

    /**
     * A Group draws nothing. Setting its visibility shows or hides every view it references at
     * once, so changing a referenced view's visibility alone can be overridden by the group.
     */
    @NonNull
    public final Group downloadContainer;

    @NonNull
    public final ImageButton downloadButton;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final ProgressBar downloadProgress;

    @NonNull
    public final TextView tvCardCount;

    @NonNull
    public final TextView tvListName;

    @NonNull
    public final View view11;

    /**
     * view12 and view11 are both plain Views and come first and last, so keep this order when
     * calling.
     */
    protected ItemVocabListNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View view12, Group downloadContainer, ImageButton downloadButton, ImageView lockIcon,
            ProgressBar downloadProgress, TextView tvCardCount, TextView tvListName, View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view12 = view12;
        this.downloadContainer = downloadContainer;
        this.downloadButton = downloadButton;
        this.lockIcon = lockIcon;
        this.downloadProgress = downloadProgress;
        this.tvCardCount = tvCardCount;
        this.tvListName = tvListName;
        this.view11 = view11;
    }
}
