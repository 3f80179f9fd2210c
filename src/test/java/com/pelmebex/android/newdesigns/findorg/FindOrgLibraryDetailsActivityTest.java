/*
 * Checks that choosing one search result opens FindOrgLibraryDetailsActivity and that this screen
 * shows the organisation's name, address and phone with a fixed message from resources. The search
 * uses FindOrgSearchActivityTest.search, and the details screen is built from the intent the click
 * started.
 */
package com.pelmebex.android.newdesigns.findorg;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.visibleText;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelmebex.android.R;
import com.pelmebex.android.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindOrgLibraryDetailsActivityTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @Test
    public void anOrganizationWithoutMangoShowsItsNameAddressAndPhone() throws Exception {
        FindOrgSearchActivity search = Robolectric.buildActivity(FindOrgSearchActivity.class).setup().get();
        // Reuses the package-private search helper, which sets the text and sends the keyboard's
        // search action.
        FindOrgSearchActivityTest.search(search, "Capital City");
        // This query matches exactly one organisation on the server.
        assertTrue(waitUntil(() -> search.binding.recyclerView.getChildCount() == 1));
        search.binding.recyclerView.getChildAt(0).performClick();

        // This result opens the details screen, whereas the first Springfield result in
        // FindOrgSearchActivityTest opens FindOrgWebViewActivity.
        Intent next = nextStartedActivity();
        assertEquals(FindOrgLibraryDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Built with the started intent, so the screen reads the same extras the search screen put
        // in.
        FindOrgLibraryDetailsActivity activity = Robolectric.buildActivity(FindOrgLibraryDetailsActivity.class, next).setup().get();
        String shown = visibleText(activity);
        assertTrue(shown, shown.contains("Capital City University"));
        assertTrue(shown, shown.contains("1 College Avenue, Springfield, OR 97477"));
        assertTrue(shown, shown.contains("Phone: (541) 555-0110"));
        // The fixed message is read from resources, so the check follows whatever text the app
        // ships.
        assertTrue(shown, shown.contains(activity.getString(R.string.find_org_library_details_message)));
    }
}
