package com.pelmebex.android.analytics;

import android.app.Activity;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Severity;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.auth.linkedaccounts.LinkAccountResponse;
import com.pelmebex.android.newdesigns.auth.login.NewUser;
import com.pelmebex.android.newdesigns.courses.Course;
import com.pelmebex.android.newdesigns.courses.RealmCourseDAO;
import com.pelmebex.android.newdesigns.dialects.Dialect;
import com.pelmebex.android.newdesigns.pathway.Lesson;

import org.json.JSONException;
import org.json.JSONObject;

import io.realm.Realm;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sends app, login, language, lesson and subscription events to Mixpanel. Events about a user go
 * under that user's uuid; a null user sends nothing and only files a warning.
 */
@Singleton
public class MixPanelAdapter {

    /**
     * These are the names as they appear in Mixpanel. Renaming one starts a new event or property
     * there instead of continuing the old one.
     */
    private static final String EVENT_APP_OPEN = "App Open";
    private static final String EVENT_APP_CLOSE = "App Close";
    private static final String EVENT_LOGIN_SUCCESSFUL = "Login Successful";
    private static final String EVENT_LOGOUT_SUCCESSFUL = "Logout Successful";
    private static final String EVENT_LINK_ACCOUNT_SUCCESSFUL = "Link Account Successful";
    private static final String EVENT_LANGUAGE_SELECTED = "Language Selected";
    private static final String EVENT_STARTED_LESSON = "Started Lesson";
    private static final String EVENT_SUBSCRIPTION_PURCHASED = "Subscription Purchased";
    private static final String EVENT_VIEWED_UPGRADE_OPTIONS = "Viewed Upgrade Options";

    private static final String PROP_ACCOUNT_NAME = "Account Name";
    private static final String PROP_ACCOUNT_STATE = "Account State";
    private static final String PROP_ACCOUNT_TYPE = "Account Type";
    private static final String PROP_LINKED_ACCOUNT_NAME = "Linked Account Name";
    private static final String PROP_LINKED_ACCOUNT_TYPE = "Linked Account Type";
    private static final String PROP_TARGET_LANGUAGE = "Target Language";
    private static final String PROP_SOURCE_LANGUAGE = "Source Language";
    private static final String PROP_COURSE = "Course";
    private static final String PROP_UNIT = "Unit";
    private static final String PROP_CHAPTER = "Chapter";
    private static final String PROP_LESSON = "Lesson";
    private static final String PROP_SUBSCRIPTION_TYPE = "Subscription Type";

    @Inject
    MangoApp app;

    @Inject
    RealmCourseDAO realmCourseDAO;

    public MixPanelAdapter() {
        // Fields are filled here rather than through constructor injection, so app and
        // realmCourseDAO can be used only after this call returns.
        MangoApp.Companion.getMangoAppComponent().inject(this);
    }

    /**
     * Looked up on every call rather than kept in a field, so it always uses the instance the app
     * holds at that moment.
     */
    private MixpanelAPI mixpanel() {
        return app.getMixpanelInstance();
    }

    /**
     * Ties the events that follow to the user's uuid. Returns false, after a warning, when the user
     * is null.
     */
    private boolean identify(NewUser user) {
        if (user == null) {
            Bugsnag.notify(new IllegalArgumentException("user info incomplete."), Severity.WARNING);
            return false;
        }
        // The people profile is identified too, so the profile updates below go to the same user
        // as the events.
        mixpanel().identify(user.getUuid());
        mixpanel().getPeople().identify(user.getUuid());
        return true;
    }

    private void track(String event, JSONObject properties) {
        mixpanel().track(event, properties);
    }

    public void appOpen() {
        track(EVENT_APP_OPEN, null);
    }

    /**
     * Sent when the app goes to the background, so the queued events are flushed at once.
     */
    public void appClose() {
        track(EVENT_APP_CLOSE, null);
        mixpanel().flush();
    }

    public void loginSuccessful(NewUser user) {
        if (!identify(user)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            // Without an account the event still goes out with empty properties, and the profile
            // is left as it was.
            if (user.getAccount() != null) {
                properties.put(PROP_ACCOUNT_NAME, user.getAccount().getName());
                properties.put(PROP_ACCOUNT_STATE, user.getAccount().getAccountState());
                properties.put(PROP_ACCOUNT_TYPE, user.getAccount().getAccountType());
                // The account details also go on the people profile, so they stay with the user.
                mixpanel().getPeople().set(properties);
            }
            track(EVENT_LOGIN_SUCCESSFUL, properties);
        } catch (JSONException e) {
            Bugsnag.notify(e, Severity.WARNING);
        }
    }

