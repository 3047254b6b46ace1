/*
 * Implements MementoDao over a RoomDatabase by turning each DAO call into SQL against the single
 * table mementoTable. Writes go through three entity adapters (insert-or-ignore,
 * insert-or-replace, update-or-replace) and two reusable statements that set the show flags for a
 * given title. Each write runs in a database transaction that commits only if its statement
 * returns without throwing. Reads come back as LiveData or as a coroutine Flow; both re-run their
 * query after mementoTable changes and map each cursor row into a MementoEntity or a
 * MementoCustomizeListPojo. All members share the one database handle given to the constructor.
 */
package com.quadelio.mementomori.data.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadelio.mementomori.data.entities.MementoCustomizeListPojo;
import com.quadelio.mementomori.data.entities.MementoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds only the database handle and the adapters and statements built in the constructor; no
 * query result is cached between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MementoDao_Impl implements MementoDao {
  // The database that every adapter, statement and query below is bound to; it also provides the
  // transaction calls and the invalidation tracker that triggers LiveData refreshes.
  private final RoomDatabase __db;

  // Used only by addMemento: a row whose insert would break a table constraint is skipped without
  // error, and the rest of the batch still goes in.
  private final EntityInsertionAdapter<MementoEntity> __insertionAdapterOfMementoEntity;

  // Used only by upsertMemento: on a constraint conflict the existing row is deleted and the new
  // values are inserted in its place.
  private final EntityInsertionAdapter<MementoEntity> __insertionAdapterOfMementoEntity_1;

  // Used only by saveMemento; it finds the row by serial number and rewrites all six columns.
  private final EntityDeletionOrUpdateAdapter<MementoEntity> __updateAdapterOfMementoEntity;

  // Reusable statement behind uncheckMemento; one compiled statement is shared across calls
  // through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUncheckMemento;

  // Reusable statement behind checkMementoTitle, shared the same way as the one above.
  private final SharedSQLiteStatement __preparedStmtOfCheckMementoTitle;

  // Each adapter only supplies its SQL and how to bind an entity to it; the library compiles the
  // statement and reuses it across calls.
  public MementoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMementoEntity = new EntityInsertionAdapter<MementoEntity>(__db) {
      @Override
      protected String createQuery() {
        // The serial number passes through nullif, so 0 is stored as NULL and any other value as
        // given. For example, serialNumber 0 binds 0 and the column receives NULL, while
        // serialNumber 7 stays 7. What NULL then becomes depends on the table definition.
        return "INSERT OR IGNORE INTO `mementoTable` (`serialNumber`,`mementoTitle`,`mementoType`,`mementoTitleShowFlag`,`mementoTypeShowFlag`,`priorityFlag`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MementoEntity value) {
        // Parameter positions 1 to 6 follow the column list in the SQL above; changing the order
        // on only one side would write values into the wrong columns.
        stmt.bindLong(1, value.getSerialNumber());
        // Null strings go through bindNull because bindString takes a non-null value, so title and
        // type can be stored as NULL.
        if (value.getMementoTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMementoTitle());
        }
        if (value.getMementoType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMementoType());
        }
        // The three int flags are widened to long for binding; read queries below turn them back
        // into int with getInt.
        stmt.bindLong(4, value.getMementoTitleShowFlag());
        stmt.bindLong(5, value.getMementoTypeShowFlag());
        stmt.bindLong(6, value.getPriorityFlag());
      }
    };
    this.__insertionAdapterOfMementoEntity_1 = new EntityInsertionAdapter<MementoEntity>(__db) {
      @Override
      protected String createQuery() {
        // Same column list and nullif rule as the ignore variant; only the conflict policy
        // differs, so this binding has to stay identical to that one.
        return "INSERT OR REPLACE INTO `mementoTable` (`serialNumber`,`mementoTitle`,`mementoType`,`mementoTitleShowFlag`,`mementoTypeShowFlag`,`priorityFlag`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MementoEntity value) {
        stmt.bindLong(1, value.getSerialNumber());
        if (value.getMementoTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMementoTitle());
        }
        if (value.getMementoType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMementoType());
        }
        stmt.bindLong(4, value.getMementoTitleShowFlag());
        stmt.bindLong(5, value.getMementoTypeShowFlag());
        stmt.bindLong(6, value.getPriorityFlag());
      }
    };
    this.__updateAdapterOfMementoEntity = new EntityDeletionOrUpdateAdapter<MementoEntity>(__db) {
      @Override
      protected String createQuery() {
        // The serial number is both set and used in WHERE, so the row keeps its key, and an entity
        // whose serial number matches no row changes nothing. With OR REPLACE, if the new values
        // break a uniqueness constraint, the conflicting rows are deleted and the update goes
        // ahead.
        return "UPDATE OR REPLACE `mementoTable` SET `serialNumber` = ?,`mementoTitle` = ?,`mementoType` = ?,`mementoTitleShowFlag` = ?,`mementoTypeShowFlag` = ?,`priorityFlag` = ? WHERE `serialNumber` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MementoEntity value) {
        stmt.bindLong(1, value.getSerialNumber());
        if (value.getMementoTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMementoTitle());
        }
        if (value.getMementoType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMementoType());
        }
        stmt.bindLong(4, value.getMementoTitleShowFlag());
        stmt.bindLong(5, value.getMementoTypeShowFlag());
        stmt.bindLong(6, value.getPriorityFlag());
        // Position 7 feeds the WHERE clause with the same serial number already bound at position
        // 1.
        stmt.bindLong(7, value.getSerialNumber());
      }
    };
    this.__preparedStmtOfUncheckMemento = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears both show flags on every row with the given title, not just on one row.
        final String _query = "UPDATE mementoTable SET mementoTitleShowFlag = 0, mementoTypeShowFlag = 0 WHERE mementoTitle = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCheckMementoTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets only the title flag and leaves the type flag as it was, so running this after
        // uncheckMemento does not restore the type flag.
        final String _query = "UPDATE mementoTable SET mementoTitleShowFlag = 1 WHERE mementoTitle = ?";
        return _query;
      }
    };
  }

  // Suspending batch insert. CoroutinesRoom.execute runs the callable on a Room executor
  // (inTransaction is true) and resumes $completion when it finishes, returning Unit.
  @Override
  public Object addMemento(final List<MementoEntity> mementoEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes into one transaction, so an exception part-way rolls back every row
        // of the batch. Rows skipped by OR IGNORE do not count as failures.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMementoEntity.insert(mementoEntity);
          // Reached only after every insert has returned; if insert throws, this is skipped and
          // endTransaction in finally rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking single-row write through the replace adapter; the I/O runs on the caller's thread.
  @Override
  public void upsertMemento(final MementoEntity mementoEntity) {
    // Room rejects this blocking call when it comes from inside a suspending transaction's
    // context, rather than letting it run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMementoEntity_1.insert(mementoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveMemento(final MementoEntity mementoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of updated rows, but the count is dropped here, so the caller
      // cannot tell whether a row with that serial number existed.
      __updateAdapterOfMementoEntity.handle(mementoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the title into the shared statement, runs it in a transaction, then hands the statement
  // back for reuse. A null title binds SQL NULL, and because mementoTitle = NULL is never true in
  // SQL, no row changes.
  @Override
  public void uncheckMemento(final String mementoSelectedTitle) {
    __db.assertNotSuspendingTransaction();
    // The statement from acquire must be released in the finally below; otherwise later calls
    // cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUncheckMemento.acquire();
    int _argIndex = 1;
    if (mementoSelectedTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mementoSelectedTitle);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release runs even if the update or the transaction throws, so the shared statement is
      // always returned.
      __preparedStmtOfUncheckMemento.release(_stmt);
    }
  }

  // Same acquire, bind, transaction and release steps as uncheckMemento, using the other shared
  // statement; a null title likewise matches no row.
  @Override
  public void checkMementoTitle(final String mementoSelectedTitle) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckMementoTitle.acquire();
    int _argIndex = 1;
    if (mementoSelectedTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mementoSelectedTitle);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfCheckMementoTitle.release(_stmt);
    }
  }

  // The returned LiveData runs the query when first observed and again after each write to
  // mementoTable; the query runs on a background executor, not on the caller's thread.
  @Override
  public LiveData<List<MementoCustomizeListPojo>> readAllMementos() {
    // DISTINCT applies to the title and flag pair, so rows with the same title collapse only when
    // their title flags agree. For example, two rows A/1 give one item, but A/1 and A/0 give two.
    final String _sql = "SELECT DISTINCT mementoTitle, mementoTitleShowFlag FROM mementoTable ORDER BY priorityFlag";
    // The query has no parameters; the callable keeps this acquired query object and reuses it on
    // every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means each refresh runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mementoTable"}, false, new Callable<List<MementoCustomizeListPojo>>() {
      @Override
      public List<MementoCustomizeListPojo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the cursor's row count so it does not grow while rows are added.
          final List<MementoCustomizeListPojo> _result = new ArrayList<MementoCustomizeListPojo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MementoCustomizeListPojo _item;
            final String _tmpMementoTitle;
            // Columns are read by position 0 and 1, matching the SELECT list, so changing that
            // list means changing these indexes as well.
            if (_cursor.isNull(0)) {
              _tmpMementoTitle = null;
            } else {
              _tmpMementoTitle = _cursor.getString(0);
            }
            final int _tmpMementoTitleShowFlag;
            _tmpMementoTitleShowFlag = _cursor.getInt(1);
            _item = new MementoCustomizeListPojo(_tmpMementoTitle,_tmpMementoTitleShowFlag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws, so a failed refresh does not keep
          // it open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object only once the callable is collected, because every
        // refresh needs it bound and ready.
        _statement.release();
      }
    });
  }

  // The Flow re-queries after each change to mementoTable and emits the row with this serial
  // number, or null when there is none, for example after the row is deleted.
  @Override
  public Flow<MementoEntity> getMementoById(final int id) {
    final String _sql = "SELECT * FROM mementoTable WHERE serialNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every re-run of the flow looks up the same serial number.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"mementoTable"}, new Callable<MementoEntity>() {
      @Override
      public MementoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * fixes no order in code; a missing column
          // throws instead of reading a wrong value.
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfMementoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoTitle");
          final int _cursorIndexOfMementoType = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoType");
          final int _cursorIndexOfMementoTitleShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoTitleShowFlag");
          final int _cursorIndexOfMementoTypeShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoTypeShowFlag");
          final int _cursorIndexOfPriorityFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityFlag");
          final MementoEntity _result;
          // Only the first row is read; any further rows with the same serial number are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            final String _tmpMementoTitle;
            if (_cursor.isNull(_cursorIndexOfMementoTitle)) {
              _tmpMementoTitle = null;
            } else {
              _tmpMementoTitle = _cursor.getString(_cursorIndexOfMementoTitle);
            }
            final String _tmpMementoType;
            if (_cursor.isNull(_cursorIndexOfMementoType)) {
              _tmpMementoType = null;
            } else {
              _tmpMementoType = _cursor.getString(_cursorIndexOfMementoType);
            }
            final int _tmpMementoTitleShowFlag;
            _tmpMementoTitleShowFlag = _cursor.getInt(_cursorIndexOfMementoTitleShowFlag);
            final int _tmpMementoTypeShowFlag;
            _tmpMementoTypeShowFlag = _cursor.getInt(_cursorIndexOfMementoTypeShowFlag);
            final int _tmpPriorityFlag;
            _tmpPriorityFlag = _cursor.getInt(_cursorIndexOfPriorityFlag);
            _result = new MementoEntity(_tmpSerialNumber,_tmpMementoTitle,_tmpMementoType,_tmpMementoTitleShowFlag,_tmpMementoTypeShowFlag,_tmpPriorityFlag);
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

  // Emits every row whose type show flag is 1, ordered by priorityFlag, and a fresh list after
  // each table change; with no match the list is empty, never null.
  @Override
  public Flow<List<MementoEntity>> readActiveMementos() {
    // DISTINCT compares whole rows, serial number included, so it only merges rows that match in
    // every column.
    final String _sql = "SELECT DISTINCT * FROM mementoTable WHERE mementoTypeShowFlag = 1 ORDER BY priorityFlag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"mementoTable"}, new Callable<List<MementoEntity>>() {
      @Override
      public List<MementoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfMementoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoTitle");
          final int _cursorIndexOfMementoType = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoType");
          final int _cursorIndexOfMementoTitleShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoTitleShowFlag");
          final int _cursorIndexOfMementoTypeShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoTypeShowFlag");
          final int _cursorIndexOfPriorityFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityFlag");
          final List<MementoEntity> _result = new ArrayList<MementoEntity>(_cursor.getCount());
          // Each row is mapped the same way as in getMementoById, just for every row instead of
          // only the first.
          while(_cursor.moveToNext()) {
            final MementoEntity _item;
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            final String _tmpMementoTitle;
            if (_cursor.isNull(_cursorIndexOfMementoTitle)) {
              _tmpMementoTitle = null;
            } else {
              _tmpMementoTitle = _cursor.getString(_cursorIndexOfMementoTitle);
            }
            final String _tmpMementoType;
            if (_cursor.isNull(_cursorIndexOfMementoType)) {
              _tmpMementoType = null;
            } else {
              _tmpMementoType = _cursor.getString(_cursorIndexOfMementoType);
            }
            final int _tmpMementoTitleShowFlag;
            _tmpMementoTitleShowFlag = _cursor.getInt(_cursorIndexOfMementoTitleShowFlag);
            final int _tmpMementoTypeShowFlag;
            _tmpMementoTypeShowFlag = _cursor.getInt(_cursorIndexOfMementoTypeShowFlag);
            final int _tmpPriorityFlag;
            _tmpPriorityFlag = _cursor.getInt(_cursorIndexOfPriorityFlag);
            _item = new MementoEntity(_tmpSerialNumber,_tmpMementoTitle,_tmpMementoType,_tmpMementoTitleShowFlag,_tmpMementoTypeShowFlag,_tmpPriorityFlag);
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

  // RANDOM() is evaluated again on every re-run, so any change to mementoTable can emit a
  // different active row, even when that row was not touched.
  @Override
  public Flow<MementoEntity> readRandomActiveMemento() {
    // LIMIT 1 leaves at most one row; with no active rows the cursor is empty and the flow emits
    // null.
    final String _sql = "SELECT DISTINCT * FROM mementoTable WHERE mementoTypeShowFlag = 1 ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"mementoTable"}, new Callable<MementoEntity>() {
      @Override
      public MementoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfMementoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoTitle");
          final int _cursorIndexOfMementoType = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoType");
          final int _cursorIndexOfMementoTitleShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoTitleShowFlag");
          final int _cursorIndexOfMementoTypeShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoTypeShowFlag");
          final int _cursorIndexOfPriorityFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityFlag");
          final MementoEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            final String _tmpMementoTitle;
            if (_cursor.isNull(_cursorIndexOfMementoTitle)) {
              _tmpMementoTitle = null;
            } else {
              _tmpMementoTitle = _cursor.getString(_cursorIndexOfMementoTitle);
            }
            final String _tmpMementoType;
            if (_cursor.isNull(_cursorIndexOfMementoType)) {
              _tmpMementoType = null;
            } else {
              _tmpMementoType = _cursor.getString(_cursorIndexOfMementoType);
            }
            final int _tmpMementoTitleShowFlag;
            _tmpMementoTitleShowFlag = _cursor.getInt(_cursorIndexOfMementoTitleShowFlag);
            final int _tmpMementoTypeShowFlag;
            _tmpMementoTypeShowFlag = _cursor.getInt(_cursorIndexOfMementoTypeShowFlag);
            final int _tmpPriorityFlag;
            _tmpPriorityFlag = _cursor.getInt(_cursorIndexOfPriorityFlag);
            _result = new MementoEntity(_tmpSerialNumber,_tmpMementoTitle,_tmpMementoType,_tmpMementoTitleShowFlag,_tmpMementoTypeShowFlag,_tmpPriorityFlag);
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

  // Despite the type wording, the filter is an exact match on mementoTitle, with results ordered
  // by priorityFlag. A null filter binds NULL and the list comes back empty.
  @Override
  public LiveData<List<MementoEntity>> readFilteredMementoType(final String mementoFilter) {
    final String _sql = "SELECT * FROM mementoTable WHERE mementoTitle = ? ORDER BY priorityFlag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mementoFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mementoFilter);
    }
    // Like readAllMementos, this LiveData reruns on the background executor after each write to
    // mementoTable, always with the filter bound here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mementoTable"}, false, new Callable<List<MementoEntity>>() {
      @Override
      public List<MementoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfMementoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoTitle");
          final int _cursorIndexOfMementoType = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoType");
          final int _cursorIndexOfMementoTitleShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoTitleShowFlag");
          final int _cursorIndexOfMementoTypeShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mementoTypeShowFlag");
          final int _cursorIndexOfPriorityFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityFlag");
          final List<MementoEntity> _result = new ArrayList<MementoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MementoEntity _item;
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            final String _tmpMementoTitle;
            if (_cursor.isNull(_cursorIndexOfMementoTitle)) {
              _tmpMementoTitle = null;
            } else {
              _tmpMementoTitle = _cursor.getString(_cursorIndexOfMementoTitle);
            }
            final String _tmpMementoType;
            if (_cursor.isNull(_cursorIndexOfMementoType)) {
              _tmpMementoType = null;
            } else {
              _tmpMementoType = _cursor.getString(_cursorIndexOfMementoType);
            }
            final int _tmpMementoTitleShowFlag;
            _tmpMementoTitleShowFlag = _cursor.getInt(_cursorIndexOfMementoTitleShowFlag);
            final int _tmpMementoTypeShowFlag;
            _tmpMementoTypeShowFlag = _cursor.getInt(_cursorIndexOfMementoTypeShowFlag);
            final int _tmpPriorityFlag;
            _tmpPriorityFlag = _cursor.getInt(_cursorIndexOfPriorityFlag);
            _item = new MementoEntity(_tmpSerialNumber,_tmpMementoTitle,_tmpMementoType,_tmpMementoTitleShowFlag,_tmpMementoTypeShowFlag,_tmpPriorityFlag);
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

  // Returns an empty list because every column maps directly to an int or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
