/*
 * Runs at app start to sync dialect and course data from an update server, then sends the user to
 * the next screen. onCreate injects dependencies, starts a billing connection and calls update(),
 * which chains RxJava Singles on an eight-thread pool: it fetches dialects, may report an existing
 * subscription purchase, downloads images, fetches courses and their JSON contents, then writes
 * dialects and courses to Realm. The companion's PLATFORM and SCALE, set from screen width and
 * density during construction, go with both update requests. checkLogin() runs whether the chain
 * succeeds or fails, but the new cached-at timestamps are stored only on success.
 */
package com.pelmebex.android.newdesigns.update

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmebex.android.Constants
import com.pelmebex.android.R
import com.pelmebex.android.analytics.FacebookAnalytics
import com.pelmebex.android.analytics.FirebaseConstants
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.common.model.Options
import com.pelmebex.android.databinding.ActivityUpdateBinding
import com.pelmebex.android.newdesigns.CoursesActivity
import com.pelmebex.android.newdesigns.auth.login.LoginActivity
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.auth.signup.LauncherActivity
import com.pelmebex.android.newdesigns.courses.Course
import com.pelmebex.android.newdesigns.courses.CourseContents
import com.pelmebex.android.newdesigns.courses.RealmDialectDAO
import com.pelmebex.android.newdesigns.customviews.MangoRealmActivity
import com.pelmebex.android.newdesigns.dialects.Dialect
import com.pelmebex.android.newdesigns.dialects.RankedDialectUtil
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityVM
import com.pelmebex.android.subscriptions.SubscriptionRequestBody
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil
import com.pelmebex.android.newdesigns.utils.TranslationUtil
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.stats.StatsCfgManager

import dagger.android.AndroidInjection

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import io.realm.Realm

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

import com.pelmebex.android.network.RetrofitUtil

import okhttp3.ResponseBody

import retrofit2.HttpException

class UpdateActivity : MangoRealmActivity() {
    /**
     * Runs during construction, before onCreate, so PLATFORM and SCALE are set before update()
     * builds its requests; it reads density through Resources.getSystem(), which needs no activity
     * context.
     */
    init {
        initPlatformAndScale()
    }

    /**
     * The injected fields are filled by AndroidInjection.inject in onCreate; reading them before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var dialectDAO: RealmDialectDAO
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var gaAdapter: GoogleAnalyticsAdapter
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var mixPanelAdapter: MixPanelAdapter
    @Inject lateinit var rankedDialectUtil:RankedDialectUtil
    @Inject lateinit var sharedPrerencesUtil: SharedPrerencesUtil
    @Inject lateinit var statsCfgManager: StatsCfgManager
    @Inject lateinit var translationUtil: TranslationUtil

    private lateinit var binding:ActivityUpdateBinding

    lateinit var billingClient: BillingClient

    /**
     * Set true only when billing setup reports OK and false on disconnect; update() reads it when
     * the subscription step runs, and onDestroy uses it to decide whether to end the connection.
     */
    var billingClientReady = false

    /**
     * In each URL map the key becomes the file name (key.png) and the value is the URL downloaded;
     * update() replaces all three maps with the dialect response's maps.
     */
    var iconUrls: HashMap<String,String> = HashMap()
    var portraitCardUrls: HashMap<String,String> = HashMap()
    var landscapeCardUrls: HashMap<String,String> = HashMap()
    var courseList: List<Course> = ArrayList()
    /**
     * Keyed by locale, so a later dialect with the same locale overwrites an earlier one.
     */
    var dialectsMap = HashMap<String,Dialect>()

    /**
     * Wrapping the fixed pool as a scheduler lets up to eight downloads run at once.
     */
    val executorService: ExecutorService = Executors.newFixedThreadPool(8)!!
    val scheduler = Schedulers.from(executorService)

    companion object {

        val TAG = "ML:UpdateActivity"

        val ANDROID_SW400 = "android_sw400"
        val ANDROID_SW480 = "android_sw480"
        val ANDROID_SW600 = "android_sw600"

        // Tablets choose from the shorter list, so their SCALE never goes above 2.
        val regularDeviceScaleFactors = floatArrayOf(0.75f,1.0f, 1.5f, 2f, 3f, 4f)
        val largeDeviceScaleFactors = floatArrayOf(0.75f,1.0f, 1.5f, 2f)

        // Mutable companion values, shared by every instance and overwritten by each construction.
        var PLATFORM = ANDROID_SW400
        var SCALE = 2f

    }

