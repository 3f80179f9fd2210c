/*
 * Realm goal keyed by its text, so equal texts share one row; Jackson builds it through
 * GoalDeserializer and ignores "id".
 */
package com.pelmebex.android.newdesigns.courses

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@JsonIgnoreProperties("id")
@JsonDeserialize(using = GoalDeserializer::class)
open class Goal constructor(@PrimaryKey var text: String = "") : RealmObject() {

}
