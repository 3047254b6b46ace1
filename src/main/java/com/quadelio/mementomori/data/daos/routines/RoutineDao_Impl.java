/*
 * Stores and loads RoutineEntity objects as rows of routine_table through Room, using the
 * RoomDatabase passed to the constructor. Writes go through three adapters built once in the
 * constructor. Each adapter pairs an SQL statement with a bind method that fills the statement's
 * placeholders from one entity. The suspending write methods each make one adapter call inside a
 * transaction. Reads either return a Flow that Room re-runs whenever routine_table is invalidated,
 * or run once on the calling thread. Every read path rebuilds entities column by column and passes
 * the values to the RoutineEntity constructor in a fixed positional order.
 */
package com.quadelio.mementomori.data.daos.routines;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadelio.mementomori.data.entities.routines.RoutineEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The write methods are Kotlin suspend functions as seen from Java: each takes a Continuation and
 * returns Object, which is whatever CoroutinesRoom.execute returns for that continuation.
 */
@SuppressWarnings("unchecked")
public final class RoutineDao_Impl implements RoutineDao {
  /**
   * The single database that every adapter, transaction and query here runs against; the Flow
   * reads rely on its invalidation tracking to know when to re-query.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every upsert, so its SQL is compiled against __db once rather than
   * per call.
   */
  private final EntityInsertionAdapter<RoutineEntity> __insertionAdapterOfRoutineEntity;

  private final EntityDeletionOrUpdateAdapter<RoutineEntity> __deletionAdapterOfRoutineEntity;

  private final EntityDeletionOrUpdateAdapter<RoutineEntity> __updateAdapterOfRoutineEntity;

