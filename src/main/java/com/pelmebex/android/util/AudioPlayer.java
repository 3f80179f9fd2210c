/*
 * Plays audio files through one shared MediaPlayer held in static state, and also plays several
 * files at once on separate players. setupMediaPlayer must run before play(String), which does
 * nothing while the shared player is null. Once a file is prepared, the prepared callback requests
 * audio focus and starts playback only if focus is granted. Later focus changes duck, pause,
 * resume or notify the registered FocusListener. release tears everything down, but only for the
 * object that last called setupMediaPlayer.
 */
package com.pelmebex.android.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import com.bugsnag.android.Severity;
import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.common.MangoApplication;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AudioPlayer {

    private static final String TAG = "AudioPlayer";
    /**
     * Null before setupMediaPlayer and after release; play(), pause() and stop() assume it is
     * non-null.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * The caller most recently passed to setupMediaPlayer; release compares against it so only
     * that caller can free the player.
     */
    private static FocusListener focusListener;
    /**
     * Set on a transient focus loss to record whether playback was running, so a later focus gain
     * knows whether to resume.
     */
    private static boolean playOnAudioFocusGain;

    public static void play(String audioFile) {
        if (mediaPlayer != null) {
            FileInputStream fileInputStream = null;
            try {
                // Reset returns the player to the idle state that setDataSource needs, even if a
                // file was loaded before.
                mediaPlayer.reset();
                fileInputStream = new FileInputStream(audioFile);
                mediaPlayer.setDataSource(fileInputStream.getFD());
                // Preparation finishes asynchronously in the prepared listener set up by
                // setupMediaPlayer, which then takes focus and starts playback.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
                Bugsnag.notify(e, Severity.WARNING);
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        Log.e(TAG, e.getMessage(), e);
                        Bugsnag.notify(e, Severity.WARNING);
                    }
                }
            }
        }
    }

    public static void play(float delayPercent, String... audioFiles) {
        // Runs on its own task, apart from the shared player, its focus handling and its
        // listeners.
        new MultiPlayerTask(delayPercent, audioFiles).execute();
    }

    /**
     * The bound makes one object serve as completion, error and focus listener. A repeated call
     * reuses the existing player after reset, so the new caller replaces the listeners and the
     * focus owner.
     */
    public static <T extends MediaPlayer.OnCompletionListener & MediaPlayer.OnErrorListener & FocusListener> void setupMediaPlayer(T callingClass) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        mediaPlayer.setWakeMode(MangoApplication.getInstance(), PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(callingClass);
        mediaPlayer.setOnErrorListener(callingClass);
        focusListener = callingClass;
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Focus is requested only after data is prepared, so a failed load takes no focus.
                // If the request is refused, focusLost is called and playback does not start.
                int result = ((AudioManager) (MangoApplication.getInstance().getSystemService(Context.AUDIO_SERVICE)))
                        .requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    mediaPlayer.start();
                } else if (focusListener != null) {
                    focusListener.focusLost();
                }
            }
        });
    }

    public static void play() {
        mediaPlayer.start();
    }

    public static void pause() {
        mediaPlayer.pause();
    }

    public static void stop() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public static void release(Object callingClass) {
        // Any caller other than the registered one is ignored, as is a second call after release.
        // Focus is given up before the player is freed.
        if (callingClass == focusListener && mediaPlayer != null) {
            ((AudioManager) MangoApplication.getInstance().getSystemService(Context.AUDIO_SERVICE))
                    .abandonAudioFocus(onAudioFocusChangeListener);
            focusListener = null;

            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The same instance is passed to requestAudioFocus and abandonAudioFocus, so the abandon
     * matches the request.
     */
    private static AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {

                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Focus events can still arrive after release has cleared the player.
                    if (mediaPlayer == null) return;

                    switch (focusChange) {
                        // Other audio may play over this one: volume drops to a quarter instead of
                        // pausing, and no auto-start follows on regain.
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.setVolume(.25f, .25f);
                            }
                            playOnAudioFocusGain = false;
                            break;
                        // Silence is needed for a while: pause, and mark a resume only if audio
                        // was actually playing.
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                playOnAudioFocusGain = true;
                            } else {
                                playOnAudioFocusGain = false;
                            }
                            break;
                        // A lasting loss is only reported to the listener; the player itself is
                        // not paused here.
                        case AudioManager.AUDIOFOCUS_LOSS:
                            if (focusListener != null) {
                                focusListener.focusLost();
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_GAIN:
                            // Volume is restored to undo any ducking; playback restarts only after
                            // a transient pause recorded in playOnAudioFocusGain.
                            mediaPlayer.setVolume(1f, 1f);

                            if (!mediaPlayer.isPlaying() && playOnAudioFocusGain) {
                                mediaPlayer.start();
                                if (focusListener != null) {
                                    focusListener.focusGained();
                                }
                            }
                            break;
                    }
                }
            };

    public interface FocusListener {
        void focusGained();
        void focusLost();
    }

    /**
     * Each file gets its own MediaPlayer, prepared synchronously on the background thread, and all
     * are started in turn so they overlap. Each player releases itself when its file finishes.
     */
    private static class MultiPlayerTask extends AsyncTask<Void, Void, Void>
            implements MediaPlayer.OnCompletionListener {

        private final float delayPercent;
        private String[] audioFiles;

        private ArrayList<MediaPlayer> players = new ArrayList<>();

        MultiPlayerTask(float delayPercent, String... audioFiles) {
            this.delayPercent = delayPercent;
            this.audioFiles = audioFiles;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // An IOException from any file ends the loop before the start loop, so no player
                // starts, not even ones already prepared.
                for (String audioFile : audioFiles) {
                    players.add(createPlayer(audioFile));
                }

                for (int i = 0; i < players.size(); i++) {
                    if (i == 0 && delayPercent > 0) {
                        // For the first file, delayPercent is used as a fraction of its length to
                        // seek to. Example: a 10000 ms clip with delayPercent 0.3 starts at 3000 ms.
                        // Values of 0 or below start from the beginning.
                        int seekPosition = (int) (players.get(i).getDuration() * delayPercent);
                        players.get(i).seekTo(seekPosition);
                    }
                    players.get(i).start();
                }
            } catch (IOException e) {
                Log.e("MultiAudioPlayer", e.getMessage(), e);
            }
            return null;
        }

        private MediaPlayer createPlayer(String audioFile) throws IOException {
            MediaPlayer player = new MediaPlayer();
            // Registered before preparing so that completion always releases this player.
            player.setOnCompletionListener(this);

            FileInputStream fileInputStream = new FileInputStream(audioFile);
            player.setDataSource(fileInputStream.getFD());
            fileInputStream.close();

            // Blocking prepare is used because this runs in doInBackground, off the main thread.
            player.prepare();
            return player;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.release();
        }
    }

}
