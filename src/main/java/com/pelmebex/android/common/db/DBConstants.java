/*
 * Holds the SQLite schema as string constants: table and column names grouped in nested
 * interfaces, projection arrays listing the columns a query returns, CREATE TABLE and CREATE INDEX
 * statements, one DROP, and ALTER TABLE statements that add newer columns to the course and user
 * tables. Most SQL strings are built by joining the name constants, so one constant feeds the
 * create statement, the projection and any upgrade for its column. The index statements instead
 * spell their names out as literals. None of the statements uses IF NOT EXISTS, so each create is
 * for a database that lacks that object, and each upgrade is for a table built before its column
 * existed.
 */
package com.pelmebex.android.common.db;

public final class DBConstants {

    /**
     * Private, and the class is final, so no instance or subclass can be made and only the static
     * constants are used.
     */
    private DBConstants() {
        
    }
    
    /** BEGIN LibrariesColumns **/  
    
    interface LibrariesColumn {
        /**
         * A column of the link table named by Table.LIBRARIES; that table name is a different
         * string from this column name, so each constant only works in its own role.
         */
        String LIBRARIES = "Z_5LIBRARIES";
        /**
         * With LIBRARIES this forms the composite primary key in CREATE_TABLE_LIBRARIES, so a
         * given pair of values is stored once and a second insert of the same pair breaks the key
         * constraint.
         */
        String COURSES = "Z_3COURSES";
    }
    
    /** END LibrariesColumns **/
    
    /** BEGIN TableRegionsColumns **/  
    
    interface TableRegionsColumn {
        /**
         * Like the libraries link table, DIALECTS and REGIONS make up a composite primary key in
         * CREATE_TABLE_REGIONS, so each pair appears at most once.
         */
        String DIALECTS = "Z_4DIALECTS";
        String REGIONS = "Z_6REGIONS";
    }
    
    /** END TableRegionsColumns **/
    
    /** BEGIN TableChapterColumns **/  
    
    interface ChapterColumn {
        /**
         * Every interface that declares ID uses this same "_id" string, so in a query joining two
         * of these tables the bare name is ambiguous and needs a table prefix.
         */
        String ID = "_id";
        
        /**
         * Same string as Table.UNIT, but here it names an INTEGER column of the chapter table, and
         * CREATE_INDEX_CHAPTER_C_UNIT indexes it.
         */
        String UNIT = "ZUNIT";
        String TARGET_NAME = "ZTARGETNAME";
        String SOURCE_NAME = "ZSOURCENAME";
        String HAS_REVIEW = "ZHASREVIEW";
        /**
         * "ZID" is reused as COURSE_ID, DIALECT_ID, LIBRARY_ID and UNIT_ID in other tables;
         * chapter, course, dialect and unit each get an index on it, library does not.
         */
        String CHAPTER_ID = "ZID";
        String LESSON_START = "ZLESSONSTART";
        String LESSON_COUNT = "ZLESSONCOUNT";
        /**
         * Indexed by CREATE_INDEX_CHAPTER_C_NUMBER; UnitColumn.UNIT_NUMBER uses the same string in
         * the unit table.
         */
        String NUMBER = "ZNUMBER";
    }
    
    /** END TableChapterColumns **/
    
    /** BEGIN TableChapterGoalColumns **/  

    interface ChapterGoalColumn {
        String ID = "_id";
        
        /**
         * VARCHAR in the goal table, while UserColumn.TYPE, the same string, is TEXT in the user
         * table; SQLite gives both text affinity.
         */
        String TYPE = "ZTYPE";
        String TEXT = "ZTEXT";
        /**
         * An INTEGER column in the goal table and indexed by CREATE_INDEX_CHAPTERGOAL_C_CHAPTER;
         * the string equals Table.CHAPTER.
         */
        String CHAPTER = "ZCHAPTER";
    }
    
    /** END TableChapterGoalColumns **/

    /** BEGIN TableCourseColumns **/

    interface CourseColumn {
        String ID = "_id";

