/*
 * Wraps one injected SharedPreferences file as a singleton with typed getters and setters:
 * first-run and narrator, subtitle, arrow and autoplay switches, a comma-joined ranked-dialect
 * list, cached API error strings, and per-user counters and sync times. Per-user values use the
 * user id as a key prefix. Each write goes through an editor and apply(). Changing the narrator
 * switch also sends an analytics event.
 */
package com.pelmebex.android.newdesigns.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.pelmebex.android.R
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.newdesigns.dialects.RankedDialectUtil
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPrerencesUtil @Inject constructor(private val context: Context, private val sharedPreferences: SharedPreferences,
                                              private val googleAnalyticsAdapter: GoogleAnalyticsAdapter) {

    /**
     * Key names in the preferences file; the last two are suffixes that are appended to a user id.
     */
    companion object {
        /**SharePreference keys **/
        private const val FIRST_RUN_STATE = "FIRST_RUN_STATE"
        private const val NAV_ARROW_ENABLED = "NAV_ARROW_ENABLED"
        private const val NARRATOR_SUBTITLES_ENABLED = "NARRATOR_SUBTITLES_ENABLED"
        private const val TRANSLATIONS_LOADED = "TRANSLATIONS_LOADED"
        private const val NARRATOR_ENABLED = "narratorEnabled"
        private const val AUTOPLAY_REPETITION_LVL = "AUTOPLAY_REPETITION_LVL"
        private const val LAST_SYNCED_SUFFIX = "LAST_SYNCED"
        private const val UUID_SUFFIX = "DISPLAY_COUNT"
        private const val RANKED_DIALECT_CACHE = "RANKED_DIALECT_CACHE"
    }

    /**setter and getter methods**/

    /**
     * Ranked dialect cache methods
     **/
    fun getRankedDialectCache(): List<String> {
        // If nothing is stored yet, the default dialect string from RankedDialectUtil is split
        // instead.
        return TextUtils.split(sharedPreferences.getString(RANKED_DIALECT_CACHE,
                RankedDialectUtil.DEFAULT_RANKED_DIALECTS), ",").toList()
    }

    fun setRankedDialectCache(rankedDialects: List<String>) {
        // Entries are joined with "," and split again on read, so an entry that contains a comma
        // comes back as several entries.
        sharedPreferences.edit().putString(RANKED_DIALECT_CACHE, TextUtils.join(",", rankedDialects)).apply()
    }

    // removes the stored ranked dialect cache (a ","-separated string)
    fun removeRankedDialectCache() {
        val editor = sharedPreferences.edit()
        editor.remove(RANKED_DIALECT_CACHE)
        editor.apply()
    }

    fun getFirstRunState(): Boolean {
        // Reads true until setFirstRunState() has stored false.
        return sharedPreferences.getBoolean(FIRST_RUN_STATE, true)
    }

    fun setFirstRunState() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(FIRST_RUN_STATE, false)
        editor.apply()
    }

    /**
     * translation util methods
     **/

    fun setApiErrorCache(apiErrorStrings: HashMap<String, String>) {
        // Each error string is stored under its own flattened key in this same preferences file,
        // next to the settings keys.
        val sharedPrefEditor = sharedPreferences.edit()
        for ((key, value) in apiErrorStrings) {
            sharedPrefEditor.putString(key, value)
        }
        // The loaded flag is saved in the same apply() as the strings, so hasLoadedTranslations()
        // turns true along with them.
        sharedPrefEditor.putBoolean(TRANSLATIONS_LOADED, true)
        sharedPrefEditor.apply()
    }

    fun hasLoadedTranslations(): Boolean {
        return sharedPreferences.getBoolean(TRANSLATIONS_LOADED, false)
    }

    /**
     * narrator and navigation arrow methods
     **/

    fun setNarrator(on: Boolean) {
        sharedPreferences.edit().putBoolean(NARRATOR_ENABLED, on).apply()
        // The analytics event is sent after the new value has been queued for storage.
        googleAnalyticsAdapter.changeLearningModeEventChangeNarratorSettings(on)
    }

    fun narratorIsEnabled(): Boolean {
        return sharedPreferences.getBoolean(NARRATOR_ENABLED, true)
    }

    fun setNarratorSubtitles(on: Boolean) {
        sharedPreferences.edit().putBoolean(NARRATOR_SUBTITLES_ENABLED, on).apply()
    }

    fun narratorSubtitlesEnabled(): Boolean {
        return sharedPreferences.getBoolean(NARRATOR_SUBTITLES_ENABLED, false)
    }

    fun setArrowDisplay(on: Boolean) {
        sharedPreferences.edit().putBoolean(NAV_ARROW_ENABLED, on).apply()
    }

    fun navArrowEnabled(): Boolean {
        return sharedPreferences.getBoolean(NAV_ARROW_ENABLED, true)
    }

    /**
     * autoplay repetition methods
     **/

    fun autoplayRepetitionEnabled(): Boolean {
        return sharedPreferences.getBoolean(AUTOPLAY_REPETITION_LVL, true)
    }

    fun setAutoplayRepetitionLvl(enabled: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(AUTOPLAY_REPETITION_LVL, enabled)
        editor.apply()
    }

    fun getApiErrorMessage(apiErrorMessage: String): String? {
        // Looks up a flattened key such as "api.x.y"; if that key is absent, the bundled
        // unknown-error message is returned.
        return sharedPreferences.getString(apiErrorMessage, context.getString(R.string.unknown_api_error_msg))
    }

    /**
     * suspended account display count methods
     */
    fun getSuspendedAccountDisplayCount(uUID: String): Int {
        // The key is the user id plus the suffix, so "abc" is stored as "abcDISPLAY_COUNT"; it
        // reads 0 when absent.
        return sharedPreferences.getInt(uUID + UUID_SUFFIX, 0)
    }

    fun getStatsSyncMillis(uUID: String): Long {
        return sharedPreferences.getLong(uUID + LAST_SYNCED_SUFFIX, 0)
    }

    fun removeSuspendedAccountDisplayCount(uUID: String) {
        val editor = sharedPreferences.edit()
        editor.remove(uUID + UUID_SUFFIX)
        editor.apply()
    }

    fun incrementSuspendedAccountDisplayCount(uUID: String) {
        val editor = sharedPreferences.edit()
        // Reads the stored count (0 if absent) and writes that value plus one, so the first call
        // stores 1.
        val currentCount = getSuspendedAccountDisplayCount(uUID)
        editor.putInt(uUID + UUID_SUFFIX, currentCount + 1)
        editor.apply()
    }

    /**
     * stats sync time methods
     */
    fun updateStatsSyncMillis(uUID: String): Long {
        val editor = sharedPreferences.edit()
        // The time that is stored is also returned, so callers don't need to read it back.
        val currentMillis = System.currentTimeMillis()
        editor.putLong(uUID + LAST_SYNCED_SUFFIX, currentMillis)
        editor.apply()
        return currentMillis
    }

    /**
     * Removes only the sync time; the display count for the same user is kept.
     */
    fun removeStateSyncMillis(uUID: String) {
        val editor = sharedPreferences.edit()
        editor.remove(uUID + LAST_SYNCED_SUFFIX)
        editor.apply()
    }
}