    /**
     * With a stored user it refreshes that user and opens their landing page; a 401 logs out to
     * the login screen; any other error logs out only if the cached user has no courses, otherwise
     * it opens the courses screen. With no stored user it starts a ranked-dialect cache refresh
     * without waiting on the result and opens the launcher.
     */
    private fun checkLogin() {
        if (LoginManager.hasUser()) {
            loginManager.refreshLoggedInUser()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        loginManager.routeToLoggedInUsersLandingPageAndFinish(this)
                    }, { error ->
                        Bugsnag.leaveBreadcrumb("checkLogin() failed: ${error.message}")
                        Log.e(TAG, error.message, error)
                        if (error is HttpException && error.code() == 401) {
                            loginManager.logOut()
                            goToActivity(LoginActivity::class.java)
                        } else {
                            // Relies on loggedInUser being set, since hasUser() returned true
                            // before the refresh.
                            if (LoginManager.loggedInUser!!.userCourses == null) {
                                Bugsnag.notify(error, Severity.ERROR)
                                loginManager.logOut()
                                goToActivity(LoginActivity::class.java)
                            } else {
                                goToActivity(CoursesActivity::class.java)
                            }
                        }
                    })
        } else {
            rankedDialectUtil.updateRankedDialectsCache().subscribe()
            goToActivity(LauncherActivity::class.java)
        }
    }

    private fun <T : Activity> goToActivity(javaClass: Class<T>) {
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to this screen or
        // earlier ones.
        val intent = Intent(this@UpdateActivity, javaClass).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Example: a smallest width of 360 gives ANDROID_SW400, 520 gives ANDROID_SW480, and 720 gives
     * ANDROID_SW600 with the tablet scale list.
     */
    private fun initPlatformAndScale() {
        val smallestWidth = UIUtil.getSmallestWidth()
        var deviceScaleFactors = regularDeviceScaleFactors
        PLATFORM = when {
        //small phones
            smallestWidth < 480f -> {
                ANDROID_SW400
            }
        //large phones and phablets
            smallestWidth < 600f -> {
                ANDROID_SW480
            }
        //tablet of some kind
            else -> {
                deviceScaleFactors = largeDeviceScaleFactors
                ANDROID_SW600
            }
        }

        // pick the first scale factor at or above the screen density, or the largest one
        val currentScale = Resources.getSystem().displayMetrics.density
        // Examples: density 2.625 on the regular list gives 3; density 2.0 gives 2; a tablet at
        // density 3.0 finds no factor at or above 3, so the last entry, 2, is used. The return
        // leaves initPlatformAndScale entirely because forEachIndexed is inline.
        deviceScaleFactors.forEachIndexed { index, potentialScale ->
            if (potentialScale >= currentScale || index == deviceScaleFactors.indices.last) {
                SCALE = potentialScale
                return
            }
        }
    }

    /**
     * Mutates the passed course, storing its units and first lesson numbers, so the same objects
     * later written to Realm carry the downloaded contents.
     */
    fun downloadCourseJson(course: Course) : Single<CourseContents> {
        return RetrofitUtil.getMangoAPIService()
                .courseJson(course.jsonPath)
                .subscribeOn(scheduler)
                .doOnSuccess {
                    course.units = it.units

                    // Numbering runs on across chapters and restarts for each course: chapters
                    // with 5, 3 and 4 lessons get first numbers 1, 6 and 9.
                    var lessonCount = 1
                    course.units?.forEach { unit ->
                        unit.chapters.forEach { chapter ->
                            chapter.firstLessonDisplayNumber = lessonCount
                            lessonCount += chapter.lessonCount
                        }
                    }

                    Log.d(TAG, "${course.courseId} download success")
                }.doOnError {
                    Log.d(TAG, "${course.courseId} DOWNLOAD ERROR: ${it.message}")
                }
    }

    /**
     * The body is read fully into memory and written to filesDir/folder/key.png; mkdirs creates
     * missing folders, and writeBytes replaces any existing file.
     */
    fun downloadImage(entry: Map.Entry<String, String>, folder: String): Single<ResponseBody> {
        return RetrofitUtil.getMangoAPIService()
                .downloadFile(entry.value)
                .subscribeOn(scheduler)
                .doOnSuccess {
                    val file = File("${filesDir}/$folder/${entry.key}.png")
                    file.parentFile.mkdirs()
                    file.writeBytes(it.bytes())
                    Log.d(TAG, "${entry.value} DOWNLOAD SUCCESS")
                }.doOnError {
                    Log.d(TAG, "${entry.value} DOWNLOAD ERROR: ${it.message}")
                }
    }

    /**
     * Single.zip subscribes to every download together, so they run in parallel on the pool; one
     * failure fails the whole Single and so the rest of update().
     */
    fun downloadImages(): Single<Unit> {
        val zipSingles = mutableListOf<Single<ResponseBody>>()
        zipSingles += iconUrls.map{ downloadImage(it,Dialect.ICON_FOLDER) }
        zipSingles += portraitCardUrls.map{ downloadImage(it,Dialect.CARD_FOLDER) }
        zipSingles += landscapeCardUrls.map{ downloadImage(it,Dialect.CARD_LAND_FOLDER) }

        // When all three maps are empty, this returns an immediate success instead of zipping.
        return if (zipSingles.isEmpty()) {
            Single.just(Unit).doOnSuccess {
                Log.d(TAG, "No images to download")
            }
        } else {
            Single.zip(zipSingles) {}.doOnSuccess{
                Log.d(TAG, "ALL IMAGES DOWNLOADED SUCCESSFULLY")
            }.doOnError {
                Log.d(TAG, "ALL IMAGES DOWNLOAD ERROR: ${it.message}")
            }
        }
    }

    /**
     * Courses with a blank jsonPath are skipped; the zipped results are discarded because each
     * download has already written into its Course.
     */
    fun downloadJsons(): Single<Unit> {
        if (courseList.isEmpty()) return Single.just(Unit).doOnSuccess {
            Log.d(TAG, "No courses to download")
        }
        return Single.zip(courseList.filter{ it.jsonPath.isNotBlank() }.map{
            downloadCourseJson(it)
        }) {}.doOnSuccess{
            Log.d(TAG, "ALL JSONS DOWNLOADED SUCCESSFULLY")
        }.doOnError {
            Log.d(TAG, "ALL JSONS DOWNLOAD ERROR: ${it.message}")
        }
    }

    /**
     * Injection comes before super.onCreate, and the billing connection starts before update() so
     * the subscription step can find it ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mixPanelAdapter.appOpen()
        setupBillingClient()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_update)

        translationUtil.fetchTranslations()

        onEnterAnimation()

        update()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (billingClientReady) {
            billingClient.endConnection()
        }
    }

    fun onEnterAnimation() {
        UIUtil.creepInAnimation(binding.animationView, UIUtil.DIRECTION_DOWN, 32)
                .start()
    }

    fun setupBillingClient() {
        // Purchase updates from this client are ignored; update() only reads existing purchases
        // through queryPurchases.
        billingClient = BillingClient.newBuilder(this)
                .setListener { responseCode, purchases ->
                    // Intentionally left blank.
                }
                .build()

        val startConnectionListener = object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected()")
                billingClientReady = false
            }

            // Any non-OK code leaves billingClientReady false, so update() skips the subscription
            // step.
            override fun onBillingSetupFinished(responseCode: Int) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    Log.d(TAG, "onBillingSetupFinished -> ResponseCode = OK")
                    billingClientReady = true
                }
            }
        }

        billingClient.startConnection(startConnectionListener)
    }

    /**
     * The cached-at values are read from the activity's Realm before the chain starts. Lambdas
     * later overwrite these locals with server values, and the success branch saves them.
     */
    fun update() {
        var dialectsCachedAt = Options.dialectsUpdatedSince(realm)
        var coursesCachedAt = Options.coursesUpdatedSince(realm)

        updateDialects(dialectsCachedAt).subscribeOn(scheduler)
                .flatMap { dialectUpdateResponse ->
                    dialectsCachedAt = dialectUpdateResponse.cachedAt
                    dialectUpdateResponse.dialects.forEach { dialect ->
                        dialectsMap[dialect.locale] = dialect
                    }
                    iconUrls = dialectUpdateResponse.icons
                    portraitCardUrls = dialectUpdateResponse.portraitCards
                    landscapeCardUrls = dialectUpdateResponse.landscapeCards
                    Single.just(Unit)
                }.flatMap {
                    // Only the first subscription purchase found is sent to the server.
                    if (billingClientReady && LoginManager.hasUser()) {
                        val purchaseResult = billingClient.queryPurchases("subs")
                        if (!purchaseResult.purchasesList.isEmpty()) {
                            updateSubscriptions(purchaseResult.purchasesList[0])
                        } else {
                            Single.just(Unit)
                        }
                    } else {
                        Single.just(Unit)
                    }
                }.onErrorResumeNext {
                    Single.just(Unit)
                }.flatMap {
                    downloadImages()
                }.flatMap {
                    updateCourses(coursesCachedAt)
                }.flatMap { courseUpdateResponse ->
                    coursesCachedAt = courseUpdateResponse.cachedAt
                    courseList = courseUpdateResponse.courses
                    downloadJsons()
                }.flatMap {
                    // Any error from images, courses, JSONs or the database skips the success
                    // branch, so neither timestamp advances and the next launch asks for the same
                    // range again.
                    updateDialectsAndCoursesInDb(dialectsMap.values, courseList)
                }.doFinally {
                    // Runs on success or failure, so the user is always routed on even when the
                    // sync fails.
                    checkLogin()
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Bugsnag.leaveBreadcrumb("update() succeeded")
                    Log.d(TAG, "UPDATED SUCCESSFULLY")

                    sharedPrerencesUtil.setFirstRunState()
                    // These writes use the activity's Realm on the main thread, after observeOn.
                    Options.updateCoursesUpdatedSince(realm, coursesCachedAt)
                    Options.updateDialectUpdatedSince(realm, dialectsCachedAt)
                }, {
                    Bugsnag.leaveBreadcrumb("update() failed: ${it.message}")
                    Log.e(TAG, it.message, it)
                })
    }

    fun updateCourses(updatedSince: Long): Single<CourseUpdateResponse> {
        return RetrofitUtil.getMangoAPIService(Constants.DATA_UPDATE_URL)
                .updateCourses(PLATFORM, SCALE, updatedSince)
    }

    fun updateDialects(updatedSince: Long): Single<DialectUpdateResponse> {
        return RetrofitUtil.getMangoAPIService(Constants.DATA_UPDATE_URL)
                .updateDialects(PLATFORM, SCALE, updatedSince, sharedPrerencesUtil.getFirstRunState())
    }

    /**
     * The work runs in doOnSubscribe on whatever thread subscribes, here a pool thread, so it
     * opens its own default Realm instead of using the activity's. Dialects are inserted first in
     * the same transaction so dialectWithLocale can find them when linking each course's source
     * and target dialect.
     */
    fun updateDialectsAndCoursesInDb(dialects: Iterable<Dialect>, courses: Iterable<Course>): Single<Unit> {
        return Single.just(Unit).doOnSubscribe{
            val realm = Realm.getDefaultInstance()

            realm.executeTransaction{
                for (dialect in dialects) {
                    it.insertOrUpdate(dialect)
                }

                for (course in courses) {
                    course.targetDialect = dialectDAO.dialectWithLocale(realm, course.targetDialectLocale)
                    course.sourceDialect = dialectDAO.dialectWithLocale(realm, course.sourceDialectLocale)
                    it.insertOrUpdate(course)
                }
            }

            realm.close()
        }
    }

    /**
     * Fetches subscription types with the user's token; if none is public, it does nothing.
     * Otherwise it sends the purchase SKU and JSON, saves the returned subscription on the
     * logged-in user and logs analytics. Errors reach update(), whose onErrorResumeNext lets the
     * sync continue.
     */
    fun updateSubscriptions(purchase: Purchase): Single<Unit> {
        return RetrofitUtil.getMangoAPIService()
                .subscriptionTypes(LoginManager.loggedInUser?.apiToken!!)
                .flatMap {
                    val publicSubscriptionType = it.firstOrNull { it.public }
                    if (publicSubscriptionType != null) {
                        val body = SubscriptionRequestBody(purchase.sku, purchase.originalJson)
                        RetrofitUtil.getMangoAPIService()
                                .sendSubscriptionRequest(LoginManager.loggedInUser?.apiToken!!, body)
                                .doOnError { error ->
                                    // 400 responses are not reported to Bugsnag
                                    if (error !is HttpException || error.code() != 400) {
                                        Bugsnag.notify(error, Severity.ERROR)
                                    }
                                }
                                .flatMap{ subscription ->
                                    LoginManager.loggedInUser!!.subscription = subscription
                                    LoginManager.loggedInUser!!.writeToDiskAsync()

                                    val params = Bundle()
                                    // If neither the monthly nor the annual check matches, only
                                    // the Facebook purchase event is sent.
                                    if ( SelectSubscriptionActivityVM.isMonthly(purchase, publicSubscriptionType) ) {
                                        firebaseAnalytics.logEvent(FirebaseConstants.PURCHASE_SUBSCRIPTION_MONTHLY, params)
                                        gaAdapter.purchaseSuccessful("personal.monthly.199")
                                    } else if ( SelectSubscriptionActivityVM.isAnnual(purchase, publicSubscriptionType) ) {
                                        firebaseAnalytics.logEvent(FirebaseConstants.PURCHASE_SUBSCRIPTION_ANNUAL, params)
                                        gaAdapter.purchaseSuccessful("personal.annual.199")
                                    }

                                    FacebookAnalytics.sendPurchaseEvent(this, purchase.sku)

                                    Single.just(Unit)
                                }
                    } else {
                        Single.just(Unit)
                    }
                }
    }
}
