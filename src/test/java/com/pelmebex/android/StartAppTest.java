package com.pelmebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.android.newdesigns.CoursesActivity;
import com.pelmebex.android.newdesigns.auth.login.LoginActivity;
import com.pelmebex.android.newdesigns.auth.login.LoginActivityVM;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.auth.signup.LauncherActivity;
import com.pelmebex.android.newdesigns.auth.signup.SignupActivity;
import com.pelmebex.android.newdesigns.pathway.PathwayActivity;
import com.pelmebex.android.newdesigns.update.UpdateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * Starts the app the way a user does: the Application named in the manifest, then its launcher
 * activity, against the stand-in server. Prints the screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void signOut() {
        LoginManager.Companion.setLoggedInUser(null);
    }

    /** Waits (bounded) for the next activity the app starts, running the main looper meanwhile. */
    public static Intent nextStartedActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(50);
        }
        return null;
    }

    /** Waits (bounded) until the condition holds, running the main looper and advancing its clock meanwhile. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    public static String visibleText(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return activity.getClass().getSimpleName() + ": " + String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void aFreshInstallLandsOnTheWelcomeScreenThatLeadsToLogInAndSignUp() throws Exception {
        Robolectric.buildActivity(UpdateActivity.class).setup();
        Intent next = nextStartedActivity();
        assertNotNull("UpdateActivity routed nowhere", next);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        System.out.println("[app] " + visibleText(launcher));

        launcher.binding.btnLogin.performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        launcher.binding.btnSignup.performClick();
        assertEquals(SignupActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInUserIsRoutedByUpdateActivityToTheirCoursesOrPathway() throws Exception {
        AtomicBoolean signedIn = new AtomicBoolean();
        new LoginActivityVM().loginManager.login("learner@example.org", "secret1", null).subscribe(done -> signedIn.set(true));
        assertTrue(waitUntil(signedIn::get));

        Robolectric.buildActivity(UpdateActivity.class).setup();
        Intent next = nextStartedActivity();
        assertNotNull("UpdateActivity routed nowhere", next);
        String screen = next.getComponent().getClassName();
        System.out.println("[app] signed in: " + screen);
        assertTrue(screen, screen.equals(CoursesActivity.class.getName()) || screen.equals(PathwayActivity.class.getName()));
    }
}
