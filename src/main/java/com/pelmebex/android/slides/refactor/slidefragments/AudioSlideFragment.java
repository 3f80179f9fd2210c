/*
 * Abstract slide base that plays audio and shows a phonetic popup when a word span is touched.
 * Pressing a span that has a phonetic marks the intro audio as complete, plays that word's clip
 * through the shared AudioPlayer, shows a rounded popup at the span's point and reports an
 * analytics event. Lifting the finger clears popups after a short posted delay. Subclasses supply
 * playIntroAudio and sendSkipSlideEvent, and stopSlide calls sendSkipSlideEvent after the base
 * stop. The hosting activity must implement ISlideFragmentContainer, which onAttach enforces.
 */
package com.pelmebex.android.slides.refactor.slidefragments;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.slides.ISlideFragmentContainer;
import com.pelmebex.android.slides.model.Slide;
import com.pelmebex.android.slides.refactor.PopupGenerator;
import com.pelmebex.android.slides.refactor.widgets.TouchableSpan;
import com.pelmebex.android.slides.refactor.widgets.TouchableSpanListener;
import com.pelmebex.android.slides.refactor.widgets.WordSpan;
import com.pelmebex.android.util.AudioPlayer;

import java.util.ArrayList;

public abstract class AudioSlideFragment<T extends Slide> extends SlideFragment<T>
        implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        TouchableSpanListener, AudioPlayer.FocusListener {
    private static final String TAG = "AudioSlideFragment";

    /**
     * Used to show and clear popups; onSpanTouched and showPopup call it without a null check, so
     * it must be set before any span is touched.
     */
    protected PopupGenerator popupGenerator;

    protected ISlideFragmentContainer slideFragmentContainer;

    /**
     * Set true once the intro sequence has ended or a word touch interrupted it; subclass
     * completion handlers stop advancing through introAudioPaths once it is true.
     */
    protected boolean introAudioComplete;
    /**
     * Index into introAudioPaths of the clip now playing; subclasses reset it to 0 when a slide
     * starts or stops.
     */
    protected  int introAudioIndex = 0;
    protected ArrayList<String> introAudioPaths;

    /**
     * Span being pressed; it is only recorded when no span is held yet, and the delayed runnable
     * after ACTION_UP clears it.
     */
    protected TouchableSpan currentSpan;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Context is cast once here; a host that does not implement
        // ISlideFragmentContainer makes attach fail with a ClassCastException.
        try {
            slideFragmentContainer = (ISlideFragmentContainer) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    protected abstract void playIntroAudio();

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returning false reports the error as unhandled, so MediaPlayer goes on to call the
        // completion listener.
        return false;
    }

    @Override
    public boolean onSpanTouched(final TouchableSpan span, View parentWidget, MotionEvent event) {
        final WordSpan wordSpan = (WordSpan) span;
        // Only ACTION_DOWN and ACTION_UP are handled; other actions fall through, and the method
        // still returns true so later events of the gesture keep coming here.
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (wordSpan.hasPhonetic()) {
                    if (currentSpan == null) {
                        currentSpan = wordSpan;
                    }
                    // A word touch counts as ending the intro, so when the word clip completes the
                    // subclass onCompletion does not resume the intro sequence.
                    introAudioComplete = true;
                    AudioPlayer.play(wordSpan.getFullAudioPath());
                    showPopup(span, parentWidget);

                    analyticsWrapper.analyticsDelegate.slideEventPlayFragmentAudio(String.valueOf(wordSpan.getWordId()), slide,
                            false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // clear the popup after a short delay
                Handler handler = new Handler();
                // The runnable runs on the Handler of the current thread after the delay and
                // clears both the pressed span and all popups, passing false to clearPopups where
                // other callers pass true.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        currentSpan = null;
                        popupGenerator.clearPopups(false);
                    }
                }, 17L);
                break;
        }

        return true;
    }

    /**
     * Builds a white, centred TextView of the phonetic and measures it against the full display
     * size, so its height is known before the rounded background is made from it.
     */
    protected View generatePopupView(TouchableSpan span) {
        WordSpan wordSpan = (WordSpan) span;
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.new_text_size_xl));
        textView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        textView.setText(wordSpan.getPhonetic());
        textView.setGravity(Gravity.CENTER);

        // Measure the width of the text given our max size
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        textView.measure(size.x, size.y);

        // convert the 16dp padding to pixels
        int padding = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        textView.setPadding(padding, 0, padding, 0);

        // The vertical padding is zero, so the height measured above still holds when the
        // background uses it.
        textView.setBackground(createPopupBackground(textView, wordSpan.getColor()));
        return textView;
    }

    // always uses the default color
    protected View generatePopupView(String phonetic) {
        // Wraps the bare phonetic in a WordSpan so that the span overload builds the same popup.
        return generatePopupView(new WordSpan(phonetic, null, R.color.stem_black, null));
    }

    private GradientDrawable createPopupBackground(View v, int color) {
        GradientDrawable bgShape = new GradientDrawable();
        // The radius is half the measured height, which gives fully rounded ends; for example, a
        // 60px-high view gets a 30px radius.
        float radius = Math.round(v.getMeasuredHeight()) / 2;
        bgShape.setShape(GradientDrawable.RECTANGLE);
        bgShape.setCornerRadius(radius);
        bgShape.setColor(color);

        return bgShape;
    }

    /**
     * Focus callbacks from AudioPlayer are accepted here but do nothing.
     */
    @Override
    public void focusLost() {

    }

    @Override
    public void focusGained() {

    }

    @Override
    public void stopSlide() {
        super.stopSlide();
        // Subclasses call super first and only then reset introAudioComplete, so the skip check
        // still sees the state the slide had while it was running.
        sendSkipSlideEvent();
    }

    /**
     * Places the popup at the span's own point; ConversationSlideFragment overrides this to show
     * nothing.
     */
    protected void showPopup(TouchableSpan span, View parentWidget) {
        TextView view = (TextView) generatePopupView(span);
        WordSpan wordSpan = (WordSpan) span;
        popupGenerator.showPopup(view, wordSpan.getWordSpanPoint());
    }

    /**
     * Package-private hook; each subclass decides from its own state whether leaving the slide
     * counts as a skip.
     */
    abstract void sendSkipSlideEvent();
}
