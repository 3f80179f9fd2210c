/*
 * Jackson model of the sign-up reply, carrying the success flag, the created user record and the
 * API token issued with it.
 */
package com.pelmebex.android.signUp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "success",
        "user",
        "api_token"
})
public class NewUserResponse {

    @JsonProperty("success")
    public Boolean success;
    @JsonProperty("user")
    public User user;
    @JsonProperty("api_token")
    public String apiToken;

}
