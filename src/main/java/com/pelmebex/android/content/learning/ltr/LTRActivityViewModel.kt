/*
 * Holds activity-wide state for the long-term review screens. It keeps the current card set,
 * derives the mode and card count from that set's runtime type, and owns the injected media player
 * that slide view models play through. One audioListener, registered in init and removed in
 * onCleared, maps playback events onto textLiveData; slide view models also write captions there.
 * loadFlashCards fetches learn cards, starts their audio download, then replaces cards and reports
 * the outcome through eventLiveData and cardsTaskLiveData.
 */
package com.pelmebex.android.content.learning.ltr

import android.text.SpannableStringBuilder
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelmebex.android.MangoApp
import com.pelmebex.android.commons.Task
import com.pelmebex.android.content.data.LearningExercise
import com.pelmebex.android.content.data.vocab.VocabList
import com.pelmebex.android.longtermreview.model.Cards
import com.pelmebex.android.longtermreview.model.CardsForLearn
import com.pelmebex.android.longtermreview.model.CardsForReview
import com.pelmebex.android.longtermreview.model.CardsForReviewCount
import com.pelmebex.android.network.ConnectionUtil
import com.pelmebex.android.util.MangoMediaPlayer
import com.pelmebex.android.util.SharedPreferencesUtil
import com.pelmebex.android.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class LTRActivityViewModel : ViewModel() {

    enum class CardMode {
        REVIEW, STUDY, LEARN
    }

    lateinit var cardsForReviewCount: CardsForReviewCount

    lateinit var cards: Cards<*>

    var exercise: LearningExercise? = null

    var vocabList: VocabList? = null

    var selectedText: String? = null

    fun getCardMode(): CardMode {
        // The mode is chosen by the runtime class of cards, which must already be assigned. Any
        // type that is neither CardsForReview nor CardsForLearn counts as STUDY.
        return when (cards) {
            is CardsForReview -> CardMode.REVIEW
            is CardsForLearn -> CardMode.LEARN
            else -> CardMode.STUDY
        }
    }

    fun getCardsCount(): Int {
        return when(getCardMode()) {
            CardMode.REVIEW -> cards.cards.size
            CardMode.STUDY -> cards.cards.size
            // Learn mode reports a fixed 100, not the size of the loaded set.
            CardMode.LEARN -> 100
        }
    }

    val textLiveData = MutableLiveData<String?>()

    val eventLiveData = MutableLiveData<LtrEvent>()
    val modalEvent = SingleLiveEvent<Modal>()

    var spannableText: SpannableStringBuilder? = null

    private var loadDisposable: Disposable? = null

    @Inject
    lateinit var connectionUtil: ConnectionUtil
    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    @Inject
    lateinit var mediaPlayer: MangoMediaPlayer

    val cardsCountLiveData = MutableLiveData<Int>()

    var reviewMode = false

    /**
     * Computed on the first hasCourseLocale() call and then cached. It reads cards, so cards must
     * be set by then, and a later reassignment of cards does not refresh it.
     */
    private val hasCourseLocale = lazy { computeHasCourseLocale() }

    val cardsTaskLiveData = MutableLiveData<Task<Cards<*>>>()

    var showSubtitles = false

    enum class LtrEvent {
        START_REVIEW,
        START_LEARN,
        ALL_CARDS_ANSWERED,
        BEGIN_NEXT_LESSON,
        CONTINUE_REVIEW,
        CONTINUE_LEARN,
        RESET_SUCCESS,
        AUDIO_ERROR
    }

    enum class Modal {
        VOICE_COMPARE, REVIEW_CARDS, MEMORIZE, MEM_IND_EXPL, SETTINGS_SHEET, RESET_REVIEW
    }

    private fun computeHasCourseLocale(): Boolean {
        return sharedPreferencesUtil.getCourseLocales().contains(cards.courseFilterTargetLocale)
    }

    val audioListener: MangoMediaPlayer.AudioSequenceListener = object : MangoMediaPlayer.AudioSequenceListener {

        override fun onProgress(elapsedTime: Int, duration: Int) {

        }

        override fun onItemStart(index: Int) {
        }

        // When text display is on, the caption stays on screen after a finished sequence. Stop and
        // error always clear it.
        override fun onSequenceFinished() {
            if (!sharedPreferencesUtil.isTextDisplayEnabled()) {
                textLiveData.o(null)
            }
        }

        override fun onSequenceStop() {
            textLiveData.o(null)
        }

        override fun onSequenceError() {
            textLiveData.o(null)
        }

        override fun onSequenceText( index: Int, text: String?) {
            if (sharedPreferencesUtil.isTextDisplayEnabled()) {
                textLiveData.o(text)
            } else {
                textLiveData.o(null)
            }
        }
    }

    /**
     * Must come after the audioListener declaration, because initializers run in order and
     * audioListener would not be initialized yet. Injection comes first so that mediaPlayer is
     * set.
     */
    init {
        MangoApp.appComponent.inject(this)
        mediaPlayer.addAudioSequenceListener(audioListener)
    }

    fun removeAudioListener() {
        // Acts only while a sequence is playing: it stops the sequence through stopSequence with
        // audioListener and clears the caption. Otherwise it does nothing.
        if (mediaPlayer.isPlayingSequence()) {
            mediaPlayer.stopSequence(audioListener)
            textLiveData.o(null)
        }
    }

    fun stopPlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop()
        }
    }

    fun isStudyWithVocab(): Boolean {
        // True only in STUDY mode, with no vocabList, and with the target locale of cards found
        // among the saved course locales.
        return (getCardMode() == CardMode.STUDY && vocabList == null && hasCourseLocale())
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init for this view model's own listener.
        mediaPlayer.removeAudioSequenceListener(audioListener, true)
    }

    fun loadFlashCards(cardIds: List<Int>, sourceLocale: String, targetLocale: String) {
        // Task(0) is issued before the load chain is built. The success or failure lambda below
        // later issues Task(-1, cards) or Task(2, error).
        cardsTaskLiveData.o(Task(0))
        loadDisposable = CardsForLearn.load(cardIds, sourceLocale, targetLocale)
                .j { cards -> cards.downloadAudio().n { cards } }
                .p(AndroidSchedulers.d())
                .e { loadDisposable = null }
                .u( {
                    // cards is assigned before CONTINUE_LEARN and Task(-1, it) go out, so
                    // observers reacting to either read the new set. hasCourseLocale keeps any
                    // value it has already cached.
                    cards = it
                    eventLiveData.o(LtrEvent.CONTINUE_LEARN)
                    cardsTaskLiveData.o(Task(-1, it))
                }) {
                    // On failure, cards stays as it was, and the exception is both logged and
                    // carried in the Task.
                    Log.e("LTRActivityViewModel", it.message, it)
                    cardsTaskLiveData.o(Task(2, error = it))
                }
    }

    fun hasCourseLocale(): Boolean {
        return hasCourseLocale.value
    }

}