        String HAS_UPDATES = "ZHASUPDATES";
        /**
         * This and LAST_UPDATED_AT are declared TIMESTAMP, which SQLite maps to NUMERIC affinity:
         * a value that reads as a well-formed number is stored as a number, anything else as text.
         */
        String SERVER_LAST_UPDATED_AT = "ZSERVERLASTUPDATEDAT";
        String LAST_UPDATED_AT = "ZLASTUPDATEDAT";
        String NAME = "ZNAME";
        /**
         * Because "ZID" and "_id" also exist in other tables, TABLE_COURSE_COLUMNS_PREFIXED writes
         * each course column as ZCOURSE.<column> so a join can select them without a name clash.
         */
        String COURSE_ID = "ZID";
        String UNIT_LIMIT = "ZUNITLIMIT";
        /**
         * An INTEGER column indexed by CREATE_INDEX_COURSE_C_TARGET_DIALECT, so course rows can be
         * found by this value without a full scan.
         */
        String TARGET_DIALECT = "ZTARGETDIALECT";
        String SOURCE_LANGUAGE = "ZSOURCELANGUAGE";
        /**
         * TAG_NAMES, IMAGE_PATH, XML_PATH and ICONNAME are the four columns that
         * UPGRADE_TABLE_COURSE through UPGRADE_TABLE_COURSE4 add to older course tables.
         */
        String TAG_NAMES = "ZTAGNAMES";
        String IMAGE_PATH = "ZIMAGEPATH";
        String XML_PATH = "ZXMLPATH";
        String ICONNAME = "ZICONNAME";
    }

    /** END TableCourseColumns **/

    /** BEGIN TableDialectColumns **/
    
    interface DialectColumn {
        String ID = "_id";
        
        String HAS_UPDATES = "ZHASUPDATES";
        String SERVER_LAST_UPDATED_AT = "ZSERVERLASTUPDATEDAT";
        String LAST_UPDATED_AT = "ZLASTUPDATEDAT";
        String NAME = "ZNAME";
        /**
         * Indexed by CREATE_INDEX_DIALECT_C_DIALECT_ID; the index is not unique, so repeated
         * values are allowed.
         */
        String DIALECT_ID = "ZID";
        /**
         * Declared VARCHAR in CREATE_TABLE_DIALECT, so values are stored and read as text, not as
         * numbers.
         */
        String SPEAKERS = "ZSPEAKERS";
        String SPOKEN_IN = "ZSPOKENIN";
        /**
         * The same string as HeaderColumn.HEADERNAME, which names the text column of the header
         * table.
         */
        String HEADER_NAME = "ZHEADERNAME";
        String ICONNAME = "ZICONNAME";
        String COLOR = "ZCOLOR";
    }
    
    /** END TableDialectColumns **/
    
    /** BEGIN Unpinned Courses **/
    
    interface UnpinnedCoursesColumn {
        /**
         * The only column of the unpinned-courses table and its INTEGER PRIMARY KEY, which SQLite
         * makes an alias of the rowid; each value can appear once, and inserting an existing one
         * fails unless a conflict policy replaces or ignores it.
         */
        String COURSE = "COURSE";
    }
    
    /** END Unpinned Courses **/
    
    /** BEGIN HeaderColumns **/
    
    interface HeaderColumn {
        String ID = "_id";
        
        String HEADERNAME = "ZHEADERNAME";
    }
    
    /** END HeaderColumns **/
    
    /** BEGIN LibraryColumns **/
    
    interface LibraryColumn {
        String ID = "_id";
        
        String NAME = "ZNAME";
        String LIBRARY_ID = "ZID";
        String DETAIL = "ZDETAIL";
        /**
         * LOGO is the only BLOB column in the schema, so it is read from a cursor as a byte array
         * and not as a string.
         */
        String LOGO = "ZLOGO";
    }
    
    /** END LibraryColumns **/
    
    /** BEGIN RegionColumns **/
    
    interface RegionColumn {
        String ID = "_id";
        
        /**
         * Indexed by CREATE_INDEX_REGION_C_NAME; that index is not unique, so two regions may
         * share a name.
         */
        String NAME = "ZNAME";
    }
    
    /** END RegionColumns **/
    
    /** BEGIN UnitColumns **/
    
    interface UnitColumn {
        String ID = "_id";
        
