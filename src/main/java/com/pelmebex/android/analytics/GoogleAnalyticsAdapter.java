package com.pelmebex.android.analytics;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Severity;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.pelmebex.android.MangoApp;
import com.pelmebex.android.R;
import com.pelmebex.android.auth.login.NewUser;
import com.pelmebex.android.content.data.courses.Course;
import com.pelmebex.android.content.data.courses.RealmCourseDAO;
import com.pelmebex.android.content.data.dialects.Dialect;
import com.pelmebex.android.content.data.lessons.Lesson;
import com.pelmebex.android.content.data.lessons.Slide;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Funnels app analytics events and screen views to the shared Google Analytics tracker, attaching
 * course, lesson and account custom dimensions.
 */
@Singleton
public class GoogleAnalyticsAdapter {

    @Inject
    MangoApp app;

    @Inject
    Tracker tracker;

    @Inject
    RealmCourseDAO courseDao;

    public GoogleAnalyticsAdapter() {
        // Fields are filled here rather than through constructor injection, so app, tracker and
        // courseDao can be used only after this call returns.
        MangoApp.appComponent.inject(this);
    }

    /**
     * Each null argument is simply left unset on the hit, and a null dimensions map adds no custom
     * dimensions.
     */
    private HitBuilders.EventBuilder buildEventBuilder(String category, String action, String label, Map<Integer, String> dimensions) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

        if (category != null) {
            builder.b(category);
        }
        if (action != null) {
            builder.a(action);
        }
        if (label != null) {
            builder.c(label);
        }
        if (dimensions != null) {
            for (Map.Entry<Integer, String> entry : dimensions.entrySet()) {
                builder.setCustomDimension(entry.getKey(), entry.getValue());
            }
        }

