/*
 * Writes a nested lesson zip and a loose top-level file under the app's files directory. It runs
 * the delete task and waits for the task's completion callback before checking what is left on
 * disk.
 */
package com.pelmebex.android.courses.controller;

import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

/** Deleting all courses removes every downloaded course folder and leaves loose files alone. */
@RunWith(RobolectricTestRunner.class)
public class AllCoursesDeleteTaskTest {

    @Test
    public void removesTheCourseFolders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The path has three levels, 52/7/31, with a file at the bottom, so removing folder 52
        // needs a recursive delete.
        File lessonFolder = new File(context.getFilesDir(), "52/7/31");
        assertTrue(lessonFolder.mkdirs());
        Files.write(new File(lessonFolder, "lesson-001.zip").toPath(), new byte[]{1, 2, 3});
        // This is a plain file directly in the files directory, not a folder, and it is expected
        // to survive.
        File icon = new File(context.getFilesDir(), "icon_generic");
        Files.write(icon.toPath(), new byte[]{4});
        // An AtomicBoolean lets the callback set the flag even when it runs on a thread other than
        // the test's.
        AtomicBoolean done = new AtomicBoolean();

        new AllCoursesDeleteTask(context, () -> done.set(true)).execute();

        // The test fails here if waitUntil reports that the flag never became true, so the disk is
        // never checked too early.
        assertTrue(waitUntil(done::get));
        assertFalse(new File(context.getFilesDir(), "52").exists());
        assertTrue(icon.exists());
    }
}
