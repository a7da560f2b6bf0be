/*
 * Implements the parameter Room database with a single table, ParameterGroup, keyed by name. On
 * first open the open helper creates that table and Room's master table; on later opens it checks
 * the live schema against the expected columns. It also passes lifecycle events to registered
 * callbacks. The DAO is built lazily, once per database instance, and clearAllTables empties the
 * table off the main thread and then compacts the file.
 */
package assa.commonmodel.parameter;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import parametermodel.ParameterDao;
import parametermodel.ParameterDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ParameterDatabase_Impl extends ParameterDatabase {
	// volatile, so that a DAO published inside the synchronized block is seen fully built by
	// threads that take the unsynchronized fast path.
	private volatile ParameterDao parameterDaoInstance;

	@Override
	public ParameterDao getParameterDao() {
		if (parameterDaoInstance != null) {
			return parameterDaoInstance;
		}
		// The second null test inside the lock stops two threads that both missed the fast path
		// from each creating a DAO.
		synchronized (this) {
			if (parameterDaoInstance == null) {
				parameterDaoInstance = new ParameterDaoImpl(this);
			}
			return parameterDaoInstance;
		}
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> map = new HashMap<>(0);
		final HashMap<String, java.util.Set<String>> map2 = new HashMap<>(0);
		// Only ParameterGroup is tracked for change notifications; the two empty maps mean there
		// are no shadow tables and no views.
		return new InvalidationTracker(this, map, map2, "ParameterGroup");
	}

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
		// The delegate's 1 is the schema version, and the first hash passed after the delegate is
		// the same value that createAllTables stores in room_master_table.
		final RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
			public void createAllTables(final SupportSQLiteDatabase db) {
				// name is the primary key, so no two groups can share a name, and every column is
				// NOT NULL.
				db.execSQL("CREATE TABLE IF NOT EXISTS `ParameterGroup` (`name` TEXT NOT NULL, `parameterIds` TEXT NOT NULL, `userCreated` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`name`))");
				db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9e0dceedd31f5e3383967f05465ffdc')");
			}

			public void dropAllTables(final SupportSQLiteDatabase db) {
				db.execSQL("DROP TABLE IF EXISTS `ParameterGroup`");
				// Callbacks hear about the destructive migration only after the table has been
				// dropped.
				if (mCallbacks != null) {
					final int size = mCallbacks.size();
					for (int i = 0; i < size; ++i) {
						mCallbacks.get(i).onDestructiveMigration(db);
					}
				}
			}

			@Override
			protected void onCreate(final SupportSQLiteDatabase db) {
				if (mCallbacks != null) {
					final int size = mCallbacks.size();
					for (int i = 0; i < size; ++i) {
						mCallbacks.get(i).onCreate(db);
					}
				}
			}

			public void onOpen(final SupportSQLiteDatabase db) {
				// mDatabase is set before the invalidation tracker is initialised and before the
				// callbacks run, so both see the opened database.
				mDatabase = db;
				internalInitInvalidationTracker(db);
				if (mCallbacks != null) {
					final int size = mCallbacks.size();
					for (int i = 0; i < size; ++i) {
						mCallbacks.get(i).onOpen(db);
					}
				}
			}

			@Override
			protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
				final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
				// The fourth argument is the primary-key position, which is 1 only for name,
				// matching the CREATE TABLE statement.
				columns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
				columns.put("parameterIds", new TableInfo.Column("parameterIds", "TEXT", true, 0, null, 1));
				columns.put("userCreated", new TableInfo.Column("userCreated", "INTEGER", true, 0, null, 1));
				columns.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
				final HashSet<TableInfo.Index> indices = new HashSet<>(0);
				final TableInfo expectedInfo = new TableInfo("ParameterGroup", (Map<String, TableInfo.Column>) columns, (Set<TableInfo.ForeignKey>) foreignKeys, (Set<TableInfo.Index>) indices);
				final TableInfo foundInfo = TableInfo.read(db, "ParameterGroup");
				// Any difference in columns, foreign keys or indices fails validation, and the
				// message shows both the expected and the found table.
				if (!expectedInfo.equals(foundInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "ParameterGroup(assa.commonmodel.parameter.ParameterGroup).\n Expected:\n" + expectedInfo + "\n Found:\n" + foundInfo);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}

			public void onPostMigrate(final SupportSQLiteDatabase db) {
			}

			public void onPreMigrate(final SupportSQLiteDatabase db) {
				// Full-text-search sync triggers are removed before migrating; nothing runs after
				// it.
				DBUtil.dropFtsSyncTriggers(db);
			}
		}, "c9e0dceedd31f5e3383967f05465ffdc", "2e4f8de65d561021dbaf9d4e771140df");
		final SupportSQLiteOpenHelper.Configuration builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
		return configuration.sqliteOpenHelperFactory.create(builder);
	}

	@Override
	public void clearAllTables() {
		// Throws when called on the main thread, because the work below is blocking SQL.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			super.beginTransaction();
			_db.execSQL("DELETE FROM `ParameterGroup`");
			super.setTransactionSuccessful();
		} finally {
			// Runs whether or not the delete succeeded: it closes the transaction, then a full WAL
			// checkpoint writes logged pages back to the main file.
			super.endTransaction();
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
			// is still open.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		final HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
		// Lists the type converters that ParameterDaoImpl declares, so Room can check that they
		// are supplied.
		hashMap.put(ParameterDao.class, ParameterDaoImpl.getDependencies());
		return hashMap;
	}

	@Override
	public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		// No automatic migrations exist, so this list is empty and no migration specs are
		// required.
		return Arrays.asList();
	}

	@Override
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		return new HashSet<>();
	}
}
