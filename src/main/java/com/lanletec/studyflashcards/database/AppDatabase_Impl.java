/*
 * Implements the AppDatabase contract for Room: createOpenHelper builds the open helper whose
 * delegate creates, drops, opens and validates the seven tables; createInvalidationTracker lists
 * the same tables so observers hear of writes; clearAllTables empties them; and each DAO accessor
 * builds one Impl per database instance on first use. The seven table names recur in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table or column means changing all of them together, along with the
 * version and the identity hash.
 */
package com.lanletec.studyflashcards.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanletec.studyflashcards.DAO.Category_DAO;
import com.lanletec.studyflashcards.DAO.Category_DAO_Impl;
import com.lanletec.studyflashcards.DAO.Sets_DAO;
import com.lanletec.studyflashcards.DAO.Sets_DAO_Impl;
import com.lanletec.studyflashcards.DAO.SetsDetails_DAO;
import com.lanletec.studyflashcards.DAO.SetsDetails_DAO_Impl;
import com.lanletec.studyflashcards.DAO.ReviewsSets_DAO;
import com.lanletec.studyflashcards.DAO.ReviewsSets_DAO_Impl;
import com.lanletec.studyflashcards.DAO.Tag_DAO;
import com.lanletec.studyflashcards.DAO.Tag_DAO_Impl;
import com.lanletec.studyflashcards.DAO.SetsImages_DAO;
import com.lanletec.studyflashcards.DAO.SetsImages_DAO_Impl;
import com.lanletec.studyflashcards.DAO.ReviewsHistory_DAO;
import com.lanletec.studyflashcards.DAO.ReviewsHistory_DAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation written in the form room-compiler generates (schema version 1).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Each DAO field is volatile and filled at most once by its accessor under a lock, so other
    // threads see a fully built instance without locking on each call.
    private volatile Category_DAO _categoryDAO;

    private volatile Sets_DAO _setsDAO;

    private volatile SetsDetails_DAO _setsDetailsDAO;

    private volatile ReviewsSets_DAO _reviewsSetsDAO;

    private volatile Tag_DAO _tagDAO;

    private volatile SetsImages_DAO _setsImagesDAO;

    private volatile ReviewsHistory_DAO _reviewsHistoryDAO;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Version 1 is the schema version that RoomOpenHelper compares with the file's own; the
        // two hash strings passed at the end of this call must equal the one written into
        // room_master_table below, or an existing file fails to open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Category is keyed on the text Catid; Catname and Color may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`Catid` TEXT NOT NULL, `Catname` TEXT, `Color` TEXT, PRIMARY KEY(`Catid`))");
                // Sets declares CategoryId as plain text with no foreign key, so the database
                // neither blocks nor cascades deletes of a Category; the three integers are NOT
                // NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Sets` (`Setsid` TEXT NOT NULL, `SetName` TEXT, `Description` TEXT, `CategoryId` TEXT, `Createdtime` INTEGER NOT NULL, `isArchive` INTEGER NOT NULL, `isRemoved` INTEGER NOT NULL, PRIMARY KEY(`Setsid`))");
                // Setdetails holds one card per row; Createdtime, Duetoreview, the flags and Ord
                // are NOT NULL integers, the rest nullable text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Setdetails` (`SetdetailId` TEXT NOT NULL, `SetId` TEXT, `Term` TEXT, `Defination` TEXT, `TagId` TEXT, `Createdtime` INTEGER NOT NULL, `Duetoreview` INTEGER NOT NULL, `ismemorized` INTEGER NOT NULL, `isfav` INTEGER NOT NULL, `isIgnored` INTEGER NOT NULL, `Examples` TEXT, `Url` TEXT, `Ord` INTEGER NOT NULL, PRIMARY KEY(`SetdetailId`))");
                // ReviewsSets links to a card only through the SetdetailId text, again with no
                // foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ReviewsSets` (`ReviewId` TEXT NOT NULL, `SetdetailId` TEXT, `ReviewDate` INTEGER NOT NULL, `ismemorized` INTEGER NOT NULL, PRIMARY KEY(`ReviewId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Tagmaster` (`Tagid` TEXT NOT NULL, `Tagname` TEXT, `Color` TEXT, PRIMARY KEY(`Tagid`))");
                // SetsImages is the only table with an integer AUTOINCREMENT key, so SQLite
                // assigns its ids and does not reuse them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SetsImages` (`Imageid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SetdetailId` TEXT, `Imagename` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ReviewHistory` (`HistoryId` TEXT NOT NULL, `HistoryDate` INTEGER NOT NULL, PRIMARY KEY(`HistoryId`))");
                // room_master_table stores the identity hash Room checks on each open to detect a
                // schema mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1b2f0c8e3a4b7d9c6e1f2a3b4c5d6e')");
            }

            // Runs on a destructive migration: it drops only the seven data tables, then tells
            // each registered callback.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Category`");
                db.execSQL("DROP TABLE IF EXISTS `Sets`");
                db.execSQL("DROP TABLE IF EXISTS `Setdetails`");
                db.execSQL("DROP TABLE IF EXISTS `ReviewsSets`");
                db.execSQL("DROP TABLE IF EXISTS `Tagmaster`");
                db.execSQL("DROP TABLE IF EXISTS `SetsImages`");
                db.execSQL("DROP TABLE IF EXISTS `ReviewHistory`");
                // Copied into a local so the null check and the loop see the same list.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs once for a newly created file, after createAllTables has made the tables.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised and before the
                // callbacks run, so both see the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Drops full-text search sync triggers ahead of a migration; none of the tables
                // here use full-text search.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Each table is checked the same way: the expected columns, with no foreign keys
                // or indices, are compared with TableInfo.read of the live file, and the first
                // table that differs returns false with an Expected and a Found listing.
                final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
                // Column arguments are name, type affinity, not-null, position in the primary key
                // (1 for the key column, 0 otherwise) and default value.
                _columnsCategory.put("Catid", new TableInfo.Column("Catid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("Catname", new TableInfo.Column("Catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("Color", new TableInfo.Column("Color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Both sets are empty because the schema declares no foreign keys or indices; the
                // numbers given are only initial capacities.
                final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingCategory = TableInfo.read(db, "Category");
                if (!_infoCategory.equals(_existingCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "Category.\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                // Seven entries, one per column created for Sets above; each must match that
                // CREATE statement, including its NOT NULL flags.
                final HashMap<String, TableInfo.Column> _columnsSets = new HashMap<String, TableInfo.Column>(7);
                _columnsSets.put("Setsid", new TableInfo.Column("Setsid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSets.put("SetName", new TableInfo.Column("SetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSets.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSets.put("CategoryId", new TableInfo.Column("CategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSets.put("Createdtime", new TableInfo.Column("Createdtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSets.put("isArchive", new TableInfo.Column("isArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSets.put("isRemoved", new TableInfo.Column("isRemoved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoSets = new TableInfo("Sets", _columnsSets, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingSets = TableInfo.read(db, "Sets");
                if (!_infoSets.equals(_existingSets)) {
                    return new RoomOpenHelper.ValidationResult(false, "Sets.\n"
                            + " Expected:\n" + _infoSets + "\n"
                            + " Found:\n" + _existingSets);
                }
                // Setdetails has 13 columns, the most of any table, and every one must match
                // createAllTables exactly.
                final HashMap<String, TableInfo.Column> _columnsSetdetails = new HashMap<String, TableInfo.Column>(13);
                _columnsSetdetails.put("SetdetailId", new TableInfo.Column("SetdetailId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetdetails.put("SetId", new TableInfo.Column("SetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetdetails.put("Term", new TableInfo.Column("Term", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetdetails.put("Defination", new TableInfo.Column("Defination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetdetails.put("TagId", new TableInfo.Column("TagId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetdetails.put("Createdtime", new TableInfo.Column("Createdtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetdetails.put("Duetoreview", new TableInfo.Column("Duetoreview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetdetails.put("ismemorized", new TableInfo.Column("ismemorized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetdetails.put("isfav", new TableInfo.Column("isfav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetdetails.put("isIgnored", new TableInfo.Column("isIgnored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetdetails.put("Examples", new TableInfo.Column("Examples", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetdetails.put("Url", new TableInfo.Column("Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetdetails.put("Ord", new TableInfo.Column("Ord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoSetdetails = new TableInfo("Setdetails", _columnsSetdetails, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingSetdetails = TableInfo.read(db, "Setdetails");
                if (!_infoSetdetails.equals(_existingSetdetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "Setdetails.\n"
                            + " Expected:\n" + _infoSetdetails + "\n"
                            + " Found:\n" + _existingSetdetails);
                }
                // ReviewsSets keeps its own ismemorized column, separate from the one in
                // Setdetails.
                final HashMap<String, TableInfo.Column> _columnsReviewsSets = new HashMap<String, TableInfo.Column>(4);
                _columnsReviewsSets.put("ReviewId", new TableInfo.Column("ReviewId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReviewsSets.put("SetdetailId", new TableInfo.Column("SetdetailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReviewsSets.put("ReviewDate", new TableInfo.Column("ReviewDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReviewsSets.put("ismemorized", new TableInfo.Column("ismemorized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoReviewsSets = new TableInfo("ReviewsSets", _columnsReviewsSets, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingReviewsSets = TableInfo.read(db, "ReviewsSets");
                if (!_infoReviewsSets.equals(_existingReviewsSets)) {
                    return new RoomOpenHelper.ValidationResult(false, "ReviewsSets.\n"
                            + " Expected:\n" + _infoReviewsSets + "\n"
                            + " Found:\n" + _existingReviewsSets);
                }
                final HashMap<String, TableInfo.Column> _columnsTagmaster = new HashMap<String, TableInfo.Column>(3);
                _columnsTagmaster.put("Tagid", new TableInfo.Column("Tagid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTagmaster.put("Tagname", new TableInfo.Column("Tagname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTagmaster.put("Color", new TableInfo.Column("Color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoTagmaster = new TableInfo("Tagmaster", _columnsTagmaster, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingTagmaster = TableInfo.read(db, "Tagmaster");
                if (!_infoTagmaster.equals(_existingTagmaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "Tagmaster.\n"
                            + " Expected:\n" + _infoTagmaster + "\n"
                            + " Found:\n" + _existingTagmaster);
                }
                final HashMap<String, TableInfo.Column> _columnsSetsImages = new HashMap<String, TableInfo.Column>(3);
                // Imageid is checked as an INTEGER primary key; AUTOINCREMENT is not among the
                // properties a TableInfo.Column holds.
                _columnsSetsImages.put("Imageid", new TableInfo.Column("Imageid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetsImages.put("SetdetailId", new TableInfo.Column("SetdetailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSetsImages.put("Imagename", new TableInfo.Column("Imagename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoSetsImages = new TableInfo("SetsImages", _columnsSetsImages, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingSetsImages = TableInfo.read(db, "SetsImages");
                if (!_infoSetsImages.equals(_existingSetsImages)) {
                    return new RoomOpenHelper.ValidationResult(false, "SetsImages.\n"
                            + " Expected:\n" + _infoSetsImages + "\n"
                            + " Found:\n" + _existingSetsImages);
                }
                // ReviewHistory has only an id and a date, both required.
                final HashMap<String, TableInfo.Column> _columnsReviewHistory = new HashMap<String, TableInfo.Column>(2);
                _columnsReviewHistory.put("HistoryId", new TableInfo.Column("HistoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReviewHistory.put("HistoryDate", new TableInfo.Column("HistoryDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoReviewHistory = new TableInfo("ReviewHistory", _columnsReviewHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingReviewHistory = TableInfo.read(db, "ReviewHistory");
                if (!_infoReviewHistory.equals(_existingReviewHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "ReviewHistory.\n"
                            + " Expected:\n" + _infoReviewHistory + "\n"
                            + " Found:\n" + _existingReviewHistory);
                }
                // Reached only when all seven tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d1b2f0c8e3a4b7d9c6e1f2a3b4c5d6e", "5d1b2f0c8e3a4b7d9c6e1f2a3b4c5d6e");
        // The database file name comes from the configuration; the configured factory decides
        // which SQLite implementation opens it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no full-text shadow tables and no views, so only
        // the seven named tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers registered for these names are notified when a write touches the matching
        // table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category","Sets","Setdetails","ReviewsSets","Tagmaster","SetsImages","ReviewHistory");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since deleting every row can take a while.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All seven deletes run in one transaction, so either every table is emptied or, on
            // failure, none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Category`");
            _db.execSQL("DELETE FROM `Sets`");
            _db.execSQL("DELETE FROM `Setdetails`");
            _db.execSQL("DELETE FROM `ReviewsSets`");
            _db.execSQL("DELETE FROM `Tagmaster`");
            _db.execSQL("DELETE FROM `SetsImages`");
            _db.execSQL("DELETE FROM `ReviewHistory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends: a full checkpoint moves WAL contents into the main
            // file so VACUUM can then reclaim the freed pages.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when one is still open on
            // this connection, for example when clearAllTables is called inside an outer
            // transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its Impl declares, so Room can check
        // that the required type converters were supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(Category_DAO.class, Category_DAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(Sets_DAO.class, Sets_DAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(SetsDetails_DAO.class, SetsDetails_DAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(ReviewsSets_DAO.class, ReviewsSets_DAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(Tag_DAO.class, Tag_DAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(SetsImages_DAO.class, SetsImages_DAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(ReviewsHistory_DAO.class, ReviewsHistory_DAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Category_DAO category_dao() {
        // Fast path without locking once the DAO exists.
        if (_categoryDAO != null) {
            return _categoryDAO;
        } else {
            // Locks on the database object and checks again, so two threads racing here still
            // build only one Category_DAO_Impl.
            synchronized(this) {
                if(_categoryDAO == null) {
                    _categoryDAO = new Category_DAO_Impl(this);
                }
                return _categoryDAO;
            }
        }
    }

    @Override
    public Sets_DAO sets_dao() {
        // Same double-checked pattern: the volatile read returns the existing Sets DAO without
        // taking the lock.
        if (_setsDAO != null) {
            return _setsDAO;
        } else {
            synchronized(this) {
                if(_setsDAO == null) {
                    _setsDAO = new Sets_DAO_Impl(this);
                }
                return _setsDAO;
            }
        }
    }

    @Override
    public SetsDetails_DAO setsDetails_dao() {
        // The card DAO is created lazily the same way; AlarmReceiver reaches it through this
        // accessor.
        if (_setsDetailsDAO != null) {
            return _setsDetailsDAO;
        } else {
            synchronized(this) {
                if(_setsDetailsDAO == null) {
                    _setsDetailsDAO = new SetsDetails_DAO_Impl(this);
                }
                return _setsDetailsDAO;
            }
        }
    }

    @Override
    public ReviewsSets_DAO reviews_dao() {
        // The accessor is named reviews_dao but returns the ReviewsSets DAO, built on first use
        // like the others.
        if (_reviewsSetsDAO != null) {
            return _reviewsSetsDAO;
        } else {
            synchronized(this) {
                if(_reviewsSetsDAO == null) {
                    _reviewsSetsDAO = new ReviewsSets_DAO_Impl(this);
                }
                return _reviewsSetsDAO;
            }
        }
    }

    @Override
    public Tag_DAO tag_dao() {
        if (_tagDAO != null) {
            return _tagDAO;
        } else {
            synchronized(this) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from replacing an instance another thread just built.
                if(_tagDAO == null) {
                    _tagDAO = new Tag_DAO_Impl(this);
                }
                return _tagDAO;
            }
        }
    }

    @Override
    public SetsImages_DAO setsImages_dao() {
        if (_setsImagesDAO != null) {
            return _setsImagesDAO;
        } else {
            synchronized(this) {
                // Each Impl receives this database, so all DAOs share one open helper and one
                // invalidation tracker.
                if(_setsImagesDAO == null) {
                    _setsImagesDAO = new SetsImages_DAO_Impl(this);
                }
                return _setsImagesDAO;
            }
        }
    }

    @Override
    public ReviewsHistory_DAO reviewsHistory_dao() {
        if (_reviewsHistoryDAO != null) {
            return _reviewsHistoryDAO;
        } else {
            synchronized(this) {
                // Last lazily built DAO; like the others it lives as long as this database
                // instance.
                if(_reviewsHistoryDAO == null) {
                    _reviewsHistoryDAO = new ReviewsHistory_DAO_Impl(this);
                }
                return _reviewsHistoryDAO;
            }
        }
    }
}
