/*
 * Wraps a Dialect and fixes, once at construction, whether it counts as free here.
 */
package com.pelmebex.android.content.navigation.dialects

import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.content.room.Dialect

class DialectVM(private val dialect: Dialect) {
    /**
     * True only when the user has no linked accounts and the dialect is free; throws if there is
     * no current user or the flag is null.
     */
    private val freeForUser = !LoginManager.currentUser()!!.hasLinkedAccounts!! && dialect.isFree()

    fun getDialect(): Dialect {
        return dialect
    }

    fun getFreeForUser(): Boolean {
        return freeForUser
    }
}
