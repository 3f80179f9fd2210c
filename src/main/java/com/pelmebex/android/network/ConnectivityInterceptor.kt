package com.pelmebex.android.network

import android.content.Context
import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.utils.ConnectionUtil
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with an IOException when the device has no connection, instead of
 * letting it wait for a timeout.
 */
class ConnectivityInterceptor : Interceptor {

    @Inject
    lateinit var connectionUtil: ConnectionUtil

    @Inject
    lateinit var context: Context

    /**
     * Injection runs in the constructor, so MangoApp.mangoAppComponent must be ready before any
     * interceptor is built.
     */
    init {
        MangoApp.mangoAppComponent.inject(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectionUtil.hasConnection()) {
            // An IOException travels OkHttp's normal failure path, so callers handle it like any
            // other network error.
            throw IOException(context.getString(R.string.you_must_be_connected))
        }
        // The check runs for every request, before the request is sent on.
        return chain.proceed(chain.request())
    }
}