        String UNIT_ID = "ZID";
        String TARGET_NAME = "ZTARGETNAME";
        String SOURCE_NAME = "ZSOURCENAME";
        /**
         * The constant names differ from ChapterColumn's, but the strings ZHASREVIEW and ZNUMBER
         * are the same in both tables.
         */
        String UNIT_HAS_REVIEW = "ZHASREVIEW";
        String UNIT_NUMBER = "ZNUMBER";
        /**
         * An INTEGER column indexed by CREATE_INDEX_UNIT_C_COURSE.
         */
        String COURSE = "ZCOURSE";
    }
    
    /** END UnitColumns **/
    
    /** BEGIN UserColumns **/
    
    interface UserColumn {
        String ID = "_id";
        
        String LIBRARY = "ZLIBRARY";
        String EMAIL = "ZEMAIL";
        /**
         * The constant is FREE_TRIAL but the column string is ZTRIALMODE; SQL and cursor lookups
         * by name must use the string.
         */
        String FREE_TRIAL = "ZTRIALMODE";
        /**
         * API_TOKEN, UUID, TYPE and ACCOUNT_TYPE, with FREE_TRIAL, are the five columns
         * UPGRADE_TABLE_USER through UPGRADE_TABLE_USER5 add to older user tables.
         */
        String API_TOKEN = "ZAPITOKEN";
        String UUID = "ZUUID";
        String TYPE = "ZTYPE";
        String ACCOUNT_TYPE = "ZACCOUNT_TYPE";
    }
    
    /** END UserColumns **/
    
    /** BEGIN StringArrays **/

    public static final String[] TABLE_CHAPTER_COLUMNS = {
            ChapterColumn.ID,
            ChapterColumn.UNIT,
            ChapterColumn.TARGET_NAME,
            ChapterColumn.SOURCE_NAME,
            ChapterColumn.HAS_REVIEW,
            ChapterColumn.CHAPTER_ID,
            ChapterColumn.LESSON_START,
            ChapterColumn.LESSON_COUNT,
            ChapterColumn.NUMBER
    };

    /**
     * A projection array sets the column order of the cursor a query returns: position in the
     * array is the cursor index, whatever the order in CREATE TABLE; here CHAPTER is index 1, TYPE
     * 2 and TEXT 3.
     */
    public static final String[] TABLE_CHAPTERGOAL_COLUMNS = {
            ChapterGoalColumn.ID,
            ChapterGoalColumn.CHAPTER,
            ChapterGoalColumn.TYPE,
            ChapterGoalColumn.TEXT
    };

    /**
     * With this array COURSE_ID is cursor index 5, while CREATE_TABLE_COURSE puts ZID second, so
     * code that reads by position must follow this list and not the table layout.
     */
    public static final String[] TABLE_COURSE_COLUMNS = {
            CourseColumn.ID,
            CourseColumn.HAS_UPDATES,
            CourseColumn.SERVER_LAST_UPDATED_AT,
            CourseColumn.LAST_UPDATED_AT,
            CourseColumn.NAME,
            CourseColumn.COURSE_ID,
            CourseColumn.UNIT_LIMIT,
            CourseColumn.TARGET_DIALECT,
            CourseColumn.SOURCE_LANGUAGE,
            CourseColumn.TAG_NAMES,
            CourseColumn.IMAGE_PATH,
            CourseColumn.XML_PATH,
            CourseColumn.ICONNAME
    };

    /**
     * ICONNAME comes before HEADER_NAME here, at indexes 8 and 9, the reverse of their order in
     * DialectColumn; moving or inserting an entry shifts every later index by one.
     */
    public static final String[] TABLE_DIALECT_COLUMNS = {
            DialectColumn.ID,
            DialectColumn.HAS_UPDATES,
            DialectColumn.SERVER_LAST_UPDATED_AT,
            DialectColumn.LAST_UPDATED_AT,
            DialectColumn.NAME,
            DialectColumn.DIALECT_ID,
            DialectColumn.SPEAKERS,
            DialectColumn.SPOKEN_IN,
            DialectColumn.ICONNAME,
            DialectColumn.HEADER_NAME,
            DialectColumn.COLOR
    };

    /**
     * A single entry, so the course value is always cursor index 0.
     */
    public static final String[] TABLE_UNPINNED_COURSES_COLUMNS = {
            UnpinnedCoursesColumn.COURSE
    };

    /**
     * A trailing comma after the last element is legal in a Java array initializer and adds no
     * element, so this array has two entries.
     */
    public static final String[] TABLE_HEADER_COLUMNS = {
            HeaderColumn.ID,
            HeaderColumn.HEADERNAME,
    };
    
