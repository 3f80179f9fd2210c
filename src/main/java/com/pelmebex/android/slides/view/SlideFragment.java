/*
 * Base class for one page of a slide pager, driven by page-selection events from the hosting
 * SlidesActivity. Each fragment registers itself as a page-change listener in onCreateView and
 * unregisters in onDestroyView. The activity's onPageSelected calls decide whether this slide
 * starts or stops. When the slide starts, its audio files are played one after another from the
 * app's files directory through a single MediaPlayer. onFinishedPlaying chains each file to the
 * next, and the isStopped, playNext and isMediaPlaying flags end the chain. A separate SoundPool
 * path plays two files overlapped with an offset. Subclasses supply the layout, views and data,
 * and hook into the start, stop, finish and intro-audio callbacks.
 */
package com.pelmebex.android.slides.view;

import android.app.Dialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.pelmebex.android.R;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.slides.SlidesActivity;
import com.pelmebex.android.slides.model.Slide;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

public abstract class SlideFragment<T extends Slide> extends Fragment implements ViewPager.OnPageChangeListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, SoundPool.OnLoadCompleteListener {
    /**
     * Only STATE_FINISHED has a side effect in setSlideState, where it triggers onSlideFinish.
     */
    public static final int STATE_UNFINISHED = 0;
    public static final int STATE_FINISHED = 1;

    protected static final String ARG_INDEX = "index";
    protected static final String ARG_SLIDE = "slide";
    protected static final int INTRO_AUDIO_ONSTART_DELAY = 500;

    private static final String TAG = SlideFragment.class.getSimpleName();

    protected T slide;

    protected int slideIndex;
    private int slideState = STATE_UNFINISHED;
    /**
     * Starts true, so playAudio returns without playing until onSlideStart or startAudio clears
     * it.
     */
    private boolean isStopped = true;
    /**
     * Set before any playback attempt and cleared by stopAudio and pauseAudio; playIntroAudio does
     * nothing while it is true.
     */
    private boolean isMediaPlaying = false;
    /**
     * When false, checkRemainingAudio reports nothing left, so onFinishedPlaying does not chain to
     * the next file.
     */
    private boolean playNext = true;

    private ArrayList<String> audioPaths;
    protected int color;

    /**
     * Position in audioPaths of the file now playing; stopAudio sets it back to 0, so the next
     * intro starts from the first file.
     */
    public int nextAudioIndex;

    private MediaPlayer player;
    private SoundPool pool;
    private int mediaFilesLoadedCount = 0;
    /**
     * Delay before the first SoundPool sound starts, computed in playTwoAudioFiles from the first
     * file's duration.
     */
    private float pauseInMilliseconds = 0;
    private int firstFileSoundId;
    private int secondFileSoundId;

    protected boolean isDragging;
    protected boolean isRemainingAudio = false;
    protected boolean isIntroAudioPlaying = false;

    protected String analyticsDimensionValue;

    private ImageButton leftNavBtn;
    private ImageButton rightNavBtn;
    protected CourseNavigation courseNav;
    private Dialog dialog;

    /**
     * Starts at -1 so no slide index matches it until the first onPageSelected call records the
     * current page.
     */
    protected int pagerSelectedIndex = -1;
    protected Handler delayIntroHandler = new Handler();
    /**
     * Posted with a delay by subclasses when a slide starts; onSlideStop removes it so the intro
     * does not begin on a page that is no longer shown.
     */
    protected Runnable delayIntroAudioTask = new Runnable() {
        @Override
        public void run() {
            playIntroAudio();
            // Drops any further queued copies of this task, so one post plays the intro only once
            // even if it was posted repeatedly.
            delayIntroHandler.removeCallbacks(delayIntroAudioTask);
        }
    };
    public int fragmentColorArray[];

