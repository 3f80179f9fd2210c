/*
 * Tests the plan screen and holds helpers other test classes import: api builds the service,
 * signIn logs in through LoginActivityVM's loginManager, and signUpAndIn makes a new account and
 * signs into it. BillingClient.setPurchasesForTest decides whether a buy returns a purchase, and
 * it and the user are reset after every test. One test buys with no purchase set and stays unpaid;
 * the other completes a purchase and checks the server's record.
 */
package com.pelmebex.android.newdesigns.subscriptions;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.facebook.internal.FacebookInitProvider;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.network.MangoAPIService;
import com.pelmebex.android.network.RetrofitUtil;
import com.pelmebex.android.newdesigns.auth.login.LoginActivityVM;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.auth.signup.SignupRequestBody;
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity;
import com.pelmebex.android.newdesigns.auth.signup.SignupUserRequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SelectSubscriptionActivityTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void signOut() {
        // Resetting the purchases stops one test's purchase from reaching a buy in the next test.
        BillingClient.setPurchasesForTest(null);
        LoginManager.Companion.setLoggedInUser(null);
    }

    public static MangoAPIService api() throws Exception {
        // Calls StandInServer.start again and passes its result to RetrofitUtil to get the
        // service.
        return RetrofitUtil.INSTANCE.getMangoAPIService(StandInServer.start());
    }

    /** Signs in through LoginManager, as the login screen does. */
    public static void signIn(String login, String password) throws Exception {
        // A one-element array, because a lambda can only write through a captured variable that is
        // effectively final.
        Object[] done = new Object[1];
        // Both the user and the error are stored, so the wait ends either way, and the next assert
        // shows the stored value as its failure message.
        new LoginActivityVM().loginManager.login(login, password, null).subscribe(u -> done[0] = u, e -> done[0] = e);
        assertTrue(waitUntil(() -> done[0] != null));
        // A completed call alone is not enough: LoginManager must now hold a user.
        assertTrue(String.valueOf(done[0]), LoginManager.Companion.hasUser());
    }

    /** A new account of its own, for flows that change what the server holds for the learner. */
    public static String signUpAndIn() throws Exception {
        // nanoTime makes each login different, so repeated calls never sign up an existing
        // account.
        String login = "sub" + System.nanoTime() + "@example.org";
        // blockingGet waits for the sign-up to finish before the sign-in starts.
        api().signup(new SignupUserRequestBody(new SignupRequestBody(login, "secret9", "Sam Sub"))).blockingGet();
        signIn(login, "secret9");
        return login;
    }

    static SelectSubscriptionActivity openWithPlans() throws Exception {
        SelectSubscriptionActivity activity = Robolectric.buildActivity(SelectSubscriptionActivity.class).setup().get();
        // Plans count as loaded once the contents are visible and the annual price has text.
        assertTrue(waitUntil(() -> activity.binding.grContents.getVisibility() == View.VISIBLE
                && activity.binding.tvAnnualPrice.getText().length() > 0));
        return activity;
    }

    @Test
    public void theServersPlansAreOfferedAndABuyAttemptLeavesTheLearnerUnpaidOnThePlans() throws Exception {
        signIn("learner@example.org", "secret1");
        SelectSubscriptionActivity activity = openWithPlans();
        assertEquals("$19.99", activity.binding.tvMonthlyPrice.getText().toString());
        assertEquals("$179.99", activity.binding.tvAnnualPrice.getText().toString());

        activity.binding.btnBuyMonthly.performClick();
        // Back is off while the attempt runs and comes on again once it ends.
        assertFalse(activity.getBackEnabled());
        assertTrue(waitUntil(activity::getBackEnabled));
        assertEquals(View.VISIBLE, activity.binding.grContents.getVisibility());
        // Nothing is started, and neither the local user nor the server holds a subscription.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(LoginManager.Companion.getLoggedInUser().getSubscription());
        assertTrue(api().subscriptions(LoginManager.Companion.getLoggedInUser().getApiToken()).blockingGet().isEmpty());
    }

    @Test
    public void aCompletedPurchaseIsReportedToTheServerAndShowsTheSuccessPage() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.pelmebex.android.FacebookInitProvider");
        signUpAndIn();
        // The purchase's productId is the annual plan, matched against the server below.
        BillingClient.setPurchasesForTest(Collections.singletonList(
                new Purchase("{\"productId\":\"personal.annual.199\",\"purchaseToken\":\"t1\"}", "sig")));
        // The annual buy button, with the purchase set above returned by the billing client.
        openWithPlans().binding.btnBuyAnnual.performClick();

        Intent next = nextStartedActivity();
        assertEquals(SignupSuccessOrFailActivity.class.getName(), next.getComponent().getClassName());
        // The default -1 makes a missing type extra fail the comparison.
        assertEquals(SignupSuccessOrFailActivity.TYPE_SUBSCRIPTION_SUCCESS, next.getIntExtra(SignupSuccessOrFailActivity.EXTRA_TYPE, -1));
        Subscription held = api().subscriptions(LoginManager.Companion.getLoggedInUser().getApiToken()).blockingGet().get(0);
        assertEquals("personal.annual.199", held.getName());
        // The local user's subscription is active, not just the server's record.
        assertEquals("active", LoginManager.Companion.getLoggedInUser().getSubscription().getSubscriptionState());
    }
}