    /**
     * Five entries; the Z_OPT column in CREATE_TABLE_LIBRARY has no constant and is not selected
     * through this array.
     */
    public static final String[] TABLE_LIBRARY_COLUMNS = {
            LibraryColumn.ID,
            LibraryColumn.NAME,
            LibraryColumn.LIBRARY_ID,
            LibraryColumn.DETAIL,
            LibraryColumn.LOGO,
    };

    /**
     * TARGET_NAME is cursor index 2 here but the last column in CREATE_TABLE_UNIT, so a SELECT *
     * gives different positions than this projection.
     */
    public static final String[] TABLE_UNIT_COLUMNS = {
            UnitColumn.ID,
            UnitColumn.UNIT_ID,
            UnitColumn.TARGET_NAME,
            UnitColumn.SOURCE_NAME,
            UnitColumn.UNIT_HAS_REVIEW,
            UnitColumn.UNIT_NUMBER,
            UnitColumn.COURSE,
    };

    /**
     * Same order as CREATE_TABLE_USER, so the indexes 0 to 7 match the column positions of a
     * freshly created user table.
     */
    public static final String[] TABLE_USER_COLUMNS = {
            UserColumn.ID,
            UserColumn.LIBRARY,
            UserColumn.EMAIL,
            UserColumn.FREE_TRIAL,
            UserColumn.API_TOKEN,
            UserColumn.UUID,
            UserColumn.TYPE,
            UserColumn.ACCOUNT_TYPE
    };

    /**
     * Refers to LastUpdatedColumn, declared further down; Java allows this because the names are
     * qualified by the nested interface and are not forward references to fields of this class.
     */
    public static final String[] TABLE_LASTUPDATED_COLUMNS = {
            LastUpdatedColumn.ID,
            LastUpdatedColumn.LASTUPDATEDAT
    };
    
    /** END StringArrays **/

    /** BEGIN LastUpdatedColumns **/
    
    interface LastUpdatedColumn {
        String ID = "_id";
        
        /**
         * The same string as the course and dialect LAST_UPDATED_AT columns, but stored in its own
         * table, ZLASTUPDATED.
         */
        String LASTUPDATEDAT = "ZLASTUPDATEDAT";
    }

    /** END LastUpdatedColumns **/

    /** BEGIN TableNames **/

    interface Table {
        /**
         * Names the link table whose two columns are in LibrariesColumn.
         */
        String LIBRARIES = "Z_3LIBRARIES";
        /**
         * Names the link table whose two columns are in TableRegionsColumn.
         */
        String REGIONS = "Z_4REGIONS";
        String DIALECT = "ZDIALECT";
        String HEADER = "ZHEADER";
        String COURSE = "ZCOURSE";
        String UNPINNED_COURSES = "ZUNPINNED_COURSES";
        String LIBRARY = "ZLIBRARY";
        String REGION = "ZREGION";
        String UNIT = "ZUNIT";
        String USER = "ZUSER";
        String CHAPTER = "ZCHAPTER";
        String CHAPTERGOAL = "ZCHAPTERGOAL";
        /**
         * Created by CREATE_TABLE_LASTUPDATED and read through TABLE_LASTUPDATED_COLUMNS.
         */
        String LAST_UPDATED = "ZLASTUPDATED";
    }

    /** END TableNames **/

    /** BEGIN CreateTableDialect **/

    public static final String CREATE_TABLE_DIALECT = "CREATE TABLE \"" + Table.DIALECT + "\" ("
            + "\"" + DialectColumn.ID + "\" INTEGER PRIMARY KEY,"
            + "\"" + DialectColumn.DIALECT_ID + "\" INTEGER,"
            + "\"" + DialectColumn.HAS_UPDATES + "\" INTEGER,"
            + "\"" + DialectColumn.SERVER_LAST_UPDATED_AT + "\" TIMESTAMP,"
            + "\"" + DialectColumn.LAST_UPDATED_AT + "\" TIMESTAMP,"
            + "\"" + DialectColumn.SPEAKERS + "\" VARCHAR,"
            + "\"" + DialectColumn.NAME + "\" VARCHAR,"
            + "\"" + DialectColumn.SPOKEN_IN + "\" VARCHAR,"
            + "\"" + DialectColumn.ICONNAME + "\" VARCHAR, "
            + "\"" + DialectColumn.HEADER_NAME + "\" VARCHAR,"
            + "\"" + DialectColumn.COLOR + "\" VARCHAR)";

