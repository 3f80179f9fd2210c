/*
 * Shows an autoplay screen for the lesson held in LessonService's static state. The user can step
 * through slides, play or pause audio, toggle a stored repetition setting and move on to the next
 * lesson. Button clicks go out as broadcasts through LessonServiceBroadcastManager. The screen
 * redraws from LessonService.lesson and slideNum when a LessonClientBroadcastManager callback
 * reports a slide change, a play-state change or a download start. onCreate builds that receiver,
 * onResume registers it and onPause unregisters it; with no lesson loaded, the activity finishes
 * instead.
 */
package com.pelmebex.android.test

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.View
import com.pelmebex.android.R
import com.pelmebex.android.databinding.ActivityAutoplayBinding
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity
import com.pelmebex.android.newdesigns.utils.MangoUtil
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil
import com.pelmebex.android.newdesigns.utils.UIUtil
import dagger.android.AndroidInjection
import javax.inject.Inject
import com.pelmebex.android.network.LessonDownloadUtil

class TestAutoplayActivity : MangoActivity() {

    /**
     * Assigned in setupBroadcastReceiver during onCreate; onResume's register call needs it set,
     * or the lateinit read throws.
     */
    private lateinit var lessonClientBroadcastManager: LessonClientBroadcastManager
    lateinit var binding: ActivityAutoplayBinding

