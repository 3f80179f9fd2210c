/*
 * Holds the result of a forgot-password request: a success flag, a status message and the accounts
 * that matched.
 */
package com.pelmebex.android.login.model;

import com.pelmebex.android.common.model.Account;

import java.util.ArrayList;
import java.util.List;

public class ForgotPasswordData {
    private boolean isSuccess;

    private String statusMessage;

    /**
     * Starts as an empty list, so getAmbiguousAccounts returns an empty list rather than null
     * until setAccounts replaces it. The getter returns this same list object.
     */
    private List<Account> accounts = new ArrayList<>();

    public void setSuccess(boolean value) {
        isSuccess = value;
    }

    public boolean getSuccess() {
        return isSuccess;
    }

    public void setAccounts(List<Account> accountList) {
        accounts = accountList;
    }

    public void setStatusMessage(String message) {
        statusMessage = message;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<Account> getAmbiguousAccounts() {
        return accounts;
    }
}
