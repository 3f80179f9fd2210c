/*
 * Tests the reset-password link. One test signs up a fresh login and asks for a reset from the
 * login screen. It reads the mailed link from the server's outbox, opens that link, sets a new
 * password, and logs in with it. The other test checks that passwords which do not match are
 * refused before any request, and that the refusal returns after the screen is recreated. open()
 * resolves the link the way the system would, so the link must match a filter the app declares.
 */
package com.pelmebex.android.newdesigns.auth.login;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.visibleText;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.pelmebex.android.R;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.CoursesActivity;
import com.pelmebex.android.newdesigns.auth.signup.SignupRequestBody;
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity;
import com.pelmebex.android.newdesigns.auth.signup.SignupUserRequestBody;
import com.pelmebex.android.network.RetrofitUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * On a tablet in portrait: on a phone the screen re-lays itself out each frame until a soft
 * keyboard opens, which never happens here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-port")
public class ResetPasswordActivityTest {

    /**
     * The base URL returned by StandInServer.start. It is used both for the API service and for
     * the outbox address.
     */
    private String baseUrl;

    @Before
    public void server() throws Exception {
        baseUrl = StandInServer.start();
    }

    @After
    public void signOut() {
        LoginManager.Companion.setLoggedInUser(null);
    }

    /**
     * Restricts the VIEW intent to this app's package and asks the package manager which activity
     * handles the link. It then builds a copy of the intent aimed at that class.
     */
    private static ActivityController<ResetPasswordActivity> open(Uri link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, link).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent resolved = new Intent(intent).setClassName(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(ResetPasswordActivity.class, resolved).setup();
    }

    @Test
    public void forgotPasswordThenTheMailedLinkSetsANewPasswordThatLogsIn() throws Exception {
        // nanoTime makes each login unique, so signing up does not collide with an account made by
        // an earlier run on the same server.
        String login = "rita" + System.nanoTime() + "@example.org";
        // Creates the account directly through the API. blockingGet waits until it exists.
        RetrofitUtil.INSTANCE.getMangoAPIService(baseUrl).signup(new SignupUserRequestBody(new SignupRequestBody(login, "oldpass", "Rita Reset"))).blockingGet();

        LoginActivity loginActivity = LoginActivityTest.enterLogin(login, LoginActivity.STATE_PASSWORD);
        loginActivity.binding.content.btnForgotPassword.performClick();
        // Lets the dialog fragment attach so it can be found by its "dialog" tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) loginActivity.getFragmentManager().findFragmentByTag("dialog");
        dialog.getView().findViewById(R.id.btnGo).performClick();
        // The "got it" button turns visible once the server has accepted the reset request.
        assertTrue(waitUntil(() -> dialog.getView().findViewById(R.id.btnGotIt).getVisibility() == View.VISIBLE));

        String outbox;
        // Reads what the server has mailed to this login, as text.
        try (InputStream in = new URL(baseUrl + "outbox/" + login).openStream()) {
            outbox = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("\"link\": \"([^\"]+)\"").matcher(outbox);
        assertTrue(outbox, link.find());

        ResetPasswordActivity activity = open(Uri.parse(link.group(1))).get();
        activity.binding.etPassword.setText("newpass");
        activity.binding.etConfirmPassword.setText("newpass");
        activity.binding.btnStart.performClick();
        Intent success = nextStartedActivity();
        // The default of -1 makes the check fail if the type extra is missing.
        assertEquals(SignupSuccessOrFailActivity.TYPE_PASSWORD_RESET_SUCCESS, success.getIntExtra(SignupSuccessOrFailActivity.EXTRA_TYPE, -1));
        // A successful reset also logs the user in under the same e-mail.
        assertEquals(login, LoginManager.Companion.getLoggedInUser().getEmail());

        // Clears the user so logIn goes through the login screen from a logged-out start.
        LoginManager.Companion.setLoggedInUser(null);
        assertEquals(CoursesActivity.class.getName(), LoginActivityTest.logIn(login, "newpass").getComponent().getClassName());
    }

    @Test
    public void passwordsThatDoNotMatchAreRefusedBeforeAnyRequest() throws Exception {
        // The check runs before any request, so the token in this URL is never sent to a server.
        ActivityController<ResetPasswordActivity> controller = open(Uri.parse("https://localhost/reset/abc123"));
        ResetPasswordActivity activity = controller.get();
        activity.binding.etPassword.setText("newpass");
        activity.binding.etConfirmPassword.setText("newpasz");
        activity.binding.btnStart.performClick();
        assertTrue(waitUntil(() -> visibleText(activity).contains(activity.getString(R.string.passwords_do_not_match))));
        // A refused pair of passwords must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Turning the screen brings the refusal back to a new screen that has shown no dialog.
        ResetPasswordActivity turned = controller.recreate().get();
        assertTrue(waitUntil(() -> visibleText(turned).contains(turned.getString(R.string.passwords_do_not_match))));
    }
}
