/*
 * Stores and reads per-date habit log rows for routines in a SQLite table through Room. The
 * constructor builds three statement adapters on one shared database handle. Each suspending write
 * method (upsert, delete, update) runs one adapter inside its own transaction. Each read method
 * returns a Flow that re-runs its SQL whenever Room reports a change to the tables it names. The
 * reads map cursor rows into a count, a list of log entities, or per-habit status rows for one
 * chosen date.
 */
package com.quadelio.mementomori.data.daos.routines;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity;
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class RoutineHabitLogDao_Impl implements RoutineHabitLogDao {
  /**
   * Shared by every adapter and query here, so all writes and reads go through the same database
   * and its invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Reusable prepared INSERT OR REPLACE statement; each call binds all nine columns from one
   * entity.
   */
  private final EntityInsertionAdapter<RoutineHabitLogEntity> __insertionAdapterOfRoutineHabitLogEntity;

  /**
   * Deletes by primary key only; the entity's other fields are never read.
   */
  private final EntityDeletionOrUpdateAdapter<RoutineHabitLogEntity> __deletionAdapterOfRoutineHabitLogEntity;

  /**
   * Rewrites every column of the row whose key equals the entity's key.
   */
  private final EntityDeletionOrUpdateAdapter<RoutineHabitLogEntity> __updateAdapterOfRoutineHabitLogEntity;

  /**
   * The adapters only hold their SQL and bind logic here; no statement runs until a DAO method is
   * called.
   */
  public RoutineHabitLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoutineHabitLogEntity = new EntityInsertionAdapter<RoutineHabitLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL, so a fresh entity with id 0 gets a key
        // assigned by the table. A nonzero id such as 7 makes OR REPLACE overwrite any row that
        // clashes on a unique key, which is how this insert also serves as an upsert.
        return "INSERT OR REPLACE INTO `routine_habit_log_table` (`routineHabitLogId`,`routineId`,`routineHabitLogDate`,`habitId`,`habitDoneFlag`,`habitNameOnDoneDate`,`habitDoneQuantity`,`habitTargetQuantity`,`habitMeasurementUnit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes 1 to 9 must follow the column order in createQuery; reordering either
      // side silently stores values in the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoutineHabitLogEntity entity) {
        statement.bindLong(1, entity.getRoutineHabitLogId());
        statement.bindLong(2, entity.getRoutineId());
        // The three String columns are nullable, so a null field is stored as SQL NULL instead of
        // failing the bind.
        if (entity.getRoutineHabitLogDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRoutineHabitLogDate());
        }
        statement.bindLong(4, entity.getHabitId());
        // The done flag is held as an int and stored as an integer column, not as a boolean.
        statement.bindLong(5, entity.getHabitDoneFlag());
        if (entity.getHabitNameOnDoneDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHabitNameOnDoneDate());
        }
        statement.bindLong(7, entity.getHabitDoneQuantity());
        statement.bindLong(8, entity.getHabitTargetQuantity());
        if (entity.getHabitMeasurementUnit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getHabitMeasurementUnit());
        }
      }
    };
    this.__deletionAdapterOfRoutineHabitLogEntity = new EntityDeletionOrUpdateAdapter<RoutineHabitLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `routine_habit_log_table` WHERE `routineHabitLogId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoutineHabitLogEntity entity) {
        statement.bindLong(1, entity.getRoutineHabitLogId());
      }
    };
    this.__updateAdapterOfRoutineHabitLogEntity = new EntityDeletionOrUpdateAdapter<RoutineHabitLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that if the new values clash with another row on a unique key, the
        // clashing row is removed and this update still succeeds. When no row has the given key,
        // nothing changes.
        return "UPDATE OR REPLACE `routine_habit_log_table` SET `routineHabitLogId` = ?,`routineId` = ?,`routineHabitLogDate` = ?,`habitId` = ?,`habitDoneFlag` = ?,`habitNameOnDoneDate` = ?,`habitDoneQuantity` = ?,`habitTargetQuantity` = ?,`habitMeasurementUnit` = ? WHERE `routineHabitLogId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoutineHabitLogEntity entity) {
        statement.bindLong(1, entity.getRoutineHabitLogId());
        statement.bindLong(2, entity.getRoutineId());
        if (entity.getRoutineHabitLogDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRoutineHabitLogDate());
        }
        statement.bindLong(4, entity.getHabitId());
        statement.bindLong(5, entity.getHabitDoneFlag());
        if (entity.getHabitNameOnDoneDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHabitNameOnDoneDate());
        }
        statement.bindLong(7, entity.getHabitDoneQuantity());
        statement.bindLong(8, entity.getHabitTargetQuantity());
        if (entity.getHabitMeasurementUnit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getHabitMeasurementUnit());
        }
        // The key is bound a second time for the WHERE clause. Index 1 reads the same getter, so
        // the SET never changes the row's key.
        statement.bindLong(10, entity.getRoutineHabitLogId());
      }
    };
  }

  /**
   * Suspends the caller while Room runs the callable on its write path; the true flag asks Room to
   * treat the block as a transaction.
   */
  @Override
  public Object upsertRoutineHabitLog(final RoutineHabitLogEntity RoutineHabitLog,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction wraps the single statement, so it commits as a unit with the
        // success mark below.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoutineHabitLogEntity.insert(RoutineHabitLog);
          // Must run before endTransaction; if insert throws, this line is skipped and the finally
          // block rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRoutineHabitLog(final RoutineHabitLogEntity ritualRoutineHabitLog,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, which is ignored here, so deleting a
          // missing key completes without error.
          __deletionAdapterOfRoutineHabitLogEntity.handle(ritualRoutineHabitLog);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRoutineHabitLog(final RoutineHabitLogEntity ritualRoutineHabitLog,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose key matches no row leaves the table unchanged and raises no error.
          __updateAdapterOfRoutineHabitLogEntity.handle(ritualRoutineHabitLog);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> readAllRoutineHabitLogsCount() {
    // COUNT(*) always yields exactly one row, so an empty table emits 0.
    final String _sql = "SELECT COUNT (*) FROM routine_habit_log_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each query outside a transaction. Naming the table makes every committed
    // insert, update or delete on it push a fresh count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"routine_habit_log_table"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // The statement acquired above is reused for each re-run; only the cursor is new each time
        // and is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the callable is garbage collected, so it is not
        // released while the Flow can still re-run.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<RoutineHabitLogEntity>> readAllRoutineHabitLogs() {
    // Reads every row in the table's natural order; no ORDER BY is applied, so callers must not
    // rely on the sequence.
    final String _sql = "SELECT * FROM routine_habit_log_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"routine_habit_log_table"}, new Callable<List<RoutineHabitLogEntity>>() {
      @Override
      @NonNull
      public List<RoutineHabitLogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run. A missing column throws instead of reading
          // the wrong index.
          final int _cursorIndexOfRoutineHabitLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineHabitLogId");
          final int _cursorIndexOfRoutineId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineId");
          final int _cursorIndexOfRoutineHabitLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "routineHabitLogDate");
          final int _cursorIndexOfHabitId = CursorUtil.getColumnIndexOrThrow(_cursor, "habitId");
          final int _cursorIndexOfHabitDoneFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "habitDoneFlag");
          final int _cursorIndexOfHabitNameOnDoneDate = CursorUtil.getColumnIndexOrThrow(_cursor, "habitNameOnDoneDate");
          final int _cursorIndexOfHabitDoneQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "habitDoneQuantity");
          final int _cursorIndexOfHabitTargetQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "habitTargetQuantity");
          final int _cursorIndexOfHabitMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "habitMeasurementUnit");
          // getCount pre-sizes the list; an empty table returns an empty list, never null.
          final List<RoutineHabitLogEntity> _result = new ArrayList<RoutineHabitLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoutineHabitLogEntity _item;
            final int _tmpRoutineHabitLogId;
            _tmpRoutineHabitLogId = _cursor.getInt(_cursorIndexOfRoutineHabitLogId);
            final int _tmpRoutineId;
            _tmpRoutineId = _cursor.getInt(_cursorIndexOfRoutineId);
            final String _tmpRoutineHabitLogDate;
            if (_cursor.isNull(_cursorIndexOfRoutineHabitLogDate)) {
              _tmpRoutineHabitLogDate = null;
            } else {
              _tmpRoutineHabitLogDate = _cursor.getString(_cursorIndexOfRoutineHabitLogDate);
            }
            final int _tmpHabitId;
            _tmpHabitId = _cursor.getInt(_cursorIndexOfHabitId);
            final int _tmpHabitDoneFlag;
            _tmpHabitDoneFlag = _cursor.getInt(_cursorIndexOfHabitDoneFlag);
            final String _tmpHabitNameOnDoneDate;
            if (_cursor.isNull(_cursorIndexOfHabitNameOnDoneDate)) {
              _tmpHabitNameOnDoneDate = null;
            } else {
              _tmpHabitNameOnDoneDate = _cursor.getString(_cursorIndexOfHabitNameOnDoneDate);
            }
            final int _tmpHabitDoneQuantity;
            _tmpHabitDoneQuantity = _cursor.getInt(_cursorIndexOfHabitDoneQuantity);
            final int _tmpHabitTargetQuantity;
            _tmpHabitTargetQuantity = _cursor.getInt(_cursorIndexOfHabitTargetQuantity);
            final String _tmpHabitMeasurementUnit;
            if (_cursor.isNull(_cursorIndexOfHabitMeasurementUnit)) {
              _tmpHabitMeasurementUnit = null;
            } else {
              _tmpHabitMeasurementUnit = _cursor.getString(_cursorIndexOfHabitMeasurementUnit);
            }
            // Argument order must match the entity constructor's parameter order; the int ids and
            // quantities are read with getInt.
            _item = new RoutineHabitLogEntity(_tmpRoutineHabitLogId,_tmpRoutineId,_tmpRoutineHabitLogDate,_tmpHabitId,_tmpHabitDoneFlag,_tmpHabitNameOnDoneDate,_tmpHabitDoneQuantity,_tmpHabitTargetQuantity,_tmpHabitMeasurementUnit);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<RoutineHabitStatusPojo>> readAllRoutineHabitStatusOfTheDay(
      final String selectedDate) {
    // Every habit in routine_habit_table appears at least once, ordered by habitPosition, with the
    // log columns taken from that date's matching log row. If two log rows share the same routine,
    // habit and date, that habit appears twice. The inner SELECT filters by date before the join,
    // so logs from other dates never match.
    final String _sql = "SELECT a.*, b.habitDoneFlag, b.routineHabitLogId FROM routine_habit_table as A \n        LEFT JOIN (SELECT * FROM routine_habit_log_table WHERE routineHabitLogDate = ?) AS b ON a.routineId = b.routineId AND a.habitId = b.habitId\n        ORDER BY a.habitPosition\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL, and an equality test against NULL matches nothing, so every
    // habit comes back without a log row.
    if (selectedDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDate);
    }
    // Watches both tables, so editing the habit list or any log row re-emits the whole status list
    // for the date bound above.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"routine_habit_table",
        "routine_habit_log_table"}, new Callable<List<RoutineHabitStatusPojo>>() {
      @Override
      @NonNull
      public List<RoutineHabitStatusPojo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoutineId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineId");
          final int _cursorIndexOfHabitId = CursorUtil.getColumnIndexOrThrow(_cursor, "habitId");
          final int _cursorIndexOfHabitPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "habitPosition");
          final int _cursorIndexOfHabitIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "habitIntervalType");
          final int _cursorIndexOfDoHabitOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doHabitOnMon");
          final int _cursorIndexOfDoHabitOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doHabitOnTue");
          final int _cursorIndexOfDoHabitOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doHabitOnWed");
          final int _cursorIndexOfDoHabitOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doHabitOnThu");
          final int _cursorIndexOfDoHabitOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doHabitOnFri");
          final int _cursorIndexOfDoHabitOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doHabitOnSat");
          final int _cursorIndexOfDoHabitOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doHabitOnSun");
          // These two columns come from the log side of the LEFT JOIN and are SQL NULL for habits
          // with no log on the chosen date.
          final int _cursorIndexOfHabitDoneFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "habitDoneFlag");
          final int _cursorIndexOfRoutineHabitLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineHabitLogId");
          final List<RoutineHabitStatusPojo> _result = new ArrayList<RoutineHabitStatusPojo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoutineHabitStatusPojo _item;
            final int _tmpRoutineId;
            _tmpRoutineId = _cursor.getInt(_cursorIndexOfRoutineId);
            final int _tmpHabitId;
            _tmpHabitId = _cursor.getInt(_cursorIndexOfHabitId);
            final int _tmpHabitPosition;
            _tmpHabitPosition = _cursor.getInt(_cursorIndexOfHabitPosition);
            final int _tmpHabitIntervalType;
            _tmpHabitIntervalType = _cursor.getInt(_cursorIndexOfHabitIntervalType);
            final int _tmpDoHabitOnMon;
            _tmpDoHabitOnMon = _cursor.getInt(_cursorIndexOfDoHabitOnMon);
            final int _tmpDoHabitOnTue;
            _tmpDoHabitOnTue = _cursor.getInt(_cursorIndexOfDoHabitOnTue);
            final int _tmpDoHabitOnWed;
            _tmpDoHabitOnWed = _cursor.getInt(_cursorIndexOfDoHabitOnWed);
            final int _tmpDoHabitOnThu;
            _tmpDoHabitOnThu = _cursor.getInt(_cursorIndexOfDoHabitOnThu);
            final int _tmpDoHabitOnFri;
            _tmpDoHabitOnFri = _cursor.getInt(_cursorIndexOfDoHabitOnFri);
            final int _tmpDoHabitOnSat;
            _tmpDoHabitOnSat = _cursor.getInt(_cursorIndexOfDoHabitOnSat);
            final int _tmpDoHabitOnSun;
            _tmpDoHabitOnSun = _cursor.getInt(_cursorIndexOfDoHabitOnSun);
            final int _tmpHabitDoneFlag;
            // Read with getInt even on NULL, so a maintainer checking "not done" must know what
            // this cursor yields for NULL before treating the value as a real flag or id.
            _tmpHabitDoneFlag = _cursor.getInt(_cursorIndexOfHabitDoneFlag);
            final int _tmpRoutineHabitLogId;
            _tmpRoutineHabitLogId = _cursor.getInt(_cursorIndexOfRoutineHabitLogId);
            // Argument order must match the pojo constructor: the routine-habit fields first, then
            // the two log fields.
            _item = new RoutineHabitStatusPojo(_tmpRoutineId,_tmpHabitId,_tmpHabitPosition,_tmpHabitIntervalType,_tmpDoHabitOnMon,_tmpDoHabitOnTue,_tmpDoHabitOnWed,_tmpDoHabitOnThu,_tmpDoHabitOnFri,_tmpDoHabitOnSat,_tmpDoHabitOnSun,_tmpHabitDoneFlag,_tmpRoutineHabitLogId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column here maps directly to an int or String, so no type
   * converters are required.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
