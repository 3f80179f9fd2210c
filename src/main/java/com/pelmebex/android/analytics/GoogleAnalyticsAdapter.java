/*
 * Turns app events such as logins, purchases, language choice, lesson progress and screen views
 * into Google Analytics hits, all sent through one injected Tracker. Each public method reads its
 * category, action and label strings from app resources and may gather custom dimensions keyed by
 * integer resource values. It then calls buildEventBuilder and sendEvent, while screen methods set
 * the tracker's screen name and send a ScreenViewBuilder. For lesson data, addLessonDimensions
 * fills one map, calling addCourseDimensions and addDialectDimension along the way, and looks up
 * the course through a Realm instance it opens and closes.
 */
package com.pelmebex.android.analytics;

import android.content.Context;
import android.content.res.Resources;

import android.support.annotation.Nullable;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Severity;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.pelmebex.android.R;
import com.pelmebex.android.lessons.Slide;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.auth.login.NewAccount;
import com.pelmebex.android.newdesigns.auth.login.NewUser;
import com.pelmebex.android.newdesigns.courses.Course;
import com.pelmebex.android.newdesigns.courses.RealmCourseDAO;
import com.pelmebex.android.newdesigns.dialects.Dialect;
import com.pelmebex.android.newdesigns.pathway.Lesson;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoogleAnalyticsAdapter implements AnalyticsInterface {

    /**
     * Application object used for every resource lookup, covering both the event strings and the
     * integer indexes of the custom dimensions.
     */
    @Inject
    MangoApp app;

    /**
     * Shared tracker that receives every hit; values set on it, the user id and the screen name,
     * stay on it and go with later hits.
     */
    @Inject
    Tracker googleAnalyticsTracker;

    /**
     * Finds a lesson's course by its number, used only inside addLessonDimensions.
     */
    @Inject
    RealmCourseDAO realmCourseDAO;

    public GoogleAnalyticsAdapter() {
        // Fields are filled here rather than through constructor injection, so app,
        // googleAnalyticsTracker and realmCourseDAO can be used only after this call returns.
        MangoApp.Companion.getMangoAppComponent().inject(this);
    }

    /**
     * Skips any part passed as null, so callers leave out a label or dimensions by passing null.
     * Each map entry becomes one custom dimension whose key is the dimension index, e.g. an entry
     * {idx → "X"} becomes setCustomDimension(idx, "X").
     */
    private HitBuilders.EventBuilder buildEventBuilder(String category, String action, String label, Map<Integer, String> dimensions) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

        if (category != null) {
            builder.setCategory(category);
        }
        if (action != null) {
            builder.setAction(action);
        }
        if (label != null) {
            builder.setLabel(label);
        }
        if (dimensions != null) {
            for (Map.Entry<Integer, String> entry : dimensions.entrySet()) {
                builder.setCustomDimension(entry.getKey(), entry.getValue());
            }
        }

        return builder;
    }

    /**
     * Writes into the caller's map when one is given, so several helpers can fill the same map;
     * with null it creates and returns a new one. The course title goes in first, then the
     * course's target dialect through addDialectDimension.
     */
    private Map<Integer, String> addCourseDimensions(Course course, @Nullable Map<Integer, String> dimensions) {
        if (dimensions == null) {
            dimensions = new HashMap<>();
        }

        dimensions.put(app.getResources().getInteger(R.integer.ga_dimension_course_value), course.getLocalizedTitle());
        addDialectDimension(course.getTargetDialect(), dimensions);

        return dimensions;
    }

    /**
     * Puts the dialect's localized name under the target-language index, mutating and returning
     * the given map, or a new one when it is null.
     */
    private Map<Integer, String> addDialectDimension(Dialect dialect, @Nullable Map<Integer, String> dimensions) {
        if (dimensions == null) {
            dimensions = new HashMap<>();
        }

        dimensions.put(app.getResources().getInteger(R.integer.ga_dimension_target_language_value), dialect.getLocalizedName());

        return dimensions;
    }

    /**
     * Starts a fresh map holding only the slide type, then has addLessonDimensions add the course,
     * dialect, unit, chapter, lesson and autoplay entries to it.
     */
    private Map<Integer, String> buildSlideDimensions(Lesson lesson, Slide slide, boolean autoplay) {
        Map<Integer, String> dimensions = new HashMap<>();

        // The subtype wins when present: type "A" with subtype null sends "A", while type "A" with
        // subtype "B" sends "B".
        dimensions.put(app.getResources().getInteger(R.integer.ga_dimension_slide_type_value),
                (slide.getSubtype()==null) ? slide.getType() : slide.getSubtype());

        return addLessonDimensions(lesson, autoplay, dimensions);
    }

    /**
     * Builds the entries shared by lesson, chapter and unit events. Because a map can be passed
     * in, slide-level entries put earlier stay in the result.
     */
    private Map<Integer, String> addLessonDimensions(Lesson lesson, boolean autoplay, @Nullable Map<Integer, String> dimensions) {
        if (dimensions == null) {
            dimensions = new HashMap<>();
        }

        // Declared outside the try so that finally closes it only if getDefaultInstance succeeded.
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            // Course entries come first. An exception here or in any later put is caught below and
            // ends the filling at that point, and the map is still returned, so the hit goes out
            // with fewer dimensions instead of failing.
            addCourseDimensions(realmCourseDAO.courseWithNumber(realm, lesson.getCourseNumber()), dimensions);
            Resources res = app.getResources();
            // Numbers are stored as decimal strings, e.g. unit 3 becomes "3".
            dimensions.put(res.getInteger(R.integer.ga_dimension_unit_value), String.valueOf(lesson.getUnitNumber()));
            dimensions.put(res.getInteger(R.integer.ga_dimension_chapter_value), String.valueOf(lesson.getChapterNumber()));
            dimensions.put(res.getInteger(R.integer.ga_dimension_lesson_value), String.valueOf(lesson.getNumber()));
            // The flag is sent as one of two resource strings, not as "true" or "false".
            dimensions.put(res.getInteger(R.integer.ga_dimension_autoplay_value),
                    autoplay ? app.getString(R.string.ga_autoplay_on) : app.getString(R.string.ga_autoplay_off));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Balances the getDefaultInstance call; an error while closing is swallowed so it
            // cannot replace the returned map.
            if (realm != null) {
                try {
                    realm.close();
                } catch (Exception e) {}
            }
        }


        return dimensions;
    }

    /**
     * Turns the builder into a hit and hands it to the shared tracker.
     */
    private void sendEvent(HitBuilders.EventBuilder builder) {
        googleAnalyticsTracker.send(builder.build());
    }

    private void sendScreenView(HitBuilders.ScreenViewBuilder builder) {
        googleAnalyticsTracker.send(builder.build());
    }

    /**
     * The successfully-linked string is passed in the action position, and the event has no label.
     */
    public void linkAccountSuccessful() {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_link_account),
                        app.getString(R.string.ga_event_label_successfully_linked),
                        null,
                        null));
    }

    /**
     * Runs the setup on an IO thread so the caller does not wait. Errors from getInstance or
     * setDryRun are passed to Bugsnag as warnings and end in the subscriber's error handler, so
     * nothing is thrown to the caller.
     */
    public void initialize(Context context) {
        Completable.create(emitter -> {
            try {
                // Puts the shared GoogleAnalytics instance for this context into dry-run mode.
                GoogleAnalytics.getInstance(context).setDryRun(true);
                emitter.onComplete();
            } catch (Throwable throwable) {
                Bugsnag.notify(throwable, Severity.WARNING);
                throwable.getMessage();
                emitter.onError(throwable);
            }
        }).subscribeOn(Schedulers.io())
          .subscribe(() -> {},
                       throwable -> Bugsnag.notify(throwable, Severity.WARNING));
    }

    @Override
    public void loginSuccessful(NewUser user) {
        try {
            if (user == null || user.getAccount() == null) {
                if (user == null) {
                    Bugsnag.notify(new IllegalArgumentException("user info incomplete."), Severity.WARNING);
                } else {
                    // The UUID identifies which user arrived without an account.
                    Bugsnag.notify(new IllegalArgumentException("user account info incomplete. User UUID: " + user.getUuid()), Severity.WARNING);
                }
            } else {
                Map<Integer, String> dimensions = new HashMap<>();
                Resources res = app.getResources();

                // Account name, state and type each get their own custom dimension, and they are
                // attached to this event only.
                dimensions.put(res.getInteger(R.integer.ga_dimension_account_name_value), user.getAccount().getName());
                dimensions.put(res.getInteger(R.integer.ga_dimension_account_state_value), user.getAccount().getAccountState());
                dimensions.put(res.getInteger(R.integer.ga_dimension_account_type_value), user.getAccount().getAccountType());

                // This value is set on the tracker and not on the event, so it goes with this hit
                // and with every later hit from the tracker. Setting it before sendEvent makes the
                // login event carry it.
                googleAnalyticsTracker.set("&uid", user.getUuid());

                sendEvent(
                        buildEventBuilder(app.getString(R.string.ga_event_category_login_event),
                                app.getString(R.string.ga_event_action_login_successful),
                                null,
                                dimensions));
            }
        } catch (Throwable e) {
            Bugsnag.notify(e, Severity.WARNING);
        }
    }

    public void selectLanguage(Dialect targetDialect, @Nullable Dialect sourceDialect) {
        Dialect nextDialect;
        String actionStringId;

        // When the target dialect is the English locale (an ESL course), the event reports the
        // source dialect under the source-language action; otherwise it reports the target dialect
        // under the target-language action.
        if (targetDialect.getLocale().equals(Dialect.Companion.getENGLISH_DIALECT_LOCALE())) {
            nextDialect = sourceDialect;
            actionStringId = app.getString(R.string.ga_event_action_source_language);
        } else {
            nextDialect = targetDialect;
            actionStringId = app.getString(R.string.ga_event_action_target_language);
        }

        // A null dialect, e.g. an English target with no source dialect, sends the event with no
        // label.
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_select_language),
                        actionStringId,
                        nextDialect == null ? null : nextDialect.getLocalizedName(),
                        null));
    }

    /**
     * The error message becomes the label; a null message sends no label.
     */
    public void trackLinkAccountFailure(String errorMsg) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_link_account),
                        app.getString(R.string.ga_event_label_link_account_fail),
                        errorMsg,
                        null));
    }

    /**
     * The subscription type is passed in the action position.
     */
    public void purchaseSuccessful(String subscriptionType) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_subscription_successful),
                        subscriptionType,
                        null,
                        null));
    }

    /**
     * Here the failure reason is the action and the subscription type is the label, the reverse of
     * purchaseSuccessful, where the type is the action.
     */
    public void purchaseUnsuccessful(String subscriptionType, String failureReason) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_subscription_unsuccessful),
                        failureReason,
                        subscriptionType,
                        null));
    }

    /**
     * The dimensions come from buildSlideDimensions, so each call also opens and closes a Realm to
     * look up the course.
     */
    public void trackScreen(String screenName, boolean autoplay, Slide slide, Lesson lesson) {
        // The name is stored on the tracker, so hits sent afterwards keep carrying it until
        // another trackScreen call replaces it.
        googleAnalyticsTracker.setScreenName(screenName);

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        Map<Integer, String> dimensions = buildSlideDimensions(lesson, slide, autoplay);

        for (Map.Entry<Integer, String> entry : dimensions.entrySet()) {
            builder.setCustomDimension(entry.getKey(), entry.getValue());
        }

        sendScreenView(builder);
    }

    @Override
    public void changeLearningModeEventChangeNarratorSettings(boolean enable) {
        // The flag chooses between the on and off action strings, which are then sent as the
        // label.
        String label = enable ?
                app.getString(R.string.ga_event_action_change_narrator_on) :
                app.getString(R.string.ga_event_action_change_narrator_off);
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_change_learning_mode),
                        app.getString(R.string.ga_event_action_change_narrator_settings),
                        label,
                        null));
    }

    public void trackSignupComplete() {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_signup_event),
                        app.getString(R.string.ga_event_action_registration_complete),
                        null,
                        null));
    }

    @Override
    public void loginUnsuccessful(String errorMsg) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_login_event),
                        app.getString(R.string.ga_event_action_login_unsuccessful),
                        errorMsg,
                        null));
    }

    /**
     * Shares the signup category with trackSignupComplete and adds the error message as the label.
     */
    public void registrationFailed(String errorMsg) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_signup_event),
                        app.getString(R.string.ga_event_action_registration_failed),
                        errorMsg,
                        null));
    }

    @Override
    public void slideEventRecordVoice(String recordingFile) {
        // The recording file name is sent as the label.
        sendEvent(buildEventBuilder(app.getString(R.string.ga_event_category_slide_event),
                app.getString(R.string.ga_event_action_slide_event_record_voice),
                recordingFile,
                null));
    }

    @Override
    public void appOpen() {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_app_event),
                        app.getString(R.string.ga_event_action_app_open),
                        null,
                        null));
    }

    @Override
    public void chapterEventLastSlideOfChapter(Lesson lesson, boolean learningModeEnabled) {
        // learningModeEnabled fills the autoplay dimension, so this event carries the same
        // dimensions as lessonEventLastSlide and unitEventLastSlideOfUnit; only the category and
        // action differ.
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_chapter_event),
                        app.getString(R.string.ga_event_action_last_slide_of_chapter),
                        null,
                        addLessonDimensions(lesson, learningModeEnabled, null)));
    }

    @Override
    public void findMangoPercentageOfLibrariesWithMango(int percentage) {
        // The percentage is sent as a decimal label, e.g. 42 becomes "42".
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_find_mango),
                        app.getString(R.string.ga_event_action_find_mango_percentage_of_libraries),
                        String.valueOf(percentage),
                        null));
    }

    @Override
    public void findMangoSearch(String searchTerm) {
        // The search term itself becomes the label, with the category shared with the other
        // find-mango events.
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_find_mango),
                        app.getString(R.string.ga_event_action_find_mango_search),
                        searchTerm,
                        null));
    }

    @Override
    public void findMangoSelect(String libraryName) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_find_mango),
                        app.getString(R.string.ga_event_action_find_mango_select),
                        libraryName,
                        null));
    }

    @Override
    public void findMangoUsedAllowLocation() {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_find_mango),
                        app.getString(R.string.ga_event_action_find_mango_used_allow_location),
                        null,
                        null));
    }

    @Override
    public void findMangoVisitWebsite(String libraryName) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_find_mango),
                        app.getString(R.string.ga_event_action_find_mango_visit_website),
                        libraryName,
                        null));
    }

    @Override
    public void forgotPasswordSuccessful() {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_forgot_password),
                        app.getString(R.string.ga_event_action_forgot_password_successful),
                        null,
                        null));
    }

    /**
     * The identifier may be a username, which must not go to Google Analytics, so the hit carries
     * no label.
     */
    @Override
    public void forgotPasswordUnsuccessful(String identifier) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_forgot_password),
                        app.getString(R.string.ga_event_action_forgot_password_unsuccessful),
                        null,
                        null));
    }

    @Override
    public void lessonEventLastSlide(Lesson lesson, boolean learningModeEnabled) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_lesson_event),
                        app.getString(R.string.ga_event_action_last_slide),
                        null,
                        addLessonDimensions(lesson, learningModeEnabled, null)));
    }

    @Override
    public void lessonEventRepeat(Lesson lesson, boolean learningModeEnabled) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_lesson_event),
                        app.getString(R.string.ga_event_action_repeat),
                        null,
                        addLessonDimensions(lesson, learningModeEnabled, null)));
    }

    /**
     * Only the number of matching accounts is sent, as the label.
     */
    @Override
    public void loginAmbiguous(List<NewAccount> accounts) {
        // An empty list sends the label "0".
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_login_event),
                        app.getString(R.string.ga_event_action_login_ambiguous),
                        String.valueOf(accounts.size()),
                        null));
    }

    @Override
    public void sessionTimeout() {
        // A timeout is reported under the login category, next to successful, failed and ambiguous
        // logins.
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_login_event),
                        app.getString(R.string.ga_event_action_session_timeout),
                        null,
                        null));
    }

    @Override
    public void slideEventAccessDeniedToMicrophone() {
        sendEvent(buildEventBuilder(app.getString(R.string.ga_event_category_slide_event),
                app.getString(R.string.ga_event_action_slide_event_access_denied_to_microphone),
                null,
                null));
    }

    @Override
    public void trackScreen(String screenName) {
        // Sends no custom dimensions, so only the screen name stored on the tracker identifies the
        // view.
        googleAnalyticsTracker.setScreenName(screenName);
        sendScreenView(new HitBuilders.ScreenViewBuilder());
    }

    @Override
    public void trackScreen(String screenName, Course course) {
        // Sends two dimensions: the course title and the course's target language.
        googleAnalyticsTracker.setScreenName(screenName);

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        for (Map.Entry<Integer, String> entry : addCourseDimensions(course, null).entrySet()) {
            builder.setCustomDimension(entry.getKey(), entry.getValue());
        }

        sendScreenView(builder);
    }

    @Override
    public void trackScreen(String screenName, Dialect dialect) {
        // Sends a single dimension, the dialect's localized name under the target-language index.
        googleAnalyticsTracker.setScreenName(screenName);

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        for (Map.Entry<Integer, String> entry : addDialectDimension(dialect, null).entrySet()) {
            builder.setCustomDimension(entry.getKey(), entry.getValue());
        }

        sendScreenView(builder);
    }

    @Override
    public void unitEventLastSlideOfUnit(Lesson lesson, boolean learningModeEnabled) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_unit_event),
                        app.getString(R.string.ga_event_action_last_slide_of_unit),
                        null,
                        addLessonDimensions(lesson, learningModeEnabled, null)));
    }
}
