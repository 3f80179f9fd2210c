/*
 * Persists the signed-in user through ActiveAndroid. It finds a user by API token and saves by
 * UUID, so a returning user reuses its existing row. Both getByApiToken and saveOrUpdate query the
 * Users table by the value of a single column.
 */
package com.pelmebex.android.common.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The signed-in user; UserCourse and UnpinnedCourse rows point at it. The library and account
 * come with the login and user replies and are not stored.
 */
@Table(name = "Users")
@JsonIgnoreProperties(ignoreUnknown = true)
public class User extends MangoModel {

    @Column
    public String email;
    @Column
    private String apiToken;
    @Column
    private String uuid;
    @Column
    private String type;
    @Column
    private boolean isFreeTrialUser;

    private Library library;
    private Account account;

    public static User getByApiToken(String apiToken) {
        // executeSingle returns the first matching row, or null when no stored user has this
        // token.
        return new Select().from(User.class).where("apiToken = ?", apiToken).executeSingle();
    }

    /** Stores the user, over the stored row of the same UUID if there is one. */
    public void saveOrUpdate() {
        User stored = new Select().from(User.class).where("uuid = ?", uuid).executeSingle();
        // When no row has this UUID yet, save inserts this object as a new row.
        if (stored == null) {
            save();
            return;
        }
        // Copies the stored columns onto the existing row instead of saving this object, so the
        // row keeps its id and the rows that point to it stay linked; this instance itself stays
        // unsaved.
        stored.email = email;
        stored.apiToken = apiToken;
        stored.type = type;
        stored.isFreeTrialUser = isFreeTrialUser;
        stored.save();
    }

    public String getApiToken() {
        return apiToken;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isFreeTrialUser() {
        return isFreeTrialUser;
    }

    public void setIsFreeTrialUser(boolean isFreeTrialUser) {
        this.isFreeTrialUser = isFreeTrialUser;
    }

    public Library getLibrary() {
        return library;
    }

    public void setLibrary(Library library) {
        this.library = library;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
