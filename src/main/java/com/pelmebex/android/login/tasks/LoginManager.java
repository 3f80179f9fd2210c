/*
 * Keeps the login session in SharedPreferences (API token, the time it was saved, and a free-trial
 * flag) and drives the Retrofit calls that set it up. logIn sends credentials; on success it
 * clears the old session, saves the new token and calls updateUser, which stores the user and then
 * starts the stats sync and the course fetch. Only when the courses arrive is a successful
 * LoginResponse posted on the default EventBus. Every network call is enqueued, so results reach
 * listeners only through EventBus posts, never through return values.
 */
package com.pelmebex.android.login.tasks;

import android.content.SharedPreferences;
import android.util.Log;

import com.bugsnag.android.BeforeNotify;
import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Error;
import com.bugsnag.android.Severity;
import com.pelmebex.android.analytics.AnalyticsDelegate;
import com.pelmebex.android.common.model.Account;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.common.model.UserCourse;
import com.pelmebex.android.login.model.LoginResponse;
import com.pelmebex.android.login.model.UserCoursesResponse;
import com.pelmebex.android.login.model.UserResponse;
import com.pelmebex.android.stats.StatsCfgManager;
import com.pelmebex.stats.IStatsSyncCallback;

import java.util.Date;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginManager {
    static private final String TAG = "LoginManager";

    /**
     * Preference keys; the saved-at value is wall-clock milliseconds from Date.getTime().
     */
    static final String API_TOKEN = "apiToken";
    static final String API_TOKEN_SAVED_AT = "apiTokenSavedAt";
    static final String FREE_TRIAL_MODE = "freeTrialMode";
    /**
     * 21 * 24 * 60 * 60 * 1000 = 1,814,400,000 ms.
     */
    public static final long TOKEN_LIFETIME = (21L * 24 * 60 * 60 * 1000); // 3 weeks in milliseconds


    /**
     * Values returned by getLoggedInStatus.
     */
    public static final int LOGGED_IN = 1;
    public static final int TOKEN_EXPIRED = 2;
    public static final int LOGGED_OUT = 3;


    private IApiEndpoint apiInterface;
    private SharedPreferences sharedPreferences;
    private final StatsCfgManager statsCfgManager;
    private User loggedInUser;
    private AnalyticsDelegate analyticsDelegate;

    public LoginManager(SharedPreferences sharedPreferences, IApiEndpoint loginApiService, StatsCfgManager statsCfgManager,
                        AnalyticsDelegate analyticsDelegate) {
        this.sharedPreferences = sharedPreferences;
        this.apiInterface = loginApiService;
        this.statsCfgManager = statsCfgManager;
        // Registers this manager with the stats manager, so the two objects refer to each other
        // from construction on.
        statsCfgManager.setLoginManager(this);
        this.analyticsDelegate = analyticsDelegate;

    }

    /**
     * Answers from local preferences alone, but also starts an asynchronous user refresh. A valid
     * token refreshes quietly. An expired one refreshes with notify, so listeners later receive
     * either the success event or an INVALID_TOKEN failure. The initial TOKEN_EXPIRED is
     * overwritten in every branch.
     */
    public int getLoggedInStatus() {
        int loginStatus = TOKEN_EXPIRED;
        if (getApiToken() != null) {
            if (!isApiTokenExpired()) {
                loginStatus = LOGGED_IN;
                // The returned LOGGED_IN can be out of date: if this refresh gets a 401, the token
                // is invalidated only afterwards.
                updateUser(false);
            } else {
                loginStatus = TOKEN_EXPIRED;
                updateUser(true);
            }
        } else {
            loginStatus = LOGGED_OUT;
        }
        return loginStatus;
    }

    /**
     * The outcome is delivered asynchronously through onLoginResponse; nothing is returned to the
     * caller.
     */
    public void logIn(final String login, final String password, Integer accountId) {
        Call<LoginResponse> loginResponseCall = apiInterface.sendLoginRequest(login, password, accountId);

        loginResponseCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse loginResponse = response.body();
                // Retrofit gives a null body for non-2xx responses, which become a failure with a
                // null status message.
                if (loginResponse == null) {
                    loginResponse = new LoginResponse();
                    loginResponse.setSuccess(false);
                }
                onLoginResponse(loginResponse);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Any transport failure is reported to Bugsnag and surfaced as
                // NO_INTERNET_CONNECTION.
                Bugsnag.notify(t, Severity.WARNING);
                LoginResponse loginResponse = new LoginResponse();
                loginResponse.setSuccess(false);
                loginResponse.setStatusMessage(LoginResponse.STATUS_MESSAGE_NO_INTERNET_CONNECTION);
                onLoginResponse(loginResponse);
            }
        });
    }

    /**
     * Caches the user until logOut clears it. In trial mode a placeholder user is only built in
     * memory here; otherwise the user is looked up by the stored token and may be null if none is
     * stored.
     */
    public User getUser() {
        if (loggedInUser == null) {
            if (getFreeTrialMode()) {
                //if there is no logged in user yet because we are in freeTrialMode, dummy up a logged in user
                loggedInUser = new User();
                loggedInUser.setApiToken("TrialApiToken");
                loggedInUser.setIsFreeTrialUser(true);
            } else {
                //not in freeTrialMode
                loggedInUser = User.getByApiToken(getApiToken());
            }
        }
        return loggedInUser;
    }

    private void onLoginResponse(LoginResponse loginResponse) {
        if (loginResponse.isSuccess()) {
            // logOut must come first. It removes API_TOKEN and shuts down stats, so running it
            // after saveToken would wipe the new token. Success is not posted here but only after
            // updateUser and the course fetch complete.
            logOut();
            saveToken(loginResponse.getApiToken());
            updateUser(true);
        } else {
            EventBus.getDefault().post(loginResponse);
        }

    }

    private void onUserResponse(UserResponse userResponse, boolean notify) {
        if (userResponse != null && userResponse.isSuccess()) {
            // Re-saves the same token with the current time, so every successful user fetch
            // restarts the three-week lifetime: a token saved on day 0 and refreshed on day 20
            // expires on day 41.
            saveToken(getApiToken());
            updateStats();
            updateUserCourses(notify);
        } else {
            Log.e(TAG, "userResponse failed!");
        }
    }

    /**
     * Posts the success event that login listeners wait for.
     */
    private void onUserCoursesResponse(UserCoursesResponse userCoursesResponse) {
        if (userCoursesResponse != null && userCoursesResponse.isSuccess()) {
            LoginResponse response = new LoginResponse();
            response.setSuccess(true);
            EventBus.getDefault().post(response);
        } else {
            Log.d(TAG, "userCourseResponse failed!");
        }
    }

    /**
     * Clears only local state and stops stats; no request is sent to the server.
     */
    public void logOut() {
        setFreeTrialMode(false);
        loggedInUser = null;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(API_TOKEN);
        editor.remove(API_TOKEN_SAVED_AT);
        editor.apply();
        statsCfgManager.shutDown();
    }

    private void updateUserCourses(final boolean notify) {
        Call<UserCoursesResponse> getAllowedCoursesCall = apiInterface.getAllowedCourses(getApiToken());
        getAllowedCoursesCall.enqueue(new Callback<UserCoursesResponse>() {
            @Override
            public void onResponse(Call<UserCoursesResponse> call, Response<UserCoursesResponse> response) {
                // A null body posts nothing even when notify is true, so a waiting listener gets
                // no event.
                if (response.body() == null) {
                    Log.e("updateUserCourses", "Failed to retrieve userCourses");
                    return;
                }
                Log.d("updateUserCourses", "UserCourses received: " + response.body().toString());
                // Stores the courses against getUser(), the cached or token-looked-up user.
                UserCourse.updateUserCoursesForUser(response.body().getCourses(), getUser());
                if (notify) {
                    onUserCoursesResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<UserCoursesResponse> call, Throwable t) {
                Bugsnag.notify(t, Severity.WARNING);
                Log.e("updateUserCourses", "Failed to retrieve userCourses");
            }
        });
    }

    private void updateUser(final boolean notify) {
        Call<UserResponse> userResponseCall = apiInterface.getUser(getApiToken());
        userResponseCall.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // isSuccessful covers HTTP 2xx only.
                if (response.isSuccessful()) {
                    Log.d("updateUser", "User received: " + response.body().toString());
                    // update User
                    Account account = response.body().getUser().getAccount();
                    response.body().getUser().setAccount(account);
                    // Attaches the locally stored token so getUser can later find this saved user
                    // with User.getByApiToken.
                    response.body().getUser().setApiToken(getApiToken());
                    response.body().getUser().saveOrUpdate();

                    // Record the user's UUID
                    String uuid = response.body().getUser().getUuid();
                    // Adds the UUID to later Bugsnag error reports; a further callback is
                    // registered on each successful fetch.
                    Bugsnag.beforeNotify(new BeforeNotify() {
                        @Override
                        public boolean run(Error ps) {
                            ps.addToTab("User", "UUID", uuid);
                            return true;
                        }
                    });

                    onUserResponse(response.body(), notify);

                    analyticsDelegate.loginSuccessful(response.body().getUser());
                } else if (response.code() == 401) {
                    invalidateToken();
                    if (notify) {
                        LoginResponse loginResponse = new LoginResponse();
                        loginResponse.setSuccess(false);
                        loginResponse.setStatusMessage(LoginResponse.STATUS_MESSAGE_INVALID_TOKEN);
                        EventBus.getDefault().post(loginResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                Bugsnag.notify(t, Severity.WARNING);
                Log.e("updateUser", "Failed to retrieve user");
            }
        });
    }

    private void updateStats() {
        // we are logged in, start the statsCfgManager
        statsCfgManager.start();
        statsCfgManager.getNewUserStats().synchronize(new IStatsSyncCallback() {
            @Override
            public void onCompletion(Set<Integer> courseIds) {
                Log.d(TAG, "Stats sync succeded!");
            }

            @Override
            public void onFailure(Object reason) {
                Log.d(TAG, "Stats sync failed!");
                Bugsnag.leaveBreadcrumb("Stats sync failed at login!");
                Bugsnag.notify((Exception) reason, Severity.WARNING);
            }
        });
    }


    // getters and setter
    public String getApiToken() {
        return sharedPreferences.getString(API_TOKEN, null);
    }

    public boolean isApiTokenExpired() {
        // Expiry is save time plus lifetime compared with now. A missing save time defaults to 0,
        // giving 1,814,400,000 ms after the epoch, which is long past, so the result is true; the
        // same holds after invalidateToken.
        long savedAt = sharedPreferences.getLong(API_TOKEN_SAVED_AT, 0) + TOKEN_LIFETIME;
        return new Date().getTime() >= savedAt;
    }

    private void saveToken(String apiToken) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(API_TOKEN, apiToken);
        // Every token write also stamps the time, and isApiTokenExpired measures from this stamp.
        editor.putLong(API_TOKEN_SAVED_AT, new Date().getTime());
        editor.apply();
    }

    private void invalidateToken() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The token string remains, so getApiToken still returns it.
        editor.putLong(API_TOKEN_SAVED_AT, 0);
        editor.apply();
    }

    private boolean getFreeTrialMode() {
        return sharedPreferences.getBoolean(FREE_TRIAL_MODE, false);
    }

    public void setFreeTrialMode(boolean freeTrialMode) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FREE_TRIAL_MODE, freeTrialMode);
        editor.apply();
    }

    /**
     * Posts the response unchanged, success or failure, for listeners to inspect. A transport
     * failure is only logged, so no event is posted in that case.
     */
    public void forgotPassword(String userOrEmail, Integer selectedAccountId) {
        Call<LoginResponse> sendFogotPasswordCall = apiInterface.sendForgotPasswordRequest(userOrEmail, selectedAccountId);
        sendFogotPasswordCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse loginResponse = response.body();
                if (loginResponse == null) {
                    loginResponse = new LoginResponse();
                    loginResponse.setSuccess(false);
                }
                EventBus.getDefault().post(loginResponse);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Bugsnag.notify(t, Severity.WARNING);
                Log.e("forgotPassword", "Forgot password call failed");
            }
        });
    }


}
