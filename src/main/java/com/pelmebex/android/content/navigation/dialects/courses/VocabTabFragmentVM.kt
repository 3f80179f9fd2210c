/*
 * Tracks whether a long-term-review course has cards due. When it receives onResume as a lifecycle
 * observer, it resolves the course from the given Single and fetches the due cards and their count
 * side by side. It stores both in public fields and then publishes a status through reviewStatus.
 * The fields are written before the status changes, so an observer reacting to the status can read
 * them. The running subscription is disposed when the view model is cleared.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.android.content.room.LTRCourse
import com.pelmebex.android.longtermreview.model.CardsForReview
import com.pelmebex.android.longtermreview.model.CardsForReviewCount
import com.pelmebex.android.util.SingleLiveEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

class VocabTabFragmentVM(
        private val ltrCourseSingle: Single<LTRCourse>
) : ViewModel(), DefaultLifecycleObserver {

    enum class ReviewUIStatus {
        CHECKING,
        CARDS_TO_REVIEW,
        NO_CARDS,
        ERROR
    }

    enum class ListType {
        MANGO_VOCAB,
        MANGO_COURSE_VOCAB,
        MANGO_COLLECTION,
        MANGO_COLLECTION_LIST,
        MY_VOCAB,
        ASSIGNED_VOCAB,
        ORGANIZATION
    }

    private var subscription: Disposable? = null

    /**
     * Each check sets CHECKING first and then exactly one of NO_CARDS, CARDS_TO_REVIEW or ERROR.
     */
    val reviewStatus = MutableLiveData<ReviewUIStatus>()
    val cardsEvent = SingleLiveEvent<Boolean>()
    val countEvent = SingleLiveEvent<Boolean>()

    var cardsForReview: CardsForReview? = null
    /**
     * Starts as an all-zero count and goes back to that at the start of every check.
     */
    var cardsForReviewCount: CardsForReviewCount = CardsForReviewCount(0, 0)

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    /**
     * Fetches cards for review before displaying UI.
     */
    fun checkForLTR() {
        // Clearing the previous results here means a failed check leaves no cards from an earlier
        // run behind.
        cardsForReview = null
        cardsForReviewCount = CardsForReviewCount(0, 0)
        reviewStatus.value = ReviewUIStatus.CHECKING
        subscription = ltrCourseSingle
                .flatMap {
                    // zip waits for both requests; if either one fails, the error branch runs. The
                    // combiner writes the results into the fields and returns Unit, so the success
                    // callback receives no data.
                    Single.zip(
                            CardsForReview.fetch(it),
                            CardsForReviewCount.fetch(it)
                    ) { cardsForReviewResponse: CardsForReview, cardsForReviewCountResponse: CardsForReviewCount ->
                        cardsForReview = cardsForReviewResponse
                        cardsForReviewCount = cardsForReviewCountResponse
                    }
                }
                .doOnDispose { subscription = null }
                .subscribe({
                    // A null CardsForReview and an empty card list both give NO_CARDS;
                    // cardsForReviewCount plays no part in this choice.
                    reviewStatus.value = if (cardsForReview?.cards.isNullOrEmpty()) {
                        ReviewUIStatus.NO_CARDS
                    } else {
                        ReviewUIStatus.CARDS_TO_REVIEW
                    }
                },{
                    reviewStatus.value = ReviewUIStatus.ERROR
                    Log.e(VocabTabFragmentVM::class.java.simpleName, it.message, it)
                })
    }

    override fun onResume(owner: LifecycleOwner) {
        // Every resume starts a fresh check, so the status goes back to CHECKING each time the
        // owner returns to the foreground.
        checkForLTR()
    }

    /**
     * Lets ViewModelProvider build the view model with the course Single it needs, since the
     * default factory cannot pass constructor arguments.
     */
    class VTFVMFactory(private val ltrCourseSingle: Single<LTRCourse>): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return VocabTabFragmentVM(ltrCourseSingle) as T
        }
    }

}
