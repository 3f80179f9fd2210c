/*
 * Loads localized API error strings from the translations endpoint for the device locale and
 * caches them in preferences through SharedPrerencesUtil. The request runs on the io scheduler. If
 * it fails before any strings have ever been loaded, a bundled raw JSON file is used instead. The
 * "api" node of the response is flattened into dotted keys, with failures and bad values reported
 * to Bugsnag.
 */
package com.pelmebex.android.newdesigns.utils

import android.content.Context
import android.os.Build
import android.util.Log
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.JsonNodeType
import com.pelmebex.android.R
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import com.pelmebex.android.network.RetrofitUtil

@Singleton
class TranslationUtil @Inject constructor(private val context: Context, private val sharedPrerencesUtil: SharedPrerencesUtil) {

    val TAG = "TranslationUtil"

    companion object {
        const val LOCALE_HEADER_NAME = "Accept-Language"
    }

    /**
     * helper method for saving JSON string to sharedPreferences
     */
    private fun saveJson(jsonNode: JsonNode) {
        // The "api" node is itself passed as the root, so keys begin with "api." followed by that
        // node's child fields.
        val apiErrorStrings = HashMap<String, String>()
        traverseJson("api", jsonNode, apiErrorStrings)
        sharedPrerencesUtil.setApiErrorCache(apiErrorStrings)
    }

    /**
     * recursive function to "flatten" json object into a map for easier/simpler lookup later
     */
    private fun traverseJson(fieldName: String, jsonNode: JsonNode, apiErrorStrings: MutableMap<String, String>) {
        // Example: {"a":{"b":"x"}} under the prefix "api" becomes "api.a.b" -> "x". Arrays,
        // numbers and booleans match no branch and are skipped.
        when (jsonNode.nodeType) {
            JsonNodeType.STRING -> {
                val value: String? = jsonNode.asText()
                if (value == null) {
                    Bugsnag.notify(IllegalArgumentException("API error string value for '$fieldName' is null"), Severity.WARNING)
                } else {
                    apiErrorStrings.put(fieldName, value)
                }
            }
            JsonNodeType.OBJECT -> {
                val root: JsonNode = jsonNode
                root.fields().forEach {
                    traverseJson(String.format("%s.%s", fieldName, it.key), it.value, apiErrorStrings)
                }
            }
            JsonNodeType.NULL -> {
                Bugsnag.notify(IllegalArgumentException("API error string value for '$fieldName' is a null type"), Severity.WARNING)
            }
            JsonNodeType.MISSING -> {
                Bugsnag.notify(IllegalArgumentException("API error string value for '$fieldName' is missing"), Severity.WARNING)
            }
            else -> {
            }
        }
    }

    fun fetchTranslations() {
        RetrofitUtil.getMangoAPIService().getTranslations(getDeviceLocaleString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext {
                    if (!sharedPrerencesUtil.hasLoadedTranslations()) {
                        // Falls back to the bundled default errors only while nothing has been
                        // cached yet.
                        return@onErrorResumeNext Single.just(ObjectMapper().readTree(context.resources.openRawResource(R.raw.defaulterrors)))
                    }
                    // Once strings are cached, the original error is passed on to the error
                    // consumer, and the cache stays unchanged.
                    return@onErrorResumeNext Single.error { it }
                }.flatMap { jsonNode: JsonNode ->
                    val api = jsonNode.findPath("api")
                    // This only reports the problem; the node is still passed on, but a missing
                    // node is not saved below, so the cached strings are kept.
                    if (api == null || api.toString().isEmpty()) {
                        Bugsnag.notify(IOException("${String.format("getTranslations('%s')", getDeviceLocaleString())} returned nothing"),
                                Severity.ERROR)
                    }
                    Single.just(api)
                }.subscribe(Consumer { jsonNode: JsonNode? ->
                    if (!jsonNode!!.isMissingNode) {
                        saveJson(jsonNode)
                    }
                }, Consumer { error: Throwable? ->
                    Log.e(TAG, error?.message, error)
                    // Network, parse and save errors all end here and are logged and reported.
                    // They are not retried.
                    Bugsnag.notify(error!!, Severity.WARNING)
                })
    }

    /**
     * getDeviceLocaleString() helper method for getting device locale string (for use in translations API requests)
     * @return locale string formatted as en-US (en-US if an error occurs)
     */
    fun getDeviceLocaleString(): String {
        var localeString = "en-US"
        try {
            localeString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, the first locale in the user's list is used; its toString
                // such as "en_US" becomes "en-US".
                context.resources.configuration.locales[0].toString().replace("_", "-")
            } else {
                context.resources.configuration.locale.toString().replace("_", "-")
            }
        } catch (error: Throwable) {
            // On any failure, the "en-US" default set above is returned.
            Bugsnag.notify(error, Severity.WARNING)
        }

        return localeString
    }
}
