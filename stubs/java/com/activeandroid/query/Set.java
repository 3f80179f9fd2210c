package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** STAND-IN for ActiveAndroid 3.1's Set (ActiveAndroid is not served): the SET of an Update. */
public final class Set implements Sqlable {
    private final Update mUpdate;
    private final String mSet;
    private final List<Object> mArguments = new ArrayList<>();

    Set(Update update, String set, Object... args) {
        mUpdate = update;
        mSet = set;
        mArguments.addAll(Arrays.asList(From.convert(args)));
    }

    public void execute() {
        ActiveAndroid.execSQL(toSql(), mArguments.toArray());
    }

    @Override
    public String toSql() {
        // This always updates every row, because no WHERE can be added, unlike ActiveAndroid's
        // Set.where.
        return mUpdate.toSql() + "SET " + mSet;
    }
}
