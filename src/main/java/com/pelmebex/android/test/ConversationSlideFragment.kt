/*
 * Shows one slide's conversation in two ways: a speech bubble updated line by line as the slide's
 * audio plays, and a scrollable list of every line, built once when the view is created. Both
 * derive their colours from the same rule, flipping between lime and orange each time the speaker
 * changes. Playback callbacks from the base class drive the bubble, and finishing playback reveals
 * the full list and reports the slide complete. Replay resets the alternation state before playing
 * again, so bubble colours line up with the list.
 */
package com.pelmebex.android.test

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pelmebex.android.MangoTextView
import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentSlideConversationBinding

class ConversationSlideFragment : SlideFragment() {
    /**
     * Bubble colour state for playback, flipped in updateConversation on each speaker change and
     * cleared by resetView.
     */
    private var greenChatBubble = false
    private var speaker = ""
    lateinit var binding: FragmentSlideConversationBinding

    private fun setupConversationView(inflater: LayoutInflater){
        // Reads the slide from the shared lesson, which must already be loaded; the !! calls throw
        // if any lesson, slide, line or text part is missing.
        val slide = LessonService.lesson!!.slides!![slideNum]
        val lines = slide.lines!!
        var curSpeaker = ""
        // Flips whenever the speaker changes, alternating the panel colours
        var toggle = false

        // Speakers A, A, B give toggle true, true, false, so the panels show lime, lime, orange.
        lines.indices.forEach {
            if(curSpeaker != lines[it].speaker){
                toggle = !toggle
                curSpeaker = lines[it].speaker!!
            }
            val convoPanelLayout = inflater.inflate(R.layout.conversation_text_panel, null)
            // Tapping a panel replays only that line's target audio, looked up by the same index.
            convoPanelLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    LessonServiceBroadcastManager.playBodyPartAudio(activity!!, slide.lines!![it].target!!.audioFile!!)
                }
            })

            // The first panel always gets the lime top-corner shape whatever the toggle; only the
            // last panel's rounded bottom follows the toggle. A single line takes this branch, so
            // it gets no bottom corners.
            if(it==0)
                convoPanelLayout.background=  ContextCompat.getDrawable(context!!, R.drawable.rounded_top_corner_tangy_lime)
            else if(it==lines.size-1)
                convoPanelLayout.background= ContextCompat.getDrawable(context!!, if(toggle) R.drawable.rounded_bottom_corner_tangy_lime else R.drawable.rounded_bottom_corner_ripe_orange)
            else
                convoPanelLayout.setBackgroundColor(ContextCompat.getColor(context!!, if(toggle) R.color.tangy_lime600 else R.color.ripe_orange600))

            val speakerText = lines[it].speaker
            val speakerTitle = convoPanelLayout.findViewById<TextView>(R.id.speaker_title)
            speakerTitle.setTextColor(ContextCompat.getColor(context!!, if(toggle) R.color.tangy_lime600 else R.color.ripe_orange600))
            val target = convoPanelLayout.findViewById<MangoTextView>(R.id.source_text)
            val source = convoPanelLayout.findViewById<TextView>(R.id.translated_text)
            speakerTitle.text = speakerText
            target.text = lines[it].target!!.bodyParts!![0].text
            // Position in the description is one-based.
            target.contentDescription = getString(R.string.target_text_panel_desc, speakerText, it + 1)
            source.text = lines[it].understood!!.bodyParts!![0].text
            source.contentDescription = getString(R.string.source_text_panel_desc, speakerText, it + 1)

            binding.conversationContainer.addView(convoPanelLayout)
        }
    }


    /**
     * A non-negative index names the line now playing; a negative one carries subtitle text
     * instead.
     */
    override fun onAudioSequencePlayed(index: Int, text: String?){
        if(index>=0) {
            testSlidesActivityVM.subtitle.value = null
            updateConversation(index)
        }else
            testSlidesActivityVM.subtitle.value = text
    }

    private fun updateConversation(index: Int){
        val lines = LessonService.lesson!!.slides!![slideNum].lines!!
        val line = lines[index]
        // Uses the same speaker-change rule as the list, starting from an empty speaker, so the
        // first line always shows a green bubble.
        if(speaker != line.speaker){
            speaker = line.speaker!!
            greenChatBubble = !greenChatBubble
        }
        binding.speakerTitle.text = line.speaker
        binding.speakerText.text = line.target!!.bodyParts!![0].text
        binding.conversationText.text = line.understood!!.bodyParts!![0].text
        binding.backgroundView.setImageResource(if(greenChatBubble) R.drawable.green_speech_bubble else R.drawable.orange_speech_bubble)
        binding.backgroundView.setColorFilter(ContextCompat.getColor(context!!,if(greenChatBubble) R.color.tangy_lime600 else R.color.ripe_orange600))
        binding.grChatBubble.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before setupConversationView runs, because the panels are added
        // to its container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slide_conversation, container, false)

        binding.convoDropdownBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                toggleConversation()
            }
        })

        binding.replayBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // Clears the speaker and colour state first so the replayed bubbles alternate as
                // on the first playback; the slide is then marked incomplete until playback ends
                // again.
                resetView()
                playSlide()
                testSlidesActivityVM.sendSlideCompleteEvent(false)
            }
        })

        setupConversationView(inflater)

        return binding.root
    }

    override fun onAudioSequenceComplete(){
        // Swaps the bubble for the full list once every line has played.
        binding.grChatBubble.visibility= View.GONE
        binding.scroller.visibility = View.VISIBLE
        testSlidesActivityVM.sendSlideCompleteEvent(true)
    }

    private fun toggleConversation(){
        // Hiding the list leaves playback untouched; showing it stops the audio and hides the
        // bubble. Both paths still report the slide complete.
        if(binding.scroller.visibility== View.VISIBLE)
            binding.scroller.visibility = View.INVISIBLE
        else{
            binding.grChatBubble.visibility = View.GONE
            binding.scroller.visibility = View.VISIBLE
            stopSlide()
        }
        testSlidesActivityVM.sendSlideCompleteEvent(true)

    }

    override fun resetView() {
        speaker = ""
        greenChatBubble = false
        binding.grChatBubble.visibility = View.GONE
        // INVISIBLE keeps the list's layout space, while the bubble is removed with GONE.
        binding.scroller.visibility = View.INVISIBLE
    }
}
