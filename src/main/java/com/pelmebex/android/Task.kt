/*
 * Holds a task's state, one of the constants below, with an optional result or error.
 */
package com.pelmebex.android

class Task<T>(var state: Int, var successData: T? = null, var errorData: Throwable? = null) {

    companion object {
        const val FRESH = -1
        const val LOADING = 0
        const val SUCCESS = 1
        const val ERROR = 2
    }
}
