package com.pelmebex.android.newdesigns.dialects

import android.util.Log
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.pelmebex.android.network.RetrofitUtil

/**
 * Keeps the cache of the dialects shown on top of the dialect list, most popular first, as the
 * API ranks them for the signed-in user (or for anyone without one).
 */
class RankedDialectUtil @Inject constructor(private val sharedPrerencesUtil: SharedPrerencesUtil) {

    /**
     * Never fails: on an error the cache keeps what it had, or falls back to the defaults.
     */
    fun updateRankedDialectsCache(): Single<Unit> {
        // Runs on the io scheduler; callers that touch views observe on the main thread. Sorting
        // by rank ascending puts rank 1 first, e.g. ranks 3, 1, 2 give the order 1, 2, 3.
        return RetrofitUtil.getMangoAPIService()
                .rankedDialects(LoginManager.loggedInUser?.apiToken)
                .subscribeOn(Schedulers.io())
                .map { rankedDialects ->
                    sharedPrerencesUtil.setRankedDialectCache(rankedDialects.sortedBy { it.rank }.map { it.bcp47 })
                }
                .onErrorReturn {
                    // Logged only. An error emits Unit just like a success, so callers can't tell
                    // the two apart.
                    Log.e(TAG, it.message, it)
                    Unit
                }
    }

    companion object {
        const val TAG = "ML:RankedDialectUtil"

        /**
         * Used until the API's ranking is cached, as a ","-separated list of BCP 47 tags.
         */
        const val DEFAULT_RANKED_DIALECTS = "es-ES,fr-FR,de-DE,it-IT,ja-JP,zh-CN,ko-KR,pt-BR"
    }
}
