/*
 * Jackson-bound payload holding a Realm list of courses and the cached_at timestamp from the JSON
 * body.
 */
package com.pelmebex.android.newdesigns.update

import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.android.newdesigns.courses.Course
import io.realm.RealmList

class CourseUpdateResponse(
        @JsonProperty("courses") val courses: RealmList<Course>,
        @JsonProperty("cached_at") val cachedAt: Long)