    /** END CreateTableDialect **/
    
    /** BEGIN CreateTableLibraries **/
    
    public static final String CREATE_TABLE_LIBRARIES = "CREATE TABLE " + Table.LIBRARIES + " ( "
            + LibrariesColumn.COURSES + " INTEGER, "
            + LibrariesColumn.LIBRARIES + " INTEGER, "
            + "PRIMARY KEY (" + LibrariesColumn.COURSES + ", " + LibrariesColumn.LIBRARIES + ") )";
    
    /** END CreateTableLibraries **/
    
    /** BEGIN CreateTableRegions **/
    
    public static final String CREATE_TABLE_REGIONS = "CREATE TABLE " + Table.REGIONS + " ( "
            + TableRegionsColumn.DIALECTS + " INTEGER, "
            + TableRegionsColumn.REGIONS + " INTEGER, "
            + "PRIMARY KEY (" + TableRegionsColumn.DIALECTS + ", " + TableRegionsColumn.REGIONS + ") )";
    
    /** END CreateTableRegions **/

    /** BEGIN CreateTableChapter **/

    public static final String CREATE_TABLE_CHAPTER = "CREATE TABLE \"" + Table.CHAPTER + "\" ("
            + "\"" + ChapterColumn.ID + "\" INTEGER PRIMARY KEY,"
            + "\"" + ChapterColumn.HAS_REVIEW + "\" INTEGER,"
            + "\"" + ChapterColumn.CHAPTER_ID + "\" INTEGER,"
            + "\"" + ChapterColumn.LESSON_START + "\" INTEGER,"
            + "\"" + ChapterColumn.LESSON_COUNT + "\" INTEGER,"
            + "\"" + ChapterColumn.NUMBER + "\" INTEGER,"
            + "\"" + ChapterColumn.UNIT + "\" INTEGER,"
            + "\"" + ChapterColumn.TARGET_NAME + "\" VARCHAR,"
            + "\"" + ChapterColumn.SOURCE_NAME + "\" VARCHAR)";

    /** END CreateTableChapter **/

    /** BEGIN CreateTableChapterGoal **/

    public static final String CREATE_TABLE_CHAPTERGOAL = "CREATE TABLE \"" + Table.CHAPTERGOAL + "\" ("
            + "\"" + ChapterGoalColumn.ID + "\" INTEGER PRIMARY KEY,"
            + "\"" + ChapterGoalColumn.CHAPTER + "\" INTEGER,"
            + "\"" + ChapterGoalColumn.TYPE + "\" VARCHAR,"
            + "\"" + ChapterGoalColumn.TEXT + "\" VARCHAR)";

    /** END CreateTableChapterGoal **/

    /** BEGIN CreateTableCourse **/

    public static final String CREATE_TABLE_COURSE = "CREATE TABLE \"" + Table.COURSE + "\" ("
            + "\"" + CourseColumn.ID + "\" INTEGER PRIMARY KEY,"
            + "\"" + CourseColumn.COURSE_ID + "\" INTEGER,"
            + "\"" + CourseColumn.UNIT_LIMIT + "\" INTEGER,"
            + "\"" + CourseColumn.HAS_UPDATES + "\" INTEGER,"
            + "\"" + CourseColumn.TARGET_DIALECT + "\" INTEGER,"
            + "\"" + CourseColumn.SERVER_LAST_UPDATED_AT + "\" TIMESTAMP,"
            + "\"" + CourseColumn.LAST_UPDATED_AT + "\" TIMESTAMP,"
            + "\"" + CourseColumn.SOURCE_LANGUAGE + "\" VARCHAR,"
            + "\"" + CourseColumn.NAME + "\" VARCHAR, "
            + "\"" + CourseColumn.TAG_NAMES + "\" VARCHAR, "
            + "\"" + CourseColumn.IMAGE_PATH + "\" VARCHAR, "
            + "\"" + CourseColumn.XML_PATH + "\" VARCHAR, "
            + "\"" + CourseColumn.ICONNAME + "\" VARCHAR)";

