/*
 * Holds a course's units, locales and id as Jackson reads them from JSON; the releaseId and
 * assessment fields are ignored.
 */
package com.pelmebex.android.newdesigns.courses

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.realm.RealmList

@JsonIgnoreProperties("releaseId","assessment")
class CourseContents(@JsonProperty("units")val units: RealmList<Unit>,
					 @JsonProperty("sourceLocale")val sourcelocale: String? = null,
					 @JsonProperty("targetLocale")val targetLocale: String? = null,
					 @JsonProperty("id")val id: Int)
