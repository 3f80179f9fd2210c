package com.pelmebex.android.newdesigns.pathway;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.visibleText;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.facebook.internal.FacebookInitProvider;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.network.LessonDownloadUtil;
import com.pelmebex.android.newdesigns.CoursesActivityTest;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity;
import com.pelmebex.android.test.TestSlidesActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathwayActivityTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.pelmebex.android.FacebookInitProvider");
    }

    @After
    public void signOut() {
        LoginManager.Companion.setLoggedInUser(null);
    }

    /** Signs the learner in, opens the pathway the app routes to and expands the first chapter. */
    public static ChapterAdapter.ChapterViewHolder firstChapter(PathwayActivity[] shown) throws Exception {
        Intent intent = CoursesActivityTest.signIn("learner@example.org", "secret1");
        assertEquals(PathwayActivity.class.getName(), intent.getComponent().getClassName());
        PathwayActivity activity = Robolectric.buildActivity(PathwayActivity.class, intent).setup().get();
        shown[0] = activity;
        UnitFragment unit = (UnitFragment) activity.binding.viewPager.getAdapter().instantiateItem(activity.binding.viewPager, 0);
        assertTrue(waitUntil(() -> unit.binding.rv.getChildCount() == 2));
        ChapterAdapter.ChapterViewHolder chapter = (ChapterAdapter.ChapterViewHolder) unit.binding.rv.findViewHolderForAdapterPosition(0);
        // the chapter of the learner's saved position is open already
        if (((ChapterAdapter) unit.binding.rv.getAdapter()).getExpandedPosition() != 0) chapter.getBinding().getRoot().performClick();
        assertTrue(waitUntil(() -> chapter.getBinding().rvLessons.getChildCount() > 2));
        return chapter;
    }

    public static LessonAdapterNew.LessonViewHolder lesson(ChapterAdapter.ChapterViewHolder chapter, int position) {
        return (LessonAdapterNew.LessonViewHolder) chapter.getBinding().rvLessons.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aTappedLessonDownloadsThenOpensInThePlayer() throws Exception {
        PathwayActivity[] activity = new PathwayActivity[1];
        ChapterAdapter.ChapterViewHolder chapter = firstChapter(activity);
        String shown = visibleText(activity[0]);
        System.out.println("[app] " + shown);
        assertTrue(shown, shown.contains("Unit 1"));

        lesson(chapter, 0).getBinding().getRoot().performClick();
        assertTrue(LessonDownloadUtil.Companion.getLessonIdFlowableMap().containsKey("1/11/111/1"));
        assertTrue(waitUntil(() -> !LessonDownloadUtil.Companion.getLessonIdFlowableMap().containsKey("1/11/111/1")));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "1/11/111/lesson-001/lesson.json").exists());

        lesson(chapter, 0).getBinding().getRoot().performClick();
        Intent next = nextStartedActivity();
        assertEquals(TestSlidesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(111, next.getIntExtra("chapter", 0));
        assertEquals(1, next.getIntExtra("lesson_num", 0));
    }

    @Test
    public void aLockedLessonLeadsToTheUpgrade() throws Exception {
        ChapterAdapter.ChapterViewHolder chapter = firstChapter(new PathwayActivity[1]);
        lesson(chapter, 1).getBinding().getRoot().performClick();
        assertEquals(SelectSubscriptionActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
