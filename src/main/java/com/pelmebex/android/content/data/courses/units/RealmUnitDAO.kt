/*
 * Declares a singleton object named RealmUnitDAO that holds no members or state.
 */
package com.pelmebex.android.content.data.courses.units

object RealmUnitDAO
