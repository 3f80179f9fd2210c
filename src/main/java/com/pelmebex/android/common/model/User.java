package com.pelmebex.android.common.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * The signed-in user; UserCourse and UnpinnedCourse rows point at it.
 */
@Table(name = "Users")
public class User extends MangoModel {

    @Column
    private boolean isFreeTrialUser;

    public boolean isFreeTrialUser() {
        return isFreeTrialUser;
    }

    public void setIsFreeTrialUser(boolean isFreeTrialUser) {
        this.isFreeTrialUser = isFreeTrialUser;
    }
}
