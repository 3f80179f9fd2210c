/*
 * Holds a bindable chat-bubble visibility that starts as View.GONE, so the bubble begins hidden.
 */
package com.pelmebex.android.slides.refactor.viewmodel;

import android.databinding.ObservableInt;
import android.view.View;

public class ConversationSlideViewModel {

    public final ObservableInt chatBubbleVisibility;

    public ConversationSlideViewModel() {
        chatBubbleVisibility = new ObservableInt(View.GONE);
    }
}
