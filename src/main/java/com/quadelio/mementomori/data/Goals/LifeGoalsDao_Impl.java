/*
 * Stores life goals in the SQLite table lifeGoals_table through Room, and turns calls into SQL and
 * rows back into LifeGoalsEntity objects. Writes are suspending methods that run one prepared
 * insert, delete or delete-all statement inside an explicit transaction via
 * CoroutinesRoom.execute. Most reads return a cold Flow that runs its query when collected and
 * again each time Room reports a write to lifeGoals_table. The constructor builds the four write
 * statements once and the write methods reuse them, while each read acquires its own pooled query
 * object. Every read maps the same 24 columns by name into the entity constructor; one blocking
 * read serves callers that do not use coroutines.
 */
package com.quadelio.mementomori.data.Goals;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Each instance is bound to one RoomDatabase for its whole life. All write statements are created
 * in the constructor and held in final fields, so no write call has to prepare SQL. The read
 * methods build their own pooled queries per call and share only __db with the writes, which
 * carries the transactions, the cursors and the invalidation tracking that drives the flows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LifeGoalsDao_Impl implements LifeGoalsDao {
  // Shared by every method. Writes open and end transactions on it, reads run their cursors
  // through it, the flows register with its invalidation tracker, and the blocking read uses it
  // for its thread-state assertion.
  private final RoomDatabase __db;

  // Upsert-style adapter used only by addLifeGoal. On a key clash, SQLite's REPLACE deletes the
  // stored row and inserts the new one. Saving an entity whose id is already stored therefore
  // overwrites every column of that goal, not just the changed ones.
  private final EntityInsertionAdapter<LifeGoalsEntity> __insertionAdapterOfLifeGoalsEntity;

  // Second adapter over the same 24 columns, but with OR IGNORE, and used only by
  // restoreLifeGoals. A row whose key already exists is skipped and the stored row is left as it
  // was, so a restore never overwrites goals already in the table.
  private final EntityInsertionAdapter<LifeGoalsEntity> __insertionAdapterOfLifeGoalsEntity_1;

  // Deletes by primary key only and is used by deleteLifeGoal. The entity passed to it needs only
  // a correct id; its other fields play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<LifeGoalsEntity> __deletionAdapterOfLifeGoalsEntity;

  // Parameterless statement that empties the table. deleteAllLifeGoals acquires and releases it
  // around each call so the compiled form can be reused on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLifeGoals;

  // Only builds the adapter objects. Each one produces its SQL from createQuery when it is first
  // acquired, so nothing touches the database during construction and a schema problem shows up at
  // the first write, not here.
  public LifeGoalsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLifeGoalsEntity = new EntityInsertionAdapter<LifeGoalsEntity>(__db) {
      @Override
      protected String createQuery() {
        // The 24 columns listed here must stay in the same order as the bind indexes below.
        // nullif(?, 0) sends an id of 0 as NULL, which leaves the key value to the table's own
        // rule. A non-zero id such as 7 is written as 7 and, with OR REPLACE, replaces any stored
        // row 7.
        return "INSERT OR REPLACE INTO `lifeGoals_table` (`id`,`title`,`goalType`,`goalStatus`,`priorityStatus`,`startDay`,`startMonth`,`startYear`,`endDay`,`endMonth`,`endYear`,`countTimelineEdit`,`showInMyTime`,`goalTimeHour24`,`goalTimeMinute`,`reminderStatus`,`remindEarlyByMinutes`,`doOnMon`,`doOnTue`,`doOnWed`,`doOnThu`,`doOnFri`,`doOnSat`,`doOnSun`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every index from 1 to 24 is bound on each call, so no value from a previously inserted
      // entity can carry over into the next insert through the reused statement.
      @Override
      protected void bind(SupportSQLiteStatement stmt, LifeGoalsEntity value) {
        // Index 1 is the id that nullif tests, so an entity built with id 0 is treated as new.
        // bindLong widens the int getter without loss.
        stmt.bindLong(1, value.getId());
        // title is the only field checked for null, because bindString does not accept a null
        // value. NULL is bound instead, so the row stores a SQL NULL title, which the readers
        // below map back to null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Indexes 3 to 24 follow the column list one to one. Adding a column to the SQL without
        // shifting these numbers would write every later value into the wrong column, and the
        // compiler would not notice.
        stmt.bindLong(3, value.getGoalType());
        stmt.bindLong(4, value.getGoalStatus());
        stmt.bindLong(5, value.getPriorityStatus());
        stmt.bindLong(6, value.getStartDay());
        stmt.bindLong(7, value.getStartMonth());
        stmt.bindLong(8, value.getStartYear());
        stmt.bindLong(9, value.getEndDay());
        stmt.bindLong(10, value.getEndMonth());
        stmt.bindLong(11, value.getEndYear());
        stmt.bindLong(12, value.getCountTimelineEdit());
        stmt.bindLong(13, value.getShowInMyTime());
        stmt.bindLong(14, value.getGoalTimeHour24());
        stmt.bindLong(15, value.getGoalTimeMinute());
        stmt.bindLong(16, value.getReminderStatus());
        stmt.bindLong(17, value.getRemindEarlyByMinutes());
        // The seven weekday fields take indexes 18 to 24, Monday first. Each stores whatever int
        // the entity holds, with no range check here.
        stmt.bindLong(18, value.getDoOnMon());
        stmt.bindLong(19, value.getDoOnTue());
        stmt.bindLong(20, value.getDoOnWed());
        stmt.bindLong(21, value.getDoOnThu());
        stmt.bindLong(22, value.getDoOnFri());
        stmt.bindLong(23, value.getDoOnSat());
        stmt.bindLong(24, value.getDoOnSun());
      }
    };
    // Built next to the REPLACE adapter and bound to the same __db, but each adapter keeps its own
    // compiled statement, so an add and a restore never compete for one statement object.
    this.__insertionAdapterOfLifeGoalsEntity_1 = new EntityInsertionAdapter<LifeGoalsEntity>(__db) {
      @Override
      protected String createQuery() {
        // Same column list and nullif rule as the REPLACE adapter; only the conflict clause
        // differs. With OR IGNORE, a clashing row causes no change and no exception. Restoring ids
        // 1, 2 and 3 into a table that already holds id 2 adds 1 and 3 and keeps the stored 2.
        return "INSERT OR IGNORE INTO `lifeGoals_table` (`id`,`title`,`goalType`,`goalStatus`,`priorityStatus`,`startDay`,`startMonth`,`startYear`,`endDay`,`endMonth`,`endYear`,`countTimelineEdit`,`showInMyTime`,`goalTimeHour24`,`goalTimeMinute`,`reminderStatus`,`remindEarlyByMinutes`,`doOnMon`,`doOnTue`,`doOnWed`,`doOnThu`,`doOnFri`,`doOnSat`,`doOnSun`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LifeGoalsEntity value) {
        // Binding mirrors the other insertion adapter index for index. The two bind methods must
        // be changed together when a column changes, or adds and restores would write different
        // layouts into the same table.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getGoalType());
        stmt.bindLong(4, value.getGoalStatus());
        stmt.bindLong(5, value.getPriorityStatus());
        stmt.bindLong(6, value.getStartDay());
        stmt.bindLong(7, value.getStartMonth());
        stmt.bindLong(8, value.getStartYear());
        stmt.bindLong(9, value.getEndDay());
        stmt.bindLong(10, value.getEndMonth());
        stmt.bindLong(11, value.getEndYear());
        stmt.bindLong(12, value.getCountTimelineEdit());
        stmt.bindLong(13, value.getShowInMyTime());
        stmt.bindLong(14, value.getGoalTimeHour24());
        stmt.bindLong(15, value.getGoalTimeMinute());
        stmt.bindLong(16, value.getReminderStatus());
        stmt.bindLong(17, value.getRemindEarlyByMinutes());
        stmt.bindLong(18, value.getDoOnMon());
        stmt.bindLong(19, value.getDoOnTue());
        stmt.bindLong(20, value.getDoOnWed());
        stmt.bindLong(21, value.getDoOnThu());
        stmt.bindLong(22, value.getDoOnFri());
        stmt.bindLong(23, value.getDoOnSat());
        stmt.bindLong(24, value.getDoOnSun());
      }
    };
    // The adapter supplies handle, which binds, executes and reports how many rows changed. Only
    // the SQL text and its single parameter are defined here.
    this.__deletionAdapterOfLifeGoalsEntity = new EntityDeletionOrUpdateAdapter<LifeGoalsEntity>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone. Two entities with the same id but different titles delete the same
        // row, and an id with no stored row deletes nothing without any error.
        return "DELETE FROM `lifeGoals_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LifeGoalsEntity value) {
        // Only the id is bound; the title, dates, flags and weekday fields of the entity are never
        // read by this statement.
        stmt.bindLong(1, value.getId());
      }
    };
    // This is a SharedSQLiteStatement rather than an entity adapter because the statement takes no
    // entity and no parameters.
    this.__preparedStmtOfDeleteAllLifeGoals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: one execution removes every row in lifeGoals_table.
        final String _query = "DELETE FROM lifeGoals_table";
        return _query;
      }
    };
  }

  // Suspending insert-or-replace that resolves to the row id SQLite reports for the written row.
  // The true argument tells CoroutinesRoom to run the callable on Room's transaction dispatcher
  // rather than its query dispatcher, so the explicit transaction below runs where Room expects
  // transactions to run.
  @Override
  public Object addLifeGoal(final LifeGoalsEntity lifeGoalsEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, end in finally. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back before the
        // exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          // insertAndReturnId acquires the shared insert statement, binds this entity, executes it
          // and releases the statement. For a new entity with id 0 the result is the row id the
          // database picked; for id 7 it is the row id of the row that replaced 7. SQLite's
          // executeInsert reports -1 when no row was inserted.
          long _result = __insertionAdapterOfLifeGoalsEntity.insertAndReturnId(lifeGoalsEntity);
          // The commit itself happens in endTransaction in the finally block. _result is already
          // computed, so returning it after marking success cannot lose the id.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Bulk insert of a whole list with the IGNORE adapter, all in one transaction. Either every
  // non-clashing row is written or, if a statement throws, none of them is. An empty list runs no
  // inserts and commits an empty transaction.
  @Override
  public Object restoreLifeGoals(final List<LifeGoalsEntity> lifeGoalsEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert on a list acquires the statement once, then binds and executes it for each
          // element in list order. Clashes ignored by OR IGNORE do not throw, so only a real
          // database error stops the loop partway and triggers the rollback.
          __insertionAdapterOfLifeGoalsEntity_1.insert(lifeGoalsEntity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value Kotlin expects from a suspending function that has no
          // result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending delete by id through the deletion adapter. The count of removed rows that handle
  // returns is discarded, so deleting an id that is not stored completes normally and gives the
  // caller no signal.
  @Override
  public Object deleteLifeGoal(final LifeGoalsEntity lifeGoalsEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id, runs the DELETE and releases the statement. An entity with id 0
          // matches nothing unless a stored row really has id 0.
          __deletionAdapterOfLifeGoalsEntity.handle(lifeGoalsEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the table inside one transaction. The statement is acquired before the transaction
  // begins and released in the outer finally, so it returns for reuse whether the delete commits,
  // rolls back or throws.
  @Override
  public Object deleteAllLifeGoals(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement when no other caller holds it, or
        // compiles a fresh one when it is in use. Every acquire must be paired with the release
        // below, or later calls keep compiling new statements.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLifeGoals.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, which is not used. On an
            // empty table it removes 0 rows, and the transaction still commits normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release happens after endTransaction, in reverse order of acquisition. The
          // statement is therefore never handed to another caller while this transaction could
          // still use it.
          __preparedStmtOfDeleteAllLifeGoals.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a cold Flow: nothing is queried until it is collected. Then the callable runs once and
  // runs again each time Room's invalidation tracker reports a write to lifeGoals_table, emitting
  // a fresh list each time. Rows come out sorted by goalType ascending; rows that share a goalType
  // have no order set by this query.
  @Override
  public Flow<List<LifeGoalsEntity>> readAllLifeGoals() {
    final String _sql = "SELECT * FROM lifeGoals_table ORDER BY goalType ASC";
    // The query object comes from Room's shared pool with 0 bind arguments. It is kept for the
    // life of the flow because every re-run of the callable reads it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is what the invalidation tracker watches; writes to any other table do
    // not re-run this query. The false flag makes each run a plain read, not wrapped in a
    // transaction and run on the query dispatcher.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lifeGoals_table"}, new Callable<List<LifeGoalsEntity>>() {
      @Override
      public List<LifeGoalsEntity> call() throws Exception {
        // The false argument asks DBUtil not to copy the rows into a detached cursor. The null is
        // the cancellation signal, so a running query cannot be cancelled through this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run rather than assumed by position, so
          // the column order that SELECT * returns does not matter. A missing or renamed column
          // makes getColumnIndexOrThrow throw instead of letting the code read the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
          final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
          final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
          final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
          final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
          final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
          final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
          final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
          final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
          final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
          final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
          final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
          final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
          final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
          // The list is sized to the row count before the loop. An empty table gives an empty
          // list, never null.
          final List<LifeGoalsEntity> _result = new ArrayList<LifeGoalsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LifeGoalsEntity _item;
            final int _tmpId;
            // getInt narrows the stored integer to a Java int; the id and every numeric field are
            // read without a null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            // title is the only field read behind isNull, matching the null binding on insert, so
            // a stored NULL comes back as a null title.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final int _tmpGoalStatus;
            _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
            final int _tmpPriorityStatus;
            _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            final int _tmpCountTimelineEdit;
            _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
            final int _tmpShowInMyTime;
            _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
            final int _tmpGoalTimeHour24;
            _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
            final int _tmpGoalTimeMinute;
            _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
            final int _tmpReminderStatus;
            _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
            final int _tmpRemindEarlyByMinutes;
            _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
            final int _tmpDoOnMon;
            _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
            final int _tmpDoOnTue;
            _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
            final int _tmpDoOnWed;
            _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
            final int _tmpDoOnThu;
            _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
            final int _tmpDoOnFri;
            _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
            final int _tmpDoOnSat;
            _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
            final int _tmpDoOnSun;
            _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
            // Arguments follow the entity constructor's order, which matches the insert column
            // order. Swapping two int arguments here would still compile and would silently put
            // values in the wrong fields.
            _item = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
            _result.add(_item);
          }
          // Returning the list ends this run; the flow emits it and then waits for the next
          // invalidation of the table.
          return _result;
        } finally {
          // The cursor is closed after every run, including one that throws, while the pooled
          // query object stays alive for later runs.
          _cursor.close();
        }
      }

      // The pooled query cannot be released after one run because the flow may run it again. It is
      // returned to the pool only when this callable is garbage collected, after the flow and its
      // collectors have dropped it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same flow pattern as readAllLifeGoals, limited to goalType 0 and sorted by priorityStatus and
  // then goalStatus, both descending. Rows (priority 1, status 0) and (priority 0, status 2) come
  // out in that order: priority is compared first, and status only breaks ties.
  @Override
  public Flow<List<LifeGoalsEntity>> readHealthLifeGoals() {
    // The goalType value is written into the SQL text rather than bound, which is why acquire
    // reserves 0 arguments. The six per-type readers differ only in this constant and in spacing.
    final String _sql = "SELECT * FROM lifeGoals_table WHERE goalType =0 ORDER BY priorityStatus DESC, goalStatus DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lifeGoals_table"}, new Callable<List<LifeGoalsEntity>>() {
      @Override
      public List<LifeGoalsEntity> call() throws Exception {
        // Each run executes on the dispatcher chosen by createFlow. The cursor is read fully and
        // closed before the list is emitted, so collectors never receive a live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
          final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
          final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
          final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
          final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
          final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
          final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
          final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
          final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
          final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
          final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
          final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
          final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
          final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
          // A filter that matches nothing still leads to an emission of an empty list, which a
          // collector can tell apart from no emission at all.
          final List<LifeGoalsEntity> _result = new ArrayList<LifeGoalsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LifeGoalsEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final int _tmpGoalStatus;
            _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
            final int _tmpPriorityStatus;
            _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            final int _tmpCountTimelineEdit;
            _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
            final int _tmpShowInMyTime;
            _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
            final int _tmpGoalTimeHour24;
            _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
            final int _tmpGoalTimeMinute;
            _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
            final int _tmpReminderStatus;
            _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
            final int _tmpRemindEarlyByMinutes;
            _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
            final int _tmpDoOnMon;
            _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
            final int _tmpDoOnTue;
            _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
            final int _tmpDoOnWed;
            _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
            final int _tmpDoOnThu;
            _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
            final int _tmpDoOnFri;
            _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
            final int _tmpDoOnSat;
            _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
            final int _tmpDoOnSun;
            _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
            // Every row here has goalType 0 because of the WHERE clause, yet goalType is still
            // read from the cursor rather than filled in with the constant.
            _item = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finalize rather than in a finally block keeps the query valid across re-runs.
      // The pool slot is recovered only when garbage collection runs, which does not happen at a
      // predictable time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists goals with goalType 1, highest priorityStatus first and, within equal priority, highest
  // goalStatus first. Rows that are equal on both keys have no set order and may swap places
  // between emissions.
  @Override
  public Flow<List<LifeGoalsEntity>> readCareerLifeGoals() {
    final String _sql = "SELECT * FROM lifeGoals_table WHERE goalType =1 ORDER BY priorityStatus DESC,goalStatus DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A write to any row of the table, even one with another goalType, invalidates this flow and
    // re-runs the query. Collectors can therefore receive a list equal to the one they already
    // have.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lifeGoals_table"}, new Callable<List<LifeGoalsEntity>>() {
      @Override
      public List<LifeGoalsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
          final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
          final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
          final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
          final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
          final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
          final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
          final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
          final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
          final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
          final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
          final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
          final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
          final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
          final List<LifeGoalsEntity> _result = new ArrayList<LifeGoalsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LifeGoalsEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final int _tmpGoalStatus;
            _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
            final int _tmpPriorityStatus;
            _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            final int _tmpCountTimelineEdit;
            _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
            final int _tmpShowInMyTime;
            _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
            final int _tmpGoalTimeHour24;
            _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
            final int _tmpGoalTimeMinute;
            _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
            final int _tmpReminderStatus;
            _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
            final int _tmpRemindEarlyByMinutes;
            _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
            final int _tmpDoOnMon;
            _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
            final int _tmpDoOnTue;
            _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
            final int _tmpDoOnWed;
            _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
            final int _tmpDoOnThu;
            _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
            final int _tmpDoOnFri;
            _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
            final int _tmpDoOnSat;
            _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
            final int _tmpDoOnSun;
            _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
            _item = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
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

  // Flow of goalType 2 goals in the same descending priority-then-status order. The query does not
  // depend on the current time, so it re-emits only when the table is written, never on its own.
  @Override
  public Flow<List<LifeGoalsEntity>> readFinancialLifeGoals() {
    final String _sql = "SELECT * FROM lifeGoals_table WHERE goalType =2 ORDER BY priorityStatus DESC, goalStatus DESC";
    // acquire returns a pooled object sized for the argument count; with 0 arguments, nothing is
    // bound before the flow starts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lifeGoals_table"}, new Callable<List<LifeGoalsEntity>>() {
      @Override
      public List<LifeGoalsEntity> call() throws Exception {
        // An exception thrown inside this callable, such as a missing column, propagates to the
        // collector and ends the flow rather than being swallowed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
          final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
          final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
          final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
          final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
          final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
          final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
          final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
          final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
          final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
          final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
          final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
          final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
          final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
          final List<LifeGoalsEntity> _result = new ArrayList<LifeGoalsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LifeGoalsEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final int _tmpGoalStatus;
            _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
            final int _tmpPriorityStatus;
            _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            final int _tmpCountTimelineEdit;
            _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
            final int _tmpShowInMyTime;
            _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
            final int _tmpGoalTimeHour24;
            _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
            final int _tmpGoalTimeMinute;
            _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
            final int _tmpReminderStatus;
            _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
            final int _tmpRemindEarlyByMinutes;
            _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
            final int _tmpDoOnMon;
            _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
            final int _tmpDoOnTue;
            _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
            final int _tmpDoOnWed;
            _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
            final int _tmpDoOnThu;
            _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
            final int _tmpDoOnFri;
            _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
            final int _tmpDoOnSat;
            _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
            final int _tmpDoOnSun;
            _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
            _item = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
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

  // goalType 3 variant of the per-type readers. The flow queries only while it is collected, and
  // each collector gets its own run of the query and its own observer on lifeGoals_table.
  @Override
  public Flow<List<LifeGoalsEntity>> readRecreationalLifeGoals() {
    final String _sql = "SELECT * FROM lifeGoals_table WHERE goalType =3 ORDER BY priorityStatus DESC,goalStatus DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lifeGoals_table"}, new Callable<List<LifeGoalsEntity>>() {
      @Override
      public List<LifeGoalsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
          final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
          final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
          final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
          final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
          final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
          final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
          final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
          final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
          final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
          final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
          final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
          final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
          final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
          final List<LifeGoalsEntity> _result = new ArrayList<LifeGoalsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LifeGoalsEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final int _tmpGoalStatus;
            _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
            final int _tmpPriorityStatus;
            _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            final int _tmpCountTimelineEdit;
            _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
            final int _tmpShowInMyTime;
            _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
            final int _tmpGoalTimeHour24;
            _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
            final int _tmpGoalTimeMinute;
            _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
            final int _tmpReminderStatus;
            _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
            final int _tmpRemindEarlyByMinutes;
            _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
            final int _tmpDoOnMon;
            _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
            final int _tmpDoOnTue;
            _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
            final int _tmpDoOnWed;
            _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
            final int _tmpDoOnThu;
            _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
            final int _tmpDoOnFri;
            _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
            final int _tmpDoOnSat;
            _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
            final int _tmpDoOnSun;
            _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
            _item = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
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

  // goalType 4 variant. priorityStatus and goalStatus sort as plain integers, so an unexpected
  // value such as -1 sorts after 0 and a large value sorts first.
  @Override
  public Flow<List<LifeGoalsEntity>> readRelationalLifeGoals() {
    final String _sql = "SELECT * FROM lifeGoals_table WHERE goalType =4 ORDER BY priorityStatus DESC,goalStatus DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lifeGoals_table"}, new Callable<List<LifeGoalsEntity>>() {
      @Override
      public List<LifeGoalsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
          final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
          final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
          final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
          final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
          final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
          final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
          final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
          final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
          final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
          final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
          final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
          final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
          final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
          final List<LifeGoalsEntity> _result = new ArrayList<LifeGoalsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LifeGoalsEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final int _tmpGoalStatus;
            _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
            final int _tmpPriorityStatus;
            _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            final int _tmpCountTimelineEdit;
            _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
            final int _tmpShowInMyTime;
            _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
            final int _tmpGoalTimeHour24;
            _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
            final int _tmpGoalTimeMinute;
            _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
            final int _tmpReminderStatus;
            _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
            final int _tmpRemindEarlyByMinutes;
            _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
            final int _tmpDoOnMon;
            _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
            final int _tmpDoOnTue;
            _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
            final int _tmpDoOnWed;
            _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
            final int _tmpDoOnThu;
            _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
            final int _tmpDoOnFri;
            _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
            final int _tmpDoOnSat;
            _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
            final int _tmpDoOnSun;
            _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
            _item = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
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

  // goalType 5 variant and the last of the per-type readers. A goal whose goalType is outside 0 to
  // 5 appears in readAllLifeGoals but in none of these six flows.
  @Override
  public Flow<List<LifeGoalsEntity>> readSocietalLifeGoals() {
    final String _sql = "SELECT * FROM lifeGoals_table WHERE goalType =5 ORDER BY priorityStatus DESC, goalStatus DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lifeGoals_table"}, new Callable<List<LifeGoalsEntity>>() {
      @Override
      public List<LifeGoalsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
          final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
          final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
          final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
          final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
          final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
          final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
          final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
          final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
          final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
          final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
          final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
          final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
          final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
          final List<LifeGoalsEntity> _result = new ArrayList<LifeGoalsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LifeGoalsEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final int _tmpGoalStatus;
            _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
            final int _tmpPriorityStatus;
            _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            final int _tmpCountTimelineEdit;
            _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
            final int _tmpShowInMyTime;
            _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
            final int _tmpGoalTimeHour24;
            _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
            final int _tmpGoalTimeMinute;
            _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
            final int _tmpReminderStatus;
            _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
            final int _tmpRemindEarlyByMinutes;
            _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
            final int _tmpDoOnMon;
            _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
            final int _tmpDoOnTue;
            _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
            final int _tmpDoOnWed;
            _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
            final int _tmpDoOnThu;
            _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
            final int _tmpDoOnFri;
            _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
            final int _tmpDoOnSat;
            _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
            final int _tmpDoOnSun;
            _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
            _item = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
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

  // Emits one randomly chosen goal, or null when the table is empty. RANDOM() is evaluated again
  // on every run, so each invalidation picks a new row. Any write to the table, including one to
  // an unrelated goal, can change which goal collectors see.
  @Override
  public Flow<LifeGoalsEntity> readRandomAllGoals() {
    // ORDER BY RANDOM() gives every row a random key and sorts on it. The cost therefore grows
    // with table size even though LIMIT 1 keeps only one row.
    final String _sql = "SELECT * FROM lifeGoals_table ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable type is a single entity rather than a list, so each emission is one goal or
    // null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lifeGoals_table"}, new Callable<LifeGoalsEntity>() {
      @Override
      public LifeGoalsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
          final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
          final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
          final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
          final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
          final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
          final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
          final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
          final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
          final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
          final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
          final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
          final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
          final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
          // One result instead of a list: moveToFirst decides between building one entity and
          // returning null.
          final LifeGoalsEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final int _tmpGoalStatus;
            _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
            final int _tmpPriorityStatus;
            _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            final int _tmpCountTimelineEdit;
            _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
            final int _tmpShowInMyTime;
            _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
            final int _tmpGoalTimeHour24;
            _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
            final int _tmpGoalTimeMinute;
            _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
            final int _tmpReminderStatus;
            _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
            final int _tmpRemindEarlyByMinutes;
            _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
            final int _tmpDoOnMon;
            _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
            final int _tmpDoOnTue;
            _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
            final int _tmpDoOnWed;
            _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
            final int _tmpDoOnThu;
            _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
            final int _tmpDoOnFri;
            _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
            final int _tmpDoOnSat;
            _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
            final int _tmpDoOnSun;
            _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
            _result = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
          } else {
            // This null is emitted to collectors as a value, not as the end of the flow. An empty
            // table yields a null emission, and a later insert yields a goal on the next run.
            _result = null;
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

  // Random pick limited to rows whose goalStatus equals 2; SQLite treats == and = alike. The flow
  // emits null whenever no row has that status, for example after the last such goal is changed to
  // another status.
  @Override
  public Flow<LifeGoalsEntity> readRandomActiveGoal() {
    final String _sql = "SELECT * FROM lifeGoals_table WHERE goalStatus == 2 ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lifeGoals_table"}, new Callable<LifeGoalsEntity>() {
      @Override
      public LifeGoalsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
          final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
          final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
          final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
          final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
          final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
          final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
          final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
          final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
          final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
          final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
          final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
          final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
          final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
          final LifeGoalsEntity _result;
          // moveToFirst returns false on an empty result, which here means no stored goal
          // currently has goalStatus 2.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final int _tmpGoalStatus;
            _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
            final int _tmpPriorityStatus;
            _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            final int _tmpCountTimelineEdit;
            _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
            final int _tmpShowInMyTime;
            _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
            final int _tmpGoalTimeHour24;
            _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
            final int _tmpGoalTimeMinute;
            _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
            final int _tmpReminderStatus;
            _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
            final int _tmpRemindEarlyByMinutes;
            _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
            final int _tmpDoOnMon;
            _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
            final int _tmpDoOnTue;
            _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
            final int _tmpDoOnWed;
            _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
            final int _tmpDoOnThu;
            _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
            final int _tmpDoOnFri;
            _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
            final int _tmpDoOnSat;
            _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
            final int _tmpDoOnSun;
            _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
            _result = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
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
        _statement.release();
      }
    });
  }

  // Random pick among rows whose priorityStatus equals 1. The test is equality, not a lower bound,
  // so a goal with priorityStatus 2 or any other value is never chosen.
  @Override
  public Flow<LifeGoalsEntity> readRandomStarredGoal() {
    final String _sql = "SELECT * FROM lifeGoals_table WHERE priorityStatus == 1 ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lifeGoals_table"}, new Callable<LifeGoalsEntity>() {
      @Override
      public LifeGoalsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
          final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
          final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
          final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
          final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
          final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
          final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
          final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
          final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
          final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
          final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
          final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
          final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
          final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
          final LifeGoalsEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final int _tmpGoalStatus;
            _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
            final int _tmpPriorityStatus;
            _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            final int _tmpCountTimelineEdit;
            _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
            final int _tmpShowInMyTime;
            _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
            final int _tmpGoalTimeHour24;
            _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
            final int _tmpGoalTimeMinute;
            _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
            final int _tmpReminderStatus;
            _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
            final int _tmpRemindEarlyByMinutes;
            _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
            final int _tmpDoOnMon;
            _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
            final int _tmpDoOnTue;
            _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
            final int _tmpDoOnWed;
            _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
            final int _tmpDoOnThu;
            _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
            final int _tmpDoOnFri;
            _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
            final int _tmpDoOnSat;
            _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
            final int _tmpDoOnSun;
            _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
            _result = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
          } else {
            // Emitting null instead of throwing leaves collectors to handle the case where no goal
            // has priorityStatus 1.
            _result = null;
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

  // Parameterized form of the random pick. goalType is bound once when the flow is built, so every
  // later re-run draws from the same type, and another type needs a new call. A value that no row
  // has, such as 9, makes every emission null.
  @Override
  public Flow<LifeGoalsEntity> readRandomGoalByGoalType(final int goalType) {
    final String _sql = "SELECT * FROM lifeGoals_table WHERE goalType =? ORDER BY RANDOM() LIMIT 1";
    // Acquired with one argument slot to match the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, so the first placeholder takes index 1.
    int _argIndex = 1;
    // The binding happens before createFlow, while the query object is still private to this call.
    // The flow's callable only reads it afterwards, on every run.
    _statement.bindLong(_argIndex, goalType);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lifeGoals_table"}, new Callable<LifeGoalsEntity>() {
      @Override
      public LifeGoalsEntity call() throws Exception {
        // Each run reads the goalType captured in _statement, not the caller's current variable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
          final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
          final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
          final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
          final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
          final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
          final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
          final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
          final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
          final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
          final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
          final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
          final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
          final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
          final LifeGoalsEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final int _tmpGoalStatus;
            _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
            final int _tmpPriorityStatus;
            _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            final int _tmpCountTimelineEdit;
            _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
            final int _tmpShowInMyTime;
            _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
            final int _tmpGoalTimeHour24;
            _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
            final int _tmpGoalTimeMinute;
            _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
            final int _tmpReminderStatus;
            _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
            final int _tmpRemindEarlyByMinutes;
            _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
            final int _tmpDoOnMon;
            _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
            final int _tmpDoOnTue;
            _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
            final int _tmpDoOnWed;
            _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
            final int _tmpDoOnThu;
            _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
            final int _tmpDoOnFri;
            _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
            final int _tmpDoOnSat;
            _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
            final int _tmpDoOnSun;
            _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
            _result = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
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
        // The bound goalType stays in the pooled object until this release, so the object is not
        // handed to another query while the flow can still run it.
        _statement.release();
      }
    });
  }

  // Watches one goal by id. It emits the goal when collected, emits again after any write to the
  // table, and emits null once the row no longer exists, for example after deleteLifeGoal or
  // deleteAllLifeGoals.
  @Override
  public Flow<LifeGoalsEntity> getLifeGoalByID(final int id) {
    // Only the first matching row is read; any further rows the cursor holds are ignored.
    final String _sql = "SELECT * FROM lifeGoals_table WHERE  id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This flow also watches the whole table rather than the single row, so edits to other goals
    // re-run the lookup and re-emit an equal entity.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"lifeGoals_table"}, new Callable<LifeGoalsEntity>() {
      @Override
      public LifeGoalsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
          final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
          final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
          final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
          final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
          final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
          final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
          final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
          final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
          final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
          final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
          final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
          final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
          final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
          final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
          final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
          final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
          final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
          final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
          final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
          final LifeGoalsEntity _result;
          // The entity is rebuilt on every run, so collectors receive a new object each time even
          // when the stored values have not changed.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpGoalType;
            _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
            final int _tmpGoalStatus;
            _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
            final int _tmpPriorityStatus;
            _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final int _tmpStartMonth;
            _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            final int _tmpStartYear;
            _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
            final int _tmpEndDay;
            _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
            final int _tmpEndMonth;
            _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
            final int _tmpEndYear;
            _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
            final int _tmpCountTimelineEdit;
            _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
            final int _tmpShowInMyTime;
            _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
            final int _tmpGoalTimeHour24;
            _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
            final int _tmpGoalTimeMinute;
            _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
            final int _tmpReminderStatus;
            _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
            final int _tmpRemindEarlyByMinutes;
            _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
            final int _tmpDoOnMon;
            _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
            final int _tmpDoOnTue;
            _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
            final int _tmpDoOnWed;
            _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
            final int _tmpDoOnThu;
            _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
            final int _tmpDoOnFri;
            _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
            final int _tmpDoOnSat;
            _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
            final int _tmpDoOnSun;
            _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
            _result = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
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
        _statement.release();
      }
    });
  }

  // Blocking, one-time read of every goal whose reminderStatus is 1, in no set order. Unlike the
  // flow readers, it returns a plain list and does not observe later writes. It must run off the
  // main thread unless the database allows main-thread queries, because Room's query path checks
  // for that.
  @Override
  public List<LifeGoalsEntity> readAllGoalsWithActiveAlarm() {
    final String _sql = "SELECT * FROM lifeGoals_table WHERE reminderStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called inside a suspending Room transaction. There, a blocking query from
    // this thread could wait on the connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    // The cursor is read on the calling thread before the method returns; no executor or
    // dispatcher is involved.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGoalType = CursorUtil.getColumnIndexOrThrow(_cursor, "goalType");
      final int _cursorIndexOfGoalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "goalStatus");
      final int _cursorIndexOfPriorityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityStatus");
      final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
      final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
      final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
      final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth");
      final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
      final int _cursorIndexOfCountTimelineEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "countTimelineEdit");
      final int _cursorIndexOfShowInMyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showInMyTime");
      final int _cursorIndexOfGoalTimeHour24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeHour24");
      final int _cursorIndexOfGoalTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTimeMinute");
      final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderStatus");
      final int _cursorIndexOfRemindEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEarlyByMinutes");
      final int _cursorIndexOfDoOnMon = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnMon");
      final int _cursorIndexOfDoOnTue = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnTue");
      final int _cursorIndexOfDoOnWed = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnWed");
      final int _cursorIndexOfDoOnThu = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnThu");
      final int _cursorIndexOfDoOnFri = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnFri");
      final int _cursorIndexOfDoOnSat = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSat");
      final int _cursorIndexOfDoOnSun = CursorUtil.getColumnIndexOrThrow(_cursor, "doOnSun");
      // With no matching row the list is empty. A reminderStatus of 0, 2 or any value other than 1
      // leaves the goal out.
      final List<LifeGoalsEntity> _result = new ArrayList<LifeGoalsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LifeGoalsEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpGoalType;
        _tmpGoalType = _cursor.getInt(_cursorIndexOfGoalType);
        final int _tmpGoalStatus;
        _tmpGoalStatus = _cursor.getInt(_cursorIndexOfGoalStatus);
        final int _tmpPriorityStatus;
        _tmpPriorityStatus = _cursor.getInt(_cursorIndexOfPriorityStatus);
        final int _tmpStartDay;
        _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
        final int _tmpStartMonth;
        _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
        final int _tmpStartYear;
        _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
        final int _tmpEndDay;
        _tmpEndDay = _cursor.getInt(_cursorIndexOfEndDay);
        final int _tmpEndMonth;
        _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
        final int _tmpEndYear;
        _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
        final int _tmpCountTimelineEdit;
        _tmpCountTimelineEdit = _cursor.getInt(_cursorIndexOfCountTimelineEdit);
        final int _tmpShowInMyTime;
        _tmpShowInMyTime = _cursor.getInt(_cursorIndexOfShowInMyTime);
        final int _tmpGoalTimeHour24;
        _tmpGoalTimeHour24 = _cursor.getInt(_cursorIndexOfGoalTimeHour24);
        final int _tmpGoalTimeMinute;
        _tmpGoalTimeMinute = _cursor.getInt(_cursorIndexOfGoalTimeMinute);
        final int _tmpReminderStatus;
        _tmpReminderStatus = _cursor.getInt(_cursorIndexOfReminderStatus);
        final int _tmpRemindEarlyByMinutes;
        _tmpRemindEarlyByMinutes = _cursor.getInt(_cursorIndexOfRemindEarlyByMinutes);
        final int _tmpDoOnMon;
        _tmpDoOnMon = _cursor.getInt(_cursorIndexOfDoOnMon);
        final int _tmpDoOnTue;
        _tmpDoOnTue = _cursor.getInt(_cursorIndexOfDoOnTue);
        final int _tmpDoOnWed;
        _tmpDoOnWed = _cursor.getInt(_cursorIndexOfDoOnWed);
        final int _tmpDoOnThu;
        _tmpDoOnThu = _cursor.getInt(_cursorIndexOfDoOnThu);
        final int _tmpDoOnFri;
        _tmpDoOnFri = _cursor.getInt(_cursorIndexOfDoOnFri);
        final int _tmpDoOnSat;
        _tmpDoOnSat = _cursor.getInt(_cursorIndexOfDoOnSat);
        final int _tmpDoOnSun;
        _tmpDoOnSun = _cursor.getInt(_cursorIndexOfDoOnSun);
        _item = new LifeGoalsEntity(_tmpId,_tmpTitle,_tmpGoalType,_tmpGoalStatus,_tmpPriorityStatus,_tmpStartDay,_tmpStartMonth,_tmpStartYear,_tmpEndDay,_tmpEndMonth,_tmpEndYear,_tmpCountTimelineEdit,_tmpShowInMyTime,_tmpGoalTimeHour24,_tmpGoalTimeMinute,_tmpReminderStatus,_tmpRemindEarlyByMinutes,_tmpDoOnMon,_tmpDoOnTue,_tmpDoOnWed,_tmpDoOnThu,_tmpDoOnFri,_tmpDoOnSat,_tmpDoOnSun);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This query runs only once, so the pooled query object is released right away, together
      // with the cursor, in the finally block. Both happen even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every stored field is an int or a String that SQLite holds
  // directly, so this class needs no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
