/*
 * Reads and writes rows of the trackingentity table through Room, as coroutine calls, one blocking
 * list call and LiveData streams. Each write acquires a cached statement or the insertion adapter
 * and opens a transaction. It then executes, marks success, ends the transaction and releases the
 * statement. Suspend reads take a pooled RoomSQLiteQuery, bind its arguments and map cursor rows
 * to TrackingEntity objects on Room's query executor. LiveData methods hand a callable to the
 * invalidation tracker, which reruns the same bound query whenever trackingentity changes while
 * observed. All paths share one RoomDatabase and the statements built in the constructor.
 */
package app.tracking.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import model.TrackingEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no row data of its own; every member goes through __db. The statement fields are created
 * once per instance and shared by all calls that use them, which is why each use pairs acquire
 * with release.
 */
public final class TrackingDaoImpl implements InventoryDataSource {
    /**
     * The database that every statement, query and transaction here runs against; it also supplies
     * the invalidation tracker behind the LiveData methods.
     */
    public final RoomDatabase __db;
    /**
     * Each SharedSQLiteStatement compiles its SQL on first acquire and can hand the same statement
     * back on later calls once it has been released. Callers bind every argument again before each
     * run, because the statement may be a reused one.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByHistoryIdStatement;
    /**
     * Wraps the insert SQL and the bind order for TrackingEntity; in this class only saveItem uses
     * it.
     */
    public final EntityInsertionAdapter<TrackingEntity> insertAdapter;
    public final SharedSQLiteStatement updateDeviceTypeStatement;
    public final SharedSQLiteStatement updateStatusStatement;

