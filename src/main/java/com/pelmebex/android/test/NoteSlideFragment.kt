/*
 * Builds the view for a lesson note slide: it reads the current slide from the lesson service,
 * labels it as a culture or grammar note, and fills the note text from the slide's body parts.
 * Links in the note are handled by a movement method tied to the slides view model, and scrolling
 * cancels any open popups from that view model's popup generator. When the slide's audio sequence
 * finishes, the fragment reports the slide complete to the same view model.
 */
package com.pelmebex.android.test

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import java.text.Bidi

import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentSlideNote2Binding
import com.pelmebex.android.newdesigns.ui.ConversationsLinkMovementMethod

class NoteSlideFragment : SlideFragment() {

  lateinit var binding: FragmentSlideNote2Binding
  lateinit var conversationsLinkMovementMethod: ConversationsLinkMovementMethod

  override fun onAudioSequenceComplete() {
    testSlidesActivityVM.sendSlideCompleteEvent(true)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slide_note2, container, false)

    // This assumes the lesson and slides are loaded, and throws otherwise.
    val slide = LessonService.lesson!!.slides!![slideNum]
    binding.slide = slide
    // Any subtype other than exactly "cultural", including null, gets the grammar label.
    binding.tvNoteSubtype.text = if (slide.subtype == "cultural") getString(R.string.culture_note) else getString(R.string.grammar_note)
    val tvNote = binding.tvNote
    tvNote.text = correctTextDirection(SlideWordSpanBuilder.buildTextFromBodyParts(slide.body?.bodyParts, "note"))
    conversationsLinkMovementMethod = ConversationsLinkMovementMethod(testSlidesActivityVM)
    tvNote.movementMethod = conversationsLinkMovementMethod

    binding.scrollView.viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
      override fun onScrollChanged() {
        testSlidesActivityVM.popupGenerator.cancelPopups()
      }
    })

    return binding.root
  }

  // Prefixes a right-to-left or left-to-right mark to fix the direction the note is laid out in
  private fun correctTextDirection(lineText: SpannableStringBuilder): SpannableStringBuilder {
    // Bidi takes a char array, and the builder's length equals the string's length, so the whole
    // text is checked.
    val textCharSequence = lineText.toString().toCharArray()
    val requiresBidi = Bidi.requiresBidi(textCharSequence, 0, lineText.length)
    val hasEnglishTargetDialect = LessonService.lesson!!.hasEnglishTargetDialect

    // Example: text containing a right-to-left character, in a lesson with an English target
    // dialect, gets U+200F, and every other case, including plain left-to-right text, gets U+200E.
    // The builder is changed in place and then returned.
    if (requiresBidi && hasEnglishTargetDialect) {
      lineText.insert(0, "${Char(0x200F)}")
    } else {
      lineText.insert(0, "${Char(0x200E)}")
    }

    return lineText
  }
}
