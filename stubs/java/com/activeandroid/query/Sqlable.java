package com.activeandroid.query;

/** STAND-IN (part of the ActiveAndroid stand-in): a piece of a query that writes its SQL. */
public interface Sqlable {
    String toSql();
}
