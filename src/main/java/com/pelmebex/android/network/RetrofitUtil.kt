package com.pelmebex.android.network

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.pelmebex.android.Constants
import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.customviews.MangoBannerView
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Builds the [MangoAPIService] of the app's server and shows the errors of its calls.
 */
object RetrofitUtil {

    /**
     * Unknown JSON fields are skipped, so a field the server adds does not fail parsing.
     */
    private val mapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    // One client for every service: no connection fails at once, and each request carries the
    // device locale.
    private val client: OkHttpClient by lazy {
        // NetworkInterceptor injects itself from the app component when it is built. Being lazy,
        // the client waits for the first service request.
        OkHttpClient.Builder()
                .addInterceptor(ConnectivityInterceptor())
                .addNetworkInterceptor(NetworkInterceptor())
                .build()
    }

    /**
     * Only read or written inside the synchronized getMangoAPIService.
     */
    private val services = mutableMapOf<String, MangoAPIService>()

    /**
     * The service for [baseUrl] (which ends in "/"), built on first use and kept.
     */
    @Synchronized
    fun getMangoAPIService(baseUrl: String = Constants.BASE_URL): MangoAPIService {
        // At most one service per base URL. Retrofit rejects a base URL without a trailing "/".
        return services.getOrPut(baseUrl) {
            Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(JacksonConverterFactory.create(mapper))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(MangoAPIService::class.java)
        }
    }

    /**
     * The API's status message in an error body, the key of its translated text.
     */
    fun getRawErrorString(errorBody: ResponseBody): String {
        // Consumes the error body, so it cannot be read again.
        return MangoAPIException.fromErrorBody(errorBody).message ?: ""
    }

    /**
     * Shows [throwable] of an API call in [banner]: the translated text of the API's status
     * message, the connectivity error when the request could not reach the server, otherwise
     * [defaultMessage] (or the unknown error text).
     */
    fun handleRetrofitError(throwable: Throwable, banner: MangoBannerView, defaultMessage: String? = null) {
        val sharedPreferencesUtil = MangoApp.mangoAppComponent.sharedPreferencesUtil()
        // Only an HttpException carries an error body; any other throwable gives null here.
        val errorBody = (throwable as? HttpException)?.response()?.errorBody()
        when {
            // An HttpException is not an IOException, so one without a body falls through to the
            // default text.
            errorBody != null ->
                banner.showError(sharedPreferencesUtil.getApiErrorMessage(getRawErrorString(errorBody))!!)
            throwable is MangoAPIException && throwable.message != null ->
                banner.showError(sharedPreferencesUtil.getApiErrorMessage(throwable.message!!)!!)
            // An IOException means no answer came back, e.g. no connection or a timeout.
            throwable is IOException ->
                LessonDownloadUtil.displayConnectivityErrorIntoBanner(banner)
            else ->
                banner.showError(defaultMessage ?: banner.context.getString(R.string.unknown_api_error_msg))
        }
    }
}