    /** END CreateTableCourse **/

    /** BEGIN CreateTableUnpinnedCourses **/

    public static final String CREATE_TABLE_UNPINNED_COURSES = "CREATE TABLE \"" + Table.UNPINNED_COURSES + "\" ("
            + "\"" + UnpinnedCoursesColumn.COURSE + "\" INTEGER PRIMARY KEY)";

    /** END CreateTableUnpinnedCourses **/
    
    /** BEGIN CreateTableHeader **/

    public static final String CREATE_TABLE_HEADER = "CREATE TABLE \"" + Table.HEADER + "\" ("
            + "\"" + HeaderColumn.ID + "\" INTEGER PRIMARY KEY,"
            + "\"" + HeaderColumn.HEADERNAME + "\" VARCHAR)";
    
    /** END CreateTableHeader **/
    
    /** BEGIN CreateTableLibrary **/
    
    public static final String CREATE_TABLE_LIBRARY = "CREATE TABLE \"" + Table.LIBRARY + "\" ("
            + "\"" + LibraryColumn.ID + "\" INTEGER PRIMARY KEY,"
            + "\"Z_OPT\" INTEGER,"
            + "\"" + LibraryColumn.LIBRARY_ID + "\" INTEGER,"
            + "\"" + LibraryColumn.NAME + "\" VARCHAR,"
            + "\"" + LibraryColumn.DETAIL + "\" VARCHAR,"
            + "\"" + LibraryColumn.LOGO + "\" BLOB)";
    
    /** END CreateTableLibrary **/
    
    /** BEGIN CreateTableRegion **/

    public static final String CREATE_TABLE_REGION = "CREATE TABLE \"" + Table.REGION + "\" ("
            + "\"" + RegionColumn.ID + "\" INTEGER PRIMARY KEY,"
            + "\"" + RegionColumn.NAME + "\" VARCHAR)";

    /** END CreateTableRegion **/

    /** BEGIN CreateTableUnit **/

    public static final String CREATE_TABLE_UNIT = "CREATE TABLE \"" + Table.UNIT + "\" ("
            + "\"" + UnitColumn.ID + "\" INTEGER PRIMARY KEY,"
            + "\"" + UnitColumn.UNIT_ID + "\" INTEGER,"
            + "\"" + UnitColumn.UNIT_HAS_REVIEW + "\" INTEGER,"
            + "\"" + UnitColumn.UNIT_NUMBER + "\" INTEGER,"
            + "\"" + UnitColumn.COURSE + "\" INTEGER,"
            + "\"" + UnitColumn.SOURCE_NAME + "\" VARCHAR,"
            + "\"" + UnitColumn.TARGET_NAME + "\" VARCHAR)";
    
    /** END CreateTableUnit **/
    
    /** BEGIN CreateTableUser **/
    
    public static final String CREATE_TABLE_USER = "CREATE TABLE \"" + Table.USER + "\" ("
            + "\"" + UserColumn.ID + "\" INTEGER PRIMARY KEY,"
            + "\"" + UserColumn.LIBRARY + "\" INTEGER,"
            + "\"" + UserColumn.EMAIL + "\" VARCHAR, "
            + "\"" + UserColumn.FREE_TRIAL + "\" INTEGER, "
            + "\"" + UserColumn.API_TOKEN + "\" VARCHAR, "
            + "\"" + UserColumn.UUID + "\" TEXT, "
            + "\"" + UserColumn.TYPE + "\" TEXT, "
            + "\"" + UserColumn.ACCOUNT_TYPE + "\" TEXT)";
    
    /** END CreateTableUser **/
    
    /** BEGIN CreateTableLastUpdated **/
    
    public static final String CREATE_TABLE_LASTUPDATED = "CREATE TABLE \"" + Table.LAST_UPDATED + "\" ("
            + "\"" + LastUpdatedColumn.ID + "\" INTEGER PRIMARY KEY,"
            + "\"" + LastUpdatedColumn.LASTUPDATEDAT + "\" TIMESTAMP)";
    
    /** END CreateTableLastUpdated **/

    /** BEGIN CreateIndices **/

