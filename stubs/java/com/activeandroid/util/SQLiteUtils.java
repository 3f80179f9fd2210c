package com.activeandroid.util;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for ActiveAndroid 3.1's SQLiteUtils (ActiveAndroid is not served): raw SQL on the
 * app's database, rows turned into Models of the given type.
 */
public final class SQLiteUtils {
    private SQLiteUtils() {
    }

    public static <T extends Model> List<T> rawQuery(Class<? extends Model> type, String sql, String[] selectionArgs) {
        ActiveAndroid.tableName(type);
        try (Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, selectionArgs)) {
            return processCursor(type, cursor);
        }
    }

    public static <T extends Model> T rawQuerySingle(Class<? extends Model> type, String sql, String[] selectionArgs) {
        List<T> entities = rawQuery(type, sql, selectionArgs);
        return entities.isEmpty() ? null : entities.get(0);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Model> List<T> processCursor(Class<? extends Model> type, Cursor cursor) {
        List<T> entities = new ArrayList<>();
        try {
            Constructor<? extends Model> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            String idName = TableInfo.of(type).idName;
            while (cursor.moveToNext()) {
                int idIndex = -1;
                for (int i = 0; i < cursor.getColumnCount() && idIndex < 0; i++) {
                    idIndex = cursor.getColumnName(i).equalsIgnoreCase(idName) ? i : -1;
                }
                Model entity = idIndex < 0 ? null : ActiveAndroid.cached(type, cursor.getLong(idIndex));
                if (entity == null) {
                    entity = constructor.newInstance();
                }
                entity.loadFromCursor(cursor);
                ActiveAndroid.cache(entity);
                entities.add((T) entity);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is rethrown. ActiveAndroid rethrows only a missing
            // no-argument constructor and logs other failures.
            throw new IllegalStateException(e);
        }
        return entities;
    }
}
