/*
 * Stores and reads the chapters of books in one SQLite table, books_memento_mori, through Room.
 * Each row is one chapter, holding section and chapter numbers, titles, text, author, book title
 * and two integer flags for the reader's read and saved state. Writes go through three statement
 * adapters built once in the constructor, and each write call runs inside its own transaction, so
 * a batch that throws leaves the table unchanged. Reads bind their arguments into a pooled
 * RoomSQLiteQuery and hand a Callable to LiveData, Flow or a paging source, which re-run it
 * whenever a write touches the table. The Callable maps cursor columns back into BooksEntity or
 * BookIndexPojo objects.
 */
package com.quadelio.mementomori.data.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadelio.mementomori.data.books.BookIndexPojo;
import com.quadelio.mementomori.data.books.BookReadStatusPartialEntity;
import com.quadelio.mementomori.data.entities.BooksEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one RoomDatabase and the three write adapters for the lifetime of the DAO. Every method
 * shares them, and the adapters keep their prepared SQL across calls instead of compiling it on
 * each write.
 */
@SuppressWarnings("unchecked")
public final class BooksDao_Impl implements BooksDao {
  /**
   * Database that every query and write runs against. It also supplies the invalidation tracker
   * that re-runs the observable reads after a write to books_memento_mori.
   */
  private final RoomDatabase __db;

  /**
   * Batch inserter used only by addBooks; it executes its statement once for each entity in the
   * list it is given.
   */
  private final EntityInsertionAdapter<BooksEntity> __insertionAdapterOfBooksEntity;

  /**
   * Full-row updater used only by updateBookRow; it rewrites all ten columns of the row whose id
   * matches the entity.
   */
  private final EntityDeletionOrUpdateAdapter<BooksEntity> __updateAdapterOfBooksEntity;

  /**
   * Partial updater used only by updateBookLastRead. It writes just the id, read flag and saved
   * flag taken from a BookReadStatusPartialEntity onto the books row with the same id, leaving
   * titles, text and numbering untouched.
   */
  private final EntityDeletionOrUpdateAdapter<BookReadStatusPartialEntity> __updateAdapterOfBookReadStatusPartialEntityAsBooksEntity;

