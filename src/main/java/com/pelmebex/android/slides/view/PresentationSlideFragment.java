/*
 * Presents one lesson line in a StyledTextView that can switch between understood and literal text
 * through a switch inside that view. The isLiteral field chooses which text and which colour spans
 * are shown. setupData and onSlideStop reset it to false, the switch listener sets it, and each of
 * them calls updateText to redraw. The fragment is its own StyledTextView listener and sends
 * speaker, recording, both-audio and word taps to the base class playback methods. After audio
 * finishes, the slide moves to state 1 only if no audio remains and the slide is not already
 * finished.
 */
package com.pelmebex.android.slides.view;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.R;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.model.LineText;
import com.pelmebex.android.slides.model.PresentationSlide;
import com.pelmebex.android.slides.widget.StyledTextView;
import com.pelmebex.android.slides.widget.WordSpan;

public class PresentationSlideFragment extends SlideFragment<PresentationSlide>
        implements View.OnClickListener, StyledTextView.StyledTextViewListener {

    private static final String TAG = PresentationSlideFragment.class.getSimpleName();

    private StyledTextView styledTextView;

    private boolean isLiteral;
    /**
     * Captured in setupData from the line; it decides whether the literal switch is made visible.
     */
    private boolean hasLiteral;

    public PresentationSlideFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.presentation_slide_view;
    }

    @Override
    protected void setupSubViews(View rootView) {
        styledTextView = (StyledTextView) rootView.findViewById(R.id.styled_text);
        styledTextView.setStyledTextViewListener(this);
    }

    @Override
    protected void setupData() {
        hasLiteral = slide.getLine().hasLiteral();
        isLiteral = false;
        updateText();

        analyticsDimensionValue = "Presentation";
    }

    @Override
    public void onSlideStart() {
        super.onSlideStart();
        // The listener is attached again on each start, and setOnCheckedChangeListener replaces
        // any earlier one, so only one listener is active at a time.
        switchUnderstoodLiteralText();
        hideSwitchButton();
        styledTextView.hidePronunciationPopup();
        delayIntroHandler.postDelayed(delayIntroAudioTask, 500L);
    }
    private void hideSwitchButton(){
        final Switch literalSwitch = (Switch) styledTextView.findViewById(R.id.understood_literal_switch);
        // This only ever makes the switch visible, and only when the line has literal text; it
        // never hides it.
        if (hasLiteral && literalSwitch != null) {
            literalSwitch.setVisibility(View.VISIBLE);
        }
    }
    private void switchUnderstoodLiteralText() {
        final Switch literalSwitch = (Switch) styledTextView.findViewById(R.id.understood_literal_switch);
        if (literalSwitch != null) {
            literalSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isLit) {
					Analytics.getInstance().toggleLiteralUnderstood();
					Bugsnag.leaveBreadcrumb("User toggled literal/understood");

                    isLiteral = isLit;
                    updateText();
                }
            });
        }
    }
    @Override
    public void onSlideStop() {
        super.onSlideStop();
        // Stopping returns the view to understood text, but the switch's checked state is not
        // changed here.
        isLiteral = false;
        updateText();
    }

    @Override
    public void onSlideFinish() {
        super.onSlideFinish();
    }

    @Override
    protected void onFinishedPlaying(MediaPlayer mp, boolean success) {
        super.onFinishedPlaying(mp, success);
        if (!isRemainingAudio && !slide.isFinished()) {
            setSlideState(1);
        }
    }

    public void updateText() {
        // Existing colour spans are cleared before they are recomputed for the current mode from
        // fragmentColorArray.
        slide.getLine().clearColorSpans();
        slide.getLine().updateColorSpans(fragmentColorArray, isLiteral);

        LineText lineText;
        if(isLiteral) {
            lineText = slide.getLine().literalText;
        } else {
            lineText = slide.getLine().understoodText;
        }
        // lineText holds the literal or understood text according to isLiteral, and the line's
        // target text is passed as the second argument in both modes.
        if (isLiteral) {
            styledTextView.setStyledText(slide.getLine().literalText, slide.getLine().targetText);
        } else {
            styledTextView.setStyledText(lineText, slide.getLine().targetText);
        }
    }

    /**
     * Clearing the finished flag lets onFinishedPlaying move the slide to state 1 again after the
     * intro audio replays.
     */
    public void repeatSlide() {
        slide.setFinished(false);
        playIntroAudio();
    }

    @Override
    public void onClick(View v) {
        playAudio(slide.getLine().targetText.audioPath, false);
    }

    /**
     * Implementation of {@link StyledTextView.StyledTextViewListener}
     */
    @Override
    public void onSpeakerClick() {
        // If audio is running, onSlideStop runs first, which also resets the view to understood
        // text, and then playback restarts. In both branches the target line's audio plays
        // afterwards.
        if (isStopped()) {
            startAudio();
        } else {
            onSlideStop();
            startAudio();
        }
        playAudio(slide.getLine().targetText.audioPath, true);
        Analytics.getInstance().playedLine();
    }

    @Override
    public void onRecordedSpeechClick() {
        if (isStopped()) {
            startAudio();
        } else {
            onSlideStop();
            startAudio();
        }
        // This is the same file name the recorder screen writes under the app's files directory.
        playAudio("tempRecordedAudio", true);
    }

    @Override
    public void onBothSpeechClick(float percentScrolled) {
        // Unlike the other two audio taps, this one does not stop the slide when audio is already
        // running.
        if (isStopped()) {
            startAudio();
        }
        playTwoAudioFiles(slide.getLine().targetText.audioPath, "tempRecordedAudio", percentScrolled);
    }

    @Override
    public void onWordSpanClicked(WordSpan wordSpan) {
		Bugsnag.leaveBreadcrumb("User clicked a wordspan where the wordId = " + wordSpan.wordId);

		Analytics.getInstance().playedWord();
        // Words with no audio path are logged but play nothing.
        if (wordSpan.audioPath != null) {
            playAudio(wordSpan.audioPath, false);
        }
    }
}
