/*
 * Holds one sign-up reply in fields that only setters write; the class has no getters or other
 * logic.
 */
package com.pelmebex.android.signUp.model;

import com.pelmebex.android.common.model.Account;

/**
 * The server's reply to a sign-up: the new user's details, or the errors that stopped it.
 */
public class NewUser {

    /**
     * Boxed, so the flag stays null when the reply never sets it.
     */
    private Boolean success;
    /**
     * firstName, lastName and name are kept separately; nothing here builds name from the other
     * two.
     */
    private String firstName;
    private String lastName;
    private String name;
    private String username;
    private String email;
    private String externalUserId;
    private String uuid;
    private Account account;
    /**
     * Error messages of a failed sign-up; the field stays null until setErrors is called.
     */
    private String[] errors;

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExternalUserId(String externalUserId) {
        this.externalUserId = externalUserId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setErrors(String[] errors) {
        this.errors = errors;
    }
}
