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
    public final TextView vocab_answer_view;

    @NonNull
    public final TextView part_of_speech_view;

    @NonNull
    public final View divider;

    @NonNull
    public final View bottom_divider;

    @Bindable
    protected Boolean editMode;

    protected ItemMyVocabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, Guideline guideline4, ImageView imageView, TextView vocab_answer_view,
            TextView part_of_speech_view, View divider, View bottom_divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.guideline4 = guideline4;
        this.imageView = imageView;
        this.vocab_answer_view = vocab_answer_view;
        this.part_of_speech_view = part_of_speech_view;
        this.divider = divider;
        this.bottom_divider = bottom_divider;
    }

    public abstract void setEditMode(@Nullable Boolean editMode);

    @Nullable
    public Boolean getEditMode() {
        return editMode;
    }
}
