/*
 * Checks that My subscriptions, chosen from the drawer of CoursesActivity, opens
 * ViewSubscriptionActivity showing what the server holds. withText searches a view tree for exact
 * text, and chooseInDrawer opens the drawer, taps a row by its label and returns the started
 * intent. The test gives a new account a subscription through the API, then signs in again before
 * opening the screen.
 */
package com.pelmebex.android.newdesigns.subscriptions;

import static com.pelmebex.android.StartAppTest.visibleText;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityTest.api;
import static com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityTest.signIn;
import static com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityTest.signUpAndIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.CoursesActivity;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.subscriptions.SubscriptionRequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewSubscriptionActivityTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void signOut() {
        LoginManager.Companion.setLoggedInUser(null);
    }

    /**
     * Depth first, in child order: the first TextView whose text equals the given string is
     * returned, or null if none matches. contentEquals compares the CharSequence directly.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the drawer of the courses screen, taps the option and returns the screen it starts. */
    public static Intent chooseInDrawer(String option) throws Exception {
        // A new courses screen, built for the user signed in at that moment.
        CoursesActivity courses = Robolectric.buildActivity(CoursesActivity.class).setup().get();
        // Focus is dispatched to the decor view so the drawer builds its options.
        courses.getWindow().getDecorView().dispatchWindowFocusChanged(true);
        DrawerLayout drawer = courses.findViewById(R.id.mangoDrawerLayout);
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.END, false);
        // Fails with the option's label as the message if that text never appears.
        assertTrue(option, waitUntil(() -> withText(drawer, option) != null));
        View row = withText(drawer, option);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Intent[] next = new Intent[1];
        // Each poll runs computeScroll to move the drawer's closing slide, since Robolectric draws
        // no frames. The started intent is kept in the array for the return.
        assertTrue(waitUntil(() -> {
            drawer.computeScroll();
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        }));
        return next[0];
    }

    @Test
    public void mySubscriptionsShowsTheSubscriptionTheServerHolds() throws Exception {
        String login = signUpAndIn();
        // The subscription is sent straight to the server with its product id and a JSON receipt.
        api().sendSubscriptionRequest(LoginManager.Companion.getLoggedInUser().getApiToken(),
                new SubscriptionRequestBody("personal.monthly.199", "{\"productId\":\"personal.monthly.199\"}")).blockingGet();
        // Signing in again loads the user after the server holds the subscription.
        signIn(login, "secret9");

        Intent next = chooseInDrawer("My subscriptions");
        assertEquals(ViewSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        String shown = visibleText(Robolectric.buildActivity(ViewSubscriptionActivity.class, next).setup().get());
        // The screen shows name, price and state in that order.
        assertTrue(shown, shown.contains("personal.monthly.199 | 19.99 | active"));
    }
}
