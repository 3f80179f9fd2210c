/*
 * Plays a conversation slide, with one ConversationLineView per line stacked in contentArea and a
 * collapsible transcript panel per line in conversationContainer. playAudio highlights the line
 * view whose audio path matches the clip being played, and every stop or finish path clears that
 * highlight through currentLineView. Touches on line views go through onTouch into a
 * GestureDetector: a tap replays the touched line and a long press shows its opposite side. The
 * pause/replay button flips the paused flag between onSlidePause and onSlideResume. The slide
 * moves to state 1 once playback ends with no audio remaining.
 */
package com.pelmebex.android.slides.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.model.Line;
import com.pelmebex.android.slides.SlidesActivity;
import com.pelmebex.android.slides.model.ConversationSlide;
import com.pelmebex.android.slides.widget.ConversationLineView;

import java.util.ArrayList;

public class ConversationSlideFragment extends SlideFragment<ConversationSlide> implements GestureDetector.OnGestureListener,
        View.OnTouchListener, View.OnClickListener {

    private static final String TAG = "ConversationSlideFragment";

    // Views from layout file
    private RelativeLayout contentArea;
    private ScrollView scroller;
    private LinearLayout conversationContainer;
    private ImageButton conversationDropdownBtn;
    private View dropdownArrow;
    private ImageButton pauseReplayBtm;

    private ArrayList<ConversationLineView> lineViews;
    /**
     * The view highlighted for the clip now playing; it is cleared, after calling onStopPlaying,
     * by stopAudio, onFinishedPlaying and onSlideStop.
     */
    private ConversationLineView currentLineView;
    /**
     * Set in onTouch and read by the tap and long-press callbacks; it is null between gestures.
     */
    private ConversationLineView touchedLineView;

    // Gesture detector for click events on ConversationLineViews
    private GestureDetector detector;

    // True when playback is paused
    private boolean paused = false;

    @Override
    protected int getViewResourceId() {
        return R.layout.conversation_slide_view;
    }

    /**
     * Fragment override for instantiating views and handling configuration change (e.g., screen
     * rotation).
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int resId = getViewResourceId();

        // setupSubViews must run before setupData, because setupData uses the view fields it
        // assigns.
        ViewGroup slideView = (ViewGroup) inflater.inflate(resId, null);
        // Any touch on the slide hides the action bar
        slideView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                getActivity().getActionBar().hide();
                return false;
            }
        });
        setupSubViews(slideView);
        setupData();

        // An already finished slide starts in state 1, otherwise in state 0; onFinishedPlaying
        // also moves it to 1 once no audio remains.
        if (slide.isFinished()) {
            setSlideState(1);
        } else {
            setSlideState(0);
        }

        // Page-change callbacks are registered only when the host is a SlidesActivity.
        if (getActivity() instanceof SlidesActivity) {
            ((SlidesActivity) getActivity()).addPageChangeListener(this);
        }

        return slideView;
    }

    /**
     * Called from onCreateView when the view is inflated
     * (Good place to save references to field Views that need a reference to the layout)
     *
     * @param view
     */
    @Override
    protected void setupSubViews(View view) {
        contentArea = (RelativeLayout) view.findViewById(R.id.content_area);
        scroller = (ScrollView) view.findViewById(R.id.scroller);
        conversationContainer = (LinearLayout) view.findViewById(R.id.conversation_container);
        conversationDropdownBtn = (ImageButton) view.findViewById(R.id.convo_dropdown_btn);
        dropdownArrow = (View) view.findViewById(R.id.dropdown_arrow);
        // Fed from onTouch for every touch on a line view; this fragment receives its callbacks.
        detector = new GestureDetector(getActivity(), this);


        pauseReplayBtm = (ImageButton)view.findViewById(R.id.pause_replay_btn);
        // Handled by onClick below, which dispatches on the view id.
        pauseReplayBtm.setOnClickListener(this);
    }

    /**
     * Called from onCreateView when the view is inflated
     * (Good place to setup event handlers and data)
     */
    @Override
    protected void setupData() {
        ArrayList<Line> lines = slide.getLines();
        float density = getResources().getDisplayMetrics().density;


        // The transcript dropdown stays hidden until onSlideFinish reveals it.
        conversationDropdownBtn.setVisibility(View.INVISIBLE);

        lineViews = new ArrayList<ConversationLineView>();
        // The colour flag flips only when the resolved speaker name differs from the previous
        // line's. For speakers A, A, B, A this gives true, true, false, true. Two name ids that
        // resolve to the same text count as one speaker.
        boolean isGreen = true;
        for (int i=0; i< lines.size(); i++) {
            // Logic to toggle gray background on lines from the same speaker.  Gray first
            // if its a new speaker
            if (i==0) {
                isGreen = true;
            } else if (!getResources().getString(lines.get(i).speakerNameId).equals(
                    getResources().getString(lines.get(i - 1).speakerNameId))) {
                if (!isGreen) {
                    isGreen = true;
                } else {
                    isGreen = false;
                }
            }

            // Create the line view pane (both green and gray initially)
            ConversationLineView clv = new ConversationLineView(getActivity(), lines.get(i), isGreen);
            lineViews.add(clv);
            clv.setOnTouchListener(this);
            // Each line view is added to contentArea directly, in line order, each below the one
            // before it.
            clv.setId(i + 1);
            RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                lineParams.addRule(RelativeLayout.BELOW, i);
            }
            contentArea.addView(clv, lineParams);

            // Second set of data includes source and translation text
            LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = vi.inflate(R.layout.conversation_text_panel, null);

            // Logic to turn gray background on lines from same speaker
            // gray first
            if (i == 0) {
                v.setBackgroundDrawable((getResources().getDrawable(R.drawable.rounded_top_corner_tangy_lime)));
            } else if (i == lines.size() - 1) {
                if ((i+1) % 2 != 0) {
                    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_bottom_corner_tangy_lime));
                } else {
                    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_bottom_corner_tangy_lime600));
                }
            } else {
                if ((i+1) % 2 != 0) {
                    v.setBackgroundColor(getResources().getColor(R.color.tangy_lime));
                } else {
                    v.setBackgroundColor(getResources().getColor(R.color.tangy_lime600));
                }
            }

            TextView speakerTitle = (TextView) v.findViewById(R.id.speaker_title);
            MangoTextView lineSourceText = (MangoTextView) v.findViewById(R.id.source_text);
            TextView lineTargetText = (TextView) v.findViewById(R.id.translated_text);
            speakerTitle.setText(getResources().getString(lines.get(i).speakerNameId));

            // The panel's source_text view shows the line's targetText. At most one font fallback
            // is applied, and the Cherokee check takes precedence.
            lineSourceText.setText(lines.get(i).targetText.getText());
            if (lineSourceText.requiresCherokeeFont()) {
                lineSourceText.fallbackToCherokeeFont();
            } else if (lineSourceText.requiresAncientGreekFont()) {
                lineSourceText.fallbackToAncientGreekFont();
            }

            lineTargetText.setText(lines.get(i).understoodText.getText());
            conversationContainer.addView(v);
        }

        // Set the initial state of the dropdown for viewing the full transcript
        scroller.setVisibility(View.GONE);
        conversationContainer.setVisibility(View.GONE);
        dropdownArrow.setVisibility(View.GONE);
        conversationDropdownBtn.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                // The toggle keys on container visibility. After a resume has set it to INVISIBLE,
                // the next click expands it, and only expanding is reported to analytics.
                if (conversationContainer.getVisibility() == View.VISIBLE) {
                    Bugsnag.leaveBreadcrumb("User collapsed the conversation dropdown");
                    scroller.setVisibility(View.GONE);
                    conversationContainer.setVisibility(View.GONE);
                    dropdownArrow.setVisibility(View.GONE);
                } else {
                    Bugsnag.leaveBreadcrumb("User expanded the conversation dropdown");
                    Analytics.getInstance().openedConversation();
                    scroller.setVisibility(View.VISIBLE);
                    conversationContainer.setVisibility(View.VISIBLE);
                    dropdownArrow.setVisibility(View.VISIBLE);
                }
            }
        } );
    }

    /**
     * Lifecycle method override.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSlideStart() {
        super.onSlideStart();
        // Each start resets line text, hides and collapses the transcript, and shows the pause
        // icon. It then schedules the inherited intro audio task after 500 ms.
        resetAllLineText();
        conversationDropdownBtn.setVisibility(View.INVISIBLE);
        scroller.setVisibility(View.GONE);
        conversationContainer.setVisibility(View.GONE);
        dropdownArrow.setVisibility(View.GONE);

        paused = false;
        pauseReplayBtm.setBackgroundResource(R.drawable.ui_21);
        delayIntroHandler.postDelayed(delayIntroAudioTask, 500);
    }

    @Override
    public void onSlideStop() {
        super.onSlideStop();
        // Removes the highlight so a stopped slide doesn't leave a line marked as playing.
        if (currentLineView != null) {
            currentLineView.onStopPlaying();
            currentLineView = null;
        }
    }

    @Override
    public void onSlideFinish() {
        super.onSlideFinish();

        // Finishing reveals the transcript dropdown and sets paused, so the next button press goes
        // through the resume branch.
        conversationDropdownBtn.setVisibility(View.VISIBLE);
        pauseReplayBtm.setBackgroundResource(R.drawable.ui_28);
        paused = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The inherited nextAudioIndex is saved under "curLineNumber" before playback is paused.
        outState.putInt("curLineNumber", nextAudioIndex);
        onSlidePause();
    }

    @Override
    protected void playAudio(String audioPath) {
        // Only the first line view whose path equals audioPath is highlighted. A clip matching no
        // line leaves currentLineView as it was.
        super.playAudio(audioPath);

        // Highlight the corresponding line of text
        for (ConversationLineView clv : lineViews) {
            if (audioPath.equals(clv.getAudioPath())) {
                currentLineView = clv;
                clv.onStartPlaying();
                break;
            }
        }
    }

    @Override
    protected void stopAudio() {
        // The highlight is cleared before the superclass stops playback.
        if (currentLineView != null) {
            currentLineView.onStopPlaying();
            currentLineView = null;
        }

        super.stopAudio();
    }

    @Override
    protected void onFinishedPlaying(MediaPlayer mediaPlayer, boolean success) {
        // isRemainingAudio is read after the superclass call has handled the finished clip.
        if (currentLineView != null) {
            currentLineView.onStopPlaying();
            currentLineView = null;
        }

        super.onFinishedPlaying(mediaPlayer, success);
        if (!isRemainingAudio)
        {
            setSlideState(1);
        }
    }

    public void repeatSlide() {
        // Replaying resets and restarts from the intro audio but leaves the paused flag and button
        // icon unchanged.
        Analytics.getInstance().replayedConversation();
        // Reset all text in the conversation
        resetAllLineText();
        playIntroAudio();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Any clip in progress is stopped and unhighlighted before the touched line's audio
        // starts.
        stopAudio();
        if (touchedLineView != null){
            playAudio(touchedLineView.getAudioPath(), false);
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        return;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Shows the line's opposite side while held; onTouch calls showDefault when the finger
        // lifts or the gesture is cancelled.
        touchedLineView.showOpposite();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2,
                            float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean retValue = false;
        // The detector is fed before the switch below clears touchedLineView. On ACTION_UP the tap
        // callback therefore still sees the view stored during ACTION_DOWN.
        detector.onTouchEvent(event);
        if (v instanceof ConversationLineView) {
            touchedLineView = (ConversationLineView) v;
            if (touchedLineView != null) {
                int action = event.getActionMasked();
                switch (action) {
                    case (MotionEvent.ACTION_UP) :
                    case (MotionEvent.ACTION_POINTER_UP) :
                    case (MotionEvent.ACTION_OUTSIDE) :
                    case (MotionEvent.ACTION_CANCEL) :
                        // Release, pointer-up, outside and cancel all restore the default side and
                        // end the gesture's reference.
                        touchedLineView.showDefault();
                        touchedLineView = null;
                }

                // Returning true for line views keeps the rest of the gesture coming to this
                // listener after ACTION_DOWN.
                retValue = true;
            }
        }

        return retValue;
    }

    /**
     * Reset all of the text in the conversation.
     */
    private void resetAllLineText() {
        // lineViews is null until setupData has run, so a reset before that does nothing.
        if (lineViews != null) {
            for (ConversationLineView clv : lineViews) {
                clv.reset();
            }
        }
    }
    @Override
    public void onClick(View view) {
        // Only the pause/replay button is handled; clicks from other views fall through.
        switch (view.getId()) {
            case R.id.pause_replay_btn:
                // Resuming hides an open transcript as INVISIBLE and hides the dropdown button
                // before playback continues. Pausing shows the ui_22 icon.
                if (paused) {
                    Bugsnag.leaveBreadcrumb("User clicked the resume button");
                    pauseReplayBtm.setBackgroundResource(R.drawable.ui_21);
                    if (conversationContainer.getVisibility() == View.VISIBLE) {
                        conversationContainer.setVisibility(View.INVISIBLE);
                        dropdownArrow.setVisibility(View.INVISIBLE);
                    }
                    conversationDropdownBtn.setVisibility(View.INVISIBLE);
                    onSlideResume();
                    paused = false;
                } else {
                    Bugsnag.leaveBreadcrumb("User clicked the pause button");
                    Analytics.getInstance().pausedConversation();
                    pauseReplayBtm.setBackgroundResource(R.drawable.ui_22);
                    onSlidePause();
                    paused = true;
                }
                break;
        }
    }
}
