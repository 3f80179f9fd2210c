package com.pelmebex.android.newdesigns.auth.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.newdesigns.CoursesActivity
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.linkedaccounts.LinkAccountResponse
import com.pelmebex.android.newdesigns.auth.signup.SignupRequestBody
import com.pelmebex.android.newdesigns.auth.signup.SignupResponseBody
import com.pelmebex.android.newdesigns.auth.signup.SignupUserRequestBody
import com.pelmebex.android.newdesigns.dialects.Dialect
import com.pelmebex.android.newdesigns.dialects.RankedDialectUtil
import com.pelmebex.android.newdesigns.pathway.PathwayActivity
import com.pelmebex.android.newdesigns.utils.MangoDBMigrator
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil
import com.pelmebex.android.stats.StatsCfgManager
import com.pelmebex.android.test.LessonService
import com.pelmebex.stats.IStatsSyncCallback
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton
import com.pelmebex.android.network.MangoAPIException
import com.pelmebex.android.network.RetrofitUtil
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * An instance is provided by Dagger.
 *
 * [gaAdapter] and [mixPanelAdapter] are field-injected rather than passed via the constructor.
 * */
@Singleton
class LoginManager @Inject constructor(
    private val statsCfgManager: StatsCfgManager,
    private val sharedPreferencesUtil: SharedPrerencesUtil,
    mangoDBMigrator: MangoDBMigrator,
    private val rankedDialectUtil: RankedDialectUtil
) {
    @Inject
    lateinit var gaAdapter: GoogleAnalyticsAdapter

    @Inject
    lateinit var mixPanelAdapter: MixPanelAdapter

    /**
     * Restores [loggedInUser] from disk, logging out if its API token has expired.
     * */
    init {
        // Field injection must run first, because logOut below calls mixPanelAdapter and would
        // throw on an uninitialised lateinit.
        MangoApp.mangoAppComponent.inject(this)

        // The database is migrated before the user is read back from disk, so the stored user is
        // read in the current format.
        mangoDBMigrator.migrationCheck()

        // read back user from disk
        NewUser.getLoggedInUserFromDisk()?.let { user ->
            // if has current token set user
            if (!user.isApiTokenExpired()) {
                loggedInUser = user
            }
            //if token has expired then discard the current state of user
            else {
                // An expired token is not kept: logOut clears loggedInUser, the disk copy, the
                // stats and the ranked dialect cache.
                logOut()
            }
        }
    }

    private fun reconcileHasAcceptedDataPolicy(userFromAPI: NewUser, userFromDisk: NewUser) {
        // Acceptance only ever moves from disk to API here; a false or null on disk never clears a
        // true from the API.
        if (userFromAPI.hasAcceptedDataPolicy != true && userFromDisk.hasAcceptedDataPolicy == true) {
            // API user was false/null but disk user thought they
            // had accepted the data policy. Update the API.
            userFromAPI.hasAcceptedDataPolicy = true
            // Fire-and-forget: the disposable is dropped and a failed PATCH leaves the API flag as
            // it was, while the local copy already says true.
            sendHasAcceptedDataPolicyFlag(true, userFromAPI.apiToken!!)
        }
    }

    /**
     * The JSON body is built by hand; newValue is a Boolean, so the interpolated text is always
     * true or false.
     */
    private fun sendHasAcceptedDataPolicyFlag(newValue: Boolean, apiToken: String) =
        RetrofitUtil.getMangoAPIService().patchUser(
            apiToken,
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                "{\"user\": {\"has_accepted_data_policy\": ${newValue}}}"
            )
        )
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Log.e(TAG, it.message, it) })

    /**
     * Add a linked account to the logged in user.
     *
     * This does not create an endpoint call for the account itself; it manages
     * local data and then updates the user courses.
     *
     * @param[linkAccountResponse] The linked account to add.
     * */
    fun addLinkedAccount(linkAccountResponse: LinkAccountResponse): Single<Unit> {
        gaAdapter.linkAccountSuccessful()
        mixPanelAdapter.linkAccountSuccessful(loggedInUser, linkAccountResponse)

        // Add the account and kick off an update to the userCourses.
        loggedInUser!!.linkedAccounts.add(linkAccountResponse)
        loggedInUser!!.hasLinkedAccounts = true
        loggedInUser!!.writeToDiskAsync()

        return updateUserCourses()
    }

    /**
     * Add user to singleton set `loggedInUser` for
     * access across app.
     * */
    fun createUserFromSignup(newUser: NewUser, apiToken: String) =
        run {
            // Stats for any earlier user are shut down before the new user is set, so updateStats
            // below syncs for this user.
            statsCfgManager.shutDown()

            newUser.loginTimeStamp = System.currentTimeMillis()

            // add token to user
            newUser.apiToken = apiToken
            loggedInUser = newUser
            loggedInUser!!.writeToDiskAsync()
            // zip waits for all four; each of the first two turns its own errors into Unit, so
            // their failure does not fail the zip.
            Single.zip(
                listOf(
                    updateUserCourses(),
                    updateStats(),
                    newUser.fetchLanguageProfiles(),
                    rankedDialectUtil.updateRankedDialectsCache()
                )
            ) { _ -> Unit }
        }

    fun getLinkedAccounts() = run {
        RetrofitUtil.getMangoAPIService()
            .linkedAccounts(loggedInUser!!.apiToken!!)
            .subscribeOn(Schedulers.io())
            .flatMap { linkedAccounts ->
                if (linkedAccounts.isNotEmpty()) {
                    // An empty list from the API keeps the local linked accounts instead of
                    // clearing them.
                    loggedInUser!!.linkedAccounts = linkedAccounts.toMutableList()
                }
                Single.just(Unit)
            }
            .onErrorReturn {
                Log.e(TAG, it.message, it)
                Unit
            }
    }

    /**
     * The Singles are built eagerly, and each one reads loggedInUser for its token at build time,
     * so loggedInUser must be set before this is called.
     */
    fun getUserDataSingles(newUser: NewUser) = listOf(
        getSubscriptions(),
        getLinkedAccounts(),
        updateUserCourses(),
        updateStats(),
        newUser.fetchLanguageProfiles(),
        rankedDialectUtil.updateRankedDialectsCache()
    )

    fun getSubscriptions() = RetrofitUtil.getMangoAPIService()
        .subscriptions(loggedInUser!!.apiToken!!)
        .subscribeOn(Schedulers.io())
        .doOnError {
            Log.d(TAG, "ON ERROR: ${it.localizedMessage}")
        }
        .flatMap { subs ->
            Log.d(TAG, subs.toString())
            if (subs.isNotEmpty()) {
                for (sub in subs) {
                    // Only a subscription in the "active" state is stored; with several active
                    // ones the last in the list wins, and each match is written to disk.
                    if ("active" == sub.subscriptionState) {
                        loggedInUser!!.subscription = sub
                        loggedInUser!!.writeToDiskAsync()
                    }
                }
            }

            Single.just(Unit)
        }
        .onErrorReturn {
            Log.e(TAG, it.message, it)
            Unit
        }

    /**
     * Get user from Mango App endpoint, and construct
     * user object, which is written to disk for syncing
     * across sessions.
     *
     * Update stats state in [StatsCfgManager] with current user.
     *
     * Finally, observe list of courses required to initialize app,
     * and execute on IO threads.
     *
     * @param[apiToken] String representation of token received at
     *      time of login.
     * @param[account] Account matching either the org or lesson plan
     *      under which the user is logged in.
     * */
    fun getUser(apiToken: String, account: NewAccount?) = run {
        RetrofitUtil.getMangoAPIService()
            .getUser(apiToken)
            .subscribeOn(Schedulers.io())
            .flatMap { user ->
                user.account = account
                user.apiToken = apiToken
                user.loginTimeStamp = System.currentTimeMillis()
                user.writeToDiskAsync()

                // Set before getUserDataSingles, whose Singles read the token from loggedInUser.
                loggedInUser = user

                val singles = getUserDataSingles(user)

                Single.zip(singles) { Unit }
            }
    }

    fun logOut() {
        mixPanelAdapter.logoutSuccessful(loggedInUser)
        loggedInUser = null

        sharedPreferencesUtil.removeRankedDialectCache()
        NewUser.deleteLoggedInUserFromDisk()
        statsCfgManager.shutDown()
        // Refreshes the ranked dialects cache for the logged-out state; the result is not kept or
        // waited on.
        rankedDialectUtil.updateRankedDialectsCache().subscribe()
    }

    /**
     * Sends the login request to the backend and, on success, fetches the user.
     */
    fun login(login: String, password: String, account: NewAccount?) =
        RetrofitUtil.getMangoAPIService()
            .sendLoginRequest(login, password, account?.id)
            .subscribeOn(Schedulers.io())
            .flatMap { loginResponse ->
                if (loginResponse.success){
                    // A successful response is expected to carry a token; a null one throws inside
                    // flatMap and fails the Single.
                    getUser(loginResponse.apiToken!!, account)
                } else {
                    // The Callable defers building the exception until subscription.
                    Single.error(Callable { MangoAPIException(loginResponse.statusMessage) })
                }
            }

    /**
     * Sends the preflight request for the given login to the backend.
     * @param login the login for the account
     * @return a [PreflightResponse] for the login
     */
    fun preflight(login: String): Single<PreflightResponse> =
        RetrofitUtil.getMangoAPIService()
            .sendPreflightRequest(login)
            .subscribeOn(Schedulers.io())

    /***
     * Replaces the logged in user with the fetched user object and writes it to disk.
     * @return [Single<Unit>] or [Single.error].
     */
    fun refreshLoggedInUser(): Single<Unit>{
        return RetrofitUtil.getMangoAPIService()
            .getUser(loggedInUser!!.apiToken!!)
            .subscribeOn(Schedulers.io())
            .flatMap { user ->
                // carry over the locally held state of the current user
                user.account = loggedInUser!!.account
                user.apiToken = loggedInUser!!.apiToken!!
                user.userCourses = loggedInUser!!.userCourses
                user.languageProfiles = loggedInUser!!.languageProfiles
                user.unpinnedCourses = loggedInUser!!.unpinnedCourses
                user.loginTimeStamp = System.currentTimeMillis()
                user.linkedAccounts = loggedInUser!!.linkedAccounts
                user.subscription = loggedInUser!!.subscription

                // Must run while loggedInUser is still the old user, so its disk value can be
                // compared.
                reconcileHasAcceptedDataPolicy(user, loggedInUser!!)

                // write to disk and update app state
                user.writeToDiskAsync()
                // The analytics calls get the previous user object, as loggedInUser is replaced
                // only on the next line.
                mixPanelAdapter.loginSuccessful(loggedInUser)
                gaAdapter.loginSuccessful(loggedInUser)
                loggedInUser = user
                val singles = getUserDataSingles(user)
                Single.zip(singles) { Unit }
            }
    }

    fun restoreLoggedInUser(user: NewUser) {
        loggedInUser = user
        // The value is read and discarded; reading it runs only the getter.
        statsCfgManager.newUserStats
        loggedInUser!!.writeToDiskAsync()
    }

    /**
     * Finishes the current activity and routes to:
     *  - The login workflow if there is no logged in user or its userCourses are null.
     *  - The courses screen if the user has no pinned language profiles.
     *  - The pathway of the most recently updated pinned language profile otherwise.
     *
     * If [clearTask] is true the new activity starts in a cleared task and only this
     * activity is finished; otherwise the whole affinity is finished.
     */
    fun routeToLoggedInUsersLandingPageAndFinish(activity: Activity, clearTask: Boolean = false){
        val intent: Intent
        when {
            !hasUser() -> {
                // A missing user only sends a warning, while missing courses below send an error;
                // both go back to login with the loggedOut flag.
                Bugsnag.notify(IllegalStateException("routeToLoggedInUsersLandingPageAndFinish: loggedInUser null"), Severity.WARNING)
                logOut()
                intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("loggedOut", true)
            }
            loggedInUser!!.userCourses == null -> {
                Bugsnag.notify(Exception("routeToLoggedInUsersLandingPageAndFinish: userCourses null"), Severity.ERROR)
                Log.e(TAG, "routeToLoggedInUsersLandingPageAndFinish: userCourses null")
                logOut()
                intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("loggedOut", true)
            }
            else -> {
                // The realm is closed at the end of this branch; pinnedLangProfiles must not be
                // used after the close.
                val realm = Realm.getDefaultInstance()
                val pinnedLangProfiles = loggedInUser!!.pinnedLanguageProfiles(realm)
                if (pinnedLangProfiles.isEmpty()) {
                    intent = Intent(activity, CoursesActivity::class.java)
                }
                else {
                    // maxBy is only reached when pinnedLangProfiles is non-empty, so the !! cannot
                    // see null here; the profile with the greatest updatedAt wins, and ties keep
                    // the first entry met.
                    val lastUpdatedLanguageProfileCourses = pinnedLangProfiles.entries.maxBy { it.key.updatedAt }!!
                    Bugsnag.leaveBreadcrumb("Routing to: " +
                            "LP Target: ${lastUpdatedLanguageProfileCourses.key.targetDialect} " +
                            "LP Source: ${lastUpdatedLanguageProfileCourses.key.sourceDialect} " +
                            "LP Updated: ${lastUpdatedLanguageProfileCourses.key.updatedAt}")
                    intent = Intent(activity, PathwayActivity::class.java)
                    intent.putExtra(Dialect.EXTRA_KEY_TARGET_LOCALE, lastUpdatedLanguageProfileCourses.key.targetDialect)
                    intent.putExtra(Dialect.EXTRA_KEY_SOURCE_LOCALE, lastUpdatedLanguageProfileCourses.key.sourceDialect)
                }
                realm.close()
            }
        }
        // stop the lesson service before the activity finishes
        activity.stopService(Intent(activity, LessonService::class.java))
        if (clearTask) {
            // With NEW_TASK and CLEAR_TASK the new activity replaces the whole task, so only this
            // activity needs finishing; without them every activity of the affinity is finished
            // before the start.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.finish()
        } else {
            activity.finishAffinity()
        }
        // The intent is started after finish so the finishing activity hands over to the new
        // screen; every branch of the when above assigns intent exactly once.
        activity.startActivity(intent)
    }

    /**
     * @return The [Single] that processes the signup into a usable data structure.
     */
    fun signup(name: String, email: String, password: String): Single<SignupResponseBody> {
        val signupBody = SignupRequestBody(email, password, name)
        val signupUserBody = SignupUserRequestBody(signupBody)
        return RetrofitUtil.getMangoAPIService()
            .signup(signupUserBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateStats(): Single<Unit> {
        val statsSingle = Single.create<Unit> { emitter ->
            statsCfgManager.newUserStats.synchronize(object : IStatsSyncCallback {
                override fun onCompletion(coursesChanged: Set<Int>?) {
                    // Sync can finish after a logout, so the user is checked first and is written
                    // synchronously on this thread.
                    if (loggedInUser != null)
                    {
                        loggedInUser!!.statsSyncTimeStamp = System.currentTimeMillis()
                        loggedInUser!!.writeToDisk()
                    }

                    emitter.onSuccess(Unit)
                }

                override fun onFailure(errInfo: Any?) {
                    // A non-Exception errInfo makes this cast throw a ClassCastException instead
                    // of passing the error on.
                    emitter.onError(errInfo as Exception)
                }
            })
        }

        return statsSingle
            .subscribeOn(Schedulers.newThread())
            .onErrorReturn {
                Log.e(TAG, it.message, it)
                Unit
            }
    }

    fun updateUserAcceptedDataPolicyFlagForLoggedInUser(accepted: Boolean): Disposable {
        // update key on disk
        loggedInUser?.run {
            hasAcceptedDataPolicy = accepted
            writeToDiskAsync()
        }

        return sendHasAcceptedDataPolicyFlag(accepted, loggedInUser!!.apiToken!!)
    }

    fun updateUserCourses(): Single<Unit>{
        return RetrofitUtil.getMangoAPIService()
            .getAllowedCourses(loggedInUser!!.apiToken!!)
            .subscribeOn(Schedulers.newThread())
            .flatMap { userCoursesArray: ArrayList<NewUserCourse> ->
                // put in a map keyed by course id
                val userCourses = mutableMapOf<CourseId,NewUserCourse>()
                for (newUserCourse in userCoursesArray) {
                    userCourses[newUserCourse.id] = newUserCourse
                }

                // The user may have logged out while the request ran; then the result is dropped.
                loggedInUser?.run {
                    this.userCourses = userCourses
                    writeToDiskAsync()
                }

                Single.just(Unit)
            }
            .onErrorReturn {
                Log.e(TAG, it.message, it)
                Unit
            }
    }

    companion object {
        val TAG = "ML:LoginManager"

        /** Return the logged in user, if there is one, null otherwise.
         * todo: tests for offline mode, and users that log out and then
         * back in, to ensure this is only returning users they expect to
         * and that changes happen immediately.
         */
        var loggedInUser: NewUser? = null
            set(value) {
                // Every assignment, null included, also updates the user id for error reports.
                Bugsnag.setUserId(value?.uuid)
                field = value
            }

        /**
         * -1 here means no chapter is recorded yet.
         */
        var freeTrialLastCompletedLessonChapterId: Int = -1
        var lastUsedDialectLocale = ""

        fun hasUser(): Boolean {
            return loggedInUser != null
        }

        fun lessonAllowedForLoggedInUser(
            courseId: CourseId,
            displayNumber: Int
        ): Boolean {
            if (hasUser()) {
                val numLessonsAllowedForCourse = loggedInUser!!.getLessonLimitForCourse(courseId)
                // A limit of 0 means no limit. Otherwise displayNumber counts from 1, so with a
                // limit of 3, lessons 1, 2 and 3 are allowed and 4 is not.
                if (numLessonsAllowedForCourse == 0
                    || displayNumber <= numLessonsAllowedForCourse
                ){
                    return true
                }
            }
            return false
        }

        fun userCanUpgrade(): Boolean {
            return loggedInUser?.run {
                // Only users with no subscription, no linked accounts and no parent can upgrade;
                // with no logged in user the result is false.
                !hasSubscription()
                        && hasLinkedAccounts != true
                        && parentId == null
            } == true
        }
    }
}
