/*
 * Shows a swipeable pager of course cards. For a logged-in user the cards come from the pinned
 * language profiles, sorted newest first; otherwise they come from the cached ranked dialect
 * locales. onCreate injects dependencies and loads both lists, then each onStart calls setup,
 * which builds the pager's adapter or rebuilds it from freshly fetched pinned courses. The pinned
 * list is shared by the adapter, the page listener and the remove button: pages at positions below
 * its size show the button, and pages at or past it hide the button.
 */
package com.pelmebex.android.newdesigns

import android.animation.AnimatorSet
import android.content.Intent
import android.content.pm.ActivityInfo
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.view.GravityCompat
import android.support.v4.view.ViewPager
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.pelmebex.android.R
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.databinding.ActivityCoursesBinding
import com.pelmebex.android.newdesigns.auth.login.LanguageProfile
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.customviews.MangoRealmActivity
import com.pelmebex.android.newdesigns.dialects.CourseActivityVM
import com.pelmebex.android.newdesigns.dialects.DialectListActivity
import com.pelmebex.android.newdesigns.utils.CustomAnimatorListener
import com.pelmebex.android.newdesigns.utils.MangoUtil
import com.pelmebex.android.newdesigns.utils.RotationPageTransformer
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.stats.StatsCfgManager
import dagger.android.AndroidInjection
import javax.inject.Inject
import com.pelmebex.android.network.LessonDownloadUtil

class CoursesActivity : MangoRealmActivity() {

    /**
     * An open profile drawer on the end side is closed first, so Back leaves the screen only when
     * the drawer is already shut.
     */
    override fun onBackPressed() {
        if (binding.mangoDrawerLayout.isDrawerOpen(GravityCompat.END))
            binding.mangoDrawerLayout.closeDrawer(GravityCompat.END)
        else
            super.onBackPressed()
    }
    
    lateinit var binding: ActivityCoursesBinding
    /**
     * The remove handler edits this list in place, and setRemoveCourseState compares positions
     * against its size.
     */
    var pinnedLanguageProfilesWithStats: MutableList<Map.Entry<LanguageProfile, Array<CourseNavigation>>> = mutableListOf()
        private set

    @Inject
    lateinit var sharedPrerencesUtil: SharedPrerencesUtil
    private lateinit var rankedDialectCache: List<String>
    @Inject
    lateinit var statsCfgManager: StatsCfgManager
    @Inject
    lateinit var lessonDownloadUtil: LessonDownloadUtil

    private lateinit var vpTransformer: RotationPageTransformer
    /**
     * The page listener keeps this updated, and removal clicks are ignored unless it is idle.
     */
    var viewPagerScrollState = ViewPager.SCROLL_STATE_IDLE
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that sharedPrerencesUtil and statsCfgManager are
        // set when the cache and the pinned courses are read below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courses)

        rankedDialectCache = sharedPrerencesUtil.getRankedDialectCache()
        fetchPinnedCourses()

