/*
 * Adapts Android's activity lifecycle callback interface to lambdas passed at construction, so a
 * caller can handle only the events it needs while the rest stay no-ops. Each override forwards
 * its activity straight to the matching lambda, and only creation also passes a bundle.
 */
package com.pelmebex.android.newdesigns.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Every parameter defaults to an empty lambda, so named arguments let callers supply any subset of
 * handlers.
 */
class MangoLifecycleCallbacks(val mOnActivityPaused: (Activity?) -> (Unit) = {},
                              val mOnActivityResumed: (Activity?) -> (Unit) = {},
                              val mOnActivityStarted: (Activity?) -> (Unit) = {},
                              val mOnActivityDestroyed: (Activity?) -> (Unit) = {},
                              val mOnActivitySaveInstanceState: (Activity?) -> (Unit) = {},
                              val mOnActivityStopped: (Activity?) -> (Unit) = {},
                              val mOnActivityCreated: (Activity?, Bundle?) -> (Unit) = { activity: Activity?, bundle: Bundle? -> }) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        mOnActivityCreated.invoke(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity?) {
        mOnActivityDestroyed.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity?) {
        mOnActivityPaused.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity?) {
        mOnActivityResumed.invoke(activity)
    }

    // outState isn't forwarded, so a handler here can't write saved state into the bundle.
    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        mOnActivitySaveInstanceState.invoke(activity)
    }

    override fun onActivityStarted(activity: Activity?) {
        mOnActivityStarted.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity?) {
        mOnActivityStopped.invoke(activity)
    }
}
