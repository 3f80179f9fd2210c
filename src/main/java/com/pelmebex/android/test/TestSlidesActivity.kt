/*
 * Runs lesson slide playback: a ViewPager of slides built from the lesson held statically in
 * LessonService, plus a seek bar for jumping between slides, edge taps for paging, fading arrow
 * buttons and subtitles. onResume starts the service and registers the broadcast receiver. The
 * receiver's service-started and lesson-changed callbacks rebuild the pager through
 * setupViewPager, which finishes the activity when no lesson is loaded. Each page selection
 * updates the seek bar and indicator, then tells the service to go to and play that slide.
 * View-model LiveData drive subtitle text, arrow fades and restarts, and onPause undoes the pager,
 * playback and registration so the cycle repeats on each resume.
 */
package com.pelmebex.android.test

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.view.GestureDetectorCompat
import android.support.v4.view.ViewPager
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.pelmebex.android.R
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.databinding.ActivityTestSlidesBinding
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import com.pelmebex.android.newdesigns.pathway.LearningActivity
import com.pelmebex.android.newdesigns.utils.MangoUtil
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.slides.refactor.CourseSettingsDialogFragment
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Test activity for lesson playback with a slide view pager, slide seek bar, navigation arrows,
 * subtitles and course settings.
 */
class TestSlidesActivity : MangoActivity() {

    companion object {

        /**
         * Fade length in milliseconds for both arrow buttons, whether fading in or out.
         */
        const val ARROW_ANIMATION_DURATION = 250L

        const val TAG = "MG: TestAct"

        /**
         * Chapters below 1 and lessons below -1 are silently ignored, so -1 and 0 are accepted
         * lesson values; the extra keys must match those read back in startLessonService.
         */
        fun startSlidesActivity(context: Context, chapterNum: Int, lessonNum: Int, learningActivityType: Int) {
            if(chapterNum <= 0 || lessonNum < -1) return
            val slidesIntent = Intent(context, TestSlidesActivity::class.java)
            slidesIntent.putExtra("chapter", chapterNum)
            slidesIntent.putExtra("lesson_num", lessonNum)
            slidesIntent.putExtra("learning.activity.type", learningActivityType)

            context.startActivity(slidesIntent)
        }

        /**
         * A null context or navigation is a no-op; this overload always launches with TYPE_LESSON.
         */
        fun startSlidesActivity(context: Context?, courseNav: CourseNavigation?) {
            if(context == null || courseNav == null) return

            val chapterNum = courseNav.chapterId
            val lessonNum = courseNav.lessonNumber
            startSlidesActivity(context, chapterNum, lessonNum, LearningActivity.TYPE_LESSON)
        }
    }


    @Inject lateinit var googleAnalyticsAdapter: GoogleAnalyticsAdapter
    @Inject lateinit var mixPanelAdapter: MixPanelAdapter
    @Inject lateinit var sharedPrerencesUtil: SharedPrerencesUtil
    lateinit var binding : ActivityTestSlidesBinding

    /**
     * Created in setupBroadcastReceiver from onCreate, registered in onResume and unregistered in
     * onPause, so setup must have run before the first resume.
     */
    private lateinit var lessonClientBroadcastManager: LessonClientBroadcastManager
    private lateinit var navigationTapDetector: GestureDetectorCompat
    lateinit var testSlidesActivityVM: TestSlidesActivityVM

    /**
     * When either preference is off, the subtitle view is left as it was, not hidden.
     */
    private fun displaySubtitle(subTitle: String) {
        if (sharedPrerencesUtil.narratorIsEnabled() && sharedPrerencesUtil.narratorSubtitlesEnabled()) {
            binding.subtitleTv.text = subTitle
            binding.subtitleTv.visibility = View.VISIBLE
        }
    }

    private fun hideNavigationArrows() {
        // Only alpha changes, so the buttons keep their place in the layout.
        binding.btnPreviousSlide.animate().alpha(0.001f).setDuration(ARROW_ANIMATION_DURATION)
        binding.btnNextSlide.animate().alpha(0.001f).setDuration(ARROW_ANIMATION_DURATION)
    }

    private fun hideSubtitle() {
        binding.subtitleTv.text = ""
        binding.subtitleTv.visibility = View.GONE
    }

    /**
     * The dialog's callbacks let it hide arrows and subtitles right away when it invokes them.
     */
    private fun openAlert() {
        val alertFragment = CourseSettingsDialogFragment()
        alertFragment.setCourseSettingsDialogInterface(object: CourseSettingsDialogFragment.CourseSettingsDialogInterface{
            override fun navigationArrowsHidden(){
                hideNavigationArrows()
            }

            override fun subtitlesHidden() {
                hideSubtitle()
            }
        })
        // Uses the framework fragmentManager, while the slide pager uses supportFragmentManager.
        alertFragment.show(fragmentManager, "CourseSettingsDialog")
    }

