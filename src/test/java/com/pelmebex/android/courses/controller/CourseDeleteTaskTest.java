/*
 * Creates folders for two courses, 52 and 53, each with unit and chapter levels, and puts a lesson
 * file in course 52. It deletes course 52 through the task using a CourseStatistics for that id,
 * waits for the callback, and checks that only folder 52 is gone.
 */
package com.pelmebex.android.courses.controller;

import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelmebex.android.common.model.CourseStatistics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

/** Deleting one course removes that course's downloaded lessons and keeps the other courses'. */
@RunWith(RobolectricTestRunner.class)
public class CourseDeleteTaskTest {

    @Test
    public void removesOnlyThatCourse() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File lessonFolder = new File(context.getFilesDir(), "52/7/31");
        File otherFolder = new File(context.getFilesDir(), "53/8/40");
        assertTrue(lessonFolder.mkdirs());
        assertTrue(otherFolder.mkdirs());
        Files.write(new File(lessonFolder, "lesson-001.zip").toPath(), new byte[]{1, 2, 3});
        AtomicBoolean done = new AtomicBoolean();

        // The id 52 given to CourseStatistics chooses the top-level folder to remove, matching the
        // first segment of lessonFolder's path.
        new CourseDeleteTask(context, () -> done.set(true), new CourseStatistics(52)).execute();

        assertTrue(waitUntil(done::get));
        assertFalse(new File(context.getFilesDir(), "52").exists());
        // otherFolder holds no files, so this also shows that an empty folder belonging to another
        // course is kept.
        assertTrue(otherFolder.exists());
    }
}
