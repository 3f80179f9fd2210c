/*
 * Decodes one audio file in the background into a float array of amplitudes and gives it to a
 * VisualizerView on the main thread. decode opens a raw resource when resourceId is not -1, or the
 * path otherwise, and checks for exactly one audio track. It then sets up the codec and loops:
 * feedInput sends compressed samples in, and processOutputBuffer reads decoded bytes into samples.
 * normalizeSamples runs after the loop ends. The codec, the buffer arrays, samples, sampleCount,
 * maxAmplitude and emptyOutputCount are fields shared by these methods, so configureDecoder must
 * run before either loop helper.
 */
package com.pelmebex.android.ui.widgets.soundVisualizer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.AsyncTask;

import com.pelmebex.android.MangoApp;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class AudioConverter extends AsyncTask<Integer, Void, Void> {
  String path;
  int resourceId = -1;
  MediaCodec codec;
  MediaExtractor extractor;
  ByteBuffer[] inputBuffers;
  ByteBuffer[] outputBuffers;
  /**
   * Starts at 0, so only positive readings can raise it.
   */
  float maxAmplitude;
  protected final WeakReference<VisualizerView> viewRef;
  /**
   * Counts loop passes since the last non-empty output buffer, and decode stops at 50.
   */
  int emptyOutputCount = 0;
  float[] samples = new float[0];
  /**
   * The next write index into samples; it can be lower than samples.length.
   */
  int sampleCount = 0;

  public AudioConverter(Context context, String fileUrl, VisualizerView view) {
    super();
    extractor = new MediaExtractor();
    path = fileUrl;
    viewRef = new WeakReference<>(view);
  }

  /**
   * Fills the input and output buffer arrays that feedInput and processOutputBuffer index by the
   * codec's dequeue results.
   */
  private void configureDecoder(MediaFormat format, String mime) {
    try {
      codec = MediaCodec.createDecoderByType(mime);
    } catch (IOException e) {
      e.printStackTrace();
    }
    codec.configure(format, null, null, 0);
    codec.start();

    inputBuffers = codec.getInputBuffers();
    outputBuffers = codec.getOutputBuffers();
  }

  /**
   * Keeps one 32-bit int from each 8 bytes of decoded output and returns true once the buffer
   * carries the end-of-stream flag.
   */
  private boolean processOutputBuffer(MediaCodec.BufferInfo info, boolean sawOutputEOS, int outputIndex) {
    if (info.size > 0) {
      emptyOutputCount = 0;
    }

    int outBuffIndex = outputIndex;
    ByteBuffer outBuff = outputBuffers[outBuffIndex];

    // Rounds up: a size of 20 gives 2, then 3 because 16 < 20, which matches the reads at offsets
    // 0, 8 and 16.
    int newCount = info.size / 8;
    if (newCount * 8 < info.size) {
      newCount++;
    }
    if (sampleCount + newCount >= samples.length) {
      samples = Arrays.copyOf(samples, sampleCount + newCount);
    }

    // Keeps getInt(i) inside the limit: with a limit of 100, only offsets below 96 are read, and
    // the skipped slots stay 0.
    int maxByteCount = (outBuff.limit() - 4);

    for (int i = 0; i < info.size; i = i + 4) {
      if (i % 8 == 0 && i < maxByteCount) {
        float f = outBuff.getInt(i);
        if (f != 0) {
          // Scales the int to about -1..1.
          f /= Integer.MAX_VALUE - 1;
        }
        samples[sampleCount++] = f;
        // Tracks the largest value, which later becomes the normalizing divisor.
        if (f > maxAmplitude) {
          maxAmplitude = f;
        }
      }
    }

    // Hands the buffer back to the codec only after its bytes are copied out.
    codec.releaseOutputBuffer(outBuffIndex, false);

    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
      sawOutputEOS = true;
    }

    return sawOutputEOS;
  }

  /**
   * When no input buffer frees up within the timeout, nothing is queued and the flag comes back
   * unchanged.
   */
  private boolean feedInput(ByteBuffer[] inputBuffers, long timeoutUs, boolean sawInputEOS) {
    int inputBufIndex = codec.dequeueInputBuffer(timeoutUs);
    if (inputBufIndex >= 0) {
      ByteBuffer dstBuf = inputBuffers[inputBufIndex];

      long presentationTimeUs = 0;
      int sampleSize;
      sampleSize = extractor.readSampleData(dstBuf, 0);
      // A negative size means the extractor is exhausted, so an empty buffer flagged end-of-stream
      // is queued to let the decoder flush.
      if (sampleSize < 0) {
        sawInputEOS = true;
        sampleSize = 0;
      } else {
        presentationTimeUs = extractor.getSampleTime();
      }

      codec.queueInputBuffer(inputBufIndex, 0, sampleSize,
          presentationTimeUs, sawInputEOS ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);

      if (!sawInputEOS) {
        extractor.advance();
      }
    }
    return sawInputEOS;
  }

  private void normalizeSamples() {
    // With no sample above 0 this is infinity, and the 0.01 floor below applies to every sample.
    float divisor = 1 / maxAmplitude;
    for (int i = 0; i < samples.length; i++) {
      // Values at or below 0.01, negatives included, become 0.01. With maxAmplitude 0.5, 0.25
      // becomes 0.5 and 0.005 becomes 0.01.
      if (samples[i] > 0.01) {
        samples[i] = samples[i] * divisor;
      } else {
        samples[i] = 0.01f;
      }
    }
  }

  @Override
  public Void doInBackground(Integer... params) {
    try {
      decode();
    } catch (IOException e) {
      String error = "Caught IOException: " + e.getMessage();
    } catch (RuntimeException e) {
      String error = "Caught Runtime Exception" + e.getMessage();
    }

    return null;

  }

  public void decode() throws IOException {
    Resources res = MangoApp.companion.getContext().getResources();
    // Read input Audio  resource
    if (resourceId != -1) {
      AssetFileDescriptor afd = res.openRawResourceFd(resourceId);
      extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),  afd.getLength());
      afd.close();
    } else {
      extractor.setDataSource(path);
    }
    // Only single-track files are accepted.
    if (extractor.getTrackCount() != 1) {
      throw new IOException("Too Many Tracks in File!");
    }

    MediaFormat inputFormat = extractor.getTrackFormat(0);
    String mime = inputFormat.getString(MediaFormat.KEY_MIME);

    if (!mime.startsWith("audio/")) {
      throw new IOException("Not an Audio File!");
    }

    configureDecoder(inputFormat, mime);

    // The track must be selected before readSampleData returns its data.
    extractor.selectTrack(0);

    // Setup ending indicators.
    final long kTimeOutUs = 5000;
    boolean sawInputEOS = false;
    boolean sawOutputEOS = false;

    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    int maxEmptyCount = 50;

    // Exit if we encounter 50 empty buffers in a row.
    while (!sawOutputEOS && emptyOutputCount < maxEmptyCount) {
      // processOutputBuffer resets this for non-empty output, so only 50 passes in a row without
      // data end the loop.
      emptyOutputCount++;
      if (!sawInputEOS) {
        sawInputEOS = feedInput(inputBuffers, kTimeOutUs, sawInputEOS);
      }

      int outputBufIndex = codec.dequeueOutputBuffer(info, kTimeOutUs);

      if (outputBufIndex >= 0) {
        sawOutputEOS = processOutputBuffer(info, sawOutputEOS, outputBufIndex);
      } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
        // The output array must be fetched again after this signal, or later indices would point
        // into stale buffers.
        outputBuffers = codec.getOutputBuffers();

      } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
        codec.getOutputFormat();
      }
    }

    // Post process samples to clamp low values and normalize amplitude.
    normalizeSamples();

    // The codec is stopped before it is released.
    codec.stop();
    codec.release();
  }

  @Override
  protected void onPostExecute(Void result) {
    // The view may have been collected before decoding finished.
    if (viewRef != null) {
      VisualizerView view = viewRef.get();
      if (view != null) {
        view.setDataForVisualizer(samples);
      }
    }
  }
}
