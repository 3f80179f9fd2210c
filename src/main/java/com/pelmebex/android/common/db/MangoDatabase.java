/*
 * Stores a language-course catalogue (libraries, courses, units, chapters, chapter goals,
 * dialects) and the signed-in user in one SQLite file, reached through a single shared helper
 * instance. createOrOpenDatabase must run before the other methods, because every query and commit
 * works on the mDatabase handle it sets. On first open it extracts a zipped database from the app
 * assets over the database path and stamps it with the current version. Writes go top-down:
 * commitUser calls commitOrUpdateLibrary, which cascades into courses, units, chapters and goals,
 * the library–course join table and dialects, all inside nested transactions. Reads rebuild the
 * same tree in the same order, from user to library to courses, units, chapters and goals.
 */
package com.pelmebex.android.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Account;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.ChapterGoal;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.LastUpdated;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.common.model.User;
import com.pelmebex.stats.StatsErrorHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extends SQLiteOpenHelper for schema creation and upgrades, but does its queries through its own
 * separately opened handle.
 */
public class MangoDatabase extends SQLiteOpenHelper {

	private static final String TAG = "MangoDatabase";

	/**
	 * Lazily created on the first getInstance call and then shared by every caller in the process.
	 */
	private static MangoDatabase instance;
	
	/**
	 * Locks on the class so concurrent first calls cannot build two helpers. It keeps the
	 * application context, which lives as long as the process, rather than the caller's possibly
	 * shorter-lived context.
	 */
	public static MangoDatabase getInstance(Context context) {
		synchronized (MangoDatabase.class) {
			if (instance == null) {
				instance = new MangoDatabase(context.getApplicationContext());
			}
			
			return instance;
		}
	}
	
	/**
	 * The helper passes this to onCreate/onUpgrade, and createOrOpenDatabase both writes it into
	 * the extracted file and drops any handle whose file reports a lower version.
	 */
	private static final int DATABASE_VERSION = 5;
	private static final String DATABASE_NAME = "appdata";
    
    private static final Integer [] DATABASE_PARTS = {
    	R.raw.appdataaa, 
    	R.raw.appdataab, 
    	R.raw.appdataac
    	};
    
	/**
	 * Null until createOrOpenDatabase succeeds, and set back to null when the reopened file is too
	 * old or fails to open; every query and commit method dereferences it directly.
	 */
	private SQLiteDatabase mDatabase;
	private StatsErrorHandler errorHandler;

	/**
	 * File location that both initDatabase and createOrOpenDatabase open directly, bypassing the
	 * helper's own path lookup.
	 */
	private String databasePath;
	private final Context context;

