/*
 * A bottom sheet on the Learn tab that offers two actions: resuming the current lesson and
 * starting a long-term review. onCreateView resolves the lesson from the course completion data in
 * the shared LearnTabVM, builds a CourseNavigation for it and sets the resume button's state. The
 * review half follows LongTermReviewManager.reviewState and maps its integer modes to visuals. A
 * resume click branches on the content download state and ends by posting a Task to
 * learnTabVM.courseNavigationLiveData for the activity to act on. On tablets the content is
 * shifted by offsets that newInstance computes from the given rect.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.commons.MangoRealmFragment
import com.pelmebex.android.commons.Task
import com.pelmebex.android.content.data.LearningExercise
import com.pelmebex.android.content.data.courses.RealmCourseDAO
import com.pelmebex.android.content.learning.ltr.LTRActivity
import com.pelmebex.android.content.navigation.dialects.LearnTabActivity
import com.pelmebex.android.content.navigation.dialects.LearnTabVM
import com.pelmebex.android.databinding.FragmentResumeOrReviewSheetBinding
import com.pelmebex.android.longtermreview.LongTermReviewManager
import com.pelmebex.android.network.ContentDownloadManager
import com.pelmebex.android.stats.model.CourseNavigation
import com.pelmebex.android.subscriptions.SelectSubscriptionActivity
import com.pelmebex.android.ui.util.UIUtil
import com.pelmebex.android.ui.util.increaseTouchTargetSize
import com.pelmebex.android.ui.util.isTablet
import javax.inject.Inject

class ResumeOrReviewBottomSheetFragment: MangoRealmFragment() {

    @Inject lateinit var courseDAO: RealmCourseDAO

    @Inject lateinit var contentDownloadManager: ContentDownloadManager

    lateinit var binding: FragmentResumeOrReviewSheetBinding

    lateinit var learnTabVM: LearnTabVM

    private var learningExercise: LearningExercise? = null
    private var courseNavigation: CourseNavigation? = null

    /**
     * Stays -1 until the first non-negative state arrives; the review click listener ignores every
     * value except 1 and 3.
     */
    private var reviewState: Int = -1

    /**
     * Backdrop and close-button dismissals pass true, so dialectSwitching becomes false; actions
     * that navigate elsewhere pass false, so it becomes true.
     */
    private fun closeSheet(returningToLT: Boolean = false) {
        learnTabVM.dialectSwitching = !(returningToLT)
        fragmentManager?.popBackStack()
    }

    /**
     * Mode 1 picks a plural by count and formats it, e.g. 5 cards uses quantity 5 with argument 5.
     * Every other state wraps the current tvReviewStatus text, so callers must set that text
     * first; updateReviewUi calls this at its end for that reason.
     */
    private fun updateReviewDescription(numCards: Int = 0) {
        val newDescription: String = when(reviewState) {
            // review available
            1 -> {
                resources.getQuantityString(R.plurals.cd_numberOfCardsToReview, numCards, numCards)
            } else -> {
                binding.root.context.getString(R.string.cd_ltr_status, binding.tvReviewStatus.text)
            }
        }
        binding.reviewOverlay.contentDescription = newDescription
    }

    /**
     * Count and button are hidden first, and each mode reshows only what it needs, so mode 2 shows
     * no button. Any non-zero mode also stops the checking animation.
     */
    private fun updateReviewUi(mode: Int) {
        reviewState = mode
        binding.tvNumCards.visibility = View.GONE
        binding.btnReview.visibility = View.GONE
        if(mode != 0) {
            binding.lvCheckingForReview.visibility = View.GONE
            binding.lvCheckingForReview.cancelAnimation()
            binding.ivReviewStatus.visibility = View.VISIBLE
        }

        var numDueCards = 0
        when(mode) {
            // review available
            1 -> {
                binding.ivReviewStatus.setImageResource(R.drawable.circle_black)
                // If the review or its card list is null, numDueCards stays 0 and tvNumCards is
                // shown with whatever text it had before.
                LongTermReviewManager.longTermReview?.cards?.let { cards ->
                    numDueCards = cards.size
                    binding.tvNumCards.text = "$numDueCards"
                    // The plural string gets no format arguments; the number itself appears
                    // separately in tvNumCards.
                    binding.tvReviewStatus.text = resources.getQuantityString(R.plurals.numberOfCardsToReview, numDueCards)
                }
                binding.tvNumCards.visibility = View.VISIBLE
                binding.btnReview.text = getString(R.string.start_review)
                binding.btnReview.visibility = View.VISIBLE
            }
            // checking for review
            0 -> {
                binding.ivReviewStatus.visibility = View.INVISIBLE
                binding.lvCheckingForReview.visibility = View.VISIBLE
                binding.lvCheckingForReview.playAnimation()
                binding.tvReviewStatus.text = getString(R.string.ltr_checking_for_review)
            }
            // caught up
            2 -> {
                binding.ivReviewStatus.setImageResource(R.drawable.ic_success_badge)
                binding.tvReviewStatus.text = getString(R.string.ltr_caught_up_with_review)
            }
            // error while checking
            3 -> {
                binding.ivReviewStatus.setImageResource(R.drawable.ic_error_badge)
                binding.tvReviewStatus.text = getString(R.string.ltr_error_checking_for_review)
                binding.btnReview.text = getString(R.string.ltr_retry)
                binding.btnReview.visibility = View.VISIBLE
            }
        }

        binding.notifyChange()
        updateReviewDescription(numCards = numDueCards)
    }

    private fun observeReviewState() {
        // Observing with viewLifecycleOwner ties the observer to the view, so updates stop once
        // the view is destroyed.
        LongTermReviewManager.reviewState.observe(
            viewLifecycleOwner,
            Observer {
                // negative states are not shown
                if (it >= 0) {
                    updateReviewUi(it)
                }
            }
        )
    }

    /**
     * The Disposable returned by subscribe is not kept, hence the suppressed result check.
     */
    @SuppressLint("CheckResult")
    private fun downloadCourseContent() {
        binding.resumeLearningProgress.visibility = View.VISIBLE
        // This is reached only from the resume click inside learningExercise?.run, so the exercise
        // is non-null here.
        val observable = ContentDownloadManager.getMediaDownloadObservable(learningExercise!!.learningExerciseId)
        observable?.subscribe(
            { percentDownloaded -> binding.resumeLearningProgress.progress = (percentDownloaded * 100).toInt() },
            { binding.resumeLearningProgress.progress = 0 },
            {
                // Completion does the same thing as the already-downloaded case: it closes the
                // sheet and posts Task(1) with the navigation.
                closeSheet(false)
                binding.resumeLearningProgress.progress = 0
                learnTabVM.courseNavigationLiveData.postValue(Task(1, courseNavigation))
            }
        )

        // start emitting to subscribers
        val progressUpdateFlowableObservable = ContentDownloadManager.getMediaDownloadObservable(learningExercise!!.learningExerciseId)
        // The subscription above is attached before connect is called on the observable fetched
        // again for the same exercise id.
        progressUpdateFlowableObservable?.connect()
    }

    /**
     * Both values come from createArguments and are distances measured from the screen's right and
     * bottom edges; the bottom one is passed as topOffset.
     */
    private fun setContentOffset(topOffset: Float, rightOffset: Float) {
        binding.contentWrapper.translationX = rightOffset
        binding.contentWrapper.translationY = topOffset
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base onCreate, so courseDAO and contentDownloadManager are set
        // before any base-class setup.
        MangoApp.getObjectGraph().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_resume_or_review_sheet, container, false)

        // Scoped to the activity, so this fragment shares the instance and its LiveData with
        // LearnTabActivity.
        learnTabVM = ViewModelProvider(requireActivity()).get(LearnTabVM::class.java)

        if (learnTabVM.currentCourse == null) {
            // fall back to the first course of the current dialect pair
            learnTabVM.currentCourse = courseDAO.getCourses(realm, learnTabVM.targetDialectLocale, learnTabVM.sourceDialectLocale, 10, false)?.firstOrNull()
        }

        requireActivity().run {
            // return@run leaves only this block, so the rest of onCreateView still runs on phones.
            if (!isTablet()) return@run // position only on tablets
            arguments?.run {
                if (containsKey("EXTRA_BOTTOM_OFFSET") && containsKey("EXTRA_RIGHT_OFFSET")) {
                    setContentOffset(getFloat("EXTRA_BOTTOM_OFFSET"), getFloat("EXTRA_RIGHT_OFFSET"))
                }
            }
        }

        // If completions, the course or the matching unit is missing, courseNavigation and
        // learningExercise stay null, and the resume button ends up disabled below.
        learnTabVM.courseCompletions.value?.run {
            courseDAO.getCourse(realm, courseId)?.run {
                unitsForLoggedInUser.find { it.number == unitNum }?.run {
                    val chapter = this.getChapterByNumOrFirst(chapterNum)
                    val navigation = CourseNavigation().apply {
                        setNextUnitId(unitId)
                        setNextUnitNumber(number)
                        setNextChapterId(chapter.chapterId)
                        setNextChapterNumber(chapter.number)
                        setNextLearningExerciseNumber(lessonNum)
                    }
                    courseNavigation = navigation
                    learningExercise = chapter.getLearningExerciseByNumOrFirst(lessonNum)
                }
            }
        }

        // The button is enabled only for an unlocked exercise that is resumable ("resume") or has
        // lessonType 3 ("start"). Anything else, including a null exercise, gets the gray disabled
        // style.
        var shouldDisableResumeButton = true
        if (learningExercise?.isResumable() == true && learningExercise?.isLocked() == false) {
            shouldDisableResumeButton = false
            binding.btnResumeLearning.text = getString(R.string.resume_learning)
        } else if (learningExercise?.lessonType() == 3 && learningExercise?.isLocked() == false) {
            shouldDisableResumeButton = false
            binding.btnResumeLearning.text = getString(R.string.start_learning)
        }

        if (shouldDisableResumeButton) {
            binding.btnResumeLearning.isEnabled = false
            binding.btnResumeLearning.setBackgroundResource(R.drawable.bg_primary_button_gray)
            binding.btnResumeLearning.text = getString(R.string.resume_unavailable)
        }

        observeReviewState()
        binding.rootBG.setOnClickListener { closeSheet(returningToLT = true) }
        binding.btnClose.setOnClickListener { closeSheet(returningToLT = true) }
        binding.btnResumeLearning.setOnClickListener {
            // Disabled on the first tap so that repeated taps cannot start a second download or
            // navigation.
            binding.btnResumeLearning.isEnabled = false
            learningExercise?.run {
                if (!this.isLocked()) {
                    // State 0 downloads first and navigates on completion; 1 posts Task(2) and
                    // leaves the sheet open; 3 closes and navigates at once; any other value does
                    // nothing.
                    when (contentDownloadManager.downloadState(this)) {
                        0 -> {
                            downloadCourseContent()
                        }
                        1 -> {
                            learnTabVM.courseNavigationLiveData.postValue(Task(2))
                        }
                        3 -> {
                            closeSheet(returningToLT = false)
                            learnTabVM.courseNavigationLiveData.postValue(Task(1, courseNavigation))
                        }
                    }
                } else {
                    // For a locked exercise, guests go to subscription selection and users with a
                    // limited subscription get a preview of the next lesson; other users get no
                    // action.
                    if (LoginManager.isGuestSession()) {
                        closeSheet(returningToLT = false)
                        SelectSubscriptionActivity.newInstance(requireContext(), true, true)
                    } else {
                        if (LoginManager.user!!.subscription?.limited == true) {
                            closeSheet(returningToLT = false)
                            (activity as LearnTabActivity).previewNextLesson()
                        }
                    }
                }
            }
        }
        // State 1 closes the sheet and starts long-term review for the exercise; state 3 asks
        // LongTermReviewManager to check the current course again.
        binding.btnReview.setOnClickListener {
            when (reviewState) {
                // review available
                1 -> {
                    closeSheet(returningToLT = false)
                    LTRActivity.startLTR(binding.root.context, learningExercise, 1)
                }
                // retry after error
                3 -> {
                    LongTermReviewManager.checkForDueReviews(learnTabVM.currentCourse)
                }
            }
        }
        // Enlarges the small close button's tappable area by 14.
        binding.btnClose.increaseTouchTargetSize(14f)
        // Sets the initial description before any state is observed; reviewState is still -1 here,
        // so the status-text branch is used.
        updateReviewDescription()

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Runs on every pause, including when the sheet closes or hands off to another screen.
        LongTermReviewManager.checkForDueReviews(learnTabVM.currentCourse)
    }

    /**
     * The transition is built from the backdrop (rootBG) and the content container that
     * setContentOffset moves.
     */
    override fun t(): Any? =
        UIUtil.createSheetTransition(R.id.rootBG, R.id.contentWrapper)

    companion object {
        // Use this instead of the constructor so that the tablet offsets are in the arguments.
        fun newInstance(fabRect: Rect): ResumeOrReviewBottomSheetFragment {

            val fragment = ResumeOrReviewBottomSheetFragment().apply {
                arguments = createArguments(fabRect)
            }
            return fragment
        }

        private fun createArguments(fabRect: Rect): Bundle {
            return Bundle().apply {
                // These offsets are relative to the screen's right and bottom edges, e.g. a right
                // edge of 1000 on a 1200-wide screen gives -200, moving the content 200 left. Both
                // keys must be present, or onCreateView skips the offset.
                putFloat("EXTRA_RIGHT_OFFSET", fabRect.right.toFloat() - UIUtil.screenWidth())
                putFloat("EXTRA_BOTTOM_OFFSET", fabRect.top.toFloat() - UIUtil.screenHeight())
            }
        }
    }
}
