/*
 * Holds nine typed views of fragment_slide_conversation and offers static entry points that either
 * inflate that layout or attach to a view already inflated from it. Each overload that takes no
 * component fetches DataBindingUtil's default component and forwards to its sibling, so only two
 * methods call DataBindingUtil.inflate. Both bind overloads end in ViewDataBinding.bind with the
 * same layout id. A concrete subclass supplies the views through the protected constructor.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;

/**
 * Views of the conversation slide: the chat bubble shown line by line while audio plays, and the scrolling list
 * of every line.
 */
public abstract class FragmentSlideConversationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundView;

    @NonNull
    public final LinearLayout conversationContainer;

    @NonNull
    public final TextView conversationText;

    @NonNull
    public final ImageButton convoDropdownBtn;

    @NonNull
    public final Group grChatBubble;

    @NonNull
    public final ImageButton replayBtn;

    @NonNull
    public final ScrollView scroller;

    @NonNull
    public final MangoTextView speakerText;

    @NonNull
    public final TextView speakerTitle;

    /**
     * Views arrive in the declared field order. With two ImageButtons and two TextViews among
     * them, a subclass that swaps replayBtn and convoDropdownBtn compiles but wires each field to
     * the wrong button.
     */
    protected FragmentSlideConversationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView backgroundView,
        LinearLayout conversationContainer,
        TextView conversationText,
        ImageButton convoDropdownBtn,
        Group grChatBubble,
        ImageButton replayBtn,
        ScrollView scroller,
        MangoTextView speakerText,
        TextView speakerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.conversationContainer = conversationContainer;
        this.conversationText = conversationText;
        this.convoDropdownBtn = convoDropdownBtn;
        this.grChatBubble = grChatBubble;
        this.replayBtn = replayBtn;
        this.scroller = scroller;
        this.speakerText = speakerText;
        this.speakerTitle = speakerTitle;
    }

    @NonNull
    public static FragmentSlideConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless the app has set one, and delegates
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters for the new root view and
        // the result stays detached; with true, the tree is added to root.
        return DataBindingUtil.<FragmentSlideConversationBinding>inflate(inflater, R.layout.fragment_slide_conversation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSlideConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false leaves the returned tree detached and without parent layout
        // parameters until it is added somewhere.
        return DataBindingUtil.<FragmentSlideConversationBinding>inflate(inflater, R.layout.fragment_slide_conversation, null, false, component);
    }
    @NonNull
    public static FragmentSlideConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideConversationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // ViewDataBinding.bind resolves the binding from this layout id and the view's layout tag,
        // so the view must have been inflated from fragment_slide_conversation for the cast to
        // hold.
        return (FragmentSlideConversationBinding)bind(component, view, R.layout.fragment_slide_conversation);
    }
}
