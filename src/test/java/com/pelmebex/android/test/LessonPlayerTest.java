package com.pelmebex.android.test;

import com.facebook.internal.FacebookInitProvider;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/** Set-up of the tests that open the lesson player: the server, and no stats, lesson or learner left over. */
public abstract class LessonPlayerTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
        // The Facebook provider is registered under the app's authority before any player test
        // opens an activity.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.pelmebex.android.FacebookInitProvider");
        MangoApp.mangoAppComponent.statsCfgManager().shutDown(); // one stats library per JVM
    }

    @After
    public void signOut() {
        // The static lesson would otherwise carry over into the next test's player and service.
        LessonService.lesson = null;
        MangoApp.mangoAppComponent.statsCfgManager().shutDown();
        LoginManager.Companion.setLoggedInUser(null);
    }
}
