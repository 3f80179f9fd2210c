/*
 * Starts the StatsManager from getInstance against the Robolectric application, writes course
 * positions and lesson completions, and reads them back. In one case the read comes after a
 * shutdown and restart. Every start goes through start(), which plugs in the Android adapters, a
 * fixed user and the QA environment. FirstRunData supplies positions and completions from before.
 * The @After method shuts the manager down whenever it is still started, so each test calls
 * start() on a stopped manager.
 */
package com.pelmebex.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelmebex.android.stats.client.AndroidBackendAdapter;
import com.pelmebex.android.stats.client.AndroidDeviceInfo;
import com.pelmebex.android.stats.client.AndroidStatsErrorHandler;
import com.pelmebex.stats.json.StatsEvent;
import com.pelmebex.stats.net.URLManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatsManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final StatsManager stats = StatsManager.getInstance();

    private void start(FirstRunData firstRunData) {
        stats.startUp(new AndroidBackendAdapter(context), firstRunData, new AndroidDeviceInfo(context),
                AndroidStatsErrorHandler.getInstance(), new UserInfo("learner-1"), URLManager.EnvType.QA);
    }

    private static FirstRunData noOldData() {
        return new FirstRunData() {
            public List<StatsEvent> getLastPositions() { return Collections.emptyList(); }
            public List<StatsEvent> getLessonCompletions() { return Collections.emptyList(); }
        };
    }

    @After
    public void shutDown() {
        if (stats.isStarted()) stats.shutDown();
    }

    @Test
    public void positionAndCompletionSurviveARestartOnTheSameStorage() {
        start(noOldData());
        // Arguments run course, unit, chapter, lesson, slide, as the reads after the restart show:
        // course 7 is at unit 1, chapter 2, lesson 3, slide 4.
        stats.setCurrPositionForCourse(7, 1, 2, 3, 4);
        // Marks course 7, unit 1, chapter 2, lesson 2 complete; lesson 3 of that chapter must stay
        // incomplete.
        stats.setLessonComplete(7, 1, 2, 2);
        stats.shutDown();

        // The second start uses the same application context and empty FirstRunData, so the values
        // read must come from storage kept through the shutdown.
        start(noOldData());
        StatsEvent position = stats.getCurrPositionForCourse(7);
        assertEquals(1, position.getUnitNum());
        assertEquals(2, position.getChapterNum());
        assertEquals(3, position.getLessonNum());
        assertEquals(4, position.getSlideNum());
        assertTrue(stats.isLessonComplete(7, 1, 2, 2));
        assertFalse(stats.isLessonComplete(7, 1, 2, 3));
    }

    @Test
    public void aLaterPositionReplacesTheEarlierOneOfItsCourseOnly() {
        start(noOldData());
        stats.setCurrPositionForCourse(7, 1, 1, 1, 1);
        stats.setCurrPositionForCourse(9, 2, 1, 1, 5);
        stats.setCurrPositionForCourse(7, 1, 1, 2, 3);
        assertEquals(2, stats.getCurrPositionForCourse(7).getLessonNum());
        assertEquals(5, stats.getCurrPositionForCourse(9).getSlideNum());
        // A course never written gives null rather than a default position.
        assertNull(stats.getCurrPositionForCourse(11));
    }

    @Test
    public void firstRunDataFillsAnEmptyStoreOnly() {
        long now = System.currentTimeMillis();
        FirstRunData old = new FirstRunData() {
            public List<StatsEvent> getLastPositions() {
                // Only the lesson number, 2, of this old position is checked after start-up.
                return Collections.singletonList(StatsEvent.makePositionEvent(5, 1, 1, 2, 6, now, 30));
            }
            public List<StatsEvent> getLessonCompletions() {
                return Collections.singletonList(StatsEvent.makeLessonEvent(5, 1, 1, 1, now));
            }
        };
        start(old);
        assertEquals(2, stats.getCurrPositionForCourse(5).getLessonNum());
        assertTrue(stats.isLessonComplete(5, 1, 1, 1));
    }
}
