/*
 * Defines the schema upgrade from support database version 1 to version 2, which
 * SupportDatabaseProvider passes to the Room builder.
 */
package app.supports;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SupportMigrations {
    // Schema version 2 adds the url column
    private static final Migration migration1To2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing rows get NULL in url, which the DAO reads back as a null url.
            database.execSQL("ALTER TABLE support ADD COLUMN url TEXT");
        }
    };

    public static final Migration getMigration1To2() {
        return migration1To2;
    }
}