	private MangoDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
		// SDK_INT is widened to double for this comparison, so the first branch is taken for API
		// level 5 and above (5 >= 4.2) and the files-dir form only for levels 1 to 4.
		if (android.os.Build.VERSION.SDK_INT >= 4.2) {
			this.databasePath = context.getApplicationInfo().dataDir
					+ "/databases/" + DATABASE_NAME;
		} else {
			this.databasePath = context.getFilesDir().getPath() + File.separator
					+ context.getPackageName() + File.separator
					+ DATABASE_NAME;
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Z_3LIBRARIES is the many-to-many link between courses and libraries, and Z_4REGIONS the
		// link between dialects and regions; both use the pair of ids as primary key, so the same
		// link cannot be stored twice.
		db.execSQL("CREATE TABLE Z_3LIBRARIES ( Z_3COURSES INTEGER, Z_5LIBRARIES INTEGER, PRIMARY KEY (Z_3COURSES, Z_5LIBRARIES) )");
		db.execSQL("CREATE TABLE Z_4REGIONS ( Z_4DIALECTS INTEGER, Z_6REGIONS INTEGER, PRIMARY KEY (Z_4DIALECTS, Z_6REGIONS) )");
		db.execSQL("CREATE TABLE \"ZCHAPTER\" (\"_id\" INTEGER PRIMARY KEY,\"ZHASREVIEW\" INTEGER,\"ZID\" INTEGER,\"ZLESSONSTART\" INTEGER,\"ZLESSONCOUNT\" INTEGER,\"ZNUMBER\" INTEGER,\"ZUNIT\" INTEGER,\"ZTARGETNAME\" VARCHAR,\"ZSOURCENAME\" VARCHAR)");
		db.execSQL("CREATE TABLE \"ZCHAPTERGOAL\" (\"_id\" INTEGER PRIMARY KEY,\"ZCHAPTER\" INTEGER,\"ZTYPE\" VARCHAR,\"ZTEXT\" VARCHAR)");
		db.execSQL("CREATE TABLE \"ZCOURSE\" (\"_id\" INTEGER PRIMARY KEY,\"ZID\" INTEGER,\"ZUNITLIMIT\" INTEGER,\"ZHASUPDATES\" INTEGER,\"ZTARGETDIALECT\" INTEGER,\"ZSERVERLASTUPDATEDAT\" TIMESTAMP,\"ZLASTUPDATEDAT\" TIMESTAMP,\"ZSOURCELANGUAGE\" VARCHAR,\"ZNAME\" VARCHAR, \"ZTAGNAMES\" VARCHAR, \"ZIMAGEPATH\" VARCHAR, \"ZXMLPATH\" VARCHAR, \"ZICONNAME\" VARCHAR)");
		db.execSQL("CREATE TABLE \"ZDIALECT\" (\"_id\" INTEGER PRIMARY KEY,\"ZID\" INTEGER,\"ZHASUPDATES\" INTEGER,\"ZSERVERLASTUPDATEDAT\" TIMESTAMP,\"ZLASTUPDATEDAT\" TIMESTAMP,\"ZSPEAKERS\" VARCHAR,\"ZNAME\" VARCHAR,\"ZSPOKENIN\" VARCHAR,\"ZICONNAME\" VARCHAR, \"ZHEADERNAME\" VARCHAR,\"ZCOLOR\" VARCHAR)");
		db.execSQL("CREATE TABLE \"ZLIBRARY\" (\"_id\" INTEGER PRIMARY KEY,\"Z_OPT\" INTEGER,\"ZID\" INTEGER,\"ZNAME\" VARCHAR,\"ZDETAIL\" VARCHAR,\"ZLOGO\" BLOB)");
		db.execSQL("CREATE TABLE \"ZREGION\" (\"_id\" INTEGER PRIMARY KEY,\"ZNAME\" VARCHAR)");
		db.execSQL("CREATE TABLE \"ZUNIT\" (\"_id\" INTEGER PRIMARY KEY,\"ZID\" INTEGER,\"ZHASREVIEW\" INTEGER,\"ZNUMBER\" INTEGER,\"ZCOURSE\" INTEGER,\"ZSOURCENAME\" VARCHAR,\"ZTARGETNAME\" VARCHAR)");
		db.execSQL("CREATE TABLE \"ZUSER\" (\"_id\" INTEGER PRIMARY KEY,\"ZLIBRARY\" INTEGER,\"ZEMAIL\" VARCHAR, \"ZTRIALMODE\" INTEGER, \"ZAPITOKEN\" VARCHAR, \"ZUUID\" TEXT, \"ZTYPE\" TEXT, \"ZACCOUNT_TYPE\" TEXT)");
		db.execSQL("CREATE TABLE \"ZLASTUPDATED\" (\"_id\" INTEGER PRIMARY KEY,\"ZLASTUPDATEDAT\" TIMESTAMP)");
		// A course id present in this table means that course is unpinned; pinning simply deletes
		// the row.
		db.execSQL("CREATE TABLE \"ZUNPINNED_COURSES\" (\"COURSE\" INTEGER PRIMARY KEY)");
		
		db.execSQL("CREATE INDEX \"ZCHAPTER_ZID_INDEX\" ON \"ZCHAPTER\" (\"ZID\")");
		db.execSQL("CREATE INDEX \"ZCHAPTER_ZNUMBER_INDEX\" ON \"ZCHAPTER\" (\"ZNUMBER\")");
		db.execSQL("CREATE INDEX \"ZCHAPTER_ZUNIT_INDEX\" ON \"ZCHAPTER\" (\"ZUNIT\")");
		db.execSQL("CREATE INDEX \"ZCHAPTERGOAL_ZCHAPTER_INDEX\" ON \"ZCHAPTERGOAL\" (\"ZCHAPTER\")");
		db.execSQL("CREATE INDEX \"ZCOURSE_ZID_INDEX\" ON \"ZCOURSE\" (\"ZID\")");
		db.execSQL("CREATE INDEX \"ZCOURSE_ZTARGETDIALECT_INDEX\" ON \"ZCOURSE\" (\"ZTARGETDIALECT\")");
		db.execSQL("CREATE INDEX \"ZDIALECT_ZID_INDEX\" ON \"ZDIALECT\" (\"ZID\")");
		db.execSQL("CREATE INDEX \"ZREGION_ZNAME_INDEX\" ON \"ZREGION\" (\"ZNAME\")");
		db.execSQL("CREATE INDEX \"ZUNIT_ZID_INDEX\" ON \"ZUNIT\" (\"ZID\")");
		db.execSQL("CREATE INDEX \"ZUNIT_ZNUMBER_INDEX\" ON \"ZUNIT\" (\"ZNUMBER\")");
		db.execSQL("CREATE INDEX \"ZUNIT_ZCOURSE_INDEX\" ON \"ZUNIT\" (\"ZCOURSE\")");
		db.execSQL("CREATE INDEX \"ZUSER_ZEMAIL_INDEX\" ON \"ZUSER\" (\"ZEMAIL\")");
		db.execSQL("CREATE INDEX \"ZUSER_ZLIBRARY_INDEX\" ON \"ZUSER\" (\"ZLIBRARY\")");
		db.execSQL("CREATE INDEX \"ZUSER_ZAPITOKEN_INDEX\" ON \"ZUSER\" (\"ZAPITOKEN\")");
		db.execSQL("CREATE INDEX \"ZUSER_ZUUID_INDEX\" ON \"ZUSER\" (\"ZUUID\")");
	}

