/*
 * Conversation slide that plays each line's audio in turn and shows the current line in a speech
 * bubble whose colour flips between green and orange when the speaker changes. onCreateView
 * inflates the binding, builds one panel per line in a hidden transcript and resets state through
 * initializeData. startSlide and the replay button call initializeData and then playIntroAudio.
 * Each onCompletion advances introAudioIndex, updates the bubble and plays the next clip until the
 * list ends, when the replay button takes the place of pause/play. A completion that arrives while
 * paused is held in callOnCompletionOnPlay and carried out on resume, and opening the transcript
 * stops audio.
 */
package com.pelmebex.android.slides.refactor.slidefragments;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.Line;
import com.pelmebex.android.databinding.FragmentSlideConversationBinding;
import com.pelmebex.android.slides.model.ConversationSlide;
import com.pelmebex.android.slides.refactor.viewmodel.ConversationSlideViewModel;
import com.pelmebex.android.slides.refactor.widgets.TouchableSpan;
import com.pelmebex.android.util.AudioPlayer;

public class ConversationSlideFragment extends AudioSlideFragment<ConversationSlide>
implements View.OnClickListener{

    private ConversationSlideViewModel conversationSlideViewModel;
    private FragmentSlideConversationBinding binding;

    /**
     * Position of the first line's clip inside introAudioPaths, so introAudioIndex minus this
     * gives the line index; it is -1 when that clip is not in the list.
     */
    private int conversationStart;

    /**
     * Last speaker shown; it starts at Integer.MIN_VALUE so the first line compared with it counts
     * as a change of speaker.
     */
    private int speakerNameId;
    /**
     * Starts false, so the first speaker change flips it and the first speaker gets the green
     * bubble.
     */
    private boolean greenConversationBubble;
    private boolean paused;
    /**
     * Set when a clip finishes while paused, so that on resume the missed advance is done instead
     * of restarting the finished clip.
     */
    private boolean callOnCompletionOnPlay;

    /**
     * Slides must have a public no-arg constructor. Use the newInstance method to create a Fragment
     * with arguments.
     */
    public ConversationSlideFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slide_conversation, container, false);
        conversationSlideViewModel = new ConversationSlideViewModel();

        // initializeData touches both the binding's views and the view model, so it must follow
        // their creation above.
        initializeData();

        // The panels are built from slide, so slide must already be set when the view is created.
        setupConversationView(inflater);

        // Set clicklisteners
        binding.pausePlayBtn.setOnClickListener(this);
        binding.replayBtn.setOnClickListener(this);
        binding.convoDropdownBtn.setOnClickListener(this);

        binding.setConversationVM(conversationSlideViewModel);

        return binding.getRoot();
    }

    /**
     * Method to dynamically add learn chapter conversation panels.
     * @param inflater
     */
    private void setupConversationView(LayoutInflater inflater) {
        // Panel backgrounds: the first is rounded on top, the last is rounded at the bottom in its
        // parity colour, and the rest alternate flat colours by index. For example, with four
        // lines: 0 rounded top, 1 tangy_lime600, 2 tangy_lime, 3 rounded bottom in lime600. A
        // single line only gets the rounded top, because the i == 0 check comes first.
        for (int i = 0 ; i < slide.getLines().size() ; i++) {
            // Inflated with a null parent, so the panel's root layout attributes are not applied
            // and addView gives it default layout params.
            final View conversationPanel = inflater.inflate(R.layout.conversation_text_panel, null);

            // Select appropriate drawable for the start, end, and middle of the conversation
            if (i == 0) {
                conversationPanel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_top_corner_tangy_lime));
            } else if (i == slide.getLines().size() - 1) {
                if (i % 2 == 0) {
                    conversationPanel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bottom_corner_tangy_lime));
                } else {
                    conversationPanel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bottom_corner_tangy_lime600));
                }
            } else {
                conversationPanel.setBackgroundColor(ContextCompat.getColor(getContext(),
                        i % 2 == 0 ? R.color.tangy_lime : R.color.tangy_lime600));
            }

            // Find the Views on the panel and set the text from the Line data
            final TextView characterName = conversationPanel.findViewById(R.id.speaker_title);
            final MangoTextView sourceText = (MangoTextView) conversationPanel.findViewById(R.id.source_text);
            final TextView targetText = conversationPanel.findViewById(R.id.translated_text);
            characterName.setText(getResources().getString(slide.getLines().get(i).speakerNameId));
            sourceText.setText(slide.getLines().get(i).targetText.getText());
            targetText.setText(slide.getLines().get(i).understoodText.getText());

            // Add inflated layout to UI
            binding.conversationContainer.addView(conversationPanel);

        }
    }

    private void initializeData() {
        // Reset conversation start, speaker name, and conversation bubble color state
        conversationStart = 0;
        speakerNameId = Integer.MIN_VALUE;
        greenConversationBubble = false;

        // Reset paused state and onCompletion flag
        paused = false;
        callOnCompletionOnPlay = false;

        // Reset the Learn chapter conversation index
        introAudioComplete = false;
        introAudioIndex = 0;

        // Initialize the Views as Invisible or Visible
        conversationSlideViewModel.chatBubbleVisibility.set(View.INVISIBLE);
        binding.pausePlayBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ui_21));
        binding.scroller.setVisibility(View.INVISIBLE);
        showPausePlayButton();
    }

    @Override
    public void startSlide() {
        super.startSlide();
        // Resetting after super.startSlide clears any state from a previous run before the first
        // clip plays.
        initializeData();
        AudioPlayer.setupMediaPlayer(this);
        playIntroAudio();
    }

    @Override
    public void stopSlide() {
        super.stopSlide();
        // Resets only after the base stopSlide has already sent any skip event, because that event
        // reads introAudioComplete.
        initializeData();
        AudioPlayer.release(this);
    }

    @Override
    void sendSkipSlideEvent() {
        // A skip is reported only when the slide is left before its audio ran to the end; a word
        // touch also sets introAudioComplete and so suppresses the report.
        if (!introAudioComplete) {
            analyticsWrapper.analyticsDelegate.slideEventSkipSlide(null, slide, false);
        }
    }

    @Override
    protected void playIntroAudio() {
        introAudioPaths = slide.getAudioPaths(
                MangoApplication.getInstance().narratorIsEnabled());

        // This is necessary to ensure that the correct lines are in the conversation.
        conversationStart =  introAudioPaths.indexOf(slide.getLines().get(0).targetText.audioPath);

        // With no clips the slide goes straight to its finished state; otherwise the bubble is
        // filled for index 0 before the first clip starts.
        if (introAudioPaths.isEmpty()) {
            onIntroAudioFinished();
        } else {
            updateConversation();
            AudioPlayer.play(MangoApplication.getInstance().getFilesDir().getPath() + "/" + introAudioPaths.get(introAudioIndex));
        }
    }

    /**
     * Set the visibility of the buttons
     */
    private void showPausePlayButton() {
        binding.pausePlayBtn.setVisibility(View.VISIBLE);
        binding.replayBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Used both when playback ends and when the transcript is opened.
     */
    private void showReplayButton() {
        binding.pausePlayBtn.setVisibility(View.INVISIBLE);
        binding.replayBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Update the conversation UI when a new audio line has been played.
     * The speech bubble color changes whenever the speaker changes.
     */
    private void updateConversation() {
        int conversationIndex = introAudioIndex - conversationStart;
        if (conversationIndex >= 0 && conversationIndex < slide.getLines().size()) {
            Line line = slide.getLines().get(conversationIndex);
            // The colour flips only on a change of speaker, so lines in a row by one speaker keep
            // their bubble; for example, speakers A, A, B, A give green, green, orange, green.
            if (speakerNameId != line.speakerNameId) {
                greenConversationBubble = !greenConversationBubble;
                speakerNameId = line.speakerNameId;
            }
            binding.speakerTitle.setText(getResources().getString(speakerNameId));
            binding.speakerText.setText(line.targetText.getText());
            binding.conversationText.setText(line.understoodText.getText());
            binding.backgroundView.setImageResource(greenConversationBubble ?
                    R.drawable.green_speech_bubble : R.drawable.orange_speech_bubble);
            binding.conversationText.setTextColor(ContextCompat.getColor(getContext(),
                    greenConversationBubble ? R.color.sour_green900 : R.color.ripe_orange900));
            // The bubble is shown only for indexes that map to a line; clips before or after the
            // lines leave it as it was.
            conversationSlideViewModel.chatBubbleVisibility.set(View.VISIBLE);
        }

    }

    /**
     * Reset visibility of Views when the conversation has ended.
     */
    private void onIntroAudioFinished() {
        // Marking the end also stops sendSkipSlideEvent from reporting a skip.
        introAudioComplete = true;
        conversationSlideViewModel.chatBubbleVisibility.set(View.INVISIBLE);
        showReplayButton();
    }

    // intentional stub
    @Override
    protected void showPopup(TouchableSpan span, View parentWidget) { }

    /**
     * Check if the audio is paused before continuing the conversation. This prevents the speech
     * bubble from changing while the conversation is paused.
     * @param mediaPlayer
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // While paused, the finished clip is not followed up; the flag makes the resume branch in
        // onClick call this method again. For example, with three clips, completions move the
        // index to 1 and then 2, playing each clip, and then to 3, which ends the conversation.
        if (!paused) {
            // Once introAudioComplete is set, at the end of the list or by a word touch, later
            // completions do nothing.
            if (!introAudioComplete && introAudioIndex < introAudioPaths.size()) {
                introAudioIndex++;
                if (introAudioIndex < introAudioPaths.size()) {
                    updateConversation();
                    AudioPlayer.play(MangoApplication.getInstance().getFilesDir().getPath() + "/" + introAudioPaths.get(introAudioIndex));
                } else {
                    onIntroAudioFinished();
                }
            }
        } else {
            callOnCompletionOnPlay = true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.convo_dropdown_btn:
                toggleConversation();
                break;
            case R.id.pause_play_btn:
                // Resuming either does the advance held back while paused or continues the paused
                // clip; passing null is fine because onCompletion never reads its argument.
                if (paused) {
                    paused = false;
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ui_21));
                    if (callOnCompletionOnPlay) {
                        onCompletion(null);
                        callOnCompletionOnPlay = false;
                    } else {
                        AudioPlayer.play();
                    }
                } else {
                    // Pausing only swaps the drawable and pauses the player; introAudioIndex stays
                    // where it is.
                    paused = true;
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ui_22));
                    AudioPlayer.pause();
                }
                break;
            case R.id.replay_btn:
                // The analytics event is sent first, then all state is reset and playback starts
                // again from the first clip.
                analyticsWrapper.analyticsDelegate.slideEventReplaySlide(null, slide, false);
                initializeData();
                playIntroAudio();
                break;
        }
    }

    private void toggleConversation() {
        // Opening the transcript stops audio, hides the bubble and offers replay; closing it only
        // hides the transcript and leaves the replay button in place.
        if (binding.scroller.getVisibility() == View.VISIBLE) {
            binding.scroller.setVisibility(View.INVISIBLE);
        } else {
            AudioPlayer.stop();
            showReplayButton();
            conversationSlideViewModel.chatBubbleVisibility.set(View.INVISIBLE);
            binding.scroller.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Load the appropriate xml layout in horizontal & portrait mode. As long as the Ids are the
     * same for both layout constraints are respected.
     * @param newConfig orientation attribute of current device orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ConstraintSet set = new ConstraintSet();

        // Visibilities are saved first because applying the cloned ConstraintSet also applies the
        // visibility stored in the layout, which would undo the state set at runtime.
        int pausePlayBtnVisibility = binding.pausePlayBtn.getVisibility();
        int replayButtVisibility = binding.replayBtn.getVisibility();
        int conversationContainerVisibility = binding.conversationContainer.getVisibility();

        // clone reads the constraints from the layout resource chosen for the new configuration,
        // and applyTo needs the root view to be a ConstraintLayout.
        set.clone(getActivity(), R.layout.fragment_slide_conversation);
        set.applyTo((ConstraintLayout) binding.getRoot());
        // notifyChange makes data binding apply the bubble visibility again after the set has
        // overwritten it.
        conversationSlideViewModel.chatBubbleVisibility.notifyChange();

        binding.pausePlayBtn.setVisibility(pausePlayBtnVisibility);
        binding.replayBtn.setVisibility(replayButtVisibility);
        binding.conversationContainer.setVisibility(conversationContainerVisibility);
    }
}
