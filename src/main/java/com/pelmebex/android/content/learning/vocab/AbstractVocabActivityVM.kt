/*
 * Base view model for vocabulary screens. Subclasses supply the list name, subtitle, language
 * labels, card lookup and card selection. This class holds the injected media player and
 * preference helpers, and it exposes one-shot events for the screen to observe. A word click
 * becomes WORD_CLICKED on wordClickEvents, and stopAudio halts the shared player.
 */
package com.pelmebex.android.content.learning.vocab

import android.app.Application
import com.pelmebex.android.MangoApp
import com.pelmebex.android.content.data.PopupViewModel
import com.pelmebex.android.content.data.lessons.BodyPart
import com.pelmebex.android.content.data.vocab.AbstractVocabCard
import com.pelmebex.android.util.MangoMediaPlayer
import com.pelmebex.android.util.SharedPreferencesUtil
import com.pelmebex.android.util.SingleLiveEvent
import javax.inject.Inject

abstract class AbstractVocabActivityVM(
    application: Application,
    internal val baseVocabActivityData: BaseVocabActivityData
) : PopupViewModel(application) {

    @Inject
    lateinit var mangoMediaPlayer: MangoMediaPlayer

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    init {
        // Injection must run here, before the later init block, because Kotlin runs initializers
        // in declaration order and isTargetLocaleSupported reads sharedPreferencesUtil.
        MangoApp.appComponent.inject(this)
    }

    val vocabEvents = SingleLiveEvent<VocabEvent>()
    val wordClickEvents = SingleLiveEvent<VocabEvent>()
    val positionEvents = SingleLiveEvent<Int>()
    val pairEvents = SingleLiveEvent<Pair<String, String>>()
    val isTargetLocaleSupported: Boolean

    enum class VocabEvent {
        LIST_SELECTED,
        LIST_UPDATED,
        WORD_CLICKED,
        LAUNCH_UPGRADE,
        MEMORY_EXPLANATION,
        LAUNCH_EDIT_MODE,
        LAUNCH_MOVE_TO_LIST,
        LAUNCH_ASSIGN_LIST
    }

    /**
     * True only when the stored supported locales include the target locale from
     * baseVocabActivityData.
     */
    init {
        isTargetLocaleSupported =
                sharedPreferencesUtil.getSupportedLocales()
                    .contains(baseVocabActivityData.targetLocale)
    }

    abstract val listName: String?

    abstract val listSubtitle: String?

    abstract val sourceLanguage: String

    abstract val targetLanguage: String

    abstract fun onCardSelected(card: AbstractVocabCard)

    override fun onWordClicked(bodyPart: BodyPart) {
        wordClickEvents.value = VocabEvent.WORD_CLICKED
    }

    abstract fun getVocabCard(cardIndex: Int, listIndex: Int): AbstractVocabCard

    fun stopAudio() {
        mangoMediaPlayer.stop()
    }
}
