/*
 * Shows one lesson slide as a pair of texts, with the source line on top and the target line
 * below. It also gives controls to replay the slide, hear the target audio, see the phonetic
 * spelling on a long press, and record the user's voice. onCreateView fetches the slide by
 * slideNum and builds all four texts through PresentationSlideWordSpanBuilder. It then wires each
 * button to the shared testSlidesActivityVM, which receives the completion events, the popups,
 * link taps and the subtitle updates. The recorder dialog opens from the mic button or from a flag
 * checked in onResume, and only once the audio permission has been granted.
 */
package com.pelmebex.android.test

import android.Manifest
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.constraint.ConstraintSet
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentSlideTestPresentationBinding
import com.pelmebex.android.newdesigns.ui.ConversationsLinkMovementMethod
import com.pelmebex.android.slides.refactor.slidefragments.RecorderDialogFragment

class PresentationSlideFragment : SlideFragment() {

    lateinit var binding: FragmentSlideTestPresentationBinding
    private lateinit var presentationSlideWordSpanBuilder: PresentationSlideWordSpanBuilder
    lateinit var conversationsLinkMovementMethod: ConversationsLinkMovementMethod

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slide_test_presentation, container, false)

        // The !! operators make this throw when the lesson or its slide list is null, so
        // LessonService must be loaded before the fragment is created.
        val slide = LessonService.lesson!!.slides!![slideNum]
        binding.slide = slide

        binding.btnSpeaker.visibility = View.VISIBLE
        binding.btnRestart.visibility = View.VISIBLE
        binding.btnMic.visibility = View.VISIBLE
        binding.tvBottom.visibility = View.VISIBLE
        binding.btnShowAnswer.visibility = View.GONE

        // Restart replays the slide and reports the slide as not complete (false), while the
        // speaker buttons report it as complete (true).
        binding.btnRestart.setOnClickListener {
            playSlide()
            testSlidesActivityVM.sendSlideCompleteEvent(false)
        }

        binding.btnSpeaker.setOnClickListener {
            playBodyPartAudio(LessonService.lesson!!.slides!![slideNum].line!!.target!!.audioFile!!)
            testSlidesActivityVM.sendSlideCompleteEvent(true)
        }

        conversationsLinkMovementMethod = ConversationsLinkMovementMethod(testSlidesActivityVM)

        // A long press plays the same audio and draws the phonetic popup when the target has one.
        // Returning true consumes the event, so the plain click listener does not also fire.
        binding.btnSpeaker.setOnLongClickListener {
            playBodyPartAudio(LessonService.lesson!!.slides!![slideNum].line!!.target!!.audioFile!!)
            testSlidesActivityVM.sendSlideCompleteEvent(true)

            // Show the phonetic spelling above the target text in dark grey
            LessonService.lesson?.slides?.get(slideNum)?.line?.target?.phonetic?.let {
                testSlidesActivityVM.popupGenerator.drawPhonetic(it, 0xFF4B4B4B.toInt(), binding.tvBottom, false)
            }
            return@setOnLongClickListener true
        }

        binding.btnMic.setOnClickListener {
            // Starting a delayed transition before showRecorder animates the layout changes made
            // when playback stops and the recorder appears.
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            showRecorder()
        }

        // When the finger lifts, any popup is cleared, such as the phonetic one from a long press.
        // Returning false lets the click and long-click listeners still receive the gesture.
        binding.btnSpeaker.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                testSlidesActivityVM.popupGenerator.clearPopups(false)
            }
            return@setOnTouchListener false
        }

        presentationSlideWordSpanBuilder = PresentationSlideWordSpanBuilder(slide)

        // The switch is wired only when literal text exists. Checked shows the understood pair and
        // unchecked shows the literal pair; otherwise the switch is hidden.
        if (presentationSlideWordSpanBuilder.hasLiteral()) {
            binding.switchViewUnderstoodLiteral.setOnSwitchListener { isChecked, view ->
                if (isChecked) {
                    binding.tvTop.text = presentationSlideWordSpanBuilder.sourceUnderstoodText
                    binding.tvBottom.text = presentationSlideWordSpanBuilder.targetUnderstoodText
                } else {
                    binding.tvTop.text = presentationSlideWordSpanBuilder.sourceLiteralText
                    binding.tvBottom.text = presentationSlideWordSpanBuilder.targetLiteralText
                }
            }
        } else {
            binding.switchViewUnderstoodLiteral.visibility = View.GONE
        }

        // Both views start with the understood texts, whatever state the switch is in.
        binding.tvTop.text = presentationSlideWordSpanBuilder.sourceUnderstoodText
        binding.tvBottom.text = presentationSlideWordSpanBuilder.targetUnderstoodText
        // Only the bottom text gets the movement method, so taps on its spans are routed to
        // testSlidesActivityVM.
        binding.tvBottom.movementMethod = conversationsLinkMovementMethod

        // The current root constraints are cloned and then tvTop's bottom is tied to tvBottom's
        // top. Cloning first keeps every other constraint in the layout unchanged.
        val cSet = ConstraintSet()
        cSet.clone(binding.root)
        cSet.connect(binding.tvTop.id, ConstraintSet.BOTTOM, binding.tvBottom.id, ConstraintSet.TOP)
        cSet.applyTo(binding.root)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the recorder is shown, so one request opens the dialog once
        // rather than on every resume.
        if (testSlidesActivityVM.showRecordFragmentOnResume) {
            testSlidesActivityVM.showRecordFragmentOnResume = false
            showRecorder()
        }
    }

    /**
     * Playback stops first. Without RECORD_AUDIO only the permission request is made and no dialog
     * is shown in that call.
     */
    protected fun showRecorder() {
        stopSlide()
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.RECORD_AUDIO), TestSlideFragment.RECORD_AUDIO_REQUEST_CODE)
        } else {
            RecorderDialogFragment.newInstance(slideNum).show(fragmentManager!!, "recorderDialogFragment")
        }
    }

    override fun onAudioSequenceComplete() {
        testSlidesActivityVM.sendSlideCompleteEvent(true)
    }

    /**
     * Each audio step that is played pushes its text to the shared subtitle.
     */
    override fun onAudioSequencePlayed(numExecuted: Int, audioSequence: String?) {
        testSlidesActivityVM.subtitle.value = audioSequence
    }
}