  /**
   * Only builds the adapters; no SQL runs until one of the DAO methods is called.
   */
  public BooksDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBooksEntity = new EntityInsertionAdapter<BooksEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is inserted with a
        // NULL id and the key is left to the table's own rules, while any other id is written as
        // given. OR IGNORE makes a row that would break a constraint, such as an id that already
        // exists, be skipped without an error while the rest of the batch still goes in.
        return "INSERT OR IGNORE INTO `books_memento_mori` (`id`,`sectionNumber`,`chapterNumber`,`sectionTitle`,`chapterTitle`,`text`,`userReadStatus`,`userSaveStatus`,`author`,`bookTitle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BooksEntity value) {
        // Bind positions 1 to 10 must follow the column order of the INSERT text above; reordering
        // either one without the other stores values in the wrong columns.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getSectionNumber());
        statement.bindLong(3, value.getChapterNumber());
        // Each nullable String goes through bindNull rather than bindString, because bindString
        // expects a non-null value; a null title is therefore stored as SQL NULL.
        if (value.getSectionTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSectionTitle());
        }
        if (value.getChapterTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getChapterTitle());
        }
        if (value.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getText());
        }
        // The two flags are plain ints and no range is enforced here, so any value is stored as
        // given, although the saved-page queries below match only a saved flag of exactly 1.
        statement.bindLong(7, value.getUserReadStatus());
        statement.bindLong(8, value.getUserSaveStatus());
        if (value.getAuthor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getAuthor());
        }
        if (value.getBookTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getBookTitle());
        }
      }
    };
    this.__updateAdapterOfBooksEntity = new EntityDeletionOrUpdateAdapter<BooksEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that if the new values clash with a uniqueness rule held by another
        // row, the database removes that other row so this update can go through instead of
        // failing.
        return "UPDATE OR REPLACE `books_memento_mori` SET `id` = ?,`sectionNumber` = ?,`chapterNumber` = ?,`sectionTitle` = ?,`chapterTitle` = ?,`text` = ?,`userReadStatus` = ?,`userSaveStatus` = ?,`author` = ?,`bookTitle` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BooksEntity value) {
        // Same ten positions as the insert, plus position 11, which repeats the id for the WHERE
        // clause. Because SET id receives the same value it matches on, the key of the row never
        // changes.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getSectionNumber());
        statement.bindLong(3, value.getChapterNumber());
        if (value.getSectionTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSectionTitle());
        }
        if (value.getChapterTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getChapterTitle());
        }
        if (value.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getText());
        }
        statement.bindLong(7, value.getUserReadStatus());
        statement.bindLong(8, value.getUserSaveStatus());
        if (value.getAuthor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getAuthor());
        }
        if (value.getBookTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getBookTitle());
        }
        statement.bindLong(11, value.getId());
      }
    };
    this.__updateAdapterOfBookReadStatusPartialEntityAsBooksEntity = new EntityDeletionOrUpdateAdapter<BookReadStatusPartialEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure stop the statement and surface as an exception,
        // which then rolls back the enclosing transaction in updateBookLastRead.
        return "UPDATE OR ABORT `books_memento_mori` SET `id` = ?,`userReadStatus` = ?,`userSaveStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final BookReadStatusPartialEntity value) {
        // The id is bound twice, at position 1 for SET and at position 4 for WHERE, so the row
        // keeps its key and only the two flags change.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserReadStatus());
        statement.bindLong(3, value.getUserSaveStatus());
        statement.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void addBooks(final List<BooksEntity> booksEntity) {
    // Throws if the current thread is already inside a suspending Room transaction, because this
    // method opens its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the insert once per list element inside the single transaction; rows skipped by
      // OR IGNORE do not throw. An empty list commits with no change.
      __insertionAdapterOfBooksEntity.insert(booksEntity);
      // Marked successful only after every row is processed. If insert throws, endTransaction in
      // the finally block runs without this mark and rolls back every row of the batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBookRow(final BooksEntity singleBook) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here. An entity whose id
      // matches no row changes nothing and raises no error.
      __updateAdapterOfBooksEntity.handle(singleBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBookLastRead(final BookReadStatusPartialEntity bookReadStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only userReadStatus and userSaveStatus are written; like updateBookRow, an id with no
      // matching row changes nothing and is not reported.
      __updateAdapterOfBookReadStatusPartialEntityAsBooksEntity.handle(bookReadStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> countAllPages() {
    final String _sql = "SELECT COUNT(*) FROM books_memento_mori";
    // Borrows a pooled query object sized for zero arguments. The LiveData's callable keeps it and
    // runs it again on every refresh, and it goes back to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever books_memento_mori is invalidated by a write
    // while it has active observers. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"books_memento_mori"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one row, so the first row's column 0 carries the
          // count, and an empty table yields 0 rather than null.
          if(_cursor.moveToFirst()) {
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
          _cursor.close();
        }
      }

      // The statement is reused on every refresh, so it cannot be released after the first query.
      // It is returned to the pool only once this callable is unreachable and collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> countSavedPages() {
    // Counts only rows whose saved flag is exactly 1; a row holding any other non-zero value is
    // not counted.
    final String _sql = "SELECT COUNT(*) FROM books_memento_mori WHERE userSaveStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"books_memento_mori"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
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
  public LiveData<List<BookIndexPojo>> readBookTitleList(final String bookTitle) {
    // Builds one index entry per section of the given book. totalChapters is the highest
    // chapterNumber in the section, not a row count, so chapters 1, 2, 3 and 5 report 5.
    // readChapters sums the read flags, so flags 1, 0 and 1 give 2. HAVING filters on a grouping
    // column, which keeps the same groups a WHERE would. sectionTitle and author are not
    // aggregated and are taken from one row of each group.
    final String _sql = "SELECT sectionNumber, sectionTitle, MAX(chapterNumber) AS totalChapters, SUM(userReadStatus) AS readChapters, bookTitle, author FROM books_memento_mori GROUP BY bookTitle, sectionNumber HAVING bookTitle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title is bound as NULL, and bookTitle = NULL is never true in SQL, so no group
    // matches and the list is empty.
    if (bookTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookTitle);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"books_memento_mori"}, false, new Callable<List<BookIndexPojo>>() {
      @Override
      public List<BookIndexPojo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by fixed position 0 to 5, following the SELECT list order, so
          // reordering or adding columns in the query requires changing these indices.
          final List<BookIndexPojo> _result = new ArrayList<BookIndexPojo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookIndexPojo _item;
            final int _tmpSectionNumber;
            _tmpSectionNumber = _cursor.getInt(0);
            final String _tmpSectionTitle;
            if (_cursor.isNull(1)) {
              _tmpSectionTitle = null;
            } else {
              _tmpSectionTitle = _cursor.getString(1);
            }
            final int _tmpTotalChapters;
            _tmpTotalChapters = _cursor.getInt(2);
            final int _tmpReadChapters;
            _tmpReadChapters = _cursor.getInt(3);
            final String _tmpBookTitle;
            if (_cursor.isNull(4)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(4);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(5)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(5);
            }
            // Argument order follows the BookIndexPojo constructor, which differs from the column
            // order only in having no id.
            _item = new BookIndexPojo(_tmpSectionNumber,_tmpSectionTitle,_tmpTotalChapters,_tmpReadChapters,_tmpBookTitle,_tmpAuthor);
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
  public LiveData<List<BookIndexPojo>> readSavedTitleList() {
    // Builds one entry per book that has saved rows, grouping by book only. totalChapters counts
    // those saved rows, because every row that passes the filter has a non-null flag; readChapters
    // sums their read flags. A book with 4 saved chapters, 3 of them read, gives 4 and 3.
    // sectionNumber and sectionTitle come from one row of each group, not from every section.
    final String _sql = "SELECT sectionNumber, sectionTitle, COUNT(userSaveStatus) AS totalChapters, SUM(userReadStatus) AS readChapters, bookTitle, author FROM books_memento_mori WHERE userSaveStatus = 1 GROUP BY bookTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"books_memento_mori"}, false, new Callable<List<BookIndexPojo>>() {
      @Override
      public List<BookIndexPojo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no saved rows, the cursor is empty and an empty list is emitted rather than null.
          final List<BookIndexPojo> _result = new ArrayList<BookIndexPojo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookIndexPojo _item;
            final int _tmpSectionNumber;
            _tmpSectionNumber = _cursor.getInt(0);
            final String _tmpSectionTitle;
            if (_cursor.isNull(1)) {
              _tmpSectionTitle = null;
            } else {
              _tmpSectionTitle = _cursor.getString(1);
            }
            final int _tmpTotalChapters;
            _tmpTotalChapters = _cursor.getInt(2);
            final int _tmpReadChapters;
            _tmpReadChapters = _cursor.getInt(3);
            final String _tmpBookTitle;
            if (_cursor.isNull(4)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(4);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(5)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(5);
            }
            _item = new BookIndexPojo(_tmpSectionNumber,_tmpSectionTitle,_tmpTotalChapters,_tmpReadChapters,_tmpBookTitle,_tmpAuthor);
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
  public Flow<List<BooksEntity>> readBookSectionText(final String bookTitle, final int section) {
    // Returns every chapter of one section of one book. There is no ORDER BY, so rows arrive in
    // whatever order SQLite returns them.
    final String _sql = "SELECT * FROM books_memento_mori WHERE bookTitle = ? AND sectionNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookTitle);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, section);
    // The Flow runs the callable when collection starts and again after each change to
    // books_memento_mori, emitting a fresh list each time. The false argument means no transaction
    // is used.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"books_memento_mori"}, new Callable<List<BooksEntity>>() {
      @Override
      public List<BooksEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * follows the table's column order, so each index is looked up by name.
          // getColumnIndexOrThrow throws if a column is missing, for example after a schema change
          // that renames one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNumber");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterNumber");
          final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUserReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userReadStatus");
          final int _cursorIndexOfUserSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userSaveStatus");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTitle");
          final List<BooksEntity> _result = new ArrayList<BooksEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BooksEntity _item;
            final int _tmpId;
            // The id is read back as an int even though writes bind it as a long, so it only
            // round-trips for ids that fit in an int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSectionNumber;
            _tmpSectionNumber = _cursor.getInt(_cursorIndexOfSectionNumber);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            final String _tmpSectionTitle;
            if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
              _tmpSectionTitle = null;
            } else {
              _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            }
            final String _tmpChapterTitle;
            if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
              _tmpChapterTitle = null;
            } else {
              _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final int _tmpUserReadStatus;
            _tmpUserReadStatus = _cursor.getInt(_cursorIndexOfUserReadStatus);
            final int _tmpUserSaveStatus;
            _tmpUserSaveStatus = _cursor.getInt(_cursorIndexOfUserSaveStatus);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            // Argument order must follow the BooksEntity constructor: id, section, chapter, the
            // two titles, text, both flags, author, book title.
            _item = new BooksEntity(_tmpId,_tmpSectionNumber,_tmpChapterNumber,_tmpSectionTitle,_tmpChapterTitle,_tmpText,_tmpUserReadStatus,_tmpUserSaveStatus,_tmpAuthor,_tmpBookTitle);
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
  public LiveData<List<BooksEntity>> readSavedBookSectionText(final String bookTitle) {
    // ASC applies to both sort keys, so saved chapters come out by section and then by chapter.
    // Rows (2,1), (1,3) and (1,1) are returned as (1,1), (1,3), (2,1).
    final String _sql = "SELECT * FROM books_memento_mori WHERE userSaveStatus = 1 AND bookTitle = ? ORDER BY sectionNumber, chapterNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookTitle);
    }
    // Same mapping as readBookSectionText, but delivered as LiveData, which refreshes while
    // observed instead of while a Flow is collected.
    return __db.getInvalidationTracker().createLiveData(new String[] {"books_memento_mori"}, false, new Callable<List<BooksEntity>>() {
      @Override
      public List<BooksEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNumber");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterNumber");
          final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUserReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userReadStatus");
          final int _cursorIndexOfUserSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userSaveStatus");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTitle");
          final List<BooksEntity> _result = new ArrayList<BooksEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BooksEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSectionNumber;
            _tmpSectionNumber = _cursor.getInt(_cursorIndexOfSectionNumber);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            final String _tmpSectionTitle;
            if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
              _tmpSectionTitle = null;
            } else {
              _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            }
            final String _tmpChapterTitle;
            if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
              _tmpChapterTitle = null;
            } else {
              _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final int _tmpUserReadStatus;
            _tmpUserReadStatus = _cursor.getInt(_cursorIndexOfUserReadStatus);
            final int _tmpUserSaveStatus;
            _tmpUserSaveStatus = _cursor.getInt(_cursorIndexOfUserSaveStatus);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            _item = new BooksEntity(_tmpId,_tmpSectionNumber,_tmpChapterNumber,_tmpSectionTitle,_tmpChapterTitle,_tmpText,_tmpUserReadStatus,_tmpUserSaveStatus,_tmpAuthor,_tmpBookTitle);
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
  public PagingSource<Integer, BooksEntity> readPagedBookSectionText(final String bookTitle,
      final int section) {
    final String _sql = "SELECT * FROM books_memento_mori WHERE bookTitle = ? AND sectionNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookTitle);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, section);
    // The paging source runs the bound query once per page, adding LIMIT and OFFSET from the page
    // key, and it invalidates itself when books_memento_mori changes. After that the Pager needs a
    // new source from this method, since an invalidated one cannot be reused.
    return new LimitOffsetPagingSource<BooksEntity>(_statement, __db, "books_memento_mori") {
      @Override
      protected List<BooksEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(cursor, "sectionNumber");
        final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(cursor, "chapterNumber");
        final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(cursor, "sectionTitle");
        final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(cursor, "chapterTitle");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int _cursorIndexOfUserReadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "userReadStatus");
        final int _cursorIndexOfUserSaveStatus = CursorUtil.getColumnIndexOrThrow(cursor, "userSaveStatus");
        final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author");
        final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(cursor, "bookTitle");
        // The list is sized to the page's row count, so each call returns at most one page of
        // entities.
        final List<BooksEntity> _result = new ArrayList<BooksEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final BooksEntity _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final int _tmpSectionNumber;
          _tmpSectionNumber = cursor.getInt(_cursorIndexOfSectionNumber);
          final int _tmpChapterNumber;
          _tmpChapterNumber = cursor.getInt(_cursorIndexOfChapterNumber);
          final String _tmpSectionTitle;
          if (cursor.isNull(_cursorIndexOfSectionTitle)) {
            _tmpSectionTitle = null;
          } else {
            _tmpSectionTitle = cursor.getString(_cursorIndexOfSectionTitle);
          }
          final String _tmpChapterTitle;
          if (cursor.isNull(_cursorIndexOfChapterTitle)) {
            _tmpChapterTitle = null;
          } else {
            _tmpChapterTitle = cursor.getString(_cursorIndexOfChapterTitle);
          }
          final String _tmpText;
          if (cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = cursor.getString(_cursorIndexOfText);
          }
          final int _tmpUserReadStatus;
          _tmpUserReadStatus = cursor.getInt(_cursorIndexOfUserReadStatus);
          final int _tmpUserSaveStatus;
          _tmpUserSaveStatus = cursor.getInt(_cursorIndexOfUserSaveStatus);
          final String _tmpAuthor;
          if (cursor.isNull(_cursorIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
          }
          final String _tmpBookTitle;
          if (cursor.isNull(_cursorIndexOfBookTitle)) {
            _tmpBookTitle = null;
          } else {
            _tmpBookTitle = cursor.getString(_cursorIndexOfBookTitle);
          }
          _item = new BooksEntity(_tmpId,_tmpSectionNumber,_tmpChapterNumber,_tmpSectionTitle,_tmpChapterTitle,_tmpText,_tmpUserReadStatus,_tmpUserSaveStatus,_tmpAuthor,_tmpBookTitle);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, BooksEntity> readPagedSavedBookSectionText(final String bookTitle) {
    final String _sql = "SELECT * FROM books_memento_mori WHERE userSaveStatus = 1 AND bookTitle = ? ORDER BY sectionNumber, chapterNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookTitle);
    }
    // Because the query orders by section and then chapter, page boundaries fall at the same rows
    // each time the data is unchanged, and saved chapters page in reading order.
    return new LimitOffsetPagingSource<BooksEntity>(_statement, __db, "books_memento_mori") {
      @Override
      protected List<BooksEntity> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(cursor, "sectionNumber");
        final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(cursor, "chapterNumber");
        final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(cursor, "sectionTitle");
        final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(cursor, "chapterTitle");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int _cursorIndexOfUserReadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "userReadStatus");
        final int _cursorIndexOfUserSaveStatus = CursorUtil.getColumnIndexOrThrow(cursor, "userSaveStatus");
        final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author");
        final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(cursor, "bookTitle");
        final List<BooksEntity> _result = new ArrayList<BooksEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final BooksEntity _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final int _tmpSectionNumber;
          _tmpSectionNumber = cursor.getInt(_cursorIndexOfSectionNumber);
          final int _tmpChapterNumber;
          _tmpChapterNumber = cursor.getInt(_cursorIndexOfChapterNumber);
          final String _tmpSectionTitle;
          if (cursor.isNull(_cursorIndexOfSectionTitle)) {
            _tmpSectionTitle = null;
          } else {
            _tmpSectionTitle = cursor.getString(_cursorIndexOfSectionTitle);
          }
          final String _tmpChapterTitle;
          if (cursor.isNull(_cursorIndexOfChapterTitle)) {
            _tmpChapterTitle = null;
          } else {
            _tmpChapterTitle = cursor.getString(_cursorIndexOfChapterTitle);
          }
          final String _tmpText;
          if (cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = cursor.getString(_cursorIndexOfText);
          }
          final int _tmpUserReadStatus;
          _tmpUserReadStatus = cursor.getInt(_cursorIndexOfUserReadStatus);
          final int _tmpUserSaveStatus;
          _tmpUserSaveStatus = cursor.getInt(_cursorIndexOfUserSaveStatus);
          final String _tmpAuthor;
          if (cursor.isNull(_cursorIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
          }
          final String _tmpBookTitle;
          if (cursor.isNull(_cursorIndexOfBookTitle)) {
            _tmpBookTitle = null;
          } else {
            _tmpBookTitle = cursor.getString(_cursorIndexOfBookTitle);
          }
          _item = new BooksEntity(_tmpId,_tmpSectionNumber,_tmpChapterNumber,_tmpSectionTitle,_tmpChapterTitle,_tmpText,_tmpUserReadStatus,_tmpUserSaveStatus,_tmpAuthor,_tmpBookTitle);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Flow<BooksEntity> readRandomBookEntity() {
    // Each run picks one row at random. Every re-emission after a table change may therefore show
    // a different chapter, even when the change did not touch the row being shown.
    final String _sql = "SELECT * FROM books_memento_mori ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"books_memento_mori"}, new Callable<BooksEntity>() {
      @Override
      public BooksEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNumber");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterNumber");
          final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUserReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userReadStatus");
          final int _cursorIndexOfUserSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userSaveStatus");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTitle");
          final BooksEntity _result;
          // An empty table gives no row, so the Flow emits null instead of an entity, and
          // collectors must handle that.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSectionNumber;
            _tmpSectionNumber = _cursor.getInt(_cursorIndexOfSectionNumber);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            final String _tmpSectionTitle;
            if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
              _tmpSectionTitle = null;
            } else {
              _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            }
            final String _tmpChapterTitle;
            if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
              _tmpChapterTitle = null;
            } else {
              _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final int _tmpUserReadStatus;
            _tmpUserReadStatus = _cursor.getInt(_cursorIndexOfUserReadStatus);
            final int _tmpUserSaveStatus;
            _tmpUserSaveStatus = _cursor.getInt(_cursorIndexOfUserSaveStatus);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpBookTitle;
            if (_cursor.isNull(_cursorIndexOfBookTitle)) {
              _tmpBookTitle = null;
            } else {
              _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
            }
            // Fills the single result from the first and only row that LIMIT 1 allows.
            _result = new BooksEntity(_tmpId,_tmpSectionNumber,_tmpChapterNumber,_tmpSectionTitle,_tmpChapterTitle,_tmpText,_tmpUserReadStatus,_tmpUserSaveStatus,_tmpAuthor,_tmpBookTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the Flow's callable is no longer reachable, because every
      // emission reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps directly to an int or a String, so this DAO
   * needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
