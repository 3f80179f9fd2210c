/*
 * A full-screen, frameless dialog that lets the learner compare a slide's target-line audio with
 * their own recording. onCreate finds the slide in the current lesson by the index given to
 * newInstance and keeps its audio file name and styled text. onCreateView then binds the views and
 * starts converting the reference audio for the provided-text visualizer. The record button, by
 * touch or by Enter/Space, starts recording into a temp file on press and stops on release; the
 * recording is then converted for the second visualizer and logged to analytics. Playback buttons
 * play the reference, the recording, or both together, and pausing or a configuration change
 * dismisses the dialog.
 */
package com.pelmebex.android.slides.refactor.slidefragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pelmebex.android.R;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.common.model.soundVisualizer.AudioConverter;
import com.pelmebex.android.common.model.soundVisualizer.AudioRecorder;
import com.pelmebex.android.databinding.FragmentRecorderBinding;
import com.pelmebex.android.lessons.Slide;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.test.LessonService;
import com.pelmebex.android.test.LessonServiceBroadcastManager;
import com.pelmebex.android.test.MultiAudioPlayer;
import com.pelmebex.android.test.SlideWordSpanBuilder;

import javax.inject.Inject;

public class RecorderDialogFragment extends DialogFragment implements View.OnClickListener, View.OnTouchListener, View.OnKeyListener {

    /**
     * Argument key for the slide index; newInstance writes it and onCreate reads it back from the
     * arguments bundle.
     */
    private static final String SLIDE_NUM_EXTRA = "SLIDE_NUM_EXTRA";
    private static final String DISPLAY_TEXT_EXTRA = "DISPLAY_TEXT_EXTRA";
    private static final String AUDIO_PATH_EXTRA = "AUDIO_PATH_EXTRA";

    /**
     * A new recorder is created for each press of the record button; it stays null until the first
     * press.
     */
    private AudioRecorder recorder;
    private String audioPath;
    /**
     * Path of the latest recording under the app's files directory. It stays null until recording
     * first starts, and the playback buttons check it to decide whether there is anything to play.
     */
    private String tempFile;
    private SpannableStringBuilder displayText;
    /**
     * Notified only when the close button dismisses the dialog; dismissals from onPause or
     * configuration changes do not call it.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Set in onCreateView. Every view access goes through it, so the methods that use it assume
     * the view already exists.
     */
    private FragmentRecorderBinding binding;
    @Inject GoogleAnalyticsAdapter googleAnalyticsAdapter;

    private String getAudioPath() {
        return audioPath;
    }

    private SpannableStringBuilder getDisplayText() {
        return displayText;
    }

    /**
     * The cast to float avoids integer division: a scroll of 150 px over a 600 px visualizer gives
     * 0.25, where int division would give 0.
     */
    private float getPausePercent() {
        return binding.recordedTextScrollView.getScrollX() /
                ((float) binding.recordedTextVisualizerView.getWidth());
    }

    /**
     * The true branch shows the recording label, hides the recorded visualizer, tints the button
     * red and starts a fresh AudioRecorder. The false branch reverses the views, stops that
     * recorder, clears the old waveform, converts the new file into the visualizer and sends the
     * slide text to analytics.
     */
    private void handleRecordButtonAction(boolean startRecording) {
        if (startRecording) {
            binding.recordingText.setVisibility(View.VISIBLE);
            binding.recordedTextVisualizerView.setVisibility(View.INVISIBLE);
            binding.recorderButton.setColorFilter(Color.argb(255, 255, 0, 0));
            // Every take uses this same path.
            tempFile = getActivity().getFilesDir() + "/tempRecordedAudio";
            recorder = new AudioRecorder();
            recorder.startRecording(tempFile);
        } else {
            binding.recordingText.setVisibility(View.INVISIBLE);
            binding.recordedTextVisualizerView.setVisibility(View.VISIBLE);
            recorder.stopRecording();
            // The previous waveform is cleared before the converter fills the view with the new
            // recording.
            binding.recordedTextVisualizerView.clearData();
            new AudioConverter(getActivity(), tempFile, binding.recordedTextVisualizerView).execute();
            googleAnalyticsAdapter.slideEventRecordVoice(getDisplayText().toString());
        }
    }

    /**
     * The index travels in the arguments bundle rather than a field. It is unboxed for putInt, so
     * a null slideNum throws NullPointerException.
     */
    public static RecorderDialogFragment newInstance(Integer slideNum) {
        RecorderDialogFragment f = new RecorderDialogFragment();

        final Bundle args = new Bundle();
        args.putInt(SLIDE_NUM_EXTRA, slideNum);

        f.setArguments(args);

        return f;
    }

