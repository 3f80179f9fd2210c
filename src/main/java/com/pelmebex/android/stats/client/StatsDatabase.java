/*
 * Manages an SQLite statistics database: on first open the helper runs the schema creator, then a
 * zipped asset is extracted and the file at databasePath is reopened read-write by path. read
 * turns each result row into column name and text value pairs for a StatsEventFactory to build one
 * StatsEvent, and run executes raw SQL. mDatabase is a handle separate from the helper's own, so
 * close shuts both.
 */
package com.pelmebex.android.stats.client;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import com.pelmebex.stats.StatsEventFactory;
import com.pelmebex.stats.json.StatsEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class StatsDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "statsdata";
    private static final int DATABASE_VERSION = 1;
    private static final String TAG = "StatsDatabase";

    private final DatabaseCreator databaseCreator;
    private final Context context;
    /**
     * Handle opened directly by path in createOrOpenDatabase, not managed by the helper; left null
     * when the reopen throws or the stored version is below DATABASE_VERSION.
     */
    private SQLiteDatabase mDatabase;
    private String databasePath;

    public StatsDatabase(Context context, DatabaseCreator databaseCreator) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        this.databaseCreator = databaseCreator;

        if (Build.VERSION.SDK_INT >= 4.2) {
            databasePath = context.getApplicationInfo().dataDir + "/databases/" + DATABASE_NAME;
        } else {
            databasePath = context.getFilesDir().getPath() + java.io.File.separator + context.getPackageName() + java.io.File.separator + DATABASE_NAME;
        }
    }

    private ZipInputStream getFileFromZip(InputStream zipFileInputStream) throws IOException {
        ZipInputStream zis = new ZipInputStream(zipFileInputStream);
        ZipEntry ze = zis.getNextEntry();
        if (ze != null) {
            Log.w(TAG, "extracting file: '" + ze.getName() + "'...");
            return zis;
        }
        return null;
    }

    /**
     * Copies the first entry of the databases/statsdata.zip asset towards databasePath, then opens
     * databasePath read-write. Any IOException during extraction is swallowed, so the open goes
     * ahead on whatever file is already there.
     */
    private SQLiteDatabase initDatabase() {

        try {
            InputStream zipFileInputStream = context.getAssets().open("databases/" + DATABASE_NAME + ".zip");
            File d = new File(databasePath + "/");
            if (!d.exists()) {
                d.mkdir();
            }
            writeExtractedFileToDisk(getFileFromZip(zipFileInputStream), new FileOutputStream(databasePath + "/" + DATABASE_NAME));
        } catch (IOException ioe) {
            // extraction failures are ignored; the database is opened as it is
        }

        return SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Copies in 1024-byte chunks until read returns no more data, then flushes and closes both
     * streams, so neither can be reused afterwards.
     */
    private void writeExtractedFileToDisk(ZipInputStream zin, OutputStream outputStream) throws IOException {
        int size;
        byte[] buffer = new byte[1024];
        while ((size = zin.read(buffer)) > 0) {
            outputStream.write(buffer, 0, size);
        }
        outputStream.flush();
        outputStream.close();
        zin.close();
    }

    @Override
    public synchronized void close() {
        // The helper closes only the database it opened itself; mDatabase came from openDatabase,
        // so it is closed separately.
        super.close();

        if (mDatabase != null && mDatabase.isOpen()) {
            mDatabase.close();
        }
    }

    /**
     * Returns at once if the handle is already open. On the first call it asks the helper for a
     * readable database, which runs onCreate for a new file, then extracts the asset and stamps
     * the version. A later call with a closed handle skips that step and only reopens by path.
     */
    public void createOrOpenDatabase() {

        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }

        if (mDatabase == null) {
            mDatabase = getReadableDatabase();  // lets the helper create the database file first
            mDatabase = initDatabase();
            mDatabase.setVersion(DATABASE_VERSION);
        }

        try {
            mDatabase = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
            if (mDatabase.getVersion() < DATABASE_VERSION) {
                mDatabase = null;
            }
        } catch (SQLException e) {
            mDatabase = null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The creator holds the new database only for the length of create; the reference is
        // cleared afterwards so it is not kept past this callback.
        databaseCreator.setDatabase(db);
        databaseCreator.create();
        databaseCreator.setDatabase(null);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every column is read as a string whatever its stored type. For a query returning two rows
     * with columns id and name, the factory is called twice, each time with two datums in column
     * order; no rows yields an empty list. The cursor is closed even if the factory throws.
     */
    public List<StatsEvent> read(String sql, StatsEventFactory statsEventFactory) throws SQLException {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor == null) {
            throw new SQLException("query failed: " + sql);
        }

        List<StatsEvent> statsEvents = new ArrayList<>();

        try {
            int length = cursor.getColumnCount();
            String[] columnNames = cursor.getColumnNames();

            for (boolean hasData = cursor.moveToFirst(); hasData; hasData = cursor.moveToNext()) {
                List<StatsEventFactory.StatsEventDatum> datums = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    String columnName = columnNames[i];
                    String columnData = cursor.getString(i);

                    datums.add(new StatsEventFactory.StatsEventDatum(columnName, columnData));
                }

                statsEvents.add(statsEventFactory.build(datums));
            }
        } finally {
            cursor.close();
        }
        return statsEvents;
    }

    public void run(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }

    /**
     * Uses the helper's writable database, which runs onCreate first if the file does not exist
     * yet.
     */
    public void run(String sql) {
        run(getWritableDatabase(), sql);
    }
}
