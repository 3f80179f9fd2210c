/*
 * Downloads a lesson's zip archive into the cache folder, moves it into the lesson folder under
 * the app's files directory, and unpacks it there in two passes. The first pass writes every entry
 * whose name does not start with 'l' or 'r'; the second pass writes only those that do. Progress
 * runs from 0 to 1000 while downloading and from 1001 to 1100 while unpacking, and ends at 1101.
 * onProgressUpdate thins these updates before passing them to the listener. Any failure calls
 * cancel(true), so onCancelled deletes the cached zip and reports onCancel; onPostExecute reports
 * onFinish only when the task was not cancelled.
 */
package com.pelmebex.android.lesson.controller;

import android.content.Context;
import android.os.AsyncTask;

import com.pelmebex.android.R;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.service.IDownloadListener;
import com.pelmebex.android.common.util.AndroidUtil;
import com.pelmebex.android.common.util.URLHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.util.Enumeration;
import java.util.zip.DataFormatException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class LessonDownloadTask extends AsyncTask<Void, Integer, Void> {

    /**
     * While unpacking, every 20th progress update is forwarded to the listener.
     */
    private static final int ZIP_PROGRESS_NOTIFICATION_INTERVAL = 20;
    /**
     * In either phase, every 200th progress update is forwarded to the listener.
     */
    private static final int DOWNLOAD_PROGRESS_NOTIFICATION_INTERVAL = 200;
    private static final String TAG = "LessonDownloadTask";
    /**
     * Counts onProgressUpdate calls to drive the throttling; doInBackground resets it to 0 at the
     * start of each run.
     */
    private long progressCount = 0;

    private final WeakReference<IDownloadListener<Lesson>> listener;
    private final Context context;
    /**
     * These three values are captured here for onCancelled; doInBackground works them out again
     * into locals with the same names.
     */
    final File tempFolder;
    final String lessonFolderBaseString;
    final String lessonZipFilenameString;
    private int progress = 0;
    private final Lesson lesson;

    /**
     * Download progress is scaled to 0..1000, and unzip progress is added on top of that as
     * 0..100.
     */
    final private int fileMaxProgress = 1000;
    final private int unzipMaxProgress = 100;
    private boolean isUnzipping = false;

    /**
     * Holds a string resource id on network failure, namely FileNotFoundException or
     * SocketException, and stays 0 for every other outcome.
     */
    public int errorId = 0;

    /**
     * @param lesson   the lesson to download and unpack
     * @param listener held through a WeakReference
     */
    public LessonDownloadTask(Context context, Lesson lesson, IDownloadListener<Lesson> listener) {
        this.context = context;
        this.lesson = lesson;
        this.listener = new WeakReference<IDownloadListener<Lesson>>(listener);
        tempFolder = context.getCacheDir();
        lessonFolderBaseString = lesson.folderBase();
        lessonZipFilenameString = lesson.zipFilename();
    }

    @Override
    protected Void doInBackground(Void... params) {
        final File tempFolder = context.getCacheDir();
        final String lessonFolderBaseString = lesson.folderBase();
        final String lessonZipFilenameString = lesson.zipFilename();
        File lessonTempFolder = new File(tempFolder, lessonFolderBaseString);
        File file = new File(lessonTempFolder, lessonZipFilenameString);
        final String path = file.getAbsolutePath();

        // Stays false while downloading, so the slower interval of 200 governs the throttling in
        // that phase.
        isUnzipping = false;

        java.io.OutputStream output = null;
        java.io.InputStream input = null;

        // Reset progress counter
        progressCount = 0;

        try {
            URL url = new URL(URLHelper.getCoursePath(lessonFolderBaseString + lessonZipFilenameString));
            URLConnection connection;


            connection = url.openConnection();
            connection.connect();

            // this will be useful so that you can show a typical 0-100%
            // progress bar
            int fileLength = connection.getContentLength();

            if (!lessonTempFolder.exists()) {
                lessonTempFolder.mkdirs();
            }

            // Removes a leftover archive from an earlier run so that the download does not build
            // on partial data.
            if (file.exists()) {
                file.delete();
            }

            try {
                Analytics.getInstance().startDownload(lesson.getNumber());
                input = new BufferedInputStream(connection.getInputStream());
                output = new FileOutputStream(file);

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // Cancellation is checked once per 1 KB chunk; returning here still runs the
                    // finally blocks that close the streams and delete the partial zip.
                    if (isCancelled()) {
                        return null;
                    }
                    total += count;
                    // writing data to file
                    int currentProgress = (int)((total * fileMaxProgress) / fileLength);

                    publishProgress(currentProgress);
                    output.write(data, 0, count);
                }
            } catch (FileNotFoundException fileNotFoundException) {
                // Setting errorId before cancelling lets the caller show a network error message.
                errorId = R.string.error_network;
                // The framework then calls onCancelled on the main thread.
                cancel(true);
                return null;
            } catch (SocketException socket) {
                errorId = R.string.error_network;
                cancel(true);
                return null;
            } finally {
                // flushing output
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.flush();
                    output.close();
                }
            }

            // Stops before moving and unpacking the file if the task was cancelled while the
            // streams were closing.
            if (isCancelled()) {
                return null;
            }

            // The archive is downloaded; move it into the lesson folder and unpack it there
            File playPath = lesson.folderBase(context.getFilesDir());
            // Cancelling here does not return; the isCancelled check at the top of the unzip loop
            // is what ends the run.
            if (!playPath.exists() && !playPath.mkdirs()) {
                cancel(true);
            }

            File newFile = new File(playPath, lesson.xmlFilename());
            // Once the rename succeeds, the cached file at path no longer exists, so the outer
            // finally has nothing to delete.
            if (!file.renameTo(newFile)) {
                cancel(true);
            }

            try {
                ZipFile zipfile = new ZipFile(newFile);

                // For example, with 50 entries, after 25 of them zipProgress is 25 * 100 / 50 =
                // 50, so 1050 is published.
                int numFiles = zipfile.size();
                int num = 0;

                // From here on, onProgressUpdate forwards every 20th update instead of every
                // 200th.
                isUnzipping = true;
                final Enumeration entries;
                entries = zipfile.entries();
                while (entries.hasMoreElements()) {
                    if (isCancelled()) {
                        return null;
                    }
                    final ZipEntry entry = (ZipEntry) entries.nextElement();
                    // A false result, caused by an escaping path or a failed copy, cancels the
                    // whole task instead of skipping that entry.
                    if (!unzipEntry(zipfile, entry, playPath, false)) {
                        cancel(true);
                        return null;
                    }
                    ++num;
                    int zipProgress = (int) ((num * unzipMaxProgress) / numFiles);
                    publishProgress(zipProgress + fileMaxProgress);
                }

                // Second pass extracts only the lesson XML files
                Enumeration entriesSecond = zipfile.entries();
                while (entriesSecond.hasMoreElements()) {
                    if (isCancelled()) {
                        return null;
                    }
                    final ZipEntry entry = (ZipEntry) entriesSecond.nextElement();

                    if (!unzipEntry(zipfile, entry, playPath, true)) {
                        cancel(true);
                        return null;
                    }

                }

                zipfile.close();
            } catch (Exception e) {
                e.printStackTrace();
                cancel(true);
                return null;
            }


            // Publishes 1101, which onProgressUpdate always forwards, so the listener gets a final
            // progress update at the maximum.
            publishProgress(getMaxProgress());

            return null;
        } catch (Exception e) {
            e.printStackTrace();
            cancel(true);
            return null;
        } finally {
            // Rebuilt from the saved path so the cached zip is removed however the try block
            // ended.
            file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Returns false when the entry would land outside outputDir or the copy throws an IOException,
     * and true otherwise, including for entries this pass skips. unzipXML picks the pass: false
     * writes entries not starting with 'l' or 'r', and true writes only those that do.
     */
    private boolean unzipEntry(ZipFile zipfile, ZipEntry entry, File outputDir, boolean unzipXML)
            throws IOException, GeneralSecurityException, DataFormatException, AssertionError {
        java.io.InputStream inputStream;
        OutputStream outputStream;
        boolean good = true;

        String filename = entry.getName();
        // An empty entry name makes this index throw, and the caller's catch turns that into
        // cancellation.
        byte firstChar = filename.getBytes()[0];
        boolean symbolFile = firstChar == 'l' || firstChar == 'r';

        // Reject entries that would end up outside the output folder
        if (!new File(outputDir, filename).getCanonicalPath()
                .startsWith(outputDir.getCanonicalPath() + File.separator)) {
            return false;
        }

        if (entry.isDirectory()) {
            File newFile = new File(outputDir, filename);
            newFile.mkdirs();
        } else {
            File newFile = new File(outputDir, filename);
            if (!newFile.getParentFile().exists()) {
                newFile.getParentFile().mkdirs();
            }

            // In the second pass these entries are read fully into memory first and then written
            // to disk from that buffer.
            if (symbolFile && unzipXML) {
                BufferedInputStream in = new BufferedInputStream(zipfile.getInputStream(entry));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    AndroidUtil.dumpStream(in, out);
                } finally {
                    out.flush();
                    out.close();
                    in.close();
                }
                byte[] buf = out.toByteArray();

                inputStream = new ByteArrayInputStream(buf);
                outputStream = new BufferedOutputStream(new FileOutputStream(newFile));
            } else if (symbolFile || unzipXML) {
                return good;
            } else {
                inputStream = new BufferedInputStream(zipfile.getInputStream(entry));
                outputStream = new BufferedOutputStream(new FileOutputStream(newFile));
            }

            try {
                AndroidUtil.dumpStream(inputStream, outputStream);
            } catch (IOException e) {
                // A failed copy is reported through the return value; the finally block still
                // flushes and closes both streams.
                good = false;
            } finally {
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            }

        }

        return good;
    }

    @Override
    protected void onCancelled() {
        // Uses the fields set in the constructor to find the cached zip, deletes it, tells the
        // listener, and resets progress to 0.
        File lessonTempFolder = new File(tempFolder, lessonFolderBaseString);
        File file = new File(lessonTempFolder, lessonZipFilenameString);

        if (file.exists()) {
            file.delete();
        }
        if (listener.get() != null) {
            listener.get().onCancel(lesson);
        }
        progress = 0;
    }

    @Override
    protected void onProgressUpdate(final Integer... values) {
        progress = values[0];

        progressCount++;
        // Because && binds tighter than ||, an update is forwarded when it is every 20th while
        // unpacking, every 200th in either phase, or equal to the maximum; for example, call
        // number 400 is forwarded in both phases.
        if (listener.get() != null &&
                (isUnzipping && (progressCount % ZIP_PROGRESS_NOTIFICATION_INTERVAL == 0) ||
                        (progressCount % DOWNLOAD_PROGRESS_NOTIFICATION_INTERVAL == 0) ||
                        (progress == getMaxProgress()))) {
            listener.get().onProgress(lesson, progress, getMaxProgress());
        }
    }

    public Integer getProgress() {
        return progress;
    }

    public int getMaxProgress() {
        // One step above the highest unzip progress value, reported once everything is done
        return fileMaxProgress + unzipMaxProgress + 1;
    }

    @Override
    protected void onPostExecute(final Void unused) {
        // Reports completion only when the listener is still reachable and the task was not
        // cancelled.
        if (listener.get() != null && !isCancelled()) {
            listener.get().onFinish(lesson);
        }
    }
}
