/*
 * Signup tests that start at LauncherActivity. enterNameAndEmail opens SignupActivity from the
 * launcher's signup button and submits a name and an e-mail. It returns without waiting, so each
 * test waits for its own outcome. One test goes on through password, terms, the success page and
 * the courses. The other checks that a malformed e-mail is refused on the spot and starts nothing.
 * The user held by LoginManager is cleared after each test.
 */
package com.pelmebex.android.newdesigns.auth.signup;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.visibleText;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;

import com.pelmebex.android.R;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.CoursesActivity;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.ui.LinkSpan;
import com.pelmebex.android.signUp.TermsAndConditionsActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On a tablet in portrait: on a phone the screen re-lays itself out each frame until a soft
 * keyboard opens, which never happens here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-port")
public class SignupActivityTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void signOut() {
        LoginManager.Companion.setLoggedInUser(null);
    }

    /**
     * Uses the launcher's real intent, so SignupActivity receives whatever extras the launcher
     * adds.
     */
    private SignupActivity enterNameAndEmail(String email) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.binding.btnSignup.performClick();
        Intent signupIntent = shadowOf(launcher).getNextStartedActivity();
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class, signupIntent).setup().get();
        activity.binding.content.etTop.getEditText().setText("Sam Signup");
        activity.binding.content.etBottom.getEditText().setText(email);
        activity.binding.content.btnNext.performClick();
        return activity;
    }

    @Test
    public void aNewAccountFromTheLauncherReachesTheSuccessPageAndThenTheCourses() throws Exception {
        // nanoTime gives a new address on each run, so signup is not refused as a repeat.
        SignupActivity activity = enterNameAndEmail("sam" + System.nanoTime() + "@example.org");
        // The e-mail group is hidden once the e-mail step has passed and the password step shows.
        assertTrue(waitUntil(() -> activity.binding.content.grEmail.getVisibility() == View.GONE));
        // the privacy policy and terms that the screen links to are served
        Spanned links = (Spanned) activity.binding.content.btnPrivacyPolicy.getText();
        // The policy text must hold exactly two links, and each URL must answer 200.
        LinkSpan[] pages = links.getSpans(0, links.length(), LinkSpan.class);
        assertEquals(2, pages.length);
        for (LinkSpan link : pages) {
            assertEquals(link.getUrl(), 200, ((HttpURLConnection) new URL(link.getUrl()).openConnection()).getResponseCode());
        }
        activity.binding.content.etPassword.getEditText().setText("sesame");
        activity.binding.content.etPasswordConfirmation.getEditText().setText("sesame");
        activity.binding.content.btnNext.performClick();

        Intent termsIntent = nextStartedActivity();
        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, termsIntent).setup().get();
        // The terms page has loaded (no page loads here): what the WebView client reports then.
        ((TermsAndConditionsActivity.ToCwebViewClient) shadowOf(terms.binding.wvToC).getWebViewClient()).getHttpResultCallback().invoke(true);
        terms.binding.acceptBtn.performClick();
        // Passes the terms screen's own result code back to SignupActivity, which then finishes
        // the signup.
        shadowOf(activity).receiveResult(termsIntent, shadowOf(terms).getResultCode(), null);

        Intent success = nextStartedActivity();
        // The success page must be of the signup type. The default of -1 fails the check if the
        // extra is missing.
        assertEquals(SignupSuccessOrFailActivity.TYPE_SIGNUP, success.getIntExtra(SignupSuccessOrFailActivity.EXTRA_TYPE, -1));
        SignupSuccessOrFailActivity page = Robolectric.buildActivity(SignupSuccessOrFailActivity.class, success).setup().get();
        assertEquals(page.getString(R.string.congrats), page.binding.tvTitle.getText().toString());
        // The stored user carries the name typed on the first step.
        assertEquals("Sam Signup", LoginManager.Companion.getLoggedInUser().getName());

        page.binding.btnNextLessonOrTryAgain.performClick();
        assertEquals(CoursesActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMalformedEmailIsRefusedWithoutAskingTheServer() throws Exception {
        // An e-mail with no "@" is rejected without asking the server.
        SignupActivity activity = enterNameAndEmail("sam.example.org");
        assertTrue(waitUntil(() -> visibleText(activity).contains(activity.getString(R.string.email_is_not_valid))));
        // The e-mail group staying visible shows the screen did not move on to the password step.
        assertEquals(View.VISIBLE, activity.binding.content.grEmail.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
