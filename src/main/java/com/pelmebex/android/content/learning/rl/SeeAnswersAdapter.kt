/*
 * Shows a results list for a reading or listening exercise. Row 0 is a stats card built from the
 * passage's answered-question stats, and each later row is one question that can expand to show
 * its answer choices. The `expandedPositions` set ties the parts together: it is filled at
 * construction, flipped by `toggleExpanded` on clicks, and read by `bindQuestion` when deciding
 * whether to inflate answer rows. `toggleExpanded` calls `notifyItemChanged`, so expanding or
 * collapsing always goes through a full rebind of that row. The passage is read from
 * `rlActivityVM` on every bind, so it reflects whatever exercise the view model holds at that
 * moment.
 */
package com.pelmebex.android.content.learning.rl

import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.R
import com.pelmebex.android.content.data.rl.ListeningExercise
import com.pelmebex.android.content.data.rl.PassageAnswer
import com.pelmebex.android.content.data.rl.PassageQuestion
import com.pelmebex.android.content.data.rl.ReadingExercise
import com.pelmebex.android.databinding.ItemRlSeeAnswersAnswerViewBinding
import com.pelmebex.android.databinding.ItemRlSeeAnswersQuestionBinding
import com.pelmebex.android.databinding.ItemSeeAnswersResultsBinding

/**
 * The `questions` list is indexed so that `questions[k]` is shown at adapter position `k + 1`; the
 * list is read but never changed here.
 */
