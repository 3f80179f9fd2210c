/*
 * Stores one goal as a Room row keyed by id and linked by chapterId; Jackson reads it only through
 * GoalDeserializer, since every property is hidden from default binding.
 */
package com.pelmebex.android.content.room

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@Entity
@JsonDeserialize(using = GoalDeserializer::class)
@Keep
class Goal(@PrimaryKey
           @JsonIgnore
           var id: Int = 0,

           @ColumnInfo
           @JsonIgnore
           var chapterId: Int = 0,

           @JsonIgnore
           var text: String = "",

           @JsonIgnore
           var goalType: GoalType? = null) {

    /**
     * goalType is nullable and defaults to null, so a goal may carry neither kind.
     */
    enum class GoalType {
        CONVERSATION,
        GRAMMAR
    }
}
