/*
 * Backs AppDatabase with SQLite through Room. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops, validates and opens the two tables. The DAO accessors hand out one lazily
 * built implementation per DAO, each bound to this database. On a new file the open runs
 * createAllTables; on an older file it runs migration and then onValidateSchema. Either way onOpen
 * follows, which stores the connection in mDatabase and starts the tracker built by
 * createInvalidationTracker. clearAllTables empties both tables off the main thread.
 */
package com.calvolin.tedsuitemobile.data.database;

import androidx.annotation.NonNull;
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

import com.calvolin.tedsuitemobile.data.database.dao.IsgCategoryDao;
import com.calvolin.tedsuitemobile.data.database.dao.IsgCategoryDao_Impl;
import com.calvolin.tedsuitemobile.data.database.dao.VideoConfigDao;
import com.calvolin.tedsuitemobile.data.database.dao.VideoConfigDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase at schema version 2, with tables isg_categories and
 * video_config. If an entity changes, the CREATE statements, onValidateSchema and the identity
 * hash must all change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that a DAO built inside the synchronized block is fully visible to threads that
  // read the field without locking.
  private volatile IsgCategoryDao _isgCategoryDao;

  private volatile VideoConfigDao _videoConfigDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares version 2 with the version stored on disk. A difference sends the
    // open through migration handling, not through createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs only when the database file is new. The IF NOT EXISTS clauses make a repeated run
      // harmless.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `isg_categories` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_config` (`id` INTEGER NOT NULL, `maxDuration` INTEGER NOT NULL, `maxFileSize` INTEGER NOT NULL, `videoBitRate` INTEGER NOT NULL, `videoWidth` INTEGER NOT NULL, `videoHeight` INTEGER NOT NULL, `videoEncoder` TEXT NOT NULL, `frameRate` INTEGER NOT NULL, `audioBitRate` INTEGER NOT NULL, `audioEncoder` TEXT NOT NULL, `audioSampleRate` INTEGER NOT NULL, `outputFormat` TEXT NOT NULL, `bitRateCoder` INTEGER NOT NULL, `exportFolder` TEXT NOT NULL, `soundSource` TEXT NOT NULL, `channel` TEXT NOT NULL, `onlineDuration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity hash. The INSERT OR REPLACE keeps a single
        // row, and its value must equal the first hash passed to RoomOpenHelper below the
        // delegate, or a later open sees a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81d2d659046523d779fa72b130ff75b0')");
      }

      // Used for destructive migration. It drops only the two entity tables, not
      // room_master_table, after which Room recreates the tables through createAllTables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `isg_categories`");
        db.execSQL("DROP TABLE IF EXISTS `video_config`");
        // mCallbacks is copied to a local before the null check, so the check and the loop see the
        // same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to registered
      // callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised and before callbacks run, since
        // both may use the open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes FTS content-sync triggers before migrations run. This schema declares no FTS
      // tables, so it only clears such triggers if the file already had them.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to do after migration. Schema checking happens in onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected layout of each table and compares it with what TableInfo.read finds on
      // disk. It stops at the first mismatch, and RoomOpenHelper turns a false result into a
      // failure carrying the expected and found text.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 2 matches the two columns. Column arguments are name, SQL type, not-null,
        // primary-key position (1 for id, 0 meaning not in the key) and default value.
        final HashMap<String, TableInfo.Column> _columnsIsgCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsIsgCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIsgCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIsgCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIsgCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIsgCategories = new TableInfo("isg_categories", _columnsIsgCategories, _foreignKeysIsgCategories, _indicesIsgCategories);
        // If the table is absent, the read returns no columns, so the comparison below fails
        // instead of passing.
        final TableInfo _existingIsgCategories = TableInfo.read(db, "isg_categories");
        // Equality covers columns, types, nullability, key positions, foreign keys and indices. So
        // an extra column or a column changed from NOT NULL also fails here.
        if (!_infoIsgCategories.equals(_existingIsgCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "isg_categories(com.calvolin.tedsuitemobile.data.database.entities.IsgCategoryEntity).\n"
                  + " Expected:\n" + _infoIsgCategories + "\n"
                  + " Found:\n" + _existingIsgCategories);
        }
        // Capacity 17 matches the seventeen columns of video_config. Every column is NOT NULL with
        // no default, so adding a column later needs a migration that supplies values.
        final HashMap<String, TableInfo.Column> _columnsVideoConfigs = new HashMap<String, TableInfo.Column>(17);
        _columnsVideoConfigs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("maxDuration", new TableInfo.Column("maxDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("maxFileSize", new TableInfo.Column("maxFileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("videoBitRate", new TableInfo.Column("videoBitRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("videoWidth", new TableInfo.Column("videoWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("videoHeight", new TableInfo.Column("videoHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("videoEncoder", new TableInfo.Column("videoEncoder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("frameRate", new TableInfo.Column("frameRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("audioBitRate", new TableInfo.Column("audioBitRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("audioEncoder", new TableInfo.Column("audioEncoder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("audioSampleRate", new TableInfo.Column("audioSampleRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("outputFormat", new TableInfo.Column("outputFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("bitRateCoder", new TableInfo.Column("bitRateCoder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("exportFolder", new TableInfo.Column("exportFolder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("soundSource", new TableInfo.Column("soundSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoConfigs.put("onlineDuration", new TableInfo.Column("onlineDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoConfigs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoConfigs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoConfigs = new TableInfo("video_config", _columnsVideoConfigs, _foreignKeysVideoConfigs, _indicesVideoConfigs);
        final TableInfo _existingVideoConfigs = TableInfo.read(db, "video_config");
        if (!_infoVideoConfigs.equals(_existingVideoConfigs)) {
          return new RoomOpenHelper.ValidationResult(false, "video_config(com.calvolin.tedsuitemobile.data.database.entities.VideoConfigEntity).\n"
                  + " Expected:\n" + _infoVideoConfigs + "\n"
                  + " Found:\n" + _existingVideoConfigs);
        }
        // Reached only when both tables match. A null message is fine because nothing is reported
        // on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "81d2d659046523d779fa72b130ff75b0", "bee3a7f3b1540c9f00e374ac1e49f841");
    // config.name is passed through unchanged. The factory taken from config decides which SQLite
    // implementation backs the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The empty maps reflect that this schema has no FTS shadow tables and no views. The table names
  // listed must match the entity tables, or writes to an unlisted table notify no observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "isg_categories","video_config");
  }

  // Deletes all rows but keeps the tables. The whole deletion runs in one transaction, so either
  // both tables are emptied or neither is.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `isg_categories`");
      _db.execSQL("DELETE FROM `video_config`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a DELETE throws. The checkpoint and VACUUM then run on both
      // success and failure.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file, so VACUUM can shrink
      // the file to its reduced size.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this call was nested in an outer
      // transaction, the connection is still in it, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO class to the converter classes its implementation needs, so Room can check that
  // the builder supplied them.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IsgCategoryDao.class, IsgCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoConfigDao.class, VideoConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared. A new empty mutable set is returned on each call.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations exist, so the spec map is unused. Any upgrade path from an older version
  // comes from migrations or settings on the database builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The first read skips the lock once the DAO exists, and the second
  // check inside the lock stops two threads that both saw null from each building one.
  @Override
  public IsgCategoryDao isgCategoryDao() {
    if (_isgCategoryDao != null) {
      return _isgCategoryDao;
    } else {
      synchronized(this) {
        // Without this re-check, a thread that waited on the lock would replace the instance the
        // first thread had already returned.
        if(_isgCategoryDao == null) {
          _isgCategoryDao = new IsgCategoryDao_Impl(this);
        }
        return _isgCategoryDao;
      }
    }
  }

  // Same lazy single-instance pattern as isgCategoryDao, using its own volatile field but the same
  // lock on this database.
  @Override
  public VideoConfigDao videoConfigDao() {
    if (_videoConfigDao != null) {
      return _videoConfigDao;
    } else {
      synchronized(this) {
        if(_videoConfigDao == null) {
          _videoConfigDao = new VideoConfigDao_Impl(this);
        }
        return _videoConfigDao;
      }
    }
  }
}
