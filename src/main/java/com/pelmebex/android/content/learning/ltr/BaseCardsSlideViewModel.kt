/*
 * Base for card-slide view models that share one LTRActivityViewModel and play audio through its
 * media player. A subclass drives the slide through the abstract hooks and keeps the current card
 * in currentCardLiveData. The play methods read that card, pass its caption to the shared
 * textLiveData, or null when text display is off, and play a file under Cards.audioRoot().
 * playAudioForCard picks target or understood audio from the card's direction and the autoplay
 * setting.
 */
package com.pelmebex.android.content.learning.ltr

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelmebex.android.MangoApp
import com.pelmebex.android.commons.Task
import com.pelmebex.android.content.data.PopupViewModel
import com.pelmebex.android.content.data.lessons.BodyPart
import com.pelmebex.android.content.data.lessons.PaddedAudioPath
import com.pelmebex.android.content.data.lessons.toText
import com.pelmebex.android.longtermreview.model.BaseCard
import com.pelmebex.android.longtermreview.model.Cards
import com.pelmebex.android.ui.util.UIUtil
import com.pelmebex.android.util.SharedPreferencesUtil
import com.talmenex.stats.android.model.event.InteractionType
import javax.inject.Inject

open abstract class BaseCardsSlideViewModel(val ltrActivityViewModel: LTRActivityViewModel, application: Application)
    : PopupViewModel(application){

    enum class ViewState {
        PRESENTATION, ANSWER_HIDDEN, ANSWER_SHOWN
    }

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this runs
        // before the initializers below it. It fills the lateinit sharedPreferencesUtil, which the
        // play methods read; reading that field before injection would throw.
        MangoApp.appComponent.inject(this)
    }

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    val currentCardLiveData = MutableLiveData<BaseCard>()
    val viewStateLiveData = MutableLiveData<ViewState>()
    val boolLiveData = MutableLiveData<Boolean>()
    val taskLiveData = MutableLiveData<Task<Boolean>>()

    protected var audioPaths: List<PaddedAudioPath> = mutableListOf()

    abstract fun onPresentationStart()

    abstract fun onAnswerHidden()

    abstract fun onAnswerRevealed()

    abstract fun getCardCount(): Int

    abstract fun onNextCard()

    abstract fun onInteraction(interaction: InteractionType)

    /**
     * Plays the understood side unless the card is flagged isMissingAudio. The !! after
     * currentCardLiveData.f() throws when that call yields null, so a card must be set first. The
     * caption is set before playback starts.
     */
    fun playCardAudio() {
        if (!currentCardLiveData.f()!!.isMissingAudio) {
            if (sharedPreferencesUtil.isTextDisplayEnabled()) {
                ltrActivityViewModel.textLiveData.o(
                    currentCardLiveData.f()?.line?.understood?.bodyParts?.let { toText(it) }
                )
            } else {
                ltrActivityViewModel.textLiveData.o(null)
            }

            ltrActivityViewModel.mediaPlayer.play(
                Cards.audioRoot() +
                        currentCardLiveData.f()!!.line.understood?.audioFile
            )
        }
    }

    /**
     * Plays the target side. target must be non-null (!!). When its audioFile is null, nothing
     * happens, and the caption does not change either.
     */
    fun playTargetAudio() {
        if (!currentCardLiveData.f()!!.isMissingAudio) {
            currentCardLiveData.f()!!.line.target!!.audioFile?.let { audioFile ->
                if (sharedPreferencesUtil.isTextDisplayEnabled()) {
                    ltrActivityViewModel.textLiveData.o(
                        currentCardLiveData.f()?.line?.target?.bodyParts?.let { toText(it) }
                    )
                } else {
                    ltrActivityViewModel.textLiveData.o(null)
                }
                ltrActivityViewModel.mediaPlayer.play(Cards.audioRoot() + audioFile)
            }
        }
    }

    override fun playBodyPartAudio(bodyPart: BodyPart) {
        bodyPart.audioFile?.let { audioFile ->
            ltrActivityViewModel.mediaPlayer.play(Cards.audioRoot() + audioFile)
        }
    }

    fun getPadding(): Float {
        return padding.value
    }

    fun getMaxWidth(): Int {
        return maxWidth.value
    }

    /**
     * Converted once, on the first getPadding call, and then cached for this instance.
     */
    private val padding = lazy { UIUtil.dpToPx(16.0f) }

    private val maxWidth = lazy { UIUtil.dpToPxInt(350.0f) }

    fun playAudioForCard() {
        // SOURCE_TO_TARGET cards always play target audio, whatever the autoplay setting. Any
        // other direction, or a null card, plays understood audio only when autoplay is on.
        if (currentCardLiveData.f()?.direction == "SOURCE_TO_TARGET") {
            playTargetAudio()
        } else if (sharedPreferencesUtil.isAutoplayEnabled()) {
            playCardAudio()
        }
    }
}
