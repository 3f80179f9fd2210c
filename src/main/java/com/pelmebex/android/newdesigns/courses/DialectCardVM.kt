/*
 * Drives one dialect's course card. A click logs language-selection analytics for users who are
 * not logged in. The en-US dialect opens the ESL course list. Any other dialect has its main
 * course's first lesson downloaded. The result shows a connectivity banner, opens the slides at
 * once, or fades in a progress bar until the download finishes. Every method works through the
 * fragment's view binding and the dialect that is looked up once per card.
 */
package com.pelmebex.android.newdesigns.courses

import android.animation.Animator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmebex.android.analytics.FacebookAnalytics
import com.pelmebex.android.analytics.FirebaseConstants
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.newdesigns.CourseCardFragment
import com.pelmebex.android.newdesigns.CoursesActivity
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.pathway.Lesson
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.newdesigns.utils.UIUtil.Companion.findViewsByIds
import com.pelmebex.android.test.TestSlidesActivity
import javax.inject.Inject
import com.pelmebex.android.network.LessonDownloadUtil

class DialectCardVM(fragment: CourseCardFragment, dialectLocale: String) : BaseCardVM(fragment) {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var gaAdapter: GoogleAnalyticsAdapter

    @Inject
    lateinit var lessonDownloadUtil: LessonDownloadUtil

    init {
        MangoApp.mangoAppComponent.inject(this)
    }

    /**
     * This initializer runs after the init block, so injection is done first; the dialect is read
     * from the fragment's Realm by locale.
     */
    private val tgtDialect = RealmDialectDAO().dialectWithLocale(fragment.realm, dialectLocale)

    override fun getCardDrawble(): Drawable {
        return tgtDialect.cardDrawable(fragment.context!!)
    }

    override fun tvStartLearningVisibility() = View.VISIBLE

    override fun infoButtonVisibility() = View.GONE

    override fun onClickHandler(view: View) {
        if (!LoginManager.hasUser()) {
            val parameters = Bundle()
            parameters.putString("language", tgtDialect.localizedName)
            firebaseAnalytics.logEvent(FirebaseConstants.SELECT_LANGUAGE_EVENT, parameters)
            FacebookAnalytics.sendCourseSelectedEvent(fragment.context!!, tgtDialect.locale)
        }

        // The match ignores case, so "EN-us" also goes to the ESL screen.
        if (tgtDialect.locale.equals("en-US", ignoreCase = true)) {
            val intent = Intent(fragment.activity, EslCoursesActivity::class.java)
            fragment.activity!!.startActivity(intent)
        } else {
            gaAdapter.selectLanguage(tgtDialect, null)
            handleLessonLaunch()
        }
    }

    /**
     * The lesson and its navigation are built before the download starts, so either the completion
     * callback or the already-available branch can open the slides.
     */
    fun handleLessonLaunch() {
        val lesson: Lesson = tgtDialect.getFirstLessonOfMainCourse()

        val slidesNavigation = CourseNavigation.newInstance(lesson)

        // download status codes: 0 downloading, 1 connectivity error, 3 already available
        when (lessonDownloadUtil.downloadLesson(lesson)) {
            // Other return values hit no branch and do nothing.
            0 -> subscribeToLessonDownload(lesson, slidesNavigation)

            1 -> {
                val activity = fragment.activity
                if (activity is CoursesActivity) {
                    LessonDownloadUtil.displayConnectivityErrorIntoBanner(activity.binding.banner)
                }
            }

            3 -> {
                TestSlidesActivity.startSlidesActivity(fragment.context, slidesNavigation)
            }
        }
    }

    /**
     * The progress UI appears before subscribing, so progress updates land on views that are
     * already visible.
     */
    fun subscribeToLessonDownload(lesson: Lesson, courseNavigation: CourseNavigation) {
        showDownloadProgressBar()
        // The map entry is keyed by the lesson's id string. If no entry exists, the ?. calls skip
        // both subscribe and connect, and the progress bar stays up.
        LessonDownloadUtil.lessonIdFlowableMap[lesson.idString]?.subscribe(
            { downloadProgress ->
                fragment.binding.progressBar.progress = (downloadProgress.progress * 100).toInt()
            },
            {
                // On failure the card goes back to its idle look: the progress group is hidden and
                // the start-learning text is shown at full opacity.
                fragment.binding.downloadLessonGroup.visibility = View.GONE
                fragment.binding.downloadLessonGroup.alpha = 0f

                with(fragment.binding.tvStartLearning) {
                    visibility = View.VISIBLE
                    alpha = 1f
                }


                (fragment.activity as? CoursesActivity)?.binding?.banner?.showError("Error downloading lesson")
            }, {
                // This completion callback runs only when the download finishes without an error.
                TestSlidesActivity.startSlidesActivity(fragment.context, courseNavigation)
            })
        // Connecting only after subscribing means this subscriber receives the stream's emissions
        // from the start.
        LessonDownloadUtil.lessonIdFlowableMap[lesson.idString]?.connect()
    }

    fun showDownloadProgressBar() {
        fragment.binding.run {
            // The group's referenced ids are resolved to views so the fade animates each member.
            val viewsWithIds = root.findViewsByIds(downloadLessonGroup.referencedIds)
            val downloadAnimator = UIUtil.fadeInAnimation(viewsWithIds)
            downloadAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    // Alpha is zeroed before the group is made visible, so the fade-in starts from
                    // transparent instead of flashing at full opacity.
                    fragment.binding.downloadLessonGroup.alpha = 0f
                    fragment.binding.downloadLessonGroup.visibility = View.VISIBLE
                }
            })
            downloadAnimator.start()

            val tvStartLearningAnimator = UIUtil.fadeOutAnimation(tvStartLearning)
            tvStartLearningAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    // The text becomes GONE only after the fade-out ends, so it stops taking space
                    // without cutting the animation short.
                    fragment.binding.tvStartLearning.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
            tvStartLearningAnimator.start()


        }
    }

    override fun getTargetDialectLocalizedName() = tgtDialect.localizedName

}