	/**
	 * Handles only exact jumps to version 5 from versions 1 to 4; any other old/new pair matches
	 * no branch and runs no statements.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Brings a version-1 file up to the full current schema: new ZCOURSE and ZUSER columns, a
		// rebuilt ZDIALECT, the two tables added later, and two indexes.
		if (oldVersion == 1 && newVersion == 5) {
		    db.execSQL("ALTER TABLE \"ZCOURSE\" ADD COLUMN \"ZTAGNAMES\" VARCHAR");
		    db.execSQL("ALTER TABLE \"ZCOURSE\" ADD COLUMN \"ZIMAGEPATH\" VARCHAR;");
		    db.execSQL("ALTER TABLE \"ZCOURSE\" ADD COLUMN \"ZXMLPATH\" VARCHAR");
		    db.execSQL("ALTER TABLE \"ZCOURSE\" ADD COLUMN \"ZICONNAME\" VARCHAR");
		    
		    // Dropping and recreating ZDIALECT discards every stored dialect row, so dialects must
		    // be committed again after this upgrade.
		    db.execSQL("DROP TABLE \"ZDIALECT\";");
		    db.execSQL("CREATE TABLE \"ZDIALECT\" (\"_id\" INTEGER PRIMARY KEY,\"ZID\" INTEGER,\"ZHASUPDATES\" INTEGER,\"ZSERVERLASTUPDATEDAT\" TIMESTAMP,\"ZLASTUPDATEDAT\" TIMESTAMP,\"ZSPEAKERS\" VARCHAR,\"ZNAME\" VARCHAR,\"ZSPOKENIN\" VARCHAR,\"ZICONNAME\" VARCHAR, \"ZHEADERNAME\" VARCHAR,\"ZCOLOR\" VARCHAR)");
		    
		    db.execSQL("ALTER TABLE \"ZUSER\" ADD COLUMN \"ZTRIALMODE\" INTEGER");
		    db.execSQL("ALTER TABLE \"ZUSER\" ADD COLUMN \"ZAPITOKEN\" VARCHAR");
		    db.execSQL("ALTER TABLE \"ZUSER\" ADD COLUMN \"ZUUID\" TEXT");
		    db.execSQL("ALTER TABLE \"ZUSER\" ADD COLUMN \"ZTYPE\" TEXT");
		    db.execSQL("ALTER TABLE \"ZUSER\" ADD COLUMN \"ZACCOUNT_TYPE\" TEXT");
		    
		    db.execSQL("CREATE TABLE \"ZLASTUPDATED\" (\"_id\" INTEGER PRIMARY KEY,\"ZLASTUPDATEDAT\" TIMESTAMP)");
		    db.execSQL("CREATE TABLE \"ZUNPINNED_COURSES\" (\"COURSE\" INTEGER PRIMARY KEY)");
		    
		    db.execSQL("CREATE INDEX \"ZUSER_ZAPITOKEN_INDEX\" ON \"ZUSER\" (\"ZAPITOKEN\")");
		    db.execSQL("CREATE INDEX \"ZDIALECT_ZID_INDEX\" ON \"ZDIALECT\" (\"ZID\")");
		}
		else if (oldVersion == 2 && newVersion == 5) {
			db.execSQL("ALTER TABLE \"ZUSER\" ADD COLUMN \"ZUUID\" TEXT");
			db.execSQL("ALTER TABLE \"ZUSER\" ADD COLUMN \"ZTYPE\" TEXT");
			db.execSQL("ALTER TABLE \"ZUSER\" ADD COLUMN \"ZACCOUNT_TYPE\" TEXT");
		    db.execSQL("CREATE TABLE \"ZUNPINNED_COURSES\" (\"COURSE\" INTEGER PRIMARY KEY)");
		}
		else if (oldVersion == 3 && newVersion == 5) {
			db.execSQL("ALTER TABLE \"ZUSER\" ADD COLUMN \"ZTYPE\" TEXT");
			db.execSQL("ALTER TABLE \"ZUSER\" ADD COLUMN \"ZACCOUNT_TYPE\" TEXT");
		    db.execSQL("CREATE TABLE \"ZUNPINNED_COURSES\" (\"COURSE\" INTEGER PRIMARY KEY)");
		}
		else if (oldVersion == 4 && newVersion == 5) {
			db.execSQL("ALTER TABLE \"ZUSER\" ADD COLUMN \"ZTYPE\" TEXT");
			db.execSQL("ALTER TABLE \"ZUSER\" ADD COLUMN \"ZACCOUNT_TYPE\" TEXT");
		}
	}

	/**
	 * Does nothing when a handle is already open. A closed but non-null handle is reopened from
	 * the path without extracting again, and only a null handle triggers extraction first.
	 */
	public void createOrOpenDatabase() {
		// Make sure we've attempted to read or create the database
		if (mDatabase == null || !mDatabase.isOpen()) {

			// getReadableDatabase lets the helper run onCreate/onUpgrade. initDatabase then copies
			// the bundled file over the path, and setVersion marks that file as current so the
			// version check below accepts it.
			if (mDatabase == null) {
				// this attempts to load the database
				mDatabase = this.getReadableDatabase();
				
				// extracts the bundled database and opens it
				mDatabase = this.initDatabase();

				// We change the version after loading to ensure no issues with
				// opening and keeping a bad database.
				mDatabase.setVersion(DATABASE_VERSION);
			}

			// Reopens the file at databasePath for read-write. If its version is below
			// DATABASE_VERSION, or opening throws SQLException, mDatabase ends up null and later
			// calls that use it will fail.
			try {
				// Retrieve the database from memory
				mDatabase = SQLiteDatabase.openDatabase(databasePath, null,
						SQLiteDatabase.OPEN_READWRITE);
				
				// if the database is old, ie version is less than current, drop the reference
				if (mDatabase.getVersion() < DATABASE_VERSION) {
					
					mDatabase = null;
				}
			} catch (SQLException e) {
				mDatabase = null;
			}
		}
	}

	/**
	 * Any IOException from the asset, folder or copy steps is swallowed, and the method then opens
	 * whatever file already exists at databasePath, with flags 0, the read-write open mode.
	 */
	protected SQLiteDatabase initDatabase() {
		try {
			
			// gets an inputStream of the database from the zip file in assets
			InputStream zipInStream = context.getAssets().open("databases/appdata.zip");
			
			// creates the folder for the database to sit in
			File f = new File(this.databasePath + "/");
			// mkdir is only attempted when nothing exists at databasePath, and its result is not
			// checked.
			if (!f.exists()) {
				f.mkdir();
			}
			
			// unzips the database file and reads it in with the inputstream
			ZipInputStream zinstream = getFileFromZip(zipInStream);
			
			// takes the zip file and extracts it into the folder
			writeExtractedFileToDisk(zinstream, new FileOutputStream(
					this.databasePath + "/appdata"));
		} catch (IOException e) {
			// extraction failed, open whatever is already at the path
		}

		// open the database pointing to the database path
		return SQLiteDatabase.openDatabase(this.databasePath, null, 0);
	}
	

	/**
	 * Takes the zipfile, extracts and writes to the disk
	 */
	private void writeExtractedFileToDisk(ZipInputStream zin, OutputStream outs)throws IOException {
	    // Copies the current zip entry in 1024-byte chunks; ZipInputStream.read returns -1 at the
	    // end of the entry, which ends the loop, so only the first entry is written.
	    byte[] buffer = new byte[1024];
	    int length;
	
	    while((length = zin.read(buffer))>0){				
	       outs.write(buffer, 0, length);
	   }
	
	   // Closes both the output file and the zip stream, so the caller must not reuse either one
	   // afterwards.
	   outs.flush();
	   outs.close();
	   zin.close();
	}

