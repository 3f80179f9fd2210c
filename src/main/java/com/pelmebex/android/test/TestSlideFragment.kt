/*
 * Shows a test slide as a question with a countdown timer, and reveals the answer when the timer's
 * clock listener fires or the show-answer button is tapped. onCreate reads the slide's answer
 * delay, and onCreateView then hands that value to the timer, so the two must run in that order.
 * When the slide's audio sequence ends, the timer starts. Revealing the answer cancels the timer,
 * plays the target audio and reports completion to the shared view model, while restart reverts to
 * the question state. The recorder dialog opens only once RECORD_AUDIO is granted, or on resume
 * when the view model asks for it.
 */
package com.pelmebex.android.test

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.databinding.DataBindingUtil
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentSlideTestPresentationBinding
import com.pelmebex.android.lessons.SlideUtil
import com.pelmebex.android.newdesigns.ui.ConversationsLinkMovementMethod
import com.pelmebex.android.slides.refactor.slidefragments.RecorderDialogFragment

class TestSlideFragment: SlideFragment() {

    companion object {
        /**
         * Request code passed with the RECORD_AUDIO permission request in showRecorder.
         */
        const val RECORD_AUDIO_REQUEST_CODE = 123
    }

    lateinit var binding: FragmentSlideTestPresentationBinding
    lateinit var conversationsLinkMovementMethod: ConversationsLinkMovementMethod
    private var isCriticalThinkingSlide = false
    private lateinit var presentationSlideWordSpanBuilder: PresentationSlideWordSpanBuilder

    /**
     * onCreate overwrites this from the slide before onCreateView passes it to the timer.
     */
    private var delayBeforeAnswer: Long = 10000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires LessonService.lesson and its slides to be loaded with an entry at slideNum;
        // otherwise the !! operators throw.
        val slide = LessonService.lesson!!.slides!![slideNum]
        this.delayBeforeAnswer = SlideUtil.getDelayBeforeAnswerForTestSlide(slide, LessonService.lesson!!.baseDirectory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slide_test_presentation, container, false)

        val slide = LessonService.lesson!!.slides!![slideNum]
        binding.slide = slide
        isCriticalThinkingSlide = slide.subtype == "critical_thinking"

        binding.timer.setOnClickListener {
            if(!binding.timer.isStopped) {
                binding.timer.start()
            }
        }
        // toInt truncates the Long, so a delay above Int.MAX_VALUE would wrap around.
        binding.timer.setup(delayBeforeAnswer.toInt())

        binding.timer.setClockListener {
            // The clock can fire after the fragment is detached, and the context check skips the
            // reveal in that case.
            if(context != null) {
                showAnswer()
            }
        }

        conversationsLinkMovementMethod = ConversationsLinkMovementMethod(testSlidesActivityVM)
        binding.tvBottom.movementMethod = conversationsLinkMovementMethod

        binding.btnShowAnswer.setOnClickListener {
            showAnswer()
        }

        binding.btnRestart.setOnClickListener {
            hideAnswer()
            playSlide()
            // Sends false, so restarting marks the slide as not complete again until the answer is
            // shown.
            testSlidesActivityVM.sendSlideCompleteEvent(false)
        }

        binding.btnSpeaker.setOnClickListener {
            playBodyPartAudio(LessonService.lesson!!.slides!![slideNum].line!!.target!!.audioFile!!)
            testSlidesActivityVM.sendSlideCompleteEvent(true)
        }
        // a long press also shows the phonetic spelling over the bottom text
        binding.btnSpeaker.setOnLongClickListener {
            playBodyPartAudio(LessonService.lesson!!.slides!![slideNum].line!!.target!!.audioFile!!)
            testSlidesActivityVM.sendSlideCompleteEvent(true)
            LessonService.lesson?.slides?.get(slideNum)?.line?.target?.run {
                phonetic?.run {
                    testSlidesActivityVM.popupGenerator.drawPhonetic(this, 0xFF4B4B4B.toInt(), binding.tvBottom, false)
                }
            }
            true
        }
        // Returning false leaves the event to the click and long-click listeners, and releasing
        // the button clears the phonetic popup drawn by a long press.
        binding.btnSpeaker.setOnTouchListener { v, event ->
            if(event.action == MotionEvent.ACTION_UP){
                testSlidesActivityVM.popupGenerator.clearPopups(false)
            }
            false
        }


