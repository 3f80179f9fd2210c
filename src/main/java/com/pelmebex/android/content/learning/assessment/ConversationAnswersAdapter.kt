/*
 * Shows the answer choices of one conversation question as a single-choice list and reports the
 * picked answer. Each row binds an answer's text and a checkbox that is checked only at
 * selectedPosition. A click moves the selection, rebinds the old and new rows, records the answer
 * text under the question's id on the activity VM's current exercise, and then posts
 * ANSWER_SELECTED.
 */
package com.pelmebex.android.content.learning.assessment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.R
import com.pelmebex.android.content.learning.assessment.AssessmentActivityVM.AssessmentActivityEvents.ANSWER_SELECTED
import com.pelmebex.android.databinding.ItemAssessmentConvoAnswerBinding

/**
 * A [RecyclerView.Adapter] implementation that handles the possible answers for an [ConversationQuestion].
 **/
class ConversationAnswersAdapter(
    private val conversationQuestionFragmentVM: ConversationQuestionFragmentVM,
    private val assessmentActivityVM: AssessmentActivityVM
) : RecyclerView.Adapter<ConversationAnswersAdapter.ConversationAnswerViewHolder>() {

    private val answers = conversationQuestionFragmentVM.answers

    /**
     * -1 stands for no answer picked yet, so no checkbox is checked on first display.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConversationAnswerViewHolder {
        val binding: ItemAssessmentConvoAnswerBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_assessment_convo_answer,
                parent,
                false
            )
        return ConversationAnswerViewHolder(binding)
    }

    override fun getItemCount(): Int = answers.size

    override fun onBindViewHolder(holder: ConversationAnswerViewHolder, position: Int) {
        holder.binding.apply {
            text.text = answers[position].text
            checkBox.isChecked = selectedPosition == position
            root.setOnClickListener {
                // Read at click time rather than using the bound position, since the row may have
                // moved after it was bound.
                val adapterPosition = holder.adapterPosition
                // Clicking the row that is already selected does nothing, so the same answer is
                // never recorded or announced twice. For example, with row 1 selected, a click on
                // row 3 rebinds rows 1 and 3 and records answers[3].text.
                if (selectedPosition != adapterPosition) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = adapterPosition
                    notifyItemChanged(selectedPosition)

                    // The exercise must already hold a value when a row is clicked, because !!
                    // throws otherwise.
                    assessmentActivityVM.exercise.value!!.recordAnswer(
                        conversationQuestionFragmentVM.questionId,
                        answers[adapterPosition].text
                    )
                    assessmentActivityVM.events.postEvent(ANSWER_SELECTED)
                }
            }
        }
    }

    inner class ConversationAnswerViewHolder(val binding: ItemAssessmentConvoAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
