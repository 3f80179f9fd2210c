/*
 * Displays a culture or grammar note: a label from the slide type, and the note line's literal
 * text in a StyledTextView whose colour spans are all set to one note colour. Starting the slide
 * hides any open pronunciation popup and schedules the intro audio for 500 ms later. When playback
 * ends with no audio left, the slide state becomes 1. Tapping a word logs the tap and plays that
 * word's audio.
 */
package com.pelmebex.android.slides.view;

import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.model.Line;
import com.pelmebex.android.slides.model.NoteSlide;
import com.pelmebex.android.slides.widget.StyledTextView;
import com.pelmebex.android.slides.widget.WordSpan;

public class NoteSlideFragment extends SlideFragment<NoteSlide> {

    private static final String TAG = NoteSlideFragment.class.getSimpleName();

    private TextView typeText;
    private StyledTextView noteText;

    public NoteSlideFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.note_slide_view;
    }

    @Override
    protected void setupSubViews(View rootView) {
        typeText = (TextView) rootView.findViewById(R.id.type_text);
        // The inner source text view of the styled view is then forced to left gravity.
        noteText = (StyledTextView) rootView.findViewById(R.id.note_text);
        ((TextView) noteText.findViewById(R.id.st_source_text)).setGravity(Gravity.LEFT);
    }

    @Override
    protected void setupData() {
        typeText.setText(getString(slide.getTypeResourceId()));

		// The label resource also selects the analytics value, and any type other than culture
		// note is reported as "Grammar Note".
		if (slide.getTypeResourceId() == R.string.culture_note) {
			analyticsDimensionValue = "Culture Note";
		} else {
			analyticsDimensionValue = "Grammar Note";
		}

        Line line = slide.getLine();
        // The line's spans are recoloured with a single colour before its literal text is handed
        // to the view, which gets null as the second argument.
        line.updateColorSpansForNote(getResources().getColor(R.color.fragment_color_10));
        noteText.setWrapSpansTogether(false);
        noteText.setStyledTextViewListener(styledTextViewListener);
        noteText.setStyledText(line.literalText, null);
    }

    @Override
    public void onSlideStart() {
        super.onSlideStart();
        noteText.hidePronunciationPopup();
        delayIntroHandler.postDelayed(delayIntroAudioTask, 500L);
    }

    @Override
    public void onSlideFinish() {
        super.onSlideFinish();
    }

    @Override
    protected void onFinishedPlaying(MediaPlayer mp, boolean success) {
        super.onFinishedPlaying(mp, success);

        // Update the slide state once no audio is left to play.
        if (!isRemainingAudio) {
            setSlideState(1);
        }
    }

    /**
     * Only word-span taps do anything; the speaker, recording and both-audio callbacks are empty.
     */
    private final StyledTextView.StyledTextViewListener styledTextViewListener = new StyledTextView.StyledTextViewListener() {
        @Override
        public void onSpeakerClick() { } // not used

        @Override
        public void onRecordedSpeechClick() { } // not used

        @Override
        public void onBothSpeechClick(float percentScrolled) { } // not used

        @Override
        public void onWordSpanClicked(WordSpan wordSpan) {
            Analytics.getInstance().playedWordNoteSlide();
            playAudio(wordSpan.audioPath, false);
        }
    };
}
