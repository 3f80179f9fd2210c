/*
 * Turns a JSON goal into a Goal by joining every "text" value found under its "body" node. Any
 * failure while reading is logged, and null is returned instead of a Goal.
 */
package com.pelmebex.android.newdesigns.courses

import android.text.TextUtils
import android.util.Log
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException

class GoalDeserializer : StdDeserializer<Goal> {

    constructor() : this(null)

    constructor(clazz: Class<Goal>?) : super(clazz)

    companion object {
        val TAG = "ML:GoalDeserializer"
    }

    override fun deserialize(
      parser: JsonParser,
      ctx: DeserializationContext
    ): Goal? {
        try {
            val node = parser.codec.readTree<JsonNode>(parser)
            // findValuesAsText searches the whole body subtree. For example, a body with
            // {"text":"Hi "} and {"text":"there"} gives "Hi there".
            val textList = node.get("body").findValuesAsText("text")

            return Goal( TextUtils.join("", textList) )
        } catch (e: IOException) {
            Log.d(TAG, e.localizedMessage)
        } catch (e: Exception) {
            Log.d(TAG, e.localizedMessage)
        }

        return null
    }
}
