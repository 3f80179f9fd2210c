package com.activeandroid.query;

import com.activeandroid.Model;

/** STAND-IN for ActiveAndroid 3.1's Delete (ActiveAndroid is not served): DELETE FROM a Model's table. */
public final class Delete implements Sqlable {
    public Delete() {
    }

    public From from(Class<? extends Model> table) {
        return new From(table, this);
    }

    @Override
    public String toSql() {
        return "DELETE ";
    }
}
