/*
 * Defines the Room database behind routines, habits and their logs. It creates five SQLite tables,
 * checks the columns of an existing file against the expected ones, and hands out one lazily built
 * DAO per interface. createOpenHelper wraps a RoomOpenHelper delegate whose hooks the library
 * calls when the database is created, opened, migrated or validated. The same five table names
 * appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means changing all of them together. The DAO
 * fields are shared across threads and filled through double-checked locking on this instance.
 */
package com.quadelio.mementomori.data.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quadelio.mementomori.data.daos.routines.HabitDao;
import com.quadelio.mementomori.data.daos.routines.HabitDao_Impl;
import com.quadelio.mementomori.data.daos.routines.RoutineDao;
import com.quadelio.mementomori.data.daos.routines.RoutineDao_Impl;
import com.quadelio.mementomori.data.daos.routines.RoutineHabitDao;
import com.quadelio.mementomori.data.daos.routines.RoutineHabitDao_Impl;
import com.quadelio.mementomori.data.daos.routines.RoutineHabitLogDao;
import com.quadelio.mementomori.data.daos.routines.RoutineHabitLogDao_Impl;
import com.quadelio.mementomori.data.daos.routines.RoutineLogDao;
import com.quadelio.mementomori.data.daos.routines.RoutineLogDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of RoutineDatabase that supplies the schema hooks and the DAO accessors. Each
 * accessor returns the same DAO object on every call for the life of this database instance, and
 * each DAO is built with this instance as its database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineDatabase_Impl extends RoutineDatabase {
  // Each DAO field is null until its accessor runs for the first time. It is volatile so that a
  // DAO assigned inside the synchronized block is fully visible to threads that read the field on
  // the unsynchronized fast path.
  private volatile RoutineHabitDao _routineHabitDao;

  private volatile HabitDao _habitDao;

  private volatile RoutineHabitLogDao _routineHabitLogDao;

  private volatile RoutineLogDao _routineLogDao;

  private volatile RoutineDao _routineDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(5) is the schema version the open helper compares against the file. The first
    // string passed after the delegate is the same literal that createAllTables writes into
    // room_master_table, so both copies must change together or opening an existing file will not
    // match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Composite primary key: one row per (routineId, habitId) pair, so a habit appears at most
        // once per routine, and inserting the same pair again conflicts. IF NOT EXISTS makes
        // running this statement again on an existing table do nothing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `routine_habit_table` (`routineId` INTEGER NOT NULL, `habitId` INTEGER NOT NULL, `habitPosition` INTEGER NOT NULL, `habitIntervalType` INTEGER NOT NULL, `doHabitOnMon` INTEGER NOT NULL, `doHabitOnTue` INTEGER NOT NULL, `doHabitOnWed` INTEGER NOT NULL, `doHabitOnThu` INTEGER NOT NULL, `doHabitOnFri` INTEGER NOT NULL, `doHabitOnSat` INTEGER NOT NULL, `doHabitOnSun` INTEGER NOT NULL, PRIMARY KEY(`routineId`, `habitId`))");
        // habitId is AUTOINCREMENT, so SQLite assigns ids itself and never reuses one after a
        // delete. Every column is NOT NULL, so entities must carry non-null values, including the
        // dates stored as TEXT, before they are inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `habit_table` (`habitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `habitTitle` TEXT NOT NULL, `habitSource` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `habitPosition` INTEGER NOT NULL, `habitSubTitle` TEXT NOT NULL, `habitDescription` TEXT NOT NULL, `habitLogoId` INTEGER NOT NULL, `habitDuration` INTEGER NOT NULL, `habitStep1` TEXT NOT NULL, `habitStep2` TEXT NOT NULL, `habitStep3` TEXT NOT NULL, `habitVisualizationNote` TEXT NOT NULL, `habitTargetQuantity` INTEGER NOT NULL, `habitMeasurementUnit` TEXT NOT NULL, `habitMeasurementStep` INTEGER NOT NULL, `habitTips` TEXT NOT NULL, `habitAudio` INTEGER NOT NULL, `habitDoneTotalCount` INTEGER NOT NULL, `habitStartDate` TEXT NOT NULL, `habitLastDoneDate` TEXT NOT NULL, `habitCreatedOnDate` TEXT NOT NULL)");
        // No foreign keys link routineId or habitId to routine_table or habit_table. Deleting a
        // routine or habit therefore leaves these log rows in place unless DAO code removes them.
        // The row keeps its own copies of target quantity and measurement unit, separate from the
        // habit_table columns with the same names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `routine_habit_log_table` (`routineHabitLogId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routineId` INTEGER NOT NULL, `routineHabitLogDate` TEXT NOT NULL, `habitId` INTEGER NOT NULL, `habitDoneFlag` INTEGER NOT NULL, `habitNameOnDoneDate` TEXT NOT NULL, `habitDoneQuantity` INTEGER NOT NULL, `habitTargetQuantity` INTEGER NOT NULL, `habitMeasurementUnit` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `routine_table` (`routineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routineTitle` TEXT NOT NULL, `routineSubTitle` TEXT NOT NULL, `routineLogoId` INTEGER NOT NULL, `routineStartHour24` INTEGER NOT NULL, `routineStartMinute` INTEGER NOT NULL, `routinePosition` INTEGER NOT NULL, `routineNotificationFlag` INTEGER NOT NULL, `routineNotificationHour24` INTEGER NOT NULL, `routineNotificationMinute` INTEGER NOT NULL, `routineNotificationText` TEXT NOT NULL, `showMeditation` INTEGER NOT NULL, `dndModeFlag` INTEGER NOT NULL, `routineDoneTotalCount` INTEGER NOT NULL, `routineDoneAudio` INTEGER NOT NULL, `routineDoneAudioFlag` INTEGER NOT NULL, `routineInteractionAudio` INTEGER NOT NULL, `routineImageId` INTEGER NOT NULL, `routineIntervalType` INTEGER NOT NULL)");
        // One log row per recorded routine run, keyed by its own autoincrement id. routineId is a
        // plain integer column with no foreign key, like the other log table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `routine_log_table` (`routineLogId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routineId` INTEGER NOT NULL, `routineLogDate` TEXT NOT NULL, `routineDoneFlag` INTEGER NOT NULL, `routineHabitDoneCount` INTEGER NOT NULL, `routineHabitTotalCount` INTEGER NOT NULL, `userMoodPreRoutine` INTEGER NOT NULL, `userMoodPostRoutine` INTEGER NOT NULL)");
        // Bookkeeping table that the open helper reads on later opens to compare the stored value
        // with the one passed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps this table at a single row for that id even if createAllTables
        // runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ee7dd34c78675648dd3e9dae84bb6e3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // None of these tables declares a foreign key, so the order of the drops does not matter.
        // IF EXISTS lets a partly created database be dropped without errors.
        _db.execSQL("DROP TABLE IF EXISTS `routine_habit_table`");
        _db.execSQL("DROP TABLE IF EXISTS `habit_table`");
        _db.execSQL("DROP TABLE IF EXISTS `routine_habit_log_table`");
        _db.execSQL("DROP TABLE IF EXISTS `routine_table`");
        _db.execSQL("DROP TABLE IF EXISTS `routine_log_table`");
        // Callbacks registered on the database are told about the destructive step only after all
        // five tables are gone. mCallbacks may be null when no callback was added, hence the guard
        // here and in the other hooks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before user onOpen callbacks
        // run. A callback that queries or observes tables then already sees a working database and
        // tracker.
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
        // Runs before any migration step. The schema defines no FTS tables, so this finds no sync
        // triggers to drop here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes the name, SQLite type, NOT NULL flag, position in the
        // primary key (0 means not part of it), default value and origin. For example, routineId
        // has position 1 and habitId has position 2, which matches PRIMARY KEY(routineId,
        // habitId). Every other column has position 0. The map capacity, 11, equals the number of
        // columns put into it.
        final HashMap<String, TableInfo.Column> _columnsRoutineHabitTable = new HashMap<String, TableInfo.Column>(11);
        _columnsRoutineHabitTable.put("routineId", new TableInfo.Column("routineId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitTable.put("habitId", new TableInfo.Column("habitId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitTable.put("habitPosition", new TableInfo.Column("habitPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitTable.put("habitIntervalType", new TableInfo.Column("habitIntervalType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitTable.put("doHabitOnMon", new TableInfo.Column("doHabitOnMon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitTable.put("doHabitOnTue", new TableInfo.Column("doHabitOnTue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitTable.put("doHabitOnWed", new TableInfo.Column("doHabitOnWed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitTable.put("doHabitOnThu", new TableInfo.Column("doHabitOnThu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitTable.put("doHabitOnFri", new TableInfo.Column("doHabitOnFri", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitTable.put("doHabitOnSat", new TableInfo.Column("doHabitOnSat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitTable.put("doHabitOnSun", new TableInfo.Column("doHabitOnSun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets because the table declares no foreign keys and no indices. If the live table
        // had either, the equality check below would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutineHabitTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoutineHabitTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutineHabitTable = new TableInfo("routine_habit_table", _columnsRoutineHabitTable, _foreignKeysRoutineHabitTable, _indicesRoutineHabitTable);
        // Reads the actual columns, foreign keys and indices of the table from the open file. A
        // missing table yields a TableInfo with no columns, which never equals the expected one.
        final TableInfo _existingRoutineHabitTable = TableInfo.read(_db, "routine_habit_table");
        // Validation stops at the first table that differs, so the message names only that table
        // and the later tables are not checked. The message shows both expected and found
        // descriptions to locate the difference.
        if (! _infoRoutineHabitTable.equals(_existingRoutineHabitTable)) {
          return new RoomOpenHelper.ValidationResult(false, "routine_habit_table(com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity).\n"
                  + " Expected:\n" + _infoRoutineHabitTable + "\n"
                  + " Found:\n" + _existingRoutineHabitTable);
        }
        // The same check for habit_table. Only habitId is in the primary key (position 1), and all
        // 22 columns are NOT NULL with no default value.
        final HashMap<String, TableInfo.Column> _columnsHabitTable = new HashMap<String, TableInfo.Column>(22);
        _columnsHabitTable.put("habitId", new TableInfo.Column("habitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitTitle", new TableInfo.Column("habitTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitSource", new TableInfo.Column("habitSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitPosition", new TableInfo.Column("habitPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitSubTitle", new TableInfo.Column("habitSubTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitDescription", new TableInfo.Column("habitDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitLogoId", new TableInfo.Column("habitLogoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitDuration", new TableInfo.Column("habitDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitStep1", new TableInfo.Column("habitStep1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitStep2", new TableInfo.Column("habitStep2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitStep3", new TableInfo.Column("habitStep3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitVisualizationNote", new TableInfo.Column("habitVisualizationNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitTargetQuantity", new TableInfo.Column("habitTargetQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitMeasurementUnit", new TableInfo.Column("habitMeasurementUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitMeasurementStep", new TableInfo.Column("habitMeasurementStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitTips", new TableInfo.Column("habitTips", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitAudio", new TableInfo.Column("habitAudio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitDoneTotalCount", new TableInfo.Column("habitDoneTotalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitStartDate", new TableInfo.Column("habitStartDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitLastDoneDate", new TableInfo.Column("habitLastDoneDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHabitTable.put("habitCreatedOnDate", new TableInfo.Column("habitCreatedOnDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHabitTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHabitTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHabitTable = new TableInfo("habit_table", _columnsHabitTable, _foreignKeysHabitTable, _indicesHabitTable);
        final TableInfo _existingHabitTable = TableInfo.read(_db, "habit_table");
        if (! _infoHabitTable.equals(_existingHabitTable)) {
          return new RoomOpenHelper.ValidationResult(false, "habit_table(com.quadelio.mementomori.data.entities.routines.HabitEntity).\n"
                  + " Expected:\n" + _infoHabitTable + "\n"
                  + " Found:\n" + _existingHabitTable);
        }
        // The same check for routine_habit_log_table. routineHabitLogId is the single key column,
        // and the other eight columns match the CREATE statement column for column.
        final HashMap<String, TableInfo.Column> _columnsRoutineHabitLogTable = new HashMap<String, TableInfo.Column>(9);
        _columnsRoutineHabitLogTable.put("routineHabitLogId", new TableInfo.Column("routineHabitLogId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitLogTable.put("routineId", new TableInfo.Column("routineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitLogTable.put("routineHabitLogDate", new TableInfo.Column("routineHabitLogDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitLogTable.put("habitId", new TableInfo.Column("habitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitLogTable.put("habitDoneFlag", new TableInfo.Column("habitDoneFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitLogTable.put("habitNameOnDoneDate", new TableInfo.Column("habitNameOnDoneDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitLogTable.put("habitDoneQuantity", new TableInfo.Column("habitDoneQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitLogTable.put("habitTargetQuantity", new TableInfo.Column("habitTargetQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineHabitLogTable.put("habitMeasurementUnit", new TableInfo.Column("habitMeasurementUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutineHabitLogTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoutineHabitLogTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutineHabitLogTable = new TableInfo("routine_habit_log_table", _columnsRoutineHabitLogTable, _foreignKeysRoutineHabitLogTable, _indicesRoutineHabitLogTable);
        final TableInfo _existingRoutineHabitLogTable = TableInfo.read(_db, "routine_habit_log_table");
        if (! _infoRoutineHabitLogTable.equals(_existingRoutineHabitLogTable)) {
          return new RoomOpenHelper.ValidationResult(false, "routine_habit_log_table(com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity).\n"
                  + " Expected:\n" + _infoRoutineHabitLogTable + "\n"
                  + " Found:\n" + _existingRoutineHabitLogTable);
        }
        // The same check for routine_table. These 19 column entries must stay in step with the
        // CREATE statement above: adding a column to one and not the other makes validation fail
        // on every open.
        final HashMap<String, TableInfo.Column> _columnsRoutineTable = new HashMap<String, TableInfo.Column>(19);
        _columnsRoutineTable.put("routineId", new TableInfo.Column("routineId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineTitle", new TableInfo.Column("routineTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineSubTitle", new TableInfo.Column("routineSubTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineLogoId", new TableInfo.Column("routineLogoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineStartHour24", new TableInfo.Column("routineStartHour24", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineStartMinute", new TableInfo.Column("routineStartMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routinePosition", new TableInfo.Column("routinePosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineNotificationFlag", new TableInfo.Column("routineNotificationFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineNotificationHour24", new TableInfo.Column("routineNotificationHour24", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineNotificationMinute", new TableInfo.Column("routineNotificationMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineNotificationText", new TableInfo.Column("routineNotificationText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("showMeditation", new TableInfo.Column("showMeditation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("dndModeFlag", new TableInfo.Column("dndModeFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineDoneTotalCount", new TableInfo.Column("routineDoneTotalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineDoneAudio", new TableInfo.Column("routineDoneAudio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineDoneAudioFlag", new TableInfo.Column("routineDoneAudioFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineInteractionAudio", new TableInfo.Column("routineInteractionAudio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineImageId", new TableInfo.Column("routineImageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTable.put("routineIntervalType", new TableInfo.Column("routineIntervalType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoutineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutineTable = new TableInfo("routine_table", _columnsRoutineTable, _foreignKeysRoutineTable, _indicesRoutineTable);
        final TableInfo _existingRoutineTable = TableInfo.read(_db, "routine_table");
        if (! _infoRoutineTable.equals(_existingRoutineTable)) {
          return new RoomOpenHelper.ValidationResult(false, "routine_table(com.quadelio.mementomori.data.entities.routines.RoutineEntity).\n"
                  + " Expected:\n" + _infoRoutineTable + "\n"
                  + " Found:\n" + _existingRoutineTable);
        }
        // Final table check, for routine_log_table, with its 8 columns and routineLogId as the
        // only key column.
        final HashMap<String, TableInfo.Column> _columnsRoutineLogTable = new HashMap<String, TableInfo.Column>(8);
        _columnsRoutineLogTable.put("routineLogId", new TableInfo.Column("routineLogId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineLogTable.put("routineId", new TableInfo.Column("routineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineLogTable.put("routineLogDate", new TableInfo.Column("routineLogDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineLogTable.put("routineDoneFlag", new TableInfo.Column("routineDoneFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineLogTable.put("routineHabitDoneCount", new TableInfo.Column("routineHabitDoneCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineLogTable.put("routineHabitTotalCount", new TableInfo.Column("routineHabitTotalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineLogTable.put("userMoodPreRoutine", new TableInfo.Column("userMoodPreRoutine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineLogTable.put("userMoodPostRoutine", new TableInfo.Column("userMoodPostRoutine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutineLogTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoutineLogTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutineLogTable = new TableInfo("routine_log_table", _columnsRoutineLogTable, _foreignKeysRoutineLogTable, _indicesRoutineLogTable);
        final TableInfo _existingRoutineLogTable = TableInfo.read(_db, "routine_log_table");
        if (! _infoRoutineLogTable.equals(_existingRoutineLogTable)) {
          return new RoomOpenHelper.ValidationResult(false, "routine_log_table(com.quadelio.mementomori.data.entities.routines.RoutineLogEntity).\n"
                  + " Expected:\n" + _infoRoutineLogTable + "\n"
                  + " Found:\n" + _existingRoutineLogTable);
        }
        // Reached only when all five tables matched. A null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6ee7dd34c78675648dd3e9dae84bb6e3", "3d2917e69afdf3c546ee1c015abd4c4a");
    // The database file name from the Room configuration and the delegate-backed callback are
    // bundled for the SQLite helper factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which SQLite implementation backs the
    // helper. The helper it returns serves every later database access, including
    // getWritableDatabase in clearAllTables.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist in this schema, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables whose changes notify observers. A table left out here would not trigger
    // updates for queries that watch it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "routine_habit_table","habit_table","routine_habit_log_table","routine_table","routine_log_table");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, because deleting from every table and running VACUUM can take
    // long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit or roll back together. Without foreign keys the order of the
      // deletes has no effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `routine_habit_table`");
      _db.execSQL("DELETE FROM `habit_table`");
      _db.execSQL("DELETE FROM `routine_habit_log_table`");
      _db.execSQL("DELETE FROM `routine_table`");
      _db.execSQL("DELETE FROM `routine_log_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws, so the transaction is never left open. In
      // that case nothing is committed, but the checkpoint and VACUUM steps below still run.
      super.endTransaction();
      // A FULL checkpoint copies WAL content back into the main file. The cursor is closed at once
      // because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this call is nested in an outer
      // transaction, space is not reclaimed and the rows are only deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation declares it needs.
    // The base class can use this to check that the needed converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoutineHabitDao.class, RoutineHabitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HabitDao.class, HabitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutineHabitLogDao.class, RoutineHabitLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutineLogDao.class, RoutineLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutineDao.class, RoutineDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so no spec classes are required and the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The argument is not used. The list is empty because this database defines no
    // auto-migrations, so any version change has to come from migrations added to the builder, or
    // from a destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the first read skips the lock once the DAO exists. A caller that finds
  // null locks this instance and checks again, so two threads arriving together still build only
  // one RoutineHabitDao_Impl.
  @Override
  public RoutineHabitDao ritualHabitDao() {
    if (_routineHabitDao != null) {
      return _routineHabitDao;
    } else {
      synchronized(this) {
        // Second check inside the lock. Another thread may have created the DAO between the
        // unsynchronized read and acquiring the lock.
        if(_routineHabitDao == null) {
          _routineHabitDao = new RoutineHabitDao_Impl(this);
        }
        return _routineHabitDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as the other accessors, for HabitDao. It shares the lock on
  // this instance with them, so only one DAO is built at a time.
  @Override
  public HabitDao habitDao() {
    if (_habitDao != null) {
      return _habitDao;
    } else {
      synchronized(this) {
        if(_habitDao == null) {
          _habitDao = new HabitDao_Impl(this);
        }
        return _habitDao;
      }
    }
  }

  // Same pattern for RoutineHabitLogDao: at most one instance per database, created on first use.
  @Override
  public RoutineHabitLogDao routineHabitLogDao() {
    if (_routineHabitLogDao != null) {
      return _routineHabitLogDao;
    } else {
      synchronized(this) {
        if(_routineHabitLogDao == null) {
          _routineHabitLogDao = new RoutineHabitLogDao_Impl(this);
        }
        return _routineHabitLogDao;
      }
    }
  }

  // Same pattern for RoutineLogDao. A concurrent first call blocks until the other thread has
  // assigned the field.
  @Override
  public RoutineLogDao routineLogDao() {
    if (_routineLogDao != null) {
      return _routineLogDao;
    } else {
      synchronized(this) {
        if(_routineLogDao == null) {
          _routineLogDao = new RoutineLogDao_Impl(this);
        }
        return _routineLogDao;
      }
    }
  }

  // Same pattern for RoutineDao. Once the field is non-null, later calls return it without taking
  // the lock.
  @Override
  public RoutineDao routineDao() {
    if (_routineDao != null) {
      return _routineDao;
    } else {
      synchronized(this) {
        if(_routineDao == null) {
          _routineDao = new RoutineDao_Impl(this);
        }
        return _routineDao;
      }
    }
  }
}
