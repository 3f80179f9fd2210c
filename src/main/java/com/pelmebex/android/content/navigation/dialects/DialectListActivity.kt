/*
 * Shows a searchable language list and, depending on the launch mode, returns the chosen language
 * pair to the caller, switches the user's forced language, enters the last lesson, or opens a
 * language screen. The mode and a back-confirmation flag arrive as intent extras built by the
 * companion factory and are read once in onCreate, where the mode also sets the flag passed to the
 * view model factory. The view model holds the search text, the active-search flag, the language
 * lists and a pending language pair. When the active flag changes, the recycler view swaps between
 * the dialect adapter and the course adapter. A chosen pair enters through the public
 * onDialectSelected, and a back press closes an active search before it confirms or finishes.
 */
package com.pelmebex.android.content.navigation.dialects

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.pelmebex.android.R
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.commons.MangoActivity
import com.pelmebex.android.content.data.LearningExercise
import com.pelmebex.android.content.learning.common.CourseWebViewActivity
import com.pelmebex.android.content.learning.conversations.SlidesActivity
import com.pelmebex.android.content.navigation.dialects.DialectListActivity.Mode.*
import com.pelmebex.android.content.navigation.dialects.courses.ESLCourseAdapter
import com.pelmebex.android.content.room.CourseDataDB
import com.pelmebex.android.databinding.ActivityDialectListBinding
import com.pelmebex.android.network.ContentDownloadManager
import com.pelmebex.android.subscriptions.SelectSubscriptionActivity
import com.pelmebex.android.ui.util.AnimationUtil
import com.pelmebex.android.ui.util.ProgressDialog
import com.pelmebex.android.ui.util.showAlertDialog
import com.pelmebex.android.ui.util.showConfirmationDialog
import com.pelmebex.android.ui.widgets.MangoSearchbar
import com.pelmebex.android.ui.widgets.notifications.NotificationPromptFragment
import com.pelmebex.android.ui.widgets.notifications.NotificationPromptFragmentVM
import com.pelmebex.android.util.MangoUtil
import com.pelmebex.android.util.SharedPreferencesUtil
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.math.abs

class DialectListActivity : MangoActivity() {

    companion object {

        /**
         * Extra keys shared by createIntent and onCreate; the three dialect keys below are used
         * both for writing and for reading result intents, so they must stay identical on both
         * sides.
         */
        private const val EXTRA_MODE = "EXTRA_MODE"
        private const val EXTRA_CONFIRM_BACK = "EXTRA_CONFIRM_BACK"

        private const val EXTRA_TARGET_DIALECT_LOCALE = "EXTRA_TARGET_DIALECT_LOCALE"
        private const val EXTRA_TARGET_DIALECT_LOCALIZED_NAME =
            "EXTRA_TARGET_DIALECT_LOCALIZED_NAME"
        private const val EXTRA_SOURCE_DIALECT_LOCALE = "EXTRA_SOURCE_DIALECT_LOCALE"

        /**
         * Always writes both extras, so onCreate can cast the mode extra without a fallback;
         * callers that build their own intent must also supply EXTRA_MODE.
         */
        fun createIntent(context: Context, mode : Mode = NORMAL, confirmBack : Boolean = false ) : Intent {

            var intent = Intent(context, DialectListActivity::class.java)

            intent.putExtra(EXTRA_MODE, mode)
            intent.putExtra(EXTRA_CONFIRM_BACK, confirmBack)

            // start in a fresh task, clearing the existing back stack
            if (mode == Mode.LIMITED_LANGUAGE) {
                // The two flags are distinct bits, so adding them gives the same value as a
                // bitwise or.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK
            }

            return intent
        }

        fun startActivity(context: Context, mode : Mode = NORMAL, confirmBack : Boolean = false ) {
            context.startActivity(createIntent(context, mode, confirmBack))
        }

    }

