/*
 * Stores and reads HabitEntity rows in the habit_table SQLite table through Room, and exposes them
 * to Kotlin coroutines. The constructor builds three reusable statement adapters
 * (insert-or-replace, delete by id, update by id), all tied to the one RoomDatabase kept in __db.
 * The three write methods each run one adapter call inside its own transaction via
 * CoroutinesRoom.execute, taking a Continuation and returning Object, which is the Java shape of a
 * Kotlin suspend function. The two read methods return Flows that re-run their SELECT whenever
 * habit_table changes, turning cursor rows into HabitEntity objects or a single count.
 */
package com.quadelio.mementomori.data.daos.routines;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadelio.mementomori.data.entities.routines.HabitEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HabitDao_Impl implements HabitDao {
  // Shared by every adapter and query below; all reads, writes and transactions go through this
  // one database handle.
  private final RoomDatabase __db;

  // Each adapter owns a prepared statement built from its createQuery text and reuses it across
  // calls, so the SQL and the bind order must stay in step.
  private final EntityInsertionAdapter<HabitEntity> __insertionAdapterOfHabitEntity;

  private final EntityDeletionOrUpdateAdapter<HabitEntity> __deletionAdapterOfHabitEntity;

  private final EntityDeletionOrUpdateAdapter<HabitEntity> __updateAdapterOfHabitEntity;

  public HabitDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions are 1-based and follow the column list in the INSERT text exactly; adding or
    // reordering a column means changing both the SQL and every index in bind.
    this.__insertionAdapterOfHabitEntity = new EntityInsertionAdapter<HabitEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a habitId of 0 into SQL NULL, so an unsaved entity does not supply
        // its own id, while any nonzero id is written as given; OR REPLACE makes a key clash
        // overwrite the existing row instead of failing.
        return "INSERT OR REPLACE INTO `habit_table` (`habitId`,`habitTitle`,`habitSource`,`tagId`,`habitPosition`,`habitSubTitle`,`habitDescription`,`habitLogoId`,`habitDuration`,`habitStep1`,`habitStep2`,`habitStep3`,`habitVisualizationNote`,`habitTargetQuantity`,`habitMeasurementUnit`,`habitMeasurementStep`,`habitTips`,`habitAudio`,`habitDoneTotalCount`,`habitStartDate`,`habitLastDoneDate`,`habitCreatedOnDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // String columns are null-checked and bound with bindNull when absent, because bindString
      // cannot take null; int columns come from primitives and are bound directly with bindLong.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HabitEntity entity) {
        // Position 1 feeds the nullif(?, 0) expression, so binding 0 here is what lets a new habit
        // get a fresh id.
        statement.bindLong(1, entity.getHabitId());
        if (entity.getHabitTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHabitTitle());
        }
        statement.bindLong(3, entity.getHabitSource());
        statement.bindLong(4, entity.getTagId());
        statement.bindLong(5, entity.getHabitPosition());
        if (entity.getHabitSubTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHabitSubTitle());
        }
        if (entity.getHabitDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHabitDescription());
        }
        statement.bindLong(8, entity.getHabitLogoId());
        statement.bindLong(9, entity.getHabitDuration());
        if (entity.getHabitStep1() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHabitStep1());
        }
        if (entity.getHabitStep2() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHabitStep2());
        }
        if (entity.getHabitStep3() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getHabitStep3());
        }
        if (entity.getHabitVisualizationNote() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHabitVisualizationNote());
        }
        statement.bindLong(14, entity.getHabitTargetQuantity());
        if (entity.getHabitMeasurementUnit() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getHabitMeasurementUnit());
        }
        statement.bindLong(16, entity.getHabitMeasurementStep());
        if (entity.getHabitTips() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getHabitTips());
        }
        statement.bindLong(18, entity.getHabitAudio());
        statement.bindLong(19, entity.getHabitDoneTotalCount());
        if (entity.getHabitStartDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getHabitStartDate());
        }
        if (entity.getHabitLastDoneDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getHabitLastDoneDate());
        }
        if (entity.getHabitCreatedOnDate() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getHabitCreatedOnDate());
        }
      }
    };
    // Deletion looks only at habitId; every other field of the passed entity is ignored, so a
    // stale copy with the right id still removes the row.
    this.__deletionAdapterOfHabitEntity = new EntityDeletionOrUpdateAdapter<HabitEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A habitId that matches no row deletes nothing and raises no error.
        return "DELETE FROM `habit_table` WHERE `habitId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HabitEntity entity) {
        statement.bindLong(1, entity.getHabitId());
      }
    };
    // The update statement binds all 22 columns and then the id again for the WHERE clause, 23
    // parameters in total.
    this.__updateAdapterOfHabitEntity = new EntityDeletionOrUpdateAdapter<HabitEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR REPLACE rewrites the row whose habitId matches; if the new values clash with
        // another row on a uniqueness constraint, the clashing row is removed rather than the
        // update failing. When no row has that id, the statement changes nothing.
        return "UPDATE OR REPLACE `habit_table` SET `habitId` = ?,`habitTitle` = ?,`habitSource` = ?,`tagId` = ?,`habitPosition` = ?,`habitSubTitle` = ?,`habitDescription` = ?,`habitLogoId` = ?,`habitDuration` = ?,`habitStep1` = ?,`habitStep2` = ?,`habitStep3` = ?,`habitVisualizationNote` = ?,`habitTargetQuantity` = ?,`habitMeasurementUnit` = ?,`habitMeasurementStep` = ?,`habitTips` = ?,`habitAudio` = ?,`habitDoneTotalCount` = ?,`habitStartDate` = ?,`habitLastDoneDate` = ?,`habitCreatedOnDate` = ? WHERE `habitId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HabitEntity entity) {
        // Positions 1 to 22 mirror the insert binding one for one, except that the id here is
        // bound as is, without the nullif wrapping, so an id of 0 is written as 0.
        statement.bindLong(1, entity.getHabitId());
        if (entity.getHabitTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHabitTitle());
        }
        statement.bindLong(3, entity.getHabitSource());
        statement.bindLong(4, entity.getTagId());
        statement.bindLong(5, entity.getHabitPosition());
        if (entity.getHabitSubTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHabitSubTitle());
        }
        if (entity.getHabitDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHabitDescription());
        }
        statement.bindLong(8, entity.getHabitLogoId());
        statement.bindLong(9, entity.getHabitDuration());
        if (entity.getHabitStep1() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHabitStep1());
        }
        if (entity.getHabitStep2() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHabitStep2());
        }
        if (entity.getHabitStep3() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getHabitStep3());
        }
        if (entity.getHabitVisualizationNote() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHabitVisualizationNote());
        }
        statement.bindLong(14, entity.getHabitTargetQuantity());
        if (entity.getHabitMeasurementUnit() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getHabitMeasurementUnit());
        }
        statement.bindLong(16, entity.getHabitMeasurementStep());
        if (entity.getHabitTips() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getHabitTips());
        }
        statement.bindLong(18, entity.getHabitAudio());
        statement.bindLong(19, entity.getHabitDoneTotalCount());
        if (entity.getHabitStartDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getHabitStartDate());
        }
        if (entity.getHabitLastDoneDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getHabitLastDoneDate());
        }
        if (entity.getHabitCreatedOnDate() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getHabitCreatedOnDate());
        }
        // Parameter 23 is the WHERE key; binding the same id as the SET value means the row keeps
        // its id and is found by it, e.g. habitId 7 updates only the row where habitId = 7.
        statement.bindLong(23, entity.getHabitId());
      }
    };
  }

  // Runs the insert-or-replace off the caller's thread; the true flag asks CoroutinesRoom.execute
  // to treat the block as a transaction, and the coroutine resumes with Unit once the block
  // returns.
  @Override
  public Object upsertHabit(final HabitEntity habit, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin/end pair wraps the write so that a thrown exception leaves the
        // transaction unmarked and endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHabitEntity.insert(habit);
          // Must come after the insert and before endTransaction; without it the finally block
          // would roll the insert back even on success.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always reached, success or failure, so the transaction is closed and the database is
          // not left locked by this thread.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row matching the entity's habitId inside its own transaction, following the same
  // begin, mark-successful, end pattern as upsertHabit.
  @Override
  public Object deleteHabit(final HabitEntity ritualHabit, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, which is dropped here, so callers cannot
          // tell whether a row was actually deleted.
          __deletionAdapterOfHabitEntity.handle(ritualHabit);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the row matching the entity's habitId inside its own transaction; the pattern is the
  // same as for deletion, only the adapter differs.
  @Override
  public Object updateHabit(final HabitEntity ritualHabit, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with deletion, the affected-row count from handle is discarded, so an update for an
          // id with no row completes silently.
          __updateAdapterOfHabitEntity.handle(ritualHabit);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits the current number of habit rows and emits again each time Room reports a change to
  // habit_table, e.g. 3 after three upserts, then 2 after one delete.
  @Override
  public Flow<Integer> readAllHabitsCount() {
    final String _sql = "SELECT COUNT (*) FROM habit_table";
    // The query has no bind parameters, hence the 0; the one statement is acquired here and reused
    // for every re-run of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; the table-name array is what Room
    // watches to decide when to re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"habit_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row even for an empty table (value 0), so the null result
          // when moveToFirst fails is a guard that the query itself does not reach.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The count column is never NULL for COUNT(*), so in practice this branch always takes
            // getInt and the Flow emits a plain number.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the Callable is garbage collected, since the Flow
      // may re-run the query many times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every habit row as a list, in whatever order SQLite returns them since the query has no
  // ORDER BY, and re-emits after any change to habit_table.
  @Override
  public Flow<List<HabitEntity>> readAllHabits() {
    final String _sql = "SELECT * FROM habit_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A fresh list is built on each emission, so downstream code receives a new List object every
    // time the table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"habit_table"}, new Callable<List<HabitEntity>>() {
      @Override
      public List<HabitEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query run rather than per row;
          // getColumnIndexOrThrow fails loudly if the table lacks a column this code expects.
          final int _cursorIndexOfHabitId = CursorUtil.getColumnIndexOrThrow(_cursor, "habitId");
          final int _cursorIndexOfHabitTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "habitTitle");
          final int _cursorIndexOfHabitSource = CursorUtil.getColumnIndexOrThrow(_cursor, "habitSource");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfHabitPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "habitPosition");
          final int _cursorIndexOfHabitSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "habitSubTitle");
          final int _cursorIndexOfHabitDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "habitDescription");
          final int _cursorIndexOfHabitLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "habitLogoId");
          final int _cursorIndexOfHabitDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "habitDuration");
          final int _cursorIndexOfHabitStep1 = CursorUtil.getColumnIndexOrThrow(_cursor, "habitStep1");
          final int _cursorIndexOfHabitStep2 = CursorUtil.getColumnIndexOrThrow(_cursor, "habitStep2");
          final int _cursorIndexOfHabitStep3 = CursorUtil.getColumnIndexOrThrow(_cursor, "habitStep3");
          final int _cursorIndexOfHabitVisualizationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "habitVisualizationNote");
          final int _cursorIndexOfHabitTargetQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "habitTargetQuantity");
          final int _cursorIndexOfHabitMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "habitMeasurementUnit");
          final int _cursorIndexOfHabitMeasurementStep = CursorUtil.getColumnIndexOrThrow(_cursor, "habitMeasurementStep");
          final int _cursorIndexOfHabitTips = CursorUtil.getColumnIndexOrThrow(_cursor, "habitTips");
          final int _cursorIndexOfHabitAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "habitAudio");
          final int _cursorIndexOfHabitDoneTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "habitDoneTotalCount");
          final int _cursorIndexOfHabitStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "habitStartDate");
          final int _cursorIndexOfHabitLastDoneDate = CursorUtil.getColumnIndexOrThrow(_cursor, "habitLastDoneDate");
          final int _cursorIndexOfHabitCreatedOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "habitCreatedOnDate");
          // Sizing the list to the row count avoids regrowth while filling; an empty table gives
          // an empty list, never null.
          final List<HabitEntity> _result = new ArrayList<HabitEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // after the last row.
          while (_cursor.moveToNext()) {
            final HabitEntity _item;
            final int _tmpHabitId;
            // Integer columns are read without a null check, so a NULL stored in one of them comes
            // back as 0 rather than null.
            _tmpHabitId = _cursor.getInt(_cursorIndexOfHabitId);
            final String _tmpHabitTitle;
            if (_cursor.isNull(_cursorIndexOfHabitTitle)) {
              _tmpHabitTitle = null;
            } else {
              _tmpHabitTitle = _cursor.getString(_cursorIndexOfHabitTitle);
            }
            final int _tmpHabitSource;
            _tmpHabitSource = _cursor.getInt(_cursorIndexOfHabitSource);
            final int _tmpTagId;
            _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
            final int _tmpHabitPosition;
            _tmpHabitPosition = _cursor.getInt(_cursorIndexOfHabitPosition);
            final String _tmpHabitSubTitle;
            if (_cursor.isNull(_cursorIndexOfHabitSubTitle)) {
              _tmpHabitSubTitle = null;
            } else {
              _tmpHabitSubTitle = _cursor.getString(_cursorIndexOfHabitSubTitle);
            }
            final String _tmpHabitDescription;
            if (_cursor.isNull(_cursorIndexOfHabitDescription)) {
              _tmpHabitDescription = null;
            } else {
              _tmpHabitDescription = _cursor.getString(_cursorIndexOfHabitDescription);
            }
            final int _tmpHabitLogoId;
            _tmpHabitLogoId = _cursor.getInt(_cursorIndexOfHabitLogoId);
            final int _tmpHabitDuration;
            _tmpHabitDuration = _cursor.getInt(_cursorIndexOfHabitDuration);
            final String _tmpHabitStep1;
            if (_cursor.isNull(_cursorIndexOfHabitStep1)) {
              _tmpHabitStep1 = null;
            } else {
              _tmpHabitStep1 = _cursor.getString(_cursorIndexOfHabitStep1);
            }
            final String _tmpHabitStep2;
            if (_cursor.isNull(_cursorIndexOfHabitStep2)) {
              _tmpHabitStep2 = null;
            } else {
              _tmpHabitStep2 = _cursor.getString(_cursorIndexOfHabitStep2);
            }
            final String _tmpHabitStep3;
            if (_cursor.isNull(_cursorIndexOfHabitStep3)) {
              _tmpHabitStep3 = null;
            } else {
              _tmpHabitStep3 = _cursor.getString(_cursorIndexOfHabitStep3);
            }
            final String _tmpHabitVisualizationNote;
            if (_cursor.isNull(_cursorIndexOfHabitVisualizationNote)) {
              _tmpHabitVisualizationNote = null;
            } else {
              _tmpHabitVisualizationNote = _cursor.getString(_cursorIndexOfHabitVisualizationNote);
            }
            final int _tmpHabitTargetQuantity;
            _tmpHabitTargetQuantity = _cursor.getInt(_cursorIndexOfHabitTargetQuantity);
            final String _tmpHabitMeasurementUnit;
            if (_cursor.isNull(_cursorIndexOfHabitMeasurementUnit)) {
              _tmpHabitMeasurementUnit = null;
            } else {
              _tmpHabitMeasurementUnit = _cursor.getString(_cursorIndexOfHabitMeasurementUnit);
            }
            final int _tmpHabitMeasurementStep;
            _tmpHabitMeasurementStep = _cursor.getInt(_cursorIndexOfHabitMeasurementStep);
            final String _tmpHabitTips;
            if (_cursor.isNull(_cursorIndexOfHabitTips)) {
              _tmpHabitTips = null;
            } else {
              _tmpHabitTips = _cursor.getString(_cursorIndexOfHabitTips);
            }
            final int _tmpHabitAudio;
            _tmpHabitAudio = _cursor.getInt(_cursorIndexOfHabitAudio);
            final int _tmpHabitDoneTotalCount;
            _tmpHabitDoneTotalCount = _cursor.getInt(_cursorIndexOfHabitDoneTotalCount);
            final String _tmpHabitStartDate;
            if (_cursor.isNull(_cursorIndexOfHabitStartDate)) {
              _tmpHabitStartDate = null;
            } else {
              _tmpHabitStartDate = _cursor.getString(_cursorIndexOfHabitStartDate);
            }
            final String _tmpHabitLastDoneDate;
            if (_cursor.isNull(_cursorIndexOfHabitLastDoneDate)) {
              _tmpHabitLastDoneDate = null;
            } else {
              _tmpHabitLastDoneDate = _cursor.getString(_cursorIndexOfHabitLastDoneDate);
            }
            final String _tmpHabitCreatedOnDate;
            if (_cursor.isNull(_cursorIndexOfHabitCreatedOnDate)) {
              _tmpHabitCreatedOnDate = null;
            } else {
              _tmpHabitCreatedOnDate = _cursor.getString(_cursorIndexOfHabitCreatedOnDate);
            }
            // The argument order must match HabitEntity's constructor parameter order exactly; a
            // mismatch between two same-typed arguments would compile but swap fields silently.
            _item = new HabitEntity(_tmpHabitId,_tmpHabitTitle,_tmpHabitSource,_tmpTagId,_tmpHabitPosition,_tmpHabitSubTitle,_tmpHabitDescription,_tmpHabitLogoId,_tmpHabitDuration,_tmpHabitStep1,_tmpHabitStep2,_tmpHabitStep3,_tmpHabitVisualizationNote,_tmpHabitTargetQuantity,_tmpHabitMeasurementUnit,_tmpHabitMeasurementStep,_tmpHabitTips,_tmpHabitAudio,_tmpHabitDoneTotalCount,_tmpHabitStartDate,_tmpHabitLastDoneDate,_tmpHabitCreatedOnDate);
            _result.add(_item);
          }
          // The cursor is closed in finally on both normal return and exception, so a failed
          // mapping does not leak it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Like the count query, the statement is returned to Room's pool only when this Callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the type converter classes this DAO relies on; every column maps straight to int or
  // String, so none are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list tells Room there are no converters to supply when creating this DAO.
    return Collections.emptyList();
  }
}