	/**
	 * Takes a zipfile and positions it at its first entry
	 */
	private ZipInputStream getFileFromZip(InputStream zipFileStream) throws FileNotFoundException, IOException {
	    ZipInputStream zis = new ZipInputStream(zipFileStream);
	    // getNextEntry positions the stream at the first entry, so later reads return that entry's
	    // uncompressed bytes. A zip with no entries yields null instead of a stream.
	    ZipEntry ze = zis.getNextEntry();
	
	    if(ze!=null){
	    	Log.w(TAG, "extracting file: '"+ze.getName()+"'...");
	    }else {
	    	//may be that zipfile is not correct, or unzipping did not reset
	    	zis=null;
	    }
	    return zis;
	}

	/**
	 * Closes the helper's own handle first, then the separately opened mDatabase, which
	 * super.close does not track.
	 */
	@Override
	public synchronized void close() {
		super.close();
		if (mDatabase != null && mDatabase.isOpen()) {
			mDatabase.close();
		}
	}

	/**
	 * Returns true only when the whole transaction, including the nested library, course and
	 * dialect commits, was marked successful. Any exception is printed, leaves success false and
	 * rolls everything back.
	 */
	public boolean commitUser(User user) {
		Log.d(TAG, "commitUser() called..");
		boolean success = false;
		int userDbId = -1;
		
		mDatabase.beginTransaction();
		try {
			// Update user info
			ContentValues cv = new ContentValues();
			cv.put("ZUUID", user.getUuid());
			String [] args = {user.getUuid()};
			// Users are matched by UUID; column 0 is the row _id and column 1 the user's library
			// row id.
			Cursor cursor = mDatabase.query("ZUSER", new String [] {"_id", "ZLIBRARY"}, "ZUUID=?", args, null, null, null);
			boolean userExists = cursor.moveToFirst();
			if (userExists) {
				// Copying the stored library row id into the user's library makes
				// commitOrUpdateLibrary take its update branch instead of inserting a duplicate
				// library row.
				userDbId = cursor.getInt(0);
				
				// Set library id to existing if user exists, to not create new library rows
				user.getLibrary().set_id(cursor.getLong(1));
			}

			cursor.close();
			
			// Save or update library for user
			long libraryId = commitOrUpdateLibrary(user.getLibrary());
			
			// New users get every field, with trial mode stored as 1 or 0 and the library id just
			// returned. ZACCOUNT_TYPE, ZTYPE and ZUUID are only set when the model supplies them.
			if (!userExists) {
				// Create the user
				int trialInt = user.getIsFreeTrialUser() ? 1 : 0;
				user.getLibrary().set_id(libraryId);
				cv.put("ZLIBRARY", user.getLibrary().get_id());
				cv.put("ZTRIALMODE", trialInt);
				cv.put("ZEMAIL", user.email);
				cv.put("ZAPITOKEN", user.getApiToken());
				if (user.getAccount() != null) {
					cv.put("ZACCOUNT_TYPE", user.getAccount().getAccountType());
				}
				if (user.getType() != null) {
					cv.put("ZTYPE", user.getType());
				}
				if (user.getUuid() != null) {
					cv.put("ZUUID", user.getUuid());
				}
				// insertOrThrow raises SQLException on failure, which the catch below turns into a
				// false result and a rollback.
				mDatabase.insertOrThrow("ZUSER", null, cv);
			} else {
				// Existing users keep their stored ZEMAIL and ZLIBRARY; only the trial flag, API
				// token and the optional account type, type and UUID are rewritten.
				int trialInt = user.getIsFreeTrialUser() ? 1 : 0;
				cv.put("ZTRIALMODE", trialInt);
				cv.put("ZAPITOKEN", user.getApiToken());
				if (user.getAccount() != null) {
					cv.put("ZACCOUNT_TYPE", user.getAccount().getAccountType());
				}
				if (user.getType() != null) {
					cv.put("ZTYPE", user.getType());
				}
				if (user.getUuid() != null) {
					cv.put("ZUUID", user.getUuid());
				}
				String [] userArgs = {String.valueOf(userDbId)};
				mDatabase.update("ZUSER", cv, "_id=?", userArgs);
			}
			mDatabase.setTransactionSuccessful();
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			Log.d(TAG, "commitUser() FINALLY called..");
			mDatabase.endTransaction();
		}
		
		return success;
	}
	
	/**
	 * Every ZUSER row whose API token equals the user's token gets the user's UUID; no matching
	 * row means nothing changes. Failures are printed and not reported to the caller.
	 */
	public void updateUuidForUser(User user) {
		
		mDatabase.beginTransaction();
		try {
			// Update user info
			ContentValues cv = new ContentValues();
			cv.put("ZUUID", user.getUuid());
			String [] args = {user.getApiToken()};
			mDatabase.update("ZUSER", cv, "ZAPITOKEN=?", args);
			mDatabase.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			mDatabase.endTransaction();
		}
	}

