package com.pelmebex.android.network

import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.utils.TranslationUtil
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server the device's locale (Accept-Language, e.g. "en-US"), so that it answers in the
 * user's language.
 */
class NetworkInterceptor : Interceptor {

    @Inject
    lateinit var translationUtil: TranslationUtil

    init {
        // Injects at construction, so translationUtil is set before any intercept. The app
        // component must exist before this is built.
        MangoApp.mangoAppComponent.inject(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any Accept-Language already on the request rather than adding a second
        // one.
        val request = chain.request().newBuilder()
                .header(TranslationUtil.LOCALE_HEADER_NAME, translationUtil.getDeviceLocaleString())
                .build()
        return chain.proceed(request)
    }
}
