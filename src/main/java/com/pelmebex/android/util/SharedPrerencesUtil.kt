/*
 * Keeps the app's settings in one SharedPreferences store and reads them back with fixed defaults:
 * the upgrade-action record, narrator, subtitle, autoplay and quiz-timer flags, a first-run flag,
 * a ranked dialect list and API error translations. Every write goes through an editor and
 * apply(). Some methods depend on each other's keys: saveVersionSupport checks getUpgradeAction
 * before overwriting, getTranslationsLoaded turns true only after saveTranslations, and
 * isVersionOutdated compares against the number saveVersionCode writes.
 */
package com.pelmebex.android.util

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.pelmebex.android.R
import com.pelmebex.android.mangoObjectMapper
import com.pelmebex.android.network.RetrofitUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPrerencesUtil @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences) {

    companion object {

        private const val FIRST_RUN_KEY = "FIRST_RUN_STATE_530"
        private const val AUTOPLAY_NARRATORS_KEY = "AUTOPLAY_REPETITION_LVL"

        private const val UPGRADE_ACTION_PROMPT = "prompt"
        private const val UPGRADE_ACTION_PROMPT_SEEN = "UPGRADE_ACTION_PROMPT_SEEN"
    }

    /**
     * Any action other than "prompt", including null, always overwrites the stored record, so a
     * later non-prompt action replaces the seen marker.
     */
    fun saveVersionSupport(upgradeAction: String?) {
        // if current action is prompt to upgrade and we've already prompted them, just return
        if (upgradeAction == UPGRADE_ACTION_PROMPT && getUpgradeAction() == UPGRADE_ACTION_PROMPT_SEEN) {
            return
        }
        // The stored record pairs the current user agent string with the action.
        val versionSupport = VersionSupport(RetrofitUtil.USER_AGENT_STRING, upgradeAction)
        sharedPreferences.edit().putString("VERSION_SUPPORT", mangoObjectMapper().b(versionSupport)).apply()
    }

    /**
     * Sets whether audio autoplay repetition is turned on.
     */
    fun setAutoplayRepetition(turnOnDefault: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(AUTOPLAY_NARRATORS_KEY, turnOnDefault)
            apply()
        }
    }

    fun getAutoplayRepetition(): Boolean {
        return sharedPreferences.getBoolean(AUTOPLAY_NARRATORS_KEY, true)
    }

    /**
     * Each error string is stored under its own message as the key, next to the other settings;
     * the loaded flag is set in the same edit so both are applied together.
     */
    fun saveTranslations(apiErrorStrings: HashMap<String, String>) {
        sharedPreferences.edit().apply {
            for (entry in apiErrorStrings.entries) {
                putString(entry.key, entry.value)
            }
            putBoolean("TRANSLATIONS_LOADED", true)
            apply()
        }
    }

    /**
     * The round trip through getRankedDialects assumes no entry contains a comma. An empty list is
     * stored as an empty string, which reads back as an empty list rather than the default order.
     */
    fun saveRankedDialects(rankedDialects: List<String>){
        sharedPreferences.edit().putString("RANKED_DIALECT_CACHE", TextUtils.join(",", rankedDialects)).apply()
    }

    fun getApiErrorString(apiErrorMessage: String): String? {
        // The message itself is the key; unknown messages get the localized generic error text.
        return sharedPreferences.getString(apiErrorMessage, context.getString(R.string.unknown_api_error_msg))
    }

    fun saveVersionCode() {
        sharedPreferences.edit().putInt("versionCode", 555).apply()
    }

    fun setNarratorEnabled(narratorEnabled: Boolean) {
        sharedPreferences.edit().putBoolean("narratorEnabled", narratorEnabled).apply()
    }

    /**
     * Falls back to "none" whenever reading the stored record throws.
     */
    fun getUpgradeAction(): String {
        var upgradeAction = "none"
        try {
            val versionSupport = mangoObjectMapper().a(sharedPreferences.getString("VERSION_SUPPORT", null), VersionSupport::class.java)
            upgradeAction = versionSupport.currentUpgradeAction
        } catch (ex: Exception) {
            //It's fine, the only thing we care about is that this is a string when it's needed
        }
        return upgradeAction
    }

    fun setNarratorSubtitlesEnabled(narratorSubtitlesEnabled: Boolean) {
        sharedPreferences.edit().putBoolean("NARRATOR_SUBTITLES_ENABLED", narratorSubtitlesEnabled).apply()
    }

    fun setQuizTimerEnabled(quizTimerEnabled: Boolean){
        sharedPreferences.edit().putBoolean("QUIZ_TIMER_ENABLED", quizTimerEnabled).apply()
    }

    fun getFirstRunState(): Boolean {
        return sharedPreferences.getBoolean(FIRST_RUN_KEY, true)
    }

    fun getRankedDialects() : List<String>{
        return TextUtils.split(sharedPreferences.getString("RANKED_DIALECT_CACHE", "es-419,en-US,fr,en-arr,de,ja,it,cmn-Hans,ko,ru"), ",").toList()
    }

    fun getTranslationsLoaded(): Boolean {
        return sharedPreferences.getBoolean("TRANSLATIONS_LOADED", false)
    }

    fun isVersionOutdated(): Boolean {
        // An unset code reads as -1, so 555 > -1 reports outdated until saveVersionCode has run.
        return 555 > sharedPreferences.getInt("versionCode", -1)
    }

    fun getNarratorEnabled(): Boolean {
        return sharedPreferences.getBoolean("narratorEnabled", true)
    }

    fun getNarratorSubtitlesEnabled(): Boolean {
        // Subtitles are the only narrator-related flag that defaults to off.
        return sharedPreferences.getBoolean("NARRATOR_SUBTITLES_ENABLED", false)
    }

    fun getQuizTimerEnabled() : Boolean{
        return sharedPreferences.getBoolean("QUIZ_TIMER_ENABLED", true)
    }

    /**
     * After removal, getRankedDialects returns its built-in default order.
     */
    fun clearRankedDialects(){
        //drop the cached dialect ranking
        sharedPreferences.edit().apply{
            remove("RANKED_DIALECT_CACHE")
            apply()
        }
    }

    /**
     * getFirstRunState reports true until this has been called once.
     */
    fun markFirstRunComplete() {
        sharedPreferences.edit().apply {
            putBoolean(FIRST_RUN_KEY, false)
            apply()
        }
    }
}