    @Inject lateinit var sharedPrerencesUtil: SharedPrerencesUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because sharedPrerencesUtil is read a few lines below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_autoplay)
        setupInteractions()
        // The label mirrors the saved repetition setting, which the ivIndicator click flips.
        if (sharedPrerencesUtil.autoplayRepetitionEnabled()) {
            binding.tvRepeatLevel.text = getString(R.string.always)
        } else {
            binding.tvRepeatLevel.text = getString(R.string.never)
        }
        setupViews()
        setupBroadcastReceiver()
    }

    override fun onResume() {
        super.onResume()
        // While paused the receiver is unregistered, so on resume the service is restarted and the
        // play icon is restored from the state last cached in
        // LessonClientBroadcastManager.lastPlaystate.
        if (LessonService.lesson != null) {
            startLessonService()
            updatePlayButton(LessonClientBroadcastManager.lastPlaystate)
            updateView()
        } else {
            finish()
        }
        lessonClientBroadcastManager.register(this)
    }

    override fun onPause() {
        lessonClientBroadcastManager.unregister(this)
        super.onPause()
    }

    fun setupViews() {
        if (MangoUtil.isAbove19()) {
            UIUtil.addStatusBarMargin(binding.btnBack)
        }
        // A missing lesson closes the screen; onResume repeats this check.
        if (LessonService.lesson != null) {
            updateView()
        } else {
            finish()
        }

    }

    /**
     * The view argument is unused; the click only delegates to onNextLessonBtnClick.
     */
    fun onNextLessonClicked(view: View) {
        onNextLessonBtnClick()
    }

    private fun onNextLessonBtnClick() {
        // Asserts a loaded lesson, so this throws if LessonService.lesson was cleared.
        val lesson = LessonService.lesson!!
        // Only states 0 to 3 act here; any other value does nothing. For example, state 1 stores
        // the lesson's chapterId in LoginManager before opening the free-trial-complete screen.
        when (LessonService.lesson!!.nextLessonState) {
            0 -> {
                LessonServiceBroadcastManager.nextSlide(this)
            }
            1 -> {
                LoginManager.freeTrialLastCompletedLessonChapterId = lesson.chapterId
                SignupSuccessOrFailActivity.startSignupSuccessOrFailActivity(this, SignupSuccessOrFailActivity.TYPE_FREE_TRIAL_COMPLETE)
            }
            2 -> {
                startActivity(Intent(this, SelectSubscriptionActivity::class.java))
            }
            3 -> {
                SignupSuccessOrFailActivity.startSignupSuccessOrFailActivity(this, SignupSuccessOrFailActivity.TYPE_CHILD_PROFILE_REACHED_CONTENT_LIMIT)
            }
        }
    }

    fun startLessonService() {
        val lessonServiceIntent = Intent(this, LessonService::class.java)
        // The service is started with this action string.
        lessonServiceIntent.setAction("START_AUTOPLAY")
        startService(lessonServiceIntent)
    }

    private fun setupBroadcastReceiver() {
        // Only slide, download and play-state events change the UI; the other callbacks are left
        // empty.
        lessonClientBroadcastManager = object : LessonClientBroadcastManager(){
            override fun onSlideChanged() {
                updateView()
            }
            override fun onDownloadStarted(lessonId: String) {
                subscribeToDownload(lessonId)
            }
            override fun onPlayStateChanged(isPlaying: Boolean) {
                updatePlayButton(isPlaying)
            }

            override fun onLessonServiceStarted() {
            }
            override fun onAudioSequencePlayed(slideNumber: Int, audioSequenceIndex: Int, audioId: String?) {}
            override fun onAudioSequenceComplete(slideNumber: Int) {}
            override fun onLessonError() {}
            override fun onAudioFocusLost() {}
            override fun onLessonChanged() {}
        }
    }

    private fun updateView() {
        // A negative lesson number marks a review lesson
        if (LessonService.lesson!!.number > -1) {
            binding.tvUnitChapterLessonNum.text = getString(R.string.unit_chapter_lesson_num,
                    LessonService.lesson!!.unitNumber, LessonService.lesson!!.chapterNumber,
                    LessonService.lesson!!.number)
        } else {
            binding.tvUnitChapterLessonNum.text = getString(R.string.unit_chapter_lesson_review,
                    LessonService.lesson!!.unitNumber, LessonService.lesson!!.chapterNumber)
        }
        binding.tvChapterName.text = LessonService.lesson!!.chapterSourceName
        // slideNum is zero-based. With 10 slides, slideNum 9 meets 9 >= 9 and shows the
        // next-lesson controls, while slideNum 8 keeps the next and play buttons.
        if (LessonService.slideNum >= LessonService.lesson!!.slides!!.size - 1) {
            enableNextLessonButton()
        } else {
            disableNextLessonButton()
        }
        // Adds one for display, so slideNum 9 of 10 slides reads as slide 10 of 10.
        binding.tvSlideNum.text = getString(R.string.slide_of_total, LessonService.slideNum + 1, LessonService.lesson!!.slides!!.size)
    }

    private fun setupInteractions() {
        binding.btnNext.setOnClickListener {
            LessonServiceBroadcastManager.nextSlide(this)
        }
        binding.btnPrevious.setOnClickListener {
            LessonServiceBroadcastManager.previousSlide(this)
        }
        binding.btnPlayPause.setOnClickListener {
            LessonServiceBroadcastManager.playPauseAudio(this)
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivIndicator.setOnClickListener {
            // The label and the stored flag change together, so onCreate shows the same choice
            // next time.
            if (sharedPrerencesUtil.autoplayRepetitionEnabled()) {
                binding.tvRepeatLevel.text = getString(R.string.never)
                sharedPrerencesUtil.setAutoplayRepetitionLvl(false)
            } else {
                binding.tvRepeatLevel.text = getString(R.string.always)
                sharedPrerencesUtil.setAutoplayRepetitionLvl(true)
            }
        }
    }

    private fun updatePlayButton(isPlaying: Boolean) {
        if (isPlaying) {
            binding.btnPlayPause.setImageResource(R.drawable.ic_autoplay_pause)
        } else {
            binding.btnPlayPause.setImageResource(R.drawable.ic_autoplay_play)
        }
    }

    private fun subscribeToDownload(lessonId: String) {
        // The flowable is keyed by lesson id; if none is stored, both calls below are skipped
        // through the safe calls.
        val downloadProgressFlowable = LessonDownloadUtil.lessonIdFlowableMap[lessonId]
        // Subscribing before connect() lets this subscriber receive the first progress values
        // emitted.
        downloadProgressFlowable?.subscribe(
            {
                // Progress is a fraction scaled to a percentage, so 0.42 becomes 42.
                binding.nextLessonProgress.updateProgress((it.progress * 100).toInt(), true)
            },
            {
                Log.e(TAG, it.message, it)
            },
            {
                // on complete
            }
        )
        downloadProgressFlowable?.connect()
    }


    private fun enableNextLessonButton() {
        // Clears any earlier download progress each time the last slide is shown.
        binding.nextLessonProgress.updateProgress(0, false)
        // State 4: all lessons finished
        if (LessonService.lesson!!.nextLessonState == 4) {
            binding.btnNextLesson.text = getString(R.string.complete)
            binding.btnNextLesson.isClickable = false
        } else {
            binding.btnNextLesson.text = getString(R.string.next_lesson)
            binding.btnNextLesson.isClickable = true
        }
        // Next and play-pause stay in the layout but invisible, while disableNextLessonButton
        // removes the next-lesson views with GONE.
        binding.btnNext.visibility = View.INVISIBLE
        binding.btnPlayPause.visibility = View.INVISIBLE
        binding.btnNextLesson.visibility = View.VISIBLE
        binding.nextLessonProgress.visibility = View.VISIBLE
    }


    private fun disableNextLessonButton() {
        binding.btnNext.visibility = View.VISIBLE
        binding.btnPlayPause.visibility = View.VISIBLE
        binding.btnNextLesson.visibility = View.GONE
        binding.nextLessonProgress.visibility = View.GONE
    }

    companion object {
        const val TAG = "MG: AutoplayAct"
    }
}
