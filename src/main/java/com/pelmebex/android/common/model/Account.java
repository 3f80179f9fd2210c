/*
 * Builds an account from server JSON in one of two ways: by hand through buildFromJson, or through
 * Jackson, which fills the private fields, maps account_type and skips unknown keys.
 */
package com.pelmebex.android.common.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account (library or organisation) a user belongs to, as the server's user and login replies
 * give it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Account {

    private int id;
    private String name;
    @JsonProperty("account_type")
    private String accountType;

    public static Account buildFromJson(JSONObject json) throws JSONException {
        Account account = new Account();
        // getInt throws JSONException when id is missing or is not a number, so the whole build
        // fails; a missing name or account_type gives null.
        account.id = json.getInt("id");
        account.name = json.optString("name", null);
        account.accountType = json.optString("account_type", null);
        return account;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
