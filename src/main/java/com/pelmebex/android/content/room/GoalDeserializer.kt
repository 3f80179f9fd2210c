package com.pelmebex.android.content.room

import android.text.TextUtils
import android.util.Log
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

/**
 * Reads a goal's text from the "text" fields under its "body"; id, chapter and goal type are not
 * in a goal's JSON and are left to whoever stores it.
 */
class GoalDeserializer : StdDeserializer<Goal> {

    constructor() : this(null)

    constructor(clazz: Class<Goal>?) : super(clazz)

    companion object {
        val TAG = "ML:GoalDeserializer"
    }

    override fun deserialize(parser: JsonParser, ctx: DeserializationContext): Goal? {
        try {
            val node = parser.codec.readTree<JsonNode>(parser)
            // Collects every "text" field at any depth under body, in document order. A missing
            // body throws, which is caught below.
            val textList = node.get("body").findValuesAsText("text")
            // Joined with no separator, e.g. ["Hola", " amigo"] becomes "Hola amigo".
            return Goal(text = TextUtils.join("", textList))
        } catch (e: Exception) {
            Log.d(TAG, e.localizedMessage)
        }
        // Any failure gives a null goal instead of stopping the whole read.
        return null
    }
}
