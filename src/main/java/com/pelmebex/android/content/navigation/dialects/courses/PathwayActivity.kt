/*
 * Shows the course pathway for one target and source dialect pair as a strip of unit tabs over a
 * ViewPager, with a profile drawer, a resume button, an upgrade bar and bottom sheets. onCreate
 * reads the two locales from saved state or the launch intent, hands them to PathwayActivityVM and
 * subscribes to its LiveData. Those observers rebuild the pager, scroll to a unit, launch the next
 * lesson, show error banners or route a lesson click. onStart asks the view model for course
 * navigations and rebuilds the pager from whichever unit map is shown, and onSaveInstanceState
 * writes the locales back under the keys onCreate reads. The tab strip and the pager are kept in
 * step by a listener on each side.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.google.android.material.tabs.TabLayout
import com.pelmebex.android.R
import com.pelmebex.android.analytics.KochavaAdapter
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.auth.linkedaccounts.LinkedAccountsActivity
import com.pelmebex.android.auth.signup.SignupSuccessOrFailActivity
import com.pelmebex.android.commons.MangoRealmActivity
import com.pelmebex.android.content.data.dialects.Dialect
import com.pelmebex.android.content.learning.conversations.SlidesActivity
import com.pelmebex.android.content.learning.rl.RLActivity
import com.pelmebex.android.content.navigation.RecentLanguagesActivity
import com.pelmebex.android.content.navigation.dialects.courses.units.UnitPagerAdapter
import com.pelmebex.android.customersupport.ContactSupportActivity
import com.pelmebex.android.databinding.ActivityPathwayBinding
import com.pelmebex.android.dataupdates.UpdateActivity
import com.pelmebex.android.network.ConnectionUtil
import com.pelmebex.android.network.LessonDownloadUtil
import com.pelmebex.android.subscriptions.LanguageSwitcherSheetFragment
import com.pelmebex.android.subscriptions.SelectSubscriptionActivity
import com.pelmebex.android.ui.util.AnimationUtil
import com.pelmebex.android.ui.util.UIUtil

import dagger.android.AndroidInjection

import javax.inject.Inject

class PathwayActivity : MangoRealmActivity() {

    companion object {
        private const val TAG = "PathwayActivity"
        const val EXTRA_KEY_SHOW_LANGUAGE_SWITCHER = "ShowLanguageSwitcher"
        /**
         * Lives in the companion object, so it is shared by every instance for the life of the
         * process and is not reset when this activity is recreated.
         */
        private var pathwayRoutedToUpdateActivity = false
    }

    /**
     * Assigned in onCreate; onStart, onResume and the click listeners all read it, so they rely on
     * onCreate having reached setContentView.
     */
    lateinit var binding: ActivityPathwayBinding

    lateinit var adapter: UnitPagerAdapter

    lateinit var pathwayActivityVM: PathwayActivityVM

    @Inject lateinit var connectionUtil: ConnectionUtil


    @Inject lateinit var mixPanelAdapter: MixPanelAdapter
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var kochavaAdapter: KochavaAdapter

    /**
     * Returns true only when it has launched UpdateActivity and finished this activity; the caller
     * must stop onCreate in that case. Every call reports the error to Bugsnag, including calls
     * after the one-time redirect.
     */
    private fun handleNullExtras(): Boolean {
        Bugsnag.leaveBreadcrumb("Pathway routed to update activity: $pathwayRoutedToUpdateActivity")
        val message = "Pathway started with no dialect data"
        val crash = Exception(message)
        Bugsnag.notify(crash, Severity.ERROR)
        Log.e(TAG, crash.message, crash)

        // Only route to the update activity once per process.
        if (!pathwayRoutedToUpdateActivity) {
            pathwayRoutedToUpdateActivity = true
            val intent = Intent(this, UpdateActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every activity in the current task, so
            // UpdateActivity starts as the root and back cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            this.finish()
            return true
        }
        return false
    }

    internal fun launchRecentLanguages() {
        val intent = Intent(this, RecentLanguagesActivity::class.java)
        // CLEAR_TOP closes any activities above an existing RecentLanguagesActivity in the task.
        // This one is then finished, with a fade-in and slide-out-right animation pair.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
        finish()
    }

    private fun showBottomsheet() {
        val positionRect = Rect()

        // The resume button's on-screen rectangle is passed to the sheet, presumably as the anchor
        // for its entry position.
        binding.btnResume.getGlobalVisibleRect(positionRect)

        val reviewBottomSheet = ResumeOrReviewBottomSheetFragment.newInstance(positionRect)
        reviewBottomSheet.exitTransition = reviewBottomSheet.exitTransition

        pathwayActivityVM.setLtrCourse(null)

        val transaction = supportFragmentManager.beginTransaction()
        // The sheet is added over the root view and put on the back stack, so the back button pops
        // it before onBackPressed reaches the activity.
        transaction.add(binding.root.id, reviewBottomSheet)
                .addToBackStack("reviewBottomSheet").commit()
    }

    private fun showLanguageSwitcher() {
        // The flag sits in the view model, so it survives configuration changes and stops a second
        // language sheet from being stacked on the first.
        if (!pathwayActivityVM.languageSwitcherShowing) {
            pathwayActivityVM.languageSwitcherShowing = true
            val languageBottomSheet = LanguageSwitcherSheetFragment.newInstance()
            languageBottomSheet.exitTransition = languageBottomSheet.exitTransition
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(binding.root.id, languageBottomSheet).addToBackStack("languageSwitcher").commit()
        }
    }

    override fun onBackPressed() {
        // An open profile drawer on the END edge is closed first; only when it is closed does back
        // leave the screen, with the in-flow exit animation.
        if (binding.mangoDrawerLayout.isDrawerOpen(Gravity.END)) {
            binding.mangoDrawerLayout.closeDrawer(Gravity.END)
        } else {
            super.onBackPressed()
            AnimationUtil.setInFlowExitTransition(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent, so after recreation the locales come from
        // onSaveInstanceState rather than from the original launch extras.
        val extras = savedInstanceState ?: intent.extras

        // When handleNullExtras finishes the activity inside onCreate, the system skips onStart
        // and onResume. That is why returning here, before the lateinit fields are set, does not
        // reach code that reads them.
        if (extras == null && handleNullExtras()) {
            return
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        pathwayActivityVM = ViewModelProviders.of(this).get(PathwayActivityVM::class.java)
        // The target locale is forced non-null, while the source locale may be null when passed to
        // setup.
        val targetLocale = extras!!.getString(Dialect.EXTRA_KEY_TARGET_LOCALE)!!
        val sourceLocale = extras.getString(Dialect.EXTRA_KEY_SOURCE_LOCALE)
        pathwayActivityVM.setup(targetLocale, sourceLocale)
        binding = DataBindingUtil.setContentView<ActivityPathwayBinding>(this, R.layout.activity_pathway)
        binding.pathwayActivityVM = pathwayActivityVM
        // The pager does not restore its own saved state; onStart rebuilds its tabs and adapter
        // anyway.
        binding.viewPager.isSaveFromParentEnabled = false

        UIUtil.adjustTopGuidelineForStatusbar(binding.guidelineTopMargin)
        binding.tabStrip.setBackgroundColor(pathwayActivityVM.color)

        binding.btnBack.setOnClickListener { launchRecentLanguages() }
        binding.tvLanguage.setOnClickListener { launchRecentLanguages() }
        binding.btnLanguageIcon.setOnClickListener { launchRecentLanguages() }
        // Positions of the rows in the profile drawer
        binding.navigationView.setCloseListener { position ->
            when (position) {
                // Positions 0, 2 and 3 run only when connectionUtil finds a connection; support
                // (4) and logout (5) run regardless. Positions 0 and 2 open the same subscription
                // screen and differ only in the first boolean argument.
                0 -> {
                    connectionUtil.executeIfConnectionPresent(this) {
                        SelectSubscriptionActivity.startSelectSubscriptionActivity(this, true, true)
                    }
                }
                1 -> launchRecentLanguages()
                2 -> {
                    connectionUtil.executeIfConnectionPresent(this) {
                        SelectSubscriptionActivity.startSelectSubscriptionActivity(this, false, true)
                    }
                }
                3 -> {
                    connectionUtil.executeIfConnectionPresent(this) {
                        val intent = Intent(this, LinkedAccountsActivity::class.java)
                        startActivity(intent)
                    }
                }
                4 -> {
                    startActivity(Intent(this, ContactSupportActivity::class.java))
                }
                5 -> {
                    loginManager.logoutAndRouteToLauncher(this)
                }
            }
        }

        pathwayActivityVM.mainCoursesDisplayed.observe(this, Observer { showingMainCourse ->
            if (showingMainCourse == true) {
                // Each branch posts its title change 10 ms later and rebuilds the tabs and pager
                // from the other unit map. When the flag is true, the main-course units are shown
                // and the title gets the specialty-courses string.
                binding.tvToolbarTitle.postDelayed( {
                    binding.tvToolbarTitle.text = getString(R.string.specialty_courses)
                }, 10)
                setupViewPager(pathwayActivityVM.mainCourseUnits)
            } else {
                binding.tvToolbarTitle.postDelayed( {
                    binding.tvToolbarTitle.text = getString(R.string.main_course)
                }, 10)
                setupViewPager(pathwayActivityVM.specialtyUnits)
            }
        })

        // Page order follows the map's iteration order, the same order setupViewPager uses for
        // tabs, so a value's index equals its tab position. indexOf gives -1 when the unit is not
        // in the map currently shown.
        pathwayActivityVM.unitToScrollTo.observe(this, Observer { unit ->
            val index: Int = if (pathwayActivityVM.mainCoursesDisplayed.value == true) {
                pathwayActivityVM.mainCourseUnits.values.indexOf(unit)
            } else {
                pathwayActivityVM.specialtyUnits.values.indexOf(unit)
            }
            binding.viewPager.currentItem = index
        })

        pathwayActivityVM.downloadTask.observe(this, Observer { nextLessonTask ->
            if (nextLessonTask != null) {
                // Only states 2 and 1 are handled; any other state, or a null task, leaves the
                // screen unchanged. State 2 shows the connectivity error in the banner, and state
                // 1 opens the next lesson from its success data.
                when (nextLessonTask.state) {
                    2 -> {
                        LessonDownloadUtil
                                .displayConnectivityErrorIntoBanner(binding.banner)
                    }
                    1 -> {
                        val courseNavigationForNextLesson = nextLessonTask.getSuccessData()
                        if (courseNavigationForNextLesson != null) {
                            // Lesson numbers -2 and -3 stand for the two RL sections of a chapter
                            if (courseNavigationForNextLesson.getLessonNumber() == -2) {
                                RLActivity.startRLActivity(this, 2, courseNavigationForNextLesson.getChapterId(), AnimationUtil.DIRECTION_UP)
                            } else if (courseNavigationForNextLesson.getLessonNumber() == -3) {
                                RLActivity.startRLActivity(this, 3, courseNavigationForNextLesson.getChapterId(), AnimationUtil.DIRECTION_UP)
                            } else {
                                SlidesActivity.startSlidesActivity(this, courseNavigationForNextLesson, AnimationUtil.DIRECTION_UP)
                            }
                        }
                    }
                }
            }
        })

        pathwayActivityVM.errorMessage.observe(this, Observer { errorMessage ->
            binding.banner.showError(getString(errorMessage!!))
        })

        pathwayActivityVM.lessonClickState.observe(this, Observer { event ->
            when (event!!.getState()) {
                0 ->
                    SelectSubscriptionActivity.startSelectSubscriptionActivity(this, true, true)
                1 -> {
                    // Routing to sign up success or fail activity
                    SignupSuccessOrFailActivity.startSignupSuccessOrFailActivity(this, 5)
                }
                2 -> {
                    showLanguageSwitcher()
                }
            }
        })

        binding.btnResume.setOnClickListener { showBottomsheet() }

        binding.btnProfileIcon.setOnClickListener { binding.mangoDrawerLayout.openDrawer(Gravity.END) }
        binding.tabStrip.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The selected tab gets a transparent pill: corner radius 50 and a 4 px white
                // stroke. onTabUnselected clears it again, so only one outline is visible at a
                // time.
                val shape = GradientDrawable()
                shape.setColor(Color.TRANSPARENT)
                shape.cornerRadius = 50f
                shape.setStroke(4, Color.WHITE)
                tab.customView!!.background = shape
                // Moving the pager fires onPageSelected, which calls select on the tab that is
                // already selected. That reaches the empty onTabReselected, so the two listeners
                // do not loop.
                binding.viewPager.setCurrentItem(tab.position,true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView!!.background = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val tab = binding.tabStrip.getTabAt(position)!!
                tab.select()
                // Passes the new position to the view model so it knows which unit page is
                // showing.
                pathwayActivityVM.setCurrentItem(position)

            }
        })


        // Read from the launch intent, not from the saved-state bundle, so the sheet request
        // follows the intent's extras each time onCreate runs.
        val showLanguageSwitcherOnLoad = intent.getBooleanExtra(EXTRA_KEY_SHOW_LANGUAGE_SWITCHER, false)
        if (showLanguageSwitcherOnLoad) {
            showLanguageSwitcher()
        }

    }

    override fun onResume() {
        // The last used dialect is recorded before super.onResume, each time the screen comes to
        // the foreground.
        LoginManager.setLastUsedDialectLocale(pathwayActivityVM.targetDialectLocale)
        super.onResume()
        // Mixpanel notifications are shown only when the user has not set do-not-track.
        if (!LoginManager.doNotTrackSet()) {
            mixPanelAdapter.showNotificationIfAvailable(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same keys that onCreate reads, so a recreated activity restores the same
        // dialect pair without needing the intent extras.
        outState.putString(Dialect.EXTRA_KEY_TARGET_LOCALE, pathwayActivityVM.targetDialectLocale)
        outState.putString(Dialect.EXTRA_KEY_SOURCE_LOCALE, pathwayActivityVM.sourceDialectLocale)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Re-run on every start, so both the upgrade bar and the pager reflect any change made
        // while another screen was in front.
        setUpBottomBar()
        pathwayActivityVM.getCourseNavs()
        if (pathwayActivityVM.mainCoursesDisplayed.value == true) {
            setupViewPager(pathwayActivityVM.mainCourseUnits)
        } else {
            setupViewPager(pathwayActivityVM.specialtyUnits)
        }
    }

    fun setUpBottomBar(){
        // When the user can upgrade, the bar is shown and its button opens subscriptions only
        // while a connection is present. Otherwise the bar is removed from layout with GONE.
        if (LoginManager.userCanUpgrade()) {
            binding.groupBottomBar.visibility = View.VISIBLE

            binding.btnUpgrade.setOnClickListener {
                connectionUtil.executeIfConnectionPresent(this){
                    SelectSubscriptionActivity.startSelectSubscriptionActivity(this, true, true)
                }
            }
        } else {
            binding.groupBottomBar.visibility = View.GONE
        }
    }
    /**
     * Rebuilds the tab strip from scratch each call, one custom tab view per map key, in iteration
     * order. A new adapter is installed over the same unit map, so tab n and page n refer to the
     * same unit.
     */
    fun setupViewPager(units: Map<String,com.pelmebex.android.content.data.courses.units.Unit>) {
        binding.tabStrip.removeAllTabs()
        for (key in units.keys){
            val tabTextView =

                    LayoutInflater.from(this).inflate(R.layout.custom_tab_textview,binding.contentView, false) as TextView
            // Padding values are raw pixels, not dp, so tab spacing varies with screen density.
            tabTextView.setPadding(24,12,24,12)
            tabTextView.text = key
            val tab  =  binding.tabStrip.newTab()
            tab.customView = tabTextView
            binding.tabStrip.addTab(tab)
        }
        binding.viewPager.adapter = UnitPagerAdapter(supportFragmentManager, units)
        // The limit equals the unit count, so the pager keeps every unit page alive instead of
        // recreating pages while swiping.
        binding.viewPager.offscreenPageLimit = units.size
    }

}
