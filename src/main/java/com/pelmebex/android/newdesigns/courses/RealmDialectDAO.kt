/*
 * Realm lookups for Dialect rows, found by locale or through the courses linked to each dialect.
 * List results come back sorted by localizedName.
 */
package com.pelmebex.android.newdesigns.courses

import com.pelmebex.android.newdesigns.dialects.Dialect
import io.realm.Realm

class RealmDialectDAO {

    fun allMobileTrialDialects(realm: Realm): List<Dialect> {
        return realm.where(Dialect::class.java)
            .contains("courses.tagNames", Course.TAG_FREE_TRIAL_COURSE)
            .findAll()
            .sort("localizedName")
    }

    /**
     * Throws when no dialect has this locale.
     */
    fun dialectWithLocale(realm: Realm, dialectLocale: String): Dialect {
        return realm.where(Dialect::class.java).equalTo("locale", dialectLocale).findFirst()!!
    }

    /**
     * Matches a dialect when any of its linked courses has a courseId in the list.
     */
    fun allDialectsFromCourseIds(realm: Realm, courseIds: List<String>): List<Dialect> {
        return realm.where(Dialect::class.java)
          .`in`("courses.courseId", courseIds.toTypedArray())
          .findAll()
          .sort("localizedName")
    }
}