class SeeAnswersAdapter(
    private val questions: List<PassageQuestion>,
    private val rlActivityVM: RLActivityVM
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Visual state of one answer choice. `SELECTED_INCORRECT` is the wrong choice the user picked,
     * `INCORRECT` is any other wrong choice, and `CORRECT` is the right choice whether picked or
     * not.
     */
    enum class AnswerState {
        SELECTED_INCORRECT, INCORRECT, CORRECT
    }

    /**
     * The ordinal is used as the RecyclerView view type, so STATS is 0 and QUESTION is 1, and
     * reordering the constants changes those values.
     */
    enum class ItemType {
        STATS, QUESTION
    }

    /**
     * Holds adapter positions rather than question indices, so the question at index 2 is tracked
     * as 3.
     */
    private val expandedPositions = mutableSetOf<Int>()

    /**
     * Runs after `expandedPositions` is initialised, because property initialisers and init blocks
     * execute in declaration order; moving this block above the set would use it before it exists.
     */
    init {
        populateExpandedPositions()
    }

    /**
     * Joins the answer's text pieces with no separator, so pieces "The " and "cat" give "The cat".
     * The whole string is struck through when the answer is not the correct one.
     */
    private fun buildAnswerText(answer: PassageAnswer): SpannableString {
        val answerText = TextUtils.join("", answer.text.map { it.text })
        val spannableString = SpannableString(answerText)
        if (!answer.correct) {
            spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    // Skipped or wrongly answered questions start expanded; positions are offset by one for the stats row
    private fun populateExpandedPositions() {
        for (i in questions.indices) {
            // `isAnswered` is tested first so that `selectedAnswer` is only used as an index for
            // answered questions; the `||` short-circuits before indexing a skipped one.
            if (!questions[i].isAnswered ||
                !questions[i].answers[questions[i].selectedAnswer].correct) {
                expandedPositions.add(i + 1)
            }
        }
    }

    /**
     * Each answer binding is freshly inflated before this call, so any view property not set in a
     * branch keeps its layout default. For example, the `INCORRECT` branch leaves the label at
     * whatever visibility the layout declares.
     */
    private fun applyAnswerState(binding: ItemRlSeeAnswersAnswerViewBinding, answer: PassageAnswer, state: AnswerState) {
        binding.answerText.text = buildAnswerText(answer)
        when(state) {
            AnswerState.SELECTED_INCORRECT -> {
                binding.answerLabel.visibility = View.VISIBLE
                binding.answerLabel.text = binding.root.context.getText(R.string.choice_incorrect)
                binding.answerContainer.background = ContextCompat.getDrawable(binding.root.context, R.drawable.rl_answer_choice_incorrect)
                binding.answerContainer.contentDescription = binding.root.context.getString(R.string.incorrect_answer_choice)
            }
            AnswerState.INCORRECT -> {
                binding.answerContainer.background = ContextCompat.getDrawable(binding.root.context, R.drawable.rl_answer_choice_normal)
                binding.answerContainer.contentDescription = binding.root.context.getString(R.string.incorrect_answer)
            }
            AnswerState.CORRECT -> {
                binding.answerLabel.visibility = View.VISIBLE
                binding.answerLabel.text = binding.root.context.getText(R.string.choice_correct)
                binding.answerContainer.background = ContextCompat.getDrawable(binding.root.context, R.drawable.rl_answer_choice_correct)
                // Correct choices get no content description; the container is hidden from
                // accessibility services instead.
                binding.answerContainer.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    /**
     * Adds or removes the position and asks for a rebind. The payloads 1 and 0 are not read by
     * this adapter, because only the two-argument `onBindViewHolder` is overridden, so the row is
     * fully rebound either way.
     */
    private fun toggleExpanded(position: Int) {
        if (expandedPositions.contains(position)) {
            expandedPositions.remove(position)
            notifyItemChanged(position, 1)
        }else {
            expandedPositions.add(position)
            notifyItemChanged(position, 0)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the stats card at position 0.
        return questions.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        val itemType = if (position == 0) {
            ItemType.STATS
        }else {
            ItemType.QUESTION
        }
        return itemType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exercise that is not a `ReadingExercise` is cast to `ListeningExercise`, so another
        // type would throw a ClassCastException here.
        val passage = when (rlActivityVM.learningExercise) {
            is ReadingExercise -> {
                (rlActivityVM.learningExercise as ReadingExercise).passage
            }
            else -> { // is ListeningExercise
                (rlActivityVM.learningExercise as ListeningExercise).passage
            }
        }

        if (holder is StatsVH) {
            // The stats map is looked up by string keys, and each value is passed straight into
            // the `percentage` and `score` format strings; a missing key yields null in the
            // formatted text.
            val questionStats = passage.answeredQuestionStats()
            val statsBinding = holder.binding
            // The root and all three cards pass true to `statsClicked.o`, so a tap anywhere on the
            // stats row has the same effect.
            statsBinding.root.setOnClickListener { rlActivityVM.statsClicked.o(true) }
            statsBinding.mainIdeaPercentage.text = holder.itemView.resources.getString(R.string.percentage, questionStats["main_idea_percentage_score"])
            statsBinding.detailPercentage.text = holder.itemView.resources.getString(R.string.percentage, questionStats["detail_percentage_score"])
            statsBinding.inferencePercentage.text = holder.itemView.resources.getString(R.string.percentage, questionStats["inference_percentage_score"])
            statsBinding.mainIdeaScore.text = holder.itemView.resources.getString(R.string.score, questionStats["correct_main_idea_answers"], questionStats["total_main_idea_questions"])
            statsBinding.detailScore.text = holder.itemView.resources.getString(R.string.score, questionStats["correct_detail_answers"], questionStats["total_detail_questions"])
            statsBinding.inferenceScore.text = holder.itemView.resources.getString(R.string.score, questionStats["correct_inference_answers"], questionStats["total_inference_questions"])
            statsBinding.mainIdeaCard.setOnClickListener { rlActivityVM.statsClicked.o(true) }
            statsBinding.detailCard.setOnClickListener { rlActivityVM.statsClicked.o(true) }
            statsBinding.inferenceCard.setOnClickListener { rlActivityVM.statsClicked.o(true) }
            statsBinding.mainIdeaCard.contentDescription = holder.itemView.resources.getString(R.string.explore_learning_tools, holder.itemView.resources.getString(R.string.main_idea), holder.itemView.resources.getString(R.string.see_areas_for_improvement))
            statsBinding.detailCard.contentDescription = holder.itemView.resources.getString(R.string.explore_learning_tools, holder.itemView.resources.getString(R.string.detail), holder.itemView.resources.getString(R.string.see_areas_for_improvement))
            statsBinding.inferenceCard.contentDescription = holder.itemView.resources.getString(R.string.explore_learning_tools, holder.itemView.resources.getString(R.string.rl_analytics_inference), holder.itemView.resources.getString(R.string.see_areas_for_improvement))
        }else if (holder is QuestionVH) {
            // Subtracts one to skip the stats row, so adapter position 1 binds `questions[0]`.
            holder.bindQuestion(questions[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Compares against the ordinal that `getItemViewType` returned; anything other than STATS
        // becomes a question row.
        if (viewType == ItemType.STATS.ordinal) {
            val statsBinding = ItemSeeAnswersResultsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = StatsVH(statsBinding)
        }else {
            val binding = ItemRlSeeAnswersQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = QuestionVH(binding)
        }
        return viewHolder
    }

    /**
     * Only carries the binding; all stats binding happens in `onBindViewHolder`.
     */
    inner class StatsVH(val binding: ItemSeeAnswersResultsBinding): RecyclerView.ViewHolder(binding.root) {

    }


    inner class QuestionVH(val binding: ItemRlSeeAnswersQuestionBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindQuestion(question: PassageQuestion) {
            val questionVM = QuestionVM(question)
            binding.questionNumber.text = questionVM.numberLabel(binding.root.context)
            binding.questionText.text = questionVM.questionText()
            // Picks one of three icons: a check for correct, a minus for skipped, an x for
            // answered wrongly. The skipped test comes before the else branch so an unanswered
            // question never reaches the wrong-answer case.
            when {
                question.isAnswered && question.answers[question.selectedAnswer].correct -> {
                    binding.resultIcon.setImageResource(R.drawable.ic_check_white_24dp)
                    binding.resultIcon.background = ContextCompat.getDrawable(binding.root.context, R.drawable.rl_see_answers_check_background)
                    binding.resultIcon.contentDescription = binding.root.context.getString(R.string.correct_answer)
                }
                !question.isAnswered -> {
                    binding.resultIcon.setImageResource((R.drawable.ic_minus_white_24dp))
                    binding.resultIcon.scaleType = ImageView.ScaleType.FIT_CENTER
                    binding.resultIcon.background = ContextCompat.getDrawable(binding.root.context, R.drawable.rl_see_answers_minus_background)
                    binding.resultIcon.backgroundTintList = ContextCompat.getColorStateList(binding.root.context, R.color.highlight_blue)
                    binding.resultIcon.contentDescription = binding.root.context.getString(R.string.skipped_answer)
                }
                else -> {
                    binding.resultIcon.setImageResource((R.drawable.ic_x_white_24dp))
                    binding.resultIcon.background = ContextCompat.getDrawable(binding.root.context, R.drawable.rl_see_answers_x_background)
                    binding.resultIcon.contentDescription = binding.root.context.getString(R.string.incorrect_answer_choice)
                }
            }
            // `layoutPosition` is read when the click happens, not when the listener is set, so a
            // recycled holder toggles its current row.
            binding.root.setOnClickListener { toggleExpanded(layoutPosition) }
            binding.expandArrow.setOnClickListener { toggleExpanded(layoutPosition) }

            // Holders are recycled, so answer rows left from a previous question are cleared
            // before any are added.
            binding.answersContainer.removeAllViews()
            // Compares against `layoutPosition`, matching the position-based keys stored in
            // `expandedPositions`.
            if (expandedPositions.contains(layoutPosition)) {
                binding.expandArrow.rotation = 90f
                binding.expandArrow.contentDescription = binding.root.context.getString(R.string.expand_less)
                // Both branches map a correct answer to CORRECT, so the selection only matters for
                // wrong answers. For example, with choices [wrong, right, wrong] and
                // `selectedAnswer` 2, the states are INCORRECT, CORRECT, SELECTED_INCORRECT.
                for (i in question.answers.indices) {
                    val answer = question.answers[i]
                    val answerBinding = ItemRlSeeAnswersAnswerViewBinding.inflate(LayoutInflater.from(binding.root.context), binding.answersContainer, false)

                    if (i == question.selectedAnswer) {
                        if (question.answers[i].correct) {
                            applyAnswerState(answerBinding, answer, AnswerState.CORRECT)
                        } else {
                            applyAnswerState(answerBinding, answer, AnswerState.SELECTED_INCORRECT)
                        }
                    }else {
                        if (question.answers[i].correct) {
                            applyAnswerState(answerBinding, answer, AnswerState.CORRECT)
                        } else {
                            applyAnswerState(answerBinding, answer, AnswerState.INCORRECT)
                        }
                    }

                    // Restores full height in case this recycled container was collapsed to scale
                    // 0 earlier.
                    binding.answersContainer.scaleY = 1f
                    binding.answersContainer.addView(answerBinding.root)
                }
            } else {
                binding.expandArrow.contentDescription = binding.root.context.getString(R.string.expand_more)
                // Collapsed rows keep an empty container scaled to zero height, and the arrow
                // points the opposite way from the 90° expanded rotation.
                binding.answersContainer.scaleY = 0f
                binding.expandArrow.rotation = 270f
            }
        }
    }
}
