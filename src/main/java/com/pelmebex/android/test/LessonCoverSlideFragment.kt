/*
 * Shows the current lesson's cover slide: the chapter title, its unit, chapter and lesson numbers,
 * and a two-tab panel that switches between conversation goals and grammar goals. onCreateView
 * injects the DAO, opens a Realm, builds both goal texts from the chapter of LessonService's
 * current lesson, then inflates the layout, wires the two tab buttons and shows conversation goals
 * first. Both tabs write into one shared text view, so the finished goal strings are kept in
 * fields and only swapped on each click. The Realm opened for each view is closed in
 * onDestroyView.
 */
package com.pelmebex.android.test

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentSlideCoverBinding
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.courses.Chapter
import com.pelmebex.android.newdesigns.courses.RealmChapterDAO
import io.realm.Realm
import java.text.Bidi
import javax.inject.Inject

class LessonCoverSlideFragment : SlideFragment() {

    lateinit var binding: FragmentSlideCoverBinding
    private lateinit var realm: Realm
    @Inject lateinit var realmChapterDAO: RealmChapterDAO
    /**
     * Bulleted goal lines, built once per view by generateGoalStrings and then only read by the
     * two display methods.
     */
    private val conversationGoals = StringBuilder()
    private val grammarGoals = StringBuilder()

    private fun displayConversationGoals() {
        // Highlights this tab and dims the other, then puts the conversation text into the shared
        // text view.
        binding.conversationGoalsBtn.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        binding.conversationGoalsBtn.background = ContextCompat.getDrawable(context!!, R.drawable.left_goal_btn_bg_on)
        binding.grammarGoalsBtn.setTextColor(ContextCompat.getColor(context!!, R.color.stem_black400))
        binding.grammarGoalsBtn.background = ContextCompat.getDrawable(context!!, R.drawable.right_goal_btn_bg_off)
        binding.conversationGoalsTv.text = conversationGoals
        // Both tabs share one scroll view, so it is reset to the top and a switch never opens
        // partway down the previous text.
        binding.conversationGoalsScrollv.scrollTo(0, 0)
        binding.conversationGoalsTv.announceForAccessibility(getString(R.string.conversation_goals,
                conversationGoals))
    }

    private fun displayGrammarGoals() {
        binding.grammarGoalsBtn.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        binding.grammarGoalsBtn.background = ContextCompat.getDrawable(context!!, R.drawable.right_goal_btn_bg_on)
        binding.conversationGoalsBtn.setTextColor(ContextCompat.getColor(context!!, R.color.stem_black400))
        binding.conversationGoalsBtn.background = ContextCompat.getDrawable(context!!, R.drawable.left_goal_btn_bg_off)
        binding.conversationGoalsTv.text = grammarGoals
        binding.conversationGoalsScrollv.scrollTo(0, 0)
        binding.conversationGoalsTv.announceForAccessibility(getString(R.string.grammar_goals, grammarGoals))
    }

    private fun generateGoalStrings() {
        // Needs realm to be open already and a current lesson set; getLesson()!! throws if there
        // is none.
        val chapter: Chapter = realmChapterDAO.getChapterById(realm, LessonService.getLesson()!!.chapterId)
        if (!chapter.grammarGoals.isEmpty()) {
            // Each goal becomes one line of the form bullet, space, text, newline.
            for (item in chapter.grammarGoals) {
                grammarGoals.append("\u2022 ")
                grammarGoals.append(item.text)
                grammarGoals.append("\n")
            }
        }
        if (!chapter.conversationGoals.isEmpty()) {
            for (item in chapter.conversationGoals) {
                conversationGoals.append("\u2022 ")
                conversationGoals.append(item.text)
                conversationGoals.append("\n")
            }
        }
        if (conversationGoals.isNotEmpty()) {
            // Drops the trailing newline. For goals A and B, the text goes from "• A\n• B\n" to "•
            // A\n• B". An empty goal list leaves its builder empty, so nothing is cut.
            conversationGoals.setLength(conversationGoals.length - 1)
        }
        if (grammarGoals.isNotEmpty()) {
            grammarGoals.setLength(grammarGoals.length - 1)
        }
        // Runs after trimming, so the direction mark is the first character. An empty builder
        // still gets a mark.
        correctTextDirection(conversationGoals)
        correctTextDirection(grammarGoals)
    }

    // Prefixes a right-to-left or left-to-right mark so the text is laid out in the right direction
    fun correctTextDirection(stringBuilder: StringBuilder) {
        val str = stringBuilder.toString()
        val ltr: Boolean = LessonService.getLesson()!!.hasEnglishTargetDialect
        // The right-to-left mark is used only when the text needs bidirectional handling and the
        // lesson has an English target dialect. Every other case gets the left-to-right mark.
        if (Bidi.requiresBidi(str.toCharArray(), 0, str.length) && ltr) {
            stringBuilder.insert(0, "\u200F")
        } else {
            stringBuilder.insert(0, "\u200E")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        MangoApp.mangoAppComponent.inject(this)
        // Opened here and closed in onDestroyView. It must be open before generateGoalStrings
        // queries the chapter.
        realm = Realm.getDefaultInstance()
        // Builds both goal strings before the layout is inflated; the click listeners and the
        // first display below read them. The builders are fields, so they are cleared first and a
        // recreated view does not add to earlier text.
        conversationGoals.setLength(0)
        grammarGoals.setLength(0)
        generateGoalStrings()

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slide_cover, container, false)

        binding.conversationGoalsBtn.setOnClickListener({ displayConversationGoals() })
        binding.grammarGoalsBtn.setOnClickListener({ displayGrammarGoals() })

        binding.chapterTitle.text = LessonService.getLesson()!!.chapterSourceName
        binding.unitChapterLessonNums.text = getString(R.string.unit_chap_lesson_num,
                LessonService.getLesson()!!.unitNumber,
                LessonService.getLesson()!!.chapterNumber,
                LessonService.getLesson()!!.displayNumber)

        // Sets the starting tab state, since no click has happened yet.
        displayConversationGoals()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the Realm opened in onCreateView, so each created view opens and closes exactly
        // one instance.
        realm.close()
    }
}
