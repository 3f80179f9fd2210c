package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** STAND-IN for ActiveAndroid 3.1's Set (ActiveAndroid is not served): the SET and WHERE of an Update. */
public final class Set implements Sqlable {
    private final Update mUpdate;
    private final String mSet;
    private String mWhere;
    private final List<Object> mArguments = new ArrayList<>();

    Set(Update update, String set, Object... args) {
        mUpdate = update;
        mSet = set;
        mArguments.addAll(Arrays.asList(From.convert(args)));
    }

    public Set where(String where) {
        mWhere = where;
        return this;
    }

    public Set where(String where, Object... args) {
        mWhere = where;
        mArguments.addAll(Arrays.asList(From.convert(args)));
        return this;
    }

    public void execute() {
        ActiveAndroid.execSQL(toSql(), mArguments.toArray());
    }

    @Override
    public String toSql() {
        return mUpdate.toSql() + "SET " + mSet + (mWhere != null ? " WHERE " + mWhere : "");
    }
}
