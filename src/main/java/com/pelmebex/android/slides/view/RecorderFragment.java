/*
 * Voice comparison screen. It draws the native speaker's waveform from the target line's audio
 * file, records the user while the record button is held down, and then draws the waveform of that
 * recording. The target LineText comes from the host activity's intent extras. Each recording
 * overwrites the single file tempRecordedAudio in the app's files directory, and the play buttons
 * use that file alone or together with the target audio. The recorded and combined play buttons
 * start disabled and are enabled once a recording has been stopped. setupData is empty, so all
 * setup happens in setupSubViews.
 */
package com.pelmebex.android.slides.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.R;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.model.LineText;
import com.pelmebex.android.common.model.soundVisualizer.AudioConverter;
import com.pelmebex.android.common.model.soundVisualizer.AudioRecorder;
import com.pelmebex.android.common.model.soundVisualizer.VisualizerView;
import com.pelmebex.android.slides.widget.StyledTextView;
import com.pelmebex.android.slides.widget.WordSpan;

/**
 * The class extends SlideFragment without a type argument and keeps its own target text instead of
 * reading a slide model.
 */
public class RecorderFragment extends SlideFragment implements StyledTextView.StyledTextViewListener {
    LineText targetLineText;

    public RecorderFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is tracked every time the fragment is
        // created.
        Analytics.trackScreen(getString(R.string.analytics_screen_voice_compare));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This inflates the recorder layout directly without calling super; getViewResourceId
        // names the same layout.
        final ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.recorder, container, false);
        return rootView;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.recorder;
    }

    @Override
    protected void setupSubViews(final View rootView) {
		Bugsnag.setContext("RecorderActivity");

        // This requires the activity's intent extras to be non-null and to hold a parcelable under
        // "targetLineText". Its text fills the header, and its audioPath is used for drawing and
        // playback.
        targetLineText = getActivity().getIntent().getExtras().getParcelable("targetLineText");

        final TextView header = (TextView) rootView.findViewById(R.id.header);
        header.setText(targetLineText.getText());
        final ImageButton close = (ImageButton) rootView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        final ImageButton providedAudioPlay = (ImageButton) rootView.findViewById(R.id.provided_text_pronounce_button);
        providedAudioPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSpeakerClick();
            }
        });

        final ImageButton recordedAudioPlay = (ImageButton) rootView.findViewById(R.id.recorded_text_pronounce_button);
        recordedAudioPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecordedSpeechClick();
            }
        });

        final ImageButton allAudioPlay = (ImageButton) rootView.findViewById(R.id.all_pronounce_button);
        allAudioPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HorizontalScrollView scrollView = (HorizontalScrollView) rootView.findViewById(R.id.recorded_text_scroll_view);
                int scrollPos = scrollView.getScrollX();
                int totalSize = scrollView.getWidth();
                // The scroll offset as a percentage of the scroll view's visible width. For
                // example, scrollX 150 and width 600 give 150 / 6 = 25, while scrollX 900 and
                // width 600 give 150, because content wider than the view can scroll past 100.
                float percentScrolled = scrollPos/(totalSize/100f);
                onBothSpeechClick(percentScrolled);
            }
        });
        // Until a recording exists, only the original audio can be played.
        providedAudioPlay.setEnabled(true);
        recordedAudioPlay.setEnabled(false);
        allAudioPlay.setEnabled(false);

        // Step 1. Draw the target (i.e. native speaker's) voice waveform
        final VisualizerView providedTextVisualizerView = (VisualizerView) rootView.findViewById(R.id.provided_text_visualizer_view);

		// The converter gets the activity, the full path made from the files directory plus the
		// line's audioPath, and the view to draw into; execute() starts it.
		AudioConverter audioConverter = new AudioConverter(getActivity(), getActivity().getFilesDir() + "/" + targetLineText.audioPath, providedTextVisualizerView);
        audioConverter.execute();

        // Step 2. Set up the view for the user's recorded voice waveform
        final VisualizerView recordedTextVisualizerView = (VisualizerView) rootView.findViewById(R.id.recorded_text_visualizer_view);
        recordedTextVisualizerView.setRecorderColors(true);

        // Step 3. Record while the record button is held down, then draw the recording's waveform
        final ImageButton recordButton = (ImageButton) rootView.findViewById(R.id.recorderButton);
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            // These listener fields carry the recorder and file path from the DOWN event to the
            // later UP or CANCEL event.
            AudioRecorder recorder;
            String tempFile;
            TextView recordingText = (TextView) rootView.findViewById(R.id.recording_text);

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // DOWN starts a recording. The else-if branch handles UP, and handles CANCEL only
                // when a recorder exists and the recording label is still visible. After a stop
                // hides the label, a later CANCEL does not stop again.
                if(e.getAction() == MotionEvent.ACTION_DOWN) {
					Bugsnag.leaveBreadcrumb("User started holding the record button");

                    // Show the recording message and hide the old waveform
                    recordingText.setVisibility(View.VISIBLE);
                    recordedTextVisualizerView.setVisibility(View.INVISIBLE);

                    // Tint the record button red and start recording
                    recordButton.setColorFilter(Color.argb(255, 255, 0, 0));
                    // Every press writes to the same path, replacing the previous recording.
                    tempFile = getActivity().getFilesDir() + "/tempRecordedAudio";
                    recorder = new AudioRecorder();
                    recorder.startRecording(tempFile);
                }
                else if(e.getAction() == MotionEvent.ACTION_UP
                        || (e.getAction() == MotionEvent.ACTION_CANCEL && recorder != null
                            && recordingText.getVisibility() == View.VISIBLE)) {
					Bugsnag.leaveBreadcrumb("User stopped holding the record button");
					Analytics.getInstance().recorded();

                    // Hide the recording message and show the waveform view again
                    recordingText.setVisibility(View.INVISIBLE);
                    recordedTextVisualizerView.setVisibility(View.VISIBLE);

                    recorder.stopRecording();
                    // Redraw the waveform from the new recording
                    recordedTextVisualizerView.clearData();
					// The old waveform data is cleared first, and then the new file is converted
					// into the same view.
					AudioConverter audioConverter = new AudioConverter(getActivity(), tempFile, recordedTextVisualizerView);
                    audioConverter.execute();
                    // Enable playing the recording alone and together with the original
                    recordedAudioPlay.setEnabled(true);
                    allAudioPlay.setEnabled(true);
                } else {
                    // Other actions, such as MOVE, are not handled.
                    return false;
                }
                // Returning true on DOWN claims the gesture, so the later UP or CANCEL reaches
                // this listener. MOVE returns false and falls through to the button's own touch
                // handling.
                return true;
            }
        });
    }

	@Override
	protected void setupData(){}

	@Override
    public void onSpeakerClick() {
		Bugsnag.leaveBreadcrumb("User played the original native speaker recording");
		Analytics.getInstance().playedNarrator();

		// Playback is restarted if it was stopped, but unlike the presentation slide, audio
		// already running is not stopped first.
		if (isStopped()) {
            startAudio();
        }
        playAudio(targetLineText.audioPath, true);
    }

    @Override
	public void onBothSpeechClick(float pausePercent) {
		Bugsnag.leaveBreadcrumb("User played both the original and the user recording at once");
		Analytics.getInstance().playedBoth();

        if (isStopped()) {
            startAudio();
        }
        // pausePercent is the scroll percentage worked out in the combined play button's click
        // handler.
        playTwoAudioFiles(targetLineText.audioPath, "tempRecordedAudio", pausePercent);
    }

    @Override
    public void onWordSpanClicked(WordSpan wordSpan) { } // not used

    @Override
    public void onRecordedSpeechClick() {
		Bugsnag.leaveBreadcrumb("User played the user recording");
		Analytics.getInstance().playedRecorded();

		if (isStopped()) {
            startAudio();
        }
        // The relative name refers to the file written on each record release.
        playAudio("tempRecordedAudio", true);
    }

}
