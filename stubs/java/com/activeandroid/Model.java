/*
 * Maps a subclass's @Column fields to its table row for a fixed set of types, with no lookup of
 * ActiveAndroid's TypeSerializer classes. Any other field type is stored as its toString text.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.query.Select;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for ActiveAndroid 3.1's Model (ActiveAndroid is not served): a row of the table that
 * the subclass's @Table names. save inserts (first time) or updates the row, delete removes it;
 * @Column fields are written to and read from their columns, a Model-typed field as the other
 * row's id.
 */
public abstract class Model {
    private Long mId = null;

    public Model() {
    }

    public final Long getId() {
        return mId;
    }

    public final void delete() {
        TableInfo info = TableInfo.of(getClass());
        ActiveAndroid.getDatabase().delete(ActiveAndroid.tableName(getClass()), info.idName + "=?",
                new String[]{String.valueOf(mId)});
        ActiveAndroid.uncache(this);
    }

    public final Long save() {
        TableInfo info = TableInfo.of(getClass());
        String table = ActiveAndroid.tableName(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> column : info.columns.entrySet()) {
                put(values, column.getKey(), column.getValue().get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (mId == null) {
            // insertOrThrow throws when the insert fails, whereas ActiveAndroid's save calls
            // insert and returns -1 as the id.
            mId = ActiveAndroid.getDatabase().insertOrThrow(table, null, values);
            ActiveAndroid.cache(this);
        } else {
            ActiveAndroid.getDatabase().update(table, values, info.idName + "=?", new String[]{String.valueOf(mId)});
        }
        return mId;
    }

    public static <T extends Model> T load(Class<T> type, long id) {
        return new Select().from(type).where(TableInfo.of(type).idName + "=?", id).executeSingle();
    }

    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new Select().from(type).where(ActiveAndroid.tableName(type) + "." + foreignKey + "=?", getId()).execute();
    }

    /** Reads the row the cursor is on; with a join, each column is taken from its first occurrence. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void loadFromCursor(Cursor cursor) {
        TableInfo info = TableInfo.of(getClass());
        mId = cursor.getLong(columnIndex(cursor, info.idName));
        try {
            for (Map.Entry<String, Field> column : info.columns.entrySet()) {
                int index = columnIndex(cursor, column.getKey());
                Field field = column.getValue();
                Class<?> t = field.getType();
                if (index < 0 || (cursor.isNull(index) && t.isPrimitive())) {
                    continue;
                }
                Object value;
                if (cursor.isNull(index)) {
                    value = null;
                } else if (t == int.class || t == Integer.class) {
                    value = cursor.getInt(index);
                } else if (t == long.class || t == Long.class) {
                    value = cursor.getLong(index);
                } else if (t == short.class || t == Short.class) {
                    value = cursor.getShort(index);
                } else if (t == byte.class || t == Byte.class) {
                    value = (byte) cursor.getInt(index);
                } else if (t == boolean.class || t == Boolean.class) {
                    value = cursor.getInt(index) != 0;
                } else if (t == float.class || t == Float.class) {
                    value = cursor.getFloat(index);
                } else if (t == double.class || t == Double.class) {
                    value = cursor.getDouble(index);
                } else if (t == byte[].class) {
                    value = cursor.getBlob(index);
                } else if (t == Date.class) {
                    value = new Date(cursor.getLong(index));
                } else if (t == char.class || t == Character.class) {
                    value = cursor.getString(index).charAt(0);
                } else if (t.isEnum()) {
                    value = Enum.valueOf((Class<Enum>) t, cursor.getString(index));
                } else if (Model.class.isAssignableFrom(t)) {
                    long id = cursor.getLong(index);
                    value = ActiveAndroid.cached((Class<? extends Model>) t, id);
                    if (value == null) {
                        value = load((Class<? extends Model>) t, id);
                    }
                } else {
                    value = cursor.getString(index);
                }
                field.set(this, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int columnIndex(Cursor cursor, String name) {
        String[] names = cursor.getColumnNames();
        for (int i = 0; i < names.length; i++) {
            // Column names match ignoring case here; ActiveAndroid looks the name up in the
            // cursor's column list with an exact match.
            if (names[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value instanceof Model) {
            value = ((Model) value).getId();
        } else if (value instanceof Boolean) {
            value = (Boolean) value ? 1 : 0;
        } else if (value instanceof Date) {
            value = ((Date) value).getTime();
        } else if (value instanceof Enum) {
            value = ((Enum<?>) value).name();
        } else if (value instanceof Character) {
            value = value.toString();
        }
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            values.put(column, ((Number) value).longValue());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else {
            values.put(column, value.toString());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Model && mId != null) {
            Model other = (Model) obj;
            return mId.equals(other.mId) && TableInfo.of(getClass()).name.equals(TableInfo.of(other.getClass()).name);
        }
        return this == obj;
    }

    @Override
    public int hashCode() {
        return mId == null ? super.hashCode() : 31 * TableInfo.of(getClass()).name.hashCode() + mId.hashCode();
    }

    @Override
    public String toString() {
        return TableInfo.of(getClass()).name + "@" + mId;
    }
}
