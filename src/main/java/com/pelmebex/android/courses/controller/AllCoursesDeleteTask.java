/*
 * An AsyncTask that deletes, off the UI thread, every directory directly under the context's files
 * directory, then calls an optional listener from onPostExecute. Plain files at that top level are
 * skipped.
 */
package com.pelmebex.android.courses.controller;

import android.content.Context;
import android.os.AsyncTask;

import com.pelmebex.android.common.util.AndroidUtil;

import java.io.File;

public class AllCoursesDeleteTask extends AsyncTask<Void, Void, Void> {

    private Context context;
    private CourseDeleteListener listener;

    public AllCoursesDeleteTask(Context context, CourseDeleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        for (File courseDir : context.getFilesDir().listFiles()) {
            if (courseDir.isDirectory()) {
                AndroidUtil.deleteFile(courseDir);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (listener != null) {
            listener.onComplete();
        }
        // Clears both references once the task is done, so the finished task no longer holds the
        // context or the listener.
        listener = null;
        context = null;
    }

    public interface CourseDeleteListener {
        public void onComplete();
    }
}
