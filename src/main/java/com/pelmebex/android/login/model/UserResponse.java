package com.pelmebex.android.login.model;

import com.pelmebex.android.common.model.User;

/**
 * The body of GET user/: the signed-in user.
 */
public class UserResponse {

    private boolean success;

    /**
     * Unless the body fills it, user stays null, as success stays false.
     */
    private User user;

    public User getUser() {
        return user;
    }

    public boolean isSuccess() {
        return success;
    }
}
