package com.pelmebex.android.test

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelmebex.android.lessons.BodyPart
import com.pelmebex.android.newdesigns.utils.PopupGenerator

/**
 * State shared by TestSlidesActivity and its slide fragments: the subtitle line, whether the
 * current slide is complete, restart requests and the phonetic popups drawn over the slides.
 */
class TestSlidesActivityVM : ViewModel() {

    val popupGenerator = PopupGenerator()

    // subtitle of the audio playing on the current slide; null or empty hides it
    val subtitle = MutableLiveData<String?>()

    // true once the current slide is done, which shows the navigation arrows
    val slideComplete = MutableLiveData<Boolean?>()

    // set by the lesson-complete slide to go back to the first slide
    val restartLesson = MutableLiveData<Boolean?>()

    // the word whose phonetic popup was tapped last
    val phoneticClicked = MutableLiveData<BodyPart>()

    /**
     * Set when the record permission is granted, so the visible slide opens the recorder on its
     * next resume.
     */
    @JvmField
    var showRecordFragmentOnResume = false

    fun sendSlideCompleteEvent(complete: Boolean) {
        slideComplete.value = complete
    }

    fun setShowRecordFragmentOnResume(show: Boolean) {
        showRecordFragmentOnResume = show
    }

    override fun onCleared() {
        popupGenerator.cancelPopups()
        super.onCleared()
    }
}
