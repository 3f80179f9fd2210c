/*
 * Runs a quiz slide: intro audio clips play one after another, then a countdown starts, and when
 * it ends or the learner taps show-answer, the bottom text, speaker, mic and restart controls
 * appear and the answer audio plays. The inherited introAudioComplete flag decides what
 * onCompletion does: while it is false, each finished clip advances to the next intro path, and
 * showAnswer sets it true so later completions are ignored. The answerShown flag is reset by
 * startSlide and set by showAnswer, and it decides whether leaving the slide counts as a skip. The
 * mascot image switches between question and answer drawables, each picked by whether the slide is
 * critical-thinking.
 */
package com.pelmebex.android.slides.refactor.slidefragments;

import android.content.res.Configuration;
import android.databinding.e_2;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.content.a_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.databinding.FragmentSlideTestBinding;
import com.pelmebex.android.slides.model.TestSlide;
import com.pelmebex.android.slides.refactor.PopupGenerator;
import com.pelmebex.android.slides.refactor.viewmodel.PresentationSlideModel;
import com.pelmebex.android.slides.refactor.widgets.LinkTouchMovementMethod;
import com.pelmebex.android.slides.widget.TestClock;
import com.pelmebex.android.util.AudioPlayer;

public class TestSlideFragment extends BasePresentationSlideFragment<TestSlide> implements View.OnClickListener,
        TestClock.OnClockFinishListener {

    private static final String TAG = "TestSlideFragment";
    /**
     * Countdown setting passed to timer.setup in onCreateView.
     */
    private static final int DEFAULT_TIME = 10000;

    private FragmentSlideTestBinding binding;

    /**
     * True once the answer has been revealed, and read by sendSkipSlideEvent.
     */
    private boolean answerShown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = e_2.a(inflater, R.layout.fragment_slide_test, container, false);
        final ViewGroup fragmentRootView = (ViewGroup) binding.getRoot();

        // This fragment takes the switch, click, touch and long-click callbacks for the controls,
        // and onClick dispatches on the view id.
        binding.switchUnderstoodLiteral.setOnSwitchListener(this);
        binding.btnRestart.setOnClickListener(this);
        binding.btnSpeaker.setOnClickListener(this);
        binding.btnSpeaker.setOnTouchListener(this);
        binding.btnSpeaker.setOnLongClickListener(this);
        binding.btnShowAnswer.setOnClickListener(this);
        binding.btnMic.setOnClickListener(this);
        binding.timer.setOnClickListener(this);
        popupGenerator = new PopupGenerator(fragmentRootView);
        binding.tvTop.setMovementMethod(new LinkTouchMovementMethod());
        binding.tvBottom.setMovementMethod(new LinkTouchMovementMethod());
        // The timer is configured here but not started; onIntroAudioFinished starts it once the
        // intro audio is done.
        binding.timer.setup(DEFAULT_TIME);
        binding.timer.setClockListener(this);

        // The view model takes this fragment as its word-span touch listener, and it has to exist
        // before setPresentationSlideVM below.
        presentationSlideModel = new PresentationSlideModel(getActivity(), this, slide);
        // The slide begins on the question image: the critical-thinking variant if the slide is
        // flagged, otherwise the quiz variant.
        presentationSlideModel.manguitoDrawable.a(a_2.getDrawable(getContext(),
                slide.isCriticalThinking() ? R.drawable.manguito_critical_question : R.drawable.manguito_quiz_question));
        binding.setPresentationSlideVM(presentationSlideModel);

        return fragmentRootView;
    }

    @Override
    protected void playIntroAudio() {
        super.playIntroAudio();
        // With no intro paths, onIntroAudioFinished is called right away, so the slide still moves
        // on to the countdown.
        if (introAudioPaths.isEmpty()) {
            onIntroAudioFinished();
        }
    }

    @Override
    public void onClockFinish() {
        Log.i(TAG, "onClockFinish: ");
        // When the countdown runs out, the answer is revealed just as the show-answer button does,
        // but without its analytics event.
        showAnswer();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_mic:
                showRecorder();
                break;
            case R.id.btn_speaker:
                // Every button except the mic logs an analytics event keyed by the line's target
                // text before it acts.
                analyticsWrapper.analyticsDelegate.slideEventReplayAudio(slide.getLine().targetText.getText().toString(), slide, false);
                playAnswer();
                break;
            case R.id.btn_show_answer:
                analyticsWrapper.analyticsDelegate.slideEventShowAnswer(slide.getLine().targetText.getText().toString(), slide, false);
                showAnswer();
                break;
            case R.id.timer:
                // Tapping the timer does something only while it is still running: it logs an
                // add-time event and calls start again.
                if (!binding.timer.isStopped()) {
                    analyticsWrapper.analyticsDelegate.slideEventAddTime(slide.getLine().targetText.getText().toString(), slide, false);
                    binding.timer.start();
                }
                break;
            case R.id.btn_restart:
                analyticsWrapper.analyticsDelegate.slideEventReplaySlide(slide.getLine().targetText.getText().toString(), slide, false);
                // Restart replays the whole slide through startSlide, which hides the answer
                // again.
                startSlide();
                break;
        }
    }

    private void showAnswer() {
        answerShown = true;
        binding.timer.setVisibility(View.GONE);
        binding.btnShowAnswer.setVisibility(View.GONE);
        binding.tvBottom.setVisibility(View.VISIBLE);

        // Marking the intro as done here means that when the answer audio played below finishes,
        // onCompletion does not step through intro clips, and a reveal during the intro ends that
        // sequence.
        introAudioComplete = true;
        // A reveal ends the waiting phase, so the countdown is cancelled.
        binding.timer.cancel();
        binding.btnSpeaker.setVisibility(View.VISIBLE);
        binding.btnMic.setVisibility(View.VISIBLE);
        binding.btnRestart.setVisibility(View.VISIBLE);
        presentationSlideModel.manguitoDrawable.a(a_2.getDrawable(getContext(),
                slide.isCriticalThinking() ? R.drawable.manguito_critical_answer : R.drawable.manguito_quiz_answer));
        playAnswer();
    }

    /**
     * Returns the view to its question state, mirroring showAnswer, except that it neither starts
     * the timer nor changes introAudioComplete.
     */
    private void hideAnswer() {
        binding.btnShowAnswer.setVisibility(View.VISIBLE);
        binding.timer.setVisibility(View.VISIBLE);
        binding.tvBottom.setVisibility(View.GONE);
        binding.btnSpeaker.setVisibility(View.GONE);
        binding.btnMic.setVisibility(View.GONE);
        binding.btnRestart.setVisibility(View.GONE);
        presentationSlideModel.manguitoDrawable.a(a_2.getDrawable(getContext(),
                slide.isCriticalThinking() ? R.drawable.manguito_critical_question : R.drawable.manguito_quiz_question));
    }

    @Override
    public void stopSlide() {
        super.stopSlide();
        // Stopping the slide cancels the countdown and hides the timer, the bottom text and the
        // speaker, mic and restart buttons.
        binding.timer.cancel();
        binding.timer.setVisibility(View.GONE);
        binding.btnSpeaker.setVisibility(View.GONE);
        binding.btnMic.setVisibility(View.GONE);
        binding.btnRestart.setVisibility(View.GONE);
        binding.tvBottom.setVisibility(View.GONE);
    }

    @Override
    void sendSkipSlideEvent() {
        // Once the answer is revealed, leaving the slide is a normal exit, so no skip event is
        // logged.
        if (!answerShown) {
            analyticsWrapper.analyticsDelegate.slideEventSkipSlide(slide.getLine().targetText.getText().toString(), slide, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown is cancelled whenever the fragment pauses.
        binding.timer.cancel();
    }

    @Override
    public void startSlide() {
        super.startSlide();
        // answerShown is cleared before hideAnswer, so leaving after a restart can again be
        // reported as a skip.
        answerShown = false;
        hideAnswer();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only intro playback is handled here, and once introAudioComplete is true, the end of the
        // answer audio does nothing.
        if (!introAudioComplete) {
            // let intro audio with several answer audios to play through
            if (introAudioIndex < introAudioPaths.size() && isAdded()) {
                ((TestSlide) slide).getAudioPaths(MangoApplication.getInstance().narratorIsEnabled());
                // The index advances only while the fragment is added. For example, with three
                // intro paths, when clip 0 ends the index becomes 1 and clip 1 plays. When clip 2
                // ends it becomes 3, which equals the size, so the intro is marked complete and
                // the timer starts.
                introAudioIndex++;
                if (introAudioIndex < introAudioPaths.size()) {
                    // Intro paths are relative to the application's files directory and are joined
                    // to it with a slash.
                    String audioPath = MangoApplication.getInstance().getFilesDir().getPath() + "/" + introAudioPaths.get(introAudioIndex);
                    AudioPlayer.play(audioPath);
                }
                else {
                    introAudioComplete = true;
                    onIntroAudioFinished();
                }
            }
        }
    }

    @Override
    protected View getBottomTextView() {
        // Gives the base class the answer text view.
        return binding.tvBottom;
    }

    private void onIntroAudioFinished() {
        Log.i(TAG, "onIntroAudioFinished: ");
        // Ends the intro phase: the timer appears and starts counting down, and the question image
        // is applied again.
        binding.timer.setVisibility(View.VISIBLE);
        binding.timer.start();
        presentationSlideModel.manguitoDrawable.a(a_2.getDrawable(getContext(),
                slide.isCriticalThinking() ? R.drawable.manguito_critical_question : R.drawable.manguito_quiz_question));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Text sizes for the prompt and the answer are adjusted once the view exists.
        resizeTextViewTextSize(binding.tvTop);
        resizeTextViewTextSize(binding.tvBottom);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // After a configuration change, the mascot is resized to the manguito dimension read from
        // the current resources, with the same value used for width and height.
        ViewGroup.LayoutParams names = binding.ivManguito.getLayoutParams();
        names.height = (int) getResources().getDimension(R.dimen.manguito);
        names.width = (int) getResources().getDimension(R.dimen.manguito);
        binding.ivManguito.setLayoutParams(names);
    }
}
