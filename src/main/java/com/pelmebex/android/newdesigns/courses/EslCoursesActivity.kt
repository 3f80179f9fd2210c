/*
 * Shows the courses that teach English, loaded from Realm through an injected DAO, as a list with
 * one entry per source locale, and narrows that list as the user types in the search bar. onCreate
 * injects the DAO, binds the layout, dedupes the courses and sets the header icon from the first
 * one. On a fresh launch it plays an entry animation; when state is restored it just shows the
 * views. The animation waits for the icon to be laid out, reads start positions from the launching
 * intent, fades in a white backdrop, slides the icon and title to rest, then fades the backdrop
 * out.
 */
package com.pelmebex.android.newdesigns.courses

import android.animation.AnimatorSet
import android.os.Bundle
import android.support.v7.app.AppCompatDelegate
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.view.View
import android.view.ViewTreeObserver
import com.pelmebex.android.R
import com.pelmebex.android.databinding.ActivityEslCoursesBinding
import com.pelmebex.android.newdesigns.customviews.MangoRealmActivity
import com.pelmebex.android.newdesigns.customviews.MangoSearchbar
import com.pelmebex.android.newdesigns.dialects.Dialect
import com.pelmebex.android.newdesigns.dialects.DialectListActivity
import com.pelmebex.android.newdesigns.utils.CustomAnimatorListener
import com.pelmebex.android.newdesigns.utils.MangoUtil
import com.pelmebex.android.newdesigns.utils.UIUtil
import dagger.android.AndroidInjection
import android.databinding.DataBindingUtil
import javax.inject.Inject

class EslCoursesActivity : MangoRealmActivity() {
  lateinit var binding: ActivityEslCoursesBinding
  /**
   * Filled by AndroidInjection.inject in onCreate and read right after, so nothing may use it
   * earlier.
   */
  @Inject lateinit var courseDAO: RealmCourseDAO
  /**
   * The full deduped list; filterList always filters from this, so an empty search term brings
   * every course back.
   */
  lateinit var courses: List<Course>

  private fun setupRecyclerView() {
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    // A new adapter with the full list is built on each call, so calling it again drops any active
    // filter.
    binding.recyclerView.adapter = ESLCourseAdapter(this, courses)
  }

  /*
   * Keeps one course per source dialect locale. A later course tagged "main"
   * replaces one already kept for the same locale.
   */
  fun deDupeCourses(courses: List<Course>): List<Course> {
    // mutableMapOf keeps insertion order, so results follow each locale's first appearance.
    // Example: [A en, B en main, C en] keeps A, B replaces it in place, C is skipped, giving [B].
    val courseMap = mutableMapOf<Any?, Course>()
    for (c in courses) {
      val existingCourse = courseMap[c.sourceDialectLocale]
      if (existingCourse != null && !c.tagNames.contains("main")) {
        continue
      }
      courseMap[c.sourceDialectLocale] = c
    }
    return courseMap.values.toList()
  }

  fun filterList(searchTerm: String) {
    val adapter = binding.recyclerView.adapter
    if (adapter != null) {
      // Does nothing until setupRecyclerView has installed an adapter.
      val adapter = adapter as ESLCourseAdapter
      val filteredCourses: List<Course>

      if (searchTerm.isNotEmpty()) { //We only want to send courses that contain matching text.
        // Case-insensitive, so "SPA" matches "Spanish"; it needs every course to have a source
        // dialect.
        filteredCourses =
            courses.filter { it.sourceDialect!!.localizedName.contains(searchTerm, true) }
      } else { //If nothing is in the search bar, we want to show all of the courses.
        filteredCourses = courses
      }
      adapter.courses = filteredCourses
      binding.recyclerView.adapter!!.notifyDataSetChanged()
    }
  }

  fun makeViewsVisible() {
    binding.bg.visibility = View.VISIBLE
    binding.recyclerView.visibility = View.VISIBLE
    binding.iv.visibility = View.VISIBLE
    binding.tvClassroomEnglish.visibility = View.VISIBLE
    binding.dottedLine.visibility = View.VISIBLE

    // Keeps the white backdrop clear, since the animation that would fade it out is skipped.
    binding.rvBg.alpha = 0f
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Must come before super.onCreate and before courseDAO is read.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_esl_courses)
    if (MangoUtil.isAbove19()) {
      UIUtil.addStatusBarMargin(binding.searchView)
      UIUtil.addStatusBarMargin(binding.btnBack)
    }
    courses = deDupeCourses(courseDAO.coursesForTargetDialect(realm, Dialect.ENGLISH_DIALECT_ID))
    // Needs at least one course with a target dialect.
    binding.iv.setImageDrawable(courses[0].targetDialect!!.iconDrawable(this))
    setupRecyclerView()

