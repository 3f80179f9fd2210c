package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

/** STAND-IN for ActiveAndroid 3.1's Join (ActiveAndroid is not served): an INNER JOIN of a From. */
public final class Join implements Sqlable {
    private final From mFrom;
    private final Class<? extends Model> mType;
    private String mOn;

    Join(From from, Class<? extends Model> table) {
        mFrom = from;
        mType = table;
    }

    public From on(String on) {
        mOn = on;
        return mFrom;
    }

    @Override
    public String toSql() {
        return "INNER JOIN " + ActiveAndroid.tableName(mType) + " " + (mOn != null ? "ON " + mOn + " " : "");
    }
}
