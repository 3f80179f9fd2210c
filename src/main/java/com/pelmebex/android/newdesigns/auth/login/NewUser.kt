package com.pelmebex.android.newdesigns.auth.login

import android.util.Log
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.linkedaccounts.LinkAccountResponse
import com.pelmebex.android.newdesigns.courses.Course
import com.pelmebex.android.newdesigns.courses.RealmCourseDAO
import com.pelmebex.android.newdesigns.courses.RealmDialectDAO
import com.pelmebex.android.newdesigns.courses.filterUnallowedCoursesForCurrentUser
import com.pelmebex.android.newdesigns.dialects.Dialect
import com.pelmebex.android.newdesigns.subscriptions.Subscription
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.io.File
import javax.inject.Inject
import com.pelmebex.android.network.RetrofitUtil

/**
 * The signed-in user: the user of the API's user endpoint plus what the app keeps about the user
 * (token, account, allowed courses, language profiles, linked accounts, subscription). It is kept
 * on disk as JSON between sessions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class NewUser(
        @JsonProperty("api_token")
        var apiToken: String? = null,
        @JsonProperty("email")
        var email: String? = null,
        @JsonProperty("external_user_id")
        var externalUserId: String? = null,
        @JsonProperty("first_name")
        var firstName: String? = null,
        @JsonProperty("last_name")
        var lastName: String? = null,
        fullName: String? = null,
        @JsonProperty("username")
        var username: String? = null,
        @JsonProperty("uuid")
        var uuid: String? = null,
        @JsonProperty("has_linked_accounts")
        var hasLinkedAccounts: Boolean? = null,
        @JsonProperty("api_token_saved_at")
        var apiTokenSavedAt: Long = 0
) {
    /**
     * Defaults to the fullName argument, or "" without one, so it is never null.
     */
    @JsonProperty("name")
    var name: String = fullName ?: ""

    @JsonProperty("has_accepted_data_policy")
    var hasAcceptedDataPolicy: Boolean? = null

    @JsonProperty("parent_id")
    var parentId: Int? = null

    @JsonProperty("account")
    var account: NewAccount? = null

    /**
     * Not sent by the API; saved in the user file under its own property name.
     */
    var loginTimeStamp: Long = 0

    var statsSyncTimeStamp: Long = 0

    /**
     * Keyed by "<app>.<course>". Null until the allowed courses are loaded.
     */
    var userCourses: MutableMap<CourseId, NewUserCourse>? = null

    var languageProfiles: MutableList<LanguageProfile>? = null

    var unpinnedCourses: MutableSet<CourseId> = mutableSetOf()

    var linkedAccounts: MutableList<LinkAccountResponse> = mutableListOf()

    var subscription: Subscription? = null

    /**
     * Ignored by Jackson, so the DAOs are never written to or read from the user file.
     */
    @JsonIgnore
    @Inject
    lateinit var dialectDAO: RealmDialectDAO

    @JsonIgnore
    @Inject
    lateinit var courseDAO: RealmCourseDAO

    init {
        // Runs for every instance, including each one Jackson reads from the file. The app
        // component must exist before a NewUser is made.
        MangoApp.mangoAppComponent.inject(this)
    }

    /**
     * The token lasts [TOKEN_LIFETIME] from the later of login and the time it was saved.
     */
    @JsonIgnore
    fun isApiTokenExpired(): Boolean {
        // Logged in at t and saved at t + 1 day, the token expires at t + 22 days. With both
        // stamps at 0 it counts as expired.
        return System.currentTimeMillis() >= Math.max(loginTimeStamp, apiTokenSavedAt) + TOKEN_LIFETIME
    }

    fun hasSubscription(): Boolean = subscription != null

    /**
     * The lesson limit of the course; 0 means no limit.
     */
    fun getLessonLimitForCourse(courseId: CourseId): Int {
        // Also 0 when the courses are not loaded or the course is not among them.
        return userCourses?.get(courseId)?.lessonLimit ?: 0
    }

    /**
     * The dialects of the courses the user may take, sorted by name.
     */
    fun allDialects(realm: Realm): List<Dialect> {
        // An empty id list when no courses are loaded.
        return dialectDAO.allDialectsFromCourseIds(realm, userCourses?.keys?.toList() ?: listOf())
    }

    /**
     * The language profiles the user has not removed, each with the courses of it the user may
     * take and has not unpinned; profiles without such courses are left out.
     */
    fun pinnedLanguageProfiles(realm: Realm): Map<LanguageProfile, List<Course>> {
        // LinkedHashMap keeps the order of languageProfiles.
        val pinned = LinkedHashMap<LanguageProfile, List<Course>>()
        // With no profiles loaded, the result is an empty map.
        languageProfiles?.filter { it.state != LanguageProfile.STATE_UNSYNCED_REMOVED }?.forEach { profile ->
            val courses = courseDAO.coursesByLanguageProfiles(realm, listOf(profile))
                    .filterUnallowedCoursesForCurrentUser(realm)
                    .filter { it.courseId !in unpinnedCourses }
            if (courses.isNotEmpty()) {
                pinned[profile] = courses
            }
        }
        return pinned
    }

    /**
     * Pins the language pair, or marks it as the latest used if it is pinned already.
     */
    fun addLanguageProfile(targetDialect: String, sourceDialect: String) {
        // Creates and stores the list on the first pin.
        val profiles = languageProfiles ?: mutableListOf<LanguageProfile>().also { languageProfiles = it }
        val profile = profiles.firstOrNull { it.targetDialect == targetDialect && it.sourceDialect == sourceDialect }
        if (profile == null) {
            // The constructor takes the source dialect before the target.
            profiles.add(LanguageProfile(sourceDialect, targetDialect, LanguageProfile.STATE_UNSYNCED_ADDED))
        } else {
            // A newer updatedAt makes this the latest used pair. A synced or already added profile
            // keeps its state.
            profile.updatedAt = System.currentTimeMillis()
            if (profile.state == LanguageProfile.STATE_UNSYNCED_REMOVED) {
                profile.state = LanguageProfile.STATE_UNSYNCED_ADDED
            }
        }
        writeToDiskAsync()
    }

    /**
     * Unpins every language pair with this target dialect.
     */
    fun removeLanguageProfile(targetDialect: String) {
        // Marks every source dialect paired with this target. Nothing changes when no profiles are
        // loaded, but the file is still written.
        languageProfiles?.filter { it.targetDialect == targetDialect }?.forEach {
            it.state = LanguageProfile.STATE_UNSYNCED_REMOVED
        }
        writeToDiskAsync()
    }

    /**
     * Replaces the language profiles by the API's, keeping the local changes not yet synced.
     */
    fun fetchLanguageProfiles(): Single<Unit> {
        // apiToken!! throws at once, before subscription, when there is no token.
        return RetrofitUtil.getMangoAPIService()
                .languageProfiles(apiToken!!)
                .subscribeOn(Schedulers.io())
                .map { fetched ->
                    val unsynced = languageProfiles?.filter { it.state != LanguageProfile.STATE_SYNCED } ?: listOf()
                    // A local unsynced change wins over the API's profile for the same pair.
                    val profiles = fetched.filter { profile ->
                        unsynced.none { it.targetDialect == profile.targetDialect && it.sourceDialect == profile.sourceDialect }
                    }.toMutableList()
                    // Unsynced profiles go after the fetched ones.
                    profiles.addAll(unsynced)
                    languageProfiles = profiles
                    writeToDisk()
                }
                .onErrorReturn {
                    Log.e(TAG, it.message, it)
                    Unit
                }
    }

    /**
     * Synchronized so writes from the io and single threads do not interleave on the file.
     */
    @Synchronized
    fun writeToDisk() {
        // writeText replaces the file whole with every non-ignored property, including the token.
        userFile().writeText(mapper.writeValueAsString(this))
    }

    /**
     * Writes on a single background thread, so writes land in the order they were asked for.
     */
    fun writeToDiskAsync() {
        // A failed write is only logged.
        Completable.fromAction { writeToDisk() }
                .subscribeOn(Schedulers.single())
                .subscribe({}, { Log.e(TAG, it.message, it) })
    }

    override fun toString(): String {
        return "NewUser(uuid=$uuid, username=$username, email=$email, account=$account)"
    }

    companion object {
        const val TAG = "ML:NewUser"

        /**
         * 3 weeks in milliseconds
         */
        const val TOKEN_LIFETIME = 21L * 24 * 60 * 60 * 1000

        private const val USER_FILE = "logged_in_user.json"

        /**
         * Fields no longer in the class are skipped when the file is read.
         */
        private val mapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        /**
         * In the app's private files directory.
         */
        private fun userFile() = File(MangoApp.mangoAppComponent.app().filesDir, USER_FILE)

        fun getLoggedInUserFromDisk(): NewUser? {
            val file = userFile()
            // No file means no one is signed in.
            if (!file.exists()) {
                return null
            }
            return try {
                // An unreadable file gives null, as if signed out, and is left in place.
                mapper.readValue<NewUser>(file)
            } catch (e: Exception) {
                Log.e(TAG, e.message, e)
                null
            }
        }

        fun deleteLoggedInUserFromDisk() {
            // The result of delete() is ignored, so an absent file is no error.
            userFile().delete()
        }
    }
}
