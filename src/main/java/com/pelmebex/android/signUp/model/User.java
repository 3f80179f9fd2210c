/*
 * Jackson model of the user record inside the sign-up reply, holding names, identifiers, an error
 * list and the linked account. Unknown keys are ignored and null fields are left out when writing.
 */
package com.pelmebex.android.signUp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "first_name",
        "last_name",
        "name",
        "username",
        "email",
        "external_user_id",
        "type",
        "uuid",
        "errors",
        "account"
})
public class User {

    @JsonProperty("first_name")
    public String firstName;
    @JsonProperty("last_name")
    public String lastName;
    @JsonProperty("name")
    public String name;
    @JsonProperty("username")
    public String username;
    @JsonProperty("email")
    public String email;
    @JsonProperty("external_user_id")
    public String externalUserId;
    @JsonProperty("type")
    public String type;
    @JsonProperty("uuid")
    public String uuid;
    // Each error is a list of strings. The field defaults to an empty list, so a reply without an
    // errors key reads as no errors rather than null.
    @JsonProperty("errors")
    public List<List<String>> errors = new ArrayList<List<String>>();
    @JsonProperty("account")
    public Account account;

}
