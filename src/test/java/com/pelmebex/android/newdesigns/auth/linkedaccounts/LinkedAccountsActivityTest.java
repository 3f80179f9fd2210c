/*
 * Checks that an account linked through the API shows under "My organizations". A fresh user is
 * signed up, the server is asked to link an account for that user's token, and the same login
 * signs in again. The linked-accounts screen is then opened from the drawer. The sign-up, sign-in,
 * API and drawer helpers come from the subscription tests.
 */
package com.pelmebex.android.newdesigns.auth.linkedaccounts;

import static com.pelmebex.android.StartAppTest.visibleText;
import static com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityTest.api;
import static com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityTest.signIn;
import static com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityTest.signUpAndIn;
import static com.pelmebex.android.newdesigns.subscriptions.ViewSubscriptionActivityTest.chooseInDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LinkedAccountsActivityTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void signOut() {
        // Clears the user held on LoginManager's companion, so a sign-in cannot reach the next
        // test.
        LoginManager.Companion.setLoggedInUser(null);
    }

    @Test
    public void myOrganisationsListsTheAccountsTheServerHasLinked() throws Exception {
        String login = signUpAndIn();
        HashMap<String, Object> token = new HashMap<>();
        token.put("token", "g1");
        // The request goes straight to the API with the current user's token. blockingGet waits
        // for the reply, so the link exists before the second sign-in.
        api().sendLinkAccountRequest(LoginManager.Companion.getLoggedInUser().getApiToken(), "iframe", 21, token).blockingGet();
        // Signs in again with the login that signUpAndIn returned, after the link has been made.
        signIn(login, "secret9");

        Intent next = chooseInDrawer("My organizations");
        assertEquals(LinkedAccountsActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the drawer's own intent, so any extras it carries reach the
        // screen. The expected text pairs the organisation with its link type.
        String shown = visibleText(Robolectric.buildActivity(LinkedAccountsActivity.class, next).setup().get());
        assertTrue(shown, shown.contains("Springfield Public Library | iframe"));
    }
}
