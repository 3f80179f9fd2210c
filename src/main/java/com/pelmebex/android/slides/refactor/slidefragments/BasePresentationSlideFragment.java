/*
 * Base for presentation slides that plays a slide's intro clips one after another, lets the user
 * record against the target line, and shows phonetic popups. startSlide resets the index, hooks
 * this fragment into AudioPlayer and plays the first clip. Each onCompletion advances
 * introAudioIndex until the list runs out and then marks the intro complete, while stopSlide
 * clears popups and releases the player. showRecorder asks for microphone permission first; a
 * grant only sets a flag, so the recorder dialog opens on the next onResume.
 * presentationSlideModel and popupGenerator are never assigned in this class and must be set
 * before they are used.
 */
package com.pelmebex.android.slides.refactor.slidefragments;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.slides.model.PresentationSlide;
import com.pelmebex.android.slides.refactor.viewmodel.PresentationSlideModel;
import com.pelmebex.android.slides.widget.OnSwitchListener;
import com.pelmebex.android.util.AudioPlayer;

/**
 * Base fragment for presentation slides, which share some common GUI elements and features.
 *
 * @param <T> the Slide subclass
 */
public abstract class BasePresentationSlideFragment<T extends PresentationSlide>
        extends AudioSlideFragment<T>
        implements View.OnLongClickListener, View.OnTouchListener, OnSwitchListener {
    private static final String TAG = "BasePresentationSlideFragment";
    /**
     * Request code that onRequestPermissionsResult matches to pick out the microphone request.
     */
    private static final int RECORD_AUDIO_REQUEST_CODE = 1;

    PresentationSlideModel presentationSlideModel;

    /**
     * Set when the permission is granted and consumed once in onResume.
     */
    private boolean showRecordFragmentOnResume;


    public BasePresentationSlideFragment() {
        showRecordFragmentOnResume = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before showing, so a later resume does not open a second recorder.
        if (showRecordFragmentOnResume) {
            showRecordFragmentOnResume = false;
            showRecorder();
        }
    }

    @Override
    protected void playIntroAudio() {
        // The list depends on whether the narrator is enabled, so it is fetched again each time
        // intro audio starts.
        introAudioPaths = ((PresentationSlide) slide).getAudioPaths(
                MangoApplication.getInstance().narratorIsEnabled());
        // An empty list plays nothing, and introAudioComplete then stays false.
        if (!introAudioPaths.isEmpty()) {
            // Paths are relative to the app's files directory and joined with a slash; when called
            // from startSlide the index is 0 here.
            AudioPlayer.play(MangoApplication.getInstance().getFilesDir().getPath() + "/" + introAudioPaths.get(introAudioIndex));
        }
    }

    void playAnswer() {
        AudioPlayer.play(MangoApplication.getInstance().getFilesDir().getPath() + "/" +
                ((PresentationSlide) slide).getLine().targetText.audioPath);
    }

    void showRecorder() {
        // Intro audio that is still running is stopped before recording; after the intro has
        // finished, nothing is stopped.
        if (!introAudioComplete) {
            AudioPlayer.stop();
        }

        // Without RECORD_AUDIO the runtime permission is requested and no dialog is shown now;
        // onRequestPermissionsResult and onResume carry the flow on.
        if (ContextCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.RECORD_AUDIO},
                    RECORD_AUDIO_REQUEST_CODE);
        } else {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

            String correctAudioPath = MangoApplication.getInstance().getFilesDir().getPath() +
                    "/" + ((PresentationSlide) slide).getLine().targetText.audioPath;
            // The dialog gets the absolute path of the expected clip and the text the model
            // currently displays, which onSwitch may have changed.
            String text = presentationSlideModel.targetDisplayText.get().toString();
            RecorderDialogFragment recorderDialogFragment =
                    RecorderDialogFragment.newInstance(correctAudioPath, text);
            // On dismissal popups are cleared, and if the intro had not finished the whole slide
            // restarts from its first clip through startSlide.
            recorderDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    popupGenerator.clearPopups(true);
                    if (!introAudioComplete) {
                        startSlide();
                    }
                }
            });
            // The dialog is added over the activity's content view and put on the back stack, so
            // Back removes it.
            transaction.add(android.R.id.content, recorderDialogFragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onSwitch(boolean isChecked) {
        // The switch state is inverted before it reaches the model: checked calls
        // updateText(false).
        presentationSlideModel.updateText(!isChecked);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // Only the microphone request with a non-empty result is handled; an empty grantResults
        // array, as when the request is interrupted, changes nothing.
        if (requestCode == RECORD_AUDIO_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showRecordFragmentOnResume = true;
            } else {
                analyticsWrapper.analyticsDelegate.slideEventAccessDeniedToMicrophone();
            }
        }
    }

    @Override
    public void stopSlide() {
        super.stopSlide();
        introAudioComplete = false;
        introAudioIndex = 0;
        popupGenerator.clearPopups(true);
        // Pairs with setupMediaPlayer(this) in startSlide.
        AudioPlayer.release(this);
    }

    @Override
    public void startSlide() {
        super.startSlide();
        introAudioComplete = false;
        introAudioIndex = 0;
        AudioPlayer.setupMediaPlayer(this);
        playIntroAudio();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Advances only while the intro is unfinished. For example, with three paths, completions
        // move the index from 0 to 1 to 2, playing each clip, and then to 3, which marks the intro
        // complete; after that, completions of word clips or playAnswer do nothing.
        if (!introAudioComplete && introAudioIndex < introAudioPaths.size()) {
            ((PresentationSlide) slide).getAudioPaths(MangoApplication.getInstance().narratorIsEnabled());
            introAudioIndex++;

            if (introAudioIndex < introAudioPaths.size()) {
                AudioPlayer.play(MangoApplication.getInstance().getFilesDir().getPath() + "/" + introAudioPaths.get(introAudioIndex));
            } else {
                introAudioComplete = true;
            }
        }
    }


    protected void resizeTextViewTextSize(TextView textView) {
        // Two or more lines get the smaller xl size and a single line gets xxl; getLineCount only
        // reflects the text once the view has been laid out.
        if (textView.getLineCount() >= 2) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.text_size_xl));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.text_size_xxl));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        String phonetic;
        View view;
        // Only a long press on the speaker button acts; it shows the target line's phonetic
        // anchored to the subclass's bottom text view, and is skipped when that phonetic is null
        // or empty. Returning true consumes the long click for any view.
        switch (v.getId()) {
            case R.id.btn_speaker:
                phonetic = ((PresentationSlide) slide).getLine().targetText.phonetic;
                if (phonetic != null && !phonetic.isEmpty()) {
                    view = generatePopupView(phonetic);
                    popupGenerator.showPopupAnchoredToView(view, getBottomTextView());
                }
                break;
        }
        return true;
    }

    protected abstract View getBottomTextView();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Lifting a finger on any watched view clears popups; returning false lets the view still
        // handle the touch itself.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            popupGenerator.clearPopups(true);
        }
        return false;
    }
}
