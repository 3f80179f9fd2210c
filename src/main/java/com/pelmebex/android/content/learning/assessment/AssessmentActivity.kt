/*
 * Runs one assessment (a quiz, unit test, course test or placement test) as a ViewPager2 of pages
 * that the user cannot swipe, so only code moves between them. The view model supplies the
 * exercise, the subtitle and a stream of events, and handleEvent turns each event into a page
 * move, a button change or a dialog. When a fragment lifecycle callback reports a fragment other
 * than the current one, the activity resets playback. updateForFragment then rewires the primary
 * and footer buttons and sets pendingAction, which runs when the view model reports that the audio
 * sequence is complete. A wake lock and a polling Timer start together while audio plays, and
 * releaseTimerAndLock releases both.
 */
package com.pelmebex.android.content.learning.assessment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.pelmebex.android.R
import com.pelmebex.android.commons.MangoActivity
import com.pelmebex.android.content.learning.common.EndFragment
import com.pelmebex.android.content.learning.common.StartFragment
import com.pelmebex.android.content.learning.ltr.SettingsDialogFragment
import com.pelmebex.android.content.learning.tutorials.TutorialActivity
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavActivity
import com.pelmebex.android.databinding.ActivityAssessmentBinding
import com.pelmebex.android.stats.activity.PlacementSummaryFragment
import com.pelmebex.android.stats.model.AssessmentExercise
import com.pelmebex.android.stats.model.PlacementTest
import com.pelmebex.android.ui.util.UIUtil
import com.pelmebex.android.ui.util.showAlertDialog
import com.pelmebex.android.ui.util.showConfirmDialog
import com.pelmebex.android.ui.util.setButtonStyle
import dagger.android.AndroidInjection
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class AssessmentActivity : MangoActivity() {
    companion object {
        /**
         * Builds the intent and starts the activity at once. onCreate reads these three extras
         * back under the same keys, so the keys must match. The string extra is later read with
         * !!, so it must be present, and the enum travels as a Serializable.
         */
        @JvmStatic
        fun start(
            context: Context,
            assessmentFilePath: String,
            assessmentType: AssessmentType,
            contentId: Int
        ) = Intent(context, AssessmentActivity::class.java).run {
            putExtra("EXTRA_ASSESSMENT", assessmentFilePath)
            putExtra("EXTRA_ASSESSMENT_TYPE", assessmentType)
            putExtra("EXTRA_CONTENT_ID", contentId)
            context.startActivity(this)
        }

        /**
         * bindExercise picks the header title from this type. PLACEMENT_TEST also fills the
         * progress bar on the end page and gives the end page a results button in place of an exit
         * button.
         */
        enum class AssessmentType {
            CHAPTER_PRE_QUIZ,
            CHAPTER_POST_QUIZ,
            UNIT_PRE_TEST,
            UNIT_POST_TEST,
            COURSE_TEST,
            PLACEMENT_TEST
        }

    }

    /**
     * Both are set in onCreate before any listener or observer is registered, so the callbacks can
     * use them freely.
     */
    lateinit var binding: ActivityAssessmentBinding
    lateinit var assessmentActivityVM: AssessmentActivityVM

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * The lock is created once in onCreate and reused, while startProgressTimer replaces the timer
     * on each start. releaseTimerAndLock cancels the timer, sets it back to null and releases the
     * lock if it is held.
     */
    private var timer: java.util.Timer? = null
    private var wakeLock: PowerManager.WakeLock? = null
    // Runs when the current audio sequence has finished playing
    private var pendingAction: () -> Unit = ::noOpStart
    /**
     * Holds the last state passed to the pager callback. The value -1 means no state has been
     * reported yet, and showExitDialog opens only when this value is 0.
     */
    private var scrollState: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so sharedPreferencesUtil is already set if
        // restored fragments trigger subtitle updates during creation.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityAssessmentBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // A missing string extra throws here and a missing type fails the cast, while a missing
        // content id falls back to -1.
        val assessmentJson = intent.getStringExtra("EXTRA_ASSESSMENT")!!
        val assessmentType = intent.getSerializableExtra("EXTRA_ASSESSMENT_TYPE") as AssessmentType
        val contentId = intent.getIntExtra("EXTRA_CONTENT_ID", -1)
        val factory = AssessmentActivityVM.Companion.AAVMFactory(assessmentJson, assessmentType, contentId)
        // ViewModelProvider hands back the existing view model after a configuration change, so
        // the factory arguments only matter the first time.
        assessmentActivityVM = ViewModelProvider(
            this, factory
        )[AssessmentActivityVM::class.java]


        (this.getSystemService(Context.POWER_SERVICE) as PowerManager).apply {
            // The lock is only created here. startProgressTimer acquires it, and the deprecated
            // FULL_WAKE_LOCK level is why the warning is suppressed.
            @Suppress("DEPRECATION")
            wakeLock = newWakeLock(
                PowerManager.FULL_WAKE_LOCK,
                "mango:MangoPlayingWakeLock"
            )
        }

        UIUtil.applyStatusBarPadding(binding.headerBG)

        val exerciseLiveData = assessmentActivityVM.assessmentExercise
        // Each emitted exercise rebuilds the adapter, the progress bar limits and the header
        // title.
        exerciseLiveData.observe(this) { exercise: AssessmentExercise ->
            bindExercise(exercise)
        }

        // With swiping off, pages change only through goToNextPage, onNextClick and
        // appendPlacementSlides.
        binding.viewPager.isUserInputEnabled = false
        // The state passed to a is stored in scrollState, and showExitDialog reads it from there.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun a(state: Int) {
                super.a(state)
                setScrollState(state)
            }
        })


        binding.btnBack.setOnClickListener(::onBackClick)
        binding.btnSettings.setOnClickListener(::onSettingsClick)
        binding.pbAssessment.contentDescription = assessmentActivityVM.progressDescription

        val subtitleLiveData = assessmentActivityVM.subtitle
        subtitleLiveData.observe(this) { title: String? ->
            onSubtitleChanged(title)
        }

        TutorialActivity.showIfNeeded(this, assessmentActivityVM.tutorialType)

        // The false argument leaves out fragments in child fragment managers, so only fragments
        // held directly by this activity's manager reach i.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun i(
                fm: FragmentManager,
                f: Fragment
            ) {
                super.i(fm, f)
                // The settings sheet is skipped, so opening it neither stops audio nor rewires the
                // page buttons.
                if (f is SettingsDialogFragment) {
                    return
                }

                // Only reset playback when a different fragment comes up
                if (assessmentActivityVM.currentFragmentHash != f.hashCode()) {
                    // The hash is kept in the view model, so it outlasts this activity instance.
                    // When the same fragment is reported again, only the button setup runs, and
                    // playing audio and the progress bar are left as they were.
                    assessmentActivityVM.currentFragmentHash = f.hashCode()
                    resetPlayback()
                    updateForFragment(f)

                    // Progress normally equals the page index. On the placement end page it jumps
                    // to max because a placement test's max comes from maxProgress, not from the
                    // page count. For example, with max 20 and the end page at index 12, the bar
                    // shows 20 rather than 12.
                    binding.pbAssessment.progress =
                        if (f is EndFragment &&
                            assessmentActivityVM.assessmentType == AssessmentType.PLACEMENT_TEST
                        ) {
                            binding.pbAssessment.max
                        } else {
                            binding.viewPager.currentItem
                        }
                } else {
                    updateForFragment(f)
                }
            }
        }, false)

        val eventLiveData = assessmentActivityVM.events
        eventLiveData.observe(this) { event: AssessmentActivityVM.AssessmentActivityEvents ->
            handleEvent(event)
        }
    }

    /**
     * The back-press confirm dialog calls this wrapper, which reaches the superclass directly so
     * the dialog is not shown a second time.
     */
    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Forcing the move makes advanceExercise mark the current question as skipped in a placement
     * test before it reads the passing state.
     */
    private fun onSkipConfirmed() {
        advanceExercise(true)
    }

    /**
     * This runs when the quit dialog's "not now" button is pressed, and onDialogDismissed runs
     * when the dialog is dismissed. Both undo the disable that showExitDialog set.
     */
    private fun reenableButton() {
        binding.btnSecondary.isEnabled = true
    }

    private fun onDialogDismissed() {
        binding.btnSecondary.isEnabled = true
    }

    private fun handleEvent(event: AssessmentActivityVM.AssessmentActivityEvents) {
        val summaryTag = "PlacementSummaryFragment"
        when (event) {
            AssessmentActivityVM.AssessmentActivityEvents.ANSWER_SUBMITTED -> {
                advanceExercise()
            }

            AssessmentActivityVM.AssessmentActivityEvents.RESTART -> {
                // The exercise is reset in place, a new adapter is built over its slides and the
                // bar goes back to 0. Only after that is the view model told to restart with the
                // same exercise object.
                val exercise = assessmentActivityVM.assessmentExercise.value!!
                exercise.reset()
                binding.viewPager.adapter =
                    AssessmentAdapter(
                        this,
                        assessmentActivityVM.assessmentExercise.value!!.slides
                    )
                binding.pbAssessment.progress = 0
                assessmentActivityVM.run {
                    restart(assessmentExercise.value!!)
                }
            }

            AssessmentActivityVM.AssessmentActivityEvents.AUDIO_SEQUENCE_COMPLETE -> {
                // The timer and lock are released before pendingAction runs. On an intro page
                // pendingAction is goToNextPage, so the pager moves on when the intro audio ends,
                // and on a question page it is onQuestionFinished.
                releaseTimerAndLock()
                binding.pbAudio.progress = 0
                pendingAction()
            }

            AssessmentActivityVM.AssessmentActivityEvents.SHOW_ANSWER -> {
                // The summary gets the assessment details, dialect title and both locales under
                // these keys, and summaryTag is passed to y with the fragment manager.
                PlacementSummaryFragment(true)
                    .apply {
                        exitTransition = exitTransition
                        val bundle = Bundle().apply {
                            putParcelable(
                                "EXTRA_ASSESSMENT_DETAILS",
                                assessmentActivityVM.assessmentDetails
                            )
                            putString(
                                "EXTRA_DIALECT_TITLE",
                                assessmentActivityVM.dialectTitle
                            )
                            putString(
                                "EXTRA_TARGET_LOCALE",
                                assessmentActivityVM.targetLocale
                            )
                            putString(
                                "EXTRA_SOURCE_LOCALE",
                                assessmentActivityVM.sourceLocale
                            )
                        }
                        arguments = bundle
                    }
                    .y(supportFragmentManager, summaryTag)
            }

            AssessmentActivityVM.AssessmentActivityEvents.WORD_BANK_NOT_EMPTY -> {
                // The listener is null, so the check listener set in updateForFragment for the
                // sentence builder stays in place and only the enabled state changes.
                setPrimaryButton(
                    text = getString(R.string.check),
                    onClickListener = null,
                    style = R.style.ActionButtonEnabled,
                    enabled = true
                )
            }

            AssessmentActivityVM.AssessmentActivityEvents.WORD_BANK_EMPTY -> {
                setPrimaryButton(
                    text = getString(R.string.check),
                    onClickListener = null,
                    style = R.style.ActionButtonEnabled,
                    enabled = false
                )
            }

            AssessmentActivityVM.AssessmentActivityEvents.ANSWER_SELECTED -> {
                // Only the first resumed fragment is considered. If it is not a conversation
                // question, or no fragment is resumed, the footer stays as it was.
                val fragment =
                    supportFragmentManager.fragments.firstOrNull { it.isResumed }
                when (fragment) {
                    is ConversationQuestionFragment -> {
                        setFooterButton(getString(R.string.check)) {
                            onAnswerClick(fragment, it)
                        }
                    }
                }
            }
        }
    }

    private fun onAnswerClick(fragment: Fragment, view: View) {
        (fragment as ConversationQuestionFragment).submitAnswer()
    }

    private fun bindExercise(exercise: AssessmentExercise) {
        binding.viewPager.adapter =
            AssessmentAdapter(this, exercise.slides)

        binding.pbAssessment.let {
            it.progressDrawable =
                AppCompatResources.getDrawable(binding.root.context, R.drawable.progress_drawable)
            // For a placement test the max comes from maxProgress. Otherwise it is the last page
            // index: with 10 slides the max is 9, so the end page at index 9 fills the bar.
            it.max = (exercise as? PlacementTest)?.maxProgress
                ?: (binding.viewPager.adapter as AssessmentAdapter).itemCount - 1
            it.progress = binding.viewPager.currentItem
        }
        // The when covers every AssessmentType, so adding a type requires a new branch here. The
        // chapter titles join the quiz label, a lesson label built from unitNumber and a question
        // label built from chapterNumber.
        binding.tvTitle.text = when (assessmentActivityVM.assessmentType) {
            AssessmentType.CHAPTER_POST_QUIZ -> {
                getString(R.string.chapter_quiz) + ": " +
                        getString(R.string.lesson_title_x,
                            assessmentActivityVM.assessmentExercise.value!!.unitNumber) + " " +
                        getString(R.string.question_number, assessmentActivityVM.assessmentExercise.value!!.chapterNumber)
            }

            AssessmentType.CHAPTER_PRE_QUIZ -> {
                getString(R.string.chapter_pre_quiz) + ": " +
                        getString(R.string.lesson_title_x,
                            assessmentActivityVM.assessmentExercise.value!!.unitNumber) + " " +
                        getString(R.string.question_number, assessmentActivityVM.assessmentExercise.value!!.chapterNumber)
            }

            AssessmentType.UNIT_POST_TEST -> {
                getString(R.string.unit_post_test) + ": " +
                        getString(R.string.lesson_title_x,
                            assessmentActivityVM.assessmentExercise.value!!.unitNumber)
            }

            AssessmentType.UNIT_PRE_TEST -> {
                getString(R.string.unit_pre_test) + ": " +
                        getString(R.string.lesson_title_x,
                            assessmentActivityVM.assessmentExercise.value!!.unitNumber)
            }

            AssessmentType.COURSE_TEST -> {
                getString(R.string.exercise_lessons)
            }

            AssessmentType.PLACEMENT_TEST -> {
                getString(R.string.placement_test)
            }
        }
    }

    private fun onBackClick(it: View) {
        onBackPressed()
    }

    private fun onSettingsClick(it: View) {
        showSettings()
    }

    private fun onSubtitleChanged(title: String?) {
        // A null or empty subtitle hides the view, and any other text goes through the subtitle
        // setting check.
        if (title.isNullOrEmpty()) {
            clearSubtitle()
        } else {
            showSubtitle(title)
        }
    }

    private fun endSession() {
        assessmentActivityVM.endSession()
    }

    private fun noOpStart() {}
    private fun goToNextPage() {
        // This also serves as pendingAction on intro pages, so the end of the intro audio moves
        // the pager forward.
        binding.viewPager.run {
            currentItem += 1
        }
    }

    /**
     * These are separate no-op functions so that each page type assigns its own pendingAction.
     */
    private fun noOpSentence() {}
    private fun noOpEnd() {}

    private fun replayAudio(fromBtn: Boolean) {
        // Nothing plays once replaysRemaining reaches 0, and only button presses (fromBtn true)
        // use up a replay. For example, a question that starts with 2 replays allows two taps,
        // after which onQuestionFinished builds the button disabled.
        if (assessmentActivityVM.replaysRemaining > 0) {
            assessmentActivityVM.mediaPlayer
                .playSegments(
                    assessmentActivityVM.currentAudio,
                    0
                )
            showPlayingControls()
            if (fromBtn) {
                assessmentActivityVM.replaysRemaining = assessmentActivityVM.replaysRemaining - 1
            }
        }
    }

    /**
     * Setting the subtitle to null makes the observer hide the subtitle view. The audio controls
     * are hidden, polling and the lock are released and the player is stopped, so nothing from the
     * previous page keeps playing.
     */
    private fun resetPlayback() {
        assessmentActivityVM.subtitle.value = null
        binding.pbAudio.progress = 0
        binding.ivAudio.visibility = View.GONE
        binding.pbAudio.visibility = View.GONE
        releaseTimerAndLock()
        assessmentActivityVM.mediaPlayer.stop()
    }

    private fun resumeAudioIfNeeded() {
        // Nothing happens unless the player is prepared. A prepared player that is already playing
        // is not resumed again, but the controls are still shown.
        val playerExists = assessmentActivityVM.mediaPlayer.isPrepared()
        if (playerExists) {
            if (!assessmentActivityVM.mediaPlayer.isPlaying()) {
                assessmentActivityVM.mediaPlayer.resume()
            }
            showPlayingControls()
        }
    }

    private fun showPlayingControls() {
        // While audio plays, the primary button is disabled and shows a single space.
        // startProgressTimer then acquires the lock and begins polling.
        setPrimaryButton(
            text = " ",
            onClickListener = null,
            style = R.style.ActionButtonEnabled,
            enabled = false
        )
        startProgressTimer()
        binding.ivAudio.visibility = View.VISIBLE
        binding.pbAudio.visibility = View.VISIBLE
    }

    /**
     * Each call also resets the audio icon. A null listener keeps the button's previous listener
     * rather than clearing it.
     */
    private fun setPrimaryButton(
        text: CharSequence,
        onClickListener: View.OnClickListener? = null,
        @StyleRes style: Int = R.style.ActionButtonEnabled,
        enabled: Boolean = true
    ) {
        binding.ivAudio.setImageResource(R.drawable.ic_queue_music)
        binding.btnPrimary.setButtonStyle(style)
        binding.btnPrimary.isEnabled = enabled
        binding.btnPrimary.text = text
        onClickListener?.let {
            binding.btnPrimary.setOnClickListener(onClickListener)
        }
    }

    /**
     * Replaces the footer listener on each call but leaves its visibility and enabled state
     * unchanged.
     */
    private fun setFooterButton(
        buttonText: String,
        callback: (View)->Unit
    ) {
        binding.btnSecondary.text = buttonText
        binding.btnSecondary.setOnClickListener {
            callback(it)
        }
    }

    private fun setScrollState(state: Int) {
        scrollState = state
    }

    private fun onShowDialogClick(i: View) {
        showExitDialog()
    }


    private fun onFinishClick(i: View) {
        finish()
    }


    /**
     * The back stack is cleared with finishAffinity, and the navigation screen is then started
     * with the dialect, course, unit and chapter ids from the end page's navigation.
     */
    private fun onFinishPlacementClick(fragment: Fragment, v: View) {
        finishAffinity()
        (fragment as EndFragment).run {
            LanguageContentNavActivity.start(
                this@AssessmentActivity,
                navigation.dialectId,
                navigation.courseId,
                navigation.unitId,
                navigation.chapterId
            )
        }
    }

    private fun onSentenceNextClick(fragment: Fragment, i: View) {
        (fragment as SentenceBuilderFragment).checkAnswer()
    }

    private fun onSentenceBuilderClick(fragment: Fragment, i: View) {
        (fragment as SentenceBuilderFragment).checkAnswer()
    }

    private fun onReplayAudioClick(it: View) {
        replayAudio(true)
    }

    private fun onQuestionFinished() {
        // This runs as pendingAction on question pages once the audio finishes. The button then
        // offers a replay labelled with the remaining count and is disabled when the count is 0.
        setPrimaryButton(
            text = getString(
                R.string.question_replay_audio,
                assessmentActivityVM.replaysRemaining
            ),
            onClickListener = ::onReplayAudioClick,
            style = R.style.ActionButtonEnabled,
            enabled = assessmentActivityVM.replaysRemaining != 0
        )
        releaseTimerAndLock()
        binding.ivAudio.visibility = View.GONE
        binding.pbAudio.visibility = View.GONE
    }

    private fun onQuestionHelpClick(fragment: Fragment, i: View) {
        (fragment as ConversationQuestionFragment).submitAnswer()
    }

    private fun onRetryClick(it: View) {
        replayAudio(true)
    }

    /**
     * Replaying the intro does not use up a replay, but it still plays only while replaysRemaining
     * is above 0.
     */
    private fun onIntroAudioClick(i: View) {
        replayAudio(false)
    }

    private fun onNextClick(i: View) {
        binding.viewPager.run {
            currentItem += 1
        }
    }

    private fun showSettings() {
        // The lifecycle callback in onCreate ignores this fragment type, so the sheet does not
        // disturb playback.
        SettingsDialogFragment.newInstance(binding.btnSettings).y(
           supportFragmentManager,
         "SettingsSheet"
        )
    }

    private fun requestLayoutPass(layout: ConstraintLayout) {
        layout.requestLayout()
    }

    private fun clearSubtitle() {
        // Posting runs the change on the view's message queue, after the current frame's work.
        binding.tvSubtitle.post {
            binding.tvSubtitle.text = ""
            binding.tvSubtitle.visibility = View.GONE
        }
    }

    private fun releaseTimerAndLock() {
        timer?.cancel()
        timer = null
        // The lock is released only while it is held, because releasing a lock that is not held
        // throws.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
    }

    private fun showSubtitle(subTitle: String) {
        // When subtitles are turned off, the view is left unchanged.
        if (sharedPreferencesUtil.isSubtitlesEnabled()) {
            binding.tvSubtitle.post {
                binding.tvSubtitle.text = subTitle
                binding.tvSubtitle.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("DiscouragedApi", "WakelockTimeout")
    private fun startProgressTimer() {
        // The lock is acquired with no timeout, which is why WakelockTimeout is suppressed, and it
        // stays held until releaseTimerAndLock. The bar's max comes from the player's duration.
        wakeLock?.acquire()
        binding.pbAudio.max =
            assessmentActivityVM.mediaPlayer.duration
                .toInt()
        // Cancelling the old timer first means only one polling task runs at a time.
        timer?.cancel()
        // Poll the player position every 125 ms to drive the audio progress bar
        timer = Timer().apply {
            // The task starts at once and repeats every 125 ms on the Timer's own thread, so it
            // posts updateProgress to the bar's view to run on the UI thread, four times a second.
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    binding.pbAudio.post(::updateProgress)
                }
            }, 0, 125)
        }
    }

    private fun updateProgress() {
        // The bar only moves forward. A position of 3000 against a progress of 2875 sets it to
        // 3000, while a smaller reading is ignored, and resets to 0 happen elsewhere.
        if (assessmentActivityVM.mediaPlayer
                .currentPosition
            > binding.pbAudio.progress
        ) {
            binding.pbAudio.progress =
                assessmentActivityVM.mediaPlayer
                    .currentPosition.toInt()
        }
    }

    private fun advanceExercise(forceNext: Boolean = false) {
        // The primary button is disabled first, and the next page's updateForFragment sets its
        // state again.
        binding.btnPrimary.isEnabled = false
        val exercise = assessmentActivityVM.assessmentExercise.value!!
        (exercise as? PlacementTest)?.let {
            if (forceNext) {
                it.skipQuestion(assessmentActivityVM.currentQuestionId)
            }

            when (it.passingState) {
                PlacementTest.PassingState.PASSED -> {
                    appendPlacementSlides(it, true); return
                }

                PlacementTest.PassingState.FAILED -> {
                    appendPlacementSlides(it, false); return
                }

                PlacementTest.PassingState.IN_PROGRESS -> {
                    goToNextPage(); return
                }
            }
        } ?: run {
            goToNextPage()
        }
    }

    private fun appendPlacementSlides(placementTest: PlacementTest, passed: Boolean) {
        // The size is read before addSlides, so the new pages begin at the old end. With 8 slides
        // and addSlides returning 3, pages 8 to 10 are announced as inserted and the pager jumps
        // to 8, scrolling smoothly only when the test was passed.
        val oldSize = placementTest.slides.size
        val slides = placementTest.addSlides(passed)
        val firstNewItem = oldSize
        val itemCount = slides
        binding.pbAssessment.max =
            placementTest.maxProgress
        // The view model receives the active slides, so its copy matches what the adapter now
        // shows.
        assessmentActivityVM.updateSlides(placementTest.activeSlides)
        binding.viewPager.adapter!!.notifyItemRangeInserted(firstNewItem, itemCount)
        binding.viewPager.setCurrentItem(firstNewItem, passed)
    }

    fun updateForFragment(fragment: Fragment) {
        // Only question and sentence pages set a real id, so a skip made from any other page
        // passes -1.
        assessmentActivityVM.currentQuestionId = -1
        when (fragment) {
            is StartFragment -> {
                setPrimaryButton(
                    text = getString(R.string.start),
                    onClickListener = ::onNextClick
                )
                pendingAction = ::noOpStart
                setFooterVisible(false)
            }

            is ConversationIntroFragment -> {
                // The replay count is reset to 2 only on intro pages, so the questions that follow
                // share those replays.
                assessmentActivityVM.replaysRemaining = 2
                assessmentActivityVM.currentAudio = fragment.audio
                setPrimaryButton(
                    text = getString(R.string.next),
                    onClickListener = ::onIntroAudioClick
                )
                resumeAudioIfNeeded()
                pendingAction = ::goToNextPage
                setFooterVisible(false)
            }

            is ConversationQuestionFragment -> {
                fragment.question.also {
                    assessmentActivityVM.currentQuestionId = it.id
                    assessmentActivityVM.currentAudio = it.audio
                    setPrimaryButton(
                        text = getString(
                            R.string.question_replay_audio,
                            assessmentActivityVM.replaysRemaining
                        ),
                        onClickListener = ::onRetryClick,
                        style = R.style.ActionButtonEnabled,
                        enabled = assessmentActivityVM.replaysRemaining != 0
                    )
                    resumeAudioIfNeeded()
                    setFooterVisible(true)
                    // -1 means no answer has been selected yet
                    when (it.selectedAnswerId) {
                        -1 -> {
                            // With no answer chosen yet, the footer offers to quit the lesson, and
                            // an ANSWER_SELECTED event later swaps it for the check button.
                            setFooterButton()
                        }

                        else -> {
                            setFooterButton(getString(R.string.check)) {
                                onQuestionHelpClick(fragment, it)
                            }
                        }
                    }
                    pendingAction = ::onQuestionFinished
                }
            }

            is SentenceBuilderFragment -> {
                fragment.run {
                    assessmentActivityVM.currentQuestionId = sentence.id
                    // The check button starts disabled when no words are selected. The word bank
                    // events then toggle it without replacing the listener set here.
                    if (sentence.selectedWords.isEmpty()) {
                        setPrimaryButton(
                            text = getString(R.string.check),
                            onClickListener = { onSentenceNextClick(fragment,it) },
                            style = R.style.ActionButtonEnabled,
                            enabled = false
                        )
                    } else
                        setPrimaryButton(
                            text = getString(R.string.check),
                            onClickListener = { onSentenceBuilderClick(fragment, it) },
                            style = R.style.ActionButtonEnabled,
                            enabled = true
                        )
                    setFooterButton()
                    setFooterVisible(true)
                    pendingAction = ::noOpSentence
                }
            }

            is EndFragment -> {
                if (assessmentActivityVM.assessmentType == AssessmentType.PLACEMENT_TEST) {
                    // A placement test ends with a results button that opens the navigation
                    // screen, and every other type ends with an exit button.
                    setPrimaryButton(
                        text = getString(R.string.view_results),
                        onClickListener = { onFinishPlacementClick(fragment, it) },
                        style = R.style.ActionButtonEnabled,
                        enabled = true
                    )
                } else {
                    setPrimaryButton(
                        text = getString(R.string.endDialog_exit),
                        onClickListener = ::onFinishClick,
                        style = R.style.ActionButtonEnabled,
                        enabled = true
                    )
                }
                setFooterVisible(false)
                pendingAction = ::noOpEnd
            }
        }
        val layout = binding.root
        // When the root is in the middle of a layout pass, the new layout request is posted so it
        // runs after that pass and the changed buttons are measured again.
        if (layout.isInLayout) {
            layout.post {
                requestLayoutPass(layout)
            }
        }
    }

    private fun setFooterVisible(visible: Boolean) {
        // Showing the footer also re-enables it, which undoes the disable from showExitDialog,
        // while hiding it leaves the enabled state alone.
        binding.btnSecondary.visibility = if (visible) {
            binding.btnSecondary.isEnabled = true
            View.VISIBLE
        } else View.GONE
    }

    private fun setFooterButton() {
        setFooterButton(
            getString(R.string.quit_lesson)
        ) {
            onShowDialogClick(it)
        }
    }

    private fun showExitDialog() {
        // The dialog opens only when the last reported state is 0, so nothing happens before the
        // first report. Disabling the button stops a second dialog from opening, and the three
        // callbacks skip the question, re-enable the button or handle dismissal.
        if (scrollState == 0) {
            binding.btnSecondary.isEnabled = false
            showConfirmDialog(
                context = this,
                getString(R.string.lesson_end_dialog_title),
                getString(R.string.lesson_end_dialog),
                getString(R.string.lesson_end_dialog_confirm),
                ::onSkipConfirmed,
                getString(R.string.not_now),
                ::reenableButton,
                ::onDialogDismissed
            )
        }

    }

    override fun onBackPressed() {
        val index = binding.viewPager.currentItem
        // Only pages between the first and the last ask for confirmation. With 10 pages, indexes 1
        // to 8 show the dialog, while 0 and 9 go back at once.
        if (index > 0 && index < (binding.viewPager.adapter!!.itemCount - 1)) {
            binding.root.context.showAlertDialog(
                title = getString(R.string.onback_title),
                messageBody = getString(R.string.onback_body),
                confirmButtonText = getString(R.string.lesson_end_dialog_confirm),
                ::callSuperOnBackPressed,
                getString(R.string.not_now)
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        // Polling and the lock are released and the session is ended on every pause, except one
        // that is part of a configuration change.
        if (this.isFinishing || !this.isChangingConfigurations) {
            releaseTimerAndLock()
            endSession()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // A rotation keeps them through onPause; this instance's timer and lock end with it.
        releaseTimerAndLock()
        super.onDestroy()
    }
}