        return builder;
    }

    private Map<Integer, String> addCourseDimensions(Course course, @Nullable Map<Integer, String> dimensions) {
        if (dimensions == null) {
            dimensions = new HashMap<>();
        }

        // Dimension indexes come from integer resources, so the index sent for a field is whatever
        // the resource holds, not a constant in code.
        dimensions.put(app.getResources().getInteger(R.integer.ga_dimension_course_value), course.getLocalizedTitle());
        // Writes into the same map, so the target language dimension always travels with the
        // course dimension.
        addDialectDimension(course.getTargetDialect(), dimensions);

        return dimensions;
    }

    private Map<Integer, String> addDialectDimension(Dialect dialect, @Nullable Map<Integer, String> dimensions) {
        if (dimensions == null) {
            dimensions = new HashMap<>();
        }

        dimensions.put(app.getResources().getInteger(R.integer.ga_dimension_target_language_value), dialect.getLocalizedName());

        return dimensions;
    }

    private Map<Integer, String> buildSlideDimensions(Lesson lesson, Slide slide, boolean autoplay) {
        Map<Integer, String> dimensions = new HashMap<>();

        // A slide subtype wins over its type; the type is reported only when the subtype is null.
        dimensions.put(app.getResources().getInteger(R.integer.ga_dimension_slide_type_value),
                (slide.getSubtype()==null) ? slide.getType() : slide.getSubtype());

        return addLessonDimensions(lesson, autoplay, dimensions);
    }

    /**
     * Any failure inside the try, such as a missing course, is printed and swallowed, so the map
     * may come back with only some lesson dimensions filled in.
     */
    private Map<Integer, String> addLessonDimensions(Lesson lesson, boolean autoplay, @Nullable Map<Integer, String> dimensions) {
        if (dimensions == null) {
            dimensions = new HashMap<>();
        }

        Realm realm = null;
        try {
            // A Realm instance is opened only for the course lookup and is always closed in the
            // finally block.
            realm = Realm.getDefaultInstance();

            // Course dimensions are added first; if the lookup throws, the unit, chapter, lesson
            // and autoplay entries are skipped.
            addCourseDimensions(courseDao.getCourse(realm, lesson.getCourseId()), dimensions);
            Resources res = app.getResources();
            dimensions.put(res.getInteger(R.integer.ga_dimension_unit_value), String.valueOf(lesson.getUnitNumber()));
            dimensions.put(res.getInteger(R.integer.ga_dimension_chapter_value), String.valueOf(lesson.getChapterNumber()));
            dimensions.put(res.getInteger(R.integer.ga_dimension_lesson_value), String.valueOf(lesson.getLessonNumber()));
            dimensions.put(res.getInteger(R.integer.ga_dimension_autoplay_value),
                    autoplay ? app.getString(R.string.ga_autoplay_on) : app.getString(R.string.ga_autoplay_off));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                try {
                    // Errors while closing are ignored so they cannot hide the result already
                    // built.
                    realm.close();
                } catch (Exception e) {}
            }
        }


        return dimensions;
    }

    private void sendEvent(HitBuilders.EventBuilder builder) {
        tracker.send(builder.build());
    }

    private void sendScreenView(HitBuilders.ScreenViewBuilder builder) {
        tracker.send(builder.build());
    }

    public void trackAccountLinked() {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_link_account),
                        app.getString(R.string.ga_event_label_successfully_linked),
                        null,
                        null));
    }

    public void initialize(Context context) {
        // Runs the Google Analytics setup on an IO thread; failures are reported to Bugsnag as
        // warnings, never thrown to the caller.
        Completable.create(emitter -> {
            try {
                GoogleAnalytics.getInstance(context).b(true);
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

    public void trackUserLogin(NewUser user) {
        try {
            // A null user or a null account sends nothing and only files a warning; the message
            // includes the UUID when the user exists.
            if (user == null || user.getAccount() == null) {
                if (user == null) {
                    Bugsnag.notify(new IllegalArgumentException("user info incomplete."), Severity.WARNING);
                } else {
                    Bugsnag.notify(new IllegalArgumentException("user account info incomplete. User UUID: " + user.getUuid()), Severity.WARNING);
                }
            } else {
                Map<Integer, String> dimensions = new HashMap<>();
                Resources res = app.getResources();

                // These account dimensions are collected but never attached to the login event
                // below, which passes null dimensions.
                dimensions.put(res.getInteger(R.integer.ga_dimension_account_name_value), user.getAccount().getName());
                dimensions.put(res.getInteger(R.integer.ga_dimension_account_state_value), user.getAccount().getAccountState());
                dimensions.put(res.getInteger(R.integer.ga_dimension_account_type_value), user.getAccount().getAccountType());

                // Sets the user ID on the tracker itself, so it applies to every later hit from
                // this tracker, not just this login event.
                tracker.set("&uid", user.getUuid());

                sendEvent(
                        buildEventBuilder(app.getString(R.string.ga_event_category_login_event),
                                app.getString(R.string.ga_event_action_login_successful),
                                null,
                                null));
            }
        } catch (Throwable e) {
            Bugsnag.notify(e, Severity.WARNING);
        }
    }

    public void trackLanguageSelection(Dialect sourceDialect, Dialect targetDialect) {
        Dialect nextDialect;
        String actionStringId;

        // When the source dialect is the English locale, the event reports the target dialect
        // under the source-language action; otherwise it reports the source dialect under the
        // target-language action.
        if (sourceDialect.getLocale().equals(Dialect.Companion.getENGLISH_DIALECT_LOCALE())) {
            nextDialect = targetDialect;
            actionStringId = app.getString(R.string.ga_event_action_source_language);
        } else {
            nextDialect = sourceDialect;
            actionStringId = app.getString(R.string.ga_event_action_target_language);
        }

        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_select_language),
                        actionStringId,
                        nextDialect.getLocalizedName(),
                        null));
    }

    public void trackLinkAccountFailure(String errorMsg) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_link_account),
                        app.getString(R.string.ga_event_label_link_account_fail),
                        errorMsg,
                        null));
    }

    public void trackSubscriptionFailure(String failureReason, String subscriptionType) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_subscription_unsuccessful),
                        failureReason,
                        subscriptionType,
                        null));
    }

    public void trackScreenView(String screenName, boolean autoplay, Slide slide, Lesson lesson) {
        // Sets the screen name on the tracker before the hit is built, so later hits also carry
        // this name until it is changed.
        tracker.g(screenName);

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        // Builds the dimensions from the slide, the lesson and the lesson's course; a failed
        // course lookup still sends the hit with fewer dimensions.
        Map<Integer, String> dimensions = buildSlideDimensions(lesson, slide, autoplay);

        for (Map.Entry<Integer, String> entry : dimensions.entrySet()) {
            builder.setCustomDimension(entry.getKey(), entry.getValue());
        }

        sendScreenView(builder);
    }

    public void trackNarratorChange(boolean enable) {
        // The on/off text is sent as the event label, and the action stays fixed.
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

    public void trackLoginFailure(String errorMsg) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_login_event),
                        app.getString(R.string.ga_event_action_login_unsuccessful),
                        errorMsg,
                        null));
    }

    public void trackRegistrationFailure(String errorMsg) {
        sendEvent(
                buildEventBuilder(app.getString(R.string.ga_event_category_signup_event),
                        app.getString(R.string.ga_event_action_registration_failed),
                        errorMsg,
                        null));
    }

    public void trackVoiceRecording(String recordingFile) {
        sendEvent(buildEventBuilder(app.getString(R.string.ga_event_category_slide_event),
                app.getString(R.string.ga_event_action_slide_event_record_voice),
                recordingFile,
                null));
    }

}