	/**
	 * A non-negative model _id means an existing row to update, and a negative one means insert
	 * and record the new row id on the model. The id returned is the one the join rows are written
	 * against.
	 */
	public long commitOrUpdateLibrary(Library library) {
		Log.d(TAG, "commitOrUpdateLibrary() called..");
		long libraryId = library.get_id();
		
		mDatabase.beginTransaction();
		try {
			ContentValues cv = new ContentValues();
			cv.put("ZID", library.getLibraryId());
			cv.put("ZDETAIL", library.getDetail());
			cv.put("ZNAME", library.getName());
			// With no logo, ZLOGO is left out of the values, so an update keeps the stored logo
			// and an insert leaves it empty.
			if (library.getLogo() != null) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				// PNG is lossless, so the quality argument 0 is ignored and the full image is
				// stored.
				library.getLogo().compress(Bitmap.CompressFormat.PNG, 0, bos);
				cv.put("ZLOGO", bos.toByteArray());
			}
			
			if (libraryId >= 0) {
				String [] args = {String.valueOf(libraryId)};
				mDatabase.update("ZLIBRARY", cv, "_id=?", args);
			} else {
				library.set_id(mDatabase.insertOrThrow("ZLIBRARY", null, cv));
				libraryId = library.get_id();
			}
			
			// The row ids returned for the courses are then linked to this library through the
			// join table.
			ArrayList<Long> courseIds = commitCourses(library.getCourses());

			commitLibraryCoursesJoin(libraryId, courseIds);
			
			commitDialects(library.getDialects());
			
			// This runs only after the courses, join rows and dialects all finished; nested
			// transactions commit together with the outermost one, so an exception anywhere rolls
			// back all of them.
			mDatabase.setTransactionSuccessful();
		} finally {
			Log.d(TAG, "commitOrUpdateLibrary() FINALLY called..");
			mDatabase.endTransaction();
		}
		
