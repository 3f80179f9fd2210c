package com.pelmebex.android.login.model;

import com.pelmebex.android.common.model.User;

/**
 * The body of GET user/: the signed-in user.
 */
public class UserResponse {

    private User user;

    public User getUser() {
        return user;
    }
}
