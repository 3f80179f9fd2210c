/*
 * Builds a LoginManager by hand from its Dagger factory and supplies each dependency as a
 * provider: the shared preferences, the API endpoint from ApplicationModule, the app component's
 * StatsCfgManager and an analytics delegate. Requests go to StandInServer, and each outcome comes
 * back as a LoginResponse that EventBus delivers to onLoginResponse, which appends it to posted.
 * The tests poll posted with waitUntil. setUp must register with EventBus before a test calls the
 * manager, and tearDown unregisters and shuts the stats library down. The last test builds the
 * login request without sending it and checks where the password goes.
 */
package com.pelmebex.android.login.tasks;

import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.activeandroid.ActiveAndroid;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.analytics.AnalyticsDelegate_Factory;
import com.pelmebex.android.common.DaggerApplication;
import com.pelmebex.android.common.di.ApplicationModule;
import com.pelmebex.android.common.di.ApplicationModule_GoogleAnalyticsAdapterFactory;
import com.pelmebex.android.common.di.ApplicationModule_ProvideIApiEndpointFactory;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.login.model.LoginResponse;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.stats.StatsCfgManager;

import okhttp3.Request;
import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Dagger refactor's login manager logs in at the stand-in server and posts the outcome. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    /**
     * A copy-on-write list is used because the thread that posts the event writes to it while the
     * test thread reads it inside waitUntil.
     */
    private final List<LoginResponse> posted = new CopyOnWriteArrayList<>();
    private StatsCfgManager statsCfgManager;
    private LoginManager loginManager;

    @Subscribe
    public void onLoginResponse(LoginResponse response) {
        posted.add(response);
    }

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Context app = RuntimeEnvironment.getApplication();
        ActiveAndroid.initialize(app);
        // The manager gets the app component's own StatsCfgManager, so the instance that tearDown
        // shuts down is the one the login used.
        statsCfgManager = MangoApp.mangoAppComponent.statsCfgManager();
        SharedPreferences preferences = app.getSharedPreferences("com.pelmebex.android.common_preferences", Context.MODE_PRIVATE);
        ApplicationModule module = new ApplicationModule(new DaggerApplication());
        // Each lambda is a provider that returns the same object every time. get() builds one
        // LoginManager from the providers.
        loginManager = LoginManager_Factory.create(() -> preferences,
                ApplicationModule_ProvideIApiEndpointFactory.create(module), () -> statsCfgManager,
                AnalyticsDelegate_Factory.create(ApplicationModule_GoogleAnalyticsAdapterFactory.create(module))).get();
        // EventBus.getDefault() is shared across the process, so this registration is undone in
        // tearDown; otherwise a finished test object would keep receiving later tests' events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        statsCfgManager.shutDown(); // the stats library is one per JVM: none left for another test
    }

    @Test
    public void aLoginStoresTheUserAndPostsSuccess() throws Exception {
        loginManager.logIn("learner@example.org", "secret1", null);

        assertTrue(waitUntil(() -> !posted.isEmpty()));
        assertTrue(posted.get(0).isSuccess());
        // The user is looked up by the token the manager kept, which shows that the login both
        // stored the user and saved that user's token.
        User user = User.getByApiToken(loginManager.getApiToken());
        assertEquals("learner@example.org", user.email);
        assertEquals(LoginManager.LOGGED_IN, loginManager.getLoggedInStatus());
    }

    @Test
    public void aWrongPasswordPostsTheFailure() throws Exception {
        loginManager.logIn("learner@example.org", "wrong1", null);

        assertTrue(waitUntil(() -> !posted.isEmpty()));
        assertFalse(posted.get(0).isSuccess());
        assertEquals("api.gym.sessions.password_invalid", posted.get(0).getStatusMessage());
        // A failed login leaves no API token behind.
        assertNull(loginManager.getApiToken());
    }

    @Test
    public void aResetForAnUnknownLoginPostsTheFailure() throws Exception {
        loginManager.forgotPassword("nobody@example.org", null);

        assertTrue(waitUntil(() -> !posted.isEmpty()));
        assertFalse(posted.get(0).isSuccess());
    }

    @Test
    public void theLoginSendsThePasswordInItsBodyNotItsAddress() throws Exception {
        // The call's request() gives the OkHttp Request that would be sent, and nothing goes over
        // the network.
        Request request = ApplicationModule_ProvideIApiEndpointFactory.create(new ApplicationModule(new DaggerApplication())).get()
                .sendLoginRequest("learner@example.org", "secret1", null).request();
        Buffer body = new Buffer();
        // The body is written into an okio Buffer so it can be read back as UTF-8 text.
        request.body().writeTo(body);

        assertNull(request.url().queryParameter("password"));
        // The body is form-encoded, so the '@' in the login becomes %40 and the password appears
        // as plain text.
        assertEquals("login=learner%40example.org&password=secret1", body.readUtf8());
    }
}