    /**
     * The event goes out under the user who logs out; reset() then clears the uuid, so events after
     * the logout are not tied to that user.
     */
    public void logoutSuccessful(NewUser user) {
        if (!identify(user)) {
            return;
        }
        track(EVENT_LOGOUT_SUCCESSFUL, null);
        // Flushed before reset(), so the queued events leave while they are still tied to this
        // user.
        mixpanel().flush();
        mixpanel().reset();
    }

    public void linkAccountSuccessful(NewUser user, LinkAccountResponse linkAccountResponse) {
        if (!identify(user)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            // Only user is checked for null; linkAccountResponse must not be null, because a
            // NullPointerException is not caught here.
            properties.put(PROP_LINKED_ACCOUNT_NAME, linkAccountResponse.getAccountName());
            properties.put(PROP_LINKED_ACCOUNT_TYPE, linkAccountResponse.getAccountType());
            track(EVENT_LINK_ACCOUNT_SUCCESSFUL, properties);
        } catch (JSONException e) {
            Bugsnag.notify(e, Severity.WARNING);
        }
    }

    /**
     * A null source dialect sends the target language alone.
     */
    public void languageSelected(NewUser user, Dialect targetDialect, Dialect sourceDialect) {
        if (!identify(user)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            // targetDialect must not be null: unlike the source, it is read unconditionally, and a
            // NullPointerException is not caught.
            properties.put(PROP_TARGET_LANGUAGE, targetDialect.getLocalizedName());
            if (sourceDialect != null) {
                properties.put(PROP_SOURCE_LANGUAGE, sourceDialect.getLocalizedName());
            }
            track(EVENT_LANGUAGE_SELECTED, properties);
        } catch (JSONException e) {
            Bugsnag.notify(e, Severity.WARNING);
        }
    }

    /**
     * Shows a Mixpanel in-app notification for the identified user when one is waiting.
     */
    public void showNotificationIfAvailable(Activity activity) {
        // Needs no user: it acts for whoever identify last set.
        mixpanel().getPeople().showNotificationIfAvailable(activity);
    }

    /**
     * The course title is looked up by the lesson's course number; if the lookup fails, the event
     * still goes out with the unit, chapter and lesson numbers.
     */
    public void startedLesson(NewUser user, Lesson lesson) {
        if (!identify(user)) {
            return;
        }
        // Created outside the try, so the numbers already added are still sent when the course
        // lookup fails.
        JSONObject properties = new JSONObject();
        Realm realm = null;
        try {
            properties.put(PROP_UNIT, lesson.getUnitNumber());
            properties.put(PROP_CHAPTER, lesson.getChapterNumber());
            properties.put(PROP_LESSON, lesson.getNumber());

            // Closed in finally, so the instance is released even when the lookup or a put throws.
            realm = Realm.getDefaultInstance();
            Course course = realmCourseDAO.courseWithNumber(realm, lesson.getCourseNumber());
            // If courseWithNumber returns null, the NullPointerException here is caught below, and
            // the event goes out without course and target language.
            properties.put(PROP_COURSE, course.getLocalizedTitle());
            if (course.getTargetDialect() != null) {
                properties.put(PROP_TARGET_LANGUAGE, course.getTargetDialect().getLocalizedName());
            }
        } catch (Exception e) {
            Bugsnag.notify(e, Severity.WARNING);
        } finally {
            if (realm != null) {
                try {
                    // Any error on close is dropped, so the event below is still tracked.
                    realm.close();
                } catch (Exception e) {}
            }
        }
        // Outside the try, so it runs even when only part of the properties could be filled.
        track(EVENT_STARTED_LESSON, properties);
    }

    /**
     * No user is identified here, so the event and the profile property go to whoever was
     * identified last.
     */
    public void subscriptionPurchased(String subscriptionType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(PROP_SUBSCRIPTION_TYPE, subscriptionType);
            // Set on the profile as well as on the event, so the subscription type stays with the
            // user.
            mixpanel().getPeople().set(PROP_SUBSCRIPTION_TYPE, subscriptionType);
            track(EVENT_SUBSCRIPTION_PURCHASED, properties);
        } catch (JSONException e) {
            Bugsnag.notify(e, Severity.WARNING);
        }
    }

    public void viewedUpgradeOptions(NewUser user) {
        if (!identify(user)) {
            return;
        }
        track(EVENT_VIEWED_UPGRADE_OPTIONS, null);
    }
}
