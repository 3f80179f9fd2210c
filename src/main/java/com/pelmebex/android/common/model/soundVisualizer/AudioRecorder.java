/*
 * Records microphone audio into a given file as 3GP with AMR narrowband through MediaRecorder.
 * startRecording builds and starts a recorder, and stopRecording stops, resets, releases and drops
 * it, so each new start creates a fresh one.
 */
package com.pelmebex.android.common.model.soundVisualizer;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;

public class AudioRecorder
{

    /**
     * Static, so it holds the file name from the latest start across all instances.
     */
    private static String recordedFileName;
    private MediaRecorder mediaRecorder = null;


    public void startRecording(String recordedFileName)
    {
        AudioRecorder.recordedFileName = recordedFileName;

        mediaRecorder = new MediaRecorder();

        // The audio source, then the output format, then the encoder must be set in this order
        // before the output file and prepare.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);

        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        mediaRecorder.setOutputFile(recordedFileName);

        // Failures in prepare or start are only logged and leave the recorder allocated.
        try
        {
            mediaRecorder.prepare();
            mediaRecorder.start();
        }

        catch (IOException e)
        {
            Log.d("AudioRecorder", "Caught IOException: " + e.getMessage());
        }


        catch (RuntimeException e)
        {
            Log.d("AudioRecorder", "Caught RuntimeException: " + e.getMessage());
        }

    }

    public void stopRecording()
    {

        try
        {
            mediaRecorder.stop();
        }

        catch (IllegalStateException e)
        {
            Log.d("AudioRecorder", "Caught IllegalStateException - stop called before start");
        }

        catch (RuntimeException e)
        {
            Log.d("AudioRecorder", "Caught Runtime Exception: " + e.getMessage());        }

        // Runs even when stop threw, so the recorder is still reset and released.
        mediaRecorder.reset();
        mediaRecorder.release();
        mediaRecorder = null;
    }
}
