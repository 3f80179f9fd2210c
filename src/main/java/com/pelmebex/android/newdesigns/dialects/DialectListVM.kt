/*
 * Holds the dialect list for DialectListActivity, loading it from Realm and putting cached ranked
 * dialects in front. The Realm instance opened in init is kept for the view model's lifetime and
 * closed in onCleared. filterList rebuilds the full list on each call before narrowing it.
 */
package com.pelmebex.android.newdesigns.dialects

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.courses.RealmDialectDAO
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil
import io.realm.Realm
import javax.inject.Inject

@Suppress("LocalVariableName")
class DialectListVM : ViewModel() {

    @Inject
    lateinit var dialectDAO: RealmDialectDAO
    @Inject
    lateinit var sharedPrefUtil: SharedPrerencesUtil
    private var realm: Realm
    var dialects: MutableLiveData<List<Dialect>>
    var wasStoppedEver = false
    var topDialectsSize = 0

    init {
        MangoApp.mangoAppComponent.inject(this)
        realm = Realm.getDefaultInstance()
        dialects = MutableLiveData<List<Dialect>>()
        initDialects()
    }

    /**
     * The source is the logged-in user's dialects, or else the mobile trial ones. Cached ranked
     * codes are matched to locales in cache order, with unmatched codes skipped, and the matches
     * are prepended, so they appear twice. Example: all [en, fr, de] with cache [fr, xx] gives
     * [fr, en, fr, de] and topDialectsSize 1. Each value assignment notifies active observers.
     */
    private fun initDialects() {
        val realmDialects = if (LoginManager.hasUser()) {
            LoginManager.loggedInUser!!.allDialects(realm)
        } else {
            dialectDAO.allMobileTrialDialects(realm)
        }
        dialects.value = realmDialects
        val rankedDialectCache = sharedPrefUtil.getRankedDialectCache()
        val rankedDialects = ArrayList<Dialect>()
        rankedDialectCache.forEach { bcp47 ->
            val dialect: Dialect? = dialects.value!!.find { dial -> dial.locale == bcp47 }
            dialect?.let { rankedDialects.add(it) }
        }
        topDialectsSize = rankedDialects.size
        dialects.value = rankedDialects + dialects.value!!
    }

    fun filterList(searchTerm: String) {
        var list: List<Dialect>? = null
        if (searchTerm.isNotEmpty()) {
            initDialects()
            // distinct() drops each entry equal to an earlier one.
            list = dialects.value!!.filter { it.localizedName.contains(searchTerm, ignoreCase = true) }.distinct()
        } else {
            initDialects()
            list = dialects.value
        }
        dialects.value = list
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        wasStoppedEver = true
    }
}
