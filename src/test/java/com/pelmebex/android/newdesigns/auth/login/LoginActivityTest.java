/*
 * Robolectric tests of the login screen against a StandInServer, stepping through e-mail, an
 * account pick when a login has several accounts, then password. They also cover a wrong password,
 * terms not yet accepted, the help page, and a forgotten password for an unknown login. The public
 * static helpers enterLogin and logIn are reused by other tests. enterLogin polls getState() for
 * the expected step, which is how a test knows the server has answered the e-mail. The user held
 * by LoginManager is cleared after each test.
 */
package com.pelmebex.android.newdesigns.auth.login;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.visibleText;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.CoursesActivity;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.ui.LinkSpan;
import com.pelmebex.android.signUp.ContactSupportActivity;
import com.pelmebex.android.signUp.TermsAndConditionsActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * On a tablet in portrait: on a phone the screen re-lays itself out each frame until a soft
 * keyboard opens, which never happens here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-port")
public class LoginActivityTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void signOut() {
        // Clears the static user, so the next test starts logged out.
        LoginManager.Companion.setLoggedInUser(null);
    }

    /** Opens the login screen and checks the e-mail; waits for the step the answer leads to. */
    public static LoginActivity enterLogin(String login, int step) throws Exception {
        // Types the login, taps next, and waits for the step the server's answer leads to. On
        // timeout, the assertion message names the step that was never reached.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.content.etUser.getEditText().setText(login);
        activity.binding.content.btnNext.performClick();
        assertTrue("never reached step " + step, waitUntil(() -> activity.getState() == step));
        return activity;
    }

    /** Logs in with a login of one account and returns the screen the app goes to next. */
    public static Intent logIn(String login, String password) throws Exception {
        LoginActivity activity = enterLogin(login, LoginActivity.STATE_PASSWORD);
        activity.binding.content.etPassword.getEditText().setText(password);
        activity.binding.content.btnNext.performClick();
        // Returns the activity the app starts after the password is accepted. Which screen that is
        // depends on the account, such as courses or terms.
        return nextStartedActivity();
    }

    @Test
    public void aLoginWithTwoAccountsLogsIntoThePickedOneAndReachesTheCourses() throws Exception {
        LoginActivity activity = enterLogin("pat@example.org", LoginActivity.STATE_ACCOUNTS);
        // The selection reaches the activity through the spinner's listener. The test waits until
        // a selected account is set, because tapping next before that would not use position 1.
        activity.binding.content.spinnerAccounts.setSelection(1);
        waitUntil(() -> activity.getSelectedAccount() != null);
        activity.binding.content.btnNext.performClick();
        assertTrue(waitUntil(() -> activity.getState() == LoginActivity.STATE_PASSWORD));
        activity.binding.content.etPassword.getEditText().setText("secret3");
        activity.binding.content.btnNext.performClick();

        // The logged-in user must belong to the account picked at position 1, which the test
        // expects to have id 22.
        assertEquals(CoursesActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(22), LoginManager.Companion.getLoggedInUser().getAccount().getId());
    }

    @Test
    public void aWrongPasswordShowsTheIncorrectPasswordMessage() throws Exception {
        LoginActivity activity = enterLogin("learner@example.org", LoginActivity.STATE_PASSWORD);
        activity.binding.content.etPassword.getEditText().setText("wrong1");
        activity.binding.content.btnNext.performClick();

        assertTrue(waitUntil(() -> visibleText(activity).contains(activity.getString(R.string.oops_incorrect_password))));
        // A wrong password must leave LoginManager with no user and start no activity.
        assertFalse(LoginManager.Companion.hasUser());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aUserWhoHasNotAcceptedTheTermsAcceptsThemAndGoesOn() throws Exception {
        LoginActivity activity = enterLogin("terms@example.org", LoginActivity.STATE_PASSWORD);
        activity.binding.content.etPassword.getEditText().setText("secret4");
        activity.binding.content.btnNext.performClick();
        // A user who has not accepted the terms goes to TermsAndConditionsActivity before the
        // courses.
        Intent termsIntent = nextStartedActivity();
        assertEquals(TermsAndConditionsActivity.class.getName(), termsIntent.getComponent().getClassName());

        ActivityController<TermsAndConditionsActivity> termsController = Robolectric.buildActivity(TermsAndConditionsActivity.class, termsIntent).setup();
        // The user is not stored as logged in until the terms are accepted.
        assertFalse("the user stays out while the terms show", LoginManager.Companion.hasUser());
        // the data-policy page of the device's locale is served
        String page = shadowOf(termsController.get().binding.wvToC).getLastLoadedUrl();
        // The page name is a locale of two lower and two upper letters, for example "fr-FR.html".
        // A plain GET to it must return 200.
        assertTrue(page, page.matches(".*/data_consent/[a-z]{2}-[A-Z]{2}\\.html"));
        assertEquals(200, ((HttpURLConnection) new URL(page).openConnection()).getResponseCode());
        // the screen is turned while the terms show: the new one still accepts for that user
        TermsAndConditionsActivity terms = termsController.recreate().get();
        // The terms page has loaded (no page loads here): what the WebView client reports then.
        ((TermsAndConditionsActivity.ToCwebViewClient) shadowOf(terms.binding.wvToC).getWebViewClient()).getHttpResultCallback().invoke(true);
        // Accepting on the recreated screen must set result code 99 and mark the stored user as
        // having accepted the data policy. This shows the user survives the recreation.
        terms.binding.acceptBtn.performClick();
        assertEquals(99, shadowOf(terms).getResultCode());
        assertTrue(LoginManager.Companion.getLoggedInUser().getHasAcceptedDataPolicy());

        // Hands the terms result back to LoginActivity as the system would on return. With code
        // 99, the login goes on to the courses.
        shadowOf(activity).receiveResult(termsIntent, 99, null);
        assertEquals(CoursesActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void needHelpOpensTheSupportPage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Needs no server answer. The help button opens ContactSupportActivity straight away.
        activity.binding.content.btnNeedHelp.performClick();
        Intent next = nextStartedActivity();
        assertEquals(ContactSupportActivity.class.getName(), next.getComponent().getClassName());
        ContactSupportActivity support = Robolectric.buildActivity(ContactSupportActivity.class, next).setup().get();
        assertTrue(visibleText(support).contains("v4.2.8"));

        // the GDPR line and, with a browser on the device, the support button open pages the server has
        Spanned gdpr = (Spanned) ((TextView) support.findViewById(R.id.gdpr_request_link)).getText();
        // Takes the URL of the first LinkSpan on the GDPR line.
        String gdprUrl = gdpr.getSpans(0, gdpr.length(), LinkSpan.class)[0].getUrl();
        // Registers an activity with a default VIEW filter for http, so the support button's web
        // intent has an activity to resolve to.
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(support.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(support.getPackageManager()).addIntentFilterForActivity(browser, web);
        support.findViewById(R.id.contact_support_btn).performClick();
        // The GDPR link and the URL started by the support button must both answer 200 with an
        // HTML content type.
        for (String page : new String[] {gdprUrl, nextStartedActivity().getDataString()}) {
            HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
            assertEquals(page, 200, connection.getResponseCode());
            assertTrue(page, connection.getContentType().startsWith("text/html"));
        }
    }

    @Test
    public void forgotPasswordForAnUnknownLoginShowsTheServersErrorAndNoCheckEmailCard() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.content.etUser.getEditText().setText("nobody@example.org");
        activity.binding.content.btnForgotPassword.performClick();
        // Idling the main looper lets the dialog fragment shown by the click attach before it is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog")).getView();
        dialog.findViewById(R.id.btnGo).performClick();

        // The expected text is the app's stored message for the server's error key, so the check
        // follows whatever wording those messages hold.
        String expected = MangoApp.mangoAppComponent.sharedPreferencesUtil().getApiErrorMessage("api.gym.password_resets.login_not_found");
        TextView message = dialog.findViewById(R.id.banner).findViewById(R.id.tvMessage);
        assertTrue(waitUntil(() -> expected.equals(message.getText().toString())));
        // With the login refused, the "got it" button of the check-email card stays gone.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnGotIt).getVisibility());
    }
}
