/*
 * Shows the end-of-lesson slide, with a repeat button and, unless nextLessonState is 4, a
 * next-lesson button and a progress bar. The next-lesson button sends the user to one of four
 * destinations chosen by nextLessonState. When a download for a lesson starts, the slide
 * subscribes to that lesson's shared progress stream and connects it, so the bar fills as files
 * arrive. Every step reads LessonService.lesson and asserts it is non-null.
 */
package com.pelmebex.android.test

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentSlideLessonComplete2Binding
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity
import com.pelmebex.android.network.LessonDownloadUtil

class LessonCompletedSlideFragment : SlideFragment() {
    lateinit var binding: FragmentSlideLessonComplete2Binding

    private fun onNextLessonBtnClick() {
        // The lesson is read once here and reused for the chapter ID in the free-trial branch.
        val lesson = LessonService.lesson!!

        // next lesson state: 0 normal lesson, 1 free trial, 2 subscription, 3 child profile content limit
        when (LessonService.lesson!!.nextLessonState) {
            // Any value outside 0 to 3 matches no branch, so the click does nothing.
            0 -> LessonServiceBroadcastManager.nextLesson(activity!!)
            1 -> {
                LoginManager.freeTrialLastCompletedLessonChapterId = lesson.chapterId
                SignupSuccessOrFailActivity.startSignupSuccessOrFailActivity(activity!!, SignupSuccessOrFailActivity.TYPE_FREE_TRIAL_COMPLETE)
            }
            2 -> startActivity(Intent(activity, SelectSubscriptionActivity::class.java))
            3 -> SignupSuccessOrFailActivity.startSignupSuccessOrFailActivity(activity!!, SignupSuccessOrFailActivity.TYPE_CHILD_PROFILE_REACHED_CONTENT_LIMIT)
        }
    }

    private fun subscribeToDownload(lessonId: String) {
        // If the map has no stream for this ID, both subscribe and connect are skipped and the bar
        // stays unchanged.
        LessonDownloadUtil.lessonIdFlowableMap[lessonId]?.subscribe(
                { progress -> binding.nextLessonProgress.updateProgress((progress.progress * 100).toInt(), true) },
                { throwable -> Log.e("LsnCpdSlideFragment", throwable.message, throwable) },
                { })
        // connect is called after subscribe so the subscriber is already attached when the
        // connectable stream starts emitting and misses no early values.
        LessonDownloadUtil.lessonIdFlowableMap[lessonId]?.connect()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slide_lesson_complete2, container, false)

        binding.tvCompletedLesson.text = getString(R.string.youve_completed_lesson_num, LessonService.lesson!!.displayNumber)

        // The ViewModel is scoped to the activity, so setting restartLesson here is seen by
        // anything else observing that same activity-scoped instance.
        binding.btnRepeatLesson.setOnClickListener { ViewModelProviders.of(activity!!)[TestSlidesActivityVM::class.java].restartLesson.value = true }

        // state 4: no next lesson button action, progress hidden
        if (LessonService.lesson!!.nextLessonState == 4) {
            binding.btnNextLesson.visibility = View.GONE
            binding.nextLessonProgress.visibility = View.GONE
        } else {
            binding.btnNextLesson.setOnClickListener { onNextLessonBtnClick() }
        }

        return binding.root
    }

    /**
     * The lesson ID is passed straight to subscribeToDownload, so each call adds another
     * subscriber to that lesson's stream.
     */
    override fun onDownloadStarted(lessonId: String) {
        subscribeToDownload(lessonId)
    }

}
