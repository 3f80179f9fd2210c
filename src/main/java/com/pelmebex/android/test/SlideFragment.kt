/*
 * Base fragment for one lesson slide in a pager. onCreate reads the slide index from the arguments
 * and builds a broadcast listener. That listener forwards audio and download events for this slide
 * to hooks that subclasses override. It is registered in onResume and unregistered in onPause.
 * startSlide runs once the fragment is both resumed and visible to the user, triggered by
 * whichever of onResume or setUserVisibleHint happens last. Subclasses send playback commands to
 * the lesson service through the protected helpers.
 */
package com.pelmebex.android.test

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class SlideFragment : Fragment(){
    private lateinit var lessonClientBroadcastManager: LessonClientBroadcastManager
    /**
     * -1 means no index was supplied, and onResume never starts the slide in that case.
     */
    protected var slideNum = -1
    lateinit var testSlidesActivityVM: TestSlidesActivityVM

    private fun setupBroadcastReceiver() {
        // Only audio-focus loss, audio-sequence events and download start are forwarded; the other
        // callbacks are deliberately empty.
        lessonClientBroadcastManager = object : LessonClientBroadcastManager() {
            override fun onLessonServiceStarted() {}
            override fun onLessonChanged() {}
            override fun onSlideChanged() {}
            override fun onPlayStateChanged(playing: Boolean) {}
            override fun onAudioFocusLost() {
                resetView()
            }

            override fun onAudioSequenceComplete(slideNumber: Int) {
                // Broadcasts name the slide they concern, so a fragment for slide 2 ignores a
                // completion event for slide 3 that a neighbouring page also receives.
                if (slideNumber == slideNum) {
                    this@SlideFragment.onAudioSequenceComplete()
                }
            }

            override fun onAudioSequencePlayed(slideNumber: Int, audioSequenceIndex: Int, text: String?) {
                if (slideNumber == slideNum) {
                    this@SlideFragment.onAudioSequencePlayed(audioSequenceIndex, text)
                }
            }

            override fun onLessonError() {}

            override fun onDownloadStarted(lessonId: String) {
                this@SlideFragment.onDownloadStarted(lessonId)
            }

        }
    }

    open fun onAudioSequencePlayed(index: Int, text: String?) {

    }

    open fun onAudioSequenceComplete() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments come from getSlideFragmentForType; a fragment created without them fails
        // here. The listener is built here because onResume and onPause use it unconditionally.
        slideNum = arguments!!.getInt(EXTRA_KEY_SLIDE_NUM, -1)
        setupBroadcastReceiver()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Scoped to the activity, so every slide fragment in the same activity shares one view
        // model.
        testSlidesActivityVM = ViewModelProviders.of(activity!!).get(TestSlidesActivityVM::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open fun onDownloadStarted(lessonId: String) {

    }

    /**
     * Mirrors the register call in onResume so the listener is attached only while the fragment is
     * resumed.
     */
    override fun onPause() {
        lessonClientBroadcastManager.unregister(activity!!)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        lessonClientBroadcastManager.register(activity!!)
        // A pager can resume off-screen neighbour pages, so only the visible page starts playing.
        if (userVisibleHint && slideNum >= 0) {
            startSlide()
        }
    }

    protected fun playBodyPartAudio(audioFile: String) {
        LessonServiceBroadcastManager.playBodyPartAudio(activity!!, audioFile)
    }

    protected fun playSlide() {
        LessonServiceBroadcastManager.playSlide(activity!!)
    }

    open fun resetView() {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Covers a page that is already resumed when it later becomes visible, such as after a
        // swipe.
        if (isResumed && isVisibleToUser) {
            startSlide()
        }
    }

    /**
     * By default starting a slide only resets the view; subclasses extend this.
     */
    open fun startSlide() {
        resetView()
    }

    protected fun stopSlide() {
        LessonServiceBroadcastManager.stopSlide(activity!!)
    }

    companion object {
        const val EXTRA_KEY_SLIDE_NUM = "extra_slide_num"
        /**
         * Unknown or null types yield a plain Fragment, which still receives the slide-number
         * argument but has none of this class's behaviour.
         */
        fun getSlideFragmentForType(slideNum: Int, slideType: String?): Fragment {
            val fragment: Fragment = when (slideType) {
                "test" -> TestSlideFragment()
                "presentation" -> PresentationSlideFragment()
                "note" -> NoteSlideFragment()
                "conversation" -> ConversationSlideFragment()
                "lesson-cover" -> LessonCoverSlideFragment()
                "lesson-end" -> LessonCompletedSlideFragment()
                else -> Fragment()
            }
            val args = Bundle()
            args.putInt(EXTRA_KEY_SLIDE_NUM, slideNum)
            fragment.arguments = args
            return fragment
        }
    }
}
