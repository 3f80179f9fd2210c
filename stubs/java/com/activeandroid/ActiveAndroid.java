/*
 * Opens one SQLite database per application context and creates a table for each Model class found
 * in the app's package; cache and cached keep one object per table name and id.
 */
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.activeandroid.annotation.Table;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN for ActiveAndroid 3.1 (not served): the members the app calls. initialize opens the
 * app's SQLite database "Application.db" (foreign keys on) and creates the table of each Model
 * class of the app's package (found, as ActiveAndroid does, by scanning the app's classes for
 * @Table); a Model class met later gets its table on first use. Loaded rows are cached by table
 * and id, so a row is one object while the database is open.
 */
public final class ActiveAndroid {
    private static final String DATABASE_NAME = "Application.db";
    private static final String TABLE_DESCRIPTOR = "Lcom/activeandroid/annotation/Table;";

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    private static final Set<Class<?>> sCreated = new HashSet<>();
    private static final Map<String, Model> sEntities = new HashMap<>();

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Only the same application context is ignored; another context closes the open database
        // and opens it again, unlike ActiveAndroid, which ignores any initialize after the first.
        if (app == sContext) {
            return;
        }
        dispose();
        sContext = app;
        sHelper = new SQLiteOpenHelper(app, DATABASE_NAME, null, 1) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                // The helper's onCreate creates no tables here, unlike ActiveAndroid's, which
                // creates them; in this stub createTables does it after the helper is made.
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        createTables(app.getPackageName());
    }

    public static synchronized void dispose() {
        if (sHelper != null) {
            sHelper.close();
        }
        sHelper = null;
        sContext = null;
        sCreated.clear();
        sEntities.clear();
    }

    /** The loaded object of the row type/id, or null. */
    public static synchronized Model cached(Class<? extends Model> type, long id) {
        return sEntities.get(TableInfo.of(type).name + "#" + id);
    }

    public static synchronized void cache(Model entity) {
        sEntities.put(TableInfo.of(entity.getClass()).name + "#" + entity.getId(), entity);
    }

    static synchronized void uncache(Model entity) {
        sEntities.remove(TableInfo.of(entity.getClass()).name + "#" + entity.getId());
    }

    /** Synchronized, so no thread takes the database while initialize is still creating its tables. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        return sHelper.getWritableDatabase();
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void execSQL(String sql, Object[] bindArgs) {
        getDatabase().execSQL(sql, bindArgs);
    }

    /** The table of type, created in the open database if it isn't yet (with the tables it refers to). */
    public static synchronized String tableName(Class<? extends Model> type) {
        TableInfo info = TableInfo.of(type);
        if (sCreated.add(type)) {
            for (Class<? extends Model> parent : info.referencedTypes()) {
                tableName(parent);
            }
            getDatabase().execSQL(info.createSql());
        }
        return info.name;
    }

    @SuppressWarnings("unchecked")
    private static void createTables(String packageName) {
        ClassLoader loader = ActiveAndroid.class.getClassLoader();
        String root = packageName.replace('.', '/');
        try {
            Enumeration<URL> dirs = loader.getResources(root);
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                if (!"file".equals(url.getProtocol())) {
                    continue;
                }
                File base = new File(url.toURI());
                try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(base.toPath())) {
                    for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) files::iterator) {
                        String file = path.toString();
                        if (!file.endsWith(".class") || !new String(Files.readAllBytes(path), StandardCharsets.ISO_8859_1).contains(TABLE_DESCRIPTOR)) {
                            continue;
                        }
                        String rel = base.toPath().relativize(path).toString().replace(File.separatorChar, '/');
                        String name = (root + "/" + rel).replace('/', '.').replaceAll("\\.class$", "");
                        Class<?> type = Class.forName(name, false, loader);
                        if (Model.class.isAssignableFrom(type) && type.isAnnotationPresent(Table.class)) {
                            tableName((Class<? extends Model>) type);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("could not scan the app's models", e);
        }
    }
}
