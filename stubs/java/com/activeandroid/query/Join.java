package com.activeandroid.query;

import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

/** STAND-IN for ActiveAndroid 3.1's Join (ActiveAndroid is not served): a JOIN of a From. */
public final class Join implements Sqlable {
    enum JoinType {
        LEFT, OUTER, INNER, CROSS
    }

    private final From mFrom;
    private final Class<? extends Model> mType;
    private final JoinType mJoinType;
    private String mAlias;
    private String mOn;
    private String[] mUsing;

    Join(From from, Class<? extends Model> table, JoinType joinType) {
        mFrom = from;
        mType = table;
        mJoinType = joinType;
    }

    public Join as(String alias) {
        mAlias = alias;
        return this;
    }

    public From on(String on) {
        mOn = on;
        return mFrom;
    }

    public From on(String on, Object... args) {
        mOn = on;
        mFrom.addArguments(args);
        return mFrom;
    }

    public From using(String... columns) {
        mUsing = columns;
        return mFrom;
    }

    @Override
    public String toSql() {
        return (mJoinType != null ? mJoinType.name() + " " : "") + "JOIN " + ActiveAndroid.tableName(mType) + " "
                + (mAlias != null ? "AS " + mAlias + " " : "")
                + (mOn != null ? "ON " + mOn + " " : "")
                + (mUsing != null ? "USING (" + TextUtils.join(", ", mUsing) + ") " : "");
    }
}
