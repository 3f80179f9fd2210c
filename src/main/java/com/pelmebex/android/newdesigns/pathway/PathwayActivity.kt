/*
 * Shows a course's units as tabs above a ViewPager, driven by PathwayActivityVM. onCreate reads
 * the target and source locales from the intent and hands them to the view model. It then binds
 * the layout and observes the view model's LiveData: which unit map is shown, which unit to scroll
 * to, download results, errors and lesson-click outcomes. A tab listener and a page listener keep
 * the tab strip and the pager on the same index. onStart rebuilds both from whichever unit map is
 * current, and onResume stores the target locale in LoginManager.
 */
package com.pelmebex.android.newdesigns.pathway

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.app.AppCompatDelegate
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.pelmebex.android.R
import com.pelmebex.android.Task
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.databinding.ActivityPathwayBinding
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity
import com.pelmebex.android.newdesigns.courses.Unit
import com.pelmebex.android.newdesigns.customviews.MangoRealmActivity
import com.pelmebex.android.newdesigns.dialects.Dialect
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity
import com.pelmebex.android.newdesigns.utils.ConnectionUtil
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.test.TestSlidesActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

import com.pelmebex.android.network.LessonDownloadUtil

class PathwayActivity : MangoRealmActivity() {

    @Inject
    lateinit var connectionUtil: ConnectionUtil
    @Inject
    lateinit var mixPanelAdapter: MixPanelAdapter

