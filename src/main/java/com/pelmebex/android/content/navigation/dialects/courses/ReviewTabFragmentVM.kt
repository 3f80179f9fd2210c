/*
 * Loads the cards due for long-term review, and their counts, for one course, and publishes the
 * screen state through uiMode. loadCards clears the previous results, sets CHECKING, and runs both
 * fetches together with Single.zip. Once both succeed, it picks CARDS_TO_REVIEW or NO_CARDS from
 * the fetched card list. A failure of either fetch gives ERROR. loadCards also runs when a
 * lifecycle this observer is registered with resumes. The subscription is disposed when the
 * ViewModel is cleared.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.android.MangoApp
import com.pelmebex.android.content.room.CourseDataDB
import com.pelmebex.android.content.room.LTRCourse
import com.pelmebex.android.longtermreview.model.CardsForReview
import com.pelmebex.android.longtermreview.model.CardsForReviewCount
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject

class ReviewTabFragmentVM(private val ltrCourse: LTRCourse) : ViewModel(), DefaultLifecycleObserver {
    @Inject
    lateinit var courseDataDB: CourseDataDB

    val uiMode = MutableLiveData<UIMode>()
    var cardsForReview: CardsForReview? = null
    /**
     * Stays at zero for both counts until a fetch has succeeded, and is reset to zero at the start
     * of each load.
     */
    var cardsForReviewCount = CardsForReviewCount(0, 0)

    private var disposable: Disposable? = null

    init {
        MangoApp.appComponent.inject(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        loadCards()
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun loadCards() {
        // The old results are cleared before the new fetch, so nothing from an earlier load is
        // read while the state is CHECKING.
        cardsForReview = null
        cardsForReviewCount = CardsForReviewCount(0, 0)
        uiMode.value = UIMode.CHECKING

        // The zipper only saves both responses into the fields and returns Unit. The success
        // handler then reads cardsForReview: a null or empty card list gives NO_CARDS, and one or
        // more cards gives CARDS_TO_REVIEW.
        disposable = Single.zip(
            CardsForReview.fetch(ltrCourse),
            CardsForReviewCount.fetch(ltrCourse),
            BiFunction { cardsForReviewResponse: CardsForReview, cardsForReviewCountResponse: CardsForReviewCount ->
                cardsForReview = cardsForReviewResponse
                cardsForReviewCount = cardsForReviewCountResponse
            }
        ).subscribe(
            { uiMode.value = if (cardsForReview?.cards?.isNotEmpty() == true) UIMode.CARDS_TO_REVIEW else UIMode.NO_CARDS },
            {
                uiMode.value = UIMode.ERROR
                Log.e("ReviewTabFragmentVM", it.message, it)
            },
        )
    }

    /**
     * This factory is needed because the ViewModel takes the course as a constructor argument. It
     * returns this ViewModel whatever modelClass is asked for.
     */
    class RTFVMFactory(private val ltrCourse: LTRCourse,) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ReviewTabFragmentVM(ltrCourse) as T
    }

    enum class UIMode { CHECKING, CARDS_TO_REVIEW, NO_CARDS, ERROR }
}
