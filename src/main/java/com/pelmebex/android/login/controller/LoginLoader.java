/*
 * Runs a login on the loader's background thread and returns a LoginData whose success flag tells
 * the caller the outcome. In free mode it builds a local trial user; otherwise it posts the
 * credentials as JSON, then uses the returned API token to fetch the course and dialect catalogs,
 * the user's uuid, account and type, and the courses the user may open. Every path that gets this
 * far ends in handleLoginData, which merges the server data with the local database and saves the
 * user. Progress is reported as string resource ids, posted on the main thread to an optional
 * listener. setCredentials must be called before the load starts, because loadInBackground reads
 * only those fields.
 */
package com.pelmebex.android.login.controller;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.inject.Inject;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.db.MangoDatabase;
import com.pelmebex.android.common.http.MangoHttpClient;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.LastUpdated;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.common.util.URLHelper;
import com.pelmebex.android.login.model.LoginData;
import com.pelmebex.android.signUp.controller.UserInformationHandler;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import roboguice.content.RoboAsyncTaskLoader;

public class LoginLoader extends RoboAsyncTaskLoader<LoginData> {

    private static final String TAG = "LoginLoader";
    /**
     * Injected by RoboGuice; used only to record the uuid returned by the user-information
     * request.
     */
    @Inject
    MangoApplication app;

    /**
     * Shared by all request methods and replaced with a new client before each request.
     */
    MangoHttpClient client;
    private String username;
    private String password;
    private String accountId;
    private OnLoadUpdate listener;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread even though the load
     * runs in the background.
     */
    private Handler handler;
    private LastUpdated lastUpdatedAt;
    private boolean isFreeMode;

    public LoginLoader(Context context) {
        super(context);
        this.handler = new Handler(context.getMainLooper());
    }

    /**
     * Holds what the next load reads. A null accountId leaves account_id out of the login body,
     * lastUpdatedAt is passed to the course and dialect path builders, and isFreeMode skips the
     * network login entirely.
     */
    public void setCredentials(String username, String password, String accountId, LastUpdated lastUpdatedAt, boolean isFreeMode) {
        this.username = username;
        this.password = password;
        this.accountId = accountId;
        this.lastUpdatedAt = lastUpdatedAt;
        this.isFreeMode = isFreeMode;
    }

    public void setListener(OnLoadUpdate listener) {
        this.listener = listener;
    }

