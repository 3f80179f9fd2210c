package com.pelmebex.android.network

import com.fasterxml.jackson.databind.JsonNode
import com.pelmebex.android.newdesigns.auth.linkedaccounts.LinkAccountResponse
import com.pelmebex.android.newdesigns.auth.login.LanguageProfile
import com.pelmebex.android.newdesigns.auth.login.LoginResponse
import com.pelmebex.android.newdesigns.auth.login.NewUser
import com.pelmebex.android.newdesigns.auth.login.NewUserCourse
import com.pelmebex.android.newdesigns.auth.login.PreflightResponse
import com.pelmebex.android.newdesigns.auth.login.ResetPasswordResponse
import com.pelmebex.android.newdesigns.auth.signup.SignupResponseBody
import com.pelmebex.android.newdesigns.auth.signup.SignupUserRequestBody
import com.pelmebex.android.newdesigns.courses.CourseContents
import com.pelmebex.android.newdesigns.dialects.RankedDialect
import com.pelmebex.android.newdesigns.findorg.OrganizationModel
import com.pelmebex.android.newdesigns.subscriptions.Subscription
import com.pelmebex.android.newdesigns.subscriptions.SubscriptionTypeResponse
import com.pelmebex.android.newdesigns.update.CourseUpdateResponse
import com.pelmebex.android.newdesigns.update.DialectUpdateResponse
import com.pelmebex.android.subscriptions.SubscriptionRequestBody
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app's server, as [RetrofitUtil.getMangoAPIService] builds it. Paths are relative to the
 * service's base URL: Constants.BASE_URL, or Constants.DATA_UPDATE_URL (= BASE_URL + "data/") for
 * the dialect and course updates. JSON bodies use the Jackson names of the classes named below.
 *
 *  Method  Path (from BASE_URL)                        Sent                                   Answer
 *  POST    api/sessions/preflight                      form: login                            PreflightResponse
 *  POST    api/sessions                                form: login, password, account_id?     LoginResponse
 *  POST    api/users                                   json SignupUserRequestBody             SignupResponseBody
 *  POST    api/password_resets                         form: login, account_id?               any 2xx body (an e-mail with the reset link goes out)
 *  PUT     api/password_resets/{token}                 form: password, password_confirmation  ResetPasswordResponse
 *  GET     api/user                                    Api-Token                              NewUser
 *  PATCH   api/user                                    Api-Token, json {"user": {...}}        NewUser (not read)
 *  GET     api/user/courses                            Api-Token                              [NewUserCourse]
 *  GET     api/user/language_profiles                  Api-Token                              [LanguageProfile]
 *  GET     api/user/linked_accounts                    Api-Token                              [LinkAccountResponse]
 *  POST    api/user/linked_accounts/{type}/{account}   Api-Token, json {"token": "..."}       LinkAccountResponse
 *  GET     api/user/subscriptions                      Api-Token                              [Subscription]
 *  POST    api/user/subscriptions                      Api-Token, json SubscriptionRequestBody Subscription
 *  GET     api/subscription_types                      Api-Token                              [SubscriptionTypeResponse]
 *  GET     api/ranked_dialects                         Api-Token if signed in                 [RankedDialect]
 *  GET     api/organizations?search=...                                                       [OrganizationModel]
 *  GET     api/translations?locale=en-US                                                      {"api": {...}} error texts by key
 *  GET     data/dialects?platform=&scale=&updated_since=&first_run=                           DialectUpdateResponse
 *  GET     data/courses?platform=&scale=&updated_since=                                       CourseUpdateResponse
 *  GET     {course json_path}                                                                 CourseContents
 *  GET     {image url} (dialect icons and cards)                                              the file
 *  GET     lessons/{course}/{unit}/{chapter}/{lesson-NNN|review}.zip (LessonDownloadUtil)     zip of the lesson JSON and its audio
 *
 * Every request carries Accept-Language (NetworkInterceptor). Api-Token is the api_token of the
 * login, signup or password reset; an unknown or expired one answers 401. A failed request
 * answers a non-2xx status with the body {"success": false, "status_message": "api.some.key"}
 * (see [MangoAPIException]); the login and preflight answer 200 with success false and the
 * status message instead. The lesson zip holds the lesson JSON ({"slides": [...]}, the first
 * .json entry) and the files its slides name, by their paths inside the lesson's folder.
 */
interface MangoAPIService {

    /**
     * The login and preflight answer 200 even when they fail, so the Single succeeds and the
     * caller must check the success field.
     */
    @FormUrlEncoded
    @POST("api/sessions/preflight")
    fun sendPreflightRequest(@Field("login") login: String): Single<PreflightResponse>