        // Phones are locked to portrait on this screen
        if (UIUtil.isPhone(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding.courseActivityVM = CourseActivityVM(this)
        if (LoginManager.hasUser()) {
            // The listener is attached only for a logged-in user, since only then can a page show
            // the remove button.
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    setRemoveCourseState(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    viewPagerScrollState = state
                }
            })
        }
        UIUtil.adjustTopGuidelineForStatusbar(binding.guidelineTop)
        if (MangoUtil.isAbove19()) {
            UIUtil.addStatusBarMargin(binding.btnBack)
        }
    }

    /**
     * Each profile's courses are mapped to navigations, and any course for which statsCfgManager
     * returns null is dropped, so three courses with one null give an array of two. Without a
     * user, the list keeps its previous value.
     */
    private fun fetchPinnedCourses() {
        if (LoginManager.hasUser()) {
            val user = LoginManager.loggedInUser!!
            pinnedLanguageProfilesWithStats = user.pinnedLanguageProfiles(realm)
                    .mapValues { entry -> entry.value.mapNotNull { course -> statsCfgManager.getCourseNavOrNull(course) }.toTypedArray() }
                    .entries
                    .sortedByDescending { it.key.updatedAt }
                    .toMutableList()
        }
    }

    /**
     * On a pinned page with the button hidden, the button slides in and becomes VISIBLE when the
     * animation starts. Any other page slides it out and sets it to GONE only when the animation
     * ends, so it stays visible while it moves. This slide-out runs even if the button is already
     * gone.
     */
    fun setRemoveCourseState(position: Int) {
        if (LoginManager.hasUser()) {
            val animSet: AnimatorSet
            if (position < pinnedLanguageProfilesWithStats.size) {
                if (binding.tvRemoveLanguage.visibility == View.GONE) {
                    animSet = UIUtil.creepInAnimation(binding.tvRemoveLanguage, UIUtil.DIRECTION_DOWN, 8)
                    animSet.interpolator = DecelerateInterpolator()
                    animSet.addListener(CustomAnimatorListener(mOnAnimationStart = { binding.tvRemoveLanguage.visibility = View.VISIBLE }))
                    animSet.start()
                }
            } else {
                animSet = UIUtil.creepOutAnimation(binding.tvRemoveLanguage, UIUtil.DIRECTION_DOWN, 8)
                animSet.interpolator = AccelerateInterpolator()
                animSet.addListener(CustomAnimatorListener(mOnAnimationEnd = { binding.tvRemoveLanguage.visibility = View.GONE }))
                animSet.start()
            }
        }
    }

    private fun setViewPagerAdapter() {
        binding.viewPager.adapter = (
                if (LoginManager.hasUser())
                    CourseCardPagerAdapter(supportFragmentManager, pinnedLanguageProfilesWithStats)
                else
                    DialectCardPagerAdapter(supportFragmentManager, rankedDialectCache))
    }

    private fun setupViewPager() {
        vpTransformer = RotationPageTransformer(this, 8f)
        binding.viewPager.setPageTransformer(true, vpTransformer)
        setViewPagerAdapter()
    }

    /**
     * On the first start the adapter is null, so the transformer and adapter are installed. On
     * later starts the pinned courses are fetched again and a new adapter replaces the old one.
     */
    fun setup() {
        binding.btnProfile.setOnClickListener { binding.mangoDrawerLayout.openDrawer(GravityCompat.END) }
        binding.btnSeeLanguages.setOnClickListener {
            val intent = Intent(this, DialectListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
        if (binding.viewPager.adapter != null) {
            fetchPinnedCourses()
            setViewPagerAdapter()
        } else
            setupViewPager()
    }

    override fun onStart() {
        super.onStart()
        setup()
        // The button state is evaluated for the first position after the adapter is set.
        setRemoveCourseState(0)
        binding.tvRemoveLanguage.setOnClickListener {
            // This guard keeps a click during a swipe from removing a card other than the one that
            // ends up shown.
            if (viewPagerScrollState == ViewPager.SCROLL_STATE_IDLE) {
                val currItem = binding.viewPager.currentItem
                if (currItem < pinnedLanguageProfilesWithStats.size) {
                    // Removing the entry shifts every later card down by one position before the
                    // adapter is told the data changed.
                    LoginManager.loggedInUser?.let { user ->
                        user.removeLanguageProfile(pinnedLanguageProfilesWithStats.removeAt(currItem).key.targetDialect!!)
                    }
                    binding.viewPager.adapter!!.notifyDataSetChanged()
                    // Posted so the pager has processed the data change. The zero-length fake drag
                    // makes it settle on a page before the button is updated for the now-current
                    // item.
                    binding.viewPager.post {
                        binding.viewPager.beginFakeDrag()
                        binding.viewPager.fakeDragBy(0f)
                        binding.viewPager.endFakeDrag()
                        setRemoveCourseState(binding.viewPager.currentItem)
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "ML:CoursesActivity"
    }
}
