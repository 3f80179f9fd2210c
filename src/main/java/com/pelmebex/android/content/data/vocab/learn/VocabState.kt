package com.pelmebex.android.content.data.vocab.learn

/**
 * A representation of all the states that a word can be in.
 */
enum class VocabState {
        // When a word has no in between quizzing for the current tier set
        Normal,
        // When a word has an in between quiz for the current tier set
        BuildUp,
        // If a word is quizzed in the context of context words
        OASQuiz,
        // When all words in a tier set are quizzed. If in the final tier, the word will be in Done state after this
        FinalOASQuiz,
        // A done state means that a word is mastered
        Done
}
