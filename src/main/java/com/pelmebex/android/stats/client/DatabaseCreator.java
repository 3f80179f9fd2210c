/*
 * Callback through which an implementer receives a SQLiteDatabase handle via setDatabase.
 */
package com.pelmebex.android.stats.client;

import android.database.sqlite.SQLiteDatabase;

interface DatabaseCreator {
    void create();
    void setDatabase(SQLiteDatabase db);
}
