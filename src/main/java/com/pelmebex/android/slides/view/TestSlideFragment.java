/*
 * Quiz slide that shows the source line with its target text hidden, plays the intro audio and
 * then runs a countdown clock. When the clock reports finish, onClockFinish marks the slide
 * finished. onSlideFinish then hides the clock and finish button, reveals the target text, swaps
 * the mascot image and plays the target line's audio once. A switch chooses between literal and
 * understood source text, which rebuilds the color spans. Speaker, recording and word taps reuse
 * the base class audio methods, first stopping the slide if needed so playback can start.
 */
package com.pelmebex.android.slides.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.R;
import com.pelmebex.android.TimedProgressView;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.model.LineText;
import com.pelmebex.android.slides.model.TestSlide;
import com.pelmebex.android.slides.widget.StyledTextView;
import com.pelmebex.android.slides.widget.TestClock;
import com.pelmebex.android.slides.widget.WordSpan;

public class TestSlideFragment extends SlideFragment<TestSlide> implements View.OnClickListener,
        TestClock.OnClockFinishListener, StyledTextView.StyledTextViewListener {
    /**
     * Clock length passed to TimedProgressView.setup.
     */
    public static final int DEFAULT_TEST_CLOCK_TIME = 10000;

    @SuppressWarnings("unused")
    private static final String TAG = TestSlideFragment.class.getSimpleName();

    private Button finishBtn;
    private TimedProgressView testClock;
    private StyledTextView styledTextView;
    private View timerContainer;
    private ImageView manguito;
    /**
     * True when the literal text is shown instead of the understood text; hasLiteral records
     * whether the line has literal text at all.
     */
    private boolean isLiteral;
    private boolean hasLiteral;

    @Override
    protected int getViewResourceId() {
        return R.layout.test_slide_view;
    }

    @Override
    protected void setupSubViews(View view) {
        testClock = (TimedProgressView) view.findViewById(R.id.timer_clock);
        testClock.setup(DEFAULT_TEST_CLOCK_TIME);
        styledTextView = (StyledTextView) view.findViewById(R.id.styled_text);

        timerContainer = view.findViewById(R.id.timer_container);
        finishBtn = (Button) view.findViewById(R.id.finish_button);
        manguito = (ImageView) view.findViewById(R.id.manguito);

        testClock.setOnClickListener(this);
        testClock.setListener(this);
        styledTextView.setStyledTextViewListener(this);

        // Critical-thinking slides use a different mascot image for both question and answer.
        if (slide.isCriticalThinking())
            manguito.setImageResource(R.drawable.manguito_critical_question);
        else
            manguito.setImageResource(R.drawable.manguito_quiz_question);
    }

    @Override
    protected void setupData() {
        // Always opens in understood mode; the switch can change it later.
        this.hasLiteral = slide.getLine().hasLiteral();
        this.isLiteral = false;
        updateText();

        if (slide.isCriticalThinking())
            analyticsDimensionValue = "Critical Thinking";
        else
            analyticsDimensionValue = "Test";
    }

    @Override
    public void onSlideStart() {
        super.onSlideStart();
        showClock(true);
        switchUnderstoodLiteralText();
        hideSwitchButton();
        styledTextView.hidePronunciationPopup();
        finishBtn.setVisibility(View.VISIBLE);
        // The finish button stays inactive until onIntroAudioFinished gives it a listener and the
        // active style.
        resetFinishButton();

        if (slide.isCriticalThinking())
            manguito.setImageResource(R.drawable.manguito_critical_question);
        else
            manguito.setImageResource(R.drawable.manguito_quiz_question);

        // Delays the intro by 500 ms, the same value as INTRO_AUDIO_ONSTART_DELAY.
        delayIntroHandler.postDelayed(delayIntroAudioTask, 500);
    }

    private void resetFinishButton() {
        finishBtn.setOnClickListener(null);
        // Chooses a border by smallest screen width: at least 720 dp uses 56, at least 600 uses
        // 48, otherwise 40; for example 640 dp picks 48.
        if (getResources().getConfiguration().smallestScreenWidthDp >= 720)
            finishBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.off_orange_border_56));
        else if (getResources().getConfiguration().smallestScreenWidthDp >= 600)
            finishBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.off_orange_border_48));
        else
            finishBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.off_orange_border_40));
        finishBtn.setTextColor(getResources().getColor(R.color.off_ripe_orange));
    }

    @Override
    protected void onIntroAudioFinished() {
        super.onIntroAudioFinished();
        testClock.setOnClickListener(this);
        // The clock starts only if it is stopped, so a second intro end does not restart a running
        // clock. When the user is mid-drag it is paused at once and resumed on settle.
        if (testClock.isStopped()) {
            testClock.start();
            if (isDragging) {
                testClock.pause();
            }
        }
        if (getResources().getConfiguration().smallestScreenWidthDp >= 720) {
            finishBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.orange_border_56));
        } else if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            finishBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.orange_border_48));
        } else {
            finishBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.orange_border_40));
        }
        finishBtn.setTextColor(getResources().getColor(R.color.ripe_orange));
        finishBtn.setOnClickListener(this);
    }

    /**
     * Makes the switch visible only when the line has literal text; otherwise its visibility is
     * left unchanged.
     */
    private void hideSwitchButton() {
        Switch switcher = (Switch) styledTextView.findViewById(R.id.understood_literal_switch);
        if (hasLiteral && switcher != null)
            switcher.setVisibility(View.VISIBLE);
    }

    /**
     * Each toggle stores the mode and rebuilds the text through updateText.
     */
    private void switchUnderstoodLiteralText() {
        Switch switcher = (Switch) styledTextView.findViewById(R.id.understood_literal_switch);
        if (switcher != null) {
            switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Analytics.getInstance().toggleLiteralUnderstood();
                    Bugsnag.leaveBreadcrumb("User toggled literal/understood");
                    isLiteral = isChecked;
                    updateText();
                }
            });
        }
    }

    @Override
    public void onSlideFinish() {
        super.onSlideFinish();
        showClock(false);
        finishBtn.setVisibility(View.GONE);

        if (slide.isCriticalThinking())
            manguito.setImageResource(R.drawable.manguito_critical_answer);
        else
            manguito.setImageResource(R.drawable.manguito_quiz_answer);

        // Plays the target line's audio once; false keeps the file from chaining to further files.
        playAudio(slide.getLine().targetText.audioPath, false);
    }

    /**
     * Stops the clock and hides the timer on top of the base stop, which releases the player.
     */
    @Override
    public void onSlideStop() {
        super.onSlideStop();
        testClock.cancel();
        finishBtn.setVisibility(View.GONE);
        showClock(false);
    }

    /**
     * Clock and target text are shown in turn: the target is hidden while the clock runs.
     */
    private void showClock(boolean b) {
        if (b) {
            timerContainer.setVisibility(View.VISIBLE);
            styledTextView.setTargetVisible(false);
        } else {
            timerContainer.setVisibility(View.GONE);
            styledTextView.setTargetVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clock pauses and resumes together with the fragment.
        testClock.unpause();
    }

    @Override
    public void onPause() {
        super.onPause();
        testClock.pause();
    }

    public void updateText() {
        // make sure the LineText is up-to-date
        slide.getLine().clearColorSpans();
        // Spans are colored from the fragment color array, in literal or understood mode.
        slide.getLine().updateColorSpans(fragmentColorArray, isLiteral);

        LineText sourceLT;
        if (isLiteral) {
            sourceLT = slide.getLine().literalText;
        } else {
            sourceLT = slide.getLine().understoodText;
        }

        if (isLiteral) {
            styledTextView.setStyledText(slide.getLine().literalText, slide.getLine().targetText);
        } else {
            styledTextView.setStyledText(sourceLT, slide.getLine().targetText);
        }
    }

    /**
     * Replays the slide from the start: a full stop, clearing the finished flag, then a fresh
     * start with intro and clock.
     */
    public void repeatSlide() {
        Analytics.getInstance().replayedTestSlide();
        onSlideStop();
        slide.setFinished(false);
        onSlideStart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.timer_clock:
                Bugsnag.leaveBreadcrumb("User clicked clock to add time");
                Analytics.getInstance().addedMoreTime();

                // start is called only while the clock is running, as the add-time action.
                if (!testClock.isStopped()) {
                    testClock.start();
                }
                break;
            case R.id.finish_button:
                Bugsnag.leaveBreadcrumb("User clicked the show answer button");
                Analytics.getInstance().skippedTimer();
                // Stops any audio and the clock, and hides the button so it cannot be pressed
                // again.
                stopAudio();
                testClock.stop();

                finishBtn.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClockFinish() {
        Analytics.getInstance().timeExpired();
        this.setSlideState(STATE_FINISHED);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The base call updates isDragging before this page's clock is paused or resumed.
        super.onPageScrollStateChanged(state);

        if (slideIndex == pagerSelectedIndex) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                // Only the selected page pauses its clock on drag and resumes it on settle or
                // idle.
                testClock.pause();
            } else if (state == ViewPager.SCROLL_STATE_SETTLING
                    || state == ViewPager.SCROLL_STATE_IDLE) {
                testClock.unpause();
            }
        }
    }

    // text click

    @Override
    public void onSpeakerClick() {
        // When the slide is active, onSlideStop releases the player first. startAudio then clears
        // isStopped so playAudio runs and creates a new player.
        if (isStopped()) {
            startAudio();
        } else {
            onSlideStop();
            startAudio();
        }
        // true lets playback chain to later files when playback started from the intro list.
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
        playAudio("tempRecordedAudio", true);
    }

    @Override
    public void onBothSpeechClick(float pausePercentage) {
        // The SoundPool path does not use the MediaPlayer, so an active slide is not stopped here.
        if (isStopped()) {
            startAudio();
        }
        playTwoAudioFiles(slide.getLine().targetText.audioPath, "tempRecordedAudio", pausePercentage);
    }

    @Override
    public void onWordSpanClicked(WordSpan span) {
        Analytics.getInstance().playedWord();

        // Spans without audio do nothing; spans with audio play one file without chaining.
        if (span.audioPath != null) {
            playAudio(span.audioPath, false);
        }
    }
}