    /**
     * Only builds the statement holders; no SQL is compiled until the first acquire or insert, so
     * constructing this object does not touch the database.
     */
    public TrackingDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Sets status to 3 on every row newer than the bound timestamp that does not already have
        // it; the status <> 3 filter keeps such rows out of the write. For example, argument 150
        // with rows at 100, at 200 with status 3 and at 300 with status 0 changes only the row at
        // 300.
        this.updateStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE trackingentity SET status = 3 WHERE timestamp > ? AND status <> 3";
            }
        };
        // Overwrites deviceType with 9 on every row whose timestamp is strictly greater than the
        // argument, whatever its current value, nulls included; a row at exactly the argument
        // keeps its value.
        this.updateDeviceTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE trackingentity SET deviceType = 9 WHERE timestamp > ?";
            }
        };
        // Has no placeholders, so clearAll runs it without binding anything.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM trackingentity";
            }
        };
        // Deletes every point of one run history id; an id that matches nothing deletes zero rows
        // without error.
        this.deleteByHistoryIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM trackingentity WHERE runningHistoryId = ?";
            }
        };
        this.insertAdapter = new EntityInsertionAdapter<TrackingEntity>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that would break a uniqueness or primary-key
                // constraint instead of failing, so saving a duplicate leaves the stored row as it
                // was and raises nothing. SQLite matches table names without regard to case, so
                // `TrackingEntity` here and trackingentity in the other queries name the same
                // table.
                return "INSERT OR IGNORE INTO `TrackingEntity` (`timestamp`,`latitude`,`longitude`,`accuracy`,`runningHistoryId`,`status`,`deviceType`,`stepCounterType`,`speedAverage`,`distanceTravelled`,`stepCount`,`runningTime`,`startPointState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter indexes 1 to 13 follow the column list in createQuery one for one, so
            // adding, removing or reordering a column means changing both together. The three
            // nullable Integer fields bind SQL NULL when absent, so reading them back with the
            // isNull checks below gives null again.
            @Override
            public void bind(SupportSQLiteStatement statement, TrackingEntity entity) {
                statement.bindLong(1, entity.timestamp);
                statement.bindDouble(2, entity.latitude);
                statement.bindDouble(3, entity.longitude);
                // accuracy, speedAverage and distanceTravelled bind as doubles here but are read
                // back with getFloat in every mapping below.
                statement.bindDouble(4, entity.accuracy);
                statement.bindLong(5, entity.runningHistoryId);
                statement.bindLong(6, entity.status);
                Integer deviceType = entity.deviceType;
                if (deviceType == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, deviceType.intValue());
                }
                Integer stepCounterType = entity.stepCounterType;
                if (stepCounterType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, stepCounterType.intValue());
                }
                statement.bindDouble(9, entity.speedAverage);
                statement.bindDouble(10, entity.distanceTravelled);
                statement.bindLong(11, entity.stepCount);
                statement.bindLong(12, entity.runningTime);
                Integer startPointState = entity.startPointState;
                if (startPointState == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, startPointState.intValue());
                }
            }
        };
    }

    /**
     * Suspending insert of one row. Because the adapter's insert returns nothing here, the caller
     * cannot tell a row skipped by OR IGNORE from a stored one; both complete with Unit.
     */
    @Override
    public Object saveItem(final TrackingEntity item, Continuation<? super Unit> $completion) {
        // The Object result follows the Kotlin suspend convention: it is either the result or a
        // marker that the call suspended, with the real value delivered through $completion.
        // Passing true makes Room run the callable on its transaction executor.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Room's check that this blocking transaction is not being opened from inside a
                // suspending transaction context; in that case it throws instead of starting a
                // nested transaction on the wrong thread.
                TrackingDaoImpl.this.__db.assertNotSuspendingTransaction();
                TrackingDaoImpl.this.__db.beginTransaction();
                try {
                    // insert() acquires the statement inside the transaction, binds the row, runs
                    // executeInsert and releases the statement in its own finally, before
                    // endTransaction, so it goes back even when executeInsert throws.
                    TrackingDaoImpl.this.insertAdapter.insert(item);
                    // Without this mark, endTransaction in the finally rolls the insert back; that
                    // rollback is what happens when insert throws before reaching here.
                    TrackingDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TrackingDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes all rows for runningHistoryId in one transaction. The statement is acquired and
     * bound before the transaction begins and released only after it ends, so the finally returns
     * it to the shared holder even when the delete throws.
     */
    @Override
    public Object removeItem(final int runningHistoryId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement stmt = TrackingDaoImpl.this.deleteByHistoryIdStatement.acquire();
                stmt.bindLong(1, runningHistoryId);
                TrackingDaoImpl.this.__db.assertNotSuspendingTransaction();
                TrackingDaoImpl.this.__db.beginTransaction();
                try {
                    // The affected row count is discarded, so callers learn nothing about how many
                    // points were removed.
                    stmt.executeUpdateDelete();
                    TrackingDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TrackingDaoImpl.this.__db.endTransaction();
                    TrackingDaoImpl.this.deleteByHistoryIdStatement.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Runs the deviceType update, not a delete: every row strictly newer than timestamp gets
     * deviceType 9 and no row is removed. For example, timestamp 200 with rows at 100, 200 and 300
     * changes only the row at 300.
     */
    @Override
    public Object removeItemById(final long timestamp, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement stmt = TrackingDaoImpl.this.updateDeviceTypeStatement.acquire();
                stmt.bindLong(1, timestamp);
                TrackingDaoImpl.this.__db.assertNotSuspendingTransaction();
                TrackingDaoImpl.this.__db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    TrackingDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TrackingDaoImpl.this.__db.endTransaction();
                    TrackingDaoImpl.this.updateDeviceTypeStatement.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Applies the status update to rows newer than timestamp, with the same acquire, bind,
     * transaction and release order as removeItem. A second call with the same argument writes
     * nothing, because of the status <> 3 filter.
     */
    @Override
    public Object updateItem(final long timestamp, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement stmt = TrackingDaoImpl.this.updateStatusStatement.acquire();
                stmt.bindLong(1, timestamp);
                TrackingDaoImpl.this.__db.assertNotSuspendingTransaction();
                TrackingDaoImpl.this.__db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    TrackingDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TrackingDaoImpl.this.__db.endTransaction();
                    TrackingDaoImpl.this.updateStatusStatement.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties the whole table in one transaction. The observe methods are refreshed through the
     * invalidation tracker after the commit, so observeItems then emits an empty list and
     * observeSelected emits null.
     */
    @Override
    public Object clearAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement stmt = TrackingDaoImpl.this.deleteAllStatement.acquire();
                TrackingDaoImpl.this.__db.assertNotSuspendingTransaction();
                TrackingDaoImpl.this.__db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    TrackingDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TrackingDaoImpl.this.__db.endTransaction();
                    TrackingDaoImpl.this.deleteAllStatement.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Finds the row whose timestamp equals the argument exactly and resumes with it, or with null
     * when none matches; LIMIT 1 keeps only the first match if several rows share that timestamp.
     */
    @Override
    public Object findItem(long timestamp, Continuation<? super TrackingEntity> $completion) {
        // Taken from Room's query pool on the calling thread and sized for one argument; it must
        // be released once, which the callable's finally does after the cursor is closed.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM trackingentity WHERE timestamp = ? LIMIT 1", 1);
        _sql.bindLong(1, timestamp);
        // Handed to CoroutinesRoom.execute along with the callable, which ties it to cancellation
        // of the calling coroutine.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the read needs no transaction, so Room runs it on its query executor rather
        // than the transaction one.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<TrackingEntity>() {
            @Override // java.util.concurrent.Callable
            public TrackingEntity call() throws Exception {
                // The false argument returns the live cursor rather than an in-memory copy, so the
                // cursor must stay open until mapping ends; the finally closes it.
                Cursor _cursor = DBUtil.query(TrackingDaoImpl.this.__db, _sql, false, null);
                try {
                    // Column indexes are looked up by name once, before any row is read. If a
                    // column is missing from the result, getColumnIndexOrThrow throws, so a schema
                    // mismatch surfaces instead of the wrong column being read.
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    int _cursorIndexOfRunningHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "runningHistoryId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    int _cursorIndexOfStepCounterType = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCounterType");
                    int _cursorIndexOfSpeedAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "speedAverage");
                    int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTravelled");
                    int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
                    int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
                    int _cursorIndexOfStartPointState = CursorUtil.getColumnIndexOrThrow(_cursor, "startPointState");
                    TrackingEntity _result = null;
                    // moveToFirst is false on an empty result, which leaves _result null.
                    if (_cursor.moveToFirst()) {
                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        float _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                        int _tmpRunningHistoryId = _cursor.getInt(_cursorIndexOfRunningHistoryId);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        Integer _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeviceType));
                        Integer _tmpStepCounterType = _cursor.isNull(_cursorIndexOfStepCounterType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStepCounterType));
                        // The constructor takes the first eight columns; the other five are
                        // assigned afterwards, and startPointState maps back to null when its
                        // column is NULL.
                        TrackingEntity trackingEntity = new TrackingEntity(_tmpTimestamp, _tmpLatitude, _tmpLongitude, _tmpAccuracy, _tmpRunningHistoryId, _tmpStatus, _tmpDeviceType, _tmpStepCounterType);
                        trackingEntity.speedAverage = _cursor.getFloat(_cursorIndexOfSpeedAverage);
                        trackingEntity.distanceTravelled = _cursor.getFloat(_cursorIndexOfDistanceTravelled);
                        trackingEntity.stepCount = _cursor.getInt(_cursorIndexOfStepCount);
                        trackingEntity.runningTime = _cursor.getInt(_cursorIndexOfRunningTime);
                        trackingEntity.startPointState = _cursor.isNull(_cursorIndexOfStartPointState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStartPointState));
                        _result = trackingEntity;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _sql.release();
                }
            }
        }, $completion);
    }

    /**
     * Resumes with the newest row, by highest timestamp, for the given run history id, or null
     * when that id has no rows. For example, rows at 100, 300 and 200 for the same id give the row
     * at 300.
     */
    @Override
    public Object loadItem(int runningHistoryId, Continuation<? super TrackingEntity> $completion) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM trackingentity WHERE runningHistoryId = ? ORDER BY timestamp DESC LIMIT 1", 1);
        _sql.bindLong(1, runningHistoryId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<TrackingEntity>() {
            @Override // java.util.concurrent.Callable
            public TrackingEntity call() throws Exception {
                Cursor _cursor = DBUtil.query(TrackingDaoImpl.this.__db, _sql, false, null);
                try {
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    int _cursorIndexOfRunningHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "runningHistoryId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    int _cursorIndexOfStepCounterType = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCounterType");
                    int _cursorIndexOfSpeedAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "speedAverage");
                    int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTravelled");
                    int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
                    int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
                    int _cursorIndexOfStartPointState = CursorUtil.getColumnIndexOrThrow(_cursor, "startPointState");
                    TrackingEntity _result = null;
                    if (_cursor.moveToFirst()) {
                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        float _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                        int _tmpRunningHistoryId = _cursor.getInt(_cursorIndexOfRunningHistoryId);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        Integer _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeviceType));
                        Integer _tmpStepCounterType = _cursor.isNull(_cursorIndexOfStepCounterType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStepCounterType));
                        TrackingEntity trackingEntity = new TrackingEntity(_tmpTimestamp, _tmpLatitude, _tmpLongitude, _tmpAccuracy, _tmpRunningHistoryId, _tmpStatus, _tmpDeviceType, _tmpStepCounterType);
                        trackingEntity.speedAverage = _cursor.getFloat(_cursorIndexOfSpeedAverage);
                        trackingEntity.distanceTravelled = _cursor.getFloat(_cursorIndexOfDistanceTravelled);
                        trackingEntity.stepCount = _cursor.getInt(_cursorIndexOfStepCount);
                        trackingEntity.runningTime = _cursor.getInt(_cursorIndexOfRunningTime);
                        trackingEntity.startPointState = _cursor.isNull(_cursorIndexOfStartPointState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStartPointState));
                        _result = trackingEntity;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _sql.release();
                }
            }
        }, $completion);
    }

    /**
     * Blocking, unlike the other reads: runs on the caller's thread and returns the distinct run
     * history ids in whatever order SQLite yields them, since there is no ORDER BY. An empty table
     * gives an empty list, and a NULL id becomes a null element.
     */
    @Override
    public List<Integer> getItemIds() {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT DISTINCT runningHistoryId FROM trackingentity", 0);
        // Room throws IllegalStateException here on the main thread unless the database was built
        // to allow main-thread queries, so callers need a background thread.
        this.__db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.__db, _sql, false, null);
        try {
            // getCount sizes the list to the row count up front; the loop then reads column 0, the
            // only selected column.
            List<Integer> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                if (!_cursor.moveToNext()) {
                    break;
                }
                Integer _item = _cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Resumes with every point of one run history id, in no guaranteed order because the SQL has
     * no ORDER BY; an id with no rows gives an empty list, not null.
     */
    @Override
    public Object loadItems(int runningHistoryId, Continuation<? super List<TrackingEntity>> $completion) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM trackingentity WHERE runningHistoryId = ?", 1);
        _sql.bindLong(1, runningHistoryId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<TrackingEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<TrackingEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(TrackingDaoImpl.this.__db, _sql, false, null);
                try {
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    int _cursorIndexOfRunningHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "runningHistoryId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    int _cursorIndexOfStepCounterType = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCounterType");
                    int _cursorIndexOfSpeedAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "speedAverage");
                    int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTravelled");
                    int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
                    int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
                    int _cursorIndexOfStartPointState = CursorUtil.getColumnIndexOrThrow(_cursor, "startPointState");
                    List<TrackingEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        float _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                        int _tmpRunningHistoryId = _cursor.getInt(_cursorIndexOfRunningHistoryId);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        Integer _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeviceType));
                        Integer _tmpStepCounterType = _cursor.isNull(_cursorIndexOfStepCounterType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStepCounterType));
                        TrackingEntity _item = new TrackingEntity(_tmpTimestamp, _tmpLatitude, _tmpLongitude, _tmpAccuracy, _tmpRunningHistoryId, _tmpStatus, _tmpDeviceType, _tmpStepCounterType);
                        _item.speedAverage = _cursor.getFloat(_cursorIndexOfSpeedAverage);
                        _item.distanceTravelled = _cursor.getFloat(_cursorIndexOfDistanceTravelled);
                        _item.stepCount = _cursor.getInt(_cursorIndexOfStepCount);
                        _item.runningTime = _cursor.getInt(_cursorIndexOfRunningTime);
                        _item.startPointState = _cursor.isNull(_cursorIndexOfStartPointState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStartPointState));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _sql.release();
                }
            }
        }, $completion);
    }

    /**
     * Like loadItems, but keeps only points with timestamp strictly greater than sinceTimestamp,
     * so the point at sinceTimestamp itself is left out. For example, since 200 with points at
     * 100, 200 and 300 returns only the point at 300.
     */
    @Override
    public Object queryItems(int runningHistoryId, long sinceTimestamp, Continuation<? super List<TrackingEntity>> $completion) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM trackingentity WHERE runningHistoryId = ? AND timestamp > ?", 2);
        // Arguments bind in placeholder order: index 1 is runningHistoryId and index 2 is
        // sinceTimestamp.
        _sql.bindLong(1, runningHistoryId);
        _sql.bindLong(2, sinceTimestamp);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<TrackingEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<TrackingEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(TrackingDaoImpl.this.__db, _sql, false, null);
                try {
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    int _cursorIndexOfRunningHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "runningHistoryId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    int _cursorIndexOfStepCounterType = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCounterType");
                    int _cursorIndexOfSpeedAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "speedAverage");
                    int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTravelled");
                    int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
                    int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
                    int _cursorIndexOfStartPointState = CursorUtil.getColumnIndexOrThrow(_cursor, "startPointState");
                    List<TrackingEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        float _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                        int _tmpRunningHistoryId = _cursor.getInt(_cursorIndexOfRunningHistoryId);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        Integer _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeviceType));
                        Integer _tmpStepCounterType = _cursor.isNull(_cursorIndexOfStepCounterType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStepCounterType));
                        TrackingEntity _item = new TrackingEntity(_tmpTimestamp, _tmpLatitude, _tmpLongitude, _tmpAccuracy, _tmpRunningHistoryId, _tmpStatus, _tmpDeviceType, _tmpStepCounterType);
                        _item.speedAverage = _cursor.getFloat(_cursorIndexOfSpeedAverage);
                        _item.distanceTravelled = _cursor.getFloat(_cursorIndexOfDistanceTravelled);
                        _item.stepCount = _cursor.getInt(_cursorIndexOfStepCount);
                        _item.runningTime = _cursor.getInt(_cursorIndexOfRunningTime);
                        _item.startPointState = _cursor.isNull(_cursorIndexOfStartPointState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStartPointState));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _sql.release();
                }
            }
        }, $completion);
    }

    /**
     * Emits the newest row among those whose runningHistoryId is above 0, or null when there are
     * none, so rows with id 0 or below never appear here. The callable reruns each time
     * trackingentity changes while the LiveData is active.
     */
    @Override
    public LiveData<TrackingEntity> observeSelected() {
        // The query has no placeholders, so it is acquired with size 0 and reused unchanged on
        // every refresh.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM trackingentity WHERE runningHistoryId > 0 ORDER BY timestamp DESC LIMIT 1", 0);
        // The table array is what the invalidation tracker watches; a query reading another table
        // would need that table listed too to refresh on its changes. false means each recompute
        // runs outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"trackingentity"}, false, new Callable<TrackingEntity>() {
            @Override // java.util.concurrent.Callable
            public TrackingEntity call() throws Exception {
                Cursor _cursor = DBUtil.query(TrackingDaoImpl.this.__db, _sql, false, null);
                try {
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    int _cursorIndexOfRunningHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "runningHistoryId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    int _cursorIndexOfStepCounterType = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCounterType");
                    int _cursorIndexOfSpeedAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "speedAverage");
                    int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTravelled");
                    int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
                    int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
                    int _cursorIndexOfStartPointState = CursorUtil.getColumnIndexOrThrow(_cursor, "startPointState");
                    TrackingEntity _result = null;
                    if (_cursor.moveToFirst()) {
                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        float _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                        int _tmpRunningHistoryId = _cursor.getInt(_cursorIndexOfRunningHistoryId);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        Integer _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeviceType));
                        Integer _tmpStepCounterType = _cursor.isNull(_cursorIndexOfStepCounterType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStepCounterType));
                        TrackingEntity trackingEntity = new TrackingEntity(_tmpTimestamp, _tmpLatitude, _tmpLongitude, _tmpAccuracy, _tmpRunningHistoryId, _tmpStatus, _tmpDeviceType, _tmpStepCounterType);
                        trackingEntity.speedAverage = _cursor.getFloat(_cursorIndexOfSpeedAverage);
                        trackingEntity.distanceTravelled = _cursor.getFloat(_cursorIndexOfDistanceTravelled);
                        trackingEntity.stepCount = _cursor.getInt(_cursorIndexOfStepCount);
                        trackingEntity.runningTime = _cursor.getInt(_cursorIndexOfRunningTime);
                        trackingEntity.startPointState = _cursor.isNull(_cursorIndexOfStartPointState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStartPointState));
                        _result = trackingEntity;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is reused on every refresh, so it is released only when this callable is collected.
            @Override
            public void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * Emits speedAverage of the newest row across all runs, with no filter on run history id. The
     * value is null both when the table is empty and when that row's speedAverage is NULL.
     */
    @Override
    public LiveData<Float> observeValue() {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT speedAverage FROM trackingentity ORDER BY timestamp DESC LIMIT 1", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"trackingentity"}, false, new Callable<Float>() {
            @Override // java.util.concurrent.Callable
            public Float call() throws Exception {
                Float _result = null;
                Cursor _cursor = DBUtil.query(TrackingDaoImpl.this.__db, _sql, false, null);
                try {
                    // Column 0 is the only selected column; the isNull check keeps a NULL from
                    // turning into a number.
                    if (_cursor.moveToFirst()) {
                        if (!_cursor.isNull(0)) {
                            _result = Float.valueOf(_cursor.getFloat(0));
                        }
                        return _result;
                    }
                    _result = null;
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * Emits the total distanceTravelled for one run history id, recomputed on every table change.
     * SUM gives one row holding NULL when nothing matches, so an unknown id yields null rather
     * than 0. For example, points with 1.5 and 2.0 give 3.5.
     */
    @Override
    public LiveData<Float> observeProgress(int runningHistoryId) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT SUM(distanceTravelled) FROM trackingentity WHERE runningHistoryId = ?", 1);
        // The id is bound once here and stays in the query for the LiveData's whole life; watching
        // another id needs a new call.
        _sql.bindLong(1, runningHistoryId);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"trackingentity"}, false, new Callable<Float>() {
            @Override // java.util.concurrent.Callable
            public Float call() throws Exception {
                Float _result = null;
                Cursor _cursor = DBUtil.query(TrackingDaoImpl.this.__db, _sql, false, null);
                try {
                    if (_cursor.moveToFirst()) {
                        if (!_cursor.isNull(0)) {
                            _result = Float.valueOf(_cursor.getFloat(0));
                        }
                        return _result;
                    }
                    _result = null;
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * LiveData form of loadItems: emits the full unordered list of points for one run history id.
     * It emits the whole list again after any change to trackingentity, including changes that
     * touch other ids. An id with no rows gives an empty list.
     */
    @Override
    public LiveData<List<TrackingEntity>> observeItems(int runningHistoryId) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM trackingentity WHERE runningHistoryId = ?", 1);
        // As in observeProgress, the bound id stays fixed for the lifetime of the returned
        // LiveData.
        _sql.bindLong(1, runningHistoryId);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"trackingentity"}, false, new Callable<List<TrackingEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<TrackingEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(TrackingDaoImpl.this.__db, _sql, false, null);
                try {
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    int _cursorIndexOfRunningHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "runningHistoryId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    int _cursorIndexOfStepCounterType = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCounterType");
                    int _cursorIndexOfSpeedAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "speedAverage");
                    int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTravelled");
                    int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
                    int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
                    int _cursorIndexOfStartPointState = CursorUtil.getColumnIndexOrThrow(_cursor, "startPointState");
                    List<TrackingEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        float _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                        int _tmpRunningHistoryId = _cursor.getInt(_cursorIndexOfRunningHistoryId);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        Integer _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeviceType));
                        Integer _tmpStepCounterType = _cursor.isNull(_cursorIndexOfStepCounterType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStepCounterType));
                        TrackingEntity _item = new TrackingEntity(_tmpTimestamp, _tmpLatitude, _tmpLongitude, _tmpAccuracy, _tmpRunningHistoryId, _tmpStatus, _tmpDeviceType, _tmpStepCounterType);
                        _item.speedAverage = _cursor.getFloat(_cursorIndexOfSpeedAverage);
                        _item.distanceTravelled = _cursor.getFloat(_cursorIndexOfDistanceTravelled);
                        _item.stepCount = _cursor.getInt(_cursorIndexOfStepCount);
                        _item.runningTime = _cursor.getInt(_cursorIndexOfRunningTime);
                        _item.startPointState = _cursor.isNull(_cursorIndexOfStartPointState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStartPointState));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _sql.release();
            }
        });
    }
}
