/*
 * Tests how FindOrgWebViewActivity reacts to pages its web view starts loading. openSignInPage
 * takes the first library the API returns for a search term, launches the screen from a
 * search-screen host and builds it from the started intent. pageStarted calls the view's
 * WebViewClient directly, because Robolectric loads no pages. Each test signs up a new account,
 * since linking changes what the server holds, and the user is cleared after each test.
 */
package com.pelmebex.android.newdesigns.findorg;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityTest.api;
import static com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityTest.signUpAndIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.facebook.internal.FacebookInitProvider;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindOrgWebViewActivityTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void signOut() {
        LoginManager.Companion.setLoggedInUser(null);
    }

    /** The sign-in page of the server's organisation found by the search, as the search screen opens it. */
    static FindOrgWebViewActivity openSignInPage(String search) throws Exception {
        FindOrgSearchActivity host = Robolectric.buildActivity(FindOrgSearchActivity.class).setup().get();
        // get(0) needs the API to return at least one library for the term.
        FindOrgWebViewActivity.Companion.launchFindOrgWebViewActivity(host, api().getLibraries(search).blockingGet().get(0));
        Intent next = nextStartedActivity();
        return Robolectric.buildActivity(FindOrgWebViewActivity.class, next).setup().get();
    }

    static void pageStarted(FindOrgWebViewActivity activity, String url) {
        // The null favicon matches a page start with no icon; only the URL matters to the client
        // here.
        shadowOf(activity.binding.wvAuth).getWebViewClient().onPageStarted(activity.binding.wvAuth, url, null);
    }

    @Test
    public void signingInAtTheLibraryLinksTheAccount() throws Exception {
        // Registered here, as in the purchase test, before a flow that ends on
        // SignupSuccessOrFailActivity.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.pelmebex.android.FacebookInitProvider");
        // A new account has no linked accounts, so get(0) below is the one this test links.
        signUpAndIn();
        FindOrgWebViewActivity activity = openSignInPage("Shelbyville");
        // The started URL carries a gymToken query parameter.
        pageStarted(activity, "https://learn.studysite.example/login?gymToken=g123");

        Intent next = nextStartedActivity();
        assertEquals(SignupSuccessOrFailActivity.class.getName(), next.getComponent().getClassName());
        // The default -1 makes a missing type extra fail the comparison.
        assertEquals(SignupSuccessOrFailActivity.TYPE_LINKED_ACCOUNT, next.getIntExtra(SignupSuccessOrFailActivity.EXTRA_TYPE, -1));
        assertEquals("Shelbyville Library", LoginManager.Companion.getLoggedInUser().getLinkedAccounts().get(0).getAccountName());
        // The link must be held both on the local user and on the server.
        assertEquals("Shelbyville Library", api().linkedAccounts(LoginManager.Companion.getLoggedInUser().getApiToken()).blockingGet().get(0).getAccountName());
    }

    @Test
    public void aReturnWithoutATokenKeepsTheOverlayAndLinksNothing() throws Exception {
        signUpAndIn();
        FindOrgWebViewActivity activity = openSignInPage("Springfield");
        // The same kind of return URL, but without a gymToken parameter.
        pageStarted(activity, "https://learn.studysite.example/login");

        // The overlay stays visible, so the screen has not moved on.
        assertEquals(View.VISIBLE, activity.binding.wvOverlay.getVisibility());
        // Nothing is started from this activity, and the server holds no linked account
        // afterwards.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(api().linkedAccounts(LoginManager.Companion.getLoggedInUser().getApiToken()).blockingGet().isEmpty());
    }
}