    lateinit var binding: ActivityPathwayBinding
    lateinit var pathwayActivityVM: PathwayActivityVM
    lateinit var adapter: UnitPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        pathwayActivityVM = ViewModelProviders.of(this).get(PathwayActivityVM::class.java)
        val targetLocale = intent.getStringExtra(Dialect.EXTRA_KEY_TARGET_LOCALE)
        val sourceLocale = intent.getStringExtra(Dialect.EXTRA_KEY_SOURCE_LOCALE)
        // The target locale extra is required, and a missing one throws here. The source locale is
        // passed on as-is and may be null.
        pathwayActivityVM.setup(targetLocale!!, sourceLocale)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pathway)
        binding.pathwayActivityVM = pathwayActivityVM

        // The pager's own state is not restored with the view hierarchy. Its tabs and adapter are
        // rebuilt from the view model in onStart instead.
        binding.viewPager.isSaveFromParentEnabled = false

        UIUtil.adjustTopGuidelineForStatusbar(binding.guidelineTopMargin)

        binding.tabStrip.setBackgroundColor(pathwayActivityVM.color)
        binding.btnBack.setOnClickListener({ })
        // A true value selects the main-course map. False or null selects the specialty map, and
        // either way the tabs and pager are rebuilt.
        pathwayActivityVM.mainCoursesDisplayed.observe(this, Observer {
            if (it == true) {
                binding.tvToolbarTitle.postDelayed({ binding.tvToolbarTitle.text = getString(R.string.specialty_courses) }, 10)
                setupViewPager(pathwayActivityVM.mainCourseUnits)
            } else {
                binding.tvToolbarTitle.postDelayed({ binding.tvToolbarTitle.text = getString(R.string.main_course) }, 10)
                setupViewPager(pathwayActivityVM.specialtyUnits)
            }
        })
        // Page positions follow the map's iteration order, because setupViewPager builds tabs and
        // pages from the same map. If the unit isn't in the shown map, indexOf gives -1.
        pathwayActivityVM.unitToScrollTo.observe(this, Observer {
            val index = if (pathwayActivityVM.mainCoursesDisplayed.value == true) {
                pathwayActivityVM.mainCourseUnits.values.indexOf(it)
            } else {
                pathwayActivityVM.specialtyUnits.values.indexOf(it)
            }
            binding.viewPager.currentItem = index
        })
        // Null values are ignored. On success, the slides screen opens with the task's data. On
        // error, a connectivity message goes into the banner. Any other state does nothing.
        pathwayActivityVM.downloadTask.observe(this, Observer {
            if (it == null) return@Observer
            when (it.state) {
                Task.SUCCESS -> TestSlidesActivity.startSlidesActivity(this, it.successData)
                Task.ERROR -> LessonDownloadUtil.displayConnectivityErrorIntoBanner(binding.banner)
            }
        })
        // A null message would throw here.
        pathwayActivityVM.errorMessage.observe(this, Observer { binding.banner.showError(it!!) })
        // State 0 opens subscription selection. State 1 shows the child-profile content-limit
        // screen. Other values are ignored, and a null value throws.
        pathwayActivityVM.lessonClickState.observe(this, Observer {
            when (it!!.state) {
                0 ->
                    startActivity(Intent(this, SelectSubscriptionActivity::class.java))
                1 ->
                    SignupSuccessOrFailActivity.startSignupSuccessOrFailActivity(this, SignupSuccessOrFailActivity.TYPE_CHILD_PROFILE_REACHED_CONTENT_LIMIT)
            }
        })
        binding.btnProfileIcon.setOnClickListener({ binding.mangoDrawerLayout.openDrawer(Gravity.END) })
        // The selected tab gets a transparent, rounded, white-outlined background and scrolls the
        // pager to its position. The unselected tab loses that background. This assumes every
        // tab's custom view is a TextView, as setupViewPager creates them.
        binding.tabStrip.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.TRANSPARENT)
                gradientDrawable.cornerRadius = 50f
                gradientDrawable.setStroke(4, Color.WHITE)
                (tab.customView as TextView).background = gradientDrawable
                binding.viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as TextView).background = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Selects the tab at the same index, which completes the two-way sync with the tab
            // listener. This throws if the pager has more pages than the strip has tabs.
            override fun onPageSelected(position: Int) {
                val tab = binding.tabStrip.getTabAt(position)
                tab!!.select()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onResume() {
        // Recorded before the superclass resume runs, so the stored locale is already current when
        // it does.
        LoginManager.lastUsedDialectLocale = pathwayActivityVM.targetDialectLocale
        super.onResume()
        mixPanelAdapter.showNotificationIfAvailable(this)
    }

    /**
     * This runs on every return to the screen. It refreshes the bottom bar, asks the view model to
     * load course navs, then redraws the currently shown unit map.
     */
    override fun onStart() {
        super.onStart()
        setUpBottomBar()
        pathwayActivityVM.getCourseNavs()
        if (pathwayActivityVM.mainCoursesDisplayed.value == true) {
            setupViewPager(pathwayActivityVM.mainCourseUnits)
        } else {
            setupViewPager(pathwayActivityVM.specialtyUnits)
        }
    }

    /**
     * The upgrade bar appears only when LoginManager reports the user can upgrade. Its button
     * opens subscriptions only while a connection exists, and shows a toast otherwise.
     */
    fun setUpBottomBar() {
        if (LoginManager.userCanUpgrade()) {
            binding.groupBottomBar.visibility = View.VISIBLE
            binding.btnUpgrade.setOnClickListener { _ ->
                if (connectionUtil.hasConnection()) {
                    startActivity(Intent(this, SelectSubscriptionActivity::class.java))
                } else {
                    Toast.makeText(this, getText(R.string.you_must_be_connected), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            binding.groupBottomBar.visibility = View.GONE
        }
    }

    /**
     * Clears existing tabs and adds one tab per map key, with the key as its title, in map
     * iteration order. It then installs a new adapter over the same map. Setting
     * offscreenPageLimit to the map size keeps every unit page alive, although ViewPager raises
     * values below 1 to 1.
     */
    fun setupViewPager(units: Map<String, Unit>) {
        binding.tabStrip.removeAllTabs()
        for (title in units.keys) {
            val unitTab = binding.tabStrip.newTab()
            val unitTabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_textview, null) as TextView
            unitTabView.setPadding(24, 12, 24, 12)
            unitTabView.text = title
            unitTab.customView = unitTabView
            binding.tabStrip.addTab(unitTab)
        }

        binding.viewPager.adapter = UnitPagerAdapter(supportFragmentManager, units)
        binding.viewPager.offscreenPageLimit = units.size
    }

    /**
     * Back first closes an open end drawer, and only leaves the screen when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        when {
            binding.mangoDrawerLayout.isDrawerOpen(Gravity.END) -> binding.mangoDrawerLayout.closeDrawer(Gravity.END)
            else -> super.onBackPressed()
        }
    }

    /**
     * Posts to the UI thread, so this can be called from background threads.
     */
    fun displayError(error:CharSequence) {
        runOnUiThread {
            binding.banner.showError(error)
        }
    }
}