        binding.btnMic.setOnClickListener {
            TransitionManager.beginDelayedTransition(binding.root)
            showRecorder()
        }

        presentationSlideWordSpanBuilder = PresentationSlideWordSpanBuilder(slide)
        // Without a literal version the switch is hidden. With one, a true flag shows the
        // understood texts and a false flag shows the literal ones.
        if (presentationSlideWordSpanBuilder.hasLiteral()) {
            binding.switchViewUnderstoodLiteral.setOnSwitchListener { canShowLiteral, srcLang ->
                if (canShowLiteral) {
                    binding.tvTop.text =
                        presentationSlideWordSpanBuilder.sourceUnderstoodText
                    binding.tvBottom.text =
                        presentationSlideWordSpanBuilder.targetUnderstoodText
                } else {
                    binding.tvTop.text =
                        presentationSlideWordSpanBuilder.sourceLiteralText
                    binding.tvBottom.text =
                        presentationSlideWordSpanBuilder.targetLiteralText
                }
            }
        }
        else{
            binding.switchViewUnderstoodLiteral.visibility = View.GONE
        }
        // Both branches above start on the understood texts.
        binding.tvTop.text = presentationSlideWordSpanBuilder.sourceUnderstoodText
        binding.tvBottom.text = presentationSlideWordSpanBuilder.targetUnderstoodText

        return binding.root
    }

    override fun resetView() {
        hideAnswer()
    }

    override fun onResume() {
        super.onResume()
        if(testSlidesActivityVM.showRecordFragmentOnResume){
            testSlidesActivityVM.showRecordFragmentOnResume = false
            showRecorder()
        }
    }

    private fun hideAnswer() {
        // Restores the question state. The timer is cancelled here and starts again only from
        // onAudioSequenceComplete.
        binding.ivManguito.setImageResource(if(isCriticalThinkingSlide) R.drawable.manguito_critical_question else R.drawable.manguito_quiz_question)
        binding.btnRestart.visibility = View.INVISIBLE
        binding.btnMic.visibility = View.INVISIBLE
        binding.btnSpeaker.visibility = View.INVISIBLE
        binding.tvBottom.visibility = View.INVISIBLE
        binding.btnShowAnswer.visibility = View.VISIBLE
        binding.timer.visibility = View.VISIBLE
        binding.timer.cancel()
    }

    private fun showAnswer() {
        // Completion is reported whether the reveal came from the timer or from the button.
        testSlidesActivityVM.sendSlideCompleteEvent(true)

        binding.ivManguito.setImageResource(if(isCriticalThinkingSlide) R.drawable.manguito_critical_answer else R.drawable.manguito_quiz_answer)

        binding.btnRestart.visibility = View.VISIBLE
        binding.btnMic.visibility = View.VISIBLE
        binding.btnSpeaker.visibility = View.VISIBLE
        binding.tvBottom.visibility = View.VISIBLE
        binding.btnShowAnswer.visibility = View.GONE
        binding.timer.visibility = View.GONE

        // Cancelling covers the button path, so a still-running timer cannot trigger a second
        // reveal.
        binding.timer.cancel()
        playBodyPartAudio(LessonService.lesson!!.slides!![slideNum].line!!.target!!.audioFile!!)
    }

    private fun showRecorder() {
        // Slide playback stops before the recorder is offered.
        stopSlide()
        // If permission is missing, this call only requests it and does not show the dialog.
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_REQUEST_CODE)
        }
        else {
            RecorderDialogFragment.newInstance(slideNum).show(fragmentManager!!, "recorderDialogFragment")
        }
    }

    override fun onAudioSequenceComplete() {
        // The answer countdown begins only after the slide's audio sequence has finished, and the
        // subtitle is cleared once playback ends.
        binding.timer.start()
        testSlidesActivityVM.subtitle.value = null
    }

    override fun onAudioSequencePlayed(playCount: Int, subtitle: String?) {
        // Publishes each played item's subtitle through the view model, which may be null.
        testSlidesActivityVM.subtitle.value = subtitle
    }

}