    public static final String CREATE_INDEX_CHAPTER_C_UNIT
            = "CREATE INDEX \"ZCHAPTER_ZUNIT_INDEX\" ON \"ZCHAPTER\" (\"ZUNIT\")";
    /**
     * Index statements give table and column names as literals, so renaming a constant in Table or
     * a column interface leaves these pointing at the old name.
     */
    public static final String CREATE_INDEX_CHAPTER_C_CHAPTER_ID
            = "CREATE INDEX \"ZCHAPTER_ZID_INDEX\" ON \"ZCHAPTER\" (\"ZID\")";
    /**
     * Without IF NOT EXISTS, running any of these index statements on a database that already has
     * an index of the same name raises an SQL error.
     */
    public static final String CREATE_INDEX_CHAPTER_C_NUMBER
            = "CREATE INDEX \"ZCHAPTER_ZNUMBER_INDEX\" ON \"ZCHAPTER\" (\"ZNUMBER\")";
    public static final String CREATE_INDEX_CHAPTERGOAL_C_CHAPTER
            = "CREATE INDEX \"ZCHAPTERGOAL_ZCHAPTER_INDEX\" ON \"ZCHAPTERGOAL\" (\"ZCHAPTER\")";

    /**
     * Matches the INTEGER column defined by CourseColumn.TARGET_DIALECT.
     */
    public static final String CREATE_INDEX_COURSE_C_TARGET_DIALECT
            = "CREATE INDEX \"ZCOURSE_ZTARGETDIALECT_INDEX\" ON \"ZCOURSE\" (\"ZTARGETDIALECT\")";
    public static final String CREATE_INDEX_COURSE_C_COURSE_ID
            = "CREATE INDEX \"ZCOURSE_ZID_INDEX\" ON \"ZCOURSE\" (\"ZID\")";

    public static final String CREATE_INDEX_DIALECT_C_DIALECT_ID
            = "CREATE INDEX \"ZDIALECT_ZID_INDEX\" ON \"ZDIALECT\" (\"ZID\")";

    /**
     * The four user indexes are plain, not UNIQUE, so they speed lookups by library, uuid, email
     * or token but allow duplicate values.
     */
    public static final String CREATE_INDEX_USER_C_LIBRARY
            = "CREATE INDEX \"ZUSER_ZLIBRARY_INDEX\" ON \"ZUSER\" (\"ZLIBRARY\")";
    public static final String CREATE_INDEX_USER_C_UUID
            = "CREATE INDEX \"ZUSER_ZUUID_INDEX\" ON \"ZUSER\" (\"ZUUID\")";
    public static final String CREATE_INDEX_USER_C_EMAIL
            = "CREATE INDEX \"ZUSER_ZEMAIL_INDEX\" ON \"ZUSER\" (\"ZEMAIL\")";
    public static final String CREATE_INDEX_USER_C_APITOKEN
            = "CREATE INDEX \"ZUSER_ZAPITOKEN_INDEX\" ON \"ZUSER\" (\"ZAPITOKEN\")";

    /**
     * Indexes the INTEGER column that UnitColumn.COURSE names.
     */
    public static final String CREATE_INDEX_UNIT_C_COURSE
            = "CREATE INDEX \"ZUNIT_ZCOURSE_INDEX\" ON \"ZUNIT\" (\"ZCOURSE\")";
    public static final String CREATE_INDEX_UNIT_C_UNIT_ID
            = "CREATE INDEX \"ZUNIT_ZID_INDEX\" ON \"ZUNIT\" (\"ZID\")";
    public static final String CREATE_INDEX_UNIT_C_UNIT_NUMBER
            = "CREATE INDEX \"ZUNIT_ZNUMBER_INDEX\" ON \"ZUNIT\" (\"ZNUMBER\")";

    /**
     * The only index on a text column besides the user email, uuid and token indexes.
     */
    public static final String CREATE_INDEX_REGION_C_NAME
            = "CREATE INDEX \"ZREGION_ZNAME_INDEX\" ON \"ZREGION\" (\"ZNAME\")";

    /** END CreateIndices **/

    /** BEGIN DropTables **/

    public static final String DROP_TABLE_DIALECT = "DROP TABLE \"" + Table.DIALECT + "\";";

    /** END DropTables **/

    /** BEGIN CommonSQLStrings **/

