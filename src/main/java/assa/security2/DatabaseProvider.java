/*
 * Lazily builds a single Room DoorDatabase named "device-database-name" with the three schema
 * migrations registered, keeps it in a static field and returns that same instance on every later
 * call.
 */
package assa.security2;

import android.app.Application;

import androidx.room.Room;

import assa.security.DoorDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider {
    private static DoorDatabase database;
    public static final DatabaseProvider instance = new DatabaseProvider();

    private DatabaseProvider() {
    }

    public final DoorDatabase getDatabase(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the first call's Application is used; later calls return the cached database and
        // ignore their argument.
        if (database == null) {
            database = Room.databaseBuilder(context, DoorDatabase.class, "device-database-name").addMigrations(DatabaseMigrations.getMigration12(), DatabaseMigrations.getMigration23(), DatabaseMigrations.getMigration34()).build();
        }
        DoorDatabase doorDatabase = database;
        Intrinsics.checkNotNull(doorDatabase);
        return doorDatabase;
    }
}
