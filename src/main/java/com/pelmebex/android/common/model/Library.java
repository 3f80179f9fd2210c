package com.pelmebex.android.common.model;

import android.content.Context;

import java.util.HashMap;

/**
 * The courses and dialects open to a user, by id, as the login and catalogue replies give them.
 */
public class Library {

    private final Context context;
    private HashMap<Integer, Course> courses;
    private HashMap<Integer, Dialect> dialects;

    public Library(Context context) {
        this.context = context;
    }

    public HashMap<Integer, Course> getCourses() {
        return courses;
    }

    public void setCourses(HashMap<Integer, Course> courses) {
        this.courses = courses;
    }

    public void setDialects(HashMap<Integer, Dialect> dialects) {
        this.dialects = dialects;
    }
}