    enum class Mode {
        NORMAL,
        LIMITED_LANGUAGE,
        RETURN_LANGUAGE,
        RECENT_LANGUAGES,
        FREE_USER,
        FRESH_USER,
    }

    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    @Inject
    lateinit var contentDownloadManager: ContentDownloadManager
    @Inject lateinit var courseDataDB: CourseDataDB


    /**
     * Built only on first use, which happens when search becomes active or when the search
     * listener sees an active search.
     */
    private val eslCourseAdapter : ESLCourseAdapter by lazy { return@lazy ESLCourseAdapter(this) }

    private val dialectAdapter : DialectAdapter = DialectAdapter(this)

    lateinit var dialectListVM : DialectListVM

    lateinit var notificationPromptFragmentVM: NotificationPromptFragmentVM

    private var mode: Mode = NORMAL

    private var confirmBack = false

    lateinit var binding : ActivityDialectListBinding

    private lateinit var activityResultLauncher : ActivityResultLauncher<Intent>

    /**
     * Non-cancelable, so the user cannot dismiss it while the language switch request is in
     * flight; doFinally in onDialectSelected is what closes it.
     */
    private val limitedProgressDialog : ProgressDialog by lazy {
        return@lazy ProgressDialog(this).apply {
            setCancelable(false)
            setTitle(context.getString(R.string.switching_languages))
            setMessage(context.getString(R.string.one_moment_please))
        }
    }

    /**
     * Non-cancelable; it is dismissed by the download error callback, by onDownloadComplete, or on
     * the branch where no download observable exists.
     */
    private val downloadProgressDialog : ProgressDialog by lazy {
        return@lazy ProgressDialog(this).apply {
            setCancelable(false)
            setTitle(context.getString(R.string.download_progress))
            setMessage(context.getString(R.string.this_should_only_take_a_moment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // inject this activity
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        // The cast assumes the extra is present; an intent without EXTRA_MODE fails here instead
        // of falling back to NORMAL.
        mode = intent?.getSerializableExtra(EXTRA_MODE) as Mode
        confirmBack = intent?.getBooleanExtra(EXTRA_CONFIRM_BACK, false) ?: false

        binding = ActivityDialectListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The mode must be read before this point, because the factory receives true only for
        // LIMITED_LANGUAGE or RETURN_LANGUAGE and false for the other four modes.
        dialectListVM = ViewModelProvider(
            this,
            DialectListVM.DLVMFactory(
                mode == LIMITED_LANGUAGE || mode == RETURN_LANGUAGE,
            ),
        )[DialectListVM::class.java]

        notificationPromptFragmentVM = ViewModelProvider(this).get(NotificationPromptFragmentVM::class.java)


        // Registered during onCreate, as the activity result API requires; a result that arrives
        // through it is handled by onDialectResult.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onDialectResult(result)
            }

        // set up recycler view
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // observe whether the search is active
        dialectListVM.isActiveLiveData().observe(this) { onActiveChanged(it) }

        // set up search bar
        setupSearchbar()

        // observe appbarlayout fo scroll offset
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onToolbarOffsetChanged(
                appBarLayout,
                verticalOffset,
            )
        })

        binding.navigationIcon.setOnClickListener { onBackClick(it) }
        // Fires when the notification prompt closes; this finishes a selection that the FREE_USER
        // branch deferred.
        notificationPromptFragmentVM.getPromptClosedEvent().observe(this) { onPendingLanguageRequested(it) }
    }

