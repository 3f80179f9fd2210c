/*
 * Decodes the single audio track of a raw resource or a file path on a background thread and
 * delivers a float array to a VisualizerView. decodeToVisualizerView opens the source and calls
 * setupCodec. It then loops, feeding the codec through processInput and draining it through
 * processOutput, which appends samples to decoded and tracks their peak in max. normalizeData
 * rescales that array by the peak before the codec is released, and onPostExecute passes the array
 * to the view if the view is still reachable. The fields decoded, decodedIdx, max and
 * noOutputCounter change across these calls and are reset only by creating a new instance.
 */
package com.pelmebex.android.common.model.soundVisualizer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.AsyncTask;
import android.util.Log;

import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.ui.widgets.soundVisualizer.VisualizerView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class AudioConverter extends AsyncTask<Integer, Void, Void> {

    /**
     * -1 marks that no raw resource was given, so decodeToVisualizerView reads from audioPath
     * instead.
     */
    int resourceId=-1;
    String audioPath;

    MediaExtractor extractor = new MediaExtractor();
    MediaCodec codec;

    /**
     * Counts passes of the decode loop since the last output buffer that carried data; the loop
     * gives up at 50.
     */
    int noOutputCounter = 0;
    /**
     * Grown with Arrays.copyOf as output arrives; decodedIdx is the next slot to write.
     */
    float[] decoded = new float[0];
    int decodedIdx = 0;
    ByteBuffer[] codecInputBuffers;
    ByteBuffer[] codecOutputBuffers;

    public AudioConverter(Context context, int resourceId, VisualizerView visualizerView)
    {
        this.resourceId = resourceId;

        visualizerViewReference =
                new WeakReference<>(visualizerView);
    }

    /**
     * Held weakly so the task does not keep the view reachable; onPostExecute skips delivery once
     * the view has been collected.
     */
    protected final WeakReference<VisualizerView> visualizerViewReference;


    public AudioConverter(Context context, String audioRecordingName, VisualizerView visualizerView)
    {
        this.audioPath = audioRecordingName;
        visualizerViewReference =
                new WeakReference<>(visualizerView);

    }

    float max;

    // Scales samples above 0.01 by 1/max; everything else is clamped to 0.01.
    private void normalizeData()
    {

        // For example, with max 0.5 the multiplier is 2, so 0.3 becomes 0.6, while -0.2 and 0.005
        // both become 0.01.
        final float mult = 1f / max;


        for (int x = 0; x < decoded.length; x++)
        {
            if (decoded[x] > .01)
                decoded[x] *= mult;

            else
                decoded[x] = .01f;
        }


    }

    final static int INT_SIZE = 4;
    /**
     * One kept sample per 8 bytes of decoded output, because the loop in processOutput reads an
     * int only at each 8-byte boundary.
     */
    final static int SAMPLE_SIZE = INT_SIZE * 2;


    /**
     * Fills one codec input buffer with the extractor's next sample, waiting up to timeoutUs for a
     * free buffer; if none frees up, nothing is queued and the flag comes back unchanged. When the
     * extractor has no more data, an empty buffer flagged END_OF_STREAM is queued and true is
     * returned.
     */
    private boolean processInput(ByteBuffer[] codecInputBuffers, long timeoutUs,
                                 boolean isExtractorEOS)
    {
        int inputIndex = codec.dequeueInputBuffer(timeoutUs);

        if (inputIndex >= 0)
        {
            ByteBuffer buffer = codecInputBuffers[inputIndex];
            int sampleSize = extractor.readSampleData(buffer, 0);

            long presentationTimeUs = 0;


            if (sampleSize < 0)
            {

                isExtractorEOS = true;
                sampleSize = 0;
            }

            else
            {
                presentationTimeUs = extractor.getSampleTime();
            }


            final int flag = isExtractorEOS ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0;

            codec.queueInputBuffer(
                    inputIndex,
                    0,
                    sampleSize,
                    presentationTimeUs,
                    flag);

            // After end of stream the extractor is not advanced and stays at its end.
            if (!isExtractorEOS)
            {
                extractor.advance();
            }
        }

        return isExtractorEOS;
    }


    /**
     * Copies ints from one decoded output buffer into decoded and returns the buffer to the codec.
     * Capacity is sized first: info.size 20 gives 20/8 = 2, rounded up to 3 because 2*8 = 16 < 20,
     * and the loop then reads offsets 0, 8 and 16.
     */
    private boolean processOutput(MediaCodec.BufferInfo info,
                                  boolean isCodecEOS, int outputIndex)
    {
        if (info.size > 0)
            noOutputCounter = 0;

        ByteBuffer buffer = codecOutputBuffers[outputIndex];
        int decodedNumSamples = info.size / (SAMPLE_SIZE);

        if (decodedNumSamples*SAMPLE_SIZE<info.size)
        {
            decodedNumSamples+=1;
        }

        if (decodedIdx + decodedNumSamples >= decoded.length)
            decoded = Arrays.copyOf(decoded, decodedIdx + decodedNumSamples);

        // Requiring i below limit minus 4 keeps every getInt(i) inside the buffer's readable
        // bytes.
        int bufferLimit = buffer.limit() - INT_SIZE;

        // Only every second int of the output is kept as a sample.
        for (int i = 0; i < info.size; i+= INT_SIZE)
        {
            if (i % 8 == 0 && i < bufferLimit)
            {
                float sample =  buffer.getInt(i);

                // Dividing by 2^31 maps the int range to -1 up to just below 1.
                if (sample != 0)
                    sample /= ((float) Integer.MAX_VALUE+1);

                decoded[decodedIdx++] = sample;

                if (sample > max)
                {
                    max = sample;
                }
            }

        }

        // The buffer is handed back before the flag check, so the codec gets it back on both
        // return paths.
        codec.releaseOutputBuffer(outputIndex, false);

        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {

            return true;
        }

        return isCodecEOS;
    }


    /**
     * If createDecoderByType throws, the error is only printed and codec stays null, so configure
     * then throws a NullPointerException that doInBackground logs. processInput and processOutput
     * index into the buffer arrays cached here.
     */
    private void setupCodec(MediaFormat format, String mime)
    {
        try

        {
            codec = MediaCodec.createDecoderByType(mime);
        }

        catch (IOException e)
        {
            e.printStackTrace();
        }

        codec.configure(format, null, null, 0);
        codec.start();
        codecInputBuffers  = codec.getInputBuffers();
        codecOutputBuffers = codec.getOutputBuffers();
    }

    /**
     * Raw resources are opened through the application component's resources, not through the
     * context passed to a constructor.
     */
    public void decodeToVisualizerView() throws IOException
    {


        boolean allDecoded = false;
        boolean isDecoderEOS = false;

        final Resources res = MangoApp.mangoAppComponent.context().getResources();


        if (resourceId!=-1)
        {
            AssetFileDescriptor fd = res.openRawResourceFd(resourceId);

            extractor.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // The descriptor is closed once the extractor has been given the data source.
            fd.close();
        }

        else
        {
            extractor.setDataSource(audioPath);
        }


        // Only sources with exactly one track are accepted, and only track 0 is read.
        if (extractor.getTrackCount() != 1)
            throw new IOException("Too Many Tracks in File!");

        final MediaFormat format = extractor.getTrackFormat(0);
        final String mime = format.getString(MediaFormat.KEY_MIME);

        if (!mime.startsWith("audio/"))
            throw new IOException("Not an Audio File!");

        setupCodec(format, mime);
        extractor.selectTrack(0);

        final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        // Stops on the output end-of-stream flag or after 50 passes in a row without output data;
        // each pass waits up to 5000 microseconds for input and again for output.
        while (!allDecoded && noOutputCounter < 50)
        {
            noOutputCounter++;
            if (!isDecoderEOS)
            {
                isDecoderEOS = processInput(codecInputBuffers, 5000, isDecoderEOS);
            }

            final int res1 = codec.dequeueOutputBuffer(info, 5000);
            if (res1 >= 0)
                allDecoded = processOutput(info, allDecoded, res1);

            else if (res1 == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
                codecOutputBuffers = codec.getOutputBuffers();

            else if (res1 == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
                codec.getOutputFormat();
        }

        normalizeData();

        codec.stop();
        codec.release();
    }


    /**
     * The arguments are ignored. Any IOException or RuntimeException is logged and swallowed, so
     * onPostExecute still runs and delivers whatever decoded holds, unnormalized if the failure
     * came before normalizeData.
     */
    @Override
    public Void doInBackground(Integer... integers)
    {
        try
        {
            decodeToVisualizerView();
        }


        catch (IOException e)
        {
            Log.d("AudioConverter", "Caught IOException: " + e.getMessage());
        }

        catch (RuntimeException e)
        {

            Log.d("AudioConverter", "Caught Runtime Exception" + e.getMessage());

        }

        return null;

    }

    /**
     * Runs on the main thread after doInBackground returns.
     */
    @Override
    protected void onPostExecute(Void none) {
        if (visualizerViewReference != null)
        {
            final VisualizerView visualizerView =
                    visualizerViewReference.get();

            if (visualizerView != null)

                visualizerView.setDataForVisualizer(decoded);

        }
    }

}
