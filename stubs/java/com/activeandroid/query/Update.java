package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

/** STAND-IN for ActiveAndroid 3.1's Update (ActiveAndroid is not served): UPDATE a Model's table. */
public final class Update implements Sqlable {
    private final Class<? extends Model> mType;

    public Update(Class<? extends Model> table) {
        mType = table;
    }

    public Set set(String set, Object... args) {
        return new Set(this, set, args);
    }

    @Override
    public String toSql() {
        return "UPDATE " + ActiveAndroid.tableName(mType) + " ";
    }
}
