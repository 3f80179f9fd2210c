/*
 * Displays one conversation line as a speaker name and two text views, with a speech-bubble
 * background that shows only while the line's audio plays. The constructor inflates a green or
 * orange layout, caches the line's understood and target spans, and draws them through showDefault
 * in the source state. onStartPlaying moves to the target state and redraws, so from the first
 * play on the two spans trade views until reset returns to the source state. onStopPlaying only
 * hides the bubble and leaves the state as it is, and showOpposite draws the arrangement that the
 * current state does not use.
 */
package com.pelmebex.android.slides.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Line;
import com.pelmebex.android.common.util.SpanUtil;

/**
 * Reusable component for displaying a single line of a conversation
 *
 */
public class ConversationLineView extends RelativeLayout {
    private static final String TAG = "ConversationLineView";

    /**
     * State codes that choose which cached span goes into which text view; showDefault reads them
     * and showOpposite inverts them.
     */
    private static final int STATE_SOURCE = 0;
    private static final int STATE_TARGET = 1;

    private final View backgroundView;
    private final TextView speakerTitle;
    private final MangoTextView speakerText;
    private final MangoTextView conversationText;

    private final SpannableStringBuilder targetSpan;
    private final SpannableStringBuilder understoodSpan;

    /**
     * Taken from the target text, so the audio this view plays with belongs to the target text.
     */
    private final String audioPath;
    private int currentState;

    public ConversationLineView(Context context, Line line, boolean isGreen) {
        super(context);

        audioPath = line.targetText.audioPath;
        String speakerName = getResources().getString(line.speakerNameId);

        // isGreen also chooses the bubble drawable and the conversation text colour further down,
        // so the layout and the colours always come from the same variant.
        if (isGreen)
            LayoutInflater.from(context).inflate(R.layout.conversation_line_green, this, true);
        else
            LayoutInflater.from(context).inflate(R.layout.conversation_line_orange, this, true);

        backgroundView = findViewById(R.id.background_view);
        // Stays hidden until onStartPlaying, so a line that is not playing shows no bubble.
        backgroundView.setVisibility(View.GONE);

        speakerTitle = (TextView)findViewById(R.id.speaker_title);
        speakerText = (MangoTextView)findViewById(R.id.speaker_text);
        conversationText = (MangoTextView)findViewById(R.id.conversation_text);

        currentState = STATE_SOURCE;
        speakerTitle.setText(speakerName);
        if (isGreen) {
            backgroundView.setBackgroundResource(R.drawable.green_speech_bubble);
            conversationText.setTextColor(getResources().getColor(R.color.sour_green900));
        } else {
            backgroundView.setBackgroundResource(R.drawable.orange_speech_bubble);
            conversationText.setTextColor(getResources().getColor(R.color.ripe_orange900));
        }
        // Both spans are cached once, and each showDefault call derives new typeface-updated text
        // from them.
        understoodSpan = line.understoodText.getText();
        targetSpan = line.targetText.getText();
        showDefault();
    }

    /**
     * Should be called when the corresponding audio track begins playing.
     */
    public void onStartPlaying() {
        // The state has to change before showDefault runs, so the swapped text is already drawn
        // when the bubble appears.
        currentState = STATE_TARGET;
        showDefault();
        backgroundView.setVisibility(View.VISIBLE);
    }

    /**
     * Should be called when the corresponding audio track stops playing.
     */
    public void onStopPlaying() {
        backgroundView.setVisibility(View.GONE);
    }

    /**
     * Display the source and target text based on the current state.
     */
    public void showDefault() {

        // In the source state the understood span goes in the speaker-text view and the target
        // span in the conversation view; the target state does the opposite.
        if (currentState == STATE_SOURCE) {
            speakerText.setText(SpanUtil.updateTypefaces(getContext(), understoodSpan, false), TextView.BufferType.SPANNABLE);
            conversationText.setText(SpanUtil.updateTypefaces(getContext(), targetSpan, false), TextView.BufferType.SPANNABLE);
        } else {
            speakerText.setText(SpanUtil.updateTypefaces(getContext(), targetSpan, false), TextView.BufferType.SPANNABLE);
            conversationText.setText(SpanUtil.updateTypefaces(getContext(), understoodSpan, false), TextView.BufferType.SPANNABLE);
        }

        // Each view takes at most one fallback font, and Cherokee is checked before Ancient Greek.
        if (speakerText.requiresCherokeeFont()) {
            speakerText.fallbackToCherokeeFont();
        } else if (speakerText.requiresAncientGreekFont()) {
            speakerText.fallbackToAncientGreekFont();
        }

        if (conversationText.requiresCherokeeFont()) {
            conversationText.fallbackToCherokeeFont();
        } else if (conversationText.requiresAncientGreekFont()) {
            conversationText.fallbackToAncientGreekFont();
        }
    }

    /**
     * Swap the source and target text relative to the current state.
     */
    public void showOpposite() {

        // Sets the raw cached spans without updateTypefaces or a font fallback and leaves
        // currentState unchanged, so a later showDefault restores the arrangement for the current
        // state.
        if (currentState == STATE_SOURCE) {
            conversationText.setText(understoodSpan);
            speakerText.setText(targetSpan);
        } else {
            conversationText.setText(targetSpan);
            speakerText.setText(understoodSpan);
        }
    }

    /**
     * Returns to the source arrangement, for example after a played line has left the view showing
     * its swapped text.
     */
    public void reset() {
        this.currentState = STATE_SOURCE;
        showDefault();
    }

    public String getAudioPath() {
        return this.audioPath;
    }
}
