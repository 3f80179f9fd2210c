package com.activeandroid;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN (part of the ActiveAndroid stand-in): the table, id column and @Column fields of a
 * Model class, the superclasses' fields included.
 */
public final class TableInfo {
    private static final Map<Class<?>, TableInfo> INFOS = new HashMap<>();

    /**
     * These are public fields, while ActiveAndroid's TableInfo offers getters such as getTableName
     * and getFields.
     */
    public final Class<? extends Model> type;
    public final String name;
    public final String idName;
    /** column name -> field */
    public final Map<String, Field> columns = new LinkedHashMap<>();
    private final Map<Field, Column> annotations = new HashMap<>();

    private TableInfo(Class<? extends Model> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        name = table != null ? table.name() : type.getSimpleName();
        idName = table != null ? table.id() : Table.DEFAULT_ID_NAME;
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null) {
                    field.setAccessible(true);
                    columns.put(column.name().isEmpty() ? field.getName() : column.name(), field);
                    annotations.put(field, column);
                }
            }
        }
    }

    public static synchronized TableInfo of(Class<? extends Model> type) {
        TableInfo info = INFOS.get(type);
        if (info == null) {
            info = new TableInfo(type);
            INFOS.put(type, info);
        }
        return info;
    }

    @SuppressWarnings("unchecked")
    List<Class<? extends Model>> referencedTypes() {
        List<Class<? extends Model>> types = new ArrayList<>();
        for (Field field : columns.values()) {
            if (Model.class.isAssignableFrom(field.getType()) && field.getType() != type) {
                types.add((Class<? extends Model>) field.getType());
            }
        }
        return types;
    }

    @SuppressWarnings("unchecked")
    String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                .append(" (").append(idName).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> entry : columns.entrySet()) {
            Field field = entry.getValue();
            Column column = annotations.get(field);
            sql.append(", ").append(entry.getKey()).append(' ').append(sqlType(field.getType()));
            if (Model.class.isAssignableFrom(field.getType())) {
                TableInfo parent = of((Class<? extends Model>) field.getType());
                sql.append(" REFERENCES ").append(parent.name).append('(').append(parent.idName).append(')')
                        .append(" ON DELETE ").append(column.onDelete().name().replace('_', ' '));
            }
        }
        return sql.append(')').toString();
    }

    private static String sqlType(Class<?> t) {
        if (t == boolean.class || t == Boolean.class || t == int.class || t == Integer.class || t == long.class
                || t == Long.class || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == Date.class || Model.class.isAssignableFrom(t)) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        return t == byte[].class ? "BLOB" : "TEXT";
    }
}
