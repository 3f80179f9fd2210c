/*
 * Retrofit description of the two library web calls, one for user sign-up and one for the
 * nearby-branch search.
 */
package com.pelmebex.android.signUp.model;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ILibraryEndpoint {

    @POST("user/")
    @Headers("Content-Type: application/json")
    Call<NewUserResponse> createUser(@Body RequestBody body);

    @GET("locations/search/?branches=1")
    @Headers("Content-Type: application/json")
    Call<NearbyLibrariesResponse> getNearbyLibraries(@Query("q") String searchFilter);
}
