/*
 * Stores and reads book reflections in book_reflection_table through Room. On writes it turns each
 * BookReflectionEntity into SQL parameters, and on reads it turns each cursor row back into an
 * entity. Three statement adapters built in the constructor hold the insert, delete and update
 * SQL, and the write methods reuse them, each wrapping its adapter call in a transaction on the
 * shared database. Inserts and deletes suspend and run through CoroutinesRoom, while the update
 * blocks on the caller's thread. Reads return LiveData or Flow objects that register the table
 * name with Room's invalidation tracker and re-run their query after each committed change to that
 * table.
 */
package com.quadelio.mementomori.data.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadelio.mementomori.data.entities.BookReflectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The suppression covers unchecked generic and deprecated Room API uses in the class and has no
 * effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookReflectionDao_Impl implements BookReflectionDao {
  // The one database shared by every adapter and query below; all transactions, cursors and
  // invalidation tracking go through it.
  private final RoomDatabase db;

  // Insert adapter reused by every addBookReflection call; it fills the statement through the bind
  // method defined in the constructor.
  private final EntityInsertionAdapter<BookReflectionEntity> insertionAdapter;

  // Deletes rows by primary key only; the other entity fields play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<BookReflectionEntity> deletionAdapter;

  // Rewrites every column of the row whose id matches the entity, using the bind order set in the
  // constructor.
  private final EntityDeletionOrUpdateAdapter<BookReflectionEntity> updateAdapter;

  // Builds the three write adapters against the given database; nothing is read or written here.
  public BookReflectionDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    // The adapter's insert binds the entity through bind below and executes the statement,
    // returning nothing to the caller.
    this.insertionAdapter = new EntityInsertionAdapter<BookReflectionEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 gets a key chosen
        // by SQLite when id is an integer primary key; any other id is stored as given. OR IGNORE
        // skips a row that breaks a uniqueness rule, such as an existing id, without throwing, so
        // adding an entity with a taken id leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `book_reflection_table` (`id`,`bookTitle`,`bookAuthor`,`sectionNumber`,`chapterNumber`,`quotedText`,`quotedTextReflection`,`dateOfEntry`,`dateLastEdit`,`year`,`likeFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 11 follow the INSERT column list exactly; reordering either side
      // without the other writes values into the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookReflectionEntity entity) {
        // The id is bound as a long even when it is 0; the SQL's nullif then maps that 0 to NULL.
        statement.bindLong(1, entity.getId());
        // Each String field is checked for null because the Android statement throws on a null
        // passed to bindString, so NULL has to be bound explicitly.
        if (entity.getBookTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBookTitle());
        }
        if (entity.getBookAuthor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBookAuthor());
        }
        // The int fields cannot be null and are widened to long for binding.
        statement.bindLong(4, entity.getSectionNumber());
        statement.bindLong(5, entity.getChapterNumber());
        if (entity.getQuotedText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuotedText());
        }
        if (entity.getQuotedTextReflection() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getQuotedTextReflection());
        }
        if (entity.getDateOfEntry() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDateOfEntry());
        }
        if (entity.getDateLastEdit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDateLastEdit());
        }
        // year and likeFlag go in as plain integers; readRandomLikedBookReflection later selects
        // only rows where likeFlag is exactly 1.
        statement.bindLong(10, entity.getYear());
        statement.bindLong(11, entity.getLikeFlag());
      }
    };
    // Delete adapter; handle binds the id and runs the statement, and an id with no stored row
    // simply affects no rows.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BookReflectionEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because only id is matched, an entity with stale text fields still deletes the stored
        // row that has its id.
        return "DELETE FROM `book_reflection_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookReflectionEntity entity) {
        // Position 1 is the single WHERE parameter.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter that writes all eleven columns, id included, into the row found by the
    // entity's id.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BookReflectionEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE changes how conflicts are handled: if the new values clash with a unique
        // constraint held by another row, SQLite deletes that other row and applies the update
        // instead of failing. When no row has the entity's id, nothing is updated and nothing is
        // inserted.
        return "UPDATE OR REPLACE `book_reflection_table` SET `id` = ?,`bookTitle` = ?,`bookAuthor` = ?,`sectionNumber` = ?,`chapterNumber` = ?,`quotedText` = ?,`quotedTextReflection` = ?,`dateOfEntry` = ?,`dateLastEdit` = ?,`year` = ?,`likeFlag` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookReflectionEntity entity) {
        // Positions 1 to 11 mirror the insert binding, but here the id is bound without nullif, so
        // an entity with id 0 can only match a row stored with id 0.
        statement.bindLong(1, entity.getId());
        if (entity.getBookTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBookTitle());
        }
        if (entity.getBookAuthor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBookAuthor());
        }
        statement.bindLong(4, entity.getSectionNumber());
        statement.bindLong(5, entity.getChapterNumber());
        if (entity.getQuotedText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuotedText());
        }
        if (entity.getQuotedTextReflection() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getQuotedTextReflection());
        }
        if (entity.getDateOfEntry() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDateOfEntry());
        }
        if (entity.getDateLastEdit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDateLastEdit());
        }
        statement.bindLong(10, entity.getYear());
        statement.bindLong(11, entity.getLikeFlag());
        // Position 12 is the WHERE id; it carries the same value as position 1, so the SET leaves
        // the key unchanged.
        statement.bindLong(12, entity.getId());
      }
    };
  }

  // Suspending insert. The Object return type and the trailing Continuation are how a Kotlin
  // suspend function looks from Java; the value returned is either Unit or the coroutine
  // suspension marker.
  @Override
  public Object addBookReflection(final BookReflectionEntity bookReflectionEntity,
      final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom the body runs in a transaction, so it is dispatched on
    // Room's transaction executor, off the caller's thread.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begin, mark successful, then end. If insert throws, setTransactionSuccessful is skipped
        // and endTransaction in the finally rolls the insert back before the exception reaches the
        // coroutine.
        db.beginTransaction();
        try {
          // With OR IGNORE a conflicting insert returns normally, so the transaction still commits
          // and the caller gets no sign that the row was skipped.
          insertionAdapter.insert(bookReflectionEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits or rolls back; on commit Room's invalidation tracker notifies the LiveData and
          // Flows below that watch book_reflection_table.
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete with the same transaction wrapper as addBookReflection; deleting an id that
  // is not stored completes normally.
  @Override
  public Object deleteBookReflection(final BookReflectionEntity bookReflectionEntity,
      final Continuation<? super Unit> $completion) {
    // Like the insert, this runs on Room's transaction executor because the flag is true.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of affected rows, which is discarded here, so callers cannot
          // tell a removed row from a missing one.
          deletionAdapter.handle(bookReflectionEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking update on the calling thread, unlike the suspending add and delete; Room's
  // transaction start checks the thread and rejects the main thread unless the database allows
  // main-thread queries.
  @Override
  public void updateBookReflection(final BookReflectionEntity bookReflectionEntity) {
    // Room rejects a blocking transaction started from inside a suspending one; this assertion
    // throws IllegalStateException in that case before any SQL runs.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The matched row is overwritten in full, so String fields left null on the entity become
      // NULL in the table instead of keeping their old values.
      updateAdapter.handle(bookReflectionEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Live row count. The query re-runs after each committed change to book_reflection_table while
  // the LiveData has active observers.
  @Override
  public LiveData<Integer> countBookReflections() {
    // COUNT(*) always yields exactly one row, 0 for an empty table, so the null branches below do
    // not fire for this query.
    final String _sql = "SELECT COUNT(*) FROM book_reflection_table";
    // The statement is taken from Room's pool with zero bind arguments and kept for the LiveData's
    // lifetime, since every recompute reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks the query as not needing a transaction. The table array is what the invalidation
    // tracker watches, so changes to other tables never trigger a recompute.
    return db.getInvalidationTracker().createLiveData(new String[] {"book_reflection_table"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // Runs the statement on the database; the false and null arguments ask for no cursor copy
        // and no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst is false only for a result with no rows, which maps to a null count.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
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
          // Closed in finally so that a failure while reading the value still releases the cursor.
          _cursor.close();
        }
      }

      // The pooled statement is returned when this callable is garbage-collected, which ties its
      // release to the lifetime of the LiveData rather than to any single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the whole table as a list ordered by dateOfEntry descending, and emits a fresh list
  // after each committed change to the table.
  @Override
  public Flow<List<BookReflectionEntity>> readAllBookReflections() {
    // dateOfEntry is stored as a string, so the ordering is by text comparison. SQLite sorts NULL
    // lowest, so rows with no entry date come last under DESC.
    final String _sql = "SELECT * FROM book_reflection_table ORDER BY dateOfEntry DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow is cold: the query first runs when it is collected, then once per invalidation of
    // book_reflection_table while collection continues.
    return CoroutinesRoom.createFlow(db, false, new String[] {"book_reflection_table"}, new Callable<List<BookReflectionEntity>>() {
      @Override
      @NonNull
      public List<BookReflectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run rather than per row;
          // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a named
          // column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTitle");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
          final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNumber");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterNumber");
          final int _cursorIndexOfQuotedText = CursorUtil.getColumnIndexOrThrow(_cursor, "quotedText");
          final int _cursorIndexOfQuotedTextReflection = CursorUtil.getColumnIndexOrThrow(_cursor, "quotedTextReflection");
          final int _cursorIndexOfDateOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfEntry");
          final int _cursorIndexOfDateLastEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastEdit");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfLikeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "likeFlag");
          // Sized to the row count so the list does not grow while it fills; an empty table gives
          // an empty list, never null.
          final List<BookReflectionEntity> _result = new ArrayList<BookReflectionEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, in the
          // query's order.
          while (_cursor.moveToNext()) {
            final int _tmpId;
            // Integer columns are read without a null check, matching the entity's int fields.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final String _tmpBookAuthor;
            if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
              _tmpBookAuthor = null;
            } else {
              _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
            }
            final int _tmpSectionNumber;
            _tmpSectionNumber = _cursor.getInt(_cursorIndexOfSectionNumber);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            final String _tmpQuotedText;
            if (_cursor.isNull(_cursorIndexOfQuotedText)) {
              _tmpQuotedText = null;
            } else {
              _tmpQuotedText = _cursor.getString(_cursorIndexOfQuotedText);
            }
            final String _tmpQuotedTextReflection;
            if (_cursor.isNull(_cursorIndexOfQuotedTextReflection)) {
              _tmpQuotedTextReflection = null;
            } else {
              _tmpQuotedTextReflection = _cursor.getString(_cursorIndexOfQuotedTextReflection);
            }
            final String _tmpDateOfEntry;
            if (_cursor.isNull(_cursorIndexOfDateOfEntry)) {
              _tmpDateOfEntry = null;
            } else {
              _tmpDateOfEntry = _cursor.getString(_cursorIndexOfDateOfEntry);
            }
            final String _tmpDateLastEdit;
            if (_cursor.isNull(_cursorIndexOfDateLastEdit)) {
              _tmpDateLastEdit = null;
            } else {
              _tmpDateLastEdit = _cursor.getString(_cursorIndexOfDateLastEdit);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpLikeFlag;
            _tmpLikeFlag = _cursor.getInt(_cursorIndexOfLikeFlag);
            // Constructor arguments follow the same column order as the insert binding; a change
            // to the entity's constructor has to be repeated in each read method.
            _result.add(new BookReflectionEntity(_tmpId,_tmpBookTitle,_tmpBookAuthor,_tmpSectionNumber,_tmpChapterNumber,_tmpQuotedText,_tmpQuotedTextReflection,_tmpDateOfEntry,_tmpDateLastEdit,_tmpYear,_tmpLikeFlag));
          }
          // A new list is built on every run and handed to the collector as it is.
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

  // Emits the reflection with the given id, or null when no row has it, and re-emits after any
  // change to the table, including changes to other rows.
  @Override
  public Flow<BookReflectionEntity> getBookReflectionById(final int id) {
    // The id is passed as a bound parameter rather than spliced into the SQL text.
    final String _sql = "SELECT * FROM book_reflection_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once when the Flow is built, so every re-run of the query looks up the same id.
    _statement.bindLong(_argIndex, id);
    // Same Flow setup as readAllBookReflections, but the callable returns a single entity or null.
    return CoroutinesRoom.createFlow(db, false, new String[] {"book_reflection_table"}, new Callable<BookReflectionEntity>() {
      @Override
      @Nullable
      public BookReflectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTitle");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
          final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNumber");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterNumber");
          final int _cursorIndexOfQuotedText = CursorUtil.getColumnIndexOrThrow(_cursor, "quotedText");
          final int _cursorIndexOfQuotedTextReflection = CursorUtil.getColumnIndexOrThrow(_cursor, "quotedTextReflection");
          final int _cursorIndexOfDateOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfEntry");
          final int _cursorIndexOfDateLastEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastEdit");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfLikeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "likeFlag");
          final BookReflectionEntity _result;
          // Only the first row is read, and moveToFirst false means no row matched the id.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final String _tmpBookAuthor;
            if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
              _tmpBookAuthor = null;
            } else {
              _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
            }
            final int _tmpSectionNumber;
            _tmpSectionNumber = _cursor.getInt(_cursorIndexOfSectionNumber);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            final String _tmpQuotedText;
            if (_cursor.isNull(_cursorIndexOfQuotedText)) {
              _tmpQuotedText = null;
            } else {
              _tmpQuotedText = _cursor.getString(_cursorIndexOfQuotedText);
            }
            final String _tmpQuotedTextReflection;
            if (_cursor.isNull(_cursorIndexOfQuotedTextReflection)) {
              _tmpQuotedTextReflection = null;
            } else {
              _tmpQuotedTextReflection = _cursor.getString(_cursorIndexOfQuotedTextReflection);
            }
            final String _tmpDateOfEntry;
            if (_cursor.isNull(_cursorIndexOfDateOfEntry)) {
              _tmpDateOfEntry = null;
            } else {
              _tmpDateOfEntry = _cursor.getString(_cursorIndexOfDateOfEntry);
            }
            final String _tmpDateLastEdit;
            if (_cursor.isNull(_cursorIndexOfDateLastEdit)) {
              _tmpDateLastEdit = null;
            } else {
              _tmpDateLastEdit = _cursor.getString(_cursorIndexOfDateLastEdit);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpLikeFlag;
            _tmpLikeFlag = _cursor.getInt(_cursorIndexOfLikeFlag);
            _result = new BookReflectionEntity(_tmpId,_tmpBookTitle,_tmpBookAuthor,_tmpSectionNumber,_tmpChapterNumber,_tmpQuotedText,_tmpQuotedTextReflection,_tmpDateOfEntry,_tmpDateLastEdit,_tmpYear,_tmpLikeFlag);
          } else {
            // A missing row, for example after the entry is deleted, produces a null emission; the
            // Flow itself keeps going.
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

  // Emits one row picked at random, or null for an empty table.
  @Override
  public Flow<BookReflectionEntity> readRandomBookReflection() {
    // RANDOM() is evaluated on each run and any committed change to the table re-runs the query,
    // so collectors can receive a different row after an edit to some other entry.
    final String _sql = "SELECT * FROM book_reflection_table ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same table as the other reads; each emission comes from a fresh run of the
    // query.
    return CoroutinesRoom.createFlow(db, false, new String[] {"book_reflection_table"}, new Callable<BookReflectionEntity>() {
      @Override
      @Nullable
      public BookReflectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTitle");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
          final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNumber");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterNumber");
          final int _cursorIndexOfQuotedText = CursorUtil.getColumnIndexOrThrow(_cursor, "quotedText");
          final int _cursorIndexOfQuotedTextReflection = CursorUtil.getColumnIndexOrThrow(_cursor, "quotedTextReflection");
          final int _cursorIndexOfDateOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfEntry");
          final int _cursorIndexOfDateLastEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastEdit");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfLikeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "likeFlag");
          final BookReflectionEntity _result;
          // LIMIT 1 returns at most one row, so only the first position is read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final String _tmpBookAuthor;
            if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
              _tmpBookAuthor = null;
            } else {
              _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
            }
            final int _tmpSectionNumber;
            _tmpSectionNumber = _cursor.getInt(_cursorIndexOfSectionNumber);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            final String _tmpQuotedText;
            if (_cursor.isNull(_cursorIndexOfQuotedText)) {
              _tmpQuotedText = null;
            } else {
              _tmpQuotedText = _cursor.getString(_cursorIndexOfQuotedText);
            }
            final String _tmpQuotedTextReflection;
            if (_cursor.isNull(_cursorIndexOfQuotedTextReflection)) {
              _tmpQuotedTextReflection = null;
            } else {
              _tmpQuotedTextReflection = _cursor.getString(_cursorIndexOfQuotedTextReflection);
            }
            final String _tmpDateOfEntry;
            if (_cursor.isNull(_cursorIndexOfDateOfEntry)) {
              _tmpDateOfEntry = null;
            } else {
              _tmpDateOfEntry = _cursor.getString(_cursorIndexOfDateOfEntry);
            }
            final String _tmpDateLastEdit;
            if (_cursor.isNull(_cursorIndexOfDateLastEdit)) {
              _tmpDateLastEdit = null;
            } else {
              _tmpDateLastEdit = _cursor.getString(_cursorIndexOfDateLastEdit);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpLikeFlag;
            _tmpLikeFlag = _cursor.getInt(_cursorIndexOfLikeFlag);
            _result = new BookReflectionEntity(_tmpId,_tmpBookTitle,_tmpBookAuthor,_tmpSectionNumber,_tmpChapterNumber,_tmpQuotedText,_tmpQuotedTextReflection,_tmpDateOfEntry,_tmpDateLastEdit,_tmpYear,_tmpLikeFlag);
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

  // Works like readRandomBookReflection but only draws from rows whose likeFlag is exactly 1; any
  // other value, 0 included, is excluded.
  @Override
  public Flow<BookReflectionEntity> readRandomLikedBookReflection() {
    // Emits null when no row is liked, even if the table holds other rows.
    final String _sql = "SELECT * FROM book_reflection_table WHERE likeFlag = 1 ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"book_reflection_table"}, new Callable<BookReflectionEntity>() {
      @Override
      @Nullable
      public BookReflectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTitle");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
          final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNumber");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterNumber");
          final int _cursorIndexOfQuotedText = CursorUtil.getColumnIndexOrThrow(_cursor, "quotedText");
          final int _cursorIndexOfQuotedTextReflection = CursorUtil.getColumnIndexOrThrow(_cursor, "quotedTextReflection");
          final int _cursorIndexOfDateOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfEntry");
          final int _cursorIndexOfDateLastEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastEdit");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfLikeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "likeFlag");
          final BookReflectionEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final String _tmpBookAuthor;
            if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
              _tmpBookAuthor = null;
            } else {
              _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
            }
            final int _tmpSectionNumber;
            _tmpSectionNumber = _cursor.getInt(_cursorIndexOfSectionNumber);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            final String _tmpQuotedText;
            if (_cursor.isNull(_cursorIndexOfQuotedText)) {
              _tmpQuotedText = null;
            } else {
              _tmpQuotedText = _cursor.getString(_cursorIndexOfQuotedText);
            }
            final String _tmpQuotedTextReflection;
            if (_cursor.isNull(_cursorIndexOfQuotedTextReflection)) {
              _tmpQuotedTextReflection = null;
            } else {
              _tmpQuotedTextReflection = _cursor.getString(_cursorIndexOfQuotedTextReflection);
            }
            final String _tmpDateOfEntry;
            if (_cursor.isNull(_cursorIndexOfDateOfEntry)) {
              _tmpDateOfEntry = null;
            } else {
              _tmpDateOfEntry = _cursor.getString(_cursorIndexOfDateOfEntry);
            }
            final String _tmpDateLastEdit;
            if (_cursor.isNull(_cursorIndexOfDateLastEdit)) {
              _tmpDateLastEdit = null;
            } else {
              _tmpDateLastEdit = _cursor.getString(_cursorIndexOfDateLastEdit);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpLikeFlag;
            _tmpLikeFlag = _cursor.getInt(_cursorIndexOfLikeFlag);
            _result = new BookReflectionEntity(_tmpId,_tmpBookTitle,_tmpBookAuthor,_tmpSectionNumber,_tmpChapterNumber,_tmpQuotedText,_tmpQuotedTextReflection,_tmpDateOfEntry,_tmpDateLastEdit,_tmpYear,_tmpLikeFlag);
          } else {
            // null means no liked row existed at the time of this run; a later like re-runs the
            // query and can emit a row.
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

  // Looks up a reflection by id with the same binding, re-run and null-for-missing behaviour as
  // getBookReflectionById.
  @Override
  public Flow<BookReflectionEntity> getBookReflectionByID(final int id) {
    final String _sql = "SELECT * FROM book_reflection_table WHERE  id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is captured at creation, and each re-run after a table change uses this value.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(db, false, new String[] {"book_reflection_table"}, new Callable<BookReflectionEntity>() {
      @Override
      @Nullable
      public BookReflectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTitle");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
          final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNumber");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterNumber");
          final int _cursorIndexOfQuotedText = CursorUtil.getColumnIndexOrThrow(_cursor, "quotedText");
          final int _cursorIndexOfQuotedTextReflection = CursorUtil.getColumnIndexOrThrow(_cursor, "quotedTextReflection");
          final int _cursorIndexOfDateOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfEntry");
          final int _cursorIndexOfDateLastEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLastEdit");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfLikeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "likeFlag");
          final BookReflectionEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            final String _tmpBookAuthor;
            if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
              _tmpBookAuthor = null;
            } else {
              _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
            }
            final int _tmpSectionNumber;
            _tmpSectionNumber = _cursor.getInt(_cursorIndexOfSectionNumber);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            final String _tmpQuotedText;
            if (_cursor.isNull(_cursorIndexOfQuotedText)) {
              _tmpQuotedText = null;
            } else {
              _tmpQuotedText = _cursor.getString(_cursorIndexOfQuotedText);
            }
            final String _tmpQuotedTextReflection;
            if (_cursor.isNull(_cursorIndexOfQuotedTextReflection)) {
              _tmpQuotedTextReflection = null;
            } else {
              _tmpQuotedTextReflection = _cursor.getString(_cursorIndexOfQuotedTextReflection);
            }
            final String _tmpDateOfEntry;
            if (_cursor.isNull(_cursorIndexOfDateOfEntry)) {
              _tmpDateOfEntry = null;
            } else {
              _tmpDateOfEntry = _cursor.getString(_cursorIndexOfDateOfEntry);
            }
            final String _tmpDateLastEdit;
            if (_cursor.isNull(_cursorIndexOfDateLastEdit)) {
              _tmpDateLastEdit = null;
            } else {
              _tmpDateLastEdit = _cursor.getString(_cursorIndexOfDateLastEdit);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpLikeFlag;
            _tmpLikeFlag = _cursor.getInt(_cursorIndexOfLikeFlag);
            _result = new BookReflectionEntity(_tmpId,_tmpBookTitle,_tmpBookAuthor,_tmpSectionNumber,_tmpChapterNumber,_tmpQuotedText,_tmpQuotedTextReflection,_tmpDateOfEntry,_tmpDateLastEdit,_tmpYear,_tmpLikeFlag);
          } else {
            // An id with no row yields a null emission.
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

  // Lists the type converters this DAO depends on; the empty list means every column maps directly
  // to a Java int or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns an immutable list, so callers must not add to it.
    return Collections.emptyList();
  }
}
