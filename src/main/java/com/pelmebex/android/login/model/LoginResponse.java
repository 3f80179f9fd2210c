/*
 * Holds the outcome of a login or forgot-password request, either read from the server's JSON or
 * built by hand in LoginManager for failures and for the final success notice before it is posted
 * on the event bus. Its JsonProperty annotations map the snake_case keys status_message and
 * api_token onto camelCase fields.
 */
package com.pelmebex.android.login.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelmebex.android.common.model.Account;

import java.util.List;

public class LoginResponse {

    // Status messages:
    public static final String STATUS_MESSAGE_LOGIN_AMBIGUOUS = "login_ambiguous";
    /**
     * These codes are compared against statusMessage; NO_INTERNET_CONNECTION and INVALID_TOKEN are
     * set by LoginManager itself, on a network failure and on an HTTP 401 respectively.
     */
    public static final String STATUS_MESSAGE_USER_NOT_FOUND = "user.login_not_found";
    public static final String STATUS_MESSAGE_USER_PASSWORD_INVALID = "user.password_invalid";
    public static final String STATUS_MESSAGE_ERROR = "user.unidentified_error";
    public static final String STATUS_MESSAGE_ACCOUNT_INACTIVE = "account.not_active";
    public static final String STATUS_MESSAGE_USER_ACCOUNT_INACTIVE = "user.account_not_active";
    public static final String STATUS_MESSAGE_NO_INTERNET_CONNECTION = "no internet connection";
    public static final String STATUS_MESSAGE_CANCELLED = "cancelled";
    public static final String STATUS_MESSAGE_INVALID_TOKEN = "user token invalid";

    /**
     * Defaults to false, so a LoginResponse built by hand counts as a failure unless
     * setSuccess(true) is called.
     */
    private boolean success;

    @JsonProperty("status_message")
    private String statusMessage;

    /**
     * Unset fields stay null when the JSON omits them, so callers must null-check accounts and
     * account.
     */
    private List<Account> accounts;

    /**
     * Read by LoginManager only when success is true, then stored in preferences as the session
     * token.
     */
    @JsonProperty("api_token")
    private String apiToken;

    private Account account;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public String getApiToken() {
        return apiToken;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }



}
