/*
 * Shows either the conversation goals or the grammar goals of a lesson in one text view, with a
 * matching spoken description. newInstance stores the chosen GoalsType in the arguments, onCreate
 * reads it back and fetches the activity-scoped LessonCoverSlideFragmentVM, and onCreateView
 * inflates the layout and binds the goals text. Creating the fragment without newInstance leaves
 * it with no arguments, and requireArguments in onCreate then throws.
 */
package com.pelmebex.android.content.learning.conversations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentStartSlideGoalsBinding

class StartSlideGoalsFragment : Fragment() {

    lateinit var lessonCoverSlideFragmentVM: LessonCoverSlideFragmentVM
    lateinit var binding: FragmentStartSlideGoalsBinding

    private lateinit var goalsType: GoalsType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Scoped to the activity, so this fragment reads the same instance as any other fragment
        // of that activity that requests it.
        lessonCoverSlideFragmentVM =
            ViewModelProvider(activity).get(LessonCoverSlideFragmentVM::class.java)
        goalsType = requireArguments().getSerializable("GOALS_TYPE_EXTRA") as GoalsType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentStartSlideGoalsBinding.inflate(inflater, container, false)

        // Any type other than conversation falls back to grammar goals.
        if (goalsType == GoalsType.GOALS_TYPE_CONVERSATION) {
            bindConversationGoals()
        } else {
            bindGrammarGoals()
        }
        return binding.root
    }

    private fun bindConversationGoals() {
        val conversationGoals = binding.goalsLayout.goalsText
        conversationGoals.text = lessonCoverSlideFragmentVM.conversationGoals()
        conversationGoals.contentDescription = getString(R.string.text_to_speech_conversation_goals, lessonCoverSlideFragmentVM.conversationGoals())
    }

    private fun bindGrammarGoals() {
        val grammarGoals = binding.goalsLayout.goalsText
        grammarGoals.text = lessonCoverSlideFragmentVM.grammarGoals()
        grammarGoals.contentDescription = getString(R.string.text_to_speech_grammar_goals, lessonCoverSlideFragmentVM.grammarGoals())
    }

    enum class GoalsType {
        GOALS_TYPE_CONVERSATION, GOALS_TYPE_GRAMMAR
    }

    companion object {
        fun newInstance(goalsType: GoalsType): StartSlideGoalsFragment {
            return StartSlideGoalsFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate.
                    putSerializable("GOALS_TYPE_EXTRA", goalsType)
                }
            }
        }
    }
}
