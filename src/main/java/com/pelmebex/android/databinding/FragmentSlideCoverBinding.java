/*
 * Gives typed access to the six views of fragment_slide_cover and provides static factories for
 * it: the inflate overloads create the view tree from that layout, and the bind overloads wrap a
 * view already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and forward, so the behaviour is set in the forms that take a component.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;

/**
 * Views of the lesson cover slide: chapter title, unit/chapter/lesson numbers and the two goal tabs sharing one
 * scrolling text.
 */
public abstract class FragmentSlideCoverBinding extends ViewDataBinding {
    @NonNull
    public final MangoTextView chapterTitle;

    @NonNull
    public final Button conversationGoalsBtn;

    @NonNull
    public final ScrollView conversationGoalsScrollv;

    @NonNull
    public final MangoTextView conversationGoalsTv;

    @NonNull
    public final Button grammarGoalsBtn;

    @NonNull
    public final MangoTextView unitChapterLessonNums;

    /**
     * Arguments are matched by position. With three MangoTextViews and two Buttons among them,
     * swapping grammarGoalsBtn and conversationGoalsBtn compiles, but it leaves each field holding
     * the other button.
     */
    protected FragmentSlideCoverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        MangoTextView chapterTitle,
        Button conversationGoalsBtn,
        ScrollView conversationGoalsScrollv,
        MangoTextView conversationGoalsTv,
        Button grammarGoalsBtn,
        MangoTextView unitChapterLessonNums) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterTitle = chapterTitle;
        this.conversationGoalsBtn = conversationGoalsBtn;
        this.conversationGoalsScrollv = conversationGoalsScrollv;
        this.conversationGoalsTv = conversationGoalsTv;
        this.grammarGoalsBtn = grammarGoalsBtn;
        this.unitChapterLessonNums = unitChapterLessonNums;
    }

    @NonNull
    public static FragmentSlideCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the inflated tree to root. With false the tree stays detached,
        // and root is used only for layout parameters; a null root means none are computed.
        return DataBindingUtil.<FragmentSlideCoverBinding>inflate(inflater, R.layout.fragment_slide_cover, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSlideCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentSlideCoverBinding>inflate(inflater, R.layout.fragment_slide_cover, null, false, component);
    }
    @NonNull
    public static FragmentSlideCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolution goes through ViewDataBinding.bind with this layout id, and the result is cast
        // to this type, so the view must have been inflated from fragment_slide_cover.
        return (FragmentSlideCoverBinding)bind(component, view, R.layout.fragment_slide_cover);
    }
}
