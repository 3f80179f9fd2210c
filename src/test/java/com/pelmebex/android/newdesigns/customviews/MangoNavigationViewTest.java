/*
 * Drives the navigation drawer of CoursesActivity under Robolectric, with StandInServer running, a
 * learner signed in before each test and signed out after. openDrawer gives the drawer window
 * focus, opens it from the profile button, waits for it to open and reads the option labels.
 * tapOption clicks the row at that label's index, and tap also waits for the drawer to close and
 * returns the class name of the next started activity. The tests check where each option leads,
 * what logging out clears, and that upgrading with no network only shows a toast.
 */
package com.pelmebex.android.newdesigns.customviews;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.CoursesActivity;
import com.pelmebex.android.newdesigns.CoursesActivityTest;
import com.pelmebex.android.newdesigns.auth.linkedaccounts.LinkedAccountsActivity;
import com.pelmebex.android.newdesigns.auth.signup.LauncherActivity;
import com.pelmebex.android.newdesigns.pathway.PathwayActivity;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity;
import com.pelmebex.android.newdesigns.subscriptions.ViewSubscriptionActivity;
import com.pelmebex.android.signUp.ContactSupportActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MangoNavigationViewTest {

    /**
     * Rebuilt for each test in signIn; every helper reads its binding.
     */
    private CoursesActivity activity;

    @Before
    public void signIn() throws Exception {
        // The server is started first, so the sign-in and the activity setup that follow run with
        // it already up.
        StandInServer.start();
        CoursesActivityTest.signIn("learner@example.org", "secret1");
        // setup() takes the activity through create, start and resume, so its binding, drawer and
        // navigation view exist before any test touches them.
        activity = Robolectric.buildActivity(CoursesActivity.class).setup().get();
    }

    @After
    public void signOut() {
        // Clearing the user after each test means the next test's sign-in starts with no user.
        LoginManager.Companion.setLoggedInUser(null);
    }

    /** Opens the drawer from the profile button and lists its options as the window focus builds them. */
    private List<String> openDrawer() throws Exception {
        // Robolectric does not give the window focus by itself, so focus is delivered by hand
        // before the option list is read.
        activity.binding.navigationView.onWindowFocusChanged(true);
        activity.binding.btnProfile.performClick();
        // Fails the test if waitUntil gives up before the drawer reports open.
        assertTrue(slideUntil(true));
        List<String> options = new ArrayList<>();
        // Labels are collected in child order, so a label's index in the returned list is also the
        // child index tapOption clicks.
        for (int i = 0; i < activity.binding.navigationView.getLvOptions().getChildCount(); i++) {
            options.add(((TextView) activity.binding.navigationView.getLvOptions().getChildAt(i).findViewById(R.id.tvOption)).getText().toString());
        }
        return options;
    }

    /** Lets the drawer slide until it is open (or closed); Robolectric draws no frames, so each step runs the frame's computeScroll. */
    private boolean slideUntil(boolean open) throws Exception {
        DrawerLayout drawer = activity.binding.mangoDrawerLayout;
        return waitUntil(() -> {
            drawer.computeScroll();
            return open ? drawer.isDrawerOpen(GravityCompat.END) : !drawer.isDrawerVisible(GravityCompat.END);
        });
    }

    private void tapOption(int option) throws Exception {
        List<String> options = openDrawer();
        // If the label is not listed, indexOf gives -1, getChildAt(-1) returns null and the click
        // throws a NullPointerException.
        activity.binding.navigationView.getLvOptions().getChildAt(options.indexOf(activity.getString(option))).performClick();
    }

    /**
     * Only suits options that close the drawer and then start an activity, because it waits for
     * the close before reading the started intent.
     */
    private String tap(int option) throws Exception {
        tapOption(option);
        assertTrue(slideUntil(false));
        return nextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachOptionLeadsWhereItsCodeSendsIt() throws Exception {
        // With the default network, Upgrade account opens the plan screen.
        assertEquals(SelectSubscriptionActivity.class.getName(), tap(R.string.upgrade_account));
        openDrawer();
        // Support is a separate view found by id, not a row in the option list, so tapOption
        // cannot reach it.
        activity.binding.navigationView.findViewById(R.id.tvSupport).performClick();
        assertTrue(slideUntil(false));
        assertEquals(ContactSupportActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // A lesson folder three levels deep: lesson-001 sits in 111, in 11, in 1. The check
        // further down walks three parents up to "1", so it passes only if the whole tree is
        // removed.
        File lesson = new File(RuntimeEnvironment.getApplication().getFilesDir(), "1/11/111/lesson-001");
        // mkdirs returns false when the folder already exists, so this also checks that the files
        // dir started without it.
        assertTrue(lesson.mkdirs());
        tapOption(R.string.delete_downloaded_lessons);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(slideUntil(false));
        assertTrue(waitUntil(() -> !lesson.getParentFile().getParentFile().getParentFile().exists()));
        // The first broadcast sent by the application must be the courses-cleared action.
        assertEquals(MangoNavigationView.ACTION_COURSES_CLEARED,
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());

        // Set before the drawer is reopened, so the options built for the next two taps see a user
        // with linked accounts.
        LoginManager.Companion.getLoggedInUser().setHasLinkedAccounts(true);
        // My subscriptions is checked without waiting for the drawer to close, unlike the taps
        // made through tap.
        tapOption(R.string.my_subscriptions);
        assertEquals(ViewSubscriptionActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // My organizations opens LinkedAccountsActivity.
        assertEquals(LinkedAccountsActivity.class.getName(), tap(R.string.my_organizations));
    }

    @Test
    public void logOutClearsTheUserAndShowsTheWelcomeScreen() throws Exception {
        openDrawer();
        // Log out is a view found by id, like Support, rather than a list row.
        activity.binding.navigationView.findViewById(R.id.tvLogout).performClick();
        assertTrue(slideUntil(false));
        assertEquals(LauncherActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertFalse(LoginManager.Companion.hasUser());
        // Logging out must also delete the saved user file, not only clear the user in memory.
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "logged_in_user.json").exists());

        // Signing in again after logging out lands on PathwayActivity, so the logout leaves
        // nothing that blocks a new sign-in.
        assertEquals(PathwayActivity.class.getName(),
                CoursesActivityTest.signIn("learner@example.org", "secret1").getComponent().getClassName());
    }

    @Test
    public void upgradingOfflineOnlySaysToConnect() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to anything that asks the
        // ConnectivityManager.
        shadowOf(cm).setActiveNetworkInfo(null);
        tapOption(R.string.upgrade_account);
        assertTrue(slideUntil(false));
        // The toast may be shown after the drawer closes, so its text is polled rather than read
        // once.
        assertTrue(waitUntil(() -> activity.getString(R.string.you_must_be_connected).equals(ShadowToast.getTextOfLatestToast())));
        // No activity may be queued at all; the application shadow is read directly and must
        // return null.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
