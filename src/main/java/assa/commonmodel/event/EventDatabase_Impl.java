package assa.commonmodel.event;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import event.storage.EventGroupDao;
import event.storage.EventGroupDaoImpl;

import x0.j_2;
import x0.k_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDatabase_Impl extends EventDatabase {
  private volatile EventGroupDao groupDaoInstance;

  @Override
  protected k_2 h(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(j_2 _db) {
        _db.m("CREATE TABLE IF NOT EXISTS `EventGroup` (`name` TEXT NOT NULL, `eventIds` TEXT NOT NULL, `userCreated` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4baca3b59badba9cb2c0d758999d37ff')");
      }

      @Override
      public void b(j_2 _db) {
        _db.m("DROP TABLE IF EXISTS `EventGroup`");
        if (EventDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.h.size(); _i < _size; _i++) {
            EventDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(j_2 _db) {
        if (EventDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.h.size(); _i < _size; _i++) {
            EventDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(j_2 _db) {
        EventDatabase_Impl.this.a = _db;
        EventDatabase_Impl.this.t(_db);
        if (EventDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.h.size(); _i < _size; _i++) {
            EventDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(j_2 _db) {
      }

      @Override
      public void f(j_2 _db) {
        v0.c_2.a(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(j_2 _db) {
        final HashMap<String, v0.f_2.a_2> _columnsEventGroup = new HashMap<String, v0.f_2.a_2>(4);
        _columnsEventGroup.put("name", new v0.f_2.a_2("name", "TEXT", true, 1, null, 1));
        _columnsEventGroup.put("eventIds", new v0.f_2.a_2("eventIds", "TEXT", true, 0, null, 1));
        _columnsEventGroup.put("userCreated", new v0.f_2.a_2("userCreated", "INTEGER", true, 0, null, 1));
        _columnsEventGroup.put("selected", new v0.f_2.a_2("selected", "INTEGER", true, 0, null, 1));
        final HashSet<v0.f_2.b_2> _foreignKeysEventGroup = new HashSet<v0.f_2.b_2>(0);
        final HashSet<v0.f_2.d_2> _indicesEventGroup = new HashSet<v0.f_2.d_2>(0);
        final v0.f_2 _infoEventGroup = new v0.f_2("EventGroup", _columnsEventGroup, _foreignKeysEventGroup, _indicesEventGroup);
        final v0.f_2 _existingEventGroup = v0.f_2.a(_db, "EventGroup");
        if (!_infoEventGroup.equals(_existingEventGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "EventGroup(assa.commonmodel.event.EventGroup).\n"
                  + " Expected:\n" + _infoEventGroup + "\n"
                  + " Found:\n" + _existingEventGroup);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4baca3b59badba9cb2c0d758999d37ff", "ca97b64af263d24ee5289c53430c2f1a");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final k_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventGroup");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> o() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventGroupDao.class, EventGroupDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends u0.a_2>> n() {
    final HashSet<Class<? extends u0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends u0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<u0.b_2> j(
      @NonNull final Map<Class<? extends u0.a_2>, u0.a_2> autoMigrationSpecs) {
    final List<u0.b_2> _autoMigrations = Arrays.asList(new u0.b_2[0]);
    return _autoMigrations;
  }

  // Creates the DAO lazily, once, with a double-checked lock on this database.
  @Override
  public EventGroupDao eventGroupDao() {
    if (groupDaoInstance != null) {
      return groupDaoInstance;
    } else {
      synchronized(this) {
        if(groupDaoInstance == null) {
          groupDaoInstance = new EventGroupDaoImpl(this);
        }
        return groupDaoInstance;
      }
    }
  }
}
