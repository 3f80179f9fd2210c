/*
 * Looks up one Chapter by chapterId and throws when none matches.
 */
package com.pelmebex.android.newdesigns.courses

import io.realm.Realm

class RealmChapterDAO {
    fun getChapterById(realm: Realm, id: Int): Chapter {
        return realm.where(Chapter::class.java)
          .equalTo("chapterId", id)
          .findFirst()!!
    }
}