    // **** BEGIN overrides ****

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                // Only this path notifies the outside listener, and it does so after dismiss() has
                // been called.
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(getDialog());
                }
                break;
            case R.id.recorded_text_pronounce_button:
                // Without a recording there is nothing to play, so the button does nothing.
                if (tempFile != null) {
                    LessonServiceBroadcastManager.Companion.playAudio(
                            getActivity(),
                            tempFile);
                }
                break;
            case R.id.provided_text_pronounce_button:
                // The playback service gets only the bare audio file name, while MultiAudioPlayer
                // below is given a full path.
                LessonServiceBroadcastManager.Companion.playBodyPartAudio(
                        getActivity(),
                        getAudioPath());
                break;
            case R.id.all_pronounce_button:
                if (tempFile != null) {
                    // With a recording, this plays it together with the reference and passes the
                    // current scroll fraction. The reference path is files dir + "/" + lesson
                    // folder path + audio file name, built the same way as in onCreateView.
                    // Without a recording, the branch falls back to the reference alone.
                    new MultiAudioPlayer(getPausePercent(), tempFile, getActivity().getFilesDir()
                            .getPath() + "/" + LessonService.Companion.getLesson().folderPath()
                            + getAudioPath() ).execute();
                } else {
                    LessonServiceBroadcastManager.Companion.playBodyPartAudio(
                            getActivity(),
                            getAudioPath());
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Both visualizers are cleared and the dialog is closed rather than re-laid out for the
        // new configuration.
        binding.providedTextVisualizerView.clearData();
        binding.recordedTextVisualizerView.clearData();
        dismiss();
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injects googleAnalyticsAdapter, which handleRecordButtonAction needs each time a
        // recording stops.
        MangoApp.mangoAppComponent.inject(this);
        super.onCreate(savedInstanceState);

        // getInt returns 0 when the key is missing, so a fragment built without newInstance shows
        // slide 0.
        final Integer slideNum = getArguments().getInt(SLIDE_NUM_EXTRA);
        final Slide slide = LessonService.Companion.getLesson().getSlides().get(slideNum);
        audioPath = slide.getLine().getTarget().getAudioFile();
        // Styled text of the target line; it is shown as the header and sent to analytics after
        // each recording.
        displayText = SlideWordSpanBuilder.INSTANCE.buildTextFromBodyParts(
                slide.getLine().getTarget().getBodyParts(),
                "understood");
        // Frameless Holo Light style; together with the title removed in onCreateDialog, only the
        // inflated layout shows.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before the dialog's content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recorder, container, false);

        binding.close.setOnClickListener(this);
        binding.providedTextPronounceButton.setOnClickListener(this);
        binding.recordedTextPronounceButton.setOnClickListener(this);
        binding.allPronounceButton.setOnClickListener(this);
        // The record button uses touch and key listeners instead of a click listener because a
        // recording lasts from press to release.
        binding.recorderButton.setOnTouchListener(this);
        binding.recorderButton.setOnKeyListener(this);
        binding.header.setText(getDisplayText());

        String audioFilePath = getActivity().getFilesDir().getPath() + "/"
                + LessonService.Companion.getLesson().folderPath() + getAudioPath();
        // Conversion of the reference audio starts as soon as the views exist, independently of
        // any recording.
        new AudioConverter(getActivity(), audioFilePath, binding.providedTextVisualizerView).execute();

        return binding.getRoot();
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only Enter and Space drive recording. The repeat-count check ignores auto-repeat while
        // the key is held, so a long press starts a single recording.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || keyEvent.getKeyCode() == KeyEvent.KEYCODE_SPACE) {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
                handleRecordButtonAction(true);
                return true;
            } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                handleRecordButtonAction(false);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A recording in progress is detected by the recording label's visibility; the dialog is
        // dismissed either way.
        if (recorder != null && binding.recordingText.getVisibility() == View.VISIBLE) {
            binding.recordingText.setVisibility(View.INVISIBLE);
            recorder.stopRecording();
        }
        dismiss();
    }

    /**
     * Touch mirrors onKey: press starts, release stops. A cancelled gesture also stops a running
     * recording.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            handleRecordButtonAction(true);
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            handleRecordButtonAction(false);
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL
                && binding.recordingText.getVisibility() == View.VISIBLE) {
            // The cancel branch stops only when the recording label shows; ACTION_MOVE and other
            // actions are not consumed.
            handleRecordButtonAction(false);
            return true;
        } else return false;
    }

    // **** END overrides ****

    // **** BEGIN public methods ****

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    // **** END public methods ****
}
