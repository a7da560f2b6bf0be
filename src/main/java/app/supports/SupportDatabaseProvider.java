/*
 * Holds one Room support database for the process, built on first request with the version 1 to 2
 * migration.
 */
package app.supports;

import android.app.Application;

import androidx.room.Room;

import assa.supports.SupportDatabase;

public final class SupportDatabaseProvider {
    private static SupportDatabase database;
    public static final SupportDatabaseProvider instance = new SupportDatabaseProvider();

    public final SupportDatabase getDatabase(Application context) {
        if (SupportDatabaseProvider.database == null) {
            // Later calls return the stored instance and ignore their Application argument; the
            // migration lets version-1 files upgrade in place.
            SupportDatabaseProvider.database = Room.databaseBuilder(context, SupportDatabase.class, "support-database-name").addMigrations(SupportMigrations.getMigration1To2()).build();
        }
        SupportDatabase supportDatabase = SupportDatabaseProvider.database;
        return supportDatabase;
    }

    private SupportDatabaseProvider() {
    }
}
