/*
 * Holds a source and target dialect pair mapped from JSON by Jackson, with a local sync state that
 * defaults to synced and an update time in epoch milliseconds.
 */
package com.pelmebex.android.newdesigns.auth.login

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.util.StdDateFormat

class LanguageProfile(
        @JsonProperty("source_dialect")
        val sourceDialect: String?,
        @JsonProperty("target_dialect")
        val targetDialect: String?,
        @JsonProperty("state")
        var state: Int = STATE_SYNCED
) {
    var updatedAt: Long = System.currentTimeMillis()

    /**
     * Jackson calls this setter for updated_at and parses the string with StdDateFormat. A null or
     * unparseable value is sent to Bugsnag as a warning, and updatedAt keeps its construction-time
     * value.
     */
    @JsonProperty("updated_at")
    fun languageProfiles(time: String?) {
        try {
            val date = dateFormat.parse(time)
            updatedAt = date.time
        } catch (e: Exception) {
            Bugsnag.notify(e, Severity.WARNING)
        }
    }

    companion object {
        val dateFormat = StdDateFormat()
        const val STATE_SYNCED = 0
        const val STATE_UNSYNCED_ADDED = 1
        const val STATE_UNSYNCED_REMOVED = 2
    }
}
