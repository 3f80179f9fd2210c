package com.pelmebex.android.content.data.vocab.learn

/**
 * This is how we represent different types of word interactions.
 */
enum class BuildUpStatus {
    /**
     * Entries are listed in a fixed order; code may rely on their ordinals.
     */
    None,
    HasBuildUp,
    HasBuildUpButQuizzedLast
}