    public static final String TABLE_COURSE_COLUMNS_PREFIXED = Table.COURSE + "." + CourseColumn.ID + ", "
            + Table.COURSE + "." + CourseColumn.HAS_UPDATES + ", "
            + Table.COURSE + "." + CourseColumn.SERVER_LAST_UPDATED_AT + ", "
            + Table.COURSE + "." + CourseColumn.LAST_UPDATED_AT + ", "
            + Table.COURSE + "." + CourseColumn.NAME + ", "
            + Table.COURSE + "." + CourseColumn.COURSE_ID + ", "
            + Table.COURSE + "." + CourseColumn.UNIT_LIMIT + ", "
            + Table.COURSE + "." + CourseColumn.TARGET_DIALECT + ", "
            + Table.COURSE + "." + CourseColumn.SOURCE_LANGUAGE + ", "
            + Table.COURSE + "." + CourseColumn.TAG_NAMES + ", "
            + Table.COURSE + "." + CourseColumn.IMAGE_PATH + ", "
            + Table.COURSE + "." + CourseColumn.XML_PATH + ", "
            + Table.COURSE + "." + CourseColumn.ICONNAME;

    /**
     * SQLite rejects ALTER TABLE ADD COLUMN with a duplicate-column error when the column exists,
     * and CREATE_TABLE_COURSE already holds all four, so these apply only to a course table made
     * without them.
     */
    public static final String UPGRADE_TABLE_COURSE = "ALTER TABLE \"" + Table.COURSE + "\" " +
            "ADD COLUMN \"" + CourseColumn.TAG_NAMES + "\" VARCHAR";
    /**
     * ADD COLUMN appends at the end; on a table ending at NAME, running COURSE, COURSE2, COURSE3
     * and COURSE4 in order leaves TAG_NAMES, IMAGE_PATH, XML_PATH and ICONNAME in the order
     * CREATE_TABLE_COURSE lists them.
     */
    public static final String UPGRADE_TABLE_COURSE2 = "ALTER TABLE \"" + Table.COURSE + "\" " +
            "ADD COLUMN \"" + CourseColumn.IMAGE_PATH + "\" VARCHAR;";
    /**
     * No DEFAULT is given, so every existing row reads NULL in the added column until it is
     * written.
     */
    public static final String UPGRADE_TABLE_COURSE3 = "ALTER TABLE \"" + Table.COURSE + "\" " +
            "ADD COLUMN \"" + CourseColumn.XML_PATH + "\" VARCHAR";
    public static final String UPGRADE_TABLE_COURSE4 = "ALTER TABLE \"" + Table.COURSE + "\" " +
            "ADD COLUMN \"" + CourseColumn.ICONNAME + "\" VARCHAR";

    /**
     * The same duplicate-column rule holds: CREATE_TABLE_USER already has all five added columns,
     * so these apply only to an older user table.
     */
    public static final String UPGRADE_TABLE_USER = "ALTER TABLE \"" + Table.USER + "\" " +
            "ADD COLUMN \"" + UserColumn.FREE_TRIAL + "\" INTEGER";
    /**
     * Running USER through USER5 in number order appends FREE_TRIAL, API_TOKEN, UUID, TYPE and
     * ACCOUNT_TYPE in the order CREATE_TABLE_USER ends with.
     */
    public static final String UPGRADE_TABLE_USER2 = "ALTER TABLE \"" + Table.USER + "\" " +
            "ADD COLUMN \"" + UserColumn.API_TOKEN + "\" VARCHAR";
    public static final String UPGRADE_TABLE_USER3 = "ALTER TABLE \"" + Table.USER + "\" " +
            "ADD COLUMN \"" + UserColumn.UUID + "\" TEXT";
    public static final String UPGRADE_TABLE_USER4 = "ALTER TABLE \"" + Table.USER + "\" " +
            "ADD COLUMN \"" + UserColumn.TYPE + "\" TEXT";
    /**
     * ACCOUNT_TYPE is added last, matching its final place in CREATE_TABLE_USER and
     * TABLE_USER_COLUMNS.
     */
    public static final String UPGRADE_TABLE_USER5 = "ALTER TABLE \"" + Table.USER + "\" " +
            "ADD COLUMN \"" + UserColumn.ACCOUNT_TYPE + "\" TEXT";

    /** END CommonSQLStrings **/
}
