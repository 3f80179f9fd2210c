/*
 * Jackson model of an account nested inside a user record. Unknown JSON keys are ignored, null
 * fields are left out when writing, and keys are written in the listed order.
 */
package com.pelmebex.android.signUp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "name",
    "short_name",
    "account_type"
})
public class Account {

    @JsonProperty("id")
    public Integer id;
    @JsonProperty("name")
    public String name;
    @JsonProperty("short_name")
    public String shortName;
    @JsonProperty("account_type")
    public String accountType;

}
