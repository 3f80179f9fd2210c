/*
 * Wraps the Kochava Tracker for the app's analytics: start configures the tracker with the QA or
 * production app GUID and fills the tracking-header map with device identifiers, and the event
 * methods build custom attributes and send named events. Every method except getTrackingHeaders
 * runs its work inside Completable.create on the io scheduler, fire-and-forget, reporting failures
 * to Bugsnag as warnings. Where course details are needed, the method opens its own default Realm,
 * reads through the injected realmCourseDAO and closes it when done. The companion's internal
 * constants are shared with the subscriber classes in this package, which send the other events.
 */
package com.pelmebex.android.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.kochava.base.Tracker
import com.pelmebex.android.Constants
import com.pelmebex.android.MangoApp
import com.pelmebex.android.auth.login.LanguageProfile
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.auth.login.NewUser
import com.pelmebex.android.content.data.LearningExercise
import com.pelmebex.android.content.data.courses.RealmCourseDAO
import com.pelmebex.android.stats.StatsWrapper
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/**
 * Scoped as a singleton, so the header map filled by start is the same one every caller of
 * getTrackingHeaders sees.
 */
@Singleton
class KochavaAdapter @Inject constructor(private val context: Context) {

    companion object {
        private const val ATTR_ACCOUNT = "Account Type"
        private const val ATTR_ACCOUNT_NAME = "Linked Accounts Names"
        private const val ATTR_ACCOUNT_ID = "Linked Accounts IDs"
        private const val ATTR_ACCOUNT_TYPE = "Linked Account Type"
        private const val ATTR_LESSONS_COMPLETED = "Lessons Completed"
        private const val ATTR_LINKED_ACCOUNT = "Has Linked Accounts"
        private const val ATTR_TOTAL_SECONDS = "Total Time Spent"
        private const val ATTR_ALL_SOURCE_LANGUAGE_NAMES = "All Languages Selected"
        internal const val ATTR_SOURCE_LANGUAGE_NAME = "Source Language Name"
        private const val ATTR_TARGET_LANGUAGE_NAME = "Target Language Name"
        private const val ATTR_UNIT = "Unit"
        private const val ATTR_CHAPTER = "Chapter"
        private const val ATTR_LESSON = "Lesson"
        private const val ATTR_LAST_LANGUAGE_STUDIED = "Last Language Studied"
        internal const val ATTR_FIRST_LANGUAGE_STUDIED = "First Language Studied"
        internal const val ATTR_FIRST_LANGUAGE_CHOSEN = "First Language Chosen"
        internal const val EVENT_FIRST_LESSON_STARTED = "First_Lesson_Started"
        internal const val EVENT_PROFILE_CREATED = "Profile_Created"
        internal const val EVENT_VIEWED_UPGRADE_OPTIONS = "Viewed_Upgrade_Options"
        private const val EVENT_ACCOUNT_LINKED = "Account_Linked"
        private const val EVENT_LOGGED_IN = "Logged_In"
        private const val EVENT_LESSON_STARTED = "Lesson_Started"
        private const val ATTR_COURSE_NAME = "Course Name"

        private const val mangoProdAppGuid = "YOUR_KOCHAVA_PROD_APP_GUID"
        private const val mangoQAAppGuid = "YOUR_KOCHAVA_QA_APP_GUID"

        /**
         * Header names under which collectDeviceIds stores identifiers in trackingHeaders.
         */
        private const val ATTR_KOCHAVA_DEVICE_ID = "X-Kochava-device-id"
        private const val ATTR_KOCHAVA_ADID = "X-Kochava-adid"
        private const val ATTR_KOCHAVA_ANDROID_ID = "X-Kochava-android-id"

        internal const val ATTR_VIEWED_UPGRADE_OPTIONS = "Viewed Upgrade Options"

    }

    @Inject
    lateinit var realmCourseDAO: RealmCourseDAO

    init {
        // Fills the lateinit realmCourseDAO through the app component during construction, so it
        // is ready before any event method reads a course.
        MangoApp.mangoAppComponent.inject(this)
    }

    /**
     * Written only by collectDeviceIds on an io thread; the concurrent map lets other threads read
     * it without extra locking.
     */
    private val trackingHeaders: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    /**
     * Under do-not-track a new empty map is returned on every call, so callers see no identifiers
     * and anything written into the returned map is discarded; otherwise the live shared map comes
     * back.
     */
    fun getTrackingHeaders(): ConcurrentHashMap<String, String> {
        return if (LoginManager.doNotTrackSet()) {
            ConcurrentHashMap()
        } else {
            trackingHeaders
        }
    }