		return libraryId;
	}

	/**
	 * Returns each course's row id in the map's iteration order; an empty map yields an empty list
	 * and no join rows.
	 */
	private ArrayList<Long> commitCourses(HashMap<Integer, Course> courses) {
		Log.d(TAG, "commitCourses() called..");
		ArrayList<Long> courseIds = new ArrayList<Long>();

		mDatabase.beginTransaction();
		try {
			for (Course course : courses.values()) {
				courseIds.add(commitCourse(course));
			}
			
			mDatabase.setTransactionSuccessful();
		} finally {
			Log.d(TAG, "commitCourses() FINALLY called..");
			mDatabase.endTransaction();
		}
		
		return courseIds;
	}

	/**
	 * Follows the same _id rule as libraries. insert, unlike insertOrThrow, returns -1 on failure,
	 * and that value is stored on the course and returned.
	 */
	public long commitCourse(Course course) {
		ContentValues cv = new ContentValues();
		// Timestamps of zero or below are left out of the update, so the stored values stay
		// unchanged.
		if (course.getServerLastUpdatedAt() > 0) {
			cv.put("ZSERVERLASTUPDATEDAT", course.getServerLastUpdatedAt());
		}
		if (course.getLastUpdatedAt() > 0) {
			cv.put("ZLASTUPDATEDAT", course.getLastUpdatedAt());
		}
		cv.put("ZNAME", course.getName());
		cv.put("ZID", course.getCourseId());
		cv.put("ZUNITLIMIT", course.getUnitLimit());
		cv.put("ZTARGETDIALECT", course.getTargetDialectId());
		cv.put("ZSOURCELANGUAGE", course.getSourceLanguage());
		// Tag names are stored as one comma-joined string, so ["a","b"] becomes "a,b".
		if (course.getTagNames() != null) {
			cv.put("ZTAGNAMES", TextUtils.join(",", course.getTagNames()));
		}
		if (course.getImagePath() != null) {
			cv.put("ZIMAGEPATH", course.getImagePath());
		}
		if (course.getXmlPath() != null) {
			cv.put("ZXMLPATH", course.getXmlPath());
		}
		if (course.getIconName() != null) {
			cv.put("ZICONNAME", course.getIconName());
		}
		
		if (course.get_id() >= 0) {
			String [] args = {String.valueOf(course.get_id())};
			mDatabase.update("ZCOURSE", cv, "_id=?", args);
		} else {
			course.set_id(mDatabase.insert("ZCOURSE", null, cv));
		}
		
		// Units are written only for a non-empty list. Their ZCOURSE value comes from each unit's
		// own course id, not from the course row just saved.
		if (course.getUnits() != null && course.getUnits().size() > 0) {
			commitUnits(course.getUnits());
		}
		
		return course.get_id();
	}

	/**
	 * Nests inside the caller's transaction, so a failure in any unit or its chapters rolls back
	 * the whole commit.
	 */
	private void commitUnits(ArrayList<Unit> units) {
		
		mDatabase.beginTransaction();
		try {
			for (Unit unit : units) {
				commitUnit(unit);
			}
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
	}
	
	private void commitUnit(Unit unit) {
		ContentValues cv = new ContentValues();
		cv.put("ZID", unit.getUnitId());
		cv.put("ZTARGETNAME", unit.getTargetName());
		cv.put("ZSOURCENAME", unit.getSourceName());
		cv.put("ZHASREVIEW", unit.hasReview());
		cv.put("ZNUMBER", unit.getNumber());
		cv.put("ZCOURSE", unit.getCourseId());
		
		if (unit.getId() >= 0) {
			String [] args = {String.valueOf(unit.getId())};
			mDatabase.update("ZUNIT", cv, "_id=?", args);
		} else {
			// The new row id is stored on the unit before its chapters are written, so
			// commitChapters links them to this row.
			unit.setId(mDatabase.insert("ZUNIT", null, cv));
		}
		
		if (unit.getChapters() != null && unit.getChapters().size() > 0) {
			commitChapters(unit.getChapters(), unit.getId());
		}
	}

	/**
	 * Sets each chapter's unitId to the unit's row id before saving, so the ZUNIT column always
	 * points at the row just written.
	 */
	private void commitChapters(List<Chapter> chapters, long unitId) {
		
		mDatabase.beginTransaction();
		try {
			for (Chapter chapter : chapters) {
				chapter.unitId = unitId;
				commitChapter(chapter);
			}
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
	}

	private void commitChapter(Chapter chapter) {
		ContentValues cv = new ContentValues();
		cv.put("ZUNIT", chapter.unitId);
		cv.put("ZTARGETNAME", chapter.targetName);
		cv.put("ZSOURCENAME", chapter.sourceName);
		cv.put("ZHASREVIEW", chapter.hasReview());
		cv.put("ZID", chapter.getChapterId());
		cv.put("ZLESSONSTART", chapter.getLessonStart());
		cv.put("ZLESSONCOUNT", chapter.lessonCount);
		cv.put("ZNUMBER", chapter.number);
		
		// Same rule as the other models: _id of 0 or more updates that row, a negative _id inserts
		// and keeps the new id for the goals below.
		if (chapter.get_id() >= 0) {
			String [] args = {String.valueOf(chapter.get_id())};
			mDatabase.update("ZCHAPTER", cv, "_id=?", args);
		} else {
			chapter.set_id(mDatabase.insert("ZCHAPTER", null, cv));
		}
		
		if (chapter.goals != null && chapter.goals.size() > 0) {
			commitChapterGoals(chapter.goals, chapter.get_id());
		}
	}

	/**
	 * Each goal receives the chapter's row id before saving, so ZCHAPTER links it to the chapter
	 * just written.
	 */
	private void commitChapterGoals(ArrayList<ChapterGoal> ChapterGoals, long chapterId) {
		mDatabase.beginTransaction();
		try {
			for (ChapterGoal goal : ChapterGoals) {
				goal.setChapterId(chapterId);
				commitChapterGoal(goal);
			}
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
	}

	/**
	 * Updates the row when the goal's _id is 0 or more, otherwise inserts it and stores the new id
	 * on the goal.
	 */
	private void commitChapterGoal(ChapterGoal goal) {
		ContentValues cv = new ContentValues();
		cv.put("ZCHAPTER", goal.getChapterId());
		cv.put("ZTYPE", goal.type);
		cv.put("ZTEXT", goal.text);
		
		if (goal.get_id() >= 0) {
			String [] args = {String.valueOf(goal.get_id())};
			mDatabase.update("ZCHAPTERGOAL", cv, "_id=?", args);
		} else {
			goal.set_id(mDatabase.insert("ZCHAPTERGOAL", null, cv));
		}
	}

	/**
	 * Links are only ever added here, never removed, so a course dropped from a library keeps its
	 * old join row.
	 */
	private void commitLibraryCoursesJoin(long libraryId, ArrayList<Long> courseIds) {
		Log.d(TAG, "commitLibraryCoursesJoin() called..");
		try {
			mDatabase.beginTransaction();
			
			// Query for the current joins between courses and libraries
			Cursor cursor = mDatabase.query(
					"Z_3LIBRARIES", 
					new String [] {"Z_3COURSES"}, 
					"Z_5LIBRARIES=?", 
					new String [] {String.valueOf(libraryId)}, 
					null, null, null);
			
			// On an empty result moveToFirst leaves the cursor after the last row, so the loop
			// body never runs.
			cursor.moveToFirst();
			
			// Remove pre-existing courses, so we don't duplicate
			while (!cursor.isAfterLast()) {
				// Long.valueOf forces the remove(Object) overload; passing a primitive would call
				// remove(int index). For example, with stored links {4, 7} and courseIds [4, 9],
				// only 9 is left to insert.
				courseIds.remove(Long.valueOf(cursor.getLong(0)));
				cursor.moveToNext();
			}
			
			cursor.close();
			
			// Add to new join table, courses for this library
			for (Long id : courseIds) {
				// courseIds is the caller's list, already trimmed above, so only new links are
				// inserted.
				ContentValues cv = new ContentValues();
				cv.put("Z_5LIBRARIES", libraryId);
				cv.put("Z_3COURSES", id);
				mDatabase.insert("Z_3LIBRARIES", null, cv);
			}
			
			mDatabase.setTransactionSuccessful();
		} finally {
			Log.d(TAG, "commitLibraryCoursesJoin() FINALLY called..");
			mDatabase.endTransaction();
		}
	}

	/**
	 * Dialects use the same pattern as courses: positive timestamps only, optional icon, header
	 * and colour, and update-or-insert by the model's id.
	 */
	private void commitDialects(HashMap<Integer, Dialect> dialects) {
		mDatabase.beginTransaction();
		try {
			for (Dialect dialect : dialects.values()) {
				ContentValues cv = new ContentValues();
				if (dialect.getServerLastUpdatedAt() > 0) {
					cv.put("ZSERVERLASTUPDATEDAT", dialect.getServerLastUpdatedAt());
				}
				if (dialect.getLastUpdatedAt() > 0) {
					cv.put("ZLASTUPDATEDAT", dialect.getLastUpdatedAt());
				}
				cv.put("ZNAME", dialect.getName());
				cv.put("ZID", dialect.getDialectId());
				cv.put("ZSPEAKERS", dialect.getSpeakers());
				cv.put("ZSPOKENIN", dialect.getSpokenIn());
				if (dialect.getIconName() != null) {
					cv.put("ZICONNAME", dialect.getIconName());
				}
				if (dialect.getHeaderName() != null) {
					cv.put("ZHEADERNAME", dialect.getHeaderName());
				}
				if (dialect.getColor() != null) {
					cv.put("ZCOLOR", dialect.getColor());
				}
				
				if (dialect.getId() >= 0) {
					String [] args = {String.valueOf(dialect.getId())};
					mDatabase.update("ZDIALECT", cv, "_id=?", args);
				} else {
					dialect.setId(mDatabase.insert("ZDIALECT", null, cv));
				}
			}
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
	}
	
	/**
	 * Removes the course's row from the unpinned table; a course with no row there is already
	 * pinned and nothing changes.
	 */
	public void pinCourse(int courseId) {
		mDatabase.beginTransaction();
		
		try {
			String [] args = {String.valueOf(courseId)};
			mDatabase.delete("ZUNPINNED_COURSES", "COURSE=?", args);
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
	}
	
	/**
	 * COURSE is the primary key, so unpinning an already unpinned course fails the insert, which
	 * insert reports by returning -1, leaving a single row.
	 */
	public void unpinCourse(int courseId) {
		mDatabase.beginTransaction();
		
		try {
			String [] args = {String.valueOf(courseId)};
			
			ContentValues cv = new ContentValues();
			cv.put("COURSE", courseId);
			mDatabase.insert("ZUNPINNED_COURSES", null, cv);
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
	}
	
	/**
	 * Loads every course row, without units, into a map built by Course.coursesFromCursor.
	 */
	public HashMap<Integer, Course> getAllCourses() {
		Cursor cursor = mDatabase.query("ZCOURSE", DBConstants.TABLE_COURSE_COLUMNS, null, null, null, null, null);
		HashMap<Integer, Course> courses = Course.coursesFromCursor(cursor);
		cursor.close();
		return courses;
	}
	
	/**
	 * Loads every dialect row regardless of library, parsed by Dialect.dialectsFromCursor.
	 */
	public HashMap<Integer, Dialect> getAllDialects() {
		Cursor cursor = mDatabase.query("ZDIALECT", DBConstants.TABLE_DIALECT_COLUMNS, null, null, null, null, null);
		HashMap<Integer, Dialect> dialects = Dialect.dialectsFromCursor(cursor);
		cursor.close();
		return dialects;
	}
	
	/**
	 * Returns the course ids from the first column; an empty table gives an empty set.
	 */
	public Set<Integer> getUnpinnedCourses() {
		Cursor cursor = mDatabase.query(
				"ZUNPINNED_COURSES", 
				DBConstants.TABLE_UNPINNED_COURSES_COLUMNS, 
				null, null, null, null, null);
		
		Set<Integer> unpinnedCourses = new HashSet<Integer>();
		
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			unpinnedCourses.add(cursor.getInt(0));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return unpinnedCourses;
	}

	/**
	 * Returns null when no row has this UUID. Otherwise it rebuilds the user, including the full
	 * library tree through getLibrary.
	 */
	public User getUser(String uuid) {
		Log.d(TAG, "getUser() called..");
		Cursor cursor = mDatabase.query(
				"ZUSER", 
				DBConstants.TABLE_USER_COLUMNS, 
				"ZUUID=?", 
				new String [] {uuid}, 
				null, null, null);
		
		User user = new User();
		user.setUuid(uuid);
		if (cursor.moveToFirst()) {
			// Move one index over because of _id
			int libraryId = cursor.getInt(1);
			// Loading the library also loads its courses, units, chapters, goals and dialects, so
			// this one call can run many queries.
			user.setLibrary(getLibrary(libraryId));
			user.email = cursor.getString(2);
			int trialInt = cursor.getInt(3);
			user.setApiToken(cursor.getString(4));
			// Only a stored 1 counts as a trial user; 0, null (read as 0) or any other value gives
			// false.
			user.setIsFreeTrialUser(trialInt == 1);
			user.setUuid(cursor.getString(5));
			user.setType(cursor.getString(6));
			// An Account is always attached, even when the stored account type is null.
			Account account = new Account();
			account.setAccountType(cursor.getString(7));
			user.setAccount(account);
		} else {
			user = null;
		}
		cursor.close();

		
		return user;
	}
	
	/**
	 * Returns null when no library row has this _id. The cursor is closed on both branches before
	 * the nested reads run.
	 */
	public Library getLibrary(long id) {
		Log.d(TAG, "getLibrary() called..");
		String [] args = {String.valueOf(id)};
		Cursor cursor = mDatabase.query("ZLIBRARY", DBConstants.TABLE_LIBRARY_COLUMNS, "_id=?", args, null, null, null);
		Library library = null;
		if (cursor.moveToFirst()) {
			library = new Library(context);
			library.set_id(cursor.getLong(0));
			library.setName(cursor.getString(1));
			library.setLibraryId(cursor.getInt(2));
			// Courses are found through the join table by this library's row id, not by its server
			// ZID.
			library.setCourses(getCourses(id));
			cursor.close();

			// Collect the distinct target dialects of the library's courses
			ArrayList<String> dialectIds = new ArrayList<String>();
			// Collects each distinct target dialect id as a string; courses targeting 3, 3 and 8
			// give ["3", "8"]. getDialects then matches these against ZDIALECT.ZID.
			for (Course course : library.getCourses().values()) {
				String did = String.valueOf(course.getTargetDialectId());
				if (!dialectIds.contains(did)) {
					dialectIds.add(did);
				}
			}
			library.setDialects(getDialects(dialectIds));
		} else {
			cursor.close();
		}
		return library;
	}

	/**
	 * Selects only ZCOURSE columns, listed explicitly, for courses joined to this library row,
	 * then fills in their units.
	 */
	public HashMap<Integer, Course> getCourses(long libraryDBId) {
		Log.d(TAG, "getCourses() called..");
		String courseJoinQuery = "SELECT ZCOURSE._id, ZCOURSE.ZHASUPDATES, ZCOURSE.ZSERVERLASTUPDATEDAT, ZCOURSE.ZLASTUPDATEDAT, ZCOURSE.ZNAME, ZCOURSE.ZID, ZCOURSE.ZUNITLIMIT, ZCOURSE.ZTARGETDIALECT, ZCOURSE.ZSOURCELANGUAGE, ZCOURSE.ZTAGNAMES, ZCOURSE.ZIMAGEPATH, ZCOURSE.ZXMLPATH, ZCOURSE.ZICONNAME FROM ZCOURSE JOIN Z_3LIBRARIES ON Z_3LIBRARIES.Z_3COURSES=ZCOURSE._id WHERE Z_3LIBRARIES.Z_5LIBRARIES="+libraryDBId;
		Cursor cursor = mDatabase.rawQuery(courseJoinQuery, null);
		HashMap<Integer, Course> courses = Course.coursesFromCursor(cursor);
		cursor.close();
		getUnitsForCourses(courses);
		return courses;
	}
	
	/**
	 * Units are matched on ZCOURSE against the course's row _id; each unit list, possibly null, is
	 * set on its course after its chapters are loaded.
	 */
	public void getUnitsForCourses(HashMap<Integer, Course> courses) {
		Log.d(TAG, "getUnitsForCourses() called..");
		
		mDatabase.beginTransaction();
		try {
			for (Course course : courses.values()) {
				Cursor cursor;
				cursor = mDatabase.query("ZUNIT", DBConstants.TABLE_UNIT_COLUMNS, "ZCOURSE=?", new String [] {String.valueOf(course.get_id())}, null, null, null);
				ArrayList<Unit> units = Unit.unitsFromCursor(cursor, course);
				cursor.close();
				
				if (units != null) {
					getChaptersForUnits(units);
				}
				course.setUnits(units);
			}
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
	}

	/**
	 * For each unit, loads chapters whose ZUNIT equals the unit's row id, then their goals, before
	 * setting them on the unit.
	 */
	public void getChaptersForUnits(ArrayList<Unit> units) {
		mDatabase.beginTransaction();
		try {
			for (Unit unit : units) {
				Cursor cursor;
				cursor = mDatabase.query("ZCHAPTER", DBConstants.TABLE_CHAPTER_COLUMNS, "ZUNIT=?", new String [] {String.valueOf(unit.getId())}, null, null, null);
				ArrayList<Chapter> chapters = Chapter.chaptersFromCursor(cursor, unit);
				cursor.close();
				
				getChapterGoalsForChapters(chapters);
				unit.setChapters(chapters);
			}
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
	}

	/**
	 * Replaces each chapter's goals with those whose ZCHAPTER matches its row id.
	 */
	public void getChapterGoalsForChapters(ArrayList<Chapter> chapters) {
		mDatabase.beginTransaction();
		try {
			for (Chapter chapter : chapters) {
				Cursor cursor;
				cursor = mDatabase.query("ZCHAPTERGOAL", DBConstants.TABLE_CHAPTERGOAL_COLUMNS, "ZCHAPTER=?", new String [] {String.valueOf(chapter.get_id())}, null, null, null);
				ArrayList<ChapterGoal> goals = ChapterGoal.goalsFromCursor(cursor);
				cursor.close();
				
				chapter.goals = goals;
			}
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
	}

	/**
	 * Builds one IN query with a placeholder per id, so two ids give "... WHERE ZID IN (?,?)"
	 * bound to those two strings.
	 */
	public HashMap<Integer, Dialect> getDialects(List<String> dialectIds) {
		
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT ");
		// Joins the dialect column names with commas and no trailing comma, keeping the same order
		// as the column list used by getAllDialects.
		for (int i = 0; i < DBConstants.TABLE_DIALECT_COLUMNS.length; i++) {
			sb.append(DBConstants.TABLE_DIALECT_COLUMNS[i]);
			if (i < DBConstants.TABLE_DIALECT_COLUMNS.length-1) {
				sb.append(",");
			}	
		}
		sb.append(" FROM ")
		.append("ZDIALECT")
		.append(" WHERE ")
		.append("ZID")
		.append(" IN (");
		
		// one bound placeholder per dialect id
		Iterator<String> iter = dialectIds.iterator();
		// next() is called only to advance; the values are bound separately through the args array
		// below.
		while (iter.hasNext()) {
			  iter.next();
			  sb.append("?");
			  if (iter.hasNext()) {
			    sb.append(",");
			  }
		}
		sb.append(")");
		
		Cursor cursor = mDatabase.rawQuery(sb.toString(), dialectIds.toArray(new String[0]));
		
		HashMap<Integer, Dialect> dialects = Dialect.dialectsFromCursor(cursor);
		
		cursor.close();
		return dialects;
	}

	/**
	 * Deletes only the unit row; its chapters and goals remain in their tables.
	 */
	public void deleteUnit(Unit u) {
		mDatabase.delete("ZUNIT", "_id=?", new String [] {String.valueOf(u.getId())});
	}

	/**
	 * Reopens the handle first if it is null or closed, then deletes only the chapter row, leaving
	 * its goals.
	 */
	public void deleteChapter(Chapter c) {
		createOrOpenDatabase();
		mDatabase.delete("ZCHAPTER", "_id=?", new String []{String.valueOf(c.get_id())});
	}

	/**
	 * Reads only the first row. With an empty table it returns a fresh LastUpdated whose fields
	 * keep their defaults.
	 */
	public LastUpdated getLastUpdated() {
		LastUpdated lastUpdated = new LastUpdated();
		Cursor cursor = mDatabase.query("ZLASTUPDATED", DBConstants.TABLE_LASTUPDATED_COLUMNS, null, null, null, null, null);
		if (cursor.moveToFirst()) {
			lastUpdated.set_id(cursor.getLong(0));
			lastUpdated.setLastUpdated(cursor.getLong(1));
		}
		cursor.close();
		return lastUpdated;
	}

	/**
	 * A non-negative _id updates that row; a negative one inserts a new row and stores its id, so
	 * later calls update instead of adding rows.
	 */
	public void commitLastUpdated(LastUpdated lastUpdated) {
		mDatabase.beginTransaction();
		try {
			ContentValues cv = new ContentValues();
	
			cv.put("ZLASTUPDATEDAT", lastUpdated.getLastUpdated());
			
			if (lastUpdated.get_id() >= 0) {
				String [] args = {String.valueOf(lastUpdated.get_id())};
				mDatabase.update("ZLASTUPDATED", cv, "_id=?", args);
			} else {
				lastUpdated.set_id(mDatabase.insert("ZLASTUPDATED", null, cv));
			}
			mDatabase.setTransactionSuccessful();
		} finally {
			mDatabase.endTransaction();
		}
	}
}
