/*
 * Builds coloured text from a lesson's body parts. Each part becomes a span over its own text,
 * coloured from a fixed palette. Parts with phonetics get a WordSpan and the others get a plain
 * colour style. The spans are appended in list order. Note text uses two fixed palette colours;
 * other modes pick the colour by the part's uf or lf index.
 */
package com.pelmebex.android.test

import android.support.v4.text.BidiFormatter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.util.Log

import com.pelmebex.android.lessons.BodyPart
import com.pelmebex.android.lessons.WordSpan

object SlideWordSpanBuilder {
    val colorArray = listOf(0xFF005E82L, 0xFFBE8538L,
            0xFFEC1E23L, 0xFF47AA41L, 0xFFC41A7DL,
            0xFFDF7523L, 0xFF0087A3L, 0xFF63A30FL,
            0xFF8712B6L, 0xFF84272BL, 0xFF0069D6L,
            0xFF965300L, 0xFF4B4B4BL)
    private val bidiFormatter = BidiFormatter.getInstance()
    private fun bodyPartToSpan(bodyPart: BodyPart, whichWordsMode: String): SpannableString {
        // "understood" mode uses uf, and any other mode uses lf. A null index becomes -1, and any
        // out-of-range index falls back to the last colour. For example, uf = 2 gives the third
        // colour, while uf = 20 or null gives the last. toInt keeps the ARGB bits as a signed Int.
        val color = colorArray.getOrElse(if (whichWordsMode == "understood") bodyPart.uf ?: -1
        else bodyPart.lf ?: -1, { _ -> colorArray.last() }).toInt()
        val bodyWord = SpannableString(bodyPart.text)
        if (!bodyPart.hasPhonetic()) {
            bodyWord.setSpan(object : CharacterStyle() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.color = color
                }
            }, 0, bodyWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            bodyWord.setSpan(WordSpan(bodyPart, color), 0, bodyWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return bodyWord
    }

    private fun noteBodyPartToSpan(bodyPart: BodyPart): SpannableString {
        val bodyWord = SpannableString(bodyPart.text)
        if (bodyPart.hasPhonetic()) {
            // Phonetic note words use the sixth palette colour, and the others use the last one.
            bodyWord.setSpan(WordSpan(bodyPart, colorArray[5].toInt()), 0, bodyWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val color = colorArray[12].toInt()
            bodyWord.setSpan(object : CharacterStyle() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.color = color
                }
            }, 0, bodyWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return bodyWord
    }

    fun buildTextFromBodyParts(bodyPart: List<BodyPart>?, type: String = "understood"): SpannableStringBuilder {
        return try {
            val spannableStringBuilder = SpannableStringBuilder()
            // A null list throws here and is caught below. Any exception yields empty text rather
            // than the parts built so far.
            for (part in bodyPart!!) {
                // Any type other than "note" goes to bodyPartToSpan, where anything but
                // "understood" selects lf.
                val stringBuilder = if (type == "note") noteBodyPartToSpan(part) else bodyPartToSpan(part, type)
                spannableStringBuilder.append(stringBuilder)
            }
            spannableStringBuilder
        } catch (e: Exception) {
            Log.e("Slide", e.message, e)
            SpannableStringBuilder()
        }
    }
}
