/*
 * Jackson-bound payload for a dialect update: a Realm list of dialects, three string-to-string
 * maps read from the icons, portrait_cards and landscape_cards keys, and a cached_at timestamp.
 */
package com.pelmebex.android.newdesigns.update

import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.android.newdesigns.dialects.Dialect
import io.realm.RealmList
import java.util.HashMap

class DialectUpdateResponse (
        @JsonProperty("dialects") val dialects: RealmList<Dialect>,
        @JsonProperty("icons") val icons: HashMap<String, String>,
        @JsonProperty("portrait_cards") val portraitCards: HashMap<String, String>,
        @JsonProperty("landscape_cards") val landscapeCards: HashMap<String, String>,
        @JsonProperty("cached_at") val cachedAt: Long)
