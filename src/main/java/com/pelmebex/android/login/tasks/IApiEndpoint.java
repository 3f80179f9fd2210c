/*
 * Retrofit interface for the login API: login posts form fields to open a session, password reset
 * sends its values as URL query parameters, and the user and course lookups send the token in the
 * X-ApiToken header. Each method returns a Call that runs only when executed or enqueued.
 */
package com.pelmebex.android.login.tasks;

import com.pelmebex.android.login.model.LoginResponse;
import com.pelmebex.android.login.model.UserCoursesResponse;
import com.pelmebex.android.login.model.UserResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IApiEndpoint {

    /**
     * Retrofit skips a field whose value is null, such as a null accountId.
     */
    @FormUrlEncoded
    @POST("sessions/")
    Call<LoginResponse> sendLoginRequest(@Field("login") String login, @Field("password") String password, @Field("account_id") Integer accountId);

    /**
     * The login and account id go in the query string, and no request body is sent.
     */
    @Headers("Content-Type: application/json")
    @POST("user/reset_password")
    Call<LoginResponse> sendForgotPasswordRequest(@Query("login") String login, @Query("account_id") Integer selectedAccountId);

    /**
     * The header value is passed as given, with no prefix added.
     */
    @Headers("Content-Type: application/json")
    @GET("user/")
    Call<UserResponse> getUser(@Header("X-ApiToken") String apiToken);

    @Headers("Content-Type: application/json")
    @GET("courses/")
    Call<UserCoursesResponse> getAllowedCourses(@Header("X-ApiToken") String apiToken);

}