    /**
     * Fills obj with lesson totals, time and language names across every studied course, then adds
     * the languages of the most recently updated pinned profile's first course. Any exception,
     * including the NullPointerException thrown when a course id has no course or target dialect,
     * leaves this method after the finally block closes the Realm, so loggedIn sends nothing.
     * Duplicate names fold in the set: two courses with the same dialect name give one entry.
     */
    private fun addUserProperties(user: NewUser, obj: JSONObject): JSONObject {
        var realm: Realm? = null

        try {
            realm = Realm.getDefaultInstance()
            var totalLessons = 0L
            var totalSeconds = -1L
            val sourceLanguageNames: MutableSet<String> = mutableSetOf()

            for (courseId in StatsWrapper.studiedCourseIds()) {
                // Sums the completed lessons of each course; courses with 3 and 5 completed
                // lessons give 8.
                totalLessons += StatsWrapper.completedLessons(courseId).size
                totalSeconds += StatsWrapper.timeSpentMillis(courseId) / 1000 / 60

                realmCourseDAO.findCourse(realm!!, courseId)?.targetDialect?.let {
                    sourceLanguageNames.add(it.localizedName)
                } ?: throw java.lang.NullPointerException()
            }
            obj.put(ATTR_LESSONS_COMPLETED, totalLessons)
            obj.put(ATTR_TOTAL_SECONDS, totalSeconds)
            obj.put(ATTR_ALL_SOURCE_LANGUAGE_NAMES, sourceLanguageNames)

            user.userCourses
            val profilesByLoginDate = user.pinnedLanguageProfiles(realm!!)
            if (profilesByLoginDate.isNotEmpty()) {
                // Picks the entry with the latest updatedAt; a null updatedAt on any entry throws.
                // With profiles updated at 10 and 20, the one at 20 wins.
                val lastLoggedInProfile = profilesByLoginDate.entries.maxByOrNull { it.key.updatedAt!! }
                        ?: throw java.lang.NullPointerException()
                val profiles: MutableList<LanguageProfile> = ArrayList<LanguageProfile>()
                profiles.add(0, lastLoggedInProfile!!.key)
                // Only that single profile is passed, so courses[0] is the first course belonging
                // to the latest profile.
                val courses = realmCourseDAO.findCoursesForProfiles(realm, profiles)
                if (courses.isNotEmpty()) {
                    // JSONObject.put with a null value removes the key, so a missing dialect or
                    // name leaves the attribute out rather than storing null.
                    obj.put(ATTR_SOURCE_LANGUAGE_NAME, courses[0].sourceDialect?.localizedName)
                    obj.put(ATTR_TARGET_LANGUAGE_NAME, courses[0].targetDialect?.localizedName)
                    obj.put(ATTR_LAST_LANGUAGE_STUDIED, courses[0].targetDialect?.localizedName)
                }
            }
        } finally {
            // Close failures are reported but swallowed, so they never replace an exception
            // already leaving the try block.
            try {
                realm?.close()
            } catch (err: Throwable) {
                Bugsnag.notify(err, Severity.WARNING)
            }
        }
        return obj
    }

    /**
     * Returns the QA GUID when Constants.isQaEnvironment is true, otherwise the production one;
     * start hands the result to Tracker.Configuration.
     */
    private fun chooseAppGuid(): String {
        return if (Constants.isQaEnvironment()) mangoQAAppGuid else mangoProdAppGuid
    }

    /**
     * Must run off the main thread because AdvertisingIdClient.getAdvertisingIdInfo blocks and is
     * refused there; start calls it on the io scheduler. All steps share one try, so a failure
     * fetching the advertising id also skips the Android id. Writes go through getTrackingHeaders,
     * so under do-not-track they land in a throwaway map.
     */
    @SuppressLint("HardwareIds")
    private fun collectDeviceIds() {
        // Any failure here is reported through Bugsnag.notify below.
        try {
            // adds the Kochava device id to the Kochava X-Kochava-device-id
            val fullGuid: String = Tracker.getDeviceId()
            if (fullGuid.isNotBlank()) {
                getTrackingHeaders().put(ATTR_KOCHAVA_DEVICE_ID, fullGuid)
            }
            // adds the adid if it is not blank.
            // This obtains the advertising ID (if available) of the AAID
            val advertisingId: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (!advertisingId.id.isNullOrBlank()) {
                getTrackingHeaders()[ATTR_KOCHAVA_ADID] = advertisingId.id
            }
            // obtains the android id and adds it to the Kochava header with X-Kochava-android-id
            val androidId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            if (!androidId.isNullOrBlank()) {
                getTrackingHeaders()[ATTR_KOCHAVA_ANDROID_ID] = androidId
            }
        } catch (err: Throwable) {
            Bugsnag.notify(err, Severity.WARNING)
        }
    }

