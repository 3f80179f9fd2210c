/*
 * Carries the result of a login or user lookup: a success flag, a message, and whether the match
 * was ambiguous, with the candidate accounts keyed by integer. It also has public user, base path
 * and token fields that other code fills directly; UserInformationHandler sets only user.
 */
package com.pelmebex.android.login.model;

import com.pelmebex.android.common.model.Account;
import com.pelmebex.android.common.model.IServiceModel;
import com.pelmebex.android.common.model.User;

import java.util.Map;

public class LoginData implements IServiceModel {

    /**
     * Message keys for the login, password, email and inactive-account failure cases.
     */
    public static final String ERROR_MSG_LOGIN = "user.login_not_found";
    public static final String ERROR_MSG_PASSWORD = "user.password_invalid";
    public static final String ERROR_MSG_EMAIL = "user.email_invalid";
    public static final String ERROR_MSG_ACCOUNT = "user.account_not_active";

    /**
     * A Boolean object left null until setIsSuccess runs. Assigning getIsSuccess to a boolean
     * before then throws a NullPointerException.
     */
    private Boolean isSuccess;
    private String message;
    /**
     * Defaults to false, unlike isSuccess and ambiguousAccounts, which stay null until set.
     */
    private Boolean ambiguous = false;

    private Map<Integer, Account> ambiguousAccounts;

    public User user;

    public String basePath;

    public String token;

    public LoginData() { }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getAmbiguous() {
        return ambiguous;
    }

    public void setAmbiguous(Boolean ambiguous) {
        this.ambiguous = ambiguous;
    }

    public Map<Integer, Account> getAmbiguousAccounts() {
        return ambiguousAccounts;
    }

    public void setAmbiguousAccounts(Map<Integer, Account> ambiguousAccounts) {
        this.ambiguousAccounts = ambiguousAccounts;
    }
}