    private fun setupBroadcastReceiver() {
        // Anonymous subclass whose overrides turn service broadcasts into UI updates; empty
        // overrides ignore those events.
        lessonClientBroadcastManager = object: LessonClientBroadcastManager() {
            override fun onAudioFocusLost() {
                hideSubtitle()
                hideNavigationArrows()
            }

            // Only the subtitle is cleared here; arrow visibility follows the view model's
            // slideComplete value.
            override fun onAudioSequenceComplete(slideNumber: Int) {
                hideSubtitle()
            }

            override fun onAudioSequencePlayed(slideNumber: Int, sequenceAudioIndex: Int, subtitle: String?) {
            }

            override fun onDownloadStarted(lessonId: String) {

            }

            // A new lesson needs a new adapter, seek bar range and starting slide, all set in
            // setupViewPager.
            override fun onLessonChanged() {
                setupViewPager()
            }

            // Reports first, then closes the activity, which also stops the service in onDestroy
            // because isFinishing is then true.
            override fun onLessonError() {
                reportLessonError()
                finish()
            }

            // The pager can only be built once the service has a lesson, so it is built on this
            // callback rather than in onCreate.
            override fun onLessonServiceStarted() {
                Log.d("LsnCltBroadcastManager", "onLessonServiceStarted()")
                setupViewPager()
            }

            override fun onPlayStateChanged(isPlaying: Boolean) {

            }

            override fun onSlideChanged() {
                Log.d("LsnCltBroadcastManager", "onSlideChanged()")
            }
        }
    }

    private fun setupInteractions() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic changes, such as onPageSelected setting progress, are ignored so
                // they do not redraw the preview.
                if (!fromUser) {
                    return
                }

                // Progress maps straight to a slide index; the bar's max is set to slide count
                // minus one in setupViewPager, so a user drag stays within slides.
                val slide = LessonService.lesson!!.slides!![progress]

                // Work around to position preview bubble
                val p = binding.seekBar.layoutParams as ConstraintLayout.LayoutParams
                // Gives the thumb's x in the parent's coordinates: seek bar position plus its
                // padding and margin, then the thumb centre minus thumbOffset.
                val seekBarOffset = binding.seekBar.paddingStart + p.marginStart + seekBar.x.toInt()
                var thumbX = seekBarOffset + seekBar.thumb.bounds.centerX() - seekBar.thumbOffset
                val tooltipWidthHalf = binding.tvSlidePreview.width / 2
                // Clamps the tooltip centre so it stays on screen: with a 200px tooltip (half 100)
                // and a 1080px root, thumbX 40 gives 100, 1000 gives 980 and 500 stays 500.
                if (thumbX < tooltipWidthHalf) {
                    binding.guidelineIndicator.setGuidelineBegin(tooltipWidthHalf)
                } else if (thumbX + tooltipWidthHalf > binding.root.width) {
                    binding.guidelineIndicator.setGuidelineBegin(binding.root.width - tooltipWidthHalf)
                } else {
                    binding.guidelineIndicator.setGuidelineBegin(thumbX)
                }

                val totalCount = LessonService.lesson!!.slides!!.size
                // Progress 4 in a 20-slide lesson gives "5/20" followed by two line breaks, then
                // the type-specific text below.
                val slideNumString = "${progress + 1}/$totalCount\n\n"
                val sb = SpannableStringBuilder(slideNumString)
                // Any slide type not listed gets no text after the counter; "test" and
                // "presentation" share the body-part text.
                val slide1: CharSequence = when (slide.type) {
                    "conversation" -> "${resources.getString(R.string.conversation)}"
                    "test",
                    "presentation" -> SlideWordSpanBuilder.buildTextFromBodyParts(slide.line?.understood?.bodyParts)
                    "lesson-cover" -> "${resources.getString(R.string.lesson_num, LessonService.lesson!!.number)}"
                    "lesson-end" -> "${resources.getString(R.string.congratulations)}"
                    "note" -> if (slide.subtype == "cultural") "${resources.getString(R.string.culture_note)}" else "${resources.getString(R.string.grammar_note)}"
                    else -> ""
                }
                sb.append(slide1)
                binding.tvSlidePreview.text = sb
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                binding.tvSlidePreview.visibility = View.VISIBLE

