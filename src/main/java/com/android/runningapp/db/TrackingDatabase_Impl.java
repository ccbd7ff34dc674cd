/*
 * Opens the SQLite file named in the configuration through RoomOpenHelper, which calls the
 * delegate below to create, drop, check and open the one TrackingEntity table. onOpen stores the
 * database and starts the invalidation tracker, which watches that table so observers of the DAO's
 * queries learn of writes. trackingDao builds one DAO on first use and shares it after that.
 * clearAllTables empties the table in a transaction, then checkpoints and vacuums the file.
 */
package com.android.runningapp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.tracking.dao.InventoryDataSource;
import app.tracking.dao.TrackingDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class the Room compiler (2.4.x) makes from TrackingDatabase: the open helper that
 * creates and checks the trackingentity table (schema version 2), the invalidation tracker over
 * that table, and the DAO. Room.databaseBuilder finds it by name ("TrackingDatabase_Impl").
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingDatabase_Impl extends TrackingDatabase {
    // Volatile so that the double-checked set-up in trackingDao publishes a fully built DAO to
    // every thread.
    private volatile InventoryDataSource _inventoryDataSource;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(2) is the schema version; of the two hash strings after the delegate, the first
        // is the identity hash written to room_master_table and the second the legacy hash, and
        // RoomOpenHelper compares them with the stored hash when it opens the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // timestamp is the primary key, so there is at most one row per millisecond;
                // deviceType, stepCounterType and startPointState are the only nullable columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackingEntity` (`timestamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `runningHistoryId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `deviceType` INTEGER, `stepCounterType` INTEGER, `speedAverage` REAL NOT NULL, `distanceTravelled` REAL NOT NULL, `stepCount` INTEGER NOT NULL, `runningTime` INTEGER NOT NULL, `startPointState` INTEGER, PRIMARY KEY(`timestamp`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row holding the identity hash that later opens
                // compare against.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1c0a1dc07b12c31d294b5415c777308')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when a destructive migration wipes the schema; each callback registered on
                // the builder then hears of it.
                _db.execSQL("DROP TABLE IF EXISTS `TrackingEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Passes the first creation of the file on to the builder's callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before the tracker starts and before the callbacks run, so both see an
                // open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this just before it runs migrations.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing to restore after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected table has 13 columns; in each Column the boolean is NOT NULL and
                // the int is the position in the primary key, 1 for timestamp and 0 for every
                // other column.
                final HashMap<String, TableInfo.Column> _columnsTrackingEntity = new HashMap<String, TableInfo.Column>(13);
                _columnsTrackingEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackingEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackingEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackingEntity.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackingEntity.put("runningHistoryId", new TableInfo.Column("runningHistoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackingEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackingEntity.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackingEntity.put("stepCounterType", new TableInfo.Column("stepCounterType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackingEntity.put("speedAverage", new TableInfo.Column("speedAverage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackingEntity.put("distanceTravelled", new TableInfo.Column("distanceTravelled", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackingEntity.put("stepCount", new TableInfo.Column("stepCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackingEntity.put("runningTime", new TableInfo.Column("runningTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackingEntity.put("startPointState", new TableInfo.Column("startPointState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrackingEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrackingEntity = new TableInfo("TrackingEntity", _columnsTrackingEntity, _foreignKeysTrackingEntity, _indicesTrackingEntity);
                // Reads the table as it stands in the file; any difference in columns, types,
                // nullability, keys or indices fails the check.
                final TableInfo _existingTrackingEntity = TableInfo.read(_db, "TrackingEntity");
                if (! _infoTrackingEntity.equals(_existingTrackingEntity)) {
                    // On a mismatch RoomOpenHelper will not open the database and reports this
                    // text, with both table layouts, as the reason.
                    return new RoomOpenHelper.ValidationResult(false, "TrackingEntity(model.TrackingEntity).\n"
                            + " Expected:\n" + _infoTrackingEntity + "\n"
                            + " Found:\n" + _existingTrackingEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e1c0a1dc07b12c31d294b5415c777308", "fc4edd68ac19c0c265d8bf609f546ef6");
        // A null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so the tracker watches TrackingEntity by its own name
        // only.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TrackingEntity");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TrackingEntity`");
            super.setTransactionSuccessful();
        } finally {
            // In finally, so a failed delete rolls back, since setTransactionSuccessful was never
            // reached.
            super.endTransaction();
            // A full WAL checkpoint moves pending log pages into the main file before VACUUM
            // shrinks it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer
            // transaction is still open around this call.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO reads and writes only plain column types, so it needs no type converter.
        _typeConvertersMap.put(InventoryDataSource.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs and no auto-migrations, so any version change depends on the
        // migrations or fallback set on the builder.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public InventoryDataSource trackingDao() {
        // Fast path without the lock; the second null check under the lock keeps two threads from
        // each making a DAO.
        if (_inventoryDataSource != null) {
            return _inventoryDataSource;
        } else {
            synchronized (this) {
                if (_inventoryDataSource == null) {
                    _inventoryDataSource = new TrackingDaoImpl(this);
                }
                return _inventoryDataSource;
            }
        }
    }
}