    private fun onPendingLanguageRequested(unit: Unit) {
        // The pair is stored as (source, target), the same order enterDialect takes it in; it is
        // cleared afterwards so a later close event cannot enter the same language again.
        dialectListVM.getPendingLanguage()?.let { enterDialect(it.first, it.second) }
        dialectListVM.setPendingLanguage(null)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onActiveChanged(isActive : Boolean) {
        updateForSearchState(isActive)
    }

    private fun onToolbarOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
    ) {

        // The app bar reports 0 when fully expanded and a negative offset while collapsing. With
        // totalScrollRange 200, an offset of -200 fades the title in, 0 fades it out, and -100
        // changes nothing.
        if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            // The alpha checks stop the 175 ms fade from restarting on every scroll callback once
            // the title is already fully shown or hidden.
            if (binding.toolBarTitle.alpha == 1.0f) return
            AnimationUtil.fadeInView(binding.toolBarTitle, 175).start()
        } else if (verticalOffset == 0) {
            if (binding.toolBarTitle.alpha == 0.0f) return
            AnimationUtil.fadeOutView(binding.toolBarTitle, 175).start()
        }
    }

    private fun onDialectResult(result: ActivityResult) {

        val data = result.data
        // The three extras are force-unwrapped, so any activity that answers with RESULT_OK must
        // set all of them, as returnDialectResult does.
        if (result.resultCode == RESULT_OK && data != null) {

            val returnedTargetDialectLocale =
                data.getStringExtra(EXTRA_TARGET_DIALECT_LOCALE)!!
            val returnedTargetDialectLocalizedName =
                data.getStringExtra(EXTRA_TARGET_DIALECT_LOCALIZED_NAME)!!
            val returnedSourceDialectLocale =
                data.getStringExtra(EXTRA_SOURCE_DIALECT_LOCALE)!!
            // Forwards the nested screen's choice unchanged, so a pair picked several screens deep
            // passes back through each list to the first caller.
            returnDialectResult(
                returnedTargetDialectLocale,
                returnedTargetDialectLocalizedName,
                returnedSourceDialectLocale,
            )
        }
    }

    private fun updateForSearchState(isSearching: Boolean) {
        var toolbarTitle: String
        var adapter : RecyclerView.Adapter<*>

        // An active search shows the course list with a lessons subtitle; otherwise the language
        // list comes back with an empty subtitle. Both lists are refreshed from the view model
        // before the adapter is attached.
        if (isSearching) {
            toolbarTitle = getString(R.string.what_do_you_want_to_learn)
            binding.titleView.setSubTitleText(getString(R.string._lessons))
            adapter = eslCourseAdapter.apply {
                setEslCoursesList(dialectListVM.getESLCourses())
            }
        } else {
            toolbarTitle = getString(R.string.choose_a_language)
            binding.titleView.setSubTitleText("")
            adapter = dialectAdapter.apply {
                setLanguages(dialectListVM.getLanguages(), dialectListVM.getRecentLanguages())
            }
        }

        binding.recyclerView.adapter = adapter
        binding.titleView.setTitleText(toolbarTitle)
        binding.toolBarTitle.text = toolbarTitle
        // Restores the search text held by the view model into the bar, so the field matches the
        // list that was just loaded.
        binding.searchbar.mangoEditText.setText(dialectListVM.getSearchString())

    }

    // search bar listener hook: searchbar listener keeps the view models search field
    // up to date.
    private fun setupSearchbar() {
        binding.searchbar.setSearchbarListener(object : MangoSearchbar.MangoSearchbarListener {
            override fun afterTextChanged(text: Editable) {
                // update the viewmodel
                dialectListVM.setSearchText(text.toString())
                // The active flag decides which adapter gets refreshed; only the adapter that is
                // currently attached is updated on each keystroke.
                if (dialectListVM.isActiveLiveData().value == true) {
                    eslCourseAdapter.setEslCoursesList(dialectListVM.getESLCourses())
                } else {
                    // Recent languages are shown only while the search string is empty; typing
                    // "fr" hides them, and clearing the field brings them back.
                    dialectAdapter.setShowRecents(dialectListVM.getSearchString().isEmpty())
                    dialectAdapter.setLanguages(dialectListVM.getLanguages(), dialectListVM.getRecentLanguages())
                }
            }
        })
    }

    private fun returnDialectResult(
        targetDialectLocale: String,
        targetDialectLocalizedName: String,
        sourceDialectLocale: String,
    ) {
        val intent = Intent()
        intent.putExtra(EXTRA_TARGET_DIALECT_LOCALE, targetDialectLocale)
        intent.putExtra(EXTRA_TARGET_DIALECT_LOCALIZED_NAME, targetDialectLocalizedName)
        intent.putExtra(EXTRA_SOURCE_DIALECT_LOCALE, sourceDialectLocale)
        // Finishes straight away, so the caller receives the pair through its own result callback.
        setResult(RESULT_OK, intent)
        finish()
    }

    fun onDialectSelected(
        targetDialectLocale: String,
        targetDialectLocalizedName: String,
        sourceDialectLocale: String,
        isFree: Boolean,
    ) {
        // NORMAL and RECENT_LANGUAGES both go to the else branch, which opens a language screen
        // directly.
        when (mode) {
            RETURN_LANGUAGE -> returnDialectResult(
                targetDialectLocale,
                targetDialectLocalizedName,
                sourceDialectLocale,
            )
            // Needs a signed-in user whose subscriptionIdToForceSelectionFor is set; if it is
            // null, the force-unwrap throws after the dialog is already showing.
            LIMITED_LANGUAGE -> {
                // show progress dialog
                limitedProgressDialog.show()

                // attempt to switch languages
                loginManager.changeLanguages(
                        LoginManager.instance.currentUser?.subscriptionIdToForceSelectionFor!!,
                        sourceDialectLocale,
                        targetDialectLocale,
                    )
                    .doFinally { dismissLimitedProgressDialog() }
                    .subscribe(
                        {
                            // Clearing the forced subscription id only after a successful switch
                            // means a failed attempt leaves the user still required to choose.
                            LoginManager.instance.currentUser?.subscriptionIdToForceSelectionFor = null
                            loginManager.goToDefaultScreen(
                                this@DialectListActivity,
                                true,
                            )
                        }
                    ) {
                            // On failure, the user stays on this screen with a toast and can pick
                            // again; the dialog has already been closed by doFinally.
                            throwable : Throwable ->
                        Log.e("DialectListActivity", throwable.message, throwable)
                        Toast.makeText(
                            this@DialectListActivity,
                            getString(R.string.unknown_error_has_occurred),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
            }
            // The prompt is shown only when hasCompactTermArrived returns false and the prompt has
            // not been seen. In that case the pair is parked in the view model and is entered
            // later by onPendingLanguageRequested.
            FREE_USER -> {
                // prompt for notifications first if the prompt hasn't been seen yet
                if (!MangoUtil.hasCompactTermArrived(applicationContext) && !sharedPreferencesUtil.hasSeenNotificationPrompt()) {
                    // show notification prompt
                    dialectListVM.setPendingLanguage(Pair(sourceDialectLocale, targetDialectLocale))
                    NotificationPromptFragment.showPrompt(supportFragmentManager)
                } else {
                    enterDialect(sourceDialectLocale, targetDialectLocale)
                }
            }
            FRESH_USER -> {

                // Adds the profile before navigating, so whichever screen comes next already sees
                // the new language.
                LoginManager.instance.currentUser!!.addLanguageProfile(targetDialectLocale, sourceDialectLocale, )

                // isFree chooses the next screen: the default screen for a free language, the
                // subscription picker otherwise.
                if (isFree) {
                    loginManager.goToDefaultScreen(this, true)
                } else {
                    SelectSubscriptionActivity.startSingleUseActivity(this, true)
                }
            }
            else -> {
                // This target locale opens a web course instead of the native language navigation
                // screen.
                if (targetDialectLocale == "ase") {
                    CourseWebViewActivity.startActivity(this, sourceDialectLocale, targetDialectLocale)
                } else {
                    LanguageContentNavActivity.startActivity(
                        this,
                        sourceDialectLocale,
                        targetDialectLocale,
                    )
                }
            }
        }
    }

    private fun enterDialect(sourceDialectLocale: String, targetDialectLocale: String) {
        // addLanguageProfile takes the target before the source, the reverse of this method's own
        // parameter order.
        LoginManager.instance.currentUser!!.addLanguageProfile(targetDialectLocale, sourceDialectLocale )

        // openLastLesson must run before getLastLesson, which reads the lesson it set. A null
        // lesson gives a null status, and neither a null nor an unlisted status matches any
        // branch, so nothing opens.
        dialectListVM.openLastLesson(sourceDialectLocale, targetDialectLocale)
        val lesson  = dialectListVM.getLastLesson()

        val lessonStatus = lesson?.let {
            contentDownloadManager.getLessonStatus(it)
        }

        // status 3: open now, 0: download first, 1: show the subscription message
        if ( lessonStatus == 3) {
            openSlides(lesson!!)
        } else if (lessonStatus == 0) {
            downloadLessonThenOpen(lesson!!)
        } else if (lessonStatus == 1) {
            showAlertDialog(
                getString(R.string.subscription_required),
                getString(R.string.you_must_upgrade_your_subscription_to_access_content_for_this_language),
            )
        }
    }

    /**
     * The subscription result is not kept; the progress dialog and the callbacks below are the
     * only feedback.
     */
    @SuppressLint("CheckResult")
    private fun downloadLessonThenOpen(lesson : LearningExercise) {
        // When non-null, the observable is connectable, and the callbacks are attached before
        // connect so that a fast completion is not lost.
        val lessonObservable  = ContentDownloadManager.instance.getDownloadObservable(lesson.lessonId)
        if (lessonObservable != null) {
            downloadProgressDialog.show()
            lessonObservable
                .subscribe(
                    { },
                    {
                        downloadProgressDialog.dismiss()
                        showAlertDialog(
                            getString(R.string.error),
                            getString(R.string.an_error_has_occured_while_downloading_lesson_content),
                        )
                    },
                    { onDownloadComplete(this, lesson) },
                )
            lessonObservable.connect()
        } else {
            // With no download to observe, the dialog was never shown on this path; the same error
            // alert as the failed-download case is shown.
            downloadProgressDialog.dismiss()
            showAlertDialog(
                getString(R.string.error),
                getString(R.string.an_error_has_occured_while_downloading_lesson_content),
            )
        }
    }

    private fun openSlides(lesson : LearningExercise) {
        SlidesActivity.startActivity(this, lesson.courseId, lesson.chapterNumber, lesson.lessonNumber )
    }

    /**
     * Takes the activity explicitly but only ever receives this instance; it closes the dialog
     * before starting the slides screen.
     */
    private fun onDownloadComplete(activity: DialectListActivity, lesson : LearningExercise ) {
        activity.downloadProgressDialog.dismiss()
        openSlides(lesson)
    }

    private fun dismissLimitedProgressDialog() {
        limitedProgressDialog.dismiss()
    }

    private fun onBackConfirmed() {
        handleBackPress()
    }

    /**
     * Performs the default back handling. In RECENT_LANGUAGES mode, the animation helper is then
     * applied to this activity.
     */
    private fun handleBackPress() {
        super.onBackPressed()
        if (mode == RECENT_LANGUAGES) {
            AnimationUtil.holdActivity(this, 0)
        }
    }

    override fun onBackPressed() {

        // An active search takes precedence: the first back press only clears the text and
        // deactivates search, which through the observer swaps back to the language list.
        if (dialectListVM.isActiveLiveData().value == true) {
            dialectListVM.setSearchText("")
            dialectListVM.isActiveLiveData().value = false
            return
        }

        // With confirmBack set, leaving goes through the yes button of the exit dialog; choosing
        // no keeps the screen open.
        if (confirmBack) {
            showConfirmationDialog(
                getString(R.string.exit_app_confirmation),
                getString(R.string.are_you_sure_you_would_like_to_exit_the_app),
                getString(R.string.yes),
                { onBackConfirmed() },
                getString(R.string.no),
            )
        } else {
            handleBackPress()
        }
    }

}