    if (savedInstanceState == null) {
      onEnterAnimation()
    } else {
      makeViewsVisible()
    }

    // Tapping the icon shows everything and rebuilds the list with all courses.
    binding.iv.setOnClickListener { _ ->
      makeViewsVisible()
      setupRecyclerView()
    }

    binding.btnBack.setOnClickListener { finish() }

    binding.searchView.listener = object : MangoSearchbar.MangoSearchbarListener {
      override fun onClear() {
        // Clearing only runs the default behaviour; the list is refiltered through onTextChanged.
        super.onClear()
      }

      override fun onTextChanged(s: Editable) {
        filterList(s.toString())
      }
    }

  }

  fun onEnterAnimation() {
    // Kept hidden until the animation reveals them.
    binding.dottedLine.visibility = View.INVISIBLE
    binding.iv.visibility = View.INVISIBLE
    binding.tvClassroomEnglish.visibility = View.INVISIBLE

    val animate = { xStart: Float, yStart: Float, xEndRelative: Float, yEndRelative: Float ->
      /**
       * Animates the flag icon and title from their starting offsets
       * to their final location on this screen.
       */
      val showWhite = UIUtil.fadeInAnimation(binding.rvBg, UIUtil.DURATION_MEDIUM / 2)
      val translateIconX = UIUtil.animateTranslationX(binding.iv, xStart, 0f)
      val translateIconY = UIUtil.animateTranslationY(binding.iv, yStart, 0f)

      val translateTextX = UIUtil.animateTranslationX(binding.tvClassroomEnglish, xStart, 0f)
      val translateTextY = UIUtil.animateTranslationY(binding.tvClassroomEnglish, yStart, 0f)

      val hideWhite = UIUtil.fadeOutAnimation(binding.rvBg, UIUtil.DURATION_MEDIUM / 2)
      val dropOut = AnimatorSet()
      dropOut.playTogether(translateIconX, translateIconY, translateTextX, translateTextY)
      // We need to wait until the white has finished showing to actually do the translations.
      showWhite.addListener(CustomAnimatorListener(mOnAnimationEnd = {
        binding.bg.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.iv.visibility = View.VISIBLE
        binding.tvClassroomEnglish.visibility = View.VISIBLE
        dropOut.start()
      }))

      dropOut.addListener(CustomAnimatorListener(mOnAnimationEnd = {
        binding.dottedLine.visibility = View.VISIBLE

        // Once it's done, go away.
        hideWhite.start()
      }))

      showWhite.start()
    }

    // Pre-draw runs after layout, so the icon's screen position is final.
    binding.iv.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
      override fun onPreDraw(): Boolean {
        // Remove this listener so the animation only starts once.
        binding.iv.viewTreeObserver.removeOnPreDrawListener(this)
        val locations = intArrayOf(0, 0)
        binding.iv.getLocationOnScreen(locations)
        // Start offset is the launcher's position minus this icon's; with a left extra of 120 and
        // the icon at x 40, the icon starts 80 pixels right and slides to 0. A missing extra
        // counts as 0.
        val xStart = intent.getIntExtra(DialectListActivity.EXTRA_ICON_LEFT, 0) - locations[0]
        val yStart = intent.getIntExtra(DialectListActivity.EXTRA_ICON_TOP, 0) - locations[1]
        val locations2 = intArrayOf(0, 0)
        binding.iv.getLocationOnScreen(locations)
        val xStart2 = intent.getIntExtra(DialectListActivity.EXTRA_TEXT_LEFT, 0) - locations2[0]
        val yStart2 = intent.getIntExtra(DialectListActivity.EXTRA_TEXT_TOP, 0) - locations2[1]

        animate(xStart.toFloat(), yStart.toFloat(), xStart2.toFloat(), yStart2.toFloat())

        // Returning true lets this first frame draw.
        return true
      }
    })
  }
}
