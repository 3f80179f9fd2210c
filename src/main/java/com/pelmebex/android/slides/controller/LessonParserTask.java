/*
 * Builds a lesson's slides off the UI thread: the stored lesson file is decrypted, zlib-inflated
 * and parsed by a LessonXMLHandler, and the handler's content is set on the lesson. Callers use
 * the static parseLesson, which reuses the last delivered lesson when the ids match and otherwise
 * starts a task. A failed parse is retried once. After a second failure the file is deleted and
 * the listener gets onFailure.
 */
package com.pelmebex.android.slides.controller;

import android.content.Context;
import android.os.AsyncTask;

import com.b.a.aa;
import com.b.a.g_2;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.util.DecryptUtil;
import com.pelmebex.android.common.util.ZipUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class LessonParserTask extends AsyncTask<Void, Void, Lesson> {

    public interface LessonParserListener {
        void onSuccess(Lesson lesson);

        void onFailure();
    }

    private static final String TAG = "LessonParserTask";

    /**
     * Single cached lesson, written only in onPostExecute. It is the same object as that task's
     * refLesson, now with slides set, and each new success replaces it.
     */
    private static Lesson parsedLesson;

    /**
     * On a cache hit onSuccess runs synchronously inside this call; on a miss it runs later on the
     * UI thread from onPostExecute.
     */
    public static void parseLesson(Context context, Lesson refLesson, Dialect dialect, LessonParserListener listener) {
        if (parsedLesson != null && parsedLesson.getIdString().equals(refLesson.getIdString())) {
            listener.onSuccess(parsedLesson);
        }
        else {
            new LessonParserTask(context, refLesson, dialect, listener).execute();
        }
    }

    private final Context context;
    private final Lesson lesson;
    private final LessonXMLHandler handler;
    private final LessonParserListener listener;

    private LessonParserTask(Context context, Lesson lesson, Dialect dialect, LessonParserListener listener) {
        this.context = context;
        this.lesson = lesson;
        this.listener = listener;
        // One handler serves both parse attempts and onCancelled.
        handler = new LessonXMLHandler(lesson, dialect, new Library(context));
    }

    @Override
    protected Lesson doInBackground(Void... params) {
        // Stays null when both attempts throw, which onPostExecute reports as onFailure.
        Lesson lesson = null;
        try {
            lesson = parseLesson();
        }
        catch(IOException | GeneralSecurityException | ParserConfigurationException | SAXException e) {
            try {
                // Retry once before giving up and deleting the lesson file
                lesson = parseLesson();
            }
            catch (IOException | GeneralSecurityException | ParserConfigurationException | SAXException f) {
                g_2.a(f);
                // When the failure was the missing file itself, the exists check finds nothing to
                // delete.
                File lessonFile = getLessonXMLFile();
                if (lessonFile.exists()) {
                    lessonFile.delete();
                }
            }
        }
        return lesson;
    }

    private Lesson parseLesson() throws IOException, ParserConfigurationException, SAXException, GeneralSecurityException {
        final File lessonXMLFile = getLessonXMLFile();

        if (!lessonXMLFile.exists()) {
            g_2.a(new Exception("Could not parse lesson because lesson xml does not exist"), aa.WARNING);
            throw new FileNotFoundException();
        }

        SAXParser saxParser = SAXParserFactory.newInstance().newSAXParser();
        XMLReader xmlReader = saxParser.getXMLReader();
        xmlReader.setContentHandler(handler);

        InputStream fileStream = null;
        InputStream inflaterStream = null;
        try {
            fileStream = new FileInputStream(lessonXMLFile);
            // The whole file is decrypted and inflated into memory before the SAX reader sees any
            // XML.
            inflaterStream = new ByteArrayInputStream(ZipUtil.inflateZLibByteArray(DecryptUtil.decryptInputStream(fileStream)));
            xmlReader.parse(new InputSource(inflaterStream));
        }
        finally {
            if (fileStream != null) {
                fileStream.close();
            }
            if (inflaterStream != null) {
                inflaterStream.close();
            }
        }

        // Set slides on lesson object
        lesson.setSlides(handler.getContent());

        return lesson;
    }

    private File getLessonXMLFile() {
        // Folder base and XML file name are joined with no separator, under the app's internal
        // files directory.
        return new File(context.getFilesDir(), String.format(Locale.US, "%s%s", lesson.folderBase(), lesson.xmlFilename()));
    }

    @Override
    protected void onCancelled(Lesson lesson) {
        // AsyncTask calls this instead of onPostExecute after a cancel, so no listener method runs
        // and the cache is unchanged.
        handler.cancel();
    }

    @Override
    protected void onPostExecute(Lesson lesson) {
        if (lesson == null) {
            listener.onFailure();
        }
        else {
            // Caching before notifying makes a same-id parseLesson call from inside onSuccess a
            // hit.
            parsedLesson = lesson;
            listener.onSuccess(lesson);
        }
    }
}
