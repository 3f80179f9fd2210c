/*
 * Tests the organisation search screen against StandInServer. search sets the query and then sends
 * the keyboard's search action; other test classes in this package reuse it. One test checks the
 * listed matches and that a chosen one opens FindOrgWebViewActivity at its sign-in page. The other
 * checks that an empty query shows the server's message and hides the list.
 */
package com.pelmebex.android.newdesigns.findorg;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.visibleText;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.update.UpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindOrgSearchActivityTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    /**
     * The text is set first and the search action sent after it, the way a user submits from the
     * keyboard; the search is started by the editor action.
     */
    static void search(FindOrgSearchActivity activity, String text) {
        activity.binding.mangoSearchBar.getMangoEditText().setText(text);
        activity.binding.mangoSearchBar.getMangoEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchingAPlaceListsTheServersMatchesAndAChosenOneOpensItsSignInPage() throws Exception {
        FindOrgSearchActivity activity = Robolectric.buildActivity(FindOrgSearchActivity.class).setup().get();
        search(activity, "Springfield");
        // Springfield matches two organisations, one in IL and one in OR.
        assertTrue(waitUntil(() -> activity.binding.recyclerView.getChildCount() == 2));
        String shown = visibleText(activity);
        assertTrue(shown, shown.contains("Springfield Public Library | Springfield, IL"));
        assertTrue(shown, shown.contains("Capital City University | Springfield, OR"));

        // Row 0 is Springfield Public Library, which opens the web sign-in screen.
        activity.binding.recyclerView.getChildAt(0).performClick();
        Intent next = nextStartedActivity();
        assertEquals(FindOrgWebViewActivity.class.getName(), next.getComponent().getClassName());
        FindOrgWebViewActivity web = Robolectric.buildActivity(FindOrgWebViewActivity.class, next).setup().get();
        // The shadow of the WebView records the last URL it was asked to load.
        assertEquals("https://connect.studysite.example/springfield/login", shadowOf(web.binding.wvAuth).getLastLoadedUrl());
    }

    @Test
    public void anEmptySearchShowsTheServersMessageAndNoList() throws Exception {
        // UpdateActivity is run first and the activity it starts is consumed, then the test waits
        // until translations are loaded before the search screen is built.
        Robolectric.buildActivity(UpdateActivity.class).setup();
        assertNotNull(nextStartedActivity());
        assertTrue(waitUntil(() -> MangoApp.mangoAppComponent.sharedPreferencesUtil().hasLoadedTranslations()));

        FindOrgSearchActivity activity = Robolectric.buildActivity(FindOrgSearchActivity.class).setup().get();
        // An empty query is still submitted through the search action.
        search(activity, "");
        assertTrue(waitUntil(() -> visibleText(activity).contains("Enter the name or place of your library or organization.")));
        // The list is hidden entirely, not just left empty.
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
    }
}
