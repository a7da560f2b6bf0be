/*
 * Concrete Room database that creates the ConnectableDevice table, checks its shape whenever the
 * database opens, and lazily builds one DeviceDaoImpl that every caller shares. createOpenHelper
 * wraps an anonymous RoomOpenHelper.Delegate in the configured SQLite helper factory, and the
 * platform helper calls back into that delegate to create, drop, open or validate the schema.
 * onOpen stores the live connection in mDatabase and starts the invalidation tracker, which
 * watches only ConnectableDevice. clearAllTables empties that table off the main thread and then
 * compacts the database file.
 */
package assa.security;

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

import assa.security2.DeviceDao;
import assa.security2.DeviceDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DoorDatabase_Impl extends DoorDatabase {
    /**
     * Written once under the lock in deviceDao. It is volatile so that a thread reading it outside
     * the lock sees a fully built instance and not a stale null.
     */
    private volatile DeviceDao _deviceDao;

    @Override
    public DeviceDao deviceDao() {
        DeviceDao deviceDao;
        // This fast path skips the lock once the DAO exists. The second null check inside the lock
        // stops two racing threads from each building their own DAO.
        if (this._deviceDao != null) {
            return this._deviceDao;
        }
        synchronized (this) {
            if (this._deviceDao == null) {
                this._deviceDao = new DeviceDaoImpl(this);
            }
            deviceDao = this._deviceDao;
        }
        return deviceDao;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so only writes to the ConnectableDevice table
        // notify observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "ConnectableDevice");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 4 is the schema version. The two strings after the delegate are the
        // identity hash and the legacy hash that RoomOpenHelper compares with the value stored in
        // room_master_table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // address is the sole primary key and, with name, the only NOT NULL column. The
                // other five columns accept null, matching the nullable fields of
                // ConnectableDevice.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectableDevice` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `identifier` INTEGER, `typeIdentifier` TEXT, `openingOrder` INTEGER, `extraInfo` TEXT, `doorType` INTEGER, PRIMARY KEY(`address`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash that is passed to RoomOpenHelper below, so the
                // check on later opens finds a match. INSERT OR REPLACE keeps a single row however
                // often this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c988bd21664bd36a17c32e0ea78d4ee0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ConnectableDevice`");
                // Runs after the drop so that each registered callback learns the data was
                // discarded. mCallbacks can be null, so each loop over it is guarded.
                if (DoorDatabase_Impl.this.mCallbacks != null) {
                    int size = DoorDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) DoorDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (DoorDatabase_Impl.this.mCallbacks != null) {
                    int size = DoorDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) DoorDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored first, so the callbacks invoked below already find it
                // in mDatabase.
                DoorDatabase_Impl.this.mDatabase = db;
                DoorDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (DoorDatabase_Impl.this.mCallbacks != null) {
                    int size = DoorDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) DoorDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Rebuilds the expected columns. Each Column gives its name, its type, a NOT NULL
                // flag, its primary-key position (1 for address, 0 for every column outside the
                // key), no default value, and 1 as its created-from value.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
                columns.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, 1));
                columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columns.put("identifier", new TableInfo.Column("identifier", "INTEGER", false, 0, null, 1));
                columns.put("typeIdentifier", new TableInfo.Column("typeIdentifier", "TEXT", false, 0, null, 1));
                columns.put("openingOrder", new TableInfo.Column("openingOrder", "INTEGER", false, 0, null, 1));
                columns.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", false, 0, null, 1));
                columns.put("doorType", new TableInfo.Column("doorType", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("ConnectableDevice", columns, foreignKeys, indices);
                // Reads the shape of the table on disk. TableInfo.equals compares the name,
                // columns, foreign keys and indices, so a missing column or a changed nullability
                // fails validation.
                TableInfo existing = TableInfo.read(db, "ConnectableDevice");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failing result carries both shapes, so the error it produces shows how the
                // table on disk differs from the expected one.
                return new RoomOpenHelper.ValidationResult(false, "ConnectableDevice(assa.serialcommunication.ConnectableDevice).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes any Room FTS content-sync triggers left behind after a migration. This
                // schema defines no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, "c988bd21664bd36a17c32e0ea78d4ee0", "4bc6d3f7c7c0a466b0103e9b558f4d1b");
        // The platform helper receives the Room delegate as its callback, so creating, upgrading
        // and opening the database all run through the methods above.
        SupportSQLiteOpenHelper.Configuration.Builder builderName = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name);
        builderName.callback(roomOpenHelper);
        return configuration.sqliteOpenHelperFactory.create(builderName.build());
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete and the VACUUM below do
        // blocking disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `ConnectableDevice`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally commits the delete only if it was marked
            // successful, and rolls it back otherwise. The checkpoint then copies write-ahead log
            // content into the main file.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is issued only when no transaction is open, because SQLite refuses to run it
            // inside one, for example when the caller already holds an outer transaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room checks this map so that every type converter the DAO requires is present when the
        // database is built.
        HashMap map = new HashMap();
        map.put(DeviceDao.class, DeviceDaoImpl.getRequiredConverters());
        return map;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, and getRequiredAutoMigrationSpecs accordingly returns
        // an empty set.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
}