    @FormUrlEncoded
    @POST("api/sessions")
    fun sendLoginRequest(@Field("login") login: String,
                         @Field("password") password: String,
                         @Field("account_id") accountId: Int?): Single<LoginResponse>

    @POST("api/users")
    fun signup(@Body body: SignupUserRequestBody): Single<SignupResponseBody>

    /**
     * Wrapped in Response so a non-2xx status still emits instead of erroring. The caller must
     * check isSuccessful.
     */
    @FormUrlEncoded
    @POST("api/password_resets")
    fun sendForgotPasswordRequest(@Field("login") login: String,
                                  @Field("account_id") accountId: Int?): Single<Response<ResponseBody>>

    @FormUrlEncoded
    @PUT("api/password_resets/{token}")
    fun resetPassword(@Path("token") resetToken: String,
                      @Field("password") password: String,
                      @Field("password_confirmation") confirmPassword: String): Single<ResetPasswordResponse>

    @GET("api/user")
    fun getUser(@Header(API_TOKEN_HEADER) apiToken: String): Single<NewUser>

    /**
     * The caller builds the raw {"user": {...}} JSON. The answer stays unparsed.
     */
    @PATCH("api/user")
    fun patchUser(@Header(API_TOKEN_HEADER) apiToken: String,
                  @Body body: RequestBody): Single<ResponseBody>

    @GET("api/user/courses")
    fun getAllowedCourses(@Header(API_TOKEN_HEADER) apiToken: String): Single<ArrayList<NewUserCourse>>

    @GET("api/user/language_profiles")
    fun languageProfiles(@Header(API_TOKEN_HEADER) apiToken: String): Single<List<LanguageProfile>>

    @GET("api/user/linked_accounts")
    fun linkedAccounts(@Header(API_TOKEN_HEADER) apiToken: String): Single<List<LinkAccountResponse>>

    /**
     * Jackson writes the map as the JSON body, e.g. {"token": "..."}.
     */
    @POST("api/user/linked_accounts/{link_type}/{account_id}")
    fun sendLinkAccountRequest(@Header(API_TOKEN_HEADER) apiToken: String,
                               @Path("link_type") linkType: String,
                               @Path("account_id") accountId: Int,
                               @Body body: HashMap<String, Any>): Single<LinkAccountResponse>

    @GET("api/user/subscriptions")
    fun subscriptions(@Header(API_TOKEN_HEADER) apiToken: String): Single<List<Subscription>>

    @POST("api/user/subscriptions")
    fun sendSubscriptionRequest(@Header(API_TOKEN_HEADER) apiToken: String,
                                @Body body: SubscriptionRequestBody): Single<Subscription>

    @GET("api/subscription_types")
    fun subscriptionTypes(@Header(API_TOKEN_HEADER) apiToken: String): Single<List<SubscriptionTypeResponse>>

    /**
     * Without a token (null) the ranking is the one for anyone.
     */
    @GET("api/ranked_dialects")
    fun rankedDialects(@Header(API_TOKEN_HEADER) apiToken: String?): Single<List<RankedDialect>>

    /**
     * Sent without Api-Token, so it can run before login.
     */
    @GET("api/organizations")
    fun getLibraries(@Query("search") search: String): Single<List<OrganizationModel>>

    /**
     * Kept as a tree; the error texts sit under "api", keyed like the status messages.
     */
    @GET("api/translations")
    fun getTranslations(@Query("locale") locale: String): Single<JsonNode>

    /**
     * A relative path: it reaches data/dialects only on the service built for
     * Constants.DATA_UPDATE_URL.
     */
    @GET("dialects")
    fun updateDialects(@Query("platform") platform: String,
                       @Query("scale") scale: Float,
                       @Query("updated_since") updatedSince: Long,
                       @Query("first_run") firstRun: Boolean): Single<DialectUpdateResponse>

    /**
     * A relative path: it reaches data/courses only on the service built for
     * Constants.DATA_UPDATE_URL.
     */
    @GET("courses")
    fun updateCourses(@Query("platform") platform: String,
                      @Query("scale") scale: Float,
                      @Query("updated_since") updatedSince: Long): Single<CourseUpdateResponse>

    @GET
    fun courseJson(@Url jsonPath: String): Single<CourseContents>

    /**
     * The body is returned unread; the caller must read or close it.
     */
    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>

    companion object {
        // Every authenticated call uses this name, so renaming it changes all of them.
        const val API_TOKEN_HEADER = "Api-Token"
    }
}
