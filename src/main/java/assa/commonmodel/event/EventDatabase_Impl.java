/*
 * Implements EventDatabase on Room: it creates, validates and clears a single EventGroup table and
 * hands out one shared EventGroupDao. createOpenHelper sets up a RoomOpenHelper delegate whose
 * callbacks create or drop the table, check the stored schema against the expected one and pass
 * lifecycle events to registered callbacks. The invalidation tracker, converter map and empty
 * migration collections tell the Room base class which table to watch and what extra pieces the
 * DAO needs.
 */
package assa.commonmodel.event;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import event.storage.EventGroupDao;
import event.storage.EventGroupDaoImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDatabase_Impl extends EventDatabase {
  // Volatile, so a DAO assigned inside the lock is visible to threads that read it on the unlocked
  // fast path.
  private volatile EventGroupDao groupDaoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's schema version is 1. The first hash string given to RoomOpenHelper is the
    // same one written into room_master_table below, so the stored and expected values can be
    // compared when the database opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // name is the primary key, so two groups cannot share a name; eventIds is stored as a TEXT
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventGroup` (`name` TEXT NOT NULL, `eventIds` TEXT NOT NULL, `userCreated` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4baca3b59badba9cb2c0d758999d37ff')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, each registered callback is told about the destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `EventGroup`");
        if (EventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            EventDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (EventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            EventDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker are set up before the user callbacks
        // run, so a callback's onOpen already sees a usable database.
        EventDatabase_Impl.this.mDatabase = _db;
        EventDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (EventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            EventDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migrations and removes any full-text-search sync triggers through Room's
        // DBUtil.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEventGroup = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        // Each Column gives the name, type, not-null flag and primary-key position. Only name has
        // position 1 and the others have 0, matching the CREATE TABLE statement.
        _columnsEventGroup.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsEventGroup.put("eventIds", new androidx.room.util.TableInfo.Column("eventIds", "TEXT", true, 0, null, 1));
        _columnsEventGroup.put("userCreated", new androidx.room.util.TableInfo.Column("userCreated", "INTEGER", true, 0, null, 1));
        _columnsEventGroup.put("selected", new androidx.room.util.TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysEventGroup = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesEventGroup = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoEventGroup = new androidx.room.util.TableInfo("EventGroup", _columnsEventGroup, _foreignKeysEventGroup, _indicesEventGroup);
        // Reads the table as it exists on disk so it can be compared with the expected
        // description.
        final androidx.room.util.TableInfo _existingEventGroup = androidx.room.util.TableInfo.read(_db, "EventGroup");
        if (!_infoEventGroup.equals(_existingEventGroup)) {
          // A mismatch returns false with both descriptions in the message, so any difference in
          // columns, keys or indices can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "EventGroup(assa.commonmodel.event.EventGroup).\n"
                  + " Expected:\n" + _infoEventGroup + "\n"
                  + " Found:\n" + _existingEventGroup);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4baca3b59badba9cb2c0d758999d37ff", "ca97b64af263d24ee5289c53430c2f1a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The SQLite helper comes from the factory in the configuration, with the database name and
    // the RoomOpenHelper callback attached.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The rows are deleted inside a transaction so the table is emptied as one unit.
      _db.execSQL("DELETE FROM `EventGroup`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is forced. VACUUM then runs only when no
      // outer transaction is open, because SQLite does not allow VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so the tracker watches only EventGroup for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventGroup");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes its implementation reports that it needs.
    _typeConvertersMap.put(EventGroupDao.class, EventGroupDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    // Both this set of auto-migration specs and the auto-migration list below are empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList(new androidx.room.migration.Migration[0]);
    return _autoMigrations;
  }

  // Creates the DAO lazily, once, with a double-checked lock on this database.
  @Override
  public EventGroupDao eventGroupDao() {
    // Fast path: once the DAO is set, it is returned without taking the lock.
    if (groupDaoInstance != null) {
      return groupDaoInstance;
    } else {
      synchronized(this) {
        // This second null check inside the lock stops two threads that both passed the first
        // check from building two DAOs.
        if(groupDaoInstance == null) {
          groupDaoInstance = new EventGroupDaoImpl(this);
        }
        return groupDaoInstance;
      }
    }
  }
}