    /**
     * The listener is checked again inside the Runnable because setListener may clear it between
     * posting and running. With no listener, nothing is posted.
     */
    private void postUpdate(final int message) {
        if (this.listener != null) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    if (LoginLoader.this.listener != null) {
                        LoginLoader.this.listener.onUpdate(message);
                    }
                }
            });
        }
    }

    @SuppressWarnings("unused")
    @Override
    public LoginData loadInBackground() {
        // Stays null if the request body cannot be built; the caller receives null rather than an
        // unsuccessful LoginData.
        LoginData returnData = null;
        postUpdate(R.string.logging_in);
        HttpPost httpPost = new HttpPost(URLHelper.getLoginPath());
        LoginResponseHandler loginResponseHandler = new LoginResponseHandler(getContext());
        // Free mode sends no login request. The catalog requests carry the trial user's token, and
        // passing null allowed courses makes handleLoginData pick the trial courses itself.
        if (isFreeMode) {
            returnData = new LoginData();
            User freeUser = createFreeUser();
            returnData.user = freeUser;
            getServerCourses(returnData);
            getServerDialects(returnData);
            returnData.setIsSuccess(true);
            returnData = handleLoginData(returnData, null);
        } else {
            try {
                // Body is {"login", "password"}, plus "account_id" only when one was supplied.
                JSONObject paramsObject = new JSONObject();
                paramsObject.put("login", username);
                paramsObject.put("password", password);
                if (accountId != null) {
                    paramsObject.put("account_id", accountId);
                }
                httpPost.setEntity(new StringEntity(paramsObject.toString(), "UTF-8"));
                httpPost.setHeader("Content-Type", "application/json");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
                return returnData;
            } catch (JSONException e) {
                e.printStackTrace();
                return returnData;
            }
            client = new MangoHttpClient();
            // A null or unsuccessful result skips every following request and is returned
            // unchanged, so the caller can read the ambiguity or message fields set by
            // LoginResponseHandler.
            returnData = (LoginData) client.executeRequest(httpPost, loginResponseHandler);
            if (returnData != null && returnData.getIsSuccess()) {
                User user = returnData.user;
                // The login reply carries only the token, so the email and password typed by the
                // user are stored on the user here.
                user.email = username;
                user.password = password;
                user.setIsFreeTrialUser(false);
                postUpdate(R.string.loading_languages);
                // Catalog failures do not fail the login; the library keeps whatever maps it
                // already had.
                getServerCourses(returnData);
                getServerDialects(returnData);

                // FILL OUT ACCOUNT, TYPE AND UUID!
                LoginData dataWithUuid = getUuidForUser(returnData);
                // Without a uuid the user cannot be saved, so the login is marked failed here.
                if (dataWithUuid == null) {
                    returnData.setIsSuccess(false);
                    return returnData;
                }
                // Only account, type and uuid are copied; the token from the login reply stays on
                // returnData.user.
                returnData.user.setAccount(dataWithUuid.user.getAccount());
                returnData.user.setType(dataWithUuid.user.getType());
                returnData.user.setUuid(dataWithUuid.user.getUuid());
                HashMap<Integer, Course> userCourseData = getUserCourses(returnData);
                // Null means the request itself failed. An empty map is not a failure: the login
                // continues and the user gets no courses.
                if (userCourseData == null) {
                    returnData.setIsSuccess(false);
                    return returnData;
                }
                returnData = handleLoginData(returnData, userCourseData);
            }
        }

        return returnData;
    }

    /**
     * Free user needs to contain a library object (setting the dialects and courses to empty maps).
     * We are also adding required hardcoded values for email, apiToken, uuid and isFreeTrialUser.
     *
     * @return user: Free user object.
     */
    private User createFreeUser() {
        User freeUser = new User();
        Library lib = new Library(getContext());
        HashMap<Integer, Course> freeCourses = new HashMap<>();
        HashMap<Integer, Dialect> freeDialects = new HashMap<>();
        lib.setCourses(freeCourses);
        lib.setDialects(freeDialects);
        freeUser.setLibrary(lib);

        freeUser.email = "freeUser@example.com";
        freeUser.setApiToken("FREE_USER");
        freeUser.setUuid("FREE_USER_UUID");

        // handleLoginData checks this flag, together with a null allowed-courses map, to choose
        // the trial-course filter.
        freeUser.setIsFreeTrialUser(true);

        return freeUser;
    }

    /**
     * Course catalog fetched with the token already on data.user. The library's courses are
     * replaced only by a non-empty reply, so an empty or failed reply keeps the current map. Icons
     * are added to the library's cache rather than replacing it.
     */
    public HashMap<Integer, Course> getServerCourses(LoginData data) {
        StringBuilder urlString = new StringBuilder(URLHelper.getNewCoursePath(lastUpdatedAt));
        HttpGet httpGet = new HttpGet(urlString.toString());
        httpGet.setHeader("X-ApiToken", data.user.getApiToken());
        CourseResponseHandler courseResponseHandler = new CourseResponseHandler(getContext());
        client = new MangoHttpClient();
        Library serverCourseData = (Library) client.executeRequest(httpGet, courseResponseHandler);

        if (serverCourseData != null && serverCourseData.getCourses() != null && serverCourseData.getCourses().size() > 0) {
            data.user.getLibrary().setCourses(serverCourseData.getCourses());
        }
        if (serverCourseData != null && serverCourseData.getIconCache() != null && serverCourseData.getIconCache().size() > 0) {
            data.user.getLibrary().addIcon(serverCourseData.getIconCache());
        }

        // A failed request returns null.
        return serverCourseData != null ? serverCourseData.getCourses() : null;
    }

    /**
     * Fetches the user record with the token already obtained. Returns a separate LoginData whose
     * user carries the uuid, account and type, with the caller's token copied onto it; returns
     * null when there is no reply or no user.
     */
    public LoginData getUuidForUser(LoginData data) {
        StringBuilder urlString = new StringBuilder(URLHelper.getUserUuidPath());
        HttpGet httpGet = new HttpGet(urlString.toString());

        httpGet.setHeader("Content-Type", "application/json");
        // Set token value
        String apiToken = data.user.getApiToken();
        // Only whether the token is present is logged, never its value.
        Log.d(TAG, "apiToken is " + (apiToken != null ? "set" : "missing"));
        httpGet.setHeader("X-ApiToken", apiToken);

        UserInformationHandler userInformationHandler = new UserInformationHandler(getContext());
        client = new MangoHttpClient();
        LoginData returnedData = (LoginData) client.executeRequest(httpGet, userInformationHandler);
        // A reply other than 200 gives a LoginData with no user.
        if (returnedData == null || returnedData.user == null) {
            return null;
        }

        returnedData.user.setApiToken(data.user.getApiToken());
        // Records the new uuid application-wide before the caller copies it onto its own user.
        app.updateUuid(returnedData.user.getUuid());
        returnedData.user.setApiToken(data.user.getApiToken());

        return returnedData;
    }


    /**
     * Dialect catalog for the same lastUpdatedAt. Header and icon caches are added to the library,
     * and dialects are replaced only by a non-empty reply. Nothing is returned; everything is
     * written into data.user's library.
     */
    public void getServerDialects(LoginData data) {
        StringBuilder urlString = new StringBuilder(URLHelper.getNewDialectPath(lastUpdatedAt));
        HttpGet httpGet = new HttpGet(urlString.toString());
        httpGet.setHeader("X-ApiToken", data.user.getApiToken());
        DialectResponseHandler dialectResponseHandler = new DialectResponseHandler(getContext());
        client = new MangoHttpClient();
        Library dialectData = (Library) client.executeRequest(httpGet, dialectResponseHandler);

        if (dialectData != null && dialectData.getHeaderCache().size() > 0) {
            data.user.getLibrary().addHeader(dialectData.getHeaderCache());
        }
        if (dialectData != null && dialectData.getIconCache() != null && dialectData.getIconCache().size() > 0) {
            data.user.getLibrary().addIcon(dialectData.getIconCache());
        }
        if (dialectData != null && dialectData.getDialects() != null && dialectData.getDialects().size() > 0) {
            data.user.getLibrary().setDialects(dialectData.getDialects());
        }
    }

    /**
     * Courses this user may open, each with its unit limit and target dialect. handleLoginData
     * uses this map to narrow the full catalog.
     */
    public HashMap<Integer, Course> getUserCourses(LoginData data) {
        String urlString = URLHelper.getCoursesForUserPath();
        HttpGet httpGet = new HttpGet(urlString);
        httpGet.setHeader("X-ApiToken", data.user.getApiToken());
        UserCourseResponseHandler userCourseResponseHandler = new UserCourseResponseHandler(getContext());
        client = new MangoHttpClient();
        Library userCourseData = (Library) client.executeRequest(httpGet, userCourseResponseHandler);

        // Courses that failed to parse are already left out by the handler. A null reply returns
        // null here.
        return userCourseData != null ? userCourseData.getCourses() : null;
    }

    /**
     * Writes server courses into the database, narrows the library to the courses the user may
     * open, merges dialects and saves the user. Any exception sets success to false.
     */
    public LoginData handleLoginData(LoginData data, HashMap<Integer, Course> userAllowedCourses) {
        // The database is opened before any read, and it is closed in finally whether or not the
        // merge throws.
        MangoDatabase helper = MangoDatabase.getInstance(getContext());
        User user = data.user;

        try {
            helper.createOrOpenDatabase();
            Library library = user.getLibrary();
            HashMap<Integer, Course> serverCourses = library.getCourses();
            HashMap<Integer, Dialect> serverDialects = library.getDialects();
            HashMap<Integer, Dialect> dbDialects = helper.getAllDialects();
            HashMap<Integer, Course> dbCourses = helper.getAllCourses();
            HashMap<Integer, Course> userCourses = new HashMap<Integer, Course>();

            // For a trial user with no allowed list, the candidates are the stored courses, or the
            // server catalog when none are stored. Only those tagged "mobile_trial" are kept.
            // Example: stored courses 3 (untagged) and 7 (tagged mobile_trial) leave {7}.
            if (data.user.getIsFreeTrialUser() && userAllowedCourses == null) {
                if (dbCourses != null && !dbCourses.isEmpty()) {
                    userAllowedCourses = dbCourses;
                } else {
                    userAllowedCourses = serverCourses;
                }

                HashMap<Integer, Course> freeCourses = new HashMap<>();
                for (Map.Entry<Integer, Course> entry : userAllowedCourses.entrySet()) {
                    if (entry.getValue().getTagNames() != null) {
                        List<String> tagNames = Arrays.asList(entry.getValue().getTagNames());
                        if (tagNames.contains("mobile_trial")) {
                            freeCourses.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                userAllowedCourses = freeCourses;
            }

            // Each server course is merged into its stored copy when one exists, or stored as is;
            // either way it is committed and put back into dbCourses. After this loop, dbCourses
            // holds every server course.
            for (Course currentServerCourse : serverCourses.values()) {
                //if the server's course isn't in the database, add a new one, otherwise merge it
                Course updatedCourse;
                if (dbCourses.containsKey(currentServerCourse.getCourseId())) {
                    updatedCourse = (Course) dbCourses.get(currentServerCourse.getCourseId());
                    updatedCourse.mergeServerCourse(currentServerCourse);
                } else {
                    updatedCourse = currentServerCourse;
                }

                helper.commitCourse(updatedCourse);
                //update db courses, too, in case we're committing more than one
                //version of the course (see above assignment statement)
                dbCourses.put(updatedCourse.getCourseId(), updatedCourse);
            }

            // Only allowed courses that exist in dbCourses reach the library, and each takes its
            // unit limit from the allowed entry. Example: allowed {5: limit 2, 9: limit 4}, where
            // only 5 is stored, gives a library of {5} with unit limit 2.
            for (Course currentUserCourse : userAllowedCourses.values()) {
                if (dbCourses.containsKey(currentUserCourse.getCourseId())) {
                    Course userCourse = (Course) dbCourses.get(currentUserCourse.getCourseId());
                    userCourse.setUnitLimit(currentUserCourse.getUnitLimit());
                    userCourses.put(userCourse.getCourseId(), userCourse);
                }
            }

            library.setCourses(userCourses);

            //The db dialects are merged into the server dialects
            if (dbDialects.size() > 0) {
                for (Dialect dbDialect : dbDialects.values()) {
                    if (serverDialects.containsKey(dbDialect.getDialectId())) {
                        dbDialect.mergeServerDialect((Dialect) serverDialects.get(dbDialect.getDialectId()));
                    }
                    serverDialects.put(dbDialect.getDialectId(), dbDialect);
                }
            }

            library.setDialects(serverDialects);

            user.setLibrary(library);

            // The token is made available application-wide before the user is saved.
            MangoApplication.getInstance().setToken(data.user.getApiToken());

            // The returned user is re-read from the database by uuid, so the caller sees what was
            // actually stored. Success equals the commit result.
            boolean commitSuccess = helper.commitUser(user);
            data.user = helper.getUser(user.getUuid());

            data.setIsSuccess(commitSuccess);

        } catch (Exception e) {
            e.printStackTrace();
            data.setIsSuccess(false);
        } finally {
            helper.close();
        }

        return data;
    }


    /**
     * Receives string resource ids such as R.string.logging_in, always on the main thread.
     */
    public interface OnLoadUpdate {
        void onUpdate(int messageId);
    }

    /**
     * Stopping the loader cancels the background load, if one is running.
     */
    @Override
    protected void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

    @Override
    protected void onReset() {
        // Runs the base reset first, then cancels any running load.
        super.onReset();

        // Ensure the loader is stopped
        onStopLoading();
    }
}