  public RoutineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoutineEntity = new EntityInsertionAdapter<RoutineEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a key and writes the new
        // one, which is what makes upsertRoutine an upsert. nullif(?, 0) turns an id of 0 into
        // NULL, so an entity with routineId 0 is inserted with a NULL id instead of 0. An entity
        // with id 5 replaces row 5 if one exists.
        return "INSERT OR REPLACE INTO `routine_table` (`routineId`,`routineTitle`,`routineSubTitle`,`routineLogoId`,`routineStartHour24`,`routineStartMinute`,`routinePosition`,`routineNotificationFlag`,`routineNotificationHour24`,`routineNotificationMinute`,`routineNotificationText`,`showMeditation`,`dndModeFlag`,`routineDoneTotalCount`,`routineDoneAudio`,`routineDoneAudioFlag`,`routineInteractionAudio`,`routineImageId`,`routineIntervalType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoutineEntity value) {
        // Placeholder numbers follow the column order in createQuery, so a column added to or
        // moved in the SQL must move here too. Index 1 is routineId; the nullif above applies to
        // it.
        stmt.bindLong(1, value.getRoutineId());
        // The three String columns are bound with bindNull when the getter returns null, because
        // bindString rejects null. Every other column is a plain number bound with bindLong.
        if (value.getRoutineTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoutineTitle());
        }
        if (value.getRoutineSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoutineSubTitle());
        }
        stmt.bindLong(4, value.getRoutineLogoId());
        stmt.bindLong(5, value.getRoutineStartHour24());
        stmt.bindLong(6, value.getRoutineStartMinute());
        stmt.bindLong(7, value.getRoutinePosition());
        stmt.bindLong(8, value.getRoutineNotificationFlag());
        stmt.bindLong(9, value.getRoutineNotificationHour24());
        stmt.bindLong(10, value.getRoutineNotificationMinute());
        if (value.getRoutineNotificationText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoutineNotificationText());
        }
        stmt.bindLong(12, value.getShowMeditation());
        stmt.bindLong(13, value.getDndModeFlag());
        stmt.bindLong(14, value.getRoutineDoneTotalCount());
        stmt.bindLong(15, value.getRoutineDoneAudio());
        stmt.bindLong(16, value.getRoutineDoneAudioFlag());
        stmt.bindLong(17, value.getRoutineInteractionAudio());
        stmt.bindLong(18, value.getRoutineImageId());
        stmt.bindLong(19, value.getRoutineIntervalType());
      }
    };
    // Matches rows by primary key only, so the other fields of the entity passed in play no part
    // in which row is removed.
    this.__deletionAdapterOfRoutineEntity = new EntityDeletionOrUpdateAdapter<RoutineEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `routine_table` WHERE `routineId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoutineEntity value) {
        // Only the id is bound; it fills the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getRoutineId());
      }
    };
    this.__updateAdapterOfRoutineEntity = new EntityDeletionOrUpdateAdapter<RoutineEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that if the new values collide with another row's unique key, SQLite
        // removes that other row instead of failing the update.
        return "UPDATE OR REPLACE `routine_table` SET `routineId` = ?,`routineTitle` = ?,`routineSubTitle` = ?,`routineLogoId` = ?,`routineStartHour24` = ?,`routineStartMinute` = ?,`routinePosition` = ?,`routineNotificationFlag` = ?,`routineNotificationHour24` = ?,`routineNotificationMinute` = ?,`routineNotificationText` = ?,`showMeditation` = ?,`dndModeFlag` = ?,`routineDoneTotalCount` = ?,`routineDoneAudio` = ?,`routineDoneAudioFlag` = ?,`routineInteractionAudio` = ?,`routineImageId` = ?,`routineIntervalType` = ? WHERE `routineId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoutineEntity value) {
        // Indices 1 to 19 mirror the insertion adapter's binding exactly, one per SET column, in
        // the same order.
        stmt.bindLong(1, value.getRoutineId());
        if (value.getRoutineTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoutineTitle());
        }
        if (value.getRoutineSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoutineSubTitle());
        }
        stmt.bindLong(4, value.getRoutineLogoId());
        stmt.bindLong(5, value.getRoutineStartHour24());
        stmt.bindLong(6, value.getRoutineStartMinute());
        stmt.bindLong(7, value.getRoutinePosition());
        stmt.bindLong(8, value.getRoutineNotificationFlag());
        stmt.bindLong(9, value.getRoutineNotificationHour24());
        stmt.bindLong(10, value.getRoutineNotificationMinute());
        if (value.getRoutineNotificationText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoutineNotificationText());
        }
        stmt.bindLong(12, value.getShowMeditation());
        stmt.bindLong(13, value.getDndModeFlag());
        stmt.bindLong(14, value.getRoutineDoneTotalCount());
        stmt.bindLong(15, value.getRoutineDoneAudio());
        stmt.bindLong(16, value.getRoutineDoneAudioFlag());
        stmt.bindLong(17, value.getRoutineInteractionAudio());
        stmt.bindLong(18, value.getRoutineImageId());
        stmt.bindLong(19, value.getRoutineIntervalType());
        // Placeholder 20 is the WHERE key and gets the same id as placeholder 1, so the row keeps
        // its id. An entity with id 7 rewrites row 7; if no row 7 exists, nothing changes.
        stmt.bindLong(20, value.getRoutineId());
      }
    };
  }

  @Override
  public Object upsertRoutine(final RoutineEntity routine,
      Continuation<? super Unit> continuation) {
    // Passing true asks Room to run the callable in its transaction context, off the caller's
    // thread, and to resume the continuation with Unit when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Each write runs in an explicit transaction. An exception from the adapter skips
        // setTransactionSuccessful, so endTransaction in the finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoutineEntity.insert(routine);
          // Must come after the adapter call and before endTransaction; without it the write would
          // be rolled back even on success.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRoutine(final RoutineEntity routine,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, and that count is dropped here. Deleting a
          // routine whose id matches no row completes normally and changes nothing.
          __deletionAdapterOfRoutineEntity.handle(routine);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateRoutine(final RoutineEntity routine,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the affected-row count from handle is not returned. An entity whose id
          // is absent from the table leaves the table unchanged.
          __updateAdapterOfRoutineEntity.handle(routine);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Integer> readAllRoutineCount() {
    // Counts every row in routine_table, with no filter.
    final String _sql = "SELECT COUNT (*) FROM routine_table";
    // The statement has zero bind arguments and is kept for the life of the Flow, because each
    // re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing routine_table makes Room re-run the callable and emit a new count after any write
    // that invalidates that table. false means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"routine_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The result is null if the cursor has no first row or its first column is NULL;
          // otherwise it is the integer in column 0.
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
          // The cursor is closed on every run, including when reading it throws; the statement
          // stays open for later runs.
          _cursor.close();
        }
      }

      // The statement cannot be released after each run because the Flow re-executes it. It is
      // released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<RoutineEntity>> readAllRoutine() {
    // Selects every column and has no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM routine_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"routine_table"}, new Callable<List<RoutineEntity>>() {
      @Override
      public List<RoutineEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop, so the per-row
          // reads use plain indexes. A missing column makes this throw before any entity is built.
          final int _cursorIndexOfRoutineId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineId");
          final int _cursorIndexOfRoutineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "routineTitle");
          final int _cursorIndexOfRoutineSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "routineSubTitle");
          final int _cursorIndexOfRoutineLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineLogoId");
          final int _cursorIndexOfRoutineStartHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "routineStartHour24");
          final int _cursorIndexOfRoutineStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "routineStartMinute");
          final int _cursorIndexOfRoutinePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "routinePosition");
          final int _cursorIndexOfRoutineNotificationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "routineNotificationFlag");
          final int _cursorIndexOfRoutineNotificationHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "routineNotificationHour24");
          final int _cursorIndexOfRoutineNotificationMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "routineNotificationMinute");
          final int _cursorIndexOfRoutineNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "routineNotificationText");
          final int _cursorIndexOfShowMeditation = CursorUtil.getColumnIndexOrThrow(_cursor, "showMeditation");
          final int _cursorIndexOfDndModeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dndModeFlag");
          final int _cursorIndexOfRoutineDoneTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "routineDoneTotalCount");
          final int _cursorIndexOfRoutineDoneAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "routineDoneAudio");
          final int _cursorIndexOfRoutineDoneAudioFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "routineDoneAudioFlag");
          final int _cursorIndexOfRoutineInteractionAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "routineInteractionAudio");
          final int _cursorIndexOfRoutineImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineImageId");
          final int _cursorIndexOfRoutineIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "routineIntervalType");
          // Sized to the row count up front. An empty table yields an empty list, never null,
          // because the loop simply does not run.
          final List<RoutineEntity> _result = new ArrayList<RoutineEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one.
          while (_cursor.moveToNext()) {
            final RoutineEntity _item;
            final int _tmpRoutineId;
            _tmpRoutineId = _cursor.getInt(_cursorIndexOfRoutineId);
            final String _tmpRoutineTitle;
            // Only the String columns are checked with isNull, so each can come back null. Int
            // columns are read directly with getInt.
            if (_cursor.isNull(_cursorIndexOfRoutineTitle)) {
              _tmpRoutineTitle = null;
            } else {
              _tmpRoutineTitle = _cursor.getString(_cursorIndexOfRoutineTitle);
            }
            final String _tmpRoutineSubTitle;
            if (_cursor.isNull(_cursorIndexOfRoutineSubTitle)) {
              _tmpRoutineSubTitle = null;
            } else {
              _tmpRoutineSubTitle = _cursor.getString(_cursorIndexOfRoutineSubTitle);
            }
            final int _tmpRoutineLogoId;
            _tmpRoutineLogoId = _cursor.getInt(_cursorIndexOfRoutineLogoId);
            final int _tmpRoutineStartHour24;
            _tmpRoutineStartHour24 = _cursor.getInt(_cursorIndexOfRoutineStartHour24);
            final int _tmpRoutineStartMinute;
            _tmpRoutineStartMinute = _cursor.getInt(_cursorIndexOfRoutineStartMinute);
            final int _tmpRoutinePosition;
            _tmpRoutinePosition = _cursor.getInt(_cursorIndexOfRoutinePosition);
            final int _tmpRoutineNotificationFlag;
            _tmpRoutineNotificationFlag = _cursor.getInt(_cursorIndexOfRoutineNotificationFlag);
            final int _tmpRoutineNotificationHour24;
            _tmpRoutineNotificationHour24 = _cursor.getInt(_cursorIndexOfRoutineNotificationHour24);
            final int _tmpRoutineNotificationMinute;
            _tmpRoutineNotificationMinute = _cursor.getInt(_cursorIndexOfRoutineNotificationMinute);
            final String _tmpRoutineNotificationText;
            if (_cursor.isNull(_cursorIndexOfRoutineNotificationText)) {
              _tmpRoutineNotificationText = null;
            } else {
              _tmpRoutineNotificationText = _cursor.getString(_cursorIndexOfRoutineNotificationText);
            }
            final int _tmpShowMeditation;
            _tmpShowMeditation = _cursor.getInt(_cursorIndexOfShowMeditation);
            final int _tmpDndModeFlag;
            _tmpDndModeFlag = _cursor.getInt(_cursorIndexOfDndModeFlag);
            final int _tmpRoutineDoneTotalCount;
            _tmpRoutineDoneTotalCount = _cursor.getInt(_cursorIndexOfRoutineDoneTotalCount);
            final int _tmpRoutineDoneAudio;
            _tmpRoutineDoneAudio = _cursor.getInt(_cursorIndexOfRoutineDoneAudio);
            final int _tmpRoutineDoneAudioFlag;
            _tmpRoutineDoneAudioFlag = _cursor.getInt(_cursorIndexOfRoutineDoneAudioFlag);
            final int _tmpRoutineInteractionAudio;
            _tmpRoutineInteractionAudio = _cursor.getInt(_cursorIndexOfRoutineInteractionAudio);
            final int _tmpRoutineImageId;
            _tmpRoutineImageId = _cursor.getInt(_cursorIndexOfRoutineImageId);
            final int _tmpRoutineIntervalType;
            _tmpRoutineIntervalType = _cursor.getInt(_cursorIndexOfRoutineIntervalType);
            // Arguments are positional and must match the RoutineEntity constructor's parameter
            // order exactly; swapping two int columns here would compile yet silently mix fields.
            _item = new RoutineEntity(_tmpRoutineId,_tmpRoutineTitle,_tmpRoutineSubTitle,_tmpRoutineLogoId,_tmpRoutineStartHour24,_tmpRoutineStartMinute,_tmpRoutinePosition,_tmpRoutineNotificationFlag,_tmpRoutineNotificationHour24,_tmpRoutineNotificationMinute,_tmpRoutineNotificationText,_tmpShowMeditation,_tmpDndModeFlag,_tmpRoutineDoneTotalCount,_tmpRoutineDoneAudio,_tmpRoutineDoneAudioFlag,_tmpRoutineInteractionAudio,_tmpRoutineImageId,_tmpRoutineIntervalType);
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
   * A blocking read that returns a plain List instead of a Flow, so it does not observe later
   * changes and runs on the caller's thread.
   */
  @Override
  public List<RoutineEntity> readAllRoutinesWithActiveAlarm() {
    // Keeps only rows whose routineNotificationFlag is exactly 1 or 2; any other value, including
    // NULL, is excluded.
    final String _sql = "SELECT * FROM routine_table WHERE routineNotificationFlag = 1 OR routineNotificationFlag = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard that throws if this blocking query is called from inside a suspending
    // transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name, exactly as in readAllRoutine, and throw if a
      // column is missing.
      final int _cursorIndexOfRoutineId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineId");
      final int _cursorIndexOfRoutineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "routineTitle");
      final int _cursorIndexOfRoutineSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "routineSubTitle");
      final int _cursorIndexOfRoutineLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineLogoId");
      final int _cursorIndexOfRoutineStartHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "routineStartHour24");
      final int _cursorIndexOfRoutineStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "routineStartMinute");
      final int _cursorIndexOfRoutinePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "routinePosition");
      final int _cursorIndexOfRoutineNotificationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "routineNotificationFlag");
      final int _cursorIndexOfRoutineNotificationHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "routineNotificationHour24");
      final int _cursorIndexOfRoutineNotificationMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "routineNotificationMinute");
      final int _cursorIndexOfRoutineNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "routineNotificationText");
      final int _cursorIndexOfShowMeditation = CursorUtil.getColumnIndexOrThrow(_cursor, "showMeditation");
      final int _cursorIndexOfDndModeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dndModeFlag");
      final int _cursorIndexOfRoutineDoneTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "routineDoneTotalCount");
      final int _cursorIndexOfRoutineDoneAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "routineDoneAudio");
      final int _cursorIndexOfRoutineDoneAudioFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "routineDoneAudioFlag");
      final int _cursorIndexOfRoutineInteractionAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "routineInteractionAudio");
      final int _cursorIndexOfRoutineImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineImageId");
      final int _cursorIndexOfRoutineIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "routineIntervalType");
      // A filter that matches nothing returns an empty list, not null.
      final List<RoutineEntity> _result = new ArrayList<RoutineEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoutineEntity _item;
        final int _tmpRoutineId;
        _tmpRoutineId = _cursor.getInt(_cursorIndexOfRoutineId);
        final String _tmpRoutineTitle;
        // The String columns get the same null handling as in readAllRoutine; the int columns are
        // read directly.
        if (_cursor.isNull(_cursorIndexOfRoutineTitle)) {
          _tmpRoutineTitle = null;
        } else {
          _tmpRoutineTitle = _cursor.getString(_cursorIndexOfRoutineTitle);
        }
        final String _tmpRoutineSubTitle;
        if (_cursor.isNull(_cursorIndexOfRoutineSubTitle)) {
          _tmpRoutineSubTitle = null;
        } else {
          _tmpRoutineSubTitle = _cursor.getString(_cursorIndexOfRoutineSubTitle);
        }
        final int _tmpRoutineLogoId;
        _tmpRoutineLogoId = _cursor.getInt(_cursorIndexOfRoutineLogoId);
        final int _tmpRoutineStartHour24;
        _tmpRoutineStartHour24 = _cursor.getInt(_cursorIndexOfRoutineStartHour24);
        final int _tmpRoutineStartMinute;
        _tmpRoutineStartMinute = _cursor.getInt(_cursorIndexOfRoutineStartMinute);
        final int _tmpRoutinePosition;
        _tmpRoutinePosition = _cursor.getInt(_cursorIndexOfRoutinePosition);
        final int _tmpRoutineNotificationFlag;
        _tmpRoutineNotificationFlag = _cursor.getInt(_cursorIndexOfRoutineNotificationFlag);
        final int _tmpRoutineNotificationHour24;
        _tmpRoutineNotificationHour24 = _cursor.getInt(_cursorIndexOfRoutineNotificationHour24);
        final int _tmpRoutineNotificationMinute;
        _tmpRoutineNotificationMinute = _cursor.getInt(_cursorIndexOfRoutineNotificationMinute);
        final String _tmpRoutineNotificationText;
        if (_cursor.isNull(_cursorIndexOfRoutineNotificationText)) {
          _tmpRoutineNotificationText = null;
        } else {
          _tmpRoutineNotificationText = _cursor.getString(_cursorIndexOfRoutineNotificationText);
        }
        final int _tmpShowMeditation;
        _tmpShowMeditation = _cursor.getInt(_cursorIndexOfShowMeditation);
        final int _tmpDndModeFlag;
        _tmpDndModeFlag = _cursor.getInt(_cursorIndexOfDndModeFlag);
        final int _tmpRoutineDoneTotalCount;
        _tmpRoutineDoneTotalCount = _cursor.getInt(_cursorIndexOfRoutineDoneTotalCount);
        final int _tmpRoutineDoneAudio;
        _tmpRoutineDoneAudio = _cursor.getInt(_cursorIndexOfRoutineDoneAudio);
        final int _tmpRoutineDoneAudioFlag;
        _tmpRoutineDoneAudioFlag = _cursor.getInt(_cursorIndexOfRoutineDoneAudioFlag);
        final int _tmpRoutineInteractionAudio;
        _tmpRoutineInteractionAudio = _cursor.getInt(_cursorIndexOfRoutineInteractionAudio);
        final int _tmpRoutineImageId;
        _tmpRoutineImageId = _cursor.getInt(_cursorIndexOfRoutineImageId);
        final int _tmpRoutineIntervalType;
        _tmpRoutineIntervalType = _cursor.getInt(_cursorIndexOfRoutineIntervalType);
        // The same positional constructor call as in readAllRoutine, so both must change together
        // if RoutineEntity's parameters change.
        _item = new RoutineEntity(_tmpRoutineId,_tmpRoutineTitle,_tmpRoutineSubTitle,_tmpRoutineLogoId,_tmpRoutineStartHour24,_tmpRoutineStartMinute,_tmpRoutinePosition,_tmpRoutineNotificationFlag,_tmpRoutineNotificationHour24,_tmpRoutineNotificationMinute,_tmpRoutineNotificationText,_tmpShowMeditation,_tmpDndModeFlag,_tmpRoutineDoneTotalCount,_tmpRoutineDoneAudio,_tmpRoutineDoneAudioFlag,_tmpRoutineInteractionAudio,_tmpRoutineImageId,_tmpRoutineIntervalType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow reads, this statement is used once, so it is released right after the
      // cursor is closed, in the same finally block.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here maps directly to an int or a String, so no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
