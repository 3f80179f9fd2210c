/*
 * Downloads a course's packaged file, decrypts it, inflates it as zlib data and parses the
 * resulting XML with UpdateCourseXMLHandler. The handler merges the XML into the given Course and
 * deletes replaced units and chapters through the shared database helper. call runs as a
 * RoboAsyncTask through UpdateTask, so its result or exception reaches the listener. The database
 * is opened before parsing and closed in a finally block, whether or not parsing succeeds.
 */
package com.pelmebex.android.update.controller;

import android.content.Context;

import com.pelmebex.android.common.db.MangoDatabase;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.service.ITaskListener;
import com.pelmebex.android.common.util.DecryptUtil;
import com.pelmebex.android.common.util.URLHelper;
import com.pelmebex.android.common.util.ZipUtil;
import com.pelmebex.android.update.model.UpdateCourseData;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Task that gets the XML file for a course, deletes old units and chapters, and updates the course
 * model with the new content
 *
 */
public class UpdateCourseTask extends UpdateTask<UpdateCourseData> {
    private static final String TAG = "UpdateCourseTask";

    private final Course course;
    private final Context context;
    /**
     * Never assigned in this class, so the handler receives false for both. The handler also
     * resets them when it reaches the Course element.
     */
    private boolean skipUnit;
    private boolean skipChapter;

    public UpdateCourseTask(Context context, Course course, ITaskListener<UpdateCourseData> listener) {
        super(listener, context);
        this.course = course;
        this.context = context;
    }

    @Override
    public UpdateCourseData call() throws Exception {
        MangoDatabase dbHelper = MangoDatabase.getInstance(context);
        // The database must be open before parsing, because the handler deletes old units and
        // chapters through this helper while it reads.
        dbHelper.createOrOpenDatabase();

        try {
            UpdateCourseXMLHandler handler = new UpdateCourseXMLHandler(context, dbHelper, course, skipUnit, skipChapter);
            SAXParserFactory spf = SAXParserFactory.newInstance();

            // Get course packaged file from server
            URLConnection connection = new URL(URLHelper.getCoursePath(course.filename())).openConnection();
            connection.connect();

            // Process XML
            XMLReader xr = spf.newSAXParser().getXMLReader();
            xr.setContentHandler(handler);

            InputStream is = new BufferedInputStream(connection.getInputStream());
            // The whole response is decrypted into memory before the stream is closed. Only then
            // is it zlib-inflated and decoded with the platform's default charset for the SAX
            // reader.
            byte[] data = DecryptUtil.decryptInputStream(is);
            is.close();

            data = ZipUtil.inflateZLibByteArray(data);
            String stringData = new String(data);
            xr.parse(new InputSource(new StringReader(stringData)));

            // The handler builds its result in endDocument, so the result is present once parse
            // returns without throwing.
            UpdateCourseData result = handler.getContent();
            Course c = result.course;
            // Sets the local last-updated time equal to the server's, so the course counts as
            // current after this update.
            c.setLastUpdatedAt(c.getServerLastUpdatedAt());

            return result;
        } finally {
            // Runs on failure too; the exception still propagates to UpdateTask.onException.
            dbHelper.close();
        }
    }

    public Course getCourse() {
        return this.course;
    }
}