    /**
     * Builds three parallel lists with one entry per linked account at the same index (two linked
     * accounts give two entries in each), and sends them with the primary account type and a fixed
     * true linked flag. A null account, type, name or id makes a !! throw, which fails the
     * Completable and reaches Bugsnag with no event sent.
     */
    fun accountLinked(user: NewUser) {
        Completable.create { emitter ->
            val accountName: MutableList<String?> = ArrayList()
            val accountId: MutableList<Int> = ArrayList()
            val accountType: MutableList<String?> = ArrayList()

            var i = 0
            val len: Int = user.linkedAccounts.size

            while (i < len) {
                accountType.add(i, user.linkedAccounts[i]!!.accountType!!)
                accountName.add(i, user.linkedAccounts[i]!!.accountName!!)
                accountId.add(i, user.linkedAccounts[i]!!.accountId!!)
                i++
            }

            val json = JSONObject()
            // Without user.account the account-type attribute is simply absent from the event.
            if (user.account != null) {
                json.put(ATTR_ACCOUNT, user.account!!.accountType)
            }
            json.put(ATTR_ACCOUNT_NAME, accountName)
            json.put(ATTR_ACCOUNT_ID, accountId)
            json.put(ATTR_ACCOUNT_TYPE, accountType)
            json.put(ATTR_LINKED_ACCOUNT, true)

            Tracker.sendEvent(Tracker.Event(EVENT_ACCOUNT_LINKED).addCustom(json))

            emitter.onComplete()
        }
                .subscribeOn(Schedulers.io())
                .doOnError { err -> Bugsnag.notify(err, Severity.WARNING) }
                .subscribe()
    }

    /**
     * Looks up the exercise's course and sends the lesson-started event with source and target
     * language, unit, chapter, lesson and course title. The source name falls back to "Unknown",
     * but a missing course throws, which skips onComplete so only the doOnError path runs and
     * closes the Realm.
     */
    fun lessonStarted(learningExercise: LearningExercise) {
        // The instance is captured so that doOnComplete or doOnError can close it.
        var realm: Realm? = null
        // Realm instances are bound to the thread that opened them; doOnComplete and doOnError run
        // on the same io thread that signals the emitter, so the close stays on the opening
        // thread.
        Completable.create { emitter ->
            realm = Realm.getDefaultInstance()
            realmCourseDAO.findCourse(realm!!, learningExercise.courseId())?.let { course ->
                val sourceLangName = course.sourceDialect?.localizedName ?: "Unknown"
                Tracker.sendEvent(Tracker.Event(EVENT_LESSON_STARTED)
                        .addCustom(ATTR_SOURCE_LANGUAGE_NAME, sourceLangName)
                        .addCustom(ATTR_TARGET_LANGUAGE_NAME, learningExercise.targetLanguageName())
                        .addCustom(ATTR_UNIT, learningExercise.unit())
                        .addCustom(ATTR_CHAPTER, learningExercise.chapter())
                        .addCustom(ATTR_LESSON, learningExercise.lesson())
                        .addCustom(ATTR_COURSE_NAME, course.localizedTitle)
                )
                emitter.onComplete()
            } ?: throw java.lang.NullPointerException()
        }
                .subscribeOn(Schedulers.io())
                .doOnError { err -> Bugsnag.notify(err, Severity.WARNING); try { realm?.close() } catch (ex: Exception) { } }
                .doOnComplete { try { realm!!.close() } catch (ex: Exception) { } }
                .subscribe()
    }

    /**
     * Sends the logged-in event carrying only the attributes addUserProperties builds; if that
     * throws, sendEvent is never reached and the error goes to Bugsnag.
     */
    fun loggedIn(user: NewUser) {
        Completable.create { emitter ->
            val json = JSONObject()
            val event = Tracker.Event(EVENT_LOGGED_IN)

            // add user properties
            addUserProperties(user, json)

            Tracker.sendEvent(event.addCustom(json))
            emitter.onComplete()
        }
                .subscribeOn(Schedulers.io())
                .doOnError { err -> Bugsnag.notify(err, Severity.WARNING) }
                .subscribe()
    }

    /**
     * Only tells the Kochava tracker to limit ad tracking; it leaves trackingHeaders untouched,
     * and getTrackingHeaders hides them only once LoginManager reports do-not-track.
     */
    fun setDoNotTrack() {
        Completable.create { emitter ->
            Tracker.setAppLimitAdTracking(true)
            emitter.onComplete()
        }
                .subscribeOn(Schedulers.io())
                .doOnError { err -> Bugsnag.notify(err, Severity.WARNING) }
                .subscribe()
    }

    /**
     * Configures the tracker first, then collects device ids only while the map from
     * getTrackingHeaders is empty, so a later start does not collect again once ids are stored;
     * under do-not-track that map is always empty and nothing collected is kept.
     */
    fun start() {
        Completable.create { emitter ->
            val appGuid = chooseAppGuid()
            Tracker.configure(Tracker.Configuration(context).setAppGuid(appGuid))

            if (getTrackingHeaders().isEmpty()) {
                collectDeviceIds()
            }
            emitter.onComplete()
        }
                .subscribeOn(Schedulers.io())
                .doOnError { err -> Bugsnag.notify(err, Severity.WARNING) }
                .subscribe()
    }
}
