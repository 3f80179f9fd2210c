/*
 * Holds typed references to seven views of one layout and a nullable editMode flag that data
 * binding can observe. A subclass supplies the views through the protected constructor and
 * implements setEditMode, while getEditMode reads the stored flag back.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyVocabBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView vocabAnswerView;

    @NonNull
    public final TextView partOfSpeechView;

    @NonNull
    public final View divider;

    @NonNull
    public final View bottomDivider;

    @Bindable
    protected Boolean editMode;

    protected ItemMyVocabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, Guideline guideline4, ImageView imageView, TextView vocabAnswerView,
            TextView partOfSpeechView, View divider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.guideline4 = guideline4;
        this.imageView = imageView;
        this.vocabAnswerView = vocabAnswerView;
        this.partOfSpeechView = partOfSpeechView;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setEditMode(@Nullable Boolean editMode);

    /**
     * Returns the stored flag as is; unboxing a null result to boolean throws
     * NullPointerException.
     */
    @Nullable
    public Boolean getEditMode() {
        return editMode;
    }
}