                // For some reason, the text in the preview tooltip is not immediately updated, need to run
                // code to update the preview AFTER the tooltip comes into view. Otherwise, the preview of
                // the current slide will be shown
                binding.tvSlidePreview.post(object : Runnable {
                    override fun run() {
                        // Reuses onProgressChanged with fromUser true so the preview shows the
                        // slide under the thumb before it moves.
                        onProgressChanged(seekBar!!, seekBar.progress, true)
                    }
                })
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Bounds check against slide count before jumping; false disables the page
                // animation for the jump.
                if (seekBar.progress < LessonService.lesson!!.slides!!.size) {
                    binding.vp.setCurrentItem(seekBar.progress, false)
                }

                binding.tvSlidePreview.visibility = View.GONE
            }
        })

        binding.btnAutoplay.setOnClickListener { startActivity(Intent(this, TestAutoplayActivity::class.java)) }
        binding.btnSettings.setOnClickListener { openAlert() }
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    private fun showNavigationArrows() {
        if (sharedPrerencesUtil.navArrowEnabled()) {
            binding.btnNextSlide.animate().alpha(1f).setDuration(ARROW_ANIMATION_DURATION)
            binding.btnPreviousSlide.animate().alpha(1f).setDuration(ARROW_ANIMATION_DURATION)
        }
    }

    private fun startLessonService() {
        val lessonServiceIntent = Intent(this, LessonService::class.java)

        // When a lesson is already loaded, the intent carries no chapter or lesson extras;
        // otherwise missing extras default to 1.
        if (LessonService.lesson == null) {
            val chapterNum = intent.getIntExtra("chapter", 1)
            lessonServiceIntent.putExtra("lesson_num", intent.getIntExtra("lesson_num", 1))
            lessonServiceIntent.putExtra("chapter", chapterNum)
        }

        val learningActivityType = intent.getIntExtra("learning.activity.type", LearningActivity.TYPE_LESSON)
        lessonServiceIntent.putExtra("learning.activity.type", learningActivityType)

        // Lessons and reviews use the START_SLIDE action; every other activity type uses START_RL.
        val isLesson = learningActivityType == LearningActivity.TYPE_LESSON || learningActivityType == LearningActivity.TYPE_REVIEW

        lessonServiceIntent.action = if (isLesson) "START_SLIDE" else "START_RL"

        startService(lessonServiceIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate so the @Inject fields are set before anything reads
        // them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityTestSlidesBinding>(this, R.layout.activity_test_slides)
        testSlidesActivityVM = ViewModelProviders.of(this).get(TestSlidesActivityVM::class.java)
        // Null or empty subtitle text hides the view.
        testSlidesActivityVM.subtitle.observe(this, Observer<String?>{
            if (it != null && it.isNotEmpty()) displaySubtitle(it)
            else hideSubtitle()
        })
        // Any emission, true or false, sends the pager back to the first slide.
        testSlidesActivityVM.restartLesson.observe(this, Observer<Boolean?>{
            binding.vp.currentItem = 0
        })

        // Only true shows the arrows; false or null hides them.
        testSlidesActivityVM.slideComplete.observe(this, Observer<Boolean?>{
            if(it == true) showNavigationArrows()
            else hideNavigationArrows()
        })

        // Built here rather than as a field because the detector reads windowManager in its init
        // block.
        navigationTapDetector = GestureDetectorCompat(this, NavigationTapDetector())

        binding.vp.setOnTouchListener(object: View.OnTouchListener{
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                navigationTapDetector.onTouchEvent(event)
                // This must return false so the touch event is handled by items on top of the viewpager like buttons, slide seekbars, etc
                return false
            }
        })

        // Creates the broadcast receiver, which onResume and onPause need.
        setup()

        if (MangoUtil.isAbove19()) {
            UIUtil.addStatusBarMargin(binding.btnBack)
        }
    }

    override fun onDestroy() {
        // The service is stopped only when the activity is really going away, not when it is
        // recreated by a configuration change.
        if (isFinishing) {
            stopService(Intent(this, LessonService::class.java))
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Dropping the adapter releases the slide fragments; the pager is rebuilt when the service
        // next reports a start or lesson change.
        binding.vp.adapter = null
        LessonServiceBroadcastManager.stopSlide(this)
        lessonClientBroadcastManager.unregister(this)
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only a record-audio result whose first entry is granted sets the flag; denial or an
        // empty result leaves it unchanged.
        if (requestCode == TestSlideFragment.RECORD_AUDIO_REQUEST_CODE && grantResults.isNotEmpty()  && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            testSlidesActivityVM.setShowRecordFragmentOnResume(true)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        startLessonService()
        lessonClientBroadcastManager.register(this)
        // Screen tracking needs a loaded lesson, so a first resume with no lesson yet tracks
        // nothing here.
        if (LessonService.lesson != null) {
            googleAnalyticsAdapter.trackScreen(getString(R.string.screen_name_slide), false,
                    LessonService.currentSlide(), LessonService.lesson!!)
        }
    }

    fun reportLessonError() {
        Bugsnag.notify(Exception("Lesson json not available"), Severity.ERROR)
        Toast.makeText(this, R.string.error_downloading_lesson, Toast.LENGTH_LONG).show()
    }

    fun setup() {
        setupBroadcastReceiver()
        setupInteractions()
    }

    fun setupViewPager() {
        if (LessonService.lesson != null) {
            binding.vp.adapter = SlidePagerAdapter(supportFragmentManager)
            // Clearing first keeps repeated rebuilds from stacking listeners, each of which would
            // otherwise message the service again.
            binding.vp.clearOnPageChangeListeners()

            val onPageChangeListener = object: ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // Any scroll state change, and every scroll step below, cancels open popups.
                    testSlidesActivityVM.popupGenerator.cancelPopups()
                    if(state == ViewPager.SCROLL_STATE_DRAGGING){
                        hideNavigationArrows()
                        hideSubtitle()
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    testSlidesActivityVM.popupGenerator.cancelPopups()
                }

                override fun onPageSelected(position: Int) {
                    // This progress change reaches onProgressChanged with fromUser false and is
                    // ignored there.
                    binding.seekBar.progress = position;

                    binding.slideIndicator.text = getString(R.string.slide_num_of_totalnum, position + 1, LessonService.lesson!!.slides!!.size)

                    hideSubtitle()
                    hideNavigationArrows()


                    // After hiding both arrows, the first slide fades in only the next arrow and
                    // the last only the previous one; in a one-slide lesson only the position 0
                    // branch runs.
                    if(position == 0){
                        binding.btnNextSlide.animate().alpha(1f).setDuration(ARROW_ANIMATION_DURATION)
                    }
                    else if(position + 1 == LessonService.lesson!!.slides!!.size) {
                        binding.btnPreviousSlide.animate().alpha(1f).setDuration(ARROW_ANIMATION_DURATION)
                    }

                    if (LessonService.lesson != null) {
                        googleAnalyticsAdapter.trackScreen(getString(R.string.screen_name_slide), false,
                                LessonService.currentSlide(), LessonService.lesson!!)
                    }

                    // The service is moved to the slide before being told to play, so playback
                    // starts on the selected slide.
                    LessonServiceBroadcastManager.gotoSlide(this@TestSlidesActivity, position)
                    LessonServiceBroadcastManager.playSlide(this@TestSlidesActivity)
                }
            }


            binding.vp.addOnPageChangeListener(onPageChangeListener)

            // Seek bar progress equals slide index: 12 slides give a range of 0 to 11.
            binding.seekBar.max = LessonService.lesson!!.slides!!.size - 1
            binding.vp.setCurrentItem(LessonService.slideNum, true)
            // Called directly so the UI and the service sync to the starting slide even when the
            // pager is already on that page and fires no selection.
            onPageChangeListener.onPageSelected(LessonService.slideNum)
            if (LoginManager.hasUser()) {
                mixPanelAdapter.startedLesson(LoginManager.loggedInUser, LessonService.lesson)
            }
        } else {
            // With no lesson loaded the activity cannot show slides, so it leaves a breadcrumb and
            // closes.
            Bugsnag.leaveBreadcrumb("Slides activity finished due to null lesson. Finishing " + isFinishing)
            finish()
        }
    }

    /**
     * Turns single taps on the outer tenth of either screen edge into page steps: on a 1080px-wide
     * screen, rawX below 108 goes back one and above 972 goes forward one.
     */
    inner class NavigationTapDetector: GestureDetector.SimpleOnGestureListener(){
        val widthPixels: Int
        val tappableWidth : Float

        init {
            val dm = DisplayMetrics()
            // Width is read once at creation, so a later rotation keeps the old width.
            windowManager.defaultDisplay.getMetrics(dm)
            widthPixels = dm.widthPixels
            tappableWidth = widthPixels * 0.1f
        }

        override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
            if(motionEvent.rawX < tappableWidth){
                // ViewPager clamps out-of-range indices, so a tap at the first or last slide stays
                // put.
                binding.vp.setCurrentItem(binding.vp.currentItem - 1, true)
            }
            else if(motionEvent.rawX > widthPixels - tappableWidth){
                binding.vp.setCurrentItem(binding.vp.currentItem + 1, true)
            }

            // Returns the superclass result rather than true, leaving the tap unconsumed for the
            // pager's own handling.
            return super.onSingleTapUp(motionEvent)
        }
    }
}
