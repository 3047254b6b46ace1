/*
 * Implements the Room database that stores life goals and goal reflections in two tables. Room
 * calls createOpenHelper and createInvalidationTracker while it sets the database up. The open
 * helper's delegate creates, drops, opens and validates both tables at schema version 2. The
 * tracker watches both tables for changes. clearAllTables empties them together in one
 * transaction. The two DAO accessors each build their DAO once, bound to this database, and then
 * return that same instance on later calls.
 */
package com.quadelio.mementomori.data.Goals;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionDao;
import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifeGoalsDataBase_Impl extends LifeGoalsDataBase {
  /**
   * Holds the cached DAO once lifeGoalsDao first runs. It is volatile so that the unlocked null
   * check in the accessor sees an instance that another thread has fully built.
   */
  private volatile LifeGoalsDao _lifeGoalsDao;

  /**
   * Holds the cached reflection DAO, under the same volatile and lazy rules as _lifeGoalsDao.
   */
  private volatile GoalReflectionDao _goalReflectionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Room compares version 2 with the version stored in the database file to choose between
    // creating, migrating or rejecting it. The two hash strings passed after the delegate let Room
    // detect a stored schema that no longer matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column except the autoincrement id is NOT NULL, so each row must supply all 23
        // values. Start and end dates are kept as separate day, month and year integers rather
        // than a single date value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lifeGoals_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `goalType` INTEGER NOT NULL, `goalStatus` INTEGER NOT NULL, `priorityStatus` INTEGER NOT NULL, `startDay` INTEGER NOT NULL, `startMonth` INTEGER NOT NULL, `startYear` INTEGER NOT NULL, `endDay` INTEGER NOT NULL, `endMonth` INTEGER NOT NULL, `endYear` INTEGER NOT NULL, `countTimelineEdit` INTEGER NOT NULL, `showInMyTime` INTEGER NOT NULL, `goalTimeHour24` INTEGER NOT NULL, `goalTimeMinute` INTEGER NOT NULL, `reminderStatus` INTEGER NOT NULL, `remindEarlyByMinutes` INTEGER NOT NULL, `doOnMon` INTEGER NOT NULL, `doOnTue` INTEGER NOT NULL, `doOnWed` INTEGER NOT NULL, `doOnThu` INTEGER NOT NULL, `doOnFri` INTEGER NOT NULL, `doOnSat` INTEGER NOT NULL, `doOnSun` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `goal_reflection_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goalId` INTEGER NOT NULL, `reflectionType` INTEGER NOT NULL, `promptId` INTEGER NOT NULL, `prompt` TEXT NOT NULL, `goalReflection` TEXT NOT NULL, `reflectionDay` INTEGER NOT NULL, `reflectionMonth` INTEGER NOT NULL, `reflectionYear` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL)");
        // room_master_table keeps the schema hash under one fixed id. INSERT OR REPLACE overwrites
        // that row instead of adding a second one if the tables are created again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b03ae28c444e0132b6a8150237a410cd')");
      }

      // Runs for destructive migration: it drops both data tables and leaves room_master_table in
      // place. It then gives each registered callback an onDestructiveMigration call.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `lifeGoals_table`");
        db.execSQL("DROP TABLE IF EXISTS `goal_reflection_table`");
        // Reads mCallbacks into a local once, so the null check and the loop work on the same
        // reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the database file is newly created, and it just forwards the event to each
      // registered callback.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open handle is stored first, so the invalidation tracker setup and the callbacks
        // that follow can reach the database through this object.
        mDatabase = db;
        // Installs change tracking for the tables listed in createInvalidationTracker. It must run
        // before queries that observe these tables are expected to get updates.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops any FTS content-sync triggers before the migrations run. Neither table here is an
      // FTS table.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table, reads the real one with TableInfo.read and
      // compares them. The first mismatch returns a failed result with both descriptions, and Room
      // then refuses the opened schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // The capacity of 24 equals the number of columns that follow.
        final HashMap<String, TableInfo.Column> _columnsLifeGoalsTable = new HashMap<String, TableInfo.Column>(24);
        // In these Column calls, true means NOT NULL. The 1 gives id its position in the primary
        // key, while every other column passes 0 because it is not part of the key.
        _columnsLifeGoalsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("goalType", new TableInfo.Column("goalType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("goalStatus", new TableInfo.Column("goalStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("priorityStatus", new TableInfo.Column("priorityStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("startDay", new TableInfo.Column("startDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("startYear", new TableInfo.Column("startYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("endDay", new TableInfo.Column("endDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("endMonth", new TableInfo.Column("endMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("endYear", new TableInfo.Column("endYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("countTimelineEdit", new TableInfo.Column("countTimelineEdit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("showInMyTime", new TableInfo.Column("showInMyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("goalTimeHour24", new TableInfo.Column("goalTimeHour24", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("goalTimeMinute", new TableInfo.Column("goalTimeMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("reminderStatus", new TableInfo.Column("reminderStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("remindEarlyByMinutes", new TableInfo.Column("remindEarlyByMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("doOnMon", new TableInfo.Column("doOnMon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("doOnTue", new TableInfo.Column("doOnTue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("doOnWed", new TableInfo.Column("doOnWed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("doOnThu", new TableInfo.Column("doOnThu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("doOnFri", new TableInfo.Column("doOnFri", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("doOnSat", new TableInfo.Column("doOnSat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeGoalsTable.put("doOnSun", new TableInfo.Column("doOnSun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the existing table must also have no foreign keys or indices for
        // the equals check below to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLifeGoalsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLifeGoalsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLifeGoalsTable = new TableInfo("lifeGoals_table", _columnsLifeGoalsTable, _foreignKeysLifeGoalsTable, _indicesLifeGoalsTable);
        final TableInfo _existingLifeGoalsTable = TableInfo.read(db, "lifeGoals_table");
        // The check fails on any difference in columns, types, nullability, key positions, foreign
        // keys or indices. For example, a file that lacks the remindEarlyByMinutes column yields
        // 23 columns against 24 and returns this failure.
        if (!_infoLifeGoalsTable.equals(_existingLifeGoalsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "lifeGoals_table(com.quadelio.mementomori.data.Goals.LifeGoalsEntity).\n"
                  + " Expected:\n" + _infoLifeGoalsTable + "\n"
                  + " Found:\n" + _existingLifeGoalsTable);
        }
        // The capacity of 10 equals the reflection table's column count. The columns follow the
        // same NOT NULL and key rules as above.
        final HashMap<String, TableInfo.Column> _columnsGoalReflectionTable = new HashMap<String, TableInfo.Column>(10);
        _columnsGoalReflectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalReflectionTable.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalReflectionTable.put("reflectionType", new TableInfo.Column("reflectionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalReflectionTable.put("promptId", new TableInfo.Column("promptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalReflectionTable.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalReflectionTable.put("goalReflection", new TableInfo.Column("goalReflection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalReflectionTable.put("reflectionDay", new TableInfo.Column("reflectionDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalReflectionTable.put("reflectionMonth", new TableInfo.Column("reflectionMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalReflectionTable.put("reflectionYear", new TableInfo.Column("reflectionYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalReflectionTable.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalReflectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalReflectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalReflectionTable = new TableInfo("goal_reflection_table", _columnsGoalReflectionTable, _foreignKeysGoalReflectionTable, _indicesGoalReflectionTable);
        final TableInfo _existingGoalReflectionTable = TableInfo.read(db, "goal_reflection_table");
        if (!_infoGoalReflectionTable.equals(_existingGoalReflectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "goal_reflection_table(com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionEntity).\n"
                  + " Expected:\n" + _infoGoalReflectionTable + "\n"
                  + " Found:\n" + _existingGoalReflectionTable);
        }
        // Reached only when both tables match, so the open can continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b03ae28c444e0132b6a8150237a410cd", "ac73df861327a877e1e498ce088d0769");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied in the configuration builds the actual helper, so the SQLite
    // implementation is chosen where the database is configured, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here send change notifications. A table left out of this list would
    // never wake its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lifeGoals_table","goal_reflection_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `lifeGoals_table`");
      _db.execSQL("DELETE FROM `goal_reflection_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the log into the main file. VACUUM
      // then reclaims space, but it cannot run inside a transaction, so it is skipped when an
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters its implementation needs, so Room can check that they
    // were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LifeGoalsDao.class, LifeGoalsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalReflectionDao.class, GoalReflectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The database declares no auto-migration specs, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined, so moving between schema versions relies on migrations given
    // to the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked locking: the fast path returns the cached DAO without a lock. Otherwise it
   * locks on this database and checks again, so two threads racing on the first call still share
   * one instance.
   */
  @Override
  public LifeGoalsDao lifeGoalsDao() {
    if (_lifeGoalsDao != null) {
      return _lifeGoalsDao;
    } else {
      synchronized(this) {
        if(_lifeGoalsDao == null) {
          _lifeGoalsDao = new LifeGoalsDao_Impl(this);
        }
        return _lifeGoalsDao;
      }
    }
  }

  /**
   * Uses the same double-checked locking as lifeGoalsDao, for the reflection DAO.
   */
  @Override
  public GoalReflectionDao goalReflectionDao() {
    if (_goalReflectionDao != null) {
      return _goalReflectionDao;
    } else {
      synchronized(this) {
        if(_goalReflectionDao == null) {
          _goalReflectionDao = new GoalReflectionDao_Impl(this);
        }
        return _goalReflectionDao;
      }
    }
  }
}
