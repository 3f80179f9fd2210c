/*
 * Joins the text of all body parts in list order, skipping null text, with no separator.
 */
@file:JvmName("ContentTypeKt")

package com.pelmebex.android.lessons

fun List<BodyPart>.concatenateAllText(): String {
    val sb = StringBuilder()
    forEach {
        it.text?.let { text ->
            sb.append(text)
        }
    }
    return sb.toString()
}
