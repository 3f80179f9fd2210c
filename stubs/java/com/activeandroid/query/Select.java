package com.activeandroid.query;

import android.text.TextUtils;

import com.activeandroid.Model;

/**
 * STAND-IN for ActiveAndroid 3.1's Select (ActiveAndroid is not served): SELECT [DISTINCT]
 * columns (all when none are given) FROM a Model's table.
 */
public final class Select implements Sqlable {
    private final String[] mColumns;
    private boolean mDistinct = false;

    public Select() {
        mColumns = null;
    }

    public Select(String... columns) {
        mColumns = columns;
    }

    public Select distinct() {
        mDistinct = true;
        return this;
    }

    public From from(Class<? extends Model> table) {
        return new From(table, this);
    }

    @Override
    public String toSql() {
        return "SELECT " + (mDistinct ? "DISTINCT " : "")
                + (mColumns != null && mColumns.length > 0 ? TextUtils.join(", ", mColumns) : "*") + " ";
    }
}
