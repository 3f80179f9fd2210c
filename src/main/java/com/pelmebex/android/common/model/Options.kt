/*
 * Stores named timestamps as Realm records keyed by a string, and reads or writes the last-update
 * times for courses and dialects.
 */
package com.pelmebex.android.common.model

import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Options(@PrimaryKey
              var key: String = "",
              var timeStamp: Long = 0): RealmObject() {

    companion object {

        private const val COURSES_UPDATED_SINCE_KEY = "courses_updated_since"
        private const val DIALECTS_UPDATED_SINCE_KEY = "dialects_updated_since"

        /**
         * Returns 0 when no record exists for the key yet, for example before the first write.
         */
        fun coursesUpdatedSince(realm: Realm): Long = findByKey(realm, COURSES_UPDATED_SINCE_KEY)?.timeStamp ?: 0L

        fun dialectsUpdatedSince(realm: Realm): Long = findByKey(realm, DIALECTS_UPDATED_SINCE_KEY)?.timeStamp ?: 0L

        fun updateCoursesUpdatedSince(realm: Realm, timeStamp: Long) = writeByKey(realm, COURSES_UPDATED_SINCE_KEY, timeStamp)

        fun updateDialectUpdatedSince(realm: Realm, timeStamp: Long) = writeByKey(realm, DIALECTS_UPDATED_SINCE_KEY, timeStamp)

        private fun findByKey(realm: Realm, key: String): Options? {
            return realm.where(Options::class.java).equalTo("key", key).findFirst()
        }

        private fun writeByKey(realm: Realm, key: String, timeStamp: Long) {
            // Runs in a background transaction, so a read made right after this call may still see
            // the old value. copyToRealmOrUpdate replaces any record with the same primary key.
            realm.executeTransactionAsync { it.copyToRealmOrUpdate(Options(key, timeStamp)) }
        }
    }
}