    protected final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getSlidesActivity() != null) {
                switch (v.getId()) {
                    case R.id.left_nav_button:
                        // Navigation only acts when this fragment is the selected page and no drag
                        // is in progress, so taps during a swipe are ignored.
                        if (pagerSelectedIndex == slideIndex && !isDragging) {
                            slide.setFinished(true);
                            getSlidesActivity().onLeftHitAreaClick();
                        }
                        break;
                    case R.id.right_nav_button:
                        if (pagerSelectedIndex == slideIndex && !isDragging) {
                            slide.setFinished(true);
                            getSlidesActivity().onRightHitAreaClick();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        if (args != null) {
            slideIndex = args.getInt(ARG_INDEX);
            // Keys must match those written by newInstance; courseNav uses its own literal key
            // there as well.
            slide = args.getParcelable(ARG_SLIDE);

            courseNav = args.getParcelable("courseNavigationExtra");
        }
        fragmentColorArray = getResources().getIntArray(R.array.fragment_colors);
    }

    protected abstract int getViewResourceId();

    protected abstract void setupData();

    protected abstract void setupSubViews(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's own root parameters decide its size.
        ViewGroup view = (ViewGroup) inflater.inflate(getViewResourceId(), null);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getActivity().getActionBar().hide();
                return false;
            }
        });

        // Views are set up before data, because subclass setupData can write into those views.
        setupSubViews(view);
        setupData();
        // A slide already marked finished runs onSlideFinish here through setSlideState.
        setSlideState(slide.isFinished() ? STATE_FINISHED : STATE_UNFINISHED);

        if (getActivity() instanceof SlidesActivity)
            ((SlidesActivity) getActivity()).addPageChangeListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        // A view made again registers again in onCreateView.
        if (getActivity() instanceof SlidesActivity)
            ((SlidesActivity) getActivity()).removePageChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A later value replaces the default 0, so the intro resumes from that file index.
        if (savedInstanceState != null)
            nextAudioIndex = savedInstanceState.getInt("curLineNumber", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupMediaPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released while paused and a fresh one is created in onResume through
        // setupMediaPlayer.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        onSlideStop();
    }

    /**
     * Reuses an existing player by resetting it to its idle state, then re-attaches this fragment
     * as completion and error listener.
     */
    private void setupMediaPlayer() {
        if (player == null)
            player = new MediaPlayer();
        else
            player.reset();

        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
    }

    /**
     * setupMediaPlayer runs only on the transition out of the stopped state, so a second call
     * while running keeps the current player.
     */
    public void onSlideStart() {
        if (isStopped) {
            isStopped = false;
            setupMediaPlayer();
        }

        if (slide.isFinished()) {
            slide.setFinished(false);
        }
    }

    public void onSlideStop() {
        isStopped = true;
        if (slide.isFinished()) {
            slide.setFinished(false);
        }

        stopAudio();
        isMediaPlaying = false;
        try {
            if (player != null) {
                // Listeners are detached before release so no callback reaches this fragment after
                // the player is gone.
                player.setOnCompletionListener(null);
                player.setOnErrorListener(null);
                player.release();
            }
        } catch (IllegalStateException e) {
            // swallow
        } finally {
            player = null;
        }
        // Cancels an intro that was scheduled but has not started yet.
        delayIntroHandler.removeCallbacks(delayIntroAudioTask);
    }

    /**
     * Unlike onSlideStop, the player and nextAudioIndex are kept, so onSlideResume can continue
     * the same file.
     */
    public void onSlidePause() {
        isStopped = true;
        if (slide.isFinished()) {
            slide.setFinished(false);
        }

        pauseAudio();
    }

    public void onSlideResume() {
        isStopped = false;
        if (slide.isFinished()) {
            slide.setFinished(false);
        }

        resumeAudio();
    }

    public void onSlideFinish() {
        Analytics.getInstance().slideCompleted(analyticsDimensionValue);
        slide.setFinished(true);
    }

    /**
     * Builds the fragment through its public no-argument constructor and stores the index, slide
     * and navigation in the arguments read by onCreate.
     */
    public static final <U extends SlideFragment<V>, V extends Slide> U newInstance(Class<U> slideFragmentClass, int index, V slide, CourseNavigation courseNav) {
        U sf = null;
        try {
            Constructor<U> constructor = slideFragmentClass.getConstructor();
            sf = constructor.newInstance();
            Bundle args = new Bundle();
            args.putParcelable("courseNavigationExtra", courseNav);
            args.putInt(ARG_INDEX, index);
            args.putParcelable(ARG_SLIDE, slide);
            sf.setArguments(args);
        } catch (Exception e) {
            // Any reflection failure is only printed, and null is returned to the caller.
            e.printStackTrace();
        }

        return sf;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The selected page tracks dragging, which the nav buttons and subclass clocks read.
        if (slideIndex == pagerSelectedIndex) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                isDragging = true;
            } else {
                isDragging = false;
            }
        } else if (state != ViewPager.SCROLL_STATE_DRAGGING && slide.isFinished()) {
            setSlideState(STATE_UNFINISHED);
        }
    }

    @Override
    public void onPageSelected(int newPosition) {
        // Example with slideIndex 3: a move from page 3 to 4 stops this slide, a move from 2 to 3
        // starts it, and a move from 1 to 2 only records the new index.
        if (newPosition != pagerSelectedIndex) {
            if (slideIndex == pagerSelectedIndex) {
                onSlideStop();
            } else if (newPosition == slideIndex) {

                onSlideStart();
                getSlidesActivity().updateUserStatistics();
            }

            pagerSelectedIndex = newPosition;
        }
    }

    public void playIntroAudio() {
        if (!isMediaPlaying) {
            // Narration defaults to on when the preference was never stored, and the slide picks
            // its file list from that flag.
            boolean isNarratorEnabled =
                    PreferenceManager.getDefaultSharedPreferences(getActivity())
                            .getBoolean("narratorEnabled", true);
            audioPaths = slide.getAudioPaths(isNarratorEnabled);
            if (audioPaths != null && audioPaths.size() != 0) {
                playNext = true;
                isRemainingAudio = false;
                isIntroAudioPlaying = true;
                // Starts at nextAudioIndex, which is 0 unless restored from saved state.
                playAudio(audioPaths.get(nextAudioIndex));
            } else {
                // With no files, the intro counts as finished at once, so subclasses still get
                // their onIntroAudioFinished step.
                onIntroAudioFinished();
            }
        }
    }

    /**
     * Setting playNext here controls whether onFinishedPlaying chains to the next file in
     * audioPaths after this one.
     */
    protected void playAudio(String audioPath, Boolean autoPlayNext) {
        playNext = autoPlayNext;
        playAudio(audioPath);
    }

    /**
     * Uses a fresh two-stream SoundPool each time; sounds begin once both loads report complete in
     * onLoadComplete.
     */
    protected void playTwoAudioFiles(String first, String second, float pausePercentage) {
        mediaFilesLoadedCount = 0;

        if (pool == null)
            pool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        else {
            pool.release();
            pool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }

        pool.setOnLoadCompleteListener(this);

        String path1 = getActivity().getFilesDir() + "/" + first;
        firstFileSoundId = pool.load(path1, 1);

        String path2 = getActivity().getFilesDir() + "/" + second;
        secondFileSoundId = pool.load(path2, 1);

        // A temporary MediaPlayer is used only to read the first file's duration, and is released
        // straight away.
        MediaPlayer tempPlayer = MediaPlayer.create(getActivity(), Uri.parse(path1));
        int duration = tempPlayer.getDuration();
        tempPlayer.reset();
        tempPlayer.release();

        // pausePercentage is a percent of the first file's length; for example a 2000 ms file at
        // 25 gives 20 × 25 = 500 ms.
        pauseInMilliseconds = (duration / 100f) * pausePercentage;
    }

    @Override
    public void onLoadComplete(SoundPool pool, int soundId, int status) {
        // The count was reset to 0 in playTwoAudioFiles, so it reaches 2 only after both files of
        // the current pool have loaded.
        mediaFilesLoadedCount++;
        // once both sounds are loaded, play the second one and the first one after the computed pause
        if (mediaFilesLoadedCount == 2) {
            final SoundPool currentPool = pool;
            final long pause = Math.round(pauseInMilliseconds);
            pool.play(secondFileSoundId, 1f, 1f, 1, 0, 1f);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    currentPool.play(firstFileSoundId, 1f, 1f, 1, 0, 1f);
                }
            }, pause);
        }
    }

    protected void playAudio(String audioPath) {
        boolean success = false;
        // Marked as playing even when the early returns below skip playback, so playIntroAudio
        // stays blocked until stopAudio or pauseAudio clears the flag.
        isMediaPlaying = true;

        try {
            // A return here still runs the finally block, so a stopped slide, empty path or
            // missing file is handled like a failed play.
            if (isStopped || audioPath.length() == 0 || getActivity() == null)
                return;

            File audioFile = new File(getActivity().getFilesDir(), audioPath);
            if (!audioFile.exists())
                return;

            FileInputStream fis = new FileInputStream(audioFile);
            FileDescriptor fd = fis.getFD();
            try {

                if (player != null) {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                    player.reset();
                } else {
                    // A player released by onPause or onSlideStop is replaced here, but without
                    // the completion and error listeners that setupMediaPlayer attaches.
                    player = new MediaPlayer();
                }
            } catch (IllegalStateException e) {
                // silently fail for now
            }

            player.setDataSource(fd);
            player.prepare();
            player.start();
            success = true;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // On any failure, control passes to onFinishedPlaying, which moves on to the next file
            // or stops audio.
            if (!success) {
                onFinishedPlaying(player, false);
            }
        }
    }

    /**
     * Runs after a completed, failed or skipped file. If another file remains it schedules that
     * file 400 ms later; otherwise it stops audio.
     */
    protected void onFinishedPlaying(MediaPlayer currentPlayer, boolean success) {
        if (checkRemainingAudio()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again after the delay, because a stop or pause during those 400 ms
                    // clears isStopped or playNext and must cancel the next file.
                    if (checkRemainingAudio()) {
                        nextAudioIndex++;
                        resetPlayer();
                        playAudio(audioPaths.get(nextAudioIndex));
                    }
                }
            }, 400);
        } else {
            if (currentPlayer != null) {
                stopAudio();
            }
        }
    }

    protected void onIntroAudioFinished() {
        isIntroAudioPlaying = false;
    }

    /**
     * Does nothing unless audio is marked playing. Clearing playNext prevents a pending chained
     * file from starting.
     */
    protected void stopAudio() {
        if (!isMediaPlaying) {
            return;
        }

        playNext = false;
        // Stopping during the intro still fires onIntroAudioFinished, so subclasses leave their
        // intro state.
        if (isIntroAudioPlaying) {
            onIntroAudioFinished();
        }
        nextAudioIndex = 0;
        try {
            if (player != null) {
                synchronized (player) {
                    player.pause();
                    player.stop();
                }
            }
        } catch (IllegalStateException e) {
            // silently fail for now
            player.reset();
        } finally {
            isMediaPlaying = false;
        }
    }

    /**
     * Same as stopAudio, but keeps nextAudioIndex and only pauses the player, so resumeAudio can
     * continue.
     */
    protected void pauseAudio() {
        if (!isMediaPlaying) {
            return;
        }

        playNext = false;
        if (isIntroAudioPlaying) {
            onIntroAudioFinished();
        }
        try {
            if (player != null) {
                synchronized (player) {
                    player.pause();
                }
            }
        } catch (IllegalStateException e) {
            // silently fail for now
            player.reset();
        } finally {
            isMediaPlaying = false;
        }
    }

    /**
     * Only leaves the stopped state so playAudio will run; the player is reset if it exists, and
     * nothing is played here.
     */
    public void startAudio() {
        if (isStopped) {
            resetPlayer();
            isStopped = false;
        }
    }

    /**
     * Runs only when nothing is marked playing. It restarts the paused player and re-enables
     * chaining; the playing flag is set even if start throws.
     */
    protected void resumeAudio() {
        if (!isMediaPlaying) {
            playNext = true;
            try {
                if (player != null) {
                    synchronized (player) {
                        player.start();
                    }
                }
            } catch (IllegalStateException e) {
                // silently fail for now
                player.reset();
            } finally {
                isMediaPlaying = true;
            }
        }
    }

    public void resetPlayer() {
        if (player != null) {
            player.reset();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        onFinishedPlaying(mp, true);
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion;
     * playback moves on through onFinishedPlaying.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mp.reset();
        onFinishedPlaying(mp, false);
        return true;
    }

    public int getSlideState() {
        return slideState;
    }

    public void setSlideState(int slideState) {
        this.slideState = slideState;

        if (slideState == STATE_FINISHED)
            onSlideFinish();
    }

    public boolean isStopped() {
        return isStopped;
    }

    protected SlidesActivity getSlidesActivity() {
        return getActivity() instanceof SlidesActivity ? (SlidesActivity) getActivity() : null;
    }

    /**
     * True only when the slide is active, chaining is on and a later file exists; for example with
     * 3 paths, index 1 gives 2 < 3 true and index 2 gives 3 < 3 false. The result is also stored
     * in isRemainingAudio.
     */
    protected boolean checkRemainingAudio() {
        isRemainingAudio = !isStopped && playNext && (nextAudioIndex + 1 < audioPaths.size());
        return isRemainingAudio;
    }
}
