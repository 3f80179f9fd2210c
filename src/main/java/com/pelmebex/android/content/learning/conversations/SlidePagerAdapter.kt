package com.pelmebex.android.content.learning.conversations

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelmebex.android.MangoApp
import com.pelmebex.android.content.data.lessons.Lesson
import com.pelmebex.android.content.data.lessons.Slide
import com.pelmebex.android.util.SharedPreferencesUtil
import java.util.Objects
import javax.inject.Inject

/**
 * Provides fragments in order based on content in a [Lesson]. Responsible for figuring out what
 * kind of slide fragment is needed based on slide type.
 */
class SlidePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    /**
     * Returns the slide type of a slide for a given index. The given type may be different than what is stored on the
     * slide if a feature flag is toggled on or the lesson is a recap.
     */
    private fun getSlideType(position: Int): String {
        // Assumes setLesson was given a non-null lesson before any position is requested.
        val slide = lesson!!.slides()[position]

        // There are a few special cases where we want to change how a slide looks.
        // Often, when this happens, the "real" slide type will have been overwritten to "test".
        if (slide.type == "test") {
            // Convert the slide by its test display type if reading is toggled on,
            // or if the lesson is a recap.
            if (sharedPreferencesUtil.isReadingEnabled() || lesson!!.isRecap()) {
                return when (slide.testSlideDisplayType) {
                    Slide.TestSlideDisplayType.SPEAKING -> slide.type
                    Slide.TestSlideDisplayType.READING -> "test-reading"
                    Slide.TestSlideDisplayType.LISTENING -> "test-listening"
                }
            }
        }
        // Otherwise, use the "real" slide type from the API. No need to transform anything here.

        return slide.type
    }

    enum class SlideInteractivity {
        RECAP, // Non-interactive, no header, recording play & submit invisible
        INTERACTIVE, // Interactive, header, recording play & submit visible
        NONINTERACTIVE, // Non-interactive, header, recording play & submit invisible
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = when (getSlideType(position)) {
            "conversation" -> ConversationSlideFragment()
            "note" -> NoteSlideFragment()
            "presentation" -> PresentationSlideFragment()
            "test" -> TestSlideFragment()
            "test-reading" -> TestReadingSlideFragment()
            "test-listening" -> TestListeningSlideFragment()
            "lesson-cover" -> LessonCoverSlideFragment()
            "lesson-end" -> LessonCompletedSlideFragment()
            else -> Fragment()
        }
        fragment.arguments = Bundle().apply {
            // Each slide fragment reads its index from this argument to find its slide.
            putInt("extra_slide_num", position)
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return lesson?.slides()?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // The id includes the derived slide type, so toggling reading or recap changes ids and
        // makes the pager recreate the fragments instead of reusing stale ones.
        return Objects.hash(position, getSlideType(position)).toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return (0 until itemCount).any { getItemId(it) == itemId }
    }

    private var lesson: Lesson? = null
    fun setLesson(lesson: Lesson?) {
        this.lesson = lesson
        // The whole slide list can change, so every page is invalidated.
        notifyDataSetChanged()
    }

    /**
     * Injection runs at construction because getSlideType reads sharedPreferencesUtil.
     */
    init {
        // Injects sharedPreferencesUtil
        MangoApp.appComponent().inject(this)
    }

    fun getSlideInteractivity(position: Int): SlideInteractivity {
        // Recap takes precedence over display type; speaking tests are non-interactive.
        return if (lesson!!.isRecap())
            SlideInteractivity.RECAP else if (lesson!!.slides()[position].testSlideDisplayType == Slide.TestSlideDisplayType.SPEAKING)
            SlideInteractivity.NONINTERACTIVE else SlideInteractivity.INTERACTIVE
    }

}
